/*
 * Holds the money summary for the cart and checkout and derives its totals with BigDecimal,
 * rounding half-up to two decimals at most steps. The cart overloads of initSummary walk the cart
 * items. They fill subtotal, discount, total, the USD total, the selected count, the selection
 * flags and the rec and category id lists. The order-goods overload fills subtotal, discount,
 * count, points and the shipping line for an order list. calculate then applies coupon bonus,
 * points, balance, recommend reduction, insurance and shipping on top of those values and derives
 * the points the order earns, so it relies on an initSummary call having set subtotal, discount
 * and exchangeRate first. The advert methods compare shipping_price with the converted
 * actual_price to pick which cart banner to show.
 */
package com.prirevik.fd.bean;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.prirevik.fd.bean.model.CartGoodsInfo;
import com.prirevik.fd.bean.model.CartGoodsInfoWrapper;
import com.prirevik.fd.bean.model.OrderGoodsInfo;
import com.prirevik.fd.bean.model.UserCouponBean;
import com.prirevik.fd.bean.wrapper.UserCouponWrapper;
import com.prirevik.fd.manager.UserInfoManager;
import com.prirevik.fd.utils.CommonUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The setters only store values and never recompute anything. Derived fields such as total,
 * canUseBalanceAmount and mCan_get_points change only when initSummary or calculate runs.
 */
public class SummaryInfo {
    private static String TAG = "SummaryInfo::";
    /**
     * Starts true. calculate turns it off when the total after coupon is zero or less, and back on
     * otherwise.
     */
    private boolean isUsePointsEnable = true;

    private float subtotal; //总计
    private float discount; //优惠
    private float bonus; //coupon 抵扣金额
    private float bonus_usd;
    private float total; //总计
    private float mTotalUsd;


    /**
     * Whole points the order earns. calculate writes it from the USD amount left after bonus,
     * points and balance.
     */
    private int mCan_get_points;

    //积分
    private float points;//当前可用积分 减免金额
    /**
     * While isEdit is true, the order-goods initSummary reads this instead of converting
     * points_usd with the rate.
     */
    private float editPoints;//当前可用积分 减免金额 编辑时，不会改变
    private float points_usd;//当前可用积分 减免金额
    /**
     * calculate overwrites this with its chooseRewardPoints argument.
     */
    private int points_multiple;//积分使用比例

    private boolean hasSelected;//判断是否有选中的

    private float shipping_price;//运费
    private float shippingPriceUsd;//运费 usd

    /**
     * The cart overloads store shipping_price minus the shop total of the selected goods here, so
     * a negative value means that total has passed shipping_price. The order-goods overload stores
     * the rounded shipping_price itself, or 0 when the rate is not positive.
     */
    private float shipping_price_line;//运费

    int count;//选中的条目数

    boolean allSelected = false;//判断是否全选了

    /**
     * Starts at -1, and only the setter changes it.
     */
    int mCurrentCouponIndex = -1;

    /**
     * Rec ids of the selected goods, rebuilt by initSummary when isReCalculateRecIds is true. The
     * getter returns this live list.
     */
    private List<Integer> mRec_ids = new ArrayList<>();

    public ObservableField<String> mTotalPrice = new ObservableField<>();

    public ObservableField<String> mBuyText = new ObservableField<>();

    public ObservableField<String> mCouponText = new ObservableField<>();

    private float actual_price ;

    /**
     * Rate from USD to the display currency. Every initSummary overload stores it; calculate
     * divides the balance by it to get back to USD, and getExchangeMoney multiplies by it.
     */
    private double exchangeRate;

    private boolean addItemsSwitch ;//凑单开关

    private boolean isUseBalance;//使用余额

    private float balanceAmount; //余额

    private float balanceAmountUsd;

    private float canUseBalanceAmount; //可用余额

    /**
     * While isEdit is true, calculate applies this amount as it stands instead of the
     * half-of-total cap.
     */
    private float editUsedBalanceAmount; //编辑时的美元

    private boolean isEdit;

    private boolean isUseBalanceEnable;

    public void setPoints_usd(float points_usd) {
        this.points_usd = points_usd;
    }

    public List<Integer> getRec_ids() {
        return mRec_ids;
    }

    /**
     * Copy of mRec_ids taken by the wrapper initSummary when isFinishEdit is true. Both cart
     * overloads clear it at the start.
     */
    private List<Integer> mNoLoginRec_ids = new ArrayList<>();

    public List<Integer> getNoLoginRec_ids() {
        return mNoLoginRec_ids;
    }

    public boolean isUsePoints() {

        return isUsePoints;
    }

    public int getCurrentCouponIndex() {
        return mCurrentCouponIndex;
    }

    public void setCurrentCouponIndex(int currentCouponIndex) {
        mCurrentCouponIndex = currentCouponIndex;
    }

    public List<String> getCat_ids() {
        return cat_ids;
    }

    public void setCat_ids(List<String> cat_ids) {
        this.cat_ids = cat_ids;
    }

    /**
     * Category ids added in step with mRec_ids. recalculateBonusWhenCouponChange matches a
     * category coupon against them.
     */
    private List<String> cat_ids = new ArrayList<>();

    /**
     * Set by calculate, which forces it false when the total after coupon is not positive.
     */
    boolean isUsePoints = false;

    public int getCan_get_points() {
        return mCan_get_points;
    }

