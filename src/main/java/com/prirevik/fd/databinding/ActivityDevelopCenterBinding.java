/*
 * Holds final references to the views of the activity_develop_center layout: buttons, text input
 * layouts, a switch, a RecyclerView, text views, a plain View, and the nested binding of an
 * included title bar. The constructor copies each argument into its field and registers the title
 * bar as a contained binding. The static inflate and bind overloads fill in DataBindingUtil's
 * default component where none is given and pass the fixed layout id to ViewDataBinding. It
 * declares no bindable variable, so there is no setter or getter for one.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityDevelopCenterBinding extends ViewDataBinding {
  /**
   * Each field is assigned once in the constructor from the argument of the same name and cannot
   * be reassigned afterwards.
   */
  @NonNull
  public final MaterialButton btnApiFt;

  @NonNull
  public final MaterialButton btnApiP;

  @NonNull
  public final MaterialButton btnApiPro;

  @NonNull
  public final MaterialButton btnAppVersionChangeDefault;

  @NonNull
  public final MaterialButton btnCopyFirebaseFcm;

  @NonNull
  public final MaterialButton btnNetRecord;

  @NonNull
  public final MaterialButton btnSaveAndExit;

  @NonNull
  public final MaterialButton btnSnowplowAppIdCopy;

  @NonNull
  public final RecyclerView rvWasabiConfig;

  @NonNull
  public final SwitchMaterial switchRequestWasabi;

  /**
   * A TextInputLayout wraps an input field; its text is read through getEditText(), which is
   * nullable, so callers must handle a layout holding no EditText.
   */
  @NonNull
  public final TextInputLayout tilApiAddress;

  @NonNull
  public final TextInputLayout tilAppVersion;

  @NonNull
  public final TextInputLayout tilFirebaseFcmToken;

  @NonNull
  public final TextInputLayout tilSnowplowAppId;

  @NonNull
  public final TextInputLayout tilWebAddress;

  /**
   * Typed IncludeNativeTitleBarAdapterBinding, not IncludeNativeTitleBarBinding as in the other
   * screens, so code shared with them cannot use this field as that type.
   */
  @NonNull
  public final IncludeNativeTitleBarAdapterBinding titleBar;

  @NonNull
  public final TextView tvWasabiSwitchText;

  @NonNull
  public final TextView tvWasabiTitle;

  @NonNull
  public final View vLine1;

  /**
   * Arguments follow field declaration order; eight MaterialButton and five TextInputLayout
   * parameters sit in a row, so a swap still compiles but wires the wrong view.
   */
  protected ActivityDevelopCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnApiFt, MaterialButton btnApiP,
      MaterialButton btnApiPro, MaterialButton btnAppVersionChangeDefault,
      MaterialButton btnCopyFirebaseFcm, MaterialButton btnNetRecord, MaterialButton btnSaveAndExit,
      MaterialButton btnSnowplowAppIdCopy, RecyclerView rvWasabiConfig,
      SwitchMaterial switchRequestWasabi, TextInputLayout tilApiAddress,
      TextInputLayout tilAppVersion, TextInputLayout tilFirebaseFcmToken,
      TextInputLayout tilSnowplowAppId, TextInputLayout tilWebAddress,
      IncludeNativeTitleBarAdapterBinding titleBar, TextView tvWasabiSwitchText,
      TextView tvWasabiTitle, View vLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApiFt = btnApiFt;
    this.btnApiP = btnApiP;
    this.btnApiPro = btnApiPro;
    this.btnAppVersionChangeDefault = btnAppVersionChangeDefault;
    this.btnCopyFirebaseFcm = btnCopyFirebaseFcm;
    this.btnNetRecord = btnNetRecord;
    this.btnSaveAndExit = btnSaveAndExit;
    this.btnSnowplowAppIdCopy = btnSnowplowAppIdCopy;
    this.rvWasabiConfig = rvWasabiConfig;
    this.switchRequestWasabi = switchRequestWasabi;
    this.tilApiAddress = tilApiAddress;
    this.tilAppVersion = tilAppVersion;
    this.tilFirebaseFcmToken = tilFirebaseFcmToken;
    this.tilSnowplowAppId = tilSnowplowAppId;
    this.tilWebAddress = tilWebAddress;
    this.titleBar = titleBar;
    // Runs after titleBar is assigned, making this binding the container so the title bar's rebind
    // requests go through it.
    setContainedBinding(this.titleBar);
    this.tvWasabiSwitchText = tvWasabiSwitchText;
    this.tvWasabiTitle = tvWasabiTitle;
    this.vLine1 = vLine1;
  }

  @NonNull
  public static ActivityDevelopCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set; with attachToRoot false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDevelopCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDevelopCenterBinding>inflateInternal(inflater, R.layout.activity_develop_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDevelopCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDevelopCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() itself.
    return ViewDataBinding.<ActivityDevelopCenterBinding>inflateInternal(inflater, R.layout.activity_develop_center, null, false, component);
  }

  public static ActivityDevelopCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDevelopCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_develop_center, since the cast relies on
    // that layout id.
    return (ActivityDevelopCenterBinding)bind(component, view, R.layout.activity_develop_center);
  }
}
