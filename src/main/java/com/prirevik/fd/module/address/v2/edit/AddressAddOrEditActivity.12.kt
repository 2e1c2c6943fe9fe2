package com.prirevik.fd.module.address.v2.edit

import android.text.TextUtils
import android.view.View
import com.prirevik.fd.base.FDApplication
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.RegionInfo
import com.prirevik.fd.bean.ResponseSuccess
import com.prirevik.fd.bean.model.AddAddrBean
import com.prirevik.fd.bean.model.AddressResultBean
import com.prirevik.fd.bean.model.Authentication
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.RegionBean
import com.prirevik.fd.bean.model.RegionListBean
import com.prirevik.fd.databinding.ActivityAddressAddOrEditBinding
import com.prirevik.fd.kotlin.module.address.AddressSelectDlgVM
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KSPUtils
import com.prirevik.fd.utils.URLBuilder
import com.prirevik.fd.widget.AnimateDialogFragment
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import okhttp3.MediaType
import okhttp3.RequestBody

class AddressAddOrEditActivity : BaseUI<ActivityAddressAddOrEditBinding>(), View.OnClickListener {
    private var mAddressSelectDialogVM: AddressSelectDlgVM? = null
    private var mAddressSelectDialog: AnimateDialogFragment? = null
    private var isRequestProvince = false
    private var mAddressId = 0
    private var mLocationRegion: RegionInfo? = null

    private fun requestToRefreshProvince(countryId: Int, provinceId: Int, provinceName: String?,
                                         cityId: Int, cityName: String?, isAutoSearch: Boolean) {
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
                if (mDataModuleAdapter.isUSCountry.get() && mDataModuleAdapter.isUsAddressNew.get()) {
                    mAddressSelectDialog?.let { d ->
                        d.dismissAllowingStateLoss()
                    }
                    changeTitleStyle(true)
                } else {
                    mAddressSelectDialogVM?.changeProvinceGroup(bean.regionGroup)
                }
            }
            mDataModuleAdapter.canChangeEmail.set(bean.isCanChangeEmail)
            updatePreCodeView(bean.preCode)
            isRequestProvince = false
        }, {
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
                val reqBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), URLDecoder.decode(mode, "UTF-8"))
                mRepository.updateAddress(reqBody, { t ->
                    mBinding.groupLoading.visibility = View.GONE
                    mBinding.verifyGroupLoading.visibility = View.GONE
                    onSaveAddress(null, false)
                }, { msg: ResponseSuccess<AddressResultBean>? ->
                    mBinding.groupLoading.visibility = View.GONE
                    mBinding.verifyGroupLoading.visibility = View.GONE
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
                val reqBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), URLDecoder.decode(mode, "UTF-8"))
                mRepository.addAddress(reqBody, { t ->
                    mBinding.groupLoading.visibility = View.GONE
                    mBinding.verifyGroupLoading.visibility = View.GONE
                    onSaveAddress(null, false)
                }, { msg: ResponseSuccess<AddressResultBean>? ->
                    mBinding.groupLoading.visibility = View.GONE
                    mBinding.verifyGroupLoading.visibility = View.GONE
                    if (msg!!.code == 0) {
                        val addAddressResult = msg.data
                        bean.address_id = addAddressResult.address_id
                        if (!UserInfoManager.get().isLoginIn) {
                            val user = Authentication()
                            user.arUid = addAddressResult.arUid
                            user.uid = addAddressResult.uid
                            user.isParener = addAddressResult.partner
                            user.accessToken = addAddressResult.accessToken
                            UserInfoManager.get().updateUserInfo(bean.username, bean.password, user)
                            UserInfoManager.get().saveUserId(addAddressResult.uid.toString())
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

}
