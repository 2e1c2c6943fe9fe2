/*
 * Exposes the views of the activity_view_goods_history layout as typed fields: a ConstraintLayout,
 * a FrameLayout, two LinearLayouts and the included title bar, which is held as its own binding.
 * The static inflate and bind overloads pass the same layout id to ViewDataBinding.inflateInternal
 * or bind. They cast whatever the data binding component builds for that layout to this type. The
 * constructor only stores the view references and links the title bar binding to this one.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public abstract class ActivityViewGoodsHistoryBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final LinearLayout contentFragment;

    @NonNull
    public final LinearLayout emptyFragment;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final IncludeNativeTitleBarAdapterBinding titlebar;

    protected ActivityViewGoodsHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clContainer, LinearLayout contentFragment, LinearLayout emptyFragment,
            FrameLayout flContainer, IncludeNativeTitleBarAdapterBinding titlebar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContainer = clContainer;
        this.contentFragment = contentFragment;
        this.emptyFragment = emptyFragment;
        this.flContainer = flContainer;
        this.titlebar = titlebar;
        // Makes this binding the parent of the included title bar binding, so the child's rebind
        // requests are routed through this one. It must come after the assignment above because it
        // reads this.titlebar.
        setContainedBinding(this.titlebar);
    }

    @NonNull
    public static ActivityViewGoodsHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The default component comes from DataBindingUtil and may be null when the app never set
        // one; the four-argument overload accepts null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityViewGoodsHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityViewGoodsHistoryBinding>inflateInternal(inflater, R.layout.activity_view_goods_history, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityViewGoodsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityViewGoodsHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the layout root gets no parent LayoutParams and is not attached, so
        // the caller must add the returned root view to a hierarchy itself.
        return ViewDataBinding.<ActivityViewGoodsHistoryBinding>inflateInternal(inflater, R.layout.activity_view_goods_history, null, false, component);
    }

    public static ActivityViewGoodsHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityViewGoodsHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityViewGoodsHistoryBinding)bind(component, view, R.layout.activity_view_goods_history);
    }
}
