/*
 * Wraps a coupon record as a list row and works out, for a given cart or order, how much the
 * coupon would take off and whether it can be used. The refreshByGoods, refreshByGoodsNew and
 * refreshByOrders variants each turn their item list and summary into three values: a USD total, a
 * qualifying item count and a display-currency total. They pass these to refresh, which stores the
 * discount, the enabled flag and the threshold text on the instance. compareCoupon and
 * getBestRefreshedCouponPos read that stored state, so they depend on an earlier refresh, while
 * getBestCouponPos refreshes each coupon itself. A wrapper built from text and a link instead of a
 * coupon serves as a second row type.
 */
package com.prirevik.fd.bean.wrapper;

import android.os.Parcel;
import android.text.TextUtils;

import com.prirevik.common.util.L;
import com.prirevik.fd.R;
import com.prirevik.fd.bean.BaseRecyclerViewModel;
import com.prirevik.fd.bean.FDTimeCounterModule;
import com.prirevik.fd.bean.KCartGoodsInfo;
import com.prirevik.fd.bean.KSummaryInfo;
import com.prirevik.fd.bean.SummaryInfo;
import com.prirevik.fd.bean.model.CartGoodsInfo;
import com.prirevik.fd.bean.model.CartGoodsInfoWrapper;
import com.prirevik.fd.bean.model.OrderGoodsInfo;
import com.prirevik.fd.bean.model.UserCouponBean;
import com.prirevik.fd.extensions.StringExtensionsKt;
import com.prirevik.fd.utils.CommonUtil;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Mutable: each refresh call overwrites the discount, code, enabled flag and threshold text, so a
 * wrapper reflects only the last cart or order it was refreshed against.
 */
public class UserCouponWrapper extends BaseRecyclerViewModel implements Serializable {

    private String mAd;
    private String mExchangeValue;

    public static final String COUPON_TYPE_VALUE = "value";
    public static final String COUPON_TYPE_PERCENT = "percent";

    public static final String COUPON_APPLY_TYPE_GOODS = "goods";
    public static final String COUPON_APPLY_TYPE_SHIPPING_FEE = "shipping_fee";

    public String getAd() {
        return mAd;
    }

    public void setAd(String value) {
        mAd = value;
    }

    public String getmExchangeValue() {
        return mExchangeValue;
    }

    public void setmExchangeValue(String mExchangeValue) {
        this.mExchangeValue = mExchangeValue;
    }

    /**
     * When true, every refresh variant returns at once and leaves the discount, enabled flag and
     * text as they were.
     */
    private boolean isNosign = false;

    /**
     * Reads, in this fixed order, the threshold text, code, no-sign flag, display and USD
     * discounts and enabled flag, so whatever writes the parcel must use the same order. The bean,
     * time counter, text and link are not read here and keep their defaults.
     */
    protected UserCouponWrapper(Parcel in) {
        mCouponValue = in.readString();
        mCouponCode = in.readString();
        isNosign = in.readByte() != 0;
        mDiscountValue = in.readFloat();
        mDiscountUsdValue = in.readFloat();
        isEnable = in.readByte() != 0;
    }

    private String xyContent;

    public String getXyContent() {
        return xyContent;
    }

    private String href;

    public void setHref(String href) {
        this.href = href;
    }

    public String getHref() {
        return href;
    }

    public boolean isNosign() {
        return isNosign;
    }

    public void setNosign(boolean isNosign) {
        this.isNosign = isNosign;
    }

    /**
     * The time counter field starts null, so a counter is created for every wrapper built this
     * way. Its start and end come from the bean's current-time and expiry strings parsed as longs
     * with 0 as the fallback, and no times are set when bean is null.
     */
    public UserCouponWrapper(UserCouponBean bean, boolean isEnable) {
        this.bean = bean;
        this.isEnable = isEnable;
        if (timeCounterModule == null) {
            timeCounterModule = new FDTimeCounterModule();
            if (bean!=null){
                timeCounterModule.setStartTime(StringExtensionsKt.parse2Long(bean.getNowTime(),0L));
                timeCounterModule.setEndTime(StringExtensionsKt.parse2Long(bean.getCoupon_etime(),0L));
            }
        }
    }

