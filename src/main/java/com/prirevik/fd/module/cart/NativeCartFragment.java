/*
 * A list fragment whose rows, loading and errors are driven by FdBaseFragment's data presenter
 * over a CartInfoProduct. onInit shows a progress dialog and asks for a refresh. The data source
 * both fills the list and passes the marquee lines to showMarquee. The flag given to
 * getNormalViewCallback picks the row layout, and the span lookup reads the source's layout type
 * to size rows. Each finish or error callback closes the progress dialog, and cart events from
 * elsewhere trigger a new refresh.
 */
package com.prirevik.fd.module.cart;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.base.FdBaseFragment;
import com.prirevik.fd.bean.model.CartGoodsInfo;
import com.prirevik.fd.bean.model.CartGoodsInfoWrapper;
import com.prirevik.fd.bean.model.GoodsInfo;
import com.prirevik.fd.bean.model.MessageEvent;
import com.prirevik.fd.quickrecycler.RecyclerLayoutType;
import com.prirevik.fd.quickrecycler.datamanager.FdBaseDataSourcePdt;
import com.prirevik.fd.quickrecycler.quickadapter.QucikAdapterWrapper;
import com.prirevik.fd.quickrecycler.quickadapter.QuickAdapter;
import com.prirevik.fd.utils.CommonUtil;
import com.prirevik.fd.utils.KActivityUtils;
import com.prirevik.fd.utils.PictureUtil;

import java.util.List;

/**
 * The full cart page ("cart_full") hosted by CartAty: the cart's goods in one column (the free
 * gift first, then goods on sale, then goods no longer on sale), or, with an empty cart, the best
 * sellers in two columns with further pages; the marquee lines of the cart's banner adverts above.
 * Its data come from CartInfoProduct.
 */
public class NativeCartFragment extends FdBaseFragment {

    /**
     * The grid always has two columns; the span lookup decides whether a row uses one or both.
     */
    private static final int BEST_SELLING_SPAN = 2;

    /** Opened inside CartAty rather than as a home tab: a back arrow closes the activity. */
    private boolean mStartFromAty;

    private CartInfoProduct mCartInfoProduct;
    private TextView mAdvertView;

    /**
     * Must be called before initView runs, since the back arrow's visibility is set only there.
     */
    public void setStartFromAty(boolean startFromAty) {
        mStartFromAty = startFromAty;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.k_fragment_cart_layout;
    }

    @Override
    protected void initView() {
        super.initView();
        // Stays null until initView, which is why showMarquee checks it first.
        mAdvertView = mContentView.findViewById(R.id.advert);
        View back = mContentView.findViewById(R.id.go_back);
        back.setVisibility(mStartFromAty ? View.VISIBLE : View.GONE);
        back.setOnClickListener(v -> {
            if (getActivity() != null) getActivity().finish();
        });
    }

    @Override
    protected void onInit() {
        super.onInit();
        // The progress dialog is closed by onFinish, onShowNetError or onShowLoadError.
        showProgressDialog();
        mDataPresenter.pullRefresh();
    }

    @Override
    public FdBaseDataSourcePdt getDataSource() {
        // Created once and reused, so the span lookup reads the same instance. The anonymous
        // subclass sends the parsed marquee lines to showMarquee.
        if (mCartInfoProduct == null) {
            mCartInfoProduct = new CartInfoProduct() {
                @Override
                protected void parseData(Object obj, List<String> marqueeDatas) {
                    showMarquee(marqueeDatas);
                }
            };
        }
        return mCartInfoProduct;
    }

