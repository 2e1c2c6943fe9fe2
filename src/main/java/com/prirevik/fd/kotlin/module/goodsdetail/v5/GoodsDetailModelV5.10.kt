package com.prirevik.fd.kotlin.module.goodsdetail.v5

import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.prirevik.fd.R
import com.prirevik.fd.base.quickpullload.BaseDecorator
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.databinding.ItemGoodsPriceNameInfo0308Binding
import com.prirevik.fd.databinding.ItemGoodsPriceNameInfoBinding
import com.prirevik.fd.extensions.parse2Float
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.extensions.setVisibilityOnce
import com.prirevik.fd.manager.LanguageManager
import com.prirevik.fd.manager.WasabiABTestManager
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.widget.SimpleRatingBar
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.TypeCastException

class GoodsDetailModelV5(val mContext: BaseUI<*>, private val mPresenter: GoodsDetailPresenterV5) : BaseDecorator() {

    private var mTargetPriceNameInfoBinding: ItemGoodsPriceNameInfoBinding? = null

    private var mClickEvent: GoodsClickEventV5? = null

    fun updatePrice(goods: Goods) {
        mTargetPriceNameInfoBinding?.shopPrice?.setText(goods.kShopPrice.get())
        mTargetPriceNameInfoBinding?.shopPrice?.setTextColor(CommonUtil.getColor(if (goods.is_flash_sale()) R.color.color_theme else R.color.color_111111))
        if (TextUtils.isEmpty(goods.market_price_exchange?.toString() ?: "")) {
            mTargetPriceNameInfoBinding?.marketPrice?.setVisibility(View.GONE)
        } else {
            goods.market_price_exchange?.let { market_price_exchange ->
                if (market_price_exchange.parse2Float() > 0) {
                    mTargetPriceNameInfoBinding?.marketPrice?.text = CommonUtil.formatDollarRule(market_price_exchange)
                    mTargetPriceNameInfoBinding?.marketPrice?.visibility = CommonUtil.getMarketPriceVisibility(goods)
                    // INVISIBLE from getMarketPriceVisibility is turned into GONE, so a hidden
                    // market price does not keep its space.
                    if (CommonUtil.getMarketPriceVisibility(goods) == View.INVISIBLE) {
                        mTargetPriceNameInfoBinding?.marketPrice?.setVisibility(View.GONE);
                    }
                    // The strike-through flag is set only when the market price parses above zero.
                    mTargetPriceNameInfoBinding?.marketPrice?.paint?.setFlags(Paint.STRIKE_THRU_TEXT_FLAG)
                } else {
                    mTargetPriceNameInfoBinding?.marketPrice?.setVisibility(View.GONE);
                }

            }
        }
        // Points appear only in a clearance sale; in any other case the row is always hidden.
        if (mPresenter.isClearanceSale()) {
            mTargetPriceNameInfoBinding?.ftvPoints?.text = goods.defaultPoints
            if (TextUtils.isEmpty(goods.defaultPoints)) {
                mTargetPriceNameInfoBinding?.llPoints?.setVisibility(View.GONE)
            } else if (goods.defaultPoints!!.parse2Int(0) > 0) {
                mTargetPriceNameInfoBinding?.llPoints?.setVisibility(View.VISIBLE)
            } else {
                mTargetPriceNameInfoBinding?.llPoints?.setVisibility(View.GONE)
            }
        } else {
            mTargetPriceNameInfoBinding?.llPoints?.setVisibility(View.GONE)
        }
    }

    /**
     * 在商品信息区更新评论分数
     *
     * @param goods
     * @param binding
     */
    private fun updateCommentRatingBar(goods: Goods?, binding: ItemGoodsPriceNameInfoBinding) {
        //先隐藏
        goods?.showRatingBar?.set(false)

        // The rating is shown only when comment_count parses to an integer above zero; a missing,
        // non-numeric or zero count leaves the bar hidden.
        if (goods?.comment_count?.toIntOrNull().takeIf { it != null && it > 0 } != null) {
            val avgRating = goods?.comment_avg_rating?.toFloatOrNull()
            if (avgRating != null) {
                // The average is rounded half-up to one decimal, e.g. 4.25 becomes 4.3 and 4.24
                // becomes 4.2.
                val rating = BigDecimal(avgRating.toDouble())
                        .setScale(1, RoundingMode.HALF_UP)
                        .toFloat()
                updateCommentRating(rating, goods, binding)
                goods?.showRatingBar?.set(true)
            }

        }
    }

