package com.prirevik.fd.utils

import android.view.ViewTreeObserver
import com.prirevik.fd.databinding.DialogGoodsDetailDescriptionBinding

/**
 * Caps the description list at sheetHeight once it has been measured. Add it before the first
 * layout, because it removes itself after running once.
 */
class DescriptionLayoutListener(private val binding: DialogGoodsDetailDescriptionBinding,
                                         private val sheetHeight: Int) : ViewTreeObserver.OnGlobalLayoutListener {

  // Runs once after the first layout and caps the list height at sheetHeight
  override fun onGlobalLayout() {
    // Removed first so the resize below, which triggers another layout, does not call this again.
    binding.descriptionRv.viewTreeObserver.removeOnGlobalLayoutListener(this)
    val height = binding.descriptionRv.measuredHeight
    // Caps at sheetHeight, e.g. measured 900 with sheetHeight 600 gives 600, while 400 stays 400.
    val resultHeight = if (height > sheetHeight) sheetHeight else height
    // Reassigning layoutParams, not only mutating them, makes the view request a new layout.
    binding.descriptionRv.layoutParams = binding.descriptionRv.layoutParams.apply {
      this.height = resultHeight
    }
  }
}
