/*
 * Handles the user's actions on a cart screen: confirm dialogs for deleting an item or moving it
 * to the wishlist, size and quantity edits, selection, batch delete, opening an item's detail page
 * and adding a recommended product to the bag. Each handler logs tracking events with the same
 * page code, screen referrer and uri, then hands the data change to CartViewModel, usually after
 * showing a progress indicator. mCurHandleGoods records the item most recently acted on, and
 * showSizeChooseDlg reads it, so an item action must come first. The cart list is supplied from
 * outside, and the list-based checks return false while it is null or empty.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

import android.view.View
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseMultiTypeAdp
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsAction
import com.prirevik.fd.bean.GoodsStyles
import com.prirevik.fd.bean.KCartGoodsInfo
import com.prirevik.fd.extensions.isNullOrFinishing
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.listener.IAlertStyleDialogClickListener
import com.prirevik.fd.manager.CartGoodsStatusManager
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.widget.FDAlertStyleDialog
import java.util.Collections

/**
 * @Description: 购物车 点击事件处理
 */
class CartClickEventHelper(fragment: CartFragment, cartViewModel: CartViewModel) {

  private var mAdatper: BaseMultiTypeAdp? = null
  /**
   * Holds the caller's list reference, so the selection checks read whatever that list holds when
   * they run.
   */
  private var mCartGoodsInfoList: ArrayList<KCartGoodsInfo>? = null
  private var fragment = fragment
  private var mContext = fragment.mContext
  private var mCartVm = cartViewModel
  /**
   * Set by the delete, wishlist, size, quantity and click handlers; showSizeChooseDlg returns
   * early while it is still null.
   */
  private var mCurHandleGoods: KCartGoodsInfo? = null
  /**
   * Keeps a second size dialog from opening. It is set just before the dialog shows and cleared
   * only inside the dialog's result callback.
   */
  private var isSizeQtyDlgShowing = false
  private var mPageCode = "cart"
  private var screenReferrer = ""
  private var uri = "cart"

  /**
   * When the hosting activity is not a BaseUI, screenReferrer keeps its initial value.
   */
  init {
    if (fragment.activity is BaseUI<*>) {
      screenReferrer = (fragment.activity as BaseUI<*>).screenReferrer
    }
  }

  fun setAdatper(adapter: BaseMultiTypeAdp?) {
    mAdatper = adapter
  }

  fun setCartGoodsInfoList(list: ArrayList<KCartGoodsInfo>) {
    mCartGoodsInfoList = list
  }


  /**
   * 购物车操作，移入wishlist并从购物车删除
   */
  fun onItemFunction(cartGoodsInfo: KCartGoodsInfo, pos: Int) {
    // No dialog is built while the activity is finishing, and the impression below is skipped as
    // well.
    if (fragment.mContext.isFinishing) {
      return
    }
    FDAlertStyleDialog.Builder()
        .setContentMessage(CommonUtil.getText(R.string.app_wishlist_remove_product))
        .setPositiveButton(CommonUtil.getText(R.string.app_sure), object : IAlertStyleDialogClickListener {
          override fun onButtonClick(dialog: FDAlertStyleDialog, editContent: String): Boolean {
            // On confirm, the click and a "like" goods action are tracked. Then the item is sent
            // to move2Save and to deleteCart, in that order.
            TrackerUtils.commonClick(
                AppCommon(mPageCode, screenReferrer, uri),
                CommonClick("add_wishlist_sure", "", "", "cart_goods", "cart_goods", "add_wishlist_sure", "button", null, null)
            )
            TrackerUtils.goodsAction(
                AppCommon(mPageCode, screenReferrer, uri),
                GoodsAction(cartGoodsInfo.virtual_goods_id.toString(), "like", cartGoodsInfo.picture_group, cartGoodsInfo.picture_batch)
            )
            mCurHandleGoods = cartGoodsInfo
            fragment.mContext.showProgress()
            mCartVm.move2Save(cartGoodsInfo)
            mCartVm.deleteCart(cartGoodsInfo)

            return false
          }
        })
        .setNegativeButton(CommonUtil.getText(R.string.app_cancel), object : IAlertStyleDialogClickListener {
          override fun onButtonClick(dialog: FDAlertStyleDialog, editContent: String): Boolean {
            TrackerUtils.commonClick(
                AppCommon(mPageCode, screenReferrer, uri),
                CommonClick("add_wishlist_cancel", "", "", "cart_goods", "cart_goods", "add_wishlist_cancel", "button", null, null)
            )
            return false
          }
        }).show(fragment.childFragmentManager, "item save")

    // Logged right after show() is called, for both buttons at once, without waiting for a user
    // choice.
    TrackerUtils.commonImpression(
        AppCommon(mPageCode, screenReferrer, uri), "cart_goods", "cart_goods",
        arrayListOf(CommonImpressionItem("add_wishlist_cancel", null, "1", "add_wishlist_cancel", "button", null), CommonImpressionItem("add_wishlist_sure", null, "1", "add_wishlist_sure", "button", null))
    )

  }

