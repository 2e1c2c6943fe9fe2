/*
 * Puts a ViewPager and a row of dots in a frame. update copies the images, rebuilds the dots and
 * jumps the pager to the middle of a virtual range LOOP_FACTOR times the list size. Every pager
 * position is turned back into a list index by modulo before it reaches the dots, the listeners or
 * the loader. Auto-play is a Runnable that reposts itself on a main-thread Handler. startAutoPlay
 * and stopAutoPlay add and remove it, a touch pauses it, and attaching and detaching start and
 * stop it.
 */
package com.prirevik.fd.widget.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.prirevik.fd.widget.banner.listener.OnBannerListener;
import com.prirevik.fd.widget.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Auto-playing, endless image carousel: a pager whose pages come from the image loader, with a
 * row of dots at the bottom centre marking the current page. With more than one image it turns
 * to the next page every {@link #setDelayTime delay} milliseconds and wraps around; a finger on
 * it pauses the turning. Page and click positions given to listeners are positions in the image
 * list.
 */
public class Banner extends FrameLayout {
    /** Virtual pages per image, so the pager can be swiped far in both directions. */
    private static final int LOOP_FACTOR = 1000;

    private final ViewPager mViewPager;
    private final LinearLayout mIndicator;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<Object> mImages = new ArrayList<>();
    private final BannerAdapter mAdapter = new BannerAdapter();

    /**
     * Milliseconds between turns; it is read each time the runnable is posted, so a change takes
     * effect from the next post.
     */
    private int mDelayTime = 2000;
    private int mIndicatorVisibility = VISIBLE;
    /**
     * Raw type: the loader's page type is unknown here, so instantiateItem passes it the page
     * without a check.
     */
    @SuppressWarnings("rawtypes")
    private ImageLoaderInterface mImageLoader;
    private OnBannerListener mBannerListener;
    private ViewPager.OnPageChangeListener mPageChangeListener;
    /**
     * Whether auto-play should be running; dispatchTouchEvent keeps it through a touch so the
     * release knows whether to resume.
     */
    private boolean mAutoPlaying;

    /**
     * Moves one virtual page ahead and posts itself again; with one image or none it neither moves
     * nor reposts, so the loop stops by itself.
     */
    private final Runnable mTurnPage = new Runnable() {
        @Override
        public void run() {
            if (mImages.size() > 1) {
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
                mHandler.postDelayed(this, mDelayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager(context);
        mViewPager.setAdapter(mAdapter);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicator = new LinearLayout(context);
        mIndicator.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indicatorParams.bottomMargin = dp(8);
        addView(mIndicator, indicatorParams);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mPageChangeListener != null && !mImages.isEmpty()) {
                    mPageChangeListener.onPageScrolled(toRealPosition(position), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                updateIndicator(toRealPosition(position));
                if (mPageChangeListener != null && !mImages.isEmpty()) {
                    mPageChangeListener.onPageSelected(toRealPosition(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (mPageChangeListener != null) {
                    mPageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public void setDelayTime(int delayTime) {
        mDelayTime = delayTime;
    }

    public int getDelayTime() {
        return mDelayTime;
    }

    @SuppressWarnings("rawtypes")
    public void setImageLoader(ImageLoaderInterface imageLoader) {
        mImageLoader = imageLoader;
    }

    public void setOnBannerListener(OnBannerListener listener) {
        mBannerListener = listener;
    }

    /** Told of page changes with positions in the image list. */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mPageChangeListener = listener;
    }

    /** Shows or hides the row of dots (VISIBLE, INVISIBLE or GONE); a single image never shows it. */
    public void setIndicatorVisibility(int visibility) {
        mIndicatorVisibility = visibility;
        applyIndicatorVisibility();
    }

    /** Replaces the images (urls, resource ids... whatever the loader understands) and starts over. */
    public void update(List<?> images) {
        stopAutoPlay();
        mImages.clear();
        if (images != null) {
            mImages.addAll(images);
        }
        buildIndicator();
        mAdapter.notifyDataSetChanged();
        // Starts in the middle of the virtual range at a multiple of the list size. Example: 3
        // images give 3 × 500 = 1500, and 1500 % 3 = 0 is the first image, with 1500 pages to
        // swipe each way. A single image starts at 0 of a count of 1.
        int start = mImages.size() > 1 ? mImages.size() * (LOOP_FACTOR / 2) : 0;
        mViewPager.setCurrentItem(start, false);
        // Sets the first dot directly, matching the start position, whose list index is 0.
        updateIndicator(0);
        startAutoPlay();
    }

    public void startAutoPlay() {
        // Removing first means repeated calls never leave two copies of the runnable queued, which
        // would turn pages twice as often.
        mHandler.removeCallbacks(mTurnPage);
        if (mImages.size() > 1) {
            mAutoPlaying = true;
            mHandler.postDelayed(mTurnPage, mDelayTime);
        }
    }

    public void stopAutoPlay() {
        mAutoPlaying = false;
        mHandler.removeCallbacks(mTurnPage);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // stopAutoPlay clears the flag, so its old value is put back; the release then resumes
            // only if auto-play was on before the touch.
            boolean wasPlaying = mAutoPlaying;
            stopAutoPlay();
            mAutoPlaying = wasPlaying;
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (mAutoPlaying) {
                startAutoPlay();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts auto-play on every attach when there is more than one image, even after an
        // earlier stopAutoPlay.
        startAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    /**
     * Example: with 3 images, virtual position 1502 maps to 2.
     */
    private int toRealPosition(int position) {
        return mImages.isEmpty() ? 0 : position % mImages.size();
    }

    /**
     * One plain 6 dp view per image with 3 dp on each side; updateIndicator gives the dots their
     * look.
     */
    private void buildIndicator() {
        mIndicator.removeAllViews();
        int size = dp(6);
        for (int i = 0; i < mImages.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMarginStart(dp(3));
            params.setMarginEnd(dp(3));
            mIndicator.addView(dot, params);
        }
        applyIndicatorVisibility();
    }

    private void updateIndicator(int selected) {
        for (int i = 0; i < mIndicator.getChildCount(); i++) {
            // A fresh oval for each dot on each call: solid white for the selected dot,
            // half-transparent white for the others.
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == selected ? Color.WHITE : 0x80FFFFFF);
            mIndicator.getChildAt(i).setBackground(dot);
        }
    }

    private void applyIndicatorVisibility() {
        // With one image or none the row stays GONE, whatever visibility was asked for.
        mIndicator.setVisibility(mImages.size() > 1 ? mIndicatorVisibility : GONE);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // More than one image gives the long looping range; otherwise one page per image, or
            // none.
            return mImages.size() > 1 ? mImages.size() * LOOP_FACTOR : mImages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The list index is worked out once and kept by the click listener, so a tap reports
            // the image's position in the list.
            final int real = toRealPosition(position);
            View page;
            if (mImageLoader != null) {
                page = mImageLoader.createImageView(getContext());
                mImageLoader.displayImage(getContext(), mImages.get(real), page);
            } else {
                // Without a loader the page is an empty view; taps on it are still reported.
                page = new View(getContext());
            }
            page.setOnClickListener(v -> {
                if (mBannerListener != null) {
                    mBannerListener.OnBannerClick(real);
                }
            });
            container.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes notifyDataSetChanged in update destroy and rebuild every page,
            // so no page keeps showing an image from the old list.
            return POSITION_NONE;
        }
    }
}
