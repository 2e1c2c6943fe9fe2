/*
 * Loads size chart data for a goods id, flattens it into typed rows and publishes the result as a
 * BusinessStatus through sizecharts. closeClickEvent is fired by SizeChartGroupFragmentV2's back
 * button, so screens sharing this activity-scoped VM can react to it.
 */
package com.prirevik.fd.module.sizechart

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.vm.BaseVM
import com.prirevik.fd.bean.BusinessStatus
import com.prirevik.fd.bean.SizeChart
import com.prirevik.fd.bean.SizeChartAttrItem
import com.prirevik.fd.extensions.runWithLifecycle
import com.prirevik.fd.livedata.SingleLiveEvent
import com.prirevik.fd.utils.CommonUtil
import java.util.ArrayList

class SizeChartVM : BaseVM() {

    /**
     * Kept private and exposed read-only through sizecharts, so only this VM posts results.
     */
    private val sizechartLD = MutableLiveData<BusinessStatus>()

    val closeClickEvent: SingleLiveEvent<Void> = SingleLiveEvent()
    val addCartClickEvent: SingleLiveEvent<Void> = SingleLiveEvent()

    val sizecharts: LiveData<BusinessStatus>
        get() {
            return sizechartLD
        }

    /**
     * Both callbacks use postValue, which is allowed from any thread.
     */
    fun loadSizeCharts(goodsId: Int) {
        KApi.instance.netPageService
            .sizeCharts(goodsId = goodsId)
            .runWithLifecycle(
                bindUntilEvent(Lifecycle.Event.ON_DESTROY),
                { code: Int, msg: String ->
                    CommonUtil.ToastS(msg)
                    // On failure the message is shown as a toast and status 67 is posted with no
                    // data, so observers still receive a result.
                    sizechartLD.postValue(BusinessStatus(67, null))
                }) { sizeChart: SizeChart ->
                val list = convert2Domain(sizeChart)
                // On success the flattened rows are posted with status 66.
                sizechartLD.postValue(BusinessStatus(66, null, list))
            }
    }

    /**
     * Each size group with values becomes a header row (65) carrying its attr_name, or "" when
     * null, then one row (66) per value, then a closing row (67). For example, A with [x, y] and B
     * with [] gives [65 A, 66 x, 66 y, 67]. B is skipped and produces no rows.
     */
    private fun convert2Domain(sizechart: SizeChart): ArrayList<MultiTypeRecyclerItemData> {
        val list = ArrayList<MultiTypeRecyclerItemData>()

        sizechart.size?.forEach {
            if (it.attr_value != null && it.attr_value.isNotEmpty()) {
                list.add(MultiTypeRecyclerItemData(65, SizeChartAttrItem(it.attr_name ?: "", "", "")))
                it.attr_value.forEach { item ->
                    list.add(MultiTypeRecyclerItemData(66, item))
                }
                // The closing row carries only a placeholder object.
                list.add(MultiTypeRecyclerItemData(67, Any()))
            }
        }
        return list
    }

}
