/*
 * Opens the app's screens by building an Intent with extras and starting it from the given
 * Context. Some routes go through startAty, which uses an implicit action string prefixed with the
 * package name. The others name an activity class directly. Several routes pick between two
 * screens by the FirebaseABTestManager isCommonProducts flag. The routes share the clickMills tap
 * debounce, the goods list in GoodsListForDetailManager, the goodsBitmap in LocalSetting and the
 * callbacks registered on Login2Activity. Callbacks are registered before the login page starts,
 * and overridePendingTransition is always called right after startActivity.
 */
package com.prirevik.fd.utils

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.TransitionDrawable
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.prirevik.fd.R
import com.prirevik.fd.bean.BusinessStatus
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.OrderGoods
import com.prirevik.fd.bean.PixPaymentResultData
import com.prirevik.fd.bean.PushData
import com.prirevik.fd.bean.UploadBuyerShowData
import com.prirevik.fd.bean.UserDataBean
import com.prirevik.fd.bean.Wallet
import com.prirevik.fd.bean.model.OrderGoodsInfo
import com.prirevik.fd.kotlin.module.buyershow.BuyerShowGalleryActivity
import com.prirevik.fd.kotlin.module.buyershow.detail.BuyerShowDetailActivity
import com.prirevik.fd.kotlin.module.buyershow.upload.BuyerShowUploadActivity
import com.prirevik.fd.kotlin.module.buyershow.upload.UploadGuidanceActivity
import com.prirevik.fd.kotlin.module.buyershow.upload.UploadSuccessActivity
import com.prirevik.fd.kotlin.module.cartwishlist.freegift.FreeGiftActivity
import com.prirevik.fd.kotlin.module.cartwishlist.recommend.CartRecommendListActivity
import com.prirevik.fd.kotlin.module.comment.CommentOrderActivity
import com.prirevik.fd.kotlin.module.comment.success.ui.CommentSuccessActivity
import com.prirevik.fd.kotlin.module.comment.v2.CommentOrderListActivity
import com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsDetailActivityV5
import com.prirevik.fd.kotlin.module.luckydraw.LuckyMyRewardsActivity
import com.prirevik.fd.kotlin.module.mycoupons.KMyCouponActivity
import com.prirevik.fd.kotlin.module.newin.NewInAty
import com.prirevik.fd.kotlin.module.newzone.NewZoneActivity
import com.prirevik.fd.kotlin.module.order.OrderGoodsDetailItemsActivity
import com.prirevik.fd.kotlin.module.points.exchange.CouponExchangeActivity
import com.prirevik.fd.livedata.SingleLiveEvent
import com.prirevik.fd.manager.FirebaseABTestManager
import com.prirevik.fd.manager.GoodsListForDetailManager
import com.prirevik.fd.manager.LanguageManager
import com.prirevik.fd.manager.LocalSetting
import com.prirevik.fd.manager.SchemeManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.module.activityplist.ActivityPlistActivity
import com.prirevik.fd.module.cash.GetCashDetailActivity
import com.prirevik.fd.module.category.CategoryPromotionAty
import com.prirevik.fd.module.favorite.FavAty
import com.prirevik.fd.module.favorite.FavoriteActivity
import com.prirevik.fd.module.feedback.FeedbackActivity
import com.prirevik.fd.module.flashsale.FlashSaleV3Activity
import com.prirevik.fd.module.goods.ClearanceGoodsActivity
import com.prirevik.fd.module.history.ViewGoodsHistoryActivity
import com.prirevik.fd.module.inspiration.InspirationDetailActivity
import com.prirevik.fd.module.invite.RelationShipActivity
import com.prirevik.fd.module.login.ForgotActivity
import com.prirevik.fd.module.login.Login2Activity
import com.prirevik.fd.module.main.SplashActivity
import com.prirevik.fd.module.newarrival.NewArrivalActivity
import com.prirevik.fd.module.newin.NewInActivity
import com.prirevik.fd.module.payment.common.success.PaymentSuccessActivity
import com.prirevik.fd.module.payment.pix.PixPaymentDetailActivity
import com.prirevik.fd.module.payment.wiretransfer.WireTransferConfirmationActivity
import com.prirevik.fd.module.products.CommonProductsActivity
import com.prirevik.fd.module.rewards.MyRewardsActivity
import com.prirevik.fd.module.rewards.buy.BuyWithPointsActivity
import com.prirevik.fd.module.rewards.guess.GuessPriceActivity
import com.prirevik.fd.module.toppick.TopPickActivity
import com.prirevik.fd.module.wallet.WalletActivity
import com.prirevik.fd.module.wallet.WalletBalanceActivity
import com.prirevik.fd.module.wallet.WalletDrawActivity
import com.prirevik.fd.module.wallet.WalletRecordsActivity
import com.prirevik.fd.module.wallet.WalletRulesActivity
import com.prirevik.fd.module.web.FDWebViewActivity
import com.livechatinc.inappchat.ChatWindowActivity

import java.util.ArrayList

import org.jetbrains.anko.bundleOf

/**
 *   跳转方法合集
 */
