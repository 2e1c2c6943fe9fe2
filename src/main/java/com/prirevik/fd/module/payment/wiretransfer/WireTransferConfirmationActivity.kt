/*
 * Shows the bank details for one order's wire transfer and lets the user save a screenshot of
 * them. doTransaction reads the order_sn extra and then requests the payment detail info. On
 * success the result is stored and the bank rows are rebuilt; on failure the server message is
 * shown as a toast. The screenshot button goes through a storage permission check on API 23 and
 * up, and permission results come back to the shared PermissionManager through
 * onRequestPermissionsResult.
 */
package com.prirevik.fd.module.payment.wiretransfer

import android.Manifest
import android.os.Build
import android.view.View
import androidx.databinding.DataBindingUtil
import com.prirevik.fd.R
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.permission.PermissionManager
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.PaymentDetailInfo
import com.prirevik.fd.databinding.ActivityWireTransferConfirmationBinding
import com.prirevik.fd.databinding.ItemBankInfoBinding
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.extensions.setTypeface
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.CommonUtil
import com.trello.rxlifecycle2.android.ActivityEvent

class WireTransferConfirmationActivity : BaseUI<ActivityWireTransferConfirmationBinding>() {
    private var mPermissionManager: PermissionManager? = null
    /**
     * Request code given to PermissionManager; onSucceed takes a screenshot only when this code
     * comes back.
     */
    private val REQUEST_STORAGE = 600

    override fun getLayoutId(): Int {
        return R.layout.activity_wire_transfer_confirmation
    }

    override fun initView() {
        val titlebar = mBinding.titlebar
        titlebar.uiSearchBar.setTitle(CommonUtil.getText(R.string.app_confirmation_title))
        titlebar.uiSearchBar.setMenuClickListener(View.OnClickListener { onBackPressed() })
        titlebar.title.setTypeface("font/gothicb.ttf")
        titlebar.rightImg.setImageResource(R.drawable.tabbar_home_selected)
        // Width and height are both set to the px_52 dimension, cut to whole pixels by toInt.
        val layoutParams = titlebar.rightImg.getLayoutParams()
        layoutParams.width = CommonUtil.getDimension(R.dimen.px_52).toInt()
        layoutParams.height = CommonUtil.getDimension(R.dimen.px_52).toInt()
        titlebar.rightImg.setOnClickListener { v ->
            ActivityUtil.toHomeActivity(this@WireTransferConfirmationActivity, 0)
            this@WireTransferConfirmationActivity.finish()
        }

        mBinding.tvScreenShotButton.setOnClickListener { doScreenShot() }
    }

    private fun doScreenShot() {
        // Below API 23 there are no runtime permissions, so the screenshot is taken at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The manager is built once with the storage request code and listener; later taps
            // call requestPermission on that same instance.
            if (mPermissionManager == null) {
                mPermissionManager = PermissionManager(this, object : PermissionManager.PermissionListener {
                    override fun onSucceed(code: Int) {
                        if (code == REQUEST_STORAGE) {
                            handleScreenShot()
                        }
                    }

                    // A denied permission does nothing: no screenshot and no message.
                    override fun onFailed(code: Int) {}
                }, REQUEST_STORAGE, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))
            } else {
                mPermissionManager?.requestPermission()
            }
        } else {
            handleScreenShot()
        }
    }

    private fun handleScreenShot() {
        // The toast shows only when screenShot returns true; a false result is silent.
        if (CommonUtil.screenShot(this)) {
            CommonUtil.ToastS(R.string.app_edit_address_add_success)
        }
    }

    override fun doTransaction() {
        handleIntent()
        getPaymentDetailInfo()
    }

    private fun handleIntent() {
        val intent = getIntent()
        if (null != intent) {
            val intent_order_sn = intent.getStringExtra("order_sn")
            // A missing extra becomes an empty string, and the request is still sent with it.
            mOrderSn = if (intent_order_sn == null) "" else intent_order_sn
        }
    }

    private var mPaymentDetailInfo: PaymentDetailInfo? = null
    private var mOrderSn = ""
    private fun initBankInfoView() {
        hideBreathing()
        if (mPaymentDetailInfo != null) {
            val bankInfoList = mPaymentDetailInfo!!.bankInfo
            // A null or empty list leaves the container's current children as they are; otherwise
            // the container is cleared first, so repeated calls do not add duplicate rows.
            if (null != bankInfoList && !bankInfoList.isEmpty()) {
                mBinding.llBankInfoContainer.removeAllViews()
                for (bankInfo in bankInfoList) {
                    // Inflated with no parent and attachToRoot false; the root is then attached
                    // through addView.
                    val bankInfoItemBinding: ItemBankInfoBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_bank_info, null, false)
                    // A null name or value is shown as empty text.
                    bankInfoItemBinding.tvName.text = if (bankInfo.name == null) "" else bankInfo.name
                    bankInfoItemBinding.tvValue.text = if (bankInfo.value == null) "" else bankInfo.value
                    mBinding.llBankInfoContainer.addView(bankInfoItemBinding.root)
                }
            }
        }
    }

    private fun getPaymentDetailInfo() {
        showProgress()
        // Tied to the DESTROY event; the first lambda handles errors with code and message, the
        // second handles success.
        KApi.getInstance().netPageService.getPaymentDetailPageInfo(orderSn = mOrderSn).runWithContext(this, ActivityEvent.DESTROY, { code, msg ->
            hideProgress()
            CommonUtil.ToastS(msg)
        }, { paymentDetailInfo ->
            hideProgress()
            mPaymentDetailInfo = paymentDetailInfo
            initBankInfoView()
        })
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (this.mPermissionManager != null) {
            // Passes the result on so the manager can call the listener; the manager is null
            // before the first screenshot tap or on older APIs.
            mPermissionManager!!.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }
}
