/*
 * Declares the view fields and variables for the activity_plist_weekly_hot_layout layout and the
 * static ways to inflate or bind it, leaving the variable setters to a subclass. The constructor
 * receives views that are already located, stores them and registers the included title bar as a
 * contained binding. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component on to the deprecated overloads, which hand the layout id to ViewDataBinding
 * and return the result as this type.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.MiddleData;
import com.prirevik.fd.kotlin.module.weeklyhotstyle.WeeklyHotPlistModel;
import com.prirevik.fd.widget.FDFontTextView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityPlistWeeklyHotLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final ImageView goodsAdImg;
    @NonNull
    public final RelativeLayout idStickynavlayoutTopview;
    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout rootContainer;
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final LinearLayout sortContainer;
    @NonNull
    public final FDFontTextView sortText;
    @NonNull
    public final IncludeTitleBackWithCartBinding titlebar;
    @NonNull
    public final ImageView triangleImg;
    /**
     * The three variables are held here and returned by the getters; the subclass setters assign
     * them and decide which views update.
     */
    @Bindable
    protected ObservableBoolean mIsLineList;
    @Bindable
    protected WeeklyHotPlistModel.WeeklyHotPlistClickEvent mClick;
    @Bindable
    protected MiddleData mBannerInfo;

    /**
     * _localFieldCount tells the base class how many observable values the subclass watches; it is
     * passed through unchanged.
     */
    protected ActivityPlistWeeklyHotLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  AppBarLayout appbar, ImageView goodsAdImg, RelativeLayout idStickynavlayoutTopview, View line, LinearLayout rootContainer, CoordinatorLayout rootLayout, LinearLayout sortContainer, FDFontTextView sortText, IncludeTitleBackWithCartBinding titlebar, ImageView triangleImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.goodsAdImg = goodsAdImg;
        this.idStickynavlayoutTopview = idStickynavlayoutTopview;
        this.line = line;
        this.rootContainer = rootContainer;
        this.rootLayout = rootLayout;
        this.sortContainer = sortContainer;
        this.sortText = sortText;
        this.titlebar = titlebar;
        // Registers titlebar with the base class as a contained binding; it comes after the
        // assignment because the field is what gets passed.
        setContainedBinding(this.titlebar);
        this.triangleImg = triangleImg;
    }

    /**
     * Being an ObservableBoolean, its value can change after this call without another set call.
     */
    public abstract void setIsLineList(@Nullable ObservableBoolean IsLineList);

    @Nullable
    public ObservableBoolean getIsLineList() {
        return mIsLineList;
    }

    public abstract void setClick(@Nullable WeeklyHotPlistModel.WeeklyHotPlistClickEvent Click);

    @Nullable
    public WeeklyHotPlistModel.WeeklyHotPlistClickEvent getClick() {
        return mClick;
    }

    public abstract void setBannerInfo(@Nullable MiddleData BannerInfo);

    @Nullable
    public MiddleData getBannerInfo() {
        return mBannerInfo;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false root only supplies
     * layout parameters.
     */
    public static ActivityPlistWeeklyHotLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPlistWeeklyHotLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPlistWeeklyHotLayoutBinding>inflateInternal(inflater, R.layout.activity_plist_weekly_hot_layout, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the result is not attached and takes no layout parameters from a
     * parent.
     */
    public static ActivityPlistWeeklyHotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPlistWeeklyHotLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPlistWeeklyHotLayoutBinding>inflateInternal(inflater, R.layout.activity_plist_weekly_hot_layout, null, false, component);
    }

    public static ActivityPlistWeeklyHotLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPlistWeeklyHotLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must belong to this layout, since the binding is looked up by this layout id
        // and then cast to this type.
        return (ActivityPlistWeeklyHotLayoutBinding)bind(component, view, R.layout.activity_plist_weekly_hot_layout);
    }
}
