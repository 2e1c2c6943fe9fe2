/*
 * Wraps an already inflated title bar view and drives its left, title, right and count sub-views
 * through setters for visibility, text, images and click listeners. The constructor looks up every
 * sub-view once and applies defaults, after which each setter only changes those cached
 * references. Some setters coordinate shared views: the title text and title image are kept
 * mutually exclusive, and showing the right text hides the right wrapper. If the bar passed in is
 * null, the sub-view fields stay null and most setters do nothing.
 */
package com.prirevik.fd.utils;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirevik.fd.R;

public class TitleBarUtil {
    /**
     * Root view given by the caller; every sub-view below is looked up inside it.
     */
    private View titleBar;

    private LinearLayout llLeftWrapper;//包裹leftIcon and leftText
    private ImageView ivLeftImage;
    private TextView tvLeftText;

    private TextView tvRightText;
    private ImageView ivTitleImage;
    private FrameLayout flCountWrapper;
    private TextView tvCountText;
    private LinearLayout llRightWrapper;
    private ImageView ivRightImage;
    private TextView tvTitleText;
    private ImageButton ivLike;

    public TitleBarUtil(View titleBar) {
        this.titleBar = titleBar;
        initView();
    }

    /**
     * Caches the sub-views and sets the starting state: the back arrow on the left icon, with left
     * text, title image and title text hidden until a setter shows them.
     */
    private void initView() {
        if (titleBar != null) {
            llLeftWrapper = (LinearLayout) titleBar.findViewById(R.id.ll_title_bar_left_wrapper);
            ivLeftImage = (ImageView) titleBar.findViewById(R.id.iv_title_bar_left_icon);
            tvLeftText = (TextView) titleBar.findViewById(R.id.tv_title_bar_left_text);
            tvRightText = (TextView) titleBar.findViewById(R.id.tv_title_bar_right_text);
            ivTitleImage = (ImageView) titleBar.findViewById(R.id.iv_title_bar_title);
            flCountWrapper= (FrameLayout) titleBar.findViewById(R.id.fl_title_bar_count);
            llRightWrapper = (LinearLayout) titleBar.findViewById(R.id.ll_title_bar_right_wrapper);
            tvCountText= (TextView) titleBar.findViewById(R.id.tv_title_bar_count);
            ivRightImage = (ImageView) titleBar.findViewById(R.id.iv_title_bar_right_icon);
            tvTitleText = (TextView) titleBar.findViewById(R.id.tv_title_bar_title);
            ivLike= (ImageButton) titleBar.findViewById(R.id.iv_title_bar_like);
            ivLeftImage.setImageResource(R.drawable.common_title_bar_back);
            tvLeftText.setVisibility(View.GONE);
            ivTitleImage.setVisibility(View.GONE);
            tvTitleText.setVisibility(View.GONE);

        }
    }

    public void setLeftImageVisibility(boolean visible){
        if (ivLeftImage != null) {
            ivLeftImage.setVisibility(visible?View.VISIBLE:View.GONE);
        }
    }

