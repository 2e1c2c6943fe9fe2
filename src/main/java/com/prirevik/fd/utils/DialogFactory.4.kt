package com.prirevik.fd.utils

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseMultiTypeAdp
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.StyleAttr
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.bean.wrapper.UserCouponWrapper
import com.prirevik.fd.databinding.DialogGoodsDetailSizeChooseBinding
import com.prirevik.fd.databinding.ItemGoodsDetailCouponItemBinding
import com.prirevik.fd.extensions.parse2Float
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.extensions.visible
import com.prirevik.fd.framework.base.adapter.Adapter
import com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsDetailModelV5
import com.prirevik.fd.manager.WasabiABTestManager
import com.prirevik.fd.module.coupon.ItemUnifiedCouponController
import com.prirevik.fd.widget.AnimateDialogFragment
import com.prirevik.fd.widget.FDFontTextView
import kotlin.jvm.internal.Ref
import org.jetbrains.anko.layoutInflater

class DialogFactory {
    fun createGoodsDetailPointsDlg(
        context: BaseUI<*>,
        userCouponWrapperList: List<UserCouponWrapper>,
        isCheckout: Boolean,
        shopPrice: String,
        addToChart: ((View, ItemGoodsDetailCouponItemBinding) -> Unit)?
    ): AnimateDialogFragment {


        val binding = DataBindingUtil.inflate<ItemGoodsDetailCouponItemBinding>(
            context.layoutInflater,
            R.layout.item_goods_detail_coupon_item, null, false
        )
        val pointsDialog = AnimateDialogFragment.newInstance(binding.root)
        pointsDialog.setWindowAnimations(R.style.pw_bottom_in_out_style)

        binding.lvCoupons.layoutManager = LinearLayoutManager(context)
        binding.lvCoupons.addItemDecoration(GoodsDetailPointsItemDecoration(context))

        // view type -> layout id
        val adpLayoutIds = mapOf(
            2 to R.layout.item_xy_content_dialog_layout,
            1 to ItemUnifiedCouponController.itemCouponLayoutId
        )
        val adp = BaseMultiTypeAdp(context, adpLayoutIds)
        adp.mDecorator = GoodsDetailPointsDecorator(context,shopPrice,userCouponWrapperList)

        // Each wrapper's getItemViewType must be 1 or 2, the keys of adpLayoutIds, or no layout is
        // mapped for it.
        adp.addAll(
            userCouponWrapperList.map { wrapper ->
                MultiTypeRecyclerItemData(wrapper.getItemViewType(), wrapper)
            }
        )
        binding.lvCoupons.adapter = adp

        // The add to cart button shows only when the isGoodsDetail2New test flag is off; its
        // click, label and background are still configured either way.
        binding.addToCartBtn.visible(!WasabiABTestManager.getInstance().isGoodsDetail2New)
        binding.addToCartBtn.setOnClickListener(GoodsDetailPointsAddToCart(addToChart,binding,pointsDialog))
        binding.outsideView.setOnClickListener(GoodsDetailPointsOutsideClick(pointsDialog))
        binding.ivClose.setOnClickListener(GoodsDetailPointsCloseClick(pointsDialog))


        // The same button serves as checkout or add to cart; only the background selector and the
        // label change.
        if (isCheckout) {
            binding.addToCartBtn.setBackgroundResource(R.drawable.selector_color_black_cccccc_checked)
            binding.addToCartBtn.text = CommonUtil.getText(R.string.app_checkout_title)

        } else {
            binding.addToCartBtn.setBackgroundResource(R.drawable.selector_color_black_cccccc)
            binding.addToCartBtn.text = CommonUtil.getText(R.string.app_add_to_cart)
        }

        return pointsDialog
    }

