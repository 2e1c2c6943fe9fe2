/*
 * Binds one clearance goods cell, sizing the image for shoes and working out whether the price and
 * points fit on one line. That result is cached on the model and published through fillLine. Each
 * bind also registers an impression with the shared RecyclerViewItemShowUtils. Clicks go through a
 * single-click listener, which records a tracking event before the base click handling runs. bind
 * must run before a click or impression, because both read data, mPosition and the binding.
 */
package com.prirevik.fd.module.goods.vm

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.lifecycle.MutableLiveData
import com.prirevik.fd.R
import com.prirevik.fd.base.PreLoadBindProvider
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.adapter.SingleClickListener
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.ClearanceGoodsModel
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsClick
import com.prirevik.fd.databinding.ItemClearanceGoodsLayoutBinding
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KUIUtils
import com.prirevik.fd.utils.RecyclerViewItemShowUtils
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.widget.FDFontTextView
import net.lucode.hackware.magicindicator.buildins.UIUtil

class ClearanceGoodsRecyclerVM(private val itemShowUtils: RecyclerViewItemShowUtils) :
    BaseRecyclerViewVM<ClearanceGoodsModel>(), PreLoadBindProvider {

    private var mPosition: Int = 0

    var fillLine = MutableLiveData<Boolean?>()
    var data: ClearanceGoodsModel? = null

    /**
     * This is half of the screen width after 15dp margins on each side and 5dp gaps on each side.
     * With a 1080px screen at 3x density, that is (1080 - 90 - 30) / 2 = 480px. It is computed
     * lazily on first use.
     */
    private val mShoeHeight by lazy {
        (KUIUtils.getScreenW() - UIUtil.dip2px(context, 15.0) * 2 - UIUtil.dip2px(
            context,
            5.0
        ) * 2).div(2).toInt()
    }

    override fun bind(data: ClearanceGoodsModel, position: Int) {
        this.data = data
        this.mPosition = position
        (viewDataBinding as ItemClearanceGoodsLayoutBinding).run {
            goodsImage.layoutParams.apply {
                // Shoe images become a square of the column width with a shoe background; other
                // goods fill the parent and clear the background.
                if (data.isShoe) {
                    this.height = mShoeHeight
                    goodsImageLayout.setBackgroundResource(R.drawable.item_shoes_bg)
                } else {
                    this.height = FrameLayout.LayoutParams.MATCH_PARENT
                    goodsImageLayout.setBackgroundResource(0)
                }
            }

            // The model caches the fit result, so text is measured only on the first bind of each
            // model; later binds reuse the stored value.
            if (data.fillLine == null) {
                // Once the price is laid out, check whether price and points still fit on one line
                shopPrice.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // The listener is removed first, so the measurement runs only once per
                        // registration.
                        shopPrice.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        // The result is true when the formatted price is wider than the column
                        // width minus the points wrapper's width and the points text's width.
                        data.fillLine =
                            (shopPrice.paint.measureText(
                                CommonUtil.formatDollarRule(
                                    data.shop_price_exchange
                                )
                            ) > (mShoeHeight - includePointWrapLine.root.width.toFloat() - includePointWrapLine.root.findViewById<FDFontTextView>(
                                R.id.points
                            ).paint.measureText(
                                data.pointsExchange
                            )))
                        // Observers of fillLine are updated only after layout, so until then they
                        // see the value from this VM's previous bind, which starts as null.
                        fillLine.value = data.fillLine
                    }

                })
            } else {
                fillLine.value = data.fillLine
            }

            goodsTrackerImpression()

        }
    }

    override fun getBindView(): View? {
        return (viewDataBinding as ItemClearanceGoodsLayoutBinding).goodsImage
    }

    /**
     * The model is read when the click happens, so the position and item from the latest bind are
     * used.
     */
    fun goodsClick() = SingleClickListener { view ->
        this@ClearanceGoodsRecyclerVM.data?.let {
            mClickEvent.goodsClick(view.context, view, it as Goods, mPosition)
        }
    }

    /**
     * The property is initialised when the VM is constructed, so it is set before any click
     * listener can run.
     */
    private val mClickEvent = object : BaseAdapter.ClickListener() {
        override fun goodsClick(context: Context, view: View?, goods: Goods, position: Int) {
            // Tracking is recorded before the base handling, so it happens even if the base call
            // leaves the screen.
            this@ClearanceGoodsRecyclerVM.goodsTrackerClick(goods)
            super.goodsClick(context, view, goods, position)
        }
    }

    private fun goodsTrackerClick(goodsItem: Goods) {
        // Null thumbnail and element fields are sent as empty strings, and list_uri and list_type
        // are converted to text with toString.
        val clickTracker = GoodsClick(
            goodsItem.analysisExt["list_uri"].toString(),
            goodsItem.analysisExt["list_type"].toString(),
            goodsItem.virtual_goods_id.toString(),
            goodsItem.goods_thumb ?: "",
            goodsItem.analysisExt.page_position.toString(),
            goodsItem.analysisExt.absolute_position.toString(),
            goodsItem.analysisExt.page_size,
            goodsItem.analysisExt.page_no,
            goodsItem.analysisExt.element_id ?: "",
            goodsItem.analysisExt.element_url ?: "",
            goodsItem.picture_group,
            goodsItem.picture_batch
        )
        val generator = AppCommon(
            "buywithpoints",
            screenReferrer,
            uri
        )
        TrackerUtils.goodsClick(generator, clickTracker)
    }

    /**
     * viewDataBinding is force-unwrapped, so this must only run after a binding is attached, as it
     * is from bind.
     */
    private fun goodsTrackerImpression() {
        val impressionViewBean = RecyclerViewItemShowUtils.ImpressionViewBean(
            viewDataBinding!!.root,
            data as Goods,
            screenReferrer,
            uri,
            "buywithpoints",
            "list_activity",
            "list_clearance",
            mPosition,
            1f
        )
        // The root view is registered with the current position, so impressions are reported
        // against the latest bind.
        itemShowUtils.addTrackGoodsViewImpression(impressionViewBean)
    }
}
