/*
 * Shows a product's reviews in a close-style screen. Besides the goods id and URL, it reads a
 * review count, rating, rating size, a flag, a uri and a screen referrer from the Intent. It puts
 * the count in the title and forwards the rest to CommentsBodyCallbackV4, and it sends a screen
 * event on open and a click event when closed. The data source is built once and cached.
 * getNormalViewCallback passes the cached field as it stands, so the callback gets null unless
 * getDataSource ran first. Pull-to-refresh is turned off, and closing or going back exits with a
 * bottom push-out animation.
 */
package com.prirevik.fd.module.comment.v4;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prirevik.common.util.L;
import com.prirevik.fd.R;
import com.prirevik.fd.base.FdBaseActivity;
import com.prirevik.fd.bean.AppCommon;
import com.prirevik.fd.bean.CommonClick;
import com.prirevik.fd.bean.Screen;
import com.prirevik.fd.extensions.ViewExtensionsKt;
import com.prirevik.fd.quickrecycler.datamanager.FdBaseDataSourcePdt;
import com.prirevik.fd.quickrecycler.quickadapter.QucikAdapterWrapper;
import com.prirevik.fd.utils.ActivityUtil;
import com.prirevik.fd.utils.TrackerUtils;
import com.prirevik.fd.widget.FDFontTextView;
import com.gyf.immersionbar.ImmersionBar;

public class CommentsAtyV4 extends FdBaseActivity {
    private static final String TAG = "CommentsAty4::";
    private View mTitleContainer;
    private ImageView mIvGo2Back;
    private FDFontTextView mTvTitle;
    private ConstraintLayout mCartBagLayout;
    private FDFontTextView mTvCartCount;
    private String mVirtual_goods_id = "";
    private String mDefaultUrl;
    private String commentCount;
    private float commentRating;
    private float commentRatingSize;
    private boolean isShore;
    private String uri;
    private String screenReferrer;
    /**
     * Set lazily by getDataSource, then shared with the row callback and exposed through
     * getmCommentsProductV4.
     */
    private CommetsProductV4 mCommentsProductV4;

