/*
 * Decides which RecyclerView items count as seen and reports each goods once as an impression
 * through TrackerUtils. An item counts when its top edge and full width are on screen and at least
 * showPercent of its height shows. Items are checked either by walking the list's visible
 * positions or by registering them with addTrackGoodsViewImpression and calling track() later.
 * impressionViews, keyed by virtual goods id, holds pending beans or the shared defaultImpressView
 * marking a reported goods; the isImpressionTracker flag on Goods also stops repeat reports.
 */
package com.prirevik.fd.utils;

import android.graphics.Rect;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.AppCommon;
import com.prirevik.fd.bean.Goods;
import com.prirevik.fd.bean.GoodsImpressionItem;
import com.prirevik.fd.bean.GoodsImpressionItemProduct;

import java.util.Collections;

public class RecyclerViewItemShowUtils {
    private static final String TAG = RecyclerViewItemShowUtils.class.getSimpleName();

    /**
     * The value is a pending bean, null after clearOther, or defaultImpressView once the goods has
     * been reported.
     */
    private SparseArray<ImpressionViewBean> impressionViews = new SparseArray<>();

    /**
     * Shared sentinel compared by identity; it carries no view or goods.
     */
    private ImpressionViewBean defaultImpressView = new ImpressionViewBean();

    public void getVisibleViewsAndImpression(String screenReferrer, String uri, String pageCode, String listType, RecyclerView recyclerView, float showPercent) {
        // Passes an empty listUri, so trackGoodsImpression falls back to the list uri it builds
        // itself.
        getVisibleViewsAndImpression(screenReferrer, uri, pageCode, listType, "", recyclerView, showPercent);
    }

