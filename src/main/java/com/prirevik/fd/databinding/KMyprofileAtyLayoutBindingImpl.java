/*
 * Binds the profile screen to a ProfileAty.Module. Four text rows show the module's name, gender,
 * birthday and country ObservableFields, and five rows forward clicks to module methods. setModule
 * and changes in observed fields set dirty bits. executeBindings then re-reads the fields,
 * re-registers them under local ids 1 to 4, writes their text and, after invalidateAll, attaches
 * the click listeners. The included title bar is invalidated, checked for pending work, given the
 * lifecycle owner and executed together with this binding.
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
 * Maps R.layout.k_myprofile_aty_layout: every view is found by id; variables are stored for the callers that read them back.
 */
public class KMyprofileAtyLayoutBindingImpl extends KMyprofileAtyLayoutBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 10 slots: root 0, email_edit 1, head_img 2, ll_container 3, the include 4
        // and rows 5 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Inside the root (index 0), slot 4 is the include_native_title_bar layout, and
        // mapBindings stores its binding there.
        sIncludes.setIncludes(0,
            new String[] {"include_native_title_bar"},
            new int[] {4},
            new int[] {R.layout.include_native_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.email_edit, 1);
        sViewsWithIds.put(R.id.head_img, 2);
        sViewsWithIds.put(R.id.ll_container, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // name, gender, birthday and country rows, then the save button
    private final android.widget.TextView[] mRows = new android.widget.TextView[5];
    /**
     * Listener ids 1 to 5 belong to mRows 0 to 4; the id selects the case in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener[] mCallbacks = new android.view.View.OnClickListener[5];

    public KMyprofileAtyLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private KMyprofileAtyLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local field slots are reserved for observed objects; updateRegistration uses ids 1 to
        // 4.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.prirevik.fd.databinding.IncludeNativeTitleBarBinding) bindings[4]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The arrays are already built here because field initializers run after super(). Listener
        // i gets id i + 1; for example, the save row (i = 4) gets id 5, which calls saveProfile.
        for (int i = 0; i < 5; i++) {
            mRows[i] = (android.widget.TextView) bindings[5 + i];
            mRows[i].setTag(null);
            mCallbacks[i] = new com.prirevik.fd.generated.callback.OnClickListener(this, i + 1);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is the bit that attaches listeners, and it also lies inside the 0x7e mask, so
            // the texts are rewritten too.
            mDirtyFlags = 0x40L;
        }
        // The included title bar is reset as well, so a full rebind covers it.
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
        // Pending work in the title bar counts, so this binding is not settled until the title bar
        // is too.
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.module == variableId) {
            // Any type is accepted here; the cast to ProfileAty.Module happens in executeBindings
            // and on click.
            setModule((Object) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModule(@Nullable Object module) {
        this.mModule = module;
        synchronized(this) {
            // 0x20 lies inside the 0x7e mask, so a new module makes executeBindings re-read and
            // re-register all four fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the title bar uses the same lifecycle owner as this binding.
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is the title bar, 1 to 4 the module's name, gender, birthday and country fields
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 5) {
            synchronized(this) {
                // Sets the field's own bit; for example, a birthday change under local id 3 sets
                // 1L << 3 = 0x8. A change under local id 0 sets 0x1, which the 0x7e mask leaves
                // out, so no text is rewritten for it.
                mDirtyFlags |= 1L << localFieldId;
            }
            // Returning true tells ViewDataBinding that a rebind is needed.
            return true;
        }
        // Notifications whose fieldId is not BR._all, or with local ids outside 0 to 4, cause no
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Throws ClassCastException if setModule was given anything but a ProfileAty.Module; null
        // is allowed.
        com.prirevik.fd.kotlin.module.profile.ProfileAty.Module module = (com.prirevik.fd.kotlin.module.profile.ProfileAty.Module) mModule;
        // 0x7e covers bits 0x2 to 0x40: any field change, a new module or invalidateAll. Only 0x1
        // on its own skips the texts.
        if ((dirtyFlags & 0x7eL) != 0) {
            // Without a module, four nulls drop the old registrations and clear the texts.
            androidx.databinding.ObservableField<?>[] fields = module == null ? new androidx.databinding.ObservableField<?>[4]
                    : new androidx.databinding.ObservableField<?>[] {module.getMUserName(), module.getMGender(), module.getMBirthday(), module.getMCoutryName()};
            for (int i = 0; i < 4; i++) {
                // Replaces whatever object local id i + 1 observed, so only the current module's
                // fields set dirty bits; a null field just drops the registration.
                updateRegistration(i + 1, fields[i]);
                Object text = fields[i] == null ? null : fields[i].get();
                // Only rows 0 to 3 get text, and row 4, the save row, keeps its layout text.
                // Values that are not strings go through toString; for example, a field holding
                // 1990 shows "1990".
                androidx.databinding.adapters.TextViewBindingAdapter.setText(mRows[i], text == null ? null : text.toString());
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            for (int i = 0; i < 5; i++) {
                // Listeners are attached only after invalidateAll; they read mModule at click
                // time, so a later setModule needs no reattach.
                mRows[i].setOnClickListener(mCallbacks[i]);
            }
        }
        // Runs the title bar's pending bindings in the same pass, after this binding's own.
        executeBindingsOn(titlebar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        com.prirevik.fd.kotlin.module.profile.ProfileAty.Module module = (com.prirevik.fd.kotlin.module.profile.ProfileAty.Module) mModule;
        // Clicks before a module is set do nothing.
        if (module == null) {
            return;
        }
        // sourceId is the listener id from the constructor, 1 to 5 for rows 0 to 4; any other id
        // matches no case.
        switch (sourceId) {
            case 1: module.nameClick(); break;
            case 2: module.selectSex(); break;
            case 3: module.birthdayClick(); break;
            case 4: module.countryClick(); break;
            case 5: module.saveProfile(); break;
        }
    }

    // dirty flags: 0x1 title bar, 0x2-0x10 the module's fields, 0x20 module, 0x40 invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
