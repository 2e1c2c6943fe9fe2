/*
 * Assigns analytics page identifiers to activities and fragments, stores them in each screen's own
 * Intent extras or argument Bundle, and reads them back when asked. One shared instance, obtained
 * through get(), holds two lookup tables keyed by the hash of a fully qualified class name, plus
 * mPrevious, the uri of the last tracked activity. The constructor fills both tables. When a
 * screen is created, trackScreenCreated resolves its uri from the screen itself, the table or its
 * class name, and writes it under "analytics_screen_uri", with the earlier mPrevious under
 * "analytics_screen_previous". getUri, getPrevious and getReferrer read those keys back, and the
 * fragment overloads fall back to the host activity.
 */
package com.prirevik.fd.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.manager.SupportRequestManagerFragment;
import com.prirevik.common.Singleton;
import com.prirevik.fd.base.BaseActivity;
import com.prirevik.fd.base.BaseFragment;
import com.prirevik.fd.base.ui.BaseUI;
import com.prirevik.fd.kotlin.module.account.AccountFragment;
import com.prirevik.fd.kotlin.module.buyershow.BuyerShowGalleryActivity;
import com.prirevik.fd.kotlin.module.buyershow.detail.BuyerShowDetailActivity;
import com.prirevik.fd.kotlin.module.buyershow.upload.BuyerShowUploadActivity;
import com.prirevik.fd.kotlin.module.cartwishlist.v2.CartFragment;
import com.prirevik.fd.kotlin.module.comment.CommentAty;
import com.prirevik.fd.kotlin.module.comment.CommentGalleryAty;
import com.prirevik.fd.kotlin.module.comment.v2.CommentOrderListActivity;
import com.prirevik.fd.kotlin.module.faqs.FAQAllActivity;
import com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsDetailActivityV5;
import com.prirevik.fd.kotlin.module.home.v4.HomeFragmentV1;
import com.prirevik.fd.kotlin.module.home.v4.HomeSortFragmentV2;
import com.prirevik.fd.kotlin.module.hot.GoodsFilterTabListAty;
import com.prirevik.fd.kotlin.module.inquiries.InquiriesAty;
import com.prirevik.fd.kotlin.module.inquiries.InquiriesCommentAty;
import com.prirevik.fd.kotlin.module.invitefriend.KInviteFriendAty;
import com.prirevik.fd.kotlin.module.invitefriend.KInviterRecordsActivity;
import com.prirevik.fd.kotlin.module.issuelist.IssueListActivity;
import com.prirevik.fd.kotlin.module.luckydraw.KLuckyDrawActivity;
import com.prirevik.fd.kotlin.module.mycoupons.KMyCouponActivity;
import com.prirevik.fd.kotlin.module.newin.NewInAty;
import com.prirevik.fd.kotlin.module.newzone.NewZoneActivity;
import com.prirevik.fd.kotlin.module.order.OrderListActivity;
import com.prirevik.fd.kotlin.module.order.cancel.OrderCancelActivity;
import com.prirevik.fd.kotlin.module.piecetogether.PieceTogetherActivity;
import com.prirevik.fd.kotlin.module.points.PointsRecordsActivity;
import com.prirevik.fd.kotlin.module.points.exchange.CouponExchangeActivity;
import com.prirevik.fd.kotlin.module.profile.ProfileAty;
import com.prirevik.fd.kotlin.module.search.SearchAty;
import com.prirevik.fd.kotlin.module.search.SearchTagsAty;
import com.prirevik.fd.kotlin.module.weeklyhotstyle.WeeklyHotPlistAty;
import com.prirevik.fd.module.address.v2.edit.AddressAddOrEditActivity;
import com.prirevik.fd.module.address.v2.list.AddressListActivity;
import com.prirevik.fd.module.cart.CartAty;
import com.prirevik.fd.module.cart.NativeCartFragment;
import com.prirevik.fd.module.category.v4.CategoryFragmentV4;
import com.prirevik.fd.module.checkout.v2.CheckoutActivity;
import com.prirevik.fd.module.comment.CommentsAty;
import com.prirevik.fd.module.favorite.FavAty;
import com.prirevik.fd.module.favorite.FavoriteActivity;
import com.prirevik.fd.module.feedback.FeedbackActivity;
import com.prirevik.fd.module.goods.ClearanceGoodsActivity;
import com.prirevik.fd.module.login.Login2Activity;
import com.prirevik.fd.module.login.RegisterFragment;
import com.prirevik.fd.module.login.SignFragment;
import com.prirevik.fd.module.main.MainActivity;
import com.prirevik.fd.module.main.SplashActivity;
import com.prirevik.fd.module.order.orderdetail.OrderAty;
import com.prirevik.fd.module.order.orderdetail.OrderDetailActivity;
import com.prirevik.fd.module.payment.cod.CodVerificationActivity;
import com.prirevik.fd.module.payment.common.PayConfirmFailAty;
import com.prirevik.fd.module.payment.common.PayConfirmSuccessAty;
import com.prirevik.fd.module.payment.common.success.PaymentSuccessActivity;
import com.prirevik.fd.module.payment.credit.v2.CreditPayActivity;
import com.prirevik.fd.module.payment.mercadopago.MercadoPagoPayActivity;
import com.prirevik.fd.module.payment.paypal.PayPalAty;
import com.prirevik.fd.module.products.CommonProductsActivity;
import com.prirevik.fd.module.rewards.MyRewardsActivity;
import com.prirevik.fd.module.rewards.guess.GuessPriceActivity;
import com.prirevik.fd.module.toppick.TopPickActivity;
import com.prirevik.fd.module.usercenter.coupon.CouponAty;
import com.prirevik.fd.module.usercenter.settings.AccountSettingsActivity;
import com.prirevik.fd.module.web.FDWebViewActivity;
import com.prirevik.fd.module.web.WebActivity;

