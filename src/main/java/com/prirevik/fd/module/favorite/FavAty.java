/*
 * Shows the wishlist screen: getDataSource creates a FavProduct that loads the items, and each
 * Goods row shows its image, name, price and a struck-through market price. Tapping a row opens
 * goods detail. The cart icon starts add-to-cart with an animation into the top cart image. The
 * delete icon opens a confirmation dialog. A confirmed delete removes the item from local storage
 * when logged out, or through the presenter's delFav call otherwise, and then reloads the list.
 * The FAV_FROM_ACTIVITY extra hides the delete icon and the empty-state shop button. Bus events
 * update the cart badge or reload the list.
 */
package com.prirevik.fd.module.favorite;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.prirevik.common.util.L;
import com.prirevik.common.util.ToastUtil;
import com.prirevik.fd.R;
import com.prirevik.fd.base.FdBaseActivity;
import com.prirevik.fd.bean.DelFavResult;
import com.prirevik.fd.bean.Goods;
import com.prirevik.fd.bean.model.MessageEvent;
import com.prirevik.fd.extensions.CartType;
import com.prirevik.fd.extensions.ContextExtensionsKt;
import com.prirevik.fd.manager.BagManager;
import com.prirevik.fd.manager.OutlineFavoritesGoodsManager;
import com.prirevik.fd.manager.UserInfoManager;
import com.prirevik.fd.module.usercenter.common.UserCenterEventUtil;
import com.prirevik.fd.presenter.FdNetCallback;
import com.prirevik.fd.presenter.FdNetPresenter;
import com.prirevik.fd.quickrecycler.datamanager.FdBaseDataSourcePdt;
import com.prirevik.fd.quickrecycler.quickadapter.QucikAdapterWrapper;
import com.prirevik.fd.quickrecycler.quickadapter.QuickAdapter;
import com.prirevik.fd.utils.ActivityUtil;
import com.prirevik.fd.utils.AnalyticsAssistUtil;
import com.prirevik.fd.utils.CommonUtil;
import com.prirevik.fd.utils.DialogFactory;
import com.prirevik.fd.utils.KActivityUtils;
import com.prirevik.fd.utils.PictureUtil;
import com.prirevik.fd.viewhelper.errormessage.LoadEmptyViewInterface;
import com.prirevik.fd.widget.FDDialogFragment;

import java.util.Locale;

public class FavAty extends FdBaseActivity {

    FavProduct mFavProduct;

