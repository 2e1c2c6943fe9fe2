/*
 * Adds horizontal gaps between grid columns in a RecyclerView by giving every item outside the
 * last column a trailing offset of leftRightSpace, on the right in left-to-right layouts and on
 * the left in RTL. Only GridLayoutManager layouts get this offset; with any other layout manager
 * the rect stays as the superclass set it.
 */
package com.prirevik.fd.widget

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.utils.CommonUtil

class GridItemLeftRightItemDecoration : RecyclerView.ItemDecoration {
	var mContext: Context? = null
	var leftRightSpace = 0

	constructor(mContext: Context? = null, leftRightSpace: Int = 0) {
		this.mContext = mContext
		this.leftRightSpace = leftRightSpace
	}

	@Deprecated("Deprecated in Java")
	override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
		super.getItemOffsets(outRect, itemPosition, parent)
	}

	override fun getItemOffsets(
		outRect: Rect,
		view: View,
		parent: RecyclerView,
		state: RecyclerView.State,
	) {
		super.getItemOffsets(outRect, view, parent, state)
		val layoutManager = parent.layoutManager
		if (layoutManager is GridLayoutManager) {
			val position = parent.getChildLayoutPosition(view)
			// 最右侧一列不留间距，其余列在右侧（RTL 时在左侧）留出间距
			val isLastColumn = (position + 1) % layoutManager.spanCount == 0
			val lps = view.layoutParams
			// Direction is judged from the context given to the constructor, not from the parent
			// view.
			if (CommonUtil.isRtl(mContext)) {
				outRect.left = if (isLastColumn) 0 else leftRightSpace
			} else {
				outRect.right = if (isLastColumn) 0 else leftRightSpace
			}
		}
	}
}
