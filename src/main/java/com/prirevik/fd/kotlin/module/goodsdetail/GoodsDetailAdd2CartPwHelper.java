/*
 * Drives a bottom popup where a shopper picks a color, a size and a quantity for one product, then
 * either adds it to the cart or passes the choice back to a caller that is editing an existing
 * cart line. Product details arrive through FdNetPresenter, which calls back onSucess or onError.
 * onSucess runs update() to fill the prices and the two AttrAdp grids, reselects the style ids
 * stored by show(), rebuilds the selection text and opens the popup. The grid listeners keep the
 * chosen values and style ids in step with taps, and doConfirm reads those ids together with
 * mGoodsAmount. The plus and minus buttons are enabled or disabled so that taps move the quantity
 * within 1 to 99, and surprise-gift products lock both buttons.
 */
package com.prirevik.fd.kotlin.module.goodsdetail;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.common.util.L;
import com.prirevik.fd.R;
import com.prirevik.fd.bean.model.EventType;
import com.prirevik.fd.bean.model.GoodsDetailBean;
import com.prirevik.fd.bean.model.MessageEvent;
import com.prirevik.fd.manager.CurrencyManager;
import com.prirevik.fd.presenter.FdNetPresenter;
import com.prirevik.fd.presenter.IFdBaseView;
import com.prirevik.fd.quickrecycler.quickadapter.QuickAdapter;
import com.prirevik.fd.utils.CommonUtil;
import com.prirevik.fd.utils.PictureUtil;
import com.prirevik.fd.utils.UrlUtil;
import com.prirevik.fd.viewhelper.ViewHelper;
import com.prirevik.fd.widget.BottomPushPopupWindow;
import com.prirevik.fd.widget.CartAnimationLayout;
import com.prirevik.fd.widget.GategoriaGridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * 購物車彈窗
 */
public class GoodsDetailAdd2CartPwHelper extends ViewHelper implements IFdBaseView {
    /**
     * 日誌標簽
     */
    private static final String TAG = "GoodsDetailAdd2CartPwHelper::";
    /**
     * Root of the inflated popup layout; BottomPushPopupWindow returns it as its content, and its
     * touch listener closes the popup on taps above the panel.
     */
    private View mPopView;
    /**
     * 數量
     */
    private int mGoodsAmount = 1;
    /**
     * 商品數量
     */
    private Button mAdd2cart_amount_btn;
    /**
     * 加按鈕
     */
    private Button mAdd2cart_add_btn;
    /**
     * Confirm button; it is made unclickable for 300 ms after each opening so a tap that arrives
     * with the opening does not submit.
     */
    private Button mAdd2cart_confirm_btn;

    /**
     * 顏色對應圖片
     */
    private HashMap<String, String> mColorMap;
    /**
     * 顏色屬性
     */
    private List<GoodsDetailBean.StyleBean.AttrListBean> mColorAttrs;
    /**
     * 尺寸屬性s
     */
    private List<GoodsDetailBean.StyleBean.AttrListBean> mSizeAttrs;
    private Button mAdd2cart_reduce_btn;
    private Button mAdd2cart_flash_sale_flag;
    private TextView mAdd2cart_selected_value;
    private TextView mAdd2cart_shop_price;
    private ImageView mAdd2cart_goods_img;
    private TextView mAdd2cart_market_price;
    /**
     * 彈對象
     */
    PopupWindow mPopupWin;
    /**
     * Fetches goods details and adds to the cart, reporting back through onSucess and onError;
     * realease detaches it and sets it to null.
     */
    private FdNetPresenter mNetPresenter;
    /**
     * 默認url
     */
    private String mDefaultUrl;
    /**
     * Receives the image URL of the chosen color; close() plays its animation.
     */
    private CartAnimationLayout mCartAnimationLayout;

    /**
     * Grid adapters that share the mColorAttrs and mSizeAttrs lists, so initColorMap refills those
     * same lists in place and then the adapters are notified.
     */
    private AttrAdp mColorAdp;
    private AttrAdp mSizeAdp;
    private RecyclerView mColorRecyclerview;
    private RecyclerView mSizeRecyclerview;
    /**
     * 顏色樣式
     */
    private int mColorStyleId;
    /**
     * 大小
     */
    private int mSizeStyleId;
    /**
     * Filled by update() from the detail bean; initColorMap splits these entries into color and
     * size attributes.
     */
    private List<GoodsDetailBean.StyleBean> mStyles;
    private GoodsDetailBean mDetailBean;
    private GoodsDetailBean.ProductBean mGoodsInfo;
    /**
     * Last style entries whose attr value matched "color" or "size" in initColorMap.
     */
    private GoodsDetailBean.StyleBean mColorStyle;
    private GoodsDetailBean.StyleBean mSizeStyle;
    /**
     * Display values of the chosen color and size; an empty string or null means nothing is
     * chosen, which drives the selection text.
     */
    private String mCurtColorValue;
    private String mCurSizeValue;
    private TextView mAdd2cart_size_data;
    private View mClose_view;
    /**
     * Cart record id given to show() and handed back unchanged through onUpdateCart.
     */
    private int mRec_id;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds this helper; addCart uses it for its delayed refresh call.
     */
    Handler mHanler = new Handler();
    private OnAddCartListener mOnAddCartListener;

