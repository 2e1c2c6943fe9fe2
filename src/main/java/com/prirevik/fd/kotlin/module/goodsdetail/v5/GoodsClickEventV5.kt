/*
 * Handles every click on the goods detail page: recommendation and coupon links, colour and size
 * picking, the size chart, the navigation pop-up, add to cart, checkout and the clearance buy-now
 * flow. Each handler reads the current product and selected style ids from GoodsDetailModelV5,
 * reads page-level data such as size lists, size chart info and address status from
 * GoodsDetailPresenterV5, and writes the chosen size and the returned cart rec_ids back into the
 * model. Network calls go through KApi and are bound to the activity's DESTROY event. The progress
 * view or the add-to-cart loading state is turned off on both the success and the error path. Most
 * tracking calls only run when the host UI is a GoodsDetailActivityV5.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v5

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.CycleInterpolator
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.core.util.set

import com.prirevik.appdiff.AppDiffManager
import com.prirevik.common.manager.DispatcherManager
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CartGoodsData
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonClickWithTag
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.DataBean
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsClick
import com.prirevik.fd.bean.PointsTaskPopup
import com.prirevik.fd.bean.ProductFieldObject
import com.prirevik.fd.bean.StyleAttr
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.isNotFinishing
import com.prirevik.fd.extensions.parse2Float
import com.prirevik.fd.extensions.runWithContextCode1
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.manager.BagManager
import com.prirevik.fd.manager.LanguageManager
import com.prirevik.fd.manager.CurrencyManager
import com.prirevik.fd.manager.FDCommonSwitchesManager
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.module.login.Login2Activity
import com.prirevik.fd.module.sizechart.SizeChartGroupFragmentV2
import com.prirevik.fd.module.sizechart.UDDialogFragment
import com.prirevik.fd.statistic.StatisticServices
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.JSONUtils
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.TrackerUtils
import com.trello.rxlifecycle2.android.ActivityEvent

import java.util.Collections
import java.util.Locale

import org.greenrobot.eventbus.EventBus

/**
 * Click listener that the page adapters share. mContext is the hosting screen, model holds the
 * selection state, and presenter holds loaded page data. Several methods cast mContext to
 * GoodsDetailActivityV5 without a check, so with any other BaseUI they throw ClassCastException.
 */
