package com.prirevik.fd.kotlin.module.goodsdetail.v5

import android.text.TextUtils
import android.view.View
import android.widget.BaseAdapter
import com.prirevik.fd.R
import com.prirevik.fd.base.quickpullload.BaseDecorator
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonClickWithTag
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.StyleAttr
import com.prirevik.fd.databinding.ItemSizeLayoutV5Binding
import com.prirevik.fd.framework.base.adapter.Adapter
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.widget.AnimateDialogFragment

class GoodsDetailModelV5(val mContext: BaseUI<*>, private val mPresenter: GoodsDetailPresenterV5) : BaseDecorator() {
    var mProduct: Goods? = null
    private var mSelectSizeStyleId = 0
    var mClickEvent: GoodsClickEventV5? = null
    private var mUserCouponsDialog: AnimateDialogFragment? = null

    fun showUnUsedCoupon() {
        TrackerUtils.commonClick(AppCommon("product", (mContext as GoodsDetailActivityV5).screenReferrer, (mContext as GoodsDetailActivityV5).uri()),CommonClick("benefits","",null,"goods_benefits", "goods_benefits","","button",null,"1"))
        // Coupons are fetched only when none are cached; the dialog then opens from the load
        // callback, so it never shows before data exists.
        if (mPresenter.mUserCouponWrapper.isEmpty()) {
            mPresenter.loadCoupons{
                createCouponsDialog()
            }
        }else{
            createCouponsDialog()
        }
    }

    private fun createCouponsDialog(){
        val datas = mPresenter.mUserCouponWrapper
        val isCheckout = isCheckout()
        // A missing exchange price is passed as "0" so the dialog always gets a price string.
        mUserCouponsDialog = DialogFactory.createGoodsDetailPointsDlg(mContext, datas, isCheckout, mProduct?.shop_price_exchange?:"0") { view, tag ->
            val pos = mProduct?.mSelectedPosition?.get()?:-1
            // A position of -1 means no size is selected yet, so the click is tracked as a size
            // prompt rather than an add to cart; both paths still go to add2CartClick with that
            // position.
            if(pos==-1){
                TrackerUtils.commonClick(AppCommon("product", (mContext as GoodsDetailActivityV5).screenReferrer, (mContext as GoodsDetailActivityV5).uri()),CommonClick("benefits_size_choose","", "", "goods_size_choose","goods_size_choose","","button","","1"))
            }else{
                TrackerUtils.commonClick(AppCommon("product", (mContext as GoodsDetailActivityV5).screenReferrer, (mContext as GoodsDetailActivityV5).uri()),CommonClickWithTag("benefits_add_to_cart","", "","detail_add_to_cart","detail_add_to_cart","","button","","1",mProduct?.picture_group?:"",mProduct?.picture_batch?:""))
            }
            mClickEvent?.add2CartClick(view, pos)
        }
        mUserCouponsDialog?.show(mContext.getSupportFragmentManager(), "use coupons")
    }

    var sizeChartDatas: List<StyleAttr>? = null
        private set
    var sizeChartAdatper: Adapter<StyleAttr>? = null

    private fun convertSizeChart(
        binding: ItemSizeLayoutV5Binding,
        datas: List<*>?,
        isShoe: Boolean
    ) {
        // These impressions are sent each time the size section is bound, not once per screen.
        TrackerUtils.commonImpression(AppCommon("product", (mContext as GoodsDetailActivityV5).screenReferrer, (mContext as GoodsDetailActivityV5).uri()),"detail_size_chart","detail_size_chart",listOf(
            CommonImpressionItem(null,null, "1", "size_chart", "button",null)))
        TrackerUtils.commonImpression(AppCommon("product", (mContext as GoodsDetailActivityV5).screenReferrer, (mContext as GoodsDetailActivityV5).uri()),"goods_size","goods_size",listOf(
            CommonImpressionItem(null,null, "1", "size", "button",null)))
        // Every element is checked before the unchecked cast, so a list holding any non-StyleAttr
        // falls back to an empty list instead of failing later in the adapter.
        sizeChartDatas = if (datas != null && datas.all { it is StyleAttr }) {
            datas as List<StyleAttr>
        } else {
            ArrayList<StyleAttr>()
        }
        // The size detail views start hidden and are only shown again by setupSizeDetail for a
        // single preselected size.
        binding.sizeDetailRv.visibility = View.GONE
        binding.scrollFlag.visibility = View.GONE
        binding.sizeDetailTv.visibility = View.GONE

        binding.ftvMoreSize?.setOnClickListener {
            TrackerUtils.commonClick(AppCommon("product", (mContext as GoodsDetailActivityV5).screenReferrer, (mContext as GoodsDetailActivityV5).uri()),CommonClick("size_chart","",null,"detail_size_chart","detail_size_chart","","button",null,"1"))
            mClickEvent?.sizeChartClick()
        }

        // 设置试穿评价
        if(!TextUtils.isEmpty(mProduct?.commentAvgSize)){
            var fitStr = CommonUtil.getString(R.string.app_detail_review_true_to_size)
            mProduct?.commentAvgSize?.let {avg->
                val f1 = avg.toFloat()
                // commentAvgSize is read as a fit score where exactly 0.5 means true to size,
                // below it small and above it large; a non-numeric value makes toFloat throw.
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

        // The adapter is built once; later calls only re-mark selection by mSelectSizeStyleId and
        // replace its data, so the grid keeps its adapter across refreshes.
        if (sizeChartAdatper == null) {
            val item =
                if (sizeChartDatas?.size == 1) sizeChartDatas?.get(0) else null
            if (item != null && !TextUtils.isEmpty(item.size_data)) {
                item.setSelected(true)
                setupSizeDetail(null, item.size_data_update, binding)
            } else {
                binding.sizeDetailRv.visibility = View.GONE
                binding.scrollFlag.visibility = View.GONE
                binding.sizeDetailTv.visibility = View.GONE
            }
            sizeChartAdatper = ConvertSizeChartAdapter(
                this@GoodsDetailModelV5,
                binding,
                mContext,
                sizeChartDatas, intArrayOf(R.layout.size_chart_item_layout_adapter)
            )
            binding.flLayout?.setAdapter(sizeChartAdatper as BaseAdapter?)
        } else {
            if (null != sizeChartDatas) {
                for (d in sizeChartDatas!!) {
                    d.setSelected(d.style_id == mSelectSizeStyleId)
                }
            }
            sizeChartAdatper!!.replaceAll(sizeChartDatas)
        }
        // Stock tips are refreshed on every call so they match the current selection, whether the
        // adapter was just created or reused.
        updateStockTips(mSelectSizeStyleId, getCurrentStyleId())
    }
}
