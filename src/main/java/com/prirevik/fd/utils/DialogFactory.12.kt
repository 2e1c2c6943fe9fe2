package com.prirevik.fd.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.prirevik.fd.R
import com.prirevik.fd.base.vm.AbstractDescriptionDialogVM
import com.prirevik.fd.base.vm.BaseDialogVM
import com.prirevik.fd.bean.BaseRecyclerViewModel
import com.prirevik.fd.bean.GoodsDetailInterestPointsData
import com.prirevik.fd.bean.IndexCouponBanner
import com.prirevik.fd.bean.ProductDescription
import com.prirevik.fd.bean.model.AddressResultBean
import com.prirevik.fd.bean.wrapper.UserCouponWrapper
import com.prirevik.fd.databinding.DialogAddressVerifyLayoutBinding
import com.prirevik.fd.databinding.DialogBindEmailAddressBinding
import com.prirevik.fd.databinding.DialogCartUserCouponShowBinding
import com.prirevik.fd.databinding.DialogCheckedInExitTipsBinding
import com.prirevik.fd.databinding.DialogCheckoutCpfErrorBinding
import com.prirevik.fd.databinding.DialogCheckoutSomeGoodsSoldOutTipsBinding
import com.prirevik.fd.databinding.DialogCommonTipsLongButtonStyleAdapterBinding
import com.prirevik.fd.databinding.DialogCommonTipsLongButtonStyleBinding
import com.prirevik.fd.databinding.DialogDescriptionLayoutBinding
import com.prirevik.fd.databinding.DialogDetailDescriptionBinding
import com.prirevik.fd.databinding.DialogDetailInterestPointsBinding
import com.prirevik.fd.databinding.DialogKlarnaPaymentPhoneNumberErrorTipsBinding
import com.prirevik.fd.databinding.DialogLuckyDrawExitLayoutBinding
import com.prirevik.fd.databinding.DialogLuckyDrawExitNoFreeChanceLayoutBinding
import com.prirevik.fd.databinding.DialogMainCouponLayoutBinding
import com.prirevik.fd.databinding.DialogNewZoneCouponLayoutBinding
import com.prirevik.fd.databinding.DialogNotCheckInExitTipsBinding
import com.prirevik.fd.databinding.DialogRememberCardTipsBinding
import com.prirevik.fd.extensions.setVisibilityText
import com.prirevik.fd.kotlin.module.cartwishlist.v2.CartUserDialogVM
import com.prirevik.fd.kotlin.module.goodsdetail.v5.dialogconfig.DetailDescriptionVM
import com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyDrawExitDialogVM
import com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyDrawExitNoChanceDialog
import com.prirevik.fd.kotlin.module.newzone.dialog.NewZoneExitCouponDialogVM
import com.prirevik.fd.kotlin.module.newzone.dialog.NewZoneExitCouponItemModel
import com.prirevik.fd.module.address.v2.edit.vm.AddressVerifyDialogVM
import com.prirevik.fd.module.checkout.dialogvm.CheckoutCpfErrorVM
import com.prirevik.fd.module.checkout.dialogvm.CheckoutSomeGoodsSoldOutVM
import com.prirevik.fd.module.main.dialog.MainDialogVM
import com.prirevik.fd.module.order.orderdetail.BindingEmailAddressDialogVM
import com.prirevik.fd.module.payment.credit.v2.RememberCardTipsDialogVM
import com.prirevik.fd.module.payment.klarna.KlarnaPhoneNumberCheckVM
import com.prirevik.fd.module.rewards.dialogvm.CheckedInExitDialogVM
import com.prirevik.fd.module.rewards.dialogvm.NotCheckInExitDialogVM
import com.prirevik.fd.widget.FDDialogFragment
import com.prirevik.fd.widget.VMDialogFragment
import org.jetbrains.anko.layoutInflater

// Builds the dialog fragments used across the app from view models and layouts.
object DialogFactory {

    fun createCommonTipsLongButtonStyleDlg(
        context: Context,
        mainTitle: String?,
        subtitle: String?,
        content: String?,
        btnText: String?,
        dismissF: ((Int) -> Unit)?): FDDialogFragment {
        val binding = DataBindingUtil.inflate<DialogCommonTipsLongButtonStyleBinding>(context.layoutInflater,
            R.layout.dialog_common_tips_long_button_style, null, false)
        // The fragment wraps the inflated root, so the texts and click listeners set below still
        // apply after it is created.
        val frag = FDDialogFragment.newInstance(binding.root)
        // setVisibilityText is applied to every text field, so a null argument is handled by that
        // extension rather than leaving a template text in place.
        binding.tvMainTitle.setVisibilityText(mainTitle)
        binding.tvSubtitle.setVisibilityText(subtitle)
        binding.tvContent.setVisibilityText(content)
        binding.tvFunctionButton.setVisibilityText(btnText)
        // The function button reports 1 and a tap anywhere else on the root reports 0, so callers
        // can tell an explicit confirm from a plain dismiss. The fragment is dismissed before the
        // callback runs in both cases.
        binding.tvFunctionButton.setOnClickListener {
            frag.dismiss()
            dismissF?.invoke(1)
        }
        binding.root.setOnClickListener {
            frag.dismiss()
            dismissF?.invoke(0)
        }
        return frag
    }

