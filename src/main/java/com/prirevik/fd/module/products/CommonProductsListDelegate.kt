/*
 * Binds product rows in a pull-to-load list. It sends each item by view type either to a general
 * product binder or to a binder for the 730 layout, and ignores any payload that is not a Goods.
 * The general binder reads two tags from the row root: a grid flag and a span count. From them it
 * sizes the image and placeholder views, chooses which market-price view and placeholder group to
 * show, and sets up or hides the horizontal flag list. Both binders set the favourite state from
 * SPUtils, and both load the thumbnail last, with a placeholder drawable chosen from the layout.
 */
package com.prirevik.fd.module.products

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.appdiff.AppDiffManager
import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.presenter.BasePullLoadPresenter
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.quickpullload.QuickPLAction
import com.prirevik.fd.base.quickpullload.QuickPLActionNotify
import com.prirevik.fd.bean.CommonPlaceholderModel
import com.prirevik.fd.bean.FlagKeyBean
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.StyleAttr
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.databinding.ItemCommonProductColorsBinding
import com.prirevik.fd.databinding.ItemCommonProductV730Binding
import com.prirevik.fd.databinding.ItemCommonProductsLayoutAdapterBinding
import com.prirevik.fd.databinding.ItemCommonProductsLayoutBinding
import com.prirevik.fd.databinding.ItemCommonProductsShoesLayoutAdapterBinding
import com.prirevik.fd.databinding.ItemCommonProductsShoesLayoutBinding
import com.prirevik.fd.databinding.ItemFlashSaleV3ListGoodsBinding
import com.prirevik.fd.extensions.lifecycle2Context
import com.prirevik.fd.extensions.resize
import com.prirevik.fd.extensions.setVisibilityOnce
import com.prirevik.fd.extensions.visible
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.SPUtils
import com.trello.rxlifecycle2.LifecycleProvider
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.backgroundResource

/**
 * Abstract delegate. Subclasses get all product-row binding from here, and any view type not
 * handled here goes to the QuickPLAction implementation.
 */
