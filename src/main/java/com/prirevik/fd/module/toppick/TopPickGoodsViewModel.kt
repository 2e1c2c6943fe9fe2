/*
 * Holds the state of a two-tab goods list, "hot selling" and "top rated". getTopPickGoodsData
 * fetches one page for a type until ON_DESTROY, then clears loadingLD and posts either the page or
 * null. Each tab click handler logs a statistic. When the tab actually changes, it resets curPage,
 * swaps the selectedLD flags, updates allTabType and raises loadingLD. Goods and add-to-cart
 * clicks are forwarded as one-shot SingleLiveEvent values.
 */
package com.prirevik.fd.module.toppick

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData

import com.prirevik.fd.R
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.vm.BaseVM
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.TopPickGoodsList
import com.prirevik.fd.bean.TopPickTabBean
import com.prirevik.fd.extensions.runWithLifecycle
import com.prirevik.fd.livedata.SingleLiveEvent
import com.prirevik.fd.statistic.StatisticServices
import com.prirevik.fd.utils.CommonUtil

class TopPickGoodsViewModel : BaseVM() {
    val topPickGoodsListLD: MutableLiveData<TopPickGoodsList?> by lazy {
        MutableLiveData<TopPickGoodsList?>()
    }


    fun getTopPickGoodsData(route_sn: String?, page: Int, type: String? = null) {
        runWithLifecycle(
            KApi.getInstance().netPageService.getTopPickGoodsData(page = page,
                type = type, route_sn = route_sn),
            bindUntilEvent(Lifecycle.Event.ON_DESTROY),
            { _, _ ->
                loadingLD.value = false
                // A failed request posts null instead of keeping the previous list, so observers
                // must handle null as the error case.
                topPickGoodsListLD.postValue(null)
            },
            {
                loadingLD.value = false
                topPickGoodsListLD.postValue(it)
            }
        )
    }

    val addCartClick = SingleLiveEvent<Goods>()
    fun onAdd2CartClick(goods: Goods){
        addCartClick.postValue(goods)
    }

    val goodsClickLD = SingleLiveEvent<Goods>()
    fun onGoodsClick(goods: Goods) {
        goodsClickLD.postValue(goods)
    }

    val loadingLD = SingleLiveEvent<Boolean>()

    //各个页面加载分页时使用
    var curPage = 1
    /**
     * Null selects hot selling and "topRated" selects top rated; it starts as null to match the
     * first tab being selected.
     */
    val allTabType: MutableLiveData<String?> by lazy { MutableLiveData(null) }
    /**
     * The tab click handlers address these entries by index, so index 0 must stay hot selling and
     * index 1 top rated.
     */
    val topPickTabBeans: Array<TopPickTabBean> by lazy {
        arrayOf(
            TopPickTabBean(CommonUtil.getText(R.string.flash_sale_list_hot_selling)).apply {
                selectedLD.value = true
            },
            TopPickTabBean(CommonUtil.getText(R.string.app_toppicks_top_rated))
        )
    }
    fun onHotSellingClick() {
        StatisticServices.getInstance().topPickStatisticService.newClickEvent("hotselling")
        // Null or empty already means hot selling, so repeated clicks leave the current page and
        // selection untouched.
        if (!allTabType.value.isNullOrEmpty()) {
            curPage = 1
            topPickTabBeans[0].selectedLD.value = true
            topPickTabBeans[1].selectedLD.value = false
            allTabType.value = null
            loadingLD.value = true
        }
    }
    fun onTopRatedClick() {
        StatisticServices.getInstance().topPickStatisticService.newClickEvent("toprated")
        // Acts only when the type is not already "topRated"; for example, two taps in a row reset
        // curPage just once.
        if (allTabType.value != "topRated") {
            curPage = 1
            topPickTabBeans[0].selectedLD.value = false
            topPickTabBeans[1].selectedLD.value = true
            allTabType.value = "topRated"
            loadingLD.value = true
        }
    }
}
