/*
 * Configures how the wishlist screen's product grid and header rows are shown, and handles that
 * screen's item clicks, removals and add-to-cart actions. Removing an item, whether after a
 * confirmation dialog or after a successful add-to-cart, follows the same steps. It clears the
 * per-user favorite flag in SPUtils, calls onDelFavorite, and in its callback records a "dislike"
 * action and calls mPresenter.pull() to reload the list. Every tracking call shares page_code
 * together with the referrer and uri captured in init.
 */
package com.prirevik.fd.module.favorite

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.prirevik.appdiff.AppDiffManager
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.quickpullload.BaseDecorator
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.DataBean
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsAction
import com.prirevik.fd.bean.GoodsClick
import com.prirevik.fd.bean.PointsTaskPopup
import com.prirevik.fd.bean.ProductFieldObject
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.databinding.ActivityFavoriteBinding
import com.prirevik.fd.databinding.ItemCommonProductsLayoutAdapterBinding
import com.prirevik.fd.databinding.ItemFavoriteHeadLayoutBinding
import com.prirevik.fd.extensions.parse2Float
import com.prirevik.fd.extensions.runWithContextCode1
import com.prirevik.fd.manager.BagManager
import com.prirevik.fd.manager.CurrencyManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.JSONUtils
import com.prirevik.fd.utils.SPUtils
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.widget.FDDialogFragment
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.android.ActivityEvent
import java.util.Locale

