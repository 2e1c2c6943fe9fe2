/*
 * Singleton factory that returns a new best-selling title view model, built with no arguments, on
 * every call.
 */
package com.prirevik.fd.kotlin.module.newzone.fragment

import com.prirevik.fd.kotlin.module.home.vm.HomeBestSellingTitleRecyclerVM

internal object HomeBestSellingTitleVmProvider : () -> HomeBestSellingTitleRecyclerVM {
    override fun invoke(): HomeBestSellingTitleRecyclerVM {
        return HomeBestSellingTitleRecyclerVM()
    }
}
