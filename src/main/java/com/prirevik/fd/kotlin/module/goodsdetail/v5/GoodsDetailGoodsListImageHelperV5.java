/*
 * Drives a ViewPager of goods on the goods detail screen, one page per goods, where each page
 * shows an image gallery built from that goods' styles. bindingHelper keeps one helper per root
 * view in a view tag. It then runs updateProperties to store state and set the page counter, and
 * bindingAdapter to create the adapter once and move to the current goods. Page bindings are
 * recycled through a small cache, and paging events go out through BindingGoodsCallback. The
 * static styleFirstPositon map is shared by every helper and holds a start/end gallery index pair
 * per "virtualGoodsId@styleId". A separate path turns barrage entries into tip strings and cycles
 * them on two TipsTextSwitchers with fades driven by posted runnables.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v5;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ViewSwitcher;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.prirevik.common.manager.DispatcherManager;
import com.prirevik.common.util.L;
import com.prirevik.fd.R;
import com.prirevik.fd.base.FDApplication;
import com.prirevik.fd.bean.AppCommon;
import com.prirevik.fd.bean.CommonClick;
import com.prirevik.fd.bean.Goods;
import com.prirevik.fd.bean.GoodsDetailBarrage;
import com.prirevik.fd.bean.GoodsGallery;
import com.prirevik.fd.bean.StyleAttr;
import com.prirevik.fd.databinding.GoodsDetailPictureViewBinding;
import com.prirevik.fd.databinding.ItemGoodsPictureV5Binding;
import com.prirevik.fd.extensions.StringExtensionsKt;
import com.prirevik.fd.kotlin.module.goodsdetail.v3.TipsTextSwitcher;
import com.prirevik.fd.kotlin.module.goodsdetail.v4.LocalImpressionHelper;
import com.prirevik.fd.utils.CommonUtil;
import com.prirevik.fd.utils.NetUtil;
import com.prirevik.fd.utils.TrackerUtils;
import com.prirevik.fd.utils.UrlUtil;
import com.prirevik.fd.widget.FDHandleOwnRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * 商品详情：图片详情页
 * GoodsDetailGoodsListImageHelperV5
 */
public class GoodsDetailGoodsListImageHelperV5 {

    // 缓存滑动时viewpager的view个数
    private static final int             MAX_CACHE_VIEW           = 4;
    // 记录所有商品图片，按款式的起始位置
    public static        Map<String, Integer[]> styleFirstPositon = new HashMap<>();
    /**
     * Current goods. updateProperties writes it back into mGoodsList at its index, so the page
     * built for it uses this prepared instance.
     */
    private Goods mGoods;
    /**
     * Created only once, in bindingAdapter. Because it stays non-null afterwards, a later
     * rebinding of the same root does not add a second page-change listener.
     */
    private PagerAdapter            mPagerAdapter;
    /**
     * The pager reads this list directly: getCount follows its size, and every position from the
     * ViewPager is used as an index into it.
     */
    private List<Goods>             mGoodsList               = new ArrayList<>();
    private Context                 mContext;
    /**
     * Root binding that holds vpContent, tvToast and tvCurrentAndMax.
     */
    private ItemGoodsPictureV5Binding mBinding;
    private BindingGoodsCallback    mBindingGoodsCallback;
    /**
     * Switcher taken from the hosting GoodsDetailActivityV5. It always gets the same tip text and
     * fade as mBinding.tvToast.
     */
    private TipsTextSwitcher        mMainTvToast;
    /**
     * Set in setPrimaryItem to the page view currently in front. It is read by
     * scrollCurrentGoods2Top.
     */
    private View                    mCurrentView;
    /**
     * Texts cycled by showTipWithAnim and hideTipWithAnim. showGoodsInfoTips replaces the contents
     * but keeps the same list object.
     */
    private ArrayList<String>       mTips                    = new ArrayList<>();
    /**
     * Last barrage list given to loopShowGoodsInfoTips. It is compared by reference to detect a
     * repeated call.
     */
    private ArrayList<GoodsDetailBarrage> mBarrages                = null;
    // view 缓存集合
    private List<GoodsDetailPictureViewBinding> mPictureBindingCaches    = new ArrayList<>();
    // 所有的view集合
    private List<GoodsDetailPictureViewBinding> mAllPictureBindings      = new ArrayList<>();
    private ValueAnimator           mValueAnimator           = new ValueAnimator();
    // 当前显示的商品位置
    private int                     currentPosition          = -1;

    /**
     * Private, so instances come only from bindingHelper, which creates at most one per root view
     * and stores it in a tag.
     */
    private GoodsDetailGoodsListImageHelperV5() {
        mValueAnimator.setDuration(100);
    }

    /**
     * Posted after the trigger delay to start the tip cycle at index 0. It does nothing when no
     * binding is stored or there are no tips.
     */
    private Runnable mTipsTask = new Runnable() {
        @Override
        public void run() {
            if (mBinding == null || mTips == null || mTips.size() <= 0) {
                return;
            }
            showTipWithAnim(0);
        }
    };

