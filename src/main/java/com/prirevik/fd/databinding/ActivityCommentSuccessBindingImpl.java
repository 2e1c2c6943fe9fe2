/*
 * Maps five views, the root and four with ids, with no included layouts, and stores a
 * CommentSuccessViewModel set through setVm or setVariable. It observes no fields, so a pass is
 * scheduled only by invalidateAll or setVm. On a pass where setVm has run since the last one and
 * the model is not null, executeBindings gives the model's adapter to rvTopPicksGoods.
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
 * Maps R.layout.activity_comment_success: every view is found by id; variables are stored for the callers that read them back.
 */
public class ActivityCommentSuccessBindingImpl extends ActivityCommentSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no includes mapBindings gets null here; slots 1 to 4 come from the ids below and
        // slot 0 is the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_go_back, 1);
        sViewsWithIds.put(R.id.rv_top_picks_goods, 2);
        sViewsWithIds.put(R.id.srl_goods_layout, 3);
        sViewsWithIds.put(R.id.v_title_bar_bg, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private com.prirevik.fd.kotlin.module.comment.success.vm.CommentSuccessViewModel mVm;

    public ActivityCommentSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityCommentSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.prirevik.fd.widget.FDSmartRefreshLayout) bindings[3]
            , (android.view.View) bindings[4]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1, a bit executeBindings does not test, so
        // the first pass sets no adapter unless setVm runs before it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        // Only BR.vm is accepted; any other id returns false, and an object of another type throws
        // ClassCastException at the cast.
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.kotlin.module.comment.success.vm.CommentSuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.prirevik.fd.kotlin.module.comment.success.vm.CommentSuccessViewModel Vm) {
        // Bit 0x2 is the only bit executeBindings tests, so every setVm leads to the adapter being
        // set on the next pass, provided the model is not null.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setVm during the pass marks a fresh bit
            // instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.kotlin.module.comment.success.vm.CommentSuccessViewModel vm = mVm;
        // Example: invalidateAll alone gives 0x1 & 0x2 = 0 and nothing is set; setVm with a model
        // gives 0x2 and the adapter is set; setVm(null) also gives 0x2, but the null check skips
        // the call and the recycler view keeps its previous adapter.
        if ((dirtyFlags & 0x2L) != 0 && vm != null) {
            // read vm.adapter: the header and the top picks
            this.rvTopPicksGoods.setAdapter(vm.getAdapter());
        }
    }

    // dirty flags: one bit per include, then per variable; 0x1 is invalidateAll, 0x2 vm
    private long mDirtyFlags = 0xffffffffffffffffL;
}
