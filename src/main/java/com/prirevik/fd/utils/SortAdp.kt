/*
 * Binds one row of the sort list from its wrapper item.
 */
package com.prirevik.fd.utils

import com.prirevik.fd.bean.FilterSortBeanWrapper
import com.prirevik.fd.databinding.ItemRecyclerSortLayoutBinding
import com.prirevik.fd.extensions.setDrawable

/**
 * 每个sort item 的binding adapter 设置
 */
class SortAdp(private val isSort:Boolean) :(ItemRecyclerSortLayoutBinding, Int, FilterSortBeanWrapper?, Boolean)->Unit {
    override fun invoke(binding: ItemRecyclerSortLayoutBinding, position: Int, t: FilterSortBeanWrapper?, isSelected: Boolean) {
        // A null item leaves the row's binding as it was.
        if(t is FilterSortBeanWrapper){
            binding.module=t
            if(isSort){
                // When isSort is false, only the model is bound and the drawable is left unset.
                binding.sortItemDes.setDrawable(t)
            }
        }
    }

}
