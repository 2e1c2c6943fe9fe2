/*
 * Declares the comment screen's view fields, a points text, a recycler view and the included title
 * bar binding, with static factories for k_comment_aty_layout; it has no data variables.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class KCommentAtyLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FDFontTextView canGetPointsText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final IncludeTitleBackWithCartBinding titlebar;

    /**
     * Views arrive already cast from the subclass; _localFieldCount covers the observed title bar.
     */
    protected KCommentAtyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FDFontTextView canGetPointsText
        , RecyclerView recyclerView
        , IncludeTitleBackWithCartBinding titlebar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.canGetPointsText = canGetPointsText;
        this.recyclerView = recyclerView;
        this.titlebar = titlebar;
        // Registers the title bar as a contained binding, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.titlebar);
    }
    @NonNull
    public static KCommentAtyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static KCommentAtyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated layout is added to root; either way the result
        // is cast to this type.
        return (KCommentAtyLayoutBinding)ViewDataBinding.<KCommentAtyLayoutBinding>inflateInternal(inflater, R.layout.k_comment_aty_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static KCommentAtyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static KCommentAtyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attachment, so the caller places the returned root.
        return (KCommentAtyLayoutBinding)ViewDataBinding.<KCommentAtyLayoutBinding>inflateInternal(inflater, R.layout.k_comment_aty_layout, null, false, bindingComponent);
    }
    /**
     * Binds an existing root of this layout with the default component.
     */
    @NonNull
    public static KCommentAtyLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static KCommentAtyLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (KCommentAtyLayoutBinding)bind(bindingComponent, view, R.layout.k_comment_aty_layout);
    }
}
