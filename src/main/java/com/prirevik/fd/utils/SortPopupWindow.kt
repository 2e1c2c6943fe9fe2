/*
 * Bottom popup that shows the root view of a binding held in a shared reference.
 */
package com.prirevik.fd.utils

import android.content.Context
import android.view.View
import com.prirevik.fd.databinding.PwSortLayoutBinding
import com.prirevik.fd.widget.BottomPushPopupWindow
import kotlin.jvm.internal.Ref

class SortPopupWindow (private val binding:Ref.ObjectRef<PwSortLayoutBinding>,
                           private val context:Context,
                           popupContext: Context):BottomPushPopupWindow(popupContext){
    override fun generateCustomView(): View {
        // The binding must be set before this runs, or the !! throws.
        return binding.element!!.root
    }

}
