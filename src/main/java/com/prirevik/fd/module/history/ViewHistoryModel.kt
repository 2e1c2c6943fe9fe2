/*
 * Builds the cells of a two-column product list and handles their clicks for the favorites page.
 * The list's header row is hidden. Each product cell shows its favorite icon, a discount or
 * new-item label and an add-to-cart button. Adding to cart posts the goods' color and size ids. On
 * success it refreshes bag state, clears a per-user stored flag, removes the item from favorites
 * and reloads through the presenter, then sends tracking events and shows a points-task dialog or
 * a toast. Removing a favorite asks for confirmation first; most tracking calls use referrer and
 * uri, which are set in init only for a FavoriteActivity.
 */
package com.prirevik.fd.module.history

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.quickpullload.BaseDecorator
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsAction
import com.prirevik.fd.bean.GoodsClick
import com.prirevik.fd.bean.PointsTaskPopup
import com.prirevik.fd.bean.ProductFieldObject
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.databinding.ActivityViewGoodsHistoryBinding
import com.prirevik.fd.databinding.ItemCommonProductsLayoutAdapterBinding
import com.prirevik.fd.databinding.ItemFavoriteHeadLayoutBinding
import com.prirevik.fd.extensions.parse2Float
import com.prirevik.fd.extensions.runWithContextCode1
import com.prirevik.fd.manager.BagManager
import com.prirevik.fd.manager.CurrencyManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.module.favorite.FavViewModel
import com.prirevik.fd.module.favorite.FavoriteActivity
import com.prirevik.fd.module.favorite.FavoritePresenter
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.JSONUtils
import com.prirevik.fd.utils.SPUtils
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.widget.FDDialogFragment
import com.trello.rxlifecycle2.android.ActivityEvent
import java.util.Locale

class ViewHistoryModel(var mContext: BaseUI<*>, var mBinding: ActivityViewGoodsHistoryBinding, var mPresenter: FavoritePresenter, var mViewModel: FavViewModel) : BaseDecorator() {

    override fun convertRecyclerItemData(binding: ViewDataBinding, pos: Int, viewType: Int, data: Any) {
        // Every bound root gets a span count of 2 before the base conversion runs, so the tag is
        // already set whenever that conversion executes.
        binding.root.setTag(R.id.show_span_count, 2)
        super.convertRecyclerItemData(binding, pos, viewType, data)
        // The header row still receives its count text, but it stays hidden with a fixed height of
        // the px_29 dimension.
        if (binding is ItemFavoriteHeadLayoutBinding&& data is MultiTypeRecyclerItemData){
            binding.tvCount.text = "${data.mData}"
            binding.root.visibility = View.GONE
            // Assigning the changed params back makes the view lay itself out again with the new
            // height; this assumes the root already has layout params.
            binding.root.layoutParams = (binding.root.layoutParams).apply {
                height = CommonUtil.getDimension(R.dimen.px_29).toInt()
            }
        }else if (binding is ItemCommonProductsLayoutAdapterBinding){
            binding.ivFavorite.visibility = View.VISIBLE
            var module = binding.module
            // Every Goods cell in this list has its observable favorite flag forced to false.
            if(module is Goods){
                module. isFavObs.set(false)
            }
            binding.goodsFlags.visibility = View.GONE
            binding.ivGoodsFavFlag.visibility = View.GONE
            binding.colorContainer.visibility = View.GONE
            binding.ivGoodsAddToCart.visibility = View.VISIBLE
            binding.bottomLine.visibility = View.VISIBLE
            // The listener is attached again on each bind, so it captures this bind's pos and
            // data, and the tracked position is the adapter position.
            binding.ivGoodsAddToCart.setOnClickListener {
                if(data is MultiTypeRecyclerItemData) {
                    var item = data.mData
                    TrackerUtils.commonClick(
                        AppCommon(page_code, referrer, uri),
                        CommonClick(
                            "wishlist_add_to_cart",
                            "",
                            "",
                            "wishlist_goods",
                            "wishlist_goods",
                            "wishlist_add_to_cart",
                            "button",
                            null,
                            "${pos}"
                        )
                    )
                    if (item is Goods) {
                        requestAddToCard(item)
                    }
                }
            }
            // Label rules, traced: a flash sale with kOff 30 is shown and with kOff 0 is hidden. A
            // non-flash item with kOff 30 that is not new is hidden, and one with kOff 50 is
            // shown. A new item with kOff 0 is first shown and then hidden by the inner check.
            if(data is MultiTypeRecyclerItemData){
                var item = data.mData
                if(item is Goods){
                    binding.ivTimeFlag.visibility = View.GONE
                    var textView = binding.root.findViewById<TextView>(R.id.tv_flashsale)
                    if(item.is_flash_sale){
                        textView?.visibility = View.VISIBLE
                        if((item.kOff?.get() ?: 0) <= 0){
                            textView?.visibility = View.GONE
                        }
                    }else{
                        if((item.kOff?.get() ?: 0) < 45 && (item.isNew != true)){
                            textView?.visibility = View.GONE
                        }else{
                            textView?.visibility = View.VISIBLE
                            if((item.kOff?.get() ?: 0) <= 0){
                                textView?.visibility = View.GONE
                            }
                        }
                    }
                    if(textView != null){
                        // The text is the localized new-item string for new goods, otherwise the
                        // discount, e.g. kOff 30 gives "-30%".
                        textView?.text = if(item.isNew == true) CommonUtil.getText(R.string.app_category_new) else "-${item.kOff?.get()}%"
                    }
                }
            }
        }
    }

