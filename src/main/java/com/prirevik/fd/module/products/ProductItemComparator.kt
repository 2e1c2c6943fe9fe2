/*
 * Tells whether an adapter row and a new list entry are the same item by comparing icon and name
 * as PlistRouteSnItem; a different type at either position throws.
 */
package com.prirevik.fd.module.products

import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.bean.PlistRouteSnItem

//对比相同的两个实体bean的方法
class ProductItemComparator(private val adapter: QuickAdp<*, *>, private val list: List<*>) : (Int, Int) -> Boolean {
    override fun invoke(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return (adapter.mDataList[oldItemPosition] as PlistRouteSnItem).icon == (list[newItemPosition] as PlistRouteSnItem).icon
                && (adapter.mDataList[oldItemPosition] as PlistRouteSnItem).name == (list[newItemPosition] as PlistRouteSnItem).name
    }
}
