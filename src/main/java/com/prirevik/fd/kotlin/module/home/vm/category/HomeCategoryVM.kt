/*
 * Binds one category tile: it stores the data in LiveData for the layout and for clicks, pushes
 * the title right by a fixed fraction of the tile width, and centers the title when its text is
 * wider than the view's set width.
 */
package com.prirevik.fd.kotlin.module.home.vm.category

import android.view.Gravity
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData

import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.CommonExtraData
import com.prirevik.fd.databinding.ItemHomeCategoryItemLayoutBinding
import com.prirevik.fd.kotlin.module.home.HomeTrackManager
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.utils.CommonUtil

class HomeCategoryVM : BaseRecyclerViewVM<CommonExtraData>() {
    var model: MutableLiveData<CommonExtraData> = MutableLiveData()

    override fun bind(data: CommonExtraData, position: Int) {
        model.value = data

        val binding = viewDataBinding as ItemHomeCategoryItemLayoutBinding
        val titleTV = binding.title

        val layoutParams = titleTV.layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            // Uses the root's own width when one is set; otherwise half of the screen width minus
            // 38dp, e.g. 1080px at density 3 gives (1080 - 114) / 2 = 483px and a margin of about
            // 244px.
            val originW = if (binding.root.layoutParams.width > 0) binding.root.layoutParams.width
            else (CommonUtil.getScreenWidth() - CommonUtil.dip2px(titleTV.context, 38F)) / 2

            // left margin as a fraction of the item width
            val percent = 0.50595236F
            layoutParams.leftMargin = (originW * percent).toInt()
        }

        // A layoutParams width of WRAP_CONTENT or MATCH_PARENT is negative, so in those cases any
        // text, even an empty one, counts as wider and the title is centered.
        val isShowCenter = titleTV.paint.measureText(data.title) > titleTV.layoutParams.width
        titleTV.gravity = if (isShowCenter) Gravity.CENTER else Gravity.CENTER_VERTICAL or Gravity.LEFT
    }

    fun contentClick() {
        // Does nothing until bind has stored a value in model.
        model.value?.let { it ->
            RouteManager.parseIntentHref(viewDataBinding.root.context, it)
            HomeTrackManager.trackCategoryBannerClickEvent(screenReferrer, uri, model.value?.event ?: "")
        }
    }
}
