/*
 * Reports the lower address fields as one group: each notification carrying true from the observed
 * ObservableBoolean binds impressions for the location-type container, the shipping-notes input
 * and the nearest-landmark input through the activity's tracker manager.
 */
package com.prirevik.fd.module.address.v2.edit

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean

import com.prirevik.fd.R

/**
 * Fires impressions for location type, shipping notes and nearest landmark when the observed flag
 * turns true; skipped entirely if the tracker manager is null.
 */
internal class BindTrackerLocationTypeNotesLandmarkImpressionCallback(private val adapter: AddressAddOrEditActivity.AddressDataModuleAdapter) :
    Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        // When registered on any other kind of Observable, it does nothing.
        if (sender !is ObservableBoolean) {
            return
        }
        // All three impressions go out together, and only when the flag is true.
        if (sender.get()) {
            // A single null check covers all three calls, so they are sent together or not at all.
            val trackerManager = adapter.activity.mTrackerManager ?: return
            trackerManager.bindAddressInformationTrackerImpression(R.id.cl_location_type)
            trackerManager.bindAddressInformationTrackerImpression(R.id.et_shipping_notes)
            trackerManager.bindAddressInformationTrackerImpression(R.id.et_nearest_landmark)
        }
    }
}