public class ScreenManager {
    /**
     * create() supplies the instance that get() hands out; because the constructor is private,
     * this is the only way to obtain a ScreenManager.
     */
    private static Singleton<ScreenManager> sInstance = new Singleton<ScreenManager>() {
        @Override
        protected ScreenManager create() {
            return new ScreenManager();
        }
    };

    /**
     * Holds the uri of the most recently tracked non-excluded activity, and stays null until the
     * first one. Only the activity branch of trackScreenCreated updates it, so it follows the
     * order in which activities are created.
     */
    private String mPrevious;
    /**
     * Keyed by String.hashCode of the fully qualified class name, so two classes whose names share
     * a hash would share one entry.
     */
    private SparseArray<String> mScreenName = new SparseArray<>();
    /**
     * Uses the same key scheme as mScreenName. pageCode, getUri and uri(Fragment) consult it, and
     * uri(Activity) does so only for activities that are neither BaseUI nor BaseActivity.
     */
    private SparseArray<String> mPageCodes = new SparseArray<>();

    /**
     * Both tables are filled here, before get() can return the instance; no other method writes to
     * them.
     */
    private ScreenManager() {
        initScreenName();
        initPageCode();
    }

    public void init() {
    }

    public static ScreenManager get() {
        return sInstance.get();
    }