    FdNetPresenter mNetPresenter;
    /**
     * Set from the intent in onInit; when true, rows show no delete icon and the empty view shows
     * no shop-now button.
     */
    private Boolean isFromAddItems=false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_favorite_layout;
    }

    @Override
    public void initUiSearchBar() {
        mUiSearchBar.setMenuClickListener((v) -> finish());
        mUiSearchBar.setTitle(getString(R.string.app_acc_wishlist));
        // Ties the cart badge to the bag count for this activity's lifecycle; a null count shows
        // as 0.
        BagManager.get().loadBagCount().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer amount) {
                mUiSearchBar.setCartAmount(amount==null?0:amount);
            }
        });
    }

    @Override
    protected void onInit() {
        // Read before the base setup runs so the flag is already set for anything that setup
        // triggers.
        isFromAddItems = getIntent().getBooleanExtra("FAV_FROM_ACTIVITY",false);
        super.onInit();
        // mFavProduct is only assigned in getDataSource, so this line relies on super.onInit
        // having created the data source first.
        mNetPresenter = mFavProduct.getNetPresenter();
    }

    @Override
    public void onItemClick(View view, Object obj, int position) {
        if (obj instanceof Goods) {
            Goods goodsModel = (Goods) obj;
            int goodsId = goodsModel.getVirtual_goods_id();
            // Only an isOnSale value of exactly "1" marks the goods as buildable for the detail
            // screen.
            boolean isCanBuild = TextUtils.equals(goodsModel.isOnSale(), "1");
            KActivityUtils.INSTANCE.toGoodsDetailAty(this, goodsId, null, goodsModel.isShoe(),
                    view, null,isCanBuild,false,false,String.valueOf(goodsModel.getColorId()));
            AnalyticsAssistUtil.logEvent("products_channel_saved");
        }
    }

    @Override
    public void onFinish() {
        dismissProgressDialog();
    }

    @Override
    public QucikAdapterWrapper.Callback getNormalViewCallback(int viewType) {
        return new QucikAdapterWrapper.Callback() {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.recycler_fav_item_layout;
            }

            @Override
            public void convert(QuickAdapter.VH holder, Object data, int position) {
                final Goods goodsModel = (Goods) data;
                ImageView imgGoodsThumb = (ImageView) holder.getView(R.id.fav_item_img);
                TextView tvGoodsName = (TextView) holder.getView(R.id.fav_item_goods_name);
                TextView tvGoodsShopPrice = (TextView) holder.getView(R.id.fav_item_shop_price);
                TextView tvGoodsMktPrice = (TextView) holder.getView(R.id.fav_item_market_price);
                TextView tvTotGoodsCount = (TextView) holder.getView(R.id.fav_item_total_goods_count_text);
                ImageView imgDel = (ImageView) holder.getView(R.id.fav_item_del_img);
                imgDel.setVisibility(isFromAddItems?View.GONE:View.VISIBLE);
                ImageView imgAdd2Fav = (ImageView) holder.getView(R.id.fav_item_add2fav_img);

                tvGoodsMktPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

                // Only the first row shows the total count. A count above 1 uses the plural format
                // with the count as a string, so 3 gives the plural label. A count of 1, or 0,
                // uses "%d " followed by the singular label.
                if (position == 0) {
                    tvTotGoodsCount.setVisibility(View.VISIBLE);
                    tvTotGoodsCount.setText(mFavProduct.getFavCount() > 1
                                    ? String.format(Locale.US, getString(R.string.app_checkout_summary_items), mFavProduct.getFavCount() + "")
                                    : String.format(Locale.US, "%d " + getString(R.string.app_checkout_summary_item), mFavProduct.getFavCount())
                    );
                } else {
                    tvTotGoodsCount.setVisibility(View.GONE);
                }

                PictureUtil.loadImage(FavAty.this, goodsModel.getGoods_thumb(), R.drawable.flash_sale_default, imgGoodsThumb);
                tvGoodsName.setText(goodsModel.getName());
                tvGoodsShopPrice.setText(CommonUtil.getCurrencyValueWithDollar(goodsModel.getShop_price_exchange()));
                tvGoodsMktPrice.setText(CommonUtil.getCurrencyValueWithDollar(goodsModel.getMarket_price_exchange()));

                // Listeners are set again on every bind, so a reused holder always acts on the
                // goods it currently shows.
                imgDel.setOnClickListener((v) -> doDelFav(goodsModel));
                imgAdd2Fav.setOnClickListener((v) -> doAddFav( v, goodsModel));
            }
        };
    }

    /**
     * Shows loading and records the click before starting the add-to-cart flow; onFinish dismisses
     * the progress dialog.
     */
    private void doAddFav(View view,Goods goods) {
        if (goods != null) {
            showloading();
            UserCenterEventUtil.recordEvent_save_addtocart_click();
            ImageView animImg = findViewById(R.id.cartAnimatorImg);
            ContextExtensionsKt.showGoodsDetailAdd(this, view,null,goods.getVirtual_goods_id(), animImg, CartType.TOP,null,
                    goods.is_surprise_gift(),null);
        }
    }

    private void showFavDelDlg(Goods goods) {
        FDDialogFragment dialogFragment = DialogFactory.INSTANCE.createDialogStyleABCD(this, null, getStr(R.string.app_acc_favo_dele_tip),
                getStr(R.string.app_edit_address_delete), getStr(R.string.app_cancel), false,
                Typeface.DEFAULT, Typeface.DEFAULT, null, null, false , (isClickCancelBtn)->{
                    // The callback gets true when cancel was pressed, so deletion runs only on
                    // confirm.
                    if (!isClickCancelBtn) {
                        showProgressDialog();
                        // Not logged in: remove from the locally stored favorites
                        if (!UserInfoManager.get().isLoginIn()){
                            OutlineFavoritesGoodsManager.Companion.getInstance().delFavGoods(goods);
                            mFavProduct.pullRefresh();
                            // The dialog callback returns null as its result on every path.
                            return null;
                        }
                        mNetPresenter.delFav(goods.getVirtual_goods_id(), new FdNetCallback<DelFavResult>() {
                            @Override
                            public void onSuccess(DelFavResult result) {
                                // Success needs both code 200 and operation 1. Code 200 with any
                                // other operation shows a system-error toast and returns without
                                // reloading the list.
                                if (result != null && result.getCode() == 200) {
                                    dismissProgressDialog();
                                    if (result.getOperation() == 1) {
                                        ToastUtil.showShort(getString(R.string.app_acc_favo_dll_succ));
                                        ContextExtensionsKt.logEvent(FavAty.this,"products_savedpage_delete");
                                    } else {
                                        ToastUtil.showShort(getStr(R.string.app_abnormal_system_tip));
                                        return;
                                    }
                                    mFavProduct.pullRefresh();
                                } else {
                                    // A non-null result whose code is not -400 shows the server
                                    // message. A null result or code -400 falls back to the
                                    // generic delete-failed text.
                                    if (result != null && result.getCode() != -400) {
                                        ToastUtil.showShort(CommonUtil.getUserTips(result.getMsg()));
                                    } else {
                                        ToastUtil.showShort(getString(R.string.app_acc_favo_dll_err));
                                    }
                                    dismissProgressDialog();
                                }
                            }

                            @Override
                            public void OnError(String message) {
                                ToastUtil.showShort(getString(R.string.app_acc_favo_dll_err));
                                dismissProgressDialog();
                            }
                        });
                    }
                    return null;
                });
        // Skips showing the dialog when the activity is already finishing.
        if (!isFinishing()){
            dialogFragment.show(getSupportFragmentManager(),"");
        }


    }

    private void doDelFav(Goods goods) {
        showFavDelDlg(goods);
    }

    @Override
    public FdBaseDataSourcePdt getDataSource() {
        mFavProduct = new FavProduct();
        return mFavProduct;
    }

    @Override
    protected void onViewClick(View v) {

    }

    @Override
    protected void onMessageEventReceived(MessageEvent event) {
        // Event types not listed here are ignored.
        switch (event.getEventType()) {
            case cartGoodsCountRefresh:
                int cartcount = 0;
                // The count arrives as text; if parsing fails the error is logged and the badge
                // shows 0.
                try {
                    cartcount = Integer.parseInt(event.getData());
                } catch (Exception e) {
                    e.printStackTrace();
                    L.e("onMessageEventReceived",e);
                }
                mUiSearchBar.setCartAmount(cartcount);
                break;
            // A login and an explicit favorites refresh both reload the list from the first page.
            case FdLoginIn:
            case FavRefresh:
                mFavProduct.pullRefresh();
                break;
        }
    }

    @Override
    public void onShowLoadError() {

    }

    @Override
    public void onShowNetError() {

    }

    @Override
    public boolean isHasHeader() {
        return false;
    }

    @Override
    public LoadEmptyViewInterface getLoadErrorView() {
        return new LoadEmptyViewInterface() {
            @Override
            public int getViewResId() {
                return R.layout.fav_empty_view_layout;
            }

            @Override
            public void initView(View mLayout) {
                Button btnShowNow = (Button) mLayout.findViewById(R.id.fav_show_now_btn);
                btnShowNow.setVisibility(isFromAddItems?View.GONE:View.VISIBLE);
                btnShowNow.setOnClickListener((v) -> ActivityUtil.toHomeActivity(FavAty.this));
            }
        };
    }


}
