/*
 * Top-pick tab name, with LiveData for its selected state that is created on first access.
 */
package com.prirevik.fd.bean

import androidx.lifecycle.MutableLiveData

class TopPickTabBean(val tabName:String?) {
    val selectedLD by lazy { MutableLiveData<Boolean>() }
}
