/*
 * Builds a scrolling size-chart page for the category id passed in the arguments, with a
 * description row, a table row and a measurement-picture row. doTransaction first reads the
 * category's chart file from assets through getMeasureDatas, which fills the shared state: mItems
 * holds header and cell entries with spans, mLabels holds measurement-point labels, and mHCount
 * and mRowCount hold the column and row totals. When the table row binds, the labels go into a
 * one-column RecyclerView, and the cells are packed into a GridLayout by a first-fit search over
 * per-row column occupancy. The image row picks a drawable by chart type and shows one dot, label
 * and description per description id, so parsing must finish before the adapter receives its rows.
 */
package com.prirevik.fd.module.sizechart

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.GridLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.common.util.CloseUtils
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseMultiTypeAdp
import com.prirevik.fd.base.adapter.BindingViewHolder
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.databinding.FragmentMeasureBinding
import com.prirevik.fd.databinding.ItemMeasureImageLayoutBinding
import com.prirevik.fd.databinding.ItemMeasureTableLayoutBinding
import com.prirevik.fd.quickrecycler.quickadapter.QuickAdapter
import com.prirevik.fd.utils.CommonUtil
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.Locale

/**
 * 测量图
 */
class MeasureFragment : BaseFragment<FragmentMeasureBinding>() {

    //当前尺码表总列数
    private var mHCount = 0

    //当前尺码表总行数（测量点的总个数之和）
    private var mRowCount = 0

    //尺码表表头、数据
    private val mItems = ArrayList<ItemData>()

    //尺码表测量点
    private val mLabels = ArrayList<ItemData>()

    //每格的宽度
    private var mColumnWidth = CommonUtil.getDimension(R.dimen.px_134).toInt()

    //每格的高度
    private val mColumnHeight = CommonUtil.getDimension(R.dimen.px_64).toInt()

    //布局及各对应类型
    private val mLayoutMap = mapOf(
        VIEW_TYPE_MEASURE_DESC to R.layout.item_measure_desc_layout, //说明
        VIEW_TYPE_MEASURE_TABLE to R.layout.item_measure_table_layout, //尺码表
        VIEW_TYPE_MEASURE_IMAGE to R.layout.item_measure_image_layout, //衣类测量图
        VIEW_TYPE_MEASURE_IMAGE_V2 to R.layout.item_measure_shoes_image_layout //鞋类测量图
    )

    override fun getLayoutResId() = R.layout.fragment_measure

    override fun doTransaction() {
        mBinding.refreshLayout.setEnableRefresh(false)
        mBinding.refreshLayout.setEnableLoadMore(false)

        // Each view type is mapped to its layout through mLayoutMap, and the decorator fills only
        // the table and image rows; the description row is used as inflated.
        val adp = BaseMultiTypeAdp(mContext, mLayoutMap, null)
        adp.mDecorator = { holder, viewType, position, data ->
            if (holder is BindingViewHolder<*>) {
                when (val bindBing = holder.binding) {
                    is ItemMeasureTableLayoutBinding -> {
                        // The table is one mColumnHeight per label row plus a px_50 margin; if
                        // px_64 resolves to 64 and px_50 to 50, then 8 label rows give 8*64+50 =
                        // 562.
                        bindBing.root.layoutParams?.height = mRowCount * mColumnHeight + CommonUtil.getDimension(R.dimen.px_50).toInt()
                        //渲染数据
                        convertLabels(bindBing.rvLabels)
                        convertItems(bindBing.rvItems)
                    }
                    is ItemMeasureImageLayoutBinding -> {
                        // The category id is read again from the arguments and is 0 when absent,
                        // the same default doTransaction uses.
                        showImages(bindBing, arguments?.getInt("extra_bundle_0")?:0)
                    }
                }
            }
        }
        val cateId = arguments?.getInt("extra_bundle_0")?:0
        mBinding.recyclerView.adapter = adp
        //清除之前的数据
        mLabels.clear()
        mItems.clear()
        mRowCount = 0
        //获取尺码表文件对应cateId
        val fileName = CommonUtil.getSizeChartFileName(cateId)
        // With no file for the category, mItems stays empty and the table row still binds, with no
        // cells.
        if (fileName != null) {
            val measureDatas = getMeasureDatas(fileName)
            if (measureDatas.isNotEmpty()) {
                mItems.addAll(measureDatas)
            }
        }
        //调整整个尺码表的总宽度不小于px_900
        if (mColumnWidth * mHCount < CommonUtil.getDimension(R.dimen.px_900) && mHCount != 0) {
            mColumnWidth = (CommonUtil.getDimension(R.dimen.px_900) / mHCount).toInt()
        }
        val itemData = ArrayList<MultiTypeRecyclerItemData>()
        //说明信息
        itemData.add(MultiTypeRecyclerItemData(VIEW_TYPE_MEASURE_DESC, Any()))
        // The Any() payloads are placeholders, because the rows render from fragment state and not
        // from item data.
        itemData.add(MultiTypeRecyclerItemData(VIEW_TYPE_MEASURE_TABLE, Any()))
        //根据鞋类和其他不同的类别显示不同的测量图
        if (CommonUtil.isShoesSizeChart(cateId)) {
            //测量图
            itemData.add(MultiTypeRecyclerItemData(VIEW_TYPE_MEASURE_IMAGE_V2, Any()))
        } else {
            //测量图
            itemData.add(MultiTypeRecyclerItemData(VIEW_TYPE_MEASURE_IMAGE, Any()))
        }
        adp.addAll(itemData)
    }

