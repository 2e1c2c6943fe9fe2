/*
 * Holds typed references to the views of the activity_address_add_or_edit layout plus one bindable
 * module value, so activity code can reach each input, clear icon, input wrapper and loading group
 * without looking views up. The static inflate methods build the view tree from that layout, while
 * bind wraps a tree that already exists. Both go through ViewDataBinding, which creates the
 * concrete subclass and passes every located view into the protected constructor. The constructor
 * only stores those references and links the nested title-bar binding, so mModule is the only
 * other state. setModule is left to the subclass, and getModule reads the stored value back.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.module.address.v2.edit.AddressAddOrEditActivity;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.FDSearchEditTextWithDelFunc;
import com.prirevik.fd.widget.loadinglib.AVLoadingIndicatorView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract because setModule has no body here. The constructor is protected, so callers obtain
 * instances through the inflate and bind factories below rather than constructing one directly.
 */
public abstract class ActivityAddressAddOrEditBinding extends ViewDataBinding {
  /**
   * Typed as a plain TextView, so only TextView methods are available without a cast. The list
   * screen's binding gives its button of the same name the type FDFontTextView, so code shared
   * between the two screens cannot assume one type.
   */
  @NonNull
  public final TextView btnAddNewAddress;

  @NonNull
  public final ConstraintLayout clAddressEditContainer;

  @NonNull
  public final ConstraintLayout clLocationType;

  @NonNull
  public final ConstraintLayout clNotice;

  @NonNull
  public final ConstraintLayout clSpecialIdLayout;

  @NonNull
  public final ImageView emailClear;

  @NonNull
  public final ImageView emailQuestionMark;

  @NonNull
  public final View emailSeparateLine;

  @NonNull
  public final TextInputLayout emailTextInputLayout;

  @NonNull
  public final FDFontTextView emailTitle;

  /**
   * Each et field from here on is an AppCompatEditText except etSpecialInput, which is a plain
   * EditText. Code that handles all inputs alike should rely only on EditText methods.
   */
  @NonNull
  public final AppCompatEditText etAddressLine1;

  @NonNull
  public final AppCompatEditText etAddressLine2;

  @NonNull
  public final AppCompatEditText etBindEmail;

  @NonNull
  public final AppCompatEditText etBirthday;

  @NonNull
  public final AppCompatEditText etCity;

  @NonNull
  public final AppCompatEditText etCountry;

  @NonNull
  public final AppCompatEditText etFirstName;

  @NonNull
  public final AppCompatEditText etGuestEmail;

  @NonNull
  public final AppCompatEditText etGuestPwd;

  @NonNull
  public final AppCompatEditText etHouseNo;

  @NonNull
  public final AppCompatEditText etIdNumber;

  @NonNull
  public final AppCompatEditText etLastName;

  @NonNull
  public final AppCompatEditText etMobileNumber;

  @NonNull
  public final AppCompatEditText etNearestLandmark;

  @NonNull
  public final AppCompatEditText etPhoneNumber;

  @NonNull
  public final AppCompatEditText etProvince;

  @NonNull
  public final AppCompatEditText etShippingNotes;

  @NonNull
  public final EditText etSpecialInput;

  @NonNull
  public final AppCompatEditText etZip;

  @NonNull
  public final FDFontTextView fillInManually;

  /**
   * These are ConstraintLayout Group objects. Setting visibility on a Group applies it to every
   * view the group references, so one call shows or hides several views at once. A referenced
   * view's own visibility, set directly, can be overridden by its group on the next layout pass.
   */
  @NonNull
  public final Group groupGuestInfo;

  @NonNull
  public final Group groupLoading;

  @NonNull
  public final Group groupSetDefault;

  /**
   * Plain image views that sit beside the inputs. Nothing in this class attaches click handling to
   * them, so any tap behaviour must be set by the code that owns this binding.
   */
  @NonNull
  public final ImageView ivAddressLine1Clear;

  @NonNull
  public final ImageView ivAddressLine2Clear;

  @NonNull
  public final ImageView ivAreaClear;

  @NonNull
  public final ImageView ivBirthdayHelper;

  @NonNull
  public final ImageView ivChileCiRutClear;

  @NonNull
  public final ImageView ivCityClear;

  @NonNull
  public final ImageView ivCitySelect;

  @NonNull
  public final ImageView ivColombiaIdClear;

  @NonNull
  public final ImageView ivCountrySelect;

  @NonNull
  public final ImageView ivDefaultSelectFlag;

  @NonNull
  public final ImageView ivEmailClear;

  @NonNull
  public final ImageView ivFirstNameClear;

  @NonNull
  public final ImageView ivHouseNumberClear;