abstract class CommonProductsListDelegate<T>(context: LifecycleProvider<T>,
                                             notify: QuickPLActionNotify, vararg args: String?): QuickPLAction<T>(notify, context) {

    /**
     * One placeholder model for the whole delegate. Every bound row gets the same instance through
     * BR.placeholderModel.
     */
    private val placeholderModel: CommonPlaceholderModel = CommonPlaceholderModel()
    /**
     * Public copy of the vararg strings. Only index 9 is read in this class, and only when more
     * than nine values were passed.
     */
    val args = args

    //是否是XY活动的商品列表页
    private val isXYActivity: Boolean = (args.size > 9) && ("xyActivity" == args[9])

    /**
     * Lazy, so the 18dp-to-pixel conversion runs once, at the first color adapter build in
     * setBean730, and not while the delegate is being constructed.
     */
    private val colorSize by lazy {
        CommonUtil.dip2px(lifecycle2Context(mContext), 18.0f)
    }

    /**
     * Picks a binder by view type. Each matched branch casts data to MultiTypeRecyclerItemData, so
     * a matched view type must always carry that wrapper or the cast throws.
     */
    override fun convertRecyclerItemData(binding: ViewDataBinding, pos: Int, viewType: Int, data: Any) {
        when (viewType) {
            // These numeric types are routed exactly like the two product view types. A payload
            // that is not a Goods is skipped, and the row is left as it was.
            1015, 1100, 1110, 1115,
                    BasePullLoadPresenter.VIEW_TYPE_PRODUCT, BasePullLoadPresenter.VIEW_TYPE_PRODUCT_SHOES -> {
                val mData = (data as MultiTypeRecyclerItemData).mData
                when (mData) {
                    is Goods -> setBean(binding, mData, viewType)
                }
            }
            // The 730 path needs a Goods payload and also an ItemCommonProductV730Binding. If
            // either is missing, nothing is bound.
            BasePullLoadPresenter.VIEW_TYPE_PRODUCT_730 -> {
                val mData = (data as MultiTypeRecyclerItemData).mData
                when (mData) {
                    is Goods -> {
                        if (binding is ItemCommonProductV730Binding) {
                            setBean730(binding, mData, viewType)
                        }
                    }
                }
            }

            else -> super.convertRecyclerItemData(binding, pos, viewType, data)
        }
    }

    /**
     * Binds one Goods into any of the product layouts. Layout-specific work is chosen by the
     * binding's runtime class, and span-specific work by the span tag.
     */
    private fun setBean(binding: ViewDataBinding, basebeans: Goods, viewType: Int) {
        // The row root's tag decides grid sizing. A missing tag or a non-Boolean tag counts as
        // false.
        val isGridView = binding?.root?.getTag(R.id.common_product_background_color) as? Boolean ?: false

        val layout1 = binding?.root?.findViewById<ConstraintLayout>(R.id.cl_placeholder_container)
        // The placeholder container stays visible until the goods reports its placeholder as
        // loaded.
        if (!basebeans.isPlaceholderLoaded) {
            layout1?.setVisibilityOnce(View.VISIBLE)
        } else {
            layout1?.setVisibilityOnce(View.GONE)
        }
        binding?.setVariable(BR.placeholderModel, placeholderModel)

        //========== 商品曝光 ================
        binding?.root?.setTag(R.id.tag_impression_goods, basebeans)
        // The favourite flag is read from a preference key made of the user id, an underscore and
        // the virtual goods id. For example, user 42 and goods 7 give the key "42_7".
        basebeans?.apply {
            isFavObs.set(SPUtils.getBoolean(UserInfoManager.get().userId
                    + "_" + virtual_goods_id))
        }
        binding?.setVariable(BR.module, basebeans)
        // Runs after the module variable is bound, so the status refresh acts on the goods the row
        // now shows.
        basebeans?.refreshStatus()
        binding?.root?.findViewById<TextView>(R.id.marketPrice)?.apply {
            // The flag is assigned on every bind, so a recycled TextView always gets
            // strike-through, whatever state it held before.
            paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        }
        // Unlike the other lookups, goodsImg is later used without a null check, for the image
        // load context.
        val goodsImg = binding.root.findViewById<ImageView>(R.id.goodsImg)
        var bgColor: Int? = null
        // Background and scale handling applies only to VIEW_TYPE_PRODUCT. The other routed types
        // keep whatever background the layout gives them.
        if (viewType == BasePullLoadPresenter.VIEW_TYPE_PRODUCT) {
            // The current background color is captured first, so the transparent reset below can
            // be skipped when it is already transparent.
            if (goodsImg?.background is ColorDrawable) {
                bgColor = (goodsImg.background as ColorDrawable).color
            }
            // Shoes get a drawable background and FIT_CENTER. Other goods get FIT_XY on a
            // transparent background.
            if (basebeans.isShoe) {
                goodsImg?.backgroundResource = R.drawable.item_shoes_bg
                goodsImg?.scaleType = ImageView.ScaleType.FIT_CENTER
            } else {
                // Clears the previous bitmap so a recycled row does not keep showing another
                // product's image while the new one loads.
                goodsImg?.setImageResource(0) //清空图片
                goodsImg?.scaleType = ImageView.ScaleType.FIT_XY
                // Runs when there was no ColorDrawable (bgColor null) or when it held any opaque
                // color. For example, a white ColorDrawable is switched to transparent.
                if (bgColor == null || bgColor != Color.TRANSPARENT) {
                    goodsImg?.backgroundColor = Color.TRANSPARENT //设置goodsImg背景色为透明色
                }
            }
        }
        //處理打折和new字樣
        val tvFlashsale = binding?.root?.findViewById<TextView>(R.id.tv_flashsale)
        //FlashSale商品狀態
        if (basebeans.is_flash_sale) {
            // For flash-sale goods the label shows only if kOff is above 0, with a null kOff
            // counted as 0. A 30% flash sale shows; a 0% one hides.
            tvFlashsale?.visibility = View.VISIBLE
            //折扣为0时不显示标签
            if ((basebeans.kOff.get() ?: 0) <= 0) {
                tvFlashsale?.visibility = View.GONE
            }
        } else if ((basebeans.kOff.get() ?: 0) >= 45 || true == basebeans.isNew) {
            // Reached for goods that are not flash-sale when kOff is at least 45 or isNew is true.
            // A new item with kOff 0 still ends up hidden because of the check below.
            tvFlashsale?.visibility = View.VISIBLE
            //折扣为0时不显示标签
            if ((basebeans.kOff.get() ?: 0) <= 0) {
                tvFlashsale?.visibility = View.GONE
            }
        } else {
            // Goods that are not flash-sale, not new and under 45% off never show the label.
            tvFlashsale?.visibility = View.GONE
        }

        // New items show the localized new text. All others show a minus sign, the kOff value and
        // a percent sign, so kOff 50 gives "-50%".
        tvFlashsale?.text = if ( true == basebeans.isNew) {
            CommonUtil.getText(R.string.app_category_new)
        } else {
            "-" + basebeans.kOff.get() + "%"
        }

        // The span tag is untyped. Comparing it with 2 or 3 matches only boxed Int values, so a
        // missing tag falls through to the non-3 branches.
        val spanCount = binding?.root?.getTag(R.id.show_span_count)
        if (spanCount == 2) { //spanCount为2就改成强制展示-n%的折扣字
            tvFlashsale?.text = "-" + basebeans.kOff.get() + "%"
        }
        // is2Or3SpanCount is set true only for a span of 2. It is false for 3 or when the tag is
        // missing.
        basebeans.is2Or3SpanCount.set(spanCount == 2)
        //商品收藏
        val ivFavFlag = binding?.root?.findViewById<ImageView>(R.id.iv_goods_fav_flag)
        // The favourite flag icon is always hidden in this binder, whatever the value of isFavObs.
        ivFavFlag?.setVisibilityOnce(View.GONE)
        //服饰颜色列表
        var colorContainer: RecyclerView?
        //功能标签列表
        var goodsFlagsList: RecyclerView?
        when (binding) {
            is ItemCommonProductsLayoutAdapterBinding -> {
                // Only these four layouts expose color and flag lists. Every other binding leaves
                // both null, so the list handling further down is skipped.
                colorContainer = binding.colorContainer
                goodsFlagsList = binding.goodsFlags
            }
            is ItemCommonProductsShoesLayoutAdapterBinding -> {
                colorContainer = binding.colorContainer
                goodsFlagsList = binding.goodsFlags
            }
            is ItemCommonProductsLayoutBinding -> {
                colorContainer = binding.colorContainer
                goodsFlagsList = binding.goodsFlags
            }
            is ItemCommonProductsShoesLayoutBinding -> {
                colorContainer = binding.colorContainer
                goodsFlagsList = binding.goodsFlags
            }
            else -> {
                colorContainer = null
                goodsFlagsList = null
            }
        }
        //多色标
        val ivColorfulFlag = binding?.root?.findViewById<ImageView>(R.id.iv_goods_colorful_flag)
        // The multi-color flag needs a non-empty formatted color list and is never shown in the
        // flash-sale V3 list layout.
        ivColorfulFlag?.visibility = if (!basebeans.getFormatColors().isNullOrEmpty() && binding !is ItemFlashSaleV3ListGoodsBinding) View.VISIBLE else View.GONE
        // A span of 3 uses the compact sizes. Any other span, including a missing tag, uses the
        // larger sizes. Each branch evaluates to the placeholder drawable id.
        val placeholderDrawable: Int = when(spanCount) {
            3 -> {
                // For the two adapter bindings morePx is a dp count, converted with dip2px before
                // resize. For the other two it is a dimen resource id, passed straight to the
                // resize overload.
                var morePx: Int
                var hasPlaceHolder = false
                var hasColor = false
                when (binding) {
                    is ItemCommonProductsLayoutAdapterBinding -> {
                        binding.tvMarketprice.visibility = View.GONE
                        CommonUtil.setMarketPriceWithGoodsInfo(binding.tvMarketprice2, basebeans)
                        hasColor = true
                        // In grid mode the image is 138dp tall and 144dp otherwise. The
                        // placeholder background stays at 144dp in both cases.
                        morePx = if (isGridView) 138 else 144
                        binding.goodsImg.resize(CommonUtil.dip2px(binding.root.context, morePx.toFloat()), binding.goodsImg.layoutParams.width, false)
                        binding.ivPlaceholderBg.resize(CommonUtil.dip2px(binding.root.context,144f), binding.ivPlaceholderBg.layoutParams.width, false)
                        binding.ivPlaceholderLogo.resize(CommonUtil.dip2px(binding.root.context,9f), CommonUtil.dip2px(binding.root.context, 75f), false)
                        binding.groupList2Placeholder.visibility = View.GONE
                        binding.groupList3Placeholder.visibility = View.VISIBLE
                        hasPlaceHolder = true
                    }
                    is ItemCommonProductsLayoutBinding -> {
                        binding.tvMarketprice.visibility = View.GONE
                        CommonUtil.setMarketPriceWithGoodsInfo(binding.tvMarketprice2, basebeans)
                        hasColor = true
                        // Here the sizes are dimen ids and not dp counts, so they go to resize
                        // without conversion.
                        morePx = if (isGridView) R.dimen.px_404  else R.dimen.px_436
                        binding.goodsImg.resize(morePx, binding.goodsImg.layoutParams.width)
                        binding.ivPlaceholderBg.resize(morePx, binding.ivPlaceholderBg.layoutParams.width)
                        binding.ivPlaceholderLogo.resize(R.dimen.px_26, R.dimen.px_216)
                        binding.groupList2Placeholder.visibility = View.GONE
                        binding.groupList3Placeholder.visibility = View.VISIBLE
                        hasPlaceHolder = true
                    }
                    is ItemCommonProductsShoesLayoutAdapterBinding -> {
                        binding.tvMarketprice.visibility = View.GONE
                        CommonUtil.setMarketPriceWithGoodsInfo(binding.tvMarketprice2, basebeans)
                        // The shoe adapter image is square: 108dp for both arguments.
                        morePx = 108
                        binding.goodsImg.resize(CommonUtil.dip2px(binding.root.context, morePx.toFloat()), CommonUtil.dip2px(binding.root.context, morePx.toFloat()), false)
                        binding.ivPlaceholderBg.resize(CommonUtil.dip2px(binding.root.context, morePx.toFloat()), binding.ivPlaceholderBg.layoutParams.width, false)
                        binding.ivPlaceholderLogo.resize(CommonUtil.dip2px(binding.root.context,9f), CommonUtil.dip2px(binding.root.context, 75f), false)
                        binding.groupList2Placeholder.visibility = View.GONE
                        binding.groupList3Placeholder.visibility = View.VISIBLE
                        hasPlaceHolder = true
                    }
                    is ItemCommonProductsShoesLayoutBinding -> {
                        binding.tvMarketprice.visibility = View.GONE
                        CommonUtil.setMarketPriceWithGoodsInfo(binding.tvMarketprice2, basebeans)
                        morePx = if(true == isGridView) R.dimen.px_295 else R.dimen.px_318
                        binding.goodsImg.resize(morePx, morePx)
                        binding.ivPlaceholderBg.resize(morePx, binding.ivPlaceholderBg.layoutParams.width)
                        binding.ivPlaceholderLogo.resize(R.dimen.px_26, R.dimen.px_216)
                        binding.groupList2Placeholder.visibility = View.GONE
                        binding.groupList3Placeholder.visibility = View.VISIBLE
                        hasPlaceHolder = true
                    }
                }
                // The compact layout hides the color and flag lists. The visibility is checked
                // first, so a value is written only when it would change.
                if (null != colorContainer) {
                    if (View.GONE != colorContainer.visibility) {
                        colorContainer.visibility = View.GONE
                    }
                }
                if (null != goodsFlagsList) {
                    if (View.GONE != goodsFlagsList.visibility) {
                        goodsFlagsList.visibility = View.GONE
                    }
                }
                when {
                    // Layouts with a color list get the translucent placeholder. Shoe layouts only
                    // set hasPlaceHolder, so they get the square one. An unmatched binding gets 0.
                    hasPlaceHolder && hasColor ->  R.drawable.goods_defalut_translucent_placeholder_bg
                    hasPlaceHolder -> R.drawable.goods_defalut_translucent_square_placeholder_bg
                    else -> 0
                }
            }
            else -> {
                // The non-3 path shows the list-2 placeholder group and uses the primary
                // market-price view, keeping the secondary one gone.
                var morePx: Int
                var hasPlaceHolder = false
                var hasColor = false
                when (binding) {
                    is ItemCommonProductsLayoutAdapterBinding -> {
                        binding.tvMarketprice2.visibility = View.GONE
                        CommonUtil.setMarketPriceWithGoodsInfo(binding.tvMarketprice, basebeans)
                        hasColor = true
                        // In grid mode the image is 210dp tall and 228dp otherwise. The
                        // placeholder background stays at 228dp.
                        morePx = if(true == isGridView) 210 else 228
                        binding.goodsImg.resize(CommonUtil.dip2px(binding.root.context, morePx.toFloat()), binding.goodsImg.layoutParams.width, false)
                        binding.ivPlaceholderBg.resize(CommonUtil.dip2px(binding.root.context,228f), binding.ivPlaceholderBg.layoutParams.width, false)
                        binding.ivPlaceholderLogo.resize(CommonUtil.dip2px(binding.root.context,14f), CommonUtil.dip2px(binding.root.context, 115f), false)
                        binding.groupList2Placeholder.visibility = View.VISIBLE
                        binding.groupList3Placeholder.visibility = View.GONE
                        hasPlaceHolder = true
                    }
                    is ItemCommonProductsLayoutBinding -> {
                        binding.tvMarketprice2.visibility = View.GONE
                        CommonUtil.setMarketPriceWithGoodsInfo(binding.tvMarketprice, basebeans)
                        hasColor = true
                        morePx = if (true == isGridView) R.dimen.px_614 else R.dimen.px_660
                        binding.goodsImg.resize(morePx, binding.goodsImg.layoutParams.width)
                        binding.ivPlaceholderBg.resize(morePx, binding.ivPlaceholderBg.layoutParams.width)
                        binding.ivPlaceholderLogo.resize(R.dimen.px_40, R.dimen.px_331)
                        binding.groupList2Placeholder.visibility = View.VISIBLE
                        binding.groupList3Placeholder.visibility = View.GONE
                        hasPlaceHolder = true
                    }
                    is ItemCommonProductsShoesLayoutAdapterBinding -> {
                        binding.tvMarketprice2.visibility = View.GONE
                        CommonUtil.setMarketPriceWithGoodsInfo(binding.tvMarketprice, basebeans)
                        // The shoe adapter image is square: 167dp for both arguments.
                        morePx = 167
                        binding.goodsImg.resize(CommonUtil.dip2px(binding.root.context, morePx.toFloat()), CommonUtil.dip2px(binding.root.context, morePx.toFloat()), false)
                        binding.ivPlaceholderBg.resize(CommonUtil.dip2px(binding.root.context, morePx.toFloat()), binding.ivPlaceholderBg.layoutParams.width, false)
                        binding.ivPlaceholderLogo.resize(CommonUtil.dip2px(binding.root.context,14f), CommonUtil.dip2px(binding.root.context, 115f), false)
                        binding.groupList2Placeholder.visibility = View.VISIBLE
                        binding.groupList3Placeholder.visibility = View.GONE
                        hasPlaceHolder = true
                    }
                    is ItemCommonProductsShoesLayoutBinding -> {
                        binding.tvMarketprice2.visibility = View.GONE
                        CommonUtil.setMarketPriceWithGoodsInfo(binding.tvMarketprice, basebeans)
                        morePx = if(true == isGridView) R.dimen.px_448 else R.dimen.px_482
                        binding.goodsImg.resize(morePx, morePx)
                        binding.ivPlaceholderBg.resize(morePx, binding.ivPlaceholderBg.layoutParams.width)
                        binding.ivPlaceholderLogo.resize(R.dimen.px_40, R.dimen.px_331)
                        binding.groupList2Placeholder.visibility = View.VISIBLE
                        binding.groupList3Placeholder.visibility = View.GONE
                        hasPlaceHolder = true
                    }
                }
                // The flag list is made visible first, then hidden again below if this goods has
                // no flags.
                if (null != goodsFlagsList) {
                    if (View.VISIBLE != goodsFlagsList.visibility) {
                        goodsFlagsList.visibility = View.VISIBLE
                    }
                    if (View.VISIBLE == goodsFlagsList.visibility) {
                        // Each RecyclerView gets one horizontal layout manager, created the first
                        // time and reused on later binds.
                        if (null == goodsFlagsList.layoutManager) {
                            val manager = LinearLayoutManager(goodsFlagsList.context)
                            manager.orientation = LinearLayoutManager.HORIZONTAL
                            goodsFlagsList.layoutManager = manager
                        }
                        // An existing adapter is reused and fed the new flags. If it is not a
                        // QuickAdp, the safe cast leaves the list unchanged.
                        val flagAdapter = goodsFlagsList.adapter
                        val flagData = basebeans.getFlagData(basebeans)
                        // An empty flag list hides the RecyclerView but still goes on to create or
                        // update the adapter.
                        goodsFlagsList.visibility = if (flagData.size > 0) View.VISIBLE else View.GONE
                        if (null == flagAdapter) {
                            // The adapter-style bindings use the flag layout with the adapter
                            // suffix. The two plain layouts use the base flag layout.
                            val flagLayout = if (binding !is ItemCommonProductsLayoutBinding && binding !is ItemCommonProductsShoesLayoutBinding) {
                                R.layout.item_goods_common_key_flag_adapter
                            } else {
                                R.layout.item_goods_common_key_flag
                            }
                            // Each flag row binds its FlagKeyBean to BR.module, and nothing else.
                            goodsFlagsList.adapter = QuickAdp(goodsFlagsList.context,
                                    flagLayout,
                                    flagData
                            ) { flagBinding: ViewDataBinding, _: Int, flag: FlagKeyBean?, _: Boolean ->
                                flagBinding.setVariable(BR.module, flag)
                            }
                            // The spacing decoration is added only when the adapter is first
                            // created, so each RecyclerView holds exactly one. Every flag after
                            // the first gets 4dp on its left.
                            goodsFlagsList.addItemDecoration(object : RecyclerView.ItemDecoration() {
                                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                                    //标签之间的间距
                                    if (parent.getChildAdapterPosition(view) > 0) {
                                        outRect.left = CommonUtil.dip2px(view.context, 4f)
                                    }
                                }
                            })
                        } else {
                            (flagAdapter as? QuickAdp<FlagKeyBean, *>)?.updateData(flagData)
                        }
                    }
                }
                when {
                    // Same mapping as in the compact branch: translucent for layouts with color,
                    // square for shoe layouts, 0 when no binding matched.
                    hasPlaceHolder && hasColor ->  R.drawable.goods_defalut_translucent_placeholder_bg
                    hasPlaceHolder -> R.drawable.goods_defalut_translucent_square_placeholder_bg
                    else -> 0
                }
            }
        }
        // The image load runs only after all resizing, so the placeholder drawable fits the final
        // view size. The listener receives the whole binding.
        PictureUtil.loadImageWithListener(goodsImg.context,
                basebeans.getCurrentGoodsThumb(), placeholderDrawable, goodsImg,
                SetBeanImageListener(binding))
    }

    /**
     * Binds a Goods into the 730 layout. This layout has a fixed structure, so it needs no span or
     * grid tags, and it shows a selectable color strip.
     */
    private fun setBean730(binding: ItemCommonProductV730Binding,
                           basebeans: Goods,
                           viewType: Int) {

        // The placeholder group is shown only until the goods marks its placeholder as loaded.
        binding.groupPlaceholderContainer.visible(!basebeans.isPlaceholderLoaded)
        binding?.setVariable(BR.placeholderModel, placeholderModel)

        //========== 商品曝光 ================
        binding.root?.setTag(R.id.tag_impression_goods, basebeans)
        basebeans?.apply {
            isFavObs.set(SPUtils.getBoolean(UserInfoManager.get().userId
                    + "_" + virtual_goods_id))
        }

        // The more-color area appears only for more than five colors. Six colors show it, and a
        // null list counts as zero and hides it.
        binding.vMoreColorArea.visible((basebeans.goods_colors?.size ?: 0) > 5)

        // A new listener is attached on every bind, replacing the previous one, so it always holds
        // the current goods.
        binding.vMoreColorArea.setOnClickListener(MoreColorClickListener(binding, basebeans))

        // The tip navigates only when the XY href is non-empty and this delegate is not on the XY
        // activity page.
        binding.tvXyActivityDetailTips.setOnClickListener(object: View.OnClickListener {
            override fun onClick(bigTagTv: View) {
                val xyItemInfo = basebeans.XYItemInfo

                if (!xyItemInfo?.href.isNullOrEmpty() && !isXYActivity) {
                    //xy商品在CommonProductsPL中点击时打点
                    if (basebeans.isXY && this@CommonProductsListDelegate is CommonProductsPL) {
                        ProductTrackManager.trackClick("X for Y items")
                    }

                    RouteManager.parseHref(bigTagTv.context, xyItemInfo?.href ?: "")
                }
            }
        })

        val rvColorContainer: RecyclerView? = binding.rvColorContainer
        val colorContainerAdapter = rvColorContainer?.adapter

        // A style position of -1 is set to 0 before any adapter reads it, so the reuse path below
        // never gets -1.
        if (basebeans.currentStylePosition == -1) {
            basebeans.currentStylePosition = 0
        }

        // The color adapter is created once per RecyclerView. On creation the selection starts at
        // 0. On rebinds it takes the goods' current style position.
        if (null == colorContainerAdapter) {

            val adapter = QuickAdp(binding.root.context,
                    R.layout.item_common_product_colors,
                    basebeans.goods_colors,
                    ColorClickListener(basebeans, binding),
                    true
            ) { convertBinding: ItemCommonProductColorsBinding, _: Int, data: StyleAttr?, isLight: Boolean ->
                data?.let {
                    // Drawing of each color cell is handed to the goods-detail bridge, with the
                    // cached 18dp size and the cell's light flag.
                    AppDiffManager.getInstance().goodsDetailDiffBridge.
                            convertGoodsColors(convertBinding,
                                    it,
                                    isLight,
                                    colorSize)
                }
            }

            adapter.mSelectedPos = 0

            binding.rvColorContainer.adapter = adapter

            // The scroll listener is added only when the adapter is created, so each RecyclerView
            // gets one listener.
            binding.rvColorContainer.addOnScrollListener(ColorScrollListener(binding))

        } else {
            val goodsColors = basebeans.goods_colors
            // When the goods has no color list, the existing adapter is left as it is.
            if(null != goodsColors){
                (colorContainerAdapter as? QuickAdp<StyleAttr, *>)?.apply {
                    mSelectedPos = basebeans.currentStylePosition
                    updateData(goodsColors)
                }
            }
        }

        // Shoes get the square placeholder. All other goods, including when isShoe is not true,
        // get the translucent one.
        val placeholderDrawable: Int = if(true == basebeans.isShoe) {
            R.drawable.goods_defalut_translucent_square_placeholder_bg
        } else {
            R.drawable.goods_defalut_translucent_placeholder_bg
        }

        // The thumbnail is loaded last, with GoodsImageListener holding the 730 binding.
        PictureUtil.loadImageWithListener(binding.goodsImg.context,
                basebeans.getCurrentGoodsThumb(),
                placeholderDrawable,
                binding.goodsImg,
                GoodsImageListener(binding))
    }

}