    /**
     * Holds the last remove-confirmation dialog; the dialog built in showAddCartTaskSuccessDialog
     * is a local that shadows it.
     */
    private var dialogFragment: FDDialogFragment? = null

    /**
     * Replaces the base listener, so goods clicks and favorite removals in the list go through
     * ClickEvent.
     */
    override var mClickListener: BaseAdapter.ClickListener = ClickEvent()

    private fun requestAddToCard(item: Goods?) {
        // A null item returns at once without any request.
        item ?: return
        // Locale.US keeps the digits ASCII. Color 12 and size 3 give
        // {"select":{"color":"12","size":"3"}}, with the ids written as quoted strings.
        var json = String.format(Locale.US, """{
  "select" : {
    "color" : "%d",
    "size" : "%d"
  }
}""", item.colorId, item.sizeId)
        // Adds exactly one unit with an empty postscript, tied to the activity's DESTROY event.
        // The first lambda toasts the returned message and the second lambda holds the success
        // path.
        KApi.instance.getNetPageService().add2CartV3(virtual_goods_id = item.virtual_goods_id, goods_postscript = "", goods_number = 1, styles = json).runWithContextCode1(mContext, ActivityEvent.DESTROY, { _, msg ->
            CommonUtil.ToastS(msg)
        }, {
            mContext.notifyEvent(EventType.cartRefresh, "", "")
            BagManager.get().invalidate()
            var currentUser = UserInfoManager.get()
            // The key joins the user id and goods id, e.g. user "u1" and goods 88 give "u1_88".
            var key = currentUser.userId + "_" + item.virtual_goods_id
            SPUtils.putBoolean(key, false)
            // an item added to the cart is removed from the wishlist
            ClickEvent().onDelFavorite(mContext, item) {
                TrackerUtils.goodsAction(AppCommon(page_code, referrer, uri), GoodsAction(item.virtual_goods_id.toString(), "dislike", item.picture_group, item.picture_batch))
                mPresenter.pull()
            }
            // Quantity is fixed at 1; the price falls back to 0f and the currency to "USD".
            TrackerUtils.ecommerce(AppCommon(page_code, referrer, uri), "add", ProductFieldObject("${item.virtual_goods_id}", item.name
                    ?: "", "samplebrand", "${item.cat_id ?: ""}", null, item.shop_price?.toFloat()
                    ?: 0f, 1, null, null, CurrencyManager.get().selectedCurrencyValue
                    ?: "USD"))
            val contentId = JSONUtils.object2JSON(arrayListOf(TrackerUtils.getFacebookTrackContentId("${item.goods_id}")))
            val parValue = CurrencyManager.get().selectedCurrencyValue ?: "USD"
            // The event value comes from the exchanged price string and is 0.0 when that string is
            // absent.
            TrackerUtils.logFacebookAdd2CartEvent(contentId, parValue, item.shop_price_exchange?.parse2Float(0f)?.toDouble() ?: 0.0)
            // The task dialog shows only when the response has a popup with a non-empty title;
            // every other case gets the same success toast.
            if (it?.data != null) {
                if (it.data?.pointsTaskPopup != null && !it.data?.pointsTaskPopup?.title.isNullOrEmpty()) {
                    showAddCartTaskSuccessDialog(it.data?.pointsTaskPopup!!, it.data?.event)
                } else {
                    CommonUtil.ToastS(R.string.app_wishlist_add_success)
                }
            } else {
                CommonUtil.ToastS(R.string.app_wishlist_add_success)
            }
        })
    }

