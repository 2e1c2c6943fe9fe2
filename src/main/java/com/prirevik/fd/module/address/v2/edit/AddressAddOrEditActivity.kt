package com.prirevik.fd.module.address.v2.edit

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import androidx.lifecycle.lifecycleScope

import com.fd.timerpick.TimePickerView
import com.prirevik.common.manager.DispatcherManager
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.GoogleMapLogData
import com.prirevik.fd.bean.RegionInfo
import com.prirevik.fd.bean.Screen
import com.prirevik.fd.bean.UserTelList
import com.prirevik.fd.bean.model.AddAddrBean
import com.prirevik.fd.bean.model.RegionListBean
import com.prirevik.fd.databinding.ActivityAddressAddOrEditBinding
import com.prirevik.fd.db.Country
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.setTypeface
import com.prirevik.fd.kotlin.module.address.AddressSelectDlgVM
import com.prirevik.fd.module.address.v2.tracker.AddressTrackerManager
import com.prirevik.fd.statistic.StatisticServices
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.KeyboardUtils
import com.prirevik.fd.utils.SPUtils
import com.prirevik.fd.utils.TimerPickViewUtil
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.widget.AnimateDialogFragment
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import java.util.ArrayList
import java.util.Calendar

/**
 * 添加/编辑地址页面
 */
class AddressAddOrEditActivity : BaseUI<ActivityAddressAddOrEditBinding>(), View.OnClickListener {
    var mCurrentGoogleMapLogData: GoogleMapLogData? = null
    private var mCurCountryId: String? = null
    private var mCurPreCode: String? = null
    private var mTrackerManager: AddressTrackerManager? = null
    private var mAddressSelectDialog: AnimateDialogFragment? = null
    private var mAddressSelectDialogVM: AddressSelectDlgVM? = null
    private var mFocusEditText: EditText? = null
    private var scrollOffset = 0
    /**
     * Holds FOCUS_INDEX_* values, so each index must stay unique across the constants.
     */
    private val focusList: HashSet<Int> = HashSet()
    private var needRequestRequiredFocus = false
    // 原流程是否是编辑收货地址
    private var isEdit = false
    private var mCurProvinceId = 0
    private var mCurCityId = 0
    private var mBounds: LatLngBounds? = null

    private val mDataModuleAdapter by lazy {
        AddressDataModuleAdapter()
    }

    private val mRepository by lazy {
        AddressAddOrEditRepository(lifecycleScope)
    }
    // 城市region数据
    private var mCityRegion: RegionListBean? = null

    // 省份region数据
    private var mProvinceRegion: RegionListBean? = null

    // 定位省份城市的坐标
    private var mLocationRegion: RegionInfo? = null
    private var mCurCountry: Country? = null
    private var mCurTaxCodeType = 0
    // 额外积分
    private var extraPoints: String? = null
    // 额外金额
    private var extraMoney: String? = null
    /**
     * The value -1 means no address id has been set.
     */
    private var mAddressId = -1
    // 省份选择下标
    private var mProvinceSelectedPos = 0

    // 城市选择下标
    private var mCitySelectedPos = 0

    private var mCurCountryRegionId = 0
    // 出生日期
    private var mBirthday = ""
    private var mCalendar: Calendar? = null
    private var timePickerView: TimePickerView? = null

    private var isAutoIn = false // 是否为自动进入当前页面

    private var isJumpFromBuyNow = false
    private var isLauncherFromCheckoutPage = false

    // 是否为账单地址
    private var isBillingAddress = false
    private var isRequestProvince = false

    private var mRecIds: ArrayList<Int>? = null
    private var mUserVerifiedTelList: UserTelList? = null
    private var locationClient: LocationClient? = null

    // 1 沙特超额，2 阿联酋超额
    private var excessSpecialAmountType = -1
    /**
     * These are the characters accepted in a Brazilian tax code: digits and the separators ".",
     * "/" and "-".
     */
    private val brazilPatternStr = "0123456789./-"
    private var mCurrentBrazilTaxCodeText = ""
    private var lastBrazilSpecialTextStr = ""

    override fun getLayoutId() = R.layout.activity_address_add_or_edit

