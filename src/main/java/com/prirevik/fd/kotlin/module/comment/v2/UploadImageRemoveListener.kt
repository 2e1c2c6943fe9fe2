/*
 * Removes one image from a goods row when its clear button is tapped, then refreshes that row.
 */
package com.prirevik.fd.kotlin.module.comment.v2

import android.view.View

/**
 * 删除已上传的图片
 */
class UploadImageRemoveListener(
    private val binder: CommentUploadImageBinder,
    private val pos: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // 删除图片
        binder.wrapper.commentImageInfoList.removeAt(pos)
        if (binder.wrapper.commentImageInfoList.isEmpty()) {
            binder.wrapper.showErrorTipsCheck = false
        }
        // 刷新
        binder.activity.orderGoodsAdapter?.notifyItemChanged(binder.parentPos)
    }

}
