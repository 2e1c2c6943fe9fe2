/*
 * Flies an image across the screen on a curved path, spinning and shrinking it, inside a
 * full-screen overlay window that removes itself when the flight ends and then notifies an
 * optional listener. Callers give the start box through setImageLayoutParams and the target
 * through setDesP, then call initShowAnimator, which reads those coordinates once to build the
 * show animation. showAnimator (or startAnimation, or a Handler message with what 1) attaches this
 * layout to the application WindowManager and starts it. A separate 1.5 second fade, built in the
 * constructor, makes the image invisible through hideAnimator. The -1 sentinels in the four
 * coordinate fields tell whether start and target have been set.
 */
package com.prirevik.fd.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;

import com.prirevik.common.util.L;
import com.prirevik.fd.R;
import com.prirevik.fd.utils.PictureUtil;
import com.prirevik.fd.utils.UrlUtil;

public class CartAnimationLayout extends FrameLayout {

    private static final String TAG = "GuideLayout::";
    private WindowManager wManager;
    private WindowManager.LayoutParams wmParams;
    private AnimatorSet mShowAnimatorSet;
    private AnimatorSet mHideAnimatorSet;
    private ImageView mImageView;
    /**
     * Optional and may be null; the end-of-flight callback checks it before calling.
     */
    private OnCartAnimationListener mOnCartAnimationListener;

    public void setOnCartAnimationListener(OnCartAnimationListener listener) {
        mOnCartAnimationListener = listener;
    }

    public interface OnCartAnimationListener{
        public void OnCartAnimationFinish();
    }

    /**
     * Messages with any what other than 1 are ignored; what 1 attaches the overlay and starts the
     * flight, so initShowAnimator must already have run.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                showAnimator();
            }
        };
    };

    /**
     * All four start at -1, meaning not set yet; show() tests mStartX and isDesPInited tests
     * mDesY.
     */
    private int mStartX;
    private int mStartY;
    private int mDesX;
    private int mDesY;

    private View addView;

