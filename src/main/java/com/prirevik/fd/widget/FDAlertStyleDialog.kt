/*
 * Builds and shows a full-screen alert-style dialog with a title, a plain or HTML message, up to
 * two buttons and an optional text field. Builder fills a DialogParams object and passes that same
 * instance to the dialog, which keeps it in mBuildParams. The view is bound in onCreateView,
 * filled in onViewCreated, and its window is resized in onStart. Button clicks hand the field's
 * text to the listeners. The dialog stays open when a listener returns true, so the caller can
 * call showErrorTips and wait for new input.
 */
package com.prirevik.fd.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.prirevik.fd.R
import com.prirevik.fd.databinding.DialogFdAlertStyleBinding
import com.prirevik.fd.extensions.setVisibilityOnce
import com.prirevik.fd.listener.IAlertStyleDialogClickListener

class FDAlertStyleDialog : AppCompatDialogFragment {

    constructor() : super()

    /**
     * Params live only in this field and are not saved to arguments, so a fragment recreated by
     * the system through the no-arg constructor has none and dismisses itself in onViewCreated.
     */
    constructor(buildParams: DialogParams) {
        this.mBuildParams = buildParams
    }

    /**
     * Null only when the fragment was built through the no-arg constructor. The dialog keeps this
     * reference and reads it in onViewCreated, so builder setter calls made after show, but before
     * the view is created, still take effect.
     */
    private var mBuildParams: DialogParams? = null
    /**
     * Stays null until onCreateView runs, so initView and showErrorTips do nothing before then.
     */
    private var mBinding: DialogFdAlertStyleBinding? = null

    class Builder {
        private val mParams
                : DialogParams = DialogParams()

        fun setTitle(title: String?): Builder {
            mParams.title = title
            return this
        }

        /**
         * A null isHtmlFormat is stored as false, so the message is then shown as plain text.
         */
        fun setContentMessage(content: String?, isHtmlFormat: Boolean? = false): Builder {
            mParams.contentMessage = content
            mParams.isContentMsgHtmlFormat = isHtmlFormat ?: false
            return this
        }

        fun setPositiveButton(
            positiveButton: String?,
            positiveButtonClickListener: IAlertStyleDialogClickListener?
        ): Builder {
            mParams.positiveButton = positiveButton
            mParams.positiveButtonClickListener = positiveButtonClickListener
            return this
        }

        fun setNegativeButton(
            negativeButton: String?,
            negativeButtonClickListener: IAlertStyleDialogClickListener?
        ): Builder {
            mParams.negativeButton = negativeButton
            mParams.negativeButtonClickListener = negativeButtonClickListener
            return this
        }

        /**
         * The hint and the default text are applied only when showEdit is true and the string is
         * non-empty.
         */
        fun showEdit(showEdit: Boolean, editTextHintStr: String?, defaultEditTextStr: String?): Builder {
            mParams.showEdit = showEdit
            mParams.editTextHintStr = editTextHintStr
            mParams.defaultEditTextStr = defaultEditTextStr
            return this
        }

        /**
         * Returns the dialog so the caller can keep it and later call showErrorTips on it.
         */
        fun show(manager: FragmentManager, tag: String?): FDAlertStyleDialog {
            return create(manager, tag)
        }

        private fun create(manager: FragmentManager, tag: String?): FDAlertStyleDialog {
            val dialog = FDAlertStyleDialog(mParams)
            dialog.show(manager, tag)
            return dialog
        }


    }

    class DialogParams {

        var title: String? = null
        var contentMessage: String? = null
        var isContentMsgHtmlFormat = false
        var showEdit = false
        var editTextHintStr: String? = null
        var defaultEditTextStr: String? = null
        var positiveButton: String? = null
        var negativeButton: String? = null
        var positiveButtonClickListener: IAlertStyleDialogClickListener? = null
        var negativeButtonClickListener: IAlertStyleDialogClickListener? = null

    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated with no parent and is not attached. If the root still has a
        // parent, it is detached before being returned, since a view can only have one parent.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_fd_alert_style, null, false)
        (mBinding?.root?.parent as? ViewGroup)?.let {
            it.removeView(mBinding?.root)
        }
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dismissAllowingStateLoss does not stop this method, so initView still runs. With null
        // params, every setText call hides its view and the HTML branch is skipped.
        if (mBuildParams == null) dismissAllowingStateLoss()
        initView()
    }

