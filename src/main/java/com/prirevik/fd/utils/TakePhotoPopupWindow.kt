/*
 * Bottom popup for choosing a picture; it shows the root view of a binding held in a shared
 * reference.
 */
package com.prirevik.fd.utils

import android.app.Activity
import android.content.Context
import android.view.View
import com.prirevik.fd.databinding.ChoosePictureLayoutNewBinding
import com.prirevik.fd.widget.BottomPushPopupWindow
import kotlin.jvm.internal.Ref

/**
 * 选择图片的底部弹出窗口
 */
class TakePhotoPopupWindow (private val binding:Ref.ObjectRef<ChoosePictureLayoutNewBinding>,
                            private val activity: Activity,
                            context: Context):BottomPushPopupWindow(context){
    override fun generateCustomView(): View {
        // The reference must hold a binding before this runs, or the !! throws.
        return binding.element!!.root
    }
}
