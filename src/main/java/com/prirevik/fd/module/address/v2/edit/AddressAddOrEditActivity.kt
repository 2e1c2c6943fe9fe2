/*
 * Runs the screen for adding a new address or editing an existing one, from launch extras through
 * country-specific fields and validation to a form-encoded save request. handleStartIntentData
 * fills the form and starts refreshAddressInfo. setCountryName in AddressDataModuleAdapter then
 * switches the per-country fields, tax-id inputs and address rules, while requestToRefreshProvince
 * and requestToRefreshCity load region lists into mProvinceRegion and mCityRegion for the
 * selection dialogs. Choices from those dialogs come back through onMessageEventReceived, and
 * Places autocomplete results come back through onActivityResult into loadAddress. Focus listeners
 * record visited fields in focusList for checkAllTips, whereas doSave runs checkAddrBean over
 * every rule before requestToSaveAddress sends the bean and saveAddress returns a result.
 */
package com.prirevik.fd.module.address.v2.edit

import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import androidx.annotation.StringRes
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.fd.timerpick.TimePickerView
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.prirevik.common.manager.DispatcherManager
import com.prirevik.common.util.LogUtils
import com.prirevik.common.util.Utils
import com.prirevik.fd.R
import com.prirevik.fd.base.FDApplication
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.base.vm.BaseDialogVM
import com.prirevik.fd.bean.Address
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.GoogleMapApiResponse
import com.prirevik.fd.bean.GoogleMapLogData
import com.prirevik.fd.bean.RegionInfo
import com.prirevik.fd.bean.ResponseSuccess
import com.prirevik.fd.bean.Screen
import com.prirevik.fd.bean.UserTelList
import com.prirevik.fd.bean.model.AddAddrBean
import com.prirevik.fd.bean.model.AddressResultBean
import com.prirevik.fd.bean.model.Authentication
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.bean.model.RegionBean
import com.prirevik.fd.bean.model.RegionListBean
import com.prirevik.fd.databinding.ActivityAddressAddOrEditBinding
import com.prirevik.fd.db.Country
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.extensions.setTypeface
import com.prirevik.fd.extensions.setVisibilityOnce
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.kotlin.module.address.AddressSelectDlgVM
import com.prirevik.fd.manager.CountryManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.manager.WasabiABTestManager
import com.prirevik.fd.module.address.v2.tracker.AddressTrackerManager
import com.prirevik.fd.statistic.StatisticServices
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KSPUtils
import com.prirevik.fd.utils.KeyboardManager
import com.prirevik.fd.utils.KeyboardUtils
import com.prirevik.fd.utils.SPUtils
import com.prirevik.fd.utils.TimerPickViewUtil
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.utils.URLBuilder
import com.prirevik.fd.widget.AnimateDialogFragment
import com.prirevik.fd.widget.EMailAutoCompleteWindow
import com.prirevik.fd.widget.FDFontTextView
import java.io.UnsupportedEncodingException
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.HashSet
import java.util.Locale
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * 添加/编辑地址页面
 *
 * Address add/edit form. Every editable field shares one focus model: mFocusEditText holds the
 * field last focused, and each field's focus listener clears the focus of the previous one before
 * handling its own change.
 *
 * Holds the address add/edit form; field validation runs only for fields recorded in focusList, so
 * untouched fields show no error until the user has visited them.
 */
class AddressAddOrEditActivity : BaseUI<ActivityAddressAddOrEditBinding>(), View.OnClickListener {

    /**
     * Log record for one Google Maps lookup. The first tap on the locate row creates it.
     * recordResponseLog stamps the response time and status on it only once request_time has been
     * set.
     */
    var mCurrentGoogleMapLogData: GoogleMapLogData? = null

    /**
     * Region id of the selected country as a string, set by setCountryName. Every CommonUtil
     * country check in initAddrBean, checkAddrBean and checkAllTips reads it, so it must be
     * current before those run.
     */
    private var mCurCountryId: String? = null

    /**
     * Dial prefix stored with a leading plus, so a server preCode of 44 becomes "+44". It stays
     * null until a region response carries a preCode, and verifyPhoneNumber puts it in front of
     * the typed number.
     */
    private var mCurPreCode: String? = null

    /**
     * Created first thing in doTransaction. The null-safe calls elsewhere skip tracking while it
     * is still unset.
     */
    internal var mTrackerManager: AddressTrackerManager? = null

    /**
     * The country, province or city selection dialog that is open. Region responses dismiss it
     * when there is no further level to choose.
     */
    private var mAddressSelectDialog: AnimateDialogFragment? = null

    /**
     * View model of that dialog, handed over through the initVm callback. Region responses push
     * new province or city groups into it, and message events update its labels.
     */
    private var mAddressSelectDialogVM: AddressSelectDlgVM? = null

    /**
     * Edit text that last gained focus. Each focus listener compares it with the view whose focus
     * changed and clears its focus when they differ, so only one field counts as active.
     */
    private var mFocusEditText: EditText? = null

    /**
     * Pixel offset used by correctionFocusView. The value 0 means not measured yet; on first use
     * it becomes 17dp plus the title bar height and then stays fixed.
     */
    private var scrollOffset = 0

    /**
     * Indices of fields the user has focused, or that forceCheck marked. checkAllTips validates
     * only these, and hideAllErrorTips empties the set on a country change.
     */
    private val focusList: HashSet<Int> = HashSet()

    /**
     * Read from the intent in edit mode. When true, the SA or UAE id field is opened with an
     * error, and the UAE field is bound with index 13 so that it joins checkAllTips.
     */
    private var needRequestRequiredFocus = false

    // 原流程是否是编辑收货地址
    private var isEdit = false

    /**
     * Server id of the chosen province. The value -1 means no valid id, and then initAddrBean
     * leaves bean.province unset.
     */
    private var mCurProvinceId = 0

    /**
     * Server id of the chosen city, using the same -1 convention. disableProvinceId resets it
     * together with the province id.
     */
    private var mCurCityId = 0

    var mBounds: LatLngBounds? = null

    /**
     * State bound to the layout through setModule in doTransaction. It is lazy, so its init, which
     * reads isUsAddressNew from WasabiABTestManager, runs on first access.
     */
    private val mDataModuleAdapter by lazy {
        AddressDataModuleAdapter()
    }

    /**
     * Repository for region, verification and save requests. It receives the activity's
     * lifecycleScope.
     */
    private val mRepository by lazy {
        AddressAddOrEditRepository(lifecycleScope)
    }

    // 城市region数据
    private var mCityRegion: RegionListBean? = null

    // 省份region数据
    private var mProvinceRegion: RegionListBean? = null

    // 定位省份城市的坐标
    private var mLocationRegion: RegionInfo? = null

    /**
     * Country currently chosen. initAddrBean writes its region_id to bean.country, so while this
     * is null the country stays unset in the request.
     */
    private var mCurCountry: Country? = null

    /**
     * Tax-id type sent as bean.tax_code_type: 1/2 BR, 3/4 SA, 6/7/8 TW, 9 UAE, 10 CL, 11/12 AR, 13
     * JO and 14/15 QA. These values are assigned by the change*TaxCodeDefaultText methods,
     * setCountryName and handleStartIntentData, and the field is 0 until one of them runs.
     */
    private var mCurTaxCodeType = 0

    // 额外积分
    private var extraPoints: String? = null

    // 额外金额
    private var extraMoney: String? = null

    /**
     * Id of the address being edited, or -1 for a new one. Above 0, requestToSaveAddress calls
     * updateAddress instead of addAddress; below 0, setCountryName may collapse the US layout.
     */
    private var mAddressId = -1

    // 省份选择下标
    private var mProvinceSelectedPos = 0

    // 城市选择下标
    private var mCitySelectedPos = 0

    /**
     * Integer copy of the selected country's region id, kept in step by updateCountryView and
     * loadAddress.
     */
    private var mCurCountryRegionId = 0

    // 出生日期
    private var mBirthday = ""

    private var mCalendar: Calendar? = null

    /**
     * Date picker built once by initTimerPicker at the end of handleStartIntentData and shown by
     * onBirthdayClick.
     */
    private var timePickerView: TimePickerView? = null

    /**
     * Read from AUTO_IN_ADD_ADDRESS. Together with isJumpFromBuyNow it decides whether doSave logs
     * the buy-now fill event.
     */
    private var isAutoIn = false // 是否为自动进入当前页面

    /**
     * 是否是从 buy now 进来的
     */
    private var isJumpFromBuyNow = false

    /**
     * 是否从支付页面跳转到添加地址登陆的页面
     */
    private var isLauncherFromCheckoutPage = false

    // 是否为账单地址
    private var isBillingAddress = false

    /**
     * Set by requestToRefreshProvince and cleared in both its success and failure callbacks, so a
     * save tap during a province load is ignored.
     */
    private var isRequestProvince = false

    /**
     * Ids passed in by the caller and forwarded to the checkout screen when the save completes
     * from checkout.
     */
    private var mRecIds: ArrayList<Int>? = null

    /**
     * Phone numbers the user has verified, loaded by refreshAddressInfo. verifyPhoneNumber shows
     * the badge when the prefixed number appears in this list.
     */
    private var mUserVerifiedTelList: UserTelList? = null

    /**
     * Created in doTransaction. Permission results are forwarded to it, and its listener is
     * cleared in onDestroy.
     */
    var locationClient: LocationClient? = null

    // 1 沙特超额，2 阿联酋超额
    private var excessSpecialAmountType = -1

    /**
     * Characters kept by getFormatBrazilCPFOrCNPJString. Separators are stripped before the check,
     * so in practice only digits survive and letters or spaces are dropped.
     */
    private val brazilPatternStr = "0123456789./-"

    /**
     * Formatted Brazilian tax id as last produced by afterBrazilSpecialTextChanged. initAddrBean
     * strips its separators so that only digits are sent.
     */
    private var mCurrentBrazilTaxCodeText = ""

    /**
     * Formatted text from the previous pass. onBrazilSpecialTextChanged uses it to tell a deleted
     * separator from a deleted digit.
     */
    private var lastBrazilSpecialTextStr = ""

    override fun getLayoutId() = R.layout.activity_address_add_or_edit

