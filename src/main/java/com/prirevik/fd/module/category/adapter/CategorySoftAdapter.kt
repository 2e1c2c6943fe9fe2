/*
 * Adapter that shows a list of CategorySoft items in the item_category_sort_name layout. Each row
 * is filled through data binding rather than by setting views in code.
 */
package com.prirevik.fd.module.category.adapter

import android.content.Context
import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.bean.CategorySoft
import com.prirevik.fd.databinding.ItemCategorySortNameBinding
import com.prirevik.fd.widget.adapter.BaseBindingViewHolder
import com.prirevik.fd.widget.adapter.BaseDataBindingAdapter

class CategorySoftAdapter(context: Context?, data: ArrayList<CategorySoft>?) :
    BaseDataBindingAdapter<CategorySoft, ItemCategorySortNameBinding>(R.layout.item_category_sort_name, data) {


    override fun convert(b: ItemCategorySortNameBinding?, item: CategorySoft?) {
        // Hands the item to the layout's categorySoft variable so the layout's own bindings render
        // it. A null binding leaves the row untouched.
        b?.setVariable(BR.categorySoft, item)
    }

    override fun onBindViewHolder(
        holder: BaseBindingViewHolder<ItemCategorySortNameBinding>,
        position: Int,
        payloads: List<Any>
    ) {
        super.onBindViewHolder(holder, position, payloads)
        val colleWt = data[position] as CategorySoft
    }
}
