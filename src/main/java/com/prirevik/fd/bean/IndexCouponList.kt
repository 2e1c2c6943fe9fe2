/*
 * Holds home-page coupon data and turns its coupon list into recycler row models. Signed-in users
 * get enabled UserCouponWrapper rows, while everyone else gets plain IndexCoupon rows.
 */
package com.prirevik.fd.bean

import com.prirevik.fd.bean.model.UserCouponBean
import com.prirevik.fd.bean.wrapper.UserCouponWrapper
import com.prirevik.fd.manager.UserInfoManager

data class IndexCouponList(
    //新首页领取优惠券
    val tdIndexCouponIsShow:Boolean,
    val popupMsg:String,
    var couponText:String,
    var recivePoints:String,
    val pointsReward:String,
    val pointsMultiple:String,
    val banner:IndexCouponBanner?,
    val couponList:List<UserCouponBean>,
    val isLongShippingCoupon: Boolean
    ){
    /**
     * Rows keep couponList order, and an empty couponList gives an empty result.
     */
    fun convertToIndexCouponList(): List<BaseRecyclerViewModel> {
        val itemData = mutableListOf<BaseRecyclerViewModel>()
        val userInfoManager = UserInfoManager.get()
        // Login state is read once per call, so all rows in one result share the same type.
        if(userInfoManager.isLoginIn()){
            for (coupon in couponList){
                val itemData1 = UserCouponWrapper(coupon)
                itemData1.refresh(0f, 0, 0f)
                itemData1.setEnable(true)
                itemData.add(itemData1)
            }
        }else{
            // Signed-out rows copy only coupon, condition and validity, so nothing else on each
            // bean is carried over.
            for (itemData3 in couponList) {
                val itemData2 = IndexCoupon(itemData3.coupon, itemData3.condition, itemData3.validity)
                itemData.add(itemData2)
            }

        }
        return itemData
    }

}