object KActivityUtils {
    /**
     * Gap in milliseconds that toGoodsDetailAty compares against the time since clickMills. A tap
     * that comes sooner than this after the previous tap is dropped.
     */
    private const val MAX_DIFF_TIME=500
    /**
     * Time of the most recent goods-detail tap, whether it was accepted or dropped. It starts at
     * 0, so the first tap always passes, because System.currentTimeMillis is far larger than 500.
     */
    private var clickMills: Long = 0
    private var mLastClickTime = SystemClock.currentThreadTimeMillis()
    /**
     * 原始fd跳转
     */
    private fun startAty(context: Context, action: String, prams: Map<String, Any?>? = null) {
        // The Intent is implicit and carries only an action, so it opens whichever activity
        // declares that action in an intent filter. If no activity declares it, startActivity
        // throws ActivityNotFoundException.
        val intent = Intent(action)
        // Only String, Int and Boolean values become extras. Null values and any other type are
        // skipped silently, so "order" to null adds no "order" key at all.
        prams?.forEach {
            when {
                it.value is String -> intent.putExtra(it.key, it.value as String)
                it.value is Int -> intent.putExtra(it.key, it.value as Int)
                it.value is Boolean -> intent.putExtra(it.key, it.value as Boolean)
            }
        }
        context.startActivity(intent)
    }

    /**
     * 商品筛选（tab）
     */
    fun toGoodsFilterTabListAty(context: Context, title: String, routeArrayName: String? = null, orderMethod: String? = null, event: String? = null, activityName: String? = null) {
        // With the flag on, two cases go to explicit screens and return. Every other case falls
        // through to the action route below.
        if (FirebaseABTestManager.getInstance().isCommonProducts) {
            when {
                // A non-empty routeArrayName takes priority over activityName and orderMethod.
                // Only title, routeArrayName and event reach ActivityPlistActivity.
                !routeArrayName.isNullOrEmpty() -> {
                    toActivityPlistActivity(context, title, routeArrayName, event)
                    return
                }
                // This case is reached only when routeArrayName is null or empty. If activityName
                // is also empty, NewArrivalActivity opens. A non-empty activityName falls through
                // to the action route.
                activityName.isNullOrEmpty() ->{
                    val intent = Intent(context, NewArrivalActivity::class.java)
                    intent.putExtra("title", title)
                    // putExtra with a null String still writes the key, unlike startAty.
                    // NewArrivalActivity therefore always gets "order" and "event", possibly as
                    // null.
                    intent.putExtra("order", orderMethod)
                    intent.putExtra("event", event)
                    context.startActivity(intent)
                    return
                }
            }
        }
        // Used when the flag is off, or when the flag is on with an empty routeArrayName and a
        // non-empty activityName. startAty drops any null values.
        startAty(context, "${context.packageName}.k.goods.fiter.tab", mapOf("title" to title, "routeArrayName" to routeArrayName, "order" to orderMethod, "event" to event, "activityName" to activityName))
    }

    /**
     * 跳转新款页
     * @param context
     * @param title
     * @param href
     * @param event
     * @param route_sn
     * @param activityType 类型
     */
    fun toNewInActivity(context: Context, title: String?, href: String?, event: String?, route_sn: String?, activityType:String? = null) {
        // The extras are set before the target class is chosen, so NewInActivity and NewInAty
        // receive the same keys. setClass only fixes the component.
        val intent = Intent()
        intent.putExtra("href", href)
        intent.putExtra("event", event)
        intent.putExtra("title", title)
        intent.putExtra("route_sn", route_sn)
        intent.putExtra("activity_type", activityType)
        if (FirebaseABTestManager.getInstance().isCommonProducts) {
            intent.setClass(context, NewInActivity::class.java)
        } else {
            intent.setClass(context, NewInAty::class.java)
        }
        context.startActivity(intent)
    }

    /**
     * h5传递的route_array_name参数
     */
    fun toActivityPlistActivity(context: Context, title: String?, route_array_name:String, event: String?) {
        val intent = Intent(context, ActivityPlistActivity::class.java)
        intent.putExtra("title", title)
        intent.putExtra("route_array_name", route_array_name)
        intent.putExtra("event", event)
        context.startActivity(intent)
    }