    fun createGoodsDetailSizeChooseDlgV5(
        context: Context,
        elasticity: String = "",
        position: Int?,
        isShore: Boolean?,
        sizeList: java.util.ArrayList<StyleAttr>,
        isSupriseGift: Boolean,//是否是supprise
        isClearSale: Boolean,//是否是clearsale
        colorStyleId: Int,
        goodsDetailModelV5: GoodsDetailModelV5,
        sizeChartF: ((Int) ->  Unit)?,
        dismissF: ((Int) -> Unit)?,
        sizeChoose: ((Int, Int, FDFontTextView, View) -> Unit)?
    ): AnimateDialogFragment {
        val binding = DataBindingUtil.inflate<DialogGoodsDetailSizeChooseBinding>(
            context.layoutInflater,
            R.layout.dialog_goods_detail_size_choose, null, false
        )

        val dialog = AnimateDialogFragment.newInstance(binding.root)
        dialog.setWindowAnimations(R.style.pw_bottom_in_out_style)

        // Starts at -1 so SizeChooseAddToCart can tell that no size has been tapped; the adapter
        // writes the tapped index into this shared holder.
        val clickedPosition = Ref.IntRef()
        clickedPosition.element = -1

        // With an empty size list no adapter is attached and no stock tips are shown, but the
        // buttons and prices below are still set up.
        if (!sizeList.isNullOrEmpty()) {
            // One size chart entry per size, in the same order as sizeList, so index i in both
            // lists refers to the same size; a null isShore counts as false.
            val sizeChartArr = ArrayList<Any>(sizeList.size)

            for (i in 0 until sizeList.size) {
                sizeChartArr.add(
                    SizeChartUtils.getInstance().getSizeChartByCountryAndSize(
                        sizeList[i].attr_value,
                        isShore ?: false
                    )
                )
            }

            // shared holder so the adapter can reach itself once it is created
            val sizeChooseAdapter = Ref.ObjectRef<Adapter<StyleAttr>?>()
            // The holder exists before the adapter so the adapter can be handed a reference to
            // itself; element stays null until this assignment finishes.
            sizeChooseAdapter.element = null
            sizeChooseAdapter.element = SizeChooseAdapter(goodsDetailModelV5,isClearSale, binding, clickedPosition, sizeList, context, sizeChartF, sizeChooseAdapter,
                isShore, context, sizeList, R.layout.size_chart_item_layout)

            binding.flLayout.adapter = sizeChooseAdapter.element

            (sizeChooseAdapter.element as SizeChooseAdapter).updateStockTips(
                goodsDetailModelV5.mSelectSizeStyleId,
                goodsDetailModelV5.currentStyleId
            )
        }


        binding.addToCartBtn.setOnClickListener(SizeChooseAddToCart(clickedPosition,dismissF,dialog))

        if(isClearSale){
            binding.addToCartBtn.text = CommonUtil.getText(R.string.app_buy_now)
        }else{
            binding.addToCartBtn.text = CommonUtil.getText(R.string.app_add_to_cart)
        }

        binding.outsideView.setOnClickListener(SizeChooseOutsideClick(dismissF,dialog))


        // The elasticity label and icon stay in their layout default state unless a non-empty text
        // is given.
        if(!TextUtils.isEmpty(elasticity)){
            binding.ftvElasticity.text = elasticity
            binding.ftvElasticity.visibility = View.VISIBLE
            binding.ivElasticity.visibility = View.VISIBLE
        }

        val currentProductItem = goodsDetailModelV5.currentProduct

        // Refreshes the product status before its prices are read for the labels below; a null
        // product leaves both price labels empty.
        currentProductItem?.let { refreshStatus(it) }
        binding.shopPrice.text = currentProductItem?.kShopPrice?.get()
        binding.clearsaleShopPrice.text = currentProductItem?.kShopPrice?.get()

       if (TextUtils.isEmpty(currentProductItem?.market_price_exchange ?: "")) {
            binding.marketPrice.visibility = View.GONE
            binding.clearsaleMarketPrice.visibility = View.GONE
       } else if (currentProductItem?.market_price_exchange?.parse2Float() ?: 0f > 0) {
            currentProductItem?.market_price_exchange.let {
                binding.marketPrice.text =  CommonUtil.formatDollarRule(it ?: "")
                binding.clearsaleMarketPrice.text =  CommonUtil.formatDollarRule(it ?: "")
            }

            binding.marketPrice.visibility = CommonUtil.getMarketPriceVisibility(currentProductItem)
            binding.clearsaleMarketPrice.visibility = CommonUtil.getMarketPriceVisibility(currentProductItem)

           // INVISIBLE from getMarketPriceVisibility means the market price is withdrawn, so both
           // labels collapse to GONE here instead of keeping their space.
           if(CommonUtil.getMarketPriceVisibility(currentProductItem) == View.INVISIBLE){//若是INVISIBLE,说明要废掉价格，单独处理
               binding.marketPrice.visibility = View.GONE
               binding.clearsaleMarketPrice.visibility = View.GONE
           }

           // Assigning the flags replaces any other paint flags the view had, leaving only the
           // strike-through on both market prices.
           binding.marketPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
           binding.clearsaleMarketPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            binding.marketPrice.visibility = View.GONE
            binding.clearsaleMarketPrice.visibility = View.GONE
        }
       //如果是clearsale,底部再加一个布局，
       if(isClearSale){
           binding.llBottomLeftContainerClearsale.visibility = View.VISIBLE
           binding.ftvPoints.text = currentProductItem?.defaultPoints ?: ""
           // Points are shown only when defaultPoints parses to a positive integer; empty or
           // unparsable text falls back to 0 and hides the row.
           if(TextUtils.isEmpty(currentProductItem?.defaultPoints ?: "")){
               binding.llPoints.visibility = View.GONE
           }else if (currentProductItem?.defaultPoints?.parse2Int(0) ?: 0 > 0) {
               binding.llPoints.visibility = View.VISIBLE
           } else {
               binding.llPoints.visibility = View.GONE
           }


       }else{
           binding.llBottomLeftContainer.visibility = View.VISIBLE
       }

        return dialog
    }

}
