/*
 * Launches the app's screens from one place: each static helper builds an Intent, fills it with
 * string-keyed extras, and starts it. Some helpers name the target class directly. Others use an
 * implicit action made from the package name plus a suffix, which resolves only if some activity
 * declares that action. Several helpers slide the new page in, and a few start for a result so the
 * caller gets it back in onActivityResult. Shared state is limited to the app-wide cart-guide flag
 * on FDApplication and the backToHome event posted on the default EventBus; the two
 * context-unwrapping helpers return the Activity behind a View or Context.
 */
package com.prirevik.fd.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.prirevik.common.util.IntentUtils;
import com.prirevik.fd.R;
import com.prirevik.fd.base.FDApplication;
import com.prirevik.fd.bean.AppCommon;
import com.prirevik.fd.bean.CommonImpressionItem;
import com.prirevik.fd.bean.IssueBean;
import com.prirevik.fd.bean.PaymentCouponTipsInfo;
import com.prirevik.fd.bean.PerformanceCheckoutData;
import com.prirevik.fd.bean.Screen;
import com.prirevik.fd.bean.model.AddAddrBean;
import com.prirevik.fd.bean.model.EventType;
import com.prirevik.fd.bean.model.MessageEvent;
import com.prirevik.fd.bean.model.OrderParams;
import com.prirevik.fd.bean.model.PaymentResultInfo;
import com.prirevik.fd.bean.model.PaymentinfoData;
import com.prirevik.fd.bean.parceldata.OrderHelpParcelData;
import com.prirevik.fd.bean.wrapper.UserCouponWrapper;
import com.prirevik.fd.kotlin.module.cartwishlist.v2.CartActivity;
import com.prirevik.fd.module.address.v2.edit.AddressAddOrEditActivity;
import com.prirevik.fd.module.address.v2.list.AddressListActivity;
import com.prirevik.fd.module.checkout.v2.CheckoutActivity;
import com.prirevik.fd.module.checkout.v2.IdealActivity;
import com.prirevik.fd.module.currencychoose.CurrencyChooseActivity;
import com.prirevik.fd.module.main.Guide471Activity;
import com.prirevik.fd.module.main.MainActivity;
import com.prirevik.fd.module.payment.cod.CodVerificationActivity;
import com.prirevik.fd.module.payment.common.PaymentFailedActivity;
import com.prirevik.fd.module.payment.common.success.PaymentSuccessActivity;
import com.prirevik.fd.module.payment.credit.v2.CreditPayActivity;
import com.prirevik.fd.module.web.WebActivity;
import com.prirevik.fd.ui.LanguageCurrencyActivity;

import io.card.payment.CardIOActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Static-only holder. Every helper builds a fresh Intent per call and keeps no state of its own
 * between calls.
 */
public final class ActivityUtil {

    /**
     * Throws rather than staying empty, so even a reflective constructor call fails instead of
     * producing an instance.
     */
    private ActivityUtil() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Uses the view's own context, which may be a themed wrapper around the Activity rather than
     * the Activity itself. The unwrapping below handles that case. A null view throws
     * NullPointerException here.
     */
    public static Activity getActivityByView(View view) {
        return getActivityByContext(view.getContext());
    }

    /**
     * Walks up the ContextWrapper chain until an Activity is found.
     */
    public static Activity getActivityByContext(Context context) {
        // Activity is itself a ContextWrapper, so the Activity test must run before unwrapping or
        // the Activity would be skipped. For example, a ContextThemeWrapper over an Activity fails
        // the test on the first pass, is unwrapped, and the second pass returns the Activity. An
        // Application context unwraps to a base that is not a ContextWrapper, so the loop ends and
        // null is returned. A null context also returns null, because instanceof is false.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }

            context = ((ContextWrapper) context).getBaseContext();
        }

