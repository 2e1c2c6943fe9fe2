package com.prirevik.fd.bean.model;

import com.google.gson.annotations.SerializedName;
import com.prirevik.fd.bean.BaseRecyclerViewModel;
import com.prirevik.fd.bean.IndexCoupon;
import com.prirevik.fd.bean.IndexCouponBanner;
import com.prirevik.fd.bean.wrapper.UserCouponWrapper;
import com.prirevik.fd.manager.UserInfoManager;

import java.util.ArrayList;
import java.util.List;

/**
 * A signed-in account as the login, register and password endpoints return it: ids and token,
 * age group, how many addresses it has, the coupons given on registration (with their banner),
 * and the style ids the user picked. code and msg are filled by Login2VM's deserializer, which
 * reads the whole reply envelope.
 */
public class Authentication {
    /**
     * Not part of the account data: Login2VM's deserializer copies these two from the reply
     * envelope.
     */
    private int code;
    private String msg;
    private int uid;
    private String accessToken;
    private String arUid;
    private String ageGroup;
    private int addressCount;
    private String couponCode;
    private List<UserCouponBean> couponList;
    private IndexCouponBanner banner;
    private List<String> styleId;
    /**
     * The JSON name is "partner"; the field name, spelling included, exists only on the Java side.
     */
    @SerializedName("partner")
    private boolean isParener;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getArUid() {
        return arUid;
    }

    public void setArUid(String arUid) {
        this.arUid = arUid;
    }

    public String getAgeGroup() {
        return ageGroup;
    }

    public void setAgeGroup(String ageGroup) {
        this.ageGroup = ageGroup;
    }

    public int getAddressCount() {
        return addressCount;
    }

    public void setAddressCount(int addressCount) {
        this.addressCount = addressCount;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public List<UserCouponBean> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<UserCouponBean> couponList) {
        this.couponList = couponList;
    }

    public IndexCouponBanner getBanner() {
        return banner;
    }

    public void setBanner(IndexCouponBanner banner) {
        this.banner = banner;
    }

    public List<String> getStyleId() {
        return styleId;
    }

    public void setStyleId(List<String> styleId) {
        this.styleId = styleId;
    }

    public boolean isParener() {
        return isParener;
    }

    public void setParener(boolean parener) {
        isParener = parener;
    }

    /**
     * The registration coupons as rows of the new-coupon dialog, in order: full coupon rows for a
     * signed-in user, plain coupon/condition/validity rows otherwise (as on the home page).
     */
    public List<BaseRecyclerViewModel> convertToIndexCouponList() {
        // A new list each call, returned empty rather than null when no coupons came.
        List<BaseRecyclerViewModel> itemData = new ArrayList<>();
        if (couponList == null) {
            return itemData;
        }
        // Read once before the loop, so all rows of one call take the same form.
        boolean loginIn = UserInfoManager.get().isLoginIn();
        for (UserCouponBean coupon : couponList) {
            if (loginIn) {
                UserCouponWrapper wrapper = new UserCouponWrapper(coupon);
                // Enabled after the refresh, so the row ends enabled whatever the refresh set.
                wrapper.refresh(0f, 0, 0f);
                wrapper.setEnable(true);
                itemData.add(wrapper);
            } else {
                // A guest gets only the coupon's texts, no usable coupon row.
                itemData.add(new IndexCoupon(coupon.getCoupon(), coupon.getCondition(), coupon.getValidity()));
            }
        }
        return itemData;
    }
}
