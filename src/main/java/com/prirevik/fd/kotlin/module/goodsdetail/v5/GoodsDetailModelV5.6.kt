package com.prirevik.fd.kotlin.module.goodsdetail.v5

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import com.prirevik.fd.R
import com.prirevik.fd.base.quickpullload.BaseDecorator
import com.prirevik.fd.bean.RecyclerViewVHMapModel
import com.prirevik.fd.bean.SizeDetailModel
import com.prirevik.fd.bean.StyleAttr
import com.prirevik.fd.databinding.ItemSizeLayoutV5Binding
import com.prirevik.fd.extensions.sparseOf
import com.prirevik.fd.kotlin.module.goodsdetail.v5.adapter.GoodsDetailSizeDetailAdapter
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.SizeChartUtils
import org.jetbrains.anko.textColor

class GoodsDetailModelV5 : BaseDecorator() {
    private var isShoe = false
    private var sizeDetailAdapter: GoodsDetailSizeDetailAdapter? = null

    // 尺码详情
    internal fun setupSizeDetail(item: StyleAttr?, sizeDetail: List<SizeDetailModel>?, binding: ItemSizeLayoutV5Binding) {
        // The adapter is built and attached only once; later calls reuse it and just replace its
        // data.
        if (sizeDetailAdapter == null) {
            val map = sparseOf(1 to RecyclerViewVHMapModel(R.layout.item_goods_detail_size_chart_layout, { SizeChartItemFactory() }))
            sizeDetailAdapter = GoodsDetailSizeDetailAdapter(map)
            binding.sizeDetailRv.adapter = sizeDetailAdapter
        }

        var newSizeDetail: MutableList<SizeDetailModel> = mutableListOf()
        val sizeDetailName = SizeChartUtils.getInstance().getSizeChartPrefixByCountryAndSize(item?.value, isShoe)
        // The size-fits preview, when present, is always the first entry, ahead of the supplied
        // details, with '/' removed from its value.
        if (!TextUtils.isEmpty(sizeDetailName)) {
            // 尺码预览
            newSizeDetail.add(SizeDetailModel(CommonUtil.getText(R.string.app_goods_detail_size_fits),
                    sizeDetailName.replace("/", ""), false))
        }
        sizeDetail?.let { newSizeDetail.addAll(it) }

        sizeDetailAdapter?.clear()
        // Two or more entries go to the list; exactly one goes to the single text line as "name
        // value", and none hides both views.
        if (newSizeDetail.size > 1) {
            // Only the last entry is flagged as the end, so isEnd must be set before the list is
            // handed to the adapter.
            newSizeDetail[newSizeDetail.size - 1].isEnd = true

            binding.sizeDetailTv.visibility = View.GONE
            binding.sizeDetailRv.visibility = View.VISIBLE

            // 可能有额外的尺码详情，也可能没有额外的尺码详情，如果多余一个item，判断一下是否显示右侧遮罩
            binding.sizeDetailRv.post(SizeDetailScrollRunnable(binding))

            sizeDetailAdapter?.addData(newSizeDetail)
            // 填充完item后，需要判断一下状态
            binding.sizeDetailRv.scrollToPosition(0)
        } else {
            binding.sizeDetailRv.visibility = View.GONE
            binding.scrollFlag.visibility = View.GONE
            if (newSizeDetail.size == 1) {
                binding.sizeDetailTv.visibility = View.VISIBLE
                binding.sizeDetailTv.text = "${newSizeDetail[0].name} ${newSizeDetail[0].value}"
            } else binding.sizeDetailTv.visibility = View.GONE
        }
    }

    private inner class SizeDetailScrollRunnable(val binding: ItemSizeLayoutV5Binding) : Runnable {
        override fun run() {
            // Runs after layout via post, so widths are measured; the mask shows only when the
            // first child extends past the visible right edge.
            if (binding.sizeDetailRv.scrollX + binding.sizeDetailRv.width < binding.sizeDetailRv.getChildAt(0).width)
                binding.scrollFlag.visibility = View.VISIBLE
            else binding.scrollFlag.visibility = View.GONE
        }
    }

    private fun spanSizeChartStr(spanStr: String, textView: TextView) {
        if (spanStr.contains(":")) {
            val mStyleSpan = StyleSpan(Typeface.BOLD)
            val strSpans = spanStr.split(":")
            val ssb = SpannableString(spanStr)
            val fontColorSpan = ForegroundColorSpan(CommonUtil.getColor(R.color.color_222222))
            // The span covers the label plus the first ':' itself, e.g. "Bust: 90cm" makes the
            // span from 0 to 5 bold and coloured; with an empty label before ':' the text is set
            // plain.
            if (strSpans.isNotEmpty() && strSpans[0].isNotEmpty()) {
                ssb.setSpan(fontColorSpan, 0, strSpans[0].length + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                // 给字体加上粗体
                ssb.setSpan(mStyleSpan, 0, strSpans[0].length + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                textView.text = ssb
            } else {
                textView.text = spanStr
            }
        } else {
            // Without ':' the whole text is bold and coloured, and '/' is stripped.
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            textView.textColor = CommonUtil.getColor(R.color.color_222222)
            textView.text = spanStr.replace("/", "")
        }
    }
}
