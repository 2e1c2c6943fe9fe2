/*
 * Bottom push popup that shows the root of a filter layout binding held in a mutable reference.
 */
package com.prirevik.fd.utils

import android.content.Context
import android.view.View
import com.prirevik.fd.databinding.PwKFilterRightLayoutBinding
import com.prirevik.fd.widget.BottomPushPopupWindow
import kotlin.jvm.internal.Ref

class FilterPopupWindow(private val binding: Ref.ObjectRef<PwKFilterRightLayoutBinding>, private val context: Context, applicationContext: Context) :
    BottomPushPopupWindow(applicationContext) {
    /**
     * Reads the reference each time it is called, so it must already hold a binding by then.
     */
    override fun generateCustomView(): View {
        return binding.element.root
    }
}