    /**
     * public：公布函数接口
     * 绑定数据
     *
     * @param mBinding      databinding界面
     * @param mGoodsList    商品列表
     * @param mGoods        当前商品
     * @param mBindingGoodsCallback 回调接口
     */
    public static void bindingHelper(final ItemGoodsPictureV5Binding mBinding, ArrayList<Goods> mGoodsList, final Goods mGoods, final BindingGoodsCallback mBindingGoodsCallback) {
        // A null list is replaced with a new one, so the helper never stores null here.
        if (mGoodsList == null) {
            mGoodsList = new ArrayList<>();
        }
        // An empty list gets the current goods, so the pager still has one page.
        if (mGoodsList.isEmpty() && mGoods != null) {
            mGoodsList.add(mGoods);
        }

        GoodsDetailGoodsListImageHelperV5 mHelper;
        // Reusing the helper stored on the root view lets a rebinding keep its adapter, page
        // caches, listener and tip state.
        Object helperTag = mBinding.getRoot().getTag(R.id.view_bind_helper_tag);
        if (helperTag instanceof GoodsDetailGoodsListImageHelperV5) {
            mHelper = (GoodsDetailGoodsListImageHelperV5) helperTag;
        } else {
            mHelper = new GoodsDetailGoodsListImageHelperV5();
            mBinding.getRoot().setTag(R.id.view_bind_helper_tag, mHelper);
        }
        // Looked up again on each bind, from the root view's context.
        mHelper.mMainTvToast = mHelper.getTvToast(mBinding.getRoot().getContext());
        // updateProperties must run first, because the adapter reads mBinding, mContext,
        // mGoodsList and mGoods, which it sets.
        mHelper.updateProperties(mBinding, mGoodsList, mGoods, mBindingGoodsCallback);
        mHelper.bindingAdapter();
    }

    /**
     * Returns the activity's switcher only when the context is a GoodsDetailActivityV5; otherwise
     * it returns null.
     */
    private TipsTextSwitcher getTvToast(Context context) {
        if (context instanceof GoodsDetailActivityV5) {
            return ((GoodsDetailActivityV5) context).getTvToast();
        }
        return null;
    }

    /**
     * public：公布函数接口
     * 根据款式刷新商品列表中的商品
     *
     * @param mBinding
     * @param mCurrentGoods
     * @param mStyleId
     */
    public static void updateStyles(ItemGoodsPictureV5Binding mBinding,
                                    Goods mCurrentGoods, int mStyleId) {
        // 获取当前的helper
        GoodsDetailGoodsListImageHelperV5 mHelper = getHelper(mBinding);
        // There is no helper until bindingHelper has run for this root view.
        if (mHelper == null) {
            return;
        }

        // 一些校验
        if (mHelper.mGoodsList == null) {
            return;
        }
        if (mHelper.mGoodsList.isEmpty()) {
            // An empty list gets the current goods, as in bindingHelper.
            mHelper.mGoodsList.add(mCurrentGoods);
        }

        // 获取goodsList组成的款式和大图对应的关系
        ArrayList<GoodsGallery> styleGalleryByGoodsList = new ArrayList<>();
        // An empty GoodsGallery at index 0 reserves the first gallery slot for the video. That is
        // why the per-style indexes below start at 1 in that case.
        if (GoodsDetailGoodsListImageHelperV5.showVideo(mCurrentGoods)){
            GoodsGallery mQtpVideoGoodsGallery = new GoodsGallery();
            styleGalleryByGoodsList.add(0, mQtpVideoGoodsGallery);
        }
        // Goods shown for the first time get a single thumbnail entry, and the given style maps to
        // {0, 1}.
        if (mCurrentGoods.isFirstIn()) {
            styleFirstPositon.put(mCurrentGoods.getVirtual_goods_id() + "@" + mStyleId, new Integer[]{0, 1});
            styleGalleryByGoodsList.add(new GoodsGallery(0, mCurrentGoods.getGoods_id(), "", "", "", mCurrentGoods.getGoods_thumb()));
        } else {
            // 记录每个款式对应的图片位置
            int eachStyleIndex = GoodsDetailGoodsListImageHelperV5.showVideo(mCurrentGoods) ? 1 : 0;
            // Each style's images are appended in order, and their inclusive index range is
            // recorded. Example: with video, style A has 3 images and style B has 2, so A maps to
            // {1, 3}, B maps to {4, 5} and the list holds 6 entries.
            if (!mCurrentGoods.getGoods_colors().isEmpty()) {
                for (StyleAttr eachStypeAttr : mCurrentGoods.getGoods_colors()) {
                    styleGalleryByGoodsList.addAll(eachStypeAttr.getGallery());
                    styleFirstPositon.put(mCurrentGoods.getVirtual_goods_id() + "@" + eachStypeAttr.getStyle_id(), new Integer[]{eachStyleIndex, eachStyleIndex + eachStypeAttr.getGallery().size() - 1});
                    eachStyleIndex += eachStypeAttr.getGallery().size();
                }
            }
        }

        // 刷新第一个对应当前商品的view
        for (GoodsDetailPictureViewBinding goodsDetailPictureViewV5Binding : mHelper.mAllPictureBindings) {
            // Pages are matched through the goods tag set in instantiateItem, using the virtual
            // goods id. Only the first matching binding is refreshed, because of the break.
            Object goodsTag = goodsDetailPictureViewV5Binding.getRoot().getTag(R.id.view_bind_data_tag);
            //更新对应goodsId的数据
            if (mHelper.mBindingGoodsCallback != null && goodsTag instanceof Goods) {
                if (((Goods) goodsTag).getVirtual_goods_id() == mCurrentGoods.getVirtual_goods_id()) {
                    mHelper.mBindingGoodsCallback.onBindingCurrentGoods(goodsDetailPictureViewV5Binding, mCurrentGoods, mStyleId, styleGalleryByGoodsList);
                    break;
                }
            }
        }
    }

