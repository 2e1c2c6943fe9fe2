package com.prirevik.fd.kotlin.module.goodsdetail.v5

import android.text.TextUtils
import android.view.View
import com.prirevik.fd.R
import com.prirevik.fd.base.quickpullload.BaseDecorator
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClickWithTag
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.CommonImpressionItemWithTag
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsDetailBarrage
import com.prirevik.fd.bean.StyleAttr
import com.prirevik.fd.databinding.ItemGoodsPictureV5Binding
import com.prirevik.fd.extensions.isADAppStation
import com.prirevik.fd.extensions.setVisibilityOnce
import com.prirevik.fd.manager.WasabiABTestManager
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.utils.UrlUtil
import java.math.BigDecimal
import java.util.Collections

class GoodsDetailModelV5 : BaseDecorator() {

    private var mContext: BaseUI<*>? = null
    lateinit var mPresenter: GoodsDetailPresenterV5
        private set
    var mGoodsList: ArrayList<Goods>? = null
        private set
    var mProduct: Goods? = null
        /**
         * The setter is synchronized, but reads of mProduct are not.
         */
        @Synchronized
        private set
    private var mClickEvent: GoodsClickEventV5? = null
    private var mBarrages: ArrayList<GoodsDetailBarrage>? = null
    private var needShowGuideAnim: Boolean = false
    private var sizeChartDatas: MutableList<StyleAttr>? = null
    private var isUserClickColor: Boolean = false


    private fun convertPicture(parentBinding: ItemGoodsPictureV5Binding, goods: Goods) {
        // Rebinding the same goods is skipped, so the impressions and listeners below fire once
        // per bound goods, not on every rebind.
        if (parentBinding.root.getTag(R.id.view_bind_data_tag) == goods) {
            return
        }
        // An empty or null thumb list gives an empty cover URL in the impression items.
        var currentCoverImage =
            goods.goods_thumbs.let { if (it != null && it.size > 0) UrlUtil.refactorUrl(it[0]) else "" }

        //ad 视觉有没有打标
        if (isADAppStation() && goods.isEditorial) {
            parentBinding.ivAdBrandMark.setVisibilityOnce(View.VISIBLE)
        } else {
            parentBinding.ivAdBrandMark.setVisibilityOnce(View.GONE)
        }
        TrackerUtils.commonImpression(
            AppCommon(
                "product",
                (mContext as GoodsDetailActivityV5).screenReferrer,
                (mContext as GoodsDetailActivityV5).uri()
            ),
            "picture",
            "picture",
            Collections.singletonList(
                CommonImpressionItem(
                    TrackerUtils.sessionId + "\\" + goods.virtual_goods_id,
                    currentCoverImage,
                    "1",
                    "switch_pictures", "button", null)
            )
        )
        // Flash sale counts as shown when a countdown is active or a non-empty sales volume other
        // than "0" exists.
        if (goods.showCountDown.get() || (!TextUtils.isEmpty(goods.salesVolume) && goods.salesVolume != "0")) {
            //flash_sale
            (mContext as? GoodsDetailActivityV5?)?.trackerManager?.trackImpression("flash_sale")
        }
        // The coupon price is shown only when the breathing effect is off and the A/B switch is
        // on.
        if (mPresenter.mGoodsDetailPageInfo?.isShowBreathing != true && WasabiABTestManager.getInstance().isGoodsDetail2New()) {
            //coupon_price	coupon_content	coupon_subContent
            if (mPresenter.mUserCoupons?.tags?.isNotEmpty() == true && mPresenter.mUserCoupons?.isBestAvailable != null && !TextUtils.isEmpty(
                    mPresenter.mUserCoupons?.isBestAvailable?.discount_amount_exchange
                ) && (mPresenter.mUserCoupons?.isBestAvailable?.discount_amount_exchange != "0")) {
                goods.showCouponPrice.set(true)
                // 格式化折扣金额
                val couponPrice =
                    CommonUtil.formatDollarRule(mPresenter.mUserCoupons?.isBestAvailable?.discount_amount_exchange ?: "")
                val couponContent = mPresenter.mUserCoupons?.isBestAvailable?.text ?: ""
                //计算价格
                val shopPrice = BigDecimal(goods.shop_price_exchange)
                val discountPrice =
                    BigDecimal(mPresenter.mUserCoupons?.isBestAvailable?.discount_amount_exchange ?: "0")
                // Nothing clamps the result, so a discount larger than the shop price yields a
                // negative final price.
                val value = shopPrice.subtract(discountPrice)
                val finalPrice = CommonUtil.formatDollarRule(value.toString())

                //coupon_subContent
                // shopPrice- discount_amount_exchange=finalPrice
                val couponSubContent = "${finalPrice}=${CommonUtil.formatDollarRule(goods.shop_price_exchange)}-${couponPrice}"

                parentBinding.couponPrice.text = finalPrice
                parentBinding.couponContent.text = couponContent
                parentBinding.couponSubContent.text = couponSubContent
            } else {
                goods.showCouponPrice.set(false)
            }
        } else {
            goods.showCouponPrice.set(false)
        }

        // The tag is set only after the coupon fields are filled, so an early return on rebind
        // always finds them consistent with this goods.
        parentBinding.root.setTag(R.id.view_bind_data_tag, goods)
        GoodsDetailGoodsListImageHelperV5.updateStyles(parentBinding, goods, getDefaultStyleId(goods))
        // progress is scaled by 100 and truncated, e.g. 0.456 becomes 45.
        parentBinding.soldProgress.progress = (goods.progress * 100).toInt()
        parentBinding.goods = goods
        parentBinding.clickEvent = mClickEvent
        updateGoodsInfo(goods)
        GoodsDetailGoodsListImageHelperV5.bindingHelper(parentBinding, mGoodsList, goods, ConvertPictureCallback(this, parentBinding))
        // Rotating info tips are held back while the guide animation is pending, so they don't
        // overlap it.
        if (!needShowGuideAnim) GoodsDetailGoodsListImageHelperV5.loopShowGoodsInfoTips(parentBinding, goods, mBarrages)
        if (GoodsDetailGoodsListImageHelperV5.showVideo(goods)) {
            // Video impressions go out only on first entry, so switching back to this goods
            // doesn't repeat them.
            if (goods.isFirstIn == true) {
                TrackerUtils.commonImpression(
                    AppCommon(
                        "product",
                        (mContext as GoodsDetailActivityV5).screenReferrer,
                        (mContext as GoodsDetailActivityV5).uri()
                    ),
                    "video",
                    "video",
                    Collections.singletonList(
                        CommonImpressionItem(
                            TrackerUtils.sessionId + "\\" + goods.virtual_goods_id,
                            currentCoverImage,
                            "1",
                            "picture_mode", "button", null)
                    )
                )
                TrackerUtils.commonImpression(
                    AppCommon(
                        "product",
                        (mContext as GoodsDetailActivityV5).screenReferrer,
                        (mContext as GoodsDetailActivityV5).uri()
                    ),
                    "video",
                    "video",
                    Collections.singletonList(
                        CommonImpressionItem(
                            TrackerUtils.sessionId + "\\" + goods.virtual_goods_id,
                            currentCoverImage,
                            "1",
                            "video_mode", "button", null)
                    )
                )
                TrackerUtils.commonImpression(
                    AppCommon(
                        "product",
                        (mContext as GoodsDetailActivityV5).screenReferrer,
                        (mContext as GoodsDetailActivityV5).uri()
                    ),
                    "video",
                    "video",
                    Collections.singletonList(
                        CommonImpressionItemWithTag(
                            TrackerUtils.sessionId + "\\" + goods.virtual_goods_id,
                            currentCoverImage,
                            "1",
                            "play_video",
                            "button", null, goods.picture_group, goods.picture_batch
                        )
                    )
                )
            }
            parentBinding.llSelectedPic.visibility = View.VISIBLE
            //未手动选过颜色时默认切到视频模式
            if (!isUserClickColor)
                switchTopPictureVideo(parentBinding, false)
            // The listeners read mProduct at click time, so the tracked picture group and batch
            // follow the product current at that moment, not the bound goods.
            parentBinding.rivVideo.setOnClickListener {
                //切换至视频模式
                switchTopPictureVideo(parentBinding, false)
                TrackerUtils.commonClick(
                    AppCommon(
                        "product",
                        (getMContext() as GoodsDetailActivityV5).screenReferrer,
                        (getMContext() as GoodsDetailActivityV5).uri()
                    ), CommonClickWithTag(
                        "video_mode", "", "", "video", "video", "", "button", "", "1",
                        mProduct?.picture_group ?: "", mProduct?.picture_batch ?: ""
                    ))
                // Playback resumes after switching, so the video keeps going from where it
                // stopped.
                resumeVideo()
            }
            parentBinding.rivImgs.setOnClickListener {
                //切换至图片模式
                switchTopPictureVideo(parentBinding, true)
                TrackerUtils.commonClick(
                    AppCommon(
                        "product",
                        (getMContext() as GoodsDetailActivityV5).screenReferrer,
                        (getMContext() as GoodsDetailActivityV5).uri()
                    ), CommonClickWithTag(
                        "picture_mode", "", "", "video", "video", "", "button", "", "1",
                        mProduct?.picture_group ?: "", mProduct?.picture_batch ?: ""
                    ))
                // Pausing avoids audio or decoding while the video pane is hidden.
                pauseVideo()
            }

        } else {
            parentBinding.llSelectedPic.visibility = View.GONE
        }

    }