  @NonNull
  public final ImageView ivLastNameClear;

  @NonNull
  public final ImageView ivMobileNumberClear;

  @NonNull
  public final ImageView ivNearestLandmarkClear;

  @NonNull
  public final ImageView ivPhoneNumberClear;

  @NonNull
  public final ImageView ivPointsIcon;

  @NonNull
  public final ImageView ivProvinceClear;

  @NonNull
  public final ImageView ivProvinceSelect;

  @NonNull
  public final ImageView ivPwdClear;

  @NonNull
  public final ImageView ivPwdHelper;

  @NonNull
  public final ImageView ivShippingNotesClear;

  @NonNull
  public final ImageView ivSpecialInputClear;

  @NonNull
  public final ImageView ivSuburbClear;

  @NonNull
  public final ImageView ivUaeIdClear;

  @NonNull
  public final ImageView ivVerifiedFlag;

  @NonNull
  public final ImageView ivZipClear;

  @NonNull
  public final LinearLayout llLocateParent;

  /**
   * Two separate AVLoadingIndicatorView references are held here, loadingView and
   * verifyLoadingView. Code must address the one it means, because changing one field never
   * touches the other.
   */
  @NonNull
  public final AVLoadingIndicatorView loadingView;

  @NonNull
  public final NestedScrollView nestedSv;

  /**
   * The RadioButton fields are held apart from the two RadioGroup fields. Which group a button
   * belongs to is decided by the layout's view nesting, not by anything in this class.
   */
  @NonNull
  public final RadioButton rbBusiness;

  @NonNull
  public final RadioButton rbHome;

  @NonNull
  public final RadioButton rbLeftBtn;

  @NonNull
  public final RadioButton rbMiddleBtn;

  @NonNull
  public final RadioButton rbRightBtn;

  @NonNull
  public final RadioGroup rgLocationTypeGroup;

  @NonNull
  public final RadioGroup rgSpecialGroup;

  @NonNull
  public final FDSearchEditTextWithDelFunc search;

  @NonNull
  public final RelativeLayout searchLayout;

  /**
   * TextInputLayout wrappers. Hint and error text shown for an input is set on these wrappers
   * rather than on the matching et field.
   */
  @NonNull
  public final TextInputLayout tilAddressLine1Layout;

  @NonNull
  public final TextInputLayout tilAddressLine2Layout;

  @NonNull
  public final TextInputLayout tilAreaLayout;

  @NonNull
  public final TextInputLayout tilBirthday;

  @NonNull
  public final TextInputLayout tilChileCiRutLayout;

  @NonNull
  public final TextInputLayout tilCityLayout;

  @NonNull
  public final TextInputLayout tilColombiaIdLayout;

  @NonNull
  public final TextInputLayout tilCountryLayout;

  @NonNull
  public final TextInputLayout tilFirstName;

  @NonNull
  public final TextInputLayout tilGuestEmail;

  @NonNull
  public final TextInputLayout tilGuestPwd;

  @NonNull
  public final TextInputLayout tilHouseNumberLayout;

  @NonNull
  public final TextInputLayout tilLastName;

  @NonNull
  public final TextInputLayout tilMobileNumber;

  @NonNull
  public final TextInputLayout tilNearestLandmarkLayout;

  @NonNull
  public final TextInputLayout tilPhoneNumber;

  @NonNull
  public final TextInputLayout tilProvinceLayout;

  @NonNull
  public final TextInputLayout tilShippingNotesLayout;

  @NonNull
  public final TextInputLayout tilSuburbLayout;

  @NonNull
  public final TextInputLayout tilUaeIdLayout;

  @NonNull
  public final TextInputLayout tilZipLayout;

  /**
   * A nested binding for an included layout rather than a view, so the title bar's views are
   * reached through its own fields. The constructor links it to this binding.
   */
  @NonNull
  public final IncludeNativeTitleBarAdapterBinding titlebar;

  @NonNull
  public final FDFontTextView tvAddressLine1Notice;

  @NonNull
  public final FDFontTextView tvAddressLine2Notice;

  @NonNull
  public final FDFontTextView tvDefaultTitle;

  @NonNull
  public final FDFontTextView tvLocationTypeTitle;

  @NonNull
  public final FDFontTextView tvNotice;

  @NonNull
  public final FDFontTextView tvPhoneArea1;

  @NonNull
  public final FDFontTextView tvPhoneArea2;

  @NonNull
  public final FDFontTextView tvSpecialErrorTips;

  @NonNull
  public final FDFontTextView tvVerifiedTips;

  @NonNull
  public final View vLoadingBg;

