/*
 * Binds one image cell in a goods row's upload grid. It shows the picked image, wires the clear
 * button to a remover that knows this binder and the cell index, and shows a status tip from the
 * file's upload state. The binder carries the row's wrapper and adapter position, so a removal can
 * edit that row's image list and refresh the row.
 */
package com.prirevik.fd.kotlin.module.comment.v2

import android.view.View
import com.prirevik.fd.R
import com.prirevik.fd.bean.CommentFileInfoWrapper
import com.prirevik.fd.bean.CommentOrderGoodsWrapper
import com.prirevik.fd.bean.FileStatusFailed
import com.prirevik.fd.bean.FileStatusSuccess
import com.prirevik.fd.bean.FileStatusUploading
import com.prirevik.fd.databinding.ItemCommentListImagesBinding
import com.prirevik.fd.extensions.setVisibilityOnce
import com.prirevik.fd.utils.CommonUtil

class CommentUploadImageBinder(
    val activity: CommentOrderListActivity,
    val wrapper: CommentOrderGoodsWrapper,
    val parentPos: Int
) : (ItemCommentListImagesBinding, Int, CommentFileInfoWrapper?, Boolean) -> Unit {

    override fun invoke(
        binding: ItemCommentListImagesBinding,
        index: Int,
        fileInfoWrapper: CommentFileInfoWrapper?,
        isSelected: Boolean
    ) {
        // A null item leaves the cell's views as they were.
        if (fileInfoWrapper is CommentFileInfoWrapper) {
            binding.ivImage.setImageURI(fileInfoWrapper.picUri)
            // 点击关闭
            binding.ivClear.setOnClickListener(UploadImageRemoveListener(this, index))
            // 上传状态
            fileInfoWrapper.fileStatus.let {
                // Failed and uploading show the tip group with matching text. Success hides the
                // group and leaves the tip text unchanged. Any other status changes nothing.
                when (it) {
                    is FileStatusFailed -> {
                        binding.tvStatusTips.text =
                            CommonUtil.getText(R.string.order_image_upload_failed)
                        binding.groupImageStatus.setVisibilityOnce(View.VISIBLE)
                    }
                    is FileStatusUploading -> {
                        binding.tvStatusTips.text =
                            CommonUtil.getText(R.string.order_image_uploading)
                        binding.groupImageStatus.setVisibilityOnce(View.VISIBLE)
                    }
                    is FileStatusSuccess -> {
                        binding.groupImageStatus.setVisibilityOnce(View.GONE)
                    }
                }
            }
        }
    }

}