    /**
     * 每周热门款商品列表
     */
    fun toweeklyhotstyleListAty(context: Context, title: String, href: String, event: String? = null) {
        // href2OrigialPage parses href. The list screen is used only when its originPage equals
        // "activityPlist" and the flag is on.
        var originPage = CommonUtil.href2OrigialPage(href)
        if (FirebaseABTestManager.getInstance().isCommonProducts && TextUtils.equals("activityPlist", originPage.originPage)) {
            val intent = Intent(context, ActivityPlistActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("href", href)
            intent.putExtra("event", event)
            // Each parsed key and value is copied after title, href and event. A parsed key with
            // one of those names therefore overwrites that value.
            originPage.forEach {
                intent.putExtra(it.key, it.value)
            }
            context.startActivity(intent)
            return
        }

        // The fallback action route passes only title, href and event. The values parsed from href
        // are not forwarded here.
        startAty(context, "${context.packageName}.k.goods.weeklyhotstyle.plist", mapOf("title" to title, "href" to href, "event" to event))
    }

    /**
     * 折扣商品列表
     */
    fun toDiscountActivity(context: Context, title: String, href: String, event: String? = null) {
        // With the default null event, startAty leaves out the "event" key.
        startAty(context, "${context.packageName}.k.goods.k.discount", mapOf("title" to title, "href" to href, "event" to event))
    }

    /**
     * category
     * @param context
     * @param title
     * @param route_sn
     * @param filter
     * @param event
     * @param originPageStr
     */
    fun toCategoryCommonAty(context: Context, title: String, route_sn: String, filter: String?, event: String, originPageStr:String?,
                            isFromHome: Boolean = false, topProduct: String? = null, mid: String? = null, activityType:String? = null) {
        // toCommonProducts is always called with isFromHome false, so it logs the general category
        // event itself. The if below then logs once more, chosen by this method's isFromHome.
        KActivityUtils.toCommonProducts(context, title, route_sn, filter, event,
            originPageStr = originPageStr, isFromHome = false, topProduct = topProduct,
            mid = mid, activity_type = activityType)
        if (isFromHome) {
            AnalyticsAssistUtil.logCategoryEventFromhome(event)
        } else {
            AnalyticsAssistUtil.logCategoryEventGeneral(event)
        }
    }

    /**
     * 通用商品列表页
     * @param route_sn
     * @param activity_type
     */
    fun toCommonProducts(context: Context, title: String, route_sn: String, filter: String?,
                         event: String, originPageStr:String?,isFromHome: Boolean = false,
                         topProduct: String? = null, mid: String? = null,
                         activity_type: String? = null) {
        val intent = Intent(context, CommonProductsActivity::class.java)
        // All values go into one Bundle, which is copied into the Intent as extras in a single
        // call.
        val bundle = Bundle()
        bundle.putString("title", title)
        bundle.putString("route_sn", route_sn)
        // filter and originPageStr are written even when null. activityType, topProduct and mid
        // below are added only when non-null. Note that the parameter activity_type is stored
        // under the key "activityType".
        bundle.putString("filter", filter)
        bundle.putString("event", event)
        bundle.putString("originPageStr", originPageStr)
        activity_type?.let {
            bundle.putString("activityType", activity_type)
        }
        topProduct?.let {
            bundle.putString("topProduct", topProduct)
        }
        mid?.let {
            bundle.putString("mid", mid)
        }
        intent.putExtras(bundle)
        context.startActivity(intent)
        // The analytics event is logged after startActivity returns. isFromHome picks the home
        // variant or the general one.
        if (isFromHome) {
            AnalyticsAssistUtil.logCategoryEventFromhome(event)
        } else {
            AnalyticsAssistUtil.logCategoryEventGeneral(event)
        }

    }

    //跳转到FlashSale--统一跳转方式
    fun toFlashSaleAty(context: Context, virtualGoodsId: String? = null) {
        if (FirebaseABTestManager.getInstance().isCommonProducts) {
            val intent = Intent(context, FlashSaleV3Activity::class.java)
            // virtual_goods_id is added only on the FlashSaleV3Activity route.
            virtualGoodsId?.let {
                intent.putExtra("virtual_goods_id", it)
            }
            context.startActivity(intent)
        } else {
            // The action route takes no parameters, so virtualGoodsId is dropped when the flag is
            // off.
            startAty(context, "${context.packageName}.k.goods.k.flashsale")
        }
    }

    /**
     * 商品详情
     */
    fun toGoodsDetailAty(context: Context, vid: Int, thumb: String? = null, isShoe: Boolean = false, view: View? = null,
                         goodsList: ArrayList<Goods>? = null, isOnSale: Boolean? = true, isAllSquare: Boolean? = false,
                         fromPartnerRecommend: Boolean? = false, styleId: String? = null) {
        var isShow = isShoe
        var viewImg = view
        // An id of zero or below returns before the debounce, so it never updates clickMills.
        if (vid <= 0) {
            return
        }

        val currentTime = System.currentTimeMillis()
        // A dropped tap still moves clickMills forward, so steady tapping keeps being dropped.
        // Example: taps at 0, 300 and 700 ms. The first opens. At 300 the gap is 300, under 500,
        // so it is dropped. At 700 the gap from 300 is 400, so it is dropped too.
        if (currentTime - clickMills < MAX_DIFF_TIME) {
            clickMills = currentTime
            return
        }
        clickMills = currentTime
        // When the detail page opens another detail page, its add-to-cart button is switched off
        // through mModel before the new page starts.
        if (context is GoodsDetailActivityV5) {
            context.mModel?.changeAddCartBtnStatus(false)
        }
        goodsList?.let {
            // The goods are appended to the shared singleton list, and nothing here clears it, so
            // repeated calls add up. A null or empty goodsList leaves the list untouched.
            if(it.isNotEmpty()) GoodsListForDetailManager.getInstance().goodsList.addAll(it)
        }
        if (GoodsListForDetailManager.getInstance().goodsList.size > 1) {
            // When the shared list holds more than one item, is_shoe takes isAllSquare instead of
            // isShoe, with null read as false. Example: isShoe true, isAllSquare null and 3 items
            // sends false.
            isShow = isAllSquare ?: false
        }
        val intent = Intent(context, GoodsDetailActivityV5::class.java)
        // The enter transition with a shared bitmap is built only for an Activity with a source
        // view. Any other caller takes the plain else branch.
        if (view != null && context is Activity) {
            if (view is ViewGroup) {
                //适配详情为蒙层
                var im = view.findViewById<View>(R.id.googs_img)
                if (im != null) {
                    viewImg = im
                } else {
                    im = view.findViewById(R.id.goods_img)
                    im?.let {
                        viewImg = im
                    } ?: run {
                        im = view.findViewById(R.id.goodsImg)
                        im?.let {
                            viewImg = im
                        } ?: run {
                            im = view.findViewById(R.id.fav_item_img)
                            im?.let {
                                viewImg = im
                            }
                        }
                    }
                }
            }
            // This branch sends style_id when styleId is non-null. The else branch never sends it.
            intent.putExtra("vid", vid)
            intent.putExtra("goodsthumb", thumb)
            intent.putExtra("is_shoe", isShow)
            intent.putExtra("fromPartnerRecommend", fromPartnerRecommend)
            styleId?.let {
                intent.putExtra("style_id", it)
            }

            // locations holds the on-screen x and y, and bitmapSize holds width and height. Both
            // stay at 0,0 when no bitmap is found.
            val locations = IntArray(2)
            val bitmapSize = IntArray(2)
            // A bitmap is taken only when isOnSale is exactly true and the candidate is an
            // ImageView. The screen position is read only in that case.
            var bitmap = if(isOnSale == true && viewImg != null && viewImg is ImageView) {
                val imgV = viewImg as ImageView
                viewImg!!.getLocationOnScreen(locations)
                when {
                    imgV.drawable is BitmapDrawable -> (imgV.drawable as? BitmapDrawable)?.bitmap
                    // For a crossfade drawable the last layer is used: with 2 layers that is index
                    // 1. If that layer is not a BitmapDrawable, no bitmap is passed.
                    imgV.drawable is TransitionDrawable -> {
                        (imgV.drawable as? TransitionDrawable).let { td ->
                            td?.getDrawable(td.numberOfLayers - 1).let { tdBitmap->
                                if(tdBitmap is BitmapDrawable){
                                    tdBitmap.bitmap
                                } else {
                                    null
                                }
                            }
                        }
                    }
                    else -> null
                }
            } else {
                null
            }
            bitmap?.let{
                bitmapSize[0] = it.width
                bitmapSize[1] = it.height
            }
            // The shared bitmap and the position bundle are sent only when there is a bitmap and
            // the network is available. The bitmap goes through LocalSetting rather than the
            // Intent, and only its position and size ride in the extras.
            if (bitmap != null && CommonUtil.isNetworkAvailable()) {
                LocalSetting.get().goodsBitmap = bitmap
                val bundle = Bundle()
                bundle.putIntArray("extra_bundle_0", locations)
                bundle.putIntArray("extra_bundle_1", bitmapSize)
                intent.putExtras(bundle)
                context.startActivity(intent)
            } else {
                // goodsBitmap is cleared, so the detail page opened by this call cannot find a
                // bitmap left over from an earlier tap.
                LocalSetting.get().goodsBitmap = null
                context.startActivity(intent)
            }
        } else {
            // In this branch no style_id is sent and LocalSetting.goodsBitmap is not touched.
            intent.putExtra("vid", vid)
            intent.putExtra("goodsthumb", thumb)
            intent.putExtra("is_shoe", isShow)
            intent.putExtra("fromPartnerRecommend", fromPartnerRecommend)
            context.startActivity(intent)
        }
    }

    /**
     * 订单列表
     */
    fun toOrderStatusListAty(context: Context, status: Int) {
        // status is an Int, which startAty keeps, so the order list gets it under "type".
        startAty(context, "${context.packageName}.k.goods.k.orderlist", mapOf("type" to status))
    }

    /**
     * 个人中心
     */
    @Deprecated("获取用户信息直接使用userinfoManager")
    fun toProfileAty(context: Context, userinfo: UserDataBean.UserInfoBean?) {
        val intent = Intent("${context.packageName}.k.goods.k.profileaty")
        // userinfo is added only when non-null.
        userinfo?.let {intent.putExtra("userinfo", it)}
        context.startActivity(intent)
    }

    fun toProfileAty(context: Context) {
        context.startActivity(Intent("${context.packageName}.k.goods.k.profileaty"))
    }

    /**
     * 客服中心
     */
    fun toInquiriesAty(context: Context) {
        startAty(context, "${context.packageName}.k.goods.k.inquiries")
    }

    /**
     * 已答复详情/留言详情
     */
    fun toInquiriesCommentAty(context: Activity, ticket: String) {
        val intent = Intent("${context.packageName}.k.goods.k.inquiries.comment")
        intent.putExtra("ticket", ticket)
        // The caller's onActivityResult must match request code 100 to receive this page's result.
        context.startActivityForResult(intent, 100)
    }

    /**
     * 搜索
     */
    fun toSearchTagsAty(context: Activity) {
        startAty(context, "${context.packageName}.k.goods.k.search.tags")
        // Passing 0,0 right after startActivity turns off the transition animation for this
        // opening.
        context.overridePendingTransition(0, 0)
    }

    //顶部分享免费获取优惠券
    fun  toGetCashActivity(context: Context) {
        // The detail page opens through this lambda, so both branches below share the same action.
        val getFreeCoupon = { toGetCashDetailActivity(context) }
        val sp = UserInfoManager.get()
        // Login is shown only when the user is logged out and the context is an AppCompatActivity.
        // A logged-out caller with any other Context goes straight to the detail page.
        if (sp.isLoginIn.not() && context is AppCompatActivity) {
            KActivityUtils.toFdLoginActivity(context, showGetCoupon = true, loginCallback = object : Login2Activity.OnLoginCallback {
                override fun onLogin(success: Boolean, bundle: Bundle) {
                    // The success flag is ignored, so the detail page opens after the login page
                    // reports any result.
                    getFreeCoupon.invoke()
                }
            })
        } else {
            getFreeCoupon.invoke()
        }
    }

    /**
     * Account:FD的钱包
     */
    fun toWalletActivity(context: Context) = context.startActivity(Intent(context, WalletActivity::class.java))

    /**
     * Account:FD的提现
     */
    fun toWalletDrawActivity(context: Context, wallet: Wallet?) {
        val intent = Intent(context, WalletDrawActivity::class.java)
        // The wallet is sent only when non-null, and the receiver reads it from "extra_bundle_0".
        wallet?.let { intent.putExtra("extra_bundle_0", it) }
        context.startActivity(intent)
    }

    /**
     * Account:FD的充值记录
     */
    fun toWalletRecordsActivity(context: Context) = context.startActivity(Intent(context, WalletRecordsActivity::class.java))


    /**
     * Account:FD的规则
     */
    fun toWalletRulesActivity(context: Context) = context.startActivity(Intent(context, WalletRulesActivity::class.java))


    /**
     * Account:FD的余额
     */
    fun toWalletBalanceActivity(context: Context) = context.startActivity(Intent(context, WalletBalanceActivity::class.java))


    /**
     * Account:我的关系
     */
    fun toRelationShipActivity(context: Context) = context.startActivity(Intent(context, RelationShipActivity::class.java))


    /**
     * Account:提现明细
     */
    fun toGetCashDetailActivity(context: Context)  = context.startActivity(Intent(context, GetCashDetailActivity::class.java))


    /**
     * 搜索结果
     */
    fun toSearchAty(context: Activity, query: String?, value: String?, is_tag_page: String) {
        val intent = Intent("${context.packageName}.k.goods.k.search")
        // query and value are written even when null. is_tag_page is always a String.
        intent.putExtra("keyword", query)
        intent.putExtra("is_tag_page", is_tag_page)
        intent.putExtra("value", value)
        context.startActivity(intent)
    }

    /**
     *优惠券
     */
    fun toCouponActivity(context: Context) {
        // Launching is left to KMyCouponActivity.launchActivity.
        KMyCouponActivity.launchActivity(context)
    }

    /**
     * 登录页
     * @param showGetCoupon 是否展示获得优惠券弹窗
     * @param defaultJumpType 默认跳转方式
     * @param loginCallback 登录结果回调
     */
    @JvmOverloads
    fun toFdLoginActivity(
        activity: Context,
        requestCode: Int? = null,
        event: String? = null,
        showGetCoupon: Boolean? = true,
        back2home: Boolean? = null,
        pushData: PushData? = null,
        is_from_checkout: Boolean? = null,
        isShowNewUserToast: Boolean? = false,
        defaultJumpType: Int?=0,
        loginCallback: Login2Activity.OnLoginCallback? = null,
        isLikeState: Boolean? = null,
        isSkipLogin: Boolean? = null
    ) {
        // Each extra below is written only when its argument is non-null.
        val intent = Intent(activity, Login2Activity::class.java)
        event?.let { intent.putExtra("event", event) }
        // Because of the defaults true, false and 0, showGetCoupon, extra_bundle_1 and
        // login_jump_type are present unless the caller passes null.
        showGetCoupon?.let { intent.putExtra("showGetCoupon", showGetCoupon) }
        pushData?.let { intent.putExtra("push_data", it) }
        // back2home is stored under "launch_flag".
        back2home?.let { intent.putExtra("launch_flag", back2home) }
        is_from_checkout?.let { intent.putExtra("extra_bundle_0", is_from_checkout) }
        isShowNewUserToast?.let { intent.putExtra("extra_bundle_1", isShowNewUserToast) }
        defaultJumpType?.let { intent.putExtra("login_jump_type", defaultJumpType) }
        isLikeState?.let { intent.putExtra("isLikeState", it) }
        isSkipLogin?.let { intent.putExtra("isSkipLogin", it) }
        loginCallback?.let {
            // 页面有生命周期时，登录结果经 LiveData 转发，在页面生命周期内回调
            if (activity is LifecycleOwner) {
                val liveEvent = SingleLiveEvent<BusinessStatus>()
                val callback = object : Login2Activity.OnLoginCallback {
                    override fun onLogin(success: Boolean, bundle: Bundle) {
                        // A success result becomes code 0 and a failure becomes -1, with an empty
                        // message and the login bundle as data.
                        if (success) {
                            liveEvent.postValue(
                                BusinessStatus(
                                    0,
                                    "",
                                    bundle
                                )
                            )
                        } else {
                            liveEvent.postValue(
                                BusinessStatus(
                                    -1,
                                    "",
                                    bundle
                                )
                            )
                        }
                    }
                }
                // The observer turns code 0 back into true and any other code into false, and
                // casts data back to a Bundle.
                liveEvent.observe(activity, Observer {
                    if (it.code == 0) {
                        loginCallback.onLogin(true, it.data as Bundle)
                    } else {
                        loginCallback.onLogin(false, it.data as Bundle)
                    }
                }
                )
                // Only the wrapper is registered. The caller's callback therefore runs solely
                // through the observer, never directly from Login2Activity.
                Login2Activity.addCallback(callback)
            } else {
                // Without a lifecycle owner, the caller's callback is registered as is and runs
                // whenever Login2Activity invokes it.
                Login2Activity.addCallback(loginCallback)
            }
        }
        // The callback is already registered at this point, before the login page starts.
        if (activity is Activity) {
            if (requestCode == null) {
                activity.startActivity(intent)
            } else {
                // With a requestCode, the login result comes back to this Activity's
                // onActivityResult.
                activity.startActivityForResult(intent, requestCode)
            }
            // The bottom_in and bottom_out animation applies only when an Activity started the
            // page.
            activity.overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out)
        } else if (activity is Application) {
            // 非Activity的Context启动时需要NEW_TASK Flag
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // An Application context gets NEW_TASK. Any other Context type, such as a Service,
            // matches neither branch and opens nothing, although a callback may already be
            // registered.
            activity.startActivity(intent)
        }
    }