        return null;
    }

    public static void toHomeActivity(Context context) {
        // The event is posted before the launch, so subscribers on the default bus see backToHome
        // even while MainActivity is still being started. The two payload strings are empty.
        EventBus.getDefault().post(new MessageEvent(EventType.backToHome, "", ""));
        Intent intent = new Intent(context, MainActivity.class);
        // Android rejects a start from a non-Activity context unless FLAG_ACTIVITY_NEW_TASK is
        // set. Only Application contexts get the flag here, so other non-Activity contexts reach
        // startActivity without it.
        if (context instanceof Application)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Same event and target as the Context overload, plus "select_tab". No task flag is added
     * because an Activity can always start another activity in its own task.
     */
    public static void toHomeActivity(Activity activity, int selectTab){
        EventBus.getDefault().post(new MessageEvent(EventType.backToHome, "", ""));
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("select_tab", selectTab);
        activity.startActivity(intent);
    }

    public static void toGuideActivity(Activity activity) {
        Intent intent = new Intent(activity, Guide471Activity.class);
        activity.startActivity(intent);
    }

    /**
     * Brings the launcher to the front first, then ends the whole process with System.exit(0).
     * Nothing the caller runs after this call will execute.
     */
    public static void pressBackToExit(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        activity.startActivity(intent);
        System.exit(0);
    }

    /**
     * Lets the system pick any app that handles the URI, without showing a chooser. If nothing
     * matches, startActivity throws ActivityNotFoundException.
     */
    public static void toActionView(Activity activity, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(uri);
        activity.startActivity(intent);
    }

    /**
     * Returns the Intent without starting it, so callers can launch it their own way.
     * toWebActivity below starts it directly. The third argument is stored under
     * "common_back_text", and all three values travel in one Bundle merged into the intent.
     */
    public static Intent getWebIntent(Activity activity, String webUrl, String title, String luckDraw) {
        Intent intent = new Intent(activity, WebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("web_url", webUrl);
        bundle.putString("web_title", title);
        bundle.putString("common_back_text", luckDraw);
        intent.putExtras(bundle);
        return intent;
    }

    public static void toWebActivity(Activity activity, String webUrl, String title, String luckDraw) {
        Intent intent = getWebIntent(activity, webUrl, title, luckDraw);
        activity.startActivity(intent);
    }

    /**
     * Same two extras as toCurrencyActivity below. Only the target screen differs.
     */
    public static void toLanguageCurrencyActivity(Activity activity, int pageType, String from) {
        Intent intent = new Intent(activity, LanguageCurrencyActivity.class);
        intent.putExtra("common_page_type", pageType);
        intent.putExtra("common_back_text", from);
        activity.startActivity(intent);
    }

    public static void toCurrencyActivity(Activity activity, int pageType, String from) {
        Intent intent = new Intent(activity, CurrencyChooseActivity.class);
        intent.putExtra("common_page_type", pageType);
        intent.putExtra("common_back_text", from);
        activity.startActivity(intent);
    }

    /**
     * Java picks this overload over the Context one with the same parameters whenever the
     * argument's static type is Activity. That call gets the explicit WebActivity class; a
     * Context-typed call gets the implicit action variant instead.
     */
    public static void toNewWebActivity(Activity activity, String webUrl, String title, String from) {
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("web_url", webUrl);
        intent.putExtra("web_title", title);
        intent.putExtra("common_back_text", from);
        activity.startActivity(intent);
    }

    public static void toIdeaActivity(Activity activity, String orderSn) {
        Intent intent = new Intent(activity, IdealActivity.class);
        intent.putExtra("order_sn", orderSn);
        activity.startActivity(intent);
    }

    /**
     * Web page tied to an order. The order number and two booleans are always sent, under
     * "cancelPay" and "extra_bundle_4".
     */
    public static void toNewWebActivity(Activity activity, String webUrl, String title, String orderSn,
                                        boolean canceledOrder, String userName, String phoneNumber, boolean buyAgain) {
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("web_url", webUrl);
        intent.putExtra("web_title", title);
        intent.putExtra("order_sn", orderSn);
        intent.putExtra("cancelPay", canceledOrder);
        // A null userName or phoneNumber leaves its key out entirely, so the receiver sees the key
        // as absent rather than mapped to null.
        if(userName != null)
            intent.putExtra("extra_bundle_2", userName);
        if(phoneNumber != null)
            intent.putExtra("extra_bundle_3", phoneNumber);
        intent.putExtra("extra_bundle_4", buyAgain);
        activity.startActivity(intent);
    }

    /**
     * Resolved through the action "<package>.webactivity.action", not a class reference. It works
     * only if an activity in the manifest declares that action, and otherwise throws
     * ActivityNotFoundException. No task flag is added, so an Application context here hits the
     * non-Activity start rule.
     */
    public static void toNewWebActivity(Context context, String webUrl, String title, String from) {
        Intent intent = new Intent(context.getPackageName() + ".webactivity.action");
        intent.putExtra("web_url", webUrl);
        intent.putExtra("web_title", title);
        intent.putExtra("common_back_text", from);
        context.startActivity(intent);
    }

    /**
     * Explicit-class variant that also passes "handle_web_inner_go_back". It takes a Context, so
     * it carries the same task-flag rule as the other Context launches.
     */
    public static void toNewWebActivity(Context context, String webUrl, String title, String from,
                                        boolean handleWebInnerGoBack) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("web_url", webUrl);
        intent.putExtra("web_title", title);
        intent.putExtra("common_back_text", from);
        intent.putExtra("handle_web_inner_go_back", handleWebInnerGoBack);
        context.startActivity(intent);
    }

    public static void toCartActivity(Activity activity, String from) {
        // Only "launch_flag" = 2 is sent; the from argument is not placed in the intent.
        Intent intent = new Intent(activity, CartActivity.class);
        intent.putExtra("launch_flag", 2);
        activity.startActivity(intent);
        // overridePendingTransition must follow startActivity to apply to this launch. Here the
        // new page enters from the right while the current one fades.
        activity.overridePendingTransition(R.anim.in_from_right, R.anim.fade_out);
    }

    /**
     * Shows the cart guide at most once per flag lifetime. It returns early when the application
     * instance or the activity is null, or when the flag is already set.
     */
    public static void toCartGuideActivity(Activity activity, boolean noStick) {
        if (FDApplication.getInstance() == null || activity == null
                || FDApplication.getInstance().getCartGuideFlag()) {
            return;
        }
        Intent intent = new Intent(activity.getPackageName() + ".cart.guide.aty");
        intent.putExtra("nostick", noStick);
        activity.startActivity(intent);
        // The flag is set only after startActivity returns, so a start that throws leaves the
        // guide eligible to show again on a later call.
        FDApplication.getInstance().setCartGuideFlag();
    }

    /**
     * With no address bean the checkout opens with no extras at all, and any recIds passed are
     * dropped.
     */
    public static void toCheckoutAty(Activity activity, AddAddrBean tempAddrBean, List<Integer> recIds) {
        Intent intent = new Intent(activity, CheckoutActivity.class);

        if (null == tempAddrBean) {
            activity.startActivity(intent);
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putParcelable("address_bean", tempAddrBean);
        if (recIds != null && !recIds.isEmpty()) {
            // The cast requires recIds to be an ArrayList at runtime; any other List
            // implementation throws ClassCastException. An empty list is simply not sent.
            bundle.putIntegerArrayList("rec_ids", (ArrayList<Integer>) recIds);
        }
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Deprecated
    public static void toCheckoutAty(Activity activity, List<UserCouponWrapper> list, int pos, List<Integer> recIds) {
        Intent intent = new Intent(activity.getPackageName() + ".checkout.aty");
        Bundle bundle = new Bundle();
        bundle.putInt("user_coupon_selected_pos", pos);
        bundle.putIntegerArrayList("rec_ids", (ArrayList<Integer>) recIds);
        bundle.putSerializable("user_coupon_list", (Serializable) list);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.in_from_right, R.anim.fade_out);
    }

    @Deprecated
    public static void toCheckoutAty(Activity activity, List<UserCouponWrapper> list, int pos, List<Integer> recIds,
                                     String freeGiftGoodsInfoJson) {
        Intent intent = new Intent(activity.getPackageName() + ".checkout.aty");
        Bundle bundle = new Bundle();
        // A pos of -1 leaves "user_coupon_selected_pos" out, so the receiver falls back to its own
        // default for a missing int rather than reading -1.
        if (pos != -1) {
            bundle.putInt("user_coupon_selected_pos", pos);
        }
        bundle.putIntegerArrayList("rec_ids", (ArrayList<Integer>) recIds);
        bundle.putString("free_gift", freeGiftGoodsInfoJson);
        bundle.putSerializable("user_coupon_list", (Serializable) list);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.in_from_right, R.anim.fade_out);
    }

    /**
     * Checkout for a single goods id, used with the buy-now flag. No coupon or rec-id extras are
     * set.
     */
    public static void toCheckoutAty(Activity activity, String virtualGoodsId, boolean buyNow) {
        Intent intent = new Intent(activity, CheckoutActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_jump_from_buy_now", buyNow);
        bundle.putString("virtual_goods_id", virtualGoodsId);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.in_from_right, R.anim.fade_out);
    }

    public static void toCheckoutAty(Activity activity, List<UserCouponWrapper> list, int pos, List<Integer> recIds,
                                     String freeGiftGoodsInfoJson, boolean buyNow, String autoOpenAddAddr, String autoOpenExtraMoney, String noRec) {
        Intent intent = new Intent(activity, CheckoutActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("user_coupon_selected_pos", pos);
        bundle.putIntegerArrayList("rec_ids", (ArrayList<Integer>) recIds);
        bundle.putString("free_gift", freeGiftGoodsInfoJson);
        bundle.putBoolean("is_jump_from_buy_now", buyNow);
        bundle.putSerializable("user_coupon_list", (Serializable) list);
        // TextUtils.isEmpty treats null and "" alike, so either value leaves that key out of the
        // bundle.
        if(!TextUtils.isEmpty(autoOpenAddAddr))
            bundle.putString("extra_bundle_0", autoOpenAddAddr);
        if(!TextUtils.isEmpty(autoOpenExtraMoney))
            bundle.putString("extra_bundle_1", autoOpenExtraMoney);
        if(!TextUtils.isEmpty(noRec))
            bundle.putString("extra_bundle_2", noRec);
        if (recIds != null && !recIds.isEmpty()) {
            bundle.putIntegerArrayList("rec_ids", (ArrayList<Integer>) recIds);
        }
        intent.putExtras(bundle);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.in_from_right, R.anim.fade_out);
    }

    /**
     * Checkout of the cart's details for the given rec ids; the cart answer's checkout type, random
     * and request source go along as extras. withAnim slides the page in from the right.
     */
    public static void toCartDetailAty(Context context, String checkoutType, List<Integer> recIds, String random,
                                       String xReqSource, boolean withAnim) {
        Intent intent = new Intent(context, CheckoutActivity.class);
        // Copying into a new ArrayList accepts any List type, unlike the cast-based helpers. The
        // intent also holds its own list, not the caller's. A null or empty list sends no
        // "rec_ids" key.
        if (recIds != null && !recIds.isEmpty()) {
            intent.putIntegerArrayListExtra("rec_ids", new ArrayList<>(recIds));
        }
        intent.putExtra("checkout_type", checkoutType);
        intent.putExtra("random", random);
        intent.putExtra("x_req_source", xReqSource);
        context.startActivity(intent);
        // overridePendingTransition exists only on Activity. A non-Activity context, or withAnim
        // set to false, gets the platform's default transition.
        if (withAnim && context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.in_from_right, R.anim.fade_out);
        }
    }

    public static void toCardIOActivity(Activity activity, int requestCode) {
        // Configures card.io's scanner through its documented extras. Expiry is required; CVV and
        // postal code are not. The logo is hidden, manual entry is suppressed, scanning stays on,
        // and the app theme is kept. The guide color and instruction text come from app resources.
        Intent intent = new Intent(activity, CardIOActivity.class);
        intent.putExtra("io.card.payment.requireExpiry", true);
        intent.putExtra("io.card.payment.requireCVV", false);
        intent.putExtra("io.card.payment.requirePostalCode", false);
        intent.putExtra("io.card.payment.scanInstructions", activity.getResources().getString(R.string
                .app_scan_desc));
        intent.putExtra("io.card.payment.hideLogo", true);
        intent.putExtra("io.card.payment.guideColor", activity.getResources().getColor(R.color.white));
        intent.putExtra("io.card.payment.suppressManual", true);
        intent.putExtra("io.card.payment.keepApplicationTheme", true);
        intent.putExtra("io.card.payment.suppressScan", false);
        // The scan result comes back to the caller's onActivityResult under the given requestCode.
        // The tracking calls below run right after the scanner is launched, not after the scan
        // finishes.
        activity.startActivityForResult(intent, requestCode);

        // Records a "cardPhoto" screen view. The same AppCommon values are used again for the
        // impression call below.
        TrackerUtils.INSTANCE.screen(new AppCommon("cardPhoto","pay","cardPhoto"),new Screen("cardPhoto","cardPhoto"));

        // Two impression items, one per scanner button, "scan_cancel" and "scan_submit". Their
        // other fields are left empty and both are reported as "button".
        ArrayList<CommonImpressionItem> commonImpressionItems = new ArrayList<>(2);
        commonImpressionItems.add(new CommonImpressionItem("",
                "",
                "",
                "scan_cancel",
                "button",""));
        commonImpressionItems.add(new CommonImpressionItem("",
                "",
                "",
                "scan_submit",
                "button",""));


        TrackerUtils.INSTANCE.commonImpression(new AppCommon("cardPhoto","pay","cardPhoto"),
                "card_scan","card_scan",commonImpressionItems);


    }

    /**
     * Passing a billing-address id implies forResult = true, so the id is always sent as
     * "address_id".
     */
    public static void toAddressEditAty(Activity activity, int displayBillingAddr) {
        toAddressEditAty(activity, true, displayBillingAddr);
    }

    /**
     * Picks with forResult = false and -1. Because forResult is false, the -1 is never written to
     * the intent.
     */
    public static void toAddressEditAty(Activity activity) {
        toAddressEditAty(activity, false, -1);
    }

    public static void toAddressEditAty(Activity activity, boolean forResult, int displayBillingAddr) {
        Intent intent = new Intent(activity, AddressListActivity.class);
        intent.putExtra("address_checkout", forResult);
        if(forResult){
            intent.putExtra("address_id", displayBillingAddr);
        }
        // Always started for a result with request code 4369, even when forResult is false. The
        // caller tells the two cases apart only through the "address_checkout" extra.
        activity.startActivityForResult(intent, 4369);
        activity.overridePendingTransition(R.anim.in_from_right, R.anim.fade_out);
    }

    public static void toAddressAddAty(Activity activity, AddAddrBean bean, boolean isBillingAddress) {
        // Convenience form with checkout context turned off: empty strings for the three text
        // extras, no rec ids, and no free gift. Only the bean and the billing flag come from the
        // caller.
        toAddressAddAty(activity, bean, false, "", "", "", null, isBillingAddress, false);
    }

    public static void toAddressAddAty(Activity activity, AddAddrBean bean, boolean launchFromCheckoutFlag,
                                       String builderSn, String amountDue, String countryString, List<Integer> recIds,
                                       boolean isBillingAddress, boolean chooseFreeGift) {
        Intent intent = new Intent(activity, AddressAddOrEditActivity.class);

        // A null bean means no "address_bean" is sent, which lets the target screen start with an
        // empty form. All other extras are written regardless.
        if (null != bean) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("address_bean", bean);
            intent.putExtras(bundle);
        }
        intent.putExtra("is_launche_from_checkout_flag", launchFromCheckoutFlag);
        intent.putExtra("extra_bundle_0", builderSn);
        intent.putExtra("extra_bundle_1", amountDue);
        intent.putExtra("extra_bundle_2", countryString);
        if (recIds != null && !recIds.isEmpty()) {
            // Same ArrayList cast rule as the checkout helpers: another List type throws
            // ClassCastException. A null or empty list is skipped.
            intent.putIntegerArrayListExtra("rec_ids", (ArrayList<Integer>) recIds);
        }
        intent.putExtra("isBillingAddress", isBillingAddress);
        intent.putExtra("extra_bundle_3", chooseFreeGift);
        // Returns through request code 4368, which is distinct from the 4369 used by the address
        // list picker, so a caller handling both can tell the results apart.
        activity.startActivityForResult(intent, 4368);
        activity.overridePendingTransition(R.anim.in_from_right, R.anim.fade_out);
    }

    public static void toAddressAddAty(Activity activity, AddAddrBean bean, boolean launchFromCheckoutFlag,
                                       boolean jumpFromBuyNow,boolean autoInAddressS,String autoInExtraMonty,String country,String recIds,String autoAddAddrId) {
        Intent intent = new Intent(activity.getPackageName()+".address.add.aty");
        if(null != bean){
            Bundle bundle = new Bundle();
            bundle.putParcelable("address_bean",bean);
            intent.putExtras(bundle);
        }
        intent.putExtra("auto_in_add_address",autoInAddressS);
        intent.putExtra("is_jump_from_buy_now",jumpFromBuyNow);
        intent.putExtra("is_launche_from_checkout_flag",launchFromCheckoutFlag);
        intent.putExtra("auto_in_extra_monty", autoInExtraMonty);
        intent.putExtra("extra_bundle_0", country);
        intent.putExtra("extra_bundle_1", recIds);
        intent.putExtra("extra_bundle_2", autoAddAddrId);
        activity.startActivityForResult(intent, 4368);
        activity.overridePendingTransition(R.anim.in_from_right, R.anim.fade_out);
    }

    public static void toThirdActivity(Activity activity, String url) {
        // Opens the URL in WebActivity with an empty title, a boolean true under
        // "common_back_text", and page type 1004.
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("web_url", url);
        intent.putExtra("web_title", "");
        intent.putExtra("common_back_text",true);
        intent.putExtra("common_page_type",1004);
        activity.startActivity(intent);
    }

    /**
     * The int goes under "launch_flag", while "common_back_text" is fixed to "fd" instead of
     * coming from the caller.
     */
    public static void toWebActivity(Context context, String webUrl, String title, int luckDraw) {
        Intent intent = new Intent(context, WebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("web_url", webUrl);
        bundle.putString("web_title", title);
        bundle.putString("common_back_text", "fd");
        // The "launch_flag" extra is set directly on the intent before the bundle is merged.
        // putExtras adds keys without clearing existing ones, and the keys differ, so both
        // survive.
        intent.putExtra("launch_flag",luckDraw);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Same as the overload above plus "web_show_shop" in the bundle. Both forms need a context
     * that may start activities without a task flag.
     */
    public static void toWebActivity(Context context, String webUrl, String title, int luckDraw,boolean showShop) {
        Intent intent = new Intent(context, WebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("web_url", webUrl);
        bundle.putString("web_title", title);
        bundle.putString("common_back_text", "fd");
        bundle.putBoolean("web_show_shop", showShop);
        intent.putExtra("launch_flag", luckDraw);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Opens the reviews screen through the "<package>.commentsatyv4" action. Goods id, default
     * image, ratings, referrer and URI are passed, with the title taken from the string resource.
     * The goodsSn argument travels under the "comment_count" key.
     */
    public static void toCommentsAtyV4(Context context, String goodsId, String goodsDefaultImage, float goodsRating,
                                       float goodsRatingSize, String goodsSn, String refere, String uri) {
        Intent intent = new Intent(context.getPackageName() + ".commentsatyv4");
        intent.putExtra("virtual_goods_id", goodsId);
        intent.putExtra("virtual_goods_id_default_url", goodsDefaultImage);
        intent.putExtra("launch_flag",1);
        intent.putExtra("web_title",context.getString(R.string.app_product_detail_reviews));
        intent.putExtra("comment_count",goodsSn);
        intent.putExtra("comment_rating",goodsRating);
        intent.putExtra("comment_rating_size",goodsRatingSize);
        intent.putExtra("comment_uri",uri);
        intent.putExtra("comment_screenReferrer",refere);
        context.startActivity(intent);
        // Non-Activity contexts get no custom animation. For an Activity the page pushes in from
        // the bottom, and the exit animation id 0 means the current page gets no exit animation.
        if( context instanceof Activity){
            Activity activity = (Activity) context;
            activity.overridePendingTransition(R.anim.anim_push_bottom_in,0);
        }
    }

    /**
     * Lighter entry to the same reviews action: only goods id, image, launch flag and title are
     * sent, without rating, count, URI or referrer extras.
     */
    public static void toCommentsAty(Context context, String goodsId, String goodsDefaultImage) {
        Intent intent = new Intent(context.getPackageName() + ".commentsatyv4");
        intent.putExtra("virtual_goods_id", goodsId);
        intent.putExtra("virtual_goods_id_default_url", goodsDefaultImage);
        intent.putExtra("launch_flag",1);
        intent.putExtra("web_title",context.getString(R.string.app_product_detail_reviews));
        context.startActivity(intent);
        if( context instanceof Activity){
            Activity activity = (Activity) context;
            activity.overridePendingTransition(R.anim.anim_push_bottom_in,0);
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is always added, so this and the other credit-pay launches also work
     * from an Application or Service context.
     */
    public static void toCreditPayAty(Context context, String orderSn) {
        Intent intent = new Intent(context, CreditPayActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("order_sn", orderSn);
        context.startActivity(intent);
    }

    /**
     * No task flag here, unlike the credit-pay launches, so the context must be an Activity for
     * the start to succeed.
     */
    public static void toCodPayAty(Context context, String orderSn) {
        Intent intent = new Intent(context, CodVerificationActivity.class);
        intent.putExtra("order_sn", orderSn);
        context.startActivity(intent);
    }

    /**
     * Passes the order number, the pay code and the error message straight through. A null message
     * is still put under "pay_error_msg".
     */
    public static void toPayFailAty(Activity activity, String orderSn, int payCode, String msg) {
        Intent intent = new Intent(activity, PaymentFailedActivity.class);
        intent.putExtra("order_sn", orderSn);
        intent.putExtra("pay_code", payCode);
        intent.putExtra("pay_error_msg", msg);
        activity.startActivity(intent);
    }

    /**
     * The continuePay value travels under "is_jump_from_buy_now", and payErrMsg is put even when
     * null.
     */
    public static void toCreditPayAty(Context context, String orderSn, boolean continuePay, String payErrMsg) {
        Intent intent = new Intent(context, CreditPayActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("order_sn", orderSn);
        intent.putExtra("is_jump_from_buy_now", continuePay);
        intent.putExtra("extra_bundle_2", payErrMsg);
        context.startActivity(intent);
    }

    /**
     * Starts credit payment from order parameters instead of an order number. Each object or
     * string extra is added only when non-null; the continuePay boolean is always present.
     */
    public static void toCreditPayAtyDirectly(Context context, OrderParams orderParams, boolean continuePay, String expressId, String reason,PerformanceCheckoutData performanceCheckoutData) {
        Intent intent = new Intent(context, CreditPayActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if( null != orderParams)
            intent.putExtra("extra_bundle_0", orderParams);
        intent.putExtra("is_jump_from_buy_now", continuePay);
        if(expressId != null)
            intent.putExtra("extra_bundle_1", expressId);
        if(reason != null)
            intent.putExtra("extra_bundle_2", reason);
        if(null != performanceCheckoutData){
            intent.putExtra("extra_bundle_4", performanceCheckoutData);
        }

        context.startActivity(intent);
    }

    /**
     * Unlike the credit-pay variant, this one adds the error message only when it is non-null.
     */
    public static void toCodPayAty(Context context, String orderSn, boolean continuePay, String payErrMsg) {
        Intent intent = new Intent(context, CodVerificationActivity.class);
        intent.putExtra("order_sn", orderSn);
        intent.putExtra("is_jump_from_buy_now", continuePay);
        if (null != payErrMsg)
            intent.putExtra("extra_bundle_2", payErrMsg);
        context.startActivity(intent);

    }

    /**
     * COD counterpart of toCreditPayAtyDirectly, with the same null-guarded extras. It adds no
     * task flag, so it needs an Activity context.
     */
    public static void toCodPayAtyDirectly(Context context, OrderParams orderParams, boolean continuePay, String expressId, String reason) {
        Intent intent = new Intent(context, CodVerificationActivity.class);
        if( null != orderParams)
            intent.putExtra("extra_bundle_0", orderParams);
        intent.putExtra("is_jump_from_buy_now", continuePay);
        if (null != expressId)
            intent.putExtra("extra_bundle_1", expressId);
        if (null != reason)
            intent.putExtra("extra_bundle_2", reason);
        context.startActivity(intent);

    }

    public static void toPaySucessAty(Activity activity, PaymentResultInfo data,
                                      PaymentinfoData.BannerImage bannerImage, int payCode, String pageUuId, String orderUuId, PaymentCouponTipsInfo paymentCouponTipsInfo,String paymentDetailDataJson) {
        // Extras are split between a Bundle and direct puts on the intent. "payment_info" is
        // always written, even for a null data argument, while the banner, order UUID, coupon tips
        // and detail JSON are skipped when null.
        Intent intent = new Intent(activity, PaymentSuccessActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("payment_info", data);
        if (null != bannerImage)
            bundle.putSerializable("extra_bundle_1", bannerImage);
        intent.putExtra("pay_code", payCode);
        intent.putExtra("extra_bundle_0", pageUuId);
        if (null != orderUuId)
            intent.putExtra("extra_bundle_2", orderUuId);
        if (null != paymentCouponTipsInfo)
            bundle.putParcelable("extra_bundle_3", paymentCouponTipsInfo);
        if (null != paymentDetailDataJson)
            intent.putExtra("extra_bundle_4", paymentDetailDataJson);

        // The bundle is merged after the direct puts. Its keys do not overlap with theirs, so
        // nothing is overwritten.
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    public static void toPayPalAty(Activity activity, String orderSn) {
        // First-attempt PayPal launch: is_try_again is false and no error message is sent.
        toPayPalAty(activity, orderSn, false, null);
    }

    public static void toPayPalAty(Activity activity, String orderSn, boolean continuePay, String payErrorMsg) {
        // Resolved through the "<package>.paypal.pay.aty" action. The retry flag is sent as
        // "is_try_again", and the error message only when non-null.
        Intent intent = new Intent(activity.getPackageName() + ".paypal.pay.aty");
        intent.putExtra("order_sn", orderSn);
        intent.putExtra("is_try_again", continuePay);
        if (payErrorMsg != null)
            intent.putExtra("extra_bundle_2", payErrorMsg);
        activity.startActivity(intent);
    }

    public static void toBrainTreePayAty(Activity activity, String orderSn, boolean continuePay, String payErrorMsg) {
        // Same extras as the PayPal launch, but through the "<package>.braintree.pay" action.
        Intent intent = new Intent(activity.getPackageName() + ".braintree.pay");
        intent.putExtra("order_sn", orderSn);
        intent.putExtra("is_try_again", continuePay);
        if (payErrorMsg != null)
            intent.putExtra("extra_bundle_2", payErrorMsg);

        activity.startActivity(intent);
    }

    public static void toIdealAty(Activity activity, String orderSn, boolean continuePay, String payErrorMsg) {
        // Builds the same action string and extras as toPayPalAty, so it starts whichever activity
        // declares that PayPal action.
        Intent intent = new Intent(activity.getPackageName() + ".paypal.pay.aty");
        intent.putExtra("order_sn", orderSn);
        intent.putExtra("is_try_again", continuePay);
        if (payErrorMsg != null)
            intent.putExtra("extra_bundle_2", payErrorMsg);
        activity.startActivity(intent);
    }

    public static void toOrderAty(Activity activity, String orderSn) {
        // Defaults fromPay to true, so callers using the short form are treated as coming from a
        // payment.
        toOrderAty(activity, orderSn, true);
    }

    public static void toOrderAty(Activity activity, String orderSn, boolean fromPay) {
        Intent intent = new Intent(activity.getPackageName() + ".order.aty");
        intent.putExtra("order_sn", orderSn);
        intent.putExtra("order_from_pay", fromPay);
        activity.startActivity(intent);
    }

    /**
     * Wraps the order fields into one OrderHelpParcelData sent as a single parcelable. The cancel
     * flag goes separately under "order_paid_noshipped_cancel_flag".
     */
    public static void toOrderHelpAty(Context context, String orderSn, String userName, String email, String phoneNumber,boolean unPay,boolean orderCancelFlag) {
        OrderHelpParcelData orderHelpParcelData = new OrderHelpParcelData();
        orderHelpParcelData.setmOrderSn(orderSn);
        orderHelpParcelData.setmUserName(userName);
        orderHelpParcelData.setmEmail(email);
        orderHelpParcelData.setmPhoneNumber(phoneNumber);
        // The unPay argument is stored through setNopaid, so it sits in the parcel rather than as
        // its own extra.
        orderHelpParcelData.setNopaid(unPay);
        Intent intent = new Intent(context.getPackageName() + ".order.cancel.aty");
        Bundle bundle = new Bundle();
        bundle.putParcelable("order_help_parcel_data", orderHelpParcelData);
        intent.putExtras(bundle);
        intent.putExtra("order_paid_noshipped_cancel_flag", orderCancelFlag);
        context.startActivity(intent);

    }

    /**
     * Variant that takes a prebuilt parcel plus an issue subject. The two indexes are forwarded as
     * given, with no range check.
     */
    public static void toOrderHelpAty(Context context, OrderHelpParcelData orderHelpParcelData, IssueBean orderHelpSubjectData,int firstIndex,int secondIndex,
                                      boolean orderCancelFlag) {
        Intent intent = new Intent(context.getPackageName() + ".order.cancel.aty");
        Bundle bundle = new Bundle();
        bundle.putParcelable("order_help_parcel_data", orderHelpParcelData);
        bundle.putSerializable("order_help_subject_data", orderHelpSubjectData);
        intent.putExtras(bundle);
        intent.putExtra("order_paid_noshipped_cancel_flag", orderCancelFlag);
        intent.putExtra("order_help_first_subject_index",firstIndex);
        intent.putExtra("order_help_second_subject_index",secondIndex);
        context.startActivity(intent);

    }

    /**
     * Order number, place time and shipment number are passed as plain strings through the
     * order-status action.
     */
    public static void toOrderStatusAty(Context context, String orderSn, String placeTime, String shipSn) {
        Intent intent = new Intent(context.getPackageName() + ".order.status.aty");
        intent.putExtra("order_sn", orderSn);
        intent.putExtra("order_place_time", placeTime);
        intent.putExtra("ship_sn", shipSn);
        context.startActivity(intent);
    }

    public static void toCouponAty(Context context) {
        Intent intent = new Intent(context.getPackageName() + ".coupon.aty");
        context.startActivity(intent);
    }

    /**
     * Opens the user's coupon list from a paid order. The paid order ids, whether it is opened
     * from a payment, and the screen that opened it go along as extras ("payment_ids",
     * "from_payment", "screen_id", "screen_name").
     */
    public static void toCouponActivity(Context context, ArrayList<Integer> paymentIds, boolean fromPayment, Screen screen) {
        Intent intent = new Intent(context, com.prirevik.fd.kotlin.module.mycoupons.KMyCouponActivity.class);
        intent.putIntegerArrayListExtra("payment_ids", paymentIds);
        intent.putExtra("from_payment", fromPayment);
        // A null screen sends neither key, so the coupon screen sees both as absent instead of
        // getting null values.
        if (screen != null) {
            intent.putExtra("screen_id", screen.getId());
            intent.putExtra("screen_name", screen.getName());
        }
        context.startActivity(intent);
    }

    public static void tosupportAty(Context context) {
        Intent intent = new Intent(context.getPackageName() + ".support.aty");
        context.startActivity(intent);
    }

    /**
     * The enter argument travels under "extra_bundle_0".
     */
    public static void toAccountSettingAty(Context context, String enter) {
        Intent intent = new Intent(context.getPackageName() + ".accountsettings.aty");
        intent.putExtra("extra_bundle_0", enter);
        context.startActivity(intent);
    }

    public static void toChangePassAty(Context context) {
        Intent intent = new Intent(context.getPackageName() + ".changepass.aty");
        context.startActivity(intent);
    }

    public static void toGoodsDetailGalleryAty(Context context, int pos, ArrayList<String> urls) {
        Intent intent = new Intent(context.getPackageName() + ".goodsdetailgallery.aty");
        // The ArrayList goes through the Serializable overload of putExtra. pos is forwarded
        // unchecked, with no bounds test against urls.
        intent.putExtra("urls", urls);
        intent.putExtra("pos", pos);
        context.startActivity(intent);
    }

    @Deprecated
    public static void toNewAty(Context context, Class<? extends Activity> activity) {
        toNewAty(context, activity, null);
    }

    @Deprecated
    public static void toNewAty(Context context, Class<? extends Activity> activity, Bundle extras) {
        // Flags are only needed for an Application context. setFlags replaces any flags already on
        // the intent, whereas toHomeActivity uses addFlags; a new intent holds none, so the result
        // is the same here.
        Intent intent = new Intent(context, activity);
        if (null != extras)
            intent.putExtras(extras);
        if (context instanceof Application)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Deprecated
    public static void toNewAtyForResult(Context context, Class<? extends Activity> activity, int requestCode, Bundle extras) {
        // A non-Activity context does nothing: no start and no exception, so the caller gets no
        // result and no error.
        Intent intent = new Intent(context, activity);

        if (null != extras)
            intent.putExtras(extras);
        if (context instanceof Activity)
            ((Activity) context).startActivityForResult(intent, requestCode);
    }


    /**
     * Delegates building the SMS intent to IntentUtils and starts it with the given context,
     * adding no flags of its own.
     */
    public static void share(Context context, String mobile, String content){
        Intent intent = IntentUtils.getSendSmsIntent(mobile, content, true);
        context.startActivity(intent);
    }
}
