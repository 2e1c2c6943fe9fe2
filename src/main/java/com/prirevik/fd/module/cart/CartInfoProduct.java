/*
 * Supplies the cart list data, switching between the user's cart goods and a paged best-selling
 * list when the cart is empty. onPullRefresh turns a CartPageBean into wrapped cart rows, keeping
 * earlier unselected choices, and builds marquee titles from banner adverts. It records the cart
 * row count in mCartGoodsCount, which then gates loading more pages, pull refresh, the layout type
 * and the header and normal view flags. loadMore and onLoadMoreRefresh only work on best-selling
 * pages, so pagination is active only while the cart is empty.
 */
package com.prirevik.fd.module.cart;

import android.text.TextUtils;

import com.prirevik.common.util.L;
import com.prirevik.fd.bean.model.BannerAdvertBean;
import com.prirevik.fd.bean.model.CartGoodsInfo;
import com.prirevik.fd.bean.model.CartGoodsInfoWrapper;
import com.prirevik.fd.bean.model.CartGoodsListsBean;
import com.prirevik.fd.bean.model.CartPageBean;
import com.prirevik.fd.bean.model.GoodsSellingPageBean;
import com.prirevik.fd.manager.UserInfoManager;
import com.prirevik.fd.quickrecycler.RecyclerLayoutType;
import com.prirevik.fd.quickrecycler.datamanager.FdBaseDataSourcePdt;

import java.util.ArrayList;
import java.util.List;

public class CartInfoProduct extends FdBaseDataSourcePdt {
    private static final String TAG = "CartInfoProduct::";
    CartInfoProduct() {
    }

    @Override
    public void onLoadMoreRefresh(Object obj) {
        L.v(TAG+"onLoadMoreRefresh ");
        if(obj instanceof GoodsSellingPageBean){
            // Pages that arrive after the cart gained goods are dropped, so best-selling rows
            // never mix with cart rows.
            if(mCartGoodsCount == 0) {
                GoodsSellingPageBean bestSellingPageBean = (GoodsSellingPageBean) obj;
                L.v(TAG+"onLoadMoreRefresh size:"+bestSellingPageBean.getData().size());
                update(bestSellingPageBean.getData(),bestSellingPageBean.getPaging());
            }
        }
    }

    @Override
    public void pullRefresh() {
        L.v(TAG+"pullRefresh ");
        mNetPagePresenter.getCartPageBeanInfo();
    }

    @Override
    public void loadMore() {
        L.v(TAG+"home-native-fragment----getNextPageInfo start111");
        // With no paging info yet, an empty cursor is sent, which requests from the start.
        String after = "";
        if(mNextPageInfo != null && mNextPageInfo.getCursors()!=null) {
            after = mNextPageInfo.getCursors().getAfter();
        }
        //请求下一页
        if(mCartGoodsCount == 0) {
            // Best-selling pages are requested 10 at a time, and only while the cart has no goods.
            mNetPagePresenter.getBestSellingNextPageInfo(after,10);
        }
    }

    private void initCartGoodsListOnSale(List<CartGoodsInfoWrapper> list,List<CartGoodsInfo> cartGoodsInfosOnSale) {
        L.v(TAG+"initCartGoodsListOnSale "+cartGoodsInfosOnSale);
        if(cartGoodsInfosOnSale != null) {
            for (int i = 0; i < cartGoodsInfosOnSale.size(); i++) {
                L.v(TAG+"onPullRefresh-- " + i + "  gnum:" + cartGoodsInfosOnSale.get(i).getGoods_number());
                // New rows default to selected. An earlier choice only changes this when the old
                // row with the same rec_id and virtual_goods_id was unselected, in which case the
                // new row stays unselected.
                boolean mIsSelect = true;
                // When the previous refresh had no cart goods, mDatas holds best-selling beans
                // rather than wrappers, so the lookup is skipped.
                if(mCartGoodsCount >0){
                    for(int j=0;j<mDatas.size();j++){
                        CartGoodsInfoWrapper cartGoodsInfoWrapper = (CartGoodsInfoWrapper) mDatas.get(j);
                        if(!cartGoodsInfoWrapper.isSelected()) {
                            CartGoodsInfo oldItem = cartGoodsInfoWrapper.getmCartGoodsInfo();
                            CartGoodsInfo newItem = cartGoodsInfosOnSale.get(i);
                            if (oldItem.getRec_id() == newItem.getRec_id() &&
                                    oldItem.getVirtual_goods_id() == newItem.getVirtual_goods_id()) {
                                mIsSelect = cartGoodsInfoWrapper.isSelected();
                            }
                        }
                    }
                }
                // A cart whose only on-sale item is a surprise gift starts with that item
                // unselected.
                if(cartGoodsInfosOnSale.size() ==1 && cartGoodsInfosOnSale.get(0).isIs_surprise_gift()) {
                    mIsSelect = false;
                }
                list.add(new CartGoodsInfoWrapper(cartGoodsInfosOnSale.get(i), mIsSelect));
            }
        }
    }

