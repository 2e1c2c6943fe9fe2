/*
 * Drives a two-label tab header above a ViewPager with a sliding indicator bar. onFinishInflate
 * looks up the labels and bar, computes how far the bar moves per page, wires label clicks and
 * highlights the first label. setViewPager installs a page listener that mirrors positions in
 * right-to-left layouts, slides the bar through scroll, dims every label and brightens the
 * selected one, then forwards events to an optional PageChangeListener. setViewPager has to be
 * called before a label is clicked or setTab is used, since both read mViewPager.
 */
package com.prirevik.fd.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.prirevik.common.util.L;
import com.prirevik.fd.R;
import com.prirevik.fd.utils.AnalyticsAssistUtil;
import com.prirevik.fd.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class LoginViewPagerIndicator extends RelativeLayout {
    private LinearLayout imageView;
    private TextView signTextView;
    private TextView regTextView;
    public RtlViewPager mViewPager;
    /**
     * shift is the bar travel for one page in pixels and leftpos the bar's start margin for page
     * 0.
     */
    int shift, leftpos;
    private List<TextView> mTextViewList;
    private PageChangeListener onPageChangeListener;
    /**
     * Holds the selected label index, which in right-to-left layouts is the mirrored page index.
     */
    private int mPosition = 0;

    public interface PageChangeListener {
        void onPageScrolled(int position,
                            float positionOffset, int positionOffsetPixels);

        void onPageScrollStateChanged(int state);

        void onPageSelected(int position);
    }

    public LoginViewPagerIndicator(Context context) {
        super(context);
        this.initView();
    }

    public LoginViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView();
    }

    public LoginViewPagerIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.initView();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        imageView = (LinearLayout) findViewById(R.id.slide_img);
        leftpos = 0;
        // Screen width minus two 103 dp label widths; e.g. 1080 px at density 3 gives 1080 - 2 ×
        // 309 = 462 px per page.
        shift = ((WindowManager) this.getContext()
                .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
                .getWidth() - dip2px(getContext(), 103) * 2;

        signTextView = (TextView) findViewById(R.id.signtext);
        regTextView = (TextView) findViewById(R.id.regtext);
        this.mTextViewList = new ArrayList<TextView>();
        mTextViewList.add(signTextView);
        mTextViewList.add(regTextView);
        this.setItemClickEvent();
        this.highLightTextView(0);
        L.v("onFinishInflate initView----" + imageView + " sign:" + signTextView);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    /**
     * During inflation children are added after the constructor runs, so these lookups are
     * repeated in onFinishInflate.
     */
    private void initView() {
        imageView = (LinearLayout) findViewById(R.id.slide_img);
        signTextView = (TextView) findViewById(R.id.signtext);
        regTextView = (TextView) findViewById(R.id.regtext);
        L.v("initView----" + imageView + " sign:" + signTextView);
    }

    public static int dip2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to nearest; e.g. 103 dp at density 2.625 is 270.375 + 0.5, truncated
        // to 270.
        return (int) (dipValue * scale + 0.5f);
    }

    public void scroll(int position, float percent) {
        int scrollPos = 0;
        if (CommonUtil.isRtl(getContext())) {
            // Position here is already mirrored, so the offset is subtracted; in left-to-right,
            // page 0 at 0.5 gives 0 + 0.5 × 462 = 231 px of start margin.
            scrollPos = (int) (leftpos + (position - percent) * shift);
        } else {
            scrollPos = (int) (leftpos + (position + percent) * shift);
        }
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) imageView
                .getLayoutParams();
        // A start margin is measured from the right edge in right-to-left layouts, which keeps the
        // bar on the matching label.
        layoutParams.setMarginStart(scrollPos);
        imageView.setLayoutParams(layoutParams);

    }

    // -------------------------- start about title support ----------------------

    public void setOnPageChangeListener(PageChangeListener pageChangeListener) {
        this.onPageChangeListener = pageChangeListener;
    }

    public void setViewPager(RtlViewPager viewPager, int position) {
        this.mViewPager = viewPager;
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                resetTextViewColor();
                if (CommonUtil.isRtl(getContext())) {
                    // With two labels, page 0 maps to label 1 and page 1 to label 0; the mirrored
                    // index is what the listener receives and getSelectedPosition returns.
                    position = mTextViewList.size() - 1 - position;
                }
                highLightTextView(position);
                mPosition = position;
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
                int left = 0;
                if (CommonUtil.isRtl(getContext())) {
                    left = mTextViewList.size() - 1 - position;
                } else {
                    left = position;
                }

                scroll(left, positionOffset);
                if (onPageChangeListener != null) {
                    // Unlike onPageSelected, the listener gets the raw pager position here, not
                    // the mirrored one.
                    onPageChangeListener.onPageScrolled(position,
                            positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageScrollStateChanged(state);
                }
            }

        });
    }

    private void resetTextViewColor() {
        if (mTextViewList != null) {
            for (int i = 0; i < mTextViewList.size(); i++) {
                // Every label is dimmed to half opacity so that only the one highlightTextView
                // raises to 1.0 stands out.
                mTextViewList.get(i).setAlpha(0.5f);
            }
        }
    }

    protected void highLightTextView(int position) {
        L.v("highLightTextView" + position);
        if (mTextViewList == null) {
            return;
        }
        // position must be a valid label index, 0 or 1 for the two labels added in
        // onFinishInflate.
        TextView view = mTextViewList.get(position);
        view.setAlpha(1.0f);
    }


    public void setItemClickEvent() {
        if (mTextViewList == null) {
            return;
        }

        for (int i = 0; i < mTextViewList.size(); i++) {
            final int j = i;
            TextView view = mTextViewList.get(i);
            view.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    // j is the label index; in right-to-left layouts it maps to the mirrored page,
                    // and an analytics event is logged only when the click actually changes the
                    // page, using one event name for label 0 and another for label 1.
                    final int page = CommonUtil.isRtl(getContext())
                            ? mTextViewList.size() - 1 - j : j;
                    if (j == 0) {
                        if (mViewPager.getCurrentItem() != page) {
                            AnalyticsAssistUtil.logEvent("register_switch_signin_click");
                        }
                    } else {
                        if (mViewPager.getCurrentItem() != page) {
                            AnalyticsAssistUtil.logEvent("sign_switch_register_click");
                        }
                    }
                    mViewPager.setCurrentItem(page);
                }
            });
        }
    }

    public int getSelectedPosition() {
        return mPosition;
    }

    // --------------------------- end about title support---------------------------------------

    public void setTab(final int position) {
        // The position goes to the pager unmirrored, unlike label clicks, which mirror it in
        // right-to-left layouts.
        mViewPager.setCurrentItem(position);
    }
}
