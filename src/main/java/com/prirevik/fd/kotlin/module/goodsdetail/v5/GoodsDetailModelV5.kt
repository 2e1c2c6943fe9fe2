/*
 * Drives the goods detail screen. convertCommonData receives the page payload and makes its
 * product current. convertRecyclerItemData binds each recycler row by view type and keeps the
 * picture, price, colour, size and review row bindings, so later product or colour changes can
 * refresh those rows in place. mStyleMap (virtual goods id to colour style id), mSelectSizeStyleId
 * and skuHelper together decide stock tips, price and button state whenever the size or colour
 * changes. Scroll offsets fade the title bar in and pause or resume the product video, and
 * lifecycle events pause and resume it too. Most rows skip rebinding by comparing a view tag with
 * the current product, and most user actions also send tracking impressions or clicks.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v5

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.SparseIntArray
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.appdiff.AppDiffManager
import com.prirevik.common.manager.DispatcherManager
import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.presenter.BasePullLoadPresenter
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.quickpullload.BaseDecorator
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.BannerModuleData
import com.prirevik.fd.bean.CheckoutTips
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonClickWithTag
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.CommonImpressionItemWithTag
import com.prirevik.fd.bean.CommonPlaceholderModel
import com.prirevik.fd.bean.Countdown
import com.prirevik.fd.bean.DescriptionAndModel
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsDetailBarrage
import com.prirevik.fd.bean.GoodsDetailInterestPointsData
import com.prirevik.fd.bean.GoodsDetailPageInfo
import com.prirevik.fd.bean.GoodsModel
import com.prirevik.fd.bean.RecyclerViewVHMapModel
import com.prirevik.fd.bean.ReviewBean
import com.prirevik.fd.bean.ReviewList
import com.prirevik.fd.bean.ShippingInfo
import com.prirevik.fd.bean.SizeDetailModel
import com.prirevik.fd.bean.StyleAttr
import com.prirevik.fd.bean.TimerModule
import com.prirevik.fd.bean.model.UserCoupons
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.databinding.ActivityGoodsDetailV5Binding
import com.prirevik.fd.databinding.ItemGoodsColorsV5Binding
import com.prirevik.fd.databinding.ItemGoodsDetailColorsBinding
import com.prirevik.fd.databinding.ItemGoodsDetailComment0308LayoutBinding
import com.prirevik.fd.databinding.ItemGoodsDetailCouponModuleLayoutBinding
import com.prirevik.fd.databinding.ItemGoodsDetailDeliveryLayoutBinding
import com.prirevik.fd.databinding.ItemGoodsDetailDeliveryModuleLayoutBinding
import com.prirevik.fd.databinding.ItemGoodsDetailDescription0308LayoutBinding
import com.prirevik.fd.databinding.ItemGoodsDetailDescriptionModuleLayoutBinding
import com.prirevik.fd.databinding.ItemGoodsDetailInterestPointsModuleLayoutBinding
import com.prirevik.fd.databinding.ItemGoodsDetailModelModuleLayoutBinding
import com.prirevik.fd.databinding.ItemGoodsDetailOutOfStockBinding
import com.prirevik.fd.databinding.ItemGoodsDetailOutfitItemV5Binding
import com.prirevik.fd.databinding.ItemGoodsDetailOutfitLayoutV4Binding
import com.prirevik.fd.databinding.ItemGoodsDetailYouMayAlsoLike0308LayoutBinding
import com.prirevik.fd.databinding.ItemGoodsMightLikeTitleV4Binding
import com.prirevik.fd.databinding.ItemGoodsPictureV5Binding
import com.prirevik.fd.databinding.ItemGoodsPriceNameInfo0308Binding
import com.prirevik.fd.databinding.ItemGoodsPriceNameInfoBinding
import com.prirevik.fd.databinding.ItemGoodsReviewV4Binding
import com.prirevik.fd.databinding.ItemHomeBannerV4Binding
import com.prirevik.fd.databinding.ItemHomeBestSellingV4Binding
import com.prirevik.fd.databinding.ItemSizeLayoutV5Binding
import com.prirevik.fd.extensions.forEachWithIndex
import com.prirevik.fd.extensions.isADAppStation
import com.prirevik.fd.extensions.parse2Float
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.extensions.resize
import com.prirevik.fd.extensions.setVisibilityOnce
import com.prirevik.fd.extensions.sparseOf
import com.prirevik.fd.extensions.visible
import com.prirevik.fd.framework.base.adapter.Adapter
import com.prirevik.fd.framework.base.adapter.RecyclerAdapter
import com.prirevik.fd.kotlin.module.comment.CommentGalleryAty
import com.prirevik.fd.kotlin.module.goodsdetail.v4.LocalImpressionHelper
import com.prirevik.fd.kotlin.module.goodsdetail.v4.SkuHelper
import com.prirevik.fd.kotlin.module.goodsdetail.v5.adapter.GoodsDetailSizeDetailAdapter
import com.prirevik.fd.kotlin.module.goodsdetail.v5.binding.factory.GoodsDetailYouMayAlsoLikeBindingFactory
import com.prirevik.fd.kotlin.module.goodsdetail.v5.vm.GoodsDetailCommentItemVM
import com.prirevik.fd.kotlin.module.home.ItemBestSelling
import com.prirevik.fd.kotlin.module.home.v2.OutfitItemDecoration
import com.prirevik.fd.manager.CountryManager
import com.prirevik.fd.manager.CurrencyManager
import com.prirevik.fd.manager.LanguageManager
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.manager.TimerManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.manager.WasabiABTestManager
import com.prirevik.fd.module.login.Login2Activity
import com.prirevik.fd.module.sizechart.SizeChartVM
import com.prirevik.fd.module.sizechart.UDDialogFragment
import com.prirevik.fd.statistic.StatisticServices
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.JSONUtils
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.KUIUtils
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.RecyclerViewItemShowUtils
import com.prirevik.fd.utils.SizeChartUtils
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.utils.UrlUtil
import com.prirevik.fd.widget.AnimateDialogFragment
import com.prirevik.fd.widget.FDFontTextView
import com.prirevik.fd.widget.SimpleRatingBar
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Collections
import java.util.Locale
import kotlin.TypeCastException
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.setHorizontalMargin
import org.jetbrains.anko.textColor

// Handles the common page data and binds each row of the goods detail list.
/**
 * Goods detail page decorator. Fills the coupon views of the goods detail page for the
 * login state and the product's coupon data, and wires their click handling.
 */