    /**
     * Adds up the gallery sizes of all styles to get the total and passes positon as the start.
     * Example: styles with 3 and 2 images and positon 0 give "1/5". The per-style counts are
     * computed but not used by updateIndicator.
     */
    public static void updateIndicatorForStyle(ItemGoodsPictureV5Binding mBinding,
                                               Goods goods, int mStyleId, int positon) {
        // 底部标记
        int currentStyleCount = 0;
        int nextStylesCount = 0;
        int allPicCount = 0;
        if (goods.getGoods_colors() != null && !goods.getGoods_colors().isEmpty()) {
            for (StyleAttr eachStypeAttr : goods.getGoods_colors()) {
                allPicCount += eachStypeAttr.getGallery().size();
                if (eachStypeAttr.getStyle_id() == mStyleId) {
                    currentStyleCount = eachStypeAttr.getGallery() == null ? 0 : eachStypeAttr.getGallery().size();
                } else {
                    nextStylesCount += eachStypeAttr.getGallery().size();
                }
            }
        }
        // The arguments follow updateIndicator's parameter order, so positon is passed as start
        // and the shown index is positon + 1.
        updateIndicator(mBinding, goods, currentStyleCount, nextStylesCount, positon, allPicCount);
    }

    /**
     * 刷新图片索引
     */
    public static void updateIndicator(ItemGoodsPictureV5Binding mBinding, Goods goods, int currentStyleCount, int nextStylesCount, int start, int totalCount) {
        // 底部标记
        if (totalCount > 0) {
            // The 1-based index is shown. When totalCount is 0 or less, the text and visibility
            // are left as they were.
            updateBottomText(mBinding, start + 1, totalCount);
            mBinding.tvCurrentAndMax.setVisibility(View.VISIBLE);
        }
    }

    public static void updateBottomText(ItemGoodsPictureV5Binding v5Binding, int i, int count) {
        // Shows "current/total", for example "2/5".
        v5Binding.tvCurrentAndMax.setText(i + "/" + count);
    }


    //-----------------------------------------private method----------------------------------

    /**
     * 分别给入参赋值
     */
    private void updateProperties(ItemGoodsPictureV5Binding mBinding, ArrayList<Goods> mGoodsList, Goods mCurrentGoods, BindingGoodsCallback mBindingGoodsCallback) {
        //入参校验
        if (mGoodsList == null || mCurrentGoods == null) {
            // Returns before anything is stored, so the helper keeps its previous binding,
            // context, list and goods.
            return;
        }

        //给入参赋值
        this.mBinding = mBinding;
        // This context is later used to inflate pages and tip views.
        this.mContext = mBinding.getRoot().getContext();

        // Both switchers get the same time and factory, so they behave the same when they show the
        // same tip.
        mMainTvToast.setTime(4);
        mMainTvToast.setFactory(new TextSwitcherFactory());
        this.mBinding.tvToast.setTime(4);
        this.mBinding.tvToast.setFactory(new TextSwitcherFactory());

        this.mBindingGoodsCallback = mBindingGoodsCallback;
        this.mGoodsList = mGoodsList;
        this.mGoods = mCurrentGoods;

        //查找当前商品位于入参列表的位置
        int currentIndex = findCurrentPosition(this.mGoodsList, mCurrentGoods);
        //初始化当前商品款式样式
        initCurrentGoodsStyle(this.mGoods);
        //将商品列表中对应位置的商品保存为当前商品
        if (currentIndex >= 0) {
            this.mGoodsList.set(currentIndex, this.mGoods);
        }

        //初始化商品页码底部标识变量
        int pageIndex = 0;
        int pageTotal = 0;

        //若款式列表不为空，取第一个元素的Gallery非空集合的size
        ArrayList<StyleAttr> tempColors = mCurrentGoods.getGoods_colors();
        if (tempColors != null && !mCurrentGoods.getGoods_colors().isEmpty()) {
            List<GoodsGallery> galleryList = mCurrentGoods.getGoods_colors().get(0).getGallery();
            // pageIndex becomes the first style's image count, but updateIndicator ignores that
            // argument. With start 0 the counter reads "1/total", for example "1/5" for galleries
            // of 3 and 2.
            pageIndex = galleryList != null ? galleryList.size() : 0;
            for (int i = 0; i < mCurrentGoods.getGoods_colors().size(); i++) {
                pageTotal += mCurrentGoods.getGoods_colors().get(i).getGallery().size();
            }
        }
        updateIndicator(mBinding, mCurrentGoods, pageIndex, 0, 0, pageTotal);
    }

