/*
 * Binds a home-feed section into a title plus a horizontal RecyclerView of theme cards, but only
 * when its config is an IndexThemeBean with a non-empty theme list. Each bind sets the title,
 * sends an impression event for the whole list and installs a horizontal layout manager. The first
 * bind builds the card adapter and a spacing decoration. Later binds push the new list into the
 * existing adapter with replaceAll. Tapping a card sends a click event, then opens the inspiration
 * detail screen when the item has a theme, or otherwise routes its URL through RouteManager.
 */
package com.prirevik.fd.kotlin.module.home.vm

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.R
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.HomeFragmentData
import com.prirevik.fd.bean.IndexThemeBean
import com.prirevik.fd.bean.ThemeItemBean
import com.prirevik.fd.databinding.ItemHomeIndexThemeBinding
import com.prirevik.fd.framework.base.adapter.RecyclerAdapter
import com.prirevik.fd.framework.base.adapter.RecyclerAdapterHelper
import com.prirevik.fd.kotlin.module.home.HomeCommonHelper
import com.prirevik.fd.kotlin.module.home.HomeTrackManager
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.PictureUtil

class HomeIndexThemeRecyclerVM : BaseRecyclerViewVM<HomeFragmentData>() {
    override fun bind(data: HomeFragmentData, position: Int) {
        val bean = data.config
        val binding = viewDataBinding as ItemHomeIndexThemeBinding
        binding.tvThemeTitle.text = data.name ?: ""
        // If the config is another type or the list is null or empty, only the title changes, and
        // the RecyclerView keeps whatever it showed before.
        if (bean is IndexThemeBean && bean.themeList.isNullOrEmpty().not()) {
            HomeTrackManager.trackThemeListImpressionEvent(
                screenReferrer,
                uri,
                bean.themeList
            )
            // A fresh horizontal LinearLayoutManager is assigned on every bind and replaces the
            // earlier one.
            val linearLayoutManager = LinearLayoutManager(context)
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            binding.indexThemeContentRv.layoutManager = linearLayoutManager
            val adapter = binding.indexThemeContentRv.adapter
            // A null adapter marks the first bind of this RecyclerView, so the decoration added in
            // this branch is attached once instead of piling up on each rebind.
            if (adapter == null) {
                val themeAdapter =
                    object : RecyclerAdapter<ThemeItemBean>(
                        context,
                        bean.themeList,
                        intArrayOf(R.layout.item_index_theme_item)
                    ) {
                        override fun convert(
                            helper: RecyclerAdapterHelper?,
                            item: ThemeItemBean?
                        ) {
                            if (helper != null && item != null) {
                                helper.setText(R.id.ftv_title, item.subject ?: "")
                                helper.setText(R.id.ftv_view_num, item.view ?: "")
                                // Only the exact string "1" shows the video tag; null or any other
                                // value hides it.
                                helper.setVisible(R.id.iv_video_tag, item.isVideo == "1")
                                PictureUtil.loadImageNoRoundCorner(
                                    context,
                                    item.img,
                                    helper.getView(R.id.iv_img)
                                )
                                helper.itemView.setOnClickListener {
                                    HomeCommonHelper.getRealIdWithHref(item.url ?: "", "")
                                    HomeTrackManager.trackThemeClickEvent(
                                        screenReferrer,
                                        uri,
                                        item.event ?: ""
                                    )
                                    // A non-empty theme takes precedence, so such items never
                                    // reach the URL routing below, and a null URL with no theme
                                    // makes the tap only send the event.
                                    if (item.theme.isNullOrEmpty().not()) {
                                        KActivityUtils.toInspirationDetailActivity(
                                            context,
                                            item.url,
                                            item.isVideo == "1",
                                            item.theme
                                        )
                                    } else {
                                        val url = item.url
                                        if (url != null) {
                                            // Pass the item title along when the link has none
                                            if (!url.contains("title")) {
                                                // For example, url "page?id=3" with title "Spring"
                                                // becomes "page?id=3&title=Spring". The contains
                                                // check matches "title" anywhere in the URL, so any
                                                // link containing that substring is routed
                                                // unchanged.
                                                RouteManager.parseHref(context, item.url + "&title=" + item.title)
                                            } else {
                                                RouteManager.parseHref(context, item.url)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                binding.indexThemeContentRv.addItemDecoration(object :
                    RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        // In LTR the first card gets a 15dp left inset, middle cards 10dp left,
                        // and the last 10dp left plus 15dp right; RTL mirrors these. With three
                        // items, position 2 equals size - 1 and takes the last-item branch. A
                        // single item is position 0 and only gets the first-item inset.
                        if (parent.getChildAdapterPosition(view) == 0) {
                            if (CommonUtil.isRtl(context)) {
                                outRect.left = 0
                                outRect.right = CommonUtil.dip2px(context, 15f)
                            } else {
                                outRect.left = CommonUtil.dip2px(context, 15f)
                                outRect.right = 0
                            }
                        } else if (parent.getChildAdapterPosition(view) == bean.themeList.size - 1) {
                            if (CommonUtil.isRtl(context)) {
                                outRect.left = CommonUtil.dip2px(context, 15f)
                                outRect.right = CommonUtil.dip2px(context, 10f)
                            } else {
                                outRect.left = CommonUtil.dip2px(context, 10f)
                                outRect.right = CommonUtil.dip2px(context, 15f)
                            }
                        } else {
                            if (CommonUtil.isRtl(context)) {
                                outRect.left = 0
                                outRect.right = CommonUtil.dip2px(context, 10f)
                            } else {
                                outRect.left = CommonUtil.dip2px(context, 10f)
                                outRect.right = 0
                            }
                        }
                    }
                })
                // The adapter is attached after the decoration, in the same first-bind branch.
                binding.indexThemeContentRv.adapter = themeAdapter
            } else if (adapter is RecyclerAdapter<*>) {
                // The cast is unchecked because the element type is erased at runtime; replaceAll
                // swaps in this bind's list on the adapter that is already attached.
                @Suppress("UNCHECKED_CAST")
                (adapter as RecyclerAdapter<ThemeItemBean>).replaceAll(bean.themeList)
            }
        }
    }
}
