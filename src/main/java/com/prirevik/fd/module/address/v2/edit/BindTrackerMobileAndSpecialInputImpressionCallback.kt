/*
 * Reports the mobile-number and special-input fields together: each notification carrying true
 * from the observed ObservableBoolean binds both impressions through the tracker manager on the
 * adapter's activity.
 */
package com.prirevik.fd.module.address.v2.edit

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean

import com.prirevik.fd.R

/**
 * Fires mobile-number and special-input impressions once the observed flag turns true; does
 * nothing when it turns false or when the tracker manager is null.
 */
internal class BindTrackerMobileAndSpecialInputImpressionCallback(private val adapter: AddressAddOrEditActivity.AddressDataModuleAdapter) :
    Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        // When registered on any other kind of Observable, it does nothing.
        if (sender !is ObservableBoolean) {
            return
        }
        // Only the false-to-true change matters, so clearing the flag sends nothing.
        if (sender.get()) {
            // The manager is read afresh each time; while it is null, neither impression is sent.
            val trackerManager = adapter.activity.mTrackerManager ?: return
            trackerManager.bindAddressInformationTrackerImpression(R.id.et_mobile_number)
            trackerManager.bindAddressInformationTrackerImpression(R.id.et_special_input)
        }
    }
}