    public int getPoints_multiple() {
        return points_multiple;
    }

    public void setPoints_multiple(int points_multiple) {
        this.points_multiple = points_multiple;
    }

    public void setCan_get_points(int mCan_get_points) {
        this.mCan_get_points = mCan_get_points;
    }

    public float getPoints() {
        return points;
    }

    public void setPoints(float points) {
        this.points = points;
    }

    public float getEditPoints() {
        return editPoints;
    }

    public void setEditPoints(float editPoints) {
        this.editPoints = editPoints;
    }

    public float getTotalUsd() {
        return mTotalUsd;
    }

    public void setTotalUsd(float mTotalUsd) {
        this.mTotalUsd = mTotalUsd;
    }

    public boolean isHasSelected() {
        return hasSelected;
    }

    public void setHasSelected(boolean hasSelected) {
        this.hasSelected = hasSelected;
    }

    public float getShipping_price() {
        return shipping_price;
    }

    public void setShipping_price(float shipping_price) {
        this.shipping_price = shipping_price;
    }


    public float getShippingPriceUsd() {
        return shippingPriceUsd;
    }

    public void setShippingPriceUsd(float shippingPriceUsd) {
        this.shippingPriceUsd = shippingPriceUsd;
    }

    public float getShipping_price_line() {
        return shipping_price_line;
    }

    public void setShipping_price_line(float shipping_price_line) {
        this.shipping_price_line = shipping_price_line;
    }

    public void setAllSelected(boolean allSelected) {
        this.allSelected = allSelected;
    }

    public boolean isAllSelected() {
        return allSelected;
    }

    public float getSubtotal() {
        return subtotal;
    }

    public float getDiscount() {
        return discount;
    }

    public float getBonus() {
        return bonus;
    }

    public float getBonus_usd() {
        return bonus_usd;
    }

    public float getTotal() {
        return total;
    }

    public int getCount() {
        return count;
    }

