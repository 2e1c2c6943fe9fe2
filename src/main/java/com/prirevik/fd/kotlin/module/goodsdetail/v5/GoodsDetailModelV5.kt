package com.prirevik.fd.kotlin.module.goodsdetail.v5

import android.util.SparseIntArray
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProviders
import com.prirevik.fd.base.quickpullload.BaseDecorator
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.CheckoutTips
import com.prirevik.fd.bean.CommonPlaceholderModel
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsDetailBarrage
import com.prirevik.fd.bean.StyleAttr
import com.prirevik.fd.databinding.ActivityGoodsDetailV5Binding
import com.prirevik.fd.databinding.ItemGoodsColorsV5Binding
import com.prirevik.fd.databinding.ItemGoodsPictureV5Binding
import com.prirevik.fd.databinding.ItemGoodsPriceNameInfo0308Binding
import com.prirevik.fd.databinding.ItemGoodsPriceNameInfoBinding
import com.prirevik.fd.databinding.ItemGoodsReviewV4Binding
import com.prirevik.fd.databinding.ItemSizeLayoutV5Binding
import com.prirevik.fd.framework.base.adapter.Adapter
import com.prirevik.fd.kotlin.module.goodsdetail.v4.SkuHelper
import com.prirevik.fd.kotlin.module.goodsdetail.v5.adapter.GoodsDetailSizeDetailAdapter
import com.prirevik.fd.manager.TimerManager
import com.prirevik.fd.module.sizechart.SizeChartVM
import com.prirevik.fd.module.sizechart.UDDialogFragment
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KUIUtils
import com.prirevik.fd.utils.RecyclerViewItemShowUtils
import com.prirevik.fd.widget.AnimateDialogFragment

