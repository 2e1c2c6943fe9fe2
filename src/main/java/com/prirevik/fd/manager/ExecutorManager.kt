/*
 * Shares one lazily created single-thread executor, so tasks submitted to netIOExecutor run
 * sequentially.
 */
package com.prirevik.fd.manager

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class ExecutorManager {
    val netIOExecutor: ExecutorService by lazy { Executors.newSingleThreadExecutor() }

    companion object {
        val instance by lazy { ExecutorManager() }
    }
}
