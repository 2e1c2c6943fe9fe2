package com.prirevik.fd.module.address.v2.edit

import android.view.View
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.GoogleMapApiResponse
import com.prirevik.fd.bean.GoogleMapLogData
import com.prirevik.fd.bean.RegionInfo
import com.prirevik.fd.bean.model.RegionListBean
import com.prirevik.fd.databinding.ActivityAddressAddOrEditBinding
import com.prirevik.fd.db.Country

class AddressAddOrEditActivity : BaseUI<ActivityAddressAddOrEditBinding>(), View.OnClickListener {

    private var mCityRegion: RegionListBean? = null
    private var mProvinceRegion: RegionListBean? = null
    private var mLocationRegion: RegionInfo? = null
    var locationClient: LocationClient? = null

    private var mCurCountry: Country? = null
    private var mCurCountryRegionId: Int = 0
    private var mCurProvinceId: Int = 0
    private var mCurCityId: Int = 0

    private var mCurrentGoogleMapLogData: GoogleMapLogData? = null

    /**
     * 根据谷歌地图API接口返回的信息
     * 地址追加信息
     */
    private fun loadAddress(
            region_code: String,
            province_name: String,
            city_name: String,
            address_text: String,
            address_zip: String,
            fromAutoSearch: Boolean
    ) {

        showLoading()
        getMRepository().getLocationInfo(
                region_code,
                province_name,
                city_name,
                { regionBean: RegionInfo ->
                    dismissLoading()
                    mLocationRegion = regionBean
                    //  处理国家
                    if (mLocationRegion != null) {
                        // The country is rebuilt from the lookup result; a missing regionId
                        // becomes 0 and a missing regionName becomes an empty string.
                        mCurCountry = Country(
                            regionBean.regionId?:0,
                            region_code,
                            regionBean.regionName ?: "",
                            null, null, null
                        )
                        // The id is passed as text, so a null regionId shows as "null" here while
                        // 0 is used below.
                        getMDataModuleAdapter().setCountryName(mLocationRegion!!.regionName, mLocationRegion!!.regionId.toString() + "")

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

                    // Province and city ids are reset to -1 and the cached province and city
                    // regions cleared after every successful lookup, so the earlier selection is
                    // not kept next to the new country.
                    mCurProvinceId = -1
                    mProvinceRegion = null
                    mCityRegion = null
                    mCurCityId = -1
                }, {
                    dismissLoading()
                    // On failure "2" is logged with no response data, against "1" on success.
                    recordResponseLog("2", null)
                }
        )
    }
    /**
     * 记录请求谷歌地图的响应结果
     */
    private fun recordResponseLog(responseStatus: String, resData: GoogleMapApiResponse?) {
        // Logs only when a request was started: with no log data, or an empty request_time,
        // nothing is sent, so a response is never recorded without its request.
        mCurrentGoogleMapLogData?.run {
            if (this.request_time.isNullOrEmpty()) return
            this.response_time = System.currentTimeMillis().toString()
            this.status = responseStatus
            locationClient?.logGoogleMapData(this, resData)
        }
    }

    override fun onDestroy() {
        // Clears the location listener before the activity is destroyed, so no callback reaches a
        // finished screen.
        locationClient?.clearLocationListener()
        super.onDestroy()
    }
}
