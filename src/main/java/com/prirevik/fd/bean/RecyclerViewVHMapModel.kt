/*
 * Pairs a layout id with a lambda that returns a BaseRecyclerViewVM for model type M.
 */
package com.prirevik.fd.bean

import com.prirevik.fd.base.vm.BaseRecyclerViewVM

data class RecyclerViewVHMapModel<M : BaseRecyclerViewModel>(
    val layoutId: Int,
    val vm: () -> BaseRecyclerViewVM<M>
)
