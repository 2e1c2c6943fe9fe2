/*
 * Holds the state of a top filter bar: selected filter tokens, a sort token, min/max price tokens
 * and toggled colour variants, and rebuilds the panel data from them. init seeds that state from a
 * slash-separated parameter string and optional sort JSON, and loadFilters then either builds a
 * sort-only group locally or requests filter groups by routeSn. The selection is joined back into
 * a slash-separated string that is posted to mFilterResult. The click handlers change the shared
 * sets and then call loadFilters, onApplyClick or both. Observers read the results through the
 * LiveData getters.
 */
package com.prirevik.fd.module.filter

import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.vm.BaseVM
import com.prirevik.fd.bean.FilterAttributeBean
import com.prirevik.fd.bean.FilterBean
import com.prirevik.fd.bean.FilterSortBean
import com.prirevik.fd.extensions.runWithLifecycle
import com.prirevik.fd.utils.JSONUtils

/**
 * 筛选器VM，用来管理顶部筛选器
 */
class TopFilterVM : BaseVM() {
    /******************************************** 输入属性 ***********************************************/
    // 页面routeSn
    var routeSn: String? = null
    // 分类类型
    var filter: String? = null
    // 筛选参数
    var filterParams: String? = null
    // 是否需要刷新
    private var needRefresh = false
    // 控制面板显示
    var topFilterShow = false

    /**************************************** 搜索页的数据填充 ***********************************************/
    private val mFilterParamsLD = MutableLiveData<ArrayList<FilterAttributeBean>>()
    /**
     * Selected filter tokens other than sort and price; being a hash set, re-adding a token is a
     * no-op and the join order is not the order of selection.
     */
    private val mSelFilterParams = hashSetOf<String>()
    /**
     * When non-empty, this list switches loadFilters to the local sort-only path and no request is
     * made.
     */
    private var mSortBeans: ArrayList<FilterSortBean>? = null

