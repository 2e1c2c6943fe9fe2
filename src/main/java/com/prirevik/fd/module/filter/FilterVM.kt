/*
 * Holds the filter panel's selections and turns them into a slash-separated parameter string. init
 * fills the selected filter tokens and price tokens from an incoming path, and reads the sort
 * options from JSON. The click handlers toggle entries in these sets and then call loadFilters.
 * loadFilters either builds a sort-only group locally or asks the network filter service for
 * groups that match the current string. Each load posts the groups to mFilterParamsLD; once
 * needRefresh is set, it also posts the final string to mFilterResult through onApplyClick.
 */
package com.prirevik.fd.module.filter

import com.prirevik.fd.manager.LanguageManager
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

class FilterVM : BaseVM() {
    private var mRouteSn: String? = null
    private var mSortParams: String? = null
    /**
     * These are the sort options parsed in init. When the list is non-empty, loadFilters builds
     * the panel from them alone and never calls the network.
     */
    private var mSortBeans: ArrayList<FilterSortBean>? = null
    private var mFilter: String? = null
    private var mFilterParams: String? = null
    private val mFilterParamsLD = MutableLiveData<ArrayList<FilterAttributeBean>>()
    /**
     * These are the selected filter tokens, without price tokens. Because this is a set, toggling
     * the same token twice removes it, and the order of tokens in built strings is not fixed.
     */
    private val mSelFilterParams = HashSet<String>()
    private val mFilterResult = MutableLiveData<String>()
    /**
     * Holds at most two entries, keyed "pmin" and "pmax", and each value is the full token, e.g.
     * "pmin10". A later value for the same key replaces the earlier one.
     */
    private val mSelPriceParams = HashMap<String, String>()
    /**
     * Colour attribute names toggled by onItemClick; only onApplyClick reads them, appending one
     * after an "@".
     */
    private var mSelColorAttrName = HashSet<String>()
    private var mProductCount = MutableLiveData<Int>()
    //记录筛选面板有需要重新刷新页面的操作
    var needRefresh: Boolean = false

