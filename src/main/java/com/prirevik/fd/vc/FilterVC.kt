/*
 * Runs a right-side filter popup for a product list, building grouped attribute grids and price
 * inputs from a FilterBean and turning the user's choices into a filter path string. Item clicks
 * record params in mParamsMap, and price edits change the two text fields. Both routes end in
 * refreshCount, which debounces into doRefresh. doRefresh rebuilds mFilterStr and mParamsStr and
 * asks the server for a matching product total. Apply hands mFilterStr to mNotify and reset hands
 * it null. The constructor wires clicks and price labels, but initView must be called before the
 * attribute lists appear.
 */
package com.prirevik.fd.vc

import android.content.Context
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.prirevik.common.util.L
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.FilterAttributeBean
import com.prirevik.fd.bean.FilterBean
import com.prirevik.fd.bean.FilterPriceBean
import com.prirevik.fd.databinding.ItemKFilterAttributeRecyclerItemLayoutBinding
import com.prirevik.fd.databinding.ItemKFilterElementattrRecyclerItemLayoutBinding
import com.prirevik.fd.databinding.PwKFilterRightLayoutBinding
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.extensions.scaleHide
import com.prirevik.fd.extensions.scaleShow
import com.prirevik.fd.kotlin.module.categorycommon.KCategoryCommonModel
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.widget.FilterElementGridSpacingItemDecoration
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

import java.math.BigDecimal

/**
 * Drives the filter panel built from a [com.prirevik.fd.bean.FilterBean].
 */