    /**
     * Builds a text-and-link row with no bean, so every refresh variant returns at once for it and
     * isShippingCouponType gives false.
     */
    public UserCouponWrapper(String xyContent, String href) {
        this.xyContent = xyContent;
        this.href = href;
    }

    float mDiscountValue; //需要折扣的值
    float mDiscountUsdValue; //需要折扣的值 As USD

    public float getDiscountValue() {
        return mDiscountValue;
    }

    public float getDiscountUsdValue() {
        return mDiscountUsdValue;
    }

    UserCouponBean bean;

    public UserCouponBean getBean() {
        return bean;
    }

    private String mCouponValue;
    private String mCouponCode;

    private FDTimeCounterModule timeCounterModule;

    boolean isEnable;

    public boolean isEnable() {
        return isEnable;
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    public UserCouponWrapper(UserCouponBean bean) {
        this(bean, false);
    }

    public FDTimeCounterModule getTimeCounterModule() {
        return timeCounterModule;
    }

    @Override
    public int getItemViewType() {
        // Rows with non-empty text report type 2; coupon rows report type 1.
        return !TextUtils.isEmpty(xyContent) ? 2 : 1;
    }

    /**
     * orderTotal is the USD total: it scales percent coupons and is checked against the minimum
     * amount. goodsTotal, in display currency, caps the discount, and orderCount is checked
     * against the minimum item count.
     */
    public void refresh(float orderTotal, int orderCount, float goodsTotal) {
        if (isNosign) return;
        if (bean == null) return;
        mCouponCode = bean.getCoupon_code();
        //兑换因子
        double exchange_rate = bean.getExchange_rate();
        // A rate of 0 or below means no conversion: the percent discount comes straight from
        // orderTotal, and the minimum is read from the non-USD field.
        BigDecimal bigDecimal_1 = BigDecimal.valueOf(exchange_rate);
        //最小使用金额 USD
        String coupon_config_minimum_amount_usd = bean.getCoupon_config_minimum_amount_usd();
        String offvalue;
        //优惠券类型  percent值率      value额度
        if (bean.getCoupon_config_coupon_type().equals(COUPON_TYPE_PERCENT)) {
            // Percent coupons hold a fraction. With value 0.1, orderTotal 50 and rate 7, the
            // display discount is 50 × 0.1 × 7 = 35.00 and the USD discount is 5.00.
            float v = Float.parseFloat(bean.getCoupon_config_value());
            float offValueF = v * 100;
            // The fraction is scaled to a whole percent and truncated by the int cast, so 0.1
            // gives "10%" and 0.125 gives "12%".
            offvalue = String.format(Locale.US,"%d%%",(int) offValueF);
            BigDecimal result;
            if (exchange_rate > 0) {
                result = BigDecimal.valueOf(orderTotal).multiply(new BigDecimal(bean.getCoupon_config_value())).multiply(bigDecimal_1);
            } else {
                result = BigDecimal.valueOf(orderTotal).multiply(new BigDecimal(bean.getCoupon_config_value()));
            }
            L.v("UserCouponWrapper  exchange_rate:" + exchange_rate + "  bean.getCoupon_config_value():" + bean.getCoupon_config_value());
            L.v("UserCouponWrapper  percent offvalue:" + offvalue + "  mDiscountValue:" + mDiscountValue);
            // Currencies flagged as special get a whole-number discount rounded up, so 35.2
            // becomes 36; other currencies are rounded half-up to two decimals.
            if (CommonUtil.isSpecialCurrency()) {
                mDiscountValue = (int)Math.ceil(result.floatValue());
            } else {
                mDiscountValue = result.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
            }
            // The discount never exceeds goodsTotal, so a 20.00 discount on 15.00 of goods becomes
            // 15.00.
            if (mDiscountValue > goodsTotal) {
                mDiscountValue = goodsTotal;
            }
            // The USD figure is orderTotal times the fraction, rounded to two places, with no rate
            // applied and no cap.
            mDiscountUsdValue = BigDecimal.valueOf(orderTotal).multiply(new BigDecimal(bean.getCoupon_config_value())).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        } else {
            // Value coupons use their fixed amount as given, rounded the same way and capped by
            // goodsTotal. Their USD figure comes from the separate USD field.
            BigDecimal result2 = new BigDecimal(bean.getCoupon_config_value());
            if (CommonUtil.isSpecialCurrency()) {
                mDiscountValue = (int)Math.ceil(result2.floatValue());
            } else {
                mDiscountValue = result2.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
            }
            if (mDiscountValue > goodsTotal) {
                mDiscountValue = goodsTotal;
            }
            mDiscountUsdValue = new BigDecimal(bean.getCoupon_config_value_USD()).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
            L.v("UserCouponWrapper  notper offvalue:" + CommonUtil.getCurrencyValueWithDollar(mDiscountValue) + "  mDiscountValue:" + mDiscountValue);
        }
        //最低商品数量
        String number = bean.getCoupon_config_minimum_goods_number();
        // A missing minimum item count is treated as 0.
        if (TextUtils.isEmpty(number))
            number = "0";
        L.v("UserCouponWrapper  number:" + number);
        //金额
        int result=0;
        if (exchange_rate > 0) {
            // result is negative, zero or positive as the total is below, equal to or above the
            // minimum, and enabling needs it to be at least 0.
            result = BigDecimal.valueOf(orderTotal).compareTo(new BigDecimal(coupon_config_minimum_amount_usd));
        } else {
            result = BigDecimal.valueOf(orderTotal).compareTo(new BigDecimal(bean.getCoupon_config_minimum_amount()));
        }

        // First pass: the count must reach the minimum and be nonzero, the total must be nonzero,
        // and the total must reach the minimum amount.
        isEnable = orderCount >= StringExtensionsKt.parse2Int(number, 0) && orderCount != 0 && orderTotal != 0 && (result>=0) ;

        // When the minimum count is 0 or a positive minimum amount exists, the amount rule wins.
        // The flag is recomputed without the count, and the text names the minimum amount: 20 USD
        // at rate 7 becomes 140.00, formatted by getCurrencyValueWithDollar. Otherwise the
        // first-pass flag stands.
        if (TextUtils.isEmpty(number) || number.equals("0") || (new BigDecimal(bean.getCoupon_config_minimum_amount()).floatValue() > 0)) {
            String amount;
            if (exchange_rate > 0) {
                isEnable = orderTotal != 0 && (result>=0);
                amount = CommonUtil.getCurrencyValueWithDollar(new BigDecimal(coupon_config_minimum_amount_usd).multiply(bigDecimal_1).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue());
            } else {
                isEnable = orderTotal != 0 && (result>=0);
                amount = CommonUtil.getCurrencyValueWithDollar(new BigDecimal(bean.getCoupon_config_minimum_amount()).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue());
            }
            mCouponValue = String.format(CommonUtil.getText(R.string.app_coupon_over), amount);
        } else {
            // The text names the required item count instead of an amount.
            mCouponValue = CommonUtil.getText(R.string.app_cart_buy) + " " + number;
        }

    }

    /**
     * All-category coupons take the summary's count, less one per gift line whatever its quantity
     * and never below 0, together with the summary's totals. Category coupons instead sum only the
     * on-sale, selected, non-gift lines of the coupon's category.
     */
    public void refreshByGoods(List<CartGoodsInfoWrapper> cartGoodsList, double exchangeRate, SummaryInfo summaryInfo) {
        if (cartGoodsList == null || summaryInfo == null) return;
        if (isNosign) return;
        if (bean == null) return;
        if (bean.isAllCategoryType()) {
            int count = summaryInfo.getCount();
            for (CartGoodsInfoWrapper goods : cartGoodsList) {
                if (goods.getmCartGoodsInfo()!=null){
                    if (goods.getmCartGoodsInfo().isIs_gift()) {
                        if (count>0){
                            count--;
                        }
                    }
                }
            }

            refresh(summaryInfo.getTotalUsd(), count, summaryInfo.getTotal());
        } else {
            BigDecimal subTotal = BigDecimal.valueOf(0);
            BigDecimal subTotalCurrency = BigDecimal.valueOf(0); // sub total
            int count = 0;
            // The loop variable hides the field, so this.bean is the coupon and bean is the cart
            // line.
            for (CartGoodsInfoWrapper bean : cartGoodsList) {
                if (!bean.isOnSale() || !bean.isSelected()) continue;
                CartGoodsInfo mCartGoodsInfo = bean.getmCartGoodsInfo();
                if (mCartGoodsInfo == null) continue;
                if (mCartGoodsInfo.isIs_gift()) continue;
                if (mCartGoodsInfo.getCat_id() == null) continue;
                if (!mCartGoodsInfo.getCat_id().equals(this.bean.getCat_id())) continue;
                // Quantities are summed, so lines of 3 and 2 give 5. A non-numeric quantity makes
                // Integer.valueOf throw NumberFormatException.
                count += Integer.valueOf(mCartGoodsInfo.getGoods_number());
                BigDecimal mPrice = new BigDecimal(mCartGoodsInfo.getShop_price_usd());
                BigDecimal num = new BigDecimal(mCartGoodsInfo.getGoods_number());
                subTotal = subTotal.add(mPrice.multiply(num));
                // With a positive rate, each USD price is converted: 4.99 × 7 × 2 = 69.86. The
                // running sum is rounded to two places after each line unless the currency is
                // special. Without a rate, the line's own display price is used instead.
                if (exchangeRate > 0) {
                    BigDecimal bigDecimal = BigDecimal.valueOf(exchangeRate);
                    subTotalCurrency = subTotalCurrency.add(mPrice.multiply(bigDecimal).multiply(num));
                    if (!CommonUtil.isSpecialCurrency()) {
                        subTotalCurrency = subTotalCurrency.setScale(2, BigDecimal.ROUND_HALF_UP);
                    }
                } else {
                    subTotalCurrency = subTotalCurrency.add(new BigDecimal(mCartGoodsInfo.getShop_price()).multiply(num).setScale(2, BigDecimal.ROUND_HALF_UP));
                }
            }
            // Final rounding and a floor of 0 give the goods cap, which is passed to refresh along
            // with the USD subtotal and the count.
            float total = subTotalCurrency.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
            if (total <= 0) {
                total = 0;
            }
            refresh(subTotal.floatValue(), count, total);
        }
    }
    
    /**
     * Applies the same rules as refreshByGoods to KCartGoodsInfo lines, with three differences:
     * null lines are skipped, there is no on-sale check, and the category id is compared as text
     * through String.valueOf.
     */
    public void refreshByGoodsNew(List<KCartGoodsInfo> cartGoodsList,
                                  double exchangeRate,
                                  SummaryInfo summaryInfo) {
        if (cartGoodsList == null || summaryInfo == null) return;
        if (isNosign) return;
        if (bean == null) return;
        if (bean.isAllCategoryType()) {
            int count = summaryInfo.getCount();
            for (KCartGoodsInfo goods : cartGoodsList) {
                if (goods!=null){
                    if (goods.isGift()) {
                        if (count>0){
                            count--;
                        }
                    }
                }
            }

            refresh(summaryInfo.getTotalUsd(), count, summaryInfo.getTotal());
        } else {
            BigDecimal subTotal = BigDecimal.valueOf(0);
            BigDecimal subTotalCurrency = BigDecimal.valueOf(0); // sub total
            int count = 0;
            for (KCartGoodsInfo bean : cartGoodsList) {
                if (bean == null) continue;
                if (!bean.isSelected()) continue;
                if (bean.isGift()) continue;
                // String.valueOf turns the line's id into text so it can be compared with the
                // coupon's id string.
                if (!String.valueOf(bean.getCat_id()).equals(this.bean.getCat_id())) continue;
                count += Integer.valueOf(bean.getGoods_number());
                BigDecimal mPrice = new BigDecimal(bean.getShop_price_usd());
                BigDecimal num = new BigDecimal(bean.getGoods_number());
                subTotal = subTotal.add(mPrice.multiply(num));
                if (exchangeRate > 0) {
                    BigDecimal bigDecimal = BigDecimal.valueOf(exchangeRate);
                    subTotalCurrency = subTotalCurrency.add(mPrice.multiply(bigDecimal).multiply(num));
                    if (!CommonUtil.isSpecialCurrency()) {
                        subTotalCurrency = subTotalCurrency.setScale(2, BigDecimal.ROUND_HALF_UP);
                    }
                } else {
                    subTotalCurrency = subTotalCurrency.add(new BigDecimal(bean.getShop_price()).multiply(num).setScale(2, BigDecimal.ROUND_HALF_UP));
                }
            }
            float total = subTotalCurrency.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
            if (total <= 0) {
                total = 0;
            }
            refresh(subTotal.floatValue(), count, total);
        }
    }

    /**
     * Order lines have no selection or sale state, so every non-gift line of the coupon's category
     * counts. With a positive rate, the display subtotal adds each line's own display price,
     * parsed with 0 as the fallback, instead of converting the USD price.
     */
    public void refreshByOrders(List<OrderGoodsInfo> cartGoodsList, double exchangeRate, SummaryInfo summaryInfo) {
        if (cartGoodsList == null || summaryInfo == null) return;
        if (isNosign) return;
        if (bean == null) return;
        if (bean.isAllCategoryType()) {
            int count = summaryInfo.getCount();
            for (OrderGoodsInfo bean : cartGoodsList) {
                if (bean == null) continue;
                if (bean.isIs_gift()) {
                    if (count>0){
                        count--;
                    }
                }
            }
            refresh(summaryInfo.getTotalUsd(), count, summaryInfo.getTotal());
        } else {
            BigDecimal subTotal = BigDecimal.valueOf(0);
            BigDecimal subTotalCurrency = BigDecimal.valueOf(0); // sub total
            int count = 0;
            for (OrderGoodsInfo bean : cartGoodsList) {
                if (bean == null) continue;
                if (bean.isIs_gift()) continue;
                if (bean.getCat_id() == null) continue;
                if (!bean.getCat_id().equals(this.bean.getCat_id())) continue;
                count += Integer.valueOf(bean.getGoods_number());

                BigDecimal mPrice = new BigDecimal(bean.getShop_price_usd());
                BigDecimal num = new BigDecimal(bean.getGoods_number());
                subTotal = subTotal.add(mPrice.multiply(num));
                if (exchangeRate > 0) {
                    // An unreadable display price counts as 0 here, but in the branch without a
                    // rate it reaches new BigDecimal and throws.
                    BigDecimal showValue = BigDecimal.valueOf(StringExtensionsKt.parse2Float(bean.getShop_price(), 0f));
                    subTotalCurrency = subTotalCurrency.add(showValue.multiply(num));
                    if (!CommonUtil.isSpecialCurrency()) {
                        subTotalCurrency = subTotalCurrency.setScale(2, BigDecimal.ROUND_HALF_UP);
                    }
                } else {
                    subTotalCurrency = subTotalCurrency.add(new BigDecimal(bean.getShop_price()).multiply(num).setScale(2, BigDecimal.ROUND_HALF_UP));
                }
            }
            float total = subTotalCurrency.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
            if (total <= 0) {
                total = 0;
            }
            refresh(subTotal.floatValue(), count, total);
        }
    }

    /**
     * Does the same work as the SummaryInfo overload, but reads the count and totals from a
     * KSummaryInfo.
     */
    public void refreshByOrders(List<OrderGoodsInfo> cartGoodsList, double exchangeRate, KSummaryInfo summaryInfo) {
        if (cartGoodsList == null || summaryInfo == null) return;
        if (isNosign) return;
        if (bean == null) return;
        if (bean.isAllCategoryType()) {
            int count = summaryInfo.getCount();
            for (OrderGoodsInfo bean : cartGoodsList) {
                if (bean == null) continue;
                if (bean.isIs_gift()) {
                    if (count>0){
                        count--;
                    }
                }
            }
            refresh(summaryInfo.getTotalUsd(), count, summaryInfo.getTotal());
        } else {
            BigDecimal subTotal = BigDecimal.valueOf(0);
            BigDecimal subTotalCurrency = BigDecimal.valueOf(0); // sub total
            int count = 0;
            for (OrderGoodsInfo bean : cartGoodsList) {
                if (bean == null) continue;
                if (bean.isIs_gift()) continue;
                if (bean.getCat_id() == null) continue;
                if (!bean.getCat_id().equals(this.bean.getCat_id())) continue;
                count += Integer.valueOf(bean.getGoods_number());

                BigDecimal mPrice = new BigDecimal(bean.getShop_price_usd());
                BigDecimal num = new BigDecimal(bean.getGoods_number());
                subTotal = subTotal.add(mPrice.multiply(num));
                if (exchangeRate > 0) {
                    BigDecimal showValue = BigDecimal.valueOf(StringExtensionsKt.parse2Float(bean.getShop_price(), 0f));
                    subTotalCurrency = subTotalCurrency.add(showValue.multiply(num));
                    if (!CommonUtil.isSpecialCurrency()) {
                        subTotalCurrency = subTotalCurrency.setScale(2, BigDecimal.ROUND_HALF_UP);
                    }
                } else {
                    subTotalCurrency = subTotalCurrency.add(new BigDecimal(bean.getShop_price()).multiply(num).setScale(2, BigDecimal.ROUND_HALF_UP));
                }
            }
            float total = subTotalCurrency.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
            if (total <= 0) {
                total = 0;
            }
            refresh(subTotal.floatValue(), count, total);
        }
    }

    /**
     * Returns the discount from the latest refresh; the arguments are not read, so a refresh must
     * come first.
     */
    public float getCalculatePriceWithCoupon(float total, int goodsCount, float goodsTotal) {
        return mDiscountValue;
    }

    public String getCouponValue() {
        return mCouponValue;
    }

    public String getCouponCode() {
        return mCouponCode;
    }

    /**
     * True only for a coupon row whose apply type equals the shipping-fee constant.
     */
    public boolean isShippingCouponType() {
       return  bean != null && COUPON_APPLY_TYPE_SHIPPING_FEE.equals(bean.getCoupon_config_apply_type());
    }

    /**
     * Sorting order, where a negative result puts this coupon first. Enabled coupons come before
     * disabled ones, and within the same state the discount, category, type and end-time rules
     * below decide.
     */
    public int compareCoupon(UserCouponWrapper usedCouponWrapper) {
        if (this.isEnable && !usedCouponWrapper.isEnable) {  ///根据状态进行排序
            return -1;
        } else if (!this.isEnable && usedCouponWrapper.isEnable) {
            return 1;
        } else {
            return compareCouponBonus(usedCouponWrapper);
        }
    }

    /**
     * A larger display discount, as stored by the last refresh, sorts first. On equal discounts
     * the category rule runs only when both beans are present.
     */
    private int compareCouponBonus(UserCouponWrapper usedCouponWrapper) {
        if (this.mDiscountValue > usedCouponWrapper.getDiscountValue()) {
            return -1;
        } else if (this.mDiscountValue == usedCouponWrapper.getDiscountValue()) {
            if (this.bean != null && usedCouponWrapper.getBean() != null) {
                return compareCouponCategory(usedCouponWrapper);
            }
            return -1;
        } else {
            return 1;
        }
    }

    /**
     * Both beans are non-null here, as checked by compareCouponBonus. Category-specific coupons
     * sort before all-category ones.
     */
    private int compareCouponCategory(UserCouponWrapper usedCouponWrapper) {
        UserCouponBean usedCouponBean = usedCouponWrapper.getBean();
        if (!this.bean.isAllCategoryType() && usedCouponBean.isAllCategoryType()) {
            return -1;
        } else if (this.bean.isAllCategoryType() && !usedCouponBean.isAllCategoryType()) {
            return 1;
        } else {
            return compareCouponType(usedCouponWrapper);
        }
    }

    private int compareCouponType(UserCouponWrapper usedCouponWrapper) {
        // Percent coupons sort before value coupons. isPercentTypeCoupon reads the bean directly
        // and relies on both beans having been checked earlier on this path.
        if (this.isPercentTypeCoupon() && !usedCouponWrapper.isPercentTypeCoupon()) {
            return -1;
        } else if (!this.isPercentTypeCoupon() && usedCouponWrapper.isPercentTypeCoupon()) {
            return 1;
        } else {
            return compareCouponTime(usedCouponWrapper);
        }
    }

    /**
     * Parses both end strings with the pattern dd/MM/yyyy HH:mm in the US locale, so the coupon
     * that ends sooner sorts first. Unparseable text is logged and returns 0, which treats the two
     * as equal.
     */
    private int compareCouponTime(UserCouponWrapper usedCouponWrapper) {
        UserCouponBean usedCouponBean = usedCouponWrapper.getBean();
        if (this.bean == null || usedCouponBean == null) {
            return 0;
        }

        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.US);
        try {
            Date cDate = format.parse(this.bean.getEnd());
            Date rDate = format.parse(usedCouponBean.getEnd());
            return cDate.compareTo(rDate);
        } catch (ParseException e) {
            L.e("compareCouponTime",e);
            e.printStackTrace();
            return 0;
        }
    }

