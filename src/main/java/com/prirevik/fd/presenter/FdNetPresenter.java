/*
 * Turns screen actions for goods, cart, favorites, comments, addresses, checkout, payment, orders
 * and account settings into requests on one shared page service. Each request carries the web
 * language value that LanguageManager reports at call time. Every method builds its arguments or
 * form body, then hands the resulting stream to one of the inherited subscription helpers instead
 * of subscribing itself. Methods that pass a response class, and sometimes a refresh flag, leave
 * delivery to addSubscription. Methods that take an OnRrefreshListener route the outcome to that
 * listener. Hand-built bodies are sent as application/x-www-form-urlencoded text.
 */
package com.prirevik.fd.presenter;

import android.text.TextUtils;

import com.prirevik.common.util.L;
import com.prirevik.fd.base.net.KApi;
import com.prirevik.fd.base.net.KNetPageService;
import com.prirevik.fd.bean.FavoritesList;
import com.prirevik.fd.bean.HelpResultBean;
import com.prirevik.fd.bean.model.AddAddrBean;
import com.prirevik.fd.bean.model.AddressListBean;
import com.prirevik.fd.bean.model.CartPageBean;
import com.prirevik.fd.bean.model.CommentsPageBean;
import com.prirevik.fd.bean.model.GoodsDetailBean;
import com.prirevik.fd.bean.model.GoodsSellingPageBean;
import com.prirevik.fd.bean.model.OrderParams;
import com.prirevik.fd.bean.model.OrderStatusBean;
import com.prirevik.fd.bean.model.PaypalPaymentinfo;
import com.prirevik.fd.bean.model.ShippingPageBean;
import com.prirevik.fd.bean.model.UserCoupons;
import com.prirevik.fd.kotlin.module.goodsdetail.v4.LocalImpressionHelper;
import com.prirevik.fd.manager.LanguageManager;
import com.prirevik.fd.module.order.orderhelp.OrderHelpParams;
import com.prirevik.fd.utils.CommonUtil;
import com.prirevik.fd.utils.URLBuilder;
import com.google.gson.Gson;

