package com.prirevik.fd.base.vh

import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle

import com.prirevik.fd.BR
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.BaseRecyclerViewModel

/**
 * 用于简单绑定的VH类，直接按布局id创建
 */
class CommonRecyclerViewVH<VB : ViewDataBinding, M: BaseRecyclerViewModel>(
    parent: ViewGroup,
    layoutId: Int,
    vm: BaseRecyclerViewVM<in M>?,
    screenReferrer: String = "",
    uri: String = "",
    variableId: Int = BR.vm,
    outerLifecycle: Lifecycle? = null
) : BaseRecyclerViewVH<VB, M>(parent, layoutId, vm, screenReferrer, uri, variableId, outerLifecycle)