    private fun showImages(bindBinding: ItemMeasureImageLayoutBinding, cateId: Int) {
        // An unknown chart type matches no branch and leaves the image unchanged.
        when (CommonUtil.getSizeChartType(cateId)) {
            "size_dress" -> bindBinding.ivMeasure.setImageResource(R.drawable.sizechart_dress)
            "size_pants" -> bindBinding.ivMeasure.setImageResource(R.drawable.sizechart_pants)
            "size_shoes" -> bindBinding.ivMeasure.setImageResource(R.drawable.measure_foot)
            "size_skirts" -> bindBinding.ivMeasure.setImageResource(R.drawable.sizechart_skirtsi)
            "size_swimmer" -> bindBinding.ivMeasure.setImageResource(R.drawable.sizechart_swimmer)
            "size_tracksuit" -> bindBinding.ivMeasure.setImageResource(R.drawable.sizechart_tracksuit)
            "size_tshirt" -> bindBinding.ivMeasure.setImageResource(R.drawable.sizechart_tshirt)
            "size_underwear" -> bindBinding.ivMeasure.setImageResource(R.drawable.sizechart_underwear)
            "size_children" -> bindBinding.ivMeasure.setImageResource(R.drawable.measure_kid)
            "size_children_shoes" -> bindBinding.ivMeasure.setImageResource(R.drawable.measure_foot)
        }
        // These three arrays are parallel, so index i addresses one dot, one description and one
        // label together.
        val ivDots = arrayOf(bindBinding.ivDot1, bindBinding.ivDot2, bindBinding.ivDot3, bindBinding.ivDot4, bindBinding.ivDot5, bindBinding.ivDot6)
        val tvDescs = arrayOf(bindBinding.tvDesc1, bindBinding.tvDesc2, bindBinding.tvDesc3, bindBinding.tvDesc4, bindBinding.tvDesc5, bindBinding.tvDesc6)
        val tvLbs = arrayOf(bindBinding.tvLb1, bindBinding.tvLb2, bindBinding.tvLb3, bindBinding.tvLb4, bindBinding.tvLb5, bindBinding.tvLb6)
        // Everything is hidden first, so a rebound view keeps no visibility from an earlier bind.
        for (index in ivDots.indices) {
            ivDots[index].visibility = View.GONE
            tvDescs[index].visibility = View.GONE
            tvLbs[index].visibility = View.GONE
        }
        // Only the first descIds.size slots are shown, in order, each with its resolved text.
        val descIds = CommonUtil.getSizeChartDesc(cateId)
        for (index in descIds.indices) {
            ivDots[index].visibility = View.VISIBLE
            tvDescs[index].visibility = View.VISIBLE
            tvLbs[index].visibility = View.VISIBLE
            tvDescs[index].text = CommonUtil.getText(descIds[index])
        }
    }

