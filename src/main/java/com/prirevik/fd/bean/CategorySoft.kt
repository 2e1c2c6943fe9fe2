/*
 * Wraps an optional CategoryV2 as a multi-type list row whose view type is the constructor's type.
 */
package com.prirevik.fd.bean

import androidx.databinding.ObservableBoolean
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class CategorySoft(
    val type: Int,
    val categoryV2: CategoryV2?
) : Serializable, MultiItemEntity {

    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var select = ObservableBoolean(false)

    override fun getItemType(): Int {
        return type
    }

    companion object {
        var TYPE_CATEGORY = 1
        var TYPE_PROMOTION = 2
    }
}