    companion object {
        const val REQUEST_CODE_COUNTRY = 4099
        private const val AUTOCOMPLETE_REQUEST_CODE = 1

        const val PAGE_CODE = "addressedit"

        private const val FOCUS_INDEX_GUEST_EMAIL = 0
        private const val FOCUS_INDEX_GUEST_PWD = 1
        private const val FOCUS_INDEX_FIRST_NAME = 2
        private const val FOCUS_INDEX_LAST_NAME = 3
        private const val FOCUS_INDEX_PHONE_NUMBER = 4
        private const val FOCUS_INDEX_PROVINCE = 5
        private const val FOCUS_INDEX_CITY = 6
        private const val FOCUS_INDEX_ZIP_CODE = 7
        private const val FOCUS_INDEX_SUBURB = 8
        private const val FOCUS_INDEX_ADDRESS_LINE_1 = 9
        private const val FOCUS_INDEX_HOUSE_NUMBER = 10
        private const val FOCUS_INDEX_COLOMBIA_ID = 11
        private const val FOCUS_INDEX_SPECIAL_ID = 12
        private const val FOCUS_INDEX_UAE_ID = 13
        private const val FOCUS_INDEX_CHILE_CI_RUT = 14
        /**
         * This index is 17, out of order, because 15 and 16 are already taken by the public email
         * and mobile constants.
         */
        private const val FOCUS_INDEX_ADDRESS_LINE_2 = 17
        const val FOCUS_INDEX_EMAIL = 15
        const val FOCUS_MOBILE_NUMBER = 16

        /**
         * These are the result codes returned to the caller, one for an added address and one for
         * an updated address.
         */
        const val ADD_ADDRESS_RESULTCODE = 0x1002 // 添加地址成功标识

        const val UPDATEADDRESS_RESULTCODE = 0x1001 // 修改地址成功标识

        const val NOT_VERIFY_10026 = 10026
        const val NOT_VERIFY_10027 = 10027
        const val NOT_VERIFY_10029 = 10029
        const val NOT_VERIFY_10030 = 10030
        const val NOT_VERIFY_10031 = 10031
        const val NOT_VERIFY_10032 = 10032
        const val NOT_VERIFY_10033 = 10033

        const val TYPE_EXCESS_SA = 1 //超额下表
        const val TYPE_EXCESS_UAE = 2


    }

    private fun initTimerPicker() {
        var year = 1970
        var month = 0
        var day = 1
        if (!TextUtils.isEmpty(mBirthday)) {
            val dates =
                mBirthday.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            // Only a value with exactly three "-"-separated parts overrides the 1970-01-01
            // default. Any part that is not a number makes toInt throw here.
            if (dates.size == 3) {
                year = dates[0].toInt()
                month = dates[1].toInt()
                // Stored months are 1-based while Calendar months are 0-based, so "2000-3-15"
                // becomes month 2. A stored 0 is kept as is, which clamps it to January.
                month = if (month >= 1) {
                    month - 1 // 解析出来是1月，实际日历中为0
                } else {
                    month
                }
                day = dates[2].toInt()
            }
        }

        val calendar = Calendar.getInstance()
        calendar.set(year, month, day)
        timePickerView = TimerPickViewUtil().showDMYPickView(this, calendar, object : TimerPickViewUtil.OnBirthdayViewClick {
            override fun onApplyBirthday(data: String, year: Int, month: Int, day: Int) {
                val tilBirthday = mBinding.tilBirthday
                tilBirthday.editText?.setText(data)
                // The birthday is stored as "year-month-day" without zero padding, so this format
                // must stay the one the split in initTimerPicker can parse back.
                mBirthday = "$year-$month-$day"
            }

            override fun onClear() {
            }
        })
    }

