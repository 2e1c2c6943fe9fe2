package com.prirevik.fd.livedata

import androidx.lifecycle.MutableLiveData

/**
 * App-wide LiveData events shared between screens.
 */
class FDLiveDataMgr {
    companion object {
        /** Goods whose wish-list state changed, virtual goods id to "is in the wish list". */
        @JvmField
        val favRefreshLiveData = MutableLiveData<Map<String, Boolean>>()

        /** Posted (with null) when the user's points changed and points views should reload. */
        @JvmStatic
        val pointsRefreshLiveData = MutableLiveData<Any?>()

        /**
         * Returns the same object as favRefreshLiveData, for callers that use a getter.
         */
        fun getFavRefreshLiveData(): MutableLiveData<Map<String, Boolean>> = favRefreshLiveData
    }
}