    fun createCommonTipsLongButtonStyleAdapterDlg(
        context: Context,
        mainTitle: String?,
        subtitle: String?,
        content: String?,
        btnText: String?,
        dismissF: ((Int) -> Unit)?): FDDialogFragment {
        val binding = DataBindingUtil.inflate<DialogCommonTipsLongButtonStyleAdapterBinding>(context.layoutInflater,
            R.layout.dialog_common_tips_long_button_style_adapter, null, false)
        val frag = FDDialogFragment.newInstance(binding.root)
        binding.tvMainTitle.setVisibilityText(mainTitle)
        binding.tvSubtitle.setVisibilityText(subtitle)
        binding.tvContent.setVisibilityText(content)
        binding.tvFunctionButton.setVisibilityText(btnText)
        // Same result codes as the plain style: 1 for the function button, 0 for a tap on the
        // root.
        binding.tvFunctionButton.setOnClickListener {
            frag.dismiss()
            dismissF?.invoke(1)
        }
        binding.root.setOnClickListener {
            frag.dismiss()
            dismissF?.invoke(0)
        }
        return frag
    }

    fun createNewZoneExitCouponDialog(couponList: List<NewZoneExitCouponItemModel>?, callback: BaseDialogVM.DialogCallback): VMDialogFragment<DialogNewZoneCouponLayoutBinding> {
        val vm = NewZoneExitCouponDialogVM(couponList)
        return VMDialogFragment.getInstance(vm, R.layout.dialog_new_zone_coupon_layout, callback)
    }

    fun createCheckedInExitDialog(titleTips: String?, callback: BaseDialogVM.DialogCallback): VMDialogFragment<DialogCheckedInExitTipsBinding> {
        val vm = CheckedInExitDialogVM(titleTips)
        return VMDialogFragment.getInstance(vm, R.layout.dialog_checked_in_exit_tips, callback)
    }

    fun createNotCheckInExitDialog(callback: BaseDialogVM.DialogCallback): VMDialogFragment<DialogNotCheckInExitTipsBinding> {
        val vm = NotCheckInExitDialogVM()
        return VMDialogFragment.getInstance(vm, R.layout.dialog_not_check_in_exit_tips, callback)
    }

    fun createLuckyDrawExitHaveFreeChanceDialog(img: String?, callback: BaseDialogVM.DialogCallback): VMDialogFragment<DialogLuckyDrawExitLayoutBinding> {
        val vm = LuckyDrawExitDialogVM(img)
        return VMDialogFragment.getInstance(vm, R.layout.dialog_lucky_draw_exit_layout, callback)
    }

    fun createLuckyDrawExitNoFreeChanceDialog(callback: BaseDialogVM.DialogCallback): VMDialogFragment<DialogLuckyDrawExitNoFreeChanceLayoutBinding> {
        val vm = LuckyDrawExitNoChanceDialog()
        return VMDialogFragment.getInstance(vm, R.layout.dialog_lucky_draw_exit_no_free_chance_layout, callback)
    }

    fun createUpdateEmailAddressDialog(
        pageCode: String,
        screenReferrer: String,
        uri: String,
        callback: BaseDialogVM.DialogCallback): VMDialogFragment<DialogBindEmailAddressBinding> {
        val vm = BindingEmailAddressDialogVM(pageCode, screenReferrer, uri)
        // The callback parameter is accepted but not passed on, so this dialog reports nothing
        // back through it.
        return VMDialogFragment.getInstance(vm, R.layout.dialog_bind_email_address)
    }

    /**
     * The callback defaults to null, so a caller that does not care about dialog events can omit
     * it.
     */
    fun createDescriptionDialog(
        vm: AbstractDescriptionDialogVM,
        callback: BaseDialogVM.DialogCallback? = null): VMDialogFragment<DialogDescriptionLayoutBinding> =
        VMDialogFragment.getInstance(vm, R.layout.dialog_description_layout, callback)

    fun createGoodsDetailDescriptionDialog(desList: List<ProductDescription>): VMDialogFragment<DialogDetailDescriptionBinding> {
        val vm = DetailDescriptionVM(desList)
        // No callback is passed, so closing this dialog reports nothing to the caller.
        return VMDialogFragment.getInstance(vm, R.layout.dialog_detail_description)
    }

