/*
 * Click handler that dismisses the popup held in the shared reference, and does nothing if the
 * reference is still null.
 */
package com.prirevik.fd.utils

import android.view.View
import android.widget.PopupWindow
import kotlin.jvm.internal.Ref

/**
 * 弹窗事件的listener
 */
class SortPopupDismissClickListener(private val popupWindow: Ref.ObjectRef<PopupWindow>):View.OnClickListener{
    override fun onClick(v: View?) {
        popupWindow.element?.dismiss()
    }
}
