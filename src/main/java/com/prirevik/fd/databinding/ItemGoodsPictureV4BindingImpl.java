/*
 * Builds the concrete binding for the goods picture layout. The static tables map the included
 * layout and each view with an id to a slot in a ten-entry array, which mapBindings fills from one
 * walk of the view tree. The constructor then casts each slot into its field. Because the binding
 * declares no variables, a rebind only forwards to the included guide-scroll binding. Bit 0 of
 * mDirtyFlags records a change in that nested binding, and bit 1 records a full invalidation.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.kotlin.module.goodsdetail.v3.TipsTextSwitcher;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.IndicatorWidget;
import com.prirevik.fd.widget.RtlImageView;
import com.prirevik.fd.widget.RtlViewPager;

public class ItemGoodsPictureV4BindingImpl extends ItemGoodsPictureV4Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ten slots: 0 is the root, 1 is the include, and 2 to 9 are the views with ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    // The include lives directly under slot 0 (the root) and its binding is stored in slot 1.
    sIncludes.setIncludes(0, 
        new String[] {"view_goods_detail_guide_scroll"},
        new int[] {1},
        new int[] {R.layout.view_goods_detail_guide_scroll});
    // Each view id is mapped to its array slot, for example vp_content to 2 and v_bg_scroll to 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vp_content, 2);
    sViewsWithIds.put(R.id.picture_indicator_layout, 3);
    sViewsWithIds.put(R.id.tv_current_and_max, 4);
    sViewsWithIds.put(R.id.ll_selected_pic, 5);
    sViewsWithIds.put(R.id.riv_video, 6);
    sViewsWithIds.put(R.id.riv_imgs, 7);
    sViewsWithIds.put(R.id.tv_toast, 8);
    sViewsWithIds.put(R.id.v_bg_scroll, 9);
  }

  public ItemGoodsPictureV4BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Walks root once and returns the filled slot array that the private constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ItemGoodsPictureV4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A count of 1 matches the single observed field, local id 0, which onFieldChange routes to
    // the included binding.
    super(bindingComponent, root, 1
      , (ConstraintLayout) bindings[0]
      , (ViewGoodsDetailGuideScrollBinding) bindings[1]
      , (LinearLayout) bindings[5]
      , (IndicatorWidget) bindings[3]
      , (RtlImageView) bindings[7]
      , (RtlImageView) bindings[6]
      , (FDFontTextView) bindings[4]
      , (TipsTextSwitcher) bindings[8]
      , (View) bindings[9]
      , (RtlViewPager) bindings[2]
      );
    // Slot 0 is the root, so its layout tag is cleared here, and setRootTag then stores this
    // binding on it for later bind lookups.
    this.clVpContent.setTag(null);
    setRootTag(root);
    // Schedules the first rebind after every field is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, so any earlier bits are replaced by the full-invalidation bit;
        // the nested binding is invalidated separately below.
        mDirtyFlags = 0x2L;
    }
    layoutGuideContainer.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included layout counts as pending here too.
    if (layoutGuideContainer.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist, so this returns true for any id and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so the included layout observes the same lifecycle.
    layoutGuideContainer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutGuideContainer((com.prirevik.fd.databinding.ViewGoodsDetailGuideScrollBinding) object, fieldId);
    }
    // Any local id other than 0 causes no rebind.
    return false;
  }
  private boolean onChangeLayoutGuideContainer(ViewGoodsDetailGuideScrollBinding LayoutGuideContainer, int fieldId) {
    // Only a whole-object change marks bit 0; specific field ids return false and trigger nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The flags are read and reset under the lock, so changes made while bindings run set
        // fresh bits for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Runs the included binding's pending updates, which is the only work a rebind does here.
    executeBindingsOn(layoutGuideContainer);
  }
  /**
   * Starts with all bits set until the constructor's invalidateAll replaces the value with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutGuideContainer
      flag 1 (0x2L): null
    flag mapping end*/
}
