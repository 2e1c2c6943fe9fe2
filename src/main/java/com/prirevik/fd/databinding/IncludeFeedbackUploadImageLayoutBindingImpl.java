/*
 * addClick and clearClick become the click listeners of the add and clear views, and
 * addImageVisibility goes to BindingAdpUtils.show for the add view. imageUri is loaded into the
 * preview, and whether it is non-null goes to BindingAdpUtils.show for the preview and clear
 * views. Each setter ORs in its own bit, 0x1 to 0x8, and schedules a rebind; invalidateAll sets
 * 0x10. executeBindings takes and clears the flags under the lock and updates only the views whose
 * bits are set.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * Maps R.layout.include_feedback_upload_image_layout: the preview shows imageUri, the clear button
 * shows with it, and the add button follows addImageVisibility.
 */
public class IncludeFeedbackUploadImageLayoutBindingImpl extends IncludeFeedbackUploadImageLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers match the casts in the constructor: 1 is the preview, 2 the clear
        // view and 3 the add view.
        sViewsWithIds.put(R.id.upload_image, 1);
        sViewsWithIds.put(R.id.clear_image, 2);
        sViewsWithIds.put(R.id.add_image, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncludeFeedbackUploadImageLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 plus the three image views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private IncludeFeedbackUploadImageLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because none of the variables is an observable that needs
        // registering.
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.FDImageView) bindings[3]
            , (com.prirevik.fd.widget.FDImageView) bindings[2]
            , (com.prirevik.fd.widget.FDImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Every block in executeBindings tests 0x10, so the first pass sets the listeners, the
            // visibility and the image together.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.addClick == variableId) {
            setAddClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.clearClick == variableId) {
            setClearClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.addImageVisibility == variableId) {
            // The cast unboxes a Boolean, so a null value throws NullPointerException and a value
            // of another type throws ClassCastException.
            setAddImageVisibility((boolean) variable);
        }
        else if (BR.imageUri == variableId) {
            setImageUri((android.net.Uri) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAddClick(@Nullable android.view.View.OnClickListener AddClick) {
        this.mAddClick = AddClick;
        synchronized(this) {
            // The OR keeps bits from other setters that have not been bound yet; for example,
            // setAddClick followed by setImageUri before the rebind leaves 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.addClick);
        super.requestRebind();
    }

    public void setClearClick(@Nullable android.view.View.OnClickListener ClearClick) {
        this.mClearClick = ClearClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clearClick);
        super.requestRebind();
    }

    public void setAddImageVisibility(boolean AddImageVisibility) {
        this.mAddImageVisibility = AddImageVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.addImageVisibility);
        super.requestRebind();
    }

    public void setImageUri(@Nullable android.net.Uri ImageUri) {
        this.mImageUri = ImageUri;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.imageUri);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing inside the lock means a setter that runs during this pass sets bits for a new
        // pass instead of having them discarded.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener addClick = mAddClick;
        android.view.View.OnClickListener clearClick = mClearClick;
        boolean addImageVisibility = mAddImageVisibility;
        android.net.Uri imageUri = mImageUri;
        // The preview and its clear button show only while the slot holds an image.
        boolean imageUriJavaLangObjectNull = (imageUri) != (null);

        // Example: after setClearClick alone the flags are 0x2, so only the 0x12 block runs and
        // the add view keeps its listener and visibility.
        if ((dirtyFlags & 0x11L) != 0) {

            this.addImage.setOnClickListener(addClick);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.clearImage.setOnClickListener(clearClick);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.show(this.addImage, addImageVisibility);
        }
        // 0x18 is the imageUri bit or invalidateAll. A new Uri updates the clear view's
        // visibility, reloads the preview and updates its visibility together, and a null Uri
        // passes false to both show calls.
        if ((dirtyFlags & 0x18L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.show(this.clearImage, imageUriJavaLangObjectNull);
            com.prirevik.fd.utils.BindingAdpUtils.loadImageUri(this.uploadImage, imageUri);
            com.prirevik.fd.utils.BindingAdpUtils.show(this.uploadImage, imageUriJavaLangObjectNull);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addClick
        flag 1 (0x2L): clearClick
        flag 2 (0x4L): addImageVisibility
        flag 3 (0x8L): imageUri
        flag 4 (0x10L): null
    flag mapping end*/
}
