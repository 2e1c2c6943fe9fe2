/*
 * Backs an order-list screen by loading pages of orders through OrderListRepository, turning each
 * page into typed recycler items, and posting them to LiveData. A refresh goes to multiDataListLD
 * and a later page goes to loadMoreMultiDataListLD. Order actions (cancel, confirm receipt,
 * reorder, load detail) show and hide a spinner through loadingStatusLD. Taps from the list are
 * passed on as one-shot SingleLiveEvent values that the screen observes. The paging cursor mAfter
 * is shared by all list requests: a refresh resets it to 1, and each response replaces it with the
 * cursor it returns.
 */
package com.prirevik.fd.kotlin.module.order

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.prirevik.fd.R
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.vm.BaseVM
import com.prirevik.fd.bean.CommentOrderGoodsData
import com.prirevik.fd.bean.Order
import com.prirevik.fd.bean.OrderGoods
import com.prirevik.fd.bean.OrderListPageData
import com.prirevik.fd.bean.model.OrderBean
import com.prirevik.fd.bean.model.OrderDetailBean
import com.prirevik.fd.bean.type.PayType
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.livedata.SingleLiveEvent
import com.prirevik.fd.utils.CommonUtil

class OrderStatusPageViewModel:BaseVM() {

  val emptyButtonClickEvent = SingleLiveEvent<Void>()
  val singleOrderClickEvent = SingleLiveEvent<String>()
  val unPaidCancelClickEvent = SingleLiveEvent<Order>()
  val unPaidPayClickEvent = SingleLiveEvent<Order>()
  val preparingCancelEvent = SingleLiveEvent<Order>()
  val questionMarkClickEvent = SingleLiveEvent<Void>()
  val receiveGoodsClickEvent = SingleLiveEvent<Order>()
  val commentClickEvent = SingleLiveEvent<Order>()
  val commentButtonClickEvent = SingleLiveEvent<CommentOrderGoodsData>()
  val reorderClickEvent = SingleLiveEvent<Int>()
  val worryFreeReturnClickEvent = SingleLiveEvent<Order>()
  val viewDetailClickEvent = SingleLiveEvent<String>()
  /**
   * Carries true when the order was paid with either Klarna option, and false for any other
   * payment type.
   */
  var extraInfoClickEvent = SingleLiveEvent<Boolean>()

  val multiDataListLD = MutableLiveData<List<MultiTypeRecyclerItemData>>()
  val loadMoreMultiDataListLD = MutableLiveData<List<MultiTypeRecyclerItemData>>()
  val loadingStatusLD = MutableLiveData<Boolean>()
  val reorderSuccessLD = MutableLiveData<Boolean>()
  /**
   * Created only on first access. It is filled by getOrderDetailStatus.
   */
  val currentOrderStatusDetailLD by lazy {
    MutableLiveData<OrderDetailBean>()
  }


  /**
   * Paging cursor. A refresh resets it to 1, and each list response overwrites it with its own
   * after value.
   */
  private var mAfter = 1
  private val mTaskRepository: OrderListRepository by lazy {
    OrderListRepository(viewModelScope)
  }

  // View types: 1010 notice, 1015 order, 1050 empty page
  private fun convertData4Domain(data: OrderListPageData, isRefresh: Boolean) {
    val results = mutableListOf<MultiTypeRecyclerItemData>()
    // The notice goes only at the top of a refresh, so later pages do not repeat it.
    if (isRefresh) {
      data.notice?.also {
        if (it.isNotEmpty()) {
          results.add(MultiTypeRecyclerItemData(1010, it))
        }
      }
    }
    data.orders?.also { list ->
      results.addAll(list.map {
        MultiTypeRecyclerItemData(1015, it)
      })
    }
    // The check is true when orders is null or empty. A refresh with orders = null gives [notice?,
    // empty page]. A load-more with an empty list posts an empty list.
    if (data.orders?.isEmpty() != false && isRefresh) {
      results.add(MultiTypeRecyclerItemData(1050, Any()))
    }
    if (isRefresh) {
      // postValue lets the repository callback deliver the result from any thread.
      multiDataListLD.postValue(results)
    } else {
      loadMoreMultiDataListLD.postValue(results)
    }
  }

  fun requestOrderListData(type: Int, isRefresh: Boolean? = false) {
    if (isRefresh == true) {
      mAfter = 1;
    }
    // mAfter changes only when the response arrives, so a second request sent before then asks for
    // the same cursor.
    mTaskRepository.getOrderPageList(type, mAfter) {
      // A null isRefresh is treated as a load-more.
      convertData4Domain(it, isRefresh ?: false)
      mAfter = it.after
    }
  }

  fun requestDelUnPaidOrder(orderSn: String, succFun: () -> Unit) {
    // No failure handler is passed here. The caller's succFun runs before the toast is shown.
    mTaskRepository.delUnPaidOrder(orderSn) {
      succFun()
      CommonUtil.ToastS(R.string.app_acc_orders_canceled_tip)
    }
  }

  fun requestReceiveGoodsClick(orderSn: String, succFun: (OrderBean) -> Unit) {
    loadingStatusLD.postValue(true)
    // Both lambdas clear the spinner, but only the second one passes the OrderBean to succFun.
    mTaskRepository.requestReceiveGoods(orderSn, {
      loadingStatusLD.postValue(false)
    }, {
      loadingStatusLD.postValue(false)
      succFun(it)
    })
  }

  fun requestOrderCancel(orderSn: String, callback: (Boolean) -> Unit) {
    // setValue must run on the main thread, unlike the postValue calls used by the other requests.
    loadingStatusLD.setValue(true)
    // The first lambda reports true and the second reports false, so the caller only learns which
    // path ran.
    mTaskRepository.getOrderCancel(orderSn, {
      loadingStatusLD.setValue(false)
      callback(true)
    }, {
      loadingStatusLD.setValue(false)
      callback(false)
    })
  }

