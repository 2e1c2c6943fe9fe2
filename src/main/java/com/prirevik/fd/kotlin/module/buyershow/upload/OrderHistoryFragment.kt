/*
 * Shows the user's order history in a full-screen translucent dialog and reports the chosen order
 * back through a BuyerShowUploadVM scoped to the host activity. onViewCreated builds a multi-type
 * adapter whose decorator sends each bound row to convertData. It also connects pull-to-refresh
 * and load-more to updateHistoryData and observes two page streams, orderHistoryData for refresh
 * and loadMoreHistoryData for further pages. convertDataForMain turns each page into rows. Tapping
 * an order row or its goods strip posts that order's order_sn to selectedOrderData and closes the
 * dialog.
 */
package com.prirevik.fd.kotlin.module.buyershow.upload

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseMultiTypeAdp
import com.prirevik.fd.base.adapter.BindingViewHolder
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.bean.Order
import com.prirevik.fd.bean.OrderGoods
import com.prirevik.fd.bean.OrderListPageData
import com.prirevik.fd.databinding.FragmentOrderHistoryBinding
import com.prirevik.fd.databinding.ItemOrderHistoryContentBinding
import com.prirevik.fd.databinding.ItemOrderHistoryTitleTipsBinding
import com.prirevik.fd.databinding.ItemUploadBuyerShowOrderHistoryBinding
import com.prirevik.fd.utils.CommonUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import java.util.Locale

class OrderHistoryFragment : AppCompatDialogFragment(){

    /**
     * Created once in onViewCreated and reused if the view is created again, so rows already added
     * stay in this adapter.
     */
    private var mAdapter : BaseMultiTypeAdp? = null
    private var mBinding : FragmentOrderHistoryBinding? = null

    /**
     * Assigned in onViewCreated from the activity's ViewModelProvider, so this dialog and its host
     * activity share one instance; it stays null when there is no activity.
     */
    var mBuyerShowUploadVM : BuyerShowUploadVM?=null

    /**
     * Row view types; each one is a key in mLayoutMap that selects the layout BaseMultiTypeAdp
     * inflates.
     */
    private val TYPE_TITLE_TIPS = 1
    private val TYPE_ORDER_CONTENT = 2

    // 1050 is the view type of the empty placeholder item
    private val mLayoutMap : Map<Int, Int> = mapOf(
        Pair(TYPE_TITLE_TIPS,R.layout.item_order_history_title_tips),
        Pair(TYPE_ORDER_CONTENT,R.layout.item_order_history_content),
        Pair(1050,R.layout.k_orderlist_empty_view_layout)
    )

