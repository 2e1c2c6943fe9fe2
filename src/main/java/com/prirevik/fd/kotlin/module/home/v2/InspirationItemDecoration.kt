/*
 * Gives inspiration grid items after adapter position 0 a px_15 margin on one side and a px_43
 * margin on the other, chosen by column and swapped for right-to-left layouts.
 */
package com.prirevik.fd.kotlin.module.home.v2

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.R
import com.prirevik.fd.utils.CommonUtil

/*
 * Inspiration's ItemDecoration
 * For item view margins
 */
class InspirationItemDecoration(
        var topPicksSpanCount: Int,
        var context: Context
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Position 0 gets no offsets, but the column count below still uses position plus one from
        // the adapter start.
        if(parent.getChildAdapterPosition(view) == 0){
            return
        }
        //Margins depend on the column of the item
        when ((parent.getChildAdapterPosition(view) + 1)% topPicksSpanCount) {
            0 -> {
                //setLeft
                if (CommonUtil.isRtl(context)) {
                    outRect.left = CommonUtil.getDimension(R.dimen.px_15).toInt()
                    outRect.right = CommonUtil.getDimension(R.dimen.px_43).toInt()
                } else {
                    outRect.left = CommonUtil.getDimension(R.dimen.px_43).toInt()
                    outRect.right = CommonUtil.getDimension(R.dimen.px_15).toInt()
                }
            }
            1 -> {
                //setRight
                if (CommonUtil.isRtl(context)) {
                    outRect.left = CommonUtil.getDimension(R.dimen.px_43).toInt()
                    outRect.right = CommonUtil.getDimension(R.dimen.px_15).toInt()
                } else {
                    outRect.left = CommonUtil.getDimension(R.dimen.px_15).toInt()
                    outRect.right = CommonUtil.getDimension(R.dimen.px_43).toInt()
                }
            }
        }
    }

}
