/*
 * Exposes the views of the activity_account_settings layout as public final fields, and offers
 * static factories that either inflate that layout or bind a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_account_settings. That call builds the concrete subclass, which passes the
 * located views into the protected constructor. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take it
 * explicitly.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The subclass resolves each view once in its constructor, so code holding this binding reaches
 * the views through these fields instead of searching the tree again.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityAccountSettingsBinding extends ViewDataBinding {
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView cacheSizeText;
    @NonNull
    public final android.widget.ImageView clearCacheImg;
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView ftvCountry;
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView ftvCurrency;
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView ftvLanguage;
    @NonNull
    public final android.widget.ImageView ivImg0;
    @NonNull
    public final android.widget.ImageView ivImg1;
    @NonNull
    public final android.widget.ImageView ivImg2;
    @NonNull
    public final android.widget.RelativeLayout settingsRlChangepassword;
    @NonNull
    public final android.widget.RelativeLayout settingsRlClearcache;
    @NonNull
    public final android.widget.RelativeLayout settingsRlCountry;
    @NonNull
    public final android.widget.RelativeLayout settingsRlCurrency;
    @NonNull
    public final android.widget.RelativeLayout settingsRlLanguage;
    @NonNull
    public final android.widget.RelativeLayout settingsRlMyProfile;
    @NonNull
    public final android.widget.RelativeLayout settingsRlNotification;
    @NonNull
    public final android.widget.RelativeLayout settingsRlRateapp;
    @NonNull
    public final android.widget.RelativeLayout settingsRlShippingAddress;
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView settingsTvSignIn;
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView tvVersion;
    @NonNull
    public final android.view.View viewChangepassword;
    @NonNull
    public final android.view.View viewMyProfile;
    @NonNull
    public final android.view.View viewShippingAddress;
    /**
     * _localFieldCount is how many observable slots the base class tracks;
     * ActivityAccountSettingsBindingImpl passes 0. The view parameters are ordered alphabetically
     * by field name, not by layout position. Swapping two arguments of the same type still
     * compiles but wires the wrong view to a field.
     */
    protected ActivityAccountSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.prirevik.fd.widget.FDFontTextView cacheSizeText, android.widget.ImageView clearCacheImg
        , com.prirevik.fd.widget.FDFontTextView ftvCountry, com.prirevik.fd.widget.FDFontTextView ftvCurrency
        , com.prirevik.fd.widget.FDFontTextView ftvLanguage, android.widget.ImageView ivImg0
        , android.widget.ImageView ivImg1, android.widget.ImageView ivImg2
        , android.widget.RelativeLayout settingsRlChangepassword, android.widget.RelativeLayout settingsRlClearcache
        , android.widget.RelativeLayout settingsRlCountry, android.widget.RelativeLayout settingsRlCurrency
        , android.widget.RelativeLayout settingsRlLanguage, android.widget.RelativeLayout settingsRlMyProfile
        , android.widget.RelativeLayout settingsRlNotification, android.widget.RelativeLayout settingsRlRateapp
        , android.widget.RelativeLayout settingsRlShippingAddress
        , com.prirevik.fd.widget.FDFontTextView settingsTvSignIn, com.prirevik.fd.widget.FDFontTextView tvVersion
        , android.view.View viewChangepassword, android.view.View viewMyProfile
        , android.view.View viewShippingAddress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cacheSizeText = cacheSizeText;
        this.clearCacheImg = clearCacheImg;
        this.ftvCountry = ftvCountry;
        this.ftvCurrency = ftvCurrency;
        this.ftvLanguage = ftvLanguage;
        this.ivImg0 = ivImg0;
        this.ivImg1 = ivImg1;
        this.ivImg2 = ivImg2;
        this.settingsRlChangepassword = settingsRlChangepassword;
        this.settingsRlClearcache = settingsRlClearcache;
        this.settingsRlCountry = settingsRlCountry;
        this.settingsRlCurrency = settingsRlCurrency;
        this.settingsRlLanguage = settingsRlLanguage;
        this.settingsRlMyProfile = settingsRlMyProfile;
        this.settingsRlNotification = settingsRlNotification;
        this.settingsRlRateapp = settingsRlRateapp;
        this.settingsRlShippingAddress = settingsRlShippingAddress;
        this.settingsTvSignIn = settingsTvSignIn;
        this.tvVersion = tvVersion;
        this.viewChangepassword = viewChangepassword;
        this.viewMyProfile = viewMyProfile;
        this.viewShippingAddress = viewShippingAddress;
    }

    /**
     * Inflates with no parent and attachToRoot false, so the returned tree is not attached
     * anywhere and the caller must place getRoot() itself.
     */
    public static @NonNull ActivityAccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Because the parent passed on is null, layout parameters declared on the layout's root
     * element are not resolved against any container.
     */
    @Deprecated
    @SuppressWarnings("unchecked")
    public static @NonNull ActivityAccountSettingsBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable Object bindingComponent) {
        return (ActivityAccountSettingsBinding)ViewDataBinding.inflateInternal(inflater, com.prirevik.fd.R.layout.activity_account_settings
            , null, false, bindingComponent);
    }
    /**
     * With attachToRoot true the inflated tree is added to root. With false, root only supplies
     * layout parameters and the caller attaches the view.
     */
    public static @NonNull ActivityAccountSettingsBinding inflate(@NonNull LayoutInflater inflater
        , @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @SuppressWarnings("unchecked")
    public static @NonNull ActivityAccountSettingsBinding inflate(@NonNull LayoutInflater inflater
        , @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityAccountSettingsBinding)ViewDataBinding.inflateInternal(inflater, com.prirevik.fd.R.layout.activity_account_settings
            , root, attachToRoot, bindingComponent);
    }
    /**
     * Use this for a view already inflated from activity_account_settings, instead of inflating a
     * second copy of the tree.
     */
    public static @NonNull ActivityAccountSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static @NonNull ActivityAccountSettingsBinding bind(@NonNull View view, @Nullable Object bindingComponent
    ) {
        // ViewDataBinding.bind picks the implementation from the layout id, so the cast holds only
        // for a view inflated from this layout.
        return (ActivityAccountSettingsBinding)bind(bindingComponent, view, com.prirevik.fd.R.layout.activity_account_settings);
    }
}