    override fun onStart() {
        super.onStart()
        // The window is stretched to the full screen and its default background is made
        // transparent, so everything visible comes from the inflated layout.
        dialog?.window?.run {
            attributes = attributes.apply {
                gravity = Gravity.CENTER
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    private fun initView() {
        val binding = mBinding ?: return
        setText(mBuildParams?.title, binding.tvTitle)
        // In HTML mode the message is parsed with Html.fromHtml, and an empty message hides the
        // view the same way setText does.
        if (mBuildParams?.isContentMsgHtmlFormat == true) {
            if (mBuildParams?.contentMessage.isNullOrEmpty()) {
                binding.tvContentMessage?.visibility = View.GONE
            } else {
                binding.tvContentMessage?.visibility = View.VISIBLE
                binding.tvContentMessage?.text = Html.fromHtml(mBuildParams?.contentMessage)
            }
        } else {
            setText(mBuildParams?.contentMessage, binding.tvContentMessage)
        }
        setText(mBuildParams?.positiveButton, binding.btnPositive)
        setText(mBuildParams?.negativeButton, binding.btnNegative)
        if (mBuildParams?.showEdit == true) {
            binding.aetContent.visibility = View.VISIBLE
            if (mBuildParams?.editTextHintStr.isNullOrEmpty().not()) {
                binding.aetContent.hint = mBuildParams?.editTextHintStr ?: ""
            }
            if (mBuildParams?.defaultEditTextStr.isNullOrEmpty().not()) {
                binding.aetContent.setText(mBuildParams?.defaultEditTextStr ?: "")
                // Puts the cursor after the default text. For "abc" the selection is 3, at the
                // end.
                binding.aetContent.setSelection((mBuildParams?.defaultEditTextStr ?: "").length)
            }
            // The error tip is hidden as soon as the field holds any text. Clearing the field does
            // not show the tip again; only showErrorTips does that.
            binding.aetContent.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    if (s?.toString().isNullOrEmpty().not()) {
                        binding.tvErrorTips.setVisibilityOnce(View.GONE)
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
        }
        // A listener returning true keeps the dialog open, for example after it calls
        // showErrorTips on bad input. A false return or a missing listener dismisses the dialog.
        binding.btnPositive.setOnClickListener {
            if (mBuildParams?.positiveButtonClickListener?.onButtonClick(
                    this, binding.aetContent.editableText?.toString()
                ) == true
            ) return@setOnClickListener
            dismissAllowingStateLoss()
        }
        binding.btnNegative.setOnClickListener {
            if (mBuildParams?.negativeButtonClickListener?.onButtonClick(
                    this, binding.aetContent.editableText?.toString()
                ) == true
            ) return@setOnClickListener
            dismissAllowingStateLoss()
        }
    }

    /**
     * Has no effect while mBinding is null. Otherwise it sets the message and shows the tip until
     * the user types text.
     */
    fun showErrorTips(errorTips: String) {
        mBinding?.tvErrorTips?.text = errorTips
        mBinding?.tvErrorTips?.setVisibilityOnce(View.VISIBLE)
    }

    /**
     * A null or empty string hides the view with GONE, so it takes no layout space. Any other
     * string makes it visible with that text.
     */
    private fun setText(text: String?, textView: TextView?) {
        if (text.isNullOrEmpty()) {
            textView?.visibility = View.GONE
        } else {
            textView?.visibility = View.VISIBLE
            textView?.text = text
        }
    }

    // Sets DialogFragment's private state flags so the transaction can be committed allowing state loss
    override fun show(manager: FragmentManager, tag: String?) {
        // If reflection fails, accessField swallows the exception and the transaction below is
        // still committed.
        accessField("mDismissed", false)
        accessField("mShownByMe", true)
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()

    }

    /**
     * Writes a private field declared on DialogFragment itself, not on this subclass, so
     * getDeclaredField must be called on that class.
     */
    private fun accessField(fieldName: String, value: Any?) {
        try {
            val field = DialogFragment::class.java.getDeclaredField(fieldName)
            field.isAccessible = true
            field.set(this, value)
        } catch (ignored: Exception) {
        }
    }


}
