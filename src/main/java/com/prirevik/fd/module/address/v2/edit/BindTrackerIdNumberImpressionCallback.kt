/*
 * Listener for an ObservableBoolean on the address edit form: each notification carrying true
 * reports one impression for the ID-number input through the activity's tracker manager.
 */
package com.prirevik.fd.module.address.v2.edit

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean

import com.prirevik.fd.R

/**
 * Fires the ID-number impression once the observed flag turns true; a null tracker manager skips
 * it without error.
 */
internal class BindTrackerIdNumberImpressionCallback(private val adapter: AddressAddOrEditActivity.AddressDataModuleAdapter) :
    Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        // When registered on any other kind of Observable, it does nothing.
        if (sender !is ObservableBoolean) {
            return
        }
        // A false value sends nothing, so impressions follow only the flag becoming true.
        if (sender.get()) {
            // The manager is looked up again on every notification through the adapter's activity.
            val trackerManager = adapter.activity.mTrackerManager ?: return
            trackerManager.bindAddressInformationTrackerImpression(R.id.et_id_number)
        }
    }
}
