/*
 * Resolves the eight view slots of activity_k_inviter_records, hands seven of them to the parent
 * and observes only the included title bar. Construction runs mapBindings, clears the root
 * container's tag, stores the binding on the root view and invalidates everything. Title-bar
 * changes set bits in mDirtyFlags under the instance lock. executeBindings clears those bits and
 * runs the title bar's bindings, and updates no other view.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ActivityKInviterRecordsBindingImpl extends ActivityKInviterRecordsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eight slots: 0 is the root LinearLayout, 1 the title-bar include, and 2 to 7 the id views
    // below.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
        new String[] {"include_title_back_with_cart"},
        new int[] {1},
        new int[] {R.layout.include_title_back_with_cart});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.flash_content, 2);
    sViewsWithIds.put(R.id.my_inviter_name, 3);
    sViewsWithIds.put(R.id.my_friends_num, 4);
    sViewsWithIds.put(R.id.tabLayout, 5);
    sViewsWithIds.put(R.id.align_line, 6);
    // Slot numbers must match the casts in the private constructor; viewpager's slot 7 is cast to
    // RtlViewPager.
    sViewsWithIds.put(R.id.viewpager, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityKInviterRecordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityKInviterRecordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, so slot 6 (alignLine) comes first and slot 1
    // (titlebar) comes sixth.
    super(bindingComponent, root, 1
      , (android.view.View) bindings[6]
      , (android.widget.LinearLayout) bindings[2]
      , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
      , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
      , (com.google.android.material.tabs.TabLayout) bindings[5]
      , (com.prirevik.fd.databinding.IncludeTitleBackWithCartBinding) bindings[1]
      , (com.prirevik.fd.widget.RtlViewPager) bindings[7]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty and requests the first rebind, which runs the title bar's bindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Goes from all-ones at construction to 0x2; a later onChangeTitlebar ORs in 0x1, giving
        // 0x3.
        mDirtyFlags = 0x2L;
    }
    titlebar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending title bar keeps this binding pending too, since executeBindings is where the title
    // bar is run.
    if (titlebar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner down, so the included binding observes with the lifecycle this binding
    // uses.
    titlebar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the title bar; the cast is to the cart title-bar type, not the native
        // one used by the issue screens.
        return onChangeTitlebar((com.prirevik.fd.databinding.IncludeTitleBackWithCartBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitlebar(com.prirevik.fd.databinding.IncludeTitleBackWithCartBinding Titlebar, int fieldId) {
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
      dirtyFlags = mDirtyFlags;
      // Taking the snapshot and resetting happen in one locked block, so a flag set during the
      // pass stays for the next one.
      mDirtyFlags = 0;
    }
    executeBindingsOn(titlebar);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any variable id and value without storing them, and always reports true.
    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titlebar
      flag 1 (0x2L): null
    flag mapping end*/
}
