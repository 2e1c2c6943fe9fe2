/*
 * Backs a paged product-review list for one goods id: pullRefresh and loadMore request pages
 * through the inherited presenter, and onPullRefresh and onLoadMoreRefresh receive them. Each page
 * goes through calculateGallery, then the base update, then initCommentAvg, then
 * trackerImpression. calculateGallery builds two flat lists that stay index-aligned across pages,
 * one with every review image and one with its review text. A running image count gives each
 * review its first index in those lists. The rating summary fields are overwritten by whichever
 * page arrived last.
 */
package com.prirevik.fd.module.comment.v4;

import android.text.TextUtils;

import com.prirevik.common.util.L;
import com.prirevik.fd.bean.AppCommon;
import com.prirevik.fd.bean.CommonImpressionItem;
import com.prirevik.fd.bean.model.CommentsDataBean;
import com.prirevik.fd.bean.model.CommentsPageBean;
import com.prirevik.fd.quickrecycler.RecyclerLayoutType;
import com.prirevik.fd.quickrecycler.datamanager.FdBaseDataSourcePdt;
import com.prirevik.fd.utils.TrackerUtils;

import java.util.ArrayList;
import java.util.List;

public class CommetsProductV4 extends FdBaseDataSourcePdt<CommentsDataBean> {

    private static final String TAG = "NewArrivalsInfoProduct::";

    private String mVirtual_goods_id = "";

    private Float commentAvgSize;

    private Float commentAvgComfort;

    private Float commentAvgQuality;

    private Integer commentCount;

    private Float commentAvgRate;

    /**
     * Sent with every page request; changing it through the setter does not reload anything until
     * pullRefresh is called.
     */
    private int commentFilter=0;

    private Integer commentImgIsShow;// 是否包含轮播图
    private String mDefaultUrl;

    /**
     * The flat image list and commentAllList always grow together, one entry per image, so index i
     * in both refers to the same picture.
     */
    private List<String> commentGalleryAllList = new ArrayList<>();
    private List<String> commentAllList = new ArrayList<>();

    private String after;

    /**
     * Running total of images added to the flat lists so far; it is reset to zero only in
     * onPullRefresh.
     */
    private int count = 0;

    //以下是埋点字段
    private String screenReferrer;

    private String uri;

    public CommetsProductV4(String virtual_goods_id,String defaultUrl,String uri,String referrer) {
        mVirtual_goods_id = virtual_goods_id;
        mDefaultUrl = defaultUrl;
        this.uri=uri;
        this.screenReferrer=referrer;
    }

    @Override
    public boolean checkCanDoRefresh() {
        return false;
    }

    @Override
    public void onLoadMoreRefresh(Object result) {
        // Appends the next page without clearing, so image indexes continue from the current
        // count.
        if (result instanceof CommentsPageBean) {
            CommentsPageBean commentsPage = (CommentsPageBean) result;
            calculateGallery(commentsPage.getData());
            update(commentsPage.getData(), commentsPage.getPaging());
            initCommentAvg(commentsPage);
            trackerImpression(commentsPage.getData());
        }
    }

    /**
     * Copies the page-level summary values, replacing whatever the previous page set.
     */
    private void initCommentAvg(CommentsPageBean commentsPageBean){
        commentAvgSize = commentsPageBean.getCommentAvgSize();
        commentAvgComfort = commentsPageBean.getCommentAvgComfort();
        commentAvgQuality = commentsPageBean.getCommentAvgQuality();
        commentCount = commentsPageBean.getCommentCount();
        commentAvgRate = commentsPageBean.getCommentAvgRate();
        commentImgIsShow = commentsPageBean.getCommentImgIsShow();
    }

    @Override
    public void pullRefresh() {
        // Skips the request when no goods id was given; a null cursor asks for the first page.
        if (mVirtual_goods_id != null && !TextUtils.isEmpty(mVirtual_goods_id)) {
            mNetPagePresenter.getCommentsPageBeanInfo(mVirtual_goods_id, null,commentFilter);
        }
    }

    @Override
    public void loadMore() {
        L.v(TAG + "home-native-fragment----getNextPageInfo start111");
        // Keeps the cursor taken from the paging info held by the base class and sends it with the
        // current filter.
        after = mNextPageInfo.getCursors().getAfter();
        mNetPagePresenter.getCommentsPageBeanInfo(mVirtual_goods_id, after,commentFilter);
    }

