/*
 * Shows a scrollable list of countries, or of provinces or cities, grouped under sticky headers,
 * with a side letter bar that jumps to each group and a fading letter bubble. doTransaction reads
 * the arguments into mType and the view model's current selection, wires the decorations and
 * listeners, then calls loadDatas. loadDatas fills mLabels, mPositions and the adapter rows in
 * step, so slide bar index i maps to the first row of group i. Row clicks come back through the
 * view model's itemClickLiveData: in profile mode the choice is returned to the host activity,
 * which then finishes; otherwise it is posted on EventBus. For province and city types, initRegion
 * must supply the region data before loadDatas reads it.
 */
package com.prirevik.fd.kotlin.module.address

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseBindingAdapter
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.InitCountries
import com.prirevik.fd.bean.RegionGroup
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.bean.model.RegionBean
import com.prirevik.fd.databinding.FragmentCommonAddressSelectBinding
import com.prirevik.fd.db.Country
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.livedata.SingleLiveEvent
import com.prirevik.fd.manager.CountryManager
import com.prirevik.fd.quickrecycler.quickadapter.QuickAdapter
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.widget.KGridDivider
import com.prirevik.fd.widget.SlideBar
import com.google.gson.Gson
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.bundleOf

class CommonAddressSelectFragment  : BaseFragment<FragmentCommonAddressSelectBinding>() {
    /**
     * Parallel to mPositions: mLabels[i] is the letter shown on the slide bar and mPositions[i] is
     * the adapter position of that group's first row.
     */
    private val mLabels = ArrayList<String>()
    internal val mPositions = ArrayList<Int>()
    /**
     * Measured once, on the first letter touch, so the bubble offset assumes the refresh layout
     * does not move on screen afterwards.
     */
    internal val refreshLayoutLocationY by lazy {
        val location = IntArray(2)
        mBinding.refreshLayout.getLocationOnScreen(location)
        location[1]
    }
    /**
     * Height of the letter bubble, used to lift it above the touch point.
     */
    internal val rlHeight by lazy { CommonUtil.dip2px(context, 52f) }
    private val currCountryLabel by lazy { resources.getString(R.string.app_country_current) }
    private val popularCountryLabel by lazy{ resources.getString(R.string.app_country_popular) }
    private val viewModel : CommonAddressSelectViewModel by lazy {
        ViewModelProviders.of(this).get(CommonAddressSelectViewModel::class.java)
    }
    private val mAdapter by lazy { CountryAdapter(viewModel,{ R.layout.item_country_layout }) }
    private val screenReferrer by lazy { arguments?.getString("screenReferrer") }
    private val uri by lazy { arguments?.getString("uri") }
    private var mType = -1