class GoodsDetailModelV5(
    var mContext: BaseUI<*>, var mBinding: ActivityGoodsDetailV5Binding, var mPresenter: GoodsDetailPresenterV5,
    var isShoe: Boolean = false, var mGoodsList: ArrayList<Goods>?
) : BaseDecorator() {
  
    var mGoodsDetailCurrentImageHelperV5: GoodsDetailCurrentImageHelperV5? = null

    /**
     *  商品款式推荐
     */
    var mRecIds: ArrayList<Int> = ArrayList()
    private var mScreenWidth: Int = 0
    /**
     * the size selected (select) before force set style
     */
    var mSelectSizeStyleId: Int = 0
    /**
     * the size selected (select) before force set style
     */
    var mSelectSizePosition: Int = 0

    /**
     * the goods data
     */
    private var mProduct: Goods? = null

    /**
     * target picture bottom info, like size and price ...
     */
    var mTargetPriceNameInfoBinding: ItemGoodsPriceNameInfoBinding? = null


    /**
     * target picture bottom info, like size and price ...
     */
    var mTargetPriceNameInfoBinding0308: ItemGoodsPriceNameInfo0308Binding? = null

    /**
     * target pictures parent
     */
    var mTargetPictureParentBinding: ItemGoodsPictureV5Binding? = null

    /**
     * target colors parent
     */
    private var mTargetColorsBinding: ItemGoodsColorsV5Binding? = null

    /**
     * current picture position in goods gallery viewpager in picture item
     */
    private var mPicturePosition: Int = 0

    val viewItemShowUtils: RecyclerViewItemShowUtils // 图片曝光

    var mItemSizeLayoutBinding: ItemSizeLayoutV5Binding? = null

    private var mReviewBinding: ItemGoodsReviewV4Binding? = null

    var skuHelper: SkuHelper? = null
    private var mUserCouponsDialog: AnimateDialogFragment? = null
    private var navShowTag = false

    var mTitleHeight: Float = 0f
    var mHeadHeight: Float = 0f

    /**
     * Lazy, so the dp conversion uses mContext only on first access.
     */
    private val selectedSize: Int by lazy {
        CommonUtil.dip2px(mContext, 22f)
    }
    private val unSelectedSize: Int by lazy {
        CommonUtil.dip2px(mContext, 23f)
    }
    private var sizeChartAdatper: Adapter<StyleAttr>? = null
    private var sizeChartDatas: List<StyleAttr>? = null
    private var sizeDetailAdapter: GoodsDetailSizeDetailAdapter? = null
    private var returnPolicyTipsFragment: AnimateDialogFragment? = null
    private var shippingTipsFragment: AnimateDialogFragment? = null
    val placeholderModel: CommonPlaceholderModel? by lazy {
        CommonPlaceholderModel()
    }


    private val mMiddleGoodsMidSeparate: Int by lazy {
        CommonUtil.dip2px(mContext, 44f)
    }

    /**
     * Three items share the width left after two separators. For example, a 1080px screen at
     * density 3 gives 44dp = 132px, so (1080 - 264) / 3 = 272px.
     */
    private val mMiddleGoodsTargetWidth: Int by lazy {
        (KUIUtils.getScreenW() - mMiddleGoodsMidSeparate * 2) / 3
    }

    /**
     * Fixed gallery height in px, converted from 460dp.
     */
    private val NORMAL_PICTURE_HEIGHT: Int by lazy {
        CommonUtil.dip2px(mContext, 460f)
    }

    private var needShowGuideAnim = false

    /**
     * -1 means no style position has been chosen yet.
     */
    private var mCurrentStylePosition = -1

    /**
     * Only records the pair; nothing is refreshed here.
     */
    fun initGoodsStyleId(vId: Int, styleId: Int) {
        mStyleMap.put(vId, styleId)
    }

    /**
     * Stop observing the timer before reloading, so the expired countdown can't trigger a second
     * pull.
     */
    private fun flashSaleTimeOut() {
        TimerManager.get().timeLD.removeObserver(mFlashSaleObserver)
        mPresenter.pull()
    }

    private var mCheckoutTips: CheckoutTips? = null

    private var mCartTips: CheckoutTips? = null

    private var isPauseByScroll = false
    var isUserClickColor = false

    private var mBarrages: ArrayList<GoodsDetailBarrage>? = null

    /**
     * 全局点击事件
     */
    var mClickEvent: GoodsClickEventV5? = null

    /**
     * Maps a view id to a style id. A repeated put for the same view id overwrites the earlier
     * style.
     */
    val mStyleMap = SparseIntArray()

    init {
        mScreenWidth = KUIUtils.getScreenW()
        viewItemShowUtils = RecyclerViewItemShowUtils()
        // Guarantees a non-null list, so later code may add to it without null checks.
        if (mGoodsList == null) {
            mGoodsList = ArrayList()
        }
        needShowGuideAnim = false
        titleAlphaChange(0, 1f)
        mClickEvent = GoodsClickEventV5(mContext, this, mPresenter)
        mBinding.click = mClickEvent as GoodsClickEventV5

        // Video follows the host's resume and pause. On destroy the placeholder's breathing
        // animation is released so it doesn't outlive the screen.
        mContext.lifecycle.addObserver(object : LifecycleObserver {

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                resumeVideo()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause() {
                pauseVideo()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                if (placeholderModel != null) {
                    placeholderModel!!.releaseBreathing()
                }
            }
        })
        // The cast requires mContext to be a FragmentActivity, and the observer is tied to its
        // lifecycle. dismissAllowingStateLoss avoids an exception if the close event arrives after
        // state is saved.
        ViewModelProviders.of(mContext as FragmentActivity).get(SizeChartVM::class.java)
                .closeClickEvent.observe(mContext as LifecycleOwner, Observer<Void> {
            val dialog = UDDialogFragment.findDialogByTag(mContext.supportFragmentManager, "SIZE_CHART")
            dialog?.dismissAllowingStateLoss()
        })
        // Each goods gets its current style initialized once, before any item binds.
        if (mGoodsList != null) {
            for (goods in mGoodsList!!) {
                GoodsDetailGoodsListImageHelperV5.initCurrentGoodsStyle(goods)
            }
        }
    }

    /**
     * Kotlin runs property initializers and init blocks in source order, so this observer is still
     * null while the init block above runs. Don't register or remove it there.
     */
    private val mFlashSaleObserver = object : Observer<Long> {
        override fun onChanged(time: Long?) {
        }
    }

    companion object {
        /**
         * ConstraintLayout dimension ratios; "h," makes the height follow the width.
         */
        private val NORMAL_RATIO = "h, 1:1.39"
        private val SQUARE_RATIO = "h, 1:1"
    }
}
