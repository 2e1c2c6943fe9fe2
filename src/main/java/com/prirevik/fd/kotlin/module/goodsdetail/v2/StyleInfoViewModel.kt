/*
 * Exposes one lazily created MutableLiveData of String that carries a selected-status text to
 * observers.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class StyleInfoViewModel : ViewModel() {

    val selectedStatusStrLiveData: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

}
