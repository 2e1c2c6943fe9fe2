/*
 * Extensions that route UI actions such as loading indicators, the network-error view and the
 * add-to-cart popup to whichever base screen type a Context is. Other helpers find the hosting
 * Activity and test whether it is finishing. handleInvalidateToken uses them together: it marks
 * the user logged out, looks up the activity, and shows at most one token-expired dialog, guarded
 * by the shared isShowIng flag and a fragment tag. Contexts that match none of the listed types
 * are ignored or yield null, false or an empty string.
 */
package com.prirevik.fd.extensions

import android.app.Activity
import android.app.Fragment
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.FragmentActivity

import com.prirevik.common.util.L
import com.prirevik.fd.R
import com.prirevik.fd.base.BaseActivity
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.base.ui.mvvm.BaseMvvmActivity
import com.prirevik.fd.bean.GoodsDetail
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.bean.type.LoginStatus
import com.prirevik.fd.kotlin.module.cart.full.KCartFullController
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.module.main.MainActivity
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KActivityUtils
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

import java.util.concurrent.atomic.AtomicBoolean

import org.greenrobot.eventbus.EventBus

fun Context.showProgress() {
    // Branches are tried in order, so a context that is both BaseUI and BaseActivity only gets
    // showLoading, and any other context does nothing.
    when (this) {
        is BaseUI<*> -> showLoading()
        is BaseActivity -> showProgressDialog()
        is BaseMvvmActivity<*, *> -> this.vm.loading.value = true
    }
}

fun Context.hideProgress() {
    // Matches showProgress branch for branch, so each screen hides its indicator the same way it
    // showed it.
    when (this) {
        is BaseUI<*> -> dismissLoading()
        is BaseActivity -> dismissProgressDialog()
        is BaseMvvmActivity<*, *> -> this.vm.loading.value = false
    }
}

/** The same two, for callers that pass the context: showProgress(context), hideProgress(context). */
@JvmName("showProgressOf")
fun showProgress(context: Context) = context.showProgress()

@JvmName("hideProgressOf")
fun hideProgress(context: Context) = context.hideProgress()

fun Context.showNetError(f: (() -> Unit)) {
    // Only BaseUI screens can show the error view; f is passed on unchanged, and other contexts
    // ignore the call.
    when (this) {
        is BaseUI<*> -> showNetError(f)
    }
}

fun Context.hideNetError() {
    when (this) {
        is BaseUI<*> -> hideNetError()
    }
}

fun Context.showGoodsDetailAdd(view: View, goodsDetail: GoodsDetail? = null, vid: Int? = null, animatorImg: ImageView? = null, cartType: CartType = CartType.TOP, updatefun: KCartFullController.CartUpdate? = null, is_surprise_gift: Boolean,f:(() ->Unit)? = null) {
    // Contexts that are not RxAppCompatActivity skip the whole branch, leaving the view clickable
    // and the popup unshown.
    when (this) {
        is RxAppCompatActivity -> {
            // The tapped view stays unclickable from here until the popup callback turns it back
            // on, which blocks repeat taps while the popup is open.
            view.isClickable = false
            DialogFactory.createAddcartPw(this, goodsDetail, vid, updatefun,{ d, b ->
                        run {
                            L.v("createAddcartPw  isShow: $b")
                            // f runs and the animation plays only when there is an image to
                            // animate and the callback's b is true; otherwise the view becomes
                            // clickable again at once.
                            if (animatorImg != null && b) {
                                f?.invoke()
                                // Clickability comes back only in the animation's completion
                                // callback, so taps stay blocked until it ends.
                                animatorImg.showAddShopCarAnim(d, cartType, {
                                    view.isClickable = true
                                })
                            } else
                                view.isClickable = true
                        }
                    }, false, is_surprise_gift)
        }
    }
}
/**
 * A Fragment's activity is null while it is detached, so callers must handle null here as well as
 * for the else case.
 */
fun LifecycleProvider<*>.lifecycle2Context():Context? =
        when(this) {
            is Activity -> this
            is Fragment -> this.activity
            is androidx.fragment.app.Fragment -> this.activity
            else->null
        }

@JvmName("lifecycle2ContextOf")
fun lifecycle2Context(provider: LifecycleProvider<*>): Context? = provider.lifecycle2Context()

fun Context?.isNullOrFinishing(): Boolean {
    if (this == null || (this is Activity && this.isFinishing)) {
        return true
    }
    // This checks only one wrapper level, so an Activity under two ContextWrappers is not found,
    // unlike with getActivity.
    if (this is ContextWrapper && this.baseContext is Activity && (this.baseContext as Activity).isFinishing)
        return true
    return false
}

