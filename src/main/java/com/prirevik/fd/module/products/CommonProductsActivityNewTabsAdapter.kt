/*
 * Binds the row of little-type navigation tabs. Each cell shows the item's name and image, opens
 * the item's page through RouteManager when tapped, and is drawn as selected when its param
 * contains the current routeSn. The activity supplies the context for both image loading and
 * routing.
 */
package com.prirevik.fd.module.products

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.prirevik.fd.R
import com.prirevik.fd.bean.LittleTypeListItem
import com.prirevik.fd.framework.base.adapter.RecyclerAdapter
import com.prirevik.fd.framework.base.adapter.RecyclerAdapterHelper
import com.prirevik.fd.framework.utils.GlideUtils
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.utils.UrlUtil

class CommonProductsActivityNewTabsAdapter(
        private val activity: CommonProductsActivity,
        private val routeSn: String?,
        private val littleTypeList: ArrayList<LittleTypeListItem>,
        context: Context,
        dataList: MutableList<LittleTypeListItem>?,
        layoutIds: IntArray
) : RecyclerAdapter<LittleTypeListItem>(context, dataList, layoutIds) {
    override fun convert(helper: RecyclerAdapterHelper?, item: LittleTypeListItem?) {
        helper?.let {
            // Because of toString(), a null item or null name is shown as the text "null".
            helper.setText(R.id.ftv_title, item?.name.toString())

            GlideUtils.loadImage(activity.mContext, UrlUtil.refactorUrl(item?.img), helper.getView(R.id.riv_nav_img) as ImageView)

            helper.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The route is built as the page followed by "&isActivity=" and the flag, and
                    // a null page or flag is written as "null".
                    RouteManager.parseHref(activity.mContext, item?.page.toString() + "&isActivity=" + item?.isActivity.toString())
                }
            })

            /*选中逻辑*/
            val titleView = helper.getView(R.id.ftv_title) as TextView
            val param = item?.param
            // A cell is unselected only when param is non-null and lacks routeSn. A null param or
            // null item shows as selected. Example: param "sn=12&x" with routeSn "12" is selected.
            // A null routeSn is searched for as the text "null".
            if (param != null && !param.contains(routeSn.toString())) {
                helper.setVisible(R.id.riv_nav_img_selected, false)
                // Assigning flags replaces every paint flag, which clears an underline left on a
                // recycled view by an earlier selected binding.
                titleView.paint.flags = Paint.ANTI_ALIAS_FLAG
                titleView.typeface = Typeface.DEFAULT
            } else {
                helper.setVisible(R.id.riv_nav_img_selected, true)
                // The selected state adds an underline, plus a bold typeface, on top of
                // anti-aliasing.
                titleView.paint.flags = Paint.UNDERLINE_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                titleView.typeface = Typeface.DEFAULT_BOLD
            }
        }
    }
}
