/*
 * Gson-serialized log record of a map address lookup.
 */
package com.prirevik.fd.bean

import com.prirevik.common.util.DeviceUtils
import com.prirevik.fd.manager.CountryManager
import com.prirevik.fd.utils.CommonUtil
import com.google.gson.annotations.SerializedName

class GoogleMapLogData {
    /**
     * The uuid, version and country_code fields are filled from the device, the app version and
     * the selected country when the object is created.
     */
    var uuid: String = DeviceUtils.getAndroidID()
    var version: String = CommonUtil.getPackageVersionName()
    var country_code: String = CountryManager.get().selectedCountryCodeValue
    val project = "Prirevik"
    val platform = "android"
    /**
     * The timing and status fields start empty until they are assigned.
     */
    var request_time = ""
    var response_time = ""
    var status = ""
    /**
     * The keys contain literal brackets, the form-style notation for nesting fields under
     * res_data.
     */
    @SerializedName("res_data[country_code]")
    var resCountryCode = ""
    @SerializedName("res_data[province_text]")
    var resProvinceText = ""
    @SerializedName("res_data[city_text]")
    var resCityText = ""
    @SerializedName("res_data[address_text]")
    var resAddressText = ""
    @SerializedName("res_data[address_zip]")
    var resAddressZip = ""


}
