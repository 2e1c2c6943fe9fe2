/*
 * Watches the style-E dialog's input: every edit hides and clears the tips text, an empty field
 * disables and recolors the buttons, and non-empty text enables them with their filled colors.
 * Each setting is optional; a null flag or color leaves that part unchanged.
 */
package com.prirevik.fd.utils

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.prirevik.fd.databinding.DialogStyleEBinding

class DialogStyleEWatcher(private val mEditStr: String?,
                              private val mEditTextChangeListener: TextWatcher?,
                              private val mLeftNormalColor: Int?,
                              private val binding: DialogStyleEBinding,
                              private val mRightNormalColor: Int?,
                              private val mleftEnableFun: Boolean?,
                              private val mrightEnableFun: Boolean?,
                              private val mLeftNotNullColor: Int?,
                              private val mRightNotNullColor: Int?) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // Any edit hides an earlier tip; INVISIBLE keeps its space, so the layout does not jump.
        binding.tipsTxt.visibility = View.INVISIBLE
        binding.tipsTxt.text = ""
        // A null Editable skips the button updates; only the tip is cleared.
        if (s != null)
            if ( s.isEmpty()  ) {
                // The flag only has to be non-null: even false turns on enable handling, since let
                // ignores the value.
                mleftEnableFun?.let{
                    binding.leftTxt.isEnabled = false
                }
                mrightEnableFun?.let{
                    binding.rightTxt.isEnabled = false
                }
                mLeftNormalColor?.let {
                    binding.leftTxt.setTextColor(it)
                }
                mleftEnableFun?.let{
                }
                mRightNormalColor?.let {
                    binding.rightTxt.setTextColor(it)
                }
            }else{

                // Mirrors the empty branch, so the buttons come back once text is typed.
                mleftEnableFun?.let{
                    binding.leftTxt.isEnabled = true
                }
                mrightEnableFun?.let{
                    binding.rightTxt.isEnabled = true
                }
                mLeftNotNullColor?.let {
                    binding.leftTxt.setTextColor(it)
                }
                mRightNotNullColor?.let {
                    binding.rightTxt.setTextColor(it)
                }
            }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

}