  fun getOrderDetailStatus(orderSn: String) {
    loadingStatusLD.setValue(true)
    mTaskRepository.getOrderDetailStatus(orderSn, {
      loadingStatusLD.setValue(false)
    }, {
      loadingStatusLD.setValue(false)
      currentOrderStatusDetailLD.postValue(it)
    })
  }

  /**
   * Below are business logic
   */
  //-----------------------------------------------------------------------------------------------------------------//
  fun getOrderSnStr(order: Order): String {
    return String.format("%s: %s", CommonUtil.getText(R.string.app_acc_orderdetail_number), order.order_sn);
  }

  fun getOrderItemsNum(order: Order): String {
    // Three goods fill the plural template with "3". One or zero goods use the singular form, for
    // example "1 " followed by the singular label.
    return if (order.order_goods_number > 1) {
      String.format(CommonUtil.getText(R.string.app_checkout_summary_items), order.order_goods_number.toString())
    } else {
      "${order.order_goods_number} ${CommonUtil.getText(R.string.app_checkout_summary_item)}"
    }
  }

  fun getOrderTotalPrice(order: Order) = CommonUtil.formatDollarRule(order.order_amount, order.currency)

  fun getOrderRewardPointsFlagStr(order: Order): String {
    var str = ""
    // Example: singlePoints 10, paymentRewardPoints "5" and pointsMultiple 2 give "15*2" in the
    // placeholder. If the template has no {$points} placeholder, the result stays empty.
    if (order.singlePoints > 0 || order.paymentRewardPoints.parse2Int() > 0) {
      val rewardTips = CommonUtil.getText(R.string.app_common_points_reward)
      val totalPoints = order.singlePoints + order.paymentRewardPoints.parse2Int()
      if (order.pointsMultiple > 1) {
        if (rewardTips.contains("{\$points}"))
          str = rewardTips.replace("{\$points}", "${totalPoints}*${order.pointsMultiple}");
      } else {
        if (rewardTips.contains("{\$points}"))
          str = rewardTips.replace("{\$points}", totalPoints.toString());
      }
    }
    return str;
  }

  fun getOrderItemGoodsFlag(orderGoods: OrderGoods): String {
    // A normal gift wins over a surprise gift. An expired surprise gift shows the expired label,
    // and any other goods get an empty string.
    return if (orderGoods.is_gift) CommonUtil.getText(R.string.app_free_gift)
    else if (orderGoods.is_surprise_gift) {
      return if (orderGoods.is_surprise_gift_expired) CommonUtil.getText(R.string.app_expired)
      else CommonUtil.getText(R.string.app_surprisegift_title)
    } else {
      ""
    }
  }

  fun getOrderItemGoodsPrice(order: Order, orderGoods: OrderGoods) = CommonUtil.formatDollarRule(orderGoods.shop_price, order.currency)

  //-----------------------------------------------------------------------------------------------------------------//


  /**
   * Below are Listener(observer)
   */
  //-----------------------------------------------------------------------------------------------------------------//
  fun onEmptyPageButtonClick() {
    emptyButtonClickEvent.call()
  }

  fun onSingleOrderClick(orderSn: String?) {
    // A null order number is passed on as is. onViewDetailCLick drops null and empty values
    // instead.
    singleOrderClickEvent.setValue(orderSn)
  }

  fun onUnPaidCancelClick(order: Order) {
    unPaidCancelClickEvent.setValue(order)
  }

  fun onUnPaidPayClick(order: Order) {
    unPaidPayClickEvent.setValue(order)
  }

  fun onPreParingCancelClick(order: Order) {
    preparingCancelEvent.setValue(order)
  }

  fun onQuestionMarkClick() {
    questionMarkClickEvent.call()
  }

  fun onReceiveGoodsClick(order: Order) {
    receiveGoodsClickEvent.setValue(order)
  }

  fun onCommentClick(order: Order) {
    commentClickEvent.setValue(order)
  }

  fun onCommentButtonClick(orderSn: String, orderGoods: OrderGoods) {
    // A comment_type of "1" is tracked as an image upload, and every other value as a plain
    // comment.
    OrderListTrackManager.trackClick(if (orderGoods.comment_type == "1") "upload image" else "comment")
    commentButtonClickEvent.setValue(CommentOrderGoodsData(orderSn, orderGoods))
  }

  fun onExtraInfoClick(order: Order) {
    extraInfoClickEvent.setValue(order.paymentType.get() == PayType.KLARNA_PAY_LATER || order.paymentType.get() == PayType.KLARNA_SLICE)
  }

  fun onReorderClick(recId: String?, orderSn: String, orderStatusId: Int) {
    // The click event fires before the request starts, so observers see it even if the reorder
    // fails. Only a success updates reorderSuccessLD.
    reorderClickEvent.setValue(orderStatusId)
    loadingStatusLD.postValue(true)
    mTaskRepository.requestReorder(recId, orderSn, {
      loadingStatusLD.postValue(false)
    }, {
      loadingStatusLD.postValue(false)
      reorderSuccessLD.postValue(it.reorderStatus)
    })
  }

  fun onWorryFreeReturnClick(order: Order) {
    worryFreeReturnClickEvent.setValue(order)
  }

  fun onViewDetailCLick(orderSn: String?) {
    // A null or empty order number emits no event.
    if (orderSn.isNullOrEmpty()) return
    viewDetailClickEvent.setValue(orderSn)
  }
  //-----------------------------------------------------------------------------------------------------------------//

}
