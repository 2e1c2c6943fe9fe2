package com.prirevik.fd.module.address.v2.edit

import android.view.View
import androidx.lifecycle.Observer
import com.prirevik.fd.R
import com.prirevik.fd.base.FDApplication
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.UserTelList
import com.prirevik.fd.bean.model.AddAddrBean
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.bean.model.RegionBean
import com.prirevik.fd.bean.model.RegionListBean
import com.prirevik.fd.databinding.ActivityAddressAddOrEditBinding
import com.prirevik.fd.db.Country
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.kotlin.module.address.AddressSelectDlgVM
import com.prirevik.fd.manager.CountryManager
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.widget.AnimateDialogFragment
import com.prirevik.fd.widget.FDFontTextView
import com.google.gson.Gson

class AddressAddOrEditActivity : BaseUI<ActivityAddressAddOrEditBinding>(), View.OnClickListener {
    override fun onMessageEventReceived(event: MessageEvent) {
        if (event.eventType == EventType.addressSelect) {
            val bean = Gson().fromJson(event?.data, Country::class.java)
            when (event?.from) {
                "100" -> { //选择国家
                    mAddressSelectDialogVM?.currentCountry?.value = bean.region_name
                    mCurCountry = bean
                    updateCountryView(bean)
                    hideAllErrorTips()
                    // A new country clears any province and city choice: province id 0, no text,
                    // and city id -1.
                    requestToRefreshProvince(bean.region_id, 0, null, -1, null, false)
                }

                "200" -> { //选择省份
                    // Choosing a province resets the city label to the placeholder text, because
                    // the previous city no longer belongs to the new province.
                    mAddressSelectDialogVM?.state?.value = bean?.region_name
                    mAddressSelectDialogVM?.city?.value =
                        FDApplication.instance.getString(R.string.app_edit_address_city)

                    mCurProvinceId = bean.region_id
                    val tempBean = RegionBean()
                    tempBean.region_id = mCurProvinceId
                    //传入条件获取下标
                    mProvinceSelectedPos =
                        mProvinceRegion?.region_list?.indexOf(tempBean) ?: 0
                    getMDataModuleAdapter().setProvinceName(bean.region_name,true)
                    getMDataModuleAdapter().isCityAddVisible().set(true)
                    requestToRefreshCity(bean.region_id, 0, null)
                }

                else -> {
                    // Any source other than "100" or "200" is handled as the city choice, which
                    // completes the selection, so the dialog closes and the title menu becomes
                    // clickable again.
                    mAddressSelectDialog?.dismissAllowingStateLoss()
                    mAddressSelectDialogVM?.city?.value = bean.region_name
                    changeTitleStyle(true)
                    mCurCityId = bean.region_id
                    val tempBean = RegionBean()
                    tempBean.region_id = mCurCityId
                    // As with the province, the city position is found through an id-only
                    // RegionBean probe and is 0 when no city list is loaded.
                    mCitySelectedPos = mCityRegion?.region_list?.indexOf(tempBean) ?: 0

                    val city = bean.region_name
                    getMDataModuleAdapter().setCityName(city,true)
                }
            }
        }
    }

    /**
     * 改变记录标题为可以点击/不可点击的
     */
    private fun changeTitleStyle(isClickable: Boolean) {
        with(mBinding.titlebar){
            // A non-clickable title is dimmed to 40 percent opacity on both the menu icon and the
            // title text.
            val alpha = if(isClickable)1.0f else 0.4f
            uiSearchBar.menuImageView.isClickable = isClickable
            uiSearchBar.menuImageView.alpha = alpha
            uiSearchBar.findViewById<FDFontTextView>(R.id.title).alpha = alpha
        }
    }

    private var mCurCountry: Country? = null
    private var mAddressSelectDialog: AnimateDialogFragment? = null
    private var mAddressSelectDialogVM: AddressSelectDlgVM? = null
    private var mProvinceRegion: RegionListBean? = null
    private var mCityRegion: RegionListBean? = null
    private var mCurProvinceId: Int = 0
    private var mCurCityId: Int = 0
    private var mProvinceSelectedPos = 0
    private var mCitySelectedPos = 0
    private var mCurCountryId: String? = null
    private var mCurTaxCodeType = 0
    private var excessSpecialAmountType = 0

