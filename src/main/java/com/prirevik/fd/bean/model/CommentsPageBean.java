/*
 * Holds one page of product comments as returned for a comments list: paging details in
 * PagingBean, the average size, comfort, quality and overall scores, the comment count, an
 * image-display flag, and the list of comment entries. It has no behavior beyond getters and
 * setters.
 */
package com.prirevik.fd.bean.model;

import java.util.List;

public class CommentsPageBean {
    /**
     * paging : {"total":495,"pagesize":6,"current":1,"pagecount":83}
     * comment_avg_size : 3.2
     * comment_avg_comfort : 3.7
     * comment_avg_quality : 4.2
     * comment_count : 26
     * comment_avg_rate : 3.7
     * comment_img_isShow : 1
     */

    private PagingBean paging;
    /**
     * The averages and counts are boxed types and stay null when not set, so callers must check
     * for null before unboxing them into float or int.
     */
    private Float commentAvgSize;
    private Float commentAvgComfort;
    private Float commentAvgQuality;
    private Integer commentCount;
    private Float commentAvgRate;
    private Integer commentImgIsShow;
    /**
     * Entries for the current page only; paging holds the totals used to request further pages.
     */
    private List<CommentsDataBean> data;

    public PagingBean getPaging() {
        return paging;
    }

    public void setPaging(PagingBean paging) {
        this.paging = paging;
    }

    public List<CommentsDataBean> getData() {
        return data;
    }

    public void setData(List<CommentsDataBean> data) {
        this.data = data;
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

    public Integer getCommentImgIsShow() {
        return commentImgIsShow;
    }

    public void setCommentImgIsShow(Integer commentImgIsShow) {
        this.commentImgIsShow = commentImgIsShow;
    }
}
