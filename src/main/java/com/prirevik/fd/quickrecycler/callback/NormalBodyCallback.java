/*
 * Binds a GoodsInfo into the shared grid item layout: image, name, shop price and a struck-through
 * market price. The image size and loader depend on whether the item is a shoe and, for shoes, on
 * the LIST_TYPE given to the constructor. When the context is PayConfirmSuccessAty, each bind also
 * registers an impression with that activity's tracker. The market price is shown or hidden first
 * from the measured width of the shop price, then by CommonUtil.setMarketPriceVisibility.
 */
package com.prirevik.fd.quickrecycler.callback;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.prirevik.common.util.L;
import com.prirevik.fd.R;
import com.prirevik.fd.bean.Goods;
import com.prirevik.fd.bean.model.GoodsInfo;
import com.prirevik.fd.manager.CurrencyManager;
import com.prirevik.fd.module.payment.common.PayConfirmSuccessAty;
import com.prirevik.fd.quickrecycler.quickadapter.QucikAdapterWrapper;
import com.prirevik.fd.quickrecycler.quickadapter.QuickAdapter;
import com.prirevik.fd.third.glide.transformation.GlideRoundTransform;
import com.prirevik.fd.utils.CommonUtil;
import com.prirevik.fd.utils.PictureUtil;
import com.prirevik.fd.utils.RecyclerViewItemShowUtils;
import com.prirevik.fd.utils.UrlUtil;

public class NormalBodyCallback extends QucikAdapterWrapper.Callback {

    private static final String TAG = "NormalBodyCallback::";

    private Context mContext;
    /**
     * Only read for shoe items; non-shoe items use one fixed layout whatever the type.
     */
    private LIST_TYPE mType;


    public NormalBodyCallback(Context context, LIST_TYPE type) {
        mContext = context;
        mType = type;
    }

    @Override
    public int getLayoutId(int viewType) {
        // Every view type inflates the same item layout.
        return R.layout.catogaries_common_recyler_item;
    }

