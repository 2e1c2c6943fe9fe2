/*
 * Gives typed access to the views of the activity_walletdraw layout: a Button, a ConstraintLayout,
 * an ImageView, two FDFontTextViews and the included native title bar as a nested binding. Each
 * static inflate or bind overload uses the activity_walletdraw layout id and casts the resulting
 * binding to this type. The constructor only stores the references and links the title bar binding
 * as a child.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ActivityWalletdrawBinding extends ViewDataBinding {
    @NonNull
    public final Button btnWithdraw;

    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final IncludeNativeTitleBarBinding titlebar;

    @NonNull
    public final FDFontTextView tvTips;

    @NonNull
    public final FDFontTextView tvWallet;

    protected ActivityWalletdrawBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnWithdraw,
            ConstraintLayout clContainer, ImageView ivIcon, IncludeNativeTitleBarBinding titlebar,
            FDFontTextView tvTips, FDFontTextView tvWallet) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnWithdraw = btnWithdraw;
        this.clContainer = clContainer;
        this.ivIcon = ivIcon;
        this.titlebar = titlebar;
        // Must follow the title bar assignment, since it reads this.titlebar. It makes this
        // binding the parent of the included one, so their rebinds are coordinated.
        setContainedBinding(this.titlebar);
        this.tvTips = tvTips;
        this.tvWallet = tvWallet;
    }

    @NonNull
    public static ActivityWalletdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Supplies the default component, which may be null, and forwards to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWalletdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the root to the given parent; false uses the parent only for
        // LayoutParams.
        return ViewDataBinding.<ActivityWalletdrawBinding>inflateInternal(inflater, R.layout.activity_walletdraw, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWalletdrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWalletdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the caller must place the returned root view itself.
        return ViewDataBinding.<ActivityWalletdrawBinding>inflateInternal(inflater, R.layout.activity_walletdraw, null, false, component);
    }

    public static ActivityWalletdrawBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWalletdrawBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout's id so a binding is built over the existing view tree, then casts
        // the result to this type.
        return (ActivityWalletdrawBinding)bind(component, view, R.layout.activity_walletdraw);
    }
}
