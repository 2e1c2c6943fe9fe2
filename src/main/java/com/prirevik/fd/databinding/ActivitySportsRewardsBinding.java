/*
 * Exposes every view of the sports rewards screen layout as a final non-null field, along with the
 * view model bound to it, so callers reach views without looking them up. The static inflate
 * methods build the view tree from R.layout.activity_sports_rewards and bind it in one step. The
 * bind methods attach to a tree that already exists. Both routes end in a concrete subclass that
 * passes the located views to the constructor. The view model is held in mVm and written only
 * through the abstract setVm, so the subclass decides how a new model reaches the views.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.module.rewards.sports.SportsRewardsViewModel;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.RtlImageView;
import com.prirevik.fd.widget.WaveProgressView;

public abstract class ActivitySportsRewardsBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView btnFunction;

  @NonNull
  public final Group groupExchangeRuleContainer;

  @NonNull
  public final Group groupExchangedTotalPointsContainer;

  @NonNull
  public final Group groupExchangedTotalSteps;

  @NonNull
  public final ImageView ivDCoin;

  @NonNull
  public final ImageView ivDExchangeIcon;

  @NonNull
  public final ImageView ivExchangeIcon;

  @NonNull
  public final RtlImageView ivExchangedStepsPeople;

  @NonNull
  public final ImageView ivInnerDLetterIcon;

  @NonNull
  public final RtlImageView ivRulesPeople;

  @NonNull
  public final RtlImageView ivWaveInnerPeople;

  @NonNull
  public final NestedScrollView nestedSv;

  @NonNull
  public final SwitchCompat switchSportsNotify;

  /**
   * Binding of an included title bar layout rather than a plain view; its own fields give access
   * to that layout's children.
   */
  @NonNull
  public final IncludeNativeTitleBarBinding titlebar;

  @NonNull
  public final TextView tvArrow;

  @NonNull
  public final FDFontTextView tvCanExchangePoints;

  @NonNull
  public final FDFontTextView tvEqualsSymbol;

  @NonNull
  public final FDFontTextView tvExchangePointsRuleCount;

  @NonNull
  public final FDFontTextView tvExchangeStepRuleCount;

  @NonNull
  public final FDFontTextView tvExchangedPoints;

  @NonNull
  public final FDFontTextView tvExchangedStepsNum;

  @NonNull
  public final FDFontTextView tvPointsRecordTitle;

  @NonNull
  public final FDFontTextView tvRemindTips;

  @NonNull
  public final FDFontTextView tvSportsStatusTips;

  @NonNull
  public final FDFontTextView tvSportsTips;

  @NonNull
  public final FDFontTextView tvUserPointsNum;

  @NonNull
  public final FDFontTextView tvUserStepCount;

  @NonNull
  public final FDFontTextView tvWaveInnerTitle;

  @NonNull
  public final TextView vButtonBg;

  @NonNull
  public final WaveProgressView vSportsStepsContainer;

  @NonNull
  public final View vSwitchClickArea;

  @NonNull
  public final View vTopLine;

  @Bindable
  protected SportsRewardsViewModel mVm;

  /**
   * Receives views already located by the subclass and stores each in its field. _localFieldCount
   * tells the base class how many observable slots to reserve for this binding.
   */
  protected ActivitySportsRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView btnFunction, Group groupExchangeRuleContainer,
      Group groupExchangedTotalPointsContainer, Group groupExchangedTotalSteps, ImageView ivDCoin,
      ImageView ivDExchangeIcon, ImageView ivExchangeIcon, RtlImageView ivExchangedStepsPeople,
      ImageView ivInnerDLetterIcon, RtlImageView ivRulesPeople, RtlImageView ivWaveInnerPeople,
      NestedScrollView nestedSv, SwitchCompat switchSportsNotify,
      IncludeNativeTitleBarBinding titlebar, TextView tvArrow, FDFontTextView tvCanExchangePoints,
      FDFontTextView tvEqualsSymbol, FDFontTextView tvExchangePointsRuleCount,
      FDFontTextView tvExchangeStepRuleCount, FDFontTextView tvExchangedPoints,
      FDFontTextView tvExchangedStepsNum, FDFontTextView tvPointsRecordTitle,
      FDFontTextView tvRemindTips, FDFontTextView tvSportsStatusTips, FDFontTextView tvSportsTips,
      FDFontTextView tvUserPointsNum, FDFontTextView tvUserStepCount,
      FDFontTextView tvWaveInnerTitle, TextView vButtonBg, WaveProgressView vSportsStepsContainer,
      View vSwitchClickArea, View vTopLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFunction = btnFunction;
    this.groupExchangeRuleContainer = groupExchangeRuleContainer;
    this.groupExchangedTotalPointsContainer = groupExchangedTotalPointsContainer;
    this.groupExchangedTotalSteps = groupExchangedTotalSteps;
    this.ivDCoin = ivDCoin;
    this.ivDExchangeIcon = ivDExchangeIcon;
    this.ivExchangeIcon = ivExchangeIcon;
    this.ivExchangedStepsPeople = ivExchangedStepsPeople;
    this.ivInnerDLetterIcon = ivInnerDLetterIcon;
    this.ivRulesPeople = ivRulesPeople;
    this.ivWaveInnerPeople = ivWaveInnerPeople;
    this.nestedSv = nestedSv;
    this.switchSportsNotify = switchSportsNotify;
    this.titlebar = titlebar;
    // Links the included title bar binding to this one, so its rebind requests are handled through
    // this binding instead of independently.
    setContainedBinding(this.titlebar);
    this.tvArrow = tvArrow;
    this.tvCanExchangePoints = tvCanExchangePoints;
    this.tvEqualsSymbol = tvEqualsSymbol;
    this.tvExchangePointsRuleCount = tvExchangePointsRuleCount;
    this.tvExchangeStepRuleCount = tvExchangeStepRuleCount;
    this.tvExchangedPoints = tvExchangedPoints;
    this.tvExchangedStepsNum = tvExchangedStepsNum;
    this.tvPointsRecordTitle = tvPointsRecordTitle;
    this.tvRemindTips = tvRemindTips;
    this.tvSportsStatusTips = tvSportsStatusTips;
    this.tvSportsTips = tvSportsTips;
    this.tvUserPointsNum = tvUserPointsNum;
    this.tvUserStepCount = tvUserStepCount;
    this.tvWaveInnerTitle = tvWaveInnerTitle;
    this.vButtonBg = vButtonBg;
    this.vSportsStepsContainer = vSportsStepsContainer;
    this.vSwitchClickArea = vSwitchClickArea;
    this.vTopLine = vTopLine;
  }

  /**
   * Left abstract so the subclass stores the model, marks its own dirty state and schedules the
   * rebind; null is accepted per the annotation.
   */
  public abstract void setVm(@Nullable SportsRewardsViewModel vm);

  /**
   * Returns whatever setVm last stored, or null if it was never called.
   */
  @Nullable
  public SportsRewardsViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates with no parent and no attachment, so the returned root stands alone; the default
   * binding component is used.
   */
  @NonNull
  public static ActivitySportsRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller supply the binding component; inflateInternal inflates the layout id and
   * returns the binding for the new root, typed to this class.
   */
  @NonNull
  @Deprecated
  public static ActivitySportsRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySportsRewardsBinding>inflateInternal(inflater, R.layout.activity_sports_rewards, null, false, component);
  }

  /**
   * Use when a parent is known: root supplies the layout parameters for the inflated root, and
   * attachToRoot true also adds the tree to that parent.
   */
  @NonNull
  public static ActivitySportsRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySportsRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySportsRewardsBinding>inflateInternal(inflater, R.layout.activity_sports_rewards, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated; it must be the root of an activity_sports_rewards
   * layout, since the layout id selects the binding.
   */
  @NonNull
  public static ActivitySportsRewardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySportsRewardsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySportsRewardsBinding)bind(component, view, R.layout.activity_sports_rewards);
  }
}
