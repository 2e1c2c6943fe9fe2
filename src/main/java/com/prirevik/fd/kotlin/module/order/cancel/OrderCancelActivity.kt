/*
 * Shows the order-cancel screen: it reads a type and an order number from the launching intent,
 * copies them into OrderCancelVM and asks it to load data. The view model then drives dialogs
 * through showDialog. Value 2 asks for confirmation before posting the cancel, 1 reports success,
 * triggers an order-list refresh and closes the screen, and 3 shows a notice with a tappable link
 * to an online form. A global layout listener, added in initTitleLayout and removed in onDestroy,
 * pads the container so the content stays above the soft keyboard.
 */
package com.prirevik.fd.kotlin.module.order.cancel

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.mvvm.BaseMvvmActivity
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.Screen
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.databinding.ActivityOrderCancelLayoutBinding
import com.prirevik.fd.kotlin.module.order.cancel.vm.OrderCancelVM
import com.prirevik.fd.listener.IAlertStyleDialogClickListener
import com.prirevik.fd.module.login.RegisterFragment
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KeyboardUtils
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.widget.FDAlertStyleDialog
import com.gyf.immersionbar.ImmersionBar
import org.jetbrains.anko.bundleOf

class OrderCancelActivity : BaseMvvmActivity<ActivityOrderCancelLayoutBinding, OrderCancelVM>() {

    companion object {
        private const val EXTRA_TYPE = "type"
        private const val EXTRA_ORDER_SN = "order_sn"

        /**
         * Puts the type and order number under the keys above; a type of 1 selects the
         * cancellation-reason title, and any other value selects the cancel-order title.
         */
        fun goToActivity(context: Context, type: Int, orderSn: String) {
            val intent = Intent(context, OrderCancelActivity::class.java)
            intent.putExtras(bundleOf(
                    EXTRA_TYPE to type,
                    EXTRA_ORDER_SN to orderSn))
            context.startActivity(intent)
        }

    }

    private var mType = 0
    var mOrderSn = ""

