/*
 * Binds the rows of a product review list for a quick-adapter recycler. Position 0 becomes a
 * header with the rounded overall rating, three average-score bars and a row of filter chips.
 * Every other position becomes one review with its color swatch, size, helpful count, avatar,
 * stars, text and images. Choosing a different chip passes the new filter index to the host
 * activity's product object and triggers a pull refresh. Tapping "helpful" posts a form-encoded
 * toggle request, updates the bean from the response and asks the activity to redraw. Tapping an
 * image opens the gallery activity with the shared image and comment lists and the paging cursor.
 */
package com.prirevik.fd.module.comment.v4;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;

import com.prirevik.common.util.L;
import com.prirevik.fd.R;
import com.prirevik.fd.base.net.KApi;
import com.prirevik.fd.base.net.MyObserver;
import com.prirevik.fd.bean.AppCommon;
import com.prirevik.fd.bean.BaseResponse;
import com.prirevik.fd.bean.CommonClick;
import com.prirevik.fd.bean.CommonImpressionItem;
import com.prirevik.fd.bean.HelpfulBean;
import com.prirevik.fd.bean.model.CommentsDataBean;
import com.prirevik.fd.framework.base.adapter.Adapter;
import com.prirevik.fd.framework.base.adapter.AdapterHelper;
import com.prirevik.fd.kotlin.module.comment.CommentGalleryAty;
import com.prirevik.fd.manager.LanguageManager;
import com.prirevik.fd.quickrecycler.quickadapter.QucikAdapterWrapper;
import com.prirevik.fd.quickrecycler.quickadapter.QuickAdapter;
import com.prirevik.fd.utils.CommonUtil;
import com.prirevik.fd.utils.ErrorUtils;
import com.prirevik.fd.utils.PictureUtil;
import com.prirevik.fd.utils.TrackerUtils;
import com.prirevik.fd.utils.URLBuilder;
import com.prirevik.fd.widget.FDCommentLine;
import com.prirevik.fd.widget.FlowLayout;
import com.prirevik.fd.widget.KPicturePreview;
import com.prirevik.fd.widget.SimpleRatingBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CommentsBodyCallbackV4 extends QucikAdapterWrapper.Callback {
    private Context mContext;
    private Adapter adapter;
    private List<SiftItem> siftItems;
    /**
     * Overall product rating, drawn only in the header after rounding to one decimal place.
     */
    private float mRating;
    private boolean isShore;
    private float mRatingSize;
    /**
     * Index of the chip whose filter was last applied (0 is "all"); compared with a tapped chip so
     * that re-tapping the active chip does not refresh again.
     */
    private int currentFilter = 0;
    private String uri ;

    private int commentImgIsShow = 0;

    private CommetsProductV4 mCommetsProductV4;

    private int selectedSize;

    private String  screenReferrer;
    private String mDefaultUrl;

    /**
     * Not read here except to forward it to the gallery activity in the image click extras.
     */
    private String virtualGoodsId = "";
    public CommentsBodyCallbackV4(Context context, String defaultUrl, float rating, float ratingSize, boolean isShore, String uri,String screenReferrer, CommetsProductV4 mCommetsProductV4,String virtualGoodsId) {
        this.mContext = context;
        this.mDefaultUrl = defaultUrl;
        this.mRating = rating;
        this.isShore = isShore;
        this.mRatingSize = ratingSize;
        this.uri = uri;
        this.mCommetsProductV4 = mCommetsProductV4;
        this.screenReferrer = screenReferrer;
        selectedSize = (int) mContext.getResources().getDimension(R.dimen.px_66);

        this.virtualGoodsId = virtualGoodsId;
    }

    /**
     * Builds the filter chips with "all" preselected and "recently" next. The picture chip is
     * added only when the host is CommentsAtyV4 and its product reports commentImgIsShow == 1, so
     * the list holds two or three chips and their positions match the filter indices sent to the
     * product object.
     */
    private void initItemCat() {
        siftItems = new ArrayList<>();
        siftItems.add(new SiftItem(mContext.getResources().getString(R.string.app_all),true));
        siftItems.add(new SiftItem(mContext.getResources().getString(R.string.app_detail_review_sort_recently),false));
        if (mContext instanceof CommentsAtyV4 && ((CommentsAtyV4)mContext).getmCommentsProductV4().getCommentImgIsShow() == 1){
            siftItems.add(new SiftItem(CommonUtil.getText(R.string.app_picture),false));
        }
        adapter = new Adapter<SiftItem>(mContext, siftItems, new int[]{R.layout.size_chart_item_layout}) {
            @Override
            protected void convert(AdapterHelper helper, SiftItem item) {
                helper.setText(R.id.ftv_size, item.itemName);
                TextView textView = helper.getView(R.id.ftv_size);
                // The selected chip is drawn bold and disabled, so it cannot be tapped again while
                // active; the others stay enabled.
                textView.setTypeface(item.selected ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
                if (!item.selected)
                    textView.setEnabled(true);
                else
                    textView.setEnabled(false);
                // 转换为大写字母
                textView.setAllCaps(true);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Every chip is cleared first, so toggling the tapped one always sets it
                        // to true and exactly one chip ends up selected before the adapter
                        // redraws.
                        clearItems(siftItems);
                        item.selected = !item.selected;
                        adapter.replaceAll(siftItems);
                        // The refresh and the currentFilter update happen only when the host is
                        // CommentsAtyV4; otherwise the chip highlight changes but no filter is
                        // applied.
                        if (helper.getPosition() != currentFilter) {//筛选改变之后
                            if(mContext instanceof CommentsAtyV4){
                                CommetsProductV4 productV4 = ((CommentsAtyV4) mContext).getmCommentsProductV4();
                                productV4.setCommentFilter(helper.getPosition());
                                productV4.pullRefresh();
                                currentFilter = helper.getPosition();
                            }
                        }
                        // The tracking label follows the chip position: 0 "recommended", 1
                        // "most_recently", 2 "photo_comments".
                        switch (helper.getPosition()){
                            case 0:
                                TrackerUtils.INSTANCE.commonClick(new AppCommon("product",screenReferrer,uri),new CommonClick("recommended","",null,"reviews","reviews","","button",null,"1"));
                                break;
                            case 1:
                                TrackerUtils.INSTANCE.commonClick(new AppCommon("product",screenReferrer,uri),new CommonClick("most_recently","",null,"reviews","reviews","","button",null,"1"));
                                break;
                            case 2:
                                TrackerUtils.INSTANCE.commonClick(new AppCommon("product",screenReferrer,uri),new CommonClick("photo_comments","",null,"reviews","reviews","","button",null,"1"));
                                break;
                        }

                    }
                });
            }

            private void clearItems(List<SiftItem> siftItems) {
                if (siftItems == null)
                    return;
                for (SiftItem item1 : siftItems) {
                    item1.selected = false;
                }
            }
        };
        // Impressions are logged for all three chips, including the picture chip when it was not
        // added, each time the chips are built.
        TrackerUtils.INSTANCE.commonImpression(new AppCommon("product",screenReferrer,uri),"reviews","reviews",new CommonImpressionItem(null,"","1","recommended","button",null));
        TrackerUtils.INSTANCE.commonImpression(new AppCommon("product",screenReferrer,uri),"reviews","reviews",new CommonImpressionItem(null,"","2","most_recently","button",null));
        TrackerUtils.INSTANCE.commonImpression(new AppCommon("product",screenReferrer,uri),"reviews","reviews",new CommonImpressionItem(null,"","3","photo_comments","button",null));
    }


    @Override
    public int getLayoutId(int type) {
        // One layout serves both the header and the review rows; convert hides or shows each
        // section by position.
        return R.layout.goods_detail_comment_recycler_item_layout_v4;
    }

    @Override
    public void convert(QuickAdapter.VH holder, Object t, int position) {
        // A non-bean item returns before any binding, so the recycled holder keeps its previous
        // content; this applies to position 0 as well.
        if (!(t instanceof CommentsDataBean)) {
            L.v("CommentsBodyCallback convert-t null-" + t);
            return;
        }
        // The chip adapter is created on the first bind only, so chip selection state survives
        // rebinding of the header.
        if (adapter == null)
            initItemCat();
        // The header parts show only at position 0, and the divider, review body, head and bottom
        // bar only at other positions.
        holder.getView(R.id.vs_header).setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        holder.getView(R.id.view_line).setVisibility(position != 0 ? View.VISIBLE : View.GONE);
        holder.getView(R.id.ll_comments).setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        holder.getView(R.id.rl_head).setVisibility(position== 0 ? View.GONE:View.VISIBLE);
        holder.getView(R.id.ll_bottom).setVisibility(position== 0 ? View.GONE:View.VISIBLE);
        if (position == 0) {
            // Rounds half-up to one decimal; for example 4.25f gives 4.3, which feeds both the
            // star bar and the number text.
            BigDecimal   b   =   new   BigDecimal(mRating);
            float ratingScore=b.setScale(1,RoundingMode.HALF_UP).floatValue();
            ((SimpleRatingBar) holder.getView(R.id.comment_rating_bar)).setRating(ratingScore);
            FlowLayout flowLayout = ((FlowLayout) holder.getView(R.id.fl_sift));
            // The adapter is attached only once, so rebinding the header does not reset the flow
            // layout.
            if (flowLayout.getmAdapter() == null)
                flowLayout.setAdapter(adapter);
            // For French the decimal point becomes a comma, so 4.3 is shown as "4,3".
            holder.setText(R.id.rating_bar_num, "fr".equals(LanguageManager.get().getSelectedLanguageValue())?(ratingScore+"").replace(".",","):ratingScore+"");
            initTopItem(holder);
        } else {
            final CommentsDataBean comentsData = (CommentsDataBean) t;
            // Null counts are replaced by 0 so that the later == checks and the increment do not
            // unbox null.
            if (comentsData.getCountHelpful() == null)
                comentsData.setCountHelpful(0);
            if (comentsData.getHelpful() == null)
                comentsData.setHelpful(0);
            // If the rating string is missing or not numeric, the exception is logged and the
            // stars fall back to 0.
            double ratingSize = 0d;
            try {
                ratingSize = Double.parseDouble(comentsData.getRating());
            } catch (Exception e) {
                e.printStackTrace();
                L.e("convert", e);
            }
            // The swatch row is made visible again first, because a recycled holder may have
            // hidden it.
            holder.getView(R.id.ll_color).setVisibility(View.VISIBLE);
            ImageView imageView = (ImageView) holder.getView(R.id.tv_color_rgb);
            // Swatch source priority: a hex RGB fill, then a base64 image, otherwise the row is
            // hidden. A "white" color (any case) uses a dedicated drawable instead of the fill. A
            // parse failure or a null color is caught and leaves the swatch as it was.
            if (!TextUtils.isEmpty(comentsData.getRgb())){
                try {
                    if (!"white".equals(comentsData.getColor().toLowerCase())) {
                        imageView.setBackgroundColor(Color.parseColor(comentsData.getRgb()));
                    }else{
                        imageView.setBackgroundResource(R.drawable.item_comment_color_white);
                    }
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }else if(!TextUtils.isEmpty(comentsData.getImg64())){//rgb null && img64 have value
                imageView.setImageBitmap(CommonUtil.base64Convert2Bitmap(comentsData.getImg64()));
            }else{
                holder.getView(R.id.ll_color).setVisibility(View.GONE);
            }
            // An empty size clears the text, so a recycled row does not show another review's
            // size.
            if (!TextUtils.isEmpty(comentsData.getSize())) {
                holder.setText(R.id.ftv_item_size, String.format(mContext.getResources().getString(R.string.app_acc_comment_item_size),comentsData.getSize()));
            } else {
                holder.setText(R.id.ftv_item_size, "");
            }
            TextView  ftv_helpful_num = (TextView) holder.getView(R.id.ftv_helpful_num);
            ftv_helpful_num.setText(comentsData.getCountHelpful()+"");
            // When the user has marked the review helpful (helpful == 1), the count is black and
            // the star icon filled; otherwise grey with the normal star.
            ftv_helpful_num.setTextColor(mContext.getResources().getColor(comentsData.getHelpful() == 1 ? R.color.black : R.color.color_666666));
            TextView  ftv_helpful_title = (TextView) holder.getView(R.id.ftv_helpful_title);
            CommonUtil.addDrawableToTextView(mContext,ftv_helpful_title, comentsData.getHelpful() == 1 ? R.drawable.item_comment_star : R.drawable.item_comment_star_normal,3);
            ftv_helpful_title.setTag(comentsData);
            // A final reference so the anonymous listener and observer can re-enable the same
            // view.
            TextView finalFtv_helpful_title = ftv_helpful_title;
            ftv_helpful_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TrackerUtils.INSTANCE.commonClick(new AppCommon("product",screenReferrer,uri),new CommonClick("helpful","",null,"reviews_detail","reviews_detail",comentsData.getComment_id(),"button",null,(holder.getAdapterPosition() + 1)+""));
                    HashMap<String, Object> paramsMap = new HashMap<>();
                    paramsMap.put("comment_id",comentsData.getComment_id());
                    // Sends the opposite of the current state: helpful 1 sends "0" to unmark,
                    // anything else sends "1".
                    paramsMap.put("is_helpful",comentsData.getHelpful() == 1?"0":"1");
                    // Disabled until the request finishes, so repeat taps cannot send duplicate
                    // toggles; it is re-enabled in both onError1 and onNext1.
                    finalFtv_helpful_title.setEnabled(false);

                    KApi.Companion.getInstance().getNetPageService().doHelpful(LanguageManager.get().getSelectedLanguageValueForWeb(),getRequestBody(paramsMap))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new MyObserver<BaseResponse<HelpfulBean>>() {
                                @Override
                                public void onError1(int code, String message) {
                                    finalFtv_helpful_title.setEnabled(true);
                                }

                                @Override
                                public void onNext1(BaseResponse<HelpfulBean> response) {
                                    finalFtv_helpful_title.setEnabled(true);

                                    // Only code 0 changes the bean: helpful 1 with count 3 becomes
                                    // 0 and 2, helpful 0 with count 0 becomes 1 and 1, and the
                                    // count never drops below 0.
                                    if (response.getCode() == 0) {
                                        if (comentsData.getHelpful() == 1) {
                                            comentsData.setHelpful(0);
                                            if (comentsData.getCountHelpful() > 0) {
                                                comentsData.setCountHelpful(comentsData.getCountHelpful() - 1);
                                            } else {
                                                comentsData.setCountHelpful(0);
                                            }
                                        } else {
                                            comentsData.setHelpful(1);
                                            comentsData.setCountHelpful(comentsData.getCountHelpful() + 1);
                                        }
                                    }else if(response.getCode() == 10015){
                                        ErrorUtils.handleInvalideToken();
                                    }

                                    ((CommentsAtyV4)mContext).onDataChange();
                                }

                                @Override
                                public void onSubscribe(Disposable d) {
                                    super.onSubscribe(d);

                                }
                            });
                }
            });

            PictureUtil.loadImageWithoutCircle(mContext, comentsData.getAvatar(), R.drawable.icon_comment_default_logo, (ImageView) holder.getView(R.id.iv_headimg));

            ((SimpleRatingBar) holder.getView(R.id.ratingbar)).setRating((float) Math.ceil(ratingSize));
            ((SimpleRatingBar) holder.getView(R.id.ratingbar)).setEnabled(false);
            // Falls back to the user's email when the nick is null or empty.
            String userName = (comentsData.getNick() == null || TextUtils.isEmpty(comentsData.getNick())) ? comentsData.getUser_email() : comentsData.getNick();
            holder.setText(R.id.tv_username, userName);
            holder.setText(R.id.tv_comment, comentsData.getComment());
            if (comentsData.getCommentGalleryList() != null && comentsData.getCommentGalleryList().size() > 0) {
                holder.getView(R.id.rv_images).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.rv_images).setVisibility(View.GONE);
            }

            ((KPicturePreview) holder.getView(R.id.rv_images)).setImgs(comentsData.getCommentGalleryList());

            holder.setText(R.id.tv_time, comentsData.getPost_datetime());

            ((KPicturePreview) holder.getView(R.id.rv_images)).setOnItemClickListener(new KPicturePreview.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int cluj) {
                    Bundle bundle = new Bundle();
                    // The gallery receives the image list collected across all loaded comments,
                    // and an empty list when the product has none.
                    ArrayList<String> list = (ArrayList<String>) mCommetsProductV4.getCommentGalleryAllList();
                    if (list == null)
                        list = new ArrayList<>();
                    bundle.putStringArrayList("urls", list);
                    String url = comentsData.getCommentGalleryList().get(cluj);
                    TrackerUtils.INSTANCE.commonClick(new AppCommon("product",screenReferrer,uri),new CommonClick("picture_view","",null,"reviews_detail","reviews_detail",comentsData.getComment_id(),"button",url,"2"));

                    bundle.putStringArrayList("comment_list", (ArrayList<String>) mCommetsProductV4.getCommentAllList());
                    // Converts this comment's image index to an index in the shared list; if its
                    // first image sits at 5, tapping its second image (cluj 1) opens at 6.
                    bundle.putInt("pos", cluj + comentsData.getAbsoluteStartPosition());

                    // The "after" cursor is passed only when paging info exists, so the gallery
                    // can load further pages with the same filter.
                    if (mCommetsProductV4.mNextPageInfo != null && mCommetsProductV4.mNextPageInfo.getCursors() != null)
                        bundle.putString("after", mCommetsProductV4.mNextPageInfo.getCursors().getAfter());
                    bundle.putInt("comment_filter", mCommetsProductV4.getCommentFilter());
                    bundle.putString("uri", uri);
                    bundle.putString("screenReferrer",screenReferrer);
                    bundle.putString("virtualGoodsId",virtualGoodsId);
                    // The shared-element transition needs an Activity, so the context is cast to
                    // one here.
                    ActivityOptionsCompat optionsCompat =
                            ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) mContext, view, mContext.getResources().getString(R.string.transition_name_photo));
                    Intent intent = new Intent(mContext, CommentGalleryAty.class);
                    intent.putExtras(bundle);
                    ActivityCompat.startActivity(mContext, intent, optionsCompat.toBundle());
                }
            });

            // Tapping the text toggles an expanded flag stored on the bean, switching between 20
            // and 2 visible lines.
            holder.getView(R.id.tv_comment).setOnClickListener(view -> {
                comentsData.setExpend(!comentsData.isExpend());
                if (comentsData.isExpend()){
                    ((TextView) holder.getView(R.id.tv_comment)).setMaxLines(20);
                }else{
                    ((TextView) holder.getView(R.id.tv_comment)).setMaxLines(2);
                }
            });

        }
    }

    /**
     * Fills the three average bars from the product object and uses 0.5 for any average that is
     * null; the rating bar is fed the size average. Nothing is set when there is no product
     * object.
     */
    private void initTopItem(QuickAdapter.VH holder) {
        if (mCommetsProductV4 == null)
            return;
        FDCommentLine fcl_comfort = (FDCommentLine) holder.getView(R.id.fcl_comfort);
        if (mCommetsProductV4.getCommentAvgComfort() == null)
            fcl_comfort.setPercent(0.5f);
        else
            fcl_comfort.setPercent(mCommetsProductV4.getCommentAvgComfort());
        FDCommentLine fcl_quality = (FDCommentLine) holder.getView(R.id.fcl_quality);
        if (mCommetsProductV4.getCommentAvgQuality() == null)
            fcl_quality.setPercent(0.5f);
        else
            fcl_quality.setPercent(mCommetsProductV4.getCommentAvgQuality());
        FDCommentLine fcl_rating = (FDCommentLine) holder.getView(R.id.fcl_rating);
        if (mCommetsProductV4.getCommentAvgSize() == null)
            fcl_rating.setPercent(0.5f);
        else
            fcl_rating.setPercent(mCommetsProductV4.getCommentAvgSize());
    }

    /**
     * One filter chip: its display label and whether it is the chosen one.
     */
    private class SiftItem {
        private String itemName;
        private boolean selected;

        public SiftItem(String itemName, boolean selected) {
            this.itemName = itemName;
            this.selected = selected;
        }
    }

    /**
     * Encodes the map as a UTF-8 form-urlencoded body, as used for the helpful toggle request.
     */
    public RequestBody getRequestBody(HashMap<String, Object> paramsMap) {
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded; charset=utf-8"), URLBuilder.httpBuildQuery(paramsMap, "utf-8"));
    }
}