    /**
     * 数据收集，绑定到adapter中
     */
    private void bindingAdapter() {
        // The adapter and the page listener are set up once per helper. Later calls only move to
        // the current goods.
        if (mPagerAdapter == null) {
            mPagerAdapter = new PagerAdapter() {
                @Override
                public int getCount() {
                    return mGoodsList == null ? 0 : mGoodsList.size();
                }

                @Override
                public boolean isViewFromObject(View arg0, Object arg1) {
                    // Each page's key object is its root view itself.
                    return arg0 == arg1;
                }

                @Override
                public Object instantiateItem(ViewGroup container, int position) {
                    GoodsDetailPictureViewBinding dataBinding;
                    // A cached binding is reused when one exists; otherwise a new one is inflated.
                    // mAllPictureBindings keeps every binding ever inflated, whether it is
                    // attached or cached.
                    if (mPictureBindingCaches.size() == 0) {
                        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.goods_detail_picture_view, null, false);
                        mAllPictureBindings.add(dataBinding);
                    } else {
                        dataBinding = mPictureBindingCaches.remove(0);
                    }
                    container.addView(dataBinding.getRoot());
                    //给view赋值
                    dataBinding.getRoot().setTag(R.id.view_bind_data_tag, mGoodsList.get(position));
                    bindingCurrentPictures(dataBinding, mGoodsList.get(position));
                    return dataBinding.getRoot();
                }

                @Override
                public int getItemPosition(Object object) {
                    // POSITION_NONE makes the ViewPager rebuild every page when the data set
                    // changes, instead of keeping old pages.
                    return POSITION_NONE;
                }

                @Override
                public void destroyItem(ViewGroup container, int position, Object object) {
                    // At most MAX_CACHE_VIEW bindings are kept for reuse; others are dropped. The
                    // binding is taken from the root view's R.id.dataBinding tag.
                    if (mPictureBindingCaches.size() < MAX_CACHE_VIEW) {
                        GoodsDetailPictureViewBinding dataBinding = (GoodsDetailPictureViewBinding) ((View) object).getTag(R.id.dataBinding);
                        mPictureBindingCaches.add(dataBinding);
                    }
                    container.removeView((View) object);
                }

                @Override
                public void setPrimaryItem(ViewGroup container, int position, Object object) {
                    // Records the page view currently in front.
                    mCurrentView = (View) object;
                    super.setPrimaryItem(container, position, object);
                }
            };
            // One page on each side of the current one is kept attached.
            mBinding.vpContent.setOffscreenPageLimit(1);
            mBinding.vpContent.setAdapter(mPagerAdapter);
            mBinding.vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                boolean isOldPosition = false;

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    try {
                        // 第一次加载时更新底部的viewpage计数器
                        if (currentPosition == -1 && mBindingGoodsCallback != null) {
                            mBindingGoodsCallback.onChangeGoods(position, mGoodsList.get(position));
                            mBindingGoodsCallback.onPreviewLoadGoods(position);
                        }
                        if (mBindingGoodsCallback != null) {
                            mBindingGoodsCallback.onPageScrolled(position, positionOffset, positionOffsetPixels);
                        }
                        // This is the field. The local currentPosition in bindingAdapter's body is
                        // a separate variable that shadows it.
                        currentPosition = position;
                    } catch (Exception ignore) {
                    }
                }