    /**
     * Either argument may be null; passing only an activity tracks just the activity, because a
     * null fragment fails every type check in isExcludeFragment. Glide attaches its own headless
     * lifecycle fragment, which is skipped so that it never receives page extras.
     */
    private void trackScreenCreated(Activity activity, Fragment fragment) {

        // 排除 glide 的 SupportRequestManagerFragment
        if (fragment instanceof SupportRequestManagerFragment)
            return;

        // With neither screen present there is nothing to write to.
        if (activity == null && fragment == null)
            return;

        // Excluded activities get no extras and do not advance mPrevious. If A is tracked
        // (mPrevious "a"), then MainActivity is created and skipped, then B is tracked, B still
        // gets previous "a".
        if (activity!= null && !isExcludeActivity(activity)) {
            String activityUri = uri(activity);
            setUri(activity, activityUri);
            // The previous value is written before mPrevious is overwritten. If mPrevious is "x"
            // and the new activity's uri is "y", the activity stores previous "x" and mPrevious
            // becomes "y"; reversing these two lines would make every activity its own previous.
            setPrevious(activity, mPrevious);
            mPrevious = activityUri;
        }

        // isExcludeFragment returns true for every fragment outside its six listed types, so after
        // negation only HomeFragmentV1, CategoryFragmentV4, NativeCartFragment, AccountFragment,
        // SignFragment and RegisterFragment reach this branch.
        boolean shouldTrackFragment = !isExcludeFragment(activity, fragment);
        if (shouldTrackFragment) {
            // This branch never updates mPrevious, so fragments record a previous page but never
            // become one. A null activity makes setPrevious a no-op, because the instanceof checks
            // fail.
            setPrevious(activity, mPrevious);
            setPrevious(fragment, mPrevious);
            setUri(fragment, uri(fragment));
        }
    }

    /**
     * An unregistered class gets null, the SparseArray default, not "". Only a null argument
     * yields "", so callers must handle both.
     */
    public String pageCode(Object obj) {
        if (obj == null)
            return "";

        return mPageCodes.get(obj.getClass().getName().hashCode());
    }

    /**
     * 返回入目的屏幕页面
     */
    public String getUri(Object obj) {
        // Resolution order is the stored extra, then the page-code table, then the lowercased
        // simple class name. Unlike uri(Activity), the table is consulted for every class.
        // OrderCancelActivity without the extra yields "orderCancel", and the unregistered
        // MainActivity yields "mainactivity". obj must be non-null, because getClass is called on
        // it.
        String uri = getArguments(obj, "analytics_screen_uri");
        if (TextUtils.isEmpty(uri))
            uri = mPageCodes.get(obj.getClass().getName().hashCode());
        if (TextUtils.isEmpty(uri))
            uri = obj.getClass().getSimpleName().toLowerCase();

        return uri;
    }

    /**
     * Writes only into a container that already exists. A fragment without an arguments Bundle, or
     * an activity with a null Intent, gets nothing, and a later getUri then falls back to the
     * table or the class name.
     */
    private void setUri(Object obj, String uri) {
        if (obj instanceof Activity) {
            Activity activity = (Activity) obj;
            Intent intent = activity.getIntent();
            if (intent != null)
                intent.putExtra("analytics_screen_uri", uri);
        } else if (obj instanceof Fragment) {
            Fragment fragment = (Fragment) obj;
            Bundle bundle = fragment.getArguments();
            if (bundle != null)
                bundle.putString("analytics_screen_uri", uri);
        }
    }

    /**
     * Mirrors setUri. A null previous, as when the first activity is tracked, is stored as null,
     * and getArguments later turns it into "".
     */
    private void setPrevious(Object obj, String previous) {
        if (obj instanceof Activity) {
            Activity activity = (Activity) obj;
            Intent intent = activity.getIntent();
            if (intent != null)
                intent.putExtra("analytics_screen_previous", previous);
        } else if (obj instanceof Fragment) {
            Fragment fragment = (Fragment) obj;
            Bundle bundle = fragment.getArguments();
            if (bundle != null)
                bundle.putString("analytics_screen_previous", previous);
        }
    }

    /**
     * 返回来源页面
     */
    public String getPrevious(Context context) {
        // Only an Activity carries extras here. An application or service Context reaches neither
        // branch of getArguments and yields "".
        return getArguments(context, "analytics_screen_previous");
    }

    public String getPrevious(Fragment fragment) {
        // The fragment's own arguments come first. A fragment without the key inherits the value
        // written on its host activity.
        String previous = getArguments(fragment, "analytics_screen_previous");
        if (TextUtils.isEmpty(previous)) {
            // getActivity() is null for a detached fragment; getArguments then yields "" instead
            // of failing.
            previous = getArguments(fragment.getActivity(), "analytics_screen_previous");
        }
        return previous;
    }