    private boolean isPercentTypeCoupon() {
        // Throws if the bean or its coupon type is null, so it is only reached after the null
        // checks in the comparison chain.
        return bean.getCoupon_config_coupon_type().equals(COUPON_TYPE_PERCENT);
    }

    /**
     * Refreshes every coupon against the order lines using the summary's exchange rate. It returns
     * the index of the enabled coupon with the largest discount, keeping the earlier index on
     * ties. With nothing enabled, no positive discount or an empty list it returns 0, the same as
     * a real match at index 0. Every coupon's state is changed as a side effect.
     */
    public static int getBestCouponPos(List<UserCouponWrapper> couponList, List<OrderGoodsInfo> goods, SummaryInfo info) {
        int bestCouponPos = 0;
        float bestDiscountValue = 0;
        for (int i=0; i<couponList.size(); i++) {
            UserCouponWrapper coupon = couponList.get(i);
            coupon.refreshByOrders(goods, info.getExchangeRate(), info);
            if (coupon.isEnable()) {
                float mDiscountValue = coupon.getDiscountValue();
                if (bestDiscountValue < mDiscountValue) {
                    bestCouponPos = i;
                    bestDiscountValue = mDiscountValue;
                }
            }
        }
        return bestCouponPos;
    }

    /**
     * Makes the same choice without refreshing, so each coupon must already have been refreshed
     * against the current cart or order.
     */
    public static int getBestRefreshedCouponPos(List<UserCouponWrapper> couponWrapperList) {
        int bestPos = 0;
        float bestDiscountValue = 0;
        for (int i=0; i<couponWrapperList.size(); i++) {
            UserCouponWrapper coupon = couponWrapperList.get(i);
            if (coupon.isEnable()) {
                float mDiscountValue = coupon.getDiscountValue();
                if (bestDiscountValue < mDiscountValue) {
                    bestPos = i;
                    bestDiscountValue = mDiscountValue;
                }
            }
        }
        return bestPos;
    }
}
