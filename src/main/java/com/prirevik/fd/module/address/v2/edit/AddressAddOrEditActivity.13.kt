package com.prirevik.fd.module.address.v2.edit

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.base.vm.BaseDialogVM
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.RegionInfo
import com.prirevik.fd.bean.model.AddAddrBean
import com.prirevik.fd.bean.model.AddressResultBean
import com.prirevik.fd.bean.model.RegionListBean
import com.prirevik.fd.databinding.ActivityAddressAddOrEditBinding
import com.prirevik.fd.db.Country
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.TrackerUtils
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet

class AddressAddOrEditActivity : BaseUI<ActivityAddressAddOrEditBinding>(), View.OnClickListener {
    private var isEdit = false
    private var isLauncherFromCheckoutPage = false

    private var mCurCountry: Country? = null
    private var mCurCountryRegionId = 0
    private var mProvinceRegion: RegionListBean? = null
    private var mCityRegion: RegionListBean? = null
    private var mCurProvinceId = 0
    private var mCurCityId = 0
    private var mProvinceSelectedPos: Int = 0
    private var mCitySelectedPos: Int = 0
    private var mRecIds: ArrayList<Int>? = null
    private var mLocationRegion: RegionInfo? = null
    private val focusList: MutableSet<Int> = HashSet()
    private fun handlerCode(code: Int, data: AddressResultBean) {
        when (code) {
            // These codes show the verify area, copy the server's city and zip into the form when
            // a replacement address is present, and always focus the address line 1 error.
            10026, 10030, 10031, 10033 -> {
                mDataModuleAdapter.verifyVisible.set(true)
                data.replaceAddress?.run {
                    mBinding.tilCityLayout.editText?.setText(data.replaceAddress.city_text)
                    mBinding.tilZipLayout.editText?.setText(data.replaceAddress.zip_code)
                }
                showErrorTips(mBinding.tilAddressLine1Layout, data.address1, true)
            }
            // 部分校验成功
            10027 -> {
                mDataModuleAdapter.verifyVisible.set(false)
                if (!TextUtils.isEmpty(data.city)) {
                    showErrorTips(mBinding.tilCityLayout, data.city, true)
                }
                if (!TextUtils.isEmpty(data.address1)) {
                    // Only the first non-empty error (city, then address line 1, then zip) gets
                    // the third argument as true, so exactly one field is flagged first.
                    showErrorTips(mBinding.tilAddressLine1Layout, data.address1, TextUtils.isEmpty(data.city))
                }
                if (!TextUtils.isEmpty(data.zip)) {
                    showErrorTips(mBinding.tilZipLayout, data.zip,
                        TextUtils.isEmpty(data.city) && TextUtils.isEmpty(data.address1))
                }
            }
            10029 -> {
                // city error
                mDataModuleAdapter.verifyVisible.set(false)
                showErrorTips(mBinding.tilCityLayout, data.city, true)
            }
            // With a null or empty candidate list no dialog is shown and nothing is saved for this
            // code.
            10032 -> if (data.candidateAddress?.isNotEmpty() == true) {
                // 根据推荐地址 显示对话框
                // 获取推荐地址
                val dialog = DialogFactory.createAddressVerifyDialog(data, lifecycle,
                    object : BaseDialogVM.DialogCallback {
                        override fun onConfirm(type: Int) {
                            // Same mapping as the item callback: values above 1 fill the form from
                            // the chosen candidate before saving. doSave(1) runs for every confirm
                            // type, including 0 and 1.
                            if (type > 1) {
                                verifyFillContent(data.candidateAddress!![type - 2])
                            }
                            doSave(1)
                        }

                        override fun onDismiss(type: Int) {
                        }
                    }
                ) {
                    // Candidate entries start at index 2, so a button index above 1 picks
                    // candidateAddress[index - 2]; 0 and 1 leave the form unchanged.
                    if (it > 1) {
                        verifyFillContent(data.candidateAddress!![it - 2])
                    }
                }
                // Showing a fragment dialog while the activity is finishing would be pointless, so
                // the dialog is skipped then.
                if (!isFinishing) {
                    dialog.show(supportFragmentManager, "AddressVerifyDialog")
                }
            }
        }
    }

    private fun verifyFillContent(bean: AddAddrBean) {
        mBinding.tilFirstName.editText?.setText(bean.first_name)
        mBinding.tilLastName.editText?.setText(bean.last_name)
        mBinding.tilAddressLine1Layout.editText?.setText(bean.address)
        mBinding.tilCityLayout.editText?.setText(bean.city_text)
        mBinding.tilProvinceLayout.editText?.setText(bean.province_text)
        mBinding.tilZipLayout.editText?.setText(bean.zip_code)
        mBinding.tilCountryLayout.editText?.setText(bean.country_text)
        mBinding.tilPhoneNumber.editText?.setText(bean.tel)
        currentFocus?.clearFocus()
    }