    /**
     * 测试位置
     *
     * @param screenReferrer 来源的screenname
     * @param uri            uri
     * @param pageCode       page code
     * @param recyclerView   仅仅指定RecyclerView
     * @param showPercent    曝光比例
     */
    public void getVisibleViewsAndImpression(String screenReferrer, String uri, String pageCode, String listType, String listUri, RecyclerView recyclerView, float showPercent) {
        // Stops if the list is missing, not VISIBLE, or has a hidden or detached ancestor.
        if (recyclerView == null || recyclerView.getVisibility() != View.VISIBLE || !recyclerView.isShown())
            return;
        // 判断recyclerView可见位置和是否被遮挡
        if (!recyclerView.getGlobalVisibleRect(new Rect())) {
            // A false result from getGlobalVisibleRect means no part of the list is on screen, so
            // nothing is checked.
            return;
        }

        try {
            int[] visibleRange = new int[2];
            int firstVisiblePosition = 0;
            int lastVisiblePosition = 0;
            RecyclerView.LayoutManager mLayoutManager = recyclerView.getLayoutManager();
            if (mLayoutManager instanceof LinearLayoutManager) {
                visibleRange = findRangeLinear((LinearLayoutManager) mLayoutManager);
            } else if (mLayoutManager instanceof GridLayoutManager) {
                visibleRange = findRangeGrid((GridLayoutManager) mLayoutManager);
            } else if (mLayoutManager instanceof StaggeredGridLayoutManager) {
                visibleRange = findRangeStaggeredGrid((StaggeredGridLayoutManager) mLayoutManager);
            }
            // A layout manager of none of these types leaves visibleRange at {0, 0}, so only
            // position 0 is examined.
            if (visibleRange == null || visibleRange.length < 2) {
                return;
            }

            firstVisiblePosition = visibleRange[0];
            lastVisiblePosition = visibleRange[1];

            View view;
            // The range is inclusive; a position with no laid-out view gives null, and
            // recordViewAllShow skips it.
            for (int i = firstVisiblePosition; i <= lastVisiblePosition; i++) {
                view = mLayoutManager.findViewByPosition(i);

                recordViewAllShow(screenReferrer, uri, pageCode, listType, listUri, view, i, showPercent);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 对单个view进行事实位置测试
     *
     * @param pageCode    pagecode。view所在页面的编码
     * @param uri         uri
     * @param view        view
     * @param position    position
     * @param showPercent show percent
     */
    public void recordViewAllShow(String screenReferrer, String uri, String pageCode, String listType, String listUri, View view, int position, float showPercent) {
        if (view == null) {
            return;
        }
        int mHeight = view.getHeight();
        Rect mItemRect = new Rect();
        boolean isShow;

        // Fills the unclipped part of the view in its own coordinates.
        view.getLocalVisibleRect(mItemRect);
        // A zero-width rect at the origin means nothing of the view is visible.
        if (mItemRect.left == mItemRect.right) {
            if (mItemRect.left == 0) {
                return;
            }
        }

        // With height 400 and showPercent 0.5, the rect needs top 0 and bottom at least 200. An
        // item cut off at its top or at either side never counts, however much of it shows.
        isShow = mItemRect.top == 0 && mItemRect.bottom >= mHeight * showPercent && mItemRect.left == 0 && mItemRect.right == view.getWidth();
        if (isShow) {
            Object object = view.getTag(R.id.tag_impression_goods);
            if (object instanceof Goods) {
                Goods goods = (Goods) object;
                if (!goods.isImpressionTracker()) {
                    trackGoodsImpression(goods, pageCode, screenReferrer, uri, listType, listUri, view.getTag(R.id.tag_impression_goods_type_uri));

                    goods.setImpressionTracker(true);
                    // Stores the goods as the view's plain tag, separate from the keyed tag read
                    // above.
                    view.setTag(goods);

                    // Marks the goods id as reported, so addTrackGoodsViewImpression and track()
                    // ignore it from now on.
                    removeImpressionView(goods);
                }
            }
        }
    }

    /**
     * 埋点商品
     *
     * @param pageCode       page code
     * @param goods          goods
     * @param screenReferrer 来源的screenname
     *                       screenReferrer
     * @param listUri        uri
     *                       listUri
     */
    public void trackGoodsImpression(Goods goods, String pageCode, String screenReferrer, String uri, String listType, String listUri, Object object) {
        // The default list uri is pageCode/listType, or listType alone when pageCode is empty.
        String internalListUri = pageCode + "/" + listType;
        if (TextUtils.isEmpty(pageCode)) {
            internalListUri = listType;
        }
        // type uri 标签优先，listType 取其最后一段
        if (object != null) {
            internalListUri = object.toString();
            try {
                // A tag of "home/recommend" makes listType "recommend". A tag that is not a String
                // makes the cast throw, which leaves listType unchanged while the uri still takes
                // the tag's toString.
                listType = ((String) object).substring(internalListUri.lastIndexOf("/") + 1, internalListUri.length());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // An explicit listUri wins over the derived one.
        if (TextUtils.isEmpty(listUri)) {
            listUri = internalListUri;
        }
        // Numeric positions are sent as strings, and the thumbnail URL passes through
        // UrlUtil.refactorUrl.
        GoodsImpressionItemProduct goodsImpressionItemProduct = new GoodsImpressionItemProduct(goods.getVirtual_goods_id() + "",
                UrlUtil.refactorUrl(goods.getGoods_thumb()), goods.getAnalysisExt().getPage_position() + "",
                goods.getAnalysisExt().getAbsolute_position() + "", 0, 0, goods.getPicture_group(), goods.getPicture_batch());

        GoodsImpressionItem goodsImpressionItem = new GoodsImpressionItem(listUri, listType,
                goods.getAnalysisExt().getPage_no(), goods.getAnalysisExt().getPage_size(), Collections.singletonList(goodsImpressionItemProduct));
        AppCommon appCommon = new AppCommon(pageCode, screenReferrer, uri);
        // Each call reports one goods, wrapped in one-element lists.
        TrackerUtils.INSTANCE.goodsImpression(appCommon, Collections.singletonList(goodsImpressionItem));
    }

    /**
     * 如果是RecyclerView的Layout是LinearLayoutManager
     */
    private int[] findRangeLinear(LinearLayoutManager model) {
        int first = model.findFirstVisibleItemPosition();
        int last = model.findLastVisibleItemPosition();
        return new int[]{first, last};
    }

    /**
     * 如果是RecyclerView的Layout是GridLayoutManager
     */
    private int[] findRangeGrid(GridLayoutManager model) {
        int first = model.findFirstVisibleItemPosition();
        int last = model.findLastVisibleItemPosition();
        return new int[]{first, last};
    }

    /**
     * 如果是RecyclerView的Layout是StaggeredGridLayoutManager
     */
    private int[] findRangeStaggeredGrid(StaggeredGridLayoutManager model) {
        int firstPositions[] = new int[model.getSpanCount()];
        int lastPositions[] = new int[model.getSpanCount()];
        model.findFirstVisibleItemPositions(firstPositions);
        model.findLastVisibleItemPositions(lastPositions);
        // Each span reports its own first and last positions, and findRange merges them.
        return findRange(firstPositions, lastPositions);
    }

    /**
     * 找到Range
     */
    private int[] findRange(int positions1[], int positions2[]) {
        // Takes the smallest first position and the largest last position across spans, so firsts
        // {3, 2} and lasts {7, 9} give {2, 9}.
        int first = positions1[0];
        int last = positions2[0];

        for (int i = 1; i < positions1.length; i++) {
            if (first > positions1[i]) {
                first = positions1[i];
            }
        }

        for (int i = 1; i < positions2.length; i++) {
            if (last < positions2[i]) {
                last = positions2[i];
            }
        }
        return new int[]{first, last};
    }

    /**
     * 添加预加载中的商品
     */
    public void addTrackGoodsViewImpression(ImpressionViewBean impressionViewBean) {
        // A later bean for a pending goods id replaces the earlier one; ids already reported
        // are ignored, because those hold defaultImpressView.
        if (impressionViewBean != null && impressionViewBean.getGoods() != null) {
            ImpressionViewBean oldImpression = impressionViews.get(impressionViewBean.getGoods().getVirtual_goods_id(), null);
            if (oldImpression != defaultImpressView) {
                // Tags the view so that recordViewAllShow and trackView can find the goods.
                impressionViewBean.getView().setTag(R.id.tag_impression_goods, impressionViewBean.getGoods());
                impressionViews.put(impressionViewBean.getGoods().getVirtual_goods_id(), impressionViewBean);
            }
        }
    }

    private void removeImpressionView(Goods goods) {
        impressionViews.put(goods.getVirtual_goods_id(), defaultImpressView);
    }

    public void track() {
        // trackView may replace the entry being visited with the sentinel. A put on an existing
        // key keeps the size and order, so the loop index stays valid.
        for (int i = 0; i < impressionViews.size(); i++) {
            int key = impressionViews.keyAt(i);
            ImpressionViewBean impressionViewBean = impressionViews.get(key);
            // Null entries left by clearOther and entries already reported are skipped.
            if (impressionViewBean != null && impressionViewBean != defaultImpressView) {
                trackView(impressionViewBean.screenReferrer, impressionViewBean.uri, impressionViewBean.pageCode, impressionViewBean.listType, impressionViewBean.listUri,
                        impressionViewBean.view, impressionViewBean.position, impressionViewBean.showPercent);
            }
        }
    }

    /**
     * Sets pending entries to null while keeping sentinel entries. Entries nulled before track()
     * runs are skipped by it.
     */
    public void clearOther() {
        if (impressionViews == null) {
            return;
        }
        try {
            for (int i = 0; i < impressionViews.size(); i++) {
                int key = impressionViews.keyAt(i);
                ImpressionViewBean impressionViewBean = impressionViews.get(key);
                if (impressionViewBean != defaultImpressView) {
                    impressionViews.put(impressionViewBean.goods.getVirtual_goods_id(), null);
                }
            }
        } catch (Exception ignored) {
        }

    }


    /**
     * 对单个view进行事实位置测试
     *
     * @param pageCode    pagecode。view所在页面的编码
     * @param uri         uri
     * @param view        view
     * @param position    position
     * @param showPercent show percent
     */
    public void trackView(String screenReferrer, String uri, String pageCode, String listType, String listUri, View view, int position, float showPercent) {
        // Applies the same visibility rule and one-time reporting as recordViewAllShow; track()
        // calls it for each pending bean.
        if (view == null) return;
        int mHeight = view.getHeight();
        Rect mItemRect = new Rect();
        boolean isShow;

        view.getLocalVisibleRect(mItemRect);
        if (mItemRect.left == mItemRect.right) {
            if (mItemRect.left == 0) {
                return;
            }
        }

        isShow = mItemRect.top == 0 && mItemRect.bottom >= mHeight * showPercent && mItemRect.left == 0 && mItemRect.right == view.getWidth();
        if (isShow) {
            Object object = view.getTag(R.id.tag_impression_goods);
            if (object instanceof Goods) {
                Goods goods = (Goods) object;
                if (!goods.isImpressionTracker()) {
                    trackGoodsImpression(goods, pageCode, screenReferrer, uri, listType, listUri, view.getTag(R.id.tag_impression_goods_type_uri));

                    goods.setImpressionTracker(true);
                    view.setTag(goods);

                    removeImpressionView(goods);
                }
            }
        }
    }

    public void dispose() {
        if (impressionViews != null) {
            // After this, clearOther returns early.
            impressionViews = null;
        }
    }

    /**
     * Holds the arguments for a deferred trackView call. The outer class reads its fields
     * directly, and defaultImpressView is built with the empty constructor.
     */
    public static class ImpressionViewBean {
        private View view;
        private Goods goods;
        private String listUri;
        private String screenReferrer;
        private String uri;
        private String pageCode;
        private String listType;
        private int position;
        private float showPercent;


        public ImpressionViewBean() {
        }

        public ImpressionViewBean(View view, Goods goods, String screenReferrer, String uri, String pageCode,
                                  String listType, int position, float showPercent) {
            this.view = view;
            this.goods = goods;
            this.screenReferrer = screenReferrer;
            this.uri = uri;
            this.pageCode = pageCode;
            this.listType = listType;
            this.position = position;
            this.showPercent = showPercent;
        }

        public ImpressionViewBean(View view, Goods goods, String screenReferrer, String uri, String pageCode,
                                  String listType, String listUri, int position, float showPercent) {
            this(view, goods, screenReferrer, uri, pageCode, listType, position, showPercent);
            // listUri is set only here and has no accessor; track() reads the field directly.
            this.listUri = listUri;
        }

        public View getView() {
            return view;
        }

        public void setView(View view) {
            this.view = view;
        }

        public String getScreenReferrer() {
            return screenReferrer;
        }

        public void setScreenReferrer(String screenReferrer) {
            this.screenReferrer = screenReferrer;
        }

        public String getUri() {
            return uri;
        }

        public void setUri(String uri) {
            this.uri = uri;
        }

        public String getPageCode() {
            return pageCode;
        }

        public void setPageCode(String pageCode) {
            this.pageCode = pageCode;
        }

        public String getListType() {
            return listType;
        }

        public void setListType(String mListName) {
            this.listType = mListName;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public float getShowPercent() {
            return showPercent;
        }

        public void setShowPercent(float showPercent) {
            this.showPercent = showPercent;
        }

        public Goods getGoods() {
            return goods;
        }

        public void setGoods(Goods goods) {
            this.goods = goods;
        }
    }
}