/**
 * Finds the Activity through getActivity, and the return inside let gives the negated isFinishing.
 * A null context, or a chain with no Activity, yields false.
 */
fun Context?.isNotFinishing():Boolean = this.getActivity()?.isFinishing?.let { return it.not() } ?: false

@JvmName("isNotFinishingOf")
fun isNotFinishing(context: Context?): Boolean = context.isNotFinishing()

fun Context?.getActivity():Activity? {
    return when{
        this ==null -> null
        this is Activity-> this
        // Recurses down baseContext until it reaches an Activity or a context that is not a
        // ContextWrapper.
        this is ContextWrapper-> this.baseContext.getActivity()
        else -> null
    }
}

/**
 * Shared by every caller in the process. It is true while a token-expired dialog is showing, so
 * calls from other screens do nothing until a button click or a dismissal clears it.
 */
val isShowIng = AtomicBoolean()

//处理 登录状态失效（在不同界面）提示的弹窗
fun Context?.handleInvalidateToken() {
    // Runs before every early return, so the login status is cleared even when no dialog can be
    // shown.
    UserInfoManager.get().updateLoginStatus(LoginStatus.LOGINOUT)
    if (isShowIng.get()) return
    if (!this.isNotFinishing()){
        return
    }
    val activity = getActivity()
    activity?.let {
        // Only a FragmentActivity qualifies, because the dialog is shown through its
        // supportFragmentManager; other activities get no dialog.
        val context = activity as? FragmentActivity
        context?.let {
            val tag = "handleInvalidateToken"
            // A dialog already attached under this tag to the same activity also stops a second
            // one.
            if (context.supportFragmentManager.findFragmentByTag(tag) != null) return
            val tokenFailure = context.getString(R.string.app_token_failure)
            val signInThenTryAgain = context.getString(R.string.app_sign_in_then_try_again)
            val resources = context.resources
            // The callback clears isShowIng first. The positive button then opens login, and
            // either button finishes any screen other than MainActivity. The event is posted in
            // both cases.
            val dialog = DialogFactory.createDialogStyleABCD(
                    context,
                    "",
                    "$tokenFailure\n$signInThenTryAgain",
                    resources.getString(R.string.app_sure),
                    resources.getString(R.string.app_signin),
                    f = { isClickPositive: Boolean ->
                        isShowIng.set(false)
                        if (isClickPositive) {
                            KActivityUtils.toFdLoginActivity(context, 51)
                        }
                        if (context !is MainActivity) {
                            context.finish()
                        }
                        EventBus.getDefault()
                                .post(MessageEvent(EventType.remoteLoginDlgSureClick, "left", ""))
                    }
            )
            // Dismissing without a button click also clears the flag; otherwise no later token
            // failure could show a dialog.
            dialog.setOnDismissListener {
                isShowIng.set(false)
            }
            // Checked again right before show, and the flag is set only once show has been called.
            if (!context.isFinishing && !isShowIng.get()){
                val fm = context.supportFragmentManager
                dialog.show(fm, tag)
                isShowIng.set(true)
            }
        }
    }
}

fun Context?.getScreenReferrer():String{
    // Reads screenReferrer from either base screen type; any other or null context gives an empty
    // string.
    val screenReferrer = when(this){
        is BaseUI<*> -> this.screenReferrer
        is BaseMvvmActivity<*, *> -> this.screenReferrer
        else->""
    }
    return screenReferrer
}
fun Context?.getUri():String{
    // Same dispatch as getScreenReferrer, returning each screen's uri().
    val uri = when(this){
        is BaseUI<*> -> this.uri()
        is BaseMvvmActivity<*, *> -> this.uri()
        else->""
    }
    return uri
}

/**
 * The activity this context belongs to: the context itself, or the activity a ContextWrapper
 * chain wraps; null for an application or service context.
 */
@get:JvmName("activityOf")
val Context.activity: Activity?
    get() {
        var context: Context? = this
        // Activity is itself a ContextWrapper, so the check sits inside the loop; the walk returns
        // null once a context is not a ContextWrapper.
        while (context is ContextWrapper) {
            if (context is Activity) return context
            context = context.baseContext
        }
        return null
    }

/**
 * dp to whole pixels with this context's display density.
 */
fun Context.dip2px(dpValue: Float): Int = com.prirevik.fd.utils.CommonUtil.dip2px(this, dpValue)

/** Logs an analytics event from a screen: context.logEvent(name). */
fun Context.logEvent(name: String) = com.prirevik.fd.utils.AnalyticsAssistUtil.logEvent(name)