    /**
     * 显示二级页的登录页，登录结束后会跳转到参数设置的Activity
     * @param className 登录结束后将跳转到的Activity全名
     * @param bundle 登录后跳转到Activity的参数
     */
    fun toActivityByNameCheckLoginStatus(context: Context, className: String, bundle: Bundle?=null) {
        try {
            val sp = UserInfoManager.get()
            // When logged out, the login page opens instead of the target and gets the target's
            // class name.
            if (sp.isLoginIn.not()) {
                val intent = Intent(context, Login2Activity::class.java)
                bundle?.apply {
                    intent.putExtras(bundle)
                }
                // The caller's bundle is copied first, then login_for_destination is added. A
                // bundle key with that name would be overwritten.
                intent.putExtra("login_for_destination", className)
                context.startActivity(intent)
                (context as? Activity)?.overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out)
            } else {
                // Class.forName needs the fully qualified class name. An unknown name throws
                // ClassNotFoundException, which the catch below handles, and then no page opens.
                val componentName = ComponentName(context, Class.forName(className))
                val intent = Intent()
                intent.component = componentName
                bundle?.apply {
                    intent.putExtras(bundle)
                }
                context.startActivity(intent)
            }
        } catch (e: Exception) {
            // Every exception is only printed. The caller gets no signal that nothing was opened.
            e.printStackTrace()
        }
    }

    fun toBuyerShowGallery(context: Context) {
        val intent = Intent(context, BuyerShowGalleryActivity::class.java)
        context.startActivity(intent)
    }

    fun toBuyerShowUpload(context: Context, userInfo: UserDataBean.UserInfoBean?) {
        val intent = Intent(context, BuyerShowUploadActivity::class.java)
        // userInfo may be null, in which case the key is written with a null value.
        intent.putExtra("extra_bundle_0", userInfo)
        context.startActivity(intent)
    }

    fun toBuyerShowUploadSuccess(context: Context, showData: UploadBuyerShowData?) {
        val intent = Intent(context, UploadSuccessActivity::class.java)
        intent.putExtra("extra_bundle_0", showData)
        context.startActivity(intent)
    }

    fun toBuyerShowUploadGuidance(context: Context, url: String) {
        val intent = Intent(context, UploadGuidanceActivity::class.java)
        intent.putExtra("extra_bundle_0", url)
        context.startActivity(intent)
    }

    fun  toBuyerShowDetail(context: Context, display_order: String, vId: String?) {
        val intent = Intent(context, BuyerShowDetailActivity::class.java)
        // display_order is always sent under extra_bundle_0, and the possibly null vId under
        // extra_bundle_1.
        intent.putExtra("extra_bundle_0", display_order)
        intent.putExtra("extra_bundle_1", vId)
        context.startActivity(intent)
    }

    fun toCommentOrder(context: Context, type: Int?=0, order_sn: String? = null,
                       orderGoods: OrderGoods?, event: String? = null, receiveflag: Boolean = false) {
        // The default type 0 opens the order list, which gets only order_sn. A null type or any
        // other value opens the single-order comment page with all the fields.
        if(type == 0) {
            val intent = Intent(context, CommentOrderListActivity::class.java)
            intent.putExtra("order_sn", order_sn)
            context.startActivity(intent)
        } else {
            val intent = Intent(context, CommentOrderActivity::class.java)
            intent.putExtra("extra_bundle_0", type)
            intent.putExtra("extra_bundle_1", orderGoods)
            intent.putExtra("extra_bundle_2", order_sn)
            intent.putExtra("event", event)
            intent.putExtra("receiveflag", receiveflag)
            context.startActivity(intent)
        }
    }
    
    fun toOrderGoodsDetailItemActivity(context:Context, orderGoodsInfoList:List<OrderGoodsInfo>?, orderSn:String?, orderStatusId:Int?){
        val intent = Intent(context, OrderGoodsDetailItemsActivity::class.java)
        orderGoodsInfoList?.let {
            // The list must really be an ArrayList, because it is cast, not copied. A null list
            // adds no key.
            intent.putParcelableArrayListExtra("extra_bundle_0", orderGoodsInfoList as ArrayList<OrderGoodsInfo>)
        }
        intent.putExtra("extra_bundle_1", orderSn)
        // orderStatusId may be null, and the key is still written.
        intent.putExtra("extra_bundle_2", orderStatusId)
        context.startActivity(intent)
    }

    /**
     * 收藏列表
     */
    fun toFavoriteActivity(context: Context, fav: Boolean = false) {
        val intent = Intent()
        // The same FAV_FROM_ACTIVITY extra is sent whichever class the flag selects.
        intent.putExtra("FAV_FROM_ACTIVITY", fav)
        if (FirebaseABTestManager.getInstance().isCommonProducts) {
            intent.setClass(context, FavoriteActivity::class.java)
        } else {
            intent.setClass(context, FavAty::class.java)
        }
        context.startActivity(intent)
    }

    /** The wish list, which is the favorites page. */
    fun toWishListActivity(context: Context) = toFavoriteActivity(context)

    /**
     * 二级页通用跳转
     */
    fun toNewAty(context: Context, clazz: Class<out Activity>) {
        // Passing null means no extras are copied.
        toNewAty(context, clazz, null)
    }

    /**
     * 二级页通用跳转
     * @param bundle 有bundle就传，没bundle就传null
     */
    fun toNewAty(context: Context, clazz: Class<out Activity>, bundle: Bundle?) {
        val intent = Intent(context, clazz)
        // The bundle's contents are copied into the Intent.
        bundle?.apply { intent.putExtras(bundle) }
        // 非Activity的Context启动时需要NEW_TASK Flag
        if (context is Application)
            // Setting flags replaces any flags already on the Intent with NEW_TASK alone.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    /**
     * 积分兑换、积分action等积分相关跳转
     */
    fun toPointsActivity(context: Context, clazz: Class<out Activity>, bundle: Bundle? = null) {
        // This is a plain delegate with no extra logic.
        toNewAty(context, clazz, bundle)
    }

    /**
     * 积分兑换优惠券
     */
    fun toCouponExchangeActivity(context: Context) {
        // No extras are sent.
        context.startActivity(Intent(context, CouponExchangeActivity::class.java))
    }

    /**
     * 商品分类
     */
    fun toCategoryActivity(context: Activity) {
        context.startActivity(Intent(context, CategoryPromotionAty::class.java))
        // Right-to-left layouts slide in from the right, left-to-right layouts from the left. In
        // both cases the current page stays still through push_no_anim.
        if (CommonUtil.isRtl(context)) {
            context.overridePendingTransition(R.anim.push_right_in, R.anim.push_no_anim)
        } else {
            context.overridePendingTransition(R.anim.push_left_in, R.anim.push_no_anim)
        }
    }

    /**
     * 忘记密码页
     * @param email 邮箱
     */
    fun toForgotActivity(
        context: Context,
        email: String?
    ) {
        val intent = Intent(context, ForgotActivity::class.java)
        // The email is added only when non-null.
        email?.let { intent.putExtra("email", email) }
        context.startActivity(intent)
        if (context is Activity)
            // The bottom slide animation applies only when the context is an Activity.
            context.overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out)
    }

    /**
     * SplashActivity
     */
    fun toSplashActivity(
        context: Context,
        uri: Uri?,
        bundle: Bundle?
    ) {
        val intent = Intent(context, SplashActivity::class.java)
        // A null uri leaves the Intent with no data. The bundle, when present, is copied as
        // extras.
        intent.data = uri
        bundle?.apply { intent.putExtras(bundle) }
        context.startActivity(intent)
    }

    /**
     * ins设计页面
     */
    fun toInspirationDetailActivity(context: Context, url: String?, isVideo: Boolean, theme: String?) {
        val intent = Intent(context, InspirationDetailActivity::class.java)
        // convertOrigin2Path turns the url into string pairs, and each one becomes a bundle
        // string.
        val params: Map<String, String> = SchemeManager.convertOrigin2Path(url)
        val bundle = Bundle()
        params.forEach { bundle.putString(it.key, it.value) }
        // isVideo and theme are written after the parsed pairs, so they override any parsed key
        // with the same name.
        bundle.putBoolean("isVideo", isVideo)
        bundle.putString("theme", theme)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

    /**
     * 公共h5 页面
     */
    fun toFDWebViewActivity(context: Context, url: String) {
        val intent = Intent(context, FDWebViewActivity::class.java)
        // The page title is always the fixed text "DRESSES". Only the url changes between calls.
        intent.putExtras(bundleOf("url" to url, "title" to "DRESSES"))
        context.startActivity(intent)
    }

    /**
     * wire transfer predict 页面
     */
    fun toWireTransferConfirmationActivity(context: Activity, orderSn: String?) {
        val intent = Intent(context, WireTransferConfirmationActivity::class.java)
        // orderSn is added only when non-null.
        orderSn?.let { intent.putExtra("order_sn", it) }
        context.startActivity(intent)
    }

    /**
     * Rewards 页
     */
    fun toRewardsActivity(context: Context) {
        val intent = Intent(context, MyRewardsActivity::class.java)
        // No extras are sent.
        context.startActivity(intent)
    }

    /**
     * 浏览历史
     */
    fun toViewHistoryActivity(context: Context){
        val intent = Intent(context, ViewGoodsHistoryActivity::class.java)
        // No extras are sent.
        context.startActivity(intent)
    }

    /**
     * 清仓商品页面
     */
    fun toClearanceGoodsActivity(context: Context){
        val intent = Intent(context, ClearanceGoodsActivity::class.java)
        // No extras are sent.
        context.startActivity(intent)
    }

    /**
     * ChatWindowActivity
     * @param context
     */
    fun toThirdSdkLiveChatActivity(context: Context) {
        val intent = Intent(context, ChatWindowActivity::class.java)
        // The chat group comes from the selected language, and the licence number from a string
        // resource.
        intent.putExtra("KEY_GROUP_ID", LanguageManager.get().selectedLanguageLiveChatId)
        intent.putExtra("KEY_LICENCE_NUMBER", CommonUtil.getText(R.string.live_chat_sdk_license_number))
        // Visitor name and email are sent only when user info exists. Inside it, a null name or
        // email becomes an empty string.
        UserInfoManager.get().userInfo?.userInfo?.apply {
            intent.putExtra("KEY_VISITOR_NAME", user_name ?: "")
            intent.putExtra("KEY_VISITOR_EMAIL", email ?: "")
        }
        context.startActivity(intent)
        if (context is Activity)
            // The slide animation applies only for an Activity context.
            context.overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out)
    }

    /**
     * 积分价格竞猜
     */
    fun toGuessPriceActivity(context: Context) {
        val intent = Intent(context, GuessPriceActivity::class.java)
        // No extras are sent.
        context.startActivity(intent)
    }

    /**
     * 积分免费送礼
     */
    fun toFreeGuessActivity(context: Context) {
        val intent = Intent(context, FreeGiftActivity::class.java)
        // No extras are sent.
        context.startActivity(intent)
    }

    /**
     * 购物车推荐列表
     */
    fun toCartRecommendActivity(context: Context){
        val intent = Intent(context, CartRecommendListActivity::class.java)
        // No extras are sent.
        context.startActivity(intent)
    }

    /**
     * 反馈
     */
    fun toFeedbackActivity(context: Context) {
        val intent = Intent(context, FeedbackActivity::class.java)
        // No extras are sent.
        context.startActivity(intent)
    }

    /**
     * 新品专区
     */
    fun toNewZoneActivity(context: Context, title: String = "") {
        val intent = Intent(context, NewZoneActivity::class.java)
        // The Intent carries no extras.
        context.startActivity(intent)
    }

    /**
     * rewards
     */
    fun toLuckyMyRewardsActivity(context: Context) {
        val intent = Intent(context, LuckyMyRewardsActivity::class.java)
        // No extras are sent.
        context.startActivity(intent)
    }

    /**
     * BuyWithPoint  元素化
     */
    fun toBuyWithPointsActivity(context: Context) {
        val intent = Intent(context, BuyWithPointsActivity::class.java)
        // No extras are sent.
        context.startActivity(intent)
    }

    /**
     * Top Pick的列表页的跳转 route_sn是top pick部分活动的栏目
     */
    fun toTopPickListActivity(context: Context, route_sn:String? = null) {
        val intent = Intent(context, TopPickActivity::class.java)
        // route_sn is sent only when it is neither null nor empty.
        if(!route_sn.isNullOrEmpty()) intent.putExtra("route_sn", route_sn)
        context.startActivity(intent)
    }

    /**
     * 订单支付成功页面
     */
    fun toPaymentSuccessActivity(context: Context, orderSn: String?, payCode: Int) {
        val intent = Intent(context, PaymentSuccessActivity::class.java)
        orderSn?.let { intent.putExtra("order_sn", it) }
        // payCode is always sent, while order_sn is sent only when non-null.
        intent.putExtra("pay_code", payCode)
        context.startActivity(intent)
    }

    /**
     * 评论成功页面
     */
    fun toCommentSuccessActivity(context: Context, orderSn: String?, rewardsPoints:String, rewardsCouponNum:String) {
        val intent = Intent(context, CommentSuccessActivity::class.java)
        orderSn?.let { intent.putExtra("order_sn", it) }
        // The reward points and coupon count are passed as Strings under extra_bundle_0 and
        // extra_bundle_1.
        intent.putExtra("extra_bundle_0", rewardsPoints)
        intent.putExtra("extra_bundle_1", rewardsCouponNum)
        context.startActivity(intent)
    }

    /**
     *  Pix payment detail
     */
    fun toPixPaymentDetailActivity(context: Context, data: PixPaymentResultData) {
        val intent = Intent(context, PixPaymentDetailActivity::class.java)
        // The payment result data is sent whole under extra_bundle_0.
        intent.putExtra("extra_bundle_0", data)
        context.startActivity(intent)
    }
}