    public void setSubtotal(float subtotal) {
        this.subtotal = subtotal;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public void setBonus(float bonus) {
        this.bonus = bonus;
    }

    public void setBonusUsd(float bonus_usd) {
        this.bonus_usd = bonus_usd;
    }

    public void setTotal(float total) {
        this.total = total;
    }

    public void setCount(int count) {
        this.count = count;
    }

    boolean isUseInsurance;
    private float insure_fee;
    private float insure_fee_usd;
    private String freeGiftGoodsId;

    public boolean isUseInsurance() {
        return isUseInsurance;
    }

    public void setUseInsurance(boolean useInsurance) {
        isUseInsurance = useInsurance;
    }

    public float getInsure_fee() {
        return insure_fee;
    }

    public void setInsure_fee(float insure_fee) {
        this.insure_fee = insure_fee;
    }

    public float getInsure_fee_usd() {
        return insure_fee_usd;
    }

    public void setInsure_fee_usd(float insure_fee_usd) {
        this.insure_fee_usd = insure_fee_usd;
    }

    public String getFreeGiftGoodsId(){
        return freeGiftGoodsId;
    }

    public void setFreeGiftGoodsId(String id){
        freeGiftGoodsId = id;
    }

    public String getNoLoginFreeGiftId(){
        return mNoLoginFreeGiftId;
    }

    private String mNoLoginFreeGiftId;

    public float getActual_price() {
        return actual_price;
    }

    /**
     * actual_price is a USD sum, so multiplying by exchangeRate gives the selected goods total in
     * the display currency. With a zero rate it returns 0.
     */
    public float getExChangeActualPrice(){
        return getExchangeMoney(actual_price);
    }

    public void setActual_price(float actual_price) {
        this.actual_price = actual_price;
    }

    public void setAddItemsSwitch(boolean addItemsSwitch) {
        this.addItemsSwitch = addItemsSwitch;
    }

    public boolean isAddItemsSwitch() {
        return addItemsSwitch;
    }

    public boolean isUsePointsEnable() {
        return isUsePointsEnable;
    }

    public void setUsePointsEnable(boolean usePointsEnable) {
        isUsePointsEnable = usePointsEnable;
    }

    public boolean isUseBalance() {
        return isUseBalance;
    }

    public void setUseBalance(boolean useBalance) {
        isUseBalance = useBalance;
    }

    public float getBalanceAmount() {
        return balanceAmount;
    }

    public void setBalanceAmount(float balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    public float getCanUseBalanceAmount() {
        return canUseBalanceAmount;
    }

    public void setCanUseBalanceAmount(float canUseBalanceAmount) {
        this.canUseBalanceAmount = canUseBalanceAmount;
    }

    public float getEditUsedBalanceAmount() {
        return editUsedBalanceAmount;
    }

    public void setEditUsedBalanceAmount(float editUsedBalanceAmount) {
        this.editUsedBalanceAmount = editUsedBalanceAmount;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }


    public boolean isUseBalanceEnable() {
        return isUseBalanceEnable;
    }

    public void setUseBalanceEnable(boolean useBalanceEnable) {
        isUseBalanceEnable = useBalanceEnable;
    }

    private float shippingCodFee; //cod手续费

    private float shippingCodFeeUsd; //cod手续费 usd

    public float getShippingCodFee() {
        return shippingCodFee;
    }

    public void setShippingCodFee(float shippingCodFee) {
        this.shippingCodFee = shippingCodFee;
    }

    public float getShippingCodFeeUsd() {
        return shippingCodFeeUsd;
    }

    public void setShippingCodFeeUsd(float shippingCodFeeUsd) {
        this.shippingCodFeeUsd = shippingCodFeeUsd;
    }


    private int chooseRecommendRewardPoints; //推荐奖励积分

    private float chooseRecommendPaymentReduceMoney;

    private float chooseRecommendPaymentReduceMoneyUsd;

    public int getChooseRecommendRewardPoints() {
        return chooseRecommendRewardPoints;
    }

    public void setChooseRecommendRewardPoints(int chooseRecommendRewardPoints) {
        this.chooseRecommendRewardPoints = chooseRecommendRewardPoints;
    }

    public float getChooseRecommendPaymentReduceMoney() {
        return chooseRecommendPaymentReduceMoney;
    }

    public void setChooseRecommendPaymentReduceMoney(float chooseRecommendPaymentReduceMoney) {
        this.chooseRecommendPaymentReduceMoney = chooseRecommendPaymentReduceMoney;
    }

    public float getChooseRecommendPaymentReduceMoneyUsd() {
        return chooseRecommendPaymentReduceMoneyUsd;
    }

    public void setChooseRecommendPaymentReduceMoneyUsd(float chooseRecommendPaymentReduceMoneyUsd) {
        this.chooseRecommendPaymentReduceMoneyUsd = chooseRecommendPaymentReduceMoneyUsd;
    }

    @Override
    public String toString() {
        return "SummaryInfo{" +
                "subtotal=" + subtotal +
                ", discount=" + discount +
                ", bonus=" + bonus +
                ", bonus_usd=" + bonus_usd +
                ", total=" + total +
                ", mTotalUsd=" + mTotalUsd +
                ", mCan_get_points=" + mCan_get_points +
                ", points=" + points +
                ", points_usd=" + points_usd +
                ", hasSelected=" + hasSelected +
                ", shipping_price=" + shipping_price +
                ", count=" + count +
                ", allSelected=" + allSelected +
                ", mCurrentCouponIndex=" + mCurrentCouponIndex +
                ", mRec_ids=" + mRec_ids +
                ", isUsePoints=" + isUsePoints +
                ", isUseInsurance=" + isUseInsurance +
                ", isUseBalance=" + isUseBalance +
                ", balanceAmount=" + balanceAmount +
                ", canUseBalanceAmount=" + canUseBalanceAmount +
                ", chooseRecommendRewardPoints=" + chooseRecommendRewardPoints +
                '}';
    }

    /**
     * True once the selected shop total exceeds shipping_price, because the cart overloads store
     * shipping_price minus that total in shipping_price_line.
     */
    public boolean isFreeShipping(){
        return shipping_price_line < 0;
    }

    /**
     * A negative shipping_price marks free shipping as not offered; zero still counts as offered.
     */
    public boolean isSupportFreeShipping(){
        return shipping_price >= 0;
    }

    /**
     * COD is offered only while the USD total is below 500: 499.99 passes and 500 does not.
     */
    public boolean isCodPayValid(){
        boolean isMore = mTotalUsd >= 500f;
        return !isMore;
    }


    /**
     * Refreshes bonus for the coupon, then sets total to subtotal minus discount minus bonus,
     * rounded to two decimals and floored at 0. Unlike calculate, it does not apply shipping,
     * points or balance. Example: 100 - 20 - 90 gives -10, which is stored as 0.
     */
    public void recalculateWhenCouponChangeOnCart(UserCouponWrapper coupon) {
        recalculateBonusWhenCouponChange(coupon);
        total = BigDecimal.valueOf(getSubtotal()).subtract(BigDecimal.valueOf(getDiscount())).subtract(BigDecimal.valueOf(getBonus()))
                .setScale(2,BigDecimal.ROUND_HALF_UP).floatValue();

        if (total < 0 ) total = 0f;
    }

    /**
     * A null wrapper leaves bonus unchanged and a wrapper with no bean clears it. An all-category
     * coupon applies its value directly, while a category coupon applies only if its cat id
     * appears in cat_ids.
     */
    private void recalculateBonusWhenCouponChange(UserCouponWrapper coupon) {
        if (coupon == null) return;
        UserCouponBean userCouponBean = coupon.getBean();
        if (userCouponBean != null){
            // Each category that does not match resets bonus to 0, and a match sets the coupon
            // value and stops. The result is the value when any id matches and 0 otherwise; with
            // an empty cat_ids, bonus keeps its previous value.
            if (!userCouponBean.isAllCategoryType()){
                //指定类目的 对比
                for (String category : cat_ids) {
                    if (TextUtils.equals(category, userCouponBean.getCat_id())){
                        bonus = coupon.getDiscountValue();
                        break;
                    }
                    bonus = 0f;
                }
            }else {
                bonus = coupon.getDiscountValue();
            }
        }else {
            bonus = 0f;
        }
    }

    /**
     * Stores the three choices, then takes the local-currency total through coupon, points,
     * balance, recommend reduction, insurance and shipping, and finally takes the USD total
     * through the matching deductions to get mCan_get_points. Example: subtotal 100, discount 20
     * and bonus 10 give 70. Points of 5 give 65, and a balance of 50 capped at half (32.50) leaves
     * 32.50. Insurance of 2 gives 34.50, and shipping of 8 gives a total of 42.50.
     */
    public void calculate(boolean isUsePoints, int chooseRewardPoints,boolean isUseBalance) {
        this.isUsePoints = isUsePoints;
        this.points_multiple = chooseRewardPoints;
        this.isUseBalance = isUseBalance;
        BigDecimal tTotal = BigDecimal.valueOf(getSubtotal()).subtract(BigDecimal.valueOf(getDiscount())).subtract(BigDecimal.valueOf(getBonus()));
        tTotal = tTotal.setScale(2, BigDecimal.ROUND_HALF_UP);

        // Points are turned off, together with their enable flag, when nothing is left to pay
        // after the coupon.
        if (tTotal.floatValue() <= 0){
            this.isUsePoints = false;
            isUsePointsEnable = false;
        }else {
            isUsePointsEnable = true;
        }

        if (this.isUsePoints){

            tTotal = tTotal.subtract(BigDecimal.valueOf(getPoints()));

        }

        // The same rule for the balance, checked after points have been taken off.
        if (tTotal.floatValue() <= 0){
            this.isUseBalance = false;
            isUseBalanceEnable = false;
        }else {
            isUseBalanceEnable = true;
        }

        if (this.isUseBalance) {

            //用余额抵扣，最多抵扣剩余金额的一半
            float canUseBalanceLastAmount = tTotal.multiply(BigDecimal.valueOf(0.5)).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();

            // The cap is half of what remains, so 65.00 left allows 32.50: a balance of 20 is used
            // whole, while a balance of 50 is cut to 32.50. A balance of zero or less leaves
            // canUseBalanceAmount at its previous value and subtracts nothing.
            if ( balanceAmount > 0) {

                if (!isEdit){

                    if (canUseBalanceLastAmount > balanceAmount){
                        canUseBalanceAmount = balanceAmount;
                    }else {
                        canUseBalanceAmount = canUseBalanceLastAmount;
                    }
                }else {
                    // While editing, the entered amount replaces the computed cap.
                    canUseBalanceAmount = editUsedBalanceAmount;
                }

               tTotal = tTotal.subtract(BigDecimal.valueOf(canUseBalanceAmount));
            }


        }

        // Only a positive reduction is subtracted. The running total may go negative here and is
        // floored further down.
        if (chooseRecommendPaymentReduceMoney > 0 ){
            tTotal = tTotal.subtract(BigDecimal.valueOf(chooseRecommendPaymentReduceMoney));
        }

        //加保险
        if (isUseInsurance){
            // Both branches round to two decimals. Insurance is added before the floor at 0 below,
            // so a large negative remainder can still absorb it.
            tTotal = tTotal.add(BigDecimal.valueOf(insure_fee));
            tTotal = tTotal.setScale(2,BigDecimal.ROUND_HALF_UP);
            total = tTotal.floatValue();
        }else {
            tTotal = tTotal.setScale(2,BigDecimal.ROUND_HALF_UP);
            total = tTotal.floatValue();
        }

        // The floor comes before shipping, so shipping is still charged when deductions cover the
        // goods: -3.00 becomes 0, and then 8 shipping gives 8.00.
        if (total < 0) {
            total = 0f;
        }

        total = BigDecimal.valueOf(total).add(BigDecimal.valueOf(getShipping_price())).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();


        // The earned-points path works in USD: mTotalUsd minus the recommend reduction, bonus_usd,
        // points_usd and the converted balance.
        float _total = mTotalUsd;
        if (chooseRecommendPaymentReduceMoneyUsd > 0){
            _total -= chooseRecommendPaymentReduceMoneyUsd;
        }

        float tHasUse = _total - bonus_usd;

        //积分
        if (isUsePoints) {
             // This reads the isUsePoints argument, not the field that may have been switched off
             // above.
             tHasUse -= points_usd;
        }


        if (this.isUseBalance && canUseBalanceAmount > 0) {

            // A zero exchangeRate skips the balance deduction here; BigDecimal division by zero
            // would throw ArithmeticException.
            if ( exchangeRate != 0) {

                // Converts the local balance back to USD at two decimals, for example 32.50 at
                // rate 6.5 gives 5.00.
                float canUseBalanceAmountUsd = BigDecimal.valueOf(canUseBalanceAmount).divide(BigDecimal.valueOf(exchangeRate),2,BigDecimal.ROUND_HALF_UP).floatValue();

                tHasUse -= canUseBalanceAmountUsd;
            }

        }


        // The cast truncates, so 60.99 earns 60 points, and a zero or negative remainder earns
        // none. Example: 80 - 10 bonus - 5 points - 5.00 balance gives 60.
        if (tHasUse > 0) {
            mCan_get_points = (int) tHasUse;
        } else {
            mCan_get_points = 0;
        }

    }


    /**
     * First pass: for each selected on-sale cart item, adds USD shop price times quantity to the
     * USD total and adds market and shop prices converted with exchangeRate to the
     * display-currency sums. Second pass: applies gift eligibility, counts quantities, collects
     * rec and category ids when isReCalculateRecIds is true, and settles the selection flags. The
     * results are written through the setters at the end.
     */
    public void initSummary(List<CartGoodsInfoWrapper> list ,double exchangeRate ,boolean isReCalculateRecIds,boolean isFinishEdit){

        this.exchangeRate = exchangeRate;

        BigDecimal localMarketPriceTotal = new BigDecimal(0);
        BigDecimal localShopPriceTotal = new BigDecimal(0);
        BigDecimal localUsdActualPriceTotal = new BigDecimal(0);

        mNoLoginRec_ids.clear();
        // Takes a snapshot of the ids and gift from the previous run before they are rebuilt
        // below.
        if (isFinishEdit){
            mNoLoginRec_ids.addAll(mRec_ids);
            mNoLoginFreeGiftId = freeGiftGoodsId;
        }

        // The list fields are replaced only when they are null and a rebuild is requested.
        if (mRec_ids == null && isReCalculateRecIds) mRec_ids = new ArrayList<>();
        if (cat_ids == null && isReCalculateRecIds) cat_ids = new ArrayList<>();

        // Both lists are cleared and then refilled together in the second pass, so cat_ids stays
        // index-aligned with mRec_ids.
        if (isReCalculateRecIds) {
            mRec_ids.clear();
            cat_ids.clear();
        }

        // Any unselected on-sale item in either loop clears this flag. An empty list, or one
        // holding only off-sale items, leaves it true.
        boolean isAllSelected = true;

        for (int i = 0; i < list.size(); i++) {
            CartGoodsInfoWrapper item = list.get(i);
            // Null and off-sale items are skipped and do not clear isAllSelected. The second loop
            // below skips null items as well.
            if(item == null || !item.isOnSale()){
                continue;
            }
            if (!list.get(i).isSelected()) {
                isAllSelected = false;
            } else {

                CartGoodsInfo info = list.get(i).getmCartGoodsInfo();

                BigDecimal localMarketPriceUsd = new BigDecimal(info.getMarket_price_usd());
                BigDecimal localShopPriceUsd = new BigDecimal(info.getShop_price_usd());
                BigDecimal goodsNumber  = new BigDecimal(info.getGoods_number());
                // The per-line USD amount is rounded to two decimals before adding: 10.00 x 2
                // gives 20.00.
                BigDecimal actualPrice = localShopPriceUsd.multiply(goodsNumber);
                localUsdActualPriceTotal = localUsdActualPriceTotal.add(actualPrice.setScale(2, BigDecimal.ROUND_HALF_UP));

                // Example at rate 6.5: a shop price of 10.00 USD becomes 65.00, so 2 units add
                // 130.00. A market price of 12.00 becomes 78.00 and adds 156.00, which leaves a
                // discount of 26.00.
                if (exchangeRate > 0){
                    localMarketPriceUsd = localMarketPriceUsd.multiply(BigDecimal.valueOf(exchangeRate));
                    localShopPriceUsd = localShopPriceUsd.multiply(BigDecimal.valueOf(exchangeRate));

                    // Unit prices are rounded up to a whole number before multiplying, for example
                    // 10.01 becomes 11, so the line totals need no further rounding.
                    if (CommonUtil.isSpecialCurrency()) {
                        //特殊币种价格不计算小数位
                        localMarketPriceUsd = BigDecimal.valueOf(Math.ceil(localMarketPriceUsd.floatValue()));

                        localShopPriceUsd = BigDecimal.valueOf(Math.ceil(localShopPriceUsd.floatValue()));

                        localMarketPriceTotal = localMarketPriceTotal.add(localMarketPriceUsd.multiply(goodsNumber));

                        localShopPriceTotal = localShopPriceTotal.add(localShopPriceUsd.multiply(goodsNumber));

                    }else {
                        localMarketPriceUsd = localMarketPriceUsd.setScale(2, BigDecimal.ROUND_HALF_UP);

                        localShopPriceUsd = localShopPriceUsd.setScale(2, BigDecimal.ROUND_HALF_UP);

                        localMarketPriceTotal = localMarketPriceTotal.add(localMarketPriceUsd.multiply(goodsNumber).setScale(2, BigDecimal.ROUND_HALF_UP));
                        localShopPriceTotal = localShopPriceTotal.add(localShopPriceUsd.multiply(goodsNumber).setScale(2, BigDecimal.ROUND_HALF_UP));
                    }

                }else {
                    //汇率无效时直接使用本地价格
                    localMarketPriceTotal = localMarketPriceTotal.add(new BigDecimal(info.getMarket_price()).multiply(goodsNumber).setScale(2, BigDecimal.ROUND_HALF_UP));
                    localShopPriceTotal = localShopPriceTotal.add(new BigDecimal(info.getShop_price()).multiply(goodsNumber).setScale(2, BigDecimal.ROUND_HALF_UP));

                }
            }
        }

        // Discount is the market total minus the shop total. Total starts as the shop total
        // floored at 0, before calculate adds coupon, points and shipping.
        float localDiscount = localMarketPriceTotal.subtract(localShopPriceTotal).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        float localTotal = Float.valueOf(localShopPriceTotal.setScale(2,BigDecimal.ROUND_HALF_UP).toString()).floatValue();

        if (localTotal <= 0f){
            localTotal = 0f;
        }

        // actual_price keeps the unconverted USD sum, which the gift threshold below and the
        // advert methods compare against.
        actual_price = Float.valueOf(localUsdActualPriceTotal.toString()).floatValue();

        boolean tHasSelected = false;

        int count = 0;

        // The second pass runs over the same items and skips null and off-sale entries again.
        for (CartGoodsInfoWrapper goods:list) {
            if (goods == null) continue;
            CartGoodsInfo info = goods.getmCartGoodsInfo();

            if (!goods.isOnSale()) continue;

            if (goods.isSelected()){

                // A selected gift counts only when its base price is non-zero and actual_price
                // reaches it. Otherwise freeGiftGoodsId is cleared and the gift is left out of the
                // count and the id lists. Example: a base of 50 with 49.99 of goods drops the
                // gift, while 50.00 keeps it.
                if (info.isIs_gift()){

                    float free_gift_base_price = Float.valueOf(info.getFree_gift_base_price());

                    if (free_gift_base_price == 0){
                        freeGiftGoodsId = "";

                        continue;
                    }

                    if (actual_price >= free_gift_base_price){

                        freeGiftGoodsId = info.getGoods_id();

                    }else {
                        freeGiftGoodsId = "";
                        continue;
                    }

                }
                if (isReCalculateRecIds) {
                    mRec_ids.add(Integer.valueOf(info.getRec_id()));
                    cat_ids.add(info.getCat_id());
                }
                // count sums quantities, not rows: two lines of 3 and 1 give 4.
                count += Integer.valueOf(info.getGoods_number());
                tHasSelected = true;
            }else {
                // An unselected gift clears the gift id even if a gift set it earlier in this
                // pass.
                if (info.isIs_gift()){
                    freeGiftGoodsId = "";
                }
                isAllSelected = false;
            }
        }

        // Example: a shipping_price of 200 and a shop total of 130.00 give 70.00, which is still
        // positive, so isFreeShipping stays false.
        setShipping_price_line(BigDecimal.valueOf(shipping_price).subtract(localShopPriceTotal).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue());

        // Subtotal is stored from the market total with no further rounding.
        setSubtotal(localMarketPriceTotal.floatValue());
        setTotalUsd(localUsdActualPriceTotal.floatValue());
        setDiscount(localDiscount);
        setTotal(localTotal);
        setCount(count);
        setAllSelected(isAllSelected);
        setHasSelected(tHasSelected);
    }

    /**
     * Sums USD shop price times quantity and the local market and shop prices of an order list,
     * then converts the points discount and the shipping price into display values. It does not
     * set total, the selection flags or the id lists.
     */
    public void initSummary(List<OrderGoodsInfo> list,double exchangeRate) {

        this.exchangeRate = exchangeRate;

        BigDecimal localExchangeRateTotal = new BigDecimal(0);

        BigDecimal localShippingLineTotal = new BigDecimal(0);

        BigDecimal localMarketPriceTotal = new BigDecimal(0);

        BigDecimal localShopPriceTotal = new BigDecimal(0);

        BigDecimal localActualPriceTotal = new BigDecimal(0);

        BigDecimal localDiscountTotal = new BigDecimal(0);

        int localCount = 0;

        for (int i = 0; i < list.size(); i++) {
            OrderGoodsInfo info = list.get(i);

            BigDecimal localMarketPriceUsd = new BigDecimal(info.getMarket_price_usd());
            BigDecimal localShopPriceUsd = new BigDecimal(info.getShop_price_usd());
            BigDecimal goodsNumber  = new BigDecimal(info.getGoods_number());
            BigDecimal actualPrice = localShopPriceUsd.multiply(goodsNumber);
            localActualPriceTotal = localActualPriceTotal.add(actualPrice.setScale(2, BigDecimal.ROUND_HALF_UP));

            // With a positive rate, the stored local prices are used as they are rather than USD
            // times the rate, then rounded per currency as in the cart.
            if (exchangeRate > 0){


                localMarketPriceUsd = new BigDecimal(info.getMarket_price());

                localShopPriceUsd = new BigDecimal(info.getShop_price());

                if (CommonUtil.isSpecialCurrency()) {
                    //特殊币种价格不计算小数位
                    localMarketPriceUsd = BigDecimal.valueOf(Math.ceil(localMarketPriceUsd.floatValue()));

                    localShopPriceUsd = BigDecimal.valueOf(Math.ceil(localShopPriceUsd.floatValue()));

                    localMarketPriceTotal = localMarketPriceTotal.add(localMarketPriceUsd.multiply(goodsNumber));

                    localShopPriceTotal = localShopPriceTotal.add(localShopPriceUsd.multiply(goodsNumber));

                }else {
                    localMarketPriceUsd = localMarketPriceUsd.setScale(2, BigDecimal.ROUND_HALF_UP);

                    localShopPriceUsd = localShopPriceUsd.setScale(2, BigDecimal.ROUND_HALF_UP);

                    localMarketPriceTotal = localMarketPriceTotal.add(localMarketPriceUsd.multiply(goodsNumber).setScale(2, BigDecimal.ROUND_HALF_UP));
                    localShopPriceTotal = localShopPriceTotal.add(localShopPriceUsd.multiply(goodsNumber).setScale(2, BigDecimal.ROUND_HALF_UP));
                }


            }else {
                //汇率无效时直接使用本地价格
                localMarketPriceTotal = localMarketPriceTotal.add(new BigDecimal(info.getMarket_price()).multiply(goodsNumber).setScale(2, BigDecimal.ROUND_HALF_UP));
                localShopPriceTotal = localShopPriceTotal.add(new BigDecimal(info.getShop_price()).multiply(goodsNumber).setScale(2, BigDecimal.ROUND_HALF_UP));

            }

            // parseInt throws NumberFormatException on a non-numeric quantity, which aborts the
            // summary before any setter runs.
            localCount += Integer.parseInt(info.getGoods_number());

        }

        float localDiscount = localMarketPriceTotal.subtract(localShopPriceTotal).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();

        // Points and the shipping line stay 0 when the rate is not positive, since their
        // accumulators start at zero and are set only here.
        if (exchangeRate > 0){

            if (CommonUtil.isSpecialCurrency()) {
                // In edit mode, editPoints is used as it stands; otherwise points_usd is
                // multiplied by the rate. Special currencies round up, so 3.2 becomes 4.
                localExchangeRateTotal = BigDecimal.valueOf(Math.ceil(isEdit ? BigDecimal.valueOf(editPoints).floatValue() : BigDecimal.valueOf(points_usd).multiply(BigDecimal.valueOf(exchangeRate)).floatValue()));
                localShippingLineTotal = BigDecimal.valueOf(Math.ceil(BigDecimal.valueOf(shipping_price).floatValue()));
            } else {
                localExchangeRateTotal = (isEdit ? BigDecimal.valueOf(editPoints) :BigDecimal.valueOf(points_usd).multiply(BigDecimal.valueOf(exchangeRate))).setScale(2, BigDecimal.ROUND_HALF_UP);
                localShippingLineTotal = BigDecimal.valueOf(shipping_price).setScale(2, BigDecimal.ROUND_HALF_UP);
            }
        }

        // points is overwritten here, so a later calculate subtracts this converted value.
        setPoints(localExchangeRateTotal.floatValue());
        setTotalUsd(localActualPriceTotal.floatValue());
        setShipping_price_line(localShippingLineTotal.floatValue());
        setSubtotal(localMarketPriceTotal.floatValue());
        setDiscount(localDiscount);
        setCount(localCount);

    }

    /**
     * Works like the wrapper overload for a list of KCartGoodsInfo, with the same sums and flags.
     * It has no null, on-sale or gift-threshold checks, and it only clears mNoLoginRec_ids without
     * copying into it.
     */
    public void initSummaryNew(List<KCartGoodsInfo> list ,double exchangeRate ,boolean isReCalculateRecIds){

        this.exchangeRate = exchangeRate;

        BigDecimal localMarketPriceTotal = new BigDecimal(0);
        BigDecimal localShopPriceTotal = new BigDecimal(0);
        BigDecimal localUsdActualPriceTotal = new BigDecimal(0);

        mNoLoginRec_ids.clear();
        if (mRec_ids == null && isReCalculateRecIds) mRec_ids = new ArrayList<>();
        if (cat_ids == null && isReCalculateRecIds) cat_ids = new ArrayList<>();

        if (isReCalculateRecIds) {
            mRec_ids.clear();
            cat_ids.clear();
        }

        boolean isAllSelected = true;

        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).isSelected()) {
                isAllSelected = false;
            } else {

                KCartGoodsInfo info = list.get(i);

                BigDecimal localMarketPriceUsd = new BigDecimal(info.getMarket_price_usd());
                BigDecimal localShopPriceUsd = new BigDecimal(info.getShop_price_usd());
                BigDecimal goodsNumber  = new BigDecimal(info.getGoods_number());
                BigDecimal actualPrice = localShopPriceUsd.multiply(goodsNumber);
                localUsdActualPriceTotal = localUsdActualPriceTotal.add(actualPrice.setScale(2, BigDecimal.ROUND_HALF_UP));

                if (exchangeRate > 0){
                    localMarketPriceUsd = localMarketPriceUsd.multiply(BigDecimal.valueOf(exchangeRate));
                    localShopPriceUsd = localShopPriceUsd.multiply(BigDecimal.valueOf(exchangeRate));

                    if (CommonUtil.isSpecialCurrency()) {
                        //特殊币种价格不计算小数位
                        localMarketPriceUsd = BigDecimal.valueOf(Math.ceil(localMarketPriceUsd.floatValue()));

                        localShopPriceUsd = BigDecimal.valueOf(Math.ceil(localShopPriceUsd.floatValue()));

                        localMarketPriceTotal = localMarketPriceTotal.add(localMarketPriceUsd.multiply(goodsNumber));

                        localShopPriceTotal = localShopPriceTotal.add(localShopPriceUsd.multiply(goodsNumber));

                    }else {
                        localMarketPriceUsd = localMarketPriceUsd.setScale(2, BigDecimal.ROUND_HALF_UP);

                        localShopPriceUsd = localShopPriceUsd.setScale(2, BigDecimal.ROUND_HALF_UP);

                        localMarketPriceTotal = localMarketPriceTotal.add(localMarketPriceUsd.multiply(goodsNumber).setScale(2, BigDecimal.ROUND_HALF_UP));
                        localShopPriceTotal = localShopPriceTotal.add(localShopPriceUsd.multiply(goodsNumber).setScale(2, BigDecimal.ROUND_HALF_UP));
                    }

                }else {
                    //汇率无效时直接使用本地价格
                    localMarketPriceTotal = localMarketPriceTotal.add(new BigDecimal(info.getMarket_price()).multiply(goodsNumber).setScale(2, BigDecimal.ROUND_HALF_UP));
                    localShopPriceTotal = localShopPriceTotal.add(new BigDecimal(info.getShop_price()).multiply(goodsNumber).setScale(2, BigDecimal.ROUND_HALF_UP));

                }
            }
        }

