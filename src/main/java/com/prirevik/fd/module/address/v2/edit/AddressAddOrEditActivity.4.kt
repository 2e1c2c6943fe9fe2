package com.prirevik.fd.module.address.v2.edit

import android.graphics.PorterDuff
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.databinding.ActivityAddressAddOrEditBinding
import com.prirevik.fd.module.address.v2.tracker.AddressTrackerManager
import com.prirevik.fd.utils.CommonUtil
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class AddressAddOrEditActivity : BaseUI<ActivityAddressAddOrEditBinding>(),
    View.OnClickListener {

    internal var mTrackerManager: AddressTrackerManager? = null

    private fun setRadioButtonBounds(radioButton: RadioButton, size: Int) {
        val drawable = CommonUtil.getDrawable(R.drawable.selector_address_radiobutton_status_bg)
        // Compound drawables need explicit bounds; size sets both width and height of the radio
        // icon.
        drawable.setBounds(0, 0, size, size)
        radioButton.setCompoundDrawablesRelative(drawable, null, null, null)
    }

    private val focusList = HashSet<Int>()

    private var mFocusEditText: EditText? = null

    private fun bindingInputLayout(focusIndex: Int, textInputLayout: TextInputLayout, ivClear: ImageView) {
        ivClear.setOnClickListener {
            textInputLayout.editText?.text?.clear()
            ivClear.visibility = View.GONE
        }
        textInputLayout.setTypeface(Typeface.createFromAsset(assets, "font/arial.ttf"))

        //必填项的提示文字前加 *，索引 16、17 除外
        val hint = textInputLayout.hint?.toString()
        // A negative focusIndex marks a field that is never starred, recorded in focusList or
        // checked by checkAllTips.
        if (focusIndex >= 0 && focusIndex != 16 && focusIndex != 17) {
            textInputLayout.hint = String.format("*%s",hint)
        }

        textInputLayout.editText?.onFocusChangeListener = object : View.OnFocusChangeListener {

            override fun onFocusChange(view: View, hasFocus: Boolean) {
                // Only one field keeps focus: the previously focused one is cleared when another
                // view reports a focus change.
                if (mFocusEditText != view) {
                    mFocusEditText?.clearFocus()
                }

                //监听输入焦点，点击清除按钮;点击文本框
                if (hasFocus) {
                    correctionFocusView(view)
                    mTrackerManager?.addressInformationTrackerClick(view.getId())
                    mFocusEditText = (view as? TextInputEditText)
                    if ((textInputLayout.editText?.text?.length ?: 0) > 0) {
                        ivClear.visibility = View.VISIBLE
                    }else {
                        ivClear.visibility = View.GONE
                    }
                    // focusList records which fields have been focused at least once.
                    if (focusIndex >= 0) {
                        focusList.add(focusIndex)
                    }
                } else {
                    ivClear.visibility = View.GONE
                    if (focusIndex >= 0) {
                        checkAllTips()
                    }
                }
                
                //有提示文字时，输入框背景着色为红色
                if ((textInputLayout.helperText?.length ?: 0) > 0) {
                    textInputLayout.editText?.let {
                        // mutate() keeps the red tint on this field's background and off other
                        // views sharing the same drawable state.
                        val drawableMutate = it.background?.mutate()
                        drawableMutate?.apply {
                            setColorFilter(resources.getColor(R.color.color_f6412b), PorterDuff.Mode.SRC_ATOP)
                        }
                    }
                }
            }
        }

        textInputLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The clear icon shows only while the field has focus and holds text.
                if (textInputLayout.editText?.hasFocus() == true && (s?.length ?: 0) > 0) {
                    ivClear.visibility = View.VISIBLE
                } else {
                    ivClear.visibility = View.GONE
                }
            }
        })
    }

    /**
     * 延时滚动，使获得焦点的输入框显示在标题栏下方
     */
    private fun correctionFocusView(v: View) {
        // The 150 ms delay lets the focus change and layout settle before the field position is
        // read.
        v.postDelayed({
            val location = intArrayOf(0, 0)
            v.getLocationInWindow(location)
            // scrollOffset is computed once, on the first delayed run, because the title bar
            // height is only known after layout; 0 means not yet measured.
            if (scrollOffset == 0) {
                scrollOffset = CommonUtil.dip2px(this, 17f) + mBinding.titlebar.root.height
            }
            // Target is the title bar plus 17dp plus two field heights, so the focused field ends
            // below the bar with room above it.
            val value = scrollOffset + v.height * 2
            if (location[1] > 0) {
                // Scrolls by the gap between the field's window y and that target; a field already
                // higher than the target gives a negative delta and scrolls up.
                mBinding.nestedSv.smoothScrollBy(0, location[1] - value)
            }
        }, 150)
    }
    private var scrollOffset = 0

}
