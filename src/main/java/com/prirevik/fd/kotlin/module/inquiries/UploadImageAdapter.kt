/*
 * Binds one uploaded-image row by showing the picture, wiring its clear button to
 * UploadImageRemoveListener with the row index, and showing or hiding a status overlay that
 * depends on the file's upload status.
 */
package com.prirevik.fd.kotlin.module.inquiries

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.R
import com.prirevik.fd.bean.CommentFileInfoWrapper
import com.prirevik.fd.bean.FileStatusFailed
import com.prirevik.fd.bean.FileStatusSuccess
import com.prirevik.fd.bean.FileStatusUploading
import com.prirevik.fd.bean.Ticket
import com.prirevik.fd.databinding.ItemCommentListImagesBinding
import com.prirevik.fd.extensions.setVisibilityOnce
import com.prirevik.fd.utils.CommonUtil

class UploadImageAdapter(

    val outer: InquiriesV2PL<*>,
    val wrapper: Ticket,
    val imageRecyclerView: RecyclerView,
    val parentPos: Int
) : (ItemCommentListImagesBinding, Int, CommentFileInfoWrapper?, Boolean) -> Unit {

    override fun invoke(
        binding: ItemCommentListImagesBinding,
        index: Int,
        data: CommentFileInfoWrapper?,
        isFirst: Boolean
    ) {
        // A null item returns without touching the binding, so the view keeps whatever it last
        // displayed.
        data?.let { info ->

            binding.apply {

                ivImage.setImageURI(info.picUri)
                // A new listener is set on every bind and replaces the previous one, so a recycled
                // view removes the index it now shows.
                ivClear.setOnClickListener(UploadImageRemoveListener(this@UploadImageAdapter, index))

                // Failed and uploading both show the status group with their own message, and
                // success hides it, so a finished upload loses its overlay when rebound.
                when (val fileStatus = info.fileStatus) {
                    is FileStatusFailed -> {
                        tvStatusTips.text = CommonUtil.getText(R.string.order_image_upload_failed)
                        groupImageStatus.setVisibilityOnce(View.VISIBLE)
                    }
                    is FileStatusUploading -> {
                        tvStatusTips.text = CommonUtil.getText(R.string.order_image_uploading)
                        groupImageStatus.setVisibilityOnce(View.VISIBLE)
                    }
                    is FileStatusSuccess -> {
                        groupImageStatus.setVisibilityOnce(View.GONE)
                    }
                }
            }
        }
    }
}
