package com.prirevik.fd.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.bean.ProductDescription
import com.prirevik.fd.databinding.DialogActivitysBinding
import com.prirevik.fd.databinding.DialogGoodsDetailDescriptionBinding
import com.prirevik.fd.databinding.DialogGoodsDetailReturnBinding
import com.prirevik.fd.databinding.DialogGuideOpenNotificationBinding
import com.prirevik.fd.databinding.DialogStyleEBinding
import com.prirevik.fd.databinding.DialogStyleFBinding
import com.prirevik.fd.extensions.parseColorStr
import com.prirevik.fd.extensions.resize
import com.prirevik.fd.widget.AnimateDialogFragment
import com.prirevik.fd.widget.FDDialogFragment
import org.jetbrains.anko.layoutInflater

class DialogFactory {

    fun createDialogStyleE(
        context: Context,
        title: String? = "",
        content: String? = "",
        left: String? = "",
        right: String? = "",
        editStr: String? = "",
        leftNormalColor: Int? = null,
        rightNormalColor: Int? = null,
        leftNotNullColor: Int? = null,
        rightNotNullColor: Int? = null,
        leftEnableFun: Boolean? = null,
        rightEnableFun: Boolean? = null,
        textChangeListener: TextWatcher? = null,
        f: ((editTxt: EditText, dismissAction: TextView?, isRightAction: Boolean, dialog: FDDialogFragment) -> Unit)?
    ): FDDialogFragment {
        val binding: DialogStyleEBinding = DataBindingUtil.inflate(
            context.layoutInflater,
            R.layout.dialog_style_e,
            null,
            false
        )
        val dialog = FDDialogFragment.newInstance(binding.root)
        val vmDialogStyleE = DialogStyleEModule(
            f,
            binding = binding,
            dialog = dialog,
            editTitle = title,
            editContent = content,
            leftText = left,
            rightText = right
        )
        binding.setModule(vmDialogStyleE)
        // Long content scrolls inside the TextView instead of growing the dialog.
        binding.contentTxt.movementMethod = ScrollingMovementMethod.getInstance() //使TextView内容可以滚动
        val editTxt = binding.editTxt
        editTxt.setText(editStr)
        // The cursor is placed at the end of the preset text; a null editStr gives position 0,
        // which setSelection accepts on an empty field.
        editTxt.setSelection(editStr?.length?:0)
        //设置该监听，需要自己主动setText更新内容时，再添加进去
        textChangeListener?.let { editTxt.addTextChangedListener(it) }
        // These colours are applied before any typing, so they are the starting state that
        // DialogStyleEWatcher switches away from once the field has content.
        leftNormalColor?.let { binding.leftTxt.setTextColor(it) }
        rightNormalColor?.let { binding.rightTxt.setTextColor(it) }
        editTxt.addTextChangedListener(
            DialogStyleEWatcher(
                mEditStr = editStr,
                mEditTextChangeListener = textChangeListener,
                mLeftNormalColor = leftNormalColor,
                binding = binding,
                mRightNormalColor = rightNormalColor,
                mleftEnableFun = leftEnableFun,
                mrightEnableFun = rightEnableFun,
                mLeftNotNullColor = leftNotNullColor,
                mRightNotNullColor = rightNotNullColor
            )
        )
        // Both labels must be non-empty for the two-button layout; if either is null or empty the
        // left button keeps its layout visibility and both divider lines are hidden, so a single
        // right button fills the bar.
        if (!left.isNullOrEmpty() && !right.isNullOrEmpty()) {
            binding.leftTxt.visibility = View.VISIBLE
            binding.lineMid.visibility = View.VISIBLE
            val lenLeft = binding.leftTxt.paint.measureText(left)
            val lenRight = binding.rightTxt.paint.measureText(right)
            // Each button may use at most half of the px_810 content width. If either label,
            // measured with its own TextView paint, is wider than that half, the buttons are
            // stacked vertically instead of sharing one row.
            val maxLen = context.resources.getDimension(R.dimen.px_810) / 2
            if (lenLeft > maxLen || lenRight > maxLen) {
                //如果长度超过内容显示区域，一行放不下两个按钮，这里垂直显示
                binding.buttonContainer.orientation = LinearLayout.VERTICAL
                val lp = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    context.resources.getDimension(R.dimen.px_133).toInt()
                )
                binding.leftTxt.layoutParams = lp
                binding.rightTxt.layoutParams = lp
                val containerLp = binding.buttonContainer.layoutParams
                // The stacked container must hold two buttons of px_133 each, so its height is set
                // to twice the button height; leaving the original height would clip the second
                // button.
                containerLp.height = lp.height * 2
                binding.buttonContainer.layoutParams = containerLp
                // In the stacked layout the vertical middle divider no longer separates anything,
                // so it is hidden and the horizontal divider between the rows is shown instead.
                binding.lineMid.visibility = View.GONE
                binding.lineVertical.visibility = View.VISIBLE
            }
        } else {
            binding.lineMid.visibility = View.GONE
            binding.lineVertical.visibility = View.GONE
        }
        return dialog
    }

    fun createDialogStyleF(
        context: Context,
        tipView: View? = null,
        content: String? = "",
        btnTxt: String? = "",
        f: (() -> Unit)? = null
    ): FDDialogFragment {
        val binding: DialogStyleFBinding = DataBindingUtil.inflate(
            context.layoutInflater,
            R.layout.dialog_style_f,
            null,
            false
        )
        val dialog = FDDialogFragment.newInstance(binding.root)
        // Unlike the other dialogs built here, this one is explicitly made cancellable, so back or
        // outside dismissal does not go through the button callback f.
        dialog.isCancelable = true
        // TextUtils.isEmpty treats null and "" the same, so the content line is removed from the
        // layout rather than left as an empty gap.
        if (!TextUtils.isEmpty(content)) {
            binding.contentTxt.text = content
            binding.contentTxt.visibility = View.VISIBLE
        } else {
            binding.contentTxt.visibility = View.GONE
        }
        binding.buttonTxt.text = btnTxt
        // tipView is attached to this container, so the same View instance must not already have a
        // parent or addView throws.
        if (tipView != null) {
            binding.tipImgContainer.addView(tipView)
        }
        binding.buttonTxt.setOnClickListener(
            DialogStyleFClickListener(
                mClickButton = f,
                mDialog = dialog
            )
        )
        return dialog
    }

    fun createActivityDialog(
        context: Context,
        title: String?,
        dialog_bg_color: String?,
        activity_tips: String?,
        coupon_img_bmp: Drawable?,
        coupon_img_size: String?,
        button_bg_color: String?,
        dismissFunction: (() -> Unit)? = null
    ): FDDialogFragment {
        val binding: DialogActivitysBinding = DataBindingUtil.inflate(
            context.layoutInflater,
            R.layout.dialog_activitys,
            null,
            false
        )
        val dialog = FDDialogFragment.newInstance(binding.root)
        // Without a colour string, the layout's own background is kept, including its corners; the
        // rounded GradientDrawable replaces it only when a colour is given.
        if (dialog_bg_color != null) {
            val gradientDrawable = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius =
                    context.resources.getDimension(R.dimen.px_32)//设置dialog的四个角为圆角
                // An unparseable colour string falls back to gray here and to white for the button
                // below.
                setColor(dialog_bg_color.parseColorStr(Color.GRAY)) // 设置背景色
            }
            binding.activityContainer.background = gradientDrawable
        }
        // Title and tips are hidden when null or empty; their text is still set, to "" for null,
        // so no stale text stays in the view.
        binding.activityTitleTv.isVisible = !title.isNullOrEmpty()
        binding.activityTitleTv.text = title ?: ""

        binding.activityTipsTv.isVisible = !activity_tips.isNullOrEmpty()
        binding.activityTipsTv.text = activity_tips ?: ""

        if (coupon_img_bmp != null) {
            binding.activityCouponIv.setImageDrawable(coupon_img_bmp)
        }
        // The coupon image is scaled to the px_907 width using the size string; without a size the
        // drawable keeps its natural layout size.
        if (coupon_img_size != null) {
            val imgWidth = context.resources.getDimension(R.dimen.px_907)
            binding.activityCouponIv.resize(
                bitmapW = imgWidth.toInt(),
                sizeStr = coupon_img_size
            )
        }

        if (button_bg_color != null) {
            binding.shopNowBtn.setBackgroundColor(button_bg_color.parseColorStr(Color.WHITE))
        }
        // A tap on the dimmed root area dismisses the dialog. The container gets its own listener
        // so that taps inside the card are consumed there and do not reach the root.
        binding.root.setOnClickListener(
            ActivityRootClickListener(
                dialog = dialog,
                dismissFunction = dismissFunction
            )
        )
        binding.activityContainer.setOnClickListener(ActivityContainerClickListener)
        binding.shopNowBtn.setOnClickListener(
            ShopNowClickListener(
                dismissFunction = dismissFunction,
                dialog = dialog
            )
        )
        return dialog
    }

    fun createDetailDescriptionDlg(
        context: Context,
        desList: List<ProductDescription>,
        dismissFunction: ((isAddToCart: Boolean) -> Unit)?
    ): AnimateDialogFragment {
        val binding: DialogGoodsDetailDescriptionBinding = DataBindingUtil.inflate(
            context.layoutInflater,
            R.layout.dialog_goods_detail_description,
            null,
            false
        )

        // The description sheet height is capped with px_903 by DescriptionLayoutListener once the
        // list has been laid out, because the real list height is only known after layout.
        val sheetHeight = context.resources.getDimension(R.dimen.px_903).toInt()
        binding.descriptionRv.viewTreeObserver?.addOnGlobalLayoutListener(
            DescriptionLayoutListener(
                binding = binding,
                sheetHeight = sheetHeight
            )
        )

        val dialog = AnimateDialogFragment.newInstance(binding.root)
        // Both goods-detail sheets slide in and out from the bottom; the same style is used for
        // the return dialog.
        dialog.setWindowAnimations(R.style.pw_bottom_in_out_style)
        val adp1 = QuickAdp(
            context,
            R.layout.item_detail_description,
            desList,
            binder = DetailDescriptionItemBinder
        )

        binding.descriptionRv.layoutManager = LinearLayoutManager(context)
        binding.descriptionRv.adapter = adp1

        binding.closeImg.setOnClickListener(
            DescriptionCloseListener(
                dismissFunction = dismissFunction,
                dialog = dialog
            )
        )

        // Tapping the outside view, the close button or add-to-cart all report to dismissFunction,
        // and the Boolean tells the caller whether add-to-cart caused the dismissal.
        binding.outsideView.setOnClickListener(
            DescriptionOutsideListener(
                dismissFunction = dismissFunction, dialog
            )
        )

        binding.add2cartAddBtn.setOnClickListener(
            DescriptionAddToCartListener(
                dismissFunction = dismissFunction,
                dialog = dialog
            )
        )
        return dialog
    }

    fun createDetailReturnDlg(
        context: Context,
        dismissFunction: ((isAddToCart: Boolean) -> Unit)?
    ): AnimateDialogFragment {
        val binding: DialogGoodsDetailReturnBinding = DataBindingUtil.inflate(
            context.layoutInflater,
            R.layout.dialog_goods_detail_return,
            null,
            false
        )
        val dialog = AnimateDialogFragment.newInstance(binding.root)
        dialog.setWindowAnimations(R.style.pw_bottom_in_out_style)
        binding.closeImg.setOnClickListener(
            ReturnCloseListener(
                mClickButton = dismissFunction,
                mDialog = dialog
            )
        )
        binding.outsideView.setOnClickListener(
            ReturnOutsideListener(
                dismissFunction = dismissFunction,
                dialog = dialog
            )
        )

        binding.add2cartAddBtn.setOnClickListener(
            ReturnAddToCartListener(
                mClickButton = dismissFunction,
                mDialog = dialog
            )
        )
        return dialog
    }

    fun createGuideOpenNotificationDlg(
        context: Context,
        dismissF: ((Boolean) -> Unit)?
    ): FDDialogFragment {
        val binding: DialogGuideOpenNotificationBinding = DataBindingUtil.inflate(
            context.layoutInflater,
            R.layout.dialog_guide_open_notification,
            null,
            false
        )
        val dialog = FDDialogFragment.newInstance(binding.root)
        // Confirm and close share the same callback dismissF, and the Boolean argument tells the
        // caller which button was pressed.
        binding.confirmBtn.setOnClickListener(
            GuideConfirmListener(
                mClickButton = dismissF,
                mDialog = dialog
            )
        )
        binding.btnClose.setOnClickListener(
            GuideCloseListener(
                mClickButton = dismissF,
                mDialog = dialog
            )
        )

        return dialog
    }
}