    public CartAnimationLayout(Context context, AttributeSet attrs,
                               int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mImageView = new ImageView(context);
        // FrameLayout's default params are FrameLayout.LayoutParams, which the cast in
        // setImageLayoutParams depends on.
        mImageView.setLayoutParams(generateDefaultLayoutParams());
        mDesX = -1;
        mDesY = -1;
        mStartX = -1;
        mStartY = -1;
        mImageView
                .setBackgroundResource(R.drawable.shape_add2cart_goods_img);
        addView(mImageView);
        // Only the fade is built here; the flight needs coordinates that are not known until
        // setImageLayoutParams and setDesP are called.
        setAnimator();
        getWindowManager(context);
        setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                L.v(TAG + "GuideLayout keycode:" + keyCode
                        + "   KeyEvent.KEYCODE_BACK:"
                        + KeyEvent.KEYCODE_BACK);

                // Returning false leaves the key event unconsumed, so it still reaches other
                // handlers.
                return false;

            }
        });

    }

    public CartAnimationLayout(Context context) {
        this(context, null);
    }

    public CartAnimationLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Places the image through its top and start margins and stores x and y as the flight's start
     * point. Call this before initShowAnimator, which reads mStartX and mStartY only when it
     * builds the animation.
     */
    public void setImageLayoutParams(int x, int y, int width, int height) {
        LayoutParams layoutParams = (LayoutParams) mImageView
                .getLayoutParams();
        layoutParams.topMargin = y;
        layoutParams.setMarginStart(x);
        mStartX = x;
        mStartY = y;
        layoutParams.height = height;
        layoutParams.width = width;
        int padding = getResources().getDimensionPixelSize(R.dimen.px_2);
        mImageView.setPadding(padding, padding, padding, padding);
        mImageView.setLayoutParams(layoutParams);
    }


    public void setImageUrl(String url) {
        PictureUtil.loadImageDefault(getContext(), UrlUtil.refactorUrl(url), R.drawable.flash_sale_default, mImageView);
    }

    public boolean isDesPInited() {
        // Only the y target is tested; setDesP always writes both values together.
        return mDesY != -1;
    }

    /**
     * Stores the target shifted left by 60 and up by 150, so callers pass raw coordinates. For
     * example, setDesP(500, 800) stores (440, 650).
     */
    public void setDesP(int desX, int desY) {
        mDesX = desX - 60;
        mDesY = desY - 150;
    }


    /**
     * Evaluates a quadratic Bezier curve, (1-t)^2 * start + 2t(1-t) * control + t^2 * end,
     * separately for x and y. With start (100, 400), control (500, 250), end (500, 100) and
     * fraction 0.5, x = 25 + 250 + 125 = 400 and y = 100 + 125 + 25 = 250. The int casts drop any
     * fraction of a pixel.
     */
    public static class MyTypeEvaluator implements TypeEvaluator<Point> {
        private Point controllPoint;

        public MyTypeEvaluator(Point controllPoint) {
            this.controllPoint = controllPoint;
        }

        @Override
        public Point evaluate(float fraction, Point startValue, Point endValue) {
            // 根据fraction来计算当前的x和y的取值，这样，就可以得到当前的坐标，可以让动画移动到那个位置了
            int x, y;
            x = (int) ((1 - fraction) * (1 - fraction) * startValue.x + 2 * fraction * (1 - fraction) * controllPoint.x + fraction
                    * fraction * endValue.x);
            y = (int) ((1 - fraction) * (1 - fraction) * startValue.y + 2 * fraction * (1 - fraction) * controllPoint.y + fraction
                    * fraction * endValue.y);
            Point currentPoint = new Point(x, y);
            return currentPoint;
        }
    }

    /**
     * Builds a new flight from the start and target values stored at this moment and replaces any
     * earlier set, so call it again after changing either value.
     */
    public void initShowAnimator() {
        // The control point has the target's x and sits 150 px above the start, so the image first
        // moves up and sideways before it bends toward the target.
        Point controlPoint = new Point(mDesX, mStartY - 150);
        Point startPoint = new Point(mStartX, mStartY);
        Point endPoint = new Point(mDesX, mDesY);
        ValueAnimator transAnimator = ValueAnimator.ofObject(new MyTypeEvaluator(controlPoint), startPoint, endPoint);
        transAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Point point = (Point) animation.getAnimatedValue();
                // setX and setY set the translation so that the image lands on the curve point,
                // whatever its margins are.
                mImageView.setX(point.x);
                mImageView.setY(point.y);
                Log.e("TAG", point.x + ":" + point.y);
            }

        });

        // Two full turns while the image shrinks from full size to zero on both axes.
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(mImageView, "rotation", 0, 360 * 2);
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(mImageView, "scaleX", 1.0f, 0.0f);
        ObjectAnimator objectAnimator3 = ObjectAnimator.ofFloat(mImageView, "scaleY", 1.0f, 0.0f);

        mShowAnimatorSet = new AnimatorSet();
        mShowAnimatorSet.playTogether(animator1, transAnimator, objectAnimator2, objectAnimator3);
        // The set's duration and interpolator apply to each of the four animators, so all of them
        // finish together at 700 ms and speed up toward the end.
        mShowAnimatorSet.setDuration(700);
        mShowAnimatorSet.setInterpolator(new FastOutLinearInInterpolator());
        mShowAnimatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                L.v(TAG + "   onAnimationStart");
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Detaches the overlay before the listener runs, so the next flight must attach it
                // again (showAnimator does this). Android also calls onAnimationEnd after a
                // cancel, so cancelling removes the overlay too.
                wManager.removeView(CartAnimationLayout.this);
                L.v(TAG + "   onAnimationEnd 000");

                if (mOnCartAnimationListener != null) {
                    L.v(TAG + "   onAnimationEnd");
                    mOnCartAnimationListener.OnCartAnimationFinish();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    private static class ViewWrapper {
        private View mTarget;

        public ViewWrapper(View target) {
        }


        public int getWidth() {
            return 0;
        }

        public void setWidth(int width) {

        }

    }

    /**
     * Builds the overlay window parameters once, from the application context's WindowManager. The
     * window fills the screen, is transparent and cannot take focus.
     */
    private void getWindowManager(Context context) {
        wManager = (WindowManager) context.getApplicationContext()
                .getSystemService(Context.WINDOW_SERVICE);
        wmParams = new WindowManager.LayoutParams();
        // From API 23, an overlay window type (TYPE_APPLICATION_OVERLAY from API 26,
        // TYPE_SYSTEM_ALERT before) is used only when overlay permission is granted;
        // otherwise a toast window is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(getContext())) {
                wmParams.type = WindowManager.LayoutParams.TYPE_TOAST;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                wmParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
            }
        } else {
            wmParams.type = WindowManager.LayoutParams.TYPE_TOAST;
        }
        wmParams.format = PixelFormat.TRANSPARENT;

        // NOT_TOUCHABLE makes touches pass through to the windows underneath, so the app stays
        // usable during the flight.
        wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE|WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;

        wmParams.gravity = Gravity.CENTER;
        wmParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmParams.height = WindowManager.LayoutParams.MATCH_PARENT;
    }

    /**
     * 渐隐(消失)动画
     */
    private void setAnimator() {
        // Fades the image's alpha from 1 to 0 over 1.5 seconds.
        mHideAnimatorSet = new AnimatorSet();
        ObjectAnimator objectAnimator0 = ObjectAnimator.ofFloat(mImageView,
                "alpha", 1, 0);
        mHideAnimatorSet.playTogether(objectAnimator0);
        mHideAnimatorSet.setDuration(1500);
    }

    /**
     * Hides only the image; the overlay window stays attached.
     */
    public void hide() {
        mImageView.setVisibility(INVISIBLE);
    }

    public void showAnimator() {
        // addView throws if this view is already attached, so the overlay must have been detached
        // since the last time it was attached.
        wManager.addView(this, wmParams);
        mShowAnimatorSet.start();
        L.v(TAG + "  showAnimator---" + mImageView.getVisibility());
    }

    public void hideAnimator() {
        // When the fade ends, the listener below also sets the image to INVISIBLE.
        mHideAnimatorSet.start();
        mHideAnimatorSet
                .addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        mImageView.setVisibility(INVISIBLE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });
    }

    /**
     * Attaches the overlay without animating. The image is made visible again only if a start
     * position was set and the image is currently invisible.
     */
    public void show() {
        if (mStartX != -1 && mImageView.getVisibility() == INVISIBLE){
            mImageView.setVisibility(VISIBLE);
        }
        L.v(TAG + "  mImageView.setVisibilit---" + mImageView.getVisibility());
        wManager.addView(this, wmParams);
    }


    /**
     * Bare attach and detach; each addView must be matched by exactly one removal, either here or
     * at the end of the flight.
     */
    public void addView() {
        wManager.addView(this, wmParams);
    }

    public void removeView() {
        wManager.removeView(this);
    }

    public void startAnimation() {
        showAnimator();
    }

}
