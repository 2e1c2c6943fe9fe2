/*
 * Runs a horizontally paged product gallery in a RecyclerView: page 0 is a video player when
 * GoodsDetailGoodsListImageHelperV5.showVideo is true, and every other page is a picture loaded
 * with Glide. bindingHelper finds or creates one helper per binding root and then sets up data,
 * layout manager, adapter, snapping and a preloader on that helper, in that order. The
 * PagerSnapHelper turns each settled page into a callback, a tracking click, an icon refresh and a
 * video pause or resume. mPicturePosition, mDatas, goodDetailVideo and isPlaying are shared
 * between snapping, binding and the public pause, resume and release methods.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v5;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.SnapHelper;

import com.bumptech.glide.ListPreloader;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.util.FixedPreloadSizeProvider;
import com.prirevik.common.manager.DispatcherManager;
import com.prirevik.fd.R;
import com.prirevik.fd.bean.AppCommon;
import com.prirevik.fd.bean.CommonClick;
import com.prirevik.fd.bean.CommonClickWithTag;
import com.prirevik.fd.bean.Goods;
import com.prirevik.fd.bean.GoodsGallery;
import com.prirevik.fd.databinding.GoodsDetailPictureViewBinding;
import com.prirevik.fd.databinding.ItemGoodsPictureV5Binding;
import com.prirevik.fd.framework.base.adapter.RecyclerAdapter;
import com.prirevik.fd.framework.base.adapter.RecyclerAdapterHelper;
import com.prirevik.fd.third.glide.GlideApp;
import com.prirevik.fd.utils.CommonUtil;
import com.prirevik.fd.utils.TrackerUtils;
import com.prirevik.fd.utils.UrlUtil;
import com.prirevik.fd.video.fdvideoplayer.FDGoodDetailVideo;
import com.prirevik.fd.video.fdvideoplayer.VideoSampleCallBackListener;
import com.prirevik.fd.video.utils.FDVideoPlayerUtils;
import com.prirevik.fd.video.utils.VideoPauseResumeManagerFix;
import com.prirevik.fd.widget.FDHandleOwnRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GoodsDetailCurrentImageHelperV5 {

    /**
     * View types for the adapter; TYPE_ITEM_VIDEO is returned only for position 0, and only when
     * the goods has a video to show.
     */
    private static final int TYPE_ITEM_VIDEO = 0;
    private static final int TYPE_ITEM_PICTURE = 1;

    private GoodsDetailPictureViewBinding mBinding;
    /**
     * Gallery list behind the adapter and preloader; updateProperties turns a null list into an
     * empty one, and its reference is compared to skip repeat updates.
     */
    private List<GoodsGallery> mDatas = null;
    private int mImageWidth;
    private int mImageHeight;
    /**
     * Index of the page last reported to the callback; reset to 0 for a new list, then moved by
     * snapping, setCurrentPosition and resetPicturePosition, and read by resumeVideo.
     */
    private int mPicturePosition;
    private CurrentImageBindingCallback mLoadCallback;
    private RecyclerViewPreloader<GoodsGallery> mPreloader;
    private Goods mGoods;
    private Context mContext;
    private RecyclerView mRecyclerView;

    private FDGoodDetailVideo goodDetailVideo;
    /**
     * Set true in onPrepared and flipped by pauseVideo and resumeVideo, so each pause or resume
     * reaches VideoPauseResumeManagerFix only on a real state change.
     */
    private boolean isPlaying = false;

    /**
     * The returned helper can be a different object from the receiver; the receiver keeps only
     * mRecyclerView, mLoadCallback and mPicturePosition. updateProperties must run first because
     * bindingAdapter and bindPreloader read mContext, mDatas and mBinding, and mPicturePosition is
     * assigned after it because it resets the position to 0.
     */
    public GoodsDetailCurrentImageHelperV5 bindingHelper(GoodsDetailPictureViewBinding binding, Goods goods, ArrayList<GoodsGallery> datas, int pictureWidth, int pictureHeight, int currentPosition, CurrentImageBindingCallback currentImageBindingCallback) {
        GoodsDetailCurrentImageHelperV5 helper;
        Object tag = binding.getRoot().getTag(R.id.view_bind_helper_tag);

        // A second call with the same binding reuses the stored helper, so the adapter, snap
        // helper and scroll listener from the first call stay and only the data and position
        // change.
        if (tag instanceof GoodsDetailCurrentImageHelperV5) {
            helper = (GoodsDetailCurrentImageHelperV5) tag;
        } else {
            helper = new GoodsDetailCurrentImageHelperV5();
            binding.getRoot().setTag(R.id.view_bind_helper_tag, helper);
        }
        mRecyclerView = binding.pictureRv;
        mLoadCallback = currentImageBindingCallback;

        helper.mLoadCallback = mLoadCallback;
        helper.mGoods = goods;
        helper.mRecyclerView = binding.pictureRv;
        helper.updateProperties(binding, pictureWidth, pictureHeight, datas);
        helper.mPicturePosition = mPicturePosition = currentPosition;
        helper.initLayoutManager(binding.pictureRv);
        helper.setRecyclerViewScrollProperty(binding.pictureRv, datas);
        helper.bindingAdapter(binding.pictureRv, currentPosition, datas);
        helper.bindPreloader();

        return helper;
    }

    /**
     * The position is stored in every case, but the callback and the scroll happen only when a
     * callback was set.
     */
    public void setCurrentPosition(Goods goods, int position) {
        mPicturePosition = position;

        if (mLoadCallback != null) {
            mLoadCallback.onImagePositionChange(goods, mPicturePosition);
            mRecyclerView.scrollToPosition(mPicturePosition);
        }
    }

    private void initLayoutManager(RecyclerView rv) {
        // Keeps any existing manager; a vertical one is added only when none is set, and the
        // first-bind path of bindingAdapter then replaces it with a horizontal one.
        if (rv.getLayoutManager() == null) {
            rv.setLayoutManager(new LinearLayoutManager(rv.getContext(), LinearLayoutManager.VERTICAL, false));
        }
    }

    /**
     * Works on one of two paths: a RecyclerAdapter already attached means a rebind, so items are
     * replaced and the list scrolls; otherwise the adapter, horizontal layout, snap helper and
     * scroll listener are all created once.
     */
    private void bindingAdapter(RecyclerView recyclerView, int currentPosition, ArrayList<GoodsGallery> datas) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();

        if (adapter instanceof RecyclerAdapter) {
            ((RecyclerAdapter) adapter).replaceAll(datas);
            // On rebind with a video, a request for page 1 falls back to page 0 unless the user
            // picked a colour. Example: currentPosition 1, showVideo true, isUserClickColor false,
            // so the list scrolls to 0 and the camera icon is marked selected.
            if (currentPosition == 1 && GoodsDetailGoodsListImageHelperV5.showVideo(mGoods)) {
                if (mContext instanceof GoodsDetailActivityV5) {
                    GoodsDetailModelV5 model = ((GoodsDetailActivityV5) mContext).getMModel();

                    if (model != null && !model.isUserClickColor()) {
                        currentPosition = 0;
                    }
                }
            }
            recyclerView.scrollToPosition(currentPosition);
            refreshRivImgs(currentPosition);

        } else {
            recyclerView.setAdapter(new RecyclerAdapter<GoodsGallery>(mContext, datas, new int[]{R.layout.item_goods_video_v5, R.layout.item_goods_picture_detail}) {

                @Override
                protected void convert(RecyclerAdapterHelper helper, GoodsGallery data) {
                    if (helper.getItemViewType() == TYPE_ITEM_VIDEO) {
                        // Only the video view bound last is kept, and pauseVideo, resumeVideo and
                        // releaseVideo act on it.
                        goodDetailVideo = (FDGoodDetailVideo) helper.getView(R.id.goodVideo);

                        FDVideoPlayerUtils.imp().bindGoodVideo(mContext, goodDetailVideo, helper.getView(R.id.progress_bar), UrlUtil.refactorUrl(mGoods.getVideo()), new VideoSampleCallBackListener() {
                            @Override
                            public void onClickStartIcon(String url, Object... objects) {
                                super.onClickStartIcon(url, objects);
                                if (mContext instanceof GoodsDetailActivityV5) {
                                    TrackerUtils.INSTANCE.commonClick(new AppCommon("product", ((GoodsDetailActivityV5) mContext).getScreenReferrer(), ((GoodsDetailActivityV5) mContext).uri()), new CommonClickWithTag("play_video", "", "", "video", "video", "", "button", "", "1", mGoods.getPicture_group(), mGoods.getPicture_batch()));
                                }
                            }

                            @Override
                            public void onPrepared(String url, Object... objects) {
                                super.onPrepared(url, objects);

                                if (mContext instanceof GoodsDetailActivityV5) {
                                    if (goodDetailVideo != null) {
                                        // The thumbnail is hidden 300 ms later on the main thread;
                                        // the field is checked again inside the Runnable because
                                        // releaseVideo may have set it to null by then.
                                        isPlaying = true;
                                        DispatcherManager.get().postToMainThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (goodDetailVideo != null) {
                                                    goodDetailVideo.changeUiThumbImageGone();
                                                }
                                            }
                                        }, 300);
                                    }
                                }
                            }
                        });
                    } else {
                        // The picture view's tag holds the URL last loaded into it, starting as an
                        // empty string so toString is safe; a recycled view already showing this
                        // URL gets no new request, though resizeView still runs on every bind.
                        Object tag = helper.getView(R.id.picture_detail_iv).getTag();

                        if (tag == null) {
                            tag = "";
                            helper.getView(R.id.picture_detail_iv).setTag(tag);
                        }
                        IvViewSize viewSize = resizeView(helper.getView(R.id.picture_detail_iv));
                        if (!TextUtils.equals(tag.toString(), data.getImg_full_url())) {
                            reDrawBackground(helper.getView(R.id.picture_detail_container));
                            loadImage2Target((ImageView) helper.getView(R.id.picture_detail_iv), data.getImg_full_url(), viewSize);
                            helper.getView(R.id.picture_detail_iv).setTag(data.getImg_full_url());
                        }
                    }
                }

                @Override
                public int getItemViewType(int position) {
                    if (position == 0) {
                        if (GoodsDetailGoodsListImageHelperV5.showVideo(mGoods)) {
                            return TYPE_ITEM_VIDEO;
                        }
                        return TYPE_ITEM_PICTURE;
                    }
                    return TYPE_ITEM_PICTURE;
                }

                @Override
                public int getLayoutResId(int viewType) {
                    switch (viewType) {
                        case TYPE_ITEM_VIDEO:
                            return R.layout.item_goods_video_v5;
                        case TYPE_ITEM_PICTURE:
                            return R.layout.item_goods_picture_detail;
                        default:
                            return R.layout.item_goods_picture_detail;
                    }

                }
            });
            // This horizontal manager replaces whatever initLayoutManager set, so every page lies
            // side by side for PagerSnapHelper.
            LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

            recyclerView.setLayoutManager(layoutManager);
            // The cast means that on first bind the RecyclerView must be an
            // FDHandleOwnRecyclerView.
            bindingSnapHelper(((FDHandleOwnRecyclerView) recyclerView));
            // Only scroll state changes are forwarded to the callback; onScrolled adds nothing.
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (mLoadCallback != null) {
                        mLoadCallback.onScrollStateChange(mGoods, newState);
                    }
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });

            // This is the reverse of the rebind rule: a start on page 0 with a video moves to page
            // 1 when the user picked a colour. Example: currentPosition 0, isUserClickColor true,
            // so the first picture is shown and the pictures icon is selected.
            if (currentPosition == 0 && GoodsDetailGoodsListImageHelperV5.showVideo(mGoods)) {
                if (mContext instanceof GoodsDetailActivityV5) {
                    GoodsDetailModelV5 model = ((GoodsDetailActivityV5) mContext).getMModel();

                    if (model != null && model.isUserClickColor()) {
                        currentPosition = 1;
                    }
                }
            }
            refreshRivImgs(currentPosition);
            recyclerView.scrollToPosition(currentPosition);

        }
    }

    /**
     * With position 0, down interception turns off and up interception stays on unless the list
     * has exactly one item; for an empty list size() - 1 is -1, so up stays on.
     */
    public void resetPicturePosition(FDHandleOwnRecyclerView recyclerView) {
        mPicturePosition = 0;
        recyclerView.setInterceptScrollVerticalUp(mPicturePosition != mDatas.size() - 1);
        recyclerView.setInterceptScrollVerticalDown(mPicturePosition != 0);
        if (mLoadCallback != null) {
            mLoadCallback.onImagePositionChange(mGoods, mPicturePosition);
        }
    }


    /**
     * Width is the screen width; height equals it for shoes (1080 wide gives 1080 by 1080) and is
     * 460 dp through CommonUtil.dip2px otherwise. Layout params are set only when the height
     * differs, and the returned size becomes Glide's override.
     */
    private IvViewSize resizeView(View view) {
        int rvWidth = CommonUtil.getScreenWidth(mContext);
        int rvHeight;

        if (mGoods.isShoe()) {
            rvHeight = rvWidth;
        } else {
            rvHeight = CommonUtil.dip2px(mContext, 460);
        }

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

        if (layoutParams != null && !(layoutParams.height == rvHeight)) {
            layoutParams.height = rvHeight;
            view.setLayoutParams(layoutParams);
        }
        return new IvViewSize(rvWidth, rvHeight);

    }

    /**
     * Shoes get the color_f6f6f6 background and other goods a transparent one; the colour is set
     * only when the background is not already a ColorDrawable of that colour.
     */
    private void reDrawBackground(View view) {
        boolean isShoes = mGoods.isShoe();
        Drawable background = view.getBackground();

        if (isShoes) {
            if (!(background instanceof ColorDrawable) || ((ColorDrawable) background).getColor() != CommonUtil.getColor(R.color.color_f6f6f6)) {
                view.setBackgroundColor(CommonUtil.getColor(R.color.color_f6f6f6));
            }
        } else {
            if (!(background instanceof ColorDrawable) || ((ColorDrawable) background).getColor() != Color.TRANSPARENT) {
                view.setBackgroundColor(Color.TRANSPARENT);
            }
        }
    }

    //recyclerView 属性设置
    private void setRecyclerViewScrollProperty(FDHandleOwnRecyclerView recyclerView, ArrayList<GoodsGallery> datas) {
        // Both interceptions are cleared on every bind; the snap helper turns down interception
        // back on for any page past 0.
        recyclerView.setInterceptScrollVerticalUp(false);
        recyclerView.setInterceptScrollVerticalDown(false);

        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();

        // With change animations off, item updates rebind in place without the default cross-fade.
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
    }

    private void bindingSnapHelper(FDHandleOwnRecyclerView recyclerView) {
        SnapHelper snapHelper = new PagerSnapHelper() {

            // Remembers whether this snap helper paused the video, so returning to page 0 resumes
            // it once and repeated snaps to 0 do nothing more.
            private boolean isPauseVideo = false;

            @Override
            public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
                int targetSnapPosition = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);

                // Reports when the page changes, and also on every snap to 0 even if it was
                // already 0. Example: from page 2, a fling to 3 sets position 3, up interception
                // off, down interception on, and notifies the callback.
                if (targetSnapPosition != RecyclerView.NO_POSITION && (mPicturePosition != targetSnapPosition || targetSnapPosition == 0)) {
                    mPicturePosition = targetSnapPosition;
                    recyclerView.setInterceptScrollVerticalUp(false);
                    recyclerView.setInterceptScrollVerticalDown(targetSnapPosition != 0);
                    if (mLoadCallback != null) {
                        mLoadCallback.onImagePositionChange(mGoods, mPicturePosition);
                    }
                    // The unchecked casts require the context to be a GoodsDetailActivityV5, and
                    // mDatas.get needs the new position inside the list; the label joins the
                    // session id and virtual goods id with a backslash.
                    TrackerUtils.INSTANCE.commonClick(new AppCommon("product", ((GoodsDetailActivityV5) mContext).getScreenReferrer(), ((GoodsDetailActivityV5) mContext).uri()), new CommonClick("switch_pictures", "", "", "picture", "picture", TrackerUtils.INSTANCE.getSessionId() + "\\" + mGoods.getVirtual_goods_id(), "button", UrlUtil.refactorUrl(mDatas.get(mPicturePosition).getImg_full_url()), "" + mPicturePosition));
                }
                refreshRivImgs(targetSnapPosition);
                Log.e("hhy", targetSnapPosition + "当前的位置 ");
                // Leaving page 0 pauses the video and coming back resumes it, each only once per
                // change thanks to isPauseVideo.
                if (GoodsDetailGoodsListImageHelperV5.showVideo(mGoods)) {
                    if (targetSnapPosition == 0) {
                        if (isPauseVideo) {
                            isPauseVideo = false;
                            resumeVideo(GoodsDetailModelV5.class.getSimpleName());
                        }
                    } else {
                        if (!isPauseVideo) {
                            isPauseVideo = true;
                            pauseVideo(GoodsDetailModelV5.class.getSimpleName());
                        }
                    }
                }
                return targetSnapPosition;
            }
        };
        // SnapHelper.attachToRecyclerView throws if an OnFlingListener is already set, so any
        // existing one is removed first.
        if (recyclerView.getOnFlingListener() != null) {
            recyclerView.setOnFlingListener(null);
        }
        snapHelper.attachToRecyclerView(recyclerView);
    }

    /**
     * Marks the camera icon when page 0 is current and the pictures icon otherwise, and records
     * the choice in tag_show_video; nothing happens without a video, the detail activity, its
     * model or its target binding.
     */
    private void refreshRivImgs(int currentPosition) {
        if (GoodsDetailGoodsListImageHelperV5.showVideo(mGoods)) {
            if (mContext instanceof GoodsDetailActivityV5) {
                GoodsDetailModelV5 model = ((GoodsDetailActivityV5) mContext).getMModel();

                if (model != null) {
                    ItemGoodsPictureV5Binding binding = model.getMTargetPictureParentBinding();

                    if (binding != null) {
                        if (currentPosition == 0) {
                            binding.rivVideo.setImageResource(R.drawable.icon_camera_selected);
                            binding.rivImgs.setImageResource(R.drawable.icon_imgs_common);
                            binding.getRoot().setTag(R.id.tag_show_video, true);
                        } else {
                            binding.rivVideo.setImageResource(R.drawable.icon_camera_common);
                            binding.rivImgs.setImageResource(R.drawable.icon_imgs_selected);
                            binding.getRoot().setTag(R.id.tag_show_video, false);
                        }
                    }
                }
            }
        }
    }

    /**
     * The image is decoded at the view size, bypassing the memory cache, with every variant
     * disk-cached. onLoadFinished fires on success and on failure, so the callback hears back
     * once per load that is not replaced by a newer load into the same view.
     */
    private void loadImage2Target(final ImageView iv, String url, IvViewSize iveViewSize) {
        // The request from the previous load into this view is stored under the same tag id;
        // clearing it cancels that load so a late result cannot overwrite the newer picture.
        Object previous = iv.getTag(R.id.view_bind_helper_tag);
        if (previous instanceof Target) {
            GlideApp.with(mContext).clear((Target<?>) previous);
        }
        SimpleTarget<Drawable> target = GlideApp.with(mContext)
                .asDrawable()
                .load(UrlUtil.refactorUrl(url))
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .skipMemoryCache(true)
                .override(iveViewSize.getViewWidth(), iveViewSize.getViewHeight())
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        // The callback runs before the drawable is set.
                        if (mLoadCallback != null) {
                            mLoadCallback.onLoadFinished(mGoods);
                        }
                        if (resource != null) {
                            iv.setImageDrawable(resource);
                        }
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        if (mLoadCallback != null) {
                            mLoadCallback.onLoadFinished(mGoods);
                        }
                    }
                });
        // Stored so the next load into this view can clear this request.
        iv.setTag(R.id.view_bind_helper_tag, target);
    }

    /**
     * A new list also resets the page to 0 and picks up the binding's context; the same reference
     * changes nothing, so context, sizes and position stay as they were.
     */
    private void updateProperties(GoodsDetailPictureViewBinding binding, int pictureWidth, int pictureHeight, List<GoodsGallery> datas) {
        //同一个列表引用时不重复更新
        if (this.mDatas == datas) {
            return;
        }

        this.mContext = binding.getRoot().getContext();
        this.mBinding = binding;
        this.mImageWidth = pictureWidth;
        this.mImageHeight = pictureHeight;
        this.mDatas = datas;
        if (this.mDatas == null) {
            this.mDatas = new ArrayList<>();
        }
        this.mPicturePosition = 0;
    }

    /**
     * Removes the preloader added by an earlier bindPreloader so that only one stays attached
     * after rebinds.
     */
    private void clear() {
        mBinding.pictureRv.removeOnScrollListener(mPreloader);
    }

    /**
     * Gives the preloader exactly one gallery item per adapter position; a position outside mDatas
     * gives an empty list, so nothing is preloaded for it.
     */
    private class PreloadModelProvider implements ListPreloader.PreloadModelProvider<GoodsGallery> {
        @NonNull
        @Override
        public List<GoodsGallery> getPreloadItems(int position) {
            if (position >= 0 && mDatas.size() > position) {
                return Collections.singletonList(mDatas.get(position));
            } else {
                return Collections.emptyList();
            }
        }

        @Nullable
        @Override
        public RequestBuilder<?> getPreloadRequestBuilder(GoodsGallery goosInfo) {
            // Preloads are sized by FixedPreloadSizeProvider from mImageWidth and mImageHeight,
            // not by the screen-based size that loadImage2Target uses, and they use RESOURCE disk
            // caching with the memory cache skipped.
            return GlideApp.with(mContext)
                    .load(UrlUtil.refactorUrl(goosInfo.getImg_full_url()))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .skipMemoryCache(true);
        }
    }

    private void bindPreloader() {
        clear();
        FixedPreloadSizeProvider preloadSizeProvider = new FixedPreloadSizeProvider<GoodsGallery>(mImageWidth, mImageHeight);
        GoodsDetailCurrentImageHelperV5.PreloadModelProvider preloadModelProvider = new GoodsDetailCurrentImageHelperV5.PreloadModelProvider();
        // The 3 is Glide's maximum number of items preloaded ahead in the scroll direction.
        mPreloader = new RecyclerViewPreloader<>(GlideApp.with(mContext), preloadModelProvider, preloadSizeProvider, 3);
        mBinding.pictureRv.addOnScrollListener(mPreloader);
    }

    /**
     * Acts only when a video view is bound and marked playing; the tag is passed through to
     * VideoPauseResumeManagerFix.
     */
    public void pauseVideo(String tag) {
        if (goodDetailVideo != null && isPlaying) {
            isPlaying = false;
            VideoPauseResumeManagerFix.onPause(tag);
        }
    }

    public void resumeVideo(String tag) {
        // Resumes only while page 0 is current, so a resume call while a picture page shows leaves
        // the video paused.
        if (goodDetailVideo != null && !isPlaying && mPicturePosition == 0) {
            isPlaying = true;
            VideoPauseResumeManagerFix.onResume(tag);
        }
    }

    /**
     * Setting the field to null makes later pause and resume calls, and the delayed thumbnail
     * Runnable, do nothing.
     */
    public void releaseVideo() {
        if (goodDetailVideo != null) {
            goodDetailVideo.release();
            goodDetailVideo = null;
        }
    }

    public FDGoodDetailVideo getGoodDetailVideo() {
        return goodDetailVideo;
    }

    public void setGoodDetailVideo(FDGoodDetailVideo goodDetailVideo) {
        this.goodDetailVideo = goodDetailVideo;
    }

    /**
     * Pixel size worked out by resizeView and passed to Glide's override in loadImage2Target.
     */
    public class IvViewSize {
        private int viewHeight;
        private int viewWidth;

        public IvViewSize(int viewWidth, int viewHeight) {
            this.viewHeight = viewHeight;
            this.viewWidth = viewWidth;
        }

        public int getViewHeight() {
            return viewHeight;
        }

        public void setViewHeight(int viewHeight) {
            this.viewHeight = viewHeight;
        }

        public int getViewWidth() {
            return viewWidth;
        }

        public void setViewWidth(int viewWidth) {
            this.viewWidth = viewWidth;
        }
    }

    /**
     * onLoadFinished comes once per finished picture load, onImagePositionChange comes from
     * snapping, setCurrentPosition and resetPicturePosition, and onScrollStateChange passes on
     * RecyclerView scroll states.
     */
    public interface CurrentImageBindingCallback {
        void onLoadFinished(Goods goodsInfo);

        void onImagePositionChange(Goods goodsInfo, int currentPosition);

        void onScrollStateChange(Goods goods, int newSate);

        /** Called with a gallery picture's view as it is bound; by default nothing happens. */
        default void onBindingGalleryView(PinchImageView binding, GoodsGallery model1, int position, int style_id, View parent) {
        }
    }
}
