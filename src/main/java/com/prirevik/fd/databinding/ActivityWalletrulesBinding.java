/*
 * Abstract binding for the wallet-rules layout that exposes eleven resolved views as public final
 * fields: three images, five font text views, two plain background views and the included title
 * bar binding. A subclass resolves the views and passes them to the protected constructor in
 * parameter order. The static inflate and bind methods funnel into ViewDataBinding with
 * R.layout.activity_walletrules; the overloads without a component use DataBindingUtil's default
 * component.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWalletrulesBinding extends ViewDataBinding {
    /**
     * Declared as RtlImageView, unlike the two plain ImageView fields, so the subclass must supply
     * that exact type.
     */
    @NonNull
    public final com.prirevik.fd.widget.RtlImageView ivArrow;
    @NonNull
    public final android.widget.ImageView ivPurchase;
    @NonNull
    public final android.widget.ImageView ivWallet;
    @NonNull
    public final IncludeNativeTitleBarBinding titlebar;
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView tvContent1;
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView tvContent2;
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView tvRule1;
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView tvRule2;
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView tvTitle;
    /**
     * Typed as plain View, since only the view itself is needed.
     */
    @NonNull
    public final View vBg1;
    @NonNull
    public final View vBg2;

    /**
     * The order of the view parameters is fixed; a subclass that swaps two views of the same type,
     * such as tvRule1 and tvRule2, still compiles but binds the wrong view.
     */
    protected ActivityWalletrulesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.prirevik.fd.widget.RtlImageView ivArrow
        , android.widget.ImageView ivPurchase
        , android.widget.ImageView ivWallet
        , IncludeNativeTitleBarBinding titlebar
        , com.prirevik.fd.widget.FDFontTextView tvContent1
        , com.prirevik.fd.widget.FDFontTextView tvContent2
        , com.prirevik.fd.widget.FDFontTextView tvRule1
        , com.prirevik.fd.widget.FDFontTextView tvRule2
        , com.prirevik.fd.widget.FDFontTextView tvTitle
        , View vBg1
        , View vBg2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.ivPurchase = ivPurchase;
        this.ivWallet = ivWallet;
        this.titlebar = titlebar;
        // Links the title bar to this binding so that invalidating or rebinding here also reaches
        // the included layout.
        setContainedBinding(this.titlebar);
        this.tvContent1 = tvContent1;
        this.tvContent2 = tvContent2;
        this.tvRule1 = tvRule1;
        this.tvRule2 = tvRule2;
        this.tvTitle = tvTitle;
        this.vBg1 = vBg1;
        this.vBg2 = vBg2;
    }

    @NonNull
    public static ActivityWalletrulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWalletrulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Uses the given parent and attach flag; with attachToRoot true the inflated root is added
        // to that parent.
        return (ActivityWalletrulesBinding)ViewDataBinding.<ActivityWalletrulesBinding>inflateInternal(inflater, com.prirevik.fd.R.layout.activity_walletrules, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWalletrulesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWalletrulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root view is not attached to any hierarchy.
        return (ActivityWalletrulesBinding)ViewDataBinding.<ActivityWalletrulesBinding>inflateInternal(inflater, com.prirevik.fd.R.layout.activity_walletrules, null, false, component);
    }
    @NonNull
    public static ActivityWalletrulesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWalletrulesBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view that was inflated from activity_walletrules instead of inflating
        // a new one.
        return (ActivityWalletrulesBinding)bind(component, view, com.prirevik.fd.R.layout.activity_walletrules);
    }
}