    private void initFreeGift(List<CartGoodsInfoWrapper> list,List<CartGoodsInfo> cartGoodsInfosOnSale, CartGoodsInfo freeGift) {
        L.v(TAG," initFreeGift :"+freeGift + ", cartGoodsInfosOnSale: "+cartGoodsInfosOnSale);
        // The free gift is shown only when there is at least one on-sale item, and it is placed
        // first and selected.
        if(cartGoodsInfosOnSale != null && cartGoodsInfosOnSale.size() > 0) {
            if(freeGift!=null) {
                list.add(new CartGoodsInfoWrapper(freeGift,true));
            }
        }
    }

    private void initCartGoodsListNotOnSale(List<CartGoodsInfoWrapper> list,List<CartGoodsInfo> cartGoodsInfosNotOnSale) {
        if(cartGoodsInfosNotOnSale != null) {
            for (int i = 0; i < cartGoodsInfosNotOnSale.size(); i++) {
                CartGoodsInfoWrapper cartGoodsInfoWrapper = new CartGoodsInfoWrapper(cartGoodsInfosNotOnSale.get(i), true);
                // Only the first not-on-sale row is flagged, so the list can mark where the
                // out-of-stock section starts.
                if (i == 0) {
                    cartGoodsInfoWrapper.setOutOfStockFirstItem(true);
                }
                list.add(cartGoodsInfoWrapper);
            }
        }
    }

    /**
     * The number of cart rows built by the latest pull refresh; mCartGoodsCount takes this value
     * at the end of onPullRefresh.
     */
    int currentCount = 0;

    @Override
    public void onPullRefresh(Object obj) {
        L.v(TAG+"onPullRefresh ");
        if(obj instanceof CartPageBean){
            CartPageBean cartPageBean = (CartPageBean) obj;
            CartGoodsListsBean cartGoodsListsBean = cartPageBean.getCart_goods_lists();
            mHasHeader = true;

            List<String> mMarqueeDatas = new ArrayList<>();
            if(cartGoodsListsBean != null){
                List<CartGoodsInfoWrapper> list = new ArrayList<>();
                if (cartGoodsListsBean.getGoods_on_sale() != null && cartGoodsListsBean.getGoods_on_sale().size()>0) {
                    L.v(TAG+"showSticky cartGoodsListsBean.getGoods_on_sale():"+cartGoodsListsBean.getGoods_on_sale().size());
                    // The sticky element is shown only while there are goods on sale.
                    isShowStick = true;
                }
                else {
                    L.v(TAG+"showSticky not");
                    isShowStick = false;
                }
                // Row order is the free gift, then on-sale goods, then goods not on sale.
                initFreeGift(list,cartGoodsListsBean.getGoods_on_sale(), cartGoodsListsBean.getFree_gift());
                initCartGoodsListOnSale(list, cartGoodsListsBean.getGoods_on_sale());
                initCartGoodsListNotOnSale(list, cartGoodsListsBean.getGoods_not_on_sale());
                currentCount = list.size();
                if(currentCount >0){
                    mDatas.clear();
                    // Cart rows replace all earlier data and are given no paging info, so no
                    // further pages follow them.
                    update(list, null);
                }else{
                    mDatas.clear();
                    // An empty cart falls back to the best-selling list sent with the same
                    // response, together with its paging info for loadMore.
                    GoodsSellingPageBean bestSellingPageBean = cartPageBean.getBest_selling();
                    if(bestSellingPageBean.getData() != null && bestSellingPageBean.getData().size() > 0) {
                        update(bestSellingPageBean.getData(), bestSellingPageBean.getPaging());
                    }
                }
                List<BannerAdvertBean> bannerAdvertBeans = cartPageBean.getBanner_advert();
                for (int i = 0; i < bannerAdvertBeans.size(); i++) {
                    String showId = bannerAdvertBeans.get(i).getShow();
                    String title = bannerAdvertBeans.get(i).getTitle();
                    L.v(TAG+" onPullRefresh --- showId"+showId+"  title:"+title);
                    if(UserInfoManager.get().isLoginIn()) {
                        // Logged-in users get titles whose show value is "2" or "3", while other
                        // users get those marked "1" or "3".
                        if(TextUtils.equals(showId,"2") || TextUtils.equals(showId,"3")){
                            mMarqueeDatas.add(title);
                        }
                    }else {
                        if (TextUtils.equals(showId, "1") || TextUtils.equals(showId, "3")) {
                            mMarqueeDatas.add(title);
                        }
                    }
                }
                // The header is rebuilt when the cart switches between empty and non-empty, or
                // when the sticky status flips. For example, removing the last item gives
                // currentCount 0 with a previous count of 3, which clears mInitHeader.
                if(currentCount >0 && mCartGoodsCount ==0 || currentCount ==0 && mCartGoodsCount >0 || mOldStickStatus != isShowStick){
                    mInitHeader = false;
                }
                mOldStickStatus = isShowStick;
                mCartGoodsCount = currentCount;
            }

            // Runs even when the response has no goods lists, and then gets an empty marquee list.
            parseData(obj, mMarqueeDatas);
        }
    }

