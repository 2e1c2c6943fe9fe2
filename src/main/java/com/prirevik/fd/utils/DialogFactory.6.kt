package com.prirevik.fd.utils

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.fd.timerpick.adapter.ArrayWheelAdapter
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.DataBean
import com.prirevik.fd.bean.InstallmentBean
import com.prirevik.fd.bean.StyleAttr
import com.prirevik.fd.databinding.DialogCommonAdd2CartAdapterBinding
import com.prirevik.fd.databinding.DialogCommonJustNoticeAdapterBinding
import com.prirevik.fd.databinding.DialogCommonJustNoticeBinding
import com.prirevik.fd.databinding.DialogCreditCvvTipsBinding
import com.prirevik.fd.databinding.DialogInstallmentChooseBinding
import com.prirevik.fd.databinding.DialogReturnPolicyTipsAdapterBinding
import com.prirevik.fd.databinding.DialogShippingTipsBinding
import com.prirevik.fd.vc.CommonAdd2CartVCAdapter
import com.prirevik.fd.widget.AnimateDialogFragment
import com.prirevik.fd.widget.FDDialogFragment
import org.jetbrains.anko.layoutInflater

/**
 * Builds dialog fragments from data-bound layouts; each method inflates with no parent, wires its
 * listeners, and returns the dialog unshown so the caller decides when to show it.
 */
object DialogFactory {
    fun createCommonTipsDlg(
        context: Context,
        title: CharSequence? = "",
        btnStr: String? = "",
        contentIsLink: Boolean? = false,
        func: ((Boolean) -> Unit)? = null
    ): FDDialogFragment {
        // Inflated with no parent and not attached, because the view becomes the content of the
        // returned fragment.
        val mBinding: DialogCommonJustNoticeBinding =
            DataBindingUtil.inflate(
                context.layoutInflater,
                R.layout.dialog_common_just_notice,
                null, false
            )
        val instance: FDDialogFragment = FDDialogFragment.newInstance(mBinding.root)

        // A null title becomes an empty string so the view never keeps text from the layout.
        mBinding.tvTitle.text = title ?: ""
        // Only with this movement method do link spans in the title respond to taps; without it
        // they render but do nothing.
        if (contentIsLink == true) {
            mBinding.tvTitle.movementMethod = LinkMovementMethod.getInstance()
        }
        mBinding.tvConfirmBtn.text = btnStr ?: ""


        mBinding.tvConfirmBtn.setOnClickListener(object : SingleClick() {
            override fun onSingleClick(v: View?) {
                instance.closeDialog()
                func?.invoke(true)
            }
        })
        // An empty handler so taps on the card are consumed and do not reach the root listener,
        // which would close the dialog.
        mBinding.clDialogContainer.setOnClickListener(object : SingleClick() {
            override fun onSingleClick(v: View?) {
            }
        })
        // Tapping outside the card closes the dialog and still reports true, the same as the
        // confirm button, so callers cannot tell the two apart.
        mBinding.root.setOnClickListener(object : SingleClick() {
            override fun onSingleClick(v: View?) {
                instance.closeDialog()
                func?.invoke(true)
            }
        })
        return instance
    }


    fun createCommonTipsAdapterDlg(
        context: Context,
        title: String? = "",
        btnStr: String? = "",
        func: ((Boolean) -> Unit)? = null
    ): FDDialogFragment {
        val mBinding: DialogCommonJustNoticeAdapterBinding =
            DataBindingUtil.inflate(
                context.layoutInflater,
                R.layout.dialog_common_just_notice_adapter,
                null, false
            )
        val instance: FDDialogFragment = FDDialogFragment.newInstance(mBinding.root)

        mBinding.tvTitle.text = title ?: ""
        mBinding.tvConfirmBtn.text = btnStr ?: ""


        mBinding.tvConfirmBtn.setOnClickListener(object : SingleClick() {
            override fun onSingleClick(v: View?) {
                instance.closeDialog()
                func?.invoke(true)
            }
        })
        // Consumes taps on the card so only taps outside it reach the root listener and close the
        // dialog.
        mBinding.clDialogContainer.setOnClickListener(object : SingleClick() {
            override fun onSingleClick(v: View?) {
            }
        })
        mBinding.root.setOnClickListener(object : SingleClick() {
            override fun onSingleClick(v: View?) {
                instance.closeDialog()
                func?.invoke(true)
            }
        })
        return instance
    }

    fun createCreditCvvTipsDlg(
        context: Context,
        func: ((Boolean) -> Unit)? = null
    ): FDDialogFragment {
        val mBinding: DialogCreditCvvTipsBinding =
            DataBindingUtil.inflate(
                context.layoutInflater,
                R.layout.dialog_credit_cvv_tips,
                null, false
            )
        val instance: FDDialogFragment = FDDialogFragment.newInstance(mBinding.root)

        mBinding.tvConfirmBtn.setOnClickListener(object : SingleClick() {
            override fun onSingleClick(v: View?) {
                instance.closeDialog()
                func?.invoke(true)
            }
        })
        // Consumes taps on the card so they do not fall through to the root listener below.
        mBinding.clDialogContainer.setOnClickListener(object : SingleClick() {
            override fun onSingleClick(v: View?) {
            }
        })
        mBinding.root.setOnClickListener(object : SingleClick() {
            override fun onSingleClick(v: View?) {
                instance.closeDialog()
                func?.invoke(true)
            }
        })
        return instance
    }

