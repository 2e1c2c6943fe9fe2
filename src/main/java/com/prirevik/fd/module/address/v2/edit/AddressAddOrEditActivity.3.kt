package com.prirevik.fd.module.address.v2.edit

import android.graphics.PorterDuff
import android.graphics.Typeface
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.prirevik.common.util.Utils
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.databinding.ActivityAddressAddOrEditBinding
import com.prirevik.fd.extensions.setVisibilityOnce
import com.prirevik.fd.module.address.v2.tracker.AddressTrackerManager
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.widget.EMailAutoCompleteWindow
import com.google.android.material.textfield.TextInputEditText

/**
 * Address add/edit form. Every editable field shares one focus model: mFocusEditText holds the
 * field last focused, and each field's focus listener clears the focus of the previous one before
 * handling its own change.
 */
class AddressAddOrEditActivity : BaseUI<ActivityAddressAddOrEditBinding>(), View.OnClickListener {

    /**
     * Codes of the fields that have gained focus at least once. A set, so refocusing a field adds
     * no duplicate. The same code is passed to bindingInputLayout for that field, e.g. 4 for the
     * phone number and 9 for address line 1.
     */
    private val focusList: HashSet<Int> = HashSet()

    internal var mTrackerManager: AddressTrackerManager? = null

    private var mCurCountryId: String? = null

    private var mFocusEditText: EditText? = null

    override fun initView() {
        // 地址行2设置文字
        mBinding.tilAddressLine2Layout.hint = String.format("%s(%s)", getString(R.string.app_edit_address_line_2), getString(R.string.app_edit_address_optional))
        mBinding.tilCountryLayout.hint = String.format("*%s", getString(R.string.app_edit_address_country))
        mBinding.tilBirthday.typeface = Typeface.createFromAsset(assets, "font/arial.ttf")
        // 文本框聚焦与删除关联
        bindingInputLayout(2, mBinding.tilFirstName, mBinding.ivFirstNameClear)
        bindingInputLayout(3, mBinding.tilLastName, mBinding.ivLastNameClear)
        bindingInputLayout(4, mBinding.tilPhoneNumber, mBinding.ivPhoneNumberClear)
        bindingInputLayout(6, mBinding.tilCityLayout, mBinding.ivCityClear)
        // -1 is passed for fields that have no focus code of their own, and for those no code is
        // recorded.
        bindingInputLayout(-1, mBinding.tilAreaLayout, mBinding.ivAreaClear)
        bindingInputLayout(9, mBinding.tilAddressLine1Layout, mBinding.ivAddressLine1Clear)
        bindingInputLayout(17, mBinding.tilAddressLine2Layout, mBinding.ivAddressLine2Clear)
        bindingInputLayout(8, mBinding.tilSuburbLayout, mBinding.ivSuburbClear)
        bindingInputLayout(7, mBinding.tilZipLayout, mBinding.ivZipClear)
        bindingInputLayout(10, mBinding.tilHouseNumberLayout, mBinding.ivHouseNumberClear)
        bindingInputLayout(-1, mBinding.tilNearestLandmarkLayout, mBinding.ivNearestLandmarkClear)
        bindingInputLayout(-1, mBinding.tilShippingNotesLayout, mBinding.ivShippingNotesClear)
        bindingInputLayout(11, mBinding.tilColombiaIdLayout, mBinding.ivColombiaIdClear)
        bindingInputLayout(14, mBinding.tilChileCiRutLayout, mBinding.ivChileCiRutClear)
        bindingInputLayout(0, mBinding.tilGuestEmail, mBinding.ivEmailClear)
        bindingInputLayout(15, mBinding.emailTextInputLayout, mBinding.emailClear)
        bindingInputLayout(16, mBinding.tilMobileNumber, mBinding.ivMobileNumberClear)
        // 自动提示地址信息
        TopCountryAddressInfoManager.getInstance().bindRuleAddressInfoView(mBinding.tilZipLayout, mBinding.tilPhoneNumber, mBinding.tilAddressLine1Layout, mBinding.tilAddressLine2Layout)
        // Built with !!, so initView fails if the guest email layout has no EditText. This matches
        // the !! on the special input text below.
        EMailAutoCompleteWindow(this, mBinding.tilGuestEmail.editText!!)
        // 邮箱不允许输入空格
        mBinding.tilGuestEmail.editText?.filters = Array(1) { InputFilter { source, _, _, _, _, _ -> if (source.toString() == " ") "" else null } }
        mBinding.ivBirthdayHelper.setOnClickListener {
            showBirthdayHelp()
            mTrackerManager?.commonTrackerClick(R.id.iv_birthday_helper)
        }
        mBinding.ivPwdHelper.setOnClickListener {
            showPwdHelp()
            mTrackerManager?.commonTrackerClick(R.id.iv_pwd_helper)
        }
        mBinding.ivSpecialInputClear.setOnClickListener {
            mBinding.etSpecialInput.setText("")
            mBinding.ivSpecialInputClear.visibility = View.GONE
        }
        mBinding.etSpecialInput.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(view: View, isFocus: Boolean) {
                // Unlike the other fields, mFocusEditText is reassigned on both gain and loss of
                // focus here. After a focus loss it still points to this view.
                if (mFocusEditText != view) {
                    mFocusEditText?.clearFocus()
                }
                mFocusEditText = view as? EditText
                if (isFocus) {
                    mTrackerManager?.addressInformationTrackerClick(view.id)
                    correctionFocusView(view)
                    // Uses !!, so the special input must be a TextInputEditText or EditText whose
                    // text is non-null.
                    if (mBinding.etSpecialInput.text!!.isNotEmpty()) {
                        mBinding.ivSpecialInputClear.visibility = View.VISIBLE
                    } else {
                        mBinding.ivSpecialInputClear.visibility = View.GONE
                    }
                    focusList.add(12)
                } else {
                    mBinding.ivSpecialInputClear.visibility = View.GONE
                    checkAllTips()
                }
            }
        }

