/*
 * Shows the detail screen for one order and lets the user act on it: pay, reorder goods, comment,
 * copy the order number, open tracking or help, and update the contact email. The order number
 * comes from the "order_sn" intent extra, and the presenter is asked to load that order. The
 * result arrives in onRefreshOrderInfo, which fills the observable fields of the inner
 * ModuleAdapter that the layout binds to, works out reward points, picks which payment tips to
 * show and builds the goods list. Click handlers read the state that method leaves behind
 * (mOrderDetailBean, mPayType, isNopaid, mTicketUrl), and several events reload the same order.
 * Dialogs turn mApplyScreenAdapter off while they are visible and turn it back on when dismissed.
 */
package com.prirevik.fd.module.order.orderdetail;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.common.util.L;
import com.prirevik.fd.R;
import com.prirevik.fd.api.ApiTransformer;
import com.prirevik.fd.base.BaseActivity;
import com.prirevik.fd.base.net.KApi;
import com.prirevik.fd.base.net.MyObserver;
import com.prirevik.fd.base.vm.BaseDialogVM;
import com.prirevik.fd.bean.AppCommon;
import com.prirevik.fd.bean.BaseResponse;
import com.prirevik.fd.bean.CommonClick;
import com.prirevik.fd.bean.CommonImpressionItem;
import com.prirevik.fd.bean.GoodsClick;
import com.prirevik.fd.bean.GoodsImpressionItem;
import com.prirevik.fd.bean.GoodsImpressionItemProduct;
import com.prirevik.fd.bean.OrderGoods;
import com.prirevik.fd.bean.ReorderResult;
import com.prirevik.fd.bean.SwithInfoBean;
import com.prirevik.fd.bean.model.EventType;
import com.prirevik.fd.bean.model.MessageEvent;
import com.prirevik.fd.bean.model.OrderDetailBean;
import com.prirevik.fd.bean.model.OrderGoodsInfo;
import com.prirevik.fd.bean.parceldata.OrderHelpParcelData;
import com.prirevik.fd.bean.type.PayType;
import com.prirevik.fd.databinding.AcitvityOrderLayoutBinding;
import com.prirevik.fd.extensions.StringExtensionsKt;
import com.prirevik.fd.kotlin.module.order.OrderHelper;
import com.prirevik.fd.manager.CurrencyManager;
import com.prirevik.fd.manager.LanguageManager;
import com.prirevik.fd.quickrecycler.quickadapter.QuickAdapter;
import com.prirevik.fd.utils.ActivityUtil;
import com.prirevik.fd.utils.BindingAdpUtils;
import com.prirevik.fd.utils.CommonUtil;
import com.prirevik.fd.utils.DialogFactory;
import com.prirevik.fd.utils.KActivityUtils;
import com.prirevik.fd.utils.PictureUtil;
import com.prirevik.fd.utils.TrackerUtils;
import com.prirevik.fd.widget.FDDialogFragment;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.FDURLSpan;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class OrderAty extends BaseActivity implements OrderContract.View  {
    /**
     * Prefix for every log line written by this screen.
     */
    private final String TAG = "OrderAty::";
    private final int DELIVERID_ORDER_STATUS_ID = 1;
    private final int UNPAIED_ORDER_STATUS_ID = 1;
    /**
     * Created in setContentView; initView, onRefreshOrderInfo and the ModuleAdapter all reach
     * views through it.
     */
    AcitvityOrderLayoutBinding mDataBinding;
    /**
     * Bound to the layout as its "module" variable; setting its observables is how
     * onRefreshOrderInfo updates most of the screen.
     */
    ModuleAdapter mModuleAdapter;
    /**
     * Order time from the loaded detail; doOrderStatusJump passes it on, and it is still null if
     * the detail has not arrived.
     */
    String orderPlaceTime;

    /**
     * Derived from the order's payment_id on each load and null before the first one; it decides
     * what the ticket button opens and which payment tips appear.
     */
    PayType mPayType;

    /**
     * Created in setContentView; onInit attaches the view to it before the first load request.
     */
    OrderContract.Presenter mOrderPresenter;

    /**
     * Parent of the goods list; single taps on the list are replayed onto it so it can react as if
     * it had been tapped.
     */
    RelativeLayout mGoodsParentLayout;
    RecyclerView mRecyclerView;
    /**
     * Created lazily by the first initGoodsAdapter call and reused on later reloads.
     */
    QuickAdapter mGoodsAdapter;
    /**
     * Read once from the intent in initView; every reload, pay, reorder and navigation call uses
     * this value.
     */
    String mOrderSn;
    /**
     * Consignee, email and phone are copied from the shipping address on every load.
     */
    String mUserName;
    String mEmail;
    String mTel;
    private OrderHelper mOrderHelper;
    /**
     * Returned by applyScreenAdapter; switched off while a dialog is up and restored by the
     * dialog's dismiss listener or by OrderHelper callbacks.
     */
    private boolean mApplyScreenAdapter = true;
    /**
     * Holds the notification notice dialog built by showNoticeDialog.
     */
    private FDDialogFragment dialogFragment;

    /**
     * True when the loaded order has status id 1; drives the Japan, OXXO, Boleto and wire transfer
     * tips.
     */
    private boolean isNopaid;

    /**
     * Both the back key and the search bar menu button close the screen through this method.
     */
    private void doCancel(){
        finish();
    }

    /**
     * Latest loaded detail, null until onRefreshOrderInfo first runs; the goods rows read its
     * status and currency code while binding.
     */
    private OrderDetailBean mOrderDetailBean;
    /**
     * Reloads the detail for the mOrderSn already held; the extras of the new intent are not read
     * here.
     */
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mOrderPresenter.getOrderDetailInfo(mOrderSn);
    }

    /**
     * Back closes the screen through doCancel without calling the superclass handler.
     */
    @Override
    public void onBackPressed() {
        doCancel();
    }

    /**
     * Sets the bar title, makes the menu button close the screen and adds a help icon on the
     * right.
     */
    @Override
    public void initUiSearchBar() {
        L.v(TAG+" "+" initUiSearchBar");
        mUiSearchBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                L.v(TAG+" "+" initUiSearchBar finish onclick");
                doCancel();
            }
        });
        mUiSearchBar.setTitle(getString(R.string.app_acc_order_title));

        // Help opens the online form page in the in-app web screen, using the https form of the
        // relative path and the localized form title.
        mUiSearchBar.setRightImageResourceId(R.drawable.help, true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderHelpParcelData orderHelpParcelData = new OrderHelpParcelData();
                orderHelpParcelData.setmOrderSn(mOrderSn);
                orderHelpParcelData.setmUserName(mUserName);
                orderHelpParcelData.setmEmail(mEmail);
                orderHelpParcelData.setmPhoneNumber(mTel);
                orderHelpParcelData.setNopaid(isNopaid);

                ActivityUtil.toNewWebActivity(OrderAty.this, CommonUtil.getUrlForHttps("/about/email.php"), CommonUtil.getText(R.string.app_acc_online_form), "");
            }
        });

    }

    /**
     * The layout is inflated through DataBindingUtil in setContentView, not from this id.
     */
    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public boolean applyScreenAdapter() {
        return mApplyScreenAdapter;
    }

    /**
     * Page name used as both the current page and the uri in every AppCommon tracking object built
     * here.
     */
    @Override
    protected String uri(){
        return "orderDetail";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The passed view is ignored: the data-binding layout is inflated instead, the ModuleAdapter
     * is bound to it, and its root is handed to the superclass.
     */
    @Override
    public void setContentView(View view) {
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.acitvity_order_layout);
        mModuleAdapter = new ModuleAdapter();
        mDataBinding.setModule(mModuleAdapter);

        super.setContentView(mDataBinding.getRoot());
        // Created here so that onInit, which calls takeView and the first load, finds it in place.
        mOrderPresenter = new OrderPresenter();
    }

    @Override
    protected void initView() {
        // Looks up the goods views, reads the intent extras, sets the fixed labels and wires the
        // ticket button.
        super.initView();
        mGoodsParentLayout = findViewById(R.id.order_recycler_goods_parent);
        mRecyclerView = findViewById(R.id.order_goods_recyclerview);

        Intent intent = getIntent();
        // Defaults to false when the screen was not opened with this extra.
        isFromPay = intent.getBooleanExtra("order_from_pay", false);
        // Labels are shown with a trailing " :", for example "Order number :".
        mDataBinding.tvOrderNumber.setText(String.format("%s :", getString(R.string.app_payment_order_number)));
        mDataBinding.tvOrderDate.setText(String.format("%s :", getString(R.string.app_acc_orderdetail_date)));
        mDataBinding.tvOrderStatus.setText(String.format("%s :", getString(R.string.app_acc_orderdetail_status)));

        mOrderSn = intent.getStringExtra("order_sn");
        L.v(TAG+" " +"mOrderSn: "+mOrderSn);

        // Forwards raw touches on the goods list to its parent and returns false so the list still
        // handles them; once initGoodsAdapter runs, its own listener replaces this one, because a
        // view keeps only one touch listener.
        mDataBinding.orderGoodsRecyclerview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mDataBinding.orderRecyclerGoodsParent.onTouchEvent(event);
                return false;
            }
        });
        mOrderHelper = new OrderHelper(this);
        // Wire transfer orders open the wire confirmation screen; others open mTicketUrl in the
        // web screen when it is non-empty, and nothing happens before the detail has loaded.
        mDataBinding.tvSpecialPaymentTicket.setOnClickListener(v -> {
            if (mPayType == PayType.WIRE_TRANSFER) {
                KActivityUtils.INSTANCE.toWireTransferConfirmationActivity(this,mOrderSn);
            }else if(!TextUtils.isEmpty(mTicketUrl)){
                ActivityUtil.toNewWebActivity(OrderAty.this, mTicketUrl, CommonUtil.getText(R.string.app_confirmation_title), null);
            }
        });

    }

    /**
     * takeView must come before the request so the presenter has a view to deliver the result or
     * error to.
     */
    @Override
    protected void onInit() {
        mOrderPresenter.takeView(this);
        mOrderPresenter.getOrderDetailInfo(mOrderSn);
        L.v(TAG+" "+"onInit getOrderDetailInfo mOrder:"+mOrderSn);
    }

    /**
     * Goods of the loaded order, null until the first onRefreshOrderInfo; doOrderGoodsClick checks
     * for null before using it.
     */
    List<OrderGoodsInfo> mOrderGoodsInfoList;
    /**
     * Sends a goods impression on every call, then creates the adapter, layout manager and tap
     * forwarding on the first call and only swaps in the new list afterwards.
     */
    private void initGoodsAdapter() {
        List<OrderGoodsInfo> orderGoodsInfoList = mOrderGoodsInfoList;
        trackGoodsImpression(orderGoodsInfoList);
        if (mGoodsAdapter == null) {
            // Each row binds one OrderGoodsInfo into checkout_goods_recycleritem_layout.
            mGoodsAdapter = new QuickAdapter<OrderGoodsInfo>(orderGoodsInfoList) {

                @Override
                public int getItemCount() {
                    return orderGoodsInfoList.size();
                }

                @Override
                public int getLayoutId(int viewType) {
                    return R.layout.checkout_goods_recycleritem_layout;
                }

                @Override
                public void convert(VH vh, OrderGoodsInfo product, int position) {
                    if (product == null) {
                        return;
                    }
                    // Runs on every bind, so a row scrolled back into view is reported again.
                    trackItemButtonImpression(product);
                    ImageView pictureIV = vh.getView(R.id.goods_img);
                    TextView productName = vh.getView(R.id.goods_name);
                    TextView color = vh.getView(R.id.goods_color_and_size);
                    TextView price = vh.getView(R.id.goods_shop_price);
                    TextView marketPrice = vh.getView(R.id.goods_market_price);
                    TextView freeGiftTips = vh.getView(R.id.goods_free_gift_tips);
                    FDFontTextView btnReorder = vh.getView(R.id.btn_item_reorder);
                    FDFontTextView commentBtn = vh.getView(R.id.comment_btn);

                    TextView goodsCount = vh.getView(R.id.goods_count);

                    btnReorder.setVisibility(product.isCanReorder() ? View.VISIBLE : View.GONE);
                    // The comment button only exists for orders with status id 6: comment_type "2"
                    // hides it, "1" shows it as upload images, and any other value, including
                    // null, shows the comment entry.
                    if(mOrderDetailBean.getOrder_status_id()==6){
                        if("2".equals(product.getComment_type())){
                            commentBtn.setVisibility(View.GONE);
                        }else if("1".equals(product.getComment_type())){
                            commentBtn.setVisibility(View.VISIBLE);
                            commentBtn.setText(CommonUtil.getText(R.string.app_order_upload_image));
                        }else{
                            commentBtn.setVisibility(View.VISIBLE);
                            commentBtn.setText(CommonUtil.getText(R.string.app_comment_entrance));
                        }
                    }else{
                        commentBtn.setVisibility(View.GONE);
                    }

                    // Passes -1 as the status, so requestReorderGoods reports this click as
                    // "received".
                    btnReorder.setOnClickListener(view -> {
                        mModuleAdapter.requestReorderGoods(String.valueOf(product.getRec_id()),-1);
                    });

                    commentBtn.setOnClickListener(v -> {
                        // comment_type "1" opens the comment screen in mode 1 (upload) and any
                        // other value in mode 0, with a matching click event.
                        boolean isUpload = "1".equals(product.getComment_type());
                        if(isUpload){
                            TrackerUtils.INSTANCE.commonClick(new AppCommon(uri(),referrer,uri()),new CommonClick("upload_images","","","order_detail","order_detail","","button","",""));
                        }else{
                            TrackerUtils.INSTANCE.commonClick(new AppCommon(uri(),referrer,uri()),new CommonClick("comment","","","order_detail","order_detail","","button","",""));
                        }
                        // Copies the row into an OrderGoods for the comment screen; goods_id falls
                        // back to 0 when it does not parse as an int.
                        OrderGoods og = new OrderGoods(product.getVirtual_goods_id(), StringExtensionsKt.parse2Int(product.getGoods_id(), 0),
                                product.getGoods_name(), product.getMarket_price(), product.getMarket_price_usd(), product.getShop_price(), product.getShop_price_usd(),
                                product.getGoods_number(), product.getColor_name(), product.getColor_value(), product.getSize_name(), product.getSize_value(),
                                product.getGoods_thumb(), product.isIs_gift(), false, product.isIs_surprise_gift(), product.isIs_surprise_gift_expired()
                                , String.valueOf(product.getRec_id()), product.getComment_type(),product.isShoe(),
                                product.isCanReorder(), product.isEditorial(), product.getReviewPoints());
                        KActivityUtils.INSTANCE.toCommentOrder(OrderAty.this, isUpload ? 1 : 0, mOrderSn, og, "list", false);
                    });

                    // Gift rows do nothing on tap; other rows report a goods click with their
                    // zero-based position and the list size, then open the goods detail with the
                    // image view passed along.
                    vh.itemView.setOnClickListener(v -> {

                        if (!product.isIs_gift()) {
                            TrackerUtils.INSTANCE.goodsClick(new AppCommon(uri(), referrer, uri()), new GoodsClick("orderDetail/order_detail", "order_detail", String.valueOf(product.getVirtual_goods_id()), product.getGoods_thumb(), String.valueOf(1), String.valueOf(position), mOrderGoodsInfoList.size(), 1, "", "", "", ""));
                            KActivityUtils.INSTANCE.toGoodsDetailAty(OrderAty.this, product.getVirtual_goods_id(), product.getGoods_thumb(), product.isShoe(), pictureIV, null, null, null, null, product.getColor_id());

                        }
                    });
                    productName.setText(product.getGoods_name());

                    // The color and size line needs both values, for example "Color: Red / Size:
                    // M"; if either is empty it is hidden.
                    if (TextUtils.isEmpty(product.getColor_value()) || TextUtils.isEmpty(product.getSize_value())) {
                        color.setVisibility(View.GONE);
                    } else {
                        color.setVisibility(View.VISIBLE);
                        color.setText(String.format("%s: %s / %s: %s", product.getColor_name(), product.getColor_value(), product.getSize_name(), product.getSize_value()));
                    }
                    // Prices are formatted with the order's own currency code, not the app's
                    // current currency.
                    price.setText(CommonUtil.formatDollarRule(product.getShop_price(), mOrderDetailBean.getOrder_info().getCurrency_code()));
                    // The helper runs first, then the market price text is set again and struck
                    // through.
                    BindingAdpUtils.setMarketPriceWithGoodsInfo(marketPrice, product);
                    marketPrice.setText(CommonUtil.formatDollarRule(product.getMarket_price(), mOrderDetailBean.getOrder_info().getCurrency_code()));
                    marketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    // Quantity reads like "x3".
                    goodsCount.setText(String.format(Locale.US, "x%s",product.getGoods_number()));

                    // Gift label wins over surprise gift; an expired surprise gift shows the
                    // expired text, and other rows hide the label.
                    if (product.isIs_gift()) {
                        freeGiftTips.setVisibility(View.VISIBLE);
                        freeGiftTips.setText(getStr(R.string.app_free_gift));
                    } else if (product.isIs_surprise_gift()) {
                        freeGiftTips.setVisibility(View.VISIBLE);
                        freeGiftTips.setText(product.isIs_surprise_gift_expired() ? getStr(R.string.app_expired) : getStr(R.string.app_surprisegift_title));
                    } else {
                        freeGiftTips.setVisibility(View.GONE);
                    }
                    // Setting resource 0 clears the shoe background when a recycled row is reused
                    // for a non-shoe item.
                    if (product.isShoe()) {
                        vh.getView(R.id.goods_img_bg).setBackgroundResource(R.drawable.item_shoes_bg);
                    } else {
                        vh.getView(R.id.goods_img_bg).setBackgroundResource(0);
                    }

                    L.v(TAG+"  "+"initGoodsAdapter--convert:position"+position+"   goods_name："+product.getGoods_name()+"   url:"+product.getGoods_thumb());

                    // Loads the thumbnail fit-center, with the flash sale image as placeholder.
                    PictureUtil.loadImageFitCenter(OrderAty.this,product.getGoods_thumb(), R.drawable.flash_sale_default,pictureIV);
                }
            };
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            // Forward single taps on the goods list to the parent layout
            final GestureDetector gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener(){
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    mGoodsParentLayout.onTouchEvent(e);
                    return true;
                }
            });
            // Replaces the listener set in initView; the detector's result decides whether the
            // RecyclerView itself still handles the event.
            mRecyclerView.setLayoutManager(linearLayoutManager);
            mRecyclerView.setAdapter(mGoodsAdapter);
            mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return gestureDetector.onTouchEvent(event);
                }
            });

        } else {
            // Later loads only hand the new list to the existing adapter.
            mGoodsAdapter.setDatas(orderGoodsInfoList);
        }
    }

    /**
     * Builds one impression item per good, each wrapping a single product with its index and the
     * total; for 3 goods the indexes are "0", "1", "2", each with size 3. A null or empty list
     * sends nothing.
     */
    private void trackGoodsImpression(List<OrderGoodsInfo> orderGoodsInfoList) {
        if (orderGoodsInfoList != null && orderGoodsInfoList.size() > 0) {
            int size = orderGoodsInfoList.size();
            List<GoodsImpressionItem> goodsItemList = new ArrayList<>(size);
            for (int i = 0; i < orderGoodsInfoList.size(); i++) {
                OrderGoodsInfo vGoods = orderGoodsInfoList.get(i);
                goodsItemList.add(new GoodsImpressionItem("orderDetail/order_detail", "order_detail", 1, size,
                        Collections.singletonList(new GoodsImpressionItemProduct("" + vGoods.getVirtual_goods_id(), vGoods.getGoods_thumb(), "1", "" + i, 1, size, "", ""))));
            }

            TrackerUtils.INSTANCE.goodsImpression(new AppCommon(uri(), referrer, uri()), goodsItemList);
        }
    }

    @Override
    protected void onViewClick(View v) {
        int id = v.getId();
        // Both the jump arrow and the goods area open the full goods list.
        if (id == R.id.goods_jump_img || id == R.id.order_recycler_goods_parent) {
            doOrderGoodsClick();
        }else if(id == R.id.order_pay_btn) {
            checkPayMethod(mOrderSn);
        } else if(id == R.id.order_info_parent){
            doOrderStatusJump();
        } else if (id == R.id.map_flag_iv) {
            String title = getStr(R.string.app_sa_location_tips_title);
            String content = getStr(R.string.app_sa_location_tips_content);
            String rightBtnText = getStr(R.string.app_ok);
            // One-button location tips dialog with OK on the right and a grey color.
            FDDialogFragment dialog = DialogFactory.INSTANCE.createDialogStyleABCD(this, title, content,
                    null, rightBtnText,
                    true, null, null,
                    null, getResources().getColor(R.color.color_999999),
                    false, null);

            // Screen adaptation is paused while the dialog is visible and restored when it is
            // dismissed; the dialog is not shown once the activity is finishing.
            dialog.setOnDismissListener(() -> {
                mApplyScreenAdapter = true;
                return null;
            });
            if (!isFinishing()) {
                mApplyScreenAdapter = false;
                dialog.show(getSupportFragmentManager(),"map notice");
            }
        } else if (id == R.id.ll_bind_email_tips) {
            if (!isFinishing()) {
                TrackerUtils.INSTANCE.commonClick(new AppCommon(uri(), referrer, uri()), new CommonClick("update_email", "", "", "order_detail", "order_detail", "", "button", "", ""));
                // Reports the click, then shows the update email dialog; only a dismissal with
                // button id 1 hides the change-email tip.
                DialogFactory.INSTANCE.createUpdateEmailAddressDialog(uri(), referrer, uri(), new BaseDialogVM.DialogCallback() {
                    @Override
                    public void onConfirm(int buttonId) {
                    }

                    @Override
                    public void onDismiss(int buttonId) {
                        if (buttonId == 1) {
                            mModuleAdapter.isChangeEmailVisible.set(false);
                        }
                    }
                }).show(getSupportFragmentManager(), "bind email address");
            }
        }
    }


    /**
     * Opens the status screen for this order; the place time is null if the detail has not loaded.
     */
    public void doOrderStatusJump(){
        ActivityUtil.toOrderStatusAty(this,mOrderSn,orderPlaceTime,"");
    }
    /**
     * Reports the pay click before starting the payment path.
     */
    public void checkPayMethod(String order_sn) {
        TrackerUtils.INSTANCE.commonClick(new AppCommon(uri(),referrer,uri()),new CommonClick("pay","","","order_detail","order_detail","","button","",""));
        go2pay(order_sn);
    }

    /**
     * Before going to checkout, checks whether the order's surprise gift has expired; if so it
     * reloads the detail, broadcasts an order list refresh and stays here. Without a loaded detail
     * or an expire time it goes straight to checkout with this order number.
     */
    public void go2pay(String order_sn) {
        L.v(TAG+" "+"go2Pay-->payType:"+mPayType+"   order_sn:"+order_sn);
        if (mOrderDetailBean != null) {
            // The current time is formatted in the Los Angeles time zone as yyyyMMddHHmmss so it
            // can be compared as a 14-digit number.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
            sdf.setTimeZone(TimeZone.getTimeZone("America/Los_Angeles"));

            long currentTimeTamp = Long.valueOf(sdf.format(new Date()));
            String surprise_gift_expire_time = mOrderDetailBean.getSurpriseGiftExpireTime();
            if (!TextUtils.isEmpty(surprise_gift_expire_time)) {
                // Removing '-', ' ' and ':' turns a "yyyy-MM-dd HH:mm:ss" expire time into the
                // same 14-digit form; any other non-digit left over makes Long.valueOf throw
                // NumberFormatException.
                if (surprise_gift_expire_time.contains("-")) {
                    surprise_gift_expire_time = surprise_gift_expire_time.replace("-", "");
                }
                if (surprise_gift_expire_time.contains(" ")) {
                    surprise_gift_expire_time = surprise_gift_expire_time.replace(" ", "");
                }
                if (surprise_gift_expire_time.contains(":")) {
                    surprise_gift_expire_time = surprise_gift_expire_time.replace(":", "");
                }

                long giftExpireTime = Long.valueOf(surprise_gift_expire_time);
                // Equal values count as not expired.
                if (currentTimeTamp > giftExpireTime) {
                    mOrderPresenter.getOrderDetailInfo(mOrderSn);
                    notifyEvent(EventType.orderListRefresh, "","");
                    return;
                }
            }
        }
        ActivityUtil.toCheckoutAty(this,null,0,null,"",false,null,null,order_sn);
    }

    /**
     * Opens the goods list screen only after goods have loaded, passing the status id last set by
     * onRefreshOrderInfo.
     */
    private void doOrderGoodsClick(){
        L.v(TAG+" "+" checkout_goods_parent click----");
        if(mOrderGoodsInfoList != null) {
            KActivityUtils.INSTANCE.toOrderGoodsDetailItemActivity(this,mOrderGoodsInfoList,mOrderSn,mModuleAdapter.mOrderStatusId.get());
        }
    }
    @Override
    public void showInfoError(int code, String msg) {
        // Only error code 10053 is acted on here: its message is toasted and the screen closes;
        // other codes are ignored.
        if(code == 10053){
            CommonUtil.ToastS(msg);
            finish();
        }
    }

    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @Override
    public void dismissLoading() {
        dismissProgressDialog();
    }

    /**
     * Ticket link from the order info, used by the ticket button and the special payment tips.
     */
    private String mTicketUrl;
    @Override
    public void onRefreshOrderInfo(OrderDetailBean orderDetail) {
        L.v(TAG+" "+"onRefreshOrderInfo:"+orderDetail.toString());
        mOrderDetailBean = orderDetail;
        isNopaid = mOrderDetailBean.getOrder_status_id() == 1;
        // The payment id is mapped to a payment method whose PayType drives the ticket button and
        // the tips below.
        mPayType = CommonUtil.getPaymethod(orderDetail.getOrder_info().getPayment_id()).getPayType();
        mModuleAdapter.isJapanPaymentTipsVisibile.set(isNopaid && mPayType == PayType.JAPAN);
        // Only the text before the first newline is shown at first;
        // onJapanPaymentTipsCompleteClick swaps in the full text.
        mModuleAdapter.mJapanPaymentTipsText.set(getString(R.string.app_orderdetail_convenience_store_tip).split("\\n")[0]);
        orderPlaceTime = orderDetail.getOrder_info().getOrder_time();
        mTicketUrl = orderDetail.getOrder_info().getLinkUrl();
        mModuleAdapter.mOrderNumber.set(""+orderDetail.getOrder_info().getOrder_sn());
        mModuleAdapter.mOrderDate.set(orderDetail.getOrder_info().getOrder_time());
        mModuleAdapter.mOrderStatus.set(orderDetail.getOrder_status());
        // Status id 3 marks the order as processing.
        mModuleAdapter.isProcessingStatus.set(orderDetail.getOrder_status_id() == 3);

        // Stored before initGoodsAdapter runs at the end of this method, which reads it.
        mOrderGoodsInfoList = orderDetail.getOrder_info().getOrderGoodsList();

        OrderDetailBean.OrderInfoBean.ShippingAddressBean addressBean = orderDetail.getOrder_info().getShipping_address();
        mUserName = addressBean.getConsignee();
        mEmail = addressBean.getEmail();
        mTel = addressBean.getTel();
        mModuleAdapter.mUserName.set(addressBean.getConsignee());
        // mAddressId receives the phone number.
        mModuleAdapter.mAddressId.set(addressBean.getTel());
        // Street and building are joined with a single space; the country line is decided after
        // layout by setAddressInfo.
        String address = addressBean.getAddress() + " " + addressBean.getSign_building();
        String country = CommonUtil.getCountryInfo(addressBean.getCountry_text(), addressBean.getProvince_text(), addressBean.getCity_text(), addressBean.getZip_code());
        mModuleAdapter.setAddressInfo(address,country);

        String shipping_name = orderDetail.getOrder_info().getShipment_name();
        String payment_method = orderDetail.getOrder_info().getPayment_name();
        // Only a shipped order (status 4) with a non-empty tracking number shows tracking rows;
        // every other case shows the delivery method and payment method.
        if (!isShipped(orderDetail.getOrder_status_id())) {
            showStandardInfo(shipping_name,payment_method);
        } else {
            String track_number = orderDetail.getOrder_info().getTrack_number();
            if (track_number == null || TextUtils.isEmpty(track_number)) {
                showStandardInfo(shipping_name,payment_method);
            } else {
                mModuleAdapter.mTracking1Title.set(getStr(R.string.app_acc_orderdetail_track_numb));
                mModuleAdapter.mTracking1Content.set(track_number);
                mModuleAdapter.mTracking2Title.set(String.format("%s :",getStr(R.string.app_acc_orderdetail_track_order)));
                // The carrier name becomes the link text and the carrier URL its target.
                showTrackingInfo(orderDetail.getOrder_info().getShipping_carrier(), orderDetail.getOrder_info().getCarrier_url());
            }
        }


        mModuleAdapter.isSACountry.set(CommonUtil.isSACountry(addressBean.getCountry_text(),""));
        String currencyCode = orderDetail.getOrder_info().getCurrency_code();
        // All amounts on the price breakdown use the order's currency code.
        mModuleAdapter.mSubtotal.set(CurrencyManager.getAmountWithCurrency(currencyCode, orderDetail.getOrder_info().getSubTotalExchange()));
        // The coupon row appears only for a positive fee and is shown as a negative amount.
        if(Double.valueOf(orderDetail.getOrder_info().getCouponFee()) > 0) {
            mModuleAdapter.isBonusTextViewVisible.set(true);
            mModuleAdapter.mBonus.set("-" + CurrencyManager.getAmountWithCurrency(currencyCode, orderDetail.getOrder_info().getCouponFee()));
        }else{
            mModuleAdapter.isBonusTextViewVisible.set(false);
        }
        // Visibility follows the USD points value while the displayed amount uses the order
        // currency.
        if(orderDetail.getOrder_info().getPoints_money_USD()>0){
            mModuleAdapter.isPointsVisible.set(true);
            mModuleAdapter.mPoints.set("-" + CurrencyManager.getAmountWithCurrency(currencyCode, orderDetail.getOrder_info().getPoints_money()));
        }else{
            mModuleAdapter.isPointsVisible.set(false);
        }

        mModuleAdapter.mShippingPrice.set(CurrencyManager.getAmountWithCurrency(currencyCode, orderDetail.getOrder_info().getShipping_fee_4display()));
        mModuleAdapter.mTotalPrice.set(CurrencyManager.getAmountWithCurrency(currencyCode, orderDetail.getOrder_info().getGrandTotalExchange()));

        String goodsCountStr = String.format(Locale.US,getString(R.string.app_checkout_summary_items),""+orderDetail.getOrder_info().getTotalGoods());
        mModuleAdapter.mOrderGoodsCount.set(goodsCountStr);
        mModuleAdapter.mIsComment.set(orderDetail.isIs_commented());
        mModuleAdapter.mOrderStatusId.set(orderDetail.getOrder_status_id());
        trackOrderStatusButtonImpression(orderDetail);

        // Points base is the USD subtotal, or the USD grand total when the subtotal is null, minus
        // coupon, points, wallet and payment discount; intValue truncates. Example: subtotal
        // "50.80" minus 5, 1.5, 0 and 0 gives 44.3, so 44. A non-numeric total makes new
        // BigDecimal throw NumberFormatException.
        int getPointsNum = orderDetail.getOrder_info().getSubTotalUSD() != null ? new BigDecimal(orderDetail.getOrder_info().getSubTotalUSD())
                .subtract(BigDecimal.valueOf(orderDetail.getOrder_info().getCouponFeeUSD()))
                .subtract(BigDecimal.valueOf(orderDetail.getOrder_info().getPoints_money_USD()))
                .subtract(BigDecimal.valueOf(orderDetail.getOrder_info().getWallet_fee_usd()))
                .subtract(BigDecimal.valueOf(StringExtensionsKt.parse2Float(orderDetail.getOrder_info().getPaymentReduce(),0f)))
                .intValue() : new BigDecimal(orderDetail.getOrder_info().getGrandTotalUSD())
                .subtract(BigDecimal.valueOf(orderDetail.getOrder_info().getCouponFeeUSD()))
                .subtract(BigDecimal.valueOf(orderDetail.getOrder_info().getPoints_money_USD()))
                .subtract(BigDecimal.valueOf(orderDetail.getOrder_info().getWallet_fee_usd()))
                .subtract(BigDecimal.valueOf(StringExtensionsKt.parse2Float(orderDetail.getOrder_info().getPaymentReduce(),0f)))
                .intValue();

        // Adds payment reward points, with 0 when they do not parse; 44 plus "6" gives 50.
        getPointsNum += (orderDetail != null ? StringExtensionsKt.parse2Int(orderDetail.getPaymentRewardPoints(),0) : 0);

        String getPointsNumStr = "";
        SpannableString doublePointsTipWithDynamicData = null;
        int pointsMultiple = orderDetail.getPointsMultiple();
        // With no positive points both strings stay empty and the tip stays null; the visibility
        // flags are not touched in that case.
        if (getPointsNum > 0) {
            // A multiple of 1 or less hides both point rows but still builds a tip holding the
            // plain number, for example "50".
            if (pointsMultiple <= 1) {
                mModuleAdapter.isGetPointsVisible.set(false);
                mModuleAdapter.isDoublePointsVisible.set(false);

                String string = getStr(R.string.app_double_points_order_tips);
                String replacePlaceholder = "10*2";
                // The "10*2" placeholder in the localized tip is replaced and the inserted value
                // colored green; if the text lacks the placeholder the tip stays null.
                if (string.contains(replacePlaceholder)) {
                    String double_points_multiple_singl = String.format(Locale.US, "%d", getPointsNum);
                    String doublePointsTipWithRealValues = string.replace(replacePlaceholder, double_points_multiple_singl);

                    doublePointsTipWithDynamicData = new SpannableString(doublePointsTipWithRealValues);
                    doublePointsTipWithDynamicData.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_00aa5b)), doublePointsTipWithRealValues.indexOf(double_points_multiple_singl), doublePointsTipWithRealValues.indexOf(double_points_multiple_singl) + double_points_multiple_singl.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                getPointsNumStr = getPointsNum + "";
            } else {
                // A multiple above 1 shows both rows, and the value reads like "50*2" in the tip
                // and in the reward line.
                mModuleAdapter.isGetPointsVisible.set(true);
                mModuleAdapter.isDoublePointsVisible.set(true);

                String string = getStr(R.string.app_double_points_order_tips);
                String replacePlaceholder = "10*2";

                if (string.contains(replacePlaceholder)) {
                    String double_points_multiple_singl = String.format(Locale.US, "%d*%d", getPointsNum, pointsMultiple);
                    String doublePointsTipWithRealValues = string.replace(replacePlaceholder, double_points_multiple_singl);

                    doublePointsTipWithDynamicData = new SpannableString(doublePointsTipWithRealValues);
                    doublePointsTipWithDynamicData.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_00aa5b)), doublePointsTipWithRealValues.indexOf(double_points_multiple_singl), doublePointsTipWithRealValues.indexOf(double_points_multiple_singl) + double_points_multiple_singl.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                getPointsNumStr = getPointsNum + "*" + pointsMultiple;
            }
        }
        mModuleAdapter.mDoublePoints.set(doublePointsTipWithDynamicData);
        // Reward line, for example "Earn 50 points", with getPointsNumStr inserted by the format.
        String str = String.format(Locale.US,CommonUtil.getText(R.string.app_checkout_reward),"" + getPointsNumStr);

        SpannableString ss = new SpannableString(str);

        int start = str.indexOf(getPointsNumStr);
        int len = getPointsNumStr.length();
        int end = start + len;

        // Colors only a non-empty value that does not start the string; with "Earn 50 points",
        // start 5 and end 7 color "50". An empty value leaves the line unstyled.
        if (start > 0 && len > 0 && end > start) {
            ss.setSpan(new ForegroundColorSpan(CommonUtil.getColor(R.color.color_00aa5b)),start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        mModuleAdapter.mGetPoints.set(ss);

        // Balance used from the wallet is shown as a negative amount when positive.
        if (orderDetail.getOrder_info().getWallet_fee() > 0) {
            mModuleAdapter.isUseBalanceAmountVisible.set(true);
            mModuleAdapter.mUseBalanceAmount.set("-" + CurrencyManager.getAmountWithCurrency(currencyCode, String.valueOf(orderDetail.getOrder_info().getWallet_fee())));
        } else {
            mModuleAdapter.isUseBalanceAmountVisible.set(false);
        }

        String paymentReduceExchange = orderDetail.getOrder_info().getPaymentReduceExchange();
        // The payment discount row needs a value above zero; an unparseable value counts as 0.
        boolean percentFlag = StringExtensionsKt.parse2Float(paymentReduceExchange, 0.0f) > 0f;
        if (percentFlag) {
            mModuleAdapter.isPaymentDiscountVisible.set(true);
            mModuleAdapter.mPaymentDiscountReduceExchange.set("-" + CurrencyManager.getAmountWithCurrency(currencyCode,paymentReduceExchange));
        } else {
            mModuleAdapter.isPaymentDiscountVisible.set(false);
        }

        // Unpaid orders (status 1) always show the pay button, and the bottle only when there are
        // positive points; all other orders hide both.
        if (isUnpaid(orderDetail.getOrder_status_id())) {
            if (getPointsNum > 0) {
                mModuleAdapter.isBottleVisible.set(true);
            } else {
                mModuleAdapter.isBottleVisible.set(false);
            }
            mModuleAdapter.isPayNowBtnVisible.set(true);
        } else {
            mModuleAdapter.isBottleVisible.set(false);
            mModuleAdapter.isPayNowBtnVisible.set(false);
        }


        // Visibility follows the USD insurance fee; the amount shown uses the order currency.
        if (orderDetail.getOrder_info().getInsure_fee_usd() > 0) {
            mModuleAdapter.isInsuranceVisible.set(true);
            mModuleAdapter.mInsurancePrice.set(CurrencyManager.getAmountWithCurrency(currencyCode, orderDetail.getOrder_info().getInsure_fee()));
        } else {
            mModuleAdapter.isInsuranceVisible.set(false);
        }

        // Runs after mOrderGoodsInfoList and mOrderDetailBean are set, since the row binding reads
        // both.
        initGoodsAdapter();

        // Unpaid OXXO / Boleto orders with a ticket link show payment tips and the ticket entry
        if(!TextUtils.isEmpty(mTicketUrl)
                &&isNopaid &&
                (mPayType == PayType.OXXO
                        || mPayType == PayType.BOLETO)){
            // The pay button is relabeled as edit order, and both tip lines and the ticket label
            // use texts for the specific payment type.
            mModuleAdapter.isSpecialPaymentTipsVisible.set(true);
            mDataBinding.orderPayBtn.setText(CommonUtil.getText(R.string.app_payment_edit_order));
            if (mPayType == PayType.BOLETO){
                mDataBinding.tvSpecialPaymentTips1.setText(CommonUtil.getText(R.string.app_payment_boleto_tip1));
                mDataBinding.tvSpecialPaymentTips2.setText(CommonUtil.getText(R.string.app_payment_boleto_tip2));
                mDataBinding.tvSpecialPaymentTicket.setText(CommonUtil.getText(R.string.app_ticket_boleto));
            }else if (mPayType == PayType.OXXO){
                mDataBinding.tvSpecialPaymentTips1.setText(CommonUtil.getText(R.string.app_payment_oxxo_tip1));
                mDataBinding.tvSpecialPaymentTips2.setText(CommonUtil.getText(R.string.app_payment_oxxo_tip2));
                mDataBinding.tvSpecialPaymentTicket.setText(CommonUtil.getText(R.string.app_ticket_oxxo));
            }else{
                mModuleAdapter.isSpecialPaymentTipsVisible.set(false);
                mDataBinding.orderPayBtn.setText(CommonUtil.getText(R.string.app_acc_orders_pay));
            }
        }
        else if(isNopaid && mPayType == PayType.WIRE_TRANSFER){
            mModuleAdapter.isSpecialPaymentTipsVisible.set(true);
            mDataBinding.orderPayBtn.setText(CommonUtil.getText(R.string.app_payment_edit_order));
            mDataBinding.tvSpecialPaymentTips1.setText(CommonUtil.getText(R.string.app_payment_wire_title));
            mDataBinding.tvSpecialPaymentTips2.setText(CommonUtil.getText(R.string.app_payment_wire_tip));
            mDataBinding.tvSpecialPaymentTicket.setText(CommonUtil.getText(R.string.app_wire_get_ticket));
        }  else{
            mModuleAdapter.isSpecialPaymentTipsVisible.set(false);
            mDataBinding.orderPayBtn.setText(CommonUtil.getText(R.string.app_acc_orders_pay));
        }

        mModuleAdapter.isOrderReorderVisible.set(orderDetail.isCanReorder());
        // When the change-email tip is visible an impression for it is sent as well.
        mModuleAdapter.isChangeEmailVisible.set(orderDetail.isCanChangeEmail());
        if (orderDetail.isCanChangeEmail()) {
            trackChangeEmailTipsImpression();
        }

        // Null text is shown as an empty string.
        mModuleAdapter.text.set(orderDetail.getText() != null ? orderDetail.getText() : "");
    }

    /**
     * Single impression item for the input_email tip, sent without wrapping it in a list.
     */
    private void trackChangeEmailTipsImpression() {
        TrackerUtils.INSTANCE.commonImpression(new AppCommon(uri(), referrer, uri()), "order_detail", "order_detail", new CommonImpressionItem("", "", "", "input_email", "button", ""));
    }

    /**
     * Status 1 reports the pay button, status 4 the receive button and its tips button; when
     * reorder is allowed it also reports the reorder button, described as "cancelled" for 5,
     * "comment done" for 7 and empty otherwise.
     */
    private void trackOrderStatusButtonImpression(OrderDetailBean orderDetail) {
        int statusId = orderDetail.getOrder_status_id();
        switch (statusId) {
            case 1:
                TrackerUtils.INSTANCE.commonImpression(new AppCommon(uri(), referrer, uri()), "order_detail", "order_detail", Collections.singletonList(new CommonImpressionItem("", "", "", "pay", "button", "")));
                break;
            case 4:
                List<CommonImpressionItem> itemList = new ArrayList<>();
                itemList.add(new CommonImpressionItem("", "", "", "receive_order", "button", ""));
                itemList.add(new CommonImpressionItem("", "", "", "receive_order_tips", "button", ""));
                TrackerUtils.INSTANCE.commonImpression(new AppCommon(uri(), referrer, uri()), "order_detail", "order_detail", itemList);
                break;
            default:
                break;
        }

        if (orderDetail.isCanReorder()) {
            int orderStatusId = orderDetail.getOrder_status_id();
            String reorderDescription;
            switch (orderStatusId) {
                case 5:
                    reorderDescription = "cancelled";
                    break;
                case 7:
                    reorderDescription = "comment done";
                    break;
                default:
                    reorderDescription = "";
            }
            TrackerUtils.INSTANCE.commonImpression(new AppCommon(uri(), referrer, uri()), "order_detail", "order_detail", Collections.singletonList(new CommonImpressionItem("", "", "", "reorder", "button", reorderDescription)));
        }
    }

    /**
     * Per-row impression: reorder with "received" when allowed, plus comment for comment_type "0"
     * or upload images for "1"; nothing is sent when neither applies.
     */
    private void trackItemButtonImpression(OrderGoodsInfo orderGoodsInfo) {
        String type = "";
        List<CommonImpressionItem> itemList = new ArrayList<>();
        if (orderGoodsInfo.isCanReorder()) {
            type = "received";
            itemList.add(new CommonImpressionItem("", "", "", "reorder", "button", type));
        }

        if ("0".equals(orderGoodsInfo.getComment_type())) {
            itemList.add(new CommonImpressionItem("", "", "", "comment", "button", ""));
        } else if ("1".equals(orderGoodsInfo.getComment_type())) {
            itemList.add(new CommonImpressionItem("", "", "", "upload_images", "button", ""));
        }

        if (!itemList.isEmpty()) {
            TrackerUtils.INSTANCE.commonImpression(new AppCommon(uri(), referrer, uri()), "order_detail", "order_detail", itemList);
        }

    }

    /**
     * Non-static so it can reach the activity's binding, fields and methods; the layout binds to
     * its public observables, and setting one of them updates the bound views.
     */
    public class ModuleAdapter {
        /**
         * Set true once the full Japan payment tip has been opened; nothing here sets it back.
         */
        public final ObservableField<Boolean> mJapanPaymentTipsCompleteVisible = new ObservableField<Boolean>(false);

        public final ObservableBoolean mIsComment = new ObservableBoolean();
        public final ObservableBoolean isPayNowBtnVisible = new ObservableBoolean();

        public final ObservableBoolean isBottleVisible = new ObservableBoolean();
        public final ObservableBoolean isPointsVisible = new ObservableBoolean();

        public final ObservableBoolean isGetPointsVisible = new ObservableBoolean();
        public final ObservableBoolean isDoublePointsVisible = new ObservableBoolean();

        /**
         * Set after layout by setAddressInfo depending on how many lines the address takes.
         */
        public final ObservableBoolean isCountryTextViewVisible = new ObservableBoolean();
        public final ObservableBoolean isBonusTextViewVisible = new ObservableBoolean();
        public final ObservableBoolean isProcessingStatus = new ObservableBoolean();
        public final ObservableBoolean isInsuranceVisible = new ObservableBoolean();
        public final ObservableBoolean isSACountry = new ObservableBoolean();
        public final ObservableBoolean isUseBalanceAmountVisible = new ObservableBoolean();
        public final ObservableBoolean isPaymentDiscountVisible = new ObservableBoolean();

        public final ObservableBoolean isJapanPaymentTipsVisibile = new ObservableBoolean();

        public final ObservableBoolean isSpecialPaymentTipsVisible = new ObservableBoolean();
        public final ObservableBoolean isOrderReorderVisible = new ObservableBoolean();
        public final ObservableBoolean isChangeEmailVisible = new ObservableBoolean();

        public final ObservableField<String> mOrderNumber = new ObservableField<>();
        public final ObservableField<String> mOrderDate = new ObservableField<>();
        public final ObservableField<String> mOrderStatus = new ObservableField<>();

        public final ObservableField<String> mUserName = new ObservableField<>();
        /**
         * Holds the consignee's phone number.
         */
        public final ObservableField<String> mAddressId = new ObservableField<>();

        public final ObservableField<String> mCountryInfo = new ObservableField<>();

        public final ObservableField<String> mTracking1Title = new ObservableField<>();
        public final ObservableField<String> mTracking2Title = new ObservableField<>();
        public final ObservableField<String> mTracking1Content = new ObservableField<>();

        public final ObservableField<String> mOrderGoodsCount = new ObservableField<>();


        public final ObservableField<String> mSubtotal = new ObservableField<>();
        public final ObservableField<String> mBonus = new ObservableField<>();
        public final ObservableField<String> mPoints = new ObservableField<>();
        public final ObservableField<String> mShippingPrice = new ObservableField<>();
        public final ObservableField<String> mTotalPrice = new ObservableField<>();

        /**
         * Spannable values keep the green color spans on the point numbers.
         */
        public final ObservableField<SpannableString> mGetPoints = new ObservableField<>();
        public final ObservableField<SpannableString> mDoublePoints = new ObservableField<>();
        /**
         * Null until the first load; doOrderGoodsClick passes its current value on.
         */
        public final ObservableField<Integer> mOrderStatusId = new ObservableField<>();
        public final ObservableField<String> mInsurancePrice = new ObservableField<>();
        public final ObservableField<String> mUseBalanceAmount = new ObservableField<>();
        public final ObservableField<String> mPaymentDiscountReduceExchange = new ObservableField<>();
        public final ObservableField<String> mJapanPaymentTipsText = new ObservableField<>();

        /**
         * Starts empty and is set from the order's text on each load.
         */
        public final ObservableField<String> text = new ObservableField<>("");



        /**
         * The address is set at once, but its line count is known only after layout, so the check
         * is posted to the view; exactly 2 lines hides the country row, any other count shows the
         * country text.
         */
        public void setAddressInfo(String address, String country) {
            mDataBinding.orderAddrText.setText(address);
            mDataBinding.orderAddrText.post(new Runnable() {
                @Override
                public void run() {
                    int lineCount = mDataBinding.orderAddrText.getLineCount();
                    if(lineCount == 2){
                        isCountryTextViewVisible.set(false);
                    }else{
                        isCountryTextViewVisible.set(true);
                        mCountryInfo.set(country);
                    }
                }
            });
        }

        /**
         * Layout click bindings end up in onViewClick.
         */
        public void onClickView(final View view) {
            OrderAty.this.onViewClick(view);
        }

        /**
         * Replaces the first-line tip with the full convenience store text.
         */
        public void onJapanPaymentTipsCompleteClick(final View view){
            mJapanPaymentTipsCompleteVisible.set(true);
            mModuleAdapter.mJapanPaymentTipsText.set(getString(R.string.app_orderdetail_convenience_store_tip));
        }

        /**
         * Copies the displayed order number, using it as both clip label and text, then confirms
         * with a toast.
         */
        public void onOrderCopyClick(View view) {
            ClipboardManager cmb = (ClipboardManager)
                    getSystemService(CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText(mOrderNumber.get(), mOrderNumber.get()));
            CommonUtil.ToastL(R.string.app_order_deatil_copy_success);
        }

        /**
         * Reports the click; OrderHelper's callback decides whether screen adaptation stays on.
         */
        public void questionMark(){
            TrackerUtils.INSTANCE.commonClick(new AppCommon(uri(), referrer, uri()), new CommonClick("receive_order_tips", "", "", "order_detail", "order_detail", "", "button", "", ""));

            mOrderHelper.questionMark(isAllow -> {
                mApplyScreenAdapter = isAllow;
                return null;
            });
        }

        /**
         * Reports the click, then lets OrderHelper handle receiving only when the detail has
         * loaded.
         */
        public void reciveGoodsClick(){
            TrackerUtils.INSTANCE.commonClick(new AppCommon(uri(), referrer, uri()), new CommonClick("receive_order", "", "", "order_detail", "order_detail", "", "button", "", ""));
            if(mOrderDetailBean != null) {
                mOrderHelper.reciveGoodsClick(mOrderDetailBean, isAllow -> {
                    mApplyScreenAdapter = isAllow;
                    return null;
                });
            }
        }

        public void commentClick(){
            if(mOrderDetailBean != null) {
                mOrderHelper.commentClick(mOrderDetailBean);
            }
        }


        /**
         * Adds the given order goods to the cart again.
         */
        public void requestReorderGoods(String recId,int orderStatusId) {
            // Status 5 is reported as "cancelled", 7 as "comment done", anything else, including
            // the -1 from item rows, as "received".
            String reorderDescription;
            if (orderStatusId == 5) {
                reorderDescription = "cancelled";
            } else if (orderStatusId == 7) {
                reorderDescription = "comment done";
            } else {
                reorderDescription = "received";
            }
            TrackerUtils.INSTANCE.commonClick(new AppCommon(uri(), referrer, uri()), new CommonClick("reorder", "", reorderDescription, "order_detail", "order_detail", "", "button", "", ""));
            // Loading is shown before the request and dismissed on both success and error.
            showLoading();

            // Sends the web language value, this order number and the row's rec_id; ApiTransformer
            // sets the schedulers for the call and callbacks.
            KApi.Companion.getInstance().getNetPageService().doOrderGoodsReorderRequest(LanguageManager.get().getSelectedLanguageValueForWeb(), mOrderSn, recId).compose(ApiTransformer.defaultSchedulers()).subscribe(new MyObserver<BaseResponse<ReorderResult>>() {

                @Override
                public void onNext1(BaseResponse<ReorderResult> response) {
                    boolean applySuccess = false;
                    dismissLoading();
                    // A response without data counts as a failed reorder.
                    if (response.getData() != null) {
                        applySuccess = response.getData().getReorderStatus();
                    }
                    showReorderResultDialog(applySuccess);
                }

                @Override
                public void onError1(int errorCode, String errorMsg) {
                    // Errors only hide the loading; no result dialog appears.
                    dismissLoading();
                }
            });


        }

        /**
         * Success offers going to the cart or not now, failure a single OK; button id 1 opens the
         * cart only after a success. Nothing is shown while finishing.
         */
        private void showReorderResultDialog(boolean isSuccess) {
            if (!isFinishing()) {
                DialogFactory.INSTANCE.createLongButtonStyleDlg(OrderAty.this,
                        CommonUtil.getText(isSuccess ? R.string.app_reorder_add_to_cart_suc_tips : R.string.app_reorder_add_to_cart_failed_tips),
                        CommonUtil.getText(isSuccess ? R.string.app_common_upper_go_to_cart : R.string.app_ok),
                        isSuccess ? CommonUtil.getText(R.string.app_not_now) : null,
                        isSuccess,
                        false,
                        buttonId -> {
                            if (buttonId == 1 && isSuccess) {
                                ActivityUtil.toCartActivity(OrderAty.this, "");
                            }
                            return null;
                        }
                ).show(getSupportFragmentManager(), "reorder result");
            }
        }



    }


    /**
     * First row shows the delivery method; the payment method is written straight to the second
     * content view rather than through an observable.
     */
    private void showStandardInfo(String shipping_name, String payment_method) {
        mModuleAdapter.mTracking1Title.set(String.format("%s :",getStr(R.string.app_acc_orderdetail_develivery)));
        mModuleAdapter.mTracking1Content.set(shipping_name);
        mModuleAdapter.mTracking2Title.set(String.format("%s :",getStr(R.string.app_payment_title)));
        mDataBinding.tracking2contentText.setText(payment_method);
    }

    /**
     * Writes "<tracking label> <carrier name>" with only the carrier name as an underlined blue
     * link; with label "Track" and carrier "UPS", start is 6 and end 9. ship_company must not be
     * null, since its length is read.
     */
    private void showTrackingInfo(String ship_company,String shipping_carrier) {

        String tracking = getStr(R.string.app_acc_orderdetail_tracking);
        String trackingInfo = String.format("%s %s",tracking,ship_company);
        int start = tracking.length()+1;
        int end = ship_company.length()+start;
        L.v(TAG+" "+"showTrackingInfo:"+trackingInfo+" lenth:"+trackingInfo.length()+"  start:"+start+"  end:"+end);
        SpannableString spannableString = new SpannableString(trackingInfo);
        spannableString.setSpan(new FDURLSpan(shipping_carrier), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new UnderlineSpan(),start,end,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_0000ff)),start,end,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        L.v(TAG+" "+"showTrackingInfo:"+trackingInfo + "   span str:"+spannableString.toString());
        mDataBinding.tracking2contentText.setText(spannableString);
        // The link movement method lets the URL span receive taps.
        mDataBinding.tracking2contentText.setMovementMethod(LinkMovementMethod.getInstance());
    }





    /**
     * Status id 4 counts as shipped.
     */
    private boolean isShipped(int orderStatusId) {
        return orderStatusId == 4;
    }
    /**
     * Status id 1 counts as unpaid.
     */
    private boolean isUnpaid(int orderStatusId) {
        return orderStatusId == 1;
    }

    @Override
    protected void onMessageEventReceived(MessageEvent messageEvent) {
        switch (messageEvent.getEventType()){
            case orderListRefresh:
            case orderCommentRefresh:
                mOrderPresenter.getOrderDetailInfo(mOrderSn);
                break;
            case  remoteLoginDlgSureClick:
                finish();
                break;
            case needHelpSubmit:
                if (!TextUtils.equals(messageEvent.getData(), "1")) {
                    showNoticeDialog();
                }
                break;
        }
    }

    /**
     * Set from the "order_from_pay" extra in initView.
     */
    boolean isFromPay;
    /**
     * Set when the user is sent to system settings, so the next onResume can check whether
     * notifications were turned on.
     */
    private boolean needUpdateNotificationStatus = false;
    @Override
    protected void onResume() {
        // The flag is cleared first so only one check runs per trip to settings; the status is
        // sent only if notifications are now enabled.
        if (needUpdateNotificationStatus) {
            needUpdateNotificationStatus = false;
            if (CommonUtil.checkNotificationEnable(this)) {
                updateNotificationStatus();
            }
        }
        super.onResume();
    }

    /**
     * With notifications off it shows a two-button dialog leading to system settings; with them
     * on, a single OK. Confirming sends the status at once if notifications are on, otherwise
     * opens settings and defers the check to onResume.
     */
    private void showNoticeDialog() {
        String content = getStr(R.string.app_notification_enable_Inquiry_submit_success);
        String cancelBtnText = getStr(R.string.app_not_now);
        String confirmBtnText = getStr(R.string.app_go_setting);
        boolean singleButton;
        if (!CommonUtil.checkNotificationEnable(this)) {
            content = getStr(R.string.app_notification_disable_Inquiry_submit_success);
            singleButton = false;
        } else {
            confirmBtnText = getStr(R.string.app_ok);
            singleButton = true;
        }

        dialogFragment = DialogFactory.INSTANCE.createDialogStyleABCD(
                this,
                null,
                content,
                cancelBtnText,
                confirmBtnText,
                singleButton,
                Typeface.DEFAULT, Typeface.DEFAULT, null, null, false,
                isConfirmed -> {
                    if (isConfirmed) {
                        if (!CommonUtil.checkNotificationEnable(this)) {
                            CommonUtil.goToSystemSetting(this);
                            needUpdateNotificationStatus = true;
                        } else {
                            updateNotificationStatus();
                        }
                    }
                    return null;
                });
        // Screen adaptation is restored when the notice goes away.
        dialogFragment.setOnDismissListener(() -> {
            mApplyScreenAdapter = true;
            return null;
        });
        // Not shown again while an earlier instance is still added.
        if (dialogFragment == null || dialogFragment.isAdded()) {
            return;
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        // Shown only when a fragment manager exists and the activity is not finishing; screen
        // adaptation is paused for its lifetime.
        if (fragmentManager != null && !isFinishing()) {
            mApplyScreenAdapter = false;
            dialogFragment.show(fragmentManager, "");
        }

    }


    /**
     * Reports the notification switch as "open" for switch "5"; success and error are both
     * ignored.
     */
    private void updateNotificationStatus() {

        KApi.Companion.getInstance().getNetPageService().setSwitchStatus(LanguageManager.get().getSelectedLanguageValueForWeb(), "open","5").compose(ApiTransformer.defaultSchedulers()).subscribe(new MyObserver<BaseResponse<SwithInfoBean>>() {
            @Override
            public void onNext1(BaseResponse<SwithInfoBean> response) {

            }

            @Override
            public void onError1(int errorCode, String errorMsg) {

            }

        });

    }

}
