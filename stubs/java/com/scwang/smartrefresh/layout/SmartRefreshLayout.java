// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout, not served
// by Maven Central): a layout holding a header, a content view and a footer (its children, in any
// order, or set by setRefreshHeader/setRefreshFooter). Pulling the content down past the header's
// height starts a refresh, pulling it up past the footer's height (or reaching the end with auto
// load-more on) starts a load-more; the listeners are called, the header and footer follow the
// states, and finishRefresh/finishLoadMore close them again.
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Differs from the library mainly in three ways: touch is handled only by intercepting the
 * gesture, the header and footer are placed one fixed way, and some settings are stored but never
 * read. Anything that relies on nested scrolling, spinner styles or those settings behaves
 * otherwise than with the library.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    protected RefreshHeader mRefreshHeader;
    protected RefreshFooter mRefreshFooter;
    protected View mRefreshContent;

    protected OnRefreshListener mRefreshListener;
    protected OnLoadMoreListener mLoadMoreListener;

    protected RefreshState mState = RefreshState.None;
    /** content offset: > 0 shows the header, < 0 shows the footer */
    protected int mSpinner;
    protected int mHeaderHeight;
    protected int mFooterHeight;

    protected boolean mEnableRefresh = true;
    protected boolean mEnableLoadMore = false;
    protected boolean mManualLoadMore = false;
    protected boolean mEnableAutoLoadMore = true;
    protected boolean mEnableLoadMoreWhenContentNotFull = true;
    protected boolean mEnableFooterTranslationContent = true;
    protected boolean mEnableFooterFollowWhenLoadFinished = false;
    protected boolean mEnableOverScrollDrag = false;
    protected boolean mFooterNoMoreData = false;
    protected float mDragRate = 0.5f;
    protected float mHeaderMaxDragRate = 2.5f;
    protected float mFooterMaxDragRate = 2.5f;
    protected float mHeaderTriggerRate = 1f;
    protected float mFooterTriggerRate = 1f;

    private final int mTouchSlop;
    private float mTouchY;
    private float mDownY;
    private int mTouchSpinner;
    private boolean mIsBeingDragged;
    private ValueAnimator mAnimator;

    private final RefreshKernel mKernel = new RefreshKernel() {
        @NonNull
        @Override
        public RefreshLayout getRefreshLayout() {
            return SmartRefreshLayout.this;
        }

        @Override
        public RefreshKernel setState(@NonNull RefreshState state) {
            notifyStateChanged(state);
            return this;
        }

        @Override
        public RefreshKernel moveSpinner(int spinner, boolean isDragging) {
            SmartRefreshLayout.this.moveSpinner(spinner, isDragging);
            return this;
        }

        @Override
        public RefreshKernel animSpinner(int endSpinner) {
            SmartRefreshLayout.this.animSpinner(endSpinner, null);
            return this;
        }
    };

    private final ViewTreeObserver.OnScrollChangedListener mScrollListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            // auto load-more: the content reached its end while nothing else is going on
            if (mState == RefreshState.None && mEnableAutoLoadMore && isLoadMoreAllowed()
                    && mRefreshContent != null && mRefreshContent.canScrollVertically(-1)
                    && !mRefreshContent.canScrollVertically(1)) {
                startLoadMore();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClipToPadding(false);
    }

    // ------------------------------------------------------------------ children and layout

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && mRefreshHeader == null) {
                mRefreshHeader = (RefreshHeader) child;
            } else if (child instanceof RefreshFooter && mRefreshFooter == null) {
                mRefreshFooter = (RefreshFooter) child;
                mEnableLoadMore = mEnableLoadMore || !mManualLoadMore;
            } else if (mRefreshContent == null) {
                mRefreshContent = child;
            }
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (mRefreshContent == null && !(child instanceof RefreshInternal)) {
            mRefreshContent = child;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(mScrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mScrollListener);
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int innerWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int innerHeight = Math.max(0, height - getPaddingTop() - getPaddingBottom());
        int contentHeight = 0;
        if (mRefreshContent != null && mRefreshContent.getVisibility() != GONE) {
            LayoutParams lp = mRefreshContent.getLayoutParams();
            int hSpec = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                    ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                    : getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(), lp.height);
            mRefreshContent.measure(getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight(), lp.width), hSpec);
            contentHeight = mRefreshContent.getMeasuredHeight();
        }
        int wrapSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int widthSpec = MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY);
        if (mRefreshHeader != null) {
            View header = mRefreshHeader.getView();
            header.measure(widthSpec, wrapSpec);
            if (header.getMeasuredHeight() != mHeaderHeight) {
                mHeaderHeight = header.getMeasuredHeight();
                mRefreshHeader.onInitialized(mKernel, mHeaderHeight, (int) (mHeaderHeight * mHeaderMaxDragRate));
            }
        }
        if (mRefreshFooter != null) {
            View footer = mRefreshFooter.getView();
            footer.measure(widthSpec, wrapSpec);
            if (footer.getMeasuredHeight() != mFooterHeight) {
                mFooterHeight = footer.getMeasuredHeight();
                mRefreshFooter.onInitialized(mKernel, mFooterHeight, (int) (mFooterHeight * mFooterMaxDragRate));
            }
        }
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            height = contentHeight + getPaddingTop() + getPaddingBottom();
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
        }
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED && mRefreshContent != null) {
            width = mRefreshContent.getMeasuredWidth() + getPaddingLeft() + getPaddingRight();
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int contentBottom = top;
        if (mRefreshContent != null) {
            int y = top + mSpinner;
            mRefreshContent.layout(left, y, left + mRefreshContent.getMeasuredWidth(), y + mRefreshContent.getMeasuredHeight());
            contentBottom = y + mRefreshContent.getMeasuredHeight();
        }
        // The header is always laid out directly above the content and moves with it, and
        // getSpinnerStyle() is never asked. The library instead places the header and footer
        // according to that style, such as translating with the content or staying fixed behind
        // it.
        if (mRefreshHeader != null) {
            View header = mRefreshHeader.getView();
            int bottom = top + Math.max(mSpinner, 0);
            header.layout(left, bottom - header.getMeasuredHeight(), left + header.getMeasuredWidth(), bottom);
        }
        if (mRefreshFooter != null) {
            View footer = mRefreshFooter.getView();
            int ft = mEnableFooterTranslationContent ? contentBottom : getMeasuredHeight() - getPaddingBottom() + Math.min(mSpinner, 0);
            footer.layout(left, ft, left + footer.getMeasuredWidth(), ft + footer.getMeasuredHeight());
        }
    }

    // ------------------------------------------------------------------ dragging

    private boolean isLoadMoreAllowed() {
        return mEnableLoadMore && !mFooterNoMoreData && mRefreshFooter != null;
    }

    private boolean contentCanScrollUp() {
        return mRefreshContent != null && mRefreshContent.canScrollVertically(-1);
    }

    private boolean contentCanScrollDown() {
        return mRefreshContent != null && mRefreshContent.canScrollVertically(1);
    }

    /**
     * Dragging starts only from this intercept check, and the class does not act as a
     * nested-scrolling parent. A scrolling child that hands its over-scroll to its parent through
     * nested scrolling, as the library's layout accepts, does not move the spinner here.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || (mState != RefreshState.None && !mState.isDragging)) {
            return mIsBeingDragged;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = mTouchY = ev.getY();
                mTouchSpinner = mSpinner;
                mIsBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (Math.abs(dy) > mTouchSlop) {
                    if (dy > 0 && mEnableRefresh && mRefreshHeader != null && !contentCanScrollUp()) {
                        mIsBeingDragged = true;
                    } else if (dy < 0 && isLoadMoreAllowed() && !contentCanScrollDown()
                            && (mEnableLoadMoreWhenContentNotFull || contentCanScrollUp())) {
                        mIsBeingDragged = true;
                    }
                    mTouchY = ev.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsBeingDragged = false;
                break;
        }
        return mIsBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mIsBeingDragged) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE: {
                int spinner = mTouchSpinner + (int) ((ev.getY() - mTouchY) * mDragRate);
                if (spinner > 0 && (!mEnableRefresh || mRefreshHeader == null)) {
                    spinner = 0;
                } else if (spinner < 0 && !isLoadMoreAllowed()) {
                    spinner = 0;
                }
                spinner = Math.min(spinner, (int) (mHeaderHeight * mHeaderMaxDragRate));
                spinner = Math.max(spinner, -(int) (mFooterHeight * mFooterMaxDragRate));
                moveSpinner(spinner, true);
                if (spinner > 0) {
                    notifyStateChanged(spinner >= mHeaderHeight * mHeaderTriggerRate
                            ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                } else if (spinner < 0) {
                    notifyStateChanged(-spinner >= mFooterHeight * mFooterTriggerRate
                            ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsBeingDragged = false;
                onReleased();
                return true;
        }
        return true;
    }

    private void onReleased() {
        if (mState == RefreshState.ReleaseToRefresh) {
            startRefresh();
        } else if (mState == RefreshState.ReleaseToLoad) {
            startLoadMore();
        } else if (mState == RefreshState.PullDownToRefresh) {
            notifyStateChanged(RefreshState.PullDownCanceled);
            animSpinner(0, RefreshState.None);
        } else if (mState == RefreshState.PullUpToLoad) {
            notifyStateChanged(RefreshState.PullUpCanceled);
            animSpinner(0, RefreshState.None);
        } else {
            animSpinner(0, null);
        }
    }

    protected void moveSpinner(int spinner, boolean isDragging) {
        if (mSpinner == spinner) {
            return;
        }
        mSpinner = spinner;
        if (spinner >= 0 && mRefreshHeader != null && mHeaderHeight > 0) {
            float percent = spinner * 1f / mHeaderHeight;
            int max = (int) (mHeaderHeight * mHeaderMaxDragRate);
            if (isDragging) {
                mRefreshHeader.onPulling(percent, spinner, mHeaderHeight, max);
            } else {
                mRefreshHeader.onReleasing(percent, spinner, mHeaderHeight, max);
            }
        }
        if (spinner <= 0 && mRefreshFooter != null && mFooterHeight > 0) {
            float percent = -spinner * 1f / mFooterHeight;
            int max = (int) (mFooterHeight * mFooterMaxDragRate);
            if (isDragging) {
                mRefreshFooter.onPulling(percent, -spinner, mFooterHeight, max);
            } else {
                mRefreshFooter.onReleasing(percent, -spinner, mFooterHeight, max);
            }
        }
        requestLayout();
    }

    protected void animSpinner(int endSpinner, final RefreshState endState) {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        if (mSpinner == endSpinner) {
            if (endState != null) {
                notifyStateChanged(endState);
            }
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(mSpinner, endSpinner);
        // Every spring-back and opening animation takes a fixed 250 ms, and no setter changes it.
        // The library's layout lets setReboundDuration change this length.
        animator.setDuration(250);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> moveSpinner((int) a.getAnimatedValue(), false));
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (mAnimator == animation) {
                    mAnimator = null;
                }
                if (!cancelled && endState != null) {
                    notifyStateChanged(endState);
                }
            }
        });
        mAnimator = animator;
        animator.start();
    }

    protected void notifyStateChanged(RefreshState state) {
        RefreshState old = mState;
        if (old == state) {
            return;
        }
        mState = state;
        if (mRefreshHeader != null) {
            mRefreshHeader.onStateChanged(this, old, state);
        }
        if (mRefreshFooter != null) {
            mRefreshFooter.onStateChanged(this, old, state);
        }
    }

    // ------------------------------------------------------------------ refresh and load-more

    protected void startRefresh() {
        notifyStateChanged(RefreshState.RefreshReleased);
        if (mRefreshHeader != null) {
            int max = (int) (mHeaderHeight * mHeaderMaxDragRate);
            mRefreshHeader.onReleased(this, mHeaderHeight, max);
            mRefreshHeader.onStartAnimator(this, mHeaderHeight, max);
        }
        animSpinner(mHeaderHeight, null);
        notifyStateChanged(RefreshState.Refreshing);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    protected void startLoadMore() {
        notifyStateChanged(RefreshState.LoadReleased);
        if (mRefreshFooter != null) {
            int max = (int) (mFooterHeight * mFooterMaxDragRate);
            mRefreshFooter.onReleased(this, mFooterHeight, max);
            mRefreshFooter.onStartAnimator(this, mFooterHeight, max);
        }
        animSpinner(-mFooterHeight, null);
        notifyStateChanged(RefreshState.Loading);
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
    }

    @Override
    public boolean autoRefresh() {
        return autoRefresh(0);
    }

    @Override
    public boolean autoRefresh(int delayed) {
        if (mState != RefreshState.None || !mEnableRefresh) {
            return false;
        }
        Runnable start = () -> {
            if (mState == RefreshState.None) {
                startRefresh();
            }
        };
        if (delayed > 0) {
            postDelayed(start, delayed);
        } else {
            start.run();
        }
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        if (mState != RefreshState.None || !isLoadMoreAllowed()) {
            return false;
        }
        startLoadMore();
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(0, true);
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        return finishRefresh(delayed, true);
    }

    @Override
    public SmartRefreshLayout finishRefresh(boolean success) {
        return finishRefresh(0, success);
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed, final boolean success) {
        postDelayed(() -> {
            if (mState != RefreshState.Refreshing && mState != RefreshState.RefreshReleased) {
                return;
            }
            int wait = mRefreshHeader != null ? mRefreshHeader.onFinish(this, success) : 0;
            notifyStateChanged(RefreshState.RefreshFinish);
            postDelayed(() -> animSpinner(0, RefreshState.None), Math.max(0, wait));
        }, Math.max(0, delayed));
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(0, true, false);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(int delayed) {
        return finishLoadMore(delayed, true, false);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(boolean success) {
        return finishLoadMore(0, success, false);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(int delayed, final boolean success, final boolean noMoreData) {
        postDelayed(() -> {
            if (noMoreData) {
                setNoMoreData(true);
            }
            if (mState != RefreshState.Loading && mState != RefreshState.LoadReleased) {
                return;
            }
            int wait = mRefreshFooter != null ? mRefreshFooter.onFinish(this, success) : 0;
            notifyStateChanged(RefreshState.LoadFinish);
            postDelayed(() -> animSpinner(0, RefreshState.None), Math.max(0, wait));
        }, Math.max(0, delayed));
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        return finishLoadMore(0, true, true);
    }

    @Override
    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        mFooterNoMoreData = noMoreData;
        if (mRefreshFooter != null) {
            mRefreshFooter.setNoMoreData(noMoreData);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout resetNoMoreData() {
        return setNoMoreData(false);
    }

    @NonNull
    @Override
    public RefreshState getState() {
        return mState;
    }

    @Override
    public boolean isRefreshing() {
        return mState == RefreshState.Refreshing;
    }

    @Override
    public boolean isLoading() {
        return mState == RefreshState.Loading;
    }

    @NonNull
    @Override
    public ViewGroup getLayout() {
        return this;
    }

    // ------------------------------------------------------------------ header, footer, listeners

    @Override
    public SmartRefreshLayout setRefreshHeader(@NonNull RefreshHeader header) {
        if (mRefreshHeader != null) {
            removeView(mRefreshHeader.getView());
        }
        mRefreshHeader = header;
        mHeaderHeight = 0;
        addView(header.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    @Override
    public SmartRefreshLayout setRefreshFooter(@NonNull RefreshFooter footer) {
        if (mRefreshFooter != null) {
            removeView(mRefreshFooter.getView());
        }
        mRefreshFooter = footer;
        mFooterHeight = 0;
        mEnableLoadMore = mEnableLoadMore || !mManualLoadMore;
        footer.setNoMoreData(mFooterNoMoreData);
        addView(footer.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    @Override
    public RefreshHeader getRefreshHeader() {
        return mRefreshHeader;
    }

    @Override
    public RefreshFooter getRefreshFooter() {
        return mRefreshFooter;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mRefreshListener = listener;
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    // ------------------------------------------------------------------ settings

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public boolean isEnableRefresh() {
        return mEnableRefresh;
    }

    @Override
    public boolean isEnableLoadMore() {
        return mEnableLoadMore;
    }

    @Override
    public SmartRefreshLayout setEnableAutoLoadMore(boolean enabled) {
        mEnableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        mEnableLoadMoreWhenContentNotFull = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableFooterTranslationContent(boolean enabled) {
        mEnableFooterTranslationContent = enabled;
        requestLayout();
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableFooterFollowWhenLoadFinished(boolean enabled) {
        // The flag is stored, but nothing in this stub reads it, so the footer never stays in view
        // after no-more-data is set. The library uses this setting to keep the footer following
        // the content once loading has finished.
        mEnableFooterFollowWhenLoadFinished = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableOverScrollDrag(boolean enabled) {
        // The flag is stored, but nothing in this stub reads it, so the content is never dragged
        // past its ends for a plain over-scroll. The library uses this setting to allow such
        // dragging even when no refresh or load-more would start.
        mEnableOverScrollDrag = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setFooterTriggerRate(float rate) {
        mFooterTriggerRate = rate;
        return this;
    }

    @Override
    public SmartRefreshLayout setHeaderTriggerRate(float rate) {
        mHeaderTriggerRate = rate;
        return this;
    }

    @Override
    public SmartRefreshLayout setHeaderMaxDragRate(float rate) {
        mHeaderMaxDragRate = rate;
        return this;
    }

    @Override
    public SmartRefreshLayout setFooterMaxDragRate(float rate) {
        mFooterMaxDragRate = rate;
        return this;
    }

    @Override
    public SmartRefreshLayout setDragRate(float rate) {
        mDragRate = rate;
        return this;
    }

    @Override
    public SmartRefreshLayout setPrimaryColors(int... colors) {
        if (mRefreshHeader != null) {
            mRefreshHeader.setPrimaryColors(colors);
        }
        if (mRefreshFooter != null) {
            mRefreshFooter.setPrimaryColors(colors);
        }
        return this;
    }
}
