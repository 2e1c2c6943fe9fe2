/*
 * On each emitted Long, passes the fixed cancelTime to the timer module along with a callback that
 * calls the fragment's orderCountdownFinish with this binding.
 */
package com.prirevik.fd.kotlin.module.order

import androidx.lifecycle.Observer

import com.prirevik.fd.bean.FDTimeCounterModule
import com.prirevik.fd.databinding.LayoutOrderCountdownTipsBinding

internal class CountdownObserver<T>(
    private val module: FDTimeCounterModule,
    val fragment: OrderStatusPageFragment,
    val binding: LayoutOrderCountdownTipsBinding,
    val cancelTime: Long
) : Observer<Long> {

    override fun onChanged(t: Long?) {
        // The emitted value t is ignored; only the constructor's cancelTime reaches the module.
        module.onTikTokWithSecond(cancelTime, {
            fragment.orderCountdownFinish(binding)
        })
    }
}