  /**
   * 购物车点击删除
   */
  fun onItemDelete(cartGoodsInfo: KCartGoodsInfo, pos: Int) {
    // Same dialog flow as onItemFunction, except that confirming only deletes the item from the
    // cart.
    if (mContext.isFinishing) {
      return
    }
    FDAlertStyleDialog.Builder()
        .setContentMessage(CommonUtil.getText(R.string.app_cart_remove_item_tip))
        .setPositiveButton(CommonUtil.getText(R.string.app_cart_remove),
            object : IAlertStyleDialogClickListener {
              override fun onButtonClick(dialog: FDAlertStyleDialog, editContent: String): Boolean {
                TrackerUtils.commonClick(
                    AppCommon(mPageCode, screenReferrer, uri),
                    CommonClick("remove_sure", "", "", "cart_goods", "cart_goods", "remove_sure", "button", null, null)
                )
                mCurHandleGoods = cartGoodsInfo
                mContext.showProgress()
                mCartVm.deleteCart(cartGoodsInfo)

                return false
              }
            })
        .setNegativeButton(CommonUtil.getText(R.string.app_cancel),
            object : IAlertStyleDialogClickListener {
              override fun onButtonClick(dialog: FDAlertStyleDialog, editContent: String): Boolean {
                TrackerUtils.commonClick(
                    AppCommon(mPageCode, screenReferrer, uri),
                    CommonClick("remove_cancel", "", "", "cart_goods", "cart_goods", "remove_cancel", "button", null, null)
                )
                return false
              }
            }).show(fragment.childFragmentManager, "item delete")

    TrackerUtils.commonImpression(
        AppCommon(mPageCode, screenReferrer, uri), "cart_goods", "cart_goods",
        arrayListOf(CommonImpressionItem("cart_remove_cancel", null, "1", "cart_remove_cancel", "button", null), CommonImpressionItem("cart_remove_sure", null, "1", "cart_remove_sure", "button", null))
    )
  }

  /**
   * 购物车 点击选中
   */
  fun onItemSelected(cartGoodsInfo: KCartGoodsInfo, pos: Int, refreshCallback: () -> Unit) {
    // Only gifts flagged as not selectable are ignored; non-gift items pass even when canSelect is
    // false.
    if (cartGoodsInfo.isGift && !cartGoodsInfo.canSelect) {
      return
    }
    // The callback runs right after the view-model call returns, so any refresh it does happens in
    // the same call.
    mCartVm.updateGoodsSelectStatus(cartGoodsInfo)
    refreshCallback()
  }

  /**
   * 购物车修改尺寸
   */
  fun onItemUpdateSize(cartGoodsInfo: KCartGoodsInfo) {
    TrackerUtils.commonClick(
        AppCommon(mPageCode, screenReferrer, uri),
        CommonClick("cart_size_choose", "", "", "cart_goods", "cart_goods", "cart_size_choose", "button", null, null)
    )
    mCurHandleGoods = cartGoodsInfo
    // The dialog is built only when the context is a BaseUI. Otherwise only the click tracking and
    // mCurHandleGoods take effect.
    if (mContext is BaseUI<*>) {
      val dialog = DialogFactory.createCartUpdateDialog(
          mContext as BaseUI<*>,
          cartGoodsInfo.virtual_goods_id,
          cartGoodsInfo.rec_id,
          cartGoodsInfo.color_id.parse2Int(),
          cartGoodsInfo.size_id.parse2Int(),
          cartGoodsInfo.goods_number.parse2Int(),
          cartGoodsInfo.isGift,
          mPageCode, screenReferrer, uri
      ) {
        // Only result code 3 acts: it posts true to updateGoodsInfoSucLD. Codes 1 and 2 are
        // ignored.
        when (it) {
          1 -> {
          }
          2 -> {
          }
          3 -> {
            mCartVm.updateGoodsInfoSucLD.postValue(true)
          }
        }
      }
      // Showing is skipped when the activity is gone or finishing, or when this dialog is already
      // added.
      if (!(mContext as BaseUI<*>).isNullOrFinishing() && !dialog.isAdded) dialog.show(fragment.childFragmentManager, "cart update")
    }
  }