class FilterVC(var mContext:Context,
               var mBinding: PwKFilterRightLayoutBinding,
               data:FilterBean,
               var mRouteSn: String,
               var mNotify:(String?)->Unit,
               var mPopupWindow:PopupWindow){
    /**
     * Converts local-currency prices to dollar prices as pmax_dollar / pmax_current_currency; for
     * example 100 / 700 gives about 0.1429, so an entered 140 becomes pmin20.
     */
    private var interval:Float? = null
    /**
     * Selected params keyed by each item's attr_name, so a later selection with the same attr_name
     * replaces the earlier param.
     */
    var mParamsMap:HashMap<String,String> = HashMap()
    /**
     * mFilterStr with the sort order params in front when they exist; this is the filter sent with
     * the count request.
     */
    var mParamsStr:String? = null
    /**
     * Selected params plus price bounds from the last refreshParams run; apply passes this to
     * mNotify.
     */
    var mFilterStr:String? = null

    /**
     * Groups in display order, each holding per-item selection flags. The adapters use these same
     * objects, so reset can clear the flags and then redraw.
     */
    var mData: List<wrapper>? = null
    private var mPriceBean:FilterPriceBean? = null
    var mFilterBean:FilterBean? = null
    companion object {
        /**
         * Message code for the debounced count refresh.
         */
        const val MSG_REFRESH = 0x1000
    }

    /**
     * A no-argument Handler binds to the Looper of the thread that builds this object, so FilterVC
     * has to be constructed on a thread with a Looper, normally the main thread.
     */
    private val handler = object:Handler(){
        override fun handleMessage(msg:Message){
            when(msg.what){
                MSG_REFRESH->{
                    doRefresh()
                }
            }
        }
    }
    /**
     * mPriceBean is set before initPrice runs because the price labels and interval are read from
     * it.
     */
    init {
        mBinding.click = ClickListener()
        mData = createData(data)

        mPriceBean = data.filterPrice
        mFilterBean = data

        initPrice()
    }

    /**
     * sortedBy is stable, so colour goes first, size second, and all other groups keep their
     * server order. Every item starts unselected, and the result is null when filterAttribute is
     * null.
     */
    private fun createData(data:FilterBean):List<wrapper>?{
        // colour first, then size, then everything else
        return  data.filterAttribute?.sortedBy {
            when (it.attr_name) {
                "Filter Shown Color" -> 0
                "Available Size" -> 1
                else -> 2
            }
        }?.map{
            wrapper(
                it.name, it.attr_name, it.param,
                it.attrList?.map {
                                     AttrWrapper(it, false)
                })
        }
    }
    /**
     * Attached to the layout through mBinding.click, which routes the popup's buttons to these
     * handlers.
     */
    inner class ClickListener:DialogFactory.FilterClick{
        override fun darkClick(){
            mPopupWindow?.dismiss()
        }
        /**
         * Clearing the price fields fires their watchers, and notifyDataSetChanged rebinds the
         * rows, which also empties each group's summary text. mNotify(null) then tells the caller
         * that no filter is active.
         */
        override fun reset(){
            L.v("initFilterView reset")
            mParamsMap.clear()
            mData?.forEach {
                it.attrList?.forEach {
                    it.isSelected = false
                }
            }
            with(mBinding){
                filterMinPrice.setText("")
                filterMaxPrice.setText("")
                filterRecyclerview.adapter?.notifyDataSetChanged()
            }
            refreshCount()
            mNotify(null)
        }
        override fun apply(){
            L.v("initFilterView apply")
            // totalCount is hidden while a count request is in flight, so apply is ignored until
            // that request finishes.
            if (mBinding.totalCount.visibility != View.VISIBLE) return
            val min = mBinding.filterMinPrice.text.toString().toIntOrNull()
            val max = mBinding.filterMaxPrice.text.toString().toIntOrNull()

            // An inverted range clears both fields, recounts, and keeps the popup open instead of
            // applying.
            if ((min != null && max != null) && min > max) {
                mBinding.filterMinPrice.setText("")
                mBinding.filterMaxPrice.setText("")
                refreshCount()
                return
            }
            mPopupWindow.dismiss()
            mNotify.invoke(mFilterStr)
        }
        override fun close(){
            L.v("initFilterView close")
            // Same in-flight guard as apply: the popup cannot be closed while the count is
            // loading.
            if (mBinding.totalCount.visibility != View.VISIBLE) return
            mPopupWindow.dismiss()
        }
        override fun lowPriceSel(){
            L.v("initFilterView lowPriceSel")
            AnalyticsAssistUtil.logFilterItemClick(null, mFilterBean?.catName)
            // These multipliers match the lowPriceArea label set in initPrice, so the preset fills
            // in the range the label shows.
            refreshPrice(1f,0.3f)
        }
        override fun midPriceSel(){
            L.v("initFilterView midPriceSel")
            AnalyticsAssistUtil.logFilterItemClick(null, mFilterBean?.catName)
            refreshPrice(1.25f,0.4f)
        }
        override fun highPriceSel(){
            L.v("initFilterView highPriceSel")
            AnalyticsAssistUtil.logFilterItemClick(null, mFilterBean?.catName)
            refreshPrice(2f,0.8f)
        }
    }

    /**
     * Label text is the current-currency min and max, each scaled and rounded half up. For
     * example, pmin 50 and pmax 700 with (1, 0.3) give "50-210".
     */
    fun TextView.initPrice(l:Float, h:Float) {
        val low = mPriceBean?.pmin_current_currency?.toFloatOrNull()?.let { BigDecimal((it * l).toDouble()).setScale(0, BigDecimal.ROUND_HALF_UP).toInt() }
        val high = mPriceBean?.pmax_current_currency?.toFloatOrNull()?.let { BigDecimal((it * h).toDouble()).setScale(0, BigDecimal.ROUND_HALF_UP).toInt() }
        text = "$low-$high"
    }

    /**
     * Sets the three preset labels, attaches the same watcher to both price fields, then computes
     * interval.
     */
    private fun initPrice(){
        mBinding.lowPriceArea.initPrice(1f,0.3f)
        mBinding.midPriceArea.initPrice(1.25f,0.4f)
        mBinding.highPriceArea.initPrice(2f,0.8f)

        val initPriceEdit:(TextView)->Unit = {
            it.addTextChangedListener(object: TextWatcher{
                // An inverted range with both fields valid schedules nothing here.
                override fun afterTextChanged(p0: Editable?){
                    val min  = mBinding.filterMinPrice.text.toString().toIntOrNull()
                    val max  = mBinding.filterMaxPrice.text.toString().toIntOrNull()
                    // When either field is not an integer, the count is refreshed without a price
                    // range, and an inverted range is left for apply or refreshParams to handle.
                    if(min == null || max == null) {
                        refreshCount()
                        return
                    }
                    L.v("initPriceEdit $min $max")
                    if(min <= max) {
                        L.v("initPriceEdit start refreshCount")
                        refreshCount()
                    }
                }

                override fun beforeTextChanged(p0: CharSequence?,
                                               p1: Int,
                                               p2: Int,
                                               p3: Int){
                }

                override fun onTextChanged(p0: CharSequence?,
                                           p1: Int,
                                           p2: Int,
                                           p3: Int){
                }
            })
        }
        initPriceEdit(mBinding.filterMinPrice)
        initPriceEdit(mBinding.filterMaxPrice)
        // interval stays null when either value is missing or not a number, and refreshParams then
        // adds no price bounds.
        interval = mPriceBean?.pmax_dollar?.toFloatOrNull()?.let { dollar ->
            mPriceBean?.pmax_current_currency?.toFloatOrNull()?.let { dollar / it }
        }
        L.v("initPrice  interval $interval")
    }

    /**
     * Uses the same rounding as the label helper. It calls doRefresh at once instead of waiting
     * for the debounce, although the setText calls also trigger the watchers.
     */
    fun refreshPrice(l:Float, h:Float) {
        val low = mPriceBean?.pmin_current_currency?.toFloatOrNull()?.let { BigDecimal((it * l).toDouble()).setScale(0, BigDecimal.ROUND_HALF_UP).toInt() }
        val high = mPriceBean?.pmax_current_currency?.toFloatOrNull()?.let { BigDecimal((it * h).toDouble()).setScale(0, BigDecimal.ROUND_HALF_UP).toInt() }

        val min = mBinding.filterMinPrice
        min.setText("$low")
        // Moves the cursor to the end of the new text.
        if(min.text != null) min.setSelection(min.text!!.length)
        val max = mBinding.filterMaxPrice
        max.setText("$high")
        if(max.text != null) max.setSelection(max.text!!.length)
        doRefresh()
    }

    /**
     * Pairs a server item with its selection flag. The child layout binds it as module, so the
     * flag drives the item's selected look.
     */
    class AttrWrapper(var attrListBean: FilterAttributeBean.AttrListBean, var isSelected:Boolean)
    /**
     * One attribute group: its title, attr_name used for layout choices, and its wrapped items.
     */
    class wrapper(var name: String? = null, var attr_name: String? = null, var param: String? = null, var attrList: List<FilterVC.AttrWrapper>? = null)

    /**
     * One instance per group. mParams is that group's summary TextView, and mAttrWrapperList is
     * the group's item list used to rebuild the summary.
     */
    inner class ChildRecyclerItemClick(var mParams:TextView,var mAttrWrapperList:List<AttrWrapper>?):BaseAdapter.ClickListener(){
        fun onItemClick(view:View, childbean:AttrWrapper){
            AnalyticsAssistUtil.logFilterItemClick(childbean.attrListBean.attr_name, mFilterBean?.catName)

            // The view is toggled first and the model copies it, so a later rebind shows the same
            // state.
            view.isSelected = !view.isSelected
            childbean.isSelected = view.isSelected
            with(childbean.attrListBean) {
                // Deselecting removes the entry by attr_name, whatever param was stored under it.
                if(view.isSelected) mParamsMap.put(this.attr_name!!,this.param!!) else mParamsMap.remove(this.attr_name!!)
            }
            // The summary lists the selected item names of this group only, for example
            // "Red/Blue".
            val params  = mAttrWrapperList?.convert2Params()?:""
            L.v("ChildRecyclerItemClick params $params")
            mParams.text = params
            refreshCount()
        }
    }

    /**
     * Joins the names of the selected items with "/" and gives an empty string when nothing is
     * selected.
     */
    fun List<AttrWrapper>.convert2Params():String{
        return with(StringBuilder()){
            this@convert2Params.filter { it.isSelected }.forEachIndexed{index, attrWrapper ->
                if(index > 0) append("/")
                append("${attrWrapper.attrListBean.name}")
            }
            this
        }.toString()
    }

    /**
     * Each call cancels any pending refresh and schedules a new one 500 ms later, so a burst of
     * typing or clicks sends one request after the last change.
     */
    fun refreshCount(){
        handler.removeMessages(MSG_REFRESH)
        handler.sendEmptyMessageDelayed(MSG_REFRESH,500)
    }

    /**
     * Map values are joined in HashMap iteration order. For example, params c1 and s2, prices 140
     * to 700, and interval 1/7 give "c1/s2/pmin20/pmax100".
     */
    private fun refreshParams(){
        var params = with(StringBuilder()){
            mParamsMap.values.forEachIndexed{index, s ->  if(index > 0) append("/") ;append(s)}
            this
        }.toString()

        var min = mBinding.filterMinPrice.text.toString().toIntOrNull()
        val max = mBinding.filterMaxPrice.text.toString().toIntOrNull()
        if(min != null && max != null) {
            // Setting the field to "0" fires the watcher again, and that watcher schedules a
            // recount with the corrected range.
            if(min > max) {
                min = 0
                mBinding.filterMinPrice.setText("0")
            }

            // A local copy lets the nullable property be smart-cast for the multiplication.
            val interval = interval
            if (interval != null) {
                params += "/pmin${(interval*min).toInt()}"+"/pmax${(interval*max).toInt()}"
            }
        }
        mFilterStr = params
        mParamsStr = KCategoryCommonModel.mOrderParams?.let{"$it/$mFilterStr"}?:mFilterStr
    }

    /**
     * The request runs only when the context is an RxAppCompatActivity and is bound to its DESTROY
     * event. Otherwise the strings are rebuilt but the count and the progress bar stay as they
     * are.
     */
    fun doRefresh(){
        refreshParams()

        val loading:()->Unit = {
            with(mBinding){
                progressBar.visibility = View.VISIBLE
                progressBar.isIndeterminate = true
                totalCount.visibility = View.INVISIBLE
            }
        }
        val finish:()->Unit = {
            with(mBinding){
                progressBar.isIndeterminate = false
                progressBar.visibility = View.INVISIBLE
                totalCount.visibility = View.VISIBLE
            }
        }

        if (mContext is RxAppCompatActivity) {
            loading()
            KApi.instance.netPageService.getProductsListBeanWithFilter(route_sn = mRouteSn, after = null, filter = mParamsStr)
                    .runWithContext(mContext as RxAppCompatActivity, ActivityEvent.DESTROY, error = {
                        code:Int, msg:String ->
                        finish()
                    }, sucess = {
                        mBinding.totalCount.text = "${it.productsList?.total}"
                        finish()
                    })
        }
    }

    /**
     * Builds the vertical list of groups. Each bind creates a child grid adapter over that group's
     * AttrWrapper list, so selection flags survive rebinding.
     */
    fun initView(){
        val paradp:(binding:ItemKFilterAttributeRecyclerItemLayoutBinding,Int,wrapper?,Boolean)->Unit = { binding, i, wrapper:wrapper?, b ->   // binding refer to: item_k_filter_attribute_recycler_item_layout
            if (wrapper is wrapper) {
                with(binding){
                    with(filterItemTitleTextview){
                        text  = wrapper.name
                    }
                    with(filterItemAttrnames){
                        // The summary is blanked on every bind, and only item clicks fill it
                        // again.
                        text = ""
                    }
                    with(filterItemRecyclerview){
                        // The click handler gets this row's summary view and item list, so toggles
                        // update only this group's text.
                        val childAdp = QuickAdp(mContext, R.layout.item_k_filter_elementattr_recycler_item_layout,
                                wrapper.attrList,
                                this@FilterVC.ChildRecyclerItemClick(filterItemAttrnames,wrapper.attrList),
                                convert = {childbinding: ItemKFilterElementattrRecyclerItemLayoutBinding, i: Int, wrapper: AttrWrapper?, b: Boolean ->
                                    if(wrapper is FilterVC.AttrWrapper)
                                        childbinding.module = wrapper
                                })
                        // Colour swatches use six columns and every other group uses three, and
                        // the spacing decoration uses the same count.
                        val spanCount = if(wrapper.attr_name == "Filter Shown Color") 6 else 3
                        layoutManager = GridLayoutManager(mContext,spanCount)
                        // A recycled row still carries the decoration from its previous bind. It
                        // is removed before a new one is added so the spacing does not stack.
                        for(x in 0 until itemDecorationCount){
                            removeItemDecorationAt(x)
                        }
                        addItemDecoration(FilterElementGridSpacingItemDecoration(mContext, spanCount, mContext.resources.getDimensionPixelSize(R.dimen.px_42)))
                        adapter = childAdp
                    }
                    // Colour and size groups are always shown expanded with the collapse icon,
                    // while other groups keep the layout's default visibility.
                    when(wrapper.attr_name){
                        "Filter Shown Color","Available Size"->{
                            filterItemRecyclerview.visibility=View.VISIBLE
                            unwindImg.setImageResource(R.drawable.wind)
                        }
                    }
                    // Toggles the grid with a 200 ms scale animation and swaps the icon to match
                    // the new state.
                    unwindImg.setOnClickListener {
                        with(filterItemRecyclerview){
                            if(this.visibility == View.VISIBLE){//收缩
                                scaleHide(200)
                                unwindImg.setImageResource(R.drawable.unwind)
                            }else{//展开
                                scaleShow(200)
                                unwindImg.setImageResource(R.drawable.wind)
                            }
                        }
                    }
                }
            }
        }

        // The outer adapter has no click listener, so all interaction goes through the child grids
        // and the header icon.
        val dp = QuickAdp(mContext,R.layout.item_k_filter_attribute_recycler_item_layout, mData,convert = paradp)
        mBinding.filterRecyclerview.apply {
            this.layoutManager = LinearLayoutManager(mContext)
            adapter = dp
        }
    }
}
