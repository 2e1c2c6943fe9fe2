/*
 * Gson fills an instance from a review JSON object, matching keys to field names except for the
 * two helpful fields renamed by annotation, and the list then sets expend and
 * absoluteStartPosition itself. Every accessor is a plain get or set with no checks, so each value
 * stays as received or as last set.
 */
package com.prirevik.fd.bean.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One product review of the reviews page, with the review JSON names. helpful is 1 when the
 * shopper marked the review helpful; expend and absoluteStartPosition are kept by the list (text
 * unfolded, index of the first picture in the page's picture gallery).
 */
public class CommentsDataBean {

    private String comment_id;
    private String nick;
    private String user_email;
    private String avatar;
    private String comment;
    private String rating;
    private String post_datetime;
    private String color;
    private String rgb;
    private String img64;
    private String size;
    /**
     * Null when the review JSON has no gallery key, so loops over the pictures need a null check
     * first.
     */
    private List<String> commentGalleryList;
    /**
     * Read from the JSON key "countHelp", not from the field name. As a boxed Integer it stays
     * null when that key is missing.
     */
    @SerializedName("countHelp")
    private Integer countHelpful;
    /**
     * Read from the key "isHelpful" and null when absent, so Integer.valueOf(1).equals(helpful) is
     * safer than helpful == 1, which unboxes and throws NullPointerException on null.
     */
    @SerializedName("isHelpful")
    private Integer helpful;
    /**
     * Starts false, so each review shows folded until the list sets it.
     */
    private boolean expend;
    /**
     * Starts at 0 and is never derived here; it only holds what the list last stored.
     */
    private int absoluteStartPosition;

    public String getComment_id() {
        return comment_id;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getUser_email() {
        return user_email;
    }

    public void setUser_email(String user_email) {
        this.user_email = user_email;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getPost_datetime() {
        return post_datetime;
    }

    public void setPost_datetime(String post_datetime) {
        this.post_datetime = post_datetime;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getRgb() {
        return rgb;
    }

    public void setRgb(String rgb) {
        this.rgb = rgb;
    }

    public String getImg64() {
        return img64;
    }

    public void setImg64(String img64) {
        this.img64 = img64;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public List<String> getCommentGalleryList() {
        return commentGalleryList;
    }

    public void setCommentGalleryList(List<String> commentGalleryList) {
        this.commentGalleryList = commentGalleryList;
    }

    /**
     * Unboxing this into an int throws NullPointerException when "countHelp" was missing from the
     * JSON.
     */
    public Integer getCountHelpful() {
        return countHelpful;
    }

    public void setCountHelpful(Integer countHelpful) {
        this.countHelpful = countHelpful;
    }

    public Integer getHelpful() {
        return helpful;
    }

    public void setHelpful(Integer helpful) {
        this.helpful = helpful;
    }

    public boolean isExpend() {
        return expend;
    }

    public void setExpend(boolean expend) {
        this.expend = expend;
    }

    public int getAbsoluteStartPosition() {
        return absoluteStartPosition;
    }

    /**
     * Stores any int, negatives included, with no range check.
     */
    public void setAbsoluteStartPosition(int absoluteStartPosition) {
        this.absoluteStartPosition = absoluteStartPosition;
    }

}
