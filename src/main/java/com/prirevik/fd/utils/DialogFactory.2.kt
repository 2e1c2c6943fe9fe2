package com.prirevik.fd.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.prirevik.fd.R
import com.prirevik.fd.databinding.DialogStyleBBinding
import com.prirevik.fd.databinding.KDialogLayoutBinding
import com.prirevik.fd.databinding.KModifyNameDialogLayoutBinding
import com.prirevik.fd.widget.FDDialogFragment
import org.jetbrains.anko.layoutInflater
import org.jetbrains.anko.textColor

class DialogFactory {

    class MyDialog(val mC: Context) : Dialog(mC) {
        override fun show() {
            // The context is cast to Activity, so passing an application or service context throws
            // here; showing is skipped once the activity is finishing, avoiding a window attached
            // to a dead activity.
            if ((!(mC as Activity).isFinishing)) {
                super.show()
            }
        }
    }


    fun createDlg(context: Context, title: String?, content: String, left: String?, rig: String?, isCanceled: Boolean, isRightBold: Boolean,isLeftMain: Boolean ,isNeedLightColor: Boolean, f: ((Boolean) -> Unit)?): Dialog {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                as LayoutInflater

        val dialog = MyDialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialog.setCancelable(isCanceled)
        dialog.setCanceledOnTouchOutside(isCanceled)

        val binding = DataBindingUtil.inflate<KDialogLayoutBinding>(
                context.layoutInflater,R.layout.k_dialog_layout, null, false)
        val root = binding.root
        data class CreateDlgModule(val mf: ((Boolean) -> Unit)?, val isLeftMain: Boolean, val dialog: Dialog,
                                   val titleE: String?, val contentE: String,
                                   val leftE: String?, val rightE: String?,
                                   val title: String?, val content: String,
                                   val left: String?, val right: String?) : DlgModule() {
            override fun onCancelClicked() {
                // When the left button is the main action it reports true to the callback;
                // otherwise cancel only dismisses and the callback is never called.
                if (!isLeftMain) {
                    dialog.dismiss()
                } else {
                    mf?.invoke(true)
                    dialog.dismiss()
                }
            }

            override fun onSubmitClicked() {
                // Mirror of cancel: the right button reports false only when it is the main
                // action, so each dialog delivers a single outcome through the callback.
                if (isLeftMain) {
                    dialog.dismiss()
                } else {
                    mf?.invoke(false)
                    dialog.dismiss()
                }
            }
        }

        binding.module = CreateDlgModule(f, isLeftMain, dialog, title, content, left, rig, title, content, left, rig)


        if (isRightBold) {
            binding.right.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }

        if (isLeftMain) {
            binding.left.textColor = context.resources.getColor(if (isNeedLightColor) R.color.color_f88980 else R.color.color_666666)
            binding.right.textColor = context.resources.getColor(R.color.color_666666)
        } else {
            binding.left.textColor = context.resources.getColor(R.color.color_666666)
            binding.right.textColor = context.resources.getColor(if (isNeedLightColor) R.color.color_f88980 else R.color.color_666666)
        }

        // measureText is given the raw label; with a null label the call does not return a width,
        // so the comparison below expects both labels to be set.
        val leftTextLenth = binding.left.paint.measureText(left)
        // Both labels are measured with the left button's paint, so a different text size or bold
        // typeface on the right button does not change this width.
        val rightTextLength = binding.left.paint.measureText(rig)
        val dp260 = context.dip2px(260f)
        // Stack the buttons vertically when a label is wider than half the dialog
        if (leftTextLenth > dp260 / 2 || rightTextLength > dp260 / 2) {
            binding.buttonLayout.orientation = LinearLayout.VERTICAL
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, context.dip2px(46f))
            binding.left.layoutParams = params
            binding.right.layoutParams = params
            // The container holds both stacked buttons, so its height is set to two button
            // heights, e.g. 2 × 46dp = 92dp; without this it keeps the single-row height and clips
            // the second button.
            binding.buttonLayout.layoutParams = binding.buttonLayout.layoutParams.apply { this.height = params.height * 2 }
            binding.midLine.visibility = View.GONE
            binding.lineVertical.visibility = View.VISIBLE
        }
        dialog.setContentView(root)
        return dialog
    }

    fun createModifyNameDlg(context: Context, name: String?,
                            isCanceled: Boolean = false,
                            f: ((String) -> Unit)? = null
    ): Dialog {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                as LayoutInflater
        val dialog = MyDialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // Defaults to false, so the dialog closes only through its own buttons unless the caller
        // enables cancelling.
        dialog.setCancelable(isCanceled)
        dialog.setCanceledOnTouchOutside(isCanceled)

        // Enables the submit button only while the name field is not empty
        class ModifyNameWatcher(val edit: EditText, val oldName: String?,
                                val mBinding: KModifyNameDialogLayoutBinding) : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val length = edit.text.toString().length
                // Selected and clickable change together so that submit looks active only when it
                // can be pressed.
                mBinding.right.isSelected = length > 0
                mBinding.right.isClickable = length > 0
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        }

        class ModifyNameModule(val dialog: Dialog, val mBinding: KModifyNameDialogLayoutBinding,
                               val mf: ((String) -> Unit)?, val mContext: Context,
                               val cancel: String, val submit: String) : DlgModule() {
            override fun onCancelClicked() {
                dialog.dismiss()
            }

            override fun onSubmitClicked() {
                // The text is passed as typed, so a name made only of spaces is still delivered
                // since just the length is checked.
                mf?.invoke(mBinding.nameEdit.text.toString())
                dialog.dismiss()
            }
        }

        val binding = DataBindingUtil.
                inflate<KModifyNameDialogLayoutBinding>(context.layoutInflater, R.layout.k_modify_name_dialog_layout, null, false)
        val root = binding!!.root

        binding.nameEdit.setText(name)
        // Places the cursor after the preset name; a null name leaves the field empty and the
        // cursor at 0.
        binding.nameEdit.setSelection(name?.length ?: 0)
        val edtLength = binding.nameEdit.text.toString().length
        // The watcher only fires on later edits, so the submit state is set here once for the
        // initial text; an empty or null name starts with submit disabled.
        binding.right.isSelected = edtLength > 0
        binding.right.isClickable = edtLength > 0
        binding.nameEdit.addTextChangedListener(ModifyNameWatcher(binding.nameEdit, name, binding))
        binding.module = ModifyNameModule(dialog, binding, f,
                context, context.getString(R.string.app_cancel), context.getString(R.string.app_acc_needhelp_submit))
        dialog.setContentView(root)
        return dialog
    }

    fun createDialogStyleABCD(context: Context, title: String? = "", content: String? = "",
                      left: String? = "", right: String? = "", isSingleButton: Boolean = false,
                      leftTypeface: Typeface? = null, rightTypeface: Typeface? = null,
                      leftTextColor: Int? = null, rightTextColor: Int? = null,
                      isStyleBC: Boolean? = null, f: ((Boolean) -> Unit)? = null): FDDialogFragment {
        data class CreateDialogStyleModule(val myF: ((Boolean) -> Unit)?, val mFragment: FDDialogFragment,
                                           val titleE: String?, val contentE: String?, val leftE: String?, val rightE: String?,
                                           val title: String?, val content: String?,
                                           val left: String?, val right: String?) : DlgModule() {
            /**
             * Cancel always reports true and submit always reports false before the fragment is
             * dismissed, regardless of which button is styled as main.
             */
            override fun onCancelClicked() {
                myF?.invoke(true)
                mFragment.dismiss()
            }

            override fun onSubmitClicked() {
                myF?.invoke(false)
                mFragment.dismiss()
            }
        }

        val binding = DataBindingUtil.inflate<DialogStyleBBinding>(context.layoutInflater, R.layout.dialog_style_b, null, false)
        val root = binding.root
        val fragment = FDDialogFragment.newInstance(root)
        binding.module = CreateDialogStyleModule(f, fragment, title, content, left, right, title, content, left, right)

        // Only an explicit true selects start alignment; null and false both centre the text.
        binding.contentTxt.gravity = if (isStyleBC == true) Gravity.START else Gravity.CENTER
        // Lets long content scroll inside the text view instead of growing the dialog.
        binding.contentTxt.movementMethod = ScrollingMovementMethod.getInstance()

        if (leftTypeface != null) {
            binding.leftTxt.typeface = leftTypeface
        }
        if (rightTypeface != null) {
            binding.rightTxt.typeface = rightTypeface
        }

        if (leftTextColor != null) {
            binding.leftTxt.textColor = leftTextColor
        }
        if (rightTextColor != null) {
            binding.rightTxt.textColor = rightTextColor
        }

        // Single-button mode keeps only the right button, whose click reports false; the cancel
        // callback with true then cannot be reached from the buttons.
        if (isSingleButton) {
            binding.leftTxt.visibility = View.GONE
            binding.lineMid.visibility = View.GONE
            binding.lineVertical.visibility = View.GONE
        } else if (TextUtils.isEmpty(left) || TextUtils.isEmpty(right)) {
            binding.lineMid.visibility = View.GONE
            binding.lineVertical.visibility = View.GONE
        } else {
            binding.leftTxt.visibility = View.VISIBLE
            binding.lineMid.visibility = View.VISIBLE
            val leftTxtLength = binding.leftTxt.paint.measureText(left)
            val rightTxtLength = binding.rightTxt.paint.measureText(right)
            // Stack the buttons vertically when a label is wider than half the dialog
            if (leftTxtLength > context.resources.getDimension(R.dimen.px_780) / 2 || rightTxtLength > context.resources.getDimension(R.dimen.px_780) / 2) {
                binding.buttonContainer.orientation = LinearLayout.VERTICAL
                val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, context.resources.getDimension(R.dimen.px_133).toInt())
                binding.leftTxt.layoutParams = params
                binding.rightTxt.layoutParams = params
                // As in the other dialog, the container height becomes twice the px_133 button
                // height so both stacked buttons fit.
                binding.buttonContainer.layoutParams = binding.buttonContainer.layoutParams.apply { this.height = params.height * 2 }
                binding.lineMid.visibility = View.GONE
                binding.lineVertical.visibility = View.VISIBLE
            }
        }
        return fragment
    }

}
