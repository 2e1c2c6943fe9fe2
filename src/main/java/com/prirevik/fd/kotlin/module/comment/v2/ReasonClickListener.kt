/*
 * Click listener for a reason chip that keeps the chip's binder, its item binding and its possibly
 * null reason.
 */
package com.prirevik.fd.kotlin.module.comment.v2

import android.view.View
import com.prirevik.fd.bean.Reason
import com.prirevik.fd.databinding.ItemFilterItemLayoutBinding

class ReasonClickListener(
    private val binder: CommentOrderListActivityMaterialBinder,
    private val childBinding: ItemFilterItemLayoutBinding,
    private val reason: Reason?
) : View.OnClickListener {

    override fun onClick(v: View?) {
    }

}