    @Override
    protected void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.go_back_iv:
                // The close click is tracked with the referrer and uri read in initView, before
                // the screen finishes.
                TrackerUtils.INSTANCE.commonClick(new AppCommon("product", screenReferrer, uri),
                        new CommonClick("close", "", null, "reviews",
                                "reviews", "", "button", null, "1"));
                finish();
                // An enter animation of 0 with an exit animation makes this screen slide out
                // toward the bottom.
                overridePendingTransition(0, R.anim.anim_push_bottom_out);
                break;
            case R.id.cart_bag_layout:
                ActivityUtil.toCartActivity(this, "");
                break;
            default:
        }
    }

    @Override
    public void onShadowShow(int visibility) {
        // Whatever visibility is requested, the shadow view ends up hidden once super has run.
        super.onShadowShow(visibility);
        if (mShadowView != null) {
            mShadowView.setVisibility(View.GONE);
        }
    }

    @Override
    public FdBaseDataSourcePdt getDataSource() {
        // Later calls return this same instance even if the fields change afterwards.
        if (mCommentsProductV4 == null) {
            mCommentsProductV4 = new CommetsProductV4(mVirtual_goods_id, mDefaultUrl, uri, screenReferrer);
        }
        return mCommentsProductV4;
    }

    @Override
    public QucikAdapterWrapper.Callback getNormalViewCallback(int viewType) {
        return new CommentsBodyCallbackV4(this, mDefaultUrl, commentRating, commentRatingSize, isShore, uri, screenReferrer, mCommentsProductV4,mVirtual_goods_id);
    }

    protected void initView() {
        super.initView();
        Intent intent = getIntent();
        String virtualGoodsId = intent.getStringExtra("virtual_goods_id");
        String reverseId = intent.getStringExtra("virtual_goods_id_default_url");
        commentCount = getIntent().getStringExtra(TAG_COMMENT_COUNT);
        // Missing extras fall back to a 3.0 rating and a 0.5 rating size; a missing flag is false.
        commentRating = getIntent().getFloatExtra(TAG_COMMENT_RATING, 3.0f);
        commentRatingSize = getIntent().getFloatExtra(TAG_COMMENT_RATING_SIZE, 0.5f);
        isShore = getIntent().getBooleanExtra(TAG_COMMENT_SHORE, false);
        uri = getIntent().getStringExtra(TAG_COMMENT_URI);
        screenReferrer = getIntent().getStringExtra(TAG_COMMENT_SCREENREFERRER);
        mVirtual_goods_id = virtualGoodsId;
        mDefaultUrl = reverseId;
        // uri() reads mVirtual_goods_id, so this must follow its assignment: id "123" gives
        // "reviews/123", while a null or empty id gives "reviews".
        TrackerUtils.INSTANCE.screen(new AppCommon("reviews", screenReferrer, uri()), new Screen(uri(), uri()));
        L.v(TAG + "CommentsAty initView Start goodid:" + mVirtual_goods_id + "  url:" + mDefaultUrl);
        // Views are looked up in the whole activity layout rather than inside the title container.
        mTitleContainer = findViewById(R.id.title_bar_layout);
        mIvGo2Back = findViewById(R.id.go_back_iv);
        mTvTitle = findViewById(R.id.tv_title_bar_title);
        mCartBagLayout = findViewById(R.id.cart_bag_layout);
        mTvCartCount = findViewById(R.id.cart_count_tv);
        mIvGo2Back.setOnClickListener(this);
        mIvGo2Back.setImageResource(R.drawable.filter_close);
        mCartBagLayout.setOnClickListener(this);
        // The count is shown as passed; "12" makes the title end in "(12)".
        mTvTitle.setText(getStr(R.string.app_product_detail_reviews) + "(" + commentCount + ")");
        mTvTitle.setTextFont(getStr(R.string.text_font_gothicb));
        ViewExtensionsKt.refreshCartCount(mTvCartCount);
        // the cart entry is hidden on the reviews page
        mCartBagLayout.setVisibility(View.INVISIBLE);
        // The title bar is fitted below the status bar, and the status bar is given dark icons.
        ImmersionBar.with(this).titleBar(mTitleContainer)
                .statusBarDarkFont(true, 0.3f)
                .init();
        // Pulling down no longer refreshes, and a drag rate of 1 caps how far the header can be
        // pulled.
        ptrClassicFrameLayout.setEnableRefresh(false);
        ptrClassicFrameLayout.setHeaderMaxDragRate(1);
    }

    @Override
    public void onShowNetError() {

    }

    @Override
    public void onShowLoadError() {

    }

    @Override
    public void onItemClick(View view, Object data, int pos) {

    }

    @Override
    public void onFinish() {
        hideloading();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comments_layout_v4;
    }


    @Override
    public boolean isHasHeader() {
        return false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back presses use the same bottom exit animation as the close button.
        overridePendingTransition(0, R.anim.anim_push_bottom_out);
    }

    /**
     * Intent keys callers must use to pass the extra values read in initView.
     */
    public static final String TAG_COMMENT_COUNT = "comment_count";
    public static final String TAG_COMMENT_RATING = "comment_rating";
    public static final String TAG_COMMENT_RATING_SIZE = "comment_rating_size";
    public static final String TAG_COMMENT_SHORE = "comment_shore";
    public static final String TAG_COMMENT_URI = "comment_uri";
    public static final String TAG_COMMENT_SCREENREFERRER = "comment_screenReferrer";

    /**
     * Returns null until getDataSource has run.
     */
    public CommetsProductV4 getmCommentsProductV4() {
        return mCommentsProductV4;
    }

    @Override
    protected String uri() {
        return "reviews"+(TextUtils.isEmpty(mVirtual_goods_id)?"":("/" + mVirtual_goods_id));
    }
}