    /**
     * 将测量点数据渲染到RecyclerView
     */
    private fun convertLabels(recyclerView: RecyclerView) {
        // The adapter is created once over the mLabels list itself, so later binds only need a
        // refresh.
        if (recyclerView.adapter == null) {
            recyclerView.layoutManager = GridLayoutManager(mContext, 1, GridLayoutManager.VERTICAL, false)
            recyclerView.adapter = object : QuickAdapter<ItemData>(mLabels) {

                override fun getLayoutId(viewType: Int): Int {
                    return R.layout.item_measure_labels_layout
                }

                override fun convert(holder: VH?, data: ItemData?, position: Int) {
                    holder?.setText(R.id.tv_label, data?.label ?: "")
                    holder?.let {
                        it.itemView?.let { itemV ->
                            itemV.layoutParams?.let { params ->
                                if (position == 0) {
                                    // A label's height spans data.row table rows, so it lines up
                                    // with the grid rows it describes; both branches compute the
                                    // same value.
                                    params.height = mColumnHeight * (data?.row ?: 1)
                                } else {
                                    params.height = mColumnHeight * (data?.row ?: 1)
                                }
                            }
                        }
                    }
                }

            }
        } else {
            recyclerView.adapter!!.notifyDataSetChanged()
        }
    }

    /**
     * mcMap maps a grid row to the number of columns already filled in it, which is also the next
     * free column, because each placement fills contiguously from startCol.
     */
    private fun convertItems(gridLayout: GridLayout) {
        // 设置布局管理器的列数
        gridLayout.columnCount = mHCount
        // 记录每一行合并单元格的情况
        val mcMap = HashMap<Int, Int>()
        mItems.forEach { data ->
            // 寻找能容纳该项的起始行
            var row = 0
            // This is a first-fit search: the first row where each of the next data.row rows has
            // room for data.column more columns. If no tested row fits, row ends at mcMap.size, a
            // fresh empty row. Example with mHCount 4: "Size(2,1)" goes to row 0, giving
            // {0:1,1:1}; a (1,3) item fits row 0 at column 1, giving {0:4}; a following 1x1 item
            // fails row 0 (4+1>4) and lands at row 1, column 1.
            loop@ while (row < mcMap.size) { // 只判断0到map的长度的这些行
                val rowEnd = row + data.row // 行扩展的结束的行号
                var r = row
                while (r < rowEnd) { // 判断一个范围内能否容纳下
                    // Rows beyond the map count as empty through the 0 default.
                    val spaceLeft = (mcMap[r] ?: 0) + data.column <= mHCount // 剩余的空间够不够放
                    if (!spaceLeft) {
                        // 不够放, 从下一行重新判断
                        row = r + 1
                        continue@loop
                    }
                    // Reaching the last row of the span without failing means the whole span fits.
                    if (r == row + data.row - 1) {
                        // 都能放
                        break@loop
                    }
                    r++
                }
            }
            // The view is inflated without a parent, so its GridLayout params are set explicitly
            // below.
            val itemView = LayoutInflater.from(mContext).inflate(R.layout.item_measure_labels_layout, null)
            val tvLabel = itemView.findViewById<TextView>(R.id.tv_label)
            tvLabel.text = data.label
            // 给item数据留出位置
            val startCol = mcMap[row] ?: 0
            // The search always ends on a row whose free space fits, or on an empty row, so this
            // only drops items wider than mHCount.
            if (data.column + startCol <= mHCount) {
                val params = GridLayout.LayoutParams(GridLayout.spec(row, data.row), GridLayout.spec(mcMap[row] ?: 0, data.column))
                params.width = mColumnWidth * data.column
                params.height = mColumnHeight * data.row
                itemView.layoutParams = params
                gridLayout.addView(itemView)
                // Records the new occupancy for every row the item spans, so later items skip
                // these columns.
                val newRow = row + data.row
                for (r in row until newRow) {
                    mcMap[r] = startCol + data.column
                }
            }
        }
    }

    /**
     * column is the column span and row is the row span, in grid cells.
     */
    private data class ItemData(val label:String, val column:Int, val row:Int)