                @Override
                public void onPageSelected(int position) {
                    try {
                        // The old position is compared before it is overwritten.
                        isOldPosition = currentPosition == position;
                        L.d("GoodsDetail", "instantiateItem currentPosition=" + currentPosition);
                        L.d("GoodsDetail", "instantiateItem position=" + position);
                        currentPosition = position;
                        String img_full_url = "";
                        // The tracked image is the first goods_thumbs entry passed through
                        // UrlUtil.refactorUrl. If there is none, goods_thumb is used as is;
                        // otherwise the value stays empty.
                        if (mGoodsList.get(position).getGoods_thumbs() != null && mGoodsList.get(position).getGoods_thumbs().size() > 0) {
                            img_full_url = UrlUtil.refactorUrl(mGoodsList.get(position).getGoods_thumbs().get(0));
                        } else if (!TextUtils.isEmpty(mGoodsList.get(position).getGoods_thumb())) {
                            img_full_url = mGoodsList.get(position).getGoods_thumb();
                        }
                        // The casts require mContext to be GoodsDetailActivityV5. Any exception
                        // here is swallowed by the catch, which also skips the callbacks below.
                        // The id joins the session id and the virtual goods id with one backslash.
                        TrackerUtils.INSTANCE.commonClick(new AppCommon(
                                        "product",
                                        ((GoodsDetailActivityV5) mContext).getScreenReferrer(),
                                        ((GoodsDetailActivityV5) mContext).uri()),
                                new CommonClick(
                                        "switch_goods",
                                        "",
                                        "",
                                        "picture",
                                        "picture",
                                        TrackerUtils.INSTANCE.getSessionId() + "\\" + mGoodsList.get(position).getVirtual_goods_id(),
                                        "button",
                                        img_full_url,
                                        position + ""
                                ));

                        // Unlike onPageScrolled, this reports on every selection, not only the
                        // first.
                        if (mBindingGoodsCallback != null) {
                            mBindingGoodsCallback.onChangeGoods(position, mGoodsList.get(position));
                            mBindingGoodsCallback.onPreviewLoadGoods(position);
                        }
                    } catch (Exception ignore) {
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    L.d("GoodsDetail", "onPageScrollStateChanged   " + state);
                    // When scrolling settles, the goods at the last position recorded by the
                    // scroll or selection callbacks is reported.
                    if (state == ViewPager.SCROLL_STATE_IDLE && currentPosition != -1 && mBindingGoodsCallback != null) {
                        mBindingGoodsCallback.onPageSelectedTruly(mGoodsList.get(currentPosition));
                    }
                }
            });
        }

        // This local shadows the field. It is -1 when mGoods is not in the list, and that value is
        // passed as is to setCurrentItem and the callback.
        int currentPosition = findCurrentPosition(mGoodsList, this.mGoods);
        mBinding.vpContent.setCurrentItem(currentPosition);
        if (mBindingGoodsCallback != null) {
            mBindingGoodsCallback.onPreviewLoadGoods(currentPosition);
        }

    }

    /**
     * 跳回顶部
     */
    public static void scrollCurrentGoods2Top(ItemGoodsPictureV5Binding mBinding, Goods goods) {
        // 获取当前的helper
        GoodsDetailGoodsListImageHelperV5 mHelper = getHelper(mBinding);
        if (mHelper == null){
            return;
        }

        // 获取当前的view
        boolean isRecyclerView = mHelper.mCurrentView instanceof FDHandleOwnRecyclerView;

        // Reads the pager's current index and, if it is within mAllPictureBindings, reads that
        // binding's helper tag.
        int currentItem = mHelper.mBinding.vpContent.getCurrentItem();
        if (currentItem >= 0 && currentItem < mHelper.mAllPictureBindings.size()) {
            // 获取当前可见页绑定的helper
            mHelper.mAllPictureBindings.get(currentItem).getRoot().getTag(R.id.view_bind_helper_tag);
        }
    }

    /**
     * 查找当前goods在list中的位置
     *
     * @param goodsLists 商品列表
     * @param curGoods   当前的商品
     * @return 0 - goodsLists.size()-1，未找到时返回-1
     */
    private int findCurrentPosition(List<Goods> goodsLists, Goods curGoods) {
        // Linear scan by virtual goods id. With duplicates, the first match wins.
        for (int i = 0; i < goodsLists.size(); i++) {
            if (goodsLists.get(i).getVirtual_goods_id() == curGoods.getVirtual_goods_id()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 显示当前商品信息：
     * 1.初始化当前商品款式
     * 2.当前GoodsGalleryList信息保存
     * 3.获取当前商品显示的的Gallery
     * 4.设置当前商品的Binding
     */
    private void bindingCurrentPictures(final GoodsDetailPictureViewBinding mBinding, Goods goods) {
        // 校验
        if (goods == null) {
            return;
        }

        //初始化当前商品
        if (goods.getGoods_colors() == null) {
            // An empty list lets the isEmpty check below run without a null check.
            goods.setGoods_colors(new ArrayList<StyleAttr>());
        }

        int currentStyleId = -1;
        // 获取当前的样式
        ArrayList<GoodsGallery> styleGalleryByGoods = new ArrayList<>();
        if (mBindingGoodsCallback != null) {
            // The style id comes from the callback and stays -1 without one. It is used as the map
            // key in the first-in branch and passed on to the callback.
            currentStyleId = mBindingGoodsCallback.getGoodsCurrentStyleId(goods);
        }

        // Same video slot at index 0 as in updateStyles.
        if (GoodsDetailGoodsListImageHelperV5.showVideo(goods)){
            GoodsGallery mQtpVideoGoodsGallery = new GoodsGallery();
            styleGalleryByGoods.add(0, mQtpVideoGoodsGallery);
        }

        if (goods.isFirstIn()) {
            // 首次进入只显示缩略图
            styleFirstPositon.put(goods.getVirtual_goods_id() + "@" + currentStyleId, new Integer[]{0, 1});
            // Here the single thumbnail entry carries the virtual goods id, while updateStyles
            // uses the goods id.
            styleGalleryByGoods.add(new GoodsGallery(0, goods.getVirtual_goods_id(), "", "", "", goods.getGoods_thumb()));
        } else {
            // 记录每个款式对应的图片位置
            int eachStyleIndex = GoodsDetailGoodsListImageHelperV5.showVideo(goods) ? 1 : 0;
            if (!goods.getGoods_colors().isEmpty()) {
                for (StyleAttr eachStypeAttr : goods.getGoods_colors()) {
                    styleGalleryByGoods.addAll(eachStypeAttr.getGallery());
                    styleFirstPositon.put(goods.getVirtual_goods_id() + "@" + eachStypeAttr.getStyle_id(), new Integer[]{eachStyleIndex, eachStyleIndex + eachStypeAttr.getGallery().size() - 1});
                    eachStyleIndex += eachStypeAttr.getGallery().size();
                }
            }
        }


        //填充数据
        if (mBindingGoodsCallback != null) {
            // The callback receives the page binding and the flattened gallery, including the
            // optional video slot at index 0.
            mBindingGoodsCallback.onBindingCurrentGoods(mBinding, goods, currentStyleId, styleGalleryByGoods);
        }
    }

    /**
     * 初始化当前商品款式样式
     */
    public static void initCurrentGoodsStyle(Goods mGoods) {
        //已经初始化直接返回
        if (mGoods.isInitForPicture()) {
            // The isInitForPicture flag makes this run once per Goods object. An object swapped in
            // by replaceGoodsInfo is prepared again.
            return;
        }
        if (mGoods.getGoods_colors() == null) {
            mGoods.setGoods_colors(new ArrayList<StyleAttr>());
        }
        // 初始化款式
        ArrayList<StyleAttr> goodsStyleList = mGoods.getGoods_colors();
        if (goodsStyleList.isEmpty()) {
            // A placeholder style with id -1 ensures every goods has at least one style to show.
            goodsStyleList.add(new StyleAttr(-1, "", "", null, null, null, null, null, false, false));
        }
        // 初始化大图数据
        for (StyleAttr eachStyleAttr : goodsStyleList) {
            if (eachStyleAttr.getGallery() == null) {
                eachStyleAttr.setGallery(new ArrayList<GoodsGallery>());
            }

            ArrayList<GoodsGallery> eachStyleGalleryList = eachStyleAttr.getGallery();
            for (GoodsGallery eachGallery : eachStyleGalleryList) {
                // A missing image URL is filled from goods_thumb, or else from the first
                // goods_thumbs entry.
                if (TextUtils.isEmpty(eachGallery.getImg_full_url())) {
                    if (!TextUtils.isEmpty(mGoods.getGoods_thumb())) {
                        eachGallery.setImg_full_url(mGoods.getGoods_thumb());
                    } else if (mGoods.getGoods_thumbs() != null && mGoods.getGoods_thumbs().size() > 0) {
                        eachGallery.setImg_full_url(mGoods.getGoods_thumbs().get(0));
                    }
                }
            }
            // An empty gallery gets one entry per goods_thumbs item, or a single entry from
            // goods_thumb (or ""). Example: no styles and thumbs [a, b] give style -1 with 2
            // images, so the counter shows "1/2".
            if (eachStyleGalleryList.isEmpty()) {
                ArrayList<GoodsGallery> tempList = new ArrayList<>();
                if (mGoods.getGoods_thumbs() != null && mGoods.getGoods_thumbs().size() > 0) {
                    for (String thumb : mGoods.getGoods_thumbs()) {
                        GoodsGallery temp = new GoodsGallery(0, mGoods.getGoods_id(), "", "", "", thumb);
                        tempList.add(temp);
                    }
                } else {
                    GoodsGallery temp = new GoodsGallery(0, mGoods.getGoods_id(), "", "", "", mGoods.getGoods_thumb() == null ? "" : mGoods.getGoods_thumb());
                    tempList.add(temp);
                }
                eachStyleGalleryList.addAll(tempList);
            }
        }
        mGoods.setInitForPicture(true);
    }

    /**
     * Replaces only the first goods with the same virtual id. The list is unchanged if none
     * matches.
     */
    public static void replaceGoodsInfo(List<Goods> goods, Goods replacement) {
        for (int i = 0; i < goods.size(); i++) {
            if (goods.get(i).getVirtual_goods_id() == replacement.getVirtual_goods_id()) {
                goods.set(i, replacement);
                break;
            }
        }
    }

    //只是获取
    private static GoodsDetailGoodsListImageHelperV5 getHelper(ItemGoodsPictureV5Binding mBinding) {
        // Only reads the tag and never creates a helper. It returns null when bindingHelper has
        // not run on this root.
        if (mBinding != null) {
            Object helperTag = mBinding.getRoot().getTag(R.id.view_bind_helper_tag);
            if (helperTag instanceof GoodsDetailGoodsListImageHelperV5) {
                return (GoodsDetailGoodsListImageHelperV5) helperTag;
            }
        }
        return null;
    }

    public interface BindingGoodsCallback {
        /**
         * Receives the page binding, the goods, its style id and the flattened gallery, whose
         * index 0 may be the empty video slot.
         */
        void onBindingCurrentGoods(GoodsDetailPictureViewBinding mBinding, Goods goods, int currentStyleId, ArrayList<GoodsGallery> styleGalleryByGoods);
        /**
         * Called for the first scroll and for each page selection.
         */
        void onChangeGoods(int index, Goods goods);
        /**
         * The index can be -1 when bindingAdapter cannot find the current goods.
         */
        void onPreviewLoadGoods(int index);
        /**
         * Forwarded on every scroll callback.
         */
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
        /**
         * Called when scrolling goes idle, with the goods at the last recorded position.
         */
        void onPageSelectedTruly(Goods currentGoods);
        /**
         * Its result is used as the style part of the map key and is passed to
         * onBindingCurrentGoods.
         */
        int getGoodsCurrentStyleId(Goods goods);
    }

    /**
     * 显示气泡对话框
     */
    public static void loopShowGoodsInfoTips(ItemGoodsPictureV5Binding mBinding, Goods goods, ArrayList<GoodsDetailBarrage> mBarrages) {
        // Shown at most as LocalImpressionHelper allows for this goods and tip type. The flag is
        // cleared at the end, once the tips are built.
        if (!LocalImpressionHelper.Companion.getInstance().canShow(goods.getVirtual_goods_id(), LocalImpressionHelper.Companion.getInstance().getTYPE_SHOW_BARRAGE_TIPS())){
            return;
        }

        GoodsDetailGoodsListImageHelperV5 mHelper = getHelper(mBinding);
        if (mHelper == null) {
            return;
        }
        //对话框初始化
        mHelper.mMainTvToast.stop();
        mHelper.mMainTvToast.start();
        mBinding.tvToast.stop();
        mBinding.tvToast.reset();

        //重复检测
        if (mHelper.mBarrages == mBarrages) {
            return;
        }
        mHelper.mBarrages = mBarrages;
        // Any pending start task is cancelled before a new one is scheduled.
        DispatcherManager.get().removeCallbackFromMainThread(mHelper.mTipsTask);

        //获 mBarrages 每一项的数据，并处理成对应格式的字符串，压入tips
        int triggerSecond = 0;
        ArrayList<String> tips = new ArrayList<>();
        // A null or empty list returns here after being stored, so the flag below is not cleared.
        if (mBarrages == null || mBarrages.isEmpty()) {
            return;
        }
        for (GoodsDetailBarrage goodsDetailBarrage : mBarrages) {
            // Entries without text produce no tip.
            if (goodsDetailBarrage.getText() == null) {
                continue;
            }
            if (TextUtils.equals("view", goodsDetailBarrage.getName())) { //浏览
                // nextInt(9) gives 0 to 8, so #number# becomes 4 to 12. Only "view" entries set
                // triggerSecond, and the last one wins. Without one, the delay stays 0 and no tips
                // are shown.
                int viewCounts = new Random().nextInt(9) + 4;
                tips.add(goodsDetailBarrage.getText().replace("#number#", viewCounts + ""));
                if (goodsDetailBarrage.getTriggerSecond() != null) {
                    triggerSecond = goodsDetailBarrage.getTriggerSecond();
                } else {
                    triggerSecond = 0;
                }
            } else if (TextUtils.equals("favorite", goodsDetailBarrage.getName())) { //喜欢
                // Unparsable input becomes 0 and negatives are raised to 0. Counts below 10 become
                // double plus 1 to 9, so 3 becomes 7 to 15. Counts above 999 show "999+".
                int favoriteCount = StringExtensionsKt.parse2Int(goods.getFavorite_count(), 0);
                if (favoriteCount < 0) {
                    favoriteCount = 0;
                }
                if(favoriteCount < 10) {
                    favoriteCount = favoriteCount * 2 + new Random().nextInt(9) + 1;
                }
                if (favoriteCount > 999) {
                    tips.add(goodsDetailBarrage.getText().replace("#number#", "999+"));
                } else {
                    tips.add(goodsDetailBarrage.getText().replace("#number#", favoriteCount + ""));
                }
            } else if (TextUtils.equals("sales", goodsDetailBarrage.getName())) { //销量
                // #number# becomes 1 to 9 and #time# becomes 1 to 7.
                int saleCount = new Random().nextInt(9) + 1;
                int setTime = new Random().nextInt(7) + 1;
                tips.add(goodsDetailBarrage.getText().replace("#number#", saleCount + "").replace("#time#", setTime + ""));
            } else if (TextUtils.equals("preparing", goodsDetailBarrage.getName())) { //准备出售
                // #number# becomes 2 to 4.
                int preparingCount = new Random().nextInt(3) + 2;
                tips.add(goodsDetailBarrage.getText().replace("#number#", preparingCount + ""));
            } else if (TextUtils.equals("ordernumber", goodsDetailBarrage.getName())) { //假订单
                // #name# is replaced with the value from CommonUtil.getRandomName.
                String randomName = CommonUtil.getRandomName();
                tips.add(goodsDetailBarrage.getText().replace("#name#", randomName));
            }
        }
        mHelper.showGoodsInfoTips(tips, triggerSecond);
        LocalImpressionHelper.Companion.getInstance().hideFlag(goods.getVirtual_goods_id(), LocalImpressionHelper.Companion.getInstance().getTYPE_SHOW_BARRAGE_TIPS());
    }

    private void showGoodsInfoTips(ArrayList<String> tips, int trigeerTimeSecond) {
        // With a delay of 0 or less, mTips keeps its old contents and nothing is scheduled.
        if (trigeerTimeSecond <= 0) {
            return;
        }

        mTips.clear();
        mTips.addAll(tips);
        // Seconds are converted to milliseconds, so a delay of 5 posts after 5000 ms.
        DispatcherManager.get().postToMainThread(mTipsTask, trigeerTimeSecond * 1000);
    }

    /**
     * Builds the tip views for both switchers from item_goodsdetail_tips_layout.
     */
    private class TextSwitcherFactory implements ViewSwitcher.ViewFactory {

        @Override
        public View makeView() {
            // Returns null when updateProperties has not yet stored a context.
            if (mContext == null) {
                return null;
            }
            return LayoutInflater.from(mContext).inflate(R.layout.item_goodsdetail_tips_layout, null);
        }
    }

    /**
     * Returns true only when the goods has a video and the network state is one of the two codes
     * accepted. Both gallery builders call it when they bind, so the index-0 video slot depends on
     * the network at that moment.
     */
    public static boolean showVideo(Goods goods) {
        if (! TextUtils.isEmpty(goods.getVideo())) { // 判空
            int network = NetUtil.getNetworkState(FDApplication.instance); // mobile=4, wifi=1
            if (network == 4 || network == 1){
                return true;
            }
        }
        return false;
    }

    /**
     * One tip cycle is a 300 ms fade-in, 3000 ms shown, a 300 ms fade-out and 4000 ms hidden, then
     * the next index, about 7.6 s per tip.
     */
    private void showTipWithAnim(int positon) {
        // 超出范围时从第一条重新开始
        if (mTips != null && positon >= mTips.size()) {
            positon = 0;
        }

        mMainTvToast.setText(mTips.get(positon));
        mMainTvToast.setVisibility(View.VISIBLE);
        mBinding.tvToast.setText(mTips.get(positon));
        mBinding.tvToast.setVisibility(View.VISIBLE);

        // One animation instance is set on both views, so they fade together.
        AlphaAnimation animation = new AlphaAnimation(0, 1);
        animation.setDuration(300);
        mMainTvToast.clearAnimation();
        mMainTvToast.setAnimation(animation);
        mBinding.tvToast.clearAnimation();
        mBinding.tvToast.setAnimation(animation);

        animation.start();

        final int finalPositon = positon;
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mMainTvToast.setVisibility(View.VISIBLE);
                mBinding.tvToast.setVisibility(View.VISIBLE);

                DispatcherManager.get().postToMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // After 3 s on screen, the same tip fades out.
                        hideTipWithAnim(finalPositon);
                    }
                }, 3000);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    private void hideTipWithAnim(final int positon) {
        // Stops the cycle if mTips has become shorter than this index.
        if (mTips != null && positon >= mTips.size()) {
            return;
        }

        AlphaAnimation animation = new AlphaAnimation(1, 0);
        animation.setDuration(300);
        mMainTvToast.clearAnimation();
        mMainTvToast.setAnimation(animation);
        mBinding.tvToast.clearAnimation();
        mBinding.tvToast.setAnimation(animation);

        animation.start();

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mMainTvToast.setVisibility(View.GONE);
                mBinding.tvToast.setVisibility(View.GONE);

                DispatcherManager.get().postToMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // Moves to the next tip. showTipWithAnim wraps the index when it passes
                        // the end.
                        showTipWithAnim(positon + 1);
                    }
                }, 4000);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }
}
