package com.prirevik.fd.module.address.v2.edit

import android.text.TextUtils
import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.model.AddAddrBean
import com.prirevik.fd.databinding.ActivityAddressAddOrEditBinding
import com.prirevik.fd.db.Country
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.manager.CountryManager
import com.prirevik.fd.manager.WasabiABTestManager
import com.prirevik.fd.utils.CommonUtil

class AddressAddOrEditActivity : BaseUI<ActivityAddressAddOrEditBinding>(), View.OnClickListener {

    companion object

    private var mCurCountry: Country? = null
    private var mCurCountryId: String? = null
    private var mCurTaxCodeType = 0
    private var mAddressId = 0

    inner class AddressDataModuleAdapter {

        val isSpecialCountry = ObservableBoolean()
        val isSouthAfricaCountry = ObservableBoolean()
        val isGermanyCountry = ObservableBoolean()
        val isColombiaCountry = ObservableBoolean()
        val isJOCountry = ObservableBoolean()
        val isCodCountry = ObservableBoolean()
        val isSACountry = ObservableBoolean()
        val isUAECountry = ObservableBoolean()
        val isChileCountry = ObservableBoolean()
        val isUSCountry = ObservableBoolean()
        val isGoneAddressDetail = ObservableBoolean()
        val wasExpanded = ObservableBoolean()

        val isProvinceAddVisible = ObservableBoolean()
        val isCityAddVisible = ObservableBoolean()

        val isTipVisible = ObservableBoolean()
        val isQuestionMarkVisible = ObservableBoolean()

        val mCountryName = ObservableField<String>()
        val mProvinceName = ObservableField<String>()
        var isOptionalProvince = true
        val mCityName = ObservableField<String>()

        val canChangeEmail = ObservableBoolean()
        val verifyVisible = ObservableBoolean()
        val searchContent = ObservableField<CharSequence>()

        val isUsAddressNew = ObservableBoolean()

        init {
            bindTrackerCommonImpression()
            // The A/B flag is read once, when the adapter is built.
            isUsAddressNew.set(WasabiABTestManager.getInstance().isUsAddressNew)
        }

        private fun bindTrackerCommonImpression() {
            isSACountry.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                }
            }
            )
            isGermanyCountry.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                }
            }
            )
            isCodCountry.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                }
            }
            )
            isUAECountry.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                }
            }
            )
            canChangeEmail.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                }
            }
            )
        }

        fun onClickView(view: View) {
            onClick(view)
        }

        /**
         * Every country flag is recomputed on each call, so a flag from a previous country never
         * stays set.
         */
        fun setCountryName(name: String?, regionId: String, defaultSpecialText: String? = null, bean: AddAddrBean? = null) {
            mCountryName.set(name)
            mCurCountryId = regionId
            isSpecialCountry.set(isSpecialCountry(name, regionId))
            isSouthAfricaCountry.set(CommonUtil.isZACountry(name, regionId))
            isCodCountry.set(CommonUtil.isSupportCODCountry(name, regionId))
            // One flag covers DE, PL, NL, CH and AT.
            isGermanyCountry.set(CommonUtil.isDECountry(name, regionId)
                    || CommonUtil.isPLCountry(name, regionId)
                    || CommonUtil.isNLCountry(name, regionId)
                    || CommonUtil.isCHCountry(name, regionId)
                    || CommonUtil.isATCountry(name, regionId))
            isColombiaCountry.set(CommonUtil.isCOCountry(name, regionId))
            isJOCountry.set(CommonUtil.isJOCountry(name, regionId))
            isSACountry.set(CommonUtil.isSACountry(name, regionId))
            isUAECountry.set(CommonUtil.isUAECountry(name, regionId))
            isChileCountry.set(CommonUtil.isCLCountry(name, regionId))
            isUSCountry.set(CommonUtil.isUSCountry(name, regionId))
            // Hidden only for a US country under the new-US-address flag, with a negative
            // mAddressId and the section not yet expanded; it reads isUSCountry, so it must stay
            // after that flag is set.
            isGoneAddressDetail.set(isUSCountry.get() && isUsAddressNew.get() && mAddressId < 0 && !wasExpanded.get())
            // 特殊国家初始化税号
            if (isSpecialCountry.get()) {
                initTaxValue(defaultSpecialText)
            } else {
                // 阿联酋、智利税号类比特殊国家税号
                if (isUAECountry.get()) {
                    mCurTaxCodeType = 9
                } else if (isChileCountry.get()) {
                    mCurTaxCodeType = 10
                }
                // 如果不是特殊国家，隐藏特殊国家的提示视图
                if (mBinding.vSpecialLineTips.visibility == View.VISIBLE) {
                    mBinding.vSpecialLineTips.visibility = View.GONE
                    mBinding.tvSpecialErrorTips.visibility = View.GONE
                }
            }
            // Jordan uses the national id label in the hint; every other country shows "*CC".
            if (CommonUtil.isJOCountry(name, regionId)) {
                mBinding.tilColombiaIdLayout.hint = String.format("*%s", CommonUtil.getText(R.string.app_address_verify_national_id))
            } else {
                mBinding.tilColombiaIdLayout.hint = String.format("*%s", "CC")
            }
            // verifyVisible is only ever cleared here; nothing in this method turns it back on for
            // the US.
            if (!CommonUtil.isUSCountry(name, regionId)) {
                // 非美国，校验按钮直接不可见
                mDataModuleAdapter.verifyVisible.set(false)
            }
            // The progress indicator is shown before the country switch status is requested with
            // the country code for this region id.
            showProgress()
            getTopCountrySwitchStatus(CountryManager.get().getCountryCodeValueByRegionId(regionId), name, regionId, bean)
        }

        fun setProvinceName(name: String?, flag: Boolean) {
            val provinceText = getString(R.string.app_edit_address_state_region)
            // A null mCurCountry falls back to id 0.
            val countryId = if (mCurCountry != null) mCurCountry!!.region_id else 0
            val hasTw = isSACountry.get()
            // Region ids are compared as strings. With no mCurCountry the id is 0 and neither
            // matches. This reads mCurCountry, not the mCurCountryId set by setCountryName.
            val optional = TextUtils.equals(countryId.toString(), "4124") || TextUtils.equals(countryId.toString(), "4087")
            val tempIsOptionalProvince: Boolean
            var tempText: String
            // The province is required when the region id matches, when isSACountry is set, or
            // when a name is given with flag true. Otherwise the hint adds the "optional" suffix.
            if (optional || hasTw || (name != null && flag)) {
                tempText = String.format("%s", provinceText)
                tempIsOptionalProvince = false
            } else {
                tempText = String.format("%s(%s)", provinceText, getString(R.string.app_edit_address_optional))
                tempIsOptionalProvince = true
            }
            // A null name clears only the edit text; mProvinceName keeps its last value.
            if (name == null) {
                mBinding.etProvince.setText("")
            } else {
                mProvinceName.set(name)
            }
            // Required fields get a leading asterisk, e.g. "*State/Region"; optional ones keep the
            // suffixed text.
            tempText = if (tempIsOptionalProvince) {
                tempText
            } else {
                "*$tempText"
            }
            isOptionalProvince = tempIsOptionalProvince
            mBinding.tilProvinceLayout.hint = tempText
            isProvinceAddVisible.set(flag)
            // The field opens a picker on click only while flag is true; the listener is removed
            // otherwise so a stale picker cannot open.
            if (flag) {
                mBinding.etProvince.setOnClickListener(this@AddressAddOrEditActivity)
            } else {
                mBinding.etProvince.setOnClickListener(null)
            }
        }

        fun setCityName(name: String?, flag: Boolean) {
            val cityTitle = getString(R.string.app_edit_address_city)
            // A null name clears only the edit text; mCityName keeps its last value.
            if (name == null) {
                mBinding.etCity.setText("")
            } else {
                mCityName.set(name)
            }
            isCityAddVisible.set(flag)
            if (flag) {
                mBinding.etCity.setOnClickListener(this@AddressAddOrEditActivity)
            } else {
                mBinding.etCity.setOnClickListener(null)
            }
        }
    }
}