    override fun doTransaction() {

        mTrackerManager = AddressTrackerManager(PAGE_CODE, getScreenReferrer(), uri())
        mTrackerManager!!.addressInformationTrackerImpression()

        mTrackerManager!!.commonTrackImpression(R.id.iv_default_select_flag)
        mTrackerManager!!.commonTrackImpression(R.id.btn_add_new_address)
        mTrackerManager!!.commonTrackImpression(R.id.uiSearchBar)
        mTrackerManager!!.commonTrackImpression(R.id.address_locate)

        TrackerUtils.screen(AppCommon(PAGE_CODE, getScreenReferrer(), uri()), Screen(uri(), uri()))
        val titlebar = mBinding.titlebar
        if (titlebar != null) {
            titlebar.uiSearchBar.setTitle(resources.getString(R.string.app_edit_address_title))
            titlebar.uiSearchBar.setMenuClickListener { v: View? ->
                if (mTrackerManager != null) {
                    mTrackerManager!!.commonTrackerClick(R.id.uiSearchBar)
                }
                onBackPressed()
            }

            titlebar.title.setTypeface("font/gothicb.ttf")
        }
        mBinding.setModule(mDataModuleAdapter)

        // 统计地址的添加或修改
        AnalyticsAssistUtil.logEvent("address_qty")

        // handle data from other activity that start this activity with intent.
        handleStartIntentData()

        // 添加位置定位功能
        locationClient = LocationClient(this) { regionInfo ->
            mLocationRegion = regionInfo
        }
        // Location is requested automatically only for a new address that is not in the new US
        // mode, and only while the user has not rejected the location permission before.
        if (!mDataModuleAdapter.isUsAddressNew.get() && !SPUtils.getBoolean(LocationClient.REQUEST_LOCATION_REJECT) && !isEdit) {
            // The request is delayed by 500 ms and posted to the main thread, so it runs after the
            // rest of doTransaction has set up the page.
            DispatcherManager.get().postToMainThread({ locationClient?.requestLocation() }, 500)
        }

        // The search field cannot be typed into. Tapping it clears the current focus, hides the
        // keyboard and opens the Places autocomplete overlay instead.
        mBinding.search.setOwnEditable(false)
        mBinding.search.setShowSearchIcon(true)
        mBinding.search.setOnClickListener {
            StatisticServices.getInstance().addressAddOrEditStatisticService
                    .trackClick(PAGE_CODE, getScreenReferrer(), uri(), "address_complete")
            mFocusEditText?.clearFocus()
            KeyboardUtils.hideSoftInput(this)
            // Set the fields to specify which types of place data to
            // return after the user has made a selection.
            val fields = listOf(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS_COMPONENTS)

            // Start the autocomplete intent.
            val intent = Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields)
                    .setCountry("US")
                    .build(this@AddressAddOrEditActivity)
            // The chosen place comes back through onActivityResult with AUTOCOMPLETE_REQUEST_CODE.
            // That value must stay distinct from REQUEST_CODE_COUNTRY.
            startActivityForResult(intent, AUTOCOMPLETE_REQUEST_CODE);
        }

    }

    /**
     * 获取当前选择国家的topCountry开关状态
     * @param countryCode
     */
    private fun getTopCountrySwitchStatus(
        countryCode: String,
        name: String,
        regionId: String,
        bean: AddAddrBean? = null
    ) {
        // Both callbacks hide the progress indicator, so the caller is expected to have shown it
        // before this request.
        mRepository.getCurCountryTopCountrySwitchStatus(
            countryCode,
            {
                //失败
                hideProgress()
            },
            {
                //成功
                hideProgress()
                // The country rules are updated first. The all-fields rule is then applied to a
                // fresh bean filled from the current form.
                TopCountryAddressInfoManager.getInstance()
                    .changeCountryAddressRules(it, name, regionId)
                val addrBean = AddAddrBean()
                initAddrBean(addrBean)
                TopCountryAddressInfoManager.getInstance().changeAllRule(addrBean)
                // A re-check of the form is forced only when a bean was passed in. Without one the
                // new rules apply silently.
                if (bean != null) {
                    forceCheck()
                }
            })
    }

    /**
     * The client is created on first use, which assumes Places has been initialised by then.
     */
    private val placesClient: PlacesClient by lazy {
        Places.createClient(mContext)
    }

    // 上报：点击定位权限设置
    fun goSettingAnalys() {
        if (mTrackerManager != null) {
            mTrackerManager!!.commonTrackerClick(R.id.address_locate_permission_alert_setting)
        }
    }

    // 上报：定位失败弹窗
    fun impressionLocationError() {
        if (mTrackerManager != null) {
            mTrackerManager!!.commonTrackImpression(R.id.address_locate_failed)
        }
    }

    // 上报：定位权限弹窗
    fun impressionPermissionDlg() {
        if (mTrackerManager != null) {
            mTrackerManager!!.commonTrackImpression(R.id.address_locate_permission_allowed)
            mTrackerManager!!.commonTrackImpression(R.id.address_locate_permission_not_allowed)
        }
    }

    // 上报：设置手机定位权限弹窗
    fun impressionDialog() {
        if (mTrackerManager != null) {
            mTrackerManager!!.commonTrackImpression(R.id.address_locate_permission_alert_setting)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission results are also forwarded to the location client so it can go on with, or
        // give up on, the pending location request.
        locationClient?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

}