    fun createInstallmentChooseDlg(
        context: Context, position: Int? = 0,
        installmentList: List<InstallmentBean>,
        dismissF: ((Int) -> Unit)? = null
    ): AnimateDialogFragment {
        val mBinding: DialogInstallmentChooseBinding =
            DataBindingUtil.inflate(
                context.layoutInflater,
                R.layout.dialog_installment_choose,
                null, false
            )
        val instance: AnimateDialogFragment =
            AnimateDialogFragment.newInstance(mBinding.root)
        instance.setWindowAnimations(R.style.pw_bottom_in_out_style)

        // With an empty list the wheel is left unconfigured, yet the confirm button is still wired
        // and reports the wheel's current item.
        if (installmentList.isNotEmpty()) {
            val itemList = ArrayList<String>(installmentList.size)
            for (bean in installmentList) {
                // Each row reads as installments, then "of" and the per-payment amount, then the
                // total in parentheses; note there is no space between the count and "of".
                itemList.add("${bean.installments}" + "of " + formatDollarRule(bean.amount) + " (" + getText(R.string.app_total) + ": ${formatDollarRule(bean.total_amount)})")
            }
            mBinding.installmentChooseWl.adapter = ArrayWheelAdapter(itemList)
            // A null position falls back to the first row.
            mBinding.installmentChooseWl.setCurrentItem(position ?: 0)
            mBinding.installmentChooseWl.isCyclic = false
            // The font is loaded from assets each time the dialog is built; a missing file makes
            // createFromAsset throw.
            val mTypeface = Typeface.createFromAsset(context.assets, "font/din-alternate-bold.ttf")
            mBinding.installmentChooseWl.typeface = mTypeface
            // Centre text is larger and bold while outer rows are smaller and plain, so the
            // selected row stands out.
            mBinding.installmentChooseWl.textSize = 28.0f
            mBinding.installmentChooseWl.centerTextBold = true
            mBinding.installmentChooseWl.outerTextSize = 20.0f
            mBinding.installmentChooseWl.outerTextBold = false
            mBinding.installmentChooseWl.isShowSeparatLine = false
            mBinding.installmentChooseWl.setTextColorCenter(Color.BLACK)
        }

        mBinding.btnConfirmInstallment.setOnClickListener(object : SingleClick() {
            override fun onSingleClick(v: View?) {
                // The dialog is dismissed before the callback runs, so the callback cannot rely on
                // the dialog still being visible.
                instance.dismiss()
                // The index is read before the wheel is discarded; when installmentList is empty
                // no adapter was set, so the value comes from an unpopulated wheel.
                dismissF?.invoke(mBinding.installmentChooseWl.currentItem)
            }
        })

        mBinding.outsideView.setOnClickListener(object : SingleClick() {
            override fun onSingleClick(v: View?) {
                instance.dismiss()
                // -1 marks a dismissal without a choice, so callers must tell it apart from a real
                // index starting at 0.
                dismissF?.invoke(-1)
            }
        })
        return instance
    }


    fun createCheckoutShippingTipsDlg(
        context: Context
    ): FDDialogFragment {
        val mBinding: DialogShippingTipsBinding =
            DataBindingUtil.inflate(
                context.layoutInflater,
                R.layout.dialog_shipping_tips,
                null, false
            )
        val instance: FDDialogFragment = FDDialogFragment.newInstance(mBinding.root)

        mBinding.tvConfirmBtn.setOnClickListener(object : SingleClick() {
            override fun onSingleClick(v: View?) {
                // This dialog takes no callback; both the button and a tap anywhere on the root
                // simply dismiss it.
                instance.dismiss()
            }
        })
        // The root covers the whole dialog with no card listener, so a tap anywhere, including on
        // the content, dismisses it.
        mBinding.root.setOnClickListener(object : SingleClick() {
            override fun onSingleClick(v: View?) {
                instance.dismiss()
            }
        })
        return instance
    }


    /**
     * 加购物车通用版Dialog
     */
    fun createAdd2CartDialogAdapter(
        context: AppCompatActivity, vId: Int,
        isUserEmptyAddress: Boolean,
        getPoints: String? = "0",
        pageCode: String,
        screenReferrer: String,
        uri: String,
        dismissF: (Int) -> Unit,
    ): AnimateDialogFragment {
        val mBinding: DialogCommonAdd2CartAdapterBinding =
            DataBindingUtil.inflate(
                context.layoutInflater,
                R.layout.dialog_common_add_2_cart_adapter,
                null, false
            )
        val instance: AnimateDialogFragment =
            AnimateDialogFragment.newInstance(mBinding.root)
        instance.setWindowAnimations(R.style.pw_bottom_in_out_style)
        // The adapter gets the dialog instance and dismissF so it can close the dialog and report
        // results itself; this factory only inflates and animates.
        val dialogVC = CommonAdd2CartVCAdapter(
            context, mBinding, dismissF, instance, isUserEmptyAddress, getPoints, pageCode,screenReferrer, uri
        )
        // Content is filled before returning, so the dialog shows already built for this vId.
        dialogVC.showGoodsAdd2CartView(vId)
        return instance
    }


