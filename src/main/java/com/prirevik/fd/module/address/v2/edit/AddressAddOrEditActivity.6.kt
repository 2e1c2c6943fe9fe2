package com.prirevik.fd.module.address.v2.edit

import android.text.TextUtils
import android.view.View
import com.fd.timerpick.TimePickerView
import com.prirevik.common.util.Utils
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.model.AddAddrBean
import com.prirevik.fd.databinding.ActivityAddressAddOrEditBinding
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.module.address.v2.tracker.AddressTrackerManager
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KeyboardUtils
import com.prirevik.fd.utils.TimerPickViewUtil
import java.util.Calendar
import java.util.Locale

class AddressAddOrEditActivity : BaseUI<ActivityAddressAddOrEditBinding>(),
    View.OnClickListener {

    companion object {
        const val ADDRESS_REC_IDS = "rec_ids"
        const val ADDRESS_BEAN = "address_bean"
        // is from buy-now button flag.
        const val IS_JUMP_FROM_BUY_NOW_FLAG = "is_jump_from_buy_now"
        const val IS_LAUNCHER_FROM_CHECKOUT_PAGE_FLAG = "is_launche_from_checkout_flag"

        const val AUTO_IN_ADD_ADDRESS = "auto_in_add_address"
        const val KEY_IS_BILLING_ADDRESS = "isBillingAddress"
    }

    /**
     * 地址id
     */
    private var mAddressId = 0


    /**
     * 是否是编辑地址进来
     */
    private var isEdit = false

    private var mRecIds: ArrayList<Int>? = null


    /**
     * 是否是账单地址编辑
     */
    private var isBillingAddress = false


    /**
     * 切换为这个地址 : 需要额外加多少金额。
     */
    private var extraMoney: String? = null

    /**
     * 额外的积分
     */
    private var extraPoints: String? = null


    /**
     * Set from AUTO_IN_ADD_ADDRESS on start. It defaults to false when the extra is missing.
     */
    private var isAutoIn = false

    /**
     * 是否从支付页面跳转到添加地址登陆的页面
     */
    private var isLauncherFromCheckoutPage = false

    /**
     * 是否是从 buy now 进来的
     */
    private var isJumpFromBuyNow: Boolean = false

    var mTrackerManager: AddressTrackerManager? = null

    private var mCalendar: Calendar? = null

    private var mCurTaxCodeType = 0

    private var needRequestRequiredFocus = false

    private var timePickerView: TimePickerView? = null

    private var mBirthday: String? = null

    private var excessSpecialAmountType = 0

    /**
     * 底部弹出日历生日键盘
     */
    private fun onBirthdayClick() {
        mTrackerManager?.addressInformationTrackerClick(R.id.et_birthday)
        // The keyboard is hidden after a 150 ms delay so the birthday field's focus change is
        // handled first. Hiding it straight away can leave it open behind the picker.
        mBinding.tilBirthday.postDelayed({
            KeyboardUtils.hideSoftInput(this@AddressAddOrEditActivity)
        }, 150)
        if (mCalendar == null) {
            mCalendar = Calendar.getInstance(Locale.getDefault())
            // Calendar months start at zero, so month 1 is February and the default date is 1 Feb
            // 1970. It is set only when no date has been picked yet, so reopening the picker keeps
            // the last value.
            mCalendar?.set(1970, 1, 1)
        }
        timePickerView?.show()
    }

    /**
     * 处理启动传入的数据。
     */
    private fun handleStartIntentData() {
        val intent = intent
        if (intent != null) {
            mRecIds = intent.getIntegerArrayListExtra(ADDRESS_REC_IDS)
            isBillingAddress = intent.getBooleanExtra(KEY_IS_BILLING_ADDRESS, false)
            with(mBinding) {
                // Billing addresses cannot be set as default, so that option is hidden for them.
                groupSetDefault.visibility = if (isBillingAddress) View.GONE else View.VISIBLE
            }
            val addrBean: AddAddrBean? = intent.getParcelableExtra(ADDRESS_BEAN)

            isLauncherFromCheckoutPage = intent.getBooleanExtra(IS_LAUNCHER_FROM_CHECKOUT_PAGE_FLAG, false)
            // Guest email, password and birthday rows show only when the screen opens from
            // checkout without a logged-in user. Every other case hides them.
            if (isLauncherFromCheckoutPage) {
                // 如果是从结算页面打开地址添加页面，并且没有登录。
                if (UserInfoManager.get().isLoginIn.not()) {
                    mBinding.groupGuestInfo.visibility = View.VISIBLE
                    mBinding.ivPwdHelper.visibility = View.VISIBLE
                    mBinding.vSeparateLine3.visibility = View.VISIBLE
                    mTrackerManager?.let {
                        it.bindAddressInformationTrackerImpression(R.id.et_guest_email)
                        it.bindAddressInformationTrackerImpression(R.id.et_guest_pwd)
                        it.bindAddressInformationTrackerImpression(R.id.et_birthday)
                        it.commonTrackImpression(R.id.iv_pwd_helper)
                        it.commonTrackImpression(R.id.iv_birthday_helper)
                    }
                } else {
                    mBinding.groupGuestInfo.visibility = View.GONE
                    mBinding.ivPwdHelper.visibility = View.GONE
                    mBinding.vSeparateLine3.visibility = View.GONE
                }
            } else {
                mBinding.groupGuestInfo.visibility = View.GONE
                mBinding.ivPwdHelper.visibility = View.GONE
                mBinding.vSeparateLine3.visibility = View.GONE
            }

            // A non-null bean means edit mode: fields are prefilled and mAddressId and isEdit are
            // set. Without a bean the form stays empty and isEdit stays false.
            if (addrBean != null) {
                mAddressId = addrBean.address_id
                isEdit = true

                with(mBinding) {
                    tilFirstName.editText?.setText(addrBean.first_name ?: "")
                    tilLastName.editText?.setText(addrBean.last_name ?: "")
                    tilPhoneNumber.editText?.setText(addrBean.tel ?: "")
                    tilMobileNumber.editText?.setText(addrBean.mobile ?: "")
                    tilProvinceLayout.editText?.setText(addrBean.province_text ?: "")
                    tilCityLayout.editText?.setText(addrBean.city_text ?: "")
                    tilAreaLayout.editText?.setText(addrBean.area ?: "")
                    tilZipLayout.editText?.setText(addrBean.zipcode ?: "")
                    tilAddressLine1Layout.editText?.setText(addrBean.address ?: "")
                    tilAddressLine2Layout.editText?.setText(addrBean.sign_building ?: "")
                    tilNearestLandmarkLayout.editText?.setText(addrBean.nearest_landmark ?: "")
                    tilShippingNotesLayout.editText?.setText(addrBean.shipping_note ?: "")
                    tilHouseNumberLayout.editText?.setText(addrBean.house_no ?: "")

                    // Special countries share one radio group and input. The checked button
                    // depends on tax_code_type, and no button is checked when none of the three
                    // checks match. The input is filled either way.
                    if (isSpecialCountry(null, addrBean.country)) {
                        when {
                            isSpecialLeftType(addrBean.tax_code_type) -> {
                                rgSpecialGroup.check(mBinding.rbLeftBtn.id)
                                changeSpecialLeftTaxCodeDefaultText(null, addrBean.country)
                            }

                            isSpecialRightType(addrBean.tax_code_type) -> {
                                rgSpecialGroup.check(mBinding.rbRightBtn.id)
                                changeSpecialRightTaxCodeDefaultText(null, addrBean.country)
                            }

                            isSpecialMiddleType(addrBean.tax_code_type) -> {
                                rgSpecialGroup.check(mBinding.rbMiddleBtn.id)
                                changeSpecialMiddleTaxCodeDefaultText(null, addrBean.country)
                            }
                        }
                        etSpecialInput.setText(addrBean.tax_code_value ?: "")
                    } else  if (CommonUtil.isCOCountry(null, addrBean.country)) {
                        // Colombia prefers tax_code_value and falls back to id_code when
                        // tax_code_value is null or empty, so either stored field fills the same
                        // input.
                        if (addrBean.tax_code_value.isNullOrEmpty().not()) {
                            tilColombiaIdLayout.editText?.setText(addrBean.tax_code_value ?: "")
                        } else {
                            tilColombiaIdLayout.editText?.setText(addrBean.id_code ?: "")
                        }
                    } else if (CommonUtil.isJOCountry(null, addrBean.country)) {
                        tilColombiaIdLayout.editText?.setText(addrBean.tax_code_value ?: "")
                        // mCurTaxCodeType is set here only for JO, UAE and CL. For other countries
                        // it stays at its previous value, 0 on a fresh screen.
                        mCurTaxCodeType = 13
                    } else if (CommonUtil.isUAECountry(null, addrBean.country)) {
                        mCurTaxCodeType = 9
                        tilUaeIdLayout.editText?.setText(addrBean.tax_code_value ?: "")
                    } else if (CommonUtil.isCLCountry(null, addrBean.country)) {
                        mCurTaxCodeType = 10
                        tilChileCiRutLayout.editText?.setText(addrBean.tax_code_value ?: "")
                    }

                    ivDefaultSelectFlag.isSelected = addrBean.set_default == 1
                    tilSuburbLayout.editText?.setText(addrBean.suburb ?: "")

                    refreshAddressInfo(addrBean)


                    // This only applies when editing an existing address. For a new address the
                    // flag stays false.
                    needRequestRequiredFocus = intent.getBooleanExtra("extra_bundle_3", false)
                    if (needRequestRequiredFocus) {
                        if (CommonUtil.isSACountry(addrBean.country_text, addrBean.country)) {
                            // The 500 ms delay lets the layout finish so the field can take focus
                            // and the keyboard opens. The small scrollBy brings the field and its
                            // error text into view.
                            etSpecialInput.postDelayed({
                                KeyboardUtils.showSoftInput(etSpecialInput)
                                showErrorSpecialIdTips(CommonUtil.getText(R.string.app_address_sa_id_tips))
                                etSpecialInput.setSelection(etSpecialInput.text.toString().length)
                                nestedSv.scrollBy(0, CommonUtil.dip2px(Utils.getApp(),10f))
                            }, 500)
                            // This records which ID field was flagged when the screen was opened
                            // to fix a missing value: 1 is the SA special input, 2 is the UAE ID
                            // field. It stays 0 otherwise.
                            excessSpecialAmountType = 1
                        } else if (CommonUtil.isUAECountry(addrBean.country_text, addrBean.country)) {
                            tilUaeIdLayout.postDelayed({
                                KeyboardUtils.showSoftInput(tilUaeIdLayout.editText)

                                showErrorTips(tilUaeIdLayout, CommonUtil.getText(R.string.app_address_uae_id_number_tips))
                                tilUaeIdLayout.editText?.setSelection(tilUaeIdLayout.editText?.text?.toString()?.length ?: 0)
                                tilUaeIdLayout.let {
                                    val top = it.top
                                }
                                nestedSv.scrollBy(0, CommonUtil.dip2px(Utils.getApp(),10f))
                            }, 500)
                            excessSpecialAmountType = 2
                        }
                    }
                }
            } else {
                refreshAddressInfo()
            }

            // 13 is passed only when the screen was opened to ask for a required field. In every
            // other case -1 is passed.
            val bindingPosition = if (needRequestRequiredFocus) 13 else -1
            bindingInputLayout(bindingPosition, mBinding.tilUaeIdLayout, mBinding.ivUaeIdClear)
            isAutoIn  = intent.getBooleanExtra(AUTO_IN_ADD_ADDRESS, false)
            isJumpFromBuyNow = intent.getBooleanExtra(IS_JUMP_FROM_BUY_NOW_FLAG, false)

            extraMoney = intent.getStringExtra("auto_in_extra_monty")
            extraPoints = intent.getStringExtra("extra_bundle_0")
            val guestEmail: String? = intent.getStringExtra("extra_bundle_1")
            if (!TextUtils.isEmpty(guestEmail)) {
                mBinding.tilGuestEmail.editText?.setText(guestEmail)
            }
            // A missing birthday becomes "" instead of null, and strings without "-" skip the
            // autofill.
            mBirthday = intent.getStringExtra("extra_bundle_2") ?: ""
            // 传入生日时自动填充。
            mBirthday?.takeIf { it.contains("-") }?.let {
                // yyyy-MM-dd
                val split = it.split("-")
                if (split.size == 3) {
                    // Turns "yyyy-MM-dd" into "dd / <month name> / yyyy", so "1990-03-15" becomes
                    // "15 / <name of month 3> / 1990". parse2Int(1) gives a month that does not
                    // parse the value 1. Dates that do not split into exactly three parts are left
                    // blank.
                    val curCal = "${split[2]} / ${TimerPickViewUtil().getMonthLanguage(split[1].parse2Int(1))} / ${split[0]}"
                    mBinding.tilBirthday.editText?.setText(curCal)
                }
            }

            // The picker is built only once, so running this again keeps the existing picker and
            // its selection.
            if (timePickerView == null) {
                initTimerPicker()
            }
            updateNoticeLayout()
        }
    }
}
