/*
 * Spaces list items by adapter position. Every item gets 10dp on the right and nothing on the
 * left. The first item gets px_43 on its left and the last gets px_43 on its right, and in
 * right-to-left layouts these two sides are swapped.
 */
package com.prirevik.fd.kotlin.module.home.v2

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.R
import com.prirevik.fd.utils.CommonUtil
import com.scwang.smartrefresh.layout.util.DensityUtil

/*
 * Outfit's ItemDecoration
 * For item view margins
 */
class OutfitItemDecoration(
        var context: Context,
        var size: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        //First and last items get a wider outer margin
        outRect.right = DensityUtil.dp2px(10f)
        outRect.left = 0
        if(parent.getChildAdapterPosition(view) == 0){
            if (CommonUtil.isRtl(context)) {
                outRect.right = context.resources.getDimension(R.dimen.px_43).toInt()
            } else {
                outRect.left = context.resources.getDimension(R.dimen.px_43).toInt()
            }
        }else if(parent.getChildAdapterPosition(view) == size-1){
            if (CommonUtil.isRtl(context)) {
                outRect.left = context.resources.getDimension(R.dimen.px_43).toInt()
            } else {
                outRect.right = context.resources.getDimension(R.dimen.px_43).toInt()
            }
        }
    }

}