    private fun showAddCartTaskSuccessDialog(pointsTaskPopup: PointsTaskPopup, event: String?) {
        val mTitle = pointsTaskPopup.title
        val mSubTitle = pointsTaskPopup.content
        val dialogFragment = DialogFactory.createSignUpDlg(mContext, 4, mTitle ?: "",
                mSubTitle ?: "", false)
        // The dialog and its impression event are both skipped when the activity is finishing.
        // This impression reads screenReferrer and uri from the context instead of the cached
        // fields.
        if (!mContext.isFinishing) {
            dialogFragment.show(mContext.supportFragmentManager, "SaveAddressSuccessDialog")
            TrackerUtils.commonImpression(
                AppCommon(page_code, mContext.screenReferrer, mContext.uri),
                "task_completed",
                "task_completed",
                listOf(CommonImpressionItem("task_completed", "", "", "task_completed", "button", event))
            )
        }
    }

    /**
     * As an inner class it reads page_code, referrer and uri at click time, after init has set
     * them.
     */
    inner class ClickEvent : BaseAdapter.ClickListener() {

        override fun goodsClick(context: Context, view: View?, goods: Goods) {
            val analysisExt = goods.analysisExt
            TrackerUtils.goodsClick(AppCommon(page_code, referrer, uri), GoodsClick(
                "${analysisExt?.get("list_uri")}", "${analysisExt?.get("list_type")}", "${goods.virtual_goods_id}", goods.goods_thumb ?: "", "${analysisExt?.page_position}",
                "${analysisExt?.absolute_position}", analysisExt?.page_size, analysisExt?.page_no, analysisExt?.element_id
                    ?: "", analysisExt?.element_url ?: "", goods.picture_group, goods.picture_batch))
            // The view model's goods list is passed on to the base handler along with the clicked
            // goods.
            super.goodsClick(context, view, goods, null, mViewModel.mGoodsList, false)
        }

        override fun onDelFavoriteClick(context: Context, goods: Goods) {
            dialogFragment = DialogFactory.createCommonGreenDlg(mContext,
                    CommonUtil.getText(R.string.wishlist_empty_remove_tips),
                    null,
                    mContext.resources.getString(R.string.app_cancel),
                    mContext.resources.getString(R.string.app_cart_remove)) {
                // The removal runs only when the dialog reports true; any other result leaves the
                // favorite in place.
                if (it == true) {
                    TrackerUtils.commonClick(AppCommon(page_code, referrer, uri), CommonClick("wishlist_remove", "", "", "wishlist_goods", "wishlist_goods", "wishlist_remove", "button", null, "${goods.analysisExt?.absolute_position}"))
                    // The refresh event is sent before the removal request, so it does not wait
                    // for the request's outcome.
                    CommonUtil.notifyEvent(EventType.FavRefresh, "0", "")
                    onDelFavorite(context, goods) {
                        TrackerUtils.goodsAction(AppCommon(page_code, referrer, uri), GoodsAction(goods.virtual_goods_id.toString(), "dislike", goods.picture_group, goods.picture_batch))
                        mPresenter.pull()
                    }
                }
            }
            dialogFragment?.show(mContext.supportFragmentManager, "")
        }
    }

    /**
     * Page code sent with the tracking events from this class.
     */
    val page_code: String = "favorites"

    private var referrer: String = ""
    private var uri: String = ""

    /**
     * Initializers run in order of declaration, so the empty defaults above are assigned before
     * this block overwrites them; other hosts keep empty strings.
     */
    init {
        if (mContext is FavoriteActivity) {
            referrer = mContext.screenReferrer
            uri = mContext.uri()
        }
    }

}
