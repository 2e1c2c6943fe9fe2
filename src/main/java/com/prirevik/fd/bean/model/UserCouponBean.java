/*
 * Holds one user coupon record, mostly as raw strings, in a form that standard Java serialization
 * can write. Apart from plain accessors, the only logic is isAllCategoryType, which treats a
 * missing or "0" category id as covering every category. Some fields have getters but nothing in
 * this class assigns them: text, the two discount amounts, isSoonExpire, coupon, condition and
 * validity. They keep their defaults unless filled in some other way than the setters, for example
 * by deserialization.
 */
package com.prirevik.fd.bean.model;

import android.text.TextUtils;

import com.prirevik.fd.bean.CheckResult;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing an instance also serializes checkResult and the two string lists. Whatever objects
 * are stored in them must themselves be serializable, or writing fails.
 */
public class UserCouponBean implements Serializable {

    private int coupon_id;//优惠券
    /**
     * The strings initialised to "" make their getters return an empty string rather than null
     * when never set. The setters still accept null. Strings without an initializer, such as
     * currency_name, cat_id or type, start as null.
     */
    private String coupon_code = "";//优惠券
    private String coupon_config_coupon_type = "";//优惠券
    private String coupon_config_value = "";//优惠券
    private String coupon_config_value_USD = "";//优惠券
    private String discount_amount_usd;
    private String discount_amount_exchange;
    private String coupon_config_apply_type = "";//优惠券
    private String coupon_config_minimum_amount = "";//优惠券
    private String coupon_config_minimum_amount_usd = "";//优惠券
    private String coupon_config_minimum_goods_number = "";//优惠券
    private String coupon_scope_use_category_name = "";//优惠券
    private String currency_name;
    private String coupon_stime;
    private String coupon_etime;
    private String cat_id;
    private boolean isSoonExpire;
    private String nowTime;
    private String start;
    private String end;
    /**
     * Defaults to 0.0, and nothing in this class uses it to convert between coupon_config_value
     * and coupon_config_value_USD.
     */
    private double exchange_rate;
    private List<String> coupon_all_cat_ids;
    private String coupon_use_remarks;//优惠券使用说明
    private String coupon_region_code;
    private String text;
    private String type;
    private List<String> goods_id;
    /**
     * cartSwitch and detailSwitch, like this flag, default to false until their setters are
     * called.
     */
    private boolean isNItemsCoupon;
    private boolean cartSwitch;
    private boolean detailSwitch;
    private CheckResult checkResult;
    private String condition;//优惠券条件
    private String validity;//优惠券核验期
    private String coupon;
    private String couponTips;
    /**
     * Both ints default to 0 when never set, so 0 points and a missing value look the same.
     */
    private int chang_id;
    private int points;

    public String getText() {
        return text;
    }

    public String getCouponTips() {
        return couponTips;
    }

    public String getDiscount_amount_usd() {
        return discount_amount_usd;
    }

    public String getDiscount_amount_exchange() {
        return discount_amount_exchange;
    }

    public void setCouponTips(String couponTips) {
        this.couponTips = couponTips;
    }

    public boolean isNItemsCoupon() {
        return isNItemsCoupon;
    }

    public void setNItemsCoupon(boolean NItemsCoupon) {
        isNItemsCoupon = NItemsCoupon;
    }

    /**
     * True when cat_id is null, empty or exactly "0". For example, null gives true, "0" gives
     * true, "12" gives false, and " 0" with a leading space gives false because no trimming is
     * done. The literal sits on the left of equals, so a null cat_id does not throw before
     * TextUtils.isEmpty handles it.
     */
    public boolean isAllCategoryType() {
        return "0".equals(this.cat_id) || TextUtils.isEmpty(this.cat_id);
    }