    @Override
    public void convert(QuickAdapter.VH holder, Object data, int position) {
        // When the item view is missing or the data is not a GoodsInfo, binding stops and the
        // holder's views keep whatever they showed before.
        if(holder.itemView == null) {
            return;
        }
        if (!(data instanceof GoodsInfo)) {
            return;
        }

        final GoodsInfo googsBean = (GoodsInfo) data;
        ImageView googsImg = (ImageView) holder.getView(R.id.googs_img);
        TextView tvGoogsName = (TextView) holder.getView(R.id.goods_name);
        TextView shopingPriceTextView = (TextView) holder.getView(R.id.shopping_price);
        TextView marketPriceTextView = (TextView) holder.getView(R.id.market_price);
        // Applied on every bind, so recycled holders always keep the strike-through.
        marketPriceTextView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // Impressions are tracked only inside PayConfirmSuccessAty. A minimal Goods is built
        // carrying the virtual id, thumbnail and analysis extras, and it is registered with the
        // activity's referrer and uri under "afterPay"/"you_may_also_like" with this adapter
        // position.
        if (mContext instanceof PayConfirmSuccessAty) {
            PayConfirmSuccessAty mAty = (PayConfirmSuccessAty) mContext;
            Goods goods = new Goods();
            goods.setVirtual_goods_id(googsBean.getVirtual_goods_id());
            goods.setGoods_thumb(googsBean.getGoods_thumb());
            goods.setAnalysisExt(googsBean.getAnalysisExt());
            mAty.getViewItemShowUtils().addTrackGoodsViewImpression(
                    new RecyclerViewItemShowUtils.ImpressionViewBean(holder.itemView, goods,
                            mAty.screenReferrer, mAty.uri, "afterPay", "you_may_also_like", position, 1.0F));
        }

        String thumb = googsBean.getGoods_thumb();
        // The thumbnail URL is rewritten by UrlUtil.refactorUrl before either image branch loads
        // it.
        thumb = UrlUtil.refactorUrl(thumb);
        // Shoe items first get the flash-sale drawable as background. NORMAL then uses a px_474
        // square with PictureUtil, and CART_MAY_LIKE uses px_648 by px_474 with a rounded Glide
        // load. Any other type sets only the background and loads no image.
        if (googsBean.isIsShoe()) {
            googsImg.setBackgroundResource(R.drawable.flash_sale_default);
            switch (mType){
                case NORMAL:
                    CommonUtil.setLayoutParams(googsImg, R.dimen.px_474, R.dimen.px_474);
                    PictureUtil.loadImage(mContext, thumb, R.drawable.bestselling_default, googsImg);
                    break;
                case CART_MAY_LIKE:
                    CommonUtil.setLayoutParams(googsImg, R.dimen.px_648, R.dimen.px_474);
                    // The white color replaces the flash-sale drawable background set just above.
                    googsImg.setBackgroundColor(mContext.getResources().getColor(R.color.color_ffffff));
                    // Both override sizes use px_474, so Glide sizes the image to a px_474 square
                    // inside a view laid out with px_648 and px_474.
                    int imgHeight = (int) mContext.getResources().getDimension(R.dimen.px_474);
                    int imgWidth = (int) mContext.getResources().getDimension(R.dimen.px_474);
                    // The rounding and placeholder options apply to this load only.
                    Glide.with(mContext).load(thumb).apply(new RequestOptions()
                            .transform(new GlideRoundTransform(
                                    CommonUtil.getDimension(R.dimen.px_12)))
                            .placeholder(R.drawable.flash_sale_default).override(imgWidth, imgHeight)).into(googsImg);
                    break;
                default:
                    break;
            }

        }

        // Non-shoe items always get px_648 by px_474 and a center-cropped circular load with the
        // bestselling placeholder.
        if (!googsBean.isIsShoe()) {
            CommonUtil.setLayoutParams(googsImg, R.dimen.px_648, R.dimen.px_474);
            PictureUtil.loadCicleImageCenterCrop(mContext,
                    thumb, R.drawable.bestselling_default, googsImg);
        }

        // The price container and name view are both sized through CommonUtil.setLayoutParams with
        // MATCH_PARENT and the px_474 dimension on every bind.
        CommonUtil.setLayoutParams(holder.getView(R.id.price_container), ViewGroup.LayoutParams.MATCH_PARENT, R.dimen.px_474);
        CommonUtil.setLayoutParams(holder.getView(R.id.goods_name), ViewGroup.LayoutParams.MATCH_PARENT, R.dimen.px_474);

        tvGoogsName.setText(googsBean.getName());
        setPrice(googsBean, shopingPriceTextView, marketPriceTextView, false);
        // The threshold is the px_237 dimension in pixels minus 20. If px_237 resolves to 237 px,
        // a shop price measuring 220 px exceeds 217 and the market price is hidden.
        // CommonUtil.setMarketPriceVisibility runs afterwards and may change that visibility
        // again.
        int width = (int) mContext.getResources().getDimension(R.dimen.px_237);
        float textPaintWidth = shopingPriceTextView.
                getPaint().measureText(shopingPriceTextView.getText().toString());
        L.v(TAG + "   shop textPaintWidth width-- true---" + textPaintWidth +
                "   shop width--" + width);
        //售价文字过宽时隐藏市场价
        if (textPaintWidth > (width - 20)) {
            marketPriceTextView.setVisibility(View.GONE);
        } else {
            marketPriceTextView.setVisibility(View.VISIBLE);
        }
        CommonUtil.setMarketPriceVisibility(googsBean, marketPriceTextView);
    }

    /**
     * The visible text of both price views comes only from CommonUtil.formatDollarRule applied to
     * the exchange-price strings.
     */
    private void setPrice(GoodsInfo goodsInfo, TextView shopingPriceTextView,
                          TextView marketPriceTextView, boolean isShow) {

        String shopPrice = goodsInfo.getShop_price_exchange();
        String mMarketPrice = goodsInfo.getMarket_price_exchange();
        String dollar = CurrencyManager.get().getSelectedCurrencyDollar() + " ";
        String price = dollar + shopPrice;
        shopingPriceTextView.setText(CommonUtil.formatDollarRule(shopPrice));
        marketPriceTextView.setText(CommonUtil.formatDollarRule(mMarketPrice));
    }

    /**
     * Picks the shoe-item image style in convert.
     */
    public enum LIST_TYPE{
        NORMAL, // 普通商品列表
        CART_MAY_LIKE, // catogory cart 购物车列表推荐显示样式
    }

}