        float localDiscount = localMarketPriceTotal.subtract(localShopPriceTotal).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        float localTotal = Float.valueOf(localShopPriceTotal.setScale(2,BigDecimal.ROUND_HALF_UP).toString()).floatValue();

        if (localTotal <= 0f){
            localTotal = 0f;
        }

        actual_price = Float.valueOf(localUsdActualPriceTotal.toString()).floatValue();

        boolean tHasSelected = false;

        int count = 0;

        // Every selected item is counted and added to the id lists, gifts included; only an
        // unselected gift clears freeGiftGoodsId.
        for (KCartGoodsInfo goods:list) {

            if (goods.isSelected()){

                if (isReCalculateRecIds) {
                    mRec_ids.add(Integer.valueOf(goods.getRec_id()));
                    // String.valueOf turns the category id into a string, which is the form the
                    // coupon category match compares.
                    cat_ids.add(String.valueOf(goods.getCat_id()));
                }
                count += Integer.valueOf(goods.getGoods_number());
                tHasSelected = true;
            }else {

                if (goods.isGift()){
                    freeGiftGoodsId = "";
                }

                isAllSelected = false;
            }
        }

        setShipping_price_line(BigDecimal.valueOf(shipping_price).subtract(localShopPriceTotal).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue());

        setSubtotal(localMarketPriceTotal.floatValue());
        setTotalUsd(localUsdActualPriceTotal.floatValue());
        setDiscount(localDiscount);
        setTotal(localTotal);
        setCount(count);
        setAllSelected(isAllSelected);
        setHasSelected(tHasSelected);
    }

    public double getExchangeRate(){
        return exchangeRate;
    }


    /**
     * Multiplies an amount by exchangeRate, so 30 at 6.5 gives 195. Before any initSummary sets
     * the rate, it returns 0.
     */
    public float getExchangeMoney(float localCurrency){
        return BigDecimal.valueOf(localCurrency).multiply(BigDecimal.valueOf(getExchangeRate())).floatValue();
    }

    /** 广告提示使用的美元金额阈值 */
    private static final float FreeShippingAmount = 30f;
    /**
     * Both thresholds are USD amounts and pass through getExchangeMoney before being compared with
     * display-currency amounts.
     */
    private static final float Free5Amount = 80f;

    /**
     * The gap is shipping_price minus the converted goods total; once it drops below zero, the
     * threshold has been reached.
     */
    public boolean eligibleForFreeShipping(){
        float total = getShipping_price() - getExChangeActualPrice();
        return total < 0 && isSupportFreeShipping() ;
    }

    /**
     * True when some amount is still missing but no more than 30 USD converted. For example, a gap
     * of 150 at rate 6.5 is within 195.
     */
    public boolean moreToEnjoyFreeShipping(){
        float total = getShipping_price() - getExChangeActualPrice();
        return total > 0 && total <= getExchangeMoney(FreeShippingAmount) && isSupportFreeShipping();
    }

    /**
     * Logged in: true for any gap above 30 USD converted, unless free shipping is not offered.
     * Logged out: true for a gap above 30 and at most 80 USD converted.
     */
    public boolean onOrdersOver120FreeShipping(){
        boolean login = UserInfoManager.get().isLoginIn();
        if (login && !isSupportFreeShipping()){
            return false;
        }
        float total = getShipping_price() - getExChangeActualPrice();
        return  login && total > getExchangeMoney(FreeShippingAmount) ||
                !login && total > getExchangeMoney(FreeShippingAmount) && total <= getExchangeMoney(Free5Amount); }

    /** 登录后不显示注册广告 */
    public boolean signUpGetExtraUS$20OFF(){
        boolean login = UserInfoManager.get().isLoginIn();
        if (login){
            return false;
        }
        // For a guest, true when free shipping is not offered or the gap exceeds 80 USD converted.
        float total = getShipping_price() - getExChangeActualPrice();
        return !isSupportFreeShipping() || total > getExchangeMoney(Free5Amount);
    }

    /**
     * 购物车广告显示状态
     * @param summary SummaryInfo
     * @return 状态 1~4，-1 表示不显示
     */
    public static int getAdvertState(SummaryInfo summary){

        // Checks run from state 4 down, and the first match wins. States 3 and 2 can both come
        // from moreToEnjoyFreeShipping, split by addItemsSwitch.
        if (summary == null) return -1;

        if (summary.signUpGetExtraUS$20OFF()){
            return 4;
        }

        if (summary.onOrdersOver120FreeShipping()){
            return 3;
        }

        boolean moreToEnjoy = summary.moreToEnjoyFreeShipping();
        if (moreToEnjoy && !summary.isAddItemsSwitch()){
            return 3;
        }

        if (moreToEnjoy && summary.isAddItemsSwitch()) {
            return 2;
        }

        if (summary.eligibleForFreeShipping()){
            return 1;
        }
        return -1;
    }

    /**
     * Only states 2 and 3 carry an amount: state 2 shows the gap still needed and state 3 shows
     * shipping_price itself. Other states, including -1 for a null summary, give an empty string.
     */
    public static String getAdvertMoneyByState(SummaryInfo summary) {

        int state = getAdvertState(summary);
        if (state == 2) {
            return CommonUtil.getCurrencyValueWithDollar(summary.getShipping_price() - summary.getExChangeActualPrice());
        } else if (state == 3) {
            return CommonUtil.getCurrencyValueWithDollar(summary.getShipping_price());
        }
        return "";
    }
}