    /**
     * 返回归因页面
     */
    public String getReferrer(Context context) {
        // This class only reads the referrer key, through the same Activity-only lookup as
        // getPrevious(Context).
        return getArguments(context, "analytics_screen_referrer");
    }

    public String getReferrer(Fragment fragment) {
        // Same fallback as getPrevious(Fragment): the fragment's arguments first, then the host
        // activity, with "" when neither has the key.
        String referrer = getArguments(fragment, "analytics_screen_referrer");
        if (TextUtils.isEmpty(referrer)) {
            referrer = getArguments(fragment.getActivity(), "analytics_screen_referrer");
        }
        return referrer;
    }

    /**
     * Activity 页面排除的
     */
    private boolean isExcludeActivity(Activity activity) {
        // For these four activity types trackScreenCreated writes neither extra, and mPrevious
        // keeps its earlier value.
        return activity instanceof MainActivity
                || activity instanceof MyRewardsActivity
                || activity instanceof Login2Activity
                || activity instanceof CartAty;
    }

    /**
     * Returns true for every fragment except the six types below, and the caller negates the
     * result. The activity argument plays no part in the decision.
     */
    private boolean isExcludeFragment(Activity activity, Fragment fragment) {
        boolean isHomeV3 = fragment instanceof HomeFragmentV1;
        boolean isHomeSort = fragment instanceof CategoryFragmentV4;
        boolean isCart = fragment instanceof NativeCartFragment;
        boolean isAccount = fragment instanceof AccountFragment;
        boolean isLogin = fragment instanceof SignFragment;
        boolean isRegister = fragment instanceof RegisterFragment;

        // SignFragment sets isLogin, so the method returns false and trackScreenCreated records
        // the fragment; any other fragment returns true and is skipped.
        return !isHomeV3 && !isHomeSort && !isCart && !isAccount && !isLogin && !isRegister;
    }

