/*
 * Toggles a keyword filter when a keyword is tapped. First all filter params are reset. Then the
 * item is either deselected (empty keyword sent to the view model) or selected (its param sent).
 * The clicked row is restyled in place, and the adapter is refilled from the list kept in the
 * binding root's tag. Any exception in that block is swallowed, so the click tracking that follows
 * always runs. Tracking sends the keyword id cut at its first '-', the route sn, the param and the
 * row position plus one.
 */
package com.prirevik.fd.module.products

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.prirevik.fd.R
import com.prirevik.fd.base.quickpullload.QuickPullLoadFrag
import com.prirevik.fd.bean.KeyWordBean
import com.prirevik.fd.framework.base.adapter.Adapter
import com.prirevik.fd.framework.base.adapter.AdapterHelper
import com.prirevik.fd.utils.CommonUtil

internal class KeywordClickListener(
    private val textView: TextView,
    private val keywordAdapter: KeywordAdapter,
    private val item: KeyWordBean?,
    private val helper: AdapterHelper?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val pl = keywordAdapter.pl
        try {
            pl.mViewModel?.resetAllParams() //重置所有筛选参数的状态
            // The list comes from the root view's tag, not from the adapter's keyWordList. If the
            // tag is null or not a list, the cast throws and the catch skips the toggle after the
            // reset has already run.
            val keyWordList = keywordAdapter.binding.root.tag as List<KeyWordBean>
            if (item?.selected == true) { //已经是选中状态下的 取消选中
                pl.selectedKeyWords = ""
                item.selected = false
                pl.mViewModel?.onKeyWordItemClick("")
            } else {
                // Only this bean's flag is set here. Other beans get their flags recomputed from
                // selectedKeyWords when convert binds them again.
                pl.selectedKeyWords = item?.name
                item?.selected = true
                pl.mViewModel?.onKeyWordItemClick(item?.param)
            }
            // The clicked row's color and marker are set directly with the same rules convert
            // uses.
            textView.apply {
                if (item?.selected!!) {
                    setTextColor(CommonUtil.getColor(R.color.color_222222))
                } else {
                    setTextColor(CommonUtil.getColor(R.color.color_666666))
                }
            }

            helper?.getView<ImageView>(R.id.riv_selected)?.run {
                if (item?.selected!!) {
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }

            (keywordAdapter.adapter.element as? Adapter<KeyWordBean>)?.replaceAll(
                keyWordList
            )

        } catch (e: Exception) {
        }

        // A null id becomes "".
        var e_id = item?.id ?: ""

        try {
            var arr: Array<String>?
            // id 带有 "-" 时只取第一段
            if (e_id.contains("-")) {
                // split always returns at least one element, so arr[0] exists. Example: "12-3"
                // becomes "12", while "12" stays "12".
                arr = e_id.split("-").toTypedArray()
                e_id = arr[0]
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        //埋点点击
        var preScreenName = pl.referrer
        var currentScreenName = pl.uri
        // The screen names resolve the same way as in the product click listeners.
        if (pl.mContext is QuickPullLoadFrag) {
            if ((pl.mContext as Fragment).activity is CommonProductsActivity) {
                preScreenName =
                    ((pl.mContext as Fragment).activity as CommonProductsActivity).screenReferrer
                currentScreenName =
                    ((pl.mContext as Fragment).activity as CommonProductsActivity).uri()
            }
        }
        // helper!! throws when the listener was made with a null helper. Null mRouteSn or param is
        // sent as "". A helper position of 2 is reported as "3".
        ProductTrackManager.trackKeywordsClickEvent(
            preScreenName,
            currentScreenName, e_id,
            pl.mRouteSn ?: "",
            item?.param ?: "",
            (helper!!.position + 1).toString()
        )
    }
}
