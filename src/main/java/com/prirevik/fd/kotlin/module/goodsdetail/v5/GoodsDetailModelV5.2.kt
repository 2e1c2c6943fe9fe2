package com.prirevik.fd.kotlin.module.goodsdetail.v5

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.quickpullload.BaseDecorator
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.BannerModuleData
import com.prirevik.fd.bean.CheckoutTips
import com.prirevik.fd.bean.DescriptionAndModel
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsDetailBarrage
import com.prirevik.fd.bean.GoodsDetailInterestPointsData
import com.prirevik.fd.bean.GoodsDetailPageInfo
import com.prirevik.fd.bean.GoodsModel
import com.prirevik.fd.bean.ReviewBean
import com.prirevik.fd.bean.ReviewList
import com.prirevik.fd.bean.ShippingInfo
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.databinding.ActivityGoodsDetailV5Binding
import com.prirevik.fd.databinding.ItemGoodsColorsV5Binding
import com.prirevik.fd.databinding.ItemGoodsDetailComment0308LayoutBinding
import com.prirevik.fd.databinding.ItemGoodsDetailCouponModuleLayoutBinding
import com.prirevik.fd.databinding.ItemGoodsDetailDeliveryLayoutBinding
import com.prirevik.fd.databinding.ItemGoodsDetailDeliveryModuleLayoutBinding
import com.prirevik.fd.databinding.ItemGoodsDetailDescription0308LayoutBinding
import com.prirevik.fd.databinding.ItemGoodsDetailDescriptionModuleLayoutBinding
import com.prirevik.fd.databinding.ItemGoodsDetailInterestPointsModuleLayoutBinding
import com.prirevik.fd.databinding.ItemGoodsDetailModelModuleLayoutBinding
import com.prirevik.fd.databinding.ItemGoodsDetailOutOfStockBinding
import com.prirevik.fd.databinding.ItemGoodsDetailOutfitLayoutV4Binding
import com.prirevik.fd.databinding.ItemGoodsDetailYouMayAlsoLike0308LayoutBinding
import com.prirevik.fd.databinding.ItemGoodsPictureV5Binding
import com.prirevik.fd.databinding.ItemGoodsPriceNameInfo0308Binding
import com.prirevik.fd.databinding.ItemGoodsPriceNameInfoBinding
import com.prirevik.fd.databinding.ItemGoodsReviewV4Binding
import com.prirevik.fd.databinding.ItemHomeBannerV4Binding
import com.prirevik.fd.databinding.ItemHomeBestSellingV4Binding
import com.prirevik.fd.databinding.ItemSizeLayoutV5Binding
import com.prirevik.fd.extensions.parse2Float
import com.prirevik.fd.kotlin.module.comment.CommentGalleryAty
import com.prirevik.fd.kotlin.module.goodsdetail.v4.LocalImpressionHelper
import com.prirevik.fd.kotlin.module.goodsdetail.v5.vm.GoodsDetailCommentItemVM
import com.prirevik.fd.manager.CurrencyManager
import com.prirevik.fd.statistic.StatisticServices
import com.prirevik.fd.utils.JSONUtils
import com.prirevik.fd.utils.TrackerUtils

// Handles the common page data and binds each row of the goods detail list.
class GoodsDetailModelV5 : BaseDecorator() {
    private var mTargetPriceNameInfoBinding: ItemGoodsPriceNameInfoBinding? = null
    private var mTargetPriceNameInfoBinding0308: ItemGoodsPriceNameInfo0308Binding? = null
    var mTargetColorsBinding: ItemGoodsColorsV5Binding? = null
    private var mTargetPictureParentBinding: ItemGoodsPictureV5Binding? = null
    private var mProduct: Goods? = null

    private var mReviewBinding: ItemGoodsReviewV4Binding? = null
    private var mItemSizeLayoutBinding: ItemSizeLayoutV5Binding? = null
    private var mBarrages: ArrayList<GoodsDetailBarrage>? = null
    private var mCartTips: CheckoutTips? = null
    private var mCheckoutTips: CheckoutTips? = null
    lateinit var mContext: BaseUI<*>
        private set
    private lateinit var mBinding: ActivityGoodsDetailV5Binding
    private lateinit var mPresenter: GoodsDetailPresenterV5
    var isShoe = false
        private set
    private var mGoodsList: ArrayList<Goods>? = null
    private var needShowGuideAnim = false

