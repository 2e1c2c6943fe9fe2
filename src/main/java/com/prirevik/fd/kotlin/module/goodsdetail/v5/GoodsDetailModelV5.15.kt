package com.prirevik.fd.kotlin.module.goodsdetail.v5

import android.graphics.drawable.ColorDrawable
import android.util.SparseIntArray
import android.view.View
import com.prirevik.fd.R
import com.prirevik.fd.base.quickpullload.BaseDecorator
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CheckoutTips
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.CommonPlaceholderModel
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.StyleAttr
import com.prirevik.fd.databinding.ActivityGoodsDetailV5Binding
import com.prirevik.fd.kotlin.module.goodsdetail.v4.LocalImpressionHelper
import com.prirevik.fd.kotlin.module.goodsdetail.v4.SkuHelper
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.TrackerUtils
import java.util.Collections

class GoodsDetailModelV5 : BaseDecorator() {

    companion object {
        private const val NAV_TEXT_CHANGE_DISTENCE = 111

        private const val INT_255 = 255

        private const val FLOAT_255 = 255f

    }
    private val mStyleMap = SparseIntArray()

    private lateinit var mContext: BaseUI<*>

    private lateinit var mBinding: ActivityGoodsDetailV5Binding

    private var mProduct: Goods? = null

    private var mCheckoutTips: CheckoutTips? = null

    private var mGoodsDetailCurrentImageHelperV5: GoodsDetailCurrentImageHelperV5? = null

    /**
     * 当前选中的尺码样式id
     */
    private var mSelectSizeStyleId: Int = 0

    private lateinit var mPresenter: GoodsDetailPresenterV5

    private var skuHelper: SkuHelper? = null

    /**
     * 当前选中尺码的尺寸
     */
    private val selectedSize: Int by lazy {
        mContext.resources.getDimensionPixelSize(R.dimen.dp_34)
    }

    /**
     * 当前未选择尺码的尺寸
     */
    private val unSelectedSize: Int by lazy {
        mContext.resources.getDimensionPixelSize(R.dimen.dp_32)
    }

    val placeholderModel: CommonPlaceholderModel by lazy {
        val color = mContext.resources.getColor(R.color.color_f0f0f0)
        CommonPlaceholderModel(ColorDrawable(color))
    }

    /**
     * 商品中图中间区域的中点预留的位置
     */
    private val mMiddleGoodsMidSeparate by lazy {
        mContext.resources.getDimensionPixelSize(R.dimen.dp_15)
    }
    /**
     * 商品中图的目标宽度
     */
    private val mMiddleGoodsTargetWidth by lazy {
        // Half the screen width minus half the middle gap, e.g. a 1080 px width with a 45 px gap
        // gives 540 - 22 = 518.
        mContext.resources.displayMetrics.widthPixels / 2 - mMiddleGoodsMidSeparate / 2
    }


    /**
     * 普通商品的大图高度，占满屏幕
     */
    private val NORMAL_PICTURE_HEIGHT by lazy {
        mContext.resources.displayMetrics.heightPixels
    }

    private var navShowTag = false

    private var mClickEvent: GoodsClickEventV5? = null

    private fun titleAlphaChange(y: Int, screenWidth: Float) {
        if (Math.abs(y).toFloat() < Math.abs(screenWidth)) {
            // At y == 0 the bar is only forced fully transparent the first time; once navShowTag
            // is set, the formula is used, and it also yields 0 at y == 0.
            if (navShowTag || y != 0) {
                // Alpha grows linearly from 0 to 255 as |y| goes from 0 to |screenWidth|; for
                // example y = 270 with a width of 1080 gives 255 - 810 * 255 / 1080 = 63.75, which
                // becomes 63 after toInt.
                var alpha = (FLOAT_255 - (Math.abs(screenWidth) - Math.abs(y).toFloat()) * FLOAT_255
                        / Math.abs(screenWidth))
                if (alpha < 0) {
                    alpha = 0f
                }
                // mutate() keeps the alpha change on this background instead of a drawable state
                // that may be shared with other views using the same resource.
                mBinding.titleBarLayout.background?.mutate()?.alpha = alpha.toInt()
                mBinding.topImg.alpha = ((alpha / FLOAT_255).toDouble()).toFloat()
                mBinding.anchorDetails.root.alpha = ((alpha / FLOAT_255).toDouble()).toFloat()
                mBinding.anchorReview.root.alpha = ((alpha / FLOAT_255).toDouble()).toFloat()
                mBinding.anchorMore.root.alpha = ((alpha / FLOAT_255).toDouble()).toFloat()
                mBinding.navigatorLine.alpha = ((alpha / FLOAT_255).toDouble()).toFloat()
                // The toast layout appears only after scrolling NAV_TEXT_CHANGE_DISTENCE dp,
                // converted to pixels for the current density.
                mBinding.tvToastLayout.visibility  = if (y < CommonUtil.dip2px(mContext, NAV_TEXT_CHANGE_DISTENCE.toFloat())) View.GONE else View.VISIBLE
            } else {
                mBinding.titleBarLayout.background?.mutate()?.alpha = 0
                mBinding.topImg.alpha = 0f
                mBinding.anchorDetails.root.alpha = 0f
                mBinding.anchorReview.root.alpha = 0f
                mBinding.anchorMore.root.alpha = 0f
                mBinding.navigatorLine.alpha = 0f
                mBinding.tvToastLayout.visibility =  View.GONE
            }
            navShowTag = true
        } else if (navShowTag) { // 表示滑动越过阈值
            navShowTag = false
            mBinding.titleBarLayout.background?.mutate()?.alpha = INT_255
            mBinding.topImg.alpha = 1f
            mBinding.anchorDetails.root.alpha = 1f
            mBinding.anchorReview.root.alpha = 1f
            mBinding.anchorMore.root.alpha = 1f
            mBinding.navigatorLine.alpha = 1f
            mBinding.tvToastLayout.visibility =  View.VISIBLE
        }
        mBinding.titleBarLayout.background?.alpha
    }