    @Override
    public void onPullRefresh(Object result) {
        L.v(TAG + "onPullRefresh ");
        if (result instanceof CommentsPageBean) {
            CommentsPageBean commentsPage = (CommentsPageBean) result;
            // Clears the rows, the image counter and both flat lists so a new first page starts
            // again at index zero.
            mDatas.clear();
            count = 0;
            commentAllList.clear();
            commentGalleryAllList.clear();
            // Puts an empty bean at the head of the page, so the first list row holds no review
            // data.
            commentsPage.getData().add(0, new CommentsDataBean());
            // Runs before update so each bean already carries its start index when the list
            // receives it.
            calculateGallery(commentsPage.getData());
            update(commentsPage.getData(), commentsPage.getPaging());
            initCommentAvg(commentsPage);

            trackerImpression(commentsPage.getData());
        }
    }


    /**
     * Gives each review the index of its first image in the flat lists, then appends its images.
     * For example, review A with 2 images, B with none and C with 3 get starts 0, 2 and 2, and
     * count ends at 5. commentAllList then holds A, A, C, C, C.
     */
    private void calculateGallery(List<CommentsDataBean> datas) {
        for (CommentsDataBean model : datas) {
            model.setAbsoluteStartPosition(count);
            count = count + (model.getCommentGalleryList() != null ? model.getCommentGalleryList().size() : 0);
            if (model.getCommentGalleryList() != null) {
                commentGalleryAllList.addAll(model.getCommentGalleryList());
                for (String galleryItem : model.getCommentGalleryList()) {
                    // Adds the review text once per image so this list stays aligned with the
                    // image list.
                    commentAllList.add(model.getComment());
                }
            }
        }
    }

    private void trackerImpression(List<CommentsDataBean> datas) {

        // Null or empty pages send no impressions.
        if (datas != null && datas.size() != 0) {
            List<CommonImpressionItem> helpfulImpressionItemList = new ArrayList<>();
            List<CommonImpressionItem> picviewImpressionItemList = new ArrayList<>();
            for (int i = 0; i < datas.size(); i++) {
                CommentsDataBean item = datas.get(i);
                // Positions are 1-based within this page, not across all loaded pages.
                helpfulImpressionItemList.add(new CommonImpressionItem(item.getComment_id(), "", i + 1 + "", "helpful", "button", ""));
                picviewImpressionItemList.add(new CommonImpressionItem(item.getComment_id(), "", i + 1 + "", "picture_view", "button", ""));
            }
            // Two separate impression batches go out, one tagged helpful and one tagged
            // picture_view, each with one entry per review.
            TrackerUtils.INSTANCE.commonImpression(new AppCommon("product", screenReferrer, uri), "reviews_detail", "reviews_detail", helpfulImpressionItemList);
            TrackerUtils.INSTANCE.commonImpression(new AppCommon("product", screenReferrer, uri), "reviews_detail", "reviews_detail", picviewImpressionItemList);
        }
    }

    @Override
    public RecyclerLayoutType getLayoutType() {
        return RecyclerLayoutType.LINE;
    }

    public Float getCommentAvgSize() {
        return commentAvgSize;
    }

    public void setCommentAvgSize(Float commentAvgSize) {
        this.commentAvgSize = commentAvgSize;
    }

    public Float getCommentAvgComfort() {
        return commentAvgComfort;
    }

    public void setCommentAvgComfort(Float commentAvgComfort) {
        this.commentAvgComfort = commentAvgComfort;
    }

    public Float getCommentAvgQuality() {
        return commentAvgQuality;
    }

    public void setCommentAvgQuality(Float commentAvgQuality) {
        this.commentAvgQuality = commentAvgQuality;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    public Float getCommentAvgRate() {
        return commentAvgRate;
    }

    public void setCommentAvgRate(Float commentAvgRate) {
        this.commentAvgRate = commentAvgRate;
    }

    public int getCommentFilter() {
        return commentFilter;
    }

    public void setCommentFilter(int commentFilter) {
        this.commentFilter = commentFilter;
    }

    public Integer getCommentImgIsShow() {
        return commentImgIsShow;
    }

    public void setCommentImgIsShow(Integer commentImgIsShow) {
        this.commentImgIsShow = commentImgIsShow;
    }

    /**
     * Returns the live list, which later pages keep appending to.
     */
    public List<String> getCommentGalleryAllList() {
        return commentGalleryAllList;
    }

    public List<String> getCommentAllList() {
        return commentAllList;
    }

    public String getAfter() {
        return after;
    }
}