    /**
     * Holds display names under the same class-name-hash keys as mPageCodes.
     */
    private void initScreenName() {
        mScreenName.put(SignFragment.class.getName().hashCode(), "SignInPage");
        mScreenName.put(RegisterFragment.class.getName().hashCode(), "RegisterPage");

        mScreenName.put(CategoryFragmentV4.class.getName().hashCode(), "CategoryPage");

        mScreenName.put(SearchTagsAty.class.getName().hashCode(), "search");
        mScreenName.put(SearchAty.class.getName().hashCode(), "searchResult");

        // 列表与商品
        mScreenName.put(GoodsFilterTabListAty.class.getName().hashCode(), "NewArrivalsPage");
        mScreenName.put(NewInAty.class.getName().hashCode(), "NewArrivalsPage_New");
        mScreenName.put(WeeklyHotPlistAty.class.getName().hashCode(), "WeeklyhotPage_Horizontal / Vertical（旧）");
        // Same key as the previous line: SparseArray.put replaces the entry, so WeeklyHotPlistAty
        // ends up with the discount name.
        mScreenName.put(WeeklyHotPlistAty.class.getName().hashCode(), "DiscountPage_Horizontal / Vertical（旧）");

        // 购物车
        mScreenName.put(NativeCartFragment.class.getName().hashCode(), "cart_full");
        mScreenName.put(CartFragment.class.getName().hashCode(), "cart");

        // Comments
        mScreenName.put(CommentsAty.class.getName().hashCode(), "detail_reviews");
        // Several comment screens share one name, so the name alone cannot tell which class
        // produced it.
        mScreenName.put(CommentAty.class.getName().hashCode(), "detail_reviews");
        mScreenName.put(CommentGalleryAty.class.getName().hashCode(), "detail_reviews");

        // Checkout 与 支付
        mScreenName.put(CheckoutActivity.class.getName().hashCode(), "CheckoutPage");
        mScreenName.put(AddressListActivity.class.getName().hashCode(), "Checkout_address_list");
        mScreenName.put(AddressAddOrEditActivity.class.getName().hashCode(), "Checkout_address_edit");
        mScreenName.put(CreditPayActivity.class.getName().hashCode(), "CardPayPage");
        mScreenName.put(CodVerificationActivity.class.getName().hashCode(), "CODPage");
        mScreenName.put(PayPalAty.class.getName().hashCode(), "pay_paypal");
        mScreenName.put(MercadoPagoPayActivity.class.getName().hashCode(), "pay_mp");
        mScreenName.put(PayConfirmSuccessAty.class.getName().hashCode(), "PaySuccessPage");
        mScreenName.put(PaymentSuccessActivity.class.getName().hashCode(), "PaySuccessPage");
        mScreenName.put(PayConfirmFailAty.class.getName().hashCode(), "PayFailurePage");

        // 我的
        mScreenName.put(AccountFragment.class.getName().hashCode(), "AccountPage");
        mScreenName.put(OrderListActivity.class.getName().hashCode(), "OrderListPage");
        mScreenName.put(OrderAty.class.getName().hashCode(), "OrderDetailPage");
        mScreenName.put(ProfileAty.class.getName().hashCode(), "MyProfilePage");
        mScreenName.put(FavAty.class.getName().hashCode(), "MyFavoritesPage");
        mScreenName.put(FavoriteActivity.class.getName().hashCode(), "MyFavoritesPage");
        mScreenName.put(CouponAty.class.getName().hashCode(), "MyCouponPage");
        mScreenName.put(PointsRecordsActivity.class.getName().hashCode(), "Points Records");

        mScreenName.put(KLuckyDrawActivity.class.getName().hashCode(), "BigWheelPage");
        mScreenName.put(KInviteFriendAty.class.getName().hashCode(), "Invite Friend");
        mScreenName.put(KInviterRecordsActivity.class.getName().hashCode(), "Invite Records");
        mScreenName.put(FAQAllActivity.class.getName().hashCode(), "FAQPage");
        mScreenName.put(IssueListActivity.class.getName().hashCode(), "online_form");
        mScreenName.put(InquiriesAty.class.getName().hashCode(), "my_inquiries");

        mScreenName.put(BuyerShowUploadActivity.class.getName().hashCode(), "my_styles_upload");
        mScreenName.put(PieceTogetherActivity.class.getName().hashCode(), "MakeupOrderPage");

        // BuyerShow
        mScreenName.put(BuyerShowGalleryActivity.class.getName().hashCode(), "list_styles");
        mScreenName.put(BuyerShowDetailActivity.class.getName().hashCode(), "styles_detail");

        // 其它 h5
        mScreenName.put(WebActivity.class.getName().hashCode(), "other_h5");
    }

