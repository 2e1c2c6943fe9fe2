/*
 * Gives typed access to the views of the activity_wallet layout: a Button, a ConstraintLayout, an
 * RtlImageView, two FDFontTextViews and the included native title bar as a nested binding. Each
 * static inflate or bind overload resolves to the activity_wallet layout id and casts the
 * framework's result to this type. The constructor stores the references and links the title bar
 * binding as a child.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.RtlImageView;

public abstract class ActivityWalletBinding extends ViewDataBinding {
    @NonNull
    public final Button btnGetcash;

    @NonNull
    public final ConstraintLayout clRelationship;

    @NonNull
    public final RtlImageView ivArrow;

    @NonNull
    public final IncludeNativeTitleBarBinding titlebar;

    @NonNull
    public final FDFontTextView tvMybalance;

    @NonNull
    public final FDFontTextView tvWallet;

    protected ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnGetcash,
            ConstraintLayout clRelationship, RtlImageView ivArrow, IncludeNativeTitleBarBinding titlebar,
            FDFontTextView tvMybalance, FDFontTextView tvWallet) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGetcash = btnGetcash;
        this.clRelationship = clRelationship;
        this.ivArrow = ivArrow;
        this.titlebar = titlebar;
        // Placed right after the title bar assignment because it reads this.titlebar. It makes
        // this binding the parent of the included one, so a rebind of the child goes through this
        // binding.
        setContainedBinding(this.titlebar);
        this.tvMybalance = tvMybalance;
        this.tvWallet = tvWallet;
    }

    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to the given parent. With false the
        // parent only supplies LayoutParams, and a null parent gives neither.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The two-argument form always inflates without a parent and without attaching, leaving
        // placement to the caller.
        return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, null, false, component);
    }

    public static ActivityWalletBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWalletBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so the framework builds a binding for activity_wallet over the
        // existing view tree; the result is then cast to this type.
        return (ActivityWalletBinding)bind(component, view, R.layout.activity_wallet);
    }
}
