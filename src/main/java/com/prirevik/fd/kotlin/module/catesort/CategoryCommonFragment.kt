/*
 * Shows the category choice as a dialog at the bottom. Rows come from the hosting fragment's
 * CategorySortCommonViewModel, read once when the view is created. Taps arrive through this
 * dialog's own CategoryCommonViewModel.onItemClickLiveData. The observer updates the selection
 * flags, republishes the list and the chosen item to the parent model, then closes the dialog.
 */
package com.prirevik.fd.kotlin.module.catesort

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.R
import com.prirevik.fd.bean.FilterSortBeanWrapper
import com.prirevik.fd.databinding.FragmentCategorycommonBinding
import com.prirevik.fd.databinding.ItemCategorycommonLayoutBinding

/**
 * Category choice dialog of CategorySortCommonFragment, shown when the list has no topic id: lists
 * the parent's categoryDatas; a tap marks that category selected, hands it to the parent's
 * onCategoryItemSelectLD (the list reloads with it) and closes the dialog.
 */
class CategoryCommonFragment : AppCompatDialogFragment() {

    /**
     * Valid from onCreateView on; touching it earlier throws.
     */
    private lateinit var mBinding: FragmentCategorycommonBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_categorycommon, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this dialog, so it only carries this dialog's row taps.
        val vm = ViewModelProviders.of(this).get(CategoryCommonViewModel::class.java)
        // The categories and the selection live in the hosting CategorySortCommonFragment's model.
        val parentVM = parentFragment?.let { ViewModelProviders.of(it).get(CategorySortCommonViewModel::class.java) }
        // With no parent fragment or no categories yet, the list is empty and no tap can arrive.
        val datas = parentVM?.categoryDatas?.value ?: listOf()

        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The adapter keeps this snapshot, so later changes to the parent's categoryDatas do not
        // reach the open dialog.
        mBinding.recyclerView.adapter = CategoryAdapter(vm, datas)

        // Tied to the view lifecycle, so taps stop being handled once the dialog's view is gone.
        vm.onItemClickLiveData.observe(viewLifecycleOwner, Observer { data ->
            data ?: return@Observer
            // Every entry equal to the tapped one is marked selected and all others are cleared.
            // For example, a tap on the second of three entries leaves only that one selected.
            datas.forEach { it.selected = it == data }
            // The same list is set again so the parent's observers see the changed flags.
            parentVM?.categoryDatas?.value = datas
            // Posted, so the parent receives the choice on a later main-thread pass, after the
            // dismiss below has started.
            parentVM?.onCategoryItemSelectLD?.postValue(data)
            // Closing also works after the state has been saved, when a plain dismiss would throw.
            dismissAllowingStateLoss()
        })
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog is shown, so here it is set to full width,
        // content height and bottom gravity.
        dialog?.window?.run {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
        }
    }

    /**
     * Fixed list adapter; it never notifies changes, because the dialog closes on the first tap.
     */
    private class CategoryAdapter(private val vm: CategoryCommonViewModel, private val datas: List<FilterSortBeanWrapper>)
        : RecyclerView.Adapter<CategoryAdapter.VH>() {

        class VH(val binding: ItemCategorycommonLayoutBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
                VH(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_categorycommon_layout, parent, false))

        override fun onBindViewHolder(holder: VH, position: Int) {
            /**
             * Every row binds the same vm, whose onItemClickLiveData is the one tap path observed
             * above.
             */
            holder.binding.vm = vm
            holder.binding.data = datas[position]
            /**
             * Applies the binding at once, so the row is measured with its data rather than a
             * frame later.
             */
            holder.binding.executePendingBindings()
        }

        override fun getItemCount(): Int = datas.size
    }

    companion object {
        /**
         * Takes no arguments; all data comes from the parent fragment's model.
         */
        fun newInstance(): CategoryCommonFragment = CategoryCommonFragment()
    }
}
