/*
 * Holds typed references to the nineteen views of the item_payment_method_v3 layout. It also
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Each inflate or bind overload without a component argument forwards to its deprecated
 * twin with DataBindingUtil.getDefaultComponent(). Those twins hand the layout id to
 * ViewDataBinding, which builds the concrete binding and returns it. The fields are final and set
 * once by the protected constructor, so a subclass must resolve every view before calling it.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.VerificationCodeInput;

/**
 * Abstract so that a concrete subclass, such as ItemPaymentMethodV3BindingImpl, supplies view
 * lookup and the binding pass; callers only see these fields and the static factories.
 */
public abstract class ItemPaymentMethodV3Binding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clBlikCodeLayout;

    @NonNull
    public final ConstraintLayout clPaymentMethodLayout;

    /**
     * The layout's top view; the subclass fills it from slot 0 of its bindings array, while every
     * other view comes from a numbered id slot.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    /**
     * A ConstraintLayout Group, so changing its visibility shows or hides all the views it
     * references together rather than one by one.
     */
    @NonNull
    public final Group groupCodInfo;

    @NonNull
    public final VerificationCodeInput inputVerifyCode;

    @NonNull
    public final ImageView ivCodTipsDetail;

    @NonNull
    public final ImageView ivPaymentIcon;

    @NonNull
    public final ImageView ivPaymentSelectButton;

    @NonNull
    public final FDFontTextView tvCodTipsFee;

    @NonNull
    public final FDFontTextView tvCodTipsTitle;

    @NonNull
    public final FDFontTextView tvGetCodeTips;

    @NonNull
    public final FDFontTextView tvInputCodeTips;

    @NonNull
    public final FDFontTextView tvPaymentDescription;

    @NonNull
    public final FDFontTextView tvPaymentMethodName;

    @NonNull
    public final FDFontTextView tvPaypalNotSupportTips;

    @NonNull
    public final FDFontTextView tvRecommendPoints;

    @NonNull
    public final FDFontTextView tvReduceDetailBottom;

    @NonNull
    public final FDFontTextView tvReduceDetailEnd;

    @NonNull
    public final View vSpecialLine;

    /**
     * _localFieldCount is the number of observable slots the base class tracks; the subclass
     * passes 0 because this layout watches no observable values. The view arguments arrive in
     * field order, not slot order. A new view must therefore be added here, to the fields and to
     * the subclass's super call, all in the same position.
     */
    protected ItemPaymentMethodV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clBlikCodeLayout, ConstraintLayout clPaymentMethodLayout,
        ConstraintLayout clRoot, Group groupCodInfo, VerificationCodeInput inputVerifyCode,
        ImageView ivCodTipsDetail, ImageView ivPaymentIcon, ImageView ivPaymentSelectButton,
        FDFontTextView tvCodTipsFee, FDFontTextView tvCodTipsTitle, FDFontTextView tvGetCodeTips,
        FDFontTextView tvInputCodeTips, FDFontTextView tvPaymentDescription,
        FDFontTextView tvPaymentMethodName, FDFontTextView tvPaypalNotSupportTips,
        FDFontTextView tvRecommendPoints, FDFontTextView tvReduceDetailBottom,
        FDFontTextView tvReduceDetailEnd, View vSpecialLine) {
        super(_bindingComponent, _root, _localFieldCount);
        // Plain assignments with no null checks, so the @NonNull promise on each field rests on
        // the subclass finding every view.
        this.clBlikCodeLayout = clBlikCodeLayout;
        this.clPaymentMethodLayout = clPaymentMethodLayout;
        this.clRoot = clRoot;
        this.groupCodInfo = groupCodInfo;
        this.inputVerifyCode = inputVerifyCode;
        this.ivCodTipsDetail = ivCodTipsDetail;
        this.ivPaymentIcon = ivPaymentIcon;
        this.ivPaymentSelectButton = ivPaymentSelectButton;
        this.tvCodTipsFee = tvCodTipsFee;
        this.tvCodTipsTitle = tvCodTipsTitle;
        this.tvGetCodeTips = tvGetCodeTips;
        this.tvInputCodeTips = tvInputCodeTips;
        this.tvPaymentDescription = tvPaymentDescription;
        this.tvPaymentMethodName = tvPaymentMethodName;
        this.tvPaypalNotSupportTips = tvPaypalNotSupportTips;
        this.tvRecommendPoints = tvRecommendPoints;
        this.tvReduceDetailBottom = tvReduceDetailBottom;
        this.tvReduceDetailEnd = tvReduceDetailEnd;
        this.vSpecialLine = vSpecialLine;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout parameters and may be null.
     */
    @NonNull
    public static ItemPaymentMethodV3Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPaymentMethodV3Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the given layout id and wraps the result in this binding type,
        // using the given component for any binding adapters.
        return ViewDataBinding.<ItemPaymentMethodV3Binding>inflateInternal(inflater, com.prirevik.fd.R.layout.item_payment_method_v3, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
     * view group itself.
     */
    @NonNull
    public static ItemPaymentMethodV3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPaymentMethodV3Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemPaymentMethodV3Binding>inflateInternal(inflater, com.prirevik.fd.R.layout.item_payment_method_v3, null, false, component);
    }

    /**
     * view must be the root of a tree inflated from this layout; the call routes to the deprecated
     * overload with the default component.
     */
    public static ItemPaymentMethodV3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPaymentMethodV3Binding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a ViewDataBinding, so the cast narrows it; the layout id tells it
        // which binding class to build for the view.
        return (ItemPaymentMethodV3Binding)bind(component, view, com.prirevik.fd.R.layout.item_payment_method_v3);
    }
}
