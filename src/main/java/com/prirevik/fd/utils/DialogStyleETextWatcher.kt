package com.prirevik.fd.utils

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.prirevik.fd.databinding.DialogStyleEBinding

/**
 * Watches the edit box of a style E dialog and switches the two buttons between their empty and
 * non-empty state; each null argument leaves that part untouched.
 */
class DialogStyleETextWatcher(private val editStr: String?,
                              private val textChangeListener: TextWatcher?,
                              private val leftNormalColor: Int?,
                              private val binding: DialogStyleEBinding,
                              private val rightNormalColor: Int?,
                              private val leftEnableFun: Boolean?,
                              private val rightEnableFun: Boolean?,
                              private val leftNotNullColor: Int?,
                              private val rightNotNullColor: Int?) : TextWatcher {
    /**
     * The tip text is hidden and cleared on every edit, so any earlier error message disappears as
     * soon as the user types.
     */
    override fun afterTextChanged(s: Editable?) {
        binding.tipsTxt.visibility = View.INVISIBLE
        binding.tipsTxt.text = ""
        // A null Editable changes only the tip, not the buttons.
        if (s != null)
            // Empty input disables the buttons whose enable flag is non-null and sets the normal
            // colours; the flag's value itself is never read, so false also enables this.
            if ( s.isEmpty()  ) {
                leftEnableFun?.let{
                    binding.leftTxt.isEnabled = false
                }
                rightEnableFun?.let{
                    binding.rightTxt.isEnabled = false
                }
                leftNormalColor?.let {
                    binding.leftTxt.setTextColor(it)
                }
                leftEnableFun?.let{
                }
                rightNormalColor?.let {
                    binding.rightTxt.setTextColor(it)
                }
            }else{

                // Any non-empty text, even a single space, enables the flagged buttons and applies
                // the not-null colours.
                leftEnableFun?.let{
                    binding.leftTxt.isEnabled = true
                }
                rightEnableFun?.let{
                    binding.rightTxt.isEnabled = true
                }
                leftNotNullColor?.let {
                    binding.leftTxt.setTextColor(it)
                }
                rightNotNullColor?.let {
                    binding.rightTxt.setTextColor(it)
                }
            }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

}