    /**
     * Builds the day-month-year picker preset to mBirthday, which is read as year-month-day with a
     * 1-based month. For "1990-05-20" it passes month 4 to Calendar and presets 20 May 1990.
     * Without a birthday it presets 1 January 1970.
     */
    private fun initTimerPicker() {
        var year = 1970
        var month = 0
        var day = 1
        if (!TextUtils.isEmpty(mBirthday)) {
            // dropLastWhile removes empty trailing parts, so a trailing dash does not change the
            // count. Anything other than exactly three parts keeps the defaults.
            val dates =
                mBirthday.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (dates.size == 3) {
                year = dates[0].toInt()
                month = dates[1].toInt()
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
        // When a date is applied, the display text goes into the birthday field. mBirthday is
        // rebuilt from the picker's year, month and day as unpadded numbers, and that is the value
        // initAddrBean sends.
        timePickerView = TimerPickViewUtil().showDMYPickView(this, calendar, object : TimerPickViewUtil.OnBirthdayViewClick {
            override fun onApplyBirthday(data: String, year: Int, month: Int, day: Int) {
                val tilBirthday = mBinding.tilBirthday
                tilBirthday.editText?.setText(data)
                mBirthday = "$year-$month-$day"
            }

            override fun onClear() {
            }
        })
    }

    /**
     * Sets up tracking and the title bar, binds the data adapter, applies the intent data, then
     * starts location and the Places search. The tracker is created before handleStartIntentData,
     * which records guest-field impressions through it.
     */
    override fun doTransaction() {

        mTrackerManager = AddressTrackerManager(PAGE_CODE, screenReferrer, uri())
        mTrackerManager!!.addressInformationTrackerImpression()

        mTrackerManager!!.commonTrackImpression(R.id.iv_default_select_flag)
        mTrackerManager!!.commonTrackImpression(R.id.btn_add_new_address)
        mTrackerManager!!.commonTrackImpression(R.id.uiSearchBar)
        mTrackerManager!!.commonTrackImpression(R.id.address_locate)

        TrackerUtils.screen(AppCommon(PAGE_CODE, screenReferrer, uri()), Screen(uri(), uri()))
        val titlebar = mBinding.titlebar
        if (titlebar != null) {
            titlebar.uiSearchBar.setTitle(resources.getString(R.string.app_edit_address_title))
            // The title bar menu acts as back and goes through onBackPressed, so the exit
            // confirmation dialog appears instead of an immediate finish.
            titlebar.uiSearchBar.setMenuClickListener { v: View? ->
                if (mTrackerManager != null) {
                    mTrackerManager!!.commonTrackerClick(R.id.uiSearchBar)
                }
                onBackPressed()
            }

            titlebar.title.setTypeface("font/gothicb.ttf")
        }
        // Bound before the intent data is applied, so the layout observes every value that
        // handleStartIntentData and its callbacks set.
        mBinding.setModule(mDataModuleAdapter)

        // 统计地址的添加或修改
        AnalyticsAssistUtil.logEvent("address_qty")

        // handle data from other activity that start this activity with intent.
        handleStartIntentData()

        // 添加位置定位功能
        locationClient = LocationClient(this, DoTransactionLocationCallback(this))
        // Location starts on its own only for a new address, outside the new US layout, and while
        // the stored REQUEST_LOCATION_REJECT flag is false. It is posted to the main thread 500 ms
        // later.
        if (!mDataModuleAdapter.isUsAddressNew.get() && !SPUtils.getBoolean(LocationClient.REQUEST_LOCATION_REJECT) && !isEdit) {
            DispatcherManager.get().postToMainThread(DoTransactionRunnable(this), 500)
        }

        // The search bar cannot be typed into. Tapping it opens the Places autocomplete overlay,
        // limited to US addresses and asking only for id, name and address components. The result
        // returns to onActivityResult with AUTOCOMPLETE_REQUEST_CODE.
        mBinding.search.setOwnEditable(false)
        mBinding.search.setShowSearchIcon(true)
        mBinding.search.setOnClickListener {
            StatisticServices.getInstance().addressAddOrEditStatisticService
                    .trackClick(PAGE_CODE, screenReferrer, uri(), "address_complete")
            // Clearing focus fires the current field's blur handler, so its validation runs before
            // the overlay opens.
            mFocusEditText?.clearFocus()
            KeyboardUtils.hideSoftInput(this)
            // Set the fields to specify which types of place data to
            // return after the user has made a selection.
            val fields = listOf(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS_COMPONENTS)

            // Start the autocomplete intent.
            val intent = Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields)
                    .setCountry("US")
                    .build(this@AddressAddOrEditActivity)
            startActivityForResult(intent, AUTOCOMPLETE_REQUEST_CODE);
        }

    }

    /**
     * 获取当前选择国家的topCountry开关状态
     * @param countryCode
     */
    private fun getTopCountrySwitchStatus(
        countryCode: String,
        name: String?,
        regionId: String,
        bean: AddAddrBean? = null
    ) {
        // Fetches the top-country switch for the country code. Both callbacks end the progress
        // that setCountryName shows. On success the country's address rules are applied, then a
        // bean is built from the current fields so changeAllRule sees the form as it is. When an
        // address bean was passed, which is the edit path, forceCheck validates the restored
        // fields at once.
        mRepository.getCurCountryTopCountrySwitchStatus(
            countryCode,
            {
                //失败
                hideProgress()
            },
            {
                //成功
                hideProgress()
                TopCountryAddressInfoManager.getInstance()
                    .changeCountryAddressRules(it, name, regionId)
                val addrBean = AddAddrBean()
                initAddrBean(addrBean)
                TopCountryAddressInfoManager.getInstance().changeAllRule(addrBean)
                if (bean != null) {
                    forceCheck()
                }
            })
    }

    private val placesClient: PlacesClient by lazy {
        Places.createClient(mContext)
    }

    // 上报：点击定位权限设置
    fun goSettingAnalys() {
        // Public so the location flow can report the tap. It does nothing before doTransaction
        // creates the tracker, as do the other reporting methods below.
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

    /**
     * Default handling runs first, then the location client receives the same permission outcome.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        locationClient?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * 根据谷歌地图API接口返回的信息
     * 地址追加信息
     */
    fun loadAddress(
            region_code: String,
            province_name: String,
            city_name: String,
            address_text: String,
            address_zip: String,
            fromAutoSearch: Boolean = false
    ) {

        // Resolves a country code plus province and city names to server region ids, then fills
        // the form from them. With fromAutoSearch true (the autocomplete path),
        // requestToRefreshProvince skips the city request because the autocomplete handler has
        // already shown the city name.
        showLoading()
        mRepository.getLocationInfo(
                region_code,
                province_name,
                city_name,
                { regionBean: RegionInfo ->
                    dismissLoading()
                    // The resolved region is kept so that updateProvinceView and updateCityView
                    // prefer its province name and city id over list positions.
                    mLocationRegion = regionBean
                    //  处理国家
                    if (mLocationRegion != null) {
                        // A Country is built from the response because initAddrBean takes
                        // bean.country from mCurCountry. The remaining constructor fields are left
                        // null.
                        mCurCountry = Country(
                            regionBean.regionId?:0,
                            region_code,
                            regionBean.regionName ?: "",
                            null, null, null
                        )
                        // The country name and mCurCountryId are set before the province request
                        // is issued, so country-specific rules are already applied.
                        mDataModuleAdapter.setCountryName(mLocationRegion!!.regionName, mLocationRegion!!.regionId.toString() + "")

                        // 处理省 和 市
                        requestToRefreshProvince(
                            mLocationRegion!!.regionId?:0,
                            mLocationRegion!!.provinceId?:0,
                            mLocationRegion!!.provinceName?:"",
                            mLocationRegion!!.cityId?:0,
                            mLocationRegion!!.cityName,
                            fromAutoSearch
                        )
                        mCurCountryRegionId = mLocationRegion!!.regionId?: 0

                        /**
                         * 当获取的 省市都能匹配到的时候，才填充Address1 和 zip
                         */
                        if (regionBean.allMatch != null && regionBean.allMatch == 1) {
                            mBinding.tilAddressLine1Layout.editText?.setText(address_text)
                            mBinding.tilZipLayout.editText?.setText(address_zip)
                        }
                    }

                    // 记录请求谷歌地图的成功过程
                    recordResponseLog(
                        "1",
                        GoogleMapApiResponse(region_code, regionBean.provinceName ?: "", regionBean.cityName ?: "", address_text, address_zip)
                    )

                    mCurProvinceId = -1
                    mProvinceRegion = null
                    mCityRegion = null
                    mCurCityId = -1
                }, {
                    dismissLoading()
                    // On failure, status "2" is logged with no response data and the form is left
                    // unchanged.
                    recordResponseLog("2", null)
                }
        )
    }

    /**
     * 记录请求谷歌地图的响应结果
     */
    fun recordResponseLog(responseStatus: String, resData: GoogleMapApiResponse?) {
        // Logs only when a record exists and its request time was set. The response time is
        // stamped in milliseconds before the record is passed to the location client.
        mCurrentGoogleMapLogData?.run {
            if (this.request_time.isNullOrEmpty()) return
            this.response_time = System.currentTimeMillis().toString()
            this.status = responseStatus
            locationClient?.logGoogleMapData(this, resData)
        }
    }

    override fun onDestroy() {
        // The location listener is cleared before the activity is torn down.
        locationClient?.clearLocationListener()
        super.onDestroy()
    }

    override fun initView() {
        // 地址行2设置文字
        mBinding.tilAddressLine2Layout.hint = String.format("%s(%s)", getString(R.string.app_edit_address_line_2), getString(R.string.app_edit_address_optional))
        mBinding.tilCountryLayout.hint = String.format("*%s", getString(R.string.app_edit_address_country))
        mBinding.tilBirthday.typeface = Typeface.createFromAsset(assets, "font/arial.ttf")
        // 文本框聚焦与删除关联
        bindingInputLayout(2, mBinding.tilFirstName, mBinding.ivFirstNameClear)
        bindingInputLayout(3, mBinding.tilLastName, mBinding.ivLastNameClear)
        bindingInputLayout(4, mBinding.tilPhoneNumber, mBinding.ivPhoneNumberClear)
        bindingInputLayout(6, mBinding.tilCityLayout, mBinding.ivCityClear)
        // Index -1 keeps area out of focusList, leaves its hint without a star and skips
        // checkAllTips on blur. Nearest landmark and shipping notes below are bound the same way.
        bindingInputLayout(-1, mBinding.tilAreaLayout, mBinding.ivAreaClear)
        bindingInputLayout(9, mBinding.tilAddressLine1Layout, mBinding.ivAddressLine1Clear)
        bindingInputLayout(17, mBinding.tilAddressLine2Layout, mBinding.ivAddressLine2Clear)
        bindingInputLayout(8, mBinding.tilSuburbLayout, mBinding.ivSuburbClear)
        bindingInputLayout(7, mBinding.tilZipLayout, mBinding.ivZipClear)
        bindingInputLayout(10, mBinding.tilHouseNumberLayout, mBinding.ivHouseNumberClear)
        bindingInputLayout(-1, mBinding.tilNearestLandmarkLayout, mBinding.ivNearestLandmarkClear)
        bindingInputLayout(-1, mBinding.tilShippingNotesLayout, mBinding.ivShippingNotesClear)
        bindingInputLayout(11, mBinding.tilColombiaIdLayout, mBinding.ivColombiaIdClear)
        bindingInputLayout(14, mBinding.tilChileCiRutLayout, mBinding.ivChileCiRutClear)
        // Guest email uses index 0, which matches ANSWER_EMAIL in checkAllTips.
        bindingInputLayout(0, mBinding.tilGuestEmail, mBinding.ivEmailClear)
        bindingInputLayout(15, mBinding.emailTextInputLayout, mBinding.emailClear)
        // Index 15 is the third-party bind email and 16 the mobile number. Indices 16 and 17 are
        // the ones that bindingInputLayout leaves without a star.
        bindingInputLayout(16, mBinding.tilMobileNumber, mBinding.ivMobileNumberClear)
        // 自动提示地址信息
        TopCountryAddressInfoManager.getInstance().bindRuleAddressInfoView(mBinding.tilZipLayout, mBinding.tilPhoneNumber, mBinding.tilAddressLine1Layout, mBinding.tilAddressLine2Layout)
        EMailAutoCompleteWindow(this, mBinding.tilGuestEmail.editText!!)
        // 邮箱不允许输入空格
        mBinding.tilGuestEmail.editText?.filters = Array(1) { InputFilter { source, _, _, _, _, _ -> if (source.toString() == " ") "" else null } }
        mBinding.ivBirthdayHelper.setOnClickListener {
            showBirthdayHelp()
            mTrackerManager?.commonTrackerClick(R.id.iv_birthday_helper)
        }
        mBinding.ivPwdHelper.setOnClickListener {
            showPwdHelp()
            mTrackerManager?.commonTrackerClick(R.id.iv_pwd_helper)
        }
        mBinding.ivSpecialInputClear.setOnClickListener {
            mBinding.etSpecialInput.setText("")
            mBinding.ivSpecialInputClear.visibility = View.GONE
        }
        // Special tax-id input. Focus records index 12 for checkAllTips and shows the clear button
        // only when there is text. Blur hides the button and validates.
        mBinding.etSpecialInput.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(view: View, isFocus: Boolean) {
                if (mFocusEditText != view) {
                    mFocusEditText?.clearFocus()
                }
                mFocusEditText = view as? EditText
                if (isFocus) {
                    mTrackerManager?.addressInformationTrackerClick(view.id)
                    correctionFocusView(view)
                    if (mBinding.etSpecialInput.text!!.isNotEmpty()) {
                        mBinding.ivSpecialInputClear.visibility = View.VISIBLE
                    } else {
                        mBinding.ivSpecialInputClear.visibility = View.GONE
                    }
                    focusList.add(12)
                } else {
                    mBinding.ivSpecialInputClear.visibility = View.GONE
                    checkAllTips()
                }
            }
        }

        // The Brazil handlers run on every change but act only while mCurTaxCodeType is 1 or 2.
        // onTextChanged handles a deleted separator, and afterTextChanged reformats.
        mBinding.etSpecialInput.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let { onBrazilSpecialTextChanged(it,start,before,count) }
            }

            override fun afterTextChanged(s: Editable?) {
                val length = s?.toString()?.length ?: 0

                // Typing any text hides the special error line and tip. Emptying the field leaves
                // an error that is already shown in place.
                if (length > 0){
                    mBinding.vSpecialLineTips.visibility = View.GONE
                    mBinding.tvSpecialErrorTips.visibility = View.GONE
                    if (mBinding.etSpecialInput.isFocused){
                        mBinding.ivSpecialInputClear.visibility = View.VISIBLE
                    }
                }
                s?.let { afterBrazilSpecialTextChanged(it)  }

            }
        })


        // 电话号码
        val typeface = Typeface.createFromAsset(assets, "font/arial.ttf")
        mBinding.tilCountryLayout.typeface = typeface
        mBinding.tilPhoneNumber.typeface = typeface
        mBinding.ivPhoneNumberClear.setOnClickListener {
            mBinding.tilPhoneNumber.editText?.setText("")
            mBinding.ivPhoneNumberClear.visibility = View.GONE
        }
        // Replaces the focus listener set by bindingInputLayout(4, ...). Focus hides the verified
        // badge. Blur rechecks the badge against mUserVerifiedTelList and runs checkAllTips.
        mBinding.tilPhoneNumber.editText?.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(view: View, isFocus: Boolean) {
                //如果焦点已经变了 那么清空之前聚焦的对象焦点
                if (mFocusEditText != view) {
                    mFocusEditText?.clearFocus()
                }
                // While helper text is set, the underline is tinted red. This check runs on both
                // focus and blur.
                if (mBinding.tilPhoneNumber.helperText?.isNotEmpty() == true) {
                    mBinding.tilPhoneNumber.editText?.background?.mutate()?.setColorFilter(resources.getColor(R.color.color_f6412b), PorterDuff.Mode.SRC_IN)
                }

                if (isFocus) {
                    mTrackerManager?.addressInformationTrackerClick(view.id)
                    correctionFocusView(view)
                    mFocusEditText = view as? TextInputEditText
                    mBinding.ivVerifiedFlag.visibility = View.GONE
                    mBinding.tvVerifiedTips.visibility = View.GONE
                    mBinding.ivPhoneNumberClear.visibility = if (mBinding.tilPhoneNumber.editText?.text?.isNotEmpty() == true) View.VISIBLE else View.GONE
                    focusList.add(4)
                } else {
                    mBinding.ivPhoneNumberClear.visibility = View.GONE
                    verifyPhoneNumber()
                    checkAllTips()
                }
            }
        }
        mBinding.tilPhoneNumber.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Any non-empty text clears the phone error at once, before the blur-time check can
            // set it again.
            override fun afterTextChanged(editable: Editable?) {
                val length = editable?.toString()?.length ?: 0
                if (length > 0) {
                    mBinding.tilPhoneNumber.error = null
                    mBinding.tilPhoneNumber.isErrorEnabled = false
                    if (mBinding.tilPhoneNumber.editText?.isFocused == true) {
                        mBinding.ivPhoneNumberClear.visibility = View.VISIBLE
                    }
                }
            }
        })
        // 省份
        mBinding.tilProvinceLayout.typeface = typeface
        // Province is not passed to bindingInputLayout. Its clear button, focus index 5 and error
        // clearing are set up here, and its starred hint comes from setProvinceName.
        mBinding.ivProvinceClear.setOnClickListener {
            mBinding.tilProvinceLayout.editText?.setText("")
            mBinding.ivProvinceClear.visibility = View.GONE
        }
        mBinding.tilProvinceLayout.editText?.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(view: View, isFocus: Boolean) {
                val province = mBinding.tilProvinceLayout.hint?.toString()
                //如果焦点已经变了 那么清空之前聚焦的对象焦点
                if (mFocusEditText != view) {
                    mFocusEditText?.clearFocus()
                }
                if (mBinding.tilProvinceLayout.helperText?.isNotEmpty() == true) {
                    mBinding.tilProvinceLayout.editText?.background?.mutate()?.setColorFilter(resources.getColor(R.color.color_f6412b), PorterDuff.Mode.SRC_IN)
                }
                if (isFocus) {
                    mTrackerManager?.addressInformationTrackerClick(view.id)
                    correctionFocusView(view)
                    mFocusEditText = view as? TextInputEditText
                    mBinding.ivProvinceClear.visibility = if (mBinding.tilProvinceLayout.editText?.text?.isNotEmpty() == true) View.VISIBLE else View.GONE
                    focusList.add(5)
                } else {
                    mBinding.ivProvinceClear.visibility = View.GONE
                    checkAllTips()
                }
            }
        }
        mBinding.tilProvinceLayout.editText?.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                val length = editable?.toString()?.length ?: 0
                if (length > 0) {
                    mBinding.tilProvinceLayout.error = null
                    mBinding.tilProvinceLayout.isErrorEnabled = false
                    if (mBinding.tilProvinceLayout.editText?.isFocused == true) {
                        mBinding.ivProvinceClear.visibility = View.VISIBLE
                    }
                }
            }

        })

        // 密码
        mBinding.tilGuestPwd.editText?.onFocusChangeListener = object : View.OnFocusChangeListener {
            // Guest password uses index 1. The red tint check runs after the focus branch, on
            // focus and on blur alike.
            override fun onFocusChange(view: View, isFocus: Boolean) {
                //如果焦点已经变了 那么清空之前聚焦的对象焦点
                if (mFocusEditText != view) {
                    mFocusEditText?.clearFocus()
                }
                if (isFocus) {
                    mTrackerManager?.addressInformationTrackerClick(view.id)
                    mFocusEditText = view as? EditText
                    correctionFocusView(view)
                    focusList.add(1)
                    if (mBinding.tilGuestPwd.editText?.text?.isNotEmpty() == true) {
                        mBinding.ivPwdClear.visibility = View.VISIBLE
                    }
                } else {
                    mBinding.ivPwdClear.visibility = View.INVISIBLE
                    checkAllTips()
                }
                if (mBinding.tilGuestPwd.helperText?.isNotEmpty() == true) {
                    mBinding.tilGuestPwd.editText?.background?.mutate()?.setColorFilter(resources.getColor(R.color.color_f6412b), PorterDuff.Mode.SRC_ATOP)
                }
            }
        }
        mBinding.tilGuestPwd.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Unlike the other fields, emptying the password also hides its clear button
            // immediately.
            override fun afterTextChanged(editable: Editable?) {
                val length = editable?.toString()?.length ?: 0
                if (length > 0) {
                    mBinding.tilGuestPwd.error = null
                    mBinding.tilGuestPwd.isErrorEnabled = false
                    if (mBinding.tilGuestPwd.editText?.isFocused == true && mBinding.ivPwdClear.visibility != View.VISIBLE) {
                        mBinding.ivPwdClear.visibility = View.VISIBLE
                    }
                } else {
                    mBinding.ivPwdClear.visibility = View.INVISIBLE
                }
            }
        })
        mBinding.ivPwdClear.setOnClickListener {
            mBinding.tilGuestPwd.editText?.setText("")
            mBinding.ivPwdClear.visibility = View.GONE
        }

        // guestPwd字体
        mBinding.tilGuestPwd.typeface = Typeface.createFromAsset(assets, "font/arial.ttf")

        // guestPwd加*
        val pwdHint = mBinding.tilGuestPwd.hint?.toString()
        mBinding.tilGuestPwd.hint = String.format("*%s", pwdHint)
        // address line 1
        var countAddress1 = 0
        mBinding.tilAddressLine1Layout.editText?.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(view: View, isFocus: Boolean) {
                //如果焦点已经变了 那么清空之前聚焦的对象焦点
                if (mFocusEditText != view) {
                    mFocusEditText?.clearFocus()
                }
                if (isFocus) {
                    mTrackerManager?.addressInformationTrackerClick(view.id)
                    mFocusEditText = view as? EditText
                    correctionFocusView(view)
                    focusList.add(9)
                    if (mBinding.tilAddressLine1Layout.editText?.text?.isNotEmpty() == true) {
                        mBinding.ivAddressLine1Clear.visibility = View.VISIBLE
                    }
                    // Example: on a second focus with "abc" (3 characters) the notice is hidden;
                    // with "12 Main" (7 characters) it is shown and the count grows.
                    if (mBinding.tilAddressLine1Layout.editText?.text?.length?: 0 < 5 && countAddress1 != 0){
                        mBinding.tvAddressLine1Notice.setVisibilityOnce(View.GONE)
                    } else {
                        mBinding.tvAddressLine1Notice.visibility = View.VISIBLE
                        countAddress1++
                    }

                } else {
                    mBinding.ivAddressLine1Clear.visibility = View.INVISIBLE
                    mBinding.tvAddressLine1Notice.visibility = View.GONE
                    checkAllTips()
                }
            }
        }

        // address line 2
        mBinding.tilAddressLine2Layout.editText?.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(view: View, isFocus: Boolean) {
                //如果焦点已经变了 那么清空之前聚焦的对象焦点
                if (mFocusEditText != view) {
                    mFocusEditText?.clearFocus()
                }
                if (isFocus) {
                    mTrackerManager?.addressInformationTrackerClick(view.id)
                    mFocusEditText = view as? EditText
                    correctionFocusView(view)
                    focusList.add(17)
                    if (mBinding.tilAddressLine2Layout.editText?.text?.isNotEmpty() == true) {
                        mBinding.ivAddressLine2Clear.visibility = View.VISIBLE
                    }
                    mBinding.tvAddressLine2Notice.visibility = View.VISIBLE
                } else {
                    mBinding.ivAddressLine2Clear.visibility = View.INVISIBLE
                    mBinding.tvAddressLine2Notice.visibility = View.GONE
                    checkAllTips()
                }
            }
        }
        mBinding.tilAddressLine2Layout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The range 0..50 covers every length up to 50. At 51 characters or more, an error
            // that is shown stays until the blur check decides.
            override fun afterTextChanged(editable: Editable?) {
                val length = editable?.toString()?.length ?: 0
                if (length in 0..50) {
                    mBinding.tilAddressLine2Layout.error = null
                    mBinding.tilAddressLine2Layout.isErrorEnabled = false
                    if (mBinding.tilAddressLine2Layout.editText?.isFocused == true) {
                        mBinding.ivAddressLine2Clear.visibility = View.VISIBLE
                    }
                }
            }
        })

        // location type
        mBinding.rgLocationTypeGroup.setOnCheckedChangeListener { _, checkedId ->
            mTrackerManager?.addressInformationTrackerClick(checkedId)
        }

        // Both location-type buttons get a 20dp selector drawable. initAddrBean sends HOME when
        // rb_home is checked and BUSINESS in every other state, including none checked.
        mBinding.rbHome.setRadioButtonBounds(CommonUtil.dip2px(Utils.getApp(), 20f))
        mBinding.rbBusiness.setRadioButtonBounds(CommonUtil.dip2px(Utils.getApp(), 20f))

        // 巴西特殊点
        mBinding.rbLeftBtn.setRadioButtonBounds(CommonUtil.dip2px(Utils.getApp(), 20f))
        mBinding.rbMiddleBtn.setRadioButtonBounds(CommonUtil.dip2px(Utils.getApp(), 20f))
        mBinding.rbRightBtn.setRadioButtonBounds(CommonUtil.dip2px(Utils.getApp(), 20f))

        // Switching the tax-id button resets the special input and sets mCurTaxCodeType, the hint
        // and the length limit for the current country. The country name is cast to String, so
        // mCountryName has to be set first.
        mBinding.rgSpecialGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                mBinding.rbMiddleBtn.id -> {
                    changeSpecialMiddleTaxCodeDefaultText(mDataModuleAdapter.mCountryName.get() as String,mCurCountryId)
                }
                mBinding.rbRightBtn.id -> {
                    changeSpecialRightTaxCodeDefaultText(mDataModuleAdapter.mCountryName.get() as String,mCurCountryId)
                }
                else -> {
                    changeSpecialLeftTaxCodeDefaultText(mDataModuleAdapter.mCountryName.get() as String,mCurCountryId)
                }
            }
        }
    }

    /**
     * Draws the shared radio selector as a square of the given pixel size on the start side of the
     * button.
     */
    private fun RadioButton.setRadioButtonBounds(size: Int) {
        val drawable = CommonUtil.getDrawable(R.drawable.selector_address_radiobutton_status_bg)
        drawable.setBounds(0, 0, size, size)
        setCompoundDrawablesRelative(drawable, null, null, null)
    }

    /**
     * Generic binding for an input layout: clear button, Arial typeface, a star on required hints,
     * focus tracking and clear-button visibility. A focusIndex of 0 or more adds the field to
     * focusList on focus and runs checkAllTips on blur; a negative index does neither. For
     * example, index 6 (city) gets a star before its hint, while 16 and 17 keep theirs.
     */
    private fun bindingInputLayout(focusIndex: Int, textInputLayout: TextInputLayout, ivClear: ImageView) {
        ivClear.setOnClickListener {
            textInputLayout.editText?.text?.clear()
            ivClear.visibility = View.GONE
        }
        textInputLayout.setTypeface(Typeface.createFromAsset(assets, "font/arial.ttf"))

        //必填项的提示文字前加 *，索引 16、17 除外
        val hint = textInputLayout.hint?.toString()
        if (focusIndex >= 0 && focusIndex != 16 && focusIndex != 17) {
            textInputLayout.hint = String.format("*%s",hint)
        }

        textInputLayout.editText?.onFocusChangeListener = object : View.OnFocusChangeListener {

            override fun onFocusChange(view: View, hasFocus: Boolean) {
                // Clearing the previous field's focus fires that field's own blur handling, so its
                // validation runs before this field is recorded.
                if (mFocusEditText != view) {
                    mFocusEditText?.clearFocus()
                }

                //监听输入焦点，点击清除按钮;点击文本框
                if (hasFocus) {
                    correctionFocusView(view)
                    mTrackerManager?.addressInformationTrackerClick(view.getId())
                    // Only a TextInputEditText is stored; any other view type leaves
                    // mFocusEditText null.
                    mFocusEditText = (view as? TextInputEditText)
                    if ((textInputLayout.editText?.text?.length ?: 0) > 0) {
                        ivClear.visibility = View.VISIBLE
                    }else {
                        ivClear.visibility = View.GONE
                    }
                    if (focusIndex >= 0) {
                        focusList.add(focusIndex)
                    }
                } else {
                    ivClear.visibility = View.GONE
                    if (focusIndex >= 0) {
                        checkAllTips()
                    }
                }
                
                //有提示文字时，输入框背景着色为红色
                if ((textInputLayout.helperText?.length ?: 0) > 0) {
                    // The red tint applies whenever the layout shows helper text, on focus and on
                    // blur alike.
                    textInputLayout.editText?.let {
                        val drawableMutate = it.background?.mutate()
                        drawableMutate?.apply {
                            setColorFilter(resources.getColor(R.color.color_f6412b), PorterDuff.Mode.SRC_ATOP)
                        }
                    }
                }
            }
        }

        textInputLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The clear button shows only while the field is focused and not empty.
            override fun afterTextChanged(s: Editable?) {
                if (textInputLayout.editText?.hasFocus() == true && (s?.length ?: 0) > 0) {
                    ivClear.visibility = View.VISIBLE
                } else {
                    ivClear.visibility = View.GONE
                }
            }
        })
    }

    /**
     * 延时滚动，使获得焦点的输入框显示在标题栏下方
     */
    private fun correctionFocusView(v: View) {
        // Runs 150 ms after focus. It scrolls so the field sits two field heights below the offset
        // line. With scrollOffset 200 and a 100 px field at window y 900, it scrolls by 900 - (200
        // + 200) = 500. A field at window y 0 or above the window is not scrolled.
        v.postDelayed({
            val location = intArrayOf(0, 0)
            v.getLocationInWindow(location)
            if (scrollOffset == 0) {
                scrollOffset = CommonUtil.dip2px(this, 17f) + mBinding.titlebar.root.height
            }
            val value = scrollOffset + v.height * 2
            if (location[1] > 0) {
                mBinding.nestedSv.smoothScrollBy(0, location[1] - value)
            }
        }, 150)
    }

    // Re-validates every field that has already been focused and shows (or hides) its error tip.
    private fun checkAllTips() {
        val addrBean = AddAddrBean()
        initAddrBean(addrBean)
        // Email and password errors apply only to guests; a logged-in user never gets them here.
        val isLoginIn = UserInfoManager.get().isLoginIn()
        focusList.forEach {
            when(it){
                ANSWER_INPUT_PHONE -> {
                    if (!TopCountryAddressInfoManager.instance.isValidPhoneNumber(addrBean)) {
                        showErrorTips(mBinding.tilPhoneNumber, TopCountryAddressInfoManager.instance.phoneNoErrorTips, false)
                    } else {
                        hideErrorTips(mBinding.tilPhoneNumber)
                    }
                }
                ANSWER_EMAIL -> {
                    if (!addrBean.isValidEmail() && !isLoginIn) {
                        // An empty email gets the "required" message, and a non-empty invalid one
                        // gets the format message. The password case below follows the same split.
                        val errorTips: String = if (TextUtils.isEmpty(mBinding.tilGuestEmail.editText?.text?.toString())) {
                            CommonUtil.getText(R.string.app_login_email_required)
                        } else {
                            CommonUtil.getText(R.string.app_login_email_format)
                        }
                        showErrorTips(mBinding.tilGuestEmail, errorTips, false)
                    }
                }
                ANSWER_PASSWORD -> {
                    if (!addrBean.isValidPwd() && !isLoginIn) {
                        val errorTips: String = if (TextUtils.isEmpty(mBinding.tilGuestPwd.editText?.text?.toString())) {
                            CommonUtil.getText(R.string.app_login_password_required)
                        } else {
                            CommonUtil.getText(R.string.app_login_password_length_error)
                        }
                        showErrorTips(mBinding.tilGuestPwd, errorTips,false)
                    }
                }
                ANSWER_INPUT_FISRT_NAME -> {
                    if (!addrBean.isValidFirstName()) {
                        showErrorTips(mBinding.tilFirstName, R.string.app_address_first_name_tip, false)
                    }
                }
                ANSWER_INPUT_LAST_NAME -> {
                    if (!addrBean.isValidLastName()) {
                        showErrorTips(mBinding.tilLastName, R.string.app_address_last_name_tip, false)
                    }
                }
                ANSWER_POST_CODE -> {
                    if (!TopCountryAddressInfoManager.instance.isValidZipCode(addrBean))
                        showErrorTips(mBinding.tilZipLayout, TopCountryAddressInfoManager.instance.zipErrorTips, false)
                }
                ANSWER_ADDRESS_LINE1 -> {
                    if (!TopCountryAddressInfoManager.instance.isValidAddressLine1(addrBean))
                        showErrorTips(mBinding.tilAddressLine1Layout, TopCountryAddressInfoManager.instance.addressLine1ErrorTips, false)
                }
                ANSWER_ADDRESS_LINE2 -> {
                    if (!TopCountryAddressInfoManager.instance.isValidAddressLine2(addrBean)){
                        showErrorTips(mBinding.tilAddressLine2Layout, TopCountryAddressInfoManager.instance.addressLine2ErrorTips, false)
                    }else{
                        hideErrorTips(mBinding.tilAddressLine2Layout)
                    }
                }
                ANSWER_PROVINCE -> {
                    if (!TopCountryAddressInfoManager.instance.isValidProvince(addrBean, mDataModuleAdapter.isProvinceAddVisible.get(), mDataModuleAdapter.isOptionalProvince))
                        showErrorTips(mBinding.tilProvinceLayout, TopCountryAddressInfoManager.instance.provinceErrorTips, false)
                }
                ANSWER_PROVINCE_CITY -> {
                    if (!TopCountryAddressInfoManager.instance.isValidCity(addrBean))
                        showErrorTips(mBinding.tilCityLayout, TopCountryAddressInfoManager.instance.cityErrorTips, false)
                }
                ANSWER_HOUSE_NUMBER -> {
                    if (!TopCountryAddressInfoManager.instance.isValidHouseNo(addrBean))
                        showErrorTips(mBinding.tilHouseNumberLayout, TopCountryAddressInfoManager.instance.houseNoErrorTips, false)
                }
                // The shared id field, index 11, serves Colombia and Jordan. mCurCountryId decides
                // which rule applies.
                ANSWER_COLOMBIA_ID -> {
                    if (CommonUtil.isCOCountry(null, mCurCountryId) && !addrBean.isValidCOIDNumber()){
                        showErrorTips(mBinding.tilColombiaIdLayout, CommonUtil.getText(R.string.app_address_CC_tip), false)
                    }else if (CommonUtil.isJOCountry(null, mCurCountryId) && !addrBean.isValidJOIDNumber()){
                        showErrorTips(mBinding.tilColombiaIdLayout, CommonUtil.getText(R.string.app_address_national_id_litmit_10), false)
                    }
                }
                // Index 12 is the special id input. The rule depends on country and
                // mCurTaxCodeType; for example, Brazil with type 2 checks CNPJ. SA is checked only
                // when excessSpecialAmountType is 1 and the type is 3.
                ANSWER_BRAZIL_ID -> {
                    if (CommonUtil.isBRCountry(null, mCurCountryId)){
                        if (mCurTaxCodeType == 1 && !addrBean.isValidBRCPFNumber()){
                            showErrorSpecialIdTips(CommonUtil.getText(R.string.app_address_CPF_tip))
                        }else if(mCurTaxCodeType == 2 && !addrBean.isValidBRCNPJNumber()){
                            showErrorSpecialIdTips(CommonUtil.getText(R.string.app_address_CNPJ_tip))
                        }
                    }else if (CommonUtil.isTWCountry(null, mCurCountryId)){
                        if (mCurTaxCodeType == 6 && !addrBean.isValidTWTFNNumber()){
                            showErrorSpecialIdTips(getString(R.string.app_address_tfn_tips))
                        }else if (mCurTaxCodeType == 7 && !addrBean.isValidTWIDNumber()){
                            showErrorSpecialIdTips(getString(R.string.app_address_sa_id_tips))
                        }else if (mCurTaxCodeType == 8 && !addrBean.isValidTWPPNNumber()){
                            showErrorSpecialIdTips(getString(R.string.app_address_ppn_tips))
                        }
                    }else if (CommonUtil.isSACountry(null, mCurCountryId)){
                        if (excessSpecialAmountType == 1 && mCurTaxCodeType == 3 && !addrBean.isValidSANumber()){
                            showErrorSpecialIdTips(CommonUtil.getText(R.string.app_address_sa_id_tips))
                        }
                    }else if (CommonUtil.isARCountry(null, mCurCountryId)){
                        if (mCurTaxCodeType == 11 && !addrBean.isValidARDNINumber()){
                            showErrorSpecialIdTips(CommonUtil.getText(R.string.app_address_DNI_tip))
                        }else if (mCurTaxCodeType == 12 && !addrBean.isValidARCUITNumber()){
                            showErrorSpecialIdTips(CommonUtil.getText(R.string.app_address_CUIT_tip))
                        }
                    }else if (CommonUtil.isQACountry(null, mCurCountryId)){
                        if (mCurTaxCodeType == 14 && !addrBean.isValidQAID()){
                            showErrorSpecialIdTips(CommonUtil.getText(R.string.app_address_qatar_id_limit_2or3_11))
                        }else if (mCurTaxCodeType == 15 && !addrBean.isValidQAPN()){
                            showErrorSpecialIdTips(CommonUtil.getText(R.string.app_address_qatar_passport_number_error_tip))
                        }
                    }
                }
                // The UAE id is checked only when the screen was opened with the UAE excess flag,
                // excessSpecialAmountType 2.
                ANSWER_UAEID -> {
                    if (excessSpecialAmountType == 2 && CommonUtil.isUAECountry(null, mCurCountryId) && !addrBean.isValidUAEIDNumber()){
                        showErrorTips(mBinding.tilUaeIdLayout, CommonUtil.getText(R.string.app_address_uae_id_number_tips), false)
                    }
                }
                ANSWER_CHILE_CI_OR_RUT -> {
                    if (CommonUtil.isCLCountry(null, mCurCountryId) && !addrBean.isValidChileCIOrRUTNumber()){
                        showErrorTips(mBinding.tilChileCiRutLayout, CommonUtil.getText(R.string.app_address_CIorRUT_tip), false)
                    }
                }
                ANSWER_SOBURB -> {
                    if (CommonUtil.isZACountry(null, mCurCountryId) && !addrBean.isValidSuburbCode()){
                        showErrorTips(mBinding.tilSuburbLayout, getString(R.string.app_address_suburb_tip), false)
                    }
                }
                // Index 16 is the mobile number, checked for every country here.
                ANSWER_CC -> {
                    if(!addrBean.isValidMobileNumber()){
                        showErrorTips(mBinding.tilMobileNumber, CommonUtil.getText(R.string.app_address_verify_saudi_arabia_phone_number_tips), false)
                    }
                }
                // Index 15 is the third-party bind email. It is checked only while canChangeEmail,
                // which comes from the province response, is true.
                ANSWER_THIRD_PART_EMAIL ->{
                    if (mDataModuleAdapter.canChangeEmail.get() && !addrBean.isValidThirdPartEmail()) {
                        showErrorTips(mBinding.emailTextInputLayout, addrBean.thirdPartyBindEmailErrorTips, false)
                    }
                }
            }
        }
    }


    /**
     * Both help dialogs are shown only while the activity is not finishing.
     */
    private fun showBirthdayHelp() {
        val dialogPage = DialogFactory.createCommonTipsDlg(this, CommonUtil.getText(R.string.app_login_birthday_tips),CommonUtil.getText(R.string.app_ok))
        if (!isFinishing) dialogPage.show(supportFragmentManager, "birthday helper")
    }

    private fun showPwdHelp() {
        val dialogPage = DialogFactory.createCommonTipsDlg(this,CommonUtil.getText(R.string.app_address_password_tip),CommonUtil.getText(R.string.app_ok))
        if (!isFinishing) dialogPage.show(supportFragmentManager, "password helper")
    }

    /**
     * 底部弹出日历生日键盘
     */
    private fun onBirthdayClick() {
        // Hides the keyboard 150 ms later and shows the picker prepared in handleStartIntentData.
        // If that picker is null, nothing is shown.
        mTrackerManager?.addressInformationTrackerClick(R.id.et_birthday)
        mBinding.tilBirthday.postDelayed({
            KeyboardUtils.hideSoftInput(this@AddressAddOrEditActivity)
        }, 150)
        if (mCalendar == null) {
            mCalendar = Calendar.getInstance(Locale.getDefault())
            mCalendar?.set(1970, 1, 1)
        }
        timePickerView?.show()
    }

    /**
     * 处理启动传入的数据。
     */
    private fun handleStartIntentData() {
        // Reads every launch extra: recommended ids, billing flag, the address to edit, checkout
        // origin, guest email, points and birthday. A present ADDRESS_BEAN switches to edit mode
        // and fills each field. Without it, refreshAddressInfo picks the user's selected country.
        // The date picker and the notice panel are set up last.
        val intent = intent
        if (intent != null) {
            mRecIds = intent.getIntegerArrayListExtra(ADDRESS_REC_IDS)
            isBillingAddress = intent.getBooleanExtra(KEY_IS_BILLING_ADDRESS, false)
            with(mBinding) {
                // The set-as-default row is hidden for billing addresses.
                groupSetDefault.visibility = if (isBillingAddress) View.GONE else View.VISIBLE
            }
            val addrBean: AddAddrBean? = intent.getParcelableExtra(ADDRESS_BEAN)

            isLauncherFromCheckoutPage = intent.getBooleanExtra(IS_LAUNCHER_FROM_CHECKOUT_PAGE_FLAG, false)
            // Guest email, password and birthday appear only when the screen is opened from
            // checkout by a user who is not logged in. The email and password rules in
            // checkAddrBean and checkAllTips also apply only to guests.
            if (isLauncherFromCheckoutPage) {
                // 如果是从结算页面打开地址添加页面，并且没有登录。
                if (UserInfoManager.get().isLoginIn.not()) {
                    mBinding.groupGuestInfo.visibility = View.VISIBLE
                    mBinding.ivPwdHelper.visibility = View.VISIBLE
                    mBinding.vSeparateLine3.visibility = View.VISIBLE
                    mTrackerManager?.let {
                        it.bindAddressInformationTrackerImpression(R.id.et_guest_email)
                        it.bindAddressInformationTrackerImpression(R.id.et_guest_pwd)
                        it.bindAddressInformationTrackerImpression(R.id.et_birthday)
                        it.commonTrackImpression(R.id.iv_pwd_helper)
                        it.commonTrackImpression(R.id.iv_birthday_helper)
                    }
                } else {
                    mBinding.groupGuestInfo.visibility = View.GONE
                    mBinding.ivPwdHelper.visibility = View.GONE
                    mBinding.vSeparateLine3.visibility = View.GONE
                }
            } else {
                mBinding.groupGuestInfo.visibility = View.GONE
                mBinding.ivPwdHelper.visibility = View.GONE
                mBinding.vSeparateLine3.visibility = View.GONE
            }

            // Edit mode. mAddressId selects the update request, and isEdit selects the result that
            // saveAddress returns.
            if (addrBean != null) {
                mAddressId = addrBean.address_id
                isEdit = true

                with(mBinding) {
                    tilFirstName.editText?.setText(addrBean.first_name ?: "")
                    tilLastName.editText?.setText(addrBean.last_name ?: "")
                    tilPhoneNumber.editText?.setText(addrBean.tel ?: "")
                    tilMobileNumber.editText?.setText(addrBean.mobile ?: "")
                    tilProvinceLayout.editText?.setText(addrBean.province_text ?: "")
                    tilCityLayout.editText?.setText(addrBean.city_text ?: "")
                    tilAreaLayout.editText?.setText(addrBean.area ?: "")
                    tilZipLayout.editText?.setText(addrBean.zipcode ?: "")
                    tilAddressLine1Layout.editText?.setText(addrBean.address ?: "")
                    tilAddressLine2Layout.editText?.setText(addrBean.sign_building ?: "")
                    tilNearestLandmarkLayout.editText?.setText(addrBean.nearest_landmark ?: "")
                    tilShippingNotesLayout.editText?.setText(addrBean.shipping_note ?: "")
                    tilHouseNumberLayout.editText?.setText(addrBean.house_no ?: "")

                    // For SA, BR, TW, AR and QA, the stored tax_code_type picks the left, right or
                    // middle button and sets mCurTaxCodeType before the value is written. A type
                    // that matches none of them leaves the group untouched.
                    if (isSpecialCountry(null, addrBean.country)) {
                        when {
                            isSpecialLeftType(addrBean.tax_code_type) -> {
                                rgSpecialGroup.check(mBinding.rbLeftBtn.id)
                                changeSpecialLeftTaxCodeDefaultText(null, addrBean.country)
                            }

                            isSpecialRightType(addrBean.tax_code_type) -> {
                                rgSpecialGroup.check(mBinding.rbRightBtn.id)
                                changeSpecialRightTaxCodeDefaultText(null, addrBean.country)
                            }

                            isSpecialMiddleType(addrBean.tax_code_type) -> {
                                rgSpecialGroup.check(mBinding.rbMiddleBtn.id)
                                changeSpecialMiddleTaxCodeDefaultText(null, addrBean.country)
                            }
                        }
                        // The value is written after the type is set, so the Brazil watcher
                        // formats it for that type.
                        etSpecialInput.setText(addrBean.tax_code_value ?: "")
                    } else  if (CommonUtil.isCOCountry(null, addrBean.country)) {
                        // Colombia prefers tax_code_value and falls back to id_code when the value
                        // is null or empty.
                        if (addrBean.tax_code_value.isNullOrEmpty().not()) {
                            tilColombiaIdLayout.editText?.setText(addrBean.tax_code_value ?: "")
                        } else {
                            tilColombiaIdLayout.editText?.setText(addrBean.id_code ?: "")
                        }
                    } else if (CommonUtil.isJOCountry(null, addrBean.country)) {
                        // Jordan, UAE and Chile each set their fixed type (13, 9 and 10), so
                        // initAddrBean sends it along with the value.
                        tilColombiaIdLayout.editText?.setText(addrBean.tax_code_value ?: "")
                        mCurTaxCodeType = 13
                    } else if (CommonUtil.isUAECountry(null, addrBean.country)) {
                        mCurTaxCodeType = 9
                        tilUaeIdLayout.editText?.setText(addrBean.tax_code_value ?: "")
                    } else if (CommonUtil.isCLCountry(null, addrBean.country)) {
                        mCurTaxCodeType = 10
                        tilChileCiRutLayout.editText?.setText(addrBean.tax_code_value ?: "")
                    }

                    // A set_default of 1 preselects the default flag; any other value leaves it
                    // off.
                    ivDefaultSelectFlag.isSelected = addrBean.set_default == 1
                    tilSuburbLayout.editText?.setText(addrBean.suburb ?: "")

                    // Country, province and city are resolved through refreshAddressInfo from this
                    // bean's ids.
                    refreshAddressInfo(addrBean)


                    // extra_bundle_3 points the user at a missing id. SA focuses the special input
                    // with its tip and sets excessSpecialAmountType to 1; UAE does the same for
                    // the UAE field and sets 2. The focus work runs 500 ms later, while the flag
                    // is set at once.
                    needRequestRequiredFocus = intent.getBooleanExtra("extra_bundle_3", false)
                    if (needRequestRequiredFocus) {
                        if (CommonUtil.isSACountry(addrBean.country_text, addrBean.country)) {
                            etSpecialInput.postDelayed({
                                KeyboardUtils.showSoftInput(etSpecialInput)
                                showErrorSpecialIdTips(CommonUtil.getText(R.string.app_address_sa_id_tips))
                                etSpecialInput.setSelection(etSpecialInput.text.toString().length)
                                nestedSv.scrollBy(0, CommonUtil.dip2px(Utils.getApp(),10f))
                            }, 500)
                            excessSpecialAmountType = 1
                        } else if (CommonUtil.isUAECountry(addrBean.country_text, addrBean.country)) {
                            tilUaeIdLayout.postDelayed({
                                KeyboardUtils.showSoftInput(tilUaeIdLayout.editText)

                                showErrorTips(tilUaeIdLayout, CommonUtil.getText(R.string.app_address_uae_id_number_tips))
                                tilUaeIdLayout.editText?.setSelection(tilUaeIdLayout.editText?.text?.toString()?.length ?: 0)
                                tilUaeIdLayout.let {
                                    val top = it.top
                                }
                                nestedSv.scrollBy(0, CommonUtil.dip2px(Utils.getApp(),10f))
                            }, 500)
                            excessSpecialAmountType = 2
                        }
                    }
                }
            } else {
                refreshAddressInfo()
            }

            // The UAE field joins focusList (index 13) only when the required-focus request was
            // set; otherwise it stays untracked and unstarred.
            val bindingPosition = if (needRequestRequiredFocus) 13 else -1
            bindingInputLayout(bindingPosition, mBinding.tilUaeIdLayout, mBinding.ivUaeIdClear)
            isAutoIn  = intent.getBooleanExtra(AUTO_IN_ADD_ADDRESS, false)
            isJumpFromBuyNow = intent.getBooleanExtra(IS_JUMP_FROM_BUY_NOW_FLAG, false)

            // extraMoney and extraPoints arrive as strings. updateNoticeLayout and
            // showBackDlgContent parse the points with 0 as the fallback.
            extraMoney = intent.getStringExtra("auto_in_extra_monty")
            extraPoints = intent.getStringExtra("extra_bundle_0")
            val guestEmail: String? = intent.getStringExtra("extra_bundle_1")
            if (!TextUtils.isEmpty(guestEmail)) {
                mBinding.tilGuestEmail.editText?.setText(guestEmail)
            }
            // Expected as yyyy-MM-dd. "1990-05-20" is shown as "20 / <name of month 5> / 1990",
            // and a month part that is not numeric parses to 1. A value without a dash is kept in
            // mBirthday but not displayed.
            mBirthday = intent.getStringExtra("extra_bundle_2") ?: ""
            // 传入生日时自动填充。
            mBirthday?.takeIf { it.contains("-") }?.let {
                // yyyy-MM-dd
                val split = it.split("-")
                if (split.size == 3) {
                    val curCal = "${split[2]} / ${TimerPickViewUtil().getMonthLanguage(split[1].parse2Int(1))} / ${split[0]}"
                    mBinding.tilBirthday.editText?.setText(curCal)
                }
            }

            // The picker is built after mBirthday is read, so it opens on the passed birthday.
            if (timePickerView == null) {
                initTimerPicker()
            }
            updateNoticeLayout()
        }
    }

    /**
     * 根据登录状态和国家，展示不同的提示信息
     */
    private fun updateNoticeLayout() {
        // Logged-in users see a points tip only when extraPoints parses above 0, with the number
        // coloured. Guests always see a coupon tip whose off text is 10% when the selected country
        // code is US and 5% otherwise.
        val isLogin = UserInfoManager.get().isLoginIn()
        if (isLogin) {
            val extraPointsInt = extraPoints.parse2Int(0)
            if (extraPointsInt > 0) {
                val earnPoints = extraPointsInt.toString()
                val tips = String.format(getString(R.string.app_address_list_points_tip),earnPoints)
                val str = tips
                val spStr = SpannableString(str)
                val colorSpan =
                    ForegroundColorSpan(CommonUtil.getColor(R.color.color_fc6c1d))
                // The span covers the first occurrence of the points text in the tip. If the
                // formatted string lacks it, indexOf gives -1 and no span is set.
                val start = str.indexOf(earnPoints)
                val end = start + earnPoints.length
                if (start >= 0 && (end > 0) && end > start) {
                    spStr.setSpan(colorSpan, start, end, 33)
                }
                mBinding.tvNotice.text =  spStr
                mBinding.ivPointsIcon.setImageResource(R.drawable.icon_address_f_letter)
                mBinding.clNotice.visibility = View.VISIBLE
            } else {
                mBinding.clNotice.visibility = View.GONE
            }

        } else {
            val discount = if("td"=="cb"){
                "20%"
            } else {
                val selectedEnCountryName = CountryManager.get().getSelectedCountryCodeValue()
                if ("US" == selectedEnCountryName) "10%" else "5%"
            }
            val off = "$discount ${CommonUtil.getText(R.string.app_off)}"
            val tips = String.format(
                CommonUtil.getText(R.string.app_address_detail_coupon),
                off
            )
            val str = tips
            val spStr = SpannableString(str)
            val colorSpan =
                ForegroundColorSpan(CommonUtil.getColor(R.color.color_fc6c1d))
            val start = str.indexOf(off)
            val end = start + off.length
            if (start >= 0 && (end > 0) && end > start) {
                spStr.setSpan(colorSpan, start, end, 33)
            }
            mBinding.tvNotice.text = spStr
            mBinding.ivPointsIcon.setImageResource(R.drawable.icon_address_discount)
            mBinding.clNotice.visibility = View.VISIBLE
        }
    }


    /****************Special tax code type*****************/

    //是否是需要输入更多信息的左侧证件，目前包括：
    //3->SA | 1->BR(CPF) | 6->TW(TFN) | 11-->AR DNI | 14-->QA ID
    private fun isSpecialLeftType(value: String):Boolean = (value == "3"
            || value == "1"
            || value == "6"
            || value == 11.toString()
            || value == 14.toString())

    //是否是需要输入更多信息的右侧证件，目前包括：
    //2->BR(CNPJ) | 4->SA | 8->TW(PPN) | 12-->AR CUIT | 15-->QA passport
    private fun isSpecialRightType(value: String):Boolean = value == "2"
                                                        || value == "4"
                                                        || value == "8"
                                                        || value == 12.toString()
                                                        || value == 15.toString()

    //是否是需要输入更多信息的中间证件 -》7 (TW ID)
    private fun isSpecialMiddleType(value: String):Boolean = value == "7"

    //是否是需要输入更多信息的UAE证件 -》9
    private fun isSpecialUAETaxType(value: String):Boolean = value == "9"

    //是否是SA需要输入更多信息的证件 -》3,4
    private fun isSpecialSATaxType(value: String):Boolean = value == "3"
                                                    || value == "4"

    //是否是巴西需要输入更多信息的证件 -》1,2
    private fun isSpecialBRTaxType(value: String):Boolean = (value == "1")
                                                        || (value == "2")

    //是否是台湾需要输入更多信息的证件 -》6,7,8
    private fun isSpecialTWTaxType(value: String):Boolean = value == "6" || value == "7" || value == "8"

    /**
     * Switches the special input to the country's left-hand id type. It clears any error and the
     * clear button, sets numeric input and the default text, then sets the hint, mCurTaxCodeType
     * and the length limit. CPF allows 14 characters, the length of 123.456.789-01. A country
     * outside SA, BR, TW, AR and QA keeps the previous type.
     */
    private fun changeSpecialLeftTaxCodeDefaultText(
        selectedCountryName: String?,
        countryCode: String?,
        defaultSpecialText: String? = null
    ) {
        hideErrorSpecialIdTips()
        mBinding.etSpecialInput.inputType = InputType.TYPE_CLASS_NUMBER
        // The text is set while the old type and filter are still active. For Brazil it is set
        // again below, formatted for the new type.
        mBinding.etSpecialInput.setText(defaultSpecialText ?: "")
        mBinding.ivSpecialInputClear.visibility = View.GONE
        if (CommonUtil.isSACountry(selectedCountryName,countryCode)) {
            mBinding.etSpecialInput.hint = CommonUtil.getText(R.string.app_address_national_number)
            mCurTaxCodeType = 3
            mBinding.etSpecialInput.filters = arrayOf(InputFilter.LengthFilter(10))
        } else if (CommonUtil.isBRCountry(selectedCountryName,countryCode)) {
            mBinding.etSpecialInput.hint = CommonUtil.getText(R.string.app_address_id_cpf)
            mCurTaxCodeType = 1
            mBinding.etSpecialInput.filters = arrayOf(InputFilter.LengthFilter(14))
            defaultSpecialText?.let {
                mCurrentBrazilTaxCodeText = it
                mBinding.etSpecialInput.setText(getFormatBrazilCPFOrCNPJString(it,mCurTaxCodeType))
            }
        } else if (CommonUtil.isTWCountry(selectedCountryName,countryCode)) {
            mBinding.etSpecialInput.hint = getString(R.string.app_common_tfn)
            mBinding.etSpecialInput.filters = arrayOf(InputFilter.LengthFilter(30))
            mCurTaxCodeType = 6
        } else if (CommonUtil.isARCountry(selectedCountryName,countryCode)) {
            mBinding.etSpecialInput.hint = "DNI"
            mCurTaxCodeType = 11
            mBinding.etSpecialInput.filters = arrayOf(InputFilter.LengthFilter(9))
        } else if (CommonUtil.isQACountry(selectedCountryName,countryCode)) {
            mBinding.etSpecialInput.hint = CommonUtil.getText(R.string.app_address_qatar_id_placeholder).let {
                "* $it"
            }
            mCurTaxCodeType = 14
            mBinding.etSpecialInput.filters = arrayOf(InputFilter.LengthFilter(11))
        }
    }

    /**
     * Only Taiwan has a middle id type, 7. For any other country only the reset steps run.
     */
    private fun changeSpecialMiddleTaxCodeDefaultText(
        selectedCountryName: String?,
        countryCode: String?,
        defaultSpecialText: String? = null
    ) {
        hideErrorSpecialIdTips()
        mBinding.etSpecialInput.inputType = InputType.TYPE_CLASS_NUMBER
        mBinding.etSpecialInput.setText(defaultSpecialText ?: "")
        mBinding.ivSpecialInputClear.visibility = View.GONE
        if (CommonUtil.isTWCountry(selectedCountryName,countryCode)) {
            mBinding.etSpecialInput.hint = getString(R.string.app_common_id)
            mCurTaxCodeType = 7
            mBinding.etSpecialInput.filters = arrayOf(InputFilter.LengthFilter(30))
        }
    }

    /**
     * Right-hand counterpart: SA type 4, BR CNPJ (type 2, 18 characters such as
     * 12.345.678/0001-95), TW PPN (8), AR CUIT (12) and QA passport (15). The QA passport is
     * switched back to text input after the numeric setting above.
     */
    private fun changeSpecialRightTaxCodeDefaultText(
        selectedCountryName: String?,
        countryCode: String?,
        defaultSpecialText: String? = null
    ) {
        hideErrorSpecialIdTips()
        mBinding.etSpecialInput.inputType = InputType.TYPE_CLASS_NUMBER
        mBinding.etSpecialInput.setText(defaultSpecialText ?: "")
        mBinding.ivSpecialInputClear.visibility = View.GONE

        if (CommonUtil.isSACountry(selectedCountryName,countryCode)) {
            mBinding.etSpecialInput.hint = CommonUtil.getText(R.string.app_address_company_registr)
            mCurTaxCodeType = 4
            mBinding.etSpecialInput.filters = arrayOf(InputFilter.LengthFilter(10))
        } else if (CommonUtil.isBRCountry(selectedCountryName,countryCode)) {
            mBinding.etSpecialInput.hint = CommonUtil.getText(R.string.app_address_id_cnpj)
            mCurTaxCodeType = 2
            mBinding.etSpecialInput.filters = arrayOf(InputFilter.LengthFilter(18))
            defaultSpecialText?.let {
                mCurrentBrazilTaxCodeText = it
                mBinding.etSpecialInput.setText(getFormatBrazilCPFOrCNPJString(it,mCurTaxCodeType))
            }
        } else if (CommonUtil.isTWCountry(selectedCountryName,countryCode)) {
            mBinding.etSpecialInput.hint = getString(R.string.app_common_ppn)
            mCurTaxCodeType = 8
            mBinding.etSpecialInput.filters = arrayOf(InputFilter.LengthFilter(30))
        } else if (CommonUtil.isARCountry(selectedCountryName,countryCode)) {
            mBinding.etSpecialInput.hint = "CUIT"
            mCurTaxCodeType = 12
            mBinding.etSpecialInput.filters = arrayOf(InputFilter.LengthFilter(11))
        } else if (CommonUtil.isQACountry(selectedCountryName,countryCode)) {
            mBinding.etSpecialInput.hint = CommonUtil.getText(R.string.app_address_passport_number).let {
                "* $it"
            }
            mCurTaxCodeType = 15
            mBinding.etSpecialInput.filters = arrayOf(InputFilter.LengthFilter(30))
            mBinding.etSpecialInput.inputType = InputType.TYPE_CLASS_TEXT
        }
    }

    /**
     * Handles backspace over a separator in CPF or CNPJ text. If the digits after a deletion equal
     * those of the previous formatted text, only a separator went, so the character before it is
     * removed from the previous text instead. Deleting the dot in "123.4" leaves "1234" with the
     * same digits, so "123.4" minus index 2 gives "12.4", which is then reformatted to "124".
     * Changes at position 0 that insert more than one character, such as a full setText, are
     * ignored.
     */
    private fun onBrazilSpecialTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (mCurTaxCodeType == 1 || mCurTaxCodeType == 2) {
            if (start == 0 && count > 1) {
                return
            }
            val realStr = getRealBrazilCPFOrCNPJStr(s.toString())
            if (realStr.isEmpty()) {
                //不做处理
            } else {
                 if (before > 0) {
                     try {
                         if(lastBrazilSpecialTextStr.isEmpty()) {
                             return
                         }
                         val prevRealStr = getRealBrazilCPFOrCNPJStr(lastBrazilSpecialTextStr)
                         if (realStr == prevRealStr) {//删除后有效字符不变，说明只删除了分隔符，此时再删除其前一个字符
                             val sb = StringBuilder(lastBrazilSpecialTextStr)
                             sb.deleteCharAt(start - 1)
                             mBinding.etSpecialInput.setText(sb.toString())
                         }
                     } catch (e: Exception) {
                     }
                }
            }
        }
    }

    /**
     * Reformats CPF or CNPJ text after every change and stores it as both the current and the last
     * text. setText re-enters this watcher, but the second pass finds the text already formatted
     * and stops. The cursor is then moved to the end.
     */
    private fun afterBrazilSpecialTextChanged(s: Editable) {
        if (mCurTaxCodeType == 1 || mCurTaxCodeType == 2) {
            mBinding.apply {
                val currentStr = etSpecialInput.text.toString()
                val targetStr = getFormatBrazilCPFOrCNPJString(currentStr, mCurTaxCodeType)
                mCurrentBrazilTaxCodeText = targetStr
                lastBrazilSpecialTextStr = targetStr
                if (currentStr.isNotEmpty() && targetStr != currentStr) {
                    mBinding.etSpecialInput.setText(targetStr)
                    val editable = mBinding.etSpecialInput.text
                    try {
                        mBinding.etSpecialInput.setSelection(editable.length)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Strips dots, dashes and slashes, keeps digits and inserts separators by position. For CPF
     * (type 1), a dot follows the 3rd and 6th digit and a dash the 9th, so 12345678901 becomes
     * 123.456.789-01. For CNPJ (type 2), dots follow the 2nd and 5th digit, a slash the 8th and a
     * dash the 12th, so 12345678000195 becomes 12.345.678/0001-95. No separator follows the last
     * digit, so "123" stays "123"; any other type returns empty text.
     */
    private fun getFormatBrazilCPFOrCNPJString(str: String, taxCodeType: Int): String {
        if (str.isEmpty()) {
            return ""
        }
        var currentStr = str
        if (currentStr.contains(".")) {
            currentStr = currentStr.replace(".", "")
        }

        if (currentStr.contains("-")) {
            currentStr = currentStr.replace("-", "")
        }

        if (currentStr.contains("/")) {
            currentStr = currentStr.replace("/", "")
        }

        val stringBuilder = StringBuilder()

        if (taxCodeType == 1) {
            for (i in 1..currentStr.length) {
                val curChar = currentStr[i - 1].toString()
                if (brazilPatternStr.contains(curChar)) {
                    if (i < 9) {
                        if (i % 3 == 0 && i != currentStr.length) {
                            stringBuilder.append("$curChar.")
                        } else {
                            stringBuilder.append(curChar)
                        }
                    } else if (i == 9 && i != currentStr.length) {
                        stringBuilder.append("$curChar-")
                    } else {
                        stringBuilder.append(curChar)
                    }
                }
            }
        } else if (taxCodeType == 2) {
            for (i in 1..currentStr.length) {
                val curChar = currentStr[i - 1].toString()
                if (brazilPatternStr.contains(curChar)) {
                    if ((i == 2 || i == 5) && i != currentStr.length) {
                        stringBuilder.append("$curChar.")
                    } else if (i == 8 && i != currentStr.length) {
                        stringBuilder.append("$curChar/")
                    } else if (i == 12 && i != currentStr.length) {
                        stringBuilder.append("$curChar-")
                    } else {
                        stringBuilder.append(curChar)
                    }
                }
            }
        }

        return stringBuilder.toString()
    }

    /**
     * Removes the three separators and returns the raw digits that initAddrBean sends and that the
     * deletion check compares.
     */
    private fun getRealBrazilCPFOrCNPJStr(formatStr: String): String {
        var currentStr = formatStr
        if (currentStr.contains(".")) {
            currentStr = currentStr.replace(".", "")
        }

        if (currentStr.contains("-")) {
            currentStr = currentStr.replace("-", "")
        }

        if (currentStr.contains("/")) {
            currentStr = currentStr.replace("/", "")
        }

        return currentStr
    }

    /**
     * Nothing is saved, and no click event is logged, while isRequestProvince is true.
     */
    private fun doSave(forceSave: Int = 0, isVerify: Boolean = false) {
        if (isRequestProvince) {
            return
        }
        AnalyticsAssistUtil.logEvent("address_save_click")
        // forceSave is appended to the request unchanged. The address verification dialog calls
        // doSave(1) after the user confirms.
        val addAddrBean = AddAddrBean()
        initAddrBean(addAddrBean)
        if (checkAddrBean(addAddrBean)) {
            requestToSaveAddress(addAddrBean, forceSave, isVerify)
            if (isAutoIn && isJumpFromBuyNow) {
                AnalyticsAssistUtil.logEvent("d_buy_address_fill_success")
            }
        } else {
            // When a rule fails, the address detail section is expanded so the field that
            // checkAddrBean focused is visible.
            mDataModuleAdapter.isGoneAddressDetail.set(false)
            mDataModuleAdapter.wasExpanded.set(true)
        }
    }


    /**
     * Copies every field into the bean and adds country-dependent parts only for the matching
     * country. This covers the tax id by country, suburb for ZA, mobile for SA (empty otherwise)
     * and landmark, notes and location type for COD countries. id_code is cleared first, and only
     * Colombia fills it again.
     */
    private fun initAddrBean(bean: AddAddrBean) {
        mBinding.apply {
            bean.username = tilGuestEmail.editText?.text?.toString() ?: ""
            bean.password = tilGuestPwd.editText?.text?.toString() ?: ""
            bean.birthday = mBirthday
            bean.first_name = tilFirstName.editText?.text?.toString() ?: ""
            bean.last_name = tilLastName.editText?.text?.toString() ?: ""
            bean.tel = tilPhoneNumber.editText?.text?.toString() ?: ""
            bean.province_text = tilProvinceLayout.editText?.text?.toString() ?: ""
            bean.city_text = tilCityLayout.editText?.text?.toString() ?: ""
            bean.zipcode = tilZipLayout.editText?.text?.toString() ?: ""
            bean.address = tilAddressLine1Layout.editText?.text?.toString() ?: ""
            bean.sign_building = tilAddressLine2Layout.editText?.text?.toString() ?: ""
            bean.setThirdPartyBindEmail(emailTextInputLayout.editText?.text?.toString() ?: "")
            bean.id_code = ""

            //税号
            if (isSpecialCountry(null, mCurCountryId)) {
                // Brazil sends the digits of the formatted text, so 123.456.789-01 goes out as
                // 12345678901. The other special countries send the input exactly as typed.
                bean.tax_code_type = mCurTaxCodeType.toString()
                bean.tax_code_value =
                    if (CommonUtil.isBRCountry(null, mCurCountryId)) {
                        getRealBrazilCPFOrCNPJStr(mCurrentBrazilTaxCodeText)
                    } else {
                        mBinding.etSpecialInput.text?.toString() ?: ""
                    }
            } else if (CommonUtil.isCOCountry(null, mCurCountryId)) {
                bean.id_code = tilColombiaIdLayout.editText?.text?.toString() ?: ""
            } else if (CommonUtil.isJOCountry(null, mCurCountryId)) {
                bean.tax_code_type = mCurTaxCodeType.toString()
                bean.tax_code_value = tilColombiaIdLayout.editText?.text?.toString() ?: ""
            } else if (CommonUtil.isUAECountry(null, mCurCountryId)) {
                bean.tax_code_type = mCurTaxCodeType.toString()
                bean.tax_code_value = tilUaeIdLayout.editText?.text?.toString() ?: ""
            } else if (CommonUtil.isCLCountry(null, mCurCountryId)) {
                bean.tax_code_type = mCurTaxCodeType.toString()
                bean.tax_code_value = tilChileCiRutLayout.editText?.text?.toString() ?: ""
            }

            bean.setSet_default(if (ivDefaultSelectFlag.isSelected) 1 else 0)

            mCurCountry?.let {
                bean.country = it.region_id.toString()
            }
            bean.country_text = tilCountryLayout.editText?.text?.toString() ?: ""

            // Sends 0 when the province list is null or empty and 1 when it has entries; the !=
            // false check treats null the same as empty.
            bean.setIsEmptyProvinceRegionList(if (mProvinceRegion?.isEmpty() != false ) 0 else 1)
            // Province and city ids are sent only while valid. After disableProvinceId both stay
            // unset, and only their texts are sent.
            if (isValidProvinceId()) {
                bean.province = mCurProvinceId.toString()
            }

            if (isValidCityId()) {
                bean.city = mCurCityId.toString()
            }
            if (CommonUtil.isZACountry(null, mCurCountryId)) {
                bean.suburb = tilSuburbLayout.editText?.text?.toString()
            }
            bean.mobile = if (CommonUtil.isSACountry(null, mCurCountryId)) {
                tilMobileNumber.editText?.text?.toString() ?: ""
            } else {
                ""
            }
            bean.house_no = tilHouseNumberLayout.editText?.text?.toString() ?: ""
            bean.area = tilAreaLayout.editText?.text?.toString() ?: ""

            if (mDataModuleAdapter.isCodCountry.get()) {
                bean.nearest_landmark = tilNearestLandmarkLayout.editText?.text?.toString() ?: ""
                bean.shipping_note = tilShippingNotesLayout.editText?.text?.toString() ?: ""
                bean.location_type =
                    if (rgLocationTypeGroup.checkedRadioButtonId == R.id.rb_home){
                        "HOME"
                    }else {
                        "BUSINESS"
                    }
            }
        }
    }

    /**
     * Checks rules in a fixed order and stops at the first failure, showing that error with
     * scrolling, focus and keyboard, so one save attempt adds at most one error. Unlike
     * checkAllTips it covers every field, visited or not.
     */
    private fun checkAddrBean(bean: AddAddrBean): Boolean {
        if (!bean.isValidFirstName) {
            showErrorTips(
                mBinding.tilFirstName,
                R.string.app_address_first_name_tip
            )
            return false
        }

        if (!bean.isValidLastName) {
            showErrorTips(
                mBinding.tilLastName,
                R.string.app_address_last_name_tip
            )
            return false
        }

        if (!TopCountryAddressInfoManager.instance.isValidPhoneNumber(bean)) {
            val phoneNoErrorTips =
                TopCountryAddressInfoManager.instance.phoneNoErrorTips
            showErrorTips(mBinding.tilPhoneNumber, phoneNoErrorTips)
            return false
        }

        // isValidMobileNumber is called for every country, while initAddrBean sends an empty
        // mobile outside SA.
        if (!bean.isValidMobileNumber) {
            showErrorTips(
                mBinding.tilMobileNumber,
                CommonUtil.getText(R.string.app_address_verify_saudi_arabia_phone_number_tips)
            )
            return false
        }

        //验证省的合法性
        if (!TopCountryAddressInfoManager.instance
                .isValidProvince(
                    bean,
                    mDataModuleAdapter.isProvinceAddVisible.get(),
                    mDataModuleAdapter.isOptionalProvince
                )
        ) {
            val provinceErrorTips =
                TopCountryAddressInfoManager.instance.provinceErrorTips
            showErrorTips(mBinding.tilProvinceLayout, provinceErrorTips)
            return false
        }

        //验证城市的合法性
        if (!TopCountryAddressInfoManager.instance.isValidCity(bean)) {
            val cityErrorTips = TopCountryAddressInfoManager.instance.cityErrorTips
            showErrorTips(mBinding.tilCityLayout, cityErrorTips)
            return false
        }


        if (!TopCountryAddressInfoManager.instance.isValidZipCode(bean)) {
            val zipErrorTips = TopCountryAddressInfoManager.instance.zipErrorTips
            showErrorTips(mBinding.tilZipLayout, zipErrorTips)
            return false
        }

        if (CommonUtil.isZACountry(null, mCurCountryId)) {
            if (!bean.isValidSuburbCode) {
                showErrorTips(
                    mBinding.tilSuburbLayout,
                    getString(R.string.app_address_suburb_tip)
                )
                return false
            }
        }

        if (!TopCountryAddressInfoManager.instance.isValidAddressLine1(bean)
        ) {
            val addressLine1ErrorTips =
                TopCountryAddressInfoManager.instance.addressLine1ErrorTips
            showErrorTips(
                mBinding.tilAddressLine1Layout,
                addressLine1ErrorTips
            )
            return false
        }

        if (!TopCountryAddressInfoManager.instance.isValidAddressLine2(bean)) {
            val addressLine2ErrorTips =
                TopCountryAddressInfoManager.instance.addressLine2ErrorTips
            showErrorTips(
                mBinding.tilAddressLine2Layout,
                addressLine2ErrorTips
            )
            return false
        }

        if (!TopCountryAddressInfoManager.instance.isValidHouseNo(bean)) {
            val houseNoErrorTips = TopCountryAddressInfoManager.instance.houseNoErrorTips
            showErrorTips(
                mBinding.tilHouseNumberLayout,
                houseNoErrorTips
            )
            return false
        }


        if (mDataModuleAdapter.canChangeEmail.get() && !bean.isValidThirdPartEmail) {
            val thirdPartyBindEmailErrorTips = bean.thirdPartyBindEmailErrorTips
            showErrorTips(
                mBinding.emailTextInputLayout,
                thirdPartyBindEmailErrorTips
            )
            return false
        }

        if (CommonUtil.isBRCountry(null, mCurCountryId)) {
            if (mCurTaxCodeType == 1 && !bean.isValidBRCPFNumber) {
                showErrorSpecialIdTips(CommonUtil.getText(R.string.app_address_CPF_tip))
                return false
            } else if (mCurTaxCodeType == 2 && !bean.isValidBRCNPJNumber) {
                showErrorSpecialIdTips(CommonUtil.getText(R.string.app_address_CNPJ_tip))
                return false
            }
        }

        if (CommonUtil.isTWCountry(null, mCurCountryId)) {
            if (mCurTaxCodeType == 6 && !bean.isValidTWTFNNumber) {
                showErrorSpecialIdTips(getString(R.string.app_address_tfn_tips))
                return false
            } else if (mCurTaxCodeType == 7 && !bean.isValidTWIDNumber) {
                showErrorSpecialIdTips(getString(R.string.app_address_sa_id_tips))
                return false
            } else if (mCurTaxCodeType == 8 && !bean.isValidTWPPNNumber) {
                showErrorSpecialIdTips(getString(R.string.app_address_ppn_tips))
                return false
            }
        }

        if (CommonUtil.isCOCountry(null, mCurCountryId)) {
            if (!bean.isValidCOIDNumber) {
                showErrorTips(
                    mBinding.tilColombiaIdLayout,
                    getString(R.string.app_address_CC_tip)
                )
                return false
            }
        }

        if (CommonUtil.isJOCountry(null, mCurCountryId)) {
            if (!bean.isValidJOIDNumber) {
                showErrorTips(
                    mBinding.tilColombiaIdLayout,
                    CommonUtil.getText(R.string.app_address_national_id_litmit_10)
                )
                return false
            }
        }

        if (excessSpecialAmountType == 2) {
            if (CommonUtil.isUAECountry(null, mCurCountryId)) {
                if (!bean.isValidUAEIDNumber) {
                    showErrorTips(
                        mBinding.tilUaeIdLayout,
                        CommonUtil.getText(R.string.app_address_uae_id_number_tips)
                    )
                    return false
                }
            }
        }

        // The SA id is required only with the SA excess flag and id type 3. The special input is
        // focused before the tip is shown.
        if (CommonUtil.isSACountry(null, mCurCountryId)) {
            if (excessSpecialAmountType == 1 && mCurTaxCodeType == 3 && !bean.isValidSANumber) {
                mBinding.etSpecialInput.requestFocus()
                showErrorSpecialIdTips(CommonUtil.getText(R.string.app_address_sa_id_tips))
                return false
            }
        }

        if (CommonUtil.isARCountry(null, mCurCountryId)) {
            if (mCurTaxCodeType == 11 && !bean.isValidARDNINumber) {
                showErrorSpecialIdTips(CommonUtil.getText(R.string.app_address_DNI_tip))
                return false
            } else if (mCurTaxCodeType == 12 && !bean.isValidARCUITNumber) {
                showErrorSpecialIdTips(CommonUtil.getText(R.string.app_address_CUIT_tip))
                return false
            }
        }

        // Chile is checked only when mCurTaxCodeType is 10, the value setCountryName assigns for
        // Chile.
        if (CommonUtil.isCLCountry(null, mCurCountryId)) {
            if (mCurTaxCodeType == 10 && !bean.isValidChileCIOrRUTNumber) {
                showErrorTips(
                    mBinding.tilChileCiRutLayout,
                    CommonUtil.getText(R.string.app_address_CIorRUT_tip)
                )
                return false
            }
        }

        if (CommonUtil.isQACountry(null, mCurCountryId)) {
            if (mCurTaxCodeType == 14 && !bean.isValidQAID) {
                showErrorSpecialIdTips(CommonUtil.getText(R.string.app_address_qatar_id_limit_2or3_11))
                return false
            } else if (mCurTaxCodeType == 15 && !bean.isValidQAPN) {
                showErrorSpecialIdTips(CommonUtil.getText(R.string.app_address_qatar_passport_number_error_tip))
                return false
            }
        }

        //   如果用户已经登录了  登录邮箱和密码不是必填的
        val isLoginIn = UserInfoManager.get().isLoginIn
        if (!bean.isValidEmail && !isLoginIn) {
            showErrorTips(
                mBinding.tilGuestEmail,
                if (TextUtils.isEmpty(mBinding.tilGuestEmail.editText?.text?.toString())) {
                    CommonUtil.getText(R.string.app_login_email_required)
                } else {
                    CommonUtil.getText(R.string.app_login_email_format)
                }
            )
            return false
        }
        if (!bean.isValidPwd && !isLoginIn) {
            showErrorTips(
                mBinding.tilGuestPwd,
                if (TextUtils.isEmpty(mBinding.tilGuestPwd.editText?.text?.toString())) {
                    CommonUtil.getText(R.string.app_login_password_required)
                } else {
                    CommonUtil.getText(R.string.app_login_password_length_error)
                }
            )
            return false
        }
        return true
    }

    /**
     * 补充信息错误提示
     */
    private fun showErrorTips(
        textInputLayout: TextInputLayout,
        @StringRes errorTipsResId: Int,
        needFocus: Boolean = true
    ) {
        // Resolves the string resource and delegates to the text overload.
        val errorTips = CommonUtil.getText(errorTipsResId)
        showErrorTips(textInputLayout, errorTips, needFocus)
    }

    private fun showErrorTips(
        textInputLayout: TextInputLayout,
        errorTips: String?,
        needFocus: Boolean = true
    ) {
        // With needFocus, scrolls to the layout's top within its parent and focuses its edit text.
        // The keyboard is requested even without focus. checkAllTips passes false, so blur-time
        // checks neither scroll nor take focus.
        val top: Int = textInputLayout.top
        if (needFocus) {
            mBinding.nestedSv.scrollTo(0, top)
            textInputLayout.editText?.requestFocus()
        }
        KeyboardManager.showSoftInput(this, textInputLayout.editText)

        textInputLayout.setError(errorTips)
        // Two typefaces are applied in turn, and the Arial regular one set last is what remains.
        textInputLayout.setTypeface(
            Typeface.createFromAsset(
                getAssets(),
                "font/arialbd.ttf"
            )
        )
        textInputLayout.setTypeface(
            Typeface.createFromAsset(
                getAssets(),
                "font/arial.ttf"

            )
        )
        textInputLayout.editText?.setSelection(
            textInputLayout.editText?.text?.length ?: 0
        )
    }

    private fun hideErrorTips(textInputLayout: TextInputLayout) {
        textInputLayout.error = null
        textInputLayout.isErrorEnabled = false
    }

    /**
     * Called when the country changes. It clears the error of every field in focusList, then
     * empties the set, so checkAllTips ignores all fields until they are focused again. Index 12
     * only blanks the special error text and leaves the visibility of its tip views as it is.
     */
    private fun hideAllErrorTips() {
        if(focusList.isEmpty())
            return
        // Each entry is the index of an input field whose error tip is currently shown
        focusList.forEach {
            when(it) {
                0 -> hideErrorTips(mBinding.tilGuestEmail)
                1 -> hideErrorTips(mBinding.tilGuestPwd)
                2 -> hideErrorTips(mBinding.tilFirstName)
                3 -> hideErrorTips(mBinding.tilLastName)
                4 -> hideErrorTips(mBinding.tilPhoneNumber)
                5 -> hideErrorTips(mBinding.tilProvinceLayout)
                6 -> hideErrorTips(mBinding.tilCityLayout)
                7 -> hideErrorTips(mBinding.tilZipLayout)
                8 -> hideErrorTips(mBinding.tilSuburbLayout)
                9 -> hideErrorTips(mBinding.tilAddressLine1Layout)
                10 -> hideErrorTips(mBinding.tilHouseNumberLayout)
                11 -> hideErrorTips(mBinding.tilColombiaIdLayout)
                12 ->  mBinding.tvSpecialErrorTips.text = ""
                13 -> hideErrorTips(mBinding.tilUaeIdLayout)
                14 -> hideErrorTips(mBinding.tilChileCiRutLayout)
                15 -> hideErrorTips(mBinding.emailTextInputLayout)
                16 -> hideErrorTips(mBinding.tilMobileNumber)
                17 -> hideErrorTips(mBinding.tilAddressLine2Layout)
            }
        }
        focusList.clear()
    }

    /**
     * The special id input has no TextInputLayout, so its error uses a separate line view and text
     * view.
     */
    private fun showErrorSpecialIdTips(tipsStr: String) {
        mBinding.vSpecialLineTips.visibility = View.VISIBLE
        mBinding.tvSpecialErrorTips.visibility = View.VISIBLE

        mBinding.tvSpecialErrorTips.text = tipsStr
    }


    private fun hideErrorSpecialIdTips() {
        mBinding.vSpecialLineTips.visibility = View.GONE
        mBinding.tvSpecialErrorTips.visibility = View.GONE
        mBinding.tvSpecialErrorTips.text = ""
    }

    /**
     * Opens the selection dialog in country mode (0) with the current country in its arguments.
     * The title bar is dimmed and made unclickable until the dialog finishes. The choice returns
     * as a MessageEvent from "100".
     */
    private fun doCountrySelect() {
        val bundle = Bundle()
        mCurCountry?.let {
            bundle.putParcelable(COUNTRY_SELECTED, it)
        }
        changeTitleStyle(false)
        mAddressSelectDialog = DialogFactory.createAddressSelectedDlg(
            this,
            0,
            mTrackerManager,
            onFinish = {
                changeTitleStyle(true)
            }, initVm = {
                mAddressSelectDialogVM = it
                it.arguments.value = bundle
            }
        )
        if (!isFinishing) {
            mAddressSelectDialog?.show(supportFragmentManager, COUNTRY_SELECTED)
            mTrackerManager?.addressInformationTrackerClick(R.id.et_country)
        }
    }

    /**
     * Province mode (1). It returns without opening when no province list is loaded. A saved
     * position of -1 passes no preselection, and the choice returns as a MessageEvent from "200".
     */
    private fun doProvinceSelect() {
        val regionGroup = mProvinceRegion?.regionGroup ?: return
        changeTitleStyle(false)
        val pRegion = if(mProvinceSelectedPos == -1) null else mProvinceRegion?.region_list?.get(mProvinceSelectedPos)
        val cityRegion = if (mCitySelectedPos == -1) null else mCityRegion?.region_list?.get(mCitySelectedPos)
        mAddressSelectDialog = DialogFactory.createAddressSelectedDlg(
            this,
            1,
            mTrackerManager,
            pRegion,
            cityRegion,
            regionGroup,
            mCityRegion?.regionGroup,
            onFinish = {
                changeTitleStyle(true)
            }, initVm = {
                mAddressSelectDialogVM = it
            }
        )
        if (!isFinishing) {
            mAddressSelectDialog?.show(supportFragmentManager, "province_select")
            mTrackerManager?.addressInformationTrackerClick(R.id.et_province)
        }
    }

    /**
     * City mode (2) works like the province dialog but needs a loaded city list. Its choice
     * arrives in the else branch of onMessageEventReceived.
     */
    private fun doCitySel() {
        val regionGroup = mCityRegion?.regionGroup ?: return
        changeTitleStyle(false)
        val pRegion = if(mProvinceSelectedPos == -1) null else mProvinceRegion?.region_list?.get(mProvinceSelectedPos)
        val cityRegion = if (mCitySelectedPos == -1) null else mCityRegion?.region_list?.get(mCitySelectedPos)
        mAddressSelectDialog = DialogFactory.createAddressSelectedDlg(
            this,
            2,
            mTrackerManager,
            pRegion,
            cityRegion,
            mProvinceRegion?.regionGroup,
            regionGroup,
            onFinish = {
                changeTitleStyle(true)
            }, initVm = {
                mAddressSelectDialogVM = it
            }
        )
        if (!isFinishing) {
            mAddressSelectDialog?.show(supportFragmentManager, "city_select")
            mTrackerManager?.addressInformationTrackerClick(R.id.et_city)
        }
    }

    /**
     * Handles address-select events whose data is a Country in JSON at every level. A new country
     * resets location data and errors, then reloads provinces with cityId -1, so no city list is
     * requested. A province choice resets the dialog's city label and requests its cities. A city
     * choice closes the dialog.
     */
    override fun onMessageEventReceived(event: MessageEvent) {
        if (event.eventType == EventType.addressSelect) {
            val bean = Gson().fromJson(event?.data, Country::class.java)
            when (event?.from) {
                "100" -> { //选择国家
                    mAddressSelectDialogVM?.currentCountry?.value = bean.region_name
                    mLocationRegion = null
                    mCurCountry = bean
                    updateCountryView(bean)
                    hideAllErrorTips()
                    requestToRefreshProvince(bean.region_id, 0, null, -1, null, false)
                }

                "200" -> { //选择省份
                    mAddressSelectDialogVM?.state?.value = bean?.region_name
                    mAddressSelectDialogVM?.city?.value =
                        FDApplication.instance.getString(R.string.app_edit_address_city)

                    // The positions below come from indexOf with a RegionBean carrying only
                    // region_id. indexOf gives -1 when the id is absent, and 0 appears only when
                    // the list itself is null.
                    mCurProvinceId = bean.region_id
                    val tempBean = RegionBean()
                    tempBean.region_id = mCurProvinceId
                    //传入条件获取下标
                    mProvinceSelectedPos =
                        mProvinceRegion?.region_list?.indexOf(tempBean) ?: 0
                    mDataModuleAdapter.setProvinceName(bean.region_name,true)
                    mDataModuleAdapter.isCityAddVisible.set(true)
                    requestToRefreshCity(bean.region_id, 0, null)
                }

                else -> {
                    mAddressSelectDialog?.dismissAllowingStateLoss()
                    mAddressSelectDialogVM?.city?.value = bean.region_name
                    changeTitleStyle(true)
                    mCurCityId = bean.region_id
                    val tempBean = RegionBean()
                    tempBean.region_id = mCurCityId
                    mCitySelectedPos = mCityRegion?.region_list?.indexOf(tempBean) ?: 0

                    val city = bean.region_name
                    mDataModuleAdapter.setCityName(city,true)
                }
            }
        }
    }

    /**
     * 改变记录标题为可以点击/不可点击的
     */
    private fun changeTitleStyle(isClickable: Boolean) {
        // Disabled state sets 40% alpha on the menu icon and the title, and the menu stops taking
        // clicks.
        with(mBinding.titlebar){
            val alpha = if(isClickable)1.0f else 0.4f
            uiSearchBar.menuImageView.isClickable = isClickable
            uiSearchBar.menuImageView.alpha = alpha
            uiSearchBar.findViewById<FDFontTextView>(R.id.title).alpha = alpha
        }
    }

    /**
     * 初始化 Tax 的显示
     */
    private fun initTaxValue(defaultSpecialText: String? = null) {
        // Labels the tax-id buttons for the country and picks the active type. needDeal is true
        // only when mCurTaxCodeType belongs to that country. Brazil with type 2 and no excess flag
        // shows CNPJ with the default text. After a switch from Brazil (type 2) to Argentina, 2 is
        // not an Argentine type, so the left DNI button is checked.
        mDataModuleAdapter.isQuestionMarkVisible.set(false)
        // For excess amount types 1 and 2 the left tax code is used instead of the right one
        val isNeedLeaveRight = excessSpecialAmountType == 1 || excessSpecialAmountType == 2
        var needDeal = false
        if (CommonUtil.isSACountry(mDataModuleAdapter.mCountryName.get(), mCurCountryId)) {
            mBinding.rbLeftBtn.text = "ID"
            mBinding.rbMiddleBtn.visibility = View.GONE
            mBinding.rbRightBtn.text = "CR"
            needDeal =
                isSpecialSATaxType(mCurTaxCodeType.toString())
            mDataModuleAdapter.isQuestionMarkVisible.set(true)
        } else if (CommonUtil.isBRCountry(
                mDataModuleAdapter.mCountryName.get(),
                mCurCountryId
            )
        ) {
            mBinding.rbLeftBtn.text = "CPF"
            mBinding.rbMiddleBtn.visibility = View.GONE
            mBinding.rbRightBtn.text = "CNPJ"
            needDeal = isSpecialBRTaxType(mCurTaxCodeType.toString())
        } else if (CommonUtil.isTWCountry(
                mDataModuleAdapter.mCountryName.get(),
                mCurCountryId
            )
        ) {
            mBinding.rbLeftBtn.text =
                getString(R.string.app_common_tfn)
            mBinding.rbMiddleBtn.visibility = View.VISIBLE
            mBinding.rbMiddleBtn.text = getString(R.string.app_common_id)
            mBinding.rbRightBtn.text = getString(R.string.app_common_ppn)
            needDeal = isSpecialTWTaxType(mCurTaxCodeType.toString())
        } else if (CommonUtil.isARCountry(mDataModuleAdapter.mCountryName.get(), mCurCountryId)){
            mBinding.rbLeftBtn.text ="DNI"
            mBinding.rbMiddleBtn.visibility = View.GONE
            mBinding.rbRightBtn.text = "CUIT"
            needDeal = isSpecialARTaxType(mCurTaxCodeType)
        } else if(CommonUtil.isQACountry(mDataModuleAdapter.mCountryName.get(), mCurCountryId)){
            mBinding.rbLeftBtn.text ="ID"
            mBinding.rbMiddleBtn.visibility = View.GONE
            mBinding.rbRightBtn.text = "Passport Number"
            needDeal = isSpecialQATaxType(mCurTaxCodeType)
        }

        // With an excess flag, a right type falls back to the left type with empty text. The right
        // and middle branches keep the group's checked button as it is; only the last branch
        // checks the left button.
        if (isSpecialRightType(mCurTaxCodeType.toString()) && needDeal) {
            if (isNeedLeaveRight) {
                changeSpecialLeftTaxCodeDefaultText(
                    mDataModuleAdapter.mCountryName.get(),
                    mCurCountryId,
                    null
                )
            } else {
                changeSpecialRightTaxCodeDefaultText(
                    mDataModuleAdapter.mCountryName.get(),
                    mCurCountryId,
                    defaultSpecialText
                )
            }
        } else if (isSpecialMiddleType(mCurTaxCodeType.toString()) && needDeal) {
            changeSpecialMiddleTaxCodeDefaultText(
                mDataModuleAdapter.mCountryName.get(),
                mCurCountryId,
                defaultSpecialText
            )
        } else {
            mBinding.rgSpecialGroup.check(mBinding.rbLeftBtn.id)
            changeSpecialLeftTaxCodeDefaultText(
                mDataModuleAdapter.mCountryName.get(),
                mCurCountryId,
                defaultSpecialText
            )
        }
        // The flag is set false and then notified explicitly, so observers refresh even when it
        // was already false.
        mDataModuleAdapter.isTipVisible.set(false)
        mDataModuleAdapter.isTipVisible.notifyChange()
    }

    /**
     * @param addressBean 如果不为空，直接设定，否则执行默认动作
     */
    private fun refreshAddressInfo(addressBean: AddAddrBean? = null) {

        // Observes the country list, and each non-null emission reapplies the country. Without a
        // bean it matches the user's selected country code and loads its provinces. With a bean it
        // matches the bean's country id and stops if none is found. It then either shows the
        // stored province and city as text or reloads the lists with the stored ids. The verified
        // phone list is also requested.
        CountryManager.get().countries.observe(this@AddressAddOrEditActivity, Observer {
            if (it != null) {
                if (addressBean == null) {
                    // Both lookups call indexOf with a partly filled Country, holding only the
                    // code here and only the id below.
                    val indexOf = it.indexOf(
                        Country(
                            -1,
                            CountryManager.get().selectedCountryCodeValue,
                            "",
                            "",
                            "",
                            false
                        )
                    )
                    if (indexOf != -1) {
                        val countryId = it[indexOf].region_id
                        updateCountryView(it[indexOf], addressBean)
                        //负责获取Province的下标
                        requestToRefreshProvince(countryId, 0, null, 0, null, false)
                    }
                } else {
                    val countryId = addressBean.country.parse2Int(-1)
                    //负责获取Province的下标
                    val indexOf = it.indexOf(Country(countryId, "", "", "", "", false))
                    if (indexOf >= 0) {
                        updateCountryView(it[indexOf], addressBean)
                    } else {
                        return@Observer
                    }
                    // An empty or negative province counts as none. Province "12" with city "0"
                    // reloads the lists with city 0, and no city is preselected then.
                    if (addressBean.province.isNullOrEmpty() || addressBean.province.parse2Int(0) < 0) {
                        updateProvinceView(null, 0, addressBean.province_text, false)
                        updateCityView(null, 0, addressBean.city_text, false)
                    } else {
                        val cId = addressBean.province.parse2Int(0)
                        val ccId = addressBean.city.parse2Int(0)
                        requestToRefreshProvince(
                            countryId,
                            cId,
                            addressBean.province_text,
                            if (ccId > 0) ccId else 0,
                            addressBean.city_text,
                            false
                        )
                    }
                }
            }
        })
        mRepository.getUserVerifiedTel {
            mUserVerifiedTelList = it
        }
    }

    /**
     * Loads a country's child regions, keeping isRequestProvince true until either callback runs.
     * An empty list means a free-text province and city, preferring mLocationRegion's province
     * name. A non-empty list makes the province selectable and, unless isAutoSearch, loads cities
     * for cityId of 0 or more or clears the city for -1. canChangeEmail and the phone prefix come
     * from the same response.
     */
    private fun requestToRefreshProvince(countryId: Int, provinceId: Int = 0, provinceName: String? = null,
                                         cityId: Int = -1, cityName: String? = null, isAutoSearch: Boolean = false) {
        isRequestProvince = true
        mRepository.getChildRegionListByRegionID(countryId, { bean: RegionListBean? ->
            if (bean!!.isEmpty) {
                var prov = provinceName
                if (mLocationRegion != null) {
                    if (!TextUtils.isEmpty(mLocationRegion!!.provinceName)) {
                        prov = mLocationRegion!!.provinceName
                    }
                }
                updateProvinceView(null, 0, prov, false)
                updateCityView(null, 0, cityName, false)
                mAddressSelectDialog?.let { d ->
                    d.dismissAllowingStateLoss()
                }
                changeTitleStyle(true)
            } else {
                var provincePosition = -1
                // A provinceId of 0 or less means nothing to preselect, giving position -1 and an
                // empty name; an id missing from the list also gives -1.
                if (provinceId > 0) {
                    val addressRegionBean = RegionBean()
                    addressRegionBean.region_id = provinceId
                    provincePosition = bean.region_list?.indexOf(addressRegionBean) ?: 0
                }
                var pro = if (provincePosition == -1) "" else bean.getReginName(provincePosition)!!
                if (TextUtils.isEmpty(pro)) {
                    if (mLocationRegion != null) {
                        if (!TextUtils.isEmpty(mLocationRegion!!.provinceName)) {
                            pro = mLocationRegion!!.provinceName!!
                        }
                    }
                }
                updateProvinceView(bean, provincePosition, pro, true)
                if (!isAutoSearch) {
                    if (cityId >= 0) {
                        requestToRefreshCity(bean.getReginIdByPos(provincePosition), cityId, cityName)
                    } else {
                        updateCityView(null, 0, cityName, false)
                    }
                }
                // In the new US layout the dialog closes after a country choice. Otherwise the
                // dialog moves on to the fresh province group.
                if (mDataModuleAdapter.isUSCountry.get() && mDataModuleAdapter.isUsAddressNew.get()) {
                    mAddressSelectDialog?.let { d ->
                        d.dismissAllowingStateLoss()
                    }
                    changeTitleStyle(true)
                } else {
                    mAddressSelectDialogVM?.changeProvinceGroup(bean.regionGroup)
                }
            }
            // Taken from the region response only on success.
            mDataModuleAdapter.canChangeEmail.set(bean.isCanChangeEmail)
            updatePreCodeView(bean.preCode)
            isRequestProvince = false
        }, {
            // On failure, province and city fall back to free text with the given names.
            // canChangeEmail and the phone prefix keep their earlier values.
            var provinces = provinceName
            if (mLocationRegion != null) {
                if (!TextUtils.isEmpty(mLocationRegion!!.provinceName)) {
                    provinces = mLocationRegion!!.provinceName
                }
            }
            updateProvinceView(null, 0, provinces, false)
            updateCityView(null, 0, cityName, false)
            isRequestProvince = false
        })
    }

    /**
     * Loads a province's cities. An empty list means a free-text city and a closed dialog.
     * Otherwise the dialog gets the city group, and a cityID above 0 picks the preselected city. A
     * failure clears the city to free text.
     */
    private fun requestToRefreshCity(provinceId: Int, cityID: Int, cityName: String?) {
        mRepository.getChildRegionListByRegionID(provinceId, { bean: RegionListBean? ->
            if (bean!!.isEmpty) {
                updateCityView(null, 0, cityName, false)
                mAddressSelectDialog?.let { d ->
                    d.dismissAllowingStateLoss()
                }
                changeTitleStyle(true)
            } else {
                mAddressSelectDialogVM?.changeCityGroup(bean.regionGroup)
                var cityPosition = -1
                if (cityID > 0) {
                    val addressRegionBean = RegionBean()
                    addressRegionBean.region_id = cityID
                    cityPosition = bean.region_list.indexOf(addressRegionBean)
                }
                val cityProName = if (cityPosition == -1) "" else bean.getReginName(cityPosition)
                updateCityView(bean, cityPosition, cityProName, true)
            }
        }, { updateCityView(null, 0, null, false) })
    }

    /**
     * Hashes a non-empty password with md5 before sending, so the guest credentials stored after
     * an add use the hashed value. URLBuilder encodes the bean with forceSave appended, and it is
     * sent form-encoded: to update when mAddressId is above 0, to add otherwise. Verify and save
     * use separate loading overlays, and any response hides both.
     */
    private fun requestToSaveAddress(bean: AddAddrBean?, forceSave: Int = 0, isVerify: Boolean) {
        if (!bean!!.password.isNullOrEmpty()) {
            bean.password = CommonUtil.md5(bean.password)
        }
        if (mAddressId > 0) {
            bean.address_id = mAddressId
        }
        val mode = URLBuilder.getParams(bean) + "&forceSave=$forceSave"
        try {
            // An existing address id means the address is updated, otherwise a new one is added
            if (mAddressId > 0) {
                if (!isVerify) {
                    mBinding.groupLoading.visibility = View.VISIBLE
                } else {
                    mBinding.verifyGroupLoading.visibility = View.VISIBLE
                }
                val reqBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), mode)
                // The first callback ends with onSaveAddress(null, false), which does nothing, so
                // only the overlays are hidden.
                mRepository.updateAddress(reqBody, { t ->
                    mBinding.groupLoading.visibility = View.GONE
                    mBinding.verifyGroupLoading.visibility = View.GONE
                    onSaveAddress(null, false)
                }, { msg: ResponseSuccess<AddressResultBean>? ->
                    mBinding.groupLoading.visibility = View.GONE
                    mBinding.verifyGroupLoading.visibility = View.GONE
                    // Code 0 is success. Other codes go to handlerCode, which acts only on the
                    // verification codes it lists.
                    if (msg!!.code == 0) {
                        val result = msg.data
                        onSaveAddress(bean, true, result)
                    } else {
                        handlerCode(msg.code, msg.data)
                    }
                })
            } else {
                if (!isVerify) {
                    mBinding.groupLoading.visibility = View.VISIBLE
                } else {
                    mBinding.verifyGroupLoading.visibility = View.VISIBLE
                }
                val reqBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), mode)
                mRepository.addAddress(reqBody, { t ->
                    mBinding.groupLoading.visibility = View.GONE
                    mBinding.verifyGroupLoading.visibility = View.GONE
                    onSaveAddress(null, false)
                }, { msg: ResponseSuccess<AddressResultBean>? ->
                    mBinding.groupLoading.visibility = View.GONE
                    mBinding.verifyGroupLoading.visibility = View.GONE
                    if (msg!!.code == 0) {
                        val addAddressResult = msg.data
                        // The new id is copied into the bean so the checkout screen or the caller
                        // receives it.
                        bean.address_id = addAddressResult.address_id
                        // For a guest, the returned uid, access token and partner flag are stored
                        // with the email and hashed password as the current user.
                        if (!UserInfoManager.get().isLoginIn) {
                            val user = Authentication()
                            user.arUid = addAddressResult.arUid
                            user.uid = addAddressResult.uid
                            user.isParener = addAddressResult.partner
                            user.accessToken = addAddressResult.accessToken
                            UserInfoManager.get().updateUserInfo(bean.username, bean.password, user)
                            UserInfoManager.get().saveUserId(addAddressResult.uid.toString())
                            // styleId of the new Authentication is joined with commas (3 and 5
                            // become "3,5") and stored both in the application and under
                            // user_style.
                            val stringBuilder = StringBuffer()
                            if (user.styleId != null && !user.styleId.isEmpty()) {
                                val count = user.styleId.size
                                for (i in 0 until count) {
                                    val styleId = user.styleId.get(i)
                                    if (i > 0) {
                                        stringBuilder.append(",")
                                    }
                                    stringBuilder.append(styleId)
                                }
                            }
                            val styleIds = stringBuilder.toString()
                            FDApplication.getInstance().userStyleId = styleIds
                            KSPUtils.saveData("user_style", styleIds)
                        }
                        notifyEvent(EventType.hasAddressOrNot, "true", "")
                        onSaveAddress(bean, true, addAddressResult)
                    } else {
                        handlerCode(msg.code, msg.data)
                    }
                })
            }
        } catch (e: UnsupportedEncodingException) {
            mBinding.groupLoading.visibility = View.GONE
            mBinding.verifyGroupLoading.visibility = View.GONE
            e.printStackTrace()
        }
    }

    private fun handlerCode(code: Int, data: AddressResultBean) {
        when (code) {
            10026, 10030, 10031, 10033 -> {
                mDataModuleAdapter.verifyVisible.set(true)
                data.replaceAddress?.run {
                    mBinding.tilCityLayout.editText?.setText(data.replaceAddress.city_text)
                    mBinding.tilZipLayout.editText?.setText(data.replaceAddress.zip_code)
                }
                showErrorTips(mBinding.tilAddressLine1Layout, data.address1, true)
            }
            // 部分校验成功
            10027 -> {
                mDataModuleAdapter.verifyVisible.set(false)
                if (!TextUtils.isEmpty(data.city)) {
                    showErrorTips(mBinding.tilCityLayout, data.city, true)
                }
                if (!TextUtils.isEmpty(data.address1)) {
                    showErrorTips(mBinding.tilAddressLine1Layout, data.address1, TextUtils.isEmpty(data.city))
                }
                if (!TextUtils.isEmpty(data.zip)) {
                    showErrorTips(mBinding.tilZipLayout, data.zip,
                        TextUtils.isEmpty(data.city) && TextUtils.isEmpty(data.address1))
                }
            }
            10029 -> {
                // city error
                mDataModuleAdapter.verifyVisible.set(false)
                showErrorTips(mBinding.tilCityLayout, data.city, true)
            }
            10032 -> if (data.candidateAddress?.isNotEmpty() == true) {
                // 根据推荐地址 显示对话框
                // 获取推荐地址
                val dialog = DialogFactory.createAddressVerifyDialog(data, lifecycle,
                    object : BaseDialogVM.DialogCallback {
                        // A confirm type above 1 selects candidate type - 2, so type 2 takes the
                        // first candidate, and fills it in. Any confirm then saves again with
                        // forceSave 1.
                        override fun onConfirm(type: Int) {
                            if (type > 1) {
                                verifyFillContent(data.candidateAddress!![type - 2])
                            }
                            doSave(1)
                        }

                        override fun onDismiss(type: Int) {
                        }
                    }
                ) {
                    // The trailing lambda applies the same fill for selection type it, using the
                    // index it - 2, without saving.
                    if (it > 1) {
                        verifyFillContent(data.candidateAddress!![it - 2])
                    }
                }
                if (!isFinishing) {
                    dialog.show(supportFragmentManager, "AddressVerifyDialog")
                }
            }
        }
    }

    /**
     * Overwrites name, address, city, province, zip, country text and phone with the candidate,
     * leaving the province and city ids unchanged. Focus is cleared afterwards.
     */
    private fun verifyFillContent(bean: AddAddrBean) {
        mBinding.tilFirstName.editText?.setText(bean.first_name)
        mBinding.tilLastName.editText?.setText(bean.last_name)
        mBinding.tilAddressLine1Layout.editText?.setText(bean.address)
        mBinding.tilCityLayout.editText?.setText(bean.city_text)
        mBinding.tilProvinceLayout.editText?.setText(bean.province_text)
        mBinding.tilZipLayout.editText?.setText(bean.zip_code)
        mBinding.tilCountryLayout.editText?.setText(bean.country_text)
        mBinding.tilPhoneNumber.editText?.setText(bean.tel)
        currentFocus?.clearFocus()
    }

    /**
     * A false flag does nothing. On success, a points-task popup with a title is shown first and
     * saveAddress runs from its callback; otherwise saveAddress runs at once.
     */
    private fun onSaveAddress(bean: AddAddrBean?, flag: Boolean, addressResultBean: AddressResultBean? = null) {
        if (flag) {
            AnalyticsAssistUtil.logEvent("address_save_success")
            if (addressResultBean?.pointsTaskPopup != null && !addressResultBean.pointsTaskPopup.title.isNullOrEmpty()) {
                // Show the points task popup first; the address is saved once it is closed
                val dialogFragment = DialogFactory.createSignUpDlg(this, 4,
                    addressResultBean.pointsTaskPopup?.title ?: "",
                    addressResultBean.pointsTaskPopup?.content ?: "", false) {
                    saveAddress(bean)
                }
                if (!isFinishing) {
                    dialogFragment.show(supportFragmentManager, "SaveAddressSuccessDialog")
                    TrackerUtils.commonImpression(
                        AppCommon("addressedit", mContext.screenReferrer, mContext.uri),
                        "task_completed", "task_completed",
                        Collections.singletonList(
                            CommonImpressionItem("task_completed", "", "", "task_completed", "button",
                                addressResultBean?.event)
                        )
                    )
                }
                return
            }
            saveAddress(bean)
        }
    }

    /**
     * From checkout, opens checkout with the saved bean and recommended ids. Otherwise, editing
     * returns 4097 (UPDATEADDRESS_RESULTCODE) with the bean under address_bean, and adding returns
     * 4098 (ADD_ADDRESS_RESULTCODE) with no extras. The activity finishes in every case.
     */
    private fun saveAddress(bean: AddAddrBean?) {
        if (isLauncherFromCheckoutPage) {
            ActivityUtil.toCheckoutAty(this, bean, mRecIds)
        } else {
            val intent = Intent()
            if (isEdit) {
                val bundle = Bundle()
                bundle.putParcelable("address_bean", bean)
                intent.putExtras(bundle)
                setResult(4097, intent)
            } else {
                setResult(4098, intent)
            }
        }
        finish()
    }

    /**
     * 更新country信息的view
     *
     * @param country 要显示的country信息
     */
    private fun updateCountryView(country: Country, bean: AddAddrBean? = null) {
        //更新界面的country信息
        this.mCurCountry = country
        // setCountryName also starts the top-country rule request and shows progress. A bean is
        // passed only on the edit path, and it makes that request end with forceCheck.
        mDataModuleAdapter.setCountryName(country.region_name, country.region_id.toString(), bean?.tax_code_value, bean)
        //更新地址中的countryid信息
        mCurCountryRegionId = country.region_id
    }

    private fun forceCheck() {
        // Mark these fields as focused so that checkAllTips validates them
        focusList.add(4)
        focusList.add(10)
        focusList.add(15)
        focusList.add(16)
        focusList.add(9)
        focusList.add(17)
        // Error areas of phone and mobile are disabled first; checkAllTips then shows errors again
        // for whichever marked fields fail.
        mBinding.tilPhoneNumber.isErrorEnabled = false
        mBinding.tilMobileNumber.isErrorEnabled = false
        checkAllTips()
    }

    /**
     * Stores the province list and position and, when a list is given, the id at that position. A
     * disabled (free-text) province sets both the province and city ids to -1, so only texts are
     * sent.
     */
    private fun updateProvinceView(region: RegionListBean?, provinceSelectedPos: Int, provinceName: String?, isEnable: Boolean) {
        mProvinceRegion = region
        mProvinceSelectedPos = provinceSelectedPos
        region?.run {
            mCurProvinceId = getReginIdByPos(mProvinceSelectedPos)
        }
        mDataModuleAdapter.setProvinceName(provinceName, isEnable)
        if (!isEnable) {
            disableProvinceId()
        }
    }

    /**
     * Stores the city list and position. A city id from mLocationRegion wins over the list
     * position; otherwise the id at that position is used, or 0 without a list. A disabled city
     * then sets the id to -1.
     */
    private fun updateCityView(region: RegionListBean?, citySelectedPos: Int, cityName: String?, isEnable: Boolean) {
        mCityRegion = region
        mCitySelectedPos = citySelectedPos
        val locationRegion = mLocationRegion
        if (locationRegion != null) {
            if (locationRegion.cityId != null) {
                mCurCityId = locationRegion.cityId!!
                mDataModuleAdapter.setCityName(cityName, isEnable)
            } else {
                mCurCityId = region?.getReginIdByPos(citySelectedPos) ?: 0
                mDataModuleAdapter.setCityName(cityName, isEnable)
            }
        } else {
            mCurCityId = region?.getReginIdByPos(citySelectedPos) ?: 0
            mDataModuleAdapter.setCityName(cityName, isEnable)
        }
        if (!isEnable) {
            disableCityId()
        }
    }

    /**
     * Shows the dial prefix beside the phone field, and for SA beside the mobile field too,
     * padding both inputs by the prefix width plus 20dp so the digits start after it. For "+44"
     * measuring 30 px at 3x density, the start padding is 30 + 60 = 90 px. An empty prefix removes
     * the labels and the padding.
     */
    private fun updatePreCodeView(preCode: String?) {
        if (!preCode.isNullOrEmpty()) {
            mCurPreCode = "+$preCode"
            mBinding.tvPhoneArea1.text = mCurPreCode
            mBinding.tvPhoneArea1.visibility = View.VISIBLE
            mBinding.vPhoneSeparate1.visibility = View.VISIBLE
            mBinding.tvPhoneArea2.text = mCurPreCode
            mBinding.tvPhoneArea2.visibility =
                    (if (mDataModuleAdapter.isSACountry.get()) View.VISIBLE else View.GONE)
            mBinding.vPhoneSeparate2.visibility =
                    (if (mDataModuleAdapter.isSACountry.get()) View.VISIBLE else View.GONE)
            // The verified badge is rechecked here only while the phone field is not being edited.
            if (mBinding.tilPhoneNumber.editText?.isFocused == false) {
                verifyPhoneNumber()
            }
            val tempWidth1 = (mBinding.tvPhoneArea1.paint.measureText(mCurPreCode) +
                    CommonUtil.dip2px(this, 20f)).toInt()
            mBinding.tilPhoneNumber.editText?.setPaddingRelative(tempWidth1.toInt(),
                    mBinding.tilPhoneNumber.editText?.paddingTop!!,
                    mBinding.tilPhoneNumber.editText?.paddingEnd!!,
                    mBinding.tilPhoneNumber.editText?.paddingBottom!!)
            mBinding.tilMobileNumber.editText?.setPaddingRelative(tempWidth1.toInt(),
                    mBinding.tilMobileNumber.editText?.paddingTop!!,
                    mBinding.tilMobileNumber.editText?.paddingEnd!!,
                    mBinding.tilMobileNumber.editText?.paddingBottom!!)
        } else {
            mBinding.tvPhoneArea1.text = ""
            mBinding.tvPhoneArea1.visibility = View.GONE
            mBinding.vPhoneSeparate1.visibility = View.GONE
            mBinding.tvPhoneArea2.text = ""
            mBinding.tvPhoneArea2.visibility = View.GONE
            mBinding.vPhoneSeparate2.visibility = View.GONE
            mBinding.tilPhoneNumber.editText?.setPaddingRelative(0, mBinding.tilPhoneNumber.editText?.paddingTop!!,
                    mBinding.tilPhoneNumber.editText?.paddingEnd!!,
                    mBinding.tilPhoneNumber.editText?.paddingBottom!!)
            mBinding.tilMobileNumber.editText?.setPaddingRelative(0, mBinding.tilMobileNumber.editText?.paddingTop!!,
                    mBinding.tilMobileNumber.editText?.paddingEnd!!,
                    mBinding.tilMobileNumber.editText?.paddingBottom!!)
        }
    }

    /**
     * Builds the prefix plus the typed number, so "+1" and "5551234" give "+15551234". It shows
     * the badge and its tip only on an exact match in the verified list and never hides them; the
     * phone focus handler does that.
     */
    private fun verifyPhoneNumber() {
        val phoneNumber = "${mCurPreCode ?: ""}${mBinding.tilPhoneNumber.editText?.text?.toString() ?: ""}"
        if (phoneNumber.isNullOrEmpty()) {
            return
        }
        if (mUserVerifiedTelList?.userTelList?.contains(phoneNumber) != true) {
            return
        }
        if (mBinding.ivVerifiedFlag.visibility != View.VISIBLE) {
            mBinding.ivVerifiedFlag.visibility = View.VISIBLE
            mBinding.tvVerifiedTips.visibility = View.VISIBLE
        }
    }

    /**
     * Clears the city id together with the province id.
     */
    private fun disableProvinceId() {
        mCurProvinceId = -1
        mCurCityId = -1
    }

    private fun isValidProvinceId(): Boolean {
        return mCurProvinceId != -1
    }

    private fun disableCityId() {
        mCurCityId = -1
    }

    private fun isValidCityId(): Boolean {
        return mCurCityId != -1
    }

    /**
     * The five countries whose tax id uses the shared radio group and the special input.
     */
    private fun isSpecialCountry(countryText: String?, countryId: String?): Boolean {
        return CommonUtil.isSACountry(countryText, countryId) ||
                CommonUtil.isBRCountry(countryText, countryId) ||
                CommonUtil.isTWCountry(countryText, countryId) ||
                CommonUtil.isARCountry(countryText, countryId) ||
                CommonUtil.isQACountry(countryText, countryId)
    }

    /**
     * Back always asks for confirmation, and the activity finishes only on the dialog's exit
     * choice.
     */
    override fun onBackPressed() {
        showBackDlg()
    }

    private fun showBackDlg() {
        KeyboardUtils.hideSoftInput(this@AddressAddOrEditActivity)
        val dlg = DialogFactory.createCommonGreenDlg(
            this@AddressAddOrEditActivity,
            showBackDlgContent(), null, getString(R.string.app_cancel),
            getString(R.string.app_common_exit)
        ) { confirmed ->
            if (confirmed) {
                // positive
                mTrackerManager?.commonTrackerClick(R.id.address_alert_exit)
                finish()
            } else {
                mTrackerManager?.commonTrackerClick(R.id.address_alert_cancel)
            }
        }
        if (isFinishing.not()) {
            dlg.show(supportFragmentManager, "")
            mTrackerManager?.commonTrackImpression(R.id.address_alert_cancel)
            mTrackerManager?.commonTrackImpression(R.id.address_alert_exit)
        }
    }

    /**
     * From checkout, a guest or a logged-in user with points above 0 sees the back tip. Every
     * other case sees the exit-editing text.
     */
    private fun showBackDlgContent(): String {
        val points = extraPoints.parse2Int(0)
        if (isLauncherFromCheckoutPage && UserInfoManager.get().isLoginIn && points > 0) {
            return CommonUtil.getText(R.string.app_address_back_tip)
        }
        return if (isLauncherFromCheckoutPage) {
            when {
                !UserInfoManager.get().isLoginIn -> {
                    CommonUtil.getText(R.string.app_address_back_tip)
                }
                else -> {
                    CommonUtil.getText(R.string.app_edit_address_exit_editing)
                }
            }
        } else {
            CommonUtil.getText(R.string.app_edit_address_exit_editing)
        }
    }

    /**
     * The value 4099 equals REQUEST_CODE_COUNTRY, and 1 equals AUTOCOMPLETE_REQUEST_CODE. A
     * country returned from another screen replaces the current one, clears errors and reloads
     * provinces. A Places result expands the address section, maps the components into an Address
     * and passes it to loadAddress with fromAutoSearch true.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 4099 &&
            resultCode == Activity.RESULT_OK &&
            data != null &&
            data.hasExtra("country_select")
        ) {
            mLocationRegion = null
            mCurCountry = data.getParcelableExtra("country_select")
            updateCountryView(mCurCountry!!)
            hideAllErrorTips()
            requestToRefreshProvince(mCurCountry!!.region_id)
        } else if (requestCode == 1) {
            when (resultCode) {
                Activity.RESULT_OK -> if (data != null) {
                    // Get the user's selected place from the Intent.
                    mDataModuleAdapter.wasExpanded.set(true)
                    mDataModuleAdapter.isGoneAddressDetail.set(false)
                    val place = Autocomplete.getPlaceFromIntent(data)
                    val address = Address()
                    // Each component is matched against the types in this order. Sublocality,
                    // route and street number are appended to the address line in arrival order
                    // with ", " between them, so route "Main St" followed by street number "12"
                    // gives "Main St, 12".
                    place.getAddressComponents()?.asList()?.let { addressComponents ->
                        for (component in addressComponents) {
                            when {
                                component.types.contains("country") -> {
                                    address.countryCode = component.shortName
                                }
                                component.types.contains("administrative_area_level_1") -> {
                                    address.province = component.name
                                    // The province shows as selectable and the city as free text
                                    // until loadAddress resolves the regions.
                                    mDataModuleAdapter.setProvinceName(address.province, true)
                                }
                                component.types.contains("locality") -> {
                                    address.city = component.name
                                    mDataModuleAdapter.setCityName(address.city, false)
                                }
                                component.types.contains("postal_code") -> {
                                    address.postalCode = component.name
                                    mBinding.tilZipLayout?.editText?.setText(component.name)
                                }
                                component.types.contains("sublocality") -> {
                                    if (TextUtils.isEmpty(address.addressLine)) {
                                        address.addressLine = component.name
                                    } else {
                                        address.addressLine = address.addressLine + ", " + component.name
                                    }
                                }
                                component.types.contains("route") -> {
                                    if (TextUtils.isEmpty(address.addressLine)) {
                                        address.addressLine = component.name
                                    } else {
                                        address.addressLine = address.addressLine + ", " + component.name
                                    }
                                }
                                component.types.contains("street_number") -> {
                                    if (TextUtils.isEmpty(address.addressLine)) {
                                        address.addressLine = component.name
                                    } else {
                                        address.addressLine = address.addressLine + ", " + component.name
                                    }
                                }
                            }
                        }
                    }

                    mBinding.tilAddressLine1Layout?.editText?.setText(address.addressLine ?: "")
                    loadAddress(address.countryCode ?: "", address.province
                            ?: "", address.city ?: "", address.addressLine
                            ?: "", address.postalCode ?: "", true)
                    LogUtils.i("Place: " + place.getName() + ", " + place.id)
                }
                // Autocomplete errors are only logged.
                AutocompleteActivity.RESULT_ERROR -> if (data != null) {
                    val status = Autocomplete.getStatusFromIntent(data)
                    LogUtils.i(status.getStatusMessage())
                }
            }
        }
    }

    /**
     * Handles clicks from the layout, including those forwarded by
     * AddressDataModuleAdapter.onClickView.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.til_country_layout,
            R.id.et_country -> {
                doCountrySelect()
                currentFocus?.clearFocus()
            }
            R.id.til_province_layout,
            R.id.et_province -> {
                doProvinceSelect()
                currentFocus?.clearFocus()
            }
            R.id.iv_city_select,
            R.id.et_city -> {
                doCitySel()
            }
            R.id.iv_default_select_flag,
            R.id.tv_default_title -> {
                mBinding.ivDefaultSelectFlag.isSelected = !mBinding.ivDefaultSelectFlag.isSelected
                mTrackerManager?.commonTrackerClick(R.id.iv_default_select_flag)
            }
            R.id.verify -> {
                if (avoidDouleClick(mBinding.verify)) {
                    // Verify and save each ignore the tap while the other's loading overlay is
                    // visible.
                    if (mBinding.groupLoading.visibility != View.VISIBLE) {
                        doSave(isVerify = true)
                    }
                }
            }
            R.id.btn_add_new_address -> {
                if (avoidDouleClick(mBinding.btnAddNewAddress)) {
                    if (mBinding.verifyGroupLoading.visibility != View.VISIBLE) {
                        doSave()
                        mTrackerManager?.commonTrackerClick(R.id.btn_add_new_address)
                    }
                }
            }
            R.id.til_birthday,
            R.id.et_birthday -> {
                onBirthdayClick()
            }
            // The log record is created once and reused by later locate taps.
            R.id.ll_locate_parent -> {
                if (mCurrentGoogleMapLogData == null) {
                    mCurrentGoogleMapLogData = GoogleMapLogData()
                }
                locationClient?.loadLocation(false)
                mTrackerManager?.commonTrackerClick(id = R.id.address_locate)
            }
            R.id.email_question_mark -> {
                val emailDescriptionDialog = DialogFactory.createDescriptionDialog(
                    AddressThirdPartyBindEmailDescriptionDialogVM()
                )

                if (!isFinishing) {
                    emailDescriptionDialog.show(supportFragmentManager, "ThirdPartyBindEmailDescriptionDialog")
                }

                mTrackerManager?.commonTrackerClick(id = R.id.email_question_mark)
            }
            // Expands the collapsed address section of the new US layout and keeps it expanded
            // from then on.
            R.id.fill_in_manually -> {
                mDataModuleAdapter.isGoneAddressDetail.set(false)
                mDataModuleAdapter.wasExpanded.set(true)
            }
        }
    }

    fun onPermissionGranted() {
        mTrackerManager?.commonTrackerClick(id = R.id.address_locate_permission_allowed)
    }

    fun onPermissionDenied() {
        mTrackerManager?.commonTrackerClick(id = R.id.address_locate_permission_not_allowed)
    }

    private fun isSpecialARTaxType(value: Int): Boolean {
        return value == 11 || value == 12
    }

    private fun isSpecialQATaxType(value: Int): Boolean {
        return value == 14 || value == 15
    }

    override fun applyScreenAdapter(): Boolean {
        return true
    }

    override fun uri(): String {
        return "addressedit"
    }

    /**
     * Observable state bound to the layout, plus setters that switch the form for a country,
     * province or city. setCountryName has to run for a new country before any validation, because
     * it sets mCurCountryId and the tax type.
     */
    inner class AddressDataModuleAdapter {
        internal val activity: AddressAddOrEditActivity get() = this@AddressAddOrEditActivity

        val isSpecialCountry = ObservableBoolean()
        val isSouthAfricaCountry = ObservableBoolean()
        val isGermanyCountry = ObservableBoolean()
        val isColombiaCountry = ObservableBoolean()
        val isJOCountry = ObservableBoolean()
        val isCodCountry = ObservableBoolean()
        val isSACountry = ObservableBoolean()
        val isUAECountry = ObservableBoolean()
        val isChileCountry = ObservableBoolean()
        val isUSCountry = ObservableBoolean()
        /**
         * True only for a new US address in the new layout that has not been expanded yet.
         */
        val isGoneAddressDetail = ObservableBoolean()
        /**
         * Once set, by fill-in-manually, autocomplete or a failed save, setCountryName no longer
         * collapses the detail section.
         */
        val wasExpanded = ObservableBoolean()

        val isProvinceAddVisible = ObservableBoolean()
        val isCityAddVisible = ObservableBoolean()

        val isTipVisible = ObservableBoolean()
        val isQuestionMarkVisible = ObservableBoolean()

        val mCountryName = ObservableField<String>()
        val mProvinceName = ObservableField<String>()
        /**
         * Set by setProvinceName and passed to isValidProvince.
         */
        var isOptionalProvince = true
        val mCityName = ObservableField<String>()

        val canChangeEmail = ObservableBoolean()
        val verifyVisible = ObservableBoolean()
        val searchContent = ObservableField<CharSequence>()

        /**
         * A/B flag read once at construction.
         */
        val isUsAddressNew = ObservableBoolean()

        init {
            bindTrackerCommonImpression()
            isUsAddressNew.set(WasabiABTestManager.getInstance().isUsAddressNew())
        }

        private fun bindTrackerCommonImpression() {
            isSACountry.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                }
            }
            )
            isGermanyCountry.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                }
            }
            )
            isCodCountry.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                }
            }
            )
            isUAECountry.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                }
            }
            )
            canChangeEmail.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                }
            }
            )
        }

        /**
         * Click entry point for the layout; it forwards to the activity's onClick.
         */
        fun onClickView(view: View) {
            onClick(view)
        }

        /**
         * Sets the name and mCurCountryId first, then all per-country flags, the tax setup, the id
         * hint and verify visibility. It ends by showing progress while the top-country rules
         * load. A Chile id, for example, sets isChileCountry and mCurTaxCodeType 10 without
         * touching the special input.
         */
        fun setCountryName(name: String?, regionId: String, defaultSpecialText: String? = null, bean: AddAddrBean? = null) {
            mCountryName.set(name)
            mCurCountryId = regionId
            isSpecialCountry.set(isSpecialCountry(name, regionId))
            isSouthAfricaCountry.set(CommonUtil.isZACountry(name, regionId))
            isCodCountry.set(CommonUtil.isSupportCODCountry(name, regionId))
            isGermanyCountry.set(CommonUtil.isDECountry(name, regionId)
                    || CommonUtil.isPLCountry(name, regionId)
                    || CommonUtil.isNLCountry(name, regionId)
                    || CommonUtil.isCHCountry(name, regionId)
                    || CommonUtil.isATCountry(name, regionId))
            isColombiaCountry.set(CommonUtil.isCOCountry(name, regionId))
            isJOCountry.set(CommonUtil.isJOCountry(name, regionId))
            isSACountry.set(CommonUtil.isSACountry(name, regionId))
            isUAECountry.set(CommonUtil.isUAECountry(name, regionId))
            isChileCountry.set(CommonUtil.isCLCountry(name, regionId))
            isUSCountry.set(CommonUtil.isUSCountry(name, regionId))
            // mAddressId below 0 limits the collapsed layout to new addresses.
            isGoneAddressDetail.set(isUSCountry.get() && isUsAddressNew.get() && mAddressId < 0 && !wasExpanded.get())
            // 特殊国家初始化税号
            if (isSpecialCountry.get()) {
                initTaxValue(defaultSpecialText)
            } else {
                // 阿联酋、智利税号类比特殊国家税号
                if (isUAECountry.get()) {
                    mCurTaxCodeType = 9
                } else if (isChileCountry.get()) {
                    mCurTaxCodeType = 10
                }
                // 如果不是特殊国家，隐藏特殊国家的提示视图
                if (mBinding.vSpecialLineTips.visibility == View.VISIBLE) {
                    mBinding.vSpecialLineTips.visibility = View.GONE
                    mBinding.tvSpecialErrorTips.visibility = View.GONE
                }
            }
            if (CommonUtil.isJOCountry(name, regionId)) {
                mBinding.tilColombiaIdLayout.hint = String.format("*%s", CommonUtil.getText(R.string.app_address_verify_national_id))
            } else {
                mBinding.tilColombiaIdLayout.hint = String.format("*%s", "CC")
            }
            // Outside the US the verify button is always hidden.
            if (!CommonUtil.isUSCountry(name, regionId)) {
                // 非美国，校验按钮直接不可见
                mDataModuleAdapter.verifyVisible.set(false)
            }
            showProgress()
            getTopCountrySwitchStatus(CountryManager.get().getCountryCodeValueByRegionId(regionId), name, regionId, bean)
        }

        /**
         * The province is required, with a starred hint, when the country id is 4124 or 4087, the
         * SA flag is set, or a name is given with a selectable list. Otherwise the hint gains the
         * optional label. A null name clears the field text but leaves mProvinceName as it was.
         * Taps open the dialog only while the list is selectable.
         */
        fun setProvinceName(name: String?, flag: Boolean) {
            val provinceText = getString(R.string.app_edit_address_state_region)
            val countryId = if (mCurCountry != null) mCurCountry!!.region_id else 0
            val hasTw = isSACountry.get()
            val optional = TextUtils.equals(countryId.toString(), "4124") || TextUtils.equals(countryId.toString(), "4087")
            val tempIsOptionalProvince: Boolean
            var tempText: String
            if (optional || hasTw || (name != null && flag)) {
                tempText = String.format("%s", provinceText)
                tempIsOptionalProvince = false
            } else {
                tempText = String.format("%s(%s)", provinceText, getString(R.string.app_edit_address_optional))
                tempIsOptionalProvince = true
            }
            if (name == null) {
                mBinding.etProvince.setText("")
            } else {
                mProvinceName.set(name)
            }
            tempText = if (tempIsOptionalProvince) {
                tempText
            } else {
                "*$tempText"
            }
            isOptionalProvince = tempIsOptionalProvince
            mBinding.tilProvinceLayout.hint = tempText
            isProvinceAddVisible.set(flag)
            if (flag) {
                mBinding.etProvince.setOnClickListener(this@AddressAddOrEditActivity)
            } else {
                mBinding.etProvince.setOnClickListener(null)
            }
        }

        /**
         * A null name clears the text field directly. Taps open the city dialog only while the
         * list is selectable.
         */
        fun setCityName(name: String?, flag: Boolean) {
            // The city is required (TopCountryAddressInfoManager.isValidCity), so its hint is starred.
            mBinding.tilCityLayout.hint = "*" + getString(R.string.app_edit_address_city)
            if (name == null) {
                mBinding.etCity.setText("")
            } else {
                mCityName.set(name)
            }
            isCityAddVisible.set(flag)
            if (flag) {
                mBinding.etCity.setOnClickListener(this@AddressAddOrEditActivity)
            } else {
                mBinding.etCity.setOnClickListener(null)
            }
        }
    }

    companion object {
        /**
         * Request code for a country chosen in another screen; onActivityResult compares against
         * the same value 4099.
         */
        const val REQUEST_CODE_COUNTRY = 4099
        private const val AUTOCOMPLETE_REQUEST_CODE = 1

        const val PAGE_CODE = "addressedit"

        /**
         * Field indices stored in focusList. The ANSWER_ constants below use the same numbers.
         */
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
        private const val FOCUS_INDEX_ADDRESS_LINE_2 = 17
        const val FOCUS_INDEX_EMAIL = 15
        const val FOCUS_MOBILE_NUMBER = 16

        /**
         * Returned by saveAddress as 4098 after adding.
         */
        const val ADD_ADDRESS_RESULTCODE = 0x1002 // 添加地址成功标识

        /**
         * Returned as 4097 with the edited bean.
         */
        const val UPDATEADDRESS_RESULTCODE = 0x1001 // 修改地址成功标识

        /**
         * Server response codes handled by handlerCode.
         */
        const val NOT_VERIFY_10026 = 10026
        const val NOT_VERIFY_10027 = 10027
        const val NOT_VERIFY_10029 = 10029
        const val NOT_VERIFY_10030 = 10030
        const val NOT_VERIFY_10031 = 10031
        const val NOT_VERIFY_10032 = 10032
        const val NOT_VERIFY_10033 = 10033

        /**
         * Values that excessSpecialAmountType takes.
         */
        const val TYPE_EXCESS_SA = 1 //超额下表
        const val TYPE_EXCESS_UAE = 2
        /**
         * checkAllTips cases. Each equals the focus index of the field it checks; for example,
         * ANSWER_BRAZIL_ID and the special input are both 12.
         */
        const val ANSWER_INPUT_PHONE = 4
        const val ANSWER_INPUT_FISRT_NAME = 2
        const val ANSWER_INPUT_LAST_NAME = 3
        const val ANSWER_PROVINCE = 5
        const val ANSWER_PROVINCE_CITY = 6
        const val ANSWER_POST_CODE = 7
        const val ANSWER_SOBURB = 8
        const val ANSWER_ADDRESS_LINE1 = 9
        const val ANSWER_HOUSE_NUMBER = 10
        const val ANSWER_COLOMBIA_ID = 11
        const val ANSWER_BRAZIL_ID = 12
        const val ANSWER_UAEID = 13
        const val ANSWER_CHILE_CI_OR_RUT = 14
        const val ANSWER_THIRD_PART_EMAIL = 15
        const val ANSWER_CC = 16
        const val ANSWER_ADDRESS_LINE2 = 17
        const val ANSWER_EMAIL = 0
        const val ANSWER_PASSWORD = 1
        /**
         * Intent extra keys read in handleStartIntentData.
         */
        const val ADDRESS_REC_IDS = "rec_ids"
        const val ADDRESS_BEAN = "address_bean"
        // is from buy-now button flag.
        const val IS_JUMP_FROM_BUY_NOW_FLAG = "is_jump_from_buy_now"
        const val IS_LAUNCHER_FROM_CHECKOUT_PAGE_FLAG = "is_launche_from_checkout_flag"

        const val AUTO_IN_ADD_ADDRESS = "auto_in_add_address"
        const val KEY_IS_BILLING_ADDRESS = "isBillingAddress"
        /**
         * Key of the current country in the country dialog's arguments, and of the country in a
         * REQUEST_CODE_COUNTRY result.
         */
        const val COUNTRY_SELECTED = "country_select"
    }
}
