package com.prirevik.fd.module.address.v2.edit

import android.view.View
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.GoogleMapLogData
import com.prirevik.fd.databinding.ActivityAddressAddOrEditBinding
import com.prirevik.fd.module.address.v2.tracker.AddressTrackerManager
import com.prirevik.fd.utils.DialogFactory
import com.google.android.libraries.places.api.net.PlacesClient

class AddressAddOrEditActivity : BaseUI<ActivityAddressAddOrEditBinding>(), View.OnClickListener {
    private val mDataModuleAdapter: AddressDataModuleAdapter by mDataModuleAdapterDelegate

    private val mRepository: AddressAddOrEditRepository by mRepositoryDelegate

    private val placesClient: PlacesClient by placesClientDelegate

    private var mCurrentGoogleMapLogData: GoogleMapLogData? = null

    private var mTrackerManager: AddressTrackerManager? = null

    private var locationClient: LocationClient? = null

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.til_country_layout,
            R.id.et_country -> {
                doCountrySelect()
                // Clearing focus after opening the picker keeps the keyboard from staying attached
                // to the field behind it.
                currentFocus?.clearFocus()
            }
            R.id.til_province_layout,
            R.id.et_province -> {
                doProvinceSelect()
                currentFocus?.clearFocus()
            }
            R.id.iv_city_select,
            R.id.et_city -> {
                doCitySel()
            }
            R.id.iv_default_select_flag,
            R.id.tv_default_title -> {
                mBinding.ivDefaultSelectFlag.isSelected = !mBinding.ivDefaultSelectFlag.isSelected
                mTrackerManager?.commonTrackerClick(R.id.iv_default_select_flag)
            }
            R.id.verify -> {
                if (avoidDouleClick(mBinding.verify)) {
                    // Skips a second save while the verify loading indicator is showing, so one
                    // verify tap never starts two overlapping requests.
                    if (mBinding.groupLoading.visibility != View.VISIBLE) {
                        doSave(showLoading = true)
                    }
                }
            }
            R.id.btn_add_new_address -> {
                if (avoidDouleClick(mBinding.btnAddNewAddress)) {
                    // This checks verifyGroupLoading, not groupLoading, so the save button is
                    // blocked only while the verify-side loading is showing.
                    if (mBinding.verifyGroupLoading.visibility != View.VISIBLE) {
                        // Passes 1 when the verify button is visible and 0 when it is hidden, so
                        // the save knows whether verification was on offer.
                        doSave(verifyState = if (mBinding.verify.visibility == View.VISIBLE) 1 else 0)
                        mTrackerManager?.commonTrackerClick(R.id.btn_add_new_address)
                    }
                }
            }
            R.id.til_birthday,
            R.id.et_birthday -> {
                onBirthdayClick()
            }
            R.id.ll_locate_parent -> {
                // Creates the log data once before the location request and keeps any existing
                // instance, so an earlier locate attempt is not overwritten.
                if (mCurrentGoogleMapLogData == null) {
                    mCurrentGoogleMapLogData = GoogleMapLogData()
                }
                locationClient?.loadLocation(false)
                mTrackerManager?.commonTrackerClick(itemId = R.id.address_locate)
            }
            R.id.email_question_mark -> {
                val emailDescriptionDialog = DialogFactory.createDescriptionDialog(
                    AddressThirdPartyBindEmailDescriptionDialogVM()
                )

                // Showing a dialog fragment on a finishing activity can fail, so the dialog is
                // shown only while the activity is alive.
                if (!isFinishing) {
                    emailDescriptionDialog.show(supportFragmentManager, "ThirdPartyBindEmailDescriptionDialog")
                }

                mTrackerManager?.commonTrackerClick(itemId = R.id.email_question_mark)
            }
            R.id.fill_in_manually -> {
                // Shows the detail fields and marks the section as expanded, so the user can type
                // the address by hand instead of using location.
                mDataModuleAdapter.isGoneAddressDetail.set(false)
                mDataModuleAdapter.wasExpanded.set(true)
            }
        }
    }

    fun onPermissionGranted() {
        mTrackerManager?.commonTrackerClick(itemId = R.id.address_locate_permission_allowed)
    }

    fun onPermissionDenied() {
        mTrackerManager?.commonTrackerClick(itemId = R.id.address_locate_permission_not_allowed)
    }

    private fun isSpecialARTaxType(value: Int): Boolean {
        // Only the values 11 and 12 count as the AR tax types.
        return value == 11 || value == 12
    }

    private fun isSpecialQATaxType(value: Int): Boolean {
        // Only the values 14 and 15 count as the QA tax types.
        return value == 14 || value == 15
    }

    override fun applyScreenAdapter(): Boolean {
        return true
    }

    override fun uri(): String {
        return "addressedit"
    }
}
