/*
 * Resolves the eleven view slots of activity_issue_detail once, passes the eight id views and the
 * title-bar include to the parent, and after that only drives the title bar's bindings. The root
 * ConstraintLayout and a LinearLayout are kept privately, with their tags cleared. Dirty state
 * lives in mDirtyFlags: bit 0 marks a title-bar change and bit 1 a full invalidation.
 * invalidateAll, onChangeTitlebar and executeBindings all touch that state under the instance
 * lock.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ActivityIssueDetailBindingImpl extends ActivityIssueDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eleven slots: 0 and 1 are the private containers, 2 is the title bar, and 3 to 10 are the id
    // views listed below.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    // Declares that the include of include_native_title_bar sits under slot 0's view and fills
    // slot 2.
    sIncludes.setIncludes(0, 
        new String[] {"include_native_title_bar"},
        new int[] {2},
        new int[] {R.layout.include_native_title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sel_issue_title, 3);
    sViewsWithIds.put(R.id.first_issue_et, 4);
    sViewsWithIds.put(R.id.second_subject_title, 5);
    sViewsWithIds.put(R.id.second_issue_et, 6);
    sViewsWithIds.put(R.id.question_notice_title, 7);
    sViewsWithIds.put(R.id.question_rv, 8);
    sViewsWithIds.put(R.id.resolved_btn, 9);
    sViewsWithIds.put(R.id.submit_btn, 10);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public ActivityIssueDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree once and returns the slot array, which the private constructor
    // then casts view by view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityIssueDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's alphabetical parameter order, so slots are picked out of
    // order: firstIssueEt is slot 4 while selIssueTitle is slot 3. Swapping two indices would hand
    // the wrong view to a field, or throw ClassCastException where the types differ.
    super(bindingComponent, root, 1
      , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
      , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
      , (androidx.recyclerview.widget.RecyclerView) bindings[8]
      , (android.widget.Button) bindings[9]
      , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
      , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
      , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
      , (android.widget.Button) bindings[10]
      , (com.prirevik.fd.databinding.IncludeNativeTitleBarBinding) bindings[2]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    // Both private containers drop the tag that mapBindings used to place them.
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Resets to 0x2, the full-invalidation flag; because the constructor calls this method, it
        // replaces the all-ones start value.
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
    // Pending work in the title bar counts as pending here, because executeBindings is where this
    // class runs it.
    if (titlebar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titlebar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the title bar registered through setContainedBinding; any other id is
        // not observed and returns false.
        return onChangeTitlebar((com.prirevik.fd.databinding.IncludeNativeTitleBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitlebar(com.prirevik.fd.databinding.IncludeNativeTitleBarBinding Titlebar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Only a whole-object change (BR._all) marks the title bar dirty; any other field id is
          // ignored and returns false.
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
      mDirtyFlags = 0;
    }
    // Runs the title bar's pending bindings after this binding's own flags have been cleared.
    executeBindingsOn(titlebar);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts every variable id and value without storing them, so the result is always true.
    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titlebar
      flag 1 (0x2L): null
    flag mapping end*/
}
