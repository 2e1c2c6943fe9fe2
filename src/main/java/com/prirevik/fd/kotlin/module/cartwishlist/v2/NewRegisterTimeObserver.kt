/*
 * Each observed Long change calls the stored timer module's onTikTok, passing a callback to the
 * fragment's new-register timeout handler.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

import androidx.lifecycle.Observer
import com.prirevik.fd.bean.FDTimeCounterModule

class NewRegisterTimeObserver(private val fragment: CartFragment): Observer<Long> {

    //时间倒数器

    private var timeCounterModule: FDTimeCounterModule? = null

    override fun onChanged(t: Long?) {
        // Changes are ignored until setTimerModule is called, and the observed value itself is
        // never read.
        timeCounterModule?.onTikTok { fragment.newRegisterTimeOut() }
    }

    fun setTimerModule(timeCounterModule: FDTimeCounterModule) {
        this.timeCounterModule = timeCounterModule
    }
}