    /**
     * 初始化 Tax 的显示
     */
    private fun initTaxValue(defaultSpecialText: String? = null) {
        getMDataModuleAdapter().isQuestionMarkVisible().set(false)
        // For excess amount types 1 and 2 the left tax code is used instead of the right one
        val isNeedLeaveRight = excessSpecialAmountType == 1 || excessSpecialAmountType == 2
        // needDeal stays false for countries outside the listed ones, so those always fall through
        // to the left button and its default text.
        var needDeal = false
        if (CommonUtil.isSACountry(getMDataModuleAdapter().getMCountryName().get(), mCurCountryId)) {
            mBinding.rbLeftBtn.text = "ID"
            mBinding.rbMiddleBtn.visibility = View.GONE
            mBinding.rbRightBtn.text = "CR"
            // For this country the question-mark hint is shown; every other branch leaves it
            // hidden as set above.
            needDeal =
                isSpecialSATaxType(mCurTaxCodeType.toString())
            getMDataModuleAdapter().isQuestionMarkVisible().set(true)
        } else if (CommonUtil.isBRCountry(
                getMDataModuleAdapter().getMCountryName().get(),
                mCurCountryId
            )
        ) {
            mBinding.rbLeftBtn.text = "CPF"
            mBinding.rbMiddleBtn.visibility = View.GONE
            mBinding.rbRightBtn.text = "CNPJ"
            needDeal = isSpecialBRTaxType(mCurTaxCodeType.toString())
        } else if (CommonUtil.isTWCountry(
                getMDataModuleAdapter().getMCountryName().get(),
                mCurCountryId
            )
        ) {
            mBinding.rbLeftBtn.text =
                getString(R.string.app_common_tfn)
            mBinding.rbMiddleBtn.visibility = View.VISIBLE
            mBinding.rbMiddleBtn.text = getString(R.string.app_common_id)
            mBinding.rbRightBtn.text = getString(R.string.app_common_ppn)
            needDeal = isSpecialTWTaxType(mCurTaxCodeType.toString())
        } else if (CommonUtil.isARCountry(getMDataModuleAdapter().getMCountryName().get(), mCurCountryId)){
            mBinding.rbLeftBtn.text ="DNI"
            mBinding.rbMiddleBtn.visibility = View.GONE
            mBinding.rbRightBtn.text = "CUIT"
            needDeal = isSpecialARTaxType(mCurTaxCodeType)
        } else if(CommonUtil.isQACountry(getMDataModuleAdapter().getMCountryName().get(), mCurCountryId)){
            mBinding.rbLeftBtn.text ="ID"
            mBinding.rbMiddleBtn.visibility = View.GONE
            mBinding.rbRightBtn.text = "Passport Number"
            needDeal = isSpecialQATaxType(mCurTaxCodeType)
        }

        if (isSpecialRightType(mCurTaxCodeType.toString()) && needDeal) {
            if (isNeedLeaveRight) {
                changeSpecialLeftTaxCodeDefaultText(
                    getMDataModuleAdapter().getMCountryName().get(),
                    mCurCountryId,
                    null
                )
            } else {
                changeSpecialRightTaxCodeDefaultText(
                    getMDataModuleAdapter().getMCountryName().get(),
                    mCurCountryId,
                    defaultSpecialText
                )
            }
        } else if (isSpecialMiddleType(mCurTaxCodeType.toString()) && needDeal) {
            changeSpecialMiddleTaxCodeDefaultText(
                getMDataModuleAdapter().getMCountryName().get(),
                mCurCountryId,
                defaultSpecialText
            )
        } else {
            mBinding.rgSpecialGroup.check(mBinding.rbLeftBtn.id)
            changeSpecialLeftTaxCodeDefaultText(
                getMDataModuleAdapter().getMCountryName().get(),
                mCurCountryId,
                defaultSpecialText
            )
        }
        getMDataModuleAdapter().isTipVisible().set(false)
        // notifyChange is called after set because set(false) does not notify when the value is
        // already false.
        getMDataModuleAdapter().isTipVisible().notifyChange()
    }

    /**
     * @param addressBean 如果不为空，直接设定，否则执行默认动作
     */
    private fun refreshAddressInfo(addressBean: AddAddrBean? = null) {

        // This observer runs again on every emission of the country list, so the views are
        // refilled from addressBean each time the list changes.
        CountryManager.get().countries.observe(this@AddressAddOrEditActivity, Observer {
            if (it != null) {
                // With no address to edit, the country comes from the manager's selected country
                // code, matched through Country equality against a probe whose other fields are
                // blanks; the province request passes city id 0 so no city is preselected.
                if (addressBean == null) {
                    val indexOf = it.indexOf(
                        Country(
                            -1,
                            CountryManager.get().selectedCountryCodeValue,
                            "",
                            "",
                            "",
                            false
                        )
                    )
                    if (indexOf != -1) {
                        val countryId = it[indexOf].region_id
                        updateCountryView(it[indexOf], addressBean)
                        //负责获取Province的下标
                        requestToRefreshProvince(countryId, 0, null, 0, null, false)
                    }
                } else {
                    // When editing, the country is matched by id instead; a country string that
                    // does not parse gives -1, and if no country in the list matches, the observer
                    // returns without filling any region views.
                    val countryId = addressBean.country.parse2Int(-1)
                    //负责获取Province的下标
                    val indexOf = it.indexOf(Country(countryId, "", "", "", "", false))
                    if (indexOf >= 0) {
                        updateCountryView(it[indexOf], addressBean)
                    } else {
                        return@Observer
                    }
                    // A blank or negative province id means the saved address holds free-text
                    // regions, so the stored province and city texts are shown directly and no
                    // province list is requested.
                    if (addressBean.province.isNullOrEmpty() || addressBean.province.parse2Int(0) < 0) {
                        updateProvinceView(null, 0, addressBean.province_text, false)
                        updateCityView(null, 0, addressBean.city_text, false)
                    } else {
                        val cId = addressBean.province.parse2Int(0)
                        val ccId = addressBean.city.parse2Int(0)
                        requestToRefreshProvince(
                            countryId,
                            cId,
                            addressBean.province_text,
                            if (ccId > 0) ccId else 0,
                            addressBean.city_text,
                            false
                        )
                    }
                }
            }
        })
        getMRepository().getUserVerifiedTel {
            mUserVerifiedTelList = it
        }
    }

    private var mUserVerifiedTelList: UserTelList? = null

}