    /**
     * Page codes returned by pageCode and getUri, and used by uri(Fragment) and, for some
     * activities, uri(Activity). Any class absent here falls back to its lowercased simple name.
     */
    private void initPageCode() {
        // Login & signIn
        mPageCodes.put(SignFragment.class.getName().hashCode(), "sign_in");
        mPageCodes.put(RegisterFragment.class.getName().hashCode(), "register");
        // Login2Activity is excluded in trackScreenCreated, so this code is reached only through
        // pageCode, getUri or a direct uri(Activity) call.
        mPageCodes.put(Login2Activity.class.getName().hashCode(), "login");

        // Home 与 分类
        mPageCodes.put(HomeFragmentV1.class.getName().hashCode(), "homepage");
        mPageCodes.put(HomeSortFragmentV2.class.getName().hashCode(), "homepage");
        mPageCodes.put(CategoryFragmentV4.class.getName().hashCode(), "categrory");

        mPageCodes.put(SearchTagsAty.class.getName().hashCode(), "search");
        mPageCodes.put(SearchAty.class.getName().hashCode(), "searchResult");

        // 列表与商品
        mPageCodes.put(GoodsFilterTabListAty.class.getName().hashCode(), "new_arrivals_v1");
        mPageCodes.put(NewInAty.class.getName().hashCode(), "new_arrivals_v2");
        mPageCodes.put(WeeklyHotPlistAty.class.getName().hashCode(), "product_list_weekly_hot");
        // This replaces the entry on the line above, so WeeklyHotPlistAty resolves to
        // "product_list_discount".
        mPageCodes.put(WeeklyHotPlistAty.class.getName().hashCode(), "product_list_discount");

        // 购物车
        mPageCodes.put(NativeCartFragment.class.getName().hashCode(), "cart_full");
        mPageCodes.put(CartFragment.class.getName().hashCode(), "cart");

        // Comments
        mPageCodes.put(CommentsAty.class.getName().hashCode(), "detail_reviews");
        mPageCodes.put(CommentAty.class.getName().hashCode(), "detail_reviews");
        mPageCodes.put(CommentOrderListActivity.class.getName().hashCode(), "review");
        // Three comment classes share "detail_reviews", and CommentOrderListActivity alone gets
        // "review".
        mPageCodes.put(CommentGalleryAty.class.getName().hashCode(), "detail_reviews");

        // Checkout 与 支付
        mPageCodes.put(CheckoutActivity.class.getName().hashCode(), "checkout"); // CheckoutPage
        mPageCodes.put(AddressListActivity.class.getName().hashCode(), "checkout_address_list");
        mPageCodes.put(AddressAddOrEditActivity.class.getName().hashCode(), "checkout_address_edit");
        mPageCodes.put(CreditPayActivity.class.getName().hashCode(), "pay_card");
        mPageCodes.put(CodVerificationActivity.class.getName().hashCode(), "pay_cod");
        mPageCodes.put(PayPalAty.class.getName().hashCode(), "pay_paypal");
        mPageCodes.put(MercadoPagoPayActivity.class.getName().hashCode(), "pay_mp");
        mPageCodes.put(PayConfirmSuccessAty.class.getName().hashCode(), "pay_success");
        mPageCodes.put(PaymentSuccessActivity.class.getName().hashCode(), "pay_success");
        mPageCodes.put(PayConfirmFailAty.class.getName().hashCode(), "pay_failure");

        // 我的
        mPageCodes.put(AccountFragment.class.getName().hashCode(), "account");
        mPageCodes.put(OrderListActivity.class.getName().hashCode(), "order_list");
        mPageCodes.put(OrderAty.class.getName().hashCode(), "order_detail");
        mPageCodes.put(ProfileAty.class.getName().hashCode(), "my_profile");
        mPageCodes.put(FavAty.class.getName().hashCode(), "my_favorite");
        mPageCodes.put(FavoriteActivity.class.getName().hashCode(), "my_favorite");
        mPageCodes.put(CouponAty.class.getName().hashCode(), "my_coupon");
        mPageCodes.put(PointsRecordsActivity.class.getName().hashCode(), "points_records");
        // The key is InquiriesCommentAty, which is distinct from InquiriesAty registered below.
        mPageCodes.put(InquiriesCommentAty.class.getName().hashCode(), "limit_sale");

        mPageCodes.put(KLuckyDrawActivity.class.getName().hashCode(), "big_wheel");
        mPageCodes.put(KInviteFriendAty.class.getName().hashCode(), "invite_friend");
        mPageCodes.put(KInviterRecordsActivity.class.getName().hashCode(), "invite_records");
        mPageCodes.put(FAQAllActivity.class.getName().hashCode(), "faq_pages");

        mPageCodes.put(IssueListActivity.class.getName().hashCode(), "online_form");
        mPageCodes.put(InquiriesAty.class.getName().hashCode(), "my_inquiries");


        mPageCodes.put(BuyerShowUploadActivity.class.getName().hashCode(), "my_styles_upload");
        mPageCodes.put(PieceTogetherActivity.class.getName().hashCode(), "list_makeup_order");
        // BuyerShow
        mPageCodes.put(BuyerShowGalleryActivity.class.getName().hashCode(), "list_styles");
        mPageCodes.put(BuyerShowDetailActivity.class.getName().hashCode(), "styles_detail");
        // 其它 h5
        mPageCodes.put(WebActivity.class.getName().hashCode(), "other_h5");


        mPageCodes.put(SplashActivity.class.getName().hashCode(), "splash");
        mPageCodes.put(AccountSettingsActivity.class.getName().hashCode(), "account_setting");
        mPageCodes.put(FDWebViewActivity.class.getName().hashCode(), "activitylistweb");
        // MyRewardsActivity is also excluded from tracking, so, as with Login2Activity, this code
        // surfaces only through pageCode, getUri or a direct uri(Activity) call.
        mPageCodes.put(MyRewardsActivity.class.getName().hashCode(), "myrewards");
        mPageCodes.put(CouponExchangeActivity.class.getName().hashCode(), "pointsexchange");
        mPageCodes.put(ClearanceGoodsActivity.class.getName().hashCode(), "buywithpoints");
        mPageCodes.put(GuessPriceActivity.class.getName().hashCode(), "guessprice");
        mPageCodes.put(FeedbackActivity.class.getName().hashCode(), "feedback");

        mPageCodes.put(NewZoneActivity.class.getName().hashCode(), "userZone");
        mPageCodes.put(KMyCouponActivity.class.getName().hashCode(), "couponList");
        mPageCodes.put(OrderCancelActivity.class.getName().hashCode(), "orderCancel");
        mPageCodes.put(OrderDetailActivity.class.getName().hashCode(), "orderDetail");
        mPageCodes.put(CommonProductsActivity.class.getName().hashCode(), "list");
        mPageCodes.put(GoodsDetailActivityV5.class.getName().hashCode(), "product");
        mPageCodes.put(TopPickActivity.class.getName().hashCode(), "topPick");
    }