class FavoriteModel(var mContext: BaseUI<*>, var mBinding: ActivityFavoriteBinding, var mPresenter: FavoritePresenter
                    , var mViewModel: FavViewModel) : BaseDecorator() {
    private val page_code = "favorites"
    /**
     * Stays empty, along with uri, unless the host is a FavoriteActivity, so tracking from any
     * other host sends empty referrer and uri values.
     */
    private var referrer = ""
    private var uri = ""

    init {
        if (mContext is FavoriteActivity) {
            referrer = (mContext as FavoriteActivity).screenReferrer
            uri = mContext.uri()
        }
    }

    private var dialogFragment: FDDialogFragment? = null
    /**
     * Handing the base decorator this inner ClickEvent sends product clicks and remove clicks from
     * the adapter to the handlers below.
     */
    override var mClickListener: BaseAdapter.ClickListener = ClickEvent()

    inner class ClickEvent : BaseAdapter.ClickListener() {
        override fun goodsClick(context: Context, view: View?, goods: Goods) {
            // Builds the click event from the goods' analysisExt, which holds the list uri and
            // type plus the page and absolute positions recorded for this item.
            val click = goods.analysisExt.let {
                GoodsClick(
                    it.get("list_uri").toString(),
                    it.get("list_type").toString(),
                    goods.virtual_goods_id.toString(),
                    goods.goods_thumb ?: "",
                    goods.analysisExt.page_position.toString(),
                    goods.analysisExt.absolute_position.toString(),
                    goods.analysisExt.page_size,
                    goods.analysisExt.page_no,
                    goods.analysisExt.element_id ?: "",
                    goods.analysisExt.element_url ?: "",
                    goods.picture_group,
                    goods.picture_batch,
                )
            }
            TrackerUtils.goodsClick(AppCommon(page_code, referrer, uri), click)

            // Tracking runs first, then the base class handles the click, given the view model's
            // current goods list as context.
            super.goodsClick(context, view, goods, null, mViewModel.mGoodsList, false)

        }

        override fun onDelFavoriteClick(context: Context, goods: Goods) {
            // Removal happens only after confirmation. The dialog callback receives true for the
            // remove button, and any other value leaves the item in place.
            dialogFragment = DialogFactory.createCommonGreenDlg(
                mContext, CommonUtil.getText(R.string.wishlist_empty_remove_tips), null,
                mContext.resources.getString(R.string.app_cancel),
                mContext.resources.getString(R.string.app_cart_remove)
            ) {
                if (it == true) {
                    TrackerUtils.commonClick(
                        AppCommon(page_code, referrer, uri),
                        CommonClick(
                            resource_id = "wishlist_remove",
                            resource_name = "wishlist_goods",
                            resource_type = "wishlist_goods",
                            checktype = "button",
                            function_id = "wishlist_remove",
                            abslut_pos = goods.analysisExt.absolute_position!!.toString(),
                        )
                    )
                    //点击物品移除愿望单
                    SPUtils.putBoolean("${UserInfoManager.get().userId}_${goods.virtual_goods_id}", false)
                    // The favorite-refresh event goes out before onDelFavorite is called, so
                    // listeners are told before the server removal finishes.
                    CommonUtil.notifyEvent(EventType.FavRefresh, "0", "")
                    onDelFavorite(context, goods) {
                        TrackerUtils.goodsAction(
                            AppCommon(page_code, referrer, uri),
                            GoodsAction(
                                id = goods.virtual_goods_id.toString(),
                                action = "dislike",
                                picture_group = goods.picture_group,
                                picture_batch = goods.picture_batch
                            )
                        )

                        // Reloads the list only from the success callback of onDelFavorite, so a
                        // failed removal keeps the current list.
                        mPresenter.pull()
                    }
                }
            }
            dialogFragment?.show(mContext.supportFragmentManager, "")
        }
    }

    override fun convertRecyclerItemData(binding: ViewDataBinding, pos: Int, viewType: Int, data: Any) {
        // The tag is set before the base conversion runs, so the span count of 2 is already on the
        // row view while super does its work.
        binding.root.setTag(R.id.show_span_count, 2)
        super.convertRecyclerItemData(binding, pos, viewType, data)
        when (binding) {
            is ItemFavoriteHeadLayoutBinding -> {
                if (data is MultiTypeRecyclerItemData) {
                    // The count text is filled in, but the header is then hidden, so the fixed
                    // px_29 height below applies only to a view that is GONE.
                    binding.tvCount.text = data.mData.toString()
                    binding.root.visibility = View.GONE
                    val params = binding.root.layoutParams
                    params.height = CommonUtil.getDimension(R.dimen.px_29).toInt()
                    binding.root.layoutParams = params
                }
            }
            is ItemCommonProductsLayoutAdapterBinding -> {
                // On this screen every product row shows the favorite icon, resets isFavObs to
                // false, hides the flag, badge and color views, and shows the add-to-cart button
                // and bottom line.
                binding.ivFavorite.visibility = View.VISIBLE
                (binding.module as? Goods)?.isFavObs?.set(false)
                binding.goodsFlags.visibility = View.GONE
                binding.ivGoodsFavFlag.visibility = View.GONE
                binding.colorContainer.visibility = View.GONE
                binding.ivGoodsAddToCart.visibility = View.VISIBLE
                binding.bottomLine.visibility = View.VISIBLE
                binding.ivGoodsAddToCart.setOnClickListener {
                    // The check runs when the button is clicked, so rows whose data is not
                    // MultiTypeRecyclerItemData ignore the click. pos is captured when the row is
                    // bound and sent as the absolute position.
                    if (data is MultiTypeRecyclerItemData) {
                        TrackerUtils.commonClick(
                            AppCommon(page_code, referrer, uri),
                            CommonClick(
                                resource_id = "wishlist_add_to_cart",
                                resource_name = "wishlist_goods",
                                resource_type = "wishlist_goods",
                                checktype = "button",
                                function_id = "wishlist_add_to_cart",
                                abslut_pos = "$pos",
                            )
                        )
                        requestAddToCard(data.mData)
                    }
                }
                // Badge rules: a flash-sale item shows the badge only if kOff is above 0.
                // Otherwise it shows when kOff is at least 45 or the item is new, again only if
                // kOff is above 0. For example, not flash sale with kOff 50 shows "-50%". kOff 20
                // and not new hides it. New with kOff 0 hides it even though the text would read
                // the new label.
                if (data is MultiTypeRecyclerItemData && data.mData is Goods) {
                    val goods = data.mData as Goods
                    binding.ivTimeFlag.visibility = View.GONE
                    val tvFlashSale = binding.root.findViewById<TextView>(R.id.tv_flashsale)
                    if (goods.is_flash_sale) {
                        tvFlashSale?.visibility = View.VISIBLE
                        if ((goods.kOff.get() ?: 0) <= 0) {
                            tvFlashSale?.visibility = View.GONE
                        }
                    } else if ((goods.kOff.get() ?: 0) >= 45 || goods.isNew == true) {
                        tvFlashSale?.visibility = View.VISIBLE
                        if ((goods.kOff.get() ?: 0) <= 0) {
                            tvFlashSale?.visibility = View.GONE
                        }
                    } else {
                        tvFlashSale?.visibility = View.GONE
                    }

                    // The text is set even when the badge is hidden. New items get the localized
                    // new label, and others get "-" plus kOff plus "%", such as "-30%".
                    tvFlashSale?.text =
                        if (goods.isNew == true) CommonUtil.getText(R.string.app_category_new) else "-" + goods.kOff.get() + "%"
                }
            }
        }
    }

    /**
     * Silently does nothing unless mData is a Goods. The request always adds a quantity of 1 with
     * an empty postscript.
     */
    private fun requestAddToCard(mData: Any?) {
        (mData as? Goods)?.apply {
            runWithContextCode1(
                KApi.instance.netPageService.add2CartV3(
                    virtual_goods_id = virtual_goods_id,
                    goods_postscript = "",
                    goods_number = 1,
                    styles = String.format(Locale.US, "{\n  \"select\" : {\n    \"color\" : \"%d\",\n    \"size\" : \"%d\"\n  }\n}",
                        colorId, sizeId)
                )
                , mContext as LifecycleProvider<*>, ActivityEvent.DESTROY, { _, msg ->
                    CommonUtil.ToastS(msg)
                }
            )
            { s: BaseResponse<DataBean> ->
                mContext.notifyEvent(EventType.cartRefresh, "", "")
                // 数量更新
                BagManager.get().invalidate()

                //加入购物车 取消点赞这个商品
                SPUtils.putBoolean(
                    "${UserInfoManager.get().userId}_${virtual_goods_id}",
                    false
                )
                // A new ClickEvent is created just to reach onDelFavorite. As an inner class it
                // shares this model's fields, so tracking and mPresenter.pull() behave as they do
                // in the dialog path.
                ClickEvent().onDelFavorite(mContext as Context, this) {
                    TrackerUtils.goodsAction(
                        AppCommon(page_code, referrer, uri),
                        GoodsAction(
                            id = virtual_goods_id.toString(),
                            action = "dislike",
                            picture_group = picture_group,
                            picture_batch = picture_batch
                        )
                    )

                    mPresenter.pull()
                }

                // The price falls back to 0 when shop_price is null, and the currency falls back
                // to "USD" when no currency is selected.
                TrackerUtils.ecommerce(
                    AppCommon(page_code, referrer, uri), "add", ProductFieldObject(
                        virtual_goods_id.toString(),
                        name ?: "",
                        "selvevan",
                        (cat_id ?: "").toString(),
                        null,
                        shop_price?.toFloat() ?: 0f,
                        1,
                        null,
                        null,
                        CurrencyManager.get().selectedCurrencyValue ?: "USD"
                    )
                )
                AppDiffManager.instance.firebaseAnalyticsBridge?.trackFirebaseAddToCart(1, this, colorValue, sizeValue)
                // The content id uses goods_id, while the other events use virtual_goods_id. A
                // missing or unparsable shop_price_exchange is sent as 0.0.
                TrackerUtils.logFacebookAdd2CartEvent(JSONUtils.object2JSON(arrayListOf(TrackerUtils.getFacebookTrackContentId(goods_id.toString()))),
                    CurrencyManager.get().selectedCurrencyValue ?: "USD", shop_price_exchange?.parse2Float(0f)?.toDouble() ?: 0.0)
                // Shows the points-task dialog only when the popup exists and has a non-empty
                // title. Both a missing popup and a blank title fall back to the plain success
                // toast.
                s.data?.pointsTaskPopup?.let {
                    if (it.title.isNullOrEmpty()) {
                        CommonUtil.ToastS(R.string.app_wishlist_add_success)
                    } else {
                        showAddCartTaskSuccessDialog(it, s.data?.event)
                    }
                } ?: CommonUtil.ToastS(R.string.app_wishlist_add_success)
            }
        }
    }

    /**
     * The event string from the add-to-cart response becomes the function_id of the impression
     * logged when the dialog is shown.
     */
    fun showAddCartTaskSuccessDialog(pointsTaskPopup: PointsTaskPopup, event: String?) {
        val fragment = DialogFactory.createSignUpDlg(mContext, 4, pointsTaskPopup.title
                ?: "", pointsTaskPopup.content ?: "", false)

        // The dialog is built first, but if the activity is finishing it returns before showing
        // it, so no impression is logged either.
        if (mContext.isFinishing) {
            return
        }
        // Tracking runs after show is called, so an impression is recorded only for dialogs
        // actually shown.
        fragment.show(mContext.supportFragmentManager, "SaveAddressSuccessDialog")
        TrackerUtils.commonImpression(
            AppCommon(
                page_code, mContext.screenReferrer, mContext.uri

            ), "task_completed", "task_completed",
            listOf(
                CommonImpressionItem(
                    resource_id = "task_completed",
                    resource_name = "",
                    resource_type = "",
                    element_id = "task_completed",
                    element_type = "button",
                    function_id = event
                )
            )
        )
    }
}