    private fun updateCommentRating(rate: Float, goods: Goods?, binding: ItemGoodsPriceNameInfoBinding) {
        val is_monthly_sold = TextUtils.isEmpty(goods?.monthSales ?: "")

        // An empty monthSales selects the upper rating bar, rate text and container; otherwise the
        // bottom set is filled, so only one set is updated per call.
        val mCommentRatingBar: SimpleRatingBar = if (is_monthly_sold) binding.commentRatingBar else binding.commentRatingBarBottom
        val mRate: TextView = if (is_monthly_sold) binding.rate else binding.rateBottom
        val mContainer = if (is_monthly_sold) binding.commentRatingContainer else binding.commentRatingContainerBottom


        // ratingCount is at least 5 and grows with the whole part of a higher rate, e.g. rate 3.7
        // gives 5 stars, rate 6.2 gives 6.
        mCommentRatingBar.ratingCount = Math.max(rate.toInt(), 5)
        mCommentRatingBar.rating = rate
        mCommentRatingBar.setEnabled(false)
        // French shows the decimal comma, e.g. 4.5 becomes "4,5"; every other language keeps the
        // dot.
        mRate.text = rate.toString().takeIf { LanguageManager.get().selectedLanguageValue != "fr" }
                ?: rate.toString().replace(".", ",")

        // Every view referenced by the container gets the same listener, so a tap anywhere in the
        // group opens the comments.
        for (id in mContainer.referencedIds) {
            binding.root.findViewById<View>(id).setOnClickListener {
                // The click only acts while showRatingBar is true, so views from a hidden rating
                // bar do nothing.
                if (goods?.showRatingBar?.get() == true) {
                    //埋点 goods_review
                    (mContext as? GoodsDetailActivityV5)?.getTrackerManager()?.trackClick("goods_review")
                    toCommentsDetails(goods)
                }
            }
        }
    }

    private fun convertPriceNameInfo0308(binding: ItemGoodsPriceNameInfo0308Binding, goods: Goods) {
        //埋点 impression_name = goods_review
        (mContext as? GoodsDetailActivityV5)?.getTrackerManager()?.trackImpression("goods_review")
        binding.root.setTag(R.id.view_bind_data_tag, goods)
        //goods_detail_2_满减数据替换
        if (WasabiABTestManager.getInstance().isGoodsDetail2New) {
            // Up to three coupon tags are bound, one variable each; any tag after the third is
            // dropped.
            if (!mPresenter.mUserCoupons?.tags.isNullOrEmpty()) {
                goods.showCouponTag.set(true)
                mPresenter.mUserCoupons?.tags?.let {
                    if (it.size > 0) {
                        binding.setVariable(com.prirevik.fd.BR.couponTagFirst, it[0].text)
                    }
                    if (it.size > 1) {
                        binding.setVariable(com.prirevik.fd.BR.couponTagSecond, it[1].text)
                    }
                    if (it.size > 2) {
                        binding.setVariable(com.prirevik.fd.BR.couponTagThird, it[2].text)
                    }
                }
            } else {
                goods.showCouponTag.set(false)
            }
        } else {
            goods.showCouponTag.set(false)
        }
        setBean(goods, binding)

        // The click handler must be set before binding; a null mClickEvent throws
        // TypeCastException here.
        binding.setClickEvent(mClickEvent ?: throw TypeCastException("null cannot be cast to non-null type com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsClickEventV5"))
        goods.refreshStatus()

        updatePrice0308(goods)
        updateCommentRatingBar0308(goods, binding)

        //新增Top Product
        if (null == mPresenter.mGoodsDetailPageInfo?.topPicksInfo || TextUtils.isEmpty(mPresenter.mGoodsDetailPageInfo?.topPicksInfo?.tag)) {
            binding.topPicks.setVisibilityOnce(View.GONE)
        } else {
            binding.topPicks.text = mPresenter.mGoodsDetailPageInfo?.topPicksInfo?.tag ?: ""
            binding.topPicks.setVisibilityOnce(View.VISIBLE)
        }

        val ftvSale = binding.ftvSale
        var bool = false
        if (goods.is_flash_sale()) {
            //如果是闪购
            ftvSale?.setVisibility(View.VISIBLE)
            // A flash sale still hides the sale label when kOff is null or not above zero.
            if ((goods.kOff.get() ?: 0) <= 0) {
                ftvSale?.setVisibility(View.GONE)
            }
        } else {
            //如果折扣达到45%
            if ((goods.kOff.get() ?: 0) >= 45) {
                ftvSale?.setVisibility(View.VISIBLE)
                if ((goods.kOff.get() ?: 0) <= 0) {
                    ftvSale?.setVisibility(View.GONE)
                }
            } else {
                ftvSale?.setVisibility(View.GONE)
            }
        }

        bool = goods.isNew == true
        if (bool) {
            binding.ftvNew.setVisibility(View.VISIBLE)
        } else {
            binding.ftvNew.setVisibility(View.GONE)
        }


        // The label text is set even when the label is hidden, e.g. kOff 50 gives "-50%".
        ftvSale?.setText("-" + goods.kOff.get() + "%")
        binding.ftvGoodsName.setText(goods.name)
        //xyContent不为空才曝光
        if (!TextUtils.isEmpty(goods.xyContent)) {
            (mContext as? GoodsDetailActivityV5)?.getTrackerManager()?.trackNewImpression("X for Y items")
        }
    }

}
