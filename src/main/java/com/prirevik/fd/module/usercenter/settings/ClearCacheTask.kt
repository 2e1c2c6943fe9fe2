package com.prirevik.fd.module.usercenter.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prirevik.common.util.FileUtils
import com.prirevik.fd.third.glide.GlideModule
import java.util.concurrent.Executors

/**
 * Empties the picture disk cache (the folder GlideModule gives Glide) on a background thread as
 * soon as it is created; [liveData] then emits true once, on the main thread.
 */
class ClearCacheTask {

    private val mLiveData = MutableLiveData<Boolean>()

    val liveData: LiveData<Boolean> get() = mLiveData

    init {
        // A fresh single thread per task; shutdown lets the queued delete run to the end, then the
        // thread stops.
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            val cleared = FileUtils.deleteAllInDir(GlideModule.getImagePath())
            // Posts whatever deleteAllInDir returned, so a failed delete emits false; postValue
            // delivers it on the main thread.
            mLiveData.postValue(cleared)
        }
        executor.shutdown()
    }
}