class GoodsClickEventV5(val mContext: BaseUI<*>, //ui
                        val model: GoodsDetailModelV5, //数据
                        val presenter: GoodsDetailPresenterV5) : BaseAdapter.ClickListener() {

    /**
     * Gate for add to cart. requestAdd2Cart sets it to false while its request is in flight, and
     * both callbacks and refreshAdd2CartUI set it back to true, so a second tap during a request
     * is ignored.
     */
    private var isClickable = true
    /**
     * Built on the first showLiveChatPop call and reused afterwards. Its layout, listeners and
     * live chat visibility are fixed at that first build.
     */
    private var liveChatPopupWindow: PopupWindow? = null
    /**
     * Bobbing animation of the pop-up content. It is created once and ended whenever the pop-up is
     * dismissed from showLiveChatPop or from contentAnim.
     */
    private var animator: ObjectAnimator? = null
    /**
     * Delayed auto-dismiss task. Holding the same instance lets removeCallbackFromMainThread
     * cancel the exact runnable that was posted.
     */
    private var contentAnim: Runnable? = null

    /**
     * Opens the route from the current product's XY item info. A missing product or href is passed
     * on as an empty string.
     */
    fun onXyClick() {
        //点击xy推荐位 埋点
        RouteManager.parseHref(mContext, model.currentProduct?.XYItemInfo?.href ?: "")
        // The tracker is only reachable through GoodsDetailActivityV5, so any other host skips
        // tracking.
        when (mContext) {
            is GoodsDetailActivityV5 -> mContext.trackerManager?.trackNewClick("X for Y items")
        }
    }

    /**
     * Tracks the click, then opens the top picks list using the route from the presenter's page
     * info, or an empty route when that info has not loaded.
     */
    fun onTopPicksClick() {
        StatisticServices.getInstance().goodsDetailStatisticService.trackClick("top_picks_number")
        KActivityUtils.toTopPickListActivity(mContext, presenter.mGoodsDetailPageInfo?.topPicksInfo?.route
                ?: "")
    }

    /**
     * One handler serves two entry points. isTags picks the tracked click name, and both then open
     * the unused-coupon view through the model.
     */
    fun onCouponTagClick(isTags: Boolean = false) {
        val clickName = if (isTags) "coupons" else "coupon_price"
        StatisticServices.getInstance().goodsDetailStatisticService.trackClick(clickName)
        model.showUnUsedCoupon()
    }

    /**
     * The favourite toggle only runs when a product is loaded, but the wishlist click is tracked
     * in either case.
     */
    fun onCollectClick(view: View) {
        model.currentProduct?.let { onFavoriteFlagClick(view, mContext, it) }
        if (mContext is GoodsDetailActivityV5) {
            mContext.trackerManager?.trackClick("add_to_wishlist")
        }
    }

    /**
     * Builds the goods-click tracking record from the item's analysisExt list and position data,
     * then hands the click to the base listener with the outfit list, no position and the shoe
     * flag set to false.
     */
    fun onOutfitClick(view: View, data: Goods) {
        val goodsClick: GoodsClick = GoodsClick(
                data.analysisExt["list_uri"].toString(),
                data.analysisExt["list_type"].toString(),
                data.virtual_goods_id.toString(),
                data.goods_thumb ?: "",
                data.analysisExt.page_position.toString(),
                data.analysisExt.absolute_position.toString(),
                data.analysisExt.page_size,
                data.analysisExt.page_no,
                data.analysisExt.element_id ?: "",
                data.analysisExt.element_url ?: "",
                data.picture_group,
                data.picture_batch
        )
        (mContext as? GoodsDetailActivityV5)?.let {
            // The tracking record is tagged with page name "product" plus the activity's referrer
            // and uri. The same AppCommon shape is used for every tracking call in this class.
            TrackerUtils.goodsClick(AppCommon("product", it.screenReferrer, it.uri()), goodsClick)
        }
        // The base implementation receives the outfit goods list as the list context for the
        // clicked item.
        super.goodsClick(mContext, view, data, null, presenter.outfitGoodsList, false)
    }

    /**
     * Does nothing while no product is loaded. Otherwise it tracks the click and opens the flash
     * sale screen for the product's virtual goods id.
     */
    fun flashSaleClick() {
        model.currentProduct?.let {
            (mContext as? GoodsDetailActivityV5)?.trackerManager?.trackClick("flash_sale")
            AnalyticsAssistUtil.logEvent("products_flash_click")
            KActivityUtils.toFlashSaleAty(mContext, it.virtual_goods_id.toString())
        }
    }

    /**
     * Same tracking record as onOutfitClick, but the base call gets the real position, the
     * best-selling goods list and the item's own shoe flag.
     */
    override fun goodsClick(context: Context, view: View?, goods: Goods, position: Int) {
        //tracker
        val goodsClick: GoodsClick = GoodsClick(
                goods.analysisExt["list_uri"].toString(),
                goods.analysisExt["list_type"].toString(),
                goods.virtual_goods_id.toString(),
                goods.goods_thumb ?: "",
                goods.analysisExt.page_position.toString(),
                goods.analysisExt.absolute_position.toString(),
                goods.analysisExt.page_size,
                goods.analysisExt.page_no,
                goods.analysisExt.element_id ?: "",
                goods.analysisExt.element_url ?: "",
                goods.picture_group,
                goods.picture_batch
        )
        (mContext as? GoodsDetailActivityV5)?.let {
            TrackerUtils.goodsClick(AppCommon("product", it.screenReferrer, it.uri()), goodsClick)
        }
        super.goodsClick(context, view, goods, position, presenter.bestSellingGoodsList, goods.isShoe)
    }

    /**
     * Only a StyleAttr that is being selected is acted on. Deselection and other data types are
     * ignored. The cast on the next statement requires the host to be GoodsDetailActivityV5.
     */
    fun defaultOnSingleClick(data: Any, pos: Int, isSelected: Boolean) {
        if (data is StyleAttr && isSelected) {

            (mContext as GoodsDetailActivityV5).let {
                TrackerUtils.commonClick(AppCommon("product", it.screenReferrer, it.uri()), CommonClick(
                        "color", "", null, "goods_color", "goods_color",
                        data.style_id.toString(), "button", null, "1")
                )
            }

            // Passes position pos and a trailing 0 to the model, which switches the page to the
            // chosen colour style.
            model.updateSelectedStyle(data, pos, 0)
        }
    }

    /**
     * The user-click flag is set before the selection is applied, so the model can tell this
     * change apart from programmatic updates. The detailToTop event is posted for every call, even
     * when defaultOnSingleClick ignores the data.
     */
    override fun onSingleClick(data: Any, pos: Int, isSelected: Boolean) {
        model.isUserClickColor = true
        defaultOnSingleClick(data, pos, isSelected)
        EventBus.getDefault().post(MessageEvent(EventType.detailToTop, "", ""))
    }


    /**
     * Returns at once when no product is loaded. When the presenter has size chart info with show
     * == 1, the chart opens as a web page built with that info's showType. Missing info or any
     * other show value falls back to the local chart.
     */
    override fun sizeChartClick() {
        val product = model.currentProduct ?: return
        AnalyticsAssistUtil.logEvent("products_sizechart_click")
        if (presenter.sizeChart != null) {
            val sizeChartPageInfo = presenter.sizeChart
            if (sizeChartPageInfo!!.show == 1) {
                val sizeChartUrl = CommonUtil.getSizeChartUrlForHttps(product.virtual_goods_id, sizeChartPageInfo.showType)
                ActivityUtil.toWebActivity(mContext, sizeChartUrl, mContext.getString(R.string.app_product_detail_size_chart), 1, false)
            } else {
                jumpToLocalSizeChart()
            }
        } else {
            jumpToLocalSizeChart()
        }
    }

    /**
     * Supported categories show the native size chart dialog. Unsupported ones open the web chart
     * built from the goods id alone. A null cat_id is checked as "0".
     */
    private fun jumpToLocalSizeChart() {
        val product = model.currentProduct ?: return
        val isSupportChart = CommonUtil.isSupportSizeChart(model.currentProduct?.cat_id?.toString()
                ?: "0")
        if (isSupportChart) {
            val supportFragmentManager = mContext.supportFragmentManager
            // An existing dialog tagged "SIZE_CHART" is reused, so repeated taps do not create a
            // second fragment.
            val fd = UDDialogFragment.findDialogByTag(supportFragmentManager, "SIZE_CHART")
            if (fd != null) {
                if (mContext.isNotFinishing()) {
                    fd.show(mContext.supportFragmentManager, "SIZE_CHART")
                }
            } else {
                // The chart fragment gets the goods id and the category id, with 0 when the
                // category is null, and is wrapped in the bottom-sheet style dialog.
                val instantiate = SizeChartGroupFragmentV2.instantiate(product.virtual_goods_id, product.cat_id ?: 0)
                val fragment = UDDialogFragment.instantiate(instantiate)
                //这里android自带的anim动画 想改style可以改 R.style.ud_dialog_style
                fragment?.setWindowAnimations(R.style.pw_bottom_in_out_style)

                // Showing a fragment on a finishing activity can fail, so the dialog is only shown
                // while the activity is alive.
                if (mContext.isNotFinishing()) {
                    fragment?.show(mContext.supportFragmentManager, "SIZE_CHART")
                }
            }
        } else {
            val sizeChartUrl = CommonUtil.getSizeChartUrlForHttps(product.virtual_goods_id)
            ActivityUtil.toWebActivity(mContext, sizeChartUrl, mContext.getString(R.string.app_product_detail_size_chart), 1, true)
        }
    }

    /**
     * Toggles the navigation pop-up anchored below view. When it is hidden, it is shown; when it
     * is showing, it is dismissed and any pending auto-dismiss is cancelled. When isGuide is true,
     * the pop-up is not focusable and ignores outside touches, bobs up and down, and closes itself
     * after 5000 ms.
     */
    fun showLiveChatPop(view: View, isGuide: Boolean, isLiveChatShow: Boolean) {
        when (mContext) {
            is GoodsDetailActivityV5 -> {
                // One impression is logged for each pop-up entry, plus a click on the more button.
                // Each log runs before the toggle, so the same records are sent on the dismissing
                // tap too.
                TrackerUtils.commonImpression(AppCommon("product", mContext.screenReferrer, mContext.uri()),
                        "navigation", "navigation", Collections.singletonList(CommonImpressionItem(
                        null, null, "1", "wishlist_enterance", "button", null)))

                TrackerUtils.commonImpression(AppCommon("product", mContext.screenReferrer, mContext.uri()),
                        "navigation", "navigation", Collections.singletonList(CommonImpressionItem(
                        null, null, "", "recently_viewed", "button", null)))

                TrackerUtils.commonImpression(AppCommon("product", mContext.screenReferrer, mContext.uri()),
                        "navigation", "navigation", Collections.singletonList(CommonImpressionItem(
                        null, null, "1", "customer_support", "button", null)))

                TrackerUtils.commonClick(AppCommon("product", mContext.screenReferrer, mContext.uri()), CommonClick(
                        "more_button", "", null, "navigation", "navigation", "", "button", null, "1"
                ))
            }
        }

        if (liveChatPopupWindow == null) {
            // The layout is measured with UNSPECIFIED specs so the pop-up window is sized exactly
            // to its content.
            val popLayout = LayoutInflater.from(view.context).inflate(R.layout.detail_lc_layout, null)
            popLayout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            val width = popLayout.measuredWidth
            val height = popLayout.measuredHeight
            liveChatPopupWindow = PopupWindow(popLayout, width, height)
            liveChatPopupWindow?.apply {
                animationStyle = R.style.popmenu_animation
                // A background drawable is set so that outside touches and the back key can
                // dismiss the window.
                setBackgroundDrawable(ColorDrawable())
            }
            val collectionLayout = popLayout.findViewById<View>(R.id.ll_pop_collect) as LinearLayout
            collectionLayout.setOnClickListener(View.OnClickListener {
                KActivityUtils.toWishListActivity(view.context)
            })
            val historyLayout = popLayout.findViewById<View>(R.id.ll_pop_view_history) as LinearLayout
            historyLayout.setOnClickListener(View.OnClickListener {
                KActivityUtils.toViewHistoryActivity(view.context)
            })

            val liveChat = popLayout.findViewById<View>(R.id.ll_pop_livechat) as LinearLayout
            // Applied only when the pop-up is first built. Later calls with a different
            // isLiveChatShow leave the row as it was.
            if (isLiveChatShow) {
                liveChat.visibility = View.VISIBLE
            } else {
                liveChat.visibility = View.GONE
            }
            liveChat.setOnClickListener(object : View.OnClickListener {

                override fun onClick(v: View) {
                    when (mContext) {
                        is GoodsDetailActivityV5 -> {
                            TrackerUtils.commonClick(AppCommon("product", mContext.screenReferrer, mContext.uri()), CommonClick(
                                    "customer_support", "", null, "navigation", "navigation", "", "button", null, "1"
                            ))
                        }
                    }
                    // Opens live chat and then closes the pop-up. The animator and any posted
                    // auto-dismiss are not touched here.
                    KActivityUtils.toThirdSdkLiveChatActivity(mContext)

                    liveChatPopupWindow?.dismiss()
                }
            })
        }
        liveChatPopupWindow?.apply {
            // Set on every call rather than at build time, because the same window is reused for
            // both guide and normal use.
            isFocusable = !isGuide
            isOutsideTouchable = !isGuide
        }
        // The offsets of 15 dp and 3 dp are converted to pixels for the current screen density
        // before showAsDropDown.
        val xOffset = CommonUtil.dip2px(mContext, 15f)
        val yOffset = CommonUtil.dip2px(mContext, 3f)
        if (animator == null) {
            animator = ObjectAnimator.ofFloat(liveChatPopupWindow?.contentView, "translationY", 10f)

            animator?.apply {
                // CycleInterpolator(0.5f) plays half a sine cycle, so each 1000 ms run moves the
                // content from 0 to 10 px down and back to 0. With repeatCount -1, it repeats
                // until end() is called.
                interpolator = CycleInterpolator(0.5f)
                duration = 1000
                startDelay = 200
                repeatMode = ValueAnimator.REVERSE
                repeatCount = -1
            }
        }
        if (contentAnim == null) {
            // Posted 5000 ms after a guide display to stop the animation and close the pop-up.
            contentAnim = Runnable {
                animator?.end()
                liveChatPopupWindow?.dismiss()
            }
        }

        // Shows the pop-up if it is hidden and dismisses it otherwise, so two taps on the anchor
        // close it again.
        if (liveChatPopupWindow != null && !liveChatPopupWindow!!.isShowing) {
            liveChatPopupWindow?.showAsDropDown(view, xOffset, yOffset)
            if (isGuide) {
                animator?.start()
                DispatcherManager.get().postToMainThread(contentAnim, 5000)
            }
        } else {
            DispatcherManager.get().removeCallbackFromMainThread(contentAnim)
            animator?.end()
            liveChatPopupWindow?.dismiss()
        }
    }

    /**
     * Entry point of the bottom buy button. It is ignored while a request is in flight or when the
     * activity's double-click guard rejects it. The flow depends on the page: clearance buy-now
     * goes to checkout, checkout mode logs the user in and then checks out, and otherwise the item
     * is added to the cart. A selectedIndex of -1 means no size has been chosen yet.
     */
    fun add2CartClick(view: View, selectedIndex: Int) {
        if (!isClickable) return
        if (!mContext.avoidDouleClick(view)) return

        val product = model.currentProduct ?: return

        //清货
        if (presenter.isClearanceSale) {
            // A chosen size is stored and checked out right away. Without one, the size dialog
            // opens in clearance mode, and its confirm callback does the checkout.
            if (selectedIndex != -1) {
                selectedSize(selectedIndex, false)
                clearanceSaleToCheckout(view)

            } else {
                showSelectSizeDialog(view, selectedIndex, product, true)
            }

            if (mContext is GoodsDetailActivityV5) {
                TrackerUtils.commonClick(AppCommon("product", mContext.screenReferrer, mContext.uri()), CommonClick(
                        "clearance_buynow", "", null, "clearance_buynow", "clearance_buynow",
                        "clearance_buynow", "button", null, "1"
                ))
            }
            // The clearance branch ends here, so none of the checkout or add-to-bag logic below
            // runs on clearance pages.
            return
        }

        if (model.isCheckout()) {
            AnalyticsAssistUtil.logEvent("d_buy_products_click")

            if (mContext is GoodsDetailActivityV5) {
                TrackerUtils.commonClick(AppCommon("product", mContext.screenReferrer, mContext.uri()), CommonClick(
                        "checkout", "", null, "detail_checkout", "detail_checkout", null, "button", null, "1"
                ))
            }

            // A logged-in user checks out with no bundle and loginUser set to true. Otherwise the
            // login screen opens, and its callback continues with the returned bundle and
            // loginUser set to false.
            if (UserInfoManager.get().isLoginIn) {
                goCheckout(null, true)
            } else {
                KActivityUtils.toFdLoginActivity(mContext, 10066, "", false, false, null, true, false, loginCallback = object : Login2Activity.OnLoginCallback {
                    override fun onLogin(isLoginSuccess: Boolean, data: Bundle) {
                        if (isLoginSuccess) {
                            goCheckout(data, false)
                        } else {
                            val skipGoCheckout = data.getBoolean("extra_bundle_1")//判断是否是跳过的登录直接checkout
                            if (skipGoCheckout) {
                                goCheckout(data, false)
                            }
                        }
                    }
                })
            }
        } else {
            AnalyticsAssistUtil.logEvent("products_comfirm_click")//add to bag 的点击
            // With exactly one size there is nothing to choose, so that size is taken as the
            // selection and added with quantity 1.
            if (presenter.sizeList?.size == 1) {
                AnalyticsAssistUtil.logEvent("products_comfirm_click")

                if (mContext is GoodsDetailActivityV5) {
                    TrackerUtils.commonClick(AppCommon("product", mContext.screenReferrer, mContext.uri()), CommonClickWithTag(
                            "add_to_cart", "", null, "detail_add_to_cart", "detail_add_to_cart", null, "button", null, "1",
                            model.currentProduct?.picture_group
                                    ?: "",
                            model.currentProduct?.picture_batch
                                    ?: ""
                    ))
                }

                (presenter.sizeList!![0] as StyleAttr).let {
                    model.mSelectSizeStyleId = it.style_id
                    requestAdd2Cart(1)
                }
            } else {
                // A size already picked on the page is added at once. Otherwise the full colour
                // and size dialog lets the user choose both.
                if (selectedIndex != -1) {
                    selectedSizeAndToCart(selectedIndex, false)

                    if (mContext is GoodsDetailActivityV5) {
                        TrackerUtils.commonClick(AppCommon("product", mContext.screenReferrer, mContext.uri()), CommonClickWithTag(
                                "direct_add_to_cart", "", "", "detail_add_to_cart", "detail_add_to_cart", "", "button", "", "1",
                                model.currentProduct?.picture_group
                                        ?: "",
                                model.currentProduct?.picture_batch
                                        ?: ""
                        ))
                    }
                    return
                }
                showNewAddToCardDialog(product)
            }
        }
    }

    /**
     * Opens the colour and size picker for the product. Its confirm callback receives the chosen
     * colour, the chosen size and the add-to-cart result, and it updates the model to match. The
     * colour style is only switched when it differs from the one stored in mStyleMap for this
     * goods id, which avoids reloading the same style. The UI is then refreshed as a successful
     * add.
     */
    private fun showNewAddToCardDialog(product: Goods) { //可以选颜色尺寸等
        val dialogFragment = DialogFactory.createCartDetailDialog(mContext, product.virtual_goods_id,
                model.currentStyleId, "product", (mContext as GoodsDetailActivityV5).screenReferrer, mContext.uri(), { colorItem: StyleAttr, sizeItem: StyleAttr, dataBean: DataBean
            ->
            model.mSelectSizeStyleId = sizeItem.style_id
            model.currentStyleId
            // mStyleMap holds the colour style id selected for each virtual goods id. A position
            // of -1 is passed because the selection did not come from a list row on the page.
            if (model.mStyleMap[product.virtual_goods_id] != colorItem.style_id) {
                model.mStyleMap[product.virtual_goods_id] = colorItem.style_id
                model.updateSelectedStyle(colorItem, -1, 0)
            }
            model.selectSizeChart(sizeItem.style_id)
            model.updateStockTips(sizeItem.style_id, colorItem.style_id)
            refreshAdd2CartUI(dataBean)
        }, { _ -> })

        if (mContext.isNotFinishing()) {
            dialogFragment.show(mContext.supportFragmentManager, "SIZE_CHOOSE")
        }
    }

    private fun findColorStyleAttr(product: Goods) {
        product.goods_colors
    }

    /**
     * Size picker for the current colour. The first callback only records the highlighted size.
     * The confirm callback ignores -1; in clearance mode it checks out, and otherwise it adds to
     * the cart and logs the add click. isClearSale also decides whether the add-to-cart impression
     * is logged.
     */
    private fun showSelectSizeDialog(view: View, selectedIndex: Int, product: Goods, isClearSale: Boolean) {
        DialogFactory.createGoodsDetailSizeChooseDlgV5(mContext, model.currentProduct?.elasticity
                ?: "", selectedIndex, model.currentProduct?.isShoe, model.currentSkuSizeList, product.is_surprise_gift, isClearSale, model.currentStyleId, model, { position ->

            selectedSize(position, true)
        }, { position ->
            if (position != -1) {
                //清货
                if (isClearSale) {
                    selectedSize(position, true)
                    clearanceSaleToCheckout(view)
                } else {
                    selectedSizeAndToCart(position, true)
                }

                if (!isClearSale) {
                    TrackerUtils.commonClick(AppCommon("product", (mContext as GoodsDetailActivityV5).screenReferrer, mContext.uri()), CommonClickWithTag(
                            "add_to_cart", "", "", "detail_add_to_cart", "detail_add_to_cart", null, "button", "", "1",
                            model.currentProduct?.picture_group
                                    ?: "",
                            model.currentProduct?.picture_batch
                                    ?: ""
                    ))
                }
            }
        }, { _, _, _, _ -> }).let {
            // The dialog, the size_choose click and the impressions are all skipped when the
            // activity is finishing.
            if (mContext.isNotFinishing()) {
                it?.show(mContext.supportFragmentManager, "SIZE_CHOOSE")

                TrackerUtils.commonClick(AppCommon("product", (mContext as GoodsDetailActivityV5).screenReferrer, mContext.uri()), CommonClick(
                        "size_choose", "", "", "goods_size_choose", "goods_size_choose", "", "button", "", "1"
                ))

                if (!isClearSale) {
                    if (mContext is GoodsDetailActivityV5) {
                        TrackerUtils.commonImpression(AppCommon("product", mContext.screenReferrer, mContext.uri()),
                                "detail_add_to_cart", "detail_add_to_cart", Collections.singletonList(CommonImpressionItem(
                                null, null, "1", "add_to_cart", "button", null)))
                    }
                }

                TrackerUtils.commonImpression(AppCommon("product", (mContext as GoodsDetailActivityV5).screenReferrer, mContext.uri()),
                        "goods_size_chart", "goods_size_chart", Collections.singletonList(CommonImpressionItem(
                        null, null, "1", "size_chart", "button", null)))
            }
        }
    }

    //清货 尺寸选择后去checkout
    fun clearanceSaleToCheckout(view: View) {
        // Logged-out users go through login first. Only a successful login continues, and it
        // continues with loginUser set to false, so the address count decides the route.
        if (!UserInfoManager.get().isLoginIn) {
            KActivityUtils.toFdLoginActivity(mContext, 10066, "", false, false, null, false, false, loginCallback = object : Login2Activity.OnLoginCallback {
                override fun onLogin(isLoginSuccess: Boolean, data: Bundle) {
                    if (isLoginSuccess) {
                        clearanceSaleToCheckout2(view, false)
                    }
                }
            })
        } else {
            clearanceSaleToCheckout2(view, true)
        }
    }

    //清货 尺寸选择后去checkout
    fun clearanceSaleToCheckout2(view: View, loginUser: Boolean) {
        // Chooses between the address form and the clearance add-to-cart. A logged-in user with no
        // address, or a logged-out user whose address count is 0, is sent to the address form with
        // "20" as the points fallback. Everyone else triggers a clearance add2CartV3 call.
        if (loginUser && presenter.isUserEmptyAddress) {
            ActivityUtil.toAddressAddAty(mContext as Activity, null, false, presenter.getPoint
                    ?: "20", "", "", model.mRecIds, false, false)
        } else {
            if (loginUser || UserInfoManager.get().userAddressCount != 0) {
                // Locale.US keeps the %d digits in ASCII whatever the device language is. For
                // example, colour 12 and size 34 give {"select": {"color": "12", "size": "34"}}
                // with line breaks.
                val sku = String.format(Locale.US, "{\n" +
                        "  \"select\" : {\n" +
                        "    \"color\" : \"%d\",\n" +
                        "    \"size\" : \"%d\"\n" +
                        "  }\n" +
                        "}", model.currentStyleId, model.mSelectSizeStyleId)
                val product = model.currentProduct
                mContext.showProgress()
                // A missing product sends -1 as the goods id and an empty points value, with a
                // quantity of 1 and the clearance flag from the presenter.
                val netObservable = KApi.getInstance().netPageService.add2CartV3(LanguageManager.get().selectedLanguageValueForWeb, product?.virtual_goods_id ?: -1, "", 1, product?.defaultPoints
                        ?: "", model.mPresenter.isClearanceSale, sku)
                netObservable.runWithContextCode1(mContext, ActivityEvent.DESTROY, { code, error ->
                    mContext.hideProgress()
                    when (code) {
                        // Code 10115 opens the points dialog. Every other error only shows the
                        // server message.
                        10115 -> showPointsDialog(view)
                        else -> CommonUtil.ToastS(error)
                    }
                }) {
                    mContext.hideProgress()
                    // The list is cleared first, as in requestAdd2Cart, and a missing result adds
                    // no rec_id.
                    model.mRecIds.clear()
                    it.data?.let { data -> model.mRecIds.add(data.rec_id) }
                    // A non-empty task pop-up title shows the task dialog, which opens checkout
                    // when it is dismissed. In any other case checkout opens directly with the
                    // stored rec_ids.
                    if (it.data?.pointsTaskPopup != null && !it.data?.pointsTaskPopup?.title.isNullOrEmpty() && !presenter.isClearanceSale) {
                        showAddCartTaskSuccessDialog(it.data?.pointsTaskPopup!!, it.data?.event, true)
                    } else {
                        ActivityUtil.toCheckoutAty(mContext as Activity, null, -1, model.mRecIds, "rand", true, "", "", null)
                    }
                }
            } else {
                ActivityUtil.toAddressAddAty(mContext as Activity, null, false, presenter.getPoint
                        ?: "20", "", "", model.mRecIds, false, false)
            }
        }
    }

    /**
     * Shows the points task completion dialog with its title and content, defaulting to empty
     * text. With goToCheckOut set, dismissing the dialog opens checkout with the current mRecIds.
     * The dialog and its impression are skipped on a finishing activity.
     */
    private fun showAddCartTaskSuccessDialog(pointsTaskPopup: PointsTaskPopup, event: String?, goToCheckOut: Boolean = false) {
        DialogFactory.createSignUpDlg(mContext, 4,
                pointsTaskPopup.title ?: "",
                pointsTaskPopup.content ?: "", false).apply {

            if (goToCheckOut) {
                this.setOnDismissListener {
                    ActivityUtil.toCheckoutAty(mContext as Activity, null, -1, model.mRecIds, "rand", true, "", "", null)
                }
            }

            if (!mContext.isFinishing) {
                show(mContext.supportFragmentManager, "SaveAddressSuccessDialog")

                //TRACKER
                TrackerUtils.commonImpression(AppCommon("product", mContext.screenReferrer, mContext.uri()),
                        "task_completed", "task_completed", Collections.singletonList(CommonImpressionItem(
                        "task_completed", "", "", "task_completed", "button", event)))
            }
        }
    }

    /**
     * Records the size at the given index and adds one unit to the cart. The size must be stored
     * first, because requestAdd2Cart reads mSelectSizeStyleId.
     */
    private fun selectedSizeAndToCart(it: Int, isDialogSelected: Boolean) {
        AnalyticsAssistUtil.logEvent("products_comfirm_click")//add to bag 的点击
        selectedSize(it, isDialogSelected)
        requestAdd2Cart(1)
    }

    /**
     * Converts the given index into a size style id and refreshes the size chart and stock tips
     * for it. An index equal to the list size is moved back one position. For example, with 3
     * sizes, index 3 becomes 2. Out-of-range positions leave the previous mSelectSizeStyleId
     * unchanged.
     */
    private fun selectedSize(it: Int, isDialogSelected: Boolean) {
        val position: Int
        if (it == presenter.sizeList?.size) {
            position = it - 1
        } else {
            position = it
        }

        // The raw index is stored, not the adjusted position.
        model.mSelectSizePosition = it

        // Sizes picked in the dialog are looked up in the model's current SKU size list. Sizes
        // picked on the page are looked up in the presenter's size list.
        if (isDialogSelected) {
            if (position in 0 until model.currentSkuSizeList.size) {
                model.mSelectSizeStyleId = model.currentSkuSizeList[position].style_id
            }
        } else {
            if (position in 0 until (presenter.sizeList?.size
                            ?: 0)) {
                model.mSelectSizeStyleId = presenter.sizeList!![position].style_id
            }
        }

        model.selectSizeChart(model.mSelectSizeStyleId)
        model.updateStockTips(model.mSelectSizeStyleId, model.currentStyleId)
    }

    /**
     * Dialog for error code 10115 in the clearance flow. Its go button logs a click and opens the
     * rewards screen. The dialog is only shown when the view's context is a BaseUI that can supply
     * a fragment manager.
     */
    private fun showPointsDialog(view: View) {
        DialogFactory.createExchangeDlg(view.context, "", "", 7, 0, false, { _ ->
            TrackerUtils.commonClick(AppCommon("product", (mContext as GoodsDetailActivityV5).screenReferrer, mContext.uri()), CommonClick(
                    "clearance_task_go", "", null, "clearance_task_go", "clearance_task_go",
                    "clearance_task_go", "button", null, "1"
            ))

            KActivityUtils.toRewardsActivity(view.context)
        }, { _ -> }).let {
            if (view.context is BaseUI<*>) {
                it.show((view.context as BaseUI<*>).supportFragmentManager, "points")

                if (mContext is GoodsDetailActivityV5) {
                    TrackerUtils.commonImpression(AppCommon("product", mContext.screenReferrer, mContext.uri()),
                            "clearance_task_go", "clearance_task_go", Collections.singletonList(CommonImpressionItem(
                            "clearance_task_go", null, "1", "clearance_task_go", "button", null)))
                }
            }
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {

    }

    /**
     * When the login bundle's extra_bundle_1 flag is true, the older checkout path is used
     * directly. When the new-checkout switch is on and a rec_id exists, the cart is fetched first.
     * A logged-in cart with goods then goes to cart detail or to the address form. Every other
     * case uses the older path.
     */
    private fun goCheckout(data: Bundle? = null, loginUser: Boolean) {
        if (data?.getBoolean("extra_bundle_1") == true) { //跳过登录后不走新的逻辑
            goOldCheckoutLogic(data, loginUser)
        } else {
            if (FDCommonSwitchesManager.getInstance().newCheckoutLoginIsOpen && !model.mRecIds.isEmpty()) {
                //走购物车详情，如果有收货地址走到checkout,没有收货地址走到address
                requestCartInfo {
                    if (it != null && it.isHaveGoodsInCart && it.isLogin) { //购物车有商品并且服务器返回已登录的才走购物车详情流程
                        // Without a surprise gift, one item is subtracted before the check. For
                        // example, goodsCount 1 gives 0, so only the just-added item is in the
                        // cart and the older checkout path is used.
                        val goodsCount = if (!it.isHaveSurpriseGift) {
                            it.goodsCount - 1
                        } else {
                            it.goodsCount
                        }
                        if (goodsCount == 0 && !model.mRecIds.isEmpty()) { //只有一个商品走旧的请求，跳转到checkout页面
                            goOldCheckoutLogic(data, loginUser)
                        } else {
                            // With no saved address, the address form gets the random and
                            // x_req_source values from the cart response. Otherwise cart detail
                            // opens with the response's checkoutType.
                            if (presenter.isUserEmptyAddress) {
                                ActivityUtil.toAddressAddAty(mContext as Activity, null, true, presenter.getPoint
                                        ?: "20", it.random, it.x_req_source,
                                        model.mRecIds, false, presenter.mIsShowPayplus)
                            } else {
                                ActivityUtil.toCartDetailAty(mContext, it.checkoutType, model.mRecIds, it.random, it.x_req_source, true)
                                // 600 ms after cart detail opens, the add button is reset and the
                                // size id is cleared. A later add then needs a new size selection,
                                // because requestAdd2Cart rejects a size id of 0.
                                DispatcherManager.get().postToMainThread({
                                    model.changeAddCartBtnStatus(false)
                                    model.mSelectSizeStyleId = 0
                                }, 600)
                            }
                        }
                    } else {
                        goOldCheckoutLogic(data, loginUser)
                    }
                }
            } else {
                goOldCheckoutLogic(data, loginUser)
            }
        }
    }

    //执行原来车页的逻辑
    internal fun goOldCheckoutLogic(bundle: Bundle? = null, loginUser: Boolean) {
        // Address routing as in clearanceSaleToCheckout2, but with the extra_bundle_0 and
        // extra_bundle_2 strings from the login bundle, or null when there is no bundle.
        if (loginUser && presenter.isUserEmptyAddress) {
            ActivityUtil.toAddressAddAty(mContext as Activity, null, true, presenter.getPoint
                    ?: "20", bundle?.getString("extra_bundle_0", ""), bundle?.getString("extra_bundle_2", ""), model.mRecIds, false, false)
        } else {
            if (loginUser || UserInfoManager.get().userAddressCount != 0) {
                ActivityUtil.toCheckoutAty(mContext as Activity, null, -1, model.mRecIds, "rand", true, bundle?.getString("extra_bundle_0", ""), bundle?.getString("extra_bundle_2", ""), null)
            } else {
                ActivityUtil.toAddressAddAty(mContext as Activity, null, true, presenter.getPoint
                        ?: "20", bundle?.getString("extra_bundle_0", ""), bundle?.getString("extra_bundle_2", ""), model.mRecIds, false, false)
            }
        }
        // Posted on every branch, so the button reset and the cleared size id always follow
        // navigation after 600 ms.
        DispatcherManager.get().postToMainThread({
            model.changeAddCartBtnStatus(false)
            model.mSelectSizeStyleId = 0
        }, 600)
    }

    /**
     * Fetches the cart summary behind a progress view. The error path hides the progress view and
     * shows the message without calling succFunc. The success path passes the data on, which may
     * be null.
     */
    private fun requestCartInfo(succFunc: (CartGoodsData?) -> Unit) {
        mContext.showProgress()
        val netObservable = KApi.getInstance().netPageService.getCartInfoV3()
        netObservable.runWithContextCode1(mContext, ActivityEvent.DESTROY, { _, error ->
            mContext.hideProgress()
            CommonUtil.ToastS(error)
        }) {
            mContext.hideProgress()
            succFunc(it.data)
        }
    }

    fun add2CartClick() {
    }

    /**
     * Opens the quick add-to-cart dialog for a goods card, passing the address and points state
     * from the presenter. Nothing happens on a finishing activity.
     */
    override fun cartClick(view: View?, context: Context, goods: Goods) {
        if (!mContext.isFinishing) {
            StatisticServices.getInstance().goodsDetailStatisticService.trackClick("add")
            val add2CartDialog = DialogFactory.createAdd2CartDialogAdapter(mContext, goods.virtual_goods_id,
                    presenter.isUserEmptyAddress, presenter.getPoint, "product", mContext.screenReferrer, mContext.uri(), { _ -> })
            add2CartDialog.show(mContext.supportFragmentManager, "cartClick")
        }
    }

    /**
     * Success handling for adds made through showNewAddToCardDialog, which mirrors the success
     * callback of requestAdd2Cart. It stops the loading state, plays the cart animation,
     * re-enables clicks, refreshes the cart and bag, and keeps only the new rec_id. It then either
     * shows the task dialog or, for a surprise gift, a toast.
     */
    private fun refreshAdd2CartUI(responseResult: DataBean) {
        val product = model.currentProduct ?: return
        if (mContext is GoodsDetailActivityV5) {
            mContext.add2CartLoading(false)
            mContext.startAddCartAnimation()
        }

        AnalyticsAssistUtil.logEvent("products_add_success")
        isClickable = true
        mContext.notifyEvent(EventType.cartRefresh, "", "")
        BagManager.get().invalidate()
        //更新checkout,增加购物车数量
        if (!product.is_surprise_gift) {
            // Surprise gift items leave the add button in its current state.
            model.changeAddCartBtnStatus(true)
        }

        //保存加车成功后的rec_id
        model.mRecIds.clear()
        model.mRecIds.add(responseResult.rec_id)

        if (responseResult.pointsTaskPopup != null && !responseResult.pointsTaskPopup?.title.isNullOrEmpty()) {
            showAddCartTaskSuccessDialog(responseResult.pointsTaskPopup!!, responseResult.event)
        } else {
            if (product.is_surprise_gift) {
                CommonUtil.ToastS(R.string.app_product_detail_added_to_cart_successfully)
            }
        }

        (mContext as GoodsDetailActivityV5).let {
            // The ecommerce add event uses quantity 1 and the product price as a float, or 0 when
            // the price is missing. The currency falls back to "USD".
            TrackerUtils.ecommerce(AppCommon("product", it.screenReferrer, it.uri()), "add", ProductFieldObject(
                    product.virtual_goods_id.toString(),
                    product.name ?: "",
                    "samplebrand",
                    (product.cat_id ?: "").toString(),
                    null,
                    product.shop_price?.toFloat() ?: 0.0f,
                    1,
                    null,
                    null,
                    CurrencyManager.get().selectedCurrencyValue ?: "USD"
            ))

            // The content id comes from goods_id, which is not the virtual goods id. The value is
            // the exchanged price parsed to a float, defaulting to 0.
            TrackerUtils.logFacebookAdd2CartEvent(JSONUtils.object2JSON(arrayListOf(TrackerUtils.getFacebookTrackContentId(model.currentProduct?.goods_id?.toString() ?: ""))),
                    CurrencyManager.get().selectedCurrencyValue ?: "USD", model.currentProduct?.shop_price_exchange?.parse2Float(0f)?.toDouble() ?: 0.0)
        }
    }

    /**
     * Adds addNum units of the selected colour and size. It only runs when both the colour and
     * size style ids are non-zero; otherwise a failure toast is shown. While the request is in
     * flight, clicks are blocked and the button shows its loading state.
     */
    private fun requestAdd2Cart(addNum: Int) {
        val product = model.currentProduct ?: return
        if (model.currentStyleId != 0 && model.mSelectSizeStyleId != 0) { //颜色和尺寸选择了
            val sku = String.format(Locale.US, "{\n" +
                    "  \"select\" : {\n" +
                    "    \"color\" : \"%d\",\n" +
                    "    \"size\" : \"%d\"\n" +
                    "  }\n" +
                    "}", model.currentStyleId, model.mSelectSizeStyleId)
            isClickable = false
            if (mContext is GoodsDetailActivityV5) {
                mContext.add2CartLoading(true)
            }
            KApi.getInstance().netPageService.add2CartV3(LanguageManager.get().selectedLanguageValueForWeb, product.virtual_goods_id, "", addNum, sku).runWithContextCode1(mContext, ActivityEvent.DESTROY, { it2, error ->
                CommonUtil.ToastS(error)

                // 10117: the selected sku can no longer be added, mark it as not on sale
                if (it2 == 10117) {
                    // The SKU for this size and colour pair is looked up by string ids and flagged
                    // in the helper. The chart and stock tips are then refreshed so the page shows
                    // the new state.
                    model.skuHelper?.getSkuBeanBySizeAndColor(model.mSelectSizeStyleId.toString(), model.currentStyleId.toString())?.is_on_sale = false
                    model.selectSizeChart(model.mSelectSizeStyleId)
                    model.updateStockTips(model.mSelectSizeStyleId, model.currentStyleId)
                }

                // Both callbacks re-enable clicks. Otherwise a failed request would leave
                // add2CartClick disabled permanently.
                isClickable = true
                if (mContext is GoodsDetailActivityV5) {
                    mContext.add2CartLoading(false)
                }
            }) {

                if (mContext is GoodsDetailActivityV5) {
                    mContext.add2CartLoading(false)
                    mContext.startAddCartAnimation()
                }

                AnalyticsAssistUtil.logEvent("products_add_success")
                isClickable = true
                mContext.notifyEvent(EventType.cartRefresh, "", "")
                BagManager.get().invalidate()
                //更新checkout,增加购物车数量
                if (!product.is_surprise_gift) {
                    model.changeAddCartBtnStatus(true)
                }

                val responseResult = it.data
                // A null response body still counts as success, but mRecIds is left unchanged, so
                // checkout would use the rec_ids from an earlier add.
                if (responseResult != null) {
                    //保存加车成功后的rec_id
                    model.mRecIds.clear()
                    model.mRecIds.add(responseResult.rec_id)

                    if (responseResult.pointsTaskPopup != null && !responseResult.pointsTaskPopup?.title.isNullOrEmpty()) {
                        showAddCartTaskSuccessDialog(responseResult.pointsTaskPopup!!, responseResult.event)
                    } else {
                        if (product.is_surprise_gift) {
                            CommonUtil.ToastS(R.string.app_product_detail_added_to_cart_successfully)
                        }
                    }
                } else {
                    if (product.is_surprise_gift) {
                        CommonUtil.ToastS(R.string.app_product_detail_added_to_cart_successfully)
                    }
                }
            }

            (mContext as GoodsDetailActivityV5).let {
                // This runs when the request is issued, not inside a callback, so it does not wait
                // for the server result.
                TrackerUtils.ecommerce(AppCommon("product", it.screenReferrer, it.uri()), "add", ProductFieldObject(
                        product.virtual_goods_id.toString(),
                        product.name ?: "",
                        "samplebrand",
                        (product.cat_id ?: "").toString(),
                        null,
                        product.shop_price?.toFloat() ?: 0.0f,
                        1,
                        null,
                        null,
                        CurrencyManager.get().selectedCurrencyValue ?: "USD"
                ))
                //FireBase
                AppDiffManager.getInstance().firebaseAnalyticsBridge?.trackFirebaseAddToCart(1, product,
                        model.currentSelectedColorValue, model.currentSelectedSizeValue)

                TrackerUtils.logFacebookAdd2CartEvent(JSONUtils.object2JSON(arrayListOf(TrackerUtils.getFacebookTrackContentId(model.currentProduct?.goods_id?.toString() ?: ""))),
                        CurrencyManager.get().selectedCurrencyValue ?: "USD", model.currentProduct?.shop_price_exchange?.parse2Float(0f)?.toDouble() ?: 0.0)
            }
        } else { //未选择颜色和尺寸
            // Reached when no size has been picked, or when the colour id is 0, for example after
            // the 600 ms reset in the checkout flows.
            CommonUtil.ToastS(R.string.app_cart_failed_to_add_to_cart)
        }
    }
}
