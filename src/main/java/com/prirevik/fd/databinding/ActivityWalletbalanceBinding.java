/*
 * Holds typed references to the views of the activity_walletbalance layout: two EditTexts, eight
 * FDFontTextViews, three plain Views, an ImageView, a Button and the included title bar binding.
 * That makes sixteen fields, which with the root account for the seventeen slots the concrete
 * binding maps. The constructor only stores these references and links the title bar binding. The
 * static inflate and bind overloads all delegate to ViewDataBinding with the
 * activity_walletbalance layout id.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ActivityWalletbalanceBinding extends ViewDataBinding {
    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final FDFontTextView currencySymbolTv;

    @NonNull
    public final EditText etAmount;

    @NonNull
    public final EditText etEmail;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final IncludeNativeTitleBarBinding titlebar;

    @NonNull
    public final FDFontTextView tvAmounterror;

    @NonNull
    public final FDFontTextView tvAmountlabel;

    @NonNull
    public final FDFontTextView tvCurrency;

    @NonNull
    public final FDFontTextView tvCurrencyerror;

    @NonNull
    public final FDFontTextView tvCurrencylabel;

    @NonNull
    public final FDFontTextView tvEmaillabel;

    @NonNull
    public final FDFontTextView tvEmaillerror;

    @NonNull
    public final View vLine1;

    @NonNull
    public final View vLine2;

    @NonNull
    public final View vLine3;

    /**
     * Parameters follow the fields' alphabetical order, not slot order. The concrete constructor
     * reorders the slots to match, for example passing slot 13 as etAmount and slot 4 as etEmail.
     */
    protected ActivityWalletbalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnConfirm, FDFontTextView currencySymbolTv, EditText etAmount, EditText etEmail, ImageView ivIcon,
            IncludeNativeTitleBarBinding titlebar, FDFontTextView tvAmounterror, FDFontTextView tvAmountlabel,
            FDFontTextView tvCurrency, FDFontTextView tvCurrencyerror, FDFontTextView tvCurrencylabel,
            FDFontTextView tvEmaillabel, FDFontTextView tvEmaillerror, View vLine1, View vLine2, View vLine3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.currencySymbolTv = currencySymbolTv;
        this.etAmount = etAmount;
        this.etEmail = etEmail;
        this.ivIcon = ivIcon;
        this.titlebar = titlebar;
        // Needs this.titlebar already assigned. It makes this binding the parent of the included
        // one, so the child's rebind requests pass through here.
        setContainedBinding(this.titlebar);
        this.tvAmounterror = tvAmounterror;
        this.tvAmountlabel = tvAmountlabel;
        this.tvCurrency = tvCurrency;
        this.tvCurrencyerror = tvCurrencyerror;
        this.tvCurrencylabel = tvCurrencylabel;
        this.tvEmaillabel = tvEmaillabel;
        this.tvEmaillerror = tvEmaillerror;
        this.vLine1 = vLine1;
        this.vLine2 = vLine2;
        this.vLine3 = vLine3;
    }

    @NonNull
    public static ActivityWalletbalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Fills in the default component, which may be null, and forwards to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWalletbalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated root to root; false uses root only for LayoutParams,
        // and a null root gives neither.
        return ViewDataBinding.<ActivityWalletbalanceBinding>inflateInternal(inflater, R.layout.activity_walletbalance, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWalletbalanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWalletbalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always inflates with no parent and without attaching, so the caller places the returned
        // root view.
        return ViewDataBinding.<ActivityWalletbalanceBinding>inflateInternal(inflater, R.layout.activity_walletbalance, null, false, component);
    }

    public static ActivityWalletbalanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWalletbalanceBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds a binding for this layout over an already-inflated view and casts it to this
        // type.
        return (ActivityWalletbalanceBinding)bind(component, view, R.layout.activity_walletbalance);
    }
}