    fun changeAddCartBtnStatus(checkout: Boolean) {
        val isCurrentCheckout = isCheckout()
        // With no size chosen (id 0), the button reflects whether every size of the current style
        // is on sale; a missing skuHelper then counts as on sale, but with a size chosen it counts
        // as not on sale.
        val skuSale = if (mSelectSizeStyleId != 0) skuHelper?.getSkuIsOnSale(mSelectSizeStyleId.toString(),
                mStyleMap.get(mProduct?.virtual_goods_id ?: -1).toString(), mPresenter.isClearanceSale()) ?: false else  skuHelper?.allSizeIsOnSale(mStyleMap.get(mProduct?.virtual_goods_id ?: -1).toString(), mPresenter.isClearanceSale()) ?: true
        val isSale = mPresenter.isOnSale() ?: true
        // The button is enabled for checkout only when both the product and the chosen SKU or
        // sizes are on sale.
        val ableToCheckOut = isSale && skuSale
        if (checkout) {
            // Re-entering checkout state is a no-op, so the tips and the impression event fire
            // only on the transition.
            if (isCurrentCheckout) return
            setCheckout(true)

            // The tips show only while the local flag for this goods id allows it; the callback
            // clears the flag so they are not shown again for it.
            if (LocalImpressionHelper.getInstance()
                    .canShow(mProduct?.virtual_goods_id
                            ?: -1, LocalImpressionHelper.getInstance().TYPE_SHOW_CHECKOUT_TIPS)) {
                GoodsDetailCurrentCheckoutHelperV5.showCheckoutTips(
                    mBinding, mCheckoutTips) {
                    LocalImpressionHelper.getInstance()
                        .hideFlag(mProduct?.virtual_goods_id ?: -1, LocalImpressionHelper.getInstance().TYPE_SHOW_CHECKOUT_TIPS)
                }
            }
            GoodsDetailCurrentCheckoutHelperV5.showCheckoutBtn(mBinding, true, ableToCheckOut, mPresenter?.isClearanceSale())

            if (mContext is GoodsDetailActivityV5) {
                val screenReferer = (mContext as GoodsDetailActivityV5).screenReferrer
                TrackerUtils.commonImpression(
                        AppCommon("product", screenReferer, (mContext as GoodsDetailActivityV5).uri()),
                        "detail_checkout",
                        "detail_checkout",
                        Collections.singletonList(CommonImpressionItem(null, null, "1", "checkout", "button", null)))
            }
        } else {
            // Tips are dismissed only when leaving an actual checkout state.
            if (isCurrentCheckout) {
                GoodsDetailCurrentCheckoutHelperV5.dissmissTips(mBinding)
            }
            GoodsDetailCurrentCheckoutHelperV5.showCheckoutBtn(mBinding, false, ableToCheckOut, mPresenter?.isClearanceSale())
            setCheckout(false)
        }
    }

    fun getCurrentProduct(): Goods? {
        return mProduct
    }

    fun getCurrentSkuSizeList(): ArrayList<StyleAttr> {
        val skuList = arrayListOf<StyleAttr>()
        // A missing product looks up key -1, which yields SparseIntArray's default 0, so the style
        // id string is then "0".
        val styleId = mStyleMap.get(mProduct?.virtual_goods_id ?: -1).toString()
        mPresenter.sizeList?.forEach {
            if (skuHelper?.hasSkuInfo(it.style_id.toString(), styleId) == true) {
                skuList.add(it)
            }
        }
        return skuList
    }

    /**
     * The checkout state is kept only in the button's selected flag, not in a separate field.
     */
    fun isCheckout() = mBinding.addToCartBtn.isSelected

    private fun setCheckout(checkout: Boolean) {
        mBinding.addToCartBtn.isSelected = checkout
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        mClickEvent?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }


    //region 视频

    fun getCurrentStyleId(): Int {
        // Returns 0 when there is no product or no style recorded for its virtual goods id.
        return mProduct?.run { mStyleMap.get(virtual_goods_id, 0)  } ?: 0
    }


    /**
     * Video calls are skipped for products without a video; the class name is passed as the tag
     * for the helper.
     */
    fun pauseVideo() {
        if (mProduct?.video?.isNotEmpty() == true) {
            mGoodsDetailCurrentImageHelperV5?.pauseVideo(GoodsDetailModelV5::class.java.simpleName)
        }
    }

    fun resumeVideo() {
        if (mProduct?.video?.isNotEmpty() == true) {
            mGoodsDetailCurrentImageHelperV5?.resumeVideo(GoodsDetailModelV5::class.java.simpleName)
        }
    }

    //endregion

}