    override fun convertCommonData(data: Any) {
        if (data is GoodsDetailPageInfo) {
            // Without a product nothing on the page changes, and the previous tips, barrages and
            // bindings stay as they were.
            val product = data.product ?: return
            isShoe = product.isShoe

            // 只保留需要展示的颜色
            product.goods_colors = data.color_style?.attrList?.filter { it.isShow }?.let { ArrayList(it) }

            GoodsDetailGoodsListImageHelperV5.initCurrentGoodsStyle(product)

            //已经从服务器回了数据
            product.loadFromServer = true

            //记录默认商品信息
            if (mGoodsList != null) {
                // Once a list exists, the freshly loaded product goes into it through
                // replaceGoodsInfo instead of being appended, so the list never gets a second
                // entry from this method.
                GoodsDetailGoodsListImageHelperV5.replaceGoodsInfo(mGoodsList!!, product)
            } else {
                mGoodsList = ArrayList()
                mGoodsList!!.add(product)
            }

            product.refreshStatus()

            // True only when both the colour list and the size list are non-empty; a style with
            // colours but no sizes counts as having no style data.
            product.kIsGoodsStyleHasData.set(data.color_style?.attrList?.isNotEmpty() == true && data.size_style?.attrList?.isNotEmpty() == true)

            //没有默认颜色时，取第一个颜色的id作为默认值
            if (product.defaultColorId == null || product.defaultColorId!! <= 0) {
                val colorAttrList = data.color_style?.attrList
                if (colorAttrList != null && colorAttrList.isNotEmpty()) {
                    // This picks the first entry of the server colour list, read before the isShow
                    // filter, so it is not necessarily the first entry of goods_colors.
                    product.defaultColorId = colorAttrList[0].style_id
                }
            }
            mBinding.module = product
            //保存弹幕和提示数据
            mBarrages = data.barrage
            mCartTips = data.cartTip
            mCheckoutTips = data.checkoutTip

            mBinding.addToCartBtn.isSelected = false
            //数据已获取，更新商品显示（切换商品）
            updateGoodsInfo(product)
            if (LocalImpressionHelper.getInstance().canShow(
                    product.virtual_goods_id,
                    LocalImpressionHelper.getInstance().TYPE_SHOW_CART_TIPS)) {
                GoodsDetailCurrentCheckoutHelperV5.showCartTips(
                    mBinding,
                    mCartTips,
                    Runnable {
                        // The impression is recorded only when the tips callback runs, not when
                        // showing starts, so tips that never finish showing can be offered again
                        // for the same virtual goods id.
                        data.product?.let {
                            LocalImpressionHelper.getInstance().record(
                                it.virtual_goods_id,
                                LocalImpressionHelper.getInstance().TYPE_SHOW_CART_TIPS
                            )
                        }
                    }
                )
            }
            // The looping barrage tips start only when no guide animation is pending.
            if (!needShowGuideAnim)
                GoodsDetailGoodsListImageHelperV5.loopShowGoodsInfoTips(
                    mTargetPictureParentBinding,
                    mProduct,
                    mBarrages
                )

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

    override fun convertRecyclerItemData(binding: ViewDataBinding, pos: Int, viewType: Int, data: Any) {
        // Any exception while binding a row is caught and printed, so a failure leaves that row
        // partly bound instead of crashing the list.
        try {
            if (data !is MultiTypeRecyclerItemData) return
            val mData = data.mData

            // When the breathing flag is set, every row that has an ll_breath view shows the
            // placeholder and returns early, skipping its type-specific binding below.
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
                        mTargetPictureParentBinding = binding
                        resizeParentPictureContainer(binding)
                        convertPicture(binding, mData)
                    }
                }
                1 -> {
                    if (binding is ItemGoodsPriceNameInfoBinding && mData is Goods) {
                        // Only the first view bound for this type is kept and filled. A later
                        // bind, such as a recycled or new holder, leaves that view untouched while
                        // this field is non-null.
                        if (mTargetPriceNameInfoBinding == null) {
                            mTargetPriceNameInfoBinding = binding
                            convertPriceNameInfo(binding, mData)
                        }

                    } else if (binding is ItemGoodsPriceNameInfo0308Binding && mData is Goods) {
                        // Like the other price row, this is filled once and then skipped.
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
                            // A result of 0 cannot be told apart from a lookup that found the
                            // first style, so 0 falls back to the product's current style
                            // position. For example, a lookup returning 0 with
                            // currentStylePosition 3 selects 3.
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
                        // Unlike the price and colour rows, the size row is rebound every time and
                        // always replaces the stored binding.
                        mItemSizeLayoutBinding = binding
                        // Without a product the size chart is drawn as non-shoe.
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
                        // The list elements are not checked. Anything that is not ShippingInfo
                        // fails only when an element is used, and that failure is caught by the
                        // surrounding try.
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
                        // A review row bound before the product is known stays empty until it is
                        // bound again.
                        mProduct?.let {
                            convertReviews(binding, it)
                        }
                    }
                }
                7 -> {
                    if (binding is ItemGoodsDetailOutfitLayoutV4Binding)
                        convertOutfitData(binding, mData)
                }
                // This type has nothing to bind here.
                8 -> {
                }
                9 -> {
                    if (binding is ItemGoodsDetailOutOfStockBinding) {
                        // Continue shopping simply closes the detail page.
                        binding.outOfStockContinueShoppingTv.setOnClickListener { v -> mContext.finish() }
                    }
                }
                10 -> {
                    if (binding is ItemGoodsDetailCouponModuleLayoutBinding)
                        convertPointAndExtra(binding, mData)
                }
                11 -> {
                    if (binding is ItemHomeBannerV4Binding && mData is BannerModuleData)
                        convertDetailsBanner(binding, mData)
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
                        GoodsDetailCommentItemVM({ bundle, view ->
                            StatisticServices.getInstance().goodsDetailStatisticService.trackClick("view_picture")
                            val pair = Pair.create(
                                view,
                                mContext.resources.getString(R.string.transition_name_photo)
                            )
                            // mContext must be an Activity here for the shared-element transition.
                            // The transition name has to match the one used by the gallery screen
                            // for the image to animate across.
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
                        // A lifecycle owner is needed for data-binding expressions to observe
                        // LiveData from the item view model.
                        binding.lifecycleOwner = mContext as LifecycleOwner?
                    }
                }
                1210 -> {
                    // Two different layouts share this view type and the same binding method.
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

}
