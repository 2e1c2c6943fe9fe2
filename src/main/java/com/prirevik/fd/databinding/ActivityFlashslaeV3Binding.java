/*
 * Gives typed access to the views of the activity_flashslae_v3 layout and holds a
 * FlashSaleV3ViewModel. The constructor stores each view once in a final field, and getVm reads
 * back whatever the subclass's setVm stored in mVm. The inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_flashslae_v3. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that
 * take one, so both paths reach the same library call.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.module.flashsale.FlashSaleV3ViewModel;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.RtlImageView;
import com.prirevik.fd.widget.RtlViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityFlashslaeV3Binding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout ablTitleBar;

    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final ConstraintLayout clContainer2;

    @NonNull
    public final ConstraintLayout clHotSelling;

    @NonNull
    public final ConstraintLayout clToolbar;

    @NonNull
    public final ConstraintLayout clToolbarFunction;

    @NonNull
    public final RtlImageView ivBack;

    @NonNull
    public final ImageView ivCartBag;

    @NonNull
    public final ImageView ivTopBg;

    @NonNull
    public final LinearLayout llFlashSellHotSelling;

    @NonNull
    public final TabLayout tabContainer;

    /**
     * timerLayout and timerLayout2 form one of several pairs whose second member ends in 2; the
     * Impl subclass writes the same view-model string into both text views of each time pair.
     */
    @NonNull
    public final ConstraintLayout timerLayout;

    @NonNull
    public final ConstraintLayout timerLayout2;

    @NonNull
    public final Toolbar toolbarView;

    @NonNull
    public final FDFontTextView tvCartCount;

    @NonNull
    public final TextView tvCountDown;

    @NonNull
    public final FDFontTextView tvEndin;

    @NonNull
    public final FDFontTextView tvEndin2;

    @NonNull
    public final FDFontTextView tvHour;

    @NonNull
    public final FDFontTextView tvHour2;

    @NonNull
    public final FDFontTextView tvMunite;

    @NonNull
    public final FDFontTextView tvMunite2;

    @NonNull
    public final FDFontTextView tvSecond;

    @NonNull
    public final FDFontTextView tvSecond2;

    @NonNull
    public final FDFontTextView tvSper1;

    @NonNull
    public final FDFontTextView tvSper12;

    @NonNull
    public final FDFontTextView tvSper2;

    @NonNull
    public final FDFontTextView tvSper22;

    @NonNull
    public final TextView tvTitleFlashSale;

    @NonNull
    public final View vAlpha;

    @NonNull
    public final View vTabContainerBottomLine;

    @NonNull
    public final RtlViewPager vpContent;

    @Bindable
    protected FlashSaleV3ViewModel mVm;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the Impl passes 4.
     * Every view argument is stored unchanged, so the order of the arguments must match the order
     * of the parameters.
     */
    protected ActivityFlashslaeV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout ablTitleBar, ConstraintLayout clContainer, ConstraintLayout clContainer2,
        ConstraintLayout clHotSelling, ConstraintLayout clToolbar, ConstraintLayout clToolbarFunction,
        RtlImageView ivBack, ImageView ivCartBag, ImageView ivTopBg, LinearLayout llFlashSellHotSelling,
        TabLayout tabContainer, ConstraintLayout timerLayout, ConstraintLayout timerLayout2, Toolbar toolbarView,
        FDFontTextView tvCartCount, TextView tvCountDown, FDFontTextView tvEndin, FDFontTextView tvEndin2,
        FDFontTextView tvHour, FDFontTextView tvHour2, FDFontTextView tvMunite, FDFontTextView tvMunite2,
        FDFontTextView tvSecond, FDFontTextView tvSecond2, FDFontTextView tvSper1, FDFontTextView tvSper12,
        FDFontTextView tvSper2, FDFontTextView tvSper22, TextView tvTitleFlashSale, View vAlpha,
        View vTabContainerBottomLine, RtlViewPager vpContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ablTitleBar = ablTitleBar;
        this.clContainer = clContainer;
        this.clContainer2 = clContainer2;
        this.clHotSelling = clHotSelling;
        this.clToolbar = clToolbar;
        this.clToolbarFunction = clToolbarFunction;
        this.ivBack = ivBack;
        this.ivCartBag = ivCartBag;
        this.ivTopBg = ivTopBg;
        this.llFlashSellHotSelling = llFlashSellHotSelling;
        this.tabContainer = tabContainer;
        this.timerLayout = timerLayout;
        this.timerLayout2 = timerLayout2;
        this.toolbarView = toolbarView;
        this.tvCartCount = tvCartCount;
        this.tvCountDown = tvCountDown;
        this.tvEndin = tvEndin;
        this.tvEndin2 = tvEndin2;
        this.tvHour = tvHour;
        this.tvHour2 = tvHour2;
        this.tvMunite = tvMunite;
        this.tvMunite2 = tvMunite2;
        this.tvSecond = tvSecond;
        this.tvSecond2 = tvSecond2;
        this.tvSper1 = tvSper1;
        this.tvSper12 = tvSper12;
        this.tvSper2 = tvSper2;
        this.tvSper22 = tvSper22;
        this.tvTitleFlashSale = tvTitleFlashSale;
        this.vAlpha = vAlpha;
        this.vTabContainerBottomLine = vTabContainerBottomLine;
        this.vpContent = vpContent;
    }

    /**
     * The Impl accepts null here, and the next binding pass then writes null into the image loader
     * and the time text views.
     */
    public abstract void setVm(@Nullable FlashSaleV3ViewModel vm);

    @Nullable
    public FlashSaleV3ViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityFlashslaeV3Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFlashslaeV3Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component may be null. The type argument makes inflateInternal return the binding as
        // this class.
        return ViewDataBinding.<ActivityFlashslaeV3Binding>inflateInternal(inflater, R.layout.activity_flashslae_v3, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFlashslaeV3Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the returned binding's root view is
        // detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFlashslaeV3Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityFlashslaeV3Binding>inflateInternal(inflater, R.layout.activity_flashslae_v3, null, false, component);
    }

    /**
     * The view must already have been inflated from activity_flashslae_v3, because the
     * two-argument overload looks up the binding by that layout id.
     */
    public static ActivityFlashslaeV3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFlashslaeV3Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id producing a binding of this class.
        return (ActivityFlashslaeV3Binding)bind(component, view, R.layout.activity_flashslae_v3);
    }
}