    /**
     * When set, confirming updates an existing cart line instead of adding a new one, and onError
     * reports back through onInitFinish instead of showing a toast.
     */
    private onConfirmListener mOnConfirmListener;//確認事件偵聽器

    public GoodsDetailAdd2CartPwHelper(Context context, View containerView) {
        super(context, containerView);
        initView();
    }

    /**
     * The listener is stored after initView, which is fine because the dismiss listener reads
     * mOnAddCartListener only when the popup closes.
     */
    public GoodsDetailAdd2CartPwHelper(Context context, View containerView, OnAddCartListener onAddCartListener, int[] coodinate) {
        super(context, containerView);
        initView();
        initGuideLayout(coodinate);
        mOnAddCartListener = onAddCartListener;
    }

    @Override
    public void initView() {
        // Inflated with no parent because the view becomes the content of the popup window that
        // setPopupWindow creates next, before the views are looked up.
        mPopView = mLayoutInflater.inflate(R.layout.goods_detail_add2cart_pw_layout, null);
        setPopupWindow();
        mAdd2cart_goods_img = mPopView.findViewById(R.id.add2cart_goods_img);
        mAdd2cart_shop_price = mPopView.findViewById(R.id.add2cart_shop_price);
        mAdd2cart_market_price = mPopView.findViewById(R.id.add2cart_market_price);
        mAdd2cart_selected_value = mPopView.findViewById(R.id.add2cart_selected_value);
        mAdd2cart_flash_sale_flag = mPopView.findViewById(R.id.add2cart_flash_sale_flag);
        mAdd2cart_reduce_btn = mPopView.findViewById(R.id.add2cart_reduce_btn);
        mAdd2cart_amount_btn = mPopView.findViewById(R.id.add2cart_amount_btn);
        mAdd2cart_add_btn = mPopView.findViewById(R.id.add2cart_add_btn);
        mAdd2cart_confirm_btn = mPopView.findViewById(R.id.add2cart_confirm_btn);
        mColorRecyclerview = mPopView.findViewById(R.id.add2cart_color_recyclerview);
        mSizeRecyclerview = mPopView.findViewById(R.id.add2cart_size_recyclerview);
        mAdd2cart_size_data = mPopView.findViewById(R.id.add2cart_size_data);
        mClose_view = mPopView.findViewById(R.id.close_view);
        // Both grids use four columns, and the spacing decoration is built with the same column
        // count so that gaps match the layout.
        GridLayoutManager colorlm = new GridLayoutManager(mContext, 4);
        GridLayoutManager sizelm = new GridLayoutManager(mContext, 4);
        mColorRecyclerview.setLayoutManager(colorlm);
        int spacingInPixels = mContext.getResources().getDimensionPixelSize(R.dimen.px_30);
        mColorRecyclerview.addItemDecoration(new GategoriaGridSpacingItemDecoration(mContext,4,spacingInPixels));
        mSizeRecyclerview.addItemDecoration(new GategoriaGridSpacingItemDecoration(mContext,4,spacingInPixels));
        mSizeRecyclerview.setLayoutManager(sizelm);
        mAdd2cart_reduce_btn.setOnClickListener(this);
        mAdd2cart_amount_btn.setOnClickListener(this);
        mAdd2cart_add_btn.setOnClickListener(this);
        mAdd2cart_confirm_btn.setOnClickListener(this);
        mClose_view.setOnClickListener(this);
        // Shows the starting quantity of 1; Locale.US keeps the digits ASCII whatever the device
        // locale is.
        mAdd2cart_amount_btn.setText(String.format(Locale.US, "%d", mGoodsAmount));
        mNetPresenter = new FdNetPresenter(this);
        mColorAttrs = new ArrayList<>();
        mSizeAttrs = new ArrayList<>();
        mColorMap = new HashMap<>();
        mStyles = new ArrayList<>();
        // Must run after the lists above are created, since each adapter keeps a reference to its
        // list.
        initColorRecyclerview();
        initSizeRecyclerview();
    }