    fun createAdd2WishListDialog(
        context: BaseUI<*>, vId: Int,
        isUserEmptyAddress: Boolean,
        getPoints: String? = "0",
        pageCode: String,
        colorStyleId: Int,
        screenReferrer: String,
        uri: String,
        dismissF: (Int) -> Unit,
    ): AnimateDialogFragment {
        val mBinding: DialogCommonAdd2CartAdapterBinding =
            DataBindingUtil.inflate(
                context.layoutInflater,
                R.layout.dialog_common_add_2_cart_adapter,
                null, false
            )
        val instance: AnimateDialogFragment =
            AnimateDialogFragment.newInstance(mBinding.root)
        instance.setWindowAnimations(R.style.pw_bottom_in_out_style)
        // Same layout as the cart dialog, but this constructor takes colorStyleId to preselect a
        // colour.
        val dialogVC = CommonAdd2CartVCAdapter(
            context, mBinding, dismissF, instance, isUserEmptyAddress, getPoints, colorStyleId, pageCode,screenReferrer, uri
        )
        dialogVC.showGoodsAdd2CartView(vId)
        return instance
    }

    fun createCartUpdateDialog(
        context: BaseUI<*>,
        vId: Int,
        recId: Int,
        colorStyleId: Int,
        sizeStyleId: Int,
        goodsNum: Int,
        isGift: Boolean,
        pageCode: String,
        screenReferrer: String,
        uri: String,
        dismissF: (Int) -> Unit
    ): AnimateDialogFragment {
        val mBinding: DialogCommonAdd2CartAdapterBinding =
            DataBindingUtil.inflate(
                context.layoutInflater,
                R.layout.dialog_common_add_2_cart_adapter,
                null, false
            )
        val instance: AnimateDialogFragment =
            AnimateDialogFragment.newInstance(mBinding.root)
        instance.setWindowAnimations(R.style.pw_bottom_in_out_style)
        // This constructor carries recId, current styles, quantity and gift flag so an existing
        // cart line can be edited rather than added.
        val dialogVC = CommonAdd2CartVCAdapter(
            context, mBinding, dismissF, instance, recId, colorStyleId, sizeStyleId, goodsNum, isGift, pageCode,screenReferrer, uri
        )
        dialogVC.showGoodsAdd2CartView(vId)
        return instance
    }

    fun createCartDetailDialog(
        context: BaseUI<*>,
        vId: Int,
        colorStyleId: Int,
        pageCode: String,
screenReferrer: String,
        uri: String,
        sizeChoose: (colorAttr: StyleAttr, sizeAttr: StyleAttr, goods: DataBean) -> Unit,
        dismissF: (Int) -> Unit
    ): AnimateDialogFragment {
        val mBinding: DialogCommonAdd2CartAdapterBinding =
            DataBindingUtil.inflate(
                context.layoutInflater,
                R.layout.dialog_common_add_2_cart_adapter,
                null, false
            )
        val instance: AnimateDialogFragment =
            AnimateDialogFragment.newInstance(mBinding.root)
        instance.setWindowAnimations(R.style.pw_bottom_in_out_style)
        // sizeChoose is handed on so the chosen colour, size and goods reach the caller.
        val dialogVC = CommonAdd2CartVCAdapter(
            context, mBinding, sizeChoose, dismissF, instance, colorStyleId, pageCode,screenReferrer, uri
        )
        dialogVC.showGoodsAdd2CartView(vId)
        return instance
    }

    fun createReturnPolicyTipsAdapterDlg(
        context: Context,
        titleTips: String? = ""
    ): AnimateDialogFragment {
        val mBinding: DialogReturnPolicyTipsAdapterBinding =
            DataBindingUtil.inflate(
                context.layoutInflater,
                R.layout.dialog_return_policy_tips_adapter,
                null, false
            )
        val instance: AnimateDialogFragment =
            AnimateDialogFragment.newInstance(mBinding.root)
        // The tips line stays in its layout visibility unless a non-empty string is given; null
        // and "" both leave it untouched.
        if (!TextUtils.isEmpty(titleTips)) {
            mBinding.ftvTitleTips.visibility = View.VISIBLE
            mBinding.ftvTitleTips.setText(titleTips ?: "")
        }
        instance.setWindowAnimations(R.style.pw_bottom_in_out_style)
        // Both the outside area and the close icon only dismiss; no result is reported.
        mBinding.outsideView.setOnClickListener(object : SingleClick() {
            override fun onSingleClick(v: View?) {
                instance.dismiss()
            }
        })
        mBinding.ivClose.setOnClickListener(object : SingleClick() {
            override fun onSingleClick(v: View?) {
                instance.dismiss()
            }
        })
        return instance
    }

}
