/*
 * Removes the image at pos from the owner wrapper's list, then refreshes the image grid and the
 * parent row at parentPos.
 */
package com.prirevik.fd.kotlin.module.inquiries

import android.view.View
import com.prirevik.fd.base.quickpullload.QuickPullLoadFrag

class UploadImageRemoveListener(
    val owner: UploadImageAdapter,
    val pos: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        owner.wrapper.commentImageInfoList?.removeAt(pos)
        val isEmpty = owner.wrapper.commentImageInfoList?.isEmpty()
        // A null list skips removeAt, but here !! throws NullPointerException.
        if (isEmpty!!) {
            owner.wrapper.showErrorTipsCheck = false
        }
        owner.imageRecyclerView.adapter?.notifyDataSetChanged()
        (owner.outer.mContext as QuickPullLoadFrag).mQucikPullLoadManager?.mAdp?.notifyItemChanged(owner.parentPos)
    }

}
