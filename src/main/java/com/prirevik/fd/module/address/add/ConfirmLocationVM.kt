package com.prirevik.fd.module.address.add

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * State of the confirm-location page: whether the map takes touches again. The page's scroll
 * view posts true when the user pulls the enlarged map back to its normal size.
 */
class ConfirmLocationVM : ViewModel() {
    /**
     * Holds no value until the first post, so observers get nothing before then.
     */
    val googleMapEnableLiveData = MutableLiveData<Boolean>()
}
