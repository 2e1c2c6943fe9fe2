/*
 * Typed handle for the activity_country layout, exposing its fragment container and the included
 * title bar binding. The static inflate and bind methods create or attach an instance; the
 * overloads without a component use the default one from DataBindingUtil.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public abstract class ActivityCountryBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout fragmentLayout;

    @NonNull
    public final IncludeNativeTitleBarBinding titlebar;

    /**
     * setContainedBinding links the title bar binding to this one, so its state follows this
     * binding.
     */
    protected ActivityCountryBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout fragmentLayout, IncludeNativeTitleBarBinding titlebar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentLayout = fragmentLayout;
        this.titlebar = titlebar;
        setContainedBinding(this.titlebar);
    }

    /**
     * Inflates the layout under the given parent with the default binding component.
     */
    @NonNull
    public static ActivityCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCountryBinding>inflateInternal(inflater, R.layout.activity_country, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCountryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCountryBinding>inflateInternal(inflater, R.layout.activity_country, null, false, component);
    }

    /**
     * Attaches to a view that already has this layout inflated, using the default component.
     */
    public static ActivityCountryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCountryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCountryBinding)bind(component, view, R.layout.activity_country);
    }
}
