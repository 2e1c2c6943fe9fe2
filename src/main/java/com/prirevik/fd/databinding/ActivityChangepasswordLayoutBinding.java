/*
 * Abstract binding for activity_changepassword_layout. It exposes eight final view fields: a
 * Button, three EditText fields each paired with an ImageView, and a Switch. It also has one
 * bindable variable, module, of type ChangePassAty.ModuleAdapter. A subclass passes the views to
 * the protected constructor and implements setModule, which fills mModule for getModule to return.
 * The static inflate and bind overloads produce an instance for
 * R.layout.activity_changepassword_layout, using DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.R;
import com.prirevik.fd.module.usercenter.settings.ChangePassAty.ModuleAdapter;

/**
 * Binding for R.layout.activity_changepassword_layout: view fields in constructor order, as ActivityChangepasswordLayoutBindingImpl passes them.
 */
public abstract class ActivityChangepasswordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button changePassBtn;

  @NonNull
  public final ImageView curPassClearImg;

  @NonNull
  public final EditText curPassEdit;

  @NonNull
  public final ImageView newPassClearImg;

  @NonNull
  public final EditText newPassEdit;

  /**
   * This field is a platform Switch, not an EditText, so code toggling it must use the Switch API.
   */
  @NonNull
  public final Switch pointsSwitch;

  @NonNull
  public final ImageView reenterPassClearImg;

  @NonNull
  public final EditText reenterPassEdit;

  @Bindable
  protected ModuleAdapter mModule;

  protected ActivityChangepasswordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button changePassBtn,
      ImageView curPassClearImg,
      EditText curPassEdit,
      ImageView newPassClearImg,
      EditText newPassEdit,
      Switch pointsSwitch,
      ImageView reenterPassClearImg,
      EditText reenterPassEdit) {
    // Every field is final, so each view must be assigned here exactly once, from the argument in
    // the same position.
    super(_bindingComponent, _root, _localFieldCount);
    this.changePassBtn = changePassBtn;
    this.curPassClearImg = curPassClearImg;
    this.curPassEdit = curPassEdit;
    this.newPassClearImg = newPassClearImg;
    this.newPassEdit = newPassEdit;
    this.pointsSwitch = pointsSwitch;
    this.reenterPassClearImg = reenterPassClearImg;
    this.reenterPassEdit = reenterPassEdit;
  }

  /**
   * The subclass decides how a new module is stored and whether a rebind follows; null is
   * accepted.
   */
  public abstract void setModule(@Nullable ModuleAdapter module);

  @Nullable
  public ModuleAdapter getModule() {
    // Returns null until setModule, or setVariable with the module's BR id, has been called.
    return mModule;
  }

  @NonNull
  public static ActivityChangepasswordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangepasswordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_changepassword_layout and builds the binding from the new tree;
    // with attachToRoot true the view is also added to root.
    return ViewDataBinding.<ActivityChangepasswordLayoutBinding>inflateInternal(inflater, R.layout.activity_changepassword_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangepasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangepasswordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root's XML layout parameters are not applied until a caller adds the
    // view to one.
    return ViewDataBinding.<ActivityChangepasswordLayoutBinding>inflateInternal(inflater, R.layout.activity_changepassword_layout, null, false, component);
  }

  public static ActivityChangepasswordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangepasswordLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_changepassword_layout inflation for this cast to
    // hold.
    return (ActivityChangepasswordLayoutBinding)bind(component, view, R.layout.activity_changepassword_layout);
  }
}
