/*
 * Wraps an FDWebContainer to load one URL, send hardware back presses through the page's
 * JavaScript, and release the container. Subclasses supply the bridge handlers.
 */
package com.prirevik.fd.module.web

import com.prirevik.common.manager.DispatcherManager
import com.prirevik.common.util.L
import com.prirevik.fd.widget.web.FDWebContainer
import java.util.concurrent.atomic.AtomicBoolean

abstract class FDWebViewBaseHandler(private val container: FDWebContainer, private val url: String?){
    fun loadUrl() {
        container.loadUrl(url)
    }

    /**
     * 先交给页面JS处理返回；200ms内页面未响应则执行默认返回动作
     */
    fun onBackPressed(callback: Runnable) {
        val ab = AtomicBoolean(false)
        container.callHandler("jsCallBtnBack", null
        ) {
            L.d("FDWebViewActivity", "执行JS返回按钮")
            ab.set(true)
            null
        }
        DispatcherManager.get().postToMainThread(Runnable {
            // The JS reply sets the flag, so the default callback runs only when no reply arrived
            // within the delay.
            if (ab.compareAndSet(false, true)) {
                L.d("FDWebViewActivity", "执行硬件key系统默认动作")
                callback.run()
            }
        }, 200)
    }
    abstract fun registerHandlers()

    fun destroy(){
        container.onDestroy()
    }


}
