/*
 * Wraps an item view in a data-binding view holder that passes its binding, referrer, uri and
 * context to an item view model, then pushes that model into the layout on each bind. The
 * secondary constructor inflates the layout without attaching it to the parent. When an outer
 * lifecycle is given, a VHLifecycleObserver links it to the holder's own registry, and the binding
 * observes the holder.
 */
package com.prirevik.fd.base.vh

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView

import com.prirevik.fd.BR
import com.prirevik.fd.base.PreLoadBindProvider
import com.prirevik.fd.base.lifecycle.VHLifecycleObserver
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.BaseRecyclerViewModel

abstract class BaseRecyclerViewVH<VB : ViewDataBinding, M: BaseRecyclerViewModel>(
    itemView: View,
    vm: BaseRecyclerViewVM<in M>?,
    screenReferrer: String = "",
    uri: String = "",
    variableId: Int = BR.vm,
    outerLifecycle: Lifecycle? = null
) : RecyclerView.ViewHolder(itemView), LifecycleOwner {

    constructor(
        parent: ViewGroup,
        layoutId: Int,
        vm: BaseRecyclerViewVM<in M>?,
        screenReferrer: String = "",
        uri: String = "",
        variableId: Int = BR.vm,
        outerLifecycle: Lifecycle? = null
    ) : this(
        LayoutInflater.from(
            parent.context
        )
            .inflate(
                layoutId,
                parent, false
            ), vm, screenReferrer, uri, variableId, outerLifecycle
    )

    /**
     * Null when itemView has no data-binding layout; every later use of the binding is then
     * skipped through safe calls.
     */
    private var mViewDataBinding: VB? = DataBindingUtil.bind(itemView)

    private var mVariableId = 0

    private var mVM: BaseRecyclerViewVM<in M>? = null

    private lateinit var mLifecycle: LifecycleRegistry

    private var mOuterLifecycle: Lifecycle? = null

    /**
     * The vm fields are filled only when a binding exists; without one, its lateinit fields stay
     * unset.
     */
    init {
        mVM = vm
        mViewDataBinding?.let {
            mVM?.viewDataBinding = it
            mVM?.screenReferrer = screenReferrer
            mVM?.uri = uri
            mVM?.context = it.root.context
        }
        (mVM as? PreLoadBindProvider)?.let {
            mVM?.preLoadBindView(it.bindView)
        }
        mVariableId = variableId
        mOuterLifecycle = outerLifecycle
        register()
    }

    private fun register() {
        // The registry is created even without an outer lifecycle, so getLifecycle never reads an
        // uninitialized lateinit; nothing here advances it in that case.
        mLifecycle = LifecycleRegistry(this)
        mOuterLifecycle?.let {
            it.addObserver(
                VHLifecycleObserver(
                    it,
                    mLifecycle,
                    mVM
                )
            )
            // The binding observes this holder only when an outer lifecycle exists.
            mViewDataBinding?.lifecycleOwner = this
        }
    }

    /**
     * The vm updates its state for the item first; it is then set as mVariableId and pending
     * bindings run at once, so a recycled view shows the new row right away.
     */
    fun bind(data: M, position: Int) {
        mVM?.bind(data, position)
        mViewDataBinding?.setVariable(mVariableId, mVM)
        mViewDataBinding?.executePendingBindings()
    }


    override fun getLifecycle(): Lifecycle {
        return mLifecycle
    }
}