    private fun onSaveAddress(bean: AddAddrBean, flag: Boolean, addressResultBean: AddressResultBean? = null) {
        if (flag) {
            AnalyticsAssistUtil.logEvent("address_save_success")
            // With a titled points popup, saving is deferred to the popup's close callback and the
            // method returns early; without one the address is saved at once. Nothing happens when
            // flag is false.
            if (addressResultBean?.pointsTaskPopup != null && !addressResultBean.pointsTaskPopup.title.isNullOrEmpty()) {
                // Show the points task popup first; the address is saved once it is closed
                val dialogFragment = DialogFactory.createSignUpDlg(this, 4,
                    addressResultBean.pointsTaskPopup?.title ?: "",
                    addressResultBean.pointsTaskPopup?.content ?: "", false) {
                    saveAddress(bean)
                }
                // If the activity is finishing, neither the popup nor the impression event is
                // sent, and saveAddress is not reached from this path.
                if (!isFinishing) {
                    dialogFragment.show(supportFragmentManager, "SaveAddressSuccessDialog")
                    TrackerUtils.commonImpression(
                        AppCommon("addressedit", mContext.screenReferrer, mContext.uri),
                        "task_completed", "task_completed",
                        Collections.singletonList(
                            CommonImpressionItem("task_completed", "", "", "task_completed", "button",
                                addressResultBean?.event)
                        )
                    )
                }
                return
            }
            saveAddress(bean)
        }
    }

    private fun saveAddress(bean: AddAddrBean) {
        // From checkout the bean goes straight back to checkout; otherwise the caller gets result
        // 4097 with the edited bean under "address_bean", or 4098 with no extras for a new
        // address. Both paths finish the activity.
        if (isLauncherFromCheckoutPage) {
            ActivityUtil.toCheckoutAty(this, bean, mRecIds)
        } else {
            val intent = Intent()
            if (isEdit) {
                val bundle = Bundle()
                bundle.putParcelable("address_bean", bean)
                intent.putExtras(bundle)
                setResult(4097, intent)
            } else {
                setResult(4098, intent)
            }
        }
        finish()
    }

    /**
     * 更新country信息的view
     *
     * @param country 要显示的country信息
     */
    private fun updateCountryView(country: Country, bean: AddAddrBean? = null) {
        //更新界面的country信息
        this.mCurCountry = country
        // The bean, when given, supplies the tax code value shown with the country; it is null on
        // a plain country change.
        mDataModuleAdapter.setCountryName(country.region_name, country.region_id.toString(), bean?.tax_code_value, bean)
        //更新地址中的countryid信息
        mCurCountryRegionId = country.region_id
    }

    private fun forceCheck() {
        // Mark these fields as focused so that checkAllTips validates them
        focusList.add(4)
        focusList.add(10)
        focusList.add(15)
        focusList.add(16)
        focusList.add(9)
        focusList.add(17)
        // Phone and mobile errors are cleared before the full check so stale messages do not
        // linger.
        mBinding.tilPhoneNumber.isErrorEnabled = false
        mBinding.tilMobileNumber.isErrorEnabled = false
        checkAllTips()
    }

    private fun updateProvinceView(region: RegionListBean?, provinceSelectedPos: Int, provinceName: String?, isEnable: Boolean) {
        mProvinceRegion = region
        mProvinceSelectedPos = provinceSelectedPos
        region?.run {
            // The province id is only refreshed when a region list exists; with a null region the
            // previous mCurProvinceId is kept.
            mCurProvinceId = getReginIdByPos(mProvinceSelectedPos)
        }
        mDataModuleAdapter.setProvinceName(provinceName, isEnable)
        // A disabled province also has its id cleared through disableProvinceId.
        if (!isEnable) {
            disableProvinceId()
        }
    }

    private fun updateCityView(region: RegionListBean?, citySelectedPos: Int, cityName: String?, isEnable: Boolean) {
        mCityRegion = region
        mCitySelectedPos = citySelectedPos
        val locationRegion = mLocationRegion
        if (locationRegion != null) {
            // A located city id takes precedence over the list position; otherwise the id comes
            // from the position, or 0 with no region list.
            if (locationRegion.cityId != null) {
                mCurCityId = locationRegion.cityId!!
                mDataModuleAdapter.setCityName(cityName, isEnable)
            } else {
                mCurCityId = region?.getReginIdByPos(citySelectedPos) ?: 0
                mDataModuleAdapter.setCityName(cityName, isEnable)
            }
        } else {
            mCurCityId = region?.getReginIdByPos(citySelectedPos) ?: 0
            mDataModuleAdapter.setCityName(cityName, isEnable)
        }
        // A disabled city also has its id cleared through disableCityId.
        if (!isEnable) {
            disableCityId()
        }
    }

}