    /**
     * 从assets文件读取尺码表内容
     */
    private fun getMeasureDatas(file: String): ArrayList<ItemData> {
        var reader: BufferedReader? = null
        val result = ArrayList<ItemData>()
        try {
            reader = BufferedReader(InputStreamReader(mContext.assets.open(file)))
            var field = ""
            while (true) {
                val line = reader.readLine().trim()
                if (line.isEmpty()) break
                // The count is on the next line; if it does not parse, mHCount keeps its previous
                // value.
                if (TextUtils.equals("count:", line)) {
                    val countStr = reader.readLine()
                    try {
                        mHCount = countStr.toInt()
                    } catch (e: Exception) {
                    }
                } else if (TextUtils.equals("head:", line)) {
                    field = "head"
                } else if (TextUtils.equals("items:", line)) {
                    field = "items"
                } else if (TextUtils.equals("labels:", line)) {
                    field = "labels"
                } else {
                    if (TextUtils.equals(field, "head")) {
                        val start = line.indexOf("(")
                        val end = line.indexOf(")")
                        // A head line without a usable "(...)" group becomes a 1x1 cell whose text
                        // is the whole line.
                        if (start == -1 || end == -1 || end < start + 1) {
                            result.add(ItemData(line, 1, 1))
                            continue
                        }
                        val lastStart = line.lastIndexOf("(")
                        val lastEnd = line.lastIndexOf(")")
                        val head = line.substring(0, start)

                        var hasPost = false
                        // A second parenthesized group marks translation. For "Bust(1,2)(y)", head
                        // is "Bust", post is "y", and the spans "1,2" give
                        // ItemData(getText("Bust") or "Bust", 2, 1).
                        if (lastStart != start && lastStart > start && lastEnd > lastStart) {
                            val post = line.substring(lastStart + 1, lastEnd)
                            hasPost = TextUtils.equals(post.lowercase(Locale.getDefault()), "y")
                        }
                        val headPost =
                            if (hasPost) CommonUtil.getText(head) ?: head else head

                        val spans = line.substring(start + 1, end).split(",")
                        var rowSpan = 1
                        var columeSpan = 1
                        // A missing or non-numeric span defaults to 1.
                        try {
                            rowSpan = spans[0].trim().toInt()
                        } catch (e: Exception) {
                        }
                        try {
                            columeSpan = spans[1].trim().toInt()
                        } catch (e: Exception) {
                        }
                        result.add(ItemData(headPost, columeSpan, rowSpan))
                    } else if (TextUtils.equals(field, "items")) {
                        // Each tab-separated cell is 1x1, so the grid packs them into the next
                        // free columns in reading order.
                        for (col in line.split("\t")) {
                            result.add(ItemData(col, 1, 1))
                        }
                    } else if (TextUtils.equals(field, "labels")) {
                        var start = line.indexOf("(")
                        val end = line.indexOf(")")
                        // A label without parentheses covers one table row.
                        if (start == -1) {
                            mRowCount++
                            mLabels.add(ItemData(line, 1, 1))
                        } else {
                            val lastStart = line.lastIndexOf("(")
                            val lastEnd = line.lastIndexOf(")")
                            val text = line.substring(0, start)
                            var hasPost = false
                            if (lastStart != start && lastStart > start && lastEnd > lastStart) {
                                val post = line.substring(lastStart + 1, lastEnd)
                                hasPost = TextUtils.equals(post.lowercase(Locale.getDefault()), "y")
                            }
                            val labelText =
                                if (hasPost) CommonUtil.getText(text) ?: text else text
                            // The row count lies between the first "(" and the first ")", so
                            // "Waist(2)" adds 2 to mRowCount and makes a label two rows tall.
                            start += 1
                            val labelCountStr = line.subSequence(start, end)
                            var labelCount = 1
                            try {
                                labelCount = labelCountStr.toString().toInt()
                            } catch (e: Exception) {
                            }
                            mRowCount += labelCount
                            mLabels.add(ItemData(labelText, 1, labelCount))
                        }
                    }
                }
            }
        } catch (e: Exception) {
        } finally {
            // The reader is closed whether parsing ended normally or through an exception.
            CloseUtils.closeIO(reader)
        }
        return result
    }

    /**
     * These ids are the view types used as keys in mLayoutMap and in the adapter rows built by
     * doTransaction.
     */
    companion object {
        /**说明*/
        const val VIEW_TYPE_MEASURE_DESC = 65
        /**尺码表*/
        const val VIEW_TYPE_MEASURE_TABLE = 66
        /**衣类测量图*/
        const val VIEW_TYPE_MEASURE_IMAGE = 68
        /**鞋类测量图*/
        const val VIEW_TYPE_MEASURE_IMAGE_V2 = 69
    }

}