    /*get the current selected sizechart style_id*/
    fun getCurrentSelectedSizeStyleId(): String {

        // Returns the first selected entry in list order; with none selected or no data it returns
        // an empty string.
        sizeChartDatas?.let { it ->
            it.forEach {
                if (it.isSelected) {
                    return it.style_id.toString()
                }
            }
        }
        return ""
    }

    /**
     * get the current selected sizechart value
     */
    fun getCurrentSelectedSizeValue(): String {
        sizeChartDatas?.let { it ->
            it.forEach {
                // The contains check always holds for an element of the same list, so only
                // isSelected decides.
                if (sizeChartDatas?.contains(it) == true && it.isSelected) {
                    return it.attr_value
                }
            }
        }
        return ""
    }

    /**
     * get the current selected color value
     */
    fun getCurrentSelectedColorValue(): String {

        mProduct?.let {
            it.goods_colors?.let { goods_colors ->
                goods_colors.forEach {
                    // Colours are matched by current style id; the first match wins, and no match
                    // gives an empty string.
                    if (getCurrentStyleId() == it.style_id) {
                        return it.attr_value
                    }
                }
            }
        }
        return ""
    }

    /**
     * Only the isSelected flags are cleared; the list itself stays, so the getters return an empty
     * string afterwards.
     */
    fun clearSelectedSizeChart() {
        //清除之前选择的sizechart
        sizeChartDatas?.let { it ->
            it.forEach {
                if (it.isSelected) {
                    it.isSelected = false
                }
            }
        }
    }
}
