/*
 * Binds one CommentsDataBean into a recycled review-row layout for a QuickAdapter list. Each bind
 * sets the visibility of every section the layout can hide, because a recycled view would
 * otherwise keep the last review's state. Picture taps start CommentGalleryAty with this review's
 * pictures, text and the virtual goods id given at construction. The expand state of the text
 * lives on the bean, so it survives rebinding and scrolling.
 */
package com.prirevik.fd.module.comment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirevik.common.util.L;
import com.prirevik.fd.R;
import com.prirevik.fd.bean.model.CommentsDataBean;
import com.prirevik.fd.kotlin.module.comment.CommentGalleryAty;
import com.prirevik.fd.quickrecycler.quickadapter.QucikAdapterWrapper;
import com.prirevik.fd.quickrecycler.quickadapter.QuickAdapter;
import com.prirevik.fd.utils.CommonUtil;
import com.prirevik.fd.utils.PictureUtil;
import com.prirevik.fd.widget.KPicturePreview;
import com.prirevik.fd.widget.SimpleRatingBar;

import java.util.ArrayList;

/**
 * One review row of the product reviews list (CommentsAty): reviewer, stars, date, colour and
 * size, text and pictures. The list has no header, so every row is a review.
 */
public class CommentsBodyCallback extends QucikAdapterWrapper.Callback {
    /**
     * Used to load pictures, read string resources and start the gallery.
     */
    private final Context mContext;
    private final String mDefaultUrl;
    /**
     * Forwarded unchanged to the gallery screen with every picture tap.
     */
    private final String mVirtualGoodsId;

    public CommentsBodyCallback(Context context, String defaultUrl, String virtualGoodsId) {
        mContext = context;
        mDefaultUrl = defaultUrl;
        mVirtualGoodsId = virtualGoodsId;
    }

    /**
     * Every view type uses the same row layout.
     */
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.goods_detail_comment_recycler_item_layout_v4;
    }

    @Override
    public void convert(QuickAdapter.VH holder, Object data, int position) {
        // Anything that is not a CommentsDataBean is left unbound, so the view keeps its previous
        // content.
        if (!(data instanceof CommentsDataBean)) {
            L.v("CommentsBodyCallback convert-t null-" + data);
            return;
        }
        final CommentsDataBean comment = (CommentsDataBean) data;
        // The layout also holds the rating summary header of the newer list; this list shows
        // review rows only.
        holder.getView(R.id.vs_header).setVisibility(View.GONE);
        // Only the first row hides its divider, so no line sits above the list.
        holder.getView(R.id.view_line).setVisibility(position != 0 ? View.VISIBLE : View.GONE);
        holder.getView(R.id.rl_head).setVisibility(View.VISIBLE);
        holder.getView(R.id.ll_comments).setVisibility(View.VISIBLE);
        holder.getView(R.id.ll_bottom).setVisibility(View.VISIBLE);

        // The reviewer's picture falls back to the default logo; the name falls back to the email.
        PictureUtil.loadImageWithoutCircle(mContext, comment.getAvatar(), R.drawable.icon_comment_default_logo,
                (ImageView) holder.getView(R.id.iv_headimg));
        // A null or empty nick falls back to the email as it is.
        String userName = TextUtils.isEmpty(comment.getNick()) ? comment.getUser_email() : comment.getNick();
        holder.setText(R.id.tv_username, userName);

        // An unparsable rating shows no stars rather than failing the bind.
        double rating = 0d;
        try {
            rating = Double.parseDouble(comment.getRating());
        } catch (Exception e) {
            L.e("convert", e);
        }
        SimpleRatingBar ratingBar = (SimpleRatingBar) holder.getView(R.id.ratingbar);
        // Ratings round up to whole stars, so 3.2 shows 4 stars and a failed parse gives 0 stars.
        ratingBar.setRating((float) Math.ceil(rating));
        ratingBar.setEnabled(false);
        holder.setText(R.id.tv_time, comment.getPost_datetime());

        // The colour swatch uses the rgb value, else the base64 picture, else the row is hidden.
        holder.getView(R.id.ll_color).setVisibility(View.VISIBLE);
        ImageView swatch = (ImageView) holder.getView(R.id.tv_color_rgb);
        if (!TextUtils.isEmpty(comment.getRgb())) {
            // Clears a bitmap left by an earlier bind so the background colour shows through.
            swatch.setImageDrawable(null);
            try {
                // A colour named white uses the white drawable resource instead of its rgb. An
                // unparsable rgb is caught and leaves the previous background on the view.
                if ("white".equalsIgnoreCase(comment.getColor())) {
                    swatch.setBackgroundResource(R.drawable.item_comment_color_white);
                } else {
                    swatch.setBackgroundColor(Color.parseColor(comment.getRgb()));
                }
            } catch (Exception ex) {
                L.e("convert", ex);
            }
        } else if (!TextUtils.isEmpty(comment.getImg64())) {
            // Drops a background left by an earlier bind so only the decoded bitmap shows.
            swatch.setBackgroundResource(0);
            swatch.setImageBitmap(CommonUtil.base64Convert2Bitmap(comment.getImg64()));
        } else {
            holder.getView(R.id.ll_color).setVisibility(View.GONE);
        }
        // An empty size clears the text instead of keeping an earlier row's.
        if (!TextUtils.isEmpty(comment.getSize())) {
            holder.setText(R.id.ftv_item_size, String.format(mContext.getResources().getString(R.string.app_acc_comment_item_size), comment.getSize()));
        } else {
            holder.setText(R.id.ftv_item_size, "");
        }

        holder.setText(R.id.tv_comment, comment.getComment());
        // A null helpful count is shown as 0.
        Integer helpful = comment.getCountHelpful();
        ((TextView) holder.getView(R.id.ftv_helpful_num)).setText(String.valueOf(helpful == null ? 0 : helpful));

        KPicturePreview pictures = (KPicturePreview) holder.getView(R.id.rv_images);
        boolean hasPictures = comment.getCommentGalleryList() != null && comment.getCommentGalleryList().size() > 0;
        pictures.setVisibility(hasPictures ? View.VISIBLE : View.GONE);
        pictures.setImgs(comment.getCommentGalleryList());
        // A tapped picture opens the gallery on this review's pictures, at the tapped one.
        pictures.setOnItemClickListener((view, index) -> {
            Intent intent = new Intent(mContext, CommentGalleryAty.class);
            // The list is read when tapped, not when bound, and is copied into a new ArrayList
            // because putStringArrayListExtra takes one.
            intent.putStringArrayListExtra(CommentGalleryAty.EXTRA_IMAGE_URLS, new ArrayList<>(comment.getCommentGalleryList()));
            intent.putExtra(CommentGalleryAty.EXTRA_POSITION, index);
            intent.putExtra(CommentGalleryAty.EXTRA_COMMENT, comment.getComment());
            intent.putExtra(CommentGalleryAty.EXTRA_VIRTUAL_GOODS_ID, mVirtualGoodsId);
            mContext.startActivity(intent);
        });

        ((TextView) holder.getView(R.id.tv_comment)).setMaxLines(comment.isExpend() ? 20 : 2);
        // Tapping the text toggles between 2 and 20 visible lines.
        holder.getView(R.id.tv_comment).setOnClickListener(view -> {
            comment.setExpend(!comment.isExpend());
            ((TextView) view).setMaxLines(comment.isExpend() ? 20 : 2);
        });
    }
}