        mBinding.etSpecialInput.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let { onBrazilSpecialTextChanged(it,start,before,count) }
            }

            override fun afterTextChanged(s: Editable?) {
                val length = s?.toString()?.length ?: 0

                // Typing hides the special field's error line and tips. Emptying the field does
                // not show them again; that is left to the focus-loss check in checkAllTips.
                if (length > 0){
                    mBinding.vSpecialLineTips.visibility = View.GONE
                    mBinding.tvSpecialErrorTips.visibility = View.GONE
                    if (mBinding.etSpecialInput.isFocused){
                        mBinding.ivSpecialInputClear.visibility = View.VISIBLE
                    }
                }
                // Runs after the generic tip handling, so the Brazil-specific handler sees the
                // tips already hidden.
                s?.let { afterBrazilSpecialTextChanged(it)  }

            }
        })


        // 电话号码
        val typeface = Typeface.createFromAsset(assets, "font/arial.ttf")
        mBinding.tilCountryLayout.typeface = typeface
        mBinding.tilPhoneNumber.typeface = typeface
        mBinding.ivPhoneNumberClear.setOnClickListener {
            mBinding.tilPhoneNumber.editText?.setText("")
            mBinding.ivPhoneNumberClear.visibility = View.GONE
        }
        mBinding.tilPhoneNumber.editText?.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(view: View, isFocus: Boolean) {
                //如果焦点已经变了 那么清空之前聚焦的对象焦点
                if (mFocusEditText != view) {
                    mFocusEditText?.clearFocus()
                }
                // Runs on both gain and loss of focus. While helper text is shown, the underline
                // keeps the error tint. mutate() stops the tint from spreading to other views that
                // share the same background drawable.
                if (mBinding.tilPhoneNumber.helperText?.isNotEmpty() == true) {
                    mBinding.tilPhoneNumber.editText?.background?.mutate()?.setColorFilter(resources.getColor(R.color.color_f6412b), PorterDuff.Mode.SRC_IN)
                }

                if (isFocus) {
                    mTrackerManager?.addressInformationTrackerClick(view.id)
                    correctionFocusView(view)
                    // The safe cast gives null if the phone field's edit text is not a
                    // TextInputEditText. In that case the next focus change has no previous field
                    // to clear.
                    mFocusEditText = view as? TextInputEditText
                    // The verified badge and tips are hidden while the field is being edited.
                    // verifyPhoneNumber on focus loss decides whether they come back.
                    mBinding.ivVerifiedFlag.visibility = View.GONE
                    mBinding.tvVerifiedTips.visibility = View.GONE
                    mBinding.ivPhoneNumberClear.visibility = if (mBinding.tilPhoneNumber.editText?.text?.isNotEmpty() == true) View.VISIBLE else View.GONE
                    focusList.add(4)
                } else {
                    mBinding.ivPhoneNumberClear.visibility = View.GONE
                    // The number is verified only on focus loss, and before checkAllTips runs, so
                    // the combined tip check sees the verification result.
                    verifyPhoneNumber()
                    checkAllTips()
                }
            }
        }
        mBinding.tilPhoneNumber.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                val length = editable?.toString()?.length ?: 0
                // Only non-empty text clears the error. Deleting everything leaves an existing
                // error visible.
                if (length > 0) {
                    mBinding.tilPhoneNumber.error = null
                    mBinding.tilPhoneNumber.isErrorEnabled = false
                    if (mBinding.tilPhoneNumber.editText?.isFocused == true) {
                        mBinding.ivPhoneNumberClear.visibility = View.VISIBLE
                    }
                }
            }
        })
        // 省份
        mBinding.tilProvinceLayout.typeface = typeface
        mBinding.ivProvinceClear.setOnClickListener {
            mBinding.tilProvinceLayout.editText?.setText("")
            mBinding.ivProvinceClear.visibility = View.GONE
        }
        mBinding.tilProvinceLayout.editText?.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(view: View, isFocus: Boolean) {
                val province = mBinding.tilProvinceLayout.hint?.toString()
                //如果焦点已经变了 那么清空之前聚焦的对象焦点
                if (mFocusEditText != view) {
                    mFocusEditText?.clearFocus()
                }
                if (mBinding.tilProvinceLayout.helperText?.isNotEmpty() == true) {
                    mBinding.tilProvinceLayout.editText?.background?.mutate()?.setColorFilter(resources.getColor(R.color.color_f6412b), PorterDuff.Mode.SRC_IN)
                }
                if (isFocus) {
                    mTrackerManager?.addressInformationTrackerClick(view.id)
                    correctionFocusView(view)
                    mFocusEditText = view as? TextInputEditText
                    mBinding.ivProvinceClear.visibility = if (mBinding.tilProvinceLayout.editText?.text?.isNotEmpty() == true) View.VISIBLE else View.GONE
                    focusList.add(5)
                } else {
                    mBinding.ivProvinceClear.visibility = View.GONE
                    checkAllTips()
                }
            }
        }
        mBinding.tilProvinceLayout.editText?.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                val length = editable?.toString()?.length ?: 0
                if (length > 0) {
                    mBinding.tilProvinceLayout.error = null
                    mBinding.tilProvinceLayout.isErrorEnabled = false
                    if (mBinding.tilProvinceLayout.editText?.isFocused == true) {
                        mBinding.ivProvinceClear.visibility = View.VISIBLE
                    }
                }
            }

        })

        // 密码
        mBinding.tilGuestPwd.editText?.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(view: View, isFocus: Boolean) {
                //如果焦点已经变了 那么清空之前聚焦的对象焦点
                if (mFocusEditText != view) {
                    mFocusEditText?.clearFocus()
                }
                if (isFocus) {
                    mTrackerManager?.addressInformationTrackerClick(view.id)
                    mFocusEditText = view as? EditText
                    correctionFocusView(view)
                    focusList.add(1)
                    if (mBinding.tilGuestPwd.editText?.text?.isNotEmpty() == true) {
                        mBinding.ivPwdClear.visibility = View.VISIBLE
                    }
                } else {
                    mBinding.ivPwdClear.visibility = View.INVISIBLE
                    checkAllTips()
                }
                // This block runs after the focus branches, so the tint is applied again once the
                // clear button and tips have been updated. It uses SRC_ATOP, while the phone and
                // province fields use SRC_IN.
                if (mBinding.tilGuestPwd.helperText?.isNotEmpty() == true) {
                    mBinding.tilGuestPwd.editText?.background?.mutate()?.setColorFilter(resources.getColor(R.color.color_f6412b), PorterDuff.Mode.SRC_ATOP)
                }
            }
        }
        mBinding.tilGuestPwd.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                val length = editable?.toString()?.length ?: 0
                if (length > 0) {
                    mBinding.tilGuestPwd.error = null
                    mBinding.tilGuestPwd.isErrorEnabled = false
                    // Typing into an empty password field makes the clear button visible even if
                    // it was hidden on focus gain. Emptying the field hides it again as INVISIBLE,
                    // so the layout keeps its space.
                    if (mBinding.tilGuestPwd.editText?.isFocused == true && mBinding.ivPwdClear.visibility != View.VISIBLE) {
                        mBinding.ivPwdClear.visibility = View.VISIBLE
                    }
                } else {
                    mBinding.ivPwdClear.visibility = View.INVISIBLE
                }
            }
        })
        mBinding.ivPwdClear.setOnClickListener {
            mBinding.tilGuestPwd.editText?.setText("")
            // The GONE set here is replaced at once by INVISIBLE, because setText("") triggers the
            // watcher with length 0.
            mBinding.ivPwdClear.visibility = View.GONE
        }

        // guestPwd字体
        mBinding.tilGuestPwd.typeface = Typeface.createFromAsset(assets, "font/arial.ttf")

        // guestPwd加*
        val pwdHint = mBinding.tilGuestPwd.hint?.toString()
        // If the hint is null, the result is the literal "*null".
        mBinding.tilGuestPwd.hint = String.format("*%s", pwdHint)
        // address line 1
        var countAddress1 = 0
        mBinding.tilAddressLine1Layout.editText?.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(view: View, isFocus: Boolean) {
                //如果焦点已经变了 那么清空之前聚焦的对象焦点
                if (mFocusEditText != view) {
                    mFocusEditText?.clearFocus()
                }
                if (isFocus) {
                    mTrackerManager?.addressInformationTrackerClick(view.id)
                    mFocusEditText = view as? EditText
                    correctionFocusView(view)
                    focusList.add(9)
                    if (mBinding.tilAddressLine1Layout.editText?.text?.isNotEmpty() == true) {
                        mBinding.ivAddressLine1Clear.visibility = View.VISIBLE
                    }
                    // The notice is shown on the first focus, which moves countAddress1 off 0. On
                    // later focuses it is hidden while the text is shorter than 5 characters and
                    // shown again once the text reaches 5. countAddress1 is a local captured by
                    // the listener, so it lives as long as this listener and is not reset anywhere
                    // shown.
                    if (mBinding.tilAddressLine1Layout.editText?.text?.length?: 0 < 5 && countAddress1 != 0){
                        setVisibilityOnce(mBinding.tvAddressLine1Notice,View.GONE)
                    } else {
                        mBinding.tvAddressLine1Notice.visibility = View.VISIBLE
                        countAddress1++
                    }

                } else {
                    mBinding.ivAddressLine1Clear.visibility = View.INVISIBLE
                    mBinding.tvAddressLine1Notice.visibility = View.GONE
                    checkAllTips()
                }
            }
        }

        // address line 2
        mBinding.tilAddressLine2Layout.editText?.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(view: View, isFocus: Boolean) {
                //如果焦点已经变了 那么清空之前聚焦的对象焦点
                if (mFocusEditText != view) {
                    mFocusEditText?.clearFocus()
                }
                if (isFocus) {
                    mTrackerManager?.addressInformationTrackerClick(view.id)
                    mFocusEditText = view as? EditText
                    correctionFocusView(view)
                    focusList.add(17)
                    if (mBinding.tilAddressLine2Layout.editText?.text?.isNotEmpty() == true) {
                        mBinding.ivAddressLine2Clear.visibility = View.VISIBLE
                    }
                    mBinding.tvAddressLine2Notice.visibility = View.VISIBLE
                } else {
                    mBinding.ivAddressLine2Clear.visibility = View.INVISIBLE
                    mBinding.tvAddressLine2Notice.visibility = View.GONE
                    checkAllTips()
                }
            }
        }
        mBinding.tilAddressLine2Layout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                val length = editable?.toString()?.length ?: 0
                // The length is never negative, so for lengths 0 to 50 the error is cleared,
                // including when the field is emptied. Past 50 characters any error already set
                // stays in place.
                if (length in 0..50) {
                    mBinding.tilAddressLine2Layout.error = null
                    mBinding.tilAddressLine2Layout.isErrorEnabled = false
                    if (mBinding.tilAddressLine2Layout.editText?.isFocused == true) {
                        mBinding.ivAddressLine2Clear.visibility = View.VISIBLE
                    }
                }
            }
        })

        // location type
        mBinding.rgLocationTypeGroup.setOnCheckedChangeListener { _, checkedId ->
            mTrackerManager?.addressInformationTrackerClick(checkedId)
        }

        // The radio drawable is sized to 20dp, converted to pixels for the current screen density.
        mBinding.rbHome.setRadioButtonBounds(CommonUtil.dip2px(Utils.getApp(), 20f))
        mBinding.rbBusiness.setRadioButtonBounds(CommonUtil.dip2px(Utils.getApp(), 20f))

        // 巴西特殊点
        mBinding.rbLeftBtn.setRadioButtonBounds(CommonUtil.dip2px(Utils.getApp(), 20f))
        mBinding.rbMiddleBtn.setRadioButtonBounds(CommonUtil.dip2px(Utils.getApp(), 20f))
        mBinding.rbRightBtn.setRadioButtonBounds(CommonUtil.dip2px(Utils.getApp(), 20f))

        mBinding.rgSpecialGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                mBinding.rbMiddleBtn.id -> {
                    // The cast throws if mCountryName holds a null or a non-String value when a
                    // special option is picked. mCurCountryId may be null here.
                    changeSpecialMiddleTaxCodeDefaultText(mDataModuleAdapter.mCountryName.get() as String,mCurCountryId)
                }
                mBinding.rbRightBtn.id -> {
                    changeSpecialRightTaxCodeDefaultText(mDataModuleAdapter.mCountryName.get() as String,mCurCountryId)
                }
                else -> {
                    changeSpecialLeftTaxCodeDefaultText(mDataModuleAdapter.mCountryName.get() as String,mCurCountryId)
                }
            }
        }
    }

}