    /**
     * Hook for subclasses to read the response and marquee titles; it does nothing here.
     */
    protected  void parseData(Object obj, List<String> mMarqueeDatas){
    }

    @Override
    public boolean checkCanDoLoadMore() {
        // Loading more is turned off while cart rows are shown, because only best-selling pages
        // are paged.
        if(mDatas!=null && mDatas.size()>0 && mCartGoodsCount >0){
            return false;
        }
        return true;
    }

    @Override
    public boolean checkCanDoRefresh() {
        if(mDatas!=null && mDatas.size()>0 && mCartGoodsCount !=0){
            return false;
        }
        return true;
    }

    public boolean checkCanSelect() {
        boolean canSelect = true;
        // Each wrapper that has goods info overwrites canSelect, so the value returned comes from
        // the last such wrapper in mDatas. It is false when that item is a gift or a surprise
        // gift.
        if(mDatas!=null && mDatas.size()>0 ){
            for(int i=0;i<mDatas.size();i++) {
                Object aData = mDatas.get(i);
                if (aData instanceof CartGoodsInfoWrapper) {
                    if (((CartGoodsInfoWrapper) aData).getmCartGoodsInfo() != null) {
                        canSelect = !((CartGoodsInfoWrapper) aData).getmCartGoodsInfo().isIs_surprise_gift()
                                && !((CartGoodsInfoWrapper) aData).getmCartGoodsInfo().isIs_gift();
                    }
                }
            }
        }
        return canSelect;
    }

    public boolean checkCanBuy(List<Integer> mSelectIds) {
        // Only a selection of exactly one id is checked. Buying is refused when that id is the
        // rec_id of a surprise gift, so an order made of just the surprise gift is blocked.
        if(mDatas!=null && mDatas.size()>0 && mSelectIds!=null && mSelectIds.size() == 1){
            int item = mSelectIds.get(0);
            for(int i=0;i<mDatas.size();i++) {
                Object aData = mDatas.get(i);
                if (aData instanceof CartGoodsInfoWrapper) {
                    if (((CartGoodsInfoWrapper) aData).getmCartGoodsInfo() != null) {
                        if (((CartGoodsInfoWrapper) aData).getmCartGoodsInfo().getRec_id() == item
                                && ((CartGoodsInfoWrapper) aData).getmCartGoodsInfo().isIs_surprise_gift()){
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    private boolean isShowStick;



    @Override
    public boolean showSticky() {
        L.v(TAG+"showSticky:"+isShowStick);
        return isShowStick;
    }

    @Override
    public RecyclerLayoutType getLayoutType() {
        // Cart rows use a line layout, while the best-selling fallback is shown as a grid.
        if(mCartGoodsCount >0) {
            L.v(TAG + "mInitHeader11 LINE"+currentCount);
            return RecyclerLayoutType.LINE;
        }
        L.v(TAG + "mInitHeader11: GRID"+currentCount);
        return RecyclerLayoutType.GRID;
    }

    private boolean mOldStickStatus;
    private int mCartGoodsCount = 0;
    /**
     * The flag is the cart row count, so callers see a different value whenever the number of rows
     * changes.
     */
    @Override
    public int getHeadViewCallBackFlag() {
        return mCartGoodsCount;
    }

    @Override
    public int getNormalViewCallBackFlag() {
        return mCartGoodsCount;
    }

    /**
     * Forces the header to be rebuilt on the next pass, without waiting for a change in cart
     * state.
     */
    public void resetHeadStatus(){
        mInitHeader = false;
    }

}