    companion object{

        // Takes no arguments; all data arrives later through the shared view model.
        fun newInstance() : OrderHistoryFragment {
            val fragment = OrderHistoryFragment()
            fragment.arguments = null
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A frameless dialog with a translucent theme lets the layout draw its own dimmed outside
        // area.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Translucent_NoTitleBar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Dims the host activity while the dialog is open; onDismiss sets the alpha back to 1.0.
        CommonUtil.setBackgroundAlpha(activity, 0.5f)
        // The enter and exit animation style depends on the layout direction.
        if (activity != null && CommonUtil.isRtl(activity as Context)){
            dialog?.window?.setWindowAnimations(R.style.left_to_right_anim)
        }else{
            dialog?.window?.setWindowAnimations(R.style.left_to_right_anim_ltr)
        }
        mBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_order_history, container,false)
        return mBinding?.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Restores full opacity before the dismissal goes on, so the host is not left dimmed.
        CommonUtil.setBackgroundAlpha(activity, 1.0f)
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        mBinding?.let {
            activity?.let { c->

                if (mAdapter == null){
                    // The decorator runs on every bind, and only holders that are
                    // BindingViewHolder reach convertData with their binding.
                    mAdapter = BaseMultiTypeAdp(c,mLayoutMap)
                    mAdapter?.let { a->
                        a.mDecorator = { holder: RecyclerView.ViewHolder, pos: Int, itemViewType: Int, data: MultiTypeRecyclerItemData ->
                            if (holder is BindingViewHolder<*>){
                                convertData(holder.binding as ViewDataBinding,pos,itemViewType,data)
                            }
                        }
                    }
                        ?: throw NullPointerException()
                }

                it.orderHistoryRv.layoutManager = LinearLayoutManager(c)
                it.orderHistoryRv.adapter = mAdapter
            }

            // Tapping the outside area closes the dialog; dismissAllowingStateLoss does not throw
            // if the state has already been saved.
            it.outsideView.setOnClickListener {
                dismissAllowingStateLoss()
            }

            it.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Load-more posts false and refresh posts true, and the view model decides
                    // which page to fetch. The view model is read when the callback runs, so
                    // assigning it later in this method still works.
                    mBuyerShowUploadVM?.updateHistoryData?.postValue(false)

                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    mBuyerShowUploadVM?.updateHistoryData?.postValue(true)

                }
            })

        }
        // Must run before the observers below, which are only registered when this lookup found a
        // view model.
        activity?.let { a->
            mBuyerShowUploadVM = ViewModelProviders.of(a).get(BuyerShowUploadVM::class.java)
        }


        mBuyerShowUploadVM?.let { vm->
            vm.orderHistoryData?.observe(this,Observer<OrderListPageData> {
                // A refresh starts over, so the no-more-data flag is cleared to allow load-more
                // again.
                mBinding?.refreshLayout?.finishRefresh()
                mBinding?.refreshLayout?.setNoMoreData(false)

                if (it != null){
                    val list = convertDataForMain(it,false)
                    mAdapter?.addAll(list)
                    // A lone 1050 row means the first page had no orders, so both gestures are
                    // turned off.
                    if (list.size == 1 && list[0].mViewType == 1050){
                        mBinding?.refreshLayout?.setEnableRefresh(false)
                        mBinding?.refreshLayout?.setEnableLoadMore(false)
                    }

                }else{
                    // A null first page also turns both gestures off.
                    mBinding?.refreshLayout?.setEnableRefresh(false)
                    mBinding?.refreshLayout?.setEnableLoadMore(false)
                }

            })

            vm.loadMoreHistoryData?.observe(this,Observer<OrderListPageData> {
                // Only stops the load-more spinner; refresh state is left alone.
                mBinding?.refreshLayout?.finishLoadMore()

                if (it != null){
                    val list = convertDataForMain(it,true)
                    mAdapter?.addAll(list,true)
                    // convertDataForMain returns an empty list for a load-more page with no
                    // orders, which marks the list as finished.
                    if (list.isEmpty()){
                        mBinding?.refreshLayout?.setNoMoreData(true)
                    }

                }else{

                    mBinding?.refreshLayout?.setNoMoreData(true)
                }


            })
        }


    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // requestFeature has to be called before the dialog's content is set, and
        // super.onActivityCreated sets it.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        super.onActivityCreated(savedInstanceState)
        // Both -1 values are MATCH_PARENT, so the dialog window fills the screen.
        dialog?.window?.setLayout(-1,-1)
    }

    /**
     * Binds a single row. The binding class is checked before use, so a row whose view type does
     * not match its binding is left unbound.
     */
    fun convertData(binding: ViewDataBinding, pos:Int, viewType:Int, data: Any?) {
        if (data is MultiTypeRecyclerItemData){
            var mData = data.mData
            if (viewType == TYPE_TITLE_TIPS){
                if (binding is ItemOrderHistoryTitleTipsBinding){

                    val tipTips = resources.getString(R.string.app_gallery_tips)
                    val tips = resources.getString(R.string.app_gallery_order_history_tip)

                    // For example, with the title "Tips" the text reads "Tips: …". indexOf returns
                    // 0 and secondHalfIndex is 0+4+1=5, so the colour span covers "Tips:".
                    val spannableTextTips =  SpannableString(String.format(Locale.US,"%s: %s",tipTips,tips))

                    // highlight the title part including the following colon
                    val firstHalfIndex = spannableTextTips.indexOf(tipTips)
                    val secondHalfIndex = (firstHalfIndex+tipTips.length+1)
                    if (secondHalfIndex > firstHalfIndex) {
                        spannableTextTips.setSpan(ForegroundColorSpan(
                            resources.getColor(R.color.color_ff847a)),
                            firstHalfIndex,
                            secondHalfIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                    }
                    binding.titleTv.text = spannableTextTips

                }
            }else if (viewType == TYPE_ORDER_CONTENT){
                if (binding is ItemOrderHistoryContentBinding){
                    // mData is the Order that convertDataForMain stored for this row.
                    if (mData is Order) {
                        val order = mData

                        binding.run {
                            this.orderSnTv.text = String.format(Locale.US,"%s: %s",resources.getString(R.string.app_acc_orderdetail_number),order.order_sn)
                            this.dateTimeTv.text = order.order_time

                            // Selecting a row hands the order number to the view model and closes
                            // the dialog.
                            this.root.setOnClickListener {
                                mBuyerShowUploadVM?.selectedOrderData?.postValue(order.order_sn)
                                dismissAllowingStateLoss()
                            }

                            // taps on the goods list select the order as well
                            val gestureScanner = GestureDetector(context,object : GestureDetector.SimpleOnGestureListener(){
                                override fun onSingleTapUp(e: MotionEvent?): Boolean {
                                    // Also passes the tap to orderRecyclerGoodsParent before the
                                    // order is selected.
                                    binding.orderRecyclerGoodsParent.onTouchEvent(e)

                                    mBuyerShowUploadVM?.selectedOrderData?.postValue(order.order_sn)

                                    dismissAllowingStateLoss()

                                    return true
                                }
                            })

                            // The nested goods list would otherwise take taps over the row.
                            // Returning the detector's result lets other touches still reach the
                            // list.
                            this.orderGoodsRecyclerview.setOnTouchListener(object : View.OnTouchListener{
                                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                                    return gestureScanner.onTouchEvent(
                                        event)
                                }
                            })

                            context?.let {
                                // A new adapter is built on each bind because rows are recycled
                                // and must show only this order's goods.
                                val adp = QuickAdp<OrderGoods, ItemUploadBuyerShowOrderHistoryBinding>(it,
                                    R.layout.item_upload_buyer_show_order_history,
                                    order.orderGoodsList) { holder: ItemUploadBuyerShowOrderHistoryBinding, pos: Int, data: OrderGoods?, postAttachView: Boolean ->

                                            val orderGoods = data!!
                                            // goods_number is changed in place on the OrderGoods
                                            // object. Gift labels replace the quantity outright.
                                            if (orderGoods.`is_gift`) {
                                                orderGoods.goods_number = context!!.getString(R.string.app_free_gift)
                                            } else if (orderGoods.`is_surprise_gift`) {
                                                if (orderGoods.`is_surprise_gift_expired`) {
                                                    orderGoods.goods_number = context!!.getString(R.string.app_expired)
                                                } else {
                                                    orderGoods.goods_number = context!!.getString(R.string.app_surprisegift_title)
                                                }
                                            } else if (orderGoods.goods_number == null ||
                                                !orderGoods.goods_number!!.startsWith("x")) {
                                                orderGoods.goods_number = "x" + orderGoods.goods_number
                                            }
                                            holder.module = orderGoods
                                        }
                                orderGoodsRecyclerview.adapter = adp

                                // Goods scroll sideways inside each order row.
                                orderGoodsRecyclerview.layoutManager = LinearLayoutManager(orderGoodsRecyclerview.context).apply {
                                    this.orientation = LinearLayoutManager.HORIZONTAL
                                }
                            }



                        }

                    }
                }
            }
        }

    }

    /**
     * isLoad is true for load-more pages, which get no header and no placeholder. A first page
     * with 3 orders gives [tip, o1, o2, o3]. An empty first page gives a single 1050 row, and an
     * empty load-more page gives [].
     */
    private fun convertDataForMain(data: OrderListPageData , isLoad :Boolean): ArrayList<MultiTypeRecyclerItemData> {
        var list = ArrayList<MultiTypeRecyclerItemData>()

        if (data == null || data.orders.isNullOrEmpty()){
            if (!isLoad) {
                list.add(
                    MultiTypeRecyclerItemData(1050,
                        ""))
            }
            return list
        }

        if (!isLoad) {
            // The header row carries a plain Any(), since convertData draws the tip text from
            // resources alone.
            list.add(MultiTypeRecyclerItemData(TYPE_TITLE_TIPS, Any()))
        }
        data.orders?.let {
            list.addAll(it.map {order ->
                MultiTypeRecyclerItemData(TYPE_ORDER_CONTENT, order)
            })
        }

        return list
    }

}