  @NonNull
  public final View vPhoneSeparate1;

  @NonNull
  public final View vPhoneSeparate2;

  @NonNull
  public final View vSeparateLine1;

  @NonNull
  public final View vSeparateLine2;

  @NonNull
  public final View vSeparateLine3;

  @NonNull
  public final View vSpecialLine;

  @NonNull
  public final View vSpecialLineTips;

  /**
   * verify is a text view field, not an action; any click handling for it is attached outside this
   * class.
   */
  @NonNull
  public final FDFontTextView verify;

  @NonNull
  public final Group verifyGroupLoading;

  @NonNull
  public final View verifyLoadingBg;

  @NonNull
  public final AVLoadingIndicatorView verifyLoadingView;

  @Bindable
  protected AddressAddOrEditActivity.AddressDataModuleAdapter mModule;

  /**
   * Receives every view already located from the layout, in the same order as the fields are
   * declared. _localFieldCount tells ViewDataBinding how many observable local fields to track for
   * change callbacks.
   */
  protected ActivityAddressAddOrEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAddNewAddress, ConstraintLayout clAddressEditContainer,
      ConstraintLayout clLocationType, ConstraintLayout clNotice,
      ConstraintLayout clSpecialIdLayout, ImageView emailClear, ImageView emailQuestionMark,
      View emailSeparateLine, TextInputLayout emailTextInputLayout, FDFontTextView emailTitle,
      AppCompatEditText etAddressLine1, AppCompatEditText etAddressLine2,
      AppCompatEditText etBindEmail, AppCompatEditText etBirthday, AppCompatEditText etCity,
      AppCompatEditText etCountry, AppCompatEditText etFirstName, AppCompatEditText etGuestEmail,
      AppCompatEditText etGuestPwd, AppCompatEditText etHouseNo, AppCompatEditText etIdNumber,
      AppCompatEditText etLastName, AppCompatEditText etMobileNumber,
      AppCompatEditText etNearestLandmark, AppCompatEditText etPhoneNumber,
      AppCompatEditText etProvince, AppCompatEditText etShippingNotes, EditText etSpecialInput,
      AppCompatEditText etZip, FDFontTextView fillInManually, Group groupGuestInfo, Group groupLoading,
      Group groupSetDefault, ImageView ivAddressLine1Clear, ImageView ivAddressLine2Clear,
      ImageView ivAreaClear, ImageView ivBirthdayHelper, ImageView ivChileCiRutClear,
      ImageView ivCityClear, ImageView ivCitySelect, ImageView ivColombiaIdClear,
      ImageView ivCountrySelect, ImageView ivDefaultSelectFlag, ImageView ivEmailClear,
      ImageView ivFirstNameClear, ImageView ivHouseNumberClear, ImageView ivLastNameClear,
      ImageView ivMobileNumberClear, ImageView ivNearestLandmarkClear, ImageView ivPhoneNumberClear,
      ImageView ivPointsIcon, ImageView ivProvinceClear, ImageView ivProvinceSelect,
      ImageView ivPwdClear, ImageView ivPwdHelper, ImageView ivShippingNotesClear,
      ImageView ivSpecialInputClear, ImageView ivSuburbClear, ImageView ivUaeIdClear,
      ImageView ivVerifiedFlag, ImageView ivZipClear, LinearLayout llLocateParent,
      AVLoadingIndicatorView loadingView, NestedScrollView nestedSv, RadioButton rbBusiness,
      RadioButton rbHome, RadioButton rbLeftBtn, RadioButton rbMiddleBtn,
      RadioButton rbRightBtn, RadioGroup rgLocationTypeGroup, RadioGroup rgSpecialGroup,
      FDSearchEditTextWithDelFunc search, RelativeLayout searchLayout,
      TextInputLayout tilAddressLine1Layout, TextInputLayout tilAddressLine2Layout,
      TextInputLayout tilAreaLayout, TextInputLayout tilBirthday,
      TextInputLayout tilChileCiRutLayout, TextInputLayout tilCityLayout,
      TextInputLayout tilColombiaIdLayout, TextInputLayout tilCountryLayout,
      TextInputLayout tilFirstName, TextInputLayout tilGuestEmail, TextInputLayout tilGuestPwd,
      TextInputLayout tilHouseNumberLayout, TextInputLayout tilLastName,
      TextInputLayout tilMobileNumber, TextInputLayout tilNearestLandmarkLayout,
      TextInputLayout tilPhoneNumber, TextInputLayout tilProvinceLayout,
      TextInputLayout tilShippingNotesLayout, TextInputLayout tilSuburbLayout,
      TextInputLayout tilUaeIdLayout, TextInputLayout tilZipLayout,
      IncludeNativeTitleBarAdapterBinding titlebar, FDFontTextView tvAddressLine1Notice,
      FDFontTextView tvAddressLine2Notice, FDFontTextView tvDefaultTitle,
      FDFontTextView tvLocationTypeTitle, FDFontTextView tvNotice, FDFontTextView tvPhoneArea1,
      FDFontTextView tvPhoneArea2, FDFontTextView tvSpecialErrorTips,
      FDFontTextView tvVerifiedTips, View vLoadingBg, View vPhoneSeparate1, View vPhoneSeparate2,
      View vSeparateLine1, View vSeparateLine2, View vSeparateLine3, View vSpecialLine,
      View vSpecialLineTips, FDFontTextView verify, Group verifyGroupLoading, View verifyLoadingBg,
      AVLoadingIndicatorView verifyLoadingView) {
    // Has to run first, as Java requires; the base class records the root view and binding
    // component before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddNewAddress = btnAddNewAddress;
    this.clAddressEditContainer = clAddressEditContainer;
    this.clLocationType = clLocationType;
    this.clNotice = clNotice;
    this.clSpecialIdLayout = clSpecialIdLayout;
    this.emailClear = emailClear;
    this.emailQuestionMark = emailQuestionMark;
    this.emailSeparateLine = emailSeparateLine;
    this.emailTextInputLayout = emailTextInputLayout;
    this.emailTitle = emailTitle;
    this.etAddressLine1 = etAddressLine1;
    this.etAddressLine2 = etAddressLine2;
    this.etBindEmail = etBindEmail;
    this.etBirthday = etBirthday;
    this.etCity = etCity;
    this.etCountry = etCountry;
    this.etFirstName = etFirstName;
    this.etGuestEmail = etGuestEmail;
    this.etGuestPwd = etGuestPwd;
    this.etHouseNo = etHouseNo;
    this.etIdNumber = etIdNumber;
    this.etLastName = etLastName;
    this.etMobileNumber = etMobileNumber;
    this.etNearestLandmark = etNearestLandmark;
    this.etPhoneNumber = etPhoneNumber;
    this.etProvince = etProvince;
    this.etShippingNotes = etShippingNotes;
    this.etSpecialInput = etSpecialInput;
    this.etZip = etZip;
    this.fillInManually = fillInManually;
    this.groupGuestInfo = groupGuestInfo;
    this.groupLoading = groupLoading;
    this.groupSetDefault = groupSetDefault;
    this.ivAddressLine1Clear = ivAddressLine1Clear;
    this.ivAddressLine2Clear = ivAddressLine2Clear;
    this.ivAreaClear = ivAreaClear;
    this.ivBirthdayHelper = ivBirthdayHelper;
    this.ivChileCiRutClear = ivChileCiRutClear;
    this.ivCityClear = ivCityClear;
    this.ivCitySelect = ivCitySelect;
    this.ivColombiaIdClear = ivColombiaIdClear;
    this.ivCountrySelect = ivCountrySelect;
    this.ivDefaultSelectFlag = ivDefaultSelectFlag;
    this.ivEmailClear = ivEmailClear;
    this.ivFirstNameClear = ivFirstNameClear;
    this.ivHouseNumberClear = ivHouseNumberClear;
    this.ivLastNameClear = ivLastNameClear;
    this.ivMobileNumberClear = ivMobileNumberClear;
    this.ivNearestLandmarkClear = ivNearestLandmarkClear;
    this.ivPhoneNumberClear = ivPhoneNumberClear;
    this.ivPointsIcon = ivPointsIcon;
    this.ivProvinceClear = ivProvinceClear;
    this.ivProvinceSelect = ivProvinceSelect;
    this.ivPwdClear = ivPwdClear;
    this.ivPwdHelper = ivPwdHelper;
    this.ivShippingNotesClear = ivShippingNotesClear;
    this.ivSpecialInputClear = ivSpecialInputClear;
    this.ivSuburbClear = ivSuburbClear;
    this.ivUaeIdClear = ivUaeIdClear;
    this.ivVerifiedFlag = ivVerifiedFlag;
    this.ivZipClear = ivZipClear;
    this.llLocateParent = llLocateParent;
    this.loadingView = loadingView;
    this.nestedSv = nestedSv;
    this.rbBusiness = rbBusiness;
    this.rbHome = rbHome;
    this.rbLeftBtn = rbLeftBtn;
    this.rbMiddleBtn = rbMiddleBtn;
    this.rbRightBtn = rbRightBtn;
    this.rgLocationTypeGroup = rgLocationTypeGroup;
    this.rgSpecialGroup = rgSpecialGroup;
    this.search = search;
    this.searchLayout = searchLayout;
    this.tilAddressLine1Layout = tilAddressLine1Layout;
    this.tilAddressLine2Layout = tilAddressLine2Layout;
    this.tilAreaLayout = tilAreaLayout;
    this.tilBirthday = tilBirthday;
    this.tilChileCiRutLayout = tilChileCiRutLayout;
    this.tilCityLayout = tilCityLayout;
    this.tilColombiaIdLayout = tilColombiaIdLayout;
    this.tilCountryLayout = tilCountryLayout;
    this.tilFirstName = tilFirstName;
    this.tilGuestEmail = tilGuestEmail;
    this.tilGuestPwd = tilGuestPwd;
    this.tilHouseNumberLayout = tilHouseNumberLayout;
    this.tilLastName = tilLastName;
    this.tilMobileNumber = tilMobileNumber;
    this.tilNearestLandmarkLayout = tilNearestLandmarkLayout;
    this.tilPhoneNumber = tilPhoneNumber;
    this.tilProvinceLayout = tilProvinceLayout;
    this.tilShippingNotesLayout = tilShippingNotesLayout;
    this.tilSuburbLayout = tilSuburbLayout;
    this.tilUaeIdLayout = tilUaeIdLayout;
    this.tilZipLayout = tilZipLayout;
    this.titlebar = titlebar;
    // Registers the included title bar as a child of this binding, so the title bar's rebind
    // requests are routed through this parent. It follows the assignment above because it reads
    // this.titlebar.
    setContainedBinding(this.titlebar);
    this.tvAddressLine1Notice = tvAddressLine1Notice;
    this.tvAddressLine2Notice = tvAddressLine2Notice;
    this.tvDefaultTitle = tvDefaultTitle;
    this.tvLocationTypeTitle = tvLocationTypeTitle;
    this.tvNotice = tvNotice;
    this.tvPhoneArea1 = tvPhoneArea1;
    this.tvPhoneArea2 = tvPhoneArea2;
    this.tvSpecialErrorTips = tvSpecialErrorTips;
    this.tvVerifiedTips = tvVerifiedTips;
    this.vLoadingBg = vLoadingBg;
    this.vPhoneSeparate1 = vPhoneSeparate1;
    this.vPhoneSeparate2 = vPhoneSeparate2;
    this.vSeparateLine1 = vSeparateLine1;
    this.vSeparateLine2 = vSeparateLine2;
    this.vSeparateLine3 = vSeparateLine3;
    this.vSpecialLine = vSpecialLine;
    this.vSpecialLineTips = vSpecialLineTips;
    this.verify = verify;
    this.verifyGroupLoading = verifyGroupLoading;
    this.verifyLoadingBg = verifyLoadingBg;
    this.verifyLoadingView = verifyLoadingView;
  }

  /**
   * Has no body here; the concrete subclass decides how a new module is stored and which views it
   * refreshes. The annotation allows null.
   */
  public abstract void setModule(@Nullable AddressAddOrEditActivity.AddressDataModuleAdapter module);

  /**
   * Returns the field itself, so the caller gets the same adapter instance that was set; the
   * result is null until a module is set.
   */
  @Nullable
  public AddressAddOrEditActivity.AddressDataModuleAdapter getModule() {
    return mModule;
  }

  /**
   * Reads the default component at call time. A component set later through
   * DataBindingUtil.setDefaultComponent therefore affects only bindings created after that call.
   */
  @NonNull
  public static ActivityAddressAddOrEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component. When attachToRoot is true, the inflated
   * layout is added to root, and the returned binding still wraps the inflated layout's views
   * rather than root itself.
   */
  @Deprecated
  @NonNull
  public static ActivityAddressAddOrEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressAddOrEditBinding>inflateInternal(inflater, R.layout.activity_address_add_or_edit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: the overload below passes a null root and false. The layout root then
   * gets no LayoutParams from a container, and the caller must add the returned root view
   * somewhere itself.
   */
  @NonNull
  public static ActivityAddressAddOrEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddressAddOrEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressAddOrEditBinding>inflateInternal(inflater, R.layout.activity_address_add_or_edit, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating a new one. The view must be the root of an
   * activity_address_add_or_edit layout, or ViewDataBinding cannot map it to this binding type.
   */
  @NonNull
  public static ActivityAddressAddOrEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddressAddOrEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns the general ViewDataBinding type. The
    // layout id passed here is what selects the concrete binding class the library builds.
    return (ActivityAddressAddOrEditBinding)bind(component, view, R.layout.activity_address_add_or_edit);
  }
}
