/*
 * Bottom pop-up window that takes its content from a shared reference: generateCustomView returns
 * the root of the add-to-cart layout binding held in binding.element, so that binding must be set
 * before the window builds its view.
 */
package com.prirevik.fd.utils

import android.content.Context
import android.view.View

import com.prirevik.fd.databinding.KGoodsDetailAdd2cartPwLayoutBinding
import com.prirevik.fd.widget.BottomPushPopupWindow
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

import kotlin.jvm.internal.Ref

class AddcartPopupWindow(
    private val binding: Ref.ObjectRef<KGoodsDetailAdd2cartPwLayoutBinding>,
    private val activity: RxAppCompatActivity,
    context: Context
) :
    BottomPushPopupWindow(context) {
    override fun generateCustomView(): View {
        return binding.element.root
    }
}