class GoodsDetailModelV5(
    var mContext: BaseUI<*>, var mBinding: ActivityGoodsDetailV5Binding, var mPresenter: GoodsDetailPresenterV5,
    var isShoe: Boolean = false, var mGoodsList: ArrayList<Goods>?
) : BaseDecorator() {

    /**
     * Assigned from outside this class. switchTopPictureVideo and updateSelectedStyle move its
     * position, and pauseVideo and resumeVideo forward to it; each of these does nothing while it
     * is null.
     */
    var mGoodsDetailCurrentImageHelperV5: GoodsDetailCurrentImageHelperV5? = null

    /**
     *  商品款式推荐
     */
    var mRecIds: ArrayList<Int> = ArrayList()

    /**
     * Screen width in pixels, read once in init. Shoe products use it as the square height of the
     * picture row.
     */
    var mScreenWidth: Int = 0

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
    var mProduct: Goods? = null
        /**
         * The setter is private and synchronized, so mProduct changes only in updateGoodsInfo,
         * which locks on the same object; readers elsewhere read it without a lock.
         */
        @Synchronized
        private set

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
    var mTargetColorsBinding: ItemGoodsColorsV5Binding? = null

    /**
     * current picture position in goods gallery viewpager in picture item
     */
    var mPicturePosition: Int = 0

    /**
     * Whether a gallery picture has loaded yet; PictureBindingCallback sets it on the first
     * successful load.
     */
    var isFirstLoadSuccess = false

    /**
     * After the first load, PictureBindingCallback hides galleries whose position is below this
     * value. Positions start at 0, so every gallery stays visible.
     */
    val LOAD_SUCCESS = 0

    /**
     * convertOutfitData registers outfit item views here, and they are reported each time that
     * list scrolls.
     */
    val viewItemShowUtils: RecyclerViewItemShowUtils // 图片曝光

    /**
     * Last size row bound. updateStockTips and judgeNewLine write the stock tip and shipping text
     * through it, and they do nothing while it is null.
     */
    var mItemSizeLayoutBinding: ItemSizeLayoutV5Binding? = null

    /**
     * Review row kept so that updateGoodsInfo can rebind the reviews when the product changes.
     */
    private var mReviewBinding: ItemGoodsReviewV4Binding? = null

    /**
     * Looks up sale state and SKU data for a size/colour pair. Every use goes through a safe call;
     * single-SKU checks fall back to false and all-size checks fall back to true when it is null.
     */
    var skuHelper: SkuHelper? = null

    /**
     * The coupon dialog is rebuilt by every createCouponsDialog call.
     */
    private var mUserCouponsDialog: AnimateDialogFragment? = null

    /**
     * Set true whenever titleAlphaChange handles an offset below its fade distance, and false when
     * the offset crosses past it, so the fully opaque state is applied once per crossing. The call
     * in init already sets it true.
     */
    private var navShowTag = false

    /**
     * Title bar height, cached by scroll once it measures as non-zero. Zero means not measured
     * yet, so scroll retries on the next call.
     */
    var mTitleHeight: Float = 0f

    /**
     * Height of the picture row, set by resizeParentPictureContainer. scroll fades the title over
     * mHeadHeight - mTitleHeight and pauses the video past half of mHeadHeight.
     */
    var mHeadHeight: Float = 0f

    /**
     * Swatch size in pixels for the selected colour. It is passed with unSelectedSize to the
     * colour item binder.
     */
    private val selectedSize: Int by lazy {
        CommonUtil.dip2px(mContext, 22f)
    }

    /**
     * 当前未选择尺码的尺寸
     */
    private val unSelectedSize: Int by lazy {
        CommonUtil.dip2px(mContext, 23f)
    }

    /**
     * Created on the first convertSizeChart call. Later calls only replace its data and restore
     * the selection from mSelectSizeStyleId.
     */
    var sizeChartAdatper: Adapter<StyleAttr>? = null

    //尺码图数据
    var sizeChartDatas: List<StyleAttr>? = null
        /**
         * Assigned only in convertSizeChart. The selection getters, clearSelectedSizeChart and
         * selectSizeChart read and change the isSelected flags of these same objects.
         */
        private set

    /**
     * Created lazily by setupSizeDetail and attached to sizeDetailRv once; later calls clear it
     * and refill it.
     */
    private var sizeDetailAdapter: GoodsDetailSizeDetailAdapter? = null

    /**
     * Built on the first showReturnPolicyTipsDlg call and reused afterwards.
     */
    private var returnPolicyTipsFragment: AnimateDialogFragment? = null

    /**
     * Replaced on every showShippingTipsDlg call, so each dialog gets the arguments of that click.
     */
    private var shippingTipsFragment: AnimateDialogFragment? = null

    /**
     * Shared skeleton model, bound into rows while the page info asks for the breathing
     * placeholder. The ON_DESTROY observer releases it.
     */
    val placeholderModel: CommonPlaceholderModel? by lazy {
        CommonPlaceholderModel()
    }


    /**
     * 商品中图中间区域的中点预留的位置
     */
    private val mMiddleGoodsMidSeparate: Int by lazy {
        CommonUtil.dip2px(mContext, 44f)
    }

    /**
     * Width of one recommended item: the screen width minus two 44dp gaps, split in three. For
     * example, a 1080px screen at 3x density gives (1080 - 264) / 3 = 272px.
     */
    private val mMiddleGoodsTargetWidth: Int by lazy {
        (KUIUtils.getScreenW() - mMiddleGoodsMidSeparate * 2) / 3
    }

    /**
     * Picture row height for non-shoe goods; shoes use the screen width instead.
     */
    val NORMAL_PICTURE_HEIGHT: Int by lazy {
        CommonUtil.dip2px(mContext, 460f)
    }

    /**
     * Gates the barrage tip loop in convertCommonData and convertPicture. The loop runs only while
     * this is false, and init sets it to false.
     */
    private var needShowGuideAnim = false

    /**
     * Index in goods_colors of the colour that updateSelectedStyle last applied. -1 means none, so
     * the first selection of any position goes through.
     */
    private var mCurrentStylePosition = -1

    /**
     * Seeds the colour style for a virtual goods id. getDefaultStyleId later replaces it with the
     * first colour if goods_colors does not contain it.
     */
    fun initGoodsStyleId(vId: Int, styleId: Int) {
        mStyleMap.put(vId, styleId)
    }

    /**
     * Called when the flash sale countdown ends. It stops the shared timer observer and reloads
     * the page through the presenter.
     */
    fun flashSaleTimeOut() {
        TimerManager.get().timeLD.removeObserver(mFlashSaleObserver)
        mPresenter.pull()
    }

    /**
     * Checkout tip from the page payload. changeAddCartBtnStatus shows it when entering checkout,
     * as long as LocalImpressionHelper still allows it for the goods.
     */
    private var mCheckoutTips: CheckoutTips? = null

    /**
     * Cart tip from the page payload, shown by convertCommonData under the same once-per-goods
     * flag scheme.
     */
    private var mCartTips: CheckoutTips? = null

    /**
     * True while scrolling has paused the video, so a return to the top resumes only a video that
     * scrolling paused.
     */
    private var isPauseByScroll = false

    /**
     * While this is false, binding goods with a video opens in video mode, and updateSelectedStyle
     * may keep gallery index 0. Once the user has picked a colour, the gallery follows that
     * colour's pictures.
     */
    var isUserClickColor = false

    /**
     * Barrage tips from the latest page payload, replayed over the picture row.
     */
    private var mBarrages: ArrayList<GoodsDetailBarrage>? = null

    /**
     * 全局点击事件
     */
    var mClickEvent: GoodsClickEventV5? = null

    /**
     * Maps virtual_goods_id to the colour style_id currently chosen for that goods. Reading a
     * missing key gives 0, which the sale checks then pass on as colour id "0".
     */
    val mStyleMap = SparseIntArray()

    init {
        mScreenWidth = KUIUtils.getScreenW()
        viewItemShowUtils = RecyclerViewItemShowUtils()
        // A null goods list becomes an empty one, so convertCommonData can merge into it.
        if (mGoodsList == null) {
            mGoodsList = ArrayList()
        }
        needShowGuideAnim = false
        // y is 0 and navShowTag is still false, so this takes the transparent branch. The title
        // bar, anchors and toast start hidden, and navShowTag becomes true.
        titleAlphaChange(0, 1f)
        // The click handler gets this model and the presenter. It is also bound to the activity
        // layout, so clicks there reach the same handler.
        mClickEvent = GoodsClickEventV5(mContext, this, mPresenter)
        mBinding.click = mClickEvent as GoodsClickEventV5

        // Ties video playback to the activity lifecycle: resume and pause forward to the video
        // helper, and destroy stops the placeholder's breathing animation.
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
        // The SizeChartVM is scoped to the activity, so a close click inside the size chart
        // dismisses the dialog here, found by its SIZE_CHART tag. dismissAllowingStateLoss does
        // not throw if the activity state is already saved.
        ViewModelProviders.of(mContext as FragmentActivity).get(SizeChartVM::class.java)
                .closeClickEvent.observe(mContext as LifecycleOwner, Observer<Void> {
            val dialog = UDDialogFragment.findDialogByTag(mContext.supportFragmentManager, "SIZE_CHART")
            dialog?.dismissAllowingStateLoss()
        })
        // Each preloaded goods gets its current colour style initialised before any row binds.
        if (mGoodsList != null) {
            for (goods in mGoodsList!!) {
                GoodsDetailGoodsListImageHelperV5.initCurrentGoodsStyle(goods)
            }
        }
    }

    /**
     * Declared after the init block. Kotlin initialises properties and init blocks in source
     * order, and init does not use this property.
     */
    private val mFlashSaleObserver = FlashSaleObserver(this)

    /**
     * Takes the page payload. It ignores anything that is not a GoodsDetailPageInfo and returns at
     * once when the payload has no product.
     */
    override fun convertCommonData(data: Any) {
        if (data is GoodsDetailPageInfo) {
            val product = data.product ?: return
            // isShoe decides the picture row height in resizeParentPictureContainer.
            isShoe = product.isShoe

            // 只保留需要展示的颜色
            product.goods_colors = data.color_style?.attrList?.filter { it.isShow }?.let { ArrayList(it) }

            GoodsDetailGoodsListImageHelperV5.initCurrentGoodsStyle(product)

            //已经从服务器回了数据
            product.isLoadFromServer = true

            //记录默认商品信息
            if (mGoodsList != null) {
                // Hands the preloaded list and the server product to replaceGoodsInfo. With no
                // list, a new list holds just this product.
                GoodsDetailGoodsListImageHelperV5.replaceGoodsInfo(mGoodsList!!, product)
            } else {
                mGoodsList = ArrayList()
                mGoodsList!!.add(product)
            }

            product.refreshStatus()

            // The style flag is true only when both the colour and the size attribute lists are
            // non-empty. A missing or empty list on either side makes it false.
            product.kIsGoodsStyleHasData.set(data.color_style?.attrList?.isNotEmpty() == true && data.size_style?.attrList?.isNotEmpty() == true)

            //没有默认颜色时，取第一个颜色的id作为默认值
            if (product.defaultColorId == null || product.defaultColorId!! <= 0) {
                // A null or non-positive default colour falls back to the first entry of the
                // unfiltered attrList, which can include colours with isShow false.
                val colorAttrList = data.color_style?.attrList
                if (colorAttrList != null && colorAttrList.isNotEmpty()) {
                    product.defaultColorId = colorAttrList[0].style_id
                }
            }
            mBinding.module = product
            //保存弹幕和提示数据
            mBarrages = data.barrage
            mCartTips = data.cartTip
            mCheckoutTips = data.checkoutTip

            // Resets the button to add-to-cart mode. isCheckout reads this flag, so
            // changeAddCartBtnStatus(false) inside updateGoodsInfo then shows the add button
            // without dismissing any tips.
            mBinding.addToCartBtn.isSelected = false
            //数据已获取，更新商品显示（切换商品）
            updateGoodsInfo(product)
            // The cart tip appears only while LocalImpressionHelper still allows it for this
            // virtual goods id. The Runnable clears that flag, so the tip does not return for the
            // same goods.
            if (LocalImpressionHelper.getInstance().canShow(
                    product.virtual_goods_id,
                    LocalImpressionHelper.getInstance().TYPE_SHOW_CART_TIPS)) {
                GoodsDetailCurrentCheckoutHelperV5.showCartTips(
                    mBinding,
                    mCartTips,
                    Runnable {
                        data.product?.let {
                            LocalImpressionHelper.getInstance().hideFlag(
                                it.virtual_goods_id,
                                LocalImpressionHelper.getInstance().TYPE_SHOW_CART_TIPS
                            )
                        }
                    }
                )
            }
            // updateGoodsInfo has already set mProduct to this product, so the tip loop runs with
            // the new goods and the new barrages.
            if (!needShowGuideAnim)
                GoodsDetailGoodsListImageHelperV5.loopShowGoodsInfoTips(
                    mTargetPictureParentBinding,
                    mProduct,
                    mBarrages
                )

            // Logs a detail view with a one-item JSON array of content ids, the selected currency
            // (USD when none is set) and the exchanged shop price. The price falls back to 0 when
            // it is missing.
            TrackerUtils.logGoodsDetailEvent(
                JSONUtils.object2JSON(
                    arrayListOf(
                        TrackerUtils.getFacebookTrackContentId(product.goods_id.toString())
                    )
                ),
                CurrencyManager.get().selectedCurrencyValue ?: "USD",
                product.shop_price_exchange?.parse2Float(0f)?.toDouble() ?: 0.0
            )
        }
    }

    /**
     * Binds one recycler row. viewType picks the row kind, and both the binding class and the
     * mData type must match before a converter runs. Any exception is printed and swallowed, so a
     * failing row stays partly bound and the list keeps working.
     */
    override fun convertRecyclerItemData(binding: ViewDataBinding, pos: Int, viewType: Int, data: Any) {
        try {
            if (data !is MultiTypeRecyclerItemData) return
            val mData = data.mData

            // Rows that contain an ll_breath view show the skeleton while the page info asks for
            // it, and return before the real data binds. Otherwise the skeleton is hidden and
            // normal binding continues.
            binding.root.findViewById<View>(R.id.ll_breath)?.let { breath ->
                if (mPresenter.mGoodsDetailPageInfo?.isShowBreathing == true) {
                    binding.setVariable(BR.breathModule, placeholderModel)
                    breath.visibility = View.VISIBLE
                    convertBreathView(binding)
                    return
                } else
                    breath.visibility = View.GONE
            }

            when (viewType) {
                0 -> {
                    if (binding is ItemGoodsPictureV5Binding && mData is Goods) {
                        // Kept so that colour changes, video switching and scrolling can reach the
                        // picture row later.
                        mTargetPictureParentBinding = binding
                        resizeParentPictureContainer(binding)
                        convertPicture(binding, mData)
                    }
                }
                1 -> {
                    if (binding is ItemGoodsPriceNameInfoBinding && mData is Goods) {
                        // Only the first price row binding is kept and bound here. Later price
                        // changes reach it through updateGoodsInfo and updatePrice.
                        if (mTargetPriceNameInfoBinding == null) {
                            mTargetPriceNameInfoBinding = binding
                            convertPriceNameInfo(binding, mData)
                        }

                    } else if (binding is ItemGoodsPriceNameInfo0308Binding && mData is Goods) {
                        if (mTargetPriceNameInfoBinding0308 == null) {
                            mTargetPriceNameInfoBinding0308 = binding
                            convertPriceNameInfo0308(binding, mData)
                        }
                    }
                }
                2 -> {
                    if (binding is ItemGoodsColorsV5Binding && mData is List<*>) {
                        if (mTargetColorsBinding == null) {
                            mTargetColorsBinding = binding
                            // Start index for the colours: the index of the default style. When
                            // that is 0 (the first colour, or not found), the product's own
                            // currentStylePosition is used instead.
                            val pos =
                                mProduct?.let { getStylePosition(it, getDefaultStyleId(it)) } ?: 0
                            convertColor(
                                binding,
                                mData,
                                if (pos == 0) mProduct?.currentStylePosition ?: 0 else pos
                            )
                        }
                    }
                }
                3 -> {
                    if (binding is ItemSizeLayoutV5Binding && mData is List<*>) {
                        // Unlike the price and colour rows, the size row binding is replaced and
                        // rebound on every bind.
                        mItemSizeLayoutBinding = binding
                        convertSizeChart(binding, mData, mProduct?.isShoe ?: false)
                    }
                }
                4 -> {
                    if (binding is ItemGoodsDetailDescriptionModuleLayoutBinding
                        && mData is DescriptionAndModel
                    ) {
                        convertDescription(binding, mData)
                    } else if (binding is ItemGoodsDetailDescription0308LayoutBinding
                        && mData is DescriptionAndModel
                    ) {
                        convertDescription0308(binding, mData)
                    }
                }
                5 -> {
                    if (binding is ItemGoodsDetailDeliveryModuleLayoutBinding
                        && mData is ArrayList<*>
                    ) {
                        // The delivery module layout takes the whole ShippingInfo list; the 0308
                        // layout gets one ShippingInfo per row.
                        convertShippingInformation(binding, mData as ArrayList<ShippingInfo>)
                    } else if (binding is ItemGoodsDetailDeliveryLayoutBinding
                        && mData is ShippingInfo
                    ) {
                        convertShippingInformation0308(binding, mData)
                    }
                }
                6 -> {
                    if (binding is ItemGoodsReviewV4Binding && mData is ReviewList) {
                        mReviewBinding = binding
                        // Reviews bind from mProduct rather than from the row's ReviewList, and
                        // nothing binds until a product is set.
                        mProduct?.let {
                            convertReviews(binding, it)
                        }
                    }
                }
                7 -> {
                    if (binding is ItemGoodsDetailOutfitLayoutV4Binding)
                        convertOutfitData(binding, mData)
                }
                // View type 8 binds nothing.
                8 -> {
                }
                9 -> {
                    if (binding is ItemGoodsDetailOutOfStockBinding) {
                        // Continue shopping closes the detail screen.
                        binding.outOfStockContinueShoppingTv.setOnClickListener { v -> mContext.finish() }
                    }
                }
                10 -> {
                    if (binding is ItemGoodsDetailCouponModuleLayoutBinding)
                        convertPointAndExtra(binding, mData)
                }
                11 -> {
                    if (binding is ItemHomeBannerV4Binding && mData is BannerModuleData)
                        binding.convertDetailsBanner(mData)
                }
                13 -> {
                    if (binding is ItemGoodsDetailModelModuleLayoutBinding
                        && mData is GoodsModel
                    ) {
                        convertModel(binding, mData)
                    }
                }
                14 -> {
                    if (binding is ItemGoodsDetailInterestPointsModuleLayoutBinding
                        && mData is GoodsDetailInterestPointsData
                    ) {
                        convertInterestPoints(binding, mData)
                    }
                }
                15 -> {
                    if (binding is ItemGoodsDetailComment0308LayoutBinding
                        && mData is ReviewBean
                    ) {
                        // Clicking a comment picture opens the gallery with a shared-element
                        // transition from the clicked view. The item's bundle gets the screen
                        // referrer and the virtual goods id, which is empty when no product is
                        // set.
                        GoodsDetailCommentItemVM({ bundle, view ->
                            StatisticServices.getInstance().goodsDetailStatisticService.trackClick("view_picture")
                            val pair = Pair.create(
                                view,
                                mContext.resources.getString(R.string.transition_name_photo)
                            )
                            val activityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(mContext as Activity, pair)
                            var intent = Intent(mContext, CommentGalleryAty::class.java)
                            bundle.putString(
                                "screenReferrer",
                                mContext.uri()
                            )
                            bundle.putString(
                                "virtualGoodsId",
                                if (mProduct == null) "" else mProduct!!.virtual_goods_id.toString()
                            )
                            intent.putExtras(bundle)
                            ActivityCompat.startActivity(mContext, intent, activityOptions.toBundle())
                        }).bind(mData, binding)
                        binding.lifecycleOwner = mContext as LifecycleOwner?
                    }
                }
                // Both recommended-goods layouts use this view type, and
                // GoodsDetailYouMayAlsoLikeBindingFactory wraps either binding.
                BasePullLoadPresenter.VIEW_TYPE_BEST_SELLING_V4 -> {
                    if ((binding is ItemHomeBestSellingV4Binding
                                || binding is ItemGoodsDetailYouMayAlsoLike0308LayoutBinding)
                        && mData is Goods
                    ) {
                        convertBestSelling(binding, mData)
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Lets the app variant bridge fill the skeleton for outfit, might-like title and review rows;
     * other bindings get nothing here.
     */
    private fun convertBreathView(itemBinding: ViewDataBinding) {
        when (itemBinding) {
            is ItemGoodsDetailOutfitLayoutV4Binding -> {
                AppDiffManager.getInstance().goodsDetailDiffBridge.convertOutfitBreathView(itemBinding)
            }
            is ItemGoodsMightLikeTitleV4Binding -> {
                AppDiffManager.getInstance().goodsDetailDiffBridge.convertYouMightLikeBreathView(itemBinding)
            }
            is ItemGoodsReviewV4Binding -> {
                AppDiffManager.getInstance().goodsDetailDiffBridge.convertReviewBreathView(itemBinding)
            }
        }
    }

    /**
     * Sets up the banner pager in a detail row: auto-scroll every 3000 ms, the image loader,
     * impressions, the click listener, the aspect ratio and the URLs. A null or empty banner list
     * leaves the row untouched, and any exception is printed and swallowed.
     */
    private fun ItemHomeBannerV4Binding.convertDetailsBanner(
        baseData: BannerModuleData
    ) {
        try {
            val banner = baseData.banner
            if (banner.isNullOrEmpty()) {
                return
            }
            vpHomeBannerGuide.also {
                it.setDelayTime(3000)
                it.setImageLoader(BannerImageLoader(it))
                when {
                    banner.size == 1 -> {
                        // A single banner is reported directly, as location 1.
                        TrackerUtils.commonImpression(AppCommon("product", (mContext as GoodsDetailActivityV5).screenReferrer, (mContext as GoodsDetailActivityV5).uri()), "detail_banner", "detail_banner",listOf(CommonImpressionItem(link = banner[0].url, location = "1", type = "picture", name = "banner")))
                    }
                    banner.size > 1 -> {
                        val detailBannerImpression = arrayListOf<CommonImpressionItem>()
                        // forEachWithIndex hands every banner with its index to
                        // BannerImpressionCollector, which fills detailBannerImpression before it
                        // is sent.
                        banner.forEachWithIndex(BannerImpressionCollector(detailBannerImpression))
                        TrackerUtils.commonImpression(AppCommon("product", (mContext as GoodsDetailActivityV5).screenReferrer, (mContext as GoodsDetailActivityV5).uri()), "detail_banner", "detail_banner",detailBannerImpression)
                    }
                }

                vpHomeBannerGuide.setOnBannerListener(
                    BannerClickListener(
                        items = banner,
                        model = this@GoodsDetailModelV5,
                        binding = this,
                        baseData = baseData
                    )
                )

                // keep the banner at the height/width ratio sent with the module
                baseData.size?.let { bannerSize ->
                    bannerSize.height.toFloat() / bannerSize.width
                }?.run {
                    // Resizes the pager to height divided by width; for example, a 750x300 size
                    // gives 0.4. Without a size, the ratio and the indicator are left as they are.
                    // The indicator is hidden for a single banner.
                    vpHomeBannerGuide.resize(this)
                    vpHomeBannerGuide.setIndicatorVisibility(if (banner.size <= 1) View.GONE else View.VISIBLE)
                }
                // URLs are pushed last, after the listener and the size are in place.
                vpHomeBannerGuide.update(banner.map { it.url })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fills the coupon/benefits row. It reports the benefits impression first, then returns with
     * the skeleton if requested. Otherwise one of four states applies: new detail layout with a
     * logged-in user (all coupon views hidden), X-for-Y content, logged out outside clearance sale
     * (register coupon tip), or the coupon values. The first two states return early, so the row
     * click set at the end is attached only in the last two.
     */
    private fun convertPointAndExtra(binding: ItemGoodsDetailCouponModuleLayoutBinding, data: Any) {
        val appCommon = AppCommon("product", (mContext as GoodsDetailActivityV5).screenReferrer, mContext.uri())
        TrackerUtils.commonImpression(appCommon, "goods_benefits", "goods_benefits", Collections.singletonList(CommonImpressionItem(null, null, "1", "benefits", "button", null)))
        if (mPresenter.mGoodsDetailPageInfo?.isShowBreathing == true) {
            binding.setVariable(BR.breathModule, placeholderModel)
            return
        }

        // 登录后
        if (WasabiABTestManager.instance.isGoodsDetail2New()
                && UserInfoManager.get().isLoginIn) {
            // In the new detail layout, a logged-in user sees no coupon content in this row;
            // convertPicture shows the coupon price on the picture row in that layout.
            binding.topLine.setVisibilityOnce(android.view.View.GONE)
            binding.xyNewUserCouponGroup.setVisibilityOnce(android.view.View.GONE)
            binding.xyContentGroup.setVisibilityOnce(android.view.View.GONE)
            binding.groupLoginCouponTips.setVisibilityOnce(android.view.View.GONE)
            binding.groupUnLoginCouponTips.setVisibilityOnce(android.view.View.GONE)
            binding.tvCouponValue1.setVisibilityOnce(android.view.View.GONE)
            binding.tvCouponValue2.setVisibilityOnce(android.view.View.GONE)
            return
        }
        else if (!mProduct?.getXyContent().isNullOrEmpty()) {
            // XY详情页展示优惠券
            binding.xyNewUserCouponGroup.setVisibilityOnce(if (UserInfoManager.get().isLoginIn
                    || mPresenter.isClearanceSale
            ) android.view.View.GONE
            else android.view.View.VISIBLE)
            // In the X-for-Y state, the content line is always shown. The register coupon line
            // above it appears only for logged-out users outside clearance sale.
            binding.xyContentGroup.setVisibilityOnce(android.view.View.VISIBLE)
            binding.groupLoginCouponTips.setVisibilityOnce(android.view.View.GONE)
            binding.groupUnLoginCouponTips.setVisibilityOnce(android.view.View.GONE)
            binding.tvCouponValue1.setVisibilityOnce(android.view.View.GONE)
            binding.tvCouponValue2.setVisibilityOnce(android.view.View.GONE)
            // 更新文案
            val couponText =
                mPresenter.mGoodsDetailPageInfo?.registerCouponTips ?: ""
            binding.xyNewUserCoupon.text = couponText
            binding.xyContent.text = mProduct?.getXyContent()
            // 去使用优惠券点击事件
            binding.xyContent.setOnClickListener { _ ->
                if (!UserInfoManager.get().isLoginIn) {
                    // A logged-out user is routed to the X-for-Y href (an empty string when
                    // missing) instead of the coupon dialog.
                    RouteManager.parseHref(mContext, mProduct?.XYItemInfo?.href ?: "")
                    return@setOnClickListener
                }
                currentProduct
                showUnUsedCoupon()
            }
            // 登录并领取优惠券按钮
            binding.xyNewUserCoupon.setOnClickListener { _ ->
                KActivityUtils.toFdLoginActivity(mContext, null, "", null, null, null, null, null, null, object : Login2Activity.OnLoginCallback {
                    override fun onLogin(isLoginSuccess: Boolean, bundle: android.os.Bundle) {
                    }
                })
            }
            // Returns before the root click listener below, so this bind adds no root listener.
            return
        }
        else if (!UserInfoManager.get().isLoginIn
            && !mPresenter.isClearanceSale) {
            binding.groupUnLoginCouponTips.setVisibilityOnce(android.view.View.VISIBLE)
            binding.tvCouponValue1.setVisibilityOnce(android.view.View.GONE)
            binding.tvCouponValue2.setVisibilityOnce(android.view.View.GONE)

            binding.groupLoginCouponTips.setVisibilityOnce(android.view.View.GONE)
            binding.xyNewUserCouponGroup.setVisibilityOnce(android.view.View.GONE)
            binding.xyContentGroup.setVisibilityOnce(android.view.View.GONE)
            // 更新文案
            val couponText =
                mPresenter.mGoodsDetailPageInfo?.registerCouponTips ?: ""
            binding.tvCouponTips.text = couponText
            // 埋点
            TrackerUtils.commonImpression(AppCommon("product", (mContext as GoodsDetailActivityV5).screenReferrer, mContext.uri()), "detail_coupon", "detail_coupon", Collections.singletonList(CommonImpressionItem(null, null, "1", "new_coupon", "button", null)))
        }
        else {
            binding.groupLoginCouponTips.setVisibilityOnce(android.view.View.VISIBLE)
            binding.groupUnLoginCouponTips.setVisibilityOnce(android.view.View.GONE)
            binding.xyNewUserCouponGroup.setVisibilityOnce(android.view.View.GONE)
            binding.xyContentGroup.setVisibilityOnce(android.view.View.GONE)
            // 埋点
            TrackerUtils.commonImpression(AppCommon("product", (mContext as GoodsDetailActivityV5).screenReferrer, mContext.uri()), "detail_coupon", "detail_coupon", Collections.singletonList(CommonImpressionItem(null, null, "1", "account_coupon", "button", null)))

            // 展示优惠券的面值
            if(data is UserCoupons) {
                // Only coupons flagged isDetailSwitch are shown, and at most the first two in list
                // order.
                val userCouponList = data.user_coupons
                if (!userCouponList.isNullOrEmpty()) {
                    val detailSwitchCouponList =
                        userCouponList.filter { it.isDetailSwitch }
                    if (detailSwitchCouponList.isNotEmpty()) {
                        binding.tvCouponValue1.setVisibilityOnce(android.view.View.VISIBLE)
                        val couponValue1 = detailSwitchCouponList[0]
                        val couponUnit1: String
                        // Percent coupons store a fraction. 0.15 is multiplied by 100 and
                        // truncated to Int, giving "15%" followed by the off text. Other types go
                        // through formatDollarRule as an amount.
                        couponUnit1 = if (couponValue1.coupon_config_coupon_type == "percent") {
                            ((couponValue1.coupon_config_value.toFloat() * 100).toInt()
                                .toString()
                                    + "%"
                                    + CommonUtil.getText(R.string.app_off))
                        }
                        else {
                            CommonUtil.formatDollarRule(couponValue1.coupon_config_value)
                        }

                        binding.tvCouponValue1.text = couponUnit1

                        // A second qualifying coupon fills the second value view; with only one,
                        // that view is hidden.
                        if (detailSwitchCouponList.size > 1) {
                            binding.tvCouponValue2.setVisibilityOnce(android.view.View.VISIBLE)
                            val couponValue2 = detailSwitchCouponList[1]
                            // 根据类型来拼单位，金额or比例
                            val couponUnit2: String
                            couponUnit2 = if (couponValue2.coupon_config_coupon_type == "percent") {
                                ((couponValue2.coupon_config_value.toFloat() * 100).toInt()
                                    .toString()
                                        + "%"
                                        + CommonUtil.getText(R.string.app_off))
                            }
                            else {
                                CommonUtil.formatDollarRule(couponValue2.coupon_config_value)
                            }
                            binding.tvCouponValue2.text = couponUnit2
                        }
                        else {
                            binding.tvCouponValue2.setVisibilityOnce(android.view.View.GONE)
                        }
                    }
                }
            }
        }
        // Row click: logged-out users outside clearance sale go to login. In the new detail layout
        // the click does nothing. Otherwise the coupon dialog opens. Each path that acts sends its
        // own click event.
        binding.root.setOnClickListener {
            if (!UserInfoManager.get().isLoginIn
                && !mPresenter.isClearanceSale) {
                KActivityUtils.toFdLoginActivity(mContext, null, "", null, null, null, null, null, null, object : Login2Activity.OnLoginCallback {
                    override fun onLogin(isLoginSuccess: Boolean, bundle: android.os.Bundle) {
                    }
                })
                TrackerUtils.commonClick(
                    AppCommon("product", (mContext as GoodsDetailActivityV5).screenReferrer, mContext.uri()),
                    CommonClick(
                        "new_coupon",
                        "",
                        null,
                        "detail_coupon",
                        "detail_coupon",
                        "",
                        "button",
                        null,
                        "1"
                    )
                )
                return@setOnClickListener
            }
            if (WasabiABTestManager.instance.isGoodsDetail2New()) {
                return@setOnClickListener
            }
            showUnUsedCoupon()
            TrackerUtils.commonClick(AppCommon("product", (mContext as GoodsDetailActivityV5).screenReferrer, mContext.uri()), CommonClick("account_coupon", "", null, "detail_coupon", "detail_coupon", "", "button", null, "1"))
        }
    }

    /**
     * Opens the coupon dialog. When the presenter's coupon wrapper is empty, it first loads the
     * coupons and builds the dialog in the load callback.
     */
    fun showUnUsedCoupon() {
        TrackerUtils.commonClick(AppCommon("product", (mContext as GoodsDetailActivityV5).screenReferrer, (mContext as GoodsDetailActivityV5).uri()),CommonClick("benefits","",null,"goods_benefits", "goods_benefits","","button",null,"1"))
        if (mPresenter.mUserCouponWrapper.isEmpty()) {
            mPresenter.loadCoupons{
                createCouponsDialog()
            }
        }else{
            createCouponsDialog()
        }
    }

    /**
     * Builds the coupon dialog from the presenter's wrapper, the checkout state and the shop price
     * ("0" when missing). Its action logs a size-choice click when no size is selected (position
     * -1) and an add-to-cart click otherwise. In both cases it then calls add2CartClick with that
     * position.
     */
    private fun createCouponsDialog(){
        val datas = mPresenter.mUserCouponWrapper
        val isCheckout = isCheckout()
        mUserCouponsDialog = DialogFactory.createGoodsDetailPointsDlg(mContext, datas, isCheckout, mProduct?.shop_price_exchange?:"0") { view, tag ->
            val pos = mProduct?.mSelectedPosition?.get()?:-1
            if(pos==-1){
                TrackerUtils.commonClick(AppCommon("product", (mContext as GoodsDetailActivityV5).screenReferrer, (mContext as GoodsDetailActivityV5).uri()),CommonClick("benefits_size_choose","", "", "goods_size_choose","goods_size_choose","","button","","1"))
            }else{
                TrackerUtils.commonClick(AppCommon("product", (mContext as GoodsDetailActivityV5).screenReferrer, (mContext as GoodsDetailActivityV5).uri()),CommonClickWithTag("benefits_add_to_cart","", "","detail_add_to_cart","detail_add_to_cart","","button","","1",mProduct?.picture_group?:"",mProduct?.picture_batch?:""))
            }
            mClickEvent?.add2CartClick(view, pos)
        }
        mUserCouponsDialog?.show(mContext.getSupportFragmentManager(), "use coupons")
    }

    /**
     * Binds the size row. It reports impressions and takes the size list only when every element
     * is a StyleAttr; anything else becomes an empty list. It then writes the fit text, creates or
     * refreshes the size adapter, and finally refreshes the stock tips for the remembered size and
     * current colour.
     */
    private fun convertSizeChart(
        binding: ItemSizeLayoutV5Binding,
        datas: List<*>?,
        isShoe: Boolean
    ) {
        TrackerUtils.commonImpression(AppCommon("product", (mContext as GoodsDetailActivityV5).screenReferrer, (mContext as GoodsDetailActivityV5).uri()),"detail_size_chart","detail_size_chart",listOf(
            CommonImpressionItem(null,null, "1", "size_chart", "button",null)))
        TrackerUtils.commonImpression(AppCommon("product", (mContext as GoodsDetailActivityV5).screenReferrer, (mContext as GoodsDetailActivityV5).uri()),"goods_size","goods_size",listOf(
            CommonImpressionItem(null,null, "1", "size", "button",null)))
        sizeChartDatas = if (datas != null && datas.all { it is StyleAttr }) {
            datas as List<StyleAttr>
        } else {
            ArrayList<StyleAttr>()
        }
        // The detail strip starts hidden; setupSizeDetail shows it again when there is a single
        // size with detail data.
        binding.sizeDetailRv.visibility = View.GONE
        binding.scrollFlag.visibility = View.GONE
        binding.sizeDetailTv.visibility = View.GONE

        binding.ftvMoreSize?.setOnClickListener {
            TrackerUtils.commonClick(AppCommon("product", (mContext as GoodsDetailActivityV5).screenReferrer, (mContext as GoodsDetailActivityV5).uri()),CommonClick("size_chart","",null,"detail_size_chart","detail_size_chart","","button",null,"1"))
            mClickEvent?.sizeChartClick()
        }

        // 设置试穿评价
        if(!TextUtils.isEmpty(mProduct?.commentAvgSize)){
            // The review average maps to a fit word: below 0.5 is small, above 0.5 is large, and
            // exactly 0.5 is true to size. For example, 0.42 shows small. toFloat throws on
            // non-numeric text, and the catch in convertRecyclerItemData then ends the bind.
            var fitStr = CommonUtil.getString(R.string.app_detail_review_true_to_size)
            mProduct?.commentAvgSize?.let {avg->
                val f1 = avg.toFloat()
                if(f1 < 0.5f){
                    fitStr =  CommonUtil.getString(R.string.app_detail_review_small)
                }else if(f1 > 0.5f){
                    fitStr =  CommonUtil.getString(R.string.app_detail_review_large)
                }
            }
            binding.ftvFits.text = "(" + CommonUtil.getString(R.string.app_detail_fit) + fitStr  + ")"
        }else{
            binding.ftvFits.text = "(" + CommonUtil.getString(R.string.app_detail_fit) + CommonUtil.getString(R.string.app_detail_review_true_to_size)  + ")"
        }

        // On the first bind, a product with exactly one size preselects it and shows its detail
        // strip; otherwise the strip stays hidden.
        if (sizeChartAdatper == null) {
            val item =
                if (sizeChartDatas?.size == 1) sizeChartDatas?.get(0) else null
            if (item != null && !TextUtils.isEmpty(item.size_data)) {
                item.isSelected = true
                setupSizeDetail(null, item.size_data_update, binding)
            } else {
                binding.sizeDetailRv.visibility = View.GONE
                binding.scrollFlag.visibility = View.GONE
                binding.sizeDetailTv.visibility = View.GONE
            }
            sizeChartAdatper = SizeChartAdapter(
                this@GoodsDetailModelV5,
                binding,
                mContext,
                sizeChartDatas, intArrayOf(R.layout.size_chart_item_layout_adapter)
            )
            binding.flLayout?.setAdapter(sizeChartAdatper as BaseAdapter?)
        } else {
            // Later binds restore the selection: only the entry whose style_id equals
            // mSelectSizeStyleId is selected. With mSelectSizeStyleId 0, no entry is selected
            // unless one has style_id 0.
            if (null != sizeChartDatas) {
                for (d in sizeChartDatas!!) {
                    d.isSelected = d.style_id == mSelectSizeStyleId
                }
            }
            sizeChartAdatper!!.replaceAll(sizeChartDatas)
        }
        // Runs on every bind, so the stock tip follows the current size and colour.
        updateStockTips(mSelectSizeStyleId, currentStyleId)
    }

    // 尺码详情
    internal fun setupSizeDetail(item: StyleAttr?, sizeDetail: List<SizeDetailModel>?, binding: ItemSizeLayoutV5Binding) {
        // Builds the detail rows: an optional leading fit row from the size chart prefix for
        // item's value and the class-level isShoe, followed by the given details. More than one
        // row shows the scrolling strip, exactly one row shows a single text line, and none hides
        // both.
        if (sizeDetailAdapter == null) {
            val map = sparseOf(1 to RecyclerViewVHMapModel(R.layout.item_goods_detail_size_chart_layout, { SizeChartItemFactory() }))
            sizeDetailAdapter = GoodsDetailSizeDetailAdapter(map)
            binding.sizeDetailRv.adapter = sizeDetailAdapter
        }

        var newSizeDetail: MutableList<SizeDetailModel> = mutableListOf()
        val sizeDetailName = SizeChartUtils.getInstance().getSizeChartPrefixByCountryAndSize(item?.value, isShoe)
        // Slashes are removed from the prefix before it becomes the fit row's value; an empty
        // prefix adds no fit row.
        if (!TextUtils.isEmpty(sizeDetailName)) {
            // 尺码预览
            newSizeDetail.add(SizeDetailModel(CommonUtil.getText(R.string.app_goods_detail_size_fits),
                    sizeDetailName.replace("/", ""), false))
        }
        sizeDetail?.let { newSizeDetail.addAll(it) }

        sizeDetailAdapter?.clear()
        if (newSizeDetail.size > 1) {
            // Only the last row is flagged as the end; the fit row is created with false.
            newSizeDetail[newSizeDetail.size - 1].end = true

            binding.sizeDetailTv.visibility = View.GONE
            binding.sizeDetailRv.visibility = View.VISIBLE

            // 可能有额外的尺码详情，也可能没有额外的尺码详情，如果多余一个item，判断一下是否显示右侧遮罩
            binding.sizeDetailRv.post(SizeDetailScrollRunnable(binding))

            // The posted overflow check runs after this method returns, when the rows have been
            // added.
            sizeDetailAdapter?.addData(newSizeDetail)
            // 填充完item后，需要判断一下状态
            binding.sizeDetailRv.scrollToPosition(0)
        } else {
            binding.sizeDetailRv.visibility = View.GONE
            binding.scrollFlag.visibility = View.GONE
            if (newSizeDetail.size == 1) {
                binding.sizeDetailTv.visibility = View.VISIBLE
                // A single row shows as "name value", for example a fit row with no other details.
                binding.sizeDetailTv.text = "${newSizeDetail[0].name} ${newSizeDetail[0].value}"
            } else binding.sizeDetailTv.visibility = View.GONE
        }
    }

    /**
     * Shows the right-edge scroll hint only while the strip's first child is wider than the
     * visible part, that is scrollX + width < child width. For example, 0 + 900 < 1200 shows it;
     * after scrolling 300px, 300 + 900 = 1200 hides it.
     */
    private inner class SizeDetailScrollRunnable(val binding: ItemSizeLayoutV5Binding) : Runnable {
        override fun run() {
            if (binding.sizeDetailRv.scrollX + binding.sizeDetailRv.width < binding.sizeDetailRv.getChildAt(0).width)
                binding.scrollFlag.visibility = View.VISIBLE
            else binding.scrollFlag.visibility = View.GONE
        }
    }

    /**
     * For "label:value" text, styles the label and the colon (first part length + 1 characters)
     * bold in color_222222. For example, "Bust:88cm" styles "Bust:". An empty label leaves the
     * text plain. Without a colon, the whole view becomes bold and coloured, and slashes are
     * removed.
     */
    private fun spanSizeChartStr(spanStr: String, textView: TextView) {
        if (spanStr.contains(":")) {
            val mStyleSpan = StyleSpan(Typeface.BOLD)
            val strSpans = spanStr.split(":")
            val ssb = SpannableString(spanStr)
            val fontColorSpan = ForegroundColorSpan(CommonUtil.getColor(R.color.color_222222))
            if (strSpans.isNotEmpty() && strSpans[0].isNotEmpty()) {
                ssb.setSpan(fontColorSpan, 0, strSpans[0].length + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                // 给字体加上粗体
                ssb.setSpan(mStyleSpan, 0, strSpans[0].length + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                textView.text = ssb
            } else {
                textView.text = spanStr
            }
        } else {
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            textView.textColor = CommonUtil.getColor(R.color.color_222222)
            textView.text = spanStr.replace("/", "")
        }
    }

    /**
     * Binds the top picture row. The view tag skips a second bind of the same goods. It reports
     * the picture impression, works out the coupon price, updates style images, progress and the
     * current goods, and binds the gallery. For goods with a video, it also reports video
     * impressions and wires the picture/video switch.
     */
    private fun convertPicture(parentBinding: ItemGoodsPictureV5Binding, goods: Goods) {
        if (parentBinding.root.getTag(R.id.view_bind_data_tag) == goods) {
            return
        }
        // The cover image is the first thumb, or empty when there are none; it is used only in the
        // impressions.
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
                    TrackerUtils.getSessionId() + "\\" + goods.virtual_goods_id,
                    currentCoverImage,
                    "1",
                    "switch_pictures", "button", null)
            )
        )
        // The flash sale impression fires for a running countdown, or for a sales volume that is
        // neither empty nor "0".
        if (goods.showCountDown.get() || (!TextUtils.isEmpty(goods.salesVolume) && goods.salesVolume != "0")) {
            //flash_sale
            (mContext as? GoodsDetailActivityV5?)?.trackerManager?.trackImpression("flash_sale")
        }
        // The coupon price shows only in the new detail layout, with no skeleton, coupon tags
        // present and a best coupon whose discount is neither empty nor "0". For example, shop
        // price 29.99 and discount 5 give 24.99, and the sub-line reads "final=shop-discount",
        // each formatted by formatDollarRule. BigDecimal throws on a null or non-numeric shop
        // price, and the caller's catch then ends the bind.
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

        // The tag is set before the gallery binding, so any repeated bind of the same goods
        // returns at the check above.
        parentBinding.root.setTag(R.id.view_bind_data_tag, goods)
        GoodsDetailGoodsListImageHelperV5.updateStyles(parentBinding, goods, getDefaultStyleId(goods))
        // progress is a fraction; for example, 0.37 sets the bar to 37.
        parentBinding.soldProgress.progress = (goods.progress * 100).toInt()
        parentBinding.goods = goods
        parentBinding.clickEvent = mClickEvent
        // Also makes goods the current product and refreshes the other kept rows.
        updateGoodsInfo(goods)
        GoodsDetailGoodsListImageHelperV5.bindingHelper(parentBinding, mGoodsList, goods, PictureBindingCallback(this, parentBinding))
        if (!needShowGuideAnim) GoodsDetailGoodsListImageHelperV5.loopShowGoodsInfoTips(parentBinding, goods, mBarrages)
        if (GoodsDetailGoodsListImageHelperV5.showVideo(goods)) {
            // Video impressions are sent only when goods.isFirstIn is true; this method does not
            // change that flag.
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
                            TrackerUtils.getSessionId() + "\\" + goods.virtual_goods_id,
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
                            TrackerUtils.getSessionId() + "\\" + goods.virtual_goods_id,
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
                            TrackerUtils.getSessionId() + "\\" + goods.virtual_goods_id,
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
                // Until the user picks a colour, goods with a video open in video mode.
                // switchTopPictureVideo returns early if that mode is already set.
                switchTopPictureVideo(parentBinding, false)
            parentBinding.rivVideo.setOnClickListener {
                //切换至视频模式
                switchTopPictureVideo(parentBinding, false)
                TrackerUtils.commonClick(
                    AppCommon(
                        "product",
                        (mContext as GoodsDetailActivityV5).screenReferrer,
                        (mContext as GoodsDetailActivityV5).uri()
                    ), CommonClickWithTag(
                        "video_mode", "", "", "video", "video", "", "button", "", "1",
                        mProduct?.picture_group ?: "", mProduct?.picture_batch ?: ""
                    ))
                // Switching to video also resumes playback, and switching to pictures pauses it.
                resumeVideo()
            }
            parentBinding.rivImgs.setOnClickListener {
                //切换至图片模式
                switchTopPictureVideo(parentBinding, true)
                TrackerUtils.commonClick(
                    AppCommon(
                        "product",
                        (mContext as GoodsDetailActivityV5).screenReferrer,
                        (mContext as GoodsDetailActivityV5).uri()
                    ), CommonClickWithTag(
                        "picture_mode", "", "", "video", "video", "", "button", "", "1",
                        mProduct?.picture_group ?: "", mProduct?.picture_batch ?: ""
                    ))
                pauseVideo()
            }

        } else {
            parentBinding.llSelectedPic.visibility = View.GONE
        }

    }


    /*get the current selected sizechart style_id*/
    val currentSelectedSizeStyleId: String get() {

        // Returns the first selected size's style_id as text, or an empty string when no size is
        // selected or the list is not set.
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
    val currentSelectedSizeValue: String get() {
        sizeChartDatas?.let { it ->
            it.forEach {
                // Returns the attr_value of the first selected size, or an empty string.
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
    val currentSelectedColorValue: String get() {

        // Finds the colour whose style_id equals currentStyleId. The result is empty when there is
        // no product, no colour list or no match.
        mProduct?.let {
            it.goods_colors?.let { goods_colors ->
                goods_colors.forEach {
                    if (currentStyleId == it.style_id) {
                        return it.attr_value
                    }
                }
            }
        }
        return ""
    }

    /**
     * Only resets the flags and does not notify the adapter; selectSizeChart does the notify.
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

    /**
     * 选择某一个尺码图
     */
    fun selectSizeChart(mSelectSizeStyleId: Int) {
        // Marks the matching size as selected without clearing the others, redraws the sizes, and
        // refreshes price and button with the colour stored in mStyleMap. The parameter shadows
        // the field of the same name, so the field is not changed here.
        sizeChartDatas?.forEach {
            if (it.style_id == mSelectSizeStyleId) {
                it.isSelected = true
            }
        }
        sizeChartAdatper?.notifyDataSetChanged()
        // A missing product uses key -1, and a missing entry gives colour 0.
        val proColorStyleId = mStyleMap[mProduct?.virtual_goods_id ?: -1]
        val skuBeanBySizeAndColor = skuHelper?.getSkuBeanBySizeAndColor(
            "$mSelectSizeStyleId",
            "$proColorStyleId"
        )

        var canBuy = false
        // With a size chosen, only that SKU is checked (false without skuHelper). With no size
        // (0), it checks whether every size of the colour is on sale (true without skuHelper).
        if (mSelectSizeStyleId != 0) {
            canBuy = skuHelper?.getSkuIsOnSale(
                "$mSelectSizeStyleId",
                "$proColorStyleId",
                mPresenter.isClearanceSale
            ) ?: false
        } else {
            canBuy = skuHelper?.allSizeIsOnSale(
                "$proColorStyleId",
                mPresenter.isClearanceSale
            ) ?: true
        }
        (mContext as GoodsDetailActivityV5).refreshPriceAndBtn(skuBeanBySizeAndColor, mProduct, canBuy)
    }

    /**
     * 切换 图片 视频
     * @showPic，是否显示图片
     */
    fun switchTopPictureVideo(
        parentBinding: ItemGoodsPictureV5Binding,
        showPic: Boolean = false
    ) {
        // tag_show_video holds true for video mode, and the call returns early when the requested
        // mode already holds. For example, showPic = false with a tag of true returns with no
        // changes.
        val isShow = mTargetPictureParentBinding?.root?.getTag(R.id.tag_show_video)
        if (isShow != null) {
            if (isShow == !showPic) {
                return
            }
        }
        mTargetPictureParentBinding?.root?.setTag(R.id.tag_show_video, !showPic)

        if (!showPic) {
            parentBinding.rivVideo.imageResource = R.drawable.icon_camera_selected
            parentBinding.rivImgs.imageResource = R.drawable.icon_imgs_common
            // Index 0 is the video slot and 1 is the first picture; updateSelectedStyle likewise
            // adds 1 to its image offset when a video is shown.
            mGoodsDetailCurrentImageHelperV5?.setCurrentPosition(mProduct, 0)
        } else {
            parentBinding.rivVideo.imageResource = R.drawable.icon_camera_common
            parentBinding.rivImgs.imageResource = R.drawable.icon_imgs_selected
            mGoodsDetailCurrentImageHelperV5?.setCurrentPosition(mProduct, 1)
        }

        parentBinding.tvCurrentAndMax.visibility = View.VISIBLE

        // 切换后切换颜色选择

        mProduct?.let {
            // Either switch resets the colour choice to the first colour: in mStyleMap, in
            // mCurrentStylePosition and in the colour adapter's selected position.
            it.goods_colors?.apply {
                if (this.size > 0) {
                    mCurrentStylePosition = 0
                    mStyleMap.put(it.virtual_goods_id, this[0].style_id)
                }
            }
        }
        val colorContainer = mTargetColorsBinding?.colorContainer
        (colorContainer?.adapter as? QuickAdp<*, *>?)?.mSelectedPos = 0
        colorContainer?.adapter?.notifyDataSetChanged()

    }

    /**
     * 默认选中style_id
     */
    private fun getDefaultStyleId(goods: Goods): Int {

        // Starts from the stored colour for this goods, or 0 when none is stored. If goods_colors
        // exists and lacks that colour, the first colour is used and stored. With null or empty
        // goods_colors, the stored value (possibly 0) is returned as it is.
        var styleId = mStyleMap[goods.virtual_goods_id, 0]
        //判断保存的style_id有没有对应的颜色,
        if (goods.goods_colors != null) {
            var contain = false
            for (color in goods.goods_colors!!) {
                if (styleId == color.style_id) {
                    contain = true
                }
            }
            //如果没有对应的颜色,则默认选中第一个颜色的id,并更新已保存的styleid
            if (!contain && goods.goods_colors!!.isNotEmpty()) {
                styleId = goods.goods_colors!![0].style_id
                mStyleMap.put(goods.virtual_goods_id, styleId)
            }
        }
        return styleId
    }

    /**
     * 获取选中的style在请求回来的数据集中的位置
     */
    internal fun getStylePosition(goods: Goods, styleId: Int): Int {
        // Index of styleId in goods_colors. A styleId of -1, a missing list or no match all give
        // 0, so callers cannot tell the first colour from not found.
        if (styleId == -1) return 0

        val list = goods.goods_colors
        if (list == null || list.isEmpty()) return 0
        for (i in 0 until list.size) {
            if (list[i].style_id == styleId)
                return i
        }
        return 0
    }


    /**
     * 选择尺寸，颜色更新库存
     */
    fun updateStockTips(sizeStyleId: Int, colorStyleId: Int) {
        // Every stock update also writes the colour into defaultColorId, so the colour shown last
        // becomes the product's default. Colour and size names come from the page info and stay
        // empty when not found.
        mProduct?.defaultColorId = colorStyleId
        var colorName = ""
        var sizeName = ""
        mPresenter.mGoodsDetailPageInfo?.run {
            color_style?.attrList
                ?.firstOrNull { it.style_id == colorStyleId }
                ?.let { colorName = it.value }
            size_style?.attrList
                ?.firstOrNull { it.style_id == sizeStyleId }
                ?.let { sizeName = it.value }
        }
        // Nothing below runs when lowSkuAmount is null. Otherwise it is parsed to Int and passed
        // to initStockStrAndColor.
        mProduct?.lowSkuAmount?.let { lowSkuAmount ->

            val amount = lowSkuAmount.parse2Int()
            val canBuy = skuHelper?.getSkuIsOnSale(
                "$sizeStyleId",
                "$colorStyleId",
                mPresenter.isClearanceSale
            )
            val skuBeanBySizeAndColor = skuHelper?.getSkuBeanBySizeAndColor(sizeStyleId.toString(), colorStyleId.toString())
            // A SKU known not to be on sale, or the global 24-hour switch, hides the stock tip and
            // both shipping texts. A null result (no skuHelper) counts as on sale here.
            if (canBuy == false || mPresenter.global24HourSwitch) {
                mItemSizeLayoutBinding?.tvSkuAmountTips?.visible(false)
                mItemSizeLayoutBinding?.ftvShipping?.visible(false)
                mItemSizeLayoutBinding?.ftvShippingBottom?.visible(false)
                mItemSizeLayoutBinding?.ftvShipping?.text = ""
                mItemSizeLayoutBinding?.ftvShippingBottom?.text = ""
            } else {
                mItemSizeLayoutBinding?.ftvShipping?.visible(skuBeanBySizeAndColor?.showShipping == true)
                mItemSizeLayoutBinding?.ftvShipping?.text = LocalImpressionHelper.getInstance().allCopyWritingBean?.copyWriting?.shipping_24 ?: ""
                // The size id is sent as empty text when no size is chosen; this is judged by the
                // field mSelectSizeStyleId, not the parameter. The callback uses tagIndex as a
                // colour resource id for the tip, then judgeNewLine decides where the shipping
                // text sits.
                skuHelper?.initStockStrAndColor("${if (mSelectSizeStyleId != 0) sizeStyleId else ""}", sizeName, "$colorStyleId", colorName, amount, true) { tagIndex, content, visible ->

                    mItemSizeLayoutBinding?.tvSkuAmountTips?.let {

                        if (visible) {
                            it.visibility = View.VISIBLE
                            it.textColor = CommonUtil.getColor(tagIndex)
                            it.text = content
                        } else {
                            it.visibility = View.GONE
                            it.text = ""
                        }

                        judgeNewLine()
                    }

                }


            }

        }
    }

    /**
     * Moves the shipping text to its own bottom line when the tip and the shipping text together
     * reach the screen width minus 85dp, and moves it back when they fit. For example, on a 1080px
     * screen at 3x density the limit is 1080 - 255 = 825px. Each move happens only from the view
     * that is currently visible.
     */
    fun judgeNewLine(){
        mItemSizeLayoutBinding?.let { binding ->
            if (binding.tvSkuAmountTips.paint.measureText(binding.tvSkuAmountTips.text.toString())
                + binding.ftvShipping.paint.measureText(binding.ftvShipping.text.toString()) >= (CommonUtil.getScreenWidth() - CommonUtil.dip2px(mContext,85f))){
                if (binding.ftvShipping.visibility == View.VISIBLE){
                    binding.ftvShipping.visibility = View.GONE
                    binding.ftvShippingBottom.text = binding.ftvShipping.text
                    binding.ftvShippingBottom.visibility = View.VISIBLE
                }
            }
            else{
                if (binding.ftvShippingBottom.visibility == View.VISIBLE){
                    binding.ftvShipping.visibility = View.VISIBLE
                    binding.ftvShippingBottom.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Applies a colour choice. It resets the row to picture mode, stores the colour and refreshes
     * sale state, price, stock tips and style images. It then selects the colour swatch and moves
     * the gallery to that colour's first image. Nothing happens without a picture row or product,
     * or when position equals the last applied colour.
     */
    fun updateSelectedStyle(style: StyleAttr, position: Int, goodsImgPositon: Int) {
        val goods = mProduct
        val binding = mTargetPictureParentBinding

        if (binding != null && (position != mCurrentStylePosition) && goods !=null) {
            binding.rivVideo?.setImageResource(R.drawable.icon_camera_common)
            binding.rivImgs?.setImageResource(R.drawable.icon_imgs_selected)
            // Sets the tag to picture mode, so a later switchTopPictureVideo(binding, false) is
            // not skipped.
            binding.root?.setTag(R.id.tag_show_video, false)

            // The colour is stored first because changeAddCartBtnStatus at the end reads it from
            // mStyleMap.
            mStyleMap.put(goods.virtual_goods_id, style.style_id)
            sizeChartAdatper?.notifyDataSetChanged()

            // Same rule as selectSizeChart: a chosen size checks one SKU, and no size checks all
            // sizes of the colour.
            val onSale = if (mSelectSizeStyleId != 0) skuHelper?.getSkuIsOnSale(mSelectSizeStyleId.toString(),style.style_id.toString(),mPresenter.isClearanceSale) ?: false else skuHelper?.allSizeIsOnSale(
                    style.style_id.toString(),mPresenter.isClearanceSale) ?: true

            (mContext as GoodsDetailActivityV5).refreshPriceAndBtn(skuHelper?.getSkuBeanBySizeAndColor(mSelectSizeStyleId.toString(),
                    style.style_id.toString()),goods,onSale)
            updateStockTips(mSelectSizeStyleId,style.style_id)
            GoodsDetailGoodsListImageHelperV5.updateStyles(
                mTargetPictureParentBinding,
                goods,
                style.style_id
            )
            val images = mTargetColorsBinding?.colorContainer?.adapter
            var totalImages =
                if (GoodsDetailGoodsListImageHelperV5.showVideo(goods)) 1 else 0
            var curSize = 0
            // totalImages ends as the index of the selected colour's first image
            goods.goods_colors?.run {

                // Example: with a video shown and galleries of 4, 3 and 5 images, choosing the
                // third colour gives totalImages 1 + 4 + 3 = 8 and curSize 5. If no colour
                // matches, curSize stays 0 and totalImages counts every gallery.
                for (i in indices) {
                    if (style.style_id == get(i).style_id) {
                        val adapter = images as? QuickAdp<*, *>
                        adapter?.mSelectedPos = i
                        images?.notifyDataSetChanged()
                        curSize = get(i).gallery?.size ?: 0
                        mCurrentStylePosition = i
                        break
                    }
                    totalImages += this[i]?.gallery?.size ?: 0
                }
            }

            // updateIndicator receives the colour's image count, the offset twice, and the picture
            // count across all colours.
            GoodsDetailGoodsListImageHelperV5.updateIndicator(
                mTargetPictureParentBinding,
                mProduct,
                curSize,
                totalImages,
                totalImages,
                getTotalImages(goods)
            )
            if (mTargetPictureParentBinding != null) {
                // Moves the gallery to the colour's first image. Index 0 (the video) is kept
                // instead when a video shows, the offset is 1 and the user has not picked a colour
                // yet.
                mGoodsDetailCurrentImageHelperV5?.setCurrentPosition(
                    goods,
                    if (GoodsDetailGoodsListImageHelperV5.showVideo(goods) && totalImages == 1
                        && !isUserClickColor
                    ) 0
                    else totalImages
                )
            }
            // Any colour change returns the bottom button to add-to-cart mode.
            changeAddCartBtnStatus(false)
        }
    }

    /**
     * Sum of the gallery sizes over all colours. Colours without a gallery count 0, and no video
     * slot is added.
     */
    fun getTotalImages(goods: Goods): Int {
        var totalImages: Int = 0
        goods.goods_colors?.run {
            for (i in indices) {
                totalImages += this[i].gallery?.size ?: 0
            }
        }
       return totalImages
    }

    /**
     * Makes goods the current product and refreshes every kept row binding: indicator, add button,
     * both price layouts, the colours at the default colour's index, and the reviews. Rows not yet
     * bound are skipped and bind themselves later. Uses the same lock as the mProduct setter.
     */
    @Synchronized private fun updateGoodsInfo(goods: Goods) {
        mProduct = goods
        val defaultId = getDefaultStyleId(goods)

        mTargetPictureParentBinding?.let {
            GoodsDetailGoodsListImageHelperV5.updateIndicatorForStyle(
                    it,
                    goods,
                    getDefaultStyleId(mProduct!!),
                    0)
        }

        changeAddCartBtnStatus(false)
        mTargetPriceNameInfoBinding?.let { convertPriceNameInfo(it, goods) }
        mTargetPriceNameInfoBinding0308?.let { convertPriceNameInfo0308(it, goods) }
        // convertColor returns early when an equal colour list is already bound, and then only
        // moves the selection.
        mTargetColorsBinding?.let { convertColor(it, goods.goods_colors, getStylePosition(goods, defaultId)) }
        mReviewBinding?.let { convertReviews(it, goods) }

        if (mContext is GoodsDetailActivityV5){
            // Any exception from the activity's bottom price update is caught and dropped.
            try {
                (mContext as GoodsDetailActivityV5).updateBottomPriceAndRating(goods)
            }
            catch (e : Exception){}
        }
    }

    /**
     * Shoes get a square picture row (the screen width) and other goods 460dp. Layout params are
     * reassigned only when the height changes. mHeadHeight takes the new height for scroll
     * handling.
     */
    private fun resizeParentPictureContainer(binding: ItemGoodsPictureV5Binding) {
        val layoutParams = binding.root.layoutParams
        val height = if (isShoe) mScreenWidth else NORMAL_PICTURE_HEIGHT
        if (layoutParams.height != height) {
            layoutParams.height = height
            binding.root.layoutParams = layoutParams
        }
        mHeadHeight = height.toFloat()
    }

    private fun convertPriceNameInfo(binding: ItemGoodsPriceNameInfoBinding, goods: Goods) {
        (mContext as? GoodsDetailActivityV5)?.trackerManager?.trackImpression("goods_review")
        binding.root.setTag(R.id.view_bind_data_tag, goods)
        setBean(goods, binding)
        binding.clickEvent = mClickEvent as GoodsClickEventV5
        goods.refreshStatus()
        updatePrice(goods)
        updateCommentRatingBar(goods, binding)

        // Sale tag: flash sale goods show it whenever kOff > 0. Other goods show it when kOff >=
        // 45 or the goods are new, but still hide it when kOff <= 0. For example, a new item with
        // kOff 0 shows no tag, and kOff 50 shows "-50%".
        val ftvSale = binding.ftvSale
        if (goods.is_flash_sale) {
            ftvSale?.visibility = View.VISIBLE
            if ((goods.kOff.get() ?: 0) <= 0) {
                ftvSale?.visibility = View.GONE
            }
        } else {
            if ((goods.kOff.get() ?: 0) >= 45 || goods.isNew == true) {
                ftvSale?.visibility = View.VISIBLE
                if ((goods.kOff.get() ?: 0) <= 0)
                    ftvSale?.visibility = View.GONE
            } else {
                ftvSale?.visibility = View.GONE
            }
        }
        // New goods show the new-label text instead of a percentage. isEnabled follows isNew and
        // is true when isNew is unknown.
        ftvSale?.text = if (goods.isNew == true)  CommonUtil.getText(R.string.app_category_new) else "-" + goods.kOff.get() + "%"
        ftvSale?.isEnabled = goods.isNew ?: true
        binding.ftvGoodsName.text = goods.name
        if (!TextUtils.isEmpty(goods.getXyContent())){
            (mContext as? GoodsDetailActivityV5)?.trackerManager?.trackNewImpression("X for Y items")
        }
    }

    /**
     * Writes the shop and market prices into the first price layout and has no effect while that
     * layout is null. The shop price uses the theme colour during a flash sale. The market price
     * shows struck through only when it parses above 0 and getMarketPriceVisibility allows it;
     * INVISIBLE becomes GONE so it takes no space. Points show only during clearance sale with a
     * value above 0.
     */
    fun updatePrice(goods: Goods) {
        mTargetPriceNameInfoBinding?.shopPrice?.setText(goods.kShopPrice.get())
        mTargetPriceNameInfoBinding?.shopPrice?.setTextColor(CommonUtil.getColor(if (goods.is_flash_sale) R.color.color_theme else R.color.color_111111))
        if (TextUtils.isEmpty(goods.market_price_exchange?.toString() ?: "")) {
            mTargetPriceNameInfoBinding?.marketPrice?.setVisibility(View.GONE)
        } else {
            goods.market_price_exchange?.let { market_price_exchange ->
                if (market_price_exchange.parse2Float() > 0) {
                    mTargetPriceNameInfoBinding?.marketPrice?.text = CommonUtil.formatDollarRule(market_price_exchange)
                    mTargetPriceNameInfoBinding?.marketPrice?.visibility = CommonUtil.getMarketPriceVisibility(goods)
                    if (CommonUtil.getMarketPriceVisibility(goods) == View.INVISIBLE) {
                        mTargetPriceNameInfoBinding?.marketPrice?.setVisibility(View.GONE);
                    }
                    mTargetPriceNameInfoBinding?.marketPrice?.paint?.setFlags(Paint.STRIKE_THRU_TEXT_FLAG)
                } else {
                    mTargetPriceNameInfoBinding?.marketPrice?.setVisibility(View.GONE);
                }

            }
        }
        if (mPresenter.isClearanceSale) {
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

        // The rating shows only when comment_count parses to a number above 0 and
        // comment_avg_rating parses. The average is rounded half-up to one decimal; for example,
        // 4.36 becomes 4.4. Otherwise showRatingBar stays false.
        if (goods?.comment_count?.toIntOrNull().takeIf { it != null && it > 0 } != null) {
            val avgRating = goods?.comment_avg_rating?.toFloatOrNull()
            if (avgRating != null) {
                val rating = BigDecimal(avgRating.toDouble())
                        .setScale(1, RoundingMode.HALF_UP)
                        .toFloat()
                updateCommentRating(rating, goods, binding)
                goods?.showRatingBar?.set(true)
            }

        }
    }

    private fun updateCommentRating(rate: Float, goods: Goods?, binding: ItemGoodsPriceNameInfoBinding) {
        // Goods without monthly sales put the rating in the top widgets; goods with monthly sales
        // use the bottom set.
        val is_monthly_sold = TextUtils.isEmpty(goods?.monthSales ?: "")

        val mCommentRatingBar: SimpleRatingBar = if (is_monthly_sold) binding.commentRatingBar else binding.commentRatingBarBottom
        val mRate: TextView = if (is_monthly_sold) binding.rate else binding.rateBottom
        val mContainer = if (is_monthly_sold) binding.commentRatingContainer else binding.commentRatingContainerBottom


        // ratingCount is at least 5 and grows only for rates above 5. For example, 4.4 gives 5
        // stars with 4.4 filled.
        mCommentRatingBar.ratingCount = Math.max(rate.toInt(), 5)
        mCommentRatingBar.rating = rate
        mCommentRatingBar.setEnabled(false)
        // French uses a decimal comma, so 4.4 shows as "4,4".
        mRate.text = rate.toString().takeIf { LanguageManager.get().selectedLanguageValue != "fr" }
                ?: rate.toString().replace(".", ",")

        // A ConstraintLayout Group holds only ids, so each referenced view gets its own listener.
        // Clicks open the comments only while the rating is shown.
        for (id in mContainer.referencedIds) {
            binding.root.findViewById<View>(id)?.setOnClickListener {
                if (goods?.showRatingBar?.get() == true) {
                    //埋点 goods_review
                    (mContext as? GoodsDetailActivityV5)?.trackerManager?.trackClick("goods_review")
                    toCommentsDetails(goods)
                }
            }
        }
    }

    private fun convertPriceNameInfo0308(binding: ItemGoodsPriceNameInfo0308Binding, goods: Goods) {
        //埋点 impression_name = goods_review
        (mContext as? GoodsDetailActivityV5)?.trackerManager?.trackImpression("goods_review")
        binding.root.setTag(R.id.view_bind_data_tag, goods)
        //goods_detail_2_满减数据替换
        if (WasabiABTestManager.getInstance().isGoodsDetail2New()) {
            // Coupon tags show only in the new detail layout with a non-empty tag list. The first
            // three texts go into their own binding variables, and any further tags are ignored.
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

        // init sets mClickEvent; a null value here throws TypeCastException.
        binding.setClickEvent(mClickEvent ?: throw TypeCastException("null cannot be cast to non-null type com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsClickEventV5"))
        goods.refreshStatus()

        updatePrice0308(goods)
        updateCommentRatingBar0308(goods, binding)

        //新增Top Product
        if (null == mPresenter.mGoodsDetailPageInfo?.topPicksInfo || TextUtils.isEmpty(mPresenter.mGoodsDetailPageInfo?.topPicksInfo?.tag)) {
            // The top-picks label shows only when topPicksInfo has a non-empty tag.
            binding.topPicks.setVisibilityOnce(View.GONE)
        } else {
            binding.topPicks.text = mPresenter.mGoodsDetailPageInfo?.topPicksInfo?.tag ?: ""
            binding.topPicks.setVisibilityOnce(View.VISIBLE)
        }

        // Same sale rule as convertPriceNameInfo, except that new goods do not force the tag. It
        // shows only for a flash sale with kOff > 0 or for kOff >= 45, and new goods get the
        // separate ftvNew label.
        val ftvSale = binding.ftvSale
        var bool = false
        if (goods.is_flash_sale) {
            //如果是闪购
            ftvSale?.setVisibility(View.VISIBLE)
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


        // The percent text is set even when the tag is hidden.
        ftvSale?.setText("-" + goods.kOff.get() + "%")
        binding.ftvGoodsName.setText(goods.name)
        //xyContent不为空才曝光
        if (!TextUtils.isEmpty(goods.getXyContent())) {
            (mContext as? GoodsDetailActivityV5)?.trackerManager?.trackNewImpression("X for Y items")
        }
    }

   /**
    * Same shop price, market price and points rules as updatePrice, written into the 0308 price
    * layout.
    */
   fun updatePrice0308(
        goods: Goods
    ) {
        val priceNameInfoV0308Binding = mTargetPriceNameInfoBinding0308

        // Price
        priceNameInfoV0308Binding?.shopPrice?.setText(goods.kShopPrice.get())
        priceNameInfoV0308Binding?.shopPrice?.setTextColor(
            CommonUtil.getColor(
                if (goods.is_flash_sale) {
                    R.color.color_theme
                } else {
                    R.color.color_111111
                }
            )
        )
        val marketPriceExchange = goods.market_price_exchange
        if (TextUtils.isEmpty(marketPriceExchange)) {
            priceNameInfoV0308Binding?.marketPrice?.visibility = View.GONE
        } else {
            goods.market_price_exchange?.let { marketPriceExchange ->
                val marketPriceValue: Float = marketPriceExchange.parse2Float()

                if (marketPriceValue > 0) {
                    priceNameInfoV0308Binding?.marketPrice?.text = CommonUtil.formatDollarRule(marketPriceExchange)
                    priceNameInfoV0308Binding?.marketPrice?.visibility = CommonUtil.getMarketPriceVisibility(goods)
                    if (CommonUtil.getMarketPriceVisibility(goods) == View.INVISIBLE) {
                        priceNameInfoV0308Binding?.marketPrice?.visibility = View.GONE
                    }
                    priceNameInfoV0308Binding?.marketPrice?.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG
                } else {
                    priceNameInfoV0308Binding?.marketPrice?.visibility = View.GONE
                }
            }
        }
        if (mPresenter.isClearanceSale) {
            priceNameInfoV0308Binding?.ftvPoints?.text = goods.defaultPoints
            if (TextUtils.isEmpty(goods.defaultPoints)) {
                priceNameInfoV0308Binding?.llPoints?.visibility = View.GONE
            } else if (goods.defaultPoints.parse2Int(0) > 0) {
                priceNameInfoV0308Binding?.llPoints?.visibility = View.VISIBLE
            } else {
                priceNameInfoV0308Binding?.llPoints?.visibility = View.GONE
            }
        } else {
            priceNameInfoV0308Binding?.llPoints?.visibility = View.GONE

        }
    }

    /**
     * 评论星星
     */
    private fun updateCommentRatingBar0308(goods: Goods?, binding: ItemGoodsPriceNameInfo0308Binding) {
        // Same rule as updateCommentRatingBar for the 0308 layout: hide first, then show only for
        // a positive comment count and a parsable average, rounded half-up to one decimal.
        goods?.showRatingBar?.set(false)
        if (goods?.comment_count?.toIntOrNull()?.let { it > 0} == true) {
            goods.comment_avg_rating?.toFloatOrNull()?.let {
                updateCommentRating0308(
                    BigDecimal(it.toDouble()).setScale(1, RoundingMode.HALF_UP).toFloat(),
                    goods, binding
                )
                goods.showRatingBar.set(true)
            }
        }
    }

    private fun updateCommentRating0308(rate: Float, goods: Goods?, binding: ItemGoodsPriceNameInfo0308Binding) {
        val monthSales = goods?.monthSales ?: ""
        // 有月销量时使用底部的评论星星
        val (ratingBar, rateTv, ratingContainer)
                = when {
                TextUtils.isEmpty(monthSales) -> Triple(binding.commentRatingBar, binding.rate, binding.commentRatingContainer)
                else -> Triple(binding.commentRatingBarBottom,
                    binding.rateBottom,
                    binding.commentRatingContainerBottom
                )
            }
        // Gives the same star count as the older layout: at least 5.
        ratingBar.ratingCount = 1 * rate.toInt().coerceAtLeast(5)
        ratingBar.rating = rate
        ratingBar.isEnabled = false
        rateTv.text = rate.toString().takeIf { LanguageManager.get().selectedLanguageValue != "fr" } ?: rate.toString().replace(".", ",")
        for (i in ratingContainer.referencedIds) {
            binding.root.findViewById<View>(i)?.setOnClickListener {
                if (goods != null && goods.showRatingBar.get()) {
                    (mContext as? GoodsDetailActivityV5)?.trackerManager?.trackClick("goods_review")
                    toCommentsDetails(goods)
                }
            }
        }
    }


    /**
     * Binds the horizontal colour list. A negative position becomes 0, and a list with any
     * non-StyleAttr element becomes empty. When an equal list is already bound, only the selected
     * index changes. Otherwise the adapter is created or updated and the selected colour's default
     * click runs: at once for a new adapter, and 600 ms later for an existing one.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun convertColor(
        binding: ItemGoodsColorsV5Binding,
        baseData: List<*>?,
        selectPosition: Int
    ) {
        var tempSelectedPosition = selectPosition
        if (tempSelectedPosition < 0) {
            tempSelectedPosition = 0
        }
        val datas: List<StyleAttr> = baseData?.takeIf { it.all { it is StyleAttr } } as? List<StyleAttr> ?: arrayListOf()
        // Lists compare with == by content, so an equal list with the same elements also counts as
        // already bound.
        if (binding.root.getTag(R.id.view_bind_data_tag) == datas) {
            val adp: QuickAdp<StyleAttr, *>? = binding.colorContainer.adapter as? QuickAdp<StyleAttr, *>
            if (tempSelectedPosition != adp?.mSelectedPos ?: 0) {
                adp?.mSelectedPos = tempSelectedPosition
                adp?.notifyDataSetChanged()
            }
            return
        }
        binding.root.setTag(R.id.view_bind_data_tag, datas)
        (binding.colorContainer).run {
            if (layoutManager == null) {
                val layoutManager = LinearLayoutManager(mContext)
                layoutManager.orientation = LinearLayoutManager.HORIZONTAL
                this.layoutManager = layoutManager
            }
            if (adapter == null) {
                val adp = QuickAdp<StyleAttr, ItemGoodsDetailColorsBinding>(
                    mContext,
                    R.layout.item_goods_detail_colors,
                    datas,
                    mClickEvent,
                    true
                ) { itemBinding: ItemGoodsDetailColorsBinding, _: Int, data: StyleAttr, isSelected: Boolean ->
                    if (data is StyleAttr) {
                        AppDiffManager.getInstance().goodsDetailDiffBridge
                            .convertItemGoodsDetailColors(itemBinding, data, isSelected, selectedSize, unSelectedSize)
                    }
                }
                adp.mSelectedPos = tempSelectedPosition
                this.adapter = adp
                // The default click runs only when the index is inside baseData and that element
                // is non-null.
                if (baseData?.size ?: 0 > tempSelectedPosition && baseData?.get(tempSelectedPosition) != null) {
                    mClickEvent?.defaultOnSingleClick(baseData[tempSelectedPosition] as StyleAttr, tempSelectedPosition, true)
                }
            } else {
                (adapter as? QuickAdp<StyleAttr, *>)?.let {
                    it.mSelectedPos = tempSelectedPosition
                    if (datas.all { it is StyleAttr }) {
                        it.updateData(datas)
                    }
                }
                // For an existing adapter, the default click is posted to the main thread 600 ms
                // later, after the data update.
                DispatcherManager.get().postToMainThread({
                    if (baseData?.size ?: 0 > tempSelectedPosition && baseData?.get(tempSelectedPosition) != null) {
                        mClickEvent?.defaultOnSingleClick(baseData[tempSelectedPosition] as StyleAttr, tempSelectedPosition, true)
                    }
                }, 600)
            }
        }
    }

    /**
     * Binds the review header once per goods object. It hides the row with zero height when the
     * count is 0 or less, and reports an impression. It sets the view-all text and the count
     * capped at 999+, and makes both the switch and view-all open the comments.
     */
    private fun convertReviews(binding: ItemGoodsReviewV4Binding, goods: Goods) {
        if (binding.root.getTag(R.id.view_bind_data_tag) == goods) return
        binding.root.setTag(R.id.view_bind_data_tag, goods)

        // 评论课数为0时隐藏reviews
        if (!mProduct?.comment_count.isNullOrEmpty()) {
            // The visibility check reads mProduct, while the count text below reads goods. A
            // missing or unparsable count leaves the visibility unchanged.
            mProduct?.comment_count?.toIntOrNull()?.let {
                val layoutParams = binding.root.layoutParams
                if (it <= 0) {
                    binding.root.visibility = View.GONE
                    layoutParams.height = 0
                } else {
                    binding.root.visibility = View.VISIBLE
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                binding.root.layoutParams = layoutParams
            }
        }
        TrackerUtils.commonImpression(
            AppCommon("product", (mContext as GoodsDetailActivityV5).screenReferrer, (mContext as GoodsDetailActivityV5).uri()), "goods_reviews", "goods_reviews", listOf(
                CommonImpressionItem(
                    null, null, "2", "goods_reviews", "button", null
                )
            )
        )
        binding.tvViewMore.text = CommonUtil.getText(R.string.page_common_nav_view_all)
        binding.tvViewMore.setTextColor(CommonUtil.getColor(R.color.color_999999))
        binding.tvViewMore.textSize = 14F
        goods.comment_count?.toIntOrNull()?.let {
            // For example, 1200 comments show "(999+)" and 42 show "(42)".
            val commentsCount = if (it > 999) "999+" else it.toString()  //大于999处理成999+
            binding.reviewsCount.text = String.format(Locale.US, "(%s)", commentsCount)
        }

        binding.detailSwitch.setOnClickListener {
            toCommentsDetails(goods)
            StatisticServices.getInstance().goodsDetailStatisticService.trackClick(
                "view_all"
            )
        }

        binding.tvViewMore.setOnClickListener {
            toCommentsDetails(goods)
            StatisticServices.getInstance().goodsDetailStatisticService.trackClick(
                "view_all"
            )
        }
    }

    /**
     * Reports the review click and opens the comments screen with the goods' id, thumb, average
     * rating and average size. Either average falls back to 0 when missing or unparsable.
     */
    fun toCommentsDetails(goods: Goods) {
        TrackerUtils.commonClick(
            AppCommon("product", (mContext as GoodsDetailActivityV5).screenReferrer, (mContext as GoodsDetailActivityV5).uri()),
            CommonClick("reviews", "",
                null, "goods_reviews", "goods_reviews", "", "button", null, "2")
        )

        val commentAvgSize = goods.commentAvgSize?.toFloatOrNull() ?: 0f

        val comment_avg_rating = goods.comment_avg_rating?.toFloatOrNull() ?: 0f

        ActivityUtil.toCommentsAtyV4(
            mContext as Context?,
            goods.virtual_goods_id.toString(),
            goods.goods_thumb,
            comment_avg_rating,
            commentAvgSize,
            goods.comment_count,
            (mContext as GoodsDetailActivityV5).screenReferrer,
            (mContext as GoodsDetailActivityV5).uri()
        )


    }

    /**
     * Forces a new layout pass on the given view; convertReviewsComments posts it with a delay.
     */
    private inner class ConvertReviewsCommentsRunnable(private val view: View) : Runnable {
        override fun run() {
            view.requestLayout()
        }
    }

    /**
     * Adds space_8 to the right of every item except the last. Positions outside 0..itemCount-2,
     * including -1 for views without an adapter position, get no offset.
     */
    private inner class ConvertReviewsCommentsDecoration(
        private val recyclerView: RecyclerView,
        goodsDetailModelV5: GoodsDetailModelV5,
        layoutManager: LinearLayoutManager,
        list: ArrayList<Any?>?,
        goods: Goods,
        binding: ItemGoodsReviewV4Binding
    ) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            val itemCount = parent.adapter?.itemCount ?: 0
            // 最后一个item右侧不留间距
            if (position in 0 until itemCount - 1) {
                outRect.right = recyclerView.resources.getDimensionPixelSize(R.dimen.space_8)
            }
        }

    }

    /**
     * Review card adapter where every card, including the trailing placeholder card added by
     * convertReviewsComments, opens the comments list on click.
     */
    private inner class ConvertReviewsCommentsAdapter(
        context: Context,
        list: List<*>?,
        layoutIds: IntArray,
        private val goodsDetailModelV5: GoodsDetailModelV5,
        layoutManager: LinearLayoutManager,
        ref: ArrayList<Any?>?,
        private val goods: Goods,
        binding: ItemGoodsReviewV4Binding
    ) : RecyclerAdapter<Any?>(context, list, layoutIds) {

        override fun onBindData(
            holder: RecyclerView.ViewHolder,
            data: Any?,
            position: Int,
            layoutId: Int
        ) {
            holder.itemView.setOnClickListener {
                goodsDetailModelV5.toCommentsDetails(goods)
            }
        }

    }


    /**
     * Gives the countdown data to the shared flash sale observer and observes the global timer
     * with the activity as owner; flashSaleTimeOut removes the observer again. LiveData ignores a
     * repeated observe of the same observer with the same owner, so repeated calls add no
     * duplicates.
     */
    fun updateCountDownText(timerModule: TimerModule, time: Countdown) {
        mFlashSaleObserver.setData(timerModule, time)
        TimerManager.get().timeLD.observe(
            mContext as LifecycleOwner,
            mFlashSaleObserver
        )
    }

    /**
     * Shows comment cards in a horizontal list when baseData is non-empty. With three or more
     * comments, it appends an empty ReviewBean to the same list object as a trailing card, so the
     * caller's list grows too. It replaces the first item decoration and posts a relayout 600 ms
     * later.
     */
    private fun convertReviewsComments(
        binding: ItemGoodsReviewV4Binding,
        goods: Goods,
        baseData: List<*>
    ) {
        if (baseData.isNotEmpty()) {
            var maxListCommentData = baseData as ArrayList<Any?>?
            val linearLayoutManager = LinearLayoutManager(mContext)
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL

            binding.llItemReviewV4.setOnClickListener {
                toCommentsDetails(goods)
            }
            if ((maxListCommentData?.size ?: 0) >= 3) {
                maxListCommentData?.add(ReviewBean())
            }

            binding.maxListComment?.apply {
                layoutManager = linearLayoutManager
                adapter = ConvertReviewsCommentsAdapter(
                    mContext,
                    maxListCommentData,
                    intArrayOf(R.layout.item_goods_details_comment_item_v5),
                    this@GoodsDetailModelV5,
                    linearLayoutManager,
                    maxListCommentData,
                    goods,
                    binding
                )
                setHasFixedSize(true)
                if (itemDecorationCount > 0) {
                    removeItemDecorationAt(0)
                }
                addItemDecoration(
                    ConvertReviewsCommentsDecoration(
                        binding.maxListComment,
                        this@GoodsDetailModelV5,
                        linearLayoutManager,
                        maxListCommentData,
                        goods,
                        binding
                    )
                )
                //延时重新布局列表
                DispatcherManager.get().postToMainThread(ConvertReviewsCommentsRunnable(this), 600)

            }
        }
    }

    /**
     * Binds the model row: an impression, the model image and the info list. The adapter is
     * created once and afterwards only gets new data.
     */
    private fun convertModel(binding: ItemGoodsDetailModelModuleLayoutBinding, baseData: GoodsModel) {
        TrackerUtils.commonImpression(
            AppCommon("product", (mContext as GoodsDetailActivityV5).screenReferrer, (mContext as GoodsDetailActivityV5).uri()), "goods_size_fit", "goods_size_fit",
            Collections.singletonList(
                CommonImpressionItem(
                    null, null, "1", "size_fit", "button", null)
            )
        )

        PictureUtil.loadImageNoRoundCorner(
            mContext as Context?,
            baseData.modelImg,
            binding.ivModelImg
        )
        val adapter = binding.rvGoodsModel.adapter
        if (adapter == null) {
            binding.rvGoodsModel.adapter = QuickAdp(
                mContext as Context,
                R.layout.item_goods_detail_model_info_item,
                baseData.convert2DataList(),
                convert = ModelInfoBinder
            )
        } else {
            (adapter as? QuickAdp<Any?, *>)?.updateData(baseData.convert2DataList())
        }
    }

    /**
     * Binds the older description row at most once per current product, comparing the view tag
     * with mProduct. It returns without showing anything when there is neither a description nor a
     * model. Otherwise it shows the first description value and, on click, opens the full list in
     * a dialog unless the activity is finishing.
     */
    private fun convertDescription(binding: ItemGoodsDetailDescriptionModuleLayoutBinding?, baseData: DescriptionAndModel?) {
        // 判断当前item中是否有对应的数据，有数据时才显示
        if (binding == null || binding.root.getTag(R.id.view_bind_data_tag) == mProduct) {
            return
        }

        if (baseData == null || (baseData.description == null && baseData.goodsModel == null)) {
            return
        }

        binding.descriptionGroup.setVisibilityOnce(View.VISIBLE)
        binding.root.setTag(R.id.view_bind_data_tag, mProduct)

        TrackerUtils.commonImpression(
            AppCommon("product", (mContext as GoodsDetailActivityV5).screenReferrer, (mContext as GoodsDetailActivityV5).uri()), "goods_description", "goods_description",
            Collections.singletonList(
                CommonImpressionItem(
                    null, null, "1", "description", "button", null)
            )
        )

        if (!baseData.description.isNullOrEmpty()) {
            binding.tvDescriptionFirstItemValue.text = baseData.description?.get(0)?.value ?: ""
        }

        binding.root.setOnClickListener {
            baseData.description?.let {
                if (!mContext.isFinishing) {
                    val fragment =
                        DialogFactory.createGoodsDetailDescriptionDialog(it)

                    fragment.show(mContext.supportFragmentManager, "description dialog")

                }
            }
        }
    }

    /**
     * Shows at most three description rows. With more, the close view toggles between those three
     * and the full list through DescriptionToggleClickListener. Like convertDescription, it binds
     * at most once per current product.
     */
    private fun convertDescription0308(binding: ItemGoodsDetailDescription0308LayoutBinding, baseData: DescriptionAndModel) {
        if (binding.root.getTag(R.id.view_bind_data_tag) == mProduct) {
            return
        }
        if (baseData.description == null &&  baseData.goodsModel == null) {
            return
        }
        binding.descriptionGroup.setVisibilityOnce(View.VISIBLE)
        binding.root.setTag(R.id.view_bind_data_tag, mProduct)

        baseData.description?.let { description ->
            val dataSub = if (description.size > 3) description.subList(0, 3) else description
            // A mutable copy; the adapter copies it into its own list, and the toggle swaps the
            // adapter data with updateData.
            val data = dataSub.toMutableList()
            val adp = QuickAdp(mContext as Context, R.layout.item_goods_detail_description, data, convert = DescriptionNameValueBinder)
            binding.recyclerView.adapter = adp
            if (description.size > 3) {
                binding.close.setVisibilityOnce(View.VISIBLE)
                //展开或收起全部描述
                binding.close.setOnClickListener(DescriptionToggleClickListener(adp, description, dataSub, this, binding))
            } else {
                binding.close.setVisibilityOnce(View.GONE)
            }
        }

    }

    /**
     * Older delivery row: shows the selected country name and, on click, the shipping dialog for
     * the first item named shippingTime. Without such an item, the dialog gets an empty time list,
     * an empty destination, totalActive true and the SKU's showShipping (false when unknown).
     */
    private fun convertShippingInformation(
            binding: ItemGoodsDetailDeliveryModuleLayoutBinding?,
            baseData: ArrayList<ShippingInfo>
    ) {
        if (binding == null) {
            return
        }
        // Bound once per current product.
        if (binding.root.getTag(R.id.view_bind_data_tag) == mProduct) {
            return
        }
        binding.deliveryGroup.setVisibilityOnce(View.VISIBLE)
        binding.root.setTag(R.id.view_bind_data_tag, mProduct)
        //选择的国家
        binding.tvCurrentCountry.text = CountryManager.get().selectedCountryName ?: ""
        //运费发货和退换货的条目
        var item: ShippingInfo? = null
        for (i in 0 until baseData.size) {
            if ("shippingTime" == baseData[i].name) {
                item = baseData[i]
                break
            }
        }

        binding.root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val skuInfo = skuHelper?.getSkuBeanBySizeAndColor(mSelectSizeStyleId.toString(), currentStyleId.toString())
                showShippingTipsDlg(item?.time ?: ArrayList(), item?.to ?: "", item?.totalActive ?: true, skuInfo?.showShipping ?: false)
            }
        })
    }

    /**
     * Binds one delivery entry of the 0308 layout. The shippingTime entry gets a 0.5dp divider
     * inset 15dp. Under the global 24-hour switch it also gets a green 24-hour line and one grey
     * line per shipping time in llShippingItems. Other entries hide that container and use a 10dp
     * full-width gap.
     */
    private fun convertShippingInformation0308(
            binding: ItemGoodsDetailDeliveryLayoutBinding,
            item: ShippingInfo
    ) {
        if (binding.root.getTag(R.id.view_bind_data_tag) == mProduct) {
            return
        }

        //是否为运费小分组的title（对应条目为允许24小时发货）
        val isShippingTime = "shippingTime" == item.name

        //区分是否为运费刮地单独分组的UI
        if (isShippingTime) {
            binding.llShippingItems.visible(true)
            binding.bottomLine.setBackgroundColor(CommonUtil.getColor(R.color.color_e5e5e5))
            binding.bottomLine.layoutParams.height = CommonUtil.dip2px(mContext as Context, 0.5f)
            (binding.bottomLine.layoutParams as? ViewGroup.MarginLayoutParams)?.setHorizontalMargin(CommonUtil.dip2px(mContext as Context, 15f))

            // Views are added, not replaced; the tag check above limits this to once per current
            // product on this binding.
            if (mPresenter.global24HourSwitch) {
                val shippingView = FDFontTextView(mContext as Context)
                shippingView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                shippingView.setTextColor(CommonUtil.getColor(R.color.color_00aa5b))//aa5b
                shippingView.text = LocalImpressionHelper.instance.allCopyWritingBean?.copyWriting?.shipping_24 ?: ""
                val shippingViewParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT)
                shippingViewParams.bottomMargin = CommonUtil.dip2px(mContext as Context, 10f)
                binding.llShippingItems.addView(shippingView, shippingViewParams)


                item.time?.let { shippingTime ->
                    for (i in 0 until shippingTime.size) {
                        val timeValue = shippingTime[i]
                        val mShippingTextView = FDFontTextView(mContext as Context)
                        mShippingTextView.text = timeValue
                        mShippingTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                        mShippingTextView.setTextColor(CommonUtil.getColor(R.color.color_999999))
                        val mShippingTextViewParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT)
                        mShippingTextViewParams.bottomMargin = CommonUtil.getDimension(R.dimen.px_29).toInt()
                        binding.llShippingItems.addView(mShippingTextView, mShippingTextViewParams)
                    }
                }
            }
        } else {
            binding.llShippingItems.visible(false)
            binding.bottomLine.setBackgroundColor(CommonUtil.getColor(R.color.color_f5f5f5))
            binding.bottomLine.layoutParams.height = CommonUtil.dip2px(mContext as Context, 10f)
            (binding.bottomLine.layoutParams as? ViewGroup.MarginLayoutParams)?.setHorizontalMargin(CommonUtil.dip2px(mContext as Context, 0f))
        }

        binding.deliveryGroup.setVisibilityOnce(View.VISIBLE)
        binding.root.setTag(R.id.view_bind_data_tag, mProduct)

        binding.tvDeliveryTitle.text = item.to ?: ""
        PictureUtil.loadImageFitCenter(mContext as Context, UrlUtil.refactorUrl(item.icon ?: ""), 0, binding.icon)

        binding.root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (!TextUtils.isEmpty(item.event)) {
                    StatisticServices.instance.goodsDetailStatisticService.trackClick(item.event ?: "")
                }
                if (isShippingTime) {
                    val skuInfo = skuHelper?.getSkuBeanBySizeAndColor(mSelectSizeStyleId.toString(), currentStyleId.toString())
                    // Under the 24-hour switch the dialog always gets showShipping true; otherwise
                    // it follows the selected SKU, false when unknown.
                    showShippingTipsDlg(item.time ?: ArrayList(), item.to ?: "", item.totalActive ?: true, if (mPresenter.global24HourSwitch) true else skuInfo?.showShipping ?: false)
                } else {
                    if (!mContext.isFinishing) {
                        (mContext as? GoodsDetailActivityV5)?.trackerManager?.trackClick("tips")
                        // The tips dialog is built from the page's worry-free text and tips, with
                        // the other two fields empty.
                        val interestPointsDialog = DialogFactory.createGoodsDetailInterestPointsDialog(GoodsDetailInterestPointsData(mPresenter.mGoodsDetailPageInfo?.appDetailWorryFree,
                                mPresenter.mGoodsDetailPageInfo?.appDetailWorryFreeTips, "", ""))
                        interestPointsDialog.show(mContext.supportFragmentManager, "interest points")
                    }
                }
            }
        })


    }

    /**
     * Tracks the delivery click and builds a new dialog each time. It shows the dialog unless the
     * activity is finishing or the dialog is already added.
     */
    private fun showShippingTipsDlg(time: List<String>, to: String, totalActive: Boolean, showShipping: Boolean) {
        TrackerUtils.commonClick(AppCommon("product", mContext.screenReferrer, mContext.uri()), CommonClick("delivery", "", "", "goods_delivery", "goods_delivery", "", "button", "", "1"))
        shippingTipsFragment = DialogFactory.createShippingDlg(mContext as Context, time, to, totalActive, showShipping)
        if (mContext.isFinishing) {
            return
        }
        if (shippingTipsFragment != null && !shippingTipsFragment!!.isAdded) {
            shippingTipsFragment?.show(mContext.supportFragmentManager, "shipping tips")
        }
    }

    /**
     * Works like showShippingTipsDlg, but creates the dialog once and reuses it, so titleTips is
     * used only on the first call.
     */
    private fun showReturnPolicyTipsDlg(titleTips: String) {
        TrackerUtils.commonClick(AppCommon("product", mContext.screenReferrer, mContext.uri()), CommonClick("return", "", "", "goods_return", "goods_return", "", "button", "", "1"))
        if (returnPolicyTipsFragment == null) {
            returnPolicyTipsFragment = DialogFactory.createReturnPolicyTipsAdapterDlg(mContext as Context, titleTips)
        }
        if (mContext.isFinishing) {
            return
        }
        if (returnPolicyTipsFragment != null && !returnPolicyTipsFragment!!.isAdded) {
            returnPolicyTipsFragment?.show(mContext.supportFragmentManager, "return policy tips")
        }
    }

    /**
     * Shows the worry-free and secure-payment titles, empty when null. On click, it opens the
     * interest-points dialog with the same data unless the activity is finishing.
     */
    private fun convertInterestPoints(binding: ItemGoodsDetailInterestPointsModuleLayoutBinding, baseData: GoodsDetailInterestPointsData) {
        binding.run {
            interestPointsGroup.setVisibilityOnce(View.VISIBLE)
            (mContext as? GoodsDetailActivityV5)?.trackerManager?.trackImpression("tips")

            this.tvWorryFreeTitle.text = baseData.appDetailWorryFree.orEmpty()
            this.tvSecurePaymentTitle.text = baseData.appDetailSecurePayment.orEmpty()
            this.root.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    if (!mContext.isFinishing) {
                        (mContext as? GoodsDetailActivityV5)?.trackerManager?.trackClick("tips")
                        DialogFactory.createGoodsDetailInterestPointsDialog(baseData)
                            .show(mContext.supportFragmentManager, "interest points")
                    }
                }
            })
        }


    }

    /**
     * Binds the complete-your-outfit list once per current product. The cast checks only that
     * baseData is a List; element types are checked later. For a non-empty list, the layout
     * manager and the decoration are rebuilt, while the adapter is created once and later updated
     * only when every item is a Goods.
     */
    private fun convertOutfitData(binding: ItemGoodsDetailOutfitLayoutV4Binding, baseData: Any?) {
        (baseData as? List<Goods>)?.let {
            if (binding.root.getTag(R.id.view_bind_data_tag) == mProduct) {
                return
            }
            binding.root.setTag(R.id.view_bind_data_tag, mProduct)
            if (baseData.isNotEmpty()) {
                binding.run {
                    recyclerView.apply {
                        layoutManager = LinearLayoutManager(mContext).apply { orientation = LinearLayoutManager.HORIZONTAL }
                        if (itemDecorationCount > 0) {
                            removeItemDecorationAt(0)
                        }
                        addItemDecoration(OutfitItemDecoration(mContext, baseData.size))
                        if (adapter == null) {
                            adapter = QuickAdp(
                                mContext,
                                R.layout.item_goods_detail_outfit_item_v5,
                                it,
                                mClickEvent,
                                convert = { binding: ItemGoodsDetailOutfitItemV5Binding, i: Int, bean: Any?, b: Boolean ->
                                    run {
                                        // Each item refreshes its status and uses a shoe
                                        // background for shoes, transparent otherwise. It sets the
                                        // image ratio to 1:1 for shoes and 1:1.39 for other goods,
                                        // assigning dimensionRatio only when it differs.
                                        if (bean is Goods) {
                                            bean.refreshStatus()
                                            binding.module = bean
                                            if (!bean.isShoe) {
                                                binding.containerView.setBackgroundColor(Color.TRANSPARENT)
                                                binding.containerView.setBackgroundResource(0)
                                            } else {
                                                binding.containerView.setBackgroundResource(R.drawable.item_shoes_bg)
                                            }
                                            if (mContext is GoodsDetailActivityV5) {
                                                viewItemShowUtils.addTrackGoodsViewImpression(
                                                    RecyclerViewItemShowUtils.ImpressionViewBean(
                                                        binding.root,
                                                        bean,
                                                        mContext.screenReferrer,
                                                        mContext.uri(),
                                                        "product",
                                                        "complete_your_outfit",
                                                        i,
                                                        1.0f
                                                    )
                                                )
                                            }
                                            val imageView = binding.goodsImg
                                            (imageView.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                                                val radio = it.dimensionRatio
                                                if (bean.isShoe) {
                                                    if (radio != "h, 1:1") {
                                                        it.dimensionRatio = "h, 1:1"
                                                    }
                                                } else {
                                                    if (radio != "h, 1:1.39") {
                                                        it.dimensionRatio = "h, 1:1.39"
                                                    }
                                                }
                                            }
                                        }
                                    }
                                })
                        } else if ((it as List<*>).all { item -> item is Goods }) {
                            // refresh only when every item is a Goods
                            (adapter as? QuickAdp<Goods, *>)?.updateData(it)
                        }
                    }
                    recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {


                        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                            super.onScrollStateChanged(recyclerView, newState)
                        }

                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            super.onScrolled(recyclerView, dx, dy)
                            // Each scroll asks viewItemShowUtils to report the registered item
                            // views.
                            viewItemShowUtils.track()
                        }
                    })
                }
            }


        }
    }

    /**
     * Binds one recommended goods row. The view tag is compared with mProduct, so a row view
     * already bound while this product is current is skipped. The goods is stored under
     * tag_impression_goods. A null baseData or mClickEvent throws, and convertRecyclerItemData
     * catches it.
     */
    private fun convertBestSelling(binding: ViewDataBinding?, baseData: Goods?) {
        binding?.let {
            if (it.root.getTag(R.id.view_bind_data_tag) == mProduct) {
                return
            }
            it.root.setTag(R.id.view_bind_data_tag, mProduct)
            it.root.setTag(R.id.tag_impression_goods, baseData)
            ItemBestSelling.bindingToHomeBestSelling(
                GoodsDetailYouMayAlsoLikeBindingFactory(it),
                baseData!!,
                mMiddleGoodsTargetWidth,
                null,
                size = mPresenter.mDatas.size,
                clickEvent = mClickEvent!!,
                isNeedShowShoesSizeView = mProduct?.isShoe
            )
        }
    }


    /**
     * Takes the list's vertical offset dy and fades the title over the picture height minus the
     * title height. It marks the activity as at the top when dy is 0. The video is paused once
     * past half the picture height and resumed back at 0, only if scrolling paused it.
     */
    override fun scroll(dy: Int) {
        if (mTitleHeight == 0f) {
            // Measured here because the title bar has no height before layout; a result of 0 is
            // retried on the next call.
            mTitleHeight = mBinding.titleBarLayout.height.toFloat()
        }
        this.titleAlphaChange(dy, this.mHeadHeight - this.mTitleHeight)
        (mContext as GoodsDetailActivityV5).isTopVision = (dy == 0)
        if (dy > mHeadHeight / 2) {
            if (!isPauseByScroll) {
                isPauseByScroll = true
                pauseVideo()
            }
        }
        if (dy == 0) {
            if (isPauseByScroll) {
                isPauseByScroll = false
                resumeVideo()
            }
        }

    }

    override fun stick2Top() {
        (mContext as GoodsDetailActivityV5).stick2Top()
    }

    /**
     * Fades the title bar, top image, anchors and divider by scroll offset y over a distance given
     * in screenWidth. Below that distance, alpha = 255 - (distance - |y|) * 255 / distance. For
     * example, distance 1000 and y 250 give 63.75, so the background gets 63 and the views 0.25.
     * Past the distance, everything turns fully opaque once. The toast layout appears from 111dp.
     */
    private fun titleAlphaChange(y: Int, screenWidth: Float) {
        if (Math.abs(y).toFloat() < Math.abs(screenWidth)) {
            // After init's call, a later y of 0 comes through the formula and also yields alpha 0.
            if (navShowTag || y != 0) {
                var alpha = (FLOAT_255 - (Math.abs(screenWidth) - Math.abs(y).toFloat()) * FLOAT_255
                        / Math.abs(screenWidth))
                if (alpha < 0) {
                    alpha = 0f
                }
                // mutate stops the alpha change from reaching other users of the same drawable's
                // shared state.
                mBinding.titleBarLayout.background?.mutate()?.alpha = alpha.toInt()
                mBinding.topImg.alpha = ((alpha / FLOAT_255).toDouble()).toFloat()
                mBinding.anchorDetails.root.alpha = ((alpha / FLOAT_255).toDouble()).toFloat()
                mBinding.anchorReview.root.alpha = ((alpha / FLOAT_255).toDouble()).toFloat()
                mBinding.anchorMore.root.alpha = ((alpha / FLOAT_255).toDouble()).toFloat()
                mBinding.navigatorLine.alpha = ((alpha / FLOAT_255).toDouble()).toFloat()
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

    /**
     * Switches the bottom button between add-to-cart (false) and checkout (true). Checkout is
     * available only when the presenter's isOnSale (true when null) and the SKU rule both allow
     * it: one SKU when a size is chosen, all sizes of the colour otherwise. Entering checkout when
     * already in it does nothing. Entering it shows the checkout tip once per goods and reports an
     * impression.
     */
    fun changeAddCartBtnStatus(checkout: Boolean) {
        val isCurrentCheckout = isCheckout()
        val skuSale = if (mSelectSizeStyleId != 0) skuHelper?.getSkuIsOnSale(mSelectSizeStyleId.toString(),
                mStyleMap.get(mProduct?.virtual_goods_id ?: -1).toString(), mPresenter.isClearanceSale) ?: false else  skuHelper?.allSizeIsOnSale(mStyleMap.get(mProduct?.virtual_goods_id ?: -1).toString(), mPresenter.isClearanceSale) ?: true
        val isSale = mPresenter.isOnSale ?: true
        val ableToCheckOut = isSale && skuSale
        if (checkout) {
            if (isCurrentCheckout) return
            setCheckout(true)

            if (LocalImpressionHelper.getInstance()
                    .canShow(mProduct?.virtual_goods_id
                            ?: -1, LocalImpressionHelper.getInstance().TYPE_SHOW_CHECKOUT_TIPS)) {
                GoodsDetailCurrentCheckoutHelperV5.showCheckoutTips(
                    mBinding, mCheckoutTips) {
                    LocalImpressionHelper.getInstance()
                        .hideFlag(mProduct?.virtual_goods_id ?: -1, LocalImpressionHelper.getInstance().TYPE_SHOW_CHECKOUT_TIPS)
                }
            }
            GoodsDetailCurrentCheckoutHelperV5.showCheckoutBtn(mBinding, true, ableToCheckOut, mPresenter.isClearanceSale)

            if (mContext is GoodsDetailActivityV5) {
                val screenReferer = (mContext as GoodsDetailActivityV5).screenReferrer
                TrackerUtils.commonImpression(
                        AppCommon("product", screenReferer, (mContext as GoodsDetailActivityV5).uri()),
                        "detail_checkout",
                        "detail_checkout",
                        Collections.singletonList(CommonImpressionItem(null, null, "1", "checkout", "button", null)))
            }
        } else {
            // Leaving checkout dismisses any tip shown with it before the button switches back.
            if (isCurrentCheckout) {
                GoodsDetailCurrentCheckoutHelperV5.dissmissTips(mBinding)
            }
            GoodsDetailCurrentCheckoutHelperV5.showCheckoutBtn(mBinding, false, ableToCheckOut, mPresenter.isClearanceSale)
            setCheckout(false)
        }
    }

    val currentProduct: Goods? get() {
        return mProduct
    }

    /**
     * Sizes from the presenter that have SKU info for the current colour. The list is empty when
     * there is no size list or no skuHelper.
     */
    val currentSkuSizeList: ArrayList<StyleAttr> get() {
        val skuList = arrayListOf<StyleAttr>()
        val styleId = mStyleMap.get(mProduct?.virtual_goods_id ?: -1).toString()
        mPresenter.sizeList?.forEach {
            if (skuHelper?.hasSkuInfo(it.style_id.toString(), styleId) == true) {
                skuList.add(it)
            }
        }
        return skuList
    }

    /**
     * The add-to-cart button's selected flag stores the checkout mode; setCheckout writes it and
     * convertCommonData resets it.
     */
    fun isCheckout() = mBinding.addToCartBtn.isSelected

    private fun setCheckout(checkout: Boolean) {
        mBinding.addToCartBtn.isSelected = checkout
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        mClickEvent?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }


    //region 视频

    val currentStyleId: Int get() {
        // Current colour style of the product from mStyleMap; 0 when there is no product or no
        // stored colour.
        return mProduct?.run { mStyleMap.get(virtual_goods_id, 0)  } ?: 0
    }


    /**
     * Only goods with a non-empty video reach the helper, and this class's simple name is passed
     * as the identifier.
     */
    fun pauseVideo() {
        if (mProduct?.video?.isNotEmpty() == true) {
            mGoodsDetailCurrentImageHelperV5?.pauseVideo(GoodsDetailModelV5::class.java.simpleName)
        }
    }

    /**
     * Counterpart of pauseVideo. It runs on activity resume, on a scroll back to the top after a
     * scroll pause, and on a switch to video mode.
     */
    fun resumeVideo() {
        if (mProduct?.video?.isNotEmpty() == true) {
            mGoodsDetailCurrentImageHelperV5?.resumeVideo(GoodsDetailModelV5::class.java.simpleName)
        }
    }


    //endregion


    companion object {
        /**
         * The same ratio strings that convertOutfitData writes literally.
         */
        private val NORMAL_RATIO = "h, 1:1.39"
        private val SQUARE_RATIO = "h, 1:1"
        /**
         * Offset in dp from which titleAlphaChange shows the toast layout.
         */
        private const val NAV_TEXT_CHANGE_DISTENCE = 111

        /**
         * Full opacity, as an int for drawable alpha and as a float for the fade formula.
         */
        private const val INT_255 = 255

        private const val FLOAT_255 = 255f
    }
}