    // Pads the container by the height hidden by the soft keyboard
    private val mListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val r = Rect()
            window.decorView.getWindowVisibleDisplayFrame(r)
            // The part of the root below the visible frame is what the keyboard hides. For
            // example, a 2000 px root with a visible bottom of 1300 px gives 700 px of bottom
            // padding, while a difference of 0 or less clears the padding.
            val heightDiff = vb.root.height - r.bottom
            if (heightDiff > 0) {
                // The padding is only reset when it differs, so repeated layout passes with the
                // same keyboard height leave the view untouched.
                if (vb.containerLayout.paddingBottom != heightDiff) {
                    vb.containerLayout.setPadding(0, 0, 0, heightDiff)
                }
            } else {
                if (vb.containerLayout.paddingBottom != 0) {
                    vb.containerLayout.setPadding(0, 0, 0, 0)
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_order_cancel_layout
    }

    override fun getVM(): OrderCancelVM {
        return ViewModelProviders.of(this)
                .get(OrderCancelVM::class.java)
    }

    override fun doTransaction() {
        TrackerUtils.screen(
                AppCommon("orderCancel", screenReferrer, uri()),
                Screen("orderCancel", "orderCancel")
        )
        initTitleLayout()
        // Both values must be set before loadData is called, so getExtra has to have filled them
        // from the intent by this point.
        vm.orderSn = mOrderSn
        vm.orderStatus = mType
        vm.loadData()
    }

    override fun getExtra() {
        // If the extras are missing, the type falls back to 0 and the order number to an empty
        // string.
        mType = intent.getIntExtra(EXTRA_TYPE, 0)
        mOrderSn = intent.getStringExtra(EXTRA_ORDER_SN) ?:""
    }

    private fun initTitleLayout() {
        vb.apply {
            ImmersionBar.with(this@OrderCancelActivity)
                    .titleBar(titleBar.uiSearchBar)
                    .statusBarDarkFont(true)
                    .init()

            titleBar.uiSearchBar.setTitle(CommonUtil.getText(
                if(mType == 1) R.string.app_cancellation_reason else R.string.app_cancel_order))
            // Hides the keyboard first, so it is not left open when the screen goes back.
            titleBar.uiSearchBar.setMenuClickListener(object : View.OnClickListener{
                override fun onClick(p0: View?) {
                    KeyboardUtils.hideSoftInput(this@OrderCancelActivity)
                    onBackPressed()
                }
            })

            // This registration is paired with the removal in onDestroy.
            containerLayout.viewTreeObserver.addOnGlobalLayoutListener(mListener)

            recyclerView.setItemViewCacheSize(10)
        }

    }

    override fun addObserve() {
        super.addObserve()
        // Only the values 2, 1 and 3 show a dialog; any other value is ignored.
        vm.showDialog.observe(this, Observer { deliveryType ->
            when (deliveryType) {
                2 -> {
                    FDAlertStyleDialog.Builder()
                        .setContentMessage(CommonUtil.getText(R.string.app_order_cancel_confirm_tips))
                        .setNegativeButton(CommonUtil.getText(R.string.app_common_upper_yes), object : IAlertStyleDialogClickListener {
                            // The affirmative "yes" text sits on the negative button; it records
                            // the confirmation and then posts the cancel request.
                            override fun onButtonClick(dialog: FDAlertStyleDialog, editContent: String?): Boolean {
                                vm.trackSubmitConfirm(true)
                                vm.postOrderCancel()
                                return false
                            }

                        })
                        .setPositiveButton(CommonUtil.getText(R.string.guide_authorization_no), object : IAlertStyleDialogClickListener {
                            override fun onButtonClick(dialog: FDAlertStyleDialog, editContent: String?): Boolean {
                                // Declining only records the choice, and the order is left as it
                                // is.
                                vm.trackSubmitConfirm(false)
                                return false
                            }

                        })
                        .show(supportFragmentManager, "confirmDialog")
                }

                1 -> {
                    DialogFactory.createLongButtonStyleDlg(this,
                            CommonUtil.getText(R.string.app_order_cancel_success_tips),
                            CommonUtil.getText(R.string.app_ok),
                            "",
                            dismissF = { _ ->
                                notifyEvent(EventType.orderListRefresh, "", "")
                                finish()
                            })
                            .show(supportFragmentManager, "submitSuccessDialog")
                }

                3 -> {
                    val acc = CommonUtil.toJadenCase(CommonUtil.getText(R.string.app_acc_online_form))
                    val text = getString(R.string.app_order_cancel_online_from_tip, acc)
                    // The link span is added only when the form text is found after the first
                    // character. If indexOf returns -1 (not found) or 0 (at the start), the notice
                    // is shown as plain text without a link.
                    val index = text.indexOf(acc)
                    val span = SpannableString(text)
                    if (index > 0) {
                        val what = object : RegisterFragment.URLSpanUnderline("", CommonUtil.getColor(R.color.color_f76b5c)) {
                            override fun onClick(widget: View) {
                                // Opens the form page with this order number in the query, turned
                                // into a full HTTPS address by getUrlForHttps.
                                val url = "/about/email.php?can_cancel_order=1&order_sn=$mOrderSn"
                                ActivityUtil.toNewWebActivity(this@OrderCancelActivity,
                                    CommonUtil.getUrlForHttps(url),
                                        CommonUtil.getText(R.string.app_acc_online_form), "")
                            }
                        }
                        span.setSpan(what, index, index + acc.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    }

                    DialogFactory.createLongButtonStyleDlg(this,
                                span,
                                CommonUtil.getText(R.string.app_ok),
                                "",
                                null,
                                true,
                                dismissF = { _ -> })
                            .show(supportFragmentManager, "orderCancelDialog")
                }
            }
        })

        vm.hideSoftInput.observe(this, Observer {
            // Hides the keyboard each time the view model emits on hideSoftInput.
            KeyboardUtils.hideSoftInput(this)
        })
    }
    override fun getResponseStatusTargetLayout(): View = vb.containerLayout

    override fun onDestroy() {
        // Removes the keyboard-padding listener before the base class tears down, matching the
        // registration in initTitleLayout.
        vb.containerLayout.viewTreeObserver.removeOnGlobalLayoutListener(mListener)
        super.onDestroy()
    }
}