    fun init(routeSn: String?, filter: String?, filterParams: String?, sortBeans: String?) {
        mRouteSn = routeSn
        mFilter = filter
        mFilterParams = filterParams
        // A null filterParams leaves both selection sets empty. For example, "red/pmin10/pmax50"
        // gives the filter token "red" and the price entries pmin→"pmin10" and pmax→"pmax50".
        val split = filterParams?.split("/")
        mSelFilterParams.clear()
        mSelFilterParams.addAll(split ?: arrayListOf())
        // Price tokens are removed through the iterator because removing them from the set while
        // looping over it would throw ConcurrentModificationException.
        val iterator = mSelFilterParams.iterator()
        mSelPriceParams.clear()
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (next.startsWith("pmax")) {
                mSelPriceParams["pmax"] = next
                iterator.remove()
            } else if (next.startsWith("pmin")) {
                mSelPriceParams["pmin"] = next
                iterator.remove()
            }
        }
        mSortBeans = JSONUtils.json2List(sortBeans, Array<FilterSortBean>::class.java)
    }

    // 按当前已选参数重新加载筛选项
    fun loadFilterByParams() {
        loadFilters(buildParams())
    }

    private fun loadFilters(params: String? = null) {
        // Sort-only mode shows just the locally built sort group. It clears the filter and price
        // selections, so later strings carry only the sort param and any colour suffix.
        if (mSortBeans != null && mSortBeans!!.isNotEmpty()) {
            val filterAttributeBean = buildSortAttributes(mSortBeans!!)
            if (filterAttributeBean?.attrList != null) {
                for (attrListBean in filterAttributeBean.attrList!!) {
                    if (attrListBean.selected == true) {
                        mSortParams = attrListBean.param
                        break
                    }
                }
                mSelPriceParams.clear()
                mSelFilterParams.clear()
                val list = ArrayList<FilterAttributeBean>()
                list.add(filterAttributeBean)
                mFilterParamsLD.postValue(list)
            } else {
                mFilterParamsLD.postValue(null)
            }
            //需要刷新时立即应用筛选结果
            if (needRefresh) {
                onApplyClick()
            }
            return
        }
        // Without a route there is nothing to query, so the panel receives null.
        if (TextUtils.isEmpty(mRouteSn)) {
            mFilterParamsLD.postValue(null)
            return
        }
        // The request sends the web language value, the route and the current parameter string
        // (null after onResetClick) and is bound until ON_DESTROY. The two-argument callback posts
        // null instead of groups.
        KApi.instance.netPageService.filter(LanguageManager.get().selectedLanguageValueForWeb, mRouteSn!!, params).runWithLifecycle(
                bindUntilEvent(Lifecycle.Event.ON_DESTROY),
                { _, _ ->
                    mFilterParamsLD.postValue(null)
                }, {
            // The response's selected flags decide the state: the filter set is rebuilt from them,
            // and the sort param changes only if some sort item is marked selected.
            mSelFilterParams.clear()
            if (it.filter != null) {
                //默认选中标记
                it.filter?.buildAttributes()?.apply {
                    forEach {
                        if (TextUtils.equals(it.attr_name, "sortby")) {
                            // attrList is dereferenced with !!, so every group built from the
                            // response must carry a non-null list.
                            for (attrListBean in it.attrList!!) {
                                if (attrListBean.selected == true) {
                                    mSortParams = attrListBean.param
                                    break
                                }
                            }
                        } else {
                            it.attrList!!.forEach {
                                if (it.selected == true && it.param != null) {
                                    mSelFilterParams.add(it.param!!)
                                }
                            }
                        }
                    }
                }
                // buildAttributes runs a second time here and produces a fresh list from the same
                // response for observers.
                mFilterParamsLD.postValue(it.filter?.buildAttributes())
            } else {
                mFilterParamsLD.postValue(null)
            }
            //需要刷新时立即应用筛选结果
            if (needRefresh) {
                onApplyClick()
            }
        })
    }

    /**
     * Turns the sort options into one group with attr_name "sortby", whose items copy each
     * option's param and name. A missing selected flag counts as false, and an empty input returns
     * null.
     */
    private fun buildSortAttributes(sortBeans: ArrayList<FilterSortBean>): FilterAttributeBean? {
        if (sortBeans.isEmpty()) return null
        val filterAttributeBean = FilterAttributeBean()
        filterAttributeBean.name = "sort by"
        filterAttributeBean.param = "sort by"
        filterAttributeBean.attr_name = "sortby"
        filterAttributeBean.attrList = ArrayList()
        sortBeans.forEach { filterSortBean ->
            val attrListBean = FilterAttributeBean.AttrListBean()
            attrListBean.param = filterSortBean.param
            attrListBean.name = filterSortBean.name
            attrListBean.attr_name = filterSortBean.name
            attrListBean.selected = filterSortBean.selected?:false
            if (attrListBean.selected == true) {
                attrListBean.param?.apply {
                }
            }
            filterAttributeBean.attrList?.add(attrListBean)
        }
        return filterAttributeBean
    }

    /**
     * Groups come in this order: the sort group, then the response's attribute groups unchanged,
     * then one price group.
     */
    private fun FilterBean.buildAttributes(): ArrayList<FilterAttributeBean> {
        val filterAttributeBeans = ArrayList<FilterAttributeBean>()
        if (this.filterSort != null) {
            val sortAttributeBean = buildSortAttributes(this.filterSort!!)
            if (sortAttributeBean != null) {
                filterAttributeBeans.add(sortAttributeBean)
            }
        }
        this.filterAttribute?.let {
            filterAttributeBeans.addAll(it)
        }
        // The price group appears only when all six price strings parse as floats; for example, a
        // null or "abc" pmax_dollar drops the whole group. Each of its six items holds the field
        // name in attr_name and the raw string in param.
        if (this.filterPrice != null) {
            if (this.filterPrice?.pmax_dollar?.toFloatOrNull() != null
                    && this.filterPrice?.pmin_dollar?.toFloatOrNull() != null
                    && this.filterPrice?.pmax_current_currency?.toFloatOrNull() != null
                    && this.filterPrice?.pmin_current_currency?.toFloatOrNull() != null
                    && this.filterPrice?.pmax_select_currency?.toFloatOrNull() != null
                    && this.filterPrice?.pmin_select_currency?.toFloatOrNull() != null) {
                val filterAttributeBean = FilterAttributeBean()
                filterAttributeBean.attr_name = "price"
                filterAttributeBean.attrList = ArrayList()
                filterAttributeBean.attrList?.add(FilterAttributeBean.AttrListBean().apply {
                    attr_name = "pmax_dollar"
                    param = this@buildAttributes.filterPrice?.pmax_dollar
                })
                filterAttributeBean.attrList?.add(FilterAttributeBean.AttrListBean().apply {
                    attr_name = "pmin_dollar"
                    param = this@buildAttributes.filterPrice?.pmin_dollar
                })
                filterAttributeBean.attrList?.add(FilterAttributeBean.AttrListBean().apply {
                    attr_name = "pmax_current_currency"
                    param = this@buildAttributes.filterPrice?.pmax_current_currency
                })
                filterAttributeBean.attrList?.add(FilterAttributeBean.AttrListBean().apply {
                    attr_name = "pmin_current_currency"
                    param = this@buildAttributes.filterPrice?.pmin_current_currency
                })
                filterAttributeBean.attrList?.add(FilterAttributeBean.AttrListBean().apply {
                    attr_name = "pmax_select_currency"
                    param = this@buildAttributes.filterPrice?.pmax_select_currency
                })
                filterAttributeBean.attrList?.add(FilterAttributeBean.AttrListBean().apply {
                    attr_name = "pmin_select_currency"
                    param = this@buildAttributes.filterPrice?.pmin_select_currency
                })
                filterAttributeBeans.add(filterAttributeBean)
            }
        }
        return filterAttributeBeans
    }

    /**
     * Replaces the sort param without updating the sort options' selected flags and without
     * reloading.
     */
    fun setSortParam(params: String?) {
        mSortParams = params
    }

    fun setProductCount(productCount: Int) {
        mProductCount.postValue(productCount)
    }

    fun getProductCount(): LiveData<Int> {
        return mProductCount
    }

    fun getFilterParams(): LiveData<ArrayList<FilterAttributeBean>> {
        return mFilterParamsLD
    }

    fun getFilterResult(): LiveData<String> {
        return mFilterResult
    }

    /**
     * Returns an empty list instead of null. When sort options exist, it returns the same list
     * whose flags onItemClick updates.
     */
    fun getFilterSortBean(): ArrayList<FilterSortBean> {
        return mSortBeans ?: ArrayList()
    }

    /**
     * For example, min 10 and max 50 store "pmin10" and "pmax50". This method does not reload by
     * itself.
     */
    fun addPriceParams(min: Int, max: Int) {
        mSelPriceParams["pmin"] = "pmin$min"
        mSelPriceParams["pmax"] = "pmax$max"
    }

    /**
     * Drops the price and colour choices and reloads with no parameter string. The filter set is
     * rebuilt when the load completes, and the string is then published because needRefresh is
     * set.
     */
    fun onResetClick() {
        needRefresh = true
        mSelPriceParams.clear()
        mSelColorAttrName.clear()
        loadFilters()
    }

    fun onItemClick(attrName: String?, param: String?, colorAttrName: String?) {
        // The colour name toggles separately from the param, so one click can change both sets.
        if (colorAttrName.isNullOrEmpty().not()) {
            if (mSelColorAttrName.contains(colorAttrName)) {
                mSelColorAttrName.remove(colorAttrName)
            } else {
                mSelColorAttrName.add(colorAttrName!!)
            }
        }
        // A sort click replaces the sort param and moves the selected flag in the local sort
        // options to the matching entry, so a sort-only reload shows that option as checked.
        if (TextUtils.equals("sortby", attrName)) {
            mSortParams = param
            if (!mSortBeans.isNullOrEmpty()) {
                mSortBeans!!.forEach {
                    it.selected = TextUtils.equals(mSortParams, it.param)
                }
            }
        } else {
            // Other groups toggle the param; for example, clicking "red" twice adds it and then
            // removes it. An empty param changes nothing, but the reload still runs.
            if (TextUtils.isEmpty(param).not()) {
                if (mSelFilterParams.contains(param)) {
                    mSelFilterParams.remove(param)
                } else {
                    mSelFilterParams.add(param!!)
                }
            }
        }
        needRefresh = true
        loadFilters(buildParams())
    }

    fun onPriceChange() {
        needRefresh = true
        loadFilters(buildParams())
    }

    /**
     * Toggles the same way as onItemClick but publishes the string at once, with no reload and
     * without the colour suffix.
     */
    fun onKeyWordItemClick(param: String?) {
        if (TextUtils.isEmpty(param).not()) {
            if (mSelFilterParams.contains(param)) {
                mSelFilterParams.remove(param)
            } else {
                mSelFilterParams.add(param!!)
            }
        }

        var result = StringBuilder()
        mSelFilterParams.forEach {
            result.append(it).append("/")
        }
        mSortParams?.apply {
            result.append(mSortParams)
        }
        mSelPriceParams.values.forEach {
            result.append("/").append(it)
        }
        mFilterResult.postValue(result.toString())
    }

    /**
     * Each filter token is followed by "/", then comes the sort param, then "/" before each price
     * token. For example, filters {red}, sort "new" and prices pmin10 and pmax50 give
     * "red/new/pmin10/pmax50"; set and map order may vary.
     */
    private fun buildParams(): String {
        var result = StringBuilder()
        mSelFilterParams.forEach {
            result.append(it).append("/")
        }
        mSortParams?.apply {
            result.append(mSortParams)
        }
        mSelPriceParams.values.forEach {
            result.append("/").append(it)
        }
        return result.toString()
    }

    /**
     * Builds the same string as buildParams and, when colours are selected, adds "@" and the last
     * colour name in the set's iteration order, e.g. "red/new@blue".
     */
    fun onApplyClick() {
        var result = StringBuilder()
        mSelFilterParams.forEach {
            result.append(it).append("/")
        }
        mSortParams?.apply {
            result.append(mSortParams)
        }
        mSelPriceParams.values.forEach {
            result.append("/").append(it)
        }
        if (mSelColorAttrName.isNotEmpty()) {
            result.append("@").append(mSelColorAttrName.last())
        }
        mFilterResult.postValue(result.toString())
    }

    /**
     * Clears every selection and posts null groups. Unlike onResetClick, it neither reloads nor
     * sets needRefresh.
     */
    fun resetAllParams() {
        mSelColorAttrName.clear()
        mSelFilterParams.clear()
        mSortParams = null
        mSelPriceParams.clear()
        mFilterParamsLD.postValue(null)
    }
}