    fun createGoodsDetailInterestPointsDialog(data: GoodsDetailInterestPointsData): VMDialogFragment<DialogDetailInterestPointsBinding> {
        // An anonymous view model exposes the data as interestPointsData, so the layout must bind
        // to that exact property name.
        val vm = object : BaseDialogVM() {
            val interestPointsData = data
        }
        return VMDialogFragment.getInstance(vm, R.layout.dialog_detail_interest_points)
    }

    fun createCartUserCouponDialog(userCouponList: List<UserCouponWrapper>, cartCount: Int, callback: BaseDialogVM.DialogCallback): VMDialogFragment<DialogCartUserCouponShowBinding> {
        val vm = CartUserDialogVM(userCouponList, cartCount)
        return VMDialogFragment.getInstance(vm, R.layout.dialog_cart_user_coupon_show, callback)
    }

    /**
     * The lifecycle owner is handed to MainDialogVM so the view model can tie its work to the
     * caller's lifecycle.
     */
    fun createMainCouponDialog(lifecycleOwner: LifecycleOwner, couponList: List<BaseRecyclerViewModel>, couponBanner: IndexCouponBanner?, callback: BaseDialogVM.DialogCallback): VMDialogFragment<DialogMainCouponLayoutBinding> {
        val vm = MainDialogVM(couponList, couponBanner, lifecycleOwner)
        return VMDialogFragment.getInstance(vm, R.layout.dialog_main_coupon_layout, callback)
    }

    fun createAddressVerifyDialog(
        data: AddressResultBean,
        lifecycle: Lifecycle,
        callback: BaseDialogVM.DialogCallback,
        verify: (Int) -> Unit): VMDialogFragment<DialogAddressVerifyLayoutBinding> {
        // The verify lambda goes to the view model separately from the dialog callback, so the
        // address choice is reported on its own channel.
        val vm = AddressVerifyDialogVM(data, verify, lifecycle)
        return VMDialogFragment.getInstance(vm, R.layout.dialog_address_verify_layout, callback)
    }

    fun createKlarnaPhoneNumberCheckDialog(content: String?, callback: BaseDialogVM.DialogCallback): VMDialogFragment<DialogKlarnaPaymentPhoneNumberErrorTipsBinding> {
        val vm = KlarnaPhoneNumberCheckVM(content)
        return VMDialogFragment.getInstance(vm, R.layout.dialog_klarna_payment_phone_number_error_tips, callback)
    }

    fun createCreditRememberCardTipsDialog(callback: BaseDialogVM.DialogCallback): VMDialogFragment<DialogRememberCardTipsBinding> {
        val vm = RememberCardTipsDialogVM()
        return VMDialogFragment.getInstance(vm, R.layout.dialog_remember_card_tips, callback)
    }

    fun createCheckoutSomeGoodsSoldOutTipsDialog(callback: BaseDialogVM.DialogCallback): VMDialogFragment<DialogCheckoutSomeGoodsSoldOutTipsBinding> {
        val vm = CheckoutSomeGoodsSoldOutVM()
        return VMDialogFragment.getInstance(vm, R.layout.dialog_checkout_some_goods_sold_out_tips, callback)
    }

    /**
     * The info callback goes to the view model and the dialog callback to the fragment, so CPF
     * details and dialog events arrive on separate channels.
     */
    fun createCheckoutCpfErrorDialog(callback: BaseDialogVM.DialogCallback, infoCallback: CheckoutCpfErrorVM.InfoCallback): VMDialogFragment<DialogCheckoutCpfErrorBinding> {
        val vm = CheckoutCpfErrorVM(infoCallback)
        return VMDialogFragment.getInstance(vm, R.layout.dialog_checkout_cpf_error, callback)
    }

    interface FilterClick {
        fun apply()

        fun close()

        fun darkClick()

        fun highPriceSel()

        fun lowPriceSel()

        fun midPriceSel()

        fun reset()
    }

    interface TakePhotoClick {
        fun cancel()

        fun choosePhoto()

        fun takePhoto()
    }

    /**
     * This has the same shape as TakePhotoClick, but the cancel method is spelled cancle, so one
     * class cannot satisfy both interfaces with a single cancel method.
     */
    interface TakePhotoInterface {
        fun cancle()

        fun choosePhoto()

        fun takePhoto()
    }

    /**
     * Title, content and both button texts all default to null; subclasses must handle the left
     * and right clicks themselves.
     */
    abstract class DlgModule(
        val mTitle: String? = null,
        val mContent: String? = null,
        val mLeft: String? = null,
        val mRight: String? = null) {

        abstract fun leftClick()

        abstract fun rigClick()
    }

    class MyDialog(val mC: Context) : Dialog(mC) {

        // Only shows while the hosting activity is still alive.
        override fun show() {
            // The cast assumes the context is an Activity; any other Context throws
            // ClassCastException here. A finishing activity skips the show, so the dialog is never
            // attached to a window that is being torn down.
            if (!(mC as Activity).isFinishing) {
                super.show()
            }
        }
    }
}
