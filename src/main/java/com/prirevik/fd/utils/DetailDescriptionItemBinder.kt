/*
 * Binds one product-description row as a singleton function object; of the row binding, position,
 * item and flag it gets, only the binding and item are used.
 */
package com.prirevik.fd.utils

import android.view.View
import com.prirevik.fd.bean.ProductDescription
import com.prirevik.fd.databinding.ItemDetailDescriptionBinding

internal object DetailDescriptionItemBinder : (ItemDetailDescriptionBinding, Int, ProductDescription?, Boolean) -> Unit {
  override fun invoke(childBinding: ItemDetailDescriptionBinding, position: Int, description: ProductDescription?, flag: Boolean) {
    // A null item leaves the row showing whatever it was last bound to.
    description?.let {
      childBinding.module = it
      // Hide the value text when there is nothing to show
      childBinding.desValue.visibility = if (it.value.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
  }
}
