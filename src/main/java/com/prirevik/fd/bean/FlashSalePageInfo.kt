/*
 * Page info for a timed-sale block: paging, a DataBean of goods with a countdown, tag colors, a
 * banner and sort/type choice lists. DataBean records the second it was created and takes the sale
 * length as end minus start. Each call to onTimeChanged recomputes the time left and writes hours,
 * minutes and seconds into observable fields for binding. Once nothing remains it zeroes them and
 * runs the given callback.
 */
package com.prirevik.fd.bean

import androidx.databinding.ObservableField

/**
 * 限时好价pageInfo bean
 */
class FlashSalePageInfo : BaseHomeConfig() {

    var paging: Paging? = null
    var data: DataBean? = null
    var tagBackground: String? = null
    var tagTextColor: String? = null
    var banner: CommonBannerData? = null
        private set
    var topProductType: FilterSortBean? = null
        private set

    val filter_sort: ArrayList<FilterSortBean> = arrayListOf()
    val typeList: ArrayList<FilterSortBean> = arrayListOf()
    val is_square: Boolean? = false

    class DataBean : BaseRecyclerViewModel() {
        var goodsList: List<Goods>? = null
        var now = 0
        var sg: String? = null
        var start: Long = 0 //start time
        var end: Long? = 0 //end time
        //倒计时
        val timeH = ObservableField("00")
        val timeM = ObservableField("00")
        val timeS = ObservableField("00")
        private var createTime = System.currentTimeMillis() / 1000

        /**
         * timestamp单位s 服务器time
         */
        private fun getRemainTime(): Long {
            val nowTime = System.currentTimeMillis() / 1000 - createTime
            // A null end counts as the current second, so the limit becomes now minus start.
            val limitTime = (end ?: (System.currentTimeMillis() / 1000)) - start
            // E.g. start 1000, end 4600, 600 s since creation: limit 3600, remaining 3000.
            return if (nowTime >= limitTime) 0 else (limitTime - nowTime)
        }

        /**
         * 外部倒计时回调事件
         */
        fun onTimeChanged(f: () -> Unit) {
            val remainTime = getRemainTime()
            if (remainTime <= 0) {
                timeH.set("00")
                timeM.set("00")
                timeS.set("00")
                f.invoke()
            } else {
                second2Time(remainTime) { h, m, s ->
                    timeH.set(if (h.toInt() > 99) "..." else h)
                    timeM.set(m)
                    timeS.set(s)
                }
            }
        }

        override fun getItemViewType(): Int {
            return 1060
        }


    }
}