    override fun getLayoutResId() = R.layout.fragment_common_address_select
    override fun doTransaction() {
        viewModel.mCurrCountry = arguments?.getParcelable("country_select")
        // Falls back to FROM_PROFILE_COUNTRY both when the key is absent and when there are no
        // arguments at all.
        mType = arguments?.getInt("type", FROM_PROFILE_COUNTRY) ?: FROM_PROFILE_COUNTRY
        // Only ADDRESS_PROVINCE (200) and ADDRESS_CITY (300) pass this check; for them the
        // "country_select" argument is replaced by the chosen region, and selection is matched by
        // region name.
        if(mType > FROM_ADDRESS_COUNTRY){
            viewModel.addressAndCity = true
            viewModel.mCurrCountry = if(mType == ADDRESS_PROVINCE) mProvinceRegion?.convertToCountry("") else mCityRegion?.convertToCountry("")
        }
        val decoration = StickyRecyclerHeadersDecoration(mAdapter)
        mBinding.recyclerView.addItemDecoration(decoration)
        mBinding.recyclerView.addItemDecoration(
                KGridDivider(mContext, CommonUtil.dip2px(context, 0.5f), resources.getColor(R.color.color_e5e5e5)))
        mBinding.recyclerView.adapter = mAdapter
        mBinding.refreshLayout.setEnableLoadMore(false)
        mBinding.refreshLayout.setEnableRefresh(false)
        // sticky headers are cached, so they are rebuilt whenever the data changes
        mAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                decoration.invalidateHeaders()
            }
        })
        mBinding.slideBar.setOnTouchLetterChangeListenner(object : SlideBar.OnTouchLetterChangeListenner {
            override fun onTouchLetterChange(isTouchDown: Boolean, letter: String, position: Int, yInSlideBar: Int) {
                // Out-of-range indexes skip the scroll, but the bubble is still shown for the
                // touched letter.
                if (position >= 0 && position < mPositions.size) {
                    (mBinding.recyclerView.layoutManager as LinearLayoutManager)
                            .scrollToPositionWithOffset(mPositions[position], 0)
                }
                mBinding.rlQipao.visibility = View.VISIBLE
                mBinding.tvLetter.text = letter
                // Example: yInSlideBar 800, refresh layout at screen Y 200 and a 156 px bubble
                // place the bubble at Y 444.
                mBinding.rlQipao.y = yInSlideBar - refreshLayoutLocationY.toFloat() - rlHeight
                // A fade still running from the previous touch is cancelled, and its listener is
                // removed first so its onAnimationEnd cannot hide the bubble that was just shown.
                dismissAlphaAnimation?.run {
                    if (hasStarted() && !hasEnded()) {
                        setAnimationListener(null)
                        cancel()
                    }
                }

                // Each touch starts a new fade: the bubble stays fully opaque for 500 ms, fades
                // out over the next 500 ms, and is set to GONE when the fade ends.
                dismissAlphaAnimation = AlphaAnimation(1f, 0f)
                dismissAlphaAnimation?.run {
                    duration = 500
                    startOffset = 500
                    mBinding.rlQipao.startAnimation(dismissAlphaAnimation)
                    setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation) {

                        }

                        override fun onAnimationEnd(animation: Animation) {
                            mBinding.rlQipao.visibility = View.GONE
                        }

                        override fun onAnimationRepeat(animation: Animation) {}
                    })
                }
            }

        })
        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = mBinding.recyclerView.layoutManager as LinearLayoutManager
                val firstPosition = layoutManager.findFirstVisibleItemPosition()
                // The label is highlighted only when the first visible row is the first row of a
                // group; scrolling within a group leaves the previous highlight in place.
                mPositions.forEachIndexed { index, i ->
                    if (firstPosition == i) {
                        mBinding.slideBar.setCurrPosition(index)
                    }
                }
            }
        })

        loadDatas()
        viewModel.itemClickLiveData.observe(this, Observer<Country> { country ->
            if(mType == FROM_PROFILE_COUNTRY) {
                // The tracking event fires only when both the id and the name differ from the
                // current selection; the result below is returned either way.
                if (viewModel.mCurrCountry?.region_id != country.region_id && viewModel.mCurrCountry?.region_name != country.region_name) {
                    TrackerUtils.commonClick(AppCommon("selectCountry", screenReferrer, uri),
                            CommonClick("country_select", "", "", "", "address_country", "address_country_select", "button", null, null))
                }
                val data = Intent()
                data.putExtra("country_select", country)
                mContext.setResult(Activity.RESULT_OK, data)
                mContext.finish()
            }else{
                selectToNotify(country)
            }
        })
    }

    /**
     * Stores the choice and redraws every row so getIsSelectCountry moves the selection mark, then
     * posts the country as JSON with mType as text so receivers can tell which level was picked.
     */
    fun selectToNotify(country: Country){
        viewModel.mCurrCountry = country
        mAdapter.notifyDataSetChanged()
        EventBus.getDefault().post(MessageEvent(EventType.addressSelect, Gson().toJson(country), mType.toString()))
    }

    companion object{
        const val FROM_PROFILE_COUNTRY  = -100
        const val FROM_ADDRESS_COUNTRY  = 100
        const val ADDRESS_PROVINCE = 200
        const val ADDRESS_CITY = 300
        /**
         * position is stored under "type"; extra is merged afterwards, so a "type" key inside
         * extra overrides it.
         */
        fun getInstance(position:Int = 0, extra : Bundle? = null) : CommonAddressSelectFragment{
            val fragment = CommonAddressSelectFragment()
            val bundle = bundleOf(Pair("type", position))
            if (extra != null) bundle.putAll(extra)
            fragment.arguments = bundle
            return fragment
        }
    }
    /**
     * Filled by initRegion and read by doTransaction and loadDatas for the province and city
     * types.
     */
    private var mProvinceGroup : List<RegionGroup>? = null
    private var mProvinceRegion : RegionBean? = null
    private var mCityGroup : List<RegionGroup>? = null
    private var mCityRegion : RegionBean? = null
    /**
     * The three parallel lists are cleared first so that a reload does not append duplicate labels
     * or misaligned positions.
     */
    fun loadDatas(){
        mLabels.clear()
        mPositions.clear()
        mAdapter.mDatas.clear()
        if(mType <= FROM_ADDRESS_COUNTRY) {
            showProgress(mContext)
            // Loads asynchronously, with the progress indicator shown until the LiveData emits; a
            // null emission hides the progress but leaves the list empty. Each call registers
            // another observer.
            CountryManager.get().loadInitCountries().observe(this, observer@ Observer { initCountries ->
                hideProgress(mContext)
                initCountries?.run {
                    onParseData(this)
                }
            })
        }else {
            // Province and city lists are built synchronously from data already held; a null group
            // list produces an empty list and an empty slide bar.
            onParseStateAndCityData(
                    if(mType == ADDRESS_PROVINCE) mProvinceGroup else mCityGroup,
                    if(mType == ADDRESS_PROVINCE) mProvinceRegion else mCityRegion)
        }
    }

    /**
     * Each group records its start index before its rows are added; groups A with 3 regions and B
     * with 2 give mPositions [0, 3] and labels [A, B]. The group title becomes every row's title,
     * which drives the sticky header.
     */
    private fun onParseStateAndCityData(regionGroup: List<RegionGroup>?, selectRegion: RegionBean?) {
        val datas = ArrayList<Country>()
        regionGroup?.forEach {
            mPositions.add(datas.size)
            mLabels.add(it.title)
            it.regions?.forEach { country ->
                datas.add(country.convertToCountry(it.title))
            }
        }
        mBinding.slideBar.setTypeface("font/gothicb.ttf")
        mBinding.slideBar.setTextColor(resources.getColor(R.color.black))
        mBinding.slideBar.setLabels(mLabels)
        mBinding.slideBar.visibility = View.VISIBLE
        mBinding.refreshLayout.finishRefresh()
        mAdapter.addAll(datas, true)
    }


    /**
     * Rows are ordered as current country (skipped for FROM_ADDRESS_COUNTRY), popular countries,
     * then the lettered groups. Example: current, 5 popular and group A of 10 give mPositions [0,
     * 1, 6] and labels [#, *, A].
     */
    private fun onParseData(list: InitCountries) {
        val datas = ArrayList<Country>()
        if(mType != FROM_ADDRESS_COUNTRY) {
            viewModel.mCurrCountry?.apply {
                mPositions.add(datas.size)
                // The current country object is retitled in place so it gets its own header, and
                // the same label is stored on the view model so that only this pinned row, not the
                // same country in its letter group, is marked as selected.
                apply { title = currCountryLabel }
                viewModel.currCountryLabel = currCountryLabel
                mLabels.add("#")
                datas.add(this)
            }
        }
        list.priorCountries?.countries?.run {
            mPositions.add(datas.size)
            mLabels.add("*")
            forEach {
                // Popular rows are new Country objects titled with the popular label, so they
                // group under one header apart from their letter groups.
                datas.add(Country(it.region_id, it.region_code, it.region_name, it.img_url, popularCountryLabel, false))
            }
        }
        list.allCountries?.forEach {
            mPositions.add(datas.size)
            mLabels.add(it.title)
            it.countries?.forEach { country ->
                datas.add(Country(country.region_id, country.region_code, country.region_name, country.img_url, it.title, false))
            }
        }
        mBinding.slideBar.setTypeface("font/gothicb.ttf")
        mBinding.slideBar.setTextColor(resources.getColor(R.color.black))
        mBinding.slideBar.setLabels(mLabels)
        mBinding.slideBar.visibility = View.VISIBLE
        mBinding.refreshLayout.finishRefresh()
        mAdapter.addAll(datas, true)
    }

    inner class CountryAdapter(vm : ViewModel, function: (Country) -> Int) : BaseBindingAdapter<Country>(vm,function),StickyRecyclerHeadersAdapter<QuickAdapter.VH> {
        override fun onCreateHeaderViewHolder(parent: ViewGroup): QuickAdapter.VH {
            return QuickAdapter.VH.get(parent, R.layout.item_country_head_layout)
        }
        override fun onBindHeaderViewHolder(holder: QuickAdapter.VH?, position: Int) {
            // The header shows the title of the row it heads; rows with equal titles share one
            // header through getHeaderId.
            val title = mDatas[position].title
            holder?.setText(R.id.tv_title, title)
            holder?.itemView?.run {
                // The current and popular headers get a white background and the letter headers a
                // gray one; the popular header gets 15 dp of top padding only in profile mode.
                setBackgroundColor(ContextCompat.getColor(context, when {
                    context.resources.getString(R.string.app_country_current) == title -> R.color.white
                    context.resources.getString(R.string.app_country_popular) == title -> R.color.white
                    else -> R.color.color_f5f5f5
                }))
                setPadding(paddingStart,when {
                    context.resources.getString(R.string.app_country_current) == title -> CommonUtil.dip2px(context, 15f)
                    context.resources.getString(R.string.app_country_popular) == title && mType == FROM_PROFILE_COUNTRY -> CommonUtil.dip2px(context, 15f)
                    else -> 0
                },paddingEnd,paddingBottom)
            }
        }

        /**
         * The header id is the title's hash code made non-negative, so titles with the same hash
         * share a header; a null title yields -1.
         */
        override fun getHeaderId(position: Int): Long {
            return mDatas[position].title?.hashCode()?.toLong()?.run {
                if(this <= 0) -this else this
            }?:-1
        }
    }
    /**
     * Shared by the letter-touch listener, which replaces it on each touch, and onDestroy, which
     * cancels it.
     */
    internal var dismissAlphaAnimation: AlphaAnimation? = null
    override fun onDestroy() {
        // The reference is cleared only when the fade was still running.
        dismissAlphaAnimation?.run {
            if(!hasEnded() && hasStarted()){
                cancel()
                dismissAlphaAnimation = null
            }
        }
        super.onDestroy()
    }

    /**
     * When the fragment is already added, only the current selection is updated here; the list
     * itself changes only when loadDatas runs again.
     */
    fun initRegion(provinceGroup: List<RegionGroup>, cityGroup: List<RegionGroup>?, provinceRegion: RegionBean?, cityRegion: RegionBean?) {
        mProvinceGroup = provinceGroup
        mCityGroup = cityGroup
        mProvinceRegion = provinceRegion
        mCityRegion = cityRegion
        if(isAdded){
            viewModel.mCurrCountry = if(mType == ADDRESS_PROVINCE)
                mProvinceRegion?.convertToCountry("") else mCityRegion?.convertToCountry("")

        }
    }

    class CommonAddressSelectViewModel : ViewModel(){
        val itemClickLiveData = SingleLiveEvent<Country>()
        fun onItemClick(country: Country){
            itemClickLiveData.value = country
        }

        /**
         * In country mode, only a row equal to the selection and titled with currCountryLabel
         * counts as selected, which is the pinned top row. In province or city mode, any row whose
         * region name matches counts.
         */
        fun getIsSelectCountry(country: Country): Boolean {
            return (!addressAndCity && mCurrCountry?.run { mCurrCountry == country && TextUtils.equals(currCountryLabel, country.title)
            } ?: false) ||
            (addressAndCity && mCurrCountry?.region_name == country.region_name)
        }
        var mCurrCountry : Country? = null
        var currCountryLabel : String? = null
        var addressAndCity : Boolean = false // true when a province or city is being selected
    }
}