    public int getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(int coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getCoupon_code() {
        return coupon_code;
    }

    public void setCoupon_code(String coupon_code) {
        this.coupon_code = coupon_code;
    }

    public String getCoupon_config_coupon_type() {
        return coupon_config_coupon_type;
    }

    public void setCoupon_config_coupon_type(String coupon_config_coupon_type) {
        this.coupon_config_coupon_type = coupon_config_coupon_type;
    }

    public String getCoupon_config_value() {
        return coupon_config_value;
    }

    public void setCoupon_config_value(String coupon_config_value) {
        this.coupon_config_value = coupon_config_value;
    }

    public String getCoupon_config_value_USD() {
        return coupon_config_value_USD;
    }

    public void setCoupon_config_value_USD(String coupon_config_value_USD) {
        this.coupon_config_value_USD = coupon_config_value_USD;
    }

    public String getCoupon_config_apply_type() {
        return coupon_config_apply_type;
    }

    public void setCoupon_config_apply_type(String coupon_config_apply_type) {
        this.coupon_config_apply_type = coupon_config_apply_type;
    }

    public String getCoupon_config_minimum_amount() {
        return coupon_config_minimum_amount;
    }

    public void setCoupon_config_minimum_amount(String coupon_config_minimum_amount) {
        this.coupon_config_minimum_amount = coupon_config_minimum_amount;
    }

    public String getCoupon_config_minimum_amount_usd() {
        return coupon_config_minimum_amount_usd;
    }

    public void setCoupon_config_minimum_amount_usd(String coupon_config_minimum_amount_usd) {
        this.coupon_config_minimum_amount_usd = coupon_config_minimum_amount_usd;
    }

    public String getCoupon_config_minimum_goods_number() {
        return coupon_config_minimum_goods_number;
    }

    public void setCoupon_config_minimum_goods_number(String coupon_config_minimum_goods_number) {
        this.coupon_config_minimum_goods_number = coupon_config_minimum_goods_number;
    }

    public String getCat_id() {
        return cat_id;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    public String getCurrency_name() {
        return currency_name;
    }

    public void setCurrency_name(String currency_name) {
        this.currency_name = currency_name;
    }

    public String getCoupon_stime() {
        return coupon_stime;
    }

    public void setCoupon_stime(String coupon_stime) {
        this.coupon_stime = coupon_stime;
    }

    public String getCoupon_etime() {
        return coupon_etime;
    }

    public void setCoupon_etime(String coupon_etime) {
        this.coupon_etime = coupon_etime;
    }

    public String getNowTime() {
        return nowTime;
    }

    public void setNowTime(String nowTime) {
        this.nowTime = nowTime;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    /**
     * Returns 0.0 for a coupon whose rate was never set, so any division by this value done by a
     * caller needs a zero check.
     */
    public double getExchange_rate() {
        return exchange_rate;
    }

    public void setExchange_rate(double exchange_rate) {
        this.exchange_rate = exchange_rate;
    }

    public String getCoupon_scope_use_category_name() {
        return coupon_scope_use_category_name;
    }

    public void setCoupon_scope_use_category_name(String coupon_scope_use_category_name) {
        this.coupon_scope_use_category_name = coupon_scope_use_category_name;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public int getChang_id() {
        return chang_id;
    }

    public void setChang_id(int chang_id) {
        this.chang_id = chang_id;
    }

    /**
     * May return null when no result was stored, since the field has no initializer.
     */
    public CheckResult getCheckResult() {
        return checkResult;
    }

    public void setCheckResult(CheckResult checkResult) {
        this.checkResult = checkResult;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns the stored list itself, so edits through it change this coupon. The same holds for
     * getCoupon_all_cat_ids, and both setters keep the reference they are given.
     */
    public List<String> getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(List<String> goods_id) {
        this.goods_id = goods_id;
    }

    public List<String> getCoupon_all_cat_ids() {
        return coupon_all_cat_ids;
    }

    public void setCoupon_all_cat_ids(List<String> coupon_all_cat_ids) {
        this.coupon_all_cat_ids = coupon_all_cat_ids;
    }

    public String getCoupon_region_code() {
        return coupon_region_code;
    }

    public void setCoupon_region_code(String coupon_region_code) {
        this.coupon_region_code = coupon_region_code;
    }

    public String getCoupon_use_remarks() {
        return coupon_use_remarks;
    }

    public void setCoupon_use_remarks(String coupon_use_remarks) {
        this.coupon_use_remarks = coupon_use_remarks;
    }

    /**
     * No setter exists for this flag, so instances built only through the setters always report
     * false here.
     */
    public boolean isSoonExpire() {
        return isSoonExpire;
    }

    public String getCoupon() {
        return coupon;
    }

    public String getCondition() {
        return condition;
    }

    public String getValidity() {
        return validity;
    }

    public boolean isCartSwitch() {
        return cartSwitch;
    }

    public void setCartSwitch(boolean cartSwitch) {
        this.cartSwitch = cartSwitch;
    }

    public boolean isDetailSwitch() {
        return detailSwitch;
    }

    public void setDetailSwitch(boolean detailSwitch) {
        this.detailSwitch = detailSwitch;
    }
}
