/*
 * Runs an exit dialog whose top image is loaded with Glide from the URL that UrlUtil.refactorUrl
 * builds from img. When the image arrives, the image view's height is resized to keep the
 * picture's aspect ratio, and then img is published to imgUrl. Each button handler closes the
 * dialog through the base class's confirm or dismiss, passing one of the three result codes in the
 * companion object.
 */
package com.prirevik.fd.kotlin.module.luckydraw.vm

import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.prirevik.fd.base.vm.BaseDialogVM
import com.prirevik.fd.databinding.DialogLuckyDrawExitLayoutBinding
import com.prirevik.fd.third.glide.GlideApp
import com.prirevik.fd.utils.UrlUtil

class LuckyDrawExitDialogVM(private val img: String?): BaseDialogVM<DialogLuckyDrawExitLayoutBinding>() {
    var imgUrl = MutableLiveData<String>()

    override fun setup() {
        val root = viewDataBinding.root
        GlideApp.with(root.context).load(UrlUtil.refactorUrl(img))
            .centerCrop().into(object : SimpleTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    viewDataBinding.topImage.apply {
                        // Height is scaled from the current width, e.g. width 600 with a 1200x800
                        // image gives 600*800/1200 = 400; integer division drops any remainder.
                        layoutParams.height = layoutParams.width * resource.intrinsicHeight / resource.intrinsicWidth
                    }
                    // imgUrl stays unset until the image has loaded and the height has been
                    // adjusted.
                    imgUrl.value = img
                }
            })
    }

    fun confirmClick() { confirm(CONFIRM_DISMISS) }

    fun notNowClick() { dismiss(NOT_NOW_DISMISS) }

    fun closeClick() { dismiss(CLOSE_DISMISS) }

    fun innerContainerClick() { }

    fun outerContainerClick() { }

    companion object {
        const val CLOSE_DISMISS = 1
        const val CONFIRM_DISMISS = 2
        const val NOT_NOW_DISMISS = 3
    }
}
