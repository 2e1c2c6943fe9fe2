/*
 * Sends the email section's impressions whenever an ObservableBoolean it listens to notifies with
 * the value true: one through the address-information binding for the email input, and one common
 * impression for the question-mark icon.
 */
package com.prirevik.fd.module.address.v2.edit

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean

import com.prirevik.fd.R

/**
 * On a true flag, binds the email field impression and also sends a common impression for the
 * email question-mark icon.
 */
internal class BindTrackerEmailImpressionCallback(private val adapter: AddressAddOrEditActivity.AddressDataModuleAdapter) :
    Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        if (sender !is ObservableBoolean) {
            return
        }
        if (sender.get()) {
            // The manager is read from the adapter's activity on each notification; while it is
            // null, nothing is sent.
            val trackerManager = adapter.activity.mTrackerManager ?: return
            trackerManager.bindAddressInformationTrackerImpression(R.id.et_bind_email)
            // This one goes through the common tracker, not the address-information binding.
            trackerManager.commonTrackImpression(R.id.email_question_mark)
        }
    }
}