    private void initColorRecyclerview() {
        mColorAdp = new AttrAdp(mColorAttrs);
        // Called for user taps and for setSelected_position; isSelected false means the tapped
        // color was deselected, which clears the value and resets the style id to 0, the value
        // addCart treats as "none".
        mColorAdp.setOnAttrClickListener((item, position, isSelected) -> {
            if (isSelected) {
                mCurtColorValue = item.getValue();
                mColorStyleId = item.getStyle_id();
                // Gallery images are keyed by image color and looked up here by the attribute's
                // attr value; when no image matches, the first gallery image from initColorMap is
                // used.
                String colorUrl = mColorMap.get(item.getAttr_value());
                if (colorUrl == null) {
                    colorUrl = mDefaultUrl;
                }
                L.v(TAG + " mColor---select---" + colorUrl);
                if (mCartAnimationLayout != null) {
                    mCartAnimationLayout.setImageUrl(colorUrl);
                }
                PictureUtil.loadImageDefault(mContext, UrlUtil.refactorUrl(colorUrl), R.drawable.flash_sale_default, mAdd2cart_goods_img);
            } else {
                mCurtColorValue = "";
                mColorStyleId = 0;
            }
            // Picks the hint text: both empty gives the size-and-color tip, only size empty gives
            // the size tip, only color empty gives the color tip, otherwise the selected label,
            // two spaces and color+size, for example "Red" and "M" give "<selected>  Red+M". The
            // size listener and onSucess build the same text.
            String sizeandcolor = TextUtils.isEmpty(mCurSizeValue) && TextUtils.isEmpty(mCurtColorValue) ? mContext.getResources().getString(R.string.app_detail_selectsize_color_tip) : TextUtils.isEmpty(mCurSizeValue) ? mContext.getResources().getString(R.string.app_detail_cart_selectsize_tip) : TextUtils.isEmpty(mCurtColorValue) ? mContext.getResources().getString(R.string.app_detail_cart_selectcolor_tip) : mContext.getString(R.string.app_product_detail_selected) + "  " + mCurtColorValue + "+" + mCurSizeValue;
            mAdd2cart_selected_value.setText(sizeandcolor);
            mAdd2cart_add_btn.setEnabled(!TextUtils.isEmpty(mCurSizeValue) && !TextUtils.isEmpty(mCurtColorValue));
        });
        mColorRecyclerview.setAdapter(mColorAdp);
    }

    private void initSizeRecyclerview() {
        mSizeAdp = new AttrAdp(mSizeAttrs);
        // When a size is chosen, the size info line prefers the surprise-gift tip, then the item's
        // own size data, then the bean's shoe tips; if none apply, the text stays as it was.
        mSizeAdp.setOnAttrClickListener((item, position, isSelected) -> {
            if (isSelected) {
                mCurSizeValue = item.getValue();
                mSizeStyleId = item.getStyle_id();
                if (mGoodsInfo != null && mGoodsInfo.isIs_surprise_gift()) {
                    //驚喜禮品
                    mAdd2cart_size_data.setText(mContext.getString(R.string.app_surprisegift_select_tip));
                } else if (!TextUtils.isEmpty(item.getSize_data())) {
                    mAdd2cart_size_data.setText(item.getSize_data());
                } else if (mDetailBean != null && mDetailBean.getShoeTips() != null) {
                    mAdd2cart_size_data.setText(mDetailBean.getShoeTips());
                }
            } else {
                mCurSizeValue = "";
                mSizeStyleId = 0;
            }

            String sizeandcolor = TextUtils.isEmpty(mCurSizeValue) && TextUtils.isEmpty(mCurtColorValue) ? mContext.getResources().getString(R.string.app_detail_selectsize_color_tip) : TextUtils.isEmpty(mCurSizeValue) ? mContext.getResources().getString(R.string.app_detail_cart_selectsize_tip) : TextUtils.isEmpty(mCurtColorValue) ? mContext.getResources().getString(R.string.app_detail_cart_selectcolor_tip) : mContext.getString(R.string.app_product_detail_selected) + "  " + mCurtColorValue + "+" + mCurSizeValue;
            mAdd2cart_selected_value.setText(sizeandcolor);
            mAdd2cart_add_btn.setEnabled(!TextUtils.isEmpty(mCurSizeValue) && !TextUtils.isEmpty(mCurtColorValue));
        });
        mSizeRecyclerview.setAdapter(mSizeAdp);
    }

    /**
     * Fills the popup from a bean the caller already holds, without a network fetch; the bean
     * needs a non-null product because update() reads it without a check.
     */
    public void setData(GoodsDetailBean bean) {
        mDetailBean = bean;
        update();
    }

