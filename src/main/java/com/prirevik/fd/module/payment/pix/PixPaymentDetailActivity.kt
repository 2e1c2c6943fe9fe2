/*
 * Shows the details of a Pix payment taken from a parcelable extra. It decodes the Base64 QR
 * image, binds the result data to the layout and hands the order number to the view model. The
 * activity then reacts to the view model's LiveData: a paid order status opens the success screen,
 * a check-order click opens the order screen, and a copy click puts the Pix code on the clipboard.
 * Back, from the key or the title icon, asks for confirmation, and exiting reopens checkout and
 * posts a refresh event.
 */
package com.prirevik.fd.module.payment.pix

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.BitmapFactory
import android.util.Base64
import android.view.View

import androidx.lifecycle.ViewModelProviders

import com.prirevik.fd.R
import com.prirevik.fd.base.ui.mvvm.BaseMvvmActivity
import com.prirevik.fd.bean.PixPaymentResultData
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.type.PayType
import com.prirevik.fd.databinding.ActivityPixPaymentDetailBinding
import com.prirevik.fd.listener.IAlertStyleDialogClickListener
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.widget.FDAlertStyleDialog
import com.gyf.immersionbar.ImmersionBar

class PixPaymentDetailActivity : BaseMvvmActivity<ActivityPixPaymentDetailBinding, PixPaymentDetailViewModel>() {
    /**
     * Lazy, so it is read on first use in doTransaction; it is null when the extra is missing or
     * is not a PixPaymentResultData.
     */
    private val pixPaymentResultData by lazy{
        intent?.getParcelableExtra<PixPaymentResultData>("extra_bundle_0") as? PixPaymentResultData
    }

    override fun getLayoutId() = R.layout.activity_pix_payment_detail

    override fun getVM() = ViewModelProviders.of(this)[PixPaymentDetailViewModel::class.java]

    override fun getResponseStatusTargetLayout(): View = vb.nestedScrollView

    override fun doTransaction() {
        ImmersionBar.with(this).titleBar(vb.vTitleBar).statusBarDarkFont(true, 0.3f).init()
        // Decoding runs later on the UI thread. A null qr or bad Base64 throws and is caught, and
        // bytes that are not an image give a null bitmap, so the view stays empty in both cases.
        vb.ivQrCode.post {
            try {
                // 将Base64字符串解码为byte数组
                val array: ByteArray = Base64.decode(pixPaymentResultData?.resultData?.qr, Base64.DEFAULT)
                // 从byte数组创建Bitmap
                val bitmap = BitmapFactory.decodeByteArray(array, 0, array.size)
                vb.ivQrCode.setImageBitmap(bitmap)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The title back icon goes through the same confirmation dialog as the system back key.
        vb.ivBack.setOnClickListener {
            onBackPressed()
        }
        // A missing order number becomes an empty string, so the view model and navigation calls
        // never get null.
        vm.orderSn = pixPaymentResultData?.resultData?.orderSn?: ""
        vb.pixDataBean = pixPaymentResultData?.resultData
        // Observers are added after orderSn is set, so their callbacks pass the real order number.
        addObserver()
    }

    private fun addObserver(){
        vm.run {
            pixOrderStatusLD.observe(this@PixPaymentDetailActivity){ data ->
                data?.let {
                    // Only a paid status navigates; null or unpaid updates leave the screen open,
                    // presumably so later status updates can still arrive.
                    if(it.hasPay){
                        KActivityUtils.toPaymentSuccessActivity(this@PixPaymentDetailActivity, vm.orderSn, PayType.PIX_PAY.ordinal)
                        finish()
                    }
                }
            }
            checkOrderClickLD.observe(this@PixPaymentDetailActivity){
                ActivityUtil.toOrderAty(this@PixPaymentDetailActivity,vm.orderSn)
                finish()
            }
            copyTransactionIDClickLD.observe(this@PixPaymentDetailActivity){
                // Without a Pix code or a clipboard service, nothing is copied and no toast is
                // shown.
                pixPaymentResultData?.resultData?.pixCode?.let{ pixCode->
                    (this@PixPaymentDetailActivity.getSystemService(CLIPBOARD_SERVICE) as? ClipboardManager)?.let { clipboard ->
                        //创建一个 ClipData，并把它放到剪切板中
                        val mClipData = ClipData.newPlainText("fcm token", pixCode)
                        //传递ClipData对象.
                        clipboard.setPrimaryClip(mClipData)
                        CommonUtil.ToastS(R.string.app_payment_pix_copy_success)
                    }
                }
            }
        }
    }

    private fun showBackDlg() {
        // The dialog is not shown once the activity is finishing.
        if (!isFinishing) {
            val builder = FDAlertStyleDialog.Builder()
                .setTitle(CommonUtil.getText(R.string.app_checkout_cardPay_backTitle))
                .setContentMessage(CommonUtil.getText(R.string.app_checkout_cardPay_backContent))
                .setPositiveButton(CommonUtil.getText(R.string.app_cancel), object : IAlertStyleDialogClickListener{
                    override fun onButtonClick(dialog: FDAlertStyleDialog, editContent: String?): Boolean {
                        // The cancel button does nothing besides returning false to the dialog.
                        return false
                    }
                })
                .setNegativeButton(CommonUtil.getText(R.string.app_common_exit), object : IAlertStyleDialogClickListener{
                    override fun onButtonClick(dialog: FDAlertStyleDialog, editContent: String?): Boolean {
                        // doCancel runs before finish so the checkout screen is opened and the
                        // refresh event is posted while this activity still exists.
                        doCancel()
                        finish()
                        return false
                    }
                })
            builder.show(supportFragmentManager, "")
        }
    }

    private fun doCancel() {
        // Only the order number is passed to the checkout screen; the other arguments are null, -1
        // or false.
        ActivityUtil.toCheckoutAty(this, null, -1, null, null, false, null, null, vm.orderSn)
        notifyEvent(EventType.nativeAccRefresh, "", "")
    }
    override fun onBackPressed() {
        // Back never closes the screen directly; only the dialog's exit button does.
        showBackDlg()
    }
}
