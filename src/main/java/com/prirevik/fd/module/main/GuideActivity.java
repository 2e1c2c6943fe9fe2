/*
 * Runs a two-level pager onboarding screen. An outer pager holds the guide content page and an
 * empty page, and swiping the content page away fades it out and finishes the activity. Inside the
 * content page, a three-page pager shows image, title and subtitle items built from parallel
 * resource arrays, each paired with a dot in an indicator row. A page transformer scales items and
 * dots as they slide and swaps the dot row for the show-now button on the last page. A page-change
 * listener cross-fades the background image, and the screen also closes through the button or a
 * login-finished event, never through the back key.
 */
package com.prirevik.fd.module.main;

import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.prirevik.common.util.L;
import com.prirevik.fd.R;
import com.prirevik.fd.base.BaseActivity;
import com.prirevik.fd.bean.model.MessageEvent;
import com.prirevik.fd.databinding.ActivityGuideBinding;
import com.prirevik.fd.utils.ActivityUtil;
import com.prirevik.fd.utils.AnalyticsAssistUtil;
import com.prirevik.fd.utils.CommonUtil;
import com.prirevik.fd.utils.DialogFactory;
import com.prirevik.fd.utils.SPUtils;
import com.prirevik.fd.widget.FDDialogFragment;
import com.prirevik.fd.widget.RtlViewPager;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity {
    private ActivityGuideBinding mBinding;
    /**
     * Number of guide pages; it must match the lengths of guidePics, guideBgPics, titles and
     * subtitles, since buildGuideItem indexes them from 0 to guidePageCount - 1.
     */
    private static final int guidePageCount= 3;
    private ImageView mIvBg;
    private View mTvShowNow;
    private LinearLayout mDotLayout;
    private View mVContent;
    private View mVEmpty;
    private RtlViewPager mVpGuide;

    private List<View> guideViewList =  new ArrayList<>();
    private List<View> indexViewlist = new ArrayList<>();
    /**
     * guidePics, titles and subtitles are read together per page index, and guideBgPics gives the
     * background the listener fades to for the same index.
     */
    private Integer[] guidePics = new Integer[] {R.drawable.guide_src_img1,R.drawable.guide_src_img2,R.drawable.guide_src_img3};
    private Integer[] guideBgPics = new Integer[]{R.drawable.guide_bg_img1,R.drawable.guide_bg_img2,R.drawable.guide_bg_img3};
    private int[] titles = new int[]{R.string.guide_title1, R.string.guide_title2, R.string.guide_title3};
    private int[] subtitles = new int[]{R.string.guide_subtitle1, R.string.guide_subtitle2, R.string.guide_subtitle3};

    /**
     * Smallest scale of a guide item, reached a full page away from center; items are built at
     * this scale and grow to 1.0 as they settle.
     */
    private static final float MIN_SCALE = 0.9f;

    /**
     * Pages of the outer pager: index 0 is the guide content, index 1 the empty page that is
     * swiped to in order to leave.
     */
    private View[] mVpViews = new View[2];

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        // mBinding comes from the view passed here, so it is null until the content view is set,
        // and initView relies on it already being bound.
        mBinding = DataBindingUtil.bind(view);
    }

    @Override
    protected void initView() {
        // hide status bar
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();

        // Posted so it runs after the decor view is attached and laid out, when its layout params
        // exist; the content container then takes the window's height.
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams decorViewLayout = getWindow().getDecorView().getLayoutParams();
                ViewGroup.LayoutParams contentViewLayoutParams = mBinding.rlContent.getLayoutParams();
                contentViewLayoutParams.height = decorViewLayout.height;
                mBinding.rlContent.setLayoutParams(contentViewLayoutParams);
            }
        });

        SPUtils.putBoolean("launch_flag", true);

        // Both pages are inflated without a parent because the outer pager adapter adds and
        // removes them itself.
        mVContent = LayoutInflater.from(this).inflate(R.layout.item_guide_1_layout, null);
        mVEmpty = LayoutInflater.from(this).inflate(R.layout.item_guide_2_layout, null);
        mVpViews[0] = mVContent;
        mVpViews[1] = mVEmpty;
        initViewPage();
        // These lookups must come before the loop below, since buildGuideItem adds each dot into
        // mDotLayout.
        mDotLayout = mVContent.findViewById(R.id.ll_launch_guide_index_wrapper);
        mTvShowNow = mVContent.findViewById(R.id.tv_shownow);
        mIvBg = mVContent.findViewById(R.id.iv_bg);
        mVpGuide = mVContent.findViewById(R.id.vp_launch_guide);

        for (int i = 0; i<guidePageCount; i++){
            buildGuideItem(getLayoutInflater(), i);
        }

        // In right-to-left layouts the pager's first page corresponds to the last dot, so the dot
        // order is mirrored here and in the transformer.
        int firstItemIndex = CommonUtil.isRtl(this)?indexViewlist.size()-1:0;
        setDotScaleAndAlpha(indexViewlist.get(firstItemIndex), 0.63f, 0.4f);

        // With the limit equal to the page count all three items stay attached, so the transformer
        // keeps receiving every item while swiping.
        mVpGuide.setOffscreenPageLimit(guidePageCount);
        mVpGuide.setPageTransformer(false, (view, position) -> {
            // The index comes from the prebuilt list, which is also the adapter's page order.
            int index = guideViewList.indexOf(view);
            L.d(TAG, "index1:=>"+ index +" Position=>"+position);
            // Position in [-1, 0) is a page left of center. Scale runs from 0.9 at -1 to 1.0 at 0,
            // e.g. -0.5 gives 0.95, and its dot moves from the inactive 0.63 scale and 0.4 alpha
            // toward 1.0 and 1.0 by the same fraction.
            if (position >= -1 && position < 0) {  //a页滑动至b页 ； a页从 0.0 -1 ；b页从1 ~ 0.0
                float scale = MIN_SCALE + ((1 - MIN_SCALE) * (position + 1));
                view.setScaleX(scale);
                view.setScaleY(scale);

                int realIndex = CommonUtil.isRtl(this)?indexViewlist.size()-index-1:index;
                float floatEx = position + 1;
                setDotScaleAndAlpha(indexViewlist.get(realIndex), 0.63f + (0.37f * floatEx), 0.4f + (0.6f * floatEx));
            } else if (position >= 0 && position < 1){  // a页滑动至b页 ； a页从 0.0 ~ 1 ；b页从 -1 ~ 0.0
                float scale = MIN_SCALE + ((1 - MIN_SCALE) * (1 - position));
                view.setScaleX(scale);
                view.setScaleY(scale);
                if (index!=2){
                    float floatEx = 1-position;
                    int realIndex = CommonUtil.isRtl(this)?indexViewlist.size()-index-1:index;
                    setDotScaleAndAlpha(indexViewlist.get(realIndex), 0.63f+(0.37f*floatEx), 0.4f+(0.6f*floatEx));
                }
            }
            // Around the last page the button and dot row cross-fade: at position 0.3 the button
            // gets alpha 0.7 and the dots 0.3, and at position 0 the button is fully shown and the
            // dots hidden.
            if (index==2&&position>=-1&&position<=1){
                if (position>0){
                    mTvShowNow.setAlpha(1-position);
                    mDotLayout.setAlpha(position);
                }else {
                    mTvShowNow.setAlpha(1+position);
                    mDotLayout.setAlpha(-position);
                }
            }
            // Visibility follows alpha with a 0.2 threshold, rechecked after each page's
            // transform. Hiding the dots here is undone by the next check when their alpha is also
            // above 0.2, so at position 0.5 both are visible.
            if(mTvShowNow.getAlpha()> 0.2f){
                mTvShowNow.setVisibility(View.VISIBLE);
                mDotLayout.setVisibility(View.INVISIBLE);
            }else{
                mTvShowNow.setVisibility(View.INVISIBLE);
            }
            if (mDotLayout.getAlpha()>0.2f){
                mDotLayout.setVisibility(View.VISIBLE);
            }else {
                mDotLayout.setVisibility(View.INVISIBLE);
            }
        });
        // Returns the prebuilt views themselves, so instantiateItem and destroyItem only attach
        // and detach them, and isViewFromObject compares by identity.
        mVpGuide.setAdapter(new PagerAdapter() {
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View viewContainGuide = guideViewList.get(position);
                container.addView(viewContainGuide);
                return viewContainGuide;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView(guideViewList.get(position));
            }

            @Override
            public int getCount() {
                return guideViewList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view==object;
            }
        });
        mVpGuide.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            // Multiplier for the background alpha, kept at 1.0.
            private float initAlph = 1.0f;
            private int currState;
            // True while the scroll moves from the current page to the next one; it is kept
            // through the settling phase so the direction does not flip as the pager snaps.
            private boolean toRight = false;
            // Backgrounds are loaded once so the getDrawable comparisons below match and the same
            // image is not set again on every scroll frame.
            private Drawable[] drawable = new Drawable[]{
                    GuideActivity.this.getResources().getDrawable(guideBgPics[0]),
                    GuideActivity.this.getResources().getDrawable(guideBgPics[1]),
                    GuideActivity.this.getResources().getDrawable(guideBgPics[2])
            };

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                int currentItem = mVpGuide.getCurrentItem();
                // The pager reports the left-hand page as position, so position equal to the
                // current item means the next page is coming in.
                if (currentItem == position && positionOffset >= 0) {
                    toRight = true;
                } else if (!toRight || currState != ViewPager.SCROLL_STATE_SETTLING){
                    toRight = false;
                }

                float alph = 0.0f;
                // The background fades to zero at the halfway point and the other page's image
                // fades in after it: offset 0.25 gives the current image alpha 0.5, offset 0.75
                // gives the next image alpha 0.5. The nextPos check keeps the index within the
                // three drawables at the last page.
                if (toRight) {
                    if (positionOffset >= 0.5f) {
                        int nextPos = position + 1;
                        if (nextPos < drawable.length && mIvBg.getDrawable() != drawable[nextPos]) {
                            mIvBg.setImageDrawable(drawable[nextPos]);
                        }
                        alph = (positionOffset - 0.5f) * 2;
                    } else {
                        if (mIvBg.getDrawable() != drawable[position]) {
                            mIvBg.setImageDrawable(drawable[position]);
                        }
                        alph = 1 - positionOffset * 2;
                    }
                } else {
                    // Scrolling back, position is the incoming page and currentItem the one being
                    // left, so above the midpoint the leaving page's image shows and below it the
                    // incoming one.
                    if (positionOffset >= 0.5f) {
                        if (mIvBg.getDrawable() != drawable[currentItem]) {
                            mIvBg.setImageDrawable(drawable[currentItem]);
                        }
                        alph = (positionOffset - 0.5f) * 2;
                    } else {
                        if (mIvBg.getDrawable() != drawable[position]) {
                            mIvBg.setImageDrawable(drawable[position]);
                        }
                        alph = 1 - positionOffset * 2;
                    }
                }
                mIvBg.setAlpha(alph * initAlph);

            }

            @Override
            public void onPageSelected(int position) {
                View view = indexViewlist.get(position);
                L.d(TAG, "Scale=>"+view.getScaleX());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Stored so onPageScrolled can tell whether the pager is settling.
                currState = state;
            }
        });

        mTvShowNow.setOnClickListener(this);

        showGuideOpenNotificationDlg();
    }

    private void showGuideOpenNotificationDlg(){
        FDDialogFragment dialog = DialogFactory.INSTANCE.createGuideOpenNotificationDlg(this,
                isOk -> {
                    // A null answer is logged the same as a refusal.
                    if (isOk != null && isOk) {
                        AnalyticsAssistUtil.logEvent("notice_first_on");
                    } else {
                        AnalyticsAssistUtil.logEvent("notice_first_off");
                    }

                    // The callback's result is not used, so null is returned.
                    return null;
                });
        if (!isFinishing()) {
            dialog.show(getSupportFragmentManager(), "guide_open_notificationDlg");
        }
    }

    @Override
    protected void onInit() {

    }

    /**
     * Every exit path goes through here, so the exit animation is chosen in one place, mirrored
     * for right-to-left layouts.
     */
    @Override
    public void finish() {
        super.finish();
        if (CommonUtil.isRtl(this)){
            overridePendingTransition(R.anim.in_from_left,0);
        }else {
            overridePendingTransition(R.anim.in_from_right,R.anim.out_from_left);
        }
    }

    private void initViewPage() {
        mBinding.vpContent.setAdapter(new PagerAdapter() {

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public int getCount() {
                return mVpViews.length;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView(mVpViews[position]);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = mVpViews[position];
                container.addView(view);
                return view;
            }
        });

        // Only the guide content page is transformed. Its position is folded to be non-positive,
        // so swiping either way fades the dots, button, empty page, background and inner pager by
        // 1 + position; at -0.95 or beyond the activity finishes.
        mBinding.vpContent.setPageTransformer(false, (page, position) -> {
            if (page == mVContent) {
                if(position > 0){
                    position = -position;
                }
                // Only the dots or button that the inner transformer has made visible are faded,
                // since that transformer decides their visibility from their alpha.
                if(mDotLayout.getVisibility() == View.VISIBLE){
                    mDotLayout.setAlpha(1 + position);
                }
                if(mTvShowNow.getVisibility() == View.VISIBLE){
                    mTvShowNow.setAlpha(1 + position);
                }
                mVEmpty.setAlpha(1 + position);
                mIvBg.setAlpha(1 + position);
                mVpGuide.setAlpha(1 + position);

                if(position <= -0.95f){
                    finish();
                }
            }
        });
    }

    /**
     * 设置底部指示器
     *
     * @param target 目标指示器
     * @param scale  scale
     * @param alph   alph
     */
    private void setDotScaleAndAlpha(View target, float scale, float alph) {
        target.setScaleX(scale);
        target.setScaleY(scale);
        target.setAlpha(alph);
    }

    /**
     * Builds one inner pager item and its dot; index selects entries from the parallel resource
     * arrays, and appending to both lists keeps their order equal to page order.
     */
    private void buildGuideItem(LayoutInflater inflater, Integer index) {
        View viewContainGuide = inflater.inflate(R.layout.guide_vp_item, null, false);
        ImageView guidePic = viewContainGuide.findViewById(R.id.iv_launch_guide_item_pic);
        guidePic.setImageResource(guidePics[index]);
        TextView title = viewContainGuide.findViewById(R.id.tv_title);
        title.setText(titles[index]);
        TextView subTitle = viewContainGuide.findViewById(R.id.tv_content);
        subTitle.setText(subtitles[index]);
        viewContainGuide.setScaleX(MIN_SCALE);
        viewContainGuide.setScaleY(MIN_SCALE);
        guideViewList.add(viewContainGuide);

        View index_item = new View(this);
        index_item.setBackgroundResource(R.drawable.shape_guide_dot_img);
        LinearLayout.LayoutParams lp_iv_index_item = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.px_90),(int) getResources().getDimension(R.dimen.px_27));

        // Only the first two dots get a 10dp trailing gap, so none follows the last one; both
        // right and end margins are set so the gap holds in either layout direction.
        if(index < 2){
            lp_iv_index_item.rightMargin = CommonUtil.dip2px(this, 10f);
            lp_iv_index_item.setMarginEnd(CommonUtil.dip2px(this, 10f));
        }

        index_item.setLayoutParams(lp_iv_index_item);
        // Dots start in the inactive look, the same 0.63 scale and 0.4 alpha the transformer
        // interpolates from.
        index_item.setScaleX(0.63f);
        index_item.setScaleY(0.63f);
        index_item.setAlpha(0.4f);
        mDotLayout.addView(index_item);
        indexViewlist.add(index_item);
    }

    @Override
    protected void onViewClick(View v) {
        // Tapping the show-now button closes the guide through finish, with its exit animation.
        if (v.getId() == R.id.tv_shownow){
            finish();
            L.v(" guide guide4_skip");
        }
    }

    @Override
    protected void onMessageEventReceived(MessageEvent event) {
        // A finished login leaves the guide by opening the home activity first and then closing
        // this one.
        switch (event.getEventType()){
            case fdloginFinish:
                destroy_2();
                break;
        }
    }

    private void destroy_2() {
        ActivityUtil.toHomeActivity(this);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // the back key is swallowed on the guide screen
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