    /**
     * The anonymous BottomPushPopupWindow supplies mPopView as its content, so initView must
     * inflate mPopView before calling this.
     */
    private void setPopupWindow() {
        mPopupWin = new BottomPushPopupWindow(mContext) {
            @Override
            protected View generateCustomView() {
                return mPopView;
            }
        };
        mPopView.setFocusable(true);
        mPopView.setFocusableInTouchMode(true);
        //點擊彈窗內容上方區域時關閉
        mPopView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The top edge of the inner panel marks the boundary; a touch that lifts above it
                // counts as a tap on the dimmed area.
                int height = mPopView.findViewById(R.id.id_pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        closeNoAnimation();
                    }
                }
                // Returning true claims the gesture from ACTION_DOWN, so the later ACTION_UP is
                // delivered here.
                return true;
            }
        });
        // Every dismissal, whatever its cause, ends here and tells the add-cart listener that the
        // popup is gone.
        mPopupWin.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mOnAddCartListener != null) {
                    mOnAddCartListener.onPopDismiss();
                }
            }
        });
    }

    @Override
    public void onInit() {

    }

    @Override
    public void refreshView() {

    }

    /**
     * Opens the popup straight away with the data already loaded, resetting the quantity to 1 each
     * time.
     */
    @Override
    public void show() {
        L.v(TAG + "mShowAnimator show()--->");
        resetGoodsAmount(1);
        mAdd2cart_goods_img.setVisibility(View.VISIBLE);
        // Shows the window only for an Activity that is not finishing, so no window is attached to
        // an activity that is being torn down.
        if (mContext instanceof Activity && !((Activity) mContext).isFinishing()) {
            mPopupWin.showAtLocation(mContainer, Gravity.CENTER, 0, 0);
        }
        mAdd2cart_confirm_btn.setClickable(false);
        mAdd2cart_confirm_btn.postDelayed(new Runnable() {
            @Override
            public void run() {
                mAdd2cart_confirm_btn.setClickable(true);
            }
        }, 300);
    }

    /**
     * @param amount      數量
     * @param colorstyle  顏色樣式
     * @param sizestyle   大小
     * @param goods_id    商品id
     * @param rec_id      recid
     * @param confirmlist 確認監聽
     */
    public void show(int amount, int colorstyle, int sizestyle, int goods_id, int rec_id, onConfirmListener confirmlist) {
        // Used when editing a cart line: the stored style ids let onSucess preselect the matching
        // grid cells after the details load, and onSucess, not this method, opens the popup.
        resetGoodsAmount(amount);
        mColorStyleId = colorstyle;
        mSizeStyleId = sizestyle;
        mAdd2cart_amount_btn.setText(String.format(Locale.US, "%d", mGoodsAmount));
        // The popup opens later in onSucess once this request returns a GoodsDetailBean; on
        // failure onError runs and the popup stays closed.
        mNetPresenter.getGoodsDetailInfo(goods_id);
        mOnConfirmListener = confirmlist;
        mRec_id = rec_id;
    }

    /**
     * Loads details for a product and opens the popup when they arrive, with quantity 1 and no
     * stored style ids beyond whatever a previous use left behind.
     */
    public void show(int goodsId) {
        resetGoodsAmount(1);
        mNetPresenter.getGoodsDetailInfo(goodsId);
    }

    @Override
    public void hide() {
        L.v(TAG + "hide() close--->");
    }

    /**
     * Routes taps from the five views that initView registered with this helper.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.add2cart_reduce_btn) {
            doReduce();
        } else if (id == R.id.add2cart_amount_btn) {
            // 數量按鈕不處理點擊
        } else if (id == R.id.add2cart_add_btn) {
            doAdd();
        } else if (id == R.id.add2cart_confirm_btn) {
            doConfirm();
        } else if (id == R.id.close_view) {
            closeNoAnimation();
        }
    }

    /**
     * Lowers the quantity by one but never below 1; surprise gifts ignore taps.
     */
    private void doReduce() {
        if (mGoodsInfo != null && mGoodsInfo.isIs_surprise_gift()) {
            return;
        }
        if (mGoodsAmount >= 2) {
            mGoodsAmount--;
        }
        // Greys out minus at the floor of 1 and re-enables plus, which may have been disabled at
        // 99.
        if (mGoodsAmount == 1) {
            mAdd2cart_reduce_btn.setEnabled(false);
            mAdd2cart_reduce_btn.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        }
        if (mGoodsAmount < 99) {
            mAdd2cart_add_btn.setEnabled(true);
            mAdd2cart_add_btn.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        }
        mAdd2cart_amount_btn.setText(String.format(Locale.US, "%d", mGoodsAmount));
    }

    /**
     * Raises the quantity by one; the upper limit comes from disabling the plus button once 99 is
     * reached, not from a check before the increment.
     */
    private void doAdd() {
        if (mGoodsInfo != null && mGoodsInfo.isIs_surprise_gift()) {
            return;
        }
        mGoodsAmount++;
        // Any amount after an increment is at least 2, so minus is re-enabled on every tap.
        if (mGoodsAmount >= 1) {
            mAdd2cart_reduce_btn.setEnabled(true);
            mAdd2cart_reduce_btn.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        }
        mAdd2cart_amount_btn.setText(String.format(Locale.US, "%d", mGoodsAmount));
        if (mGoodsAmount >= 99) {
            mAdd2cart_add_btn.setEnabled(false);
            mAdd2cart_add_btn.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        }
    }

    /**
     * Rebuilds the color and size attribute lists and the color-to-image map from mStyles and the
     * gallery, clearing all three first so repeated loads do not pile up entries.
     */
    private void initColorMap() {
        mColorMap.clear();
        mColorAttrs.clear();
        mSizeAttrs.clear();
        if (mStyles != null && mStyles.size() > 0) {
            int styleSize = mStyles.size();
            for (int i = 0; i < styleSize; i++) {
                // Matching ignores case through Locale.US lower-casing, so "Color" and "COLOR"
                // both match; style entries that are neither color nor size are skipped.
                if (mStyles.get(i).getAttr_value().toLowerCase(Locale.US).equals("color")) {//顏色
                    mColorStyle = mStyles.get(i);
                    if (mColorStyle.getAttrList() != null && mColorStyle.getAttrList().size() > 0) {
                        mColorAttrs.addAll(mColorStyle.getAttrList());
                    }
                } else if (mStyles.get(i).getAttr_value().toLowerCase(Locale.US).equals("size")) {
                    //SIZE
                    mSizeStyle = mStyles.get(i);
                    if (mSizeStyle.getAttrList() != null && mSizeStyle.getAttrList().size() > 0) {
                        mSizeAttrs.addAll(mSizeStyle.getAttrList());
                    }
                }
            }

            // The gallery is read only when styles exist, so mDefaultUrl is not updated for a
            // product without styles.
            if (mDetailBean.getGoods_gallery() != null && mDetailBean.getGoods_gallery().size() > 0) {
                for (int i = 0; i < mDetailBean.getGoods_gallery().size(); i++) {
                    GoodsDetailBean.GoodsGalleryBean bean = mDetailBean.getGoods_gallery().get(i);
                    String color = bean.getImg_color();
                    String url = bean.getImg_full_url();
                    // The first gallery image of each color wins; later images of the same color
                    // are ignored.
                    if (!mColorMap.containsKey(color)) {
                        mColorMap.put(color, url);
                    }
                    if (i == 0) {
                        mDefaultUrl = url;
                    }
                }
            }
        }
    }

    /**
     * Applies mDetailBean to the popup; mDetailBean and its product must be non-null, since the
     * price and flash-sale steps read them without checks.
     */
    private void update() {
        mStyles = mDetailBean.getStyle();
        mGoodsInfo = mDetailBean.getProduct();
        L.v(TAG + " " + " mGoodsInfo--" + mGoodsInfo);
        // The second view passed is the market-price view, which initPrice fills with the
        // formatted market price.
        initPrice(mAdd2cart_shop_price, mAdd2cart_market_price);
        initFlashSaleFlag();
        initColorMap();
        // Rebinding both grids picks up the refilled lists and redraws the highlighted cell.
        mColorAdp.notifyDataSetChanged();
        mSizeAdp.notifyDataSetChanged();
        // Surprise gifts have a fixed quantity, so both quantity buttons are disabled and greyed.
        if (mGoodsInfo != null && mGoodsInfo.isIs_surprise_gift()) {
            mAdd2cart_reduce_btn.setEnabled(false);
            mAdd2cart_add_btn.setEnabled(false);
            mAdd2cart_add_btn.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            mAdd2cart_reduce_btn.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        }
    }

    /**
     * 初始化價格
     *
     * @param shop_price
     * @param mAdd2cart_shop_price
     */
    private void initPrice(TextView shop_price, TextView mAdd2cart_shop_price) {
        L.v(TAG + "initPrice- --start>");
        // These locals take the shop price into Market_Price and the market price into
        // shop_price_exchange_value, and are used that way below.
        String Market_Price = mGoodsInfo.getShop_price_exchange();
        String shop_price_exchange_value = mGoodsInfo.getMarket_price_exchange();
        // Currency symbol plus a space, prefixed to the shop price, for example "$ " and "12.50"
        // give "$ 12.50".
        String mCurrency = CurrencyManager.get().getSelectedCurrencyDollar() + " ";

        String shop_price_exchangebiased = mCurrency + Market_Price;

        int shop_price_exchangeLength = shop_price_exchangebiased.length();
        L.v(TAG + "shop_price--->" + shop_price_exchangebiased);
        L.v(TAG + "shop_price--->length" + shop_price_exchangeLength);
        L.v(TAG + "shop_price---prefix.length()>" + mCurrency.length());
        if (shop_price_exchangebiased.contains(".")) {
            shop_price_exchangebiased.lastIndexOf(".");
        }
        // The first view gets the prefixed shop price styled around its decimal point through
        // spanPriceByPoint with 20 as the size argument.
        shop_price.setText(CommonUtil.spanPriceByPoint(shop_price, shop_price_exchangebiased, 20));

        // The second parameter shadows the field of the same name; update() passes the
        // market-price view here, so the market price is formatted into it and CommonUtil decides
        // whether it shows.
        mAdd2cart_shop_price.setText(CommonUtil.formatDollarRule(shop_price_exchange_value));
        CommonUtil.setMarketPriceVisibility(mGoodsInfo, mAdd2cart_shop_price);
    }

    private void initFlashSaleFlag() {
        // The flash-sale tag shows only while a countdown exists and its current time is before
        // its end time.
        if (mGoodsInfo.getCountdown() != null && mGoodsInfo.getCountdown().getNow_time() < mGoodsInfo.getCountdown().getEnd_time()) {
            mAdd2cart_flash_sale_flag.setVisibility(View.VISIBLE);
            if (mGoodsInfo.isIs_surprise_gift()) {
                mAdd2cart_flash_sale_flag.setText(mContext.getString(R.string.app_surprisegift_title));
            }
        } else {
            // INVISIBLE rather than GONE keeps the tag's space so the layout does not shift.
            mAdd2cart_flash_sale_flag.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Adds the current selection to the cart through the presenter; success comes back to onSucess
     * with return type 3.
     */
    private void addCart() {
        // Closing first means OnRefreshCartFinish fires here and again 600 ms later from the
        // posted runnable below.
        closeNoAnimation();
        int goods_id = mGoodsInfo.getVirtual_goods_id();
        int amount = mGoodsAmount;
        // A style id of 0 means that attribute was never chosen or was deselected, so the request
        // is sent only when both are set; otherwise a failure toast is shown.
        if (mColorStyleId != 0 && mSizeStyleId != 0) {
            mNetPresenter.add2cart(goods_id, amount, mColorStyleId, mSizeStyleId);
        } else {
            CommonUtil.ToastS(R.string.app_cart_failed_to_add_to_cart);
        }
        mHanler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mOnAddCartListener != null) {
                    mOnAddCartListener.OnRefreshCartFinish();
                }
            }
        }, 600);
    }

    /**
     * With a confirm listener, the popup closes and the caller receives the record id, quantity
     * and both style ids; without one, the selection goes to addCart.
     */
    private void doConfirm() {
        if (mOnConfirmListener != null) {
            closeNoAnimation();
            mOnConfirmListener.onUpdateCart(mRec_id, mGoodsAmount, mColorStyleId, mSizeStyleId);
        } else {
            addCart();
        }
    }

    /**
     * Notifies the add-cart listener before dismissing; the dismiss then triggers onPopDismiss
     * from the listener set in setPopupWindow.
     */
    private void closeNoAnimation() {
        if (mOnAddCartListener != null) {
            mOnAddCartListener.OnRefreshCartFinish();
        }
        mPopupWin.dismiss();
    }

    /**
     * Plays the cart animation, hides the product image and dismisses 50 ms later so that the
     * animation starts before the window goes; it needs mCartAnimationLayout to be set.
     */
    private void close() {
        mCartAnimationLayout.showAnimator();
        mAdd2cart_goods_img.setVisibility(View.INVISIBLE);
        mAdd2cart_goods_img.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPopupWin.dismiss();
            }
        }, 50);
    }

    /**
     * 發送事件通知
     *
     * @param type        類型
     * @param sign        標識
     * @param stringValue 說明
     */
    protected void notifyEvent(EventType type, String sign, String stringValue) {
        // Posts to the default EventBus, so any registered subscriber to MessageEvent receives it.
        EventBus.getDefault().post(new MessageEvent(type, sign, stringValue));
    }

    /**
     * Shared callback for all presenter requests; returnType tells them apart, and only a
     * GoodsDetailBean payload refreshes and opens the popup.
     */
    @Override
    public void onSucess(Object obj, int returnType) {
        L.v(TAG + "onLoadSucess--->");
        // 3：加入購物車成功
        if (returnType == 3) {
            CommonUtil.ToastS(R.string.app_product_detail_added_to_cart_successfully);
            notifyEvent(EventType.cartRefresh, "", "");
        }
        // Loads the fresh details, then restores any selection stored by show(amount, ...) by
        // style id.
        if (obj instanceof GoodsDetailBean) {
            mDetailBean = (GoodsDetailBean) obj;
            update();

            // The first color whose style id matches is selected; setSelected_position fires the
            // color listener, which sets the value, id and image. With no match, nothing is
            // selected this way.
            for (int i = 0; i < mColorAttrs.size(); i++) {
                if (mColorAttrs.get(i).getStyle_id() == mColorStyleId) {
                    mColorAdp.setSelected_position(i);
                    mCurtColorValue = mColorAttrs.get(i).getValue();
                    break;
                }

            }

            // Same restore for size; an id of 0 matches only an attribute whose style id is also
            // 0.
            for (int i = 0; i < mSizeAttrs.size(); i++) {
                if (mSizeAttrs.get(i).getStyle_id() == mSizeStyleId) {
                    mSizeAdp.setSelected_position(i);
                    mCurSizeValue = mSizeAttrs.get(i).getValue();
                    break;
                }

            }

            // Rebuilt here because the restore loops may have set both values; same rules as in
            // the color grid listener.
            String sizeandcolor = TextUtils.isEmpty(mCurSizeValue) && TextUtils.isEmpty(mCurtColorValue) ? mContext.getResources().getString(R.string.app_detail_selectsize_color_tip) : TextUtils.isEmpty(mCurSizeValue) ? mContext.getResources().getString(R.string.app_detail_cart_selectsize_tip) : TextUtils.isEmpty(mCurtColorValue) ? mContext.getResources().getString(R.string.app_detail_cart_selectcolor_tip) : mContext.getString(R.string.app_product_detail_selected) + "  " + mCurtColorValue + "+" + mCurSizeValue;
            mAdd2cart_selected_value.setText(sizeandcolor);
            if (mOnConfirmListener != null) {
                mOnConfirmListener.onInitFinish();
            }
            if (mOnAddCartListener != null) {
                mOnAddCartListener.OnSucess();
            }
            // The popup opens only if it is not already showing and the Activity is not finishing,
            // so a repeated load refreshes an open popup in place.
            if (mPopupWin != null && !mPopupWin.isShowing() && mContext instanceof Activity && !((Activity) mContext).isFinishing()) {
                mPopupWin.showAtLocation(mContainer, Gravity.CENTER, 0, 0);
            }
            // Blocks the confirm button for 300 ms after the popup opens or refreshes, as show()
            // does.
            mAdd2cart_confirm_btn.setClickable(false);
            mAdd2cart_confirm_btn.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mAdd2cart_confirm_btn.setClickable(true);
                }
            }, 300);
        }
    }

    /**
     * For cart-line editing it only reports that loading finished; otherwise the quantity returns
     * to 1 and a toast shows, with the server message for 10034, none for -1 and a generic failure
     * for any other code.
     */
    @Override
    public void onError(int returnType, String errorMsg, int id) {
        if (mOnConfirmListener != null) {
            mOnConfirmListener.onInitFinish();
        } else {
            resetGoodsAmount(1);
            if (returnType == 10034) {
                CommonUtil.ToastS(errorMsg);
            } else if (returnType != -1) {
                CommonUtil.ToastS(R.string.app_cart_failed_to_add_to_cart);
            }
        }
        // The add-cart listener hears of every failure, whichever branch ran above.
        if (mOnAddCartListener != null) {
            mOnAddCartListener.OnFailed();
        }
        L.v(TAG + "onLoadFail--->");
    }

    /**
     * Sets the quantity and matches the button states: 1 disables minus, 2 to 98 enables both, 99
     * or more disables plus. An amount below 1 matches no branch and leaves the buttons as they
     * were.
     */
    private void resetGoodsAmount(int amount) {
        mGoodsAmount = amount;
        mAdd2cart_amount_btn.setText(String.format(Locale.US, "%d", mGoodsAmount));
        // Surprise gifts disable both buttons whatever the amount; the block after the chain
        // applies the same state again.
        if (mGoodsInfo != null && mGoodsInfo.isIs_surprise_gift()) {
            mAdd2cart_reduce_btn.setEnabled(false);
            mAdd2cart_add_btn.setEnabled(false);
            mAdd2cart_add_btn.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            mAdd2cart_reduce_btn.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        } else if (mGoodsAmount == 1) {
            mAdd2cart_reduce_btn.setEnabled(false);
            mAdd2cart_add_btn.setEnabled(true);
            mAdd2cart_add_btn.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            mAdd2cart_reduce_btn.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        } else if (mGoodsAmount > 1 && mGoodsAmount < 99) {
            mAdd2cart_reduce_btn.setEnabled(true);
            mAdd2cart_add_btn.setEnabled(true);
            mAdd2cart_add_btn.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            mAdd2cart_reduce_btn.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        } else if (mGoodsAmount >= 99) {
            mAdd2cart_reduce_btn.setEnabled(true);
            mAdd2cart_add_btn.setEnabled(false);
            mAdd2cart_add_btn.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            mAdd2cart_reduce_btn.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        }
        if (mGoodsInfo != null && mGoodsInfo.isIs_surprise_gift()) {
            mAdd2cart_add_btn.setEnabled(false);
            mAdd2cart_reduce_btn.setEnabled(false);
            mAdd2cart_add_btn.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            mAdd2cart_reduce_btn.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        }
    }

    /**
     * Releases the animation layout and detaches the presenter; the show overloads that fetch
     * details use the presenter, so this belongs at the end of the helper's life.
     */
    public void realease() {
        mCartAnimationLayout = null;
        if (mNetPresenter != null) {
            mNetPresenter.detachView();
            mNetPresenter = null;
        }
    }

    /**
     * Reports the popup window's own state.
     */
    public boolean isShowing() {
        return mPopupWin.isShowing();
    }

    private void initGuideLayout(int[] coodinate) {
    }

    /**
     * Callbacks for editing an existing cart line: onInitFinish after a detail load succeeds or
     * fails, onUpdateCart when the user confirms.
     */
    public interface onConfirmListener {

        void onInitFinish();

        void onUpdateCart(int rec_id, int amount, int color_syle, int size_style);
    }

    /**
     * Callbacks for the add-to-cart flow: load success, any failure, cart refresh after close or
     * add, and popup dismissal.
     */
    public interface OnAddCartListener {
        void OnSucess();

        void OnFailed();

        void OnRefreshCartFinish();

        void onPopDismiss();
    }

    /**
     * Single-choice grid of attribute cells, where tapping the selected cell clears the choice; it
     * keeps its own reference to the list it was built with.
     */
    static class AttrAdp extends QuickAdapter<GoodsDetailBean.StyleBean.AttrListBean> {
        private List<GoodsDetailBean.StyleBean.AttrListBean> datas;
        /**
         * Index of the highlighted cell, or -1 for none; it starts at 0, so the first cell draws
         * as selected before any tap or callback.
         */
        int selected_position = 0;//選定位置

        /**
         * Sets the highlight and, when the index is inside the list, fires the listener as a
         * selection; it does not notify the adapter itself, so a rebind is needed to redraw the
         * grid.
         */
        @Override
        public void setSelected_position(int selected_position) {
            this.selected_position = selected_position;
            if (datas != null && datas.size() > 0 && selected_position >= 0 && selected_position < datas.size()) {
                if (mOnAttrClickListener != null) {
                    mOnAttrClickListener.onAttrClick(datas.get(selected_position), selected_position, true);
                }
            }
        }

        public AttrAdp(List<GoodsDetailBean.StyleBean.AttrListBean> datas) {
            super(datas);
            this.datas = datas;
        }

        OnAttrClickListener mOnAttrClickListener;

        public void setOnAttrClickListener(OnAttrClickListener onAttrClickListener) {
            mOnAttrClickListener = onAttrClickListener;
        }

        /**
         * item and position identify the tapped cell; isSelected is false when the tap cleared an
         * existing choice.
         */
        public interface OnAttrClickListener {
            void onAttrClick(GoodsDetailBean.StyleBean.AttrListBean item, int position, boolean isSelected);
        }

        @Override
        public int getLayoutId(int position) {
            return R.layout.filter_elementattr_recycler_item_layout;
        }

        @Override
        public void convert(VH holder, GoodsDetailBean.StyleBean.AttrListBean item, int position) {
            TextView elementValue = holder.getView(R.id.element_item_textview);
            elementValue.setText(item.getValue());
            // The cell's selected state drives its highlighted look, set on every bind because
            // recycled views keep the previous state.
            if (selected_position == position) {
                elementValue.setSelected(true);
            } else {
                elementValue.setSelected(false);
            }
            // Tapping the selected cell clears it to -1; tapping another cell moves the highlight.
            // For example, with 2 selected, tapping 5 redraws 2 and then 5, and tapping 2 again
            // redraws 2 and reports a deselection.
            elementValue.setOnClickListener(v -> {
                // Redraws the old cell before the index changes, so its highlight is removed.
                if (selected_position != -1) {
                    notifyItemChanged(selected_position);
                }

                if (selected_position == position) {
                    selected_position = -1;
                } else {
                    selected_position = position;
                }

                if (selected_position != -1) {
                    notifyItemChanged(selected_position);
                }

                // Passes true only when this cell is now the selected one, which is what the color
                // and size listeners use to set or clear their values.
                if (mOnAttrClickListener != null) {
                    mOnAttrClickListener.onAttrClick(item, position, selected_position == position);
                }
            });
        }
    }
}