  /**
   * 购物车修改数量
   */
  fun onItemUpdateQty(
      isAdd: Boolean, cartGoodsInfo: KCartGoodsInfo
  ) {
    mCurHandleGoods = cartGoodsInfo
    // An unparsable goods_number counts as 1. For example, "3" with isAdd gives 4, and "1" without
    // isAdd gives 0, which the next line clamps up to 1.
    val curGoodsNum = cartGoodsInfo.goods_number.parse2Int(1)
    var number = if (isAdd) curGoodsNum + 1 else curGoodsNum - 1
    if (number < 1) number = 1
    mContext.showProgress()
    // The size argument is null, so only the quantity is updated.
    mCartVm.updateGoodsInfo(cartGoodsInfo, number, null)
  }

  fun showSizeChooseDlg(goodsStyles: GoodsStyles) {
    // Returns when there are no size attributes or when a size dialog is already open.
    if (goodsStyles.sizeStyle?.attrList.isNullOrEmpty() == true || isSizeQtyDlgShowing) {
      return
    }
    val handleCartInfo = mCurHandleGoods
    if (handleCartInfo == null) {
      return
    }
    val sizeNames = goodsStyles.sizeStyle.attrList.map { it.value }
    // This is -1 when the item's current size_value is missing from the list.
    val curSizePos = sizeNames.indexOf(handleCartInfo.size_value)

    // The dialog's result is an index into attrList. The chosen attribute is sent as the new size
    // with a null quantity.
    val sizeDlg = DialogFactory.createCartSizeQtyChooseDlg(mContext, curSizePos, sizeNames, 0) {
      isSizeQtyDlgShowing = false
      // -1 表示未选择尺寸
      if (it != -1) {
        mCartVm.updateGoodsInfo(handleCartInfo, null, goodsStyles.sizeStyle.attrList[it])

        TrackerUtils.commonClick(
            AppCommon(mPageCode, screenReferrer, uri),
            CommonClick("cart_size_confirm", "", "", "cart_goods", "cart_goods", "cart_size_confirm", "button", null, "1")
        )
      }
    }
    // When this guard fails, the dialog is never shown and isSizeQtyDlgShowing stays false.
    if (mContext is BaseUI<*> && !mContext.isFinishing) {
      TrackerUtils.commonImpression(
          AppCommon(mPageCode, screenReferrer, uri), "cart_goods", "cart_goods",
          Collections.singletonList(CommonImpressionItem("cart_size_confirm", null, "1", "cart_size_confirm", "button", null))
      )
      isSizeQtyDlgShowing = true
      sizeDlg.show(fragment.childFragmentManager, "size_qty_dialog")
    }

  }


  /**
   * 点击item
   */
  fun onItemClick(cartGoodsInfo: KCartGoodsInfo, view: View) {
    // The item is recorded even for gifts, but gifts do not open a detail page.
    mCurHandleGoods = cartGoodsInfo
    if (cartGoodsInfo.isGift) {
      return
    }
    // Builds a one-item Goods list from the cart fields and passes it, together with the clicked
    // view and color_id, to the goods detail screen.
    val dataList = ArrayList<Goods>()
    val goods = Goods()
    goods.virtual_goods_id = cartGoodsInfo.virtual_goods_id
    goods.name = cartGoodsInfo.goods_name
    goods.goods_thumb = cartGoodsInfo.goods_thumb
    goods.shop_price = cartGoodsInfo.shop_price?.toDouble()
    goods.market_price_exchange = cartGoodsInfo.market_price
    goods.isShoe = cartGoodsInfo.isShoe

    dataList.add(goods)
    KActivityUtils.toGoodsDetailAty(mContext, cartGoodsInfo.virtual_goods_id, cartGoodsInfo.goods_thumb, cartGoodsInfo.isShoe, view, dataList, null, null, null, cartGoodsInfo.color_id)
  }

