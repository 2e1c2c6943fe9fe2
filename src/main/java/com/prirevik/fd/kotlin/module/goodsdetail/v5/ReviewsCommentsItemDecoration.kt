/*
 * Sets the side gaps around review cards. Every card gets a 10dp left gap and no right gap. The
 * first card gets 15dp on its leading side and the last card 15dp on its trailing side, with the
 * sides flipped under right-to-left layout.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v5

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.prirevik.fd.bean.Goods
import com.prirevik.fd.databinding.ItemGoodsReviewV4Binding
import com.prirevik.fd.utils.CommonUtil

import kotlin.jvm.internal.Ref

class ReviewsCommentsItemDecoration(private val recyclerView: RecyclerView,
                                    private val model: GoodsDetailModelV5,
                                    private val layoutManager: Ref.ObjectRef<*>,
                                    private val mData: Ref.ObjectRef<*>,
                                    private val goods: Goods,
                                    private val binding: ItemGoodsReviewV4Binding)
    : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = CommonUtil.dip2px(model.mContext, 10f)
        outRect.right = 0


        // In right-to-left layout the first card keeps the default 10dp left gap and gains 15dp on
        // the right.
        if (parent.getChildAdapterPosition(view) == 0) {
            if (CommonUtil.isRtl(recyclerView.context)) {
                outRect.right = CommonUtil.dip2px(model.mContext, 15f)
            } else {
                outRect.left = CommonUtil.dip2px(model.mContext, 15f)
            }
        }

        // The last index comes from the mData list; a null list gives -1, which no position
        // matches. In left-to-right layout a lone card gets 15dp on both sides.
        if (parent.getChildAdapterPosition(view) == ((mData.element as ArrayList<*>?)?.size?.minus(1) ?: -1)) {
            if (CommonUtil.isRtl(recyclerView.context)) {
                outRect.left = CommonUtil.dip2px(model.mContext, 15f)
            } else {
                outRect.right = CommonUtil.dip2px(model.mContext, 15f)
            }
        }
    }
}