import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;
import java.util.Locale;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FdNetPresenter extends FdBasePresenter<IFdBaseView> {

    /**
     * Flags handed to addSubscription with a result. getFavPageInfo and getCommentsPageBeanInfo
     * choose between PULL_REFRESH (0) and LOARDMORE_REFRESH (1), and add2cart passes
     * ADD_CART_SUCESS (3) on its own.
     */
    public static final int PULL_REFRESH = 0;
    public static final int LOARDMORE_REFRESH = 1;
    public static final int PULL_REFRESH_WITHFILTER = 2;
    public static final int ADD_CART_SUCESS = 3;

    /**
     * Set from the KApi singleton in both constructors and never reassigned, so every request from
     * one presenter goes through the same service.
     */
    private KNetPageService mApiService;

    private static final String TAG = FdNetPresenter.class.getSimpleName();

    /**
     * Builds a presenter without passing a view to the base class; only the service is set up
     * here.
     */
    public FdNetPresenter() {
        this.mApiService = KApi.Companion.getInstance().getNetPageService();
    }

    public FdNetPresenter(IFdBaseView view) {
        super(view);
        this.mApiService = KApi.Companion.getInstance().getNetPageService();
    }

    /**
     * The cursor and count go to the service unchanged. The result is always tagged
     * LOARDMORE_REFRESH, and this class has no first-page variant of this call.
     */
    public void getBestSellingNextPageInfo(String cursor, int num) {
        addSubscription(mApiService.getBestsellingPageInfo(LanguageManager.get().getSelectedLanguageValueForWeb(), num, cursor),
                GoodsSellingPageBean.class, LOARDMORE_REFRESH);
    }

    public void getGoodsDetailInfo(int goodsId) {
        addSubscription(mApiService.getGoodsDetailInfo1(LanguageManager.get().getSelectedLanguageValueForWeb(), goodsId), GoodsDetailBean.class);
    }

    public void add2cart(int goodsId, int num, int colorId, int sizeId) {
        // Formatting with Locale.US keeps the ids as ASCII digits under any device locale. Ids are
        // quoted as strings, so colorId 7 and sizeId 12 give "color" : "7" and "size" : "12".
        String select = String.format(Locale.US, "{\n" +
                "  \"select\" : {\n" +
                "    \"color\" : \"%d\",\n" +
                "    \"size\" : \"%d\"\n" +
                "  }\n" +
                "}", colorId, sizeId);
        // The empty string fills the service's third argument, and only the ADD_CART_SUCESS flag
        // is passed, with no response class.
        addSubscription(mApiService.add2CartV3(LanguageManager.get().getSelectedLanguageValueForWeb(), goodsId, "", num, select), ADD_CART_SUCESS);
    }

    public void getFavPageInfo(final int page) {
        // Page 1 is tagged PULL_REFRESH and any other page LOARDMORE_REFRESH. The page number is
        // sent as a string, so 3 becomes "3".
        int isAppend = LOARDMORE_REFRESH;
        if (page == 1) {
            isAppend = PULL_REFRESH;
        }
        addSubscription(mApiService.getFavPageInfo2(LanguageManager.get().getSelectedLanguageValueForWeb(), page + ""), FavoritesList.class, isAppend);
    }

    public void delFav(int params, OnRrefreshListener onRrefreshListener) {
        // For params 42 this gives virtual_goods_id[]=42. URLDecoder leaves it unchanged because
        // it holds no percent escapes or plus signs, so the brackets go out literally in the body.
        String formatParams = String.format(Locale.US, "virtual_goods_id[]=%d", params);
        RequestBody requestBody;
        try {
            requestBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), URLDecoder.decode(formatParams, "UTF-8"));
            addSubscriptionBaseResponseCallback(mApiService.delFav(LanguageManager.get().getSelectedLanguageValueForWeb(), requestBody), onRrefreshListener, false);
        } catch (UnsupportedEncodingException e) {
            L.e(TAG, e);
            e.printStackTrace();
        }

    }

    /**
     * Two chained calls run here. The goods in params are added to favorites first. Only when that
     * reply is non-null with code 0 and delCartParam is non-empty is the cart delete from
     * delCartParam issued, so the listener sees the delete's reply rather than the add's. Both
     * bodies are URL-decoded from already-encoded strings before sending.
     */
    public void move2Save(String params, String delCartParam, OnRrefreshListener onRrefreshListener) {
        try {
            RequestBody body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), URLDecoder.decode(params, "UTF-8"));
            addSubscriptionBaseResponseCallback(mApiService
                            .add2Fav(LanguageManager.get().getSelectedLanguageValueForWeb(), body)
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .flatMap(addFavResponse -> {
                                if (addFavResponse != null && addFavResponse.getCode() == 0) {
                                    try {
                                        if (!TextUtils.isEmpty(delCartParam)) {
                                            RequestBody delCardBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), URLDecoder.decode(delCartParam, "UTF-8"));
                                            return mApiService.delCart1(LanguageManager.get().getSelectedLanguageValueForWeb(), delCardBody);
                                        }
                                    } catch (UnsupportedEncodingException e) {
                                        L.e(TAG, e);
                                        e.printStackTrace();
                                    }
                                }
                                // Reached when the add reply is null or has a nonzero code, when
                                // delCartParam is empty, or when decoding it fails.
                                return null;
                            })
                    , onRrefreshListener, false);
        } catch (UnsupportedEncodingException e) {
            L.e(TAG, e);
            e.printStackTrace();
        }
    }

    public void likeBuyerShowSync(String params, OnRrefreshListener onRrefreshListener) {
        try {
            RequestBody body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), URLDecoder.decode(params, "UTF-8"));
            // As in move2Save, the stream is placed on the io scheduler for both subscription and
            // emission before it is handed on.
            addSubscriptionBaseResponseCallback(mApiService
                            .likeBuyerShow(LanguageManager.get().getSelectedLanguageValueForWeb(), body)
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                    , onRrefreshListener, false);
        } catch (UnsupportedEncodingException e) {
            // A decoding failure is only logged, so the listener is never called in that case. The
            // same holds for the other catch blocks in this class.
            L.e(TAG, "", e);
        }
    }

    public void updateCart(int recId, int num, String colorId, String sizeId, OnRrefreshListener onRrefreshListener) {
        // colorId and sizeId must be non-null, because OkHttp's FormBody.Builder rejects null
        // values. The builder runs before the try block, so that exception reaches the caller.
        // FormBody encodes the values itself, so they are passed raw, unlike the decode-then-send
        // bodies elsewhere.
        FormBody.Builder builder = new FormBody.Builder()
                .add("rec_id", recId + "")
                .add("goods_number", num + "")
                .add("color_id", colorId)
                .add("size_id", sizeId);
        RequestBody requestBody = builder.build();
        try {
            addSubscriptionCodeMsgCallback(mApiService.updateCart(LanguageManager.get().getSelectedLanguageValueForWeb(), requestBody), onRrefreshListener, false);
        } catch (Exception e) {
            L.e(TAG, e);
            e.printStackTrace();
        }
    }

    public void delCart(String params, OnRrefreshListener onRrefreshListener) {
        try {
            // params must arrive already form-encoded; it is URL-decoded here and then sent as the
            // body text.
            RequestBody body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), URLDecoder.decode(params, "UTF-8"));
            addSubscriptionBaseResponseCallback(mApiService.delCart(LanguageManager.get().getSelectedLanguageValueForWeb(), body), onRrefreshListener, false);
        } catch (UnsupportedEncodingException e) {
            L.e(TAG, e);
            e.printStackTrace();
        }
    }

    public void getCartPageBeanInfo() {
        addSubscription(mApiService.getCartPageBeanInfo1(LanguageManager.get().getSelectedLanguageValueForWeb()), CartPageBean.class);
    }

    public void getCommentsPageBeanInfo(String goodsId, String uuid, final int page) {
        int flag;
        // A null uuid marks the first page and is tagged PULL_REFRESH. Any uuid, whatever the page
        // number, marks an appended page.
        if (uuid == null) {
            flag = PULL_REFRESH;
        } else {
            flag = LOARDMORE_REFRESH;
        }
        // Ten comments are requested per page. The A/B value from LocalImpressionHelper is read
        // fresh on every call.
        addSubscription(mApiService.getCommentsPageBeanInfo(LanguageManager.get().getSelectedLanguageValueForWeb(),
                goodsId, 10, uuid, page,
                LocalImpressionHelper.Companion.getInstance().getDetailCommentAbTest(),
                "new"), CommentsPageBean.class, flag);
    }

    public void getChildRegionListByRegionId(int regionId, OnRrefreshListener onRrefreshListener, boolean flag) {
        // flag is forwarded unchanged as the helper's third argument.
        addSubscriptionBaseResponseCallback(mApiService.getChildRegionListByRegionId(LanguageManager.get().getSelectedLanguageValueForWeb(), regionId), onRrefreshListener, flag);
    }

    public void getShippingPageBeanInfo(int goodsId) {
        addSubscription(mApiService.getShippingPageBeanInfo(LanguageManager.get().getSelectedLanguageValueForWeb(), goodsId), ShippingPageBean.class);
    }

    /**
     * This overload and the next hit the same endpoint. This one delivers a UserCoupons result
     * through addSubscription; the other sends the reply to the given listener.
     */
    public void getCouponsInfo() {
        addSubscription(mApiService.getCouponsInfo(LanguageManager.get().getSelectedLanguageValueForWeb()), UserCoupons.class);
    }

    public void getCouponsInfo(OnRrefreshListener onRrefreshListener) {
        addSubscriptionBaseResponseCallback(mApiService.getCouponsInfo(LanguageManager.get().getSelectedLanguageValueForWeb()), onRrefreshListener);
    }

    public void getCheckoutPageInfoWithFreeGift(List<Integer> recId, String addressId, String shippingMethodId, OnRrefreshListener onRrefreshListener, boolean useGift) {
        // Gson serializes the cart record ids into a JSON array string, so [101, 205] becomes
        // "[101,205]" and a null list becomes "null".
        String recIdString = new Gson().toJson(recId);
        // useGift is sent as "1" or "0", and the last service argument is always null.
        addSubscriptionBaseResponseCallback(mApiService.getCheckoutPageInfoWithFreeGift(LanguageManager.get().getSelectedLanguageValueForWeb(), recIdString, addressId, shippingMethodId, useGift ? "1" : "0", null), onRrefreshListener);
    }

    public void updateCheckoutMethod(String addressId, String shippingMethodId, List<Integer> recId, OnRrefreshListener onRrefreshListener, boolean useGift) {
        // Ids and the gift switch are encoded as in getCheckoutPageInfoWithFreeGift, but this
        // service call takes the address and shipping method before the ids.
        String recIdString = new Gson().toJson(recId);
        addSubscriptionBaseResponseCallback(mApiService.updateCheckoutMethod(LanguageManager.get().getSelectedLanguageValueForWeb(), addressId, shippingMethodId, recIdString, useGift ? "1" : "0", null), onRrefreshListener);
    }

    /**
     * @param orderParams 订单参数
     * @param clearGift   是否去除赠品
     */
    public void createOrder(OrderParams orderParams, OnRrefreshListener onRrefreshListener, boolean clearGift) {
        // orderParams must be non-null. Its rec ids are serialized to a JSON array string, just as
        // at checkout.
        String recIdString = new Gson().toJson(orderParams.getRec_ids());
        // clearGift becomes "1" or "0". The remaining null and 0 arguments are fixed for every
        // order placed through this method.
        addSubscriptionBaseResponseCallback(mApiService.createOrder(LanguageManager.get().getSelectedLanguageValueForWeb(), orderParams.getShipping_address_id(), orderParams.getShipping_method_id(), orderParams.getPayment_method_id(), orderParams.getCoupon_code(), orderParams.getUse_points(), recIdString, orderParams.getUse_insurance_fee(), orderParams.getUseBalance(), clearGift ? "1" : "0", null, null, null, orderParams.getIsClearanceSale(), null, 0), onRrefreshListener);
    }

    public void addAddr(AddAddrBean params, OnRrefreshListener onRrefreshListener) {
        // The bean's fields are encoded with URLBuilder, and the UTF-8 bytes are sent as they are,
        // without the URL-decoding step used for string params elsewhere.
        String addAddrParams = URLBuilder.getParams(params);
        try {
            RequestBody body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), addAddrParams.getBytes("UTF-8"));
            addSubscriptionBaseResponseCallback(mApiService.addAddr(LanguageManager.get().getSelectedLanguageValueForWeb(), body), onRrefreshListener);
        } catch (UnsupportedEncodingException e) {
            L.e(TAG, e);
            e.printStackTrace();
        }
    }


    public void addAddressByRegist(AddAddrBean addressBody, OnRrefreshListener onRrefreshListener) {
        // The password on the caller's bean is replaced in place by its MD5 hash, so sending the
        // same bean twice would hash the already hashed value. changePassword, by contrast,
        // forwards its passwords unchanged.
        addressBody.setPassword(CommonUtil.md5(addressBody.getPassword()));
        String addAddrParams = URLBuilder.getParams(addressBody);

        try {
            RequestBody body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), addAddrParams.getBytes("UTF-8"));
            addSubscriptionBaseResponseCallback(mApiService.addAddressByRegist(LanguageManager.get().getSelectedLanguageValueForWeb(), body), onRrefreshListener);
        } catch (UnsupportedEncodingException e) {
            L.e(TAG, e);
            e.printStackTrace();
        }

    }

    public void getAddressPageInfo() {
        addSubscription(mApiService.getAddressPageInfo(LanguageManager.get().getSelectedLanguageValueForWeb()), AddressListBean.class);
    }

    public void updateAddr(AddAddrBean addressBody, OnRrefreshListener onRrefreshListener) {
        //这部分应该优化
        if (addressBody.getCity() != null) {
            // City and province values of "0" are set to null on the caller's bean before
            // encoding, so the change persists after this call returns. All other values are sent
            // as given.
            if (addressBody.getCity().equals("0")) addressBody.setCity(null);
        }
        if (addressBody.getProvince() != null) {
            if (addressBody.getProvince().equals("0")) addressBody.setProvince(null);
        }
        String addrParams = URLBuilder.getParams(addressBody);
        try {
            RequestBody body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), addrParams.getBytes("UTF-8"));
            addSubscriptionCodeMsgCallback(mApiService.updateAddr(LanguageManager.get().getSelectedLanguageValueForWeb(), body), onRrefreshListener);
        } catch (UnsupportedEncodingException e) {
            L.e(TAG, e);
            e.printStackTrace();
        }
    }

    public void delAddr(int addrId, OnRrefreshListener onRrefreshListener) {
        // Uses the code/message helper, as updateAddr and updateCart do, rather than the
        // base-response helper.
        addSubscriptionCodeMsgCallback(mApiService.delAddr(LanguageManager.get().getSelectedLanguageValueForWeb(), addrId), onRrefreshListener);
    }


    public void getPaymentPageInfo(String orderSn, String paymentMethodId, OnRrefreshListener onRrefreshListener) {
        // Arguments go to the service in its own order, payment method id before order number,
        // followed by a fixed 0 and an empty string.
        addSubscriptionBaseResponseCallback(mApiService.getPaymentPageInfo(LanguageManager.get().getSelectedLanguageValueForWeb(), paymentMethodId, orderSn, 0, ""), onRrefreshListener);
    }

    public void creditCardVerify(String cardNumber, String expireMoth, String expireYear, String cvv, int installment, String paymentmethod, OnRrefreshListener onRrefreshListener) {
        // Card fields are forwarded exactly as given, with installment as an int and a null final
        // argument.
        addSubscriptionBaseResponseCallback(mApiService.creditCardVerify(LanguageManager.get().getSelectedLanguageValueForWeb(), cardNumber, expireMoth, expireYear, cvv, installment, paymentmethod, null), onRrefreshListener);
    }

    public void getPayPalInfo(String orderId, String calcelUrl) {
        // The cancel URL is passed through unchanged, and the reply is delivered as
        // PaypalPaymentinfo through addSubscription.
        addSubscription(mApiService.getPayPalInfo(LanguageManager.get().getSelectedLanguageValueForWeb(), orderId, calcelUrl), PaypalPaymentinfo.class);
    }

    public void payPalVerify(String paymentId, String payerId, String token, OnRrefreshListener onRrefreshListener) {
        // The PayPal payment id, payer id and token are forwarded unchanged to the verify call.
        addSubscriptionBaseResponseCallback(mApiService.payPalVerify(LanguageManager.get().getSelectedLanguageValueForWeb(), paymentId, payerId, token), onRrefreshListener);
    }

    public void sengCodSms(String orderSn, String phone, String verifyType, OnRrefreshListener onRrefreshListener) {
        // The SMS request goes through the code/message helper, while codPalVerify, which follows
        // it, uses the base-response helper.
        addSubscriptionCodeMsgCallback(mApiService.sendCodSms(LanguageManager.get().getSelectedLanguageValueForWeb(), orderSn, phone, verifyType), onRrefreshListener);
    }

    public void codPalVerify(String orderSn, String phone, String code, String verifyType, OnRrefreshListener onRrefreshListener) {
        addSubscriptionBaseResponseCallback(mApiService.codPalVerify(LanguageManager.get().getSelectedLanguageValueForWeb(), orderSn, phone, code, verifyType), onRrefreshListener);
    }

    public void getOrderDetailInfo(String orderSn, OnRrefreshListener onRrefreshListener) {
        addSubscriptionBaseResponseCallback(mApiService.getOrderDetailInfo(LanguageManager.get().getSelectedLanguageValueForWeb(), orderSn), onRrefreshListener);
    }

    public void updateUserEmail(String email, OnRrefreshListener onRrefreshListener) {
        addSubscriptionBaseResponseCallback(mApiService.updateUserEmail(LanguageManager.get().getSelectedLanguageValueForWeb(), email), onRrefreshListener);
    }

    public void delNoPaidOrder(String orderSn, OnRrefreshListener onRrefreshListener, boolean isLoadingVisible) {
        // As in getChildRegionListByRegionId, the caller chooses the helper's third argument here.
        // The other listener methods fix it to false or leave it out.
        addSubscriptionBaseResponseCallback(mApiService.delNoPaidOrder(LanguageManager.get().getSelectedLanguageValueForWeb(), orderSn), onRrefreshListener, isLoadingVisible);
    }

    public void postOrderHelpMsg(OrderHelpParams orderHelpParams) {
        // The fields of orderHelpParams are read in the order the service expects, and the reply
        // arrives as HelpResultBean.
        addSubscription(mApiService.postOrderHelpMsg(LanguageManager.get().getSelectedLanguageValueForWeb(),
                orderHelpParams.getOrder_sn(),
                orderHelpParams.getReason_id(),
                orderHelpParams.getChild_id(),
                orderHelpParams.getCancel_reason_id(),
                orderHelpParams.getGoods_id(),
                orderHelpParams.getMessage(),
                orderHelpParams.getUser_name(),
                orderHelpParams.getEmail(),
                orderHelpParams.getPhone()
        ), HelpResultBean.class);
    }

    public void getOrderStatusInfo(String orderSn, String userEmail) {
        // Status is looked up by order number and email together and delivered as OrderStatusBean.
        addSubscription(mApiService.getOrderStatusInfo(LanguageManager.get().getSelectedLanguageValueForWeb(), orderSn, userEmail), OrderStatusBean.class);
    }

    public void changePassword(String oldPassword, String newPassword, OnRrefreshListener onRrefreshListener) {
        addSubscriptionBaseResponseCallback(mApiService.changePassword(LanguageManager.get().getSelectedLanguageValueForWeb(), oldPassword, newPassword), onRrefreshListener);
    }

    public void postStartup(String fcmFlag, OnRrefreshListener onRrefreshListener) {
        // fcmFlag is forwarded unchanged to the startup call.
        addSubscriptionBaseResponseCallback(mApiService.postStartup(LanguageManager.get().getSelectedLanguageValueForWeb(), fcmFlag), onRrefreshListener);
    }

    public void ticketEmailStatus(boolean enable, String email, OnRrefreshListener onRrefreshListener) {
        // enable is sent as "1" or "0" alongside the email.
        addSubscriptionBaseResponseCallback(mApiService.ticketEmailStatus(LanguageManager.get().getSelectedLanguageValueForWeb(), enable ? "1" : "0", email), onRrefreshListener);
    }
}
