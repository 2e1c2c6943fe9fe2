/*
 * Custom top bar that switches between a search box and a row of menu icon, title, right-hand
 * image and cart badge. After inflation, onFinishInflate binds the child views and hooks search
 * focus. Gaining focus hides the left container, cart and right image and shows a Cancel text.
 * Losing focus restores them and re-observes the bag count. Flags such as isSearchHasFocus,
 * isShowCartImg, isShowRightImg and mAlph carry state between the focus callback, the cart setters
 * and the scroll-driven alpha methods, while icon and text colours follow AppStyleManager's
 * navigation colours through LiveData observers tied to a lifecycle owner.
 */
package com.prirevik.fd.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.prirevik.common.util.L;
import com.prirevik.fd.R;
import com.prirevik.fd.extensions.ContextExtensionsKt;
import com.prirevik.fd.extensions.ViewExtensionsKt;
import com.prirevik.fd.manager.AppStyleManager;
import com.prirevik.fd.manager.BagManager;
import com.prirevik.fd.module.cart.CartEventUtil;
import com.prirevik.fd.utils.ActivityUtil;
import com.prirevik.fd.utils.AnalyticsAssistUtil;
import com.prirevik.fd.utils.CommonUtil;
import com.prirevik.fd.utils.PictureUtil;

public class UiSearchBar extends RelativeLayout {

  /**
   * Scroll distance over which setBackgroudAlph ramps the background from transparent to opaque;
   * it is a non-final static, so changing it affects every bar.
   */
  public static int UI_SEARCHBAR_ALPHA_INTERVAL = 150;
  public static final int CATEGORY_COMMON = 1;
  public static final int NEW_ARRIVAL = 2;
  public static final int FLASH_SALE = 3;
  /**
   * Read inside each style observer when a value arrives, not when the observer is registered, so
   * turning it off later still stops further recolouring.
   */
  private boolean mNeedFromConfig = true;

  private View align_line;
  private ImageView mMenuImageView; //左边菜单图片
  private ImageView mRightImageView;//右边图片
  private IconCenterEditText icet_search; //搜索框
  private TextView textView; //Cancel
  private TextView mTitleTextView;  //title
  private TextView mRighttext;  //右边文字
  private ImageView mTitleImageView;  //title
  private View mContainer;
  private RelativeLayout leftContainer;

  /**
   * When true, the right image is hidden while search has focus and shown again when focus leaves;
   * the right-image setters take it from their needDefaultClick argument.
   */
  private boolean isShowRightImg = false;  //是否显示右边的图片
  private TextView mHomeTextView; //搜索框左边home文字
  /**
   * Last focus state accepted by the focus callback; setCartAmount and the bag-count observer read
   * it to decide whether the cart and badge may show.
   */
  boolean isSearchHasFocus = false;
  FocusChangeListener focusChangeListener;
  private ImageView mCart_img;//购物车图片
  private TextView mCartAmountTextView;//购物车内商品数量
  /**
   * While false, focus changes of the search box are ignored: no views change, isSearchHasFocus
   * keeps its old value and the external listener is not told.
   */
  private boolean isReady2Search = true;

  /**
   * Alpha last applied to the bar; setBackground reapplies it so a replaced background keeps the
   * current translucency.
   */
  private int mAlph = 255; //整体透明度
  /**
   * Set by setCartAmount(int, listener); from then on the focus callback hides and restores the
   * cart image.
   */
  private boolean isShowCartImg = false; //是否显示购物车
  /**
   * Kept so the focus callback can remove its previous bag-count observer before adding a new one.
   */
  private Observer<Integer> mBagCountObserver;
  /**
   * Set once the menu image has a style observer, so later menu updates tint from the current
   * style value instead of registering another observer.
   */
  private boolean mMenuStyleObserved = false;
  private boolean mRightStyleObserved = false;