    private void showMarquee(List<String> marqueeDatas) {
        if (mAdvertView == null) return;
        if (marqueeDatas == null || marqueeDatas.isEmpty()) {
            mAdvertView.setVisibility(View.GONE);
        } else {
            // Lines are joined by four spaces into one text: ["A", "B"] gives "A    B". With no
            // lines, the view is hidden instead.
            mAdvertView.setText(TextUtils.join("    ", marqueeDatas));
            mAdvertView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean isHasHeader() {
        // No header row is placed above the list.
        return false;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        GridLayoutManager manager = new GridLayoutManager(getContext(), BEST_SELLING_SPAN);
        // Cart rows take the whole width; best sellers share it two by two.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Read on every layout pass. While the source reports LINE, each row spans 2 of 2
                // columns; otherwise, or before the source exists, each row spans 1.
                return mCartInfoProduct != null && mCartInfoProduct.getLayoutType() == RecyclerLayoutType.LINE
                        ? BEST_SELLING_SPAN : 1;
            }
        });
        return manager;
    }

    /**
     * @param flag the number of goods in the cart: cart rows when above 0, best sellers otherwise
     */
    @Override
    public QucikAdapterWrapper.Callback getNormalViewCallback(int flag) {
        // A flag of 0 or below falls through to the best-seller cards.
        if (flag > 0) {
            return new QucikAdapterWrapper.Callback() {
                @Override
                public int getLayoutId(int viewType) {
                    return R.layout.k_cart_onsale_goods_item_layout;
                }

                @Override
                public void convert(QuickAdapter.VH holder, Object data, int position) {
                    // Rows that do not hold a cart good are left untouched.
                    if (!(data instanceof CartGoodsInfoWrapper)) return;
                    CartGoodsInfoWrapper wrapper = (CartGoodsInfoWrapper) data;
                    CartGoodsInfo goods = wrapper.getmCartGoodsInfo();
                    PictureUtil.loadImage(getContext(), goods.getGoods_thumb(), R.drawable.flash_sale_default,
                            (ImageView) holder.getView(R.id.goods_img));
                    holder.setText(R.id.goods_name, goods.getGoods_name());
                    holder.setText(R.id.goods_shop_price, CommonUtil.getCurrencyValueWithDollar(goods.getShop_price()));
                    TextView marketPrice = holder.getView(R.id.goods_market_price);
                    // setFlags replaces the paint's flags, leaving strike-through as the only one.
                    marketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    marketPrice.setText(CommonUtil.getCurrencyValueWithDollar(goods.getMarket_price()));
                    holder.setText(R.id.goods_count, "x" + goods.getGoods_number());
                    // A discount of 30 shows "-30%". A discount of 0 or less leaves the badge
                    // empty.
                    holder.setText(R.id.goods_off_textview, goods.getOff() > 0 ? "-" + goods.getOff() + "%" : "");
                    ImageView selImg = holder.getView(R.id.goods_sel_img);
                    // Gifts and goods no longer on sale cannot be chosen for checkout.
                    boolean selectable = wrapper.isOnSale() && !goods.isIs_gift() && !goods.isIs_surprise_gift();
                    // INVISIBLE rather than GONE keeps the empty space, so every row's content
                    // lines up.
                    selImg.setVisibility(selectable ? View.VISIBLE : View.INVISIBLE);
                    selImg.setSelected(wrapper.isSelected());
                    // The tap flips only the wrapper's mark and the icon; nothing else is told
                    // here.
                    selImg.setOnClickListener(v -> {
                        wrapper.setSelected(!wrapper.isSelected());
                        v.setSelected(wrapper.isSelected());
                    });
                    // Goods no longer on sale are drawn at half opacity.
                    holder.itemView.setAlpha(wrapper.isOnSale() ? 1f : 0.5f);
                }
            };
        }
        return new QucikAdapterWrapper.Callback() {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_cart_recommend_wish_list;
            }

            @Override
            public void convert(QuickAdapter.VH holder, Object data, int position) {
                if (!(data instanceof GoodsInfo)) return;
                GoodsInfo goods = (GoodsInfo) data;
                PictureUtil.loadImage(getContext(), goods.getGoods_thumb(), R.drawable.flash_sale_default,
                        (ImageView) holder.getView(R.id.goods_img));
                // Best-seller cards show the exchange price fields, unlike cart rows.
                holder.setText(R.id.tv_recommend_shop_price, CommonUtil.getCurrencyValueWithDollar(goods.getShop_price_exchange()));
                TextView marketPrice = holder.getView(R.id.tv_market_price);
                marketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                marketPrice.setText(CommonUtil.getCurrencyValueWithDollar(goods.getMarket_price_exchange()));
            }
        };
    }

    @Override
    public void onItemClick(View view, Object o, int position) {
        // Both kinds open the goods detail. A cart good takes its on-sale state from the wrapper.
        // A best seller counts as on sale unless its field is exactly "0", so a null value also
        // counts as on sale.
        if (o instanceof CartGoodsInfoWrapper) {
            CartGoodsInfo goods = ((CartGoodsInfoWrapper) o).getmCartGoodsInfo();
            KActivityUtils.INSTANCE.toGoodsDetailAty(getContext(), goods.getVirtual_goods_id(), goods.getGoods_thumb(),
                    goods.isShoe(), view, null, ((CartGoodsInfoWrapper) o).isOnSale(), false, false, null);
        } else if (o instanceof GoodsInfo) {
            GoodsInfo goods = (GoodsInfo) o;
            KActivityUtils.INSTANCE.toGoodsDetailAty(getContext(), goods.getVirtual_goods_id(), goods.getGoods_thumb(),
                    goods.isIsShoe(), view, null, !TextUtils.equals(goods.getIsOnSale(), "0"), false, false, null);
        }
    }

    @Override
    public void onFinish() {
        dismissProgressDialog();
    }

    @Override
    public void onShowNetError() {
        // Only a network error shows the error view; the other two just end the progress dialog.
        dismissProgressDialog();
        showNetError();
    }

    @Override
    public void onShowLoadError() {
        dismissProgressDialog();
    }

    @Override
    protected void onMessageEventReceived(MessageEvent messageEvent) {
        super.onMessageEventReceived(messageEvent);
        switch (messageEvent.getEventType()) {
            // Both event types lead to the same full reload through the presenter.
            case cartRefresh:
            case cartGoodsCountRefresh:
                // The cart changed elsewhere: reload it, keeping the unselected marks.
                if (mDataPresenter != null) mDataPresenter.pullRefresh();
                break;
            default:
                break;
        }
    }
}
