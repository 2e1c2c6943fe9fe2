/*
 * Rotates through a list of tip strings in a text switcher, moving to the next entry every mTimes
 * ticks of a shared timer LiveData that is observed against the hosting activity's lifecycle. The
 * view stays gone until the first switch. start clears prior state and subscribes, and stop
 * unsubscribes and hides the view. updateDatas, setTime and setFactory each restart the cycle, and
 * a switch only happens once the factory has produced both child views.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v3;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextSwitcher;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.prirevik.fd.extensions.ContextExtensionsKt;
import com.prirevik.fd.manager.TimerManager;

import java.util.ArrayList;
import java.util.List;

public class TipsTextSwitcher extends TextSwitcher {

    private List<String> mDatas = new ArrayList<>();
    // number of timer ticks between two text switches
    private int mTimes = 1;

    /**
     * Ticks counted since the last switch, kept in 0..mTimes-1; stop does not reset it, so the
     * first switch after a restart can come early.
     */
    private int mCount = 0;
    /**
     * Next entry to show; it is wrapped to the list size before each use, so a shorter new list
     * cannot index past its end.
     */
    private int mIndex = 0;
    /**
     * Set on the first switch after each start, so the visibility setup in showAnimation runs once
     * per cycle.
     */
    private boolean mShow = false;
    private ValueAnimator mValueAnimator = new ValueAnimator();

    /**
     * When false, texts still change on each switch but the view is never made visible.
     */
    private boolean needShow = true;

    public TipsTextSwitcher(Context context) {
        super(context);
        init();
    }

    public TipsTextSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // The first child is not animated in, and the view stays gone until a tip is actually
        // shown.
        setAnimateFirstView(false);
        setVisibility(View.GONE);
        setFocusable(false);
        setFocusableInTouchMode(false);
    }

    public void updateDatas(List<String> datas) {
        mDatas = datas;
        start();
    }

    public void setTime(int times) {
        stop();
        mTimes = times;
        start();
    }

    public void start() {
        // Calling stop first removes any existing observer, so repeated starts never register it
        // twice.
        stop();
        // An empty list or a non-positive interval would make the modulo steps in the observer
        // divide by zero, so nothing is subscribed.
        if(mDatas == null || mDatas.isEmpty() || mTimes <= 0) {
            return;
        }
        final Activity activity = ContextExtensionsKt.getActivity(getContext());
        // Ticks only arrive when the context resolves to a lifecycle-owning activity, and the
        // observer is then bound to that lifecycle.
        if(activity instanceof LifecycleOwner) {
            TimerManager.get().getTimeLD().observe((LifecycleOwner) activity, mObserver);
        }
    }

    private void showAnimation() {
        if(!needShow || mShow) {
            return;
        }
        mShow = true;
        setVisibility(View.VISIBLE);
        mValueAnimator.setFloatValues(1, 0);
        mValueAnimator.setEvaluator((fraction, startValue, endValue) -> {
            if(getBackground() != null) {
                getBackground().setAlpha((int) (255 * fraction));
            }
            return 1 - fraction;
        });
    }

    @Override
    public View getNextView() {
        // Children declared wrap_content are stretched so each text fills the switcher's height.
        View view = super.getNextView();
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if(lp != null && lp.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            view.setLayoutParams(lp);
        }
        return view;
    }

    public void setNeedShow(boolean needShow) {
        this.needShow = needShow;
    }

    /**
     * With mTimes 3, ticks bring mCount to 1, 2, 0, so every third tick shows mDatas[mIndex] and
     * then advances; with two entries the order is 0, 1, 0, 1.
     */
    private Observer<Long> mObserver = l -> {
        mCount ++;
        mCount %= mTimes;
        if(mCount == 0) {
            mIndex %= mDatas.size();
            // setText needs both factory children to exist to swap views.
            if(getChildCount() >= 2 && !mDatas.isEmpty()) {
                showAnimation();
                setText(mDatas.get(mIndex));
            }
            mIndex ++;
        }
    };

    public void stop() {
        // Resetting the index makes the next start begin from the first entry.
        mIndex = 0;
        mShow = false;
        mValueAnimator.cancel();
        setVisibility(View.GONE);
        final Activity activity = ContextExtensionsKt.getActivity(getContext());
        if(activity instanceof LifecycleOwner) {
            TimerManager.get().getTimeLD().removeObserver(mObserver);
        }
    }

    @Override
    public void setFactory(ViewFactory factory) {
        // A factory is only installed while fewer than two children exist, and later calls are
        // ignored; leftover children are cleared first, and the cycle restarts now that views can
        // be produced.
        if(getChildCount() < 2) {
            removeAllViews();
            super.setFactory(factory);
            start();
        }
    }

    public boolean ismShow() {
        return mShow;
    }
}
