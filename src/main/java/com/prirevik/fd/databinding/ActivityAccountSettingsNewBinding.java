/*
 * Declares the view fields, the view-model property and the static factories for the
 * activity_account_settings_new layout. The factories inflate or bind that layout through
 * ViewDataBinding, which builds the concrete subclass. That subclass passes the located views into
 * the protected constructor and implements setVm. Unlike ActivityAccountSettingsBinding, the view
 * model here is a @Bindable property with a public getter and an abstract setter.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.module.usercenter.settings.AccountSettingsViewModel;

@SuppressWarnings("unchecked")
public abstract class ActivityAccountSettingsNewBinding extends ViewDataBinding {
    @NonNull
    public final TextView cacheSizeText;
    @NonNull
    public final TextView ftvCountry;
    @NonNull
    public final TextView ftvCurrency;
    @NonNull
    public final TextView ftvLanguage;
    /**
     * The title bar comes from an included layout, so this field is that layout's own binding
     * object rather than a View; its views are reached through it.
     */
    @NonNull
    public final IncludeSimpleTitleBarBinding includeTitleBar;
    @NonNull
    public final ImageView ivClearCacheArrow;
    @NonNull
    public final ImageView ivCountryArrow;
    @NonNull
    public final ImageView ivCurrencyArrow;
    @NonNull
    public final ImageView ivLanguageArrow;
    @NonNull
    public final NestedScrollView nestedSv;
    @NonNull
    public final TextView settingsTvSignIn;
    @NonNull
    public final TextView tvVersion;
    /**
     * The v*Bg views are the click targets of the settings rows; the subclass attaches a listener
     * to each of them.
     */
    @NonNull
    public final View vChangePasswordBg;
    @NonNull
    public final View vClearCacheBg;
    @NonNull
    public final View vCountryBg;
    @NonNull
    public final View vCurrencyBg;
    @NonNull
    public final View vLanguageBg;
    @NonNull
    public final View vNotificationBg;
    @NonNull
    public final View vProfileBg;
    @NonNull
    public final View vRateAppBg;
    @NonNull
    public final View vShippingAddressBg;
    @Bindable
    protected AccountSettingsViewModel mVm;
    /**
     * ActivityAccountSettingsNewBindingImpl passes 1 as the local field count, a slot it uses for
     * the included title bar. The view parameters are ordered alphabetically by field name, so
     * callers must match positions exactly.
     */
    protected ActivityAccountSettingsNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cacheSizeText, TextView ftvCountry, TextView ftvCurrency, TextView ftvLanguage
        , IncludeSimpleTitleBarBinding includeTitleBar, ImageView ivClearCacheArrow
        , ImageView ivCountryArrow, ImageView ivCurrencyArrow, ImageView ivLanguageArrow
        , NestedScrollView nestedSv, TextView settingsTvSignIn, TextView tvVersion, View vChangePasswordBg
        , View vClearCacheBg, View vCountryBg, View vCurrencyBg, View vLanguageBg, View vNotificationBg
        , View vProfileBg, View vRateAppBg, View vShippingAddressBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cacheSizeText = cacheSizeText;
        this.ftvCountry = ftvCountry;
        this.ftvCurrency = ftvCurrency;
        this.ftvLanguage = ftvLanguage;
        this.includeTitleBar = includeTitleBar;
        // Makes the title bar a child of this binding, so rebind requests from it go through this
        // binding. The call needs the field to be assigned first, because it passes the field.
        setContainedBinding(this.includeTitleBar);
        this.ivClearCacheArrow = ivClearCacheArrow;
        this.ivCountryArrow = ivCountryArrow;
        this.ivCurrencyArrow = ivCurrencyArrow;
        this.ivLanguageArrow = ivLanguageArrow;
        this.nestedSv = nestedSv;
        this.settingsTvSignIn = settingsTvSignIn;
        this.tvVersion = tvVersion;
        this.vChangePasswordBg = vChangePasswordBg;
        this.vClearCacheBg = vClearCacheBg;
        this.vCountryBg = vCountryBg;
        this.vCurrencyBg = vCurrencyBg;
        this.vLanguageBg = vLanguageBg;
        this.vNotificationBg = vNotificationBg;
        this.vProfileBg = vProfileBg;
        this.vRateAppBg = vRateAppBg;
        this.vShippingAddressBg = vShippingAddressBg;
    }

    /**
     * The subclass stores the value, marks it dirty and requests a rebind.
     */
    public abstract void setVm(@Nullable AccountSettingsViewModel vm);
    @Nullable
    public AccountSettingsViewModel getVm() {
        // Returns the last value passed to setVm, or null before the first call.
        return mVm;
    }

    /**
     * Inflates unattached with the default binding component; the caller places getRoot() in the
     * window or in a parent.
     */
    public static @NonNull ActivityAccountSettingsNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @SuppressWarnings("unchecked")
    public static @NonNull ActivityAccountSettingsNewBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable Object bindingComponent) {
        return (ActivityAccountSettingsNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_settings_new
            , null, false, bindingComponent);
    }
    public static @NonNull ActivityAccountSettingsNewBinding inflate(@NonNull LayoutInflater inflater
        , @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @SuppressWarnings("unchecked")
    public static @NonNull ActivityAccountSettingsNewBinding inflate(@NonNull LayoutInflater inflater
        , @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityAccountSettingsNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_settings_new
            , root, attachToRoot, bindingComponent);
    }
    /**
     * Binds a tree already inflated from this layout instead of inflating a new one.
     */
    public static @NonNull ActivityAccountSettingsNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static @NonNull ActivityAccountSettingsNewBinding bind(@NonNull View view, @Nullable Object bindingComponent
    ) {
        // ViewDataBinding.bind chooses the implementation from the layout id, so a view from any
        // other layout does not yield this type.
        return (ActivityAccountSettingsNewBinding)bind(bindingComponent, view, R.layout.activity_account_settings_new);
    }
}
