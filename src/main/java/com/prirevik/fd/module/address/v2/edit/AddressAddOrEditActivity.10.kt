package com.prirevik.fd.module.address.v2.edit

import android.os.Bundle
import android.view.View
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.model.RegionListBean
import com.prirevik.fd.databinding.ActivityAddressAddOrEditBinding
import com.prirevik.fd.db.Country
import com.prirevik.fd.kotlin.module.address.AddressSelectDlgVM
import com.prirevik.fd.module.address.v2.tracker.AddressTrackerManager
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.widget.AnimateDialogFragment

class AddressAddOrEditActivity : BaseUI<ActivityAddressAddOrEditBinding>(), View.OnClickListener {

    companion object {
        const val COUNTRY_SELECTED = "country_select"
    }

    private var mCurCountry: Country? = null

    /*** 当前用户选中的国家对应的省的列表 */
    private var mProvinceRegion: RegionListBean? = null

    /** 省份选择的位置，去到省份选择的时候，需要定位到用户之前选择的 */
    private var mProvinceSelectedPos = -1

    /** 城市选择的位置，去到城市选择的时候，需要定位到用户之前选择的 */
    private var mCitySelectedPos = -1

    /*** 用户选择的省对应的城市的列表 */
    private var mCityRegion: RegionListBean? = null

    /**
     * Holds the field indices whose error tips are shown; being a set, marking the same field
     * twice keeps one entry.
     */
    private val focusList = HashSet<Int>()

    private var mAddressSelectDialog: AnimateDialogFragment? = null
    private var mAddressSelectDialogVM: AddressSelectDlgVM? = null

    var mTrackerManager: AddressTrackerManager? = null

    private fun hideAllErrorTips() {
        if(focusList.isEmpty())
            return
        // Each entry is the index of an input field whose error tip is currently shown
        focusList.forEach {
            when(it) {
                0 -> hideErrorTips(mBinding.tilGuestEmail)
                1 -> hideErrorTips(mBinding.tilGuestPwd)
                2 -> hideErrorTips(mBinding.tilFirstName)
                3 -> hideErrorTips(mBinding.tilLastName)
                4 -> hideErrorTips(mBinding.tilPhoneNumber)
                5 -> hideErrorTips(mBinding.tilProvinceLayout)
                6 -> hideErrorTips(mBinding.tilCityLayout)
                7 -> hideErrorTips(mBinding.tilZipLayout)
                8 -> hideErrorTips(mBinding.tilSuburbLayout)
                9 -> hideErrorTips(mBinding.tilAddressLine1Layout)
                10 -> hideErrorTips(mBinding.tilHouseNumberLayout)
                11 -> hideErrorTips(mBinding.tilColombiaIdLayout)
                // Index 12 is the special ID tip, a plain text view, so it is cleared by text
                // rather than through hideErrorTips.
                12 ->  mBinding.tvSpecialErrorTips.text = ""
                13 -> hideErrorTips(mBinding.tilUaeIdLayout)
                14 -> hideErrorTips(mBinding.tilChileCiRutLayout)
                15 -> hideErrorTips(mBinding.emailTextInputLayout)
                16 -> hideErrorTips(mBinding.tilMobileNumber)
                17 -> hideErrorTips(mBinding.tilAddressLine2Layout)
            }
        }
        // Cleared after hiding so the next call does nothing until new errors are recorded.
        focusList.clear()
    }

    /**
     * The divider line and the tip text are shown together so the special ID error always appears
     * with its line.
     */
    private fun showErrorSpecialIdTips(tipsStr: String) {
        mBinding.vSpecialLineTips.visibility = View.VISIBLE
        mBinding.tvSpecialErrorTips.visibility = View.VISIBLE

        mBinding.tvSpecialErrorTips.text = tipsStr
    }


    private fun hideErrorSpecialIdTips() {
        mBinding.vSpecialLineTips.visibility = View.GONE
        mBinding.tvSpecialErrorTips.visibility = View.GONE
        mBinding.tvSpecialErrorTips.text = ""
    }

    private fun doCountrySelect() {
        val bundle = Bundle()
        // With no country chosen yet the bundle stays empty, so the dialog starts without a
        // preselected country.
        mCurCountry?.let {
            bundle.putParcelable(COUNTRY_SELECTED, it)
        }
        // The title style is switched off while a picker is open and restored in onFinish when the
        // picker closes.
        changeTitleStyle(false)
        mAddressSelectDialog = DialogFactory.createAddressSelectedDlg(
            this,
            0,
            mTrackerManager,
            onFinish = {
                changeTitleStyle(true)
            }, initVm = {
                mAddressSelectDialogVM = it
                it.arguments.value = bundle
            }
        )
        // Showing a fragment while the activity is finishing can throw or leak, so the dialog is
        // only shown, and the click only tracked, while it is alive.
        if (!isFinishing) {
            mAddressSelectDialog?.show(supportFragmentManager, COUNTRY_SELECTED)
            mTrackerManager?.addressInformationTrackerClick(R.id.et_country)
        }
    }

    private fun doProvinceSelect() {
        // Without a province list for the current country the picker is not opened at all, and the
        // title style is left unchanged.
        val regionGroup = mProvinceRegion?.regionGroup ?: return
        changeTitleStyle(false)
        // A stored position of -1 means nothing chosen yet, so the dialog opens with no
        // preselected province; any other value is used directly as an index into region_list, so
        // it must stay in range of the current list.
        val pRegion = if(mProvinceSelectedPos == -1) null else mProvinceRegion?.region_list?.get(mProvinceSelectedPos)
        val cityRegion = if (mCitySelectedPos == -1) null else mCityRegion?.region_list?.get(mCitySelectedPos)
        mAddressSelectDialog = DialogFactory.createAddressSelectedDlg(
            this,
            1,
            mTrackerManager,
            pRegion,
            cityRegion,
            regionGroup,
            mCityRegion?.regionGroup,
            onFinish = {
                changeTitleStyle(true)
            }, initVm = {
                mAddressSelectDialogVM = it
            }
        )
        if (!isFinishing) {
            mAddressSelectDialog?.show(supportFragmentManager, "province_select")
            mTrackerManager?.addressInformationTrackerClick(R.id.et_province)
        }
    }

    private fun doCitySel() {
        // The city picker needs the city list of the chosen province; until one is loaded, tapping
        // the city field does nothing.
        val regionGroup = mCityRegion?.regionGroup ?: return
        changeTitleStyle(false)
        val pRegion = if(mProvinceSelectedPos == -1) null else mProvinceRegion?.region_list?.get(mProvinceSelectedPos)
        val cityRegion = if (mCitySelectedPos == -1) null else mCityRegion?.region_list?.get(mCitySelectedPos)
        mAddressSelectDialog = DialogFactory.createAddressSelectedDlg(
            this,
            2,
            mTrackerManager,
            pRegion,
            cityRegion,
            mProvinceRegion?.regionGroup,
            regionGroup,
            onFinish = {
                changeTitleStyle(true)
            }, initVm = {
                mAddressSelectDialogVM = it
            }
        )
        if (!isFinishing) {
            mAddressSelectDialog?.show(supportFragmentManager, "city_select")
            mTrackerManager?.addressInformationTrackerClick(R.id.et_city)
        }
    }

}
