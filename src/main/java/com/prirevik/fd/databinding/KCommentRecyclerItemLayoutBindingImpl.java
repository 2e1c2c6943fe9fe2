/*
 * Binds one comment list item to a CommentAty.Module and a CommentClickEvent. It loads the
 * module's URL image, shows or hides two image slots depending on whether the module's mImg1 and
 * mImg2 hold a File, and hides the add control once both are filled. Setters and observable-field
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose bits are set. Taps on three views come back
 * through _internalCallbackOnClick with source ids 1 to 3 and go to whatever click handler is
 * current at that moment.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * Implements OnClickListener.Listener so the three shared click listeners can call back into this
 * object with their numeric source id.
 */
public class KCommentRecyclerItemLayoutBindingImpl extends KCommentRecyclerItemLayoutBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views 9 to 12 carry no binding tag and are found by resource id instead. Each value is
        // the slot the view takes in the array mapBindings returns, which is why the constructor
        // passes bindings[9] to bindings[12] to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ratingTitle, 9);
        sViewsWithIds.put(R.id.ratingbar, 10);
        sViewsWithIds.put(R.id.ratingText, 11);
        sViewsWithIds.put(R.id.commentEdit, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback72;
    /**
     * Each listener holds a fixed source id set in the constructor and routes back to
     * _internalCallbackOnClick: mCallback70 is id 1, mCallback71 id 2 and mCallback72 id 3.
     */
    private final android.view.View.OnClickListener mCallback70;
    private final android.view.View.OnClickListener mCallback71;

    public KCommentRecyclerItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: indices 0 to 8 are the tagged views and 9 to 12 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private KCommentRecyclerItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tells the base class how many observable-field slots to keep. Slots 0 and 1 hold
        // Module.mImg2 and Module.mImg1 through updateRegistration.
        super(bindingComponent, root, 2
            , (com.prirevik.fd.widget.MyEditText) bindings[12]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[11]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[9]
            , (com.prirevik.fd.widget.SimpleRatingBar) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag drops the layout's binding marker from the view once it has been
        // mapped into a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback72 = new com.prirevik.fd.generated.callback.OnClickListener(this, 3);
        mCallback70 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        mCallback71 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        // invalidateAll comes last, after the three listeners exist, so the first binding pass,
        // which attaches them under bit 0x10, never hands a view a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The invalidate-all bit alone is enough because every
                // mask tested in executeBindings (0x10, 0x14, 0x15, 0x16, 0x17) includes it, so
                // one pass rebinds every view and reattaches the listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still waiting for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not taken.
        boolean variableSet = true;
        if (BR.module == variableId) {
            setModule((com.prirevik.fd.kotlin.module.comment.CommentAty.Module) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.prirevik.fd.kotlin.module.comment.CommentAty.CommentClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModule(@Nullable com.prirevik.fd.kotlin.module.comment.CommentAty.Module Module) {
        // Raising bit 0x4 reaches every image and visibility update. The old module's mImg fields
        // are swapped for the new ones when executeBindings re-registers slots 0 and 1.
        this.mModule = Module;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.prirevik.fd.kotlin.module.comment.CommentAty.CommentClickEvent Click) {
        // Bit 0x8 sets off no view update in executeBindings, because the handler is read from
        // mClick only when a view is tapped.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls in executeBindings: 0 is Module.mImg2 and 1
        // is Module.mImg1. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModuleMImg2((androidx.databinding.ObservableField<java.io.File>) object, fieldId);
            case 1 :
                return onChangeModuleMImg1((androidx.databinding.ObservableField<java.io.File>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModuleMImg2(androidx.databinding.ObservableField<java.io.File> ModuleMImg2, int fieldId) {
        // Only a whole-field change counts, which is what ObservableField.set reports. Returning
        // true makes the base class schedule a rebind with bit 0x1 set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleMImg1(androidx.databinding.ObservableField<java.io.File> ModuleMImg1, int fieldId) {
        // Same as for mImg2 but raises bit 0x2, which reaches the first image slot and the add
        // control.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock means a change that lands while this pass
        // runs sets fresh bits and starts another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mboundView8Visibility = 0;
        int mboundView2Visibility = 0;
        java.lang.String moduleMUrl = null;
        int mboundView5Visibility = 0;
        boolean ModuleMImg1BooleanFalse = false;
        com.prirevik.fd.kotlin.module.comment.CommentAty.Module module = mModule;
        java.io.File ModuleMImg2Get = null;
        com.prirevik.fd.kotlin.module.comment.CommentAty.CommentClickEvent click = mClick;
        androidx.databinding.ObservableField<java.io.File> ModuleMImg1 = null;
        androidx.databinding.ObservableField<java.io.File> ModuleMImg2 = null;
        java.io.File ModuleMImg1Get = null;
        boolean ModuleMImg2AndMImg1Set = false;
        boolean ModuleMImg2Null = false;
        boolean ModuleMImg1Null = false;
        boolean ModuleMImg2BooleanFalse = false;

        // 0x17 covers mImg2, mImg1, Module and invalidate-all. Any of these can change whether
        // both images are set, so mImg2 is re-read for each of them.
        if ((dirtyFlags & 0x17L) != 0) {
                if ((dirtyFlags & 0x14L) != 0) {
                        if (module != null) {
                            // read Module.mUrl
                            moduleMUrl = module.getMUrl();
                        }
                }
                if (module != null) {
                    // read Module.mImg2
                    ModuleMImg2 = module.getMImg2();
                }
                // Keeps observer slot 0 on the module's current mImg2 field, so a later set() on
                // it comes back through onChangeModuleMImg2. With a null module the slot is given
                // null.
                updateRegistration(0, ModuleMImg2);


                if (ModuleMImg2 != null) {
                    // read Module.mImg2.get()
                    ModuleMImg2Get = ModuleMImg2.get();
                }


                // read Module.mImg2.get() == null
                ModuleMImg2Null = ModuleMImg2Get == null;
                // read !(Module.mImg2.get() == null)
                ModuleMImg2BooleanFalse = !ModuleMImg2Null;
                if ((dirtyFlags & 0x17L) != 0) {
                    if (ModuleMImg2BooleanFalse) {
                            // Bit 0x1000 records that mImg2 holds a file. Only then does the block
                            // further down read mImg1 for the both-images test, matching the
                            // short-circuit of an && expression.
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // 0x15 is mImg2, Module or invalidate-all. Example: mImg2 holding a File gives
                // VISIBLE for mboundView5, while a null value or a missing module gives GONE.
                if ((dirtyFlags & 0x15L) != 0) {
                    if (ModuleMImg2Null) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                    // read (Module.mImg2.get() == null) ? View.GONE : View.VISIBLE
                    mboundView5Visibility = ((ModuleMImg2Null) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        // 0x16 is mImg1, Module or invalidate-all. A change only to mImg2 (bit 0x1) skips this
        // block and leaves the first image slot untouched.
        if ((dirtyFlags & 0x16L) != 0) {
                if (module != null) {
                    // read Module.mImg1
                    ModuleMImg1 = module.getMImg1();
                }
                updateRegistration(1, ModuleMImg1);


                if (ModuleMImg1 != null) {
                    // read Module.mImg1.get()
                    ModuleMImg1Get = ModuleMImg1.get();
                }


                // read Module.mImg1.get() == null
                ModuleMImg1Null = ModuleMImg1Get == null;
                if ((dirtyFlags & 0x16L) != 0) {
                    if (ModuleMImg1Null) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // read (Module.mImg1.get() == null) ? View.GONE : View.VISIBLE
                mboundView2Visibility = ((ModuleMImg1Null) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Reached only when mImg2 holds a file. Otherwise ModuleMImg1BooleanFalse stays false,
        // which already makes the both-images test false.
        if ((dirtyFlags & 0x1000L) != 0) {
                if (module != null) {
                    // read Module.mImg1
                    ModuleMImg1 = module.getMImg1();
                }
                updateRegistration(1, ModuleMImg1);


                if (ModuleMImg1 != null) {
                    // read Module.mImg1.get()
                    ModuleMImg1Get = ModuleMImg1.get();
                }


                // read Module.mImg1.get() == null
                ModuleMImg1Null = ModuleMImg1Get == null;
                // read !(Module.mImg1.get() == null)
                ModuleMImg1BooleanFalse = !ModuleMImg1Null;
        }
        // Example: mImg1 and mImg2 both holding files gives true, and mboundView8 goes GONE. With
        // mImg2 null, bit 0x1000 is never set, ModuleMImg1BooleanFalse stays false, and
        // mboundView8 stays VISIBLE whatever mImg1 holds.
        if ((dirtyFlags & 0x17L) != 0) {
            // read (!(Module.mImg1.get() == null) && !(Module.mImg2.get() == null))
            ModuleMImg2AndMImg1Set = ((ModuleMImg1BooleanFalse) && (ModuleMImg2BooleanFalse));
            if ((dirtyFlags & 0x17L) != 0) {
                if (ModuleMImg2AndMImg1Set) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // both images picked hides the add button
            mboundView8Visibility = ((ModuleMImg2AndMImg1Set) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The URL image reloads only when the module itself is replaced or everything is
        // invalidated, since mUrl comes from a plain getter with no observer.
        if ((dirtyFlags & 0x14L) != 0) {
            com.prirevik.fd.utils.BindingAdpUtils.imageLoader(this.mboundView1, moduleMUrl);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.mboundView2.setVisibility(mboundView2Visibility);
            com.prirevik.fd.utils.BindingAdpUtils.imageLoaderFile(this.mboundView3, ModuleMImg1Get);
        }
        // Listeners are attached only on invalidate-all. They read mClick and mModule at tap time,
        // so later setters need no reattaching.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView4.setOnClickListener(mCallback70);
            this.mboundView7.setOnClickListener(mCallback71);
            this.mboundView8.setOnClickListener(mCallback72);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.mboundView5.setVisibility(mboundView5Visibility);
            com.prirevik.fd.utils.BindingAdpUtils.imageLoaderFile(this.mboundView6, ModuleMImg2Get);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            this.mboundView8.setVisibility(mboundView8Visibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the constructor: 1 is mboundView4, 2 is mboundView7 and 3 is
        // mboundView8. A tap while mClick is null does nothing; mModule is passed on even when
        // null.
        switch(sourceId) {
            case 3: {
                // click
                com.prirevik.fd.kotlin.module.comment.CommentAty.CommentClickEvent click = mClick;
                // Module
                com.prirevik.fd.kotlin.module.comment.CommentAty.Module module = mModule;
                // click != null
                boolean ClickJavaLangObjectNull = false;



                ClickJavaLangObjectNull = (click) != (null);
                if (ClickJavaLangObjectNull) {


                    // Id 3 asks the handler to add files; ids 1 and 2 below ask it to delete the
                    // image in the matching slot.
                    click.addFilesClick(module);
                }
                break;
            }
            case 1: {
                // click
                com.prirevik.fd.kotlin.module.comment.CommentAty.CommentClickEvent click = mClick;
                // Module
                com.prirevik.fd.kotlin.module.comment.CommentAty.Module module = mModule;
                // click != null
                boolean ClickJavaLangObjectNull = false;



                ClickJavaLangObjectNull = (click) != (null);
                if (ClickJavaLangObjectNull) {


                    click.deleteImg(module, 1);
                }
                break;
            }
            case 2: {
                // click
                com.prirevik.fd.kotlin.module.comment.CommentAty.CommentClickEvent click = mClick;
                // Module
                com.prirevik.fd.kotlin.module.comment.CommentAty.Module module = mModule;
                // click != null
                boolean ClickJavaLangObjectNull = false;



                ClickJavaLangObjectNull = (click) != (null);
                if (ClickJavaLangObjectNull) {


                    click.deleteImg(module, 2);
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Module.mImg2
        flag 1 (0x2L): Module.mImg1
        flag 2 (0x4L): Module
        flag 3 (0x8L): Click
        flag 4 (0x10L): invalidate all
        flag 5, 6 (0x20L, 0x40L): both images set
        flag 7, 8 (0x80L, 0x100L): Module.mImg2.get() == null
        flag 9, 10 (0x200L, 0x400L): Module.mImg1.get() == null
        flag 11, 12 (0x800L, 0x1000L): !(Module.mImg2.get() == null)
     flag mapping end*/
}