  /**
   * 全选或全部取消
   */
  fun doAllGoodsSelectedChanged(selected: Boolean, func: () -> Unit) {
    // Applies the new state to the CartGoodsStatusManager singleton and to the view model, then
    // runs the callback.
    CartGoodsStatusManager.getInstance().selectedAllGoodsTrueOrFalse(selected)
    mCartVm.updateAllGoodsSelectStatus(selected)
    func.invoke()
  }

  /**
   * 点击删除
   */
  fun delGoodsList() {
    // Collects the rec_id of every item whose isSelectOnService is 1. If no item is selected, a
    // toast is shown instead of a dialog.
    val tempList = mCartGoodsInfoList
    if (tempList.isNullOrEmpty()) {
      return
    }
    var hasSelected = false
    val delRecIds = ArrayList<Int>(tempList.size)
    for (info in tempList) {
      if (info.isSelectOnService == 1) {
        delRecIds.add(info.rec_id)
        hasSelected = true
      }
    }
    if (hasSelected) {
      if (mContext.isFinishing) {
        return
      }
      FDAlertStyleDialog.Builder()
          .setContentMessage(CommonUtil.getText(R.string.app_cart_remove_item_tip))
          .setPositiveButton(
              CommonUtil.getText(R.string.app_cart_remove),
              object : IAlertStyleDialogClickListener {
                override fun onButtonClick(dialog: FDAlertStyleDialog, editContent: String): Boolean {
                  mContext.showProgress()
                  // Deletes the ids captured when the dialog was built, so changes in selection
                  // after that are not included.
                  mCartVm.deleteCartGoodsList(delRecIds)
                  return false
                }
              }).setNegativeButton(CommonUtil.getText(R.string.app_cancel), null)
          .show(fragment.childFragmentManager, "delete selected")
    } else {
      CommonUtil.ToastS(R.string.app_cart_delete_tip)
    }
  }

  /**
   * True when at least one item is neither a gift nor a surprise gift. An empty list gives false.
   */
  fun checkCanSelect(): Boolean {
    val tempList = mCartGoodsInfoList
    if (tempList.isNullOrEmpty()) {
      return false
    }
    return tempList.any { !it.is_surprise_gift && !it.isGift }
  }

  /**
   * Only items with canSelect are counted. For example, an unselectable gift plus one selected
   * item gives true; a list where no item is selectable gives false.
   */
  fun isAllSelected(): Boolean {
    val tempList = mCartGoodsInfoList
    if (tempList.isNullOrEmpty()) {
      return false
    }
    // 没有可选商品时也视为未全选
    var noSelectable = true
    for (info in tempList) {
      if (!info.canSelect) {
        continue
      }
      if (info.isSelectOnService != 1) {
        return false
      }
      noSelectable = false
    }
    return !noSelectable
  }

  /**
   * Unlike isAllSelected, every item is checked, including items that cannot be selected. An empty
   * list gives false rather than true.
   */
  fun isAllUnSelected(): Boolean {
    val tempList = mCartGoodsInfoList
    if (tempList.isNullOrEmpty()) {
      return false
    }
    return tempList.all { it.isSelectOnService != 1 }
  }


  /**
   * recommend模块，add to bag
   */
  fun onRecommendModuleAdd2CartClick(goods: Goods) {
    // Only result code 3 acts: it reloads the cart with getCartInfoV3 and tracks the add event.
    // Nothing happens when the context is not a BaseUI.
    if (mContext is BaseUI<*>) {
      val dialog = DialogFactory.createCartAdd2CartDialog(
          mContext as BaseUI<*>,
          goods.virtual_goods_id,
          mPageCode, screenReferrer, uri
      ) {
        when (it) {
          1 -> {
          }
          2 -> {
          }
          3 -> {
            mCartVm.getCartInfoV3()

            TrackerUtils.trackSingleGoodsAddEcommerce(goods, mPageCode, screenReferrer, uri)

          }
        }
      }

      // Showing is skipped when the activity is gone or finishing, or when this dialog is already
      // added.
      if (!mContext.isNullOrFinishing() && !dialog.isAdded) dialog.show(fragment.childFragmentManager, "add2cart")
    }
  }
}
