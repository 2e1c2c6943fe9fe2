/*
 * Binds the sports rewards screen's views to a SportsRewardsViewModel. It observes the view
 * model's switch state, fit-counter enable flag, step count, exchangeable points count and page
 * info LiveData, then writes text, visibility, a drawable, the checked state and the enabled state
 * onto the views. A change in any observable sets one bit in mDirtyFlags (0x1, 0x2, 0x4, 0x10,
 * 0x20), setVm sets 0x40 and invalidateAll sets 0x80. requestRebind then schedules
 * executeBindings, which takes and clears the flags, recomputes only the values whose input bits
 * are set, and pushes them to the views. Clicks on three views go through numbered callbacks to
 * view model methods. The included title bar binding is invalidated, checked and executed along
 * with this one.
 */
package com.prirevik.fd.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.bean.SportsRewardsPageInfo;

public class ActivitySportsRewardsBindingImpl extends ActivitySportsRewardsBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    /**
     * Declares that the root layout (slot 0) includes the title bar layout, whose binding lands in
     * slot 16; 33 is the total slot count and must match the count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0, 
            new String[] {"include_native_title_bar"},
            new int[] {16},
            new int[] {com.prirevik.fd.R.layout.include_native_title_bar});
        // Views that have ids but no bound expressions, mapped to slots 17 to 32 so the superclass
        // can hold references to them; slots 1 to 15 are the views written by executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prirevik.fd.R.id.nested_sv, 17);
        sViewsWithIds.put(com.prirevik.fd.R.id.tv_points_record_title, 18);
        sViewsWithIds.put(com.prirevik.fd.R.id.tv_arrow, 19);
        sViewsWithIds.put(com.prirevik.fd.R.id.iv_d_coin, 20);
        sViewsWithIds.put(com.prirevik.fd.R.id.v_top_line, 21);
        sViewsWithIds.put(com.prirevik.fd.R.id.tv_sports_tips, 22);
        sViewsWithIds.put(com.prirevik.fd.R.id.tv_remind_tips, 23);
        sViewsWithIds.put(com.prirevik.fd.R.id.v_sports_steps_container, 24);
        sViewsWithIds.put(com.prirevik.fd.R.id.iv_wave_inner_people, 25);
        sViewsWithIds.put(com.prirevik.fd.R.id.tv_wave_inner_title, 26);
        sViewsWithIds.put(com.prirevik.fd.R.id.iv_inner_d_letter_icon, 27);
        sViewsWithIds.put(com.prirevik.fd.R.id.tv_equals_symbol, 28);
        sViewsWithIds.put(com.prirevik.fd.R.id.iv_rules_people, 29);
        sViewsWithIds.put(com.prirevik.fd.R.id.iv_d_exchange_icon, 30);
        sViewsWithIds.put(com.prirevik.fd.R.id.tv_exchange_points_rule_count, 31);
        sViewsWithIds.put(com.prirevik.fd.R.id.iv_exchanged_steps_people, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback269;
    /**
     * Each listener carries the source id given in the constructor (267 is 1, 268 is 2, 269 is 3),
     * which _internalCallbackOnClick switches on; they are attached to views only in a pass where
     * the 0x80 bit is set.
     */
    private final android.view.View.OnClickListener mCallback267;
    private final android.view.View.OnClickListener mCallback268;

    /**
     * mapBindings walks the root view tree and fills a 33-slot array using the include table, the
     * id table and the layout's binding tags; the private constructor then casts each slot.
     */
    public ActivitySportsRewardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed to super is the number of local observable field ids (0 to 5) that
     * onFieldChange handles; the slot indices here must stay consistent with sViewsWithIds and the
     * layout tags, or the casts fail.
     */
    private ActivitySportsRewardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (com.prirevik.fd.widget.FDFontTextView) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[14]
            , (com.prirevik.fd.widget.RtlImageView) bindings[32]
            , (android.widget.ImageView) bindings[27]
            , (com.prirevik.fd.widget.RtlImageView) bindings[29]
            , (com.prirevik.fd.widget.RtlImageView) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (com.prirevik.fd.databinding.IncludeNativeTitleBarBinding) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[15]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[28]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[31]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[9]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[18]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[23]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[11]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[22]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (com.prirevik.fd.widget.WaveProgressView) bindings[24]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[21]
            );
        // Clears the layout tags that mapBindings used to find these views, leaving the tags free
        // for other use.
        this.btnFunction.setTag(null);
        this.groupExchangeRuleContainer.setTag(null);
        this.groupExchangedTotalPointsContainer.setTag(null);
        this.groupExchangedTotalSteps.setTag(null);
        this.ivExchangeIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchSportsNotify.setTag(null);
        this.tvCanExchangePoints.setTag(null);
        this.tvExchangeStepRuleCount.setTag(null);
        this.tvExchangedPoints.setTag(null);
        this.tvExchangedStepsNum.setTag(null);
        this.tvSportsStatusTips.setTag(null);
        this.tvUserPointsNum.setTag(null);
        this.tvUserStepCount.setTag(null);
        this.vButtonBg.setTag(null);
        this.vSwitchClickArea.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the root.
        setRootTag(root);
        // listeners
        mCallback269 = new com.prirevik.fd.generated.callback.OnClickListener(this, 3);
        // The second argument is the source id passed back to _internalCallbackOnClick on a click.
        mCallback267 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        mCallback268 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        // Sets the full-refresh bit so the first pass computes and writes every value and attaches
        // the click listeners.
        invalidateAll();
    }

    /**
     * Plain assignment of 0x80 replaces any pending bits; this is enough because 0x80 falls inside
     * each source mask tested in executeBindings (0xc1, 0xc2, 0xd0, 0xe0, 0xe2, 0xf0, 0xf2, 0xc4
     * and others), so every value is recomputed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The title bar is refreshed too, because its pass runs from the end of executeBindings.
        titlebar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding or the included title bar still has dirty bits, so a caller
     * waiting for a settled UI also waits for the title bar.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm is accepted; any other id returns false so a caller can tell the variable is
        // not part of this layout. A value of another type for BR.vm throws ClassCastException at
        // the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.module.rewards.sports.SportsRewardsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prirevik.fd.module.rewards.sports.SportsRewardsViewModel Vm) {
        // The field is written before the flag, so the next pass reads the new view model; bit
        // 0x40 makes every block re-fetch its observable from the new view model and move its
        // registration over.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * The owner is passed to the title bar as well; the LiveData registration made under field id
     * 5 observes through the lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Field ids match the ids given to updateRegistration and updateLiveDataRegistration in
     * executeBindings (0 switch, 1 fit enable, 2 step count, 4 points count, 5 page info) plus 3
     * for the title bar; true tells the base class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmSportSwitchCheckedObs((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmIsGoogleFitStepCounterEnableObs((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmGoogleFitStepCountObs((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeTitlebar((com.prirevik.fd.databinding.IncludeNativeTitleBarBinding) object, fieldId);
            case 4 :
                return onChangeVmCanExchangePointsCountObs((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeVmSportsRewardsPageInfoLD((androidx.lifecycle.MutableLiveData<com.prirevik.fd.bean.SportsRewardsPageInfo>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, which ObservableBoolean and ObservableField send when
     * their value is set, and ORs in its own bit: 0x1 here, then 0x2, 0x4, 0x8, 0x10 and 0x20 in
     * order.
     */
    private boolean onChangeVmSportSwitchCheckedObs(androidx.databinding.ObservableBoolean VmSportSwitchCheckedObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsGoogleFitStepCounterEnableObs(androidx.databinding.ObservableBoolean VmIsGoogleFitStepCounterEnableObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGoogleFitStepCountObs(androidx.databinding.ObservableField<java.lang.Integer> VmGoogleFitStepCountObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * No mask in executeBindings tests 0x8, so a title bar change only makes hasPendingBindings
     * true and starts a pass that rewrites none of this layout's views.
     */
    private boolean onChangeTitlebar(com.prirevik.fd.databinding.IncludeNativeTitleBarBinding Titlebar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCanExchangePointsCountObs(androidx.databinding.ObservableField<java.lang.Integer> VmCanExchangePointsCountObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSportsRewardsPageInfoLD(androidx.lifecycle.MutableLiveData<com.prirevik.fd.bean.SportsRewardsPageInfo> VmSportsRewardsPageInfoLD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means a change that arrives during the pass
        // sets fresh bits and starts another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so a concurrent setVm cannot switch it partway through the
        // pass.
        com.prirevik.fd.module.rewards.sports.SportsRewardsViewModel vm = mVm;
        String statusTipsText = null;
        boolean googleFitEnabled;
        String functionButtonText;
        boolean googleFitDisabled;
        boolean vmIsNull;
        int pointsExchangeRecord;
        int exchangeRuleVisibility;
        String userPointsText;
        String pointsExchangeRate;
        SportsRewardsPageInfo pageInfo;
        MutableLiveData<SportsRewardsPageInfo> sportsRewardsPageInfoLD;
        boolean exchangeStatus;
        String exchangedStepsText;
        ObservableField<Integer> canExchangePointsCountObs;
        Integer canExchangePointsCount;
        String canExchangePointsText;
        int statusTipsVisibility;
        boolean sportSwitchChecked;
        String exchangedPointsText;

        // 0xf7 covers every source bit except the title bar's 0x8; when none is set, all values
        // take defaults and each view write below is skipped by its own mask.
        if ((dirtyFlags & 0xf7L) != 0) {
            // 0xc1 is switch, view model and full refresh. updateRegistration moves the listener
            // for id 0 onto the current observable; passing null removes it. A null view model or
            // observable reads as unchecked.
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableBoolean sportSwitchCheckedObs = null;
                if (vm != null) {
                    sportSwitchCheckedObs = vm.getSportSwitchCheckedObs();
                }
                updateRegistration(0, sportSwitchCheckedObs);
                if (sportSwitchCheckedObs != null) {
                    sportSwitchChecked = sportSwitchCheckedObs.get();
                } else {
                    sportSwitchChecked = false;
                }
            } else {
                sportSwitchChecked = false;
            }
            // The fit-enable flag is also read for the points (0x10) and page info (0x20) bits
            // because later values depend on it. Each branch ORs in bits that record which path
            // was taken; for example, enabled with 0x80 set adds 0x200, 0x200000000000 and 0x800,
            // and later blocks test these bits to compute only the chosen path.
            if ((dirtyFlags & 0xf2L) != 0) {
                ObservableBoolean googleFitStepCounterEnableObs = null;
                if (vm != null) {
                    googleFitStepCounterEnableObs = vm.isGoogleFitStepCounterEnableObs();
                }
                updateRegistration(1, googleFitStepCounterEnableObs);
                if (googleFitStepCounterEnableObs != null) {
                    googleFitEnabled = googleFitStepCounterEnableObs.get();
                } else {
                    googleFitEnabled = false;
                }
                if ((dirtyFlags & 0xe2L) != 0) {
                    if (googleFitEnabled) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x200000000000L;
                    } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x100000000000L;
                    }
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                    dirtyFlags |= googleFitEnabled ? 0x800L : 0x400L;
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                    // The button label is the points-exchange string when the counter is enabled
                    // and the sports-open string otherwise.
                    functionButtonText = googleFitEnabled
                            ? btnFunction.getResources().getString(R.string.app_points_exchange)
                            : btnFunction.getResources().getString(R.string.app_sports_open);
                } else {
                    functionButtonText = null;
                }
                // The disabled path adds 0x200000000 and 0x20000000000; the enabled path adds
                // 0x100000000 and 0x10000000000, and the last of these later gates the exchange
                // tip.
                googleFitDisabled = !googleFitEnabled;
                if ((dirtyFlags & 0xf2L) != 0) {
                    dirtyFlags |= googleFitDisabled ? 0x200000000L : 0x100000000L;
                }
                if ((dirtyFlags & 0xe2L) != 0) {
                    if (googleFitDisabled) {
                        dirtyFlags |= 0x20000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000L;
                    }
                }
            } else {
                functionButtonText = null;
                googleFitEnabled = false;
                googleFitDisabled = false;
            }

            // The view model null test is made for the view model, full, page info and step count
            // bits. A present view model adds 0x4000, 0x400000, 0x1000000000 and 0x4000000, which
            // gate the second stage; the last enables the step count read.
            if ((dirtyFlags & 0xe4L) != 0) {
                vmIsNull = vm == null;
                if ((dirtyFlags & 0xc0L) != 0) {
                    dirtyFlags |= vmIsNull ? 0x2000L : 0x1000L;
                }
                if ((dirtyFlags & 0xe0L) != 0) {
                    if (vmIsNull) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000000L;
                    }
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                    if (vmIsNull) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                // The status tip is GONE only when the view model is null in a pass with bit 0x40
                // or 0x80; in every other case it is VISIBLE.
                if ((dirtyFlags & 0xc0L) != 0 && vmIsNull) {
                    statusTipsVisibility = View.GONE;
                } else {
                    statusTipsVisibility = View.VISIBLE;
                }
            } else {
                vmIsNull = false;
                statusTipsVisibility = View.VISIBLE;
            }

            // 0xd0 is points count, view model and full. A null count gives null text, so setText
            // clears the view.
            if ((dirtyFlags & 0xd0L) != 0) {
                if (vm != null) {
                    canExchangePointsCountObs = vm.getCanExchangePointsCountObs();
                } else {
                    canExchangePointsCountObs = null;
                }
                updateRegistration(4, canExchangePointsCountObs);
                if (canExchangePointsCountObs != null) {
                    canExchangePointsCount = canExchangePointsCountObs.get();
                } else {
                    canExchangePointsCount = null;
                }
                if (canExchangePointsCount != null) {
                    canExchangePointsText = canExchangePointsCount.toString();
                } else {
                    canExchangePointsText = null;
                }
            } else {
                canExchangePointsCountObs = null;
                canExchangePointsCount = null;
                canExchangePointsText = null;
            }

            // updateLiveDataRegistration observes the page info LiveData under id 5. A null view
            // model, LiveData or value leaves pageInfo null, and its numeric fields then default
            // to 0.
            if ((dirtyFlags & 0xf0L) != 0) {
                if (vm != null) {
                    sportsRewardsPageInfoLD = vm.getSportsRewardsPageInfoLD();
                } else {
                    sportsRewardsPageInfoLD = null;
                }
                updateLiveDataRegistration(5, sportsRewardsPageInfoLD);
                if (sportsRewardsPageInfoLD != null) {
                    pageInfo = sportsRewardsPageInfoLD.getValue();
                } else {
                    pageInfo = null;
                }
                if ((dirtyFlags & 0xe0L) != 0) {
                    int pointsAvailable;
                    int stepExchangeRecord;
                    if (pageInfo != null) {
                        pointsAvailable = pageInfo.getPointsAvailable();
                        stepExchangeRecord = pageInfo.getStepExchangeRecord();
                        pointsExchangeRecord = pageInfo.getPointsExchangeRecord();
                        pointsExchangeRate = pageInfo.getPointsExchangeRate();
                    } else {
                        pointsExchangeRate = null;
                        pointsAvailable = 0;
                        stepExchangeRecord = 0;
                        pointsExchangeRecord = 0;
                    }
                    // Example: 120 available points gives "120 " followed by the points label
                    // string.
                    String pointsAvailableText = pointsAvailable + " ";
                    exchangedStepsText = String.valueOf(stepExchangeRecord);
                    exchangedPointsText = String.valueOf(pointsExchangeRecord);
                    userPointsText = pointsAvailableText + tvUserPointsNum.getResources().getString(R.string.app_checkout_summary_points);
                } else {
                    userPointsText = null;
                    exchangedPointsText = null;
                    pointsExchangeRate = null;
                    exchangedStepsText = null;
                    pointsExchangeRecord = 0;
                }
                // The exchange status adds branch bits: true adds 0x80000 (which allows the
                // points-count read below) and 0x8000000000; false adds 0x40000; the flags derived
                // earlier add 0x2000000/0x1000000, 0x80000000/0x40000000 and
                // 0x80000000000/0x40000000000.
                if (pageInfo != null) {
                    exchangeStatus = pageInfo.getExchangeStatus();
                } else {
                    exchangeStatus = false;
                }
                if ((dirtyFlags & 0x1000000f0L) != 0) {
                    if (exchangeStatus) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x400200L) != 0) {
                    dirtyFlags |= exchangeStatus ? 0x2000000L : 0x1000000L;
                }
                if ((dirtyFlags & 0x1000000000L) != 0) {
                    dirtyFlags |= exchangeStatus ? 0x80000000L : 0x40000000L;
                }
                if ((dirtyFlags & 0xe0L) != 0) {
                    dirtyFlags |= exchangeStatus ? 0x8000000000L : 0x4000000000L;
                }
                if ((dirtyFlags & 0x10000000000L) != 0) {
                    if (exchangeStatus) {
                        dirtyFlags |= 0x80000000000L;
                    } else {
                        dirtyFlags |= 0x40000000000L;
                    }
                }
                // The rule group becomes INVISIBLE, so it keeps its space, when the status is
                // false in a pass with bit 0x20, 0x40 or 0x80; otherwise it is VISIBLE.
                exchangeRuleVisibility = (dirtyFlags & 0xe0L) != 0 && !exchangeStatus ? View.INVISIBLE : View.VISIBLE;
            } else {
                pointsExchangeRate = null;
                exchangedStepsText = null;
                userPointsText = null;
                exchangedPointsText = null;
                pageInfo = null;
                exchangeRuleVisibility = View.VISIBLE;
                exchangeStatus = false;
                pointsExchangeRecord = 0;
                sportsRewardsPageInfoLD = null;
            }
        } else {
            pointsExchangeRate = null;
            exchangedStepsText = null;
            userPointsText = null;
            functionButtonText = null;
            canExchangePointsText = null;
            canExchangePointsCount = null;
            exchangedPointsText = null;
            sportsRewardsPageInfoLD = null;
            pageInfo = null;
            canExchangePointsCountObs = null;
            googleFitEnabled = false;
            googleFitDisabled = false;
            sportSwitchChecked = false;
            statusTipsVisibility = View.VISIBLE;
            exchangeRuleVisibility = View.VISIBLE;
            vmIsNull = false;
            exchangeStatus = false;
            pointsExchangeRecord = 0;
        }

        Integer googleFitStepCount;
        boolean stepCountIsNull;
        boolean hideButtonBg;
        int userStepCountVisibility;
        int exchangedPointsVisibility;
        // This mask is the union of the derived bits for counter enabled (0x200, 0x100000000,
        // 0x10000000000, 0x200000000000) and view model present (0x4000, 0x400000, 0x4000000,
        // 0x1000000000), so this stage runs only when one of those was recorded.
        if ((dirtyFlags & 0x211104404200L) != 0) {
            // The step count is read only when a view model was present in a pass touching bit
            // 0x4, 0x40 or 0x80; it registers under id 2.
            long stepCountMask = dirtyFlags & 0x4000000L;
            if (stepCountMask != 0) {
                ObservableField<Integer> googleFitStepCountObs = null;
                if (vm != null) {
                    googleFitStepCountObs = vm.getGoogleFitStepCountObs();
                }
                updateRegistration(2, googleFitStepCountObs);
                if (googleFitStepCountObs != null) {
                    googleFitStepCount = googleFitStepCountObs.get();
                } else {
                    googleFitStepCount = null;
                }
                // A null count adds 0x200000, which later shows "0"; a non-null count adds
                // 0x100000, which allows its toString.
                stepCountIsNull = googleFitStepCount == null;
                if (stepCountMask != 0) {
                    dirtyFlags |= stepCountIsNull ? 0x200000L : 0x100000L;
                }
            } else {
                googleFitStepCount = null;
                stepCountIsNull = false;
            }
            // The page info is re-read and re-registered under id 5, from the view model or from
            // the first stage's LiveData. A null LiveData or value keeps pageInfo and
            // exchangeStatus from the first stage, and the same status bits are ORed in again.
            if ((dirtyFlags & 0x211100404200L) != 0) {
                MutableLiveData<SportsRewardsPageInfo> pageInfoLD = vm != null ? vm.getSportsRewardsPageInfoLD()
                        : sportsRewardsPageInfoLD;
                updateLiveDataRegistration(5, pageInfoLD);
                if (pageInfoLD != null) {
                    pageInfo = pageInfoLD.getValue();
                }
                if (pageInfo != null) {
                    exchangeStatus = pageInfo.getExchangeStatus();
                }
                if ((dirtyFlags & 0x1000000f0L) != 0) {
                    dirtyFlags |= exchangeStatus ? 0x80000L : 0x40000L;
                }
                if ((dirtyFlags & 0x400200L) != 0) {
                    dirtyFlags |= exchangeStatus ? 0x2000000L : 0x1000000L;
                }
                if ((dirtyFlags & 0x1000000000L) != 0) {
                    dirtyFlags |= exchangeStatus ? 0x80000000L : 0x40000000L;
                }
                if ((dirtyFlags & 0xe0L) != 0) {
                    dirtyFlags |= exchangeStatus ? 0x8000000000L : 0x4000000000L;
                }
                if ((dirtyFlags & 0x10000000000L) != 0) {
                    dirtyFlags |= exchangeStatus ? 0x80000000000L : 0x40000000000L;
                }
                // The exchanged points group is GONE when the status is true and bit 0x200 or
                // 0x400000 (counter enabled or view model present) is set.
                if ((dirtyFlags & 0x400200L) != 0 && exchangeStatus) {
                    exchangedPointsVisibility = View.GONE;
                } else {
                    exchangedPointsVisibility = View.VISIBLE;
                }
                // With a view model present, the button background is hidden when the status is
                // false.
                if ((dirtyFlags & 0x4000L) != 0) {
                    hideButtonBg = !exchangeStatus;
                } else {
                    hideButtonBg = false;
                }
                // The user step count is GONE when a view model is present and the status is
                // false.
                if ((dirtyFlags & 0x1000000000L) != 0 && !exchangeStatus) {
                    userStepCountVisibility = View.GONE;
                } else {
                    userStepCountVisibility = View.VISIBLE;
                }
            } else {
                exchangedPointsVisibility = View.VISIBLE;
                hideButtonBg = false;
                userStepCountVisibility = View.VISIBLE;
            }
        } else {
            googleFitStepCount = null;
            exchangedPointsVisibility = View.VISIBLE;
            hideButtonBg = false;
            userStepCountVisibility = View.VISIBLE;
            stepCountIsNull = false;
        }

        // 0xe2 is fit enable, page info, view model and full. When the counter is disabled, the
        // exchanged steps group is GONE; when it is enabled, the group follows the exchanged
        // points visibility.
        long googleFitMask = dirtyFlags & 0xe2L;
        int exchangedStepsVisibility;
        int exchangeIconVisibility;
        if (googleFitMask != 0) {
            // The exchange icon and the exchangeable points text are shown only when the counter
            // is enabled and the status is true; for example, enabled with status false gives GONE
            // for both.
            exchangedStepsVisibility = googleFitEnabled ? exchangedPointsVisibility : View.GONE;
            boolean showExchangeIcon;
            if (googleFitEnabled) {
                showExchangeIcon = exchangeStatus;
            } else {
                showExchangeIcon = false;
            }
            if (googleFitMask != 0) {
                dirtyFlags |= showExchangeIcon ? 0x20000L : 0x10000L;
            }
            exchangeIconVisibility = showExchangeIcon ? View.VISIBLE : View.GONE;
        } else {
            exchangedStepsVisibility = View.VISIBLE;
            exchangeIconVisibility = View.VISIBLE;
        }

        // For bits 0x20, 0x40 or 0x80, a null view model overrides the second stage: the button
        // background is hidden, exchanged points are GONE and the step count is VISIBLE.
        long pageInfoMask = dirtyFlags & 0xe0L;
        int buttonBgVisibility;
        if (pageInfoMask != 0) {
            // without a view model the button background is hidden and the step count shown
            if (vmIsNull) {
                hideButtonBg = true;
            }
            if (vmIsNull) {
                exchangedPointsVisibility = View.GONE;
            }
            if (vmIsNull) {
                userStepCountVisibility = View.VISIBLE;
            }
            if (pageInfoMask != 0) {
                dirtyFlags |= hideButtonBg ? 0x20000000L : 0x10000000L;
            }
            // INVISIBLE rather than GONE, so the button background keeps its layout space.
            if (hideButtonBg) {
                buttonBgVisibility = View.INVISIBLE;
            } else {
                buttonBgVisibility = View.VISIBLE;
            }
        } else {
            userStepCountVisibility = View.VISIBLE;
            exchangedPointsVisibility = View.VISIBLE;
            buttonBgVisibility = View.VISIBLE;
        }

        // The tip is formatted only when bit 0x40000000000 is set, which needs the counter enabled
        // and the status false.
        String exchangeTipText;
        // The format argument is the exchange record as text; for example, a record of 300 fills
        // the tip string with "300". exchangedPointsText is reassigned here and later written to
        // tvExchangedPoints if bit 0x20, 0x40 or 0x80 is set.
        if ((dirtyFlags & 0x40000000000L) != 0) {
            exchangedPointsText = String.valueOf(pageInfo != null ? pageInfo.getPointsExchangeRecord() : pointsExchangeRecord);
            exchangeTipText = tvSportsStatusTips.getResources().getString(R.string.app_sports_exchange_tip, exchangedPointsText);
        } else {
            exchangeTipText = null;
        }
        // The count's text exists only when a non-null count was read (bit 0x100000).
        String stepCountText = (dirtyFlags & 0x100000L) != 0 && googleFitStepCount != null ? googleFitStepCount.toString() : null;
        boolean hasExchangePoints;
        // This read happens only when the status is true (bit 0x80000); safeUnbox turns a null
        // count into 0, so null or 0 gives false and 5 gives true.
        if ((dirtyFlags & 0x80000L) != 0) {
            ObservableField<Integer> pointsCountObs = vm != null ? vm.getCanExchangePointsCountObs()
                    : canExchangePointsCountObs;
            updateRegistration(4, pointsCountObs);
            hasExchangePoints = ViewDataBinding.safeUnbox(pointsCountObs != null ? pointsCountObs.get() : canExchangePointsCount) > 0;
        } else {
            hasExchangePoints = false;
        }
        Drawable exchangeIconDrawable;
        // The full icon is used when the status is true and points are above zero; otherwise the
        // half-translucent icon is used.
        if ((dirtyFlags & 0x1000000f0L) != 0) {
            if (!exchangeStatus) {
                hasExchangePoints = false;
            }
            if ((dirtyFlags & 0xf0L) != 0) {
                dirtyFlags |= hasExchangePoints ? 0x800000000L : 0x400000000L;
            }
            if ((dirtyFlags & 0xf0L) != 0) {
                if (hasExchangePoints) {
                    exchangeIconDrawable = getDrawableFromResource(ivExchangeIcon, R.drawable.icon_d_letter);
                } else {
                    exchangeIconDrawable = getDrawableFromResource(ivExchangeIcon, R.drawable.icon_d_letter_half_translucent);
                }
            } else {
                exchangeIconDrawable = null;
            }
        } else {
            exchangeIconDrawable = null;
            hasExchangePoints = false;
        }
        // A null step count shows "0"; otherwise the count's text is used, or null when no view
        // model was present.
        String userStepCountText = (dirtyFlags & 0x4000000L) != 0 ? stepCountIsNull ? "0" : stepCountText : null;
        // With the counter enabled and the status true, the tip text is cleared to empty; with the
        // status false, the formatted tip is kept.
        if ((dirtyFlags & 0x10000000000L) != 0) {
            if (exchangeStatus) {
                exchangeTipText = "";
            }
        } else {
            exchangeTipText = null;
        }
        // 0xc4 is step count, view model and full. A null view model forces "0" text; with no such
        // bit set, the text write below is skipped.
        long stepTextMask = dirtyFlags & 0xc4L;
        if (stepTextMask != 0) {
            if (vmIsNull) {
                userStepCountText = "0";
            }
        } else {
            userStepCountText = null;
        }
        long buttonEnabledMask = dirtyFlags & 0xf2L;
        boolean buttonBgEnabled;
        // When the counter is disabled, the button background is always enabled; when it is
        // enabled, the background is enabled only if exchange is on and points are above zero.
        if (buttonEnabledMask != 0) {
            buttonBgEnabled = googleFitDisabled ? true : hasExchangePoints;
        } else {
            buttonBgEnabled = false;
        }
        long statusTipsMask = dirtyFlags & 0xe2L;
        // When the counter is disabled, the status tip shows the health permission string;
        // otherwise it shows the exchange tip computed above, which may be empty or null.
        if (statusTipsMask != 0) {
            if (googleFitDisabled) {
                statusTipsText = tvSportsStatusTips.getResources().getString(R.string.app_sports_health_permission_tip);
            } else {
                statusTipsText = exchangeTipText;
            }
        }

        // Each view write is gated by the same mask as the inputs of its value, so views whose
        // inputs did not change are not touched.
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.btnFunction, functionButtonText);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.groupExchangeRuleContainer.setVisibility(exchangeRuleVisibility);
            this.groupExchangedTotalPointsContainer.setVisibility(exchangedPointsVisibility);
            TextViewBindingAdapter.setText(this.tvExchangeStepRuleCount, pointsExchangeRate);
            TextViewBindingAdapter.setText(this.tvExchangedPoints, exchangedPointsText);
            TextViewBindingAdapter.setText(this.tvExchangedStepsNum, exchangedStepsText);
            TextViewBindingAdapter.setText(this.tvUserPointsNum, userPointsText);
            this.tvUserStepCount.setVisibility(userStepCountVisibility);
            this.vButtonBg.setVisibility(buttonBgVisibility);
        }
        if (statusTipsMask != 0) {
            this.groupExchangedTotalSteps.setVisibility(exchangedStepsVisibility);
            this.ivExchangeIcon.setVisibility(exchangeIconVisibility);
            this.tvCanExchangePoints.setVisibility(exchangeIconVisibility);
            TextViewBindingAdapter.setText(this.tvSportsStatusTips, statusTipsText);
        }
        if ((dirtyFlags & 0xf0L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivExchangeIcon, exchangeIconDrawable);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchSportsNotify, sportSwitchChecked);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.tvCanExchangePoints, canExchangePointsText);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.tvSportsStatusTips.setVisibility(statusTipsVisibility);
        }
        // Listeners are attached only in a full-refresh pass; they keep reading mVm at click time,
        // so a later setVm needs no re-attachment.
        if ((dirtyFlags & 0x80L) != 0) {
            this.tvUserPointsNum.setOnClickListener(mCallback267);
            this.vButtonBg.setOnClickListener(mCallback269);
            this.vSwitchClickArea.setOnClickListener(mCallback268);
        }
        if (stepTextMask != 0) {
            TextViewBindingAdapter.setText(this.tvUserStepCount, userStepCountText);
        }
        if (buttonEnabledMask != 0) {
            this.vButtonBg.setEnabled(buttonBgEnabled);
        }
        // The title bar's own pending pass runs after this layout's writes.
        executeBindingsOn(titlebar);
    }

    /**
     * Source id 1 comes from tvUserPointsNum, 2 from vSwitchClickArea and 3 from vButtonBg. A
     * click with no view model set does nothing. The switch itself has no listener here: its
     * checked state only follows the view model's observable.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        switch (sourceId) {
            case 1: {
                com.prirevik.fd.module.rewards.sports.SportsRewardsViewModel vm = mVm;
                if (vm != null) {
                    vm.doRecordCheckClick();
                }
                break;
            }
            case 2: {
                com.prirevik.fd.module.rewards.sports.SportsRewardsViewModel vm = mVm;
                if (vm != null) {
                    vm.doSwitchChangeClick();
                }
                break;
            }
            case 3: {
                com.prirevik.fd.module.rewards.sports.SportsRewardsViewModel vm = mVm;
                if (vm != null) {
                    vm.doFunctionButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
