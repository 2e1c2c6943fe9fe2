/*
 * Shows a product's reviews as a list screen. initView reads a goods id and a default URL from the
 * launching Intent into fields. getDataSource and getNormalViewCallback pass those same two fields
 * into a CommetsProduct data source and a CommentsBodyCallback row callback, so they see the
 * Intent values only when called after initView. The title bar's back and cart views route their
 * clicks back into onViewClick.
 */
package com.prirevik.fd.module.comment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prirevik.common.util.L;
import com.prirevik.fd.R;
import com.prirevik.fd.base.FdBaseActivity;
import com.prirevik.fd.extensions.ViewExtensionsKt;
import com.prirevik.fd.quickrecycler.datamanager.FdBaseDataSourcePdt;
import com.prirevik.fd.quickrecycler.quickadapter.QucikAdapterWrapper;
import com.prirevik.fd.utils.ActivityUtil;
import com.prirevik.fd.widget.FDFontTextView;

public class CommentsAty extends FdBaseActivity {
    private static final String TAG = "CommentsAty::";
    private View mTitleContainer;
    private ImageView mIvGo2Back;
    private FDFontTextView mTvTitle;
    private ConstraintLayout mCartBagLayout;
    private FDFontTextView mTvCartCount;
    /**
     * The "" default does not last: initView assigns the Intent extra, which is null when the
     * launcher did not put that key.
     */
    private String mVirtual_goods_id = "";
    private String mDefaultUrl;

    @Override
    protected void onViewClick(View view) {
        // Only the two title-bar ids set up in initView are handled; the cart entry opens the cart
        // screen with an empty second argument.
        switch (view.getId()) {
            case R.id.go_back_iv:
                finish();
                break;
            case R.id.cart_bag_layout:
                ActivityUtil.toCartActivity(this, "");
                break;
            default:
        }
    }

    @Override
    public FdBaseDataSourcePdt getDataSource() {
        // Builds a new data source on each call, holding whatever id and URL the fields have at
        // that moment.
        return new CommetsProduct(mVirtual_goods_id, mDefaultUrl);
    }

    @Override
    public QucikAdapterWrapper.Callback getNormalViewCallback(int viewType) {
        return new CommentsBodyCallback(this, mDefaultUrl, mVirtual_goods_id);
    }

    protected void initView() {
        super.initView();
        Intent intent = getIntent();
        // These extra keys must match the ones the launching code used, or both values stay null.
        String virtualGoodsId = intent.getStringExtra("virtual_goods_id");
        String reverseId = intent.getStringExtra("virtual_goods_id_default_url");
        mVirtual_goods_id = virtualGoodsId;
        mDefaultUrl = reverseId;
        L.v(TAG + "CommentsAty initView Start goodid:" + mVirtual_goods_id + "  url:" + mDefaultUrl);
        mTitleContainer = findViewById(R.id.title_bar);
        // Lookups are scoped to the title_bar view, so these ids resolve only inside that
        // container.
        mIvGo2Back = mTitleContainer.findViewById(R.id.go_back_iv);
        mTvTitle = mTitleContainer.findViewById(R.id.tv_title_bar_title);
        mCartBagLayout = mTitleContainer.findViewById(R.id.cart_bag_layout);
        mTvCartCount = mTitleContainer.findViewById(R.id.cart_count_tv);
        // The activity is the listener, so both clicks arrive in onViewClick.
        mIvGo2Back.setOnClickListener(this);
        mCartBagLayout.setOnClickListener(this);
        mTvTitle.setText(getStr(R.string.app_product_detail_reviews));
        mTvTitle.setTextFont(getStr(R.string.text_font_gothicb));
        ViewExtensionsKt.refreshCartCount(mTvCartCount);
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
        // The loading indicator is hidden once the list reports it has finished.
        hideloading();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comments_layout;
    }

    @Override
    public boolean isHasHeader() {
        return false;
    }
}