    /******************************************* 结果返回 ************************************************/
    private val mFilterResult = MutableLiveData<String>()
    private val mFilterClickLitener = MutableLiveData<Boolean>()
    /**
     * Only non-null values are appended when the result string is built, so null and "" both add
     * no text.
     */
    private var mSortParams: String? = null
    /**
     * Keyed "pmin" and "pmax"; the values keep their prefix, for example "pmin10", which is how
     * they are written back into the parameter string.
     */
    val mSelPriceParams = hashMapOf<String, String>()
    /**
     * Colour variants, toggled by onItemClick; only one of them reaches the result string, after
     * an "@".
     */
    private var mSelColorAttrName = hashSetOf<String>()
    private var mProductCount = MutableLiveData<Int>()
    /**
     * 初始化
     * @param routeSn 页面routeSn
     * @param filter 分类类型
     * @param filterParams 上个页面传递的的筛选参数
     * @param sortBeansJson 排序数据的JSON
     */
    fun init(routeSn: String?, filter: String?, filterParams: String?, sortBeansJson: String?) {
        this.routeSn = routeSn
        this.filter = filter
        this.filterParams = filterParams
        // For example "c12/pmin10/pmax50" splits into three tokens; the price tokens are moved to
        // mSelPriceParams below, leaving {c12} as the selection. A null string leaves the
        // selection empty.
        var sortArray = this.filterParams?.split("/")
        mSelFilterParams.clear()
        mSelFilterParams.addAll(sortArray ?: arrayListOf())
        var iterator = mSelFilterParams.iterator()
        mSelPriceParams.clear()
        // Resetting to "" rather than null means a later join has no sort text until a sort item
        // is read as selected.
        this.mSortParams = ""
        run {
            // The iterator's own remove is used because removing from the set directly while
            // looping over it would throw ConcurrentModificationException.
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (item.startsWith("pmax")) {
                    mSelPriceParams["pmax"] = item
                    iterator.remove()
                } else {
                    if (item.startsWith("pmin")) {
                        mSelPriceParams["pmin"] = item
                        iterator.remove()
                    }
                }
            }
        }
        // Overwrites any earlier sort list, which is why postFilterResult saves and restores
        // mSortBeans around its init calls.
        mSortBeans = JSONUtils.json2List(sortBeansJson, Array<FilterSortBean>::class.java)
    }

    fun loadFilterByParams() {
        // The current selection is sent as the request params, so the server can return groups
        // with those items marked selected.
        loadFilters(buildParams())
    }

    /**
     * 更新筛选数据
     * @param params 当筛选值变化时，进行重新请求筛选数据，params为选中的筛选参数
     */
    private fun loadFilters(params: String? = null) {
        if (!mSortBeans.isNullOrEmpty()) {//说明只有排序
            // Builds one "sortby" group from the local sort list; the params argument is not used
            // on this path.
            val attrListBean = buildSortAttributes(mSortBeans!!)
            // 设置筛选参数为选中的排序
            if (attrListBean?.attrList != null) {
                for (item in attrListBean.attrList!!) {
                    // 设置选中排序项的参数
                    if (item.selected == true) {
                        this.mSortParams = item.param
                        break
                    }
                }
                // 清除之前筛选的条件
                this.mSelPriceParams.clear()//需要清除掉筛选的价格
                this.mSelFilterParams.clear()
                val list = arrayListOf<FilterAttributeBean>()
                list.add(attrListBean)
                mFilterParamsLD.postValue(list)
            } else {// 清除所有数据
                mFilterParamsLD.postValue(null)
            }
            // When set, the result string is posted right after the panel data is rebuilt.
            if (needRefresh) {// 需要刷新
                onApplyClick()
            }
        } else {
            if (!this.routeSn.isNullOrEmpty()) {// 走接口
                // The callbacks are bound until ON_DESTROY; on error the panel data is cleared to
                // null.
                KApi.instance.netPageService.filter(routeSn = this.routeSn!!, params = params)
                    .runWithLifecycle(this.bindUntilEvent(Lifecycle.Event.ON_DESTROY), { code, msg ->
                        mFilterParamsLD.postValue(null)
                    }, {
                        // The selection is rebuilt from the items the server marks as selected,
                        // replacing local toggles with the server's view.
                        mSelFilterParams.clear()
                        if (it.filter != null) {
                            val attrList = buildAttributes(it.filter!!)
                            attrList.forEach {
                                if (it.attr_name == "sortby") {
                                    // The sort token comes from the first selected item in the
                                    // "sortby" group; if none is selected, the previous
                                    // mSortParams stays.
                                    for (item in it.attrList!!) {
                                        if (item.selected == true) {
                                            this.mSortParams = item.param
                                            break
                                        }
                                    }
                                } else {
                                    it.attrList!!.forEach {
                                        if (it.selected == true && it.param != null) {
                                            mSelFilterParams.add(it.param!!)// 除去排序外的筛选参数
                                        }
                                    }
                                }
                            }
                            // The list is rebuilt here rather than reused from the loop above;
                            // both calls give the same groups for the same response.
                            mFilterParamsLD.postValue(buildAttributes(it.filter!!))
                        } else {
                            mFilterParamsLD.postValue(null)
                        }
                        if (needRefresh) {// 需要刷新
                            onApplyClick()
                        }
                    })
            } else {// 清除所有数据
                mFilterParamsLD.postValue(null)
            }
        }
    }

    /**
     * 构建排序Bean
     * @param sortBeans 排序Beans
     */
    private fun buildSortAttributes(sortBeans: ArrayList<FilterSortBean>): FilterAttributeBean? {
        // With an empty list there is no sort group; loadFilters then posts null.
        if (sortBeans.isNullOrEmpty()) {
            return null
        }
        // The group's attr_name "sortby" is the value loadFilters and onItemClick compare against
        // to tell sort from filter groups.
        var attrsBean = FilterAttributeBean()
        attrsBean.name = "sort by"
        attrsBean.param = "sort by"
        attrsBean.attr_name = "sortby"
        attrsBean.attrList = arrayListOf()
        sortBeans?.forEach {
            val listBean = FilterAttributeBean.AttrListBean()
            listBean.param = it.param
            listBean.name = it.name
            listBean.attr_name = it.name
            listBean.selected = it.selected ?: false
            if (listBean.selected == true) {
                listBean.param
            }
            attrsBean?.attrList?.add(listBean)
        }
        return attrsBean
    }

    /**
     * 构建筛选的属性Bean，包含排序
     * @param filterBeans 接口返回的筛选数据
     */
    private fun buildAttributes(filterBeans: FilterBean): ArrayList<FilterAttributeBean> {
        val attrList = arrayListOf<FilterAttributeBean>()
        // Order of groups: sort first, then the server's attribute groups, then price.
        if (filterBeans.filterSort != null) {//构建排序条件
            val sortAttr = buildSortAttributes(filterBeans.filterSort!!)
            if (sortAttr != null)
                attrList.add(sortAttr)
        }
        filterBeans.filterAttribute?.let {
            attrList.addAll(it)
        }
        //构建价格条件
        filterBeans.filterPrice?.let {
            // The price group is added only when all six bounds parse as floats; for example a
            // pmin_dollar of "abc" drops the whole group. The raw strings, not the parsed numbers,
            // are stored as params.
            if (it.pmax_dollar?.toFloatOrNull() != null && it.pmin_dollar?.toFloatOrNull() != null && it.pmax_current_currency?.toFloatOrNull() != null && it.pmin_current_currency?.toFloatOrNull() != null && it.pmax_select_currency?.toFloatOrNull() != null && it.pmin_select_currency?.toFloatOrNull() != null) {
                val attrsBean = FilterAttributeBean()
                attrsBean.attr_name = "price"
                attrsBean.attrList = arrayListOf()

                val pmax_dollar = FilterAttributeBean.AttrListBean()
                pmax_dollar.attr_name = "pmax_dollar"
                pmax_dollar.param = it.pmax_dollar
                attrsBean?.attrList?.add(pmax_dollar)

                val pmin_dollar = FilterAttributeBean.AttrListBean()
                pmin_dollar.attr_name = "pmin_dollar"
                pmin_dollar.param = it.pmin_dollar
                attrsBean?.attrList?.add(pmin_dollar)

                val pmax_current_currency = FilterAttributeBean.AttrListBean()
                pmax_current_currency.attr_name = "pmax_current_currency"
                pmax_current_currency.param = it.pmax_current_currency
                attrsBean?.attrList?.add(pmax_current_currency)

                val pmin_current_currency = FilterAttributeBean.AttrListBean()
                pmin_current_currency.attr_name = "pmin_current_currency"
                pmin_current_currency.param = it.pmin_current_currency
                attrsBean?.attrList?.add(pmin_current_currency)

                val pmax_select_currency = FilterAttributeBean.AttrListBean()
                pmax_select_currency.attr_name = "pmax_select_currency"
                pmax_select_currency.param = it.pmax_select_currency
                attrsBean?.attrList?.add(pmax_select_currency)

                val pmin_select_currency = FilterAttributeBean.AttrListBean()
                pmin_select_currency.attr_name = "pmin_select_currency"
                pmin_select_currency.param = it.pmin_select_currency
                attrsBean?.attrList?.add(pmin_select_currency)
                attrList.add(attrsBean)
            }
        }
        return attrList
    }

    /**
     * 设置筛选参数为选中的排序
     * @param params 排序参数
     */
    fun setSortParam(params: String?) {
        this.mSortParams = params
    }

    /**
     * 设置商品数量
     */
    fun setProductCount(count: Int) {
        // postValue lets this be called from any thread; observers receive the value later on the
        // main thread.
        mProductCount.postValue(count)
    }

    fun getProductCount(): LiveData<Int> {
        return mProductCount
    }

    fun getFilterParams_2(): LiveData<ArrayList<FilterAttributeBean>> {
        return mFilterParamsLD
    }

    fun getFilterResult(): LiveData<String> {
        return mFilterResult
    }

    fun postFilterResult(filterParams: String?) {
        // Saved because init replaces mSortBeans from the empty JSON passed below.
        val sortBeans = mSortBeans
        // TextUtils.isEmpty is true for null and "", so both clear the selection; the else branch
        // runs only for non-empty input.
        if (TextUtils.isEmpty(filterParams)) {
            init(this.routeSn, this.filter, "", "")
            mSortBeans = sortBeans
            loadFilterByParams()
        } else if (filterParams?.isNotEmpty() == true){
            // Anything after the first "@" is dropped, for example "c12/s3@red" keeps "c12/s3", so
            // mSelColorAttrName does not change here.
            val onlyParams = if (filterParams?.contains("@") == true) {// 包含颜色参数
                filterParams?.split("@")?.get(0)
            } else {
                filterParams
            }
            init(this.routeSn, this.filter, onlyParams, "")
            mSortBeans = sortBeans
            loadFilterByParams()
        }
    }

    fun getFilterClick(): LiveData<Boolean> {
        return mFilterClickLitener
    }

    fun setFilterClick() {
        mFilterClickLitener.postValue(true)
    }

    fun getFilterSortBean(): ArrayList<FilterSortBean> {
        // Returns a new empty list when no sort data was set, never null.
        return mSortBeans ?: arrayListOf()
    }

    fun addPriceParams(min: Int, max: Int) {
        // For example min 10 and max 50 give "pmin10" and "pmax50", the same form init separates
        // out of a parameter string.
        mSelPriceParams["pmin"] = "pmin" + min
        mSelPriceParams["pmax"] = "pmax" + max
    }

    fun onResetClick(attributeBean: FilterAttributeBean?) {
        // needRefresh is set even when attributeBean is null, but the reload below runs only for a
        // non-null group.
        needRefresh = true
        attributeBean?.let {
            it.attrList?.forEach {
                // Only items that are both marked selected and present in the selection are
                // removed, so other groups' tokens stay.
                if (it.selected == true && !TextUtils.isEmpty(it.param) && mSelFilterParams.contains(it.param)) {
                    mSelFilterParams.remove(it.param)
                }
            }
            loadFilters(buildParams())
        }
    }

    fun onItemClick(attrName: String?, param: String?, variants: String?) {
        if (!variants.isNullOrEmpty()) {
            // A variant is toggled: a second click on the same one removes it.
            if (mSelColorAttrName.contains(variants)) {
                mSelColorAttrName.remove(variants)
            } else {
                mSelColorAttrName.add(variants)
            }
        }
        // Sort items leave the filter selection unchanged; the reload and result below still run.
        if (TextUtils.equals("sortby", attrName)) {//排序
        } else if (!TextUtils.isEmpty(param)) {
            if (mSelFilterParams.contains(param)) {
                mSelFilterParams.remove(param)
            } else {
                mSelFilterParams.add(param!!)
            }
        }
        needRefresh = true
        loadFilters(buildParams())
        // This posts the result at once; because needRefresh is set, loadFilters posts it again
        // once the panel data is rebuilt.
        onApplyClick()
    }

    fun onKeyWordItemClick(param: String?) {
        if (!TextUtils.isEmpty(param)) {
            if (mSelFilterParams.contains(param)) {
                mSelFilterParams.remove(param)
            } else {
                mSelFilterParams.add(param!!)
            }
        }
        // Same join as buildParams, posted directly without a reload and without the "@" colour
        // suffix.
        val sb = StringBuilder()
        mSelFilterParams.forEach {
            sb.append(it).append("/")
        }
        if (this.mSortParams != null) {
            sb.append(this.mSortParams)
        }
        mSelPriceParams.values.forEach {
            sb.append("/").append(it)
        }
        mFilterResult.postValue(sb.toString())
    }

    /**
     * 构建筛选参数
     */
    private fun buildParams(): String {
        // Tokens are joined as "token/", then the sort token, then "/" plus each price value, for
        // example {c12}, sort "s3" and pmin10 give "c12/s3/pmin10". With no tokens, sort "" and
        // pmin10 it gives "/pmin10".
        val sb = StringBuilder()
        mSelFilterParams.forEach {
            sb.append(it).append("/")
        }
        if (this.mSortParams != null) {
            sb.append(this.mSortParams)
        }
        mSelPriceParams.values.forEach {
            sb.append("/").append(it)
        }
        return sb.toString()
    }

    /**
     * 确定点击
     */
    fun onApplyClick() {
        val sb = StringBuilder()
        mSelFilterParams.forEach {
            sb.append(it).append("/")
        }
        if (this.mSortParams != null) {
            sb.append(this.mSortParams)
        }
        mSelPriceParams.values.forEach {
            sb.append("/").append(it)
        }
        // Only one variant is sent: the last in the hash set's iteration order, which is not the
        // order in which they were added.
        if (mSelColorAttrName.isNotEmpty()) {
            sb.append("@")
            sb.append(mSelColorAttrName.last())
        }
        mFilterResult.postValue(sb.toString())
    }

    /**
     * 清空所有参数
     */
    fun resetAllParams() {
        mSelColorAttrName.clear()
        mSelFilterParams.clear()
        mSortParams = null
        mSelPriceParams.clear()
        // Clears the panel data but neither reloads nor posts a result; callers must trigger those
        // themselves.
        mFilterParamsLD.postValue(null)
    }
}