  public UiSearchBar(Context context) {
    super(context);
  }
  public UiSearchBar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
  public UiSearchBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Returning true consumes any touch no child handled, so it does not fall through to views
   * behind the bar.
   */
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    return true;
  }

  public IconCenterEditText getIcet_search() {
    return icet_search;
  }

  public TextView getCancelTextView() {
    return textView;
  }

  public void setReady2Search(boolean ready2Search) {
    isReady2Search = ready2Search;
  }

  public interface FocusChangeListener {
    void onFocusChange(boolean hasFocus);
  }

  public void setFocusChangeListener(FocusChangeListener focusChangeListener) {
    this.focusChangeListener = focusChangeListener;
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // Runs before the fields below are assigned; its observer looks each view up by id inside the
    // callback, so it does not depend on them.
    setBackGroundAndTextColor();
    mContainer = findViewById(R.id.icet_search_container);
    leftContainer = findViewById(R.id.leftcontainer);
    icet_search = findViewById(R.id.icet_search);
    textView = findViewById(R.id.canceltext);
    mMenuImageView = findViewById(R.id.menu);
    mRightImageView = findViewById(R.id.right_img);
    align_line = findViewById(R.id.align_line);
    mTitleTextView = findViewById(R.id.title);
    mHomeTextView = findViewById(R.id.home_name);
    mRighttext = findViewById(R.id.righttext);
    mTitleImageView = findViewById(R.id.title_img);
    mCartAmountTextView = findViewById(R.id.uiSearchBar_cart_goods_count);
    mCart_img = findViewById(R.id.uiSearchBar_cart_img);
    RelativeLayout mParent=(RelativeLayout)findViewById(R.id.uiSearchBar_parent);

    if (CommonUtil.isRtl(getContext())) {
      mParent.setTextDirection(View.TEXT_DIRECTION_RTL);
    }else{
      mParent.setTextDirection(View.TEXT_DIRECTION_LTR);
    }

    // 根据搜索框焦点切换各控件的显示
    icet_search.setmIconEditTextFocusChange(new IconCenterEditText.IconEditTextFocusChange() {
      @Override
      public void onIconFocusChange(boolean hasSearchFocus) {
        // Returning here also skips the state update and the listener call, so after
        // setReady2Search(false) isSearchHasFocus can differ from the box's real focus.
        if (!isReady2Search) {
          return;
        }
        isSearchHasFocus = hasSearchFocus;
        if (hasSearchFocus) {
          leftContainer.setVisibility(GONE);

          textView.setVisibility(VISIBLE);

          if(isShowCartImg){
            mCart_img.setVisibility(GONE);
            mCartAmountTextView.setVisibility(GONE);
          }
          if (isShowRightImg) {
            mRightImageView.setVisibility(GONE);
          }
        } else {

          // INVISIBLE keeps the Cancel text's space in the layout, whereas the left container is
          // made GONE while searching.
          textView.setVisibility(INVISIBLE);

          leftContainer.setVisibility(VISIBLE);

          if(isShowCartImg){
            mCart_img.setVisibility(VISIBLE);
            Activity activity=ContextExtensionsKt.getActivity(getContext());
            if(activity instanceof LifecycleOwner){
              // Each loss of focus replaces the earlier observer on the bag count. The badge is only
              // ever shown here when the count is above zero and search has no focus; a null or
              // zero count leaves it hidden.
              if(mBagCountObserver != null){
                BagManager.get().loadBagCount().removeObserver(mBagCountObserver);
              }
              mBagCountObserver = cartAmount -> {
                if(cartAmount==null || isSearchHasFocus){
                  return;
                }
                if(cartAmount > 0){
                  mCartAmountTextView.setVisibility(VISIBLE);
                }
              };
              BagManager.get().loadBagCount().observe((LifecycleOwner)activity, mBagCountObserver);
            }
          }
          if (isShowRightImg) {
            mRightImageView.setVisibility(VISIBLE);
          }
        }
        // The listener is told only after the bar has rearranged its own views.
        if (focusChangeListener != null) {
          focusChangeListener.onFocusChange(hasSearchFocus);
        }

      }
    });

    // 取消 按钮
    textView.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        clearSearchFocus();
      }
    });
    //布局文本翻转
      if (CommonUtil.isRtl(getContext())) {
          setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
      } else {
          setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
      }

  }

  /**
   * 清除搜索框的focus
   */
  public void clearSearchFocus() {
    // Acts only when Cancel is showing and the box has focus, so calling it at other times does
    // nothing; HIDE_NOT_ALWAYS may leave a keyboard that was explicitly shown.
    if (textView.getVisibility() == VISIBLE && icet_search.hasFocus()) {
      icet_search.clearFocus();
      InputMethodManager imm =
          (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(icet_search.getWindowToken(),
          InputMethodManager.HIDE_NOT_ALWAYS);//隐藏键盘
      textView.setVisibility(INVISIBLE);
    }
  }

  public void setNeedFromConfig(boolean needFromConfig) {
    mNeedFromConfig = needFromConfig;
  }

  //滑动过程中透明度的改变
  public void titleAlphaChange(int distance, float inflectPointDistance) {
    // Scroll progress as a fraction of inflectPointDistance, capped at 1. Example: distance -150
    // with inflectPointDistance 300 gives 0.5 and alpha 127; distance 600 gives 2.0, capped to 1
    // and alpha 255.
    float temp = Math.abs(distance) / Math.abs(inflectPointDistance);
    temp = temp > 1 ? 1 : temp;
    int alpha = (int) (255 * temp);
    double tmp_temp = (double) temp;
    // Below 0.3 white back and share icons on circle backgrounds are used and the title image
    // hides; above 0.9 dark icons without backgrounds and the title image show. Between 0.3 and
    // 0.9 no image is changed.
    if (tmp_temp < 0.3) {
      setMenuImageResourceId1(R.drawable.goback_white, R.drawable.shape_circle_backgroud);
      setRightImageResourceId1(R.drawable.share_white, true, R.drawable.shape_circle_backgroud,
          null);
      mTitleImageView.setVisibility(INVISIBLE);
    }
    if (tmp_temp > 0.9) {
      mMenuImageView.setBackground(null);
      mRightImageView.setBackground(null);
      setMenuImageResourceId(R.drawable.go_back);
      setRightImageResourceId(R.drawable.share, true, null);
      mTitleImageView.setVisibility(VISIBLE);
    }

    this.mAlph = alpha;
    // mutate() gives this view its own drawable state, so the alpha change does not reach other
    // views sharing the same drawable resource.
    align_line.getBackground().mutate().setAlpha(alpha);
    // The divider line fades even when the bar has no background.
    if (getBackground() == null) return;
    getBackground().mutate().setAlpha(alpha);
  }

  @Override
  public void setBackground(Drawable background) {
    super.setBackground(background);
    // Reapplying mAlph keeps a newly set background at the current translucency instead of fully
    // opaque.
    if (getBackground() == null) return;
    getBackground().mutate().setAlpha(mAlph);
  }

  /**
   * 滑动过程中背景透明度的改变
   */
  public void setBackgroudAlph(int backgroudAlph) {
    // Input is capped at UI_SEARCHBAR_ALPHA_INTERVAL and scaled to 0-255. Example with 150: input
    // 75 gives 0.5 and 127, input 300 is capped to 150 and gives 255. The divider line and mAlph
    // take the raw input.
    float curAlph = backgroudAlph > UI_SEARCHBAR_ALPHA_INTERVAL ? UI_SEARCHBAR_ALPHA_INTERVAL
        : backgroudAlph;
    int tempAlph = (int) ((curAlph / UI_SEARCHBAR_ALPHA_INTERVAL) * 255);
    this.mAlph = backgroudAlph;
    align_line.getBackground().mutate().setAlpha(backgroudAlph);
    // With integer operands the white menu icon is chosen only when the scaled alpha is 0 or
    // below, and the black one for any raw input of 1 or more; the two never hold together.
    if (tempAlph < 0.3) {
      setMenuImageResourceId(R.drawable.menu_white);
    }
    if (backgroudAlph > 0.9) {
      setMenuImageResourceId(R.drawable.menu_black);
    }

    if (getBackground() == null) return;
    getBackground().mutate().setAlpha(tempAlph);
  }

  /**
   * Passes -1 so the background is left alone, since only positive ids are applied.
   */
  public void setMenuImageResourceId(int resourceId) {
    setMenuImageResourceId(resourceId, -1);
  }

  /**
   * Same image and background handling as the two-argument setMenuImageResourceId, but it applies
   * no tint itself.
   */
  public void setMenuImageResourceId1(int resourceId, int bgResourceId) {
    if (mMenuImageView != null) {
      if (CommonUtil.isRtl(getContext())) {
        // In RTL the bitmap from PictureUtil.convertBmp is shown in place of the plain resource.
        mMenuImageView.setImageBitmap(PictureUtil.convertBmp(getContext(), resourceId));
      } else {
        mMenuImageView.setImageResource(resourceId);
      }
      if (bgResourceId > 0) {
        mMenuImageView.setBackgroundResource(bgResourceId);
      }
    }
  }

  public void setMenuImageResourceId(int resourceId, int bgResourceId) {
    if (mMenuImageView != null) {
      if (CommonUtil.isRtl(getContext())) {
        mMenuImageView.setImageBitmap(PictureUtil.convertBmp(getContext(), resourceId));
      } else {
        mMenuImageView.setImageResource(resourceId);
      }
      if (bgResourceId > 0) {
        mMenuImageView.setBackgroundResource(bgResourceId);
      }

      // Only the first call with a LifecycleOwner context registers an observer; later calls tint
      // from the style's current value. If the context is not a LifecycleOwner nothing is tinted
      // and the next call checks again.
      if (mMenuStyleObserved) {
        tintWithCurrentStyle(mMenuImageView);
      } else if (getContext() instanceof LifecycleOwner) {
        mMenuStyleObserved = true;
        AppStyleManager.get().loadAppStyle().observe((LifecycleOwner) getContext(), appStyle -> {
          if (mNeedFromConfig) {
            if (appStyle != null) {
              ViewExtensionsKt.setImageColorWithDrawable(mMenuImageView, appStyle.getNavigation().getColor(), null);
            }
          }
        });
      }
    }
  }

  public void setMenuImageResourceId(int resourceId, int bgResourceId, boolean needFromConfig) {
    if (mMenuImageView != null) {
      if (CommonUtil.isRtl(getContext())) {
        mMenuImageView.setImageBitmap(PictureUtil.convertBmp(getContext(), resourceId));
      } else {
        mMenuImageView.setImageResource(resourceId);
      }
      if (bgResourceId > 0) {
        mMenuImageView.setBackgroundResource(bgResourceId);
      }

      Activity activity = ContextExtensionsKt.getActivity(getContext());
      // Keeps no flag: each call with needFromConfig true registers another observer, and
      // mNeedFromConfig is still checked when a style arrives.
      if (needFromConfig) {
        if (activity instanceof LifecycleOwner) {
          AppStyleManager.get().loadAppStyle().observe((LifecycleOwner) activity, appStyle -> {
            if (mNeedFromConfig) {
              if (appStyle != null) {
                ViewExtensionsKt.setImageColorWithDrawable(mMenuImageView, appStyle.getNavigation().getColor(), null);
              }
            }
          });
        }
      }
    }
  }

  public void setSearchClick(IconCenterEditText.OnSearchClickListener onSearchClickListener) {
    icet_search.setOnSearchClickListener(onSearchClickListener);
  }

  public ImageView getMenuImageView() {
    return mMenuImageView;
  }

  public ImageView getmCart_img() {
    return mCart_img;
  }

  public void setMenuClickListener(OnClickListener listener) {
    mMenuImageView.setOnClickListener(listener);
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    return super.dispatchTouchEvent(ev);
  }


  /**
   * 设置右边的图片
   */
  public void setRightImageResourceId(int resourceId, boolean needDefaultClick) {
    // The cart web page click and its analytics event are installed whatever needDefaultClick
    // says; that flag only decides whether focus changes hide and restore this image. No tint is
    // applied.
    if (mRightImageView != null) {
      mRightImageView.setImageResource(resourceId);
      mRightImageView.setVisibility(VISIBLE);
      mRightImageView.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
          ActivityUtil.toNewWebActivity(getContext(),
              CommonUtil.getUrlForHttps("/cart.php"), null, null);
          AnalyticsAssistUtil.logEvent("cart_channel_catelist_topnav");
        }
      });
      isShowRightImg = needDefaultClick;
    }
  }

  public void setRightImageResourceId(int resourceId, boolean needDefaultClick,
      View.OnClickListener lisener) {
    if (mRightImageView != null) {
      mRightImageView.setImageResource(resourceId);
      mRightImageView.setVisibility(VISIBLE);
      // A null listener leaves any earlier click handler in place.
      if (lisener != null) {
        mRightImageView.setOnClickListener(lisener);
      }
      isShowRightImg = needDefaultClick;

      Activity activity=ContextExtensionsKt.getActivity(getContext());
      // Same once-only observer scheme as the menu image, using the right-image flag.
      if (mRightStyleObserved) {
        tintWithCurrentStyle(mRightImageView);
      } else if(activity instanceof LifecycleOwner) {
        mRightStyleObserved = true;
        AppStyleManager.get().loadAppStyle().observe((LifecycleOwner) activity, appStyle -> {
          if (mNeedFromConfig) {
            if (appStyle != null) {
              ViewExtensionsKt.setImageColorWithDrawable(mRightImageView,
                  appStyle.getNavigation().getColor(), null);
            }
          }
        });
      }
    }
  }

  public void setBarCartImg(int resourceID){
    // Clears any background colour so only the new image shows.
    mCart_img.setBackgroundColor(getContext().getResources().getColor(R.color.color_transparent));
    mCart_img.setImageResource(resourceID);
  }

  public int[] getCartImgLocation(){
    int[] location=new int[2];
    mCart_img.getLocationInWindow(location);
    return location;
  }

  /**
   * Same as the four-argument setRightImageResourceId but without tinting; titleAlphaChange uses
   * it for the white share icon on a circle background.
   */
  public void setRightImageResourceId1(int resourceId, boolean needDefaultClick, int bgid,
      View.OnClickListener lisener) {
    if (mRightImageView != null) {
      mRightImageView.setImageResource(resourceId);
      mRightImageView.setVisibility(VISIBLE);
      if (lisener != null) {
        mRightImageView.setOnClickListener(lisener);
      }
      isShowRightImg = needDefaultClick;
      // Applied unconditionally, unlike the menu setters, which skip ids of 0 or less.
      mRightImageView.setBackgroundResource(bgid);
    }
  }

  public void setRightImageResourceId(int resourceId, boolean needDefaultClick, int bgid,
      View.OnClickListener lisener) {
    if (mRightImageView != null) {
      mRightImageView.setImageResource(resourceId);
      mRightImageView.setVisibility(VISIBLE);
      if (lisener != null) {
        mRightImageView.setOnClickListener(lisener);
      }
      isShowRightImg = needDefaultClick;
      mRightImageView.setBackgroundResource(bgid);

      Activity activity=ContextExtensionsKt.getActivity(getContext());
      // Registers another observer on every call, without the mRightStyleObserved check.
      if(activity instanceof LifecycleOwner) {
        AppStyleManager.get().loadAppStyle().observe((LifecycleOwner) activity, appStyle -> {
          if (mNeedFromConfig) {
            if (appStyle != null) {
              ViewExtensionsKt.setImageColorWithDrawable(mRightImageView,
                  appStyle.getNavigation().getColor(), null);
            }
          }
        });
      }
    }
  }

  public void setRightImageResourceId(int resourceId, boolean needDefaultClick, int bgid,
      boolean needFromConfig, View.OnClickListener lisener) {
    if (mRightImageView != null) {
      mRightImageView.setImageResource(resourceId);
      mRightImageView.setVisibility(VISIBLE);
      if (lisener != null) {
        mRightImageView.setOnClickListener(lisener);
      }
      isShowRightImg = needDefaultClick;
      mRightImageView.setBackgroundResource(bgid);
      // When false no observer is added here, though observers from other setters may still tint
      // the image.
      if (needFromConfig) {
        Activity activity = ContextExtensionsKt.getActivity(getContext());
        if (activity instanceof LifecycleOwner) {
          AppStyleManager.get().loadAppStyle().observe((LifecycleOwner) activity, appStyle -> {
            if (mNeedFromConfig) {
              if (appStyle != null) {
                ViewExtensionsKt.setImageColorWithDrawable(mRightImageView,
                    appStyle.getNavigation().getColor(), null);
              }
            }
          });
        }
      }
    }
  }

  /**
   * Has no effect while the image is not visible.
   */
  public void setRightImageViewEnable(boolean enable) {
    if (mRightImageView != null) {
      if (mRightImageView.getVisibility() == VISIBLE) {
        mRightImageView.setEnabled(enable);
      }
    }
  }

  private void scaleImage(ImageView img, int resourceId) {
    img.setBackgroundResource(resourceId);
    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) img.getLayoutParams();
    params.width = params.height = getResources().getDimensionPixelSize(R.dimen.px_84);
    int padding = getResources().getDimensionPixelSize(R.dimen.px_18);
    img.setLayoutParams(params);
    img.setPadding(padding, padding, padding, padding);
  }

  private void tintWithCurrentStyle(ImageView img) {
    // Uses the style's current value only; if none has arrived yet nothing is tinted and no
    // observer waits for a later one.
    if (mNeedFromConfig && AppStyleManager.get().loadAppStyle().getValue() != null) {
      ViewExtensionsKt.setImageColorWithDrawable(img,
          AppStyleManager.get().loadAppStyle().getValue().getNavigation().getColor(), null);
    }
  }

  /**
   * 设置title
   */
  public void setTitle(String title) {
    // Only the search box is hidden; setTitleNoIcet hides its whole container instead.
    icet_search.setVisibility(GONE);
    mTitleTextView.setVisibility(VISIBLE);
    mTitleTextView.setText(title);
  }

  public String getTitle() {
    return mTitleTextView.getText().toString();
  }

  /**
   * 设置title大小
   */

  public void setTitleTextSize(float size) {
    mTitleTextView.setTextSize(size);
  }

  public void setTitleTextColor(int color){
    mTitleTextView.setTextColor(color);
  }

  /**
   * 隐藏搜索框，为title图片让位
   */
  public void showTitleImage() {
    icet_search.setVisibility(GONE);
  }


  /**
   * 获取title的imageView
   */
  public ImageView getTitleImage() {
    return mTitleImageView;
  }

  /**
   * 隐藏搜索
   */
  public void hideIcet_search() {
    icet_search.setVisibility(GONE);
  }


  /**
   * 左边添加文字
   */
  public void setLeftText() {
    mHomeTextView.setVisibility(VISIBLE);
  }

  public void setIcetHintText(String hintText) {
    icet_search.setHint(hintText);
  }

  public void setSearchLayoutParams() {
    RelativeLayout.LayoutParams params =
        (RelativeLayout.LayoutParams) icet_search.getLayoutParams();
    params.width = mContainer.getContext().getResources().getDimensionPixelSize(R.dimen.px_720);
    params.setMarginStart(mContainer.getContext().getResources().getDimensionPixelSize(
        R.dimen.px_12));
    L.v("setSearchLayoutParams-----100");
    icet_search.setLayoutParams(params);
  }

  /**
   * 设置 title 不带搜索
   */
  public void setTitleNoIcet(String title) {
    // INVISIBLE keeps the container's space, so the views laid out around it do not shift.
    mContainer.setVisibility(View.INVISIBLE);
    mTitleTextView.setVisibility(VISIBLE);
    mTitleTextView.setText(title);
  }

  public TextView getRightTextView() {
    return mRighttext;
  }

  /**
   * 右边文字，且监听
   */
  public void setRightText(String title, View.OnClickListener listener) {
    // Replaces any earlier click listener on the right text.
    mRighttext.setVisibility(VISIBLE);
    mRighttext.setText(title);
    mRighttext.setOnClickListener(listener);

  }

  public void setRightTextVisibility(boolean visibility) {
    if (visibility) {
      mRighttext.setVisibility(VISIBLE);
    } else {
      mRighttext.setVisibility(GONE);
    }
  }

  /**
   * 设置右边文字
   */
  public void setRightText(String title) {
    mRighttext.setText(title);
  }

  /**
   * 设置购物车内商品数量
   */
  public void setCartAmount(int amount){
    // The default click records the cart top-nav event before the cart opens.
    setCartAmount(amount,view->{
      CartEventUtil.recordEvent_cart_channel_catelist_topnav();
    });
  }

  /**
   * 购物车监听
   */
  public void setCartAmount(){
    // Each call adds another bag-count observer on the activity; null counts are skipped, and
    // every other count goes through setCartAmount(int) with its default click.
    Activity activity=ContextExtensionsKt.getActivity(getContext());
    if(activity instanceof LifecycleOwner){
      BagManager.get().loadBagCount().observe((LifecycleOwner)activity, dataBag -> {
        if(dataBag==null){
          return;
        }
        setCartAmount(dataBag);
      });
    }
  }

  /**
   * 设置购物车内商品数量，且 需要监听
   */
  public void setCartAmount(View.OnClickListener linstener){
    // Same as setCartAmount() but passes the caller's listener with every update.
    Activity activity=ContextExtensionsKt.getActivity(getContext());
    if(activity instanceof LifecycleOwner){
      BagManager.get().loadBagCount().observe((LifecycleOwner)activity, dataBag -> {
        if(dataBag==null){
          return;
        }
        setCartAmount(dataBag,linstener);
      });
    }
  }

  public void setCartAmount(int amount, View.OnClickListener listener) {
    isShowCartImg=true;
    // The listener runs first and must not be null; the cart screen then opens with getContext()
    // cast to Activity, which fails for any other context.
    mCart_img.setOnClickListener(view -> {
      listener.onClick(view);
      ActivityUtil.toCartActivity((Activity) getContext(), "");
    });
    // Counts above 99 are shown as "99", so 150 shows "99"; zero and negative counts are written
    // as they are.
    if(amount > 99){
      mCartAmountTextView.setText("99");
    }else{
      mCartAmountTextView.setText(amount + "");
    }
    // Unlike the focus callback's observer, this shows the badge even for a count of 0; while
    // search has focus both views become INVISIBLE and keep their space.
    if(!isSearchHasFocus){
      if(mCartAmountTextView.getVisibility() != View.VISIBLE){
        mCartAmountTextView.setVisibility(View.VISIBLE);
      }
      mCart_img.setVisibility(View.VISIBLE);
    }else{
      mCart_img.setVisibility(View.INVISIBLE);
      mCartAmountTextView.setVisibility(View.INVISIBLE);
    }
  }

  /**
   * 根据配置设置文字与图标颜色
   */
  public void setBackGroundAndTextColor(){
    // The view's own context must be a LifecycleOwner; otherwise colours never follow the app
    // style.
    if(getContext() instanceof LifecycleOwner){
      AppStyleManager.get().loadAppStyle().observe((LifecycleOwner) getContext(), appStyle -> {
        if(!mNeedFromConfig){
          return;
        }
        if(appStyle==null){
          return;
        }
        if(appStyle.getNavigation() == null){
          return;
        }
        // Title and right text use the navigation colour; Cancel and the search box use the active
        // colour.
        ViewExtensionsKt.setStrColor(this.findViewById(R.id.title), appStyle.getNavigation().getColor());

        ViewExtensionsKt.setStrColor(this.findViewById(R.id.canceltext),
            appStyle.getNavigation().getColor_active());
        ViewExtensionsKt.setStrColor(this.findViewById(R.id.icet_search),
            appStyle.getNavigation().getColor_active());
        ViewExtensionsKt.setStrColor(this.findViewById(R.id.righttext), appStyle.getNavigation().getColor());

        ViewExtensionsKt.setImageColorWithDrawable((ImageView)findViewById(R.id.menu),
            appStyle.getNavigation().getColor(), null);

        ViewExtensionsKt.setImageColorWithDrawable((ImageView)findViewById(R.id.right_img),
            appStyle.getNavigation().getColor(), null);
      });
    }
  }

}
