/*
 * Drives a pager of region-picking pages plus a search box that suggests matching region names.
 * The pager holds a province page and a city page, and a country page is placed first when no
 * province list is given. attach() must run before the view relies on the tab titles or on that
 * extra page. Typing, focus changes and tab clicks all find the current page from selectPosition.
 * They filter the province or city groups into mSearchAdapter and report page switches and
 * keyboard hiding through Contract.
 */
package com.prirevik.fd.kotlin.module.address

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.viewpager.widget.PagerAdapter
import com.prirevik.fd.R
import com.prirevik.fd.base.FDApplication
import com.prirevik.fd.base.adapter.BaseRecyclerViewAdapter
import com.prirevik.fd.bean.RecyclerViewVHMapModel
import com.prirevik.fd.bean.RegionGroup
import com.prirevik.fd.bean.model.RegionBean
import com.prirevik.fd.db.Country
import com.prirevik.fd.extensions.sparseOf
import com.prirevik.fd.kotlin.module.address.model.AddressSearchModel
import com.prirevik.fd.kotlin.module.address.vm.AddressSearchVM
import com.prirevik.fd.module.address.v2.tracker.AddressTrackerManager
import com.prirevik.fd.utils.CommonUtil

class AddressSelectDlgVM(
        private val ft: FragmentManager,
        private val trackerManager: AddressTrackerManager?,
        private var provinceGroup: List<RegionGroup>,
        private var cityGroup: List<RegionGroup>?,
        private val provinceRegion: RegionBean?,
        private val cityRegion: RegionBean?)
    : ViewModel() {

    /**
     * Set by attach(). Until then every mContract?. call here does nothing, so page switches and
     * keyboard hiding are not reported to the view.
     */
    private var mContract: Contract? = null

    fun attach(contract: Contract) {
        mContract = contract
        // An empty province list means no country is chosen yet. A country page is inserted at
        // index 0, so mFragments grows from 2 to 3 and the province and city pages move to indexes
        // 1 and 2.
        if (this.provinceGroup.isEmpty()) {
            mFragments.add(0, CommonAddressSelectFragment.getInstance(100, arguments.value))
            // Reads the chosen country from arguments. If arguments was not set before attach(),
            // or holds no such entry, the label falls back to "".
            currentCountry.value = arguments.value?.getParcelable<Country>("country_select")?.region_name ?: ""
            // ViewPager requires notifyDataSetChanged() after the adapter's count changes, which
            // the insert above just did.
            mAdapter.notifyDataSetChanged()
        } else {
            setupSubTitleState()
        }
        trackerManager?.commonTrackImpression(R.id.address_select_enter_state)
        trackerManager?.commonTrackImpression(R.id.address_select_enter_city)
    }

    private fun setupSubTitleState() {
        // Tab titles fall back to the generic state and city strings when no region was passed in.
        // These come from the constructor regions, which changeProvinceGroup() does not replace.
        state.value = provinceRegion?.region_name
                ?: CommonUtil.getText(R.string.app_edit_address_state_region)
        city.value = cityRegion?.region_name
                ?: FDApplication.instance.getString(R.string.app_edit_address_city)
        // The city tab can only be chosen once there is a city list to show.
        cityTabClickable.value = !this.cityGroup.isNullOrEmpty()
    }

    val arguments = MutableLiveData<Bundle>()
    val state = MutableLiveData<String>()
    val city = MutableLiveData<String>()
    val selectPosition = MutableLiveData<Int>()
    val cityTabClickable = MutableLiveData<Boolean>()
    val currentCountry = MutableLiveData<String>()
    val searchContent = MutableLiveData<CharSequence>()
    /**
     * Search text is kept per tab, so refocusing the box on a tab restores that tab's suggestions
     * in onFocusChange().
     */
    var provinceSearchContent: CharSequence? = null
    var citySearchContent: CharSequence? = null
    val showSearchAssociate = MutableLiveData<Boolean>(false)
    val hasFocus = MutableLiveData<Boolean>(false)

    // Province page sits at size % 2 and city page at size - 1, so the indexes
    // still hold after a country page is inserted at the front in attach().
    internal val mFragments = arrayListOf(
            CommonAddressSelectFragment.getInstance(200).apply { initRegion(provinceGroup, cityGroup, provinceRegion, cityRegion) },
            CommonAddressSelectFragment.getInstance(300).apply { initRegion(provinceGroup, cityGroup, provinceRegion, cityRegion) }
    )

    /**
     * Serves pages straight from mFragments, so the list order is the tab order.
     */
    private val mAdapter = object : FragmentPagerAdapter(ft) {
        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }

        override fun getCount(): Int {
            return mFragments.size
        }
    }

    //PagerAdapter
    fun createAdapter(): PagerAdapter {
        return mAdapter
    }

    private val mSearchAdapter = object : BaseRecyclerViewAdapter<AddressSearchModel>(sparseOf(
            1 to
                    RecyclerViewVHMapModel(layoutId = R.layout.item_select_address_search_layout,
                            vm = {
                                AddressSearchVM {
                                    // A tapped suggestion only acts when a page is selected. It
                                    // fills the box, remembers the text for the current tab, and
                                    // hands the region to that page's fragment.
                                    selectPosition.value?.let { sp ->
                                        searchContent.value = it.region_name
                                        // On the country page (index 0 of three) neither branch
                                        // matches, so no per-tab text is stored, but that fragment
                                        // is still notified.
                                        when (sp) {
                                            (mFragments.size % 2) -> provinceSearchContent = it.region_name
                                            (mFragments.size - 1) -> citySearchContent = it.region_name
                                            else -> {
                                            }
                                        }
                                        mContract?.onHideKeyboard()
                                        mFragments[sp].selectToNotify(it)
                                        showSearchAssociate.value = false
                                    }
                                }
                            })
    )) {}

    fun createSearchAdapter(): BaseRecyclerViewAdapter<AddressSearchModel> {
        return mSearchAdapter
    }

    fun changeCityGroup(cityGroup: List<RegionGroup>?, cityRegion: RegionBean? = null) {
        this.cityGroup = cityGroup
        cityTabClickable.value = !cityGroup.isNullOrEmpty()
        // Moves to the last page (city) before reloading it. When cityRegion is omitted, null is
        // passed as the selected city.
        selectPosition.value = mFragments.size - 1
        mContract?.onSelectChanged(mFragments.size - 1)
        mFragments[mFragments.size - 1].initRegion(provinceGroup, cityGroup, provinceRegion, cityRegion)
        mFragments[mFragments.size - 1].loadDatas()
    }

    fun changeProvinceGroup(provinceGroup: List<RegionGroup>) {
        this.provinceGroup = provinceGroup
        // Jumps to the province page: with two pages 2 % 2 = 0, and with the country page added 3
        // % 2 = 1.
        selectPosition.value = mFragments.size % 2
        mContract?.onSelectChanged(mFragments.size % 2)
        mFragments[mFragments.size % 2].initRegion(provinceGroup, cityGroup, provinceRegion, cityRegion)
        mFragments[mFragments.size % 2].loadDatas()
        // Refreshes the tab titles and the city tab's clickability for the current cityGroup.
        setupSubTitleState()
    }

    fun tabClick(view: View) {
        when (view.id) {
            R.id.tv_state -> {
                selectPosition.value = mFragments.size % 2
                mContract?.onSelectChanged(mFragments.size % 2)
            }
            R.id.tv_city -> {
                selectPosition.value = mFragments.size - 1
                mContract?.onSelectChanged(mFragments.size - 1)
            }
        }
    }

    fun containerClick() {
        // Tapping outside dismisses suggestions by emptying the list, not just hiding it.
        mSearchAdapter.clear()
        showSearchAssociate.value = false
        mContract?.onHideKeyboard()
    }

    fun addTextChangedListener(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only edits made while the box has focus trigger a search. Text set while it is
                // unfocused leaves the stored texts and suggestions alone.
                if (hasFocus.value == true) {
                    searchContent.value = s
                    selectPosition.value?.let { sp ->
                        when (sp) {
                            (mFragments.size % 2) -> provinceSearchContent = s
                            (mFragments.size - 1) -> citySearchContent = s
                            else -> {
                            }
                        }
                    }
                    setupSearchAssociate(s)

                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        }
    }

    private fun setupSearchAssociate(s: CharSequence?) {
        mSearchAdapter.clear()
        // Empty or null text leaves the list cleared, so the line at the end hides the
        // suggestions.
        if (!TextUtils.isEmpty(s) && s != null) {
            // Any position other than the province page, including none, searches the city groups.
            val groups = when (selectPosition.value) {
                (mFragments.size % 2) -> provinceGroup
                else -> cityGroup
            }
            mSearchAdapter.addData(ArrayList<AddressSearchModel>().apply {
                groups?.let { g ->
                    g.forEach {
                        it.regions?.forEach {
                            // Case-insensitive substring match over every region of every group.
                            // For example, "ne" matches both "Nevada" and "Maine".
                            if (it.region_name.contains(s, true)) {
                                // Region fields are wrapped into a Country so the suggestion row
                                // and selectToNotify() take one type. The typed text is carried
                                // along with it.
                                add(AddressSearchModel(Country(it.region_id, it.region_code, it.region_name), s))
                            }
                        }
                    }
                }
            })
        }
        showSearchAssociate.value = mSearchAdapter.data.size > 0
    }

    fun onFocusChange(): View.OnFocusChangeListener {
        return View.OnFocusChangeListener { v, hasFocus ->
            this.hasFocus.value = hasFocus
            // Gaining focus replays the current tab's stored text so its suggestions reappear.
            // Losing focus only hides them and keeps the adapter's data.
            if (hasFocus) {
                when {
                    (selectPosition.value == mFragments.size % 2) -> {
                        trackerManager?.commonTrackerClick(R.id.address_select_enter_state)
                        setupSearchAssociate(provinceSearchContent)
                    }
                    else -> {
                        trackerManager?.commonTrackerClick(R.id.address_select_enter_city)
                        setupSearchAssociate(citySearchContent)
                    }
                }
            } else {
                showSearchAssociate.value = false
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Drops this ViewModel's references to the page fragments once it is cleared.
        mFragments.clear()
    }

    /**
     * Implemented by the view. onSelectChanged receives the pager index to show, and
     * onHideKeyboard asks it to close the soft keyboard.
     */
    interface Contract {
        fun onSelectChanged(position: Int)
        fun onHideKeyboard()
    }
}