    /**
     * Never returns null. A null object, a type other than Activity or Fragment, a missing Bundle,
     * a missing key and a non-String value all give "".
     */
    private String getArguments(Object object, String argName) {
        Bundle arguments = null;
        if (object instanceof Activity) {
            Intent intent = ((Activity) object).getIntent();
            if (intent != null) {
                // getExtras() is null when the Intent carries no extras, which leads to the ""
                // return below.
                arguments = intent.getExtras();
            }
        } else if (object instanceof Fragment) {
            arguments = ((Fragment) object).getArguments();
        }

        if (arguments == null) {
            return "";
        }

        // getString returns null both for a missing key and for a value stored under another type.
        String argValue = arguments.getString(argName);
        if (argValue == null) {
            argValue = "";
        }

        return argValue;
    }

    /**
     * BaseUI is checked first, so an activity that is both BaseUI and BaseActivity uses its own
     * uri(). A null or empty result from any branch falls back to the lowercased simple class
     * name.
     */
    private String uri(Activity activity) {
        if (activity == null)
            return "";

        String uri = null;
        if (activity instanceof BaseUI) {
            // uri() may return null or empty; the fallback below covers both.
            uri = ((BaseUI) activity).uri();
        } else if (!(activity instanceof BaseActivity)) {
            uri = mPageCodes.get(activity.getClass().getName().hashCode());
        }

        if (TextUtils.isEmpty(uri)) {
            uri = activity.getClass().getSimpleName().toLowerCase();
        }

        return uri;
    }

    /**
     * The first BaseFragment here is com.prirevik.fd.base.BaseFragment, which always uses the
     * class name. The com.prirevik.fd.base.ui one supplies a page code, and that code may be
     * empty, which also falls back to the class name.
     */
    private String uri(Fragment fragment) {
        if (fragment == null) {
            return "";
        }

        String uri = null;
        if (fragment instanceof BaseFragment) {
            // 这类页面直接使用类名
        } else if (fragment instanceof com.prirevik.fd.base.ui.BaseFragment) {
            uri = ((com.prirevik.fd.base.ui.BaseFragment) fragment).getPageCode();
        } else {
            // Fragments outside both base types use the table: a registered class gets its code,
            // and an unregistered one gets its lowercased simple name below.
            uri = mPageCodes.get(fragment.getClass().getName().hashCode());
        }

        if (TextUtils.isEmpty(uri)) {
            uri = fragment.getClass().getSimpleName().toLowerCase();
        }

        return uri;
    }
}
