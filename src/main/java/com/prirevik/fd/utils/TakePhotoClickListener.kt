/*
 * Forwards each photo-menu action (take, choose or cancel) to a TakePhotoInterface and then
 * dismisses the PopupWindow held in a Ref.ObjectRef. That reference must be set before any action
 * fires, or the !! throws.
 */
package com.prirevik.fd.utils

import android.widget.PopupWindow

import kotlin.jvm.internal.Ref

/**
 * Description: 关于照相栏 的监听类
 */
class TakePhotoClickListener internal constructor(private val takePhotoInterface: DialogFactory.TakePhotoInterface, private val popupWindow: Ref.ObjectRef<PopupWindow>) : DialogFactory.TakePhotoClick {

    override fun takePhoto() {
        takePhotoInterface.takePhoto()
        popupWindow.element!!.dismiss()
    }

    override fun choosePhoto() {
        takePhotoInterface.choosePhoto()
        popupWindow.element!!.dismiss()
    }

    override fun cancel() {
        takePhotoInterface.cancle()
        popupWindow.element!!.dismiss()
    }
}
