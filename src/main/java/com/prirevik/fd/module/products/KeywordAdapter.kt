/*
 * Binds the keyword filter row. keywordsAdapter creates a KeywordAdapter and then stores it in the
 * Ref.ObjectRef it was given. This lets each KeywordClickListener later reach the adapter through
 * adapter.element and refill it. On every bind, convert derives an item's selected flag from
 * pl.selectedKeyWords when the list is hosted by a CommonProductsActivity, and attaches a click
 * listener. It then paints the text color and the selection marker from that flag. Selection
 * therefore lives in two places, the presenter's selectedKeyWords and each bean's selected field,
 * and convert keeps them aligned.
 */
package com.prirevik.fd.module.products

import android.content.Context
import android.view.View
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.prirevik.fd.R
import com.prirevik.fd.bean.KeyWordBean
import com.prirevik.fd.databinding.ItemCommonProductsKeyWordV4AdapterBinding
import com.prirevik.fd.framework.base.adapter.Adapter
import com.prirevik.fd.framework.base.adapter.AdapterHelper
import com.prirevik.fd.utils.CommonUtil
import kotlin.jvm.internal.Ref

/**
 * The keyword row's adapter over datas; the adapter keeps a reference to itself so that a click
 * can refill it.
 */
internal fun keywordsAdapter(
    pl: CommonProductsPL<*>, binding: ItemCommonProductsKeyWordV4AdapterBinding, keyWordList: List<KeyWordBean>?,
    context: Context, datas: List<KeyWordBean>?, vararg layoutIdS: Int
): KeywordAdapter {
    // The Ref is empty until also fills it, because the adapter cannot be handed to its own
    // constructor; reads of element before that return null.
    val adapter = Ref.ObjectRef<BaseAdapter?>()
    // A null keyWordList becomes an empty list, and the vararg layout ids become the adapter's
    // types array.
    return KeywordAdapter(pl, binding, adapter, keyWordList ?: emptyList(), context, datas, layoutIdS).also { adapter.element = it }
}

internal class KeywordAdapter(
    val pl: CommonProductsPL<*>,
    val binding: ItemCommonProductsKeyWordV4AdapterBinding,
    val adapter: Ref.ObjectRef<BaseAdapter?>,
    val keyWordList: List<KeyWordBean>,
    context: Context, dataList: List<KeyWordBean>?, types: IntArray?
) : Adapter<KeyWordBean>(context, dataList, types) {
    override fun convert(helper: AdapterHelper?, item: KeyWordBean?) {
        //个别pl.mContext 存在不是activity的类型 注意
        if ((pl.mContext as Fragment).activity is CommonProductsActivity) {
            // Example: with selectedKeyWords "red", the item named "red" gets selected true and
            // every other item false.
            item?.selected = pl.selectedKeyWords == item?.name
            helper?.getView<TextView>(R.id.ftv_size)?.let {
                // Each bind installs a fresh listener holding this row's view, item and helper,
                // replacing the one left on a reused view.
                it.setOnClickListener(KeywordClickListener(it, this, item, helper))
            }
        }
        helper?.setText(R.id.ftv_size, item?.name)
        helper?.getView<TextView>(R.id.ftv_size)?.run {
            // Needs a non-null item with a non-null selected flag. When the host check above
            // fails, the flag keeps whatever value the bean already had.
            isSelected = item!!.selected!!
            //不同颜色状态
            if (isSelected) {
                setTextColor(CommonUtil.getColor(R.color.color_222222))
            } else {
                setTextColor(CommonUtil.getColor(R.color.color_666666))
            }
        }
        //gone of VISIBLE
        helper?.getView<ImageView>(R.id.riv_selected)?.run {
            // The marker follows the same flag as the text color, so both show one state.
            if (item!!.selected!!) {
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
    }
}
