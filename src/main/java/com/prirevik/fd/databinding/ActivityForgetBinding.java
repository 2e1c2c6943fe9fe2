/*
 * Gives typed access to the views of the activity_forget layout and holds a
 * ForgotActivity.OnViewClickEvent for the subclass to bind. The title bar is held as the binding
 * of an included layout rather than as a view, and the constructor links it to this binding. The
 * inflate and bind factories resolve R.layout.activity_forget, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.module.login.ForgotActivity;
import com.prirevik.fd.widget.FDFontTextView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityForgetBinding extends ViewDataBinding {

    @NonNull
    public final TextInputLayout accountLayout;

    @NonNull
    public final ImageButton btnClearaccount;

    @NonNull
    public final FDFontTextView btnSubmit;

    @NonNull
    public final AppCompatEditText etAccount;

    /**
     * Holds the binding of an included layout, not a plain view, so its own views are reached
     * through it.
     */
    @NonNull
    public final IncludeNativeTitleBarAdapterBinding titlebar;

    @NonNull
    public final FDFontTextView tvAccounterror;

    @NonNull
    public final FDFontTextView tvContent;

    @NonNull
    public final View vLine;

    /**
     * Stays null until setEvent stores a handler; getEvent returns it.
     */
    @Bindable
    protected ForgotActivity.OnViewClickEvent mEvent;

    protected ActivityForgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextInputLayout accountLayout, ImageButton btnClearaccount, FDFontTextView btnSubmit,
        AppCompatEditText etAccount, IncludeNativeTitleBarAdapterBinding titlebar,
        FDFontTextView tvAccounterror, FDFontTextView tvContent, View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountLayout = accountLayout;
        this.btnClearaccount = btnClearaccount;
        this.btnSubmit = btnSubmit;
        this.etAccount = etAccount;
        this.titlebar = titlebar;
        // Registers titlebar's binding as contained in this one; it must come after the field
        // assignment so the stored reference is passed.
        setContainedBinding(this.titlebar);
        this.tvAccounterror = tvAccounterror;
        this.tvContent = tvContent;
        this.vLine = vLine;
    }

    /**
     * The subclass stores the handler; null is allowed by the annotation.
     */
    public abstract void setEvent(@Nullable ForgotActivity.OnViewClickEvent event);

    @Nullable
    public ForgotActivity.OnViewClickEvent getEvent() {
        return mEvent;
    }

    @NonNull
    public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component may be null. inflateInternal returns the binding as this class.
        return ViewDataBinding.<ActivityForgetBinding>inflateInternal(inflater, R.layout.activity_forget, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the root view is detached.
        return ViewDataBinding.<ActivityForgetBinding>inflateInternal(inflater, R.layout.activity_forget, null, false, component);
    }

    public static ActivityForgetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityForgetBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from activity_forget, because the lookup uses that
        // layout id.
        return (ActivityForgetBinding)bind(component, view, R.layout.activity_forget);
    }
}