    /**
     * A null resId hides the icon. A null listener keeps whatever listener the icon already had,
     * because the listener is only replaced when non-null.
     */
    public void setLeftImage(Integer resId, View.OnClickListener l) {
        if (ivLeftImage != null) {
            if (resId != null) {
                ivLeftImage.setImageResource(resId);
                ivLeftImage.setVisibility(View.VISIBLE);
                if(l!=null)
                    ivLeftImage.setOnClickListener(l);
            } else {
                ivLeftImage.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Null hides the left text, but an empty string still shows an empty view because only null is
     * checked.
     */
    public void setLeftText(String leftText) {
        if (tvLeftText != null) {
            if (leftText != null) {
                tvLeftText.setText(leftText);
                tvLeftText.setVisibility(View.VISIBLE);
            } else {
                tvLeftText.setVisibility(View.GONE);
            }
        }
    }


    /**
     * The listener goes on the wrapper around icon and text, so taps on either reach it; null
     * leaves the existing listener in place.
     */
    public void setLeftClick(View.OnClickListener l) {
        if (l != null){
            llLeftWrapper.setOnClickListener(l);
        }

    }

    /**
     * 心愿
     * @param l
     */
    public void setFavoritesClick(View.OnClickListener l){
        // Passing null removes any listener set earlier.
        if (ivLike!=null)
            ivLike.setOnClickListener(l);

    }

    /**
     * 点击购物车会调转
     * @param l
     */
    public void setCartClick(View.OnClickListener l){
        if (flCountWrapper!=null)
            flCountWrapper.setOnClickListener(l);
    }
    /**
     * Right text and the right wrapper are treated as alternatives: non-empty text shows the text
     * view, hides the wrapper and sets the listener, while null or empty text hides only the text
     * view and leaves the wrapper as it was. When the bar has no right text view, the wrapper is
     * shown instead.
     */
    public void setRightText(String rightText, View.OnClickListener l) {

        if (tvRightText != null) {
            if(TextUtils.isEmpty(rightText)){
                tvRightText.setVisibility(View.GONE);
            }else{
                setRightVisibility(false);
                tvRightText.setVisibility(View.VISIBLE);
                tvRightText.setOnClickListener(l);
            }
        }else{setRightVisibility(true);}
    }

    /**
     * The Boolean is unboxed, so null must not be passed; the left icon and left text are switched
     * together.
     */
    public void setLeftVisibility(Boolean show){
        if(ivLeftImage!=null){
            if(show)
            ivLeftImage.setVisibility(View.VISIBLE);
            else {
                ivLeftImage.setVisibility(View.GONE);
            }
        }
        if(tvLeftText!=null){
            if(show)
                tvLeftText.setVisibility(View.VISIBLE);
            else {
                tvLeftText.setVisibility(View.GONE);
            }
        }

    }
    /**
     * Showing the image calls setTitleText(null), which hides the title text without calling back
     * here, so the two methods never recurse into each other.
     */
    public void setTitleImageVisibility(Boolean visible) {
        if (ivTitleImage != null) {
            if (visible) {
                ivTitleImage.setVisibility(View.VISIBLE);
                setTitleText(null);
            } else {
                ivTitleImage.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置标题，传null时隐藏标题
     * @param title
     */
    public void setTitleText(String title) {
        if (tvTitleText != null) {
            // Showing text hides the title image through setTitleImageVisibility(false), whose
            // hide branch makes no further call. Example: setTitleImageVisibility(true) followed
            // by setTitleText("Cart") leaves the text visible and the image gone.
            if (title != null) {
                tvTitleText.setText(title);
                tvTitleText.setVisibility(View.VISIBLE);
                setTitleImageVisibility(false);
            }
            else {
                tvTitleText.setVisibility(View.GONE);
            }
        }
    }

    public void setTitleTextOnclick(View.OnClickListener l){
        if(tvTitleText!=null&&l!=null){
            tvTitleText.setOnClickListener(l);
        }
    }

    /**
     * Unlike setLeftImage, the listener is set even when null, which clears an earlier one.
     */
    public void setRightImage(Integer rightImage, View.OnClickListener l) {
        if (ivRightImage != null) {

            if (rightImage != null) {
                ivRightImage.setImageResource(rightImage);
                ivRightImage.setVisibility(View.VISIBLE);
                ivRightImage.setOnClickListener(l);
            } else {
                ivRightImage.setVisibility(View.GONE);
            }
        }
    }

    public void setRightVisibility(boolean visibility){
        if(llRightWrapper!=null){
            if(visibility){
                llRightWrapper.setVisibility(View.VISIBLE);
            }else {
                llRightWrapper.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A null or empty count leaves the previous text unchanged, and the count views' visibility is
     * not touched here.
     */
    public void setCountText(String count){
        if (tvCountText!=null&&!TextUtils.isEmpty(count)){
            tvCountText.setText(count);
        }
    }

    /**
     * 设置titlebar的可见性
     * @param visibility
     */
    public void setTitleBarVisibility(Boolean visibility){
        // The Boolean is unboxed, so callers must pass a non-null value.
        if(null!=titleBar){
            if(visibility){
                titleBar.setVisibility(View.VISIBLE);
            }else{
                titleBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns false when the wrapper is absent or its visibility is INVISIBLE or GONE.
     */
    public boolean getllRightWrapperVisibiy(){
        if(llRightWrapper!=null&&llRightWrapper.getVisibility()==View.VISIBLE){
            return true;
        }
        return false;
    }
}
