/*
 * Shows strings from a list one at a time, each in an inflated item view that the switcher
 * animates in, and by default rotates to the next string every 3 seconds. A Timer thread posts a
 * message every 3 seconds to a Handler, which advances the index and calls setText on the hidden
 * child before showNext. Attaching to a window starts the timer and detaching stops it. When the
 * type equals SOLID, no timer runs and only the first string is shown, always with the start
 * drawable; otherwise the drawable appears only while the user is not logged in.
 */
package com.prirevik.fd.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.prirevik.common.util.L;
import com.prirevik.fd.R;
import com.prirevik.fd.manager.UserInfoManager;
import com.prirevik.fd.utils.CommonUtil;
import com.prirevik.fd.utils.PictureUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class KTextSwitcherView extends ViewSwitcher implements ViewSwitcher.ViewFactory {
    /**
     * Position of the next string to show; updateTextSwitcher wraps it back to 0 after the last
     * entry.
     */
    private int index = 0;
    private Context mContext;
    private int SOLID = 1;

    private boolean isUserLogin;
    private static final int UPDATA_TEXTSWITCHER = 1;
    private ArrayList<String> mReArrayList = new ArrayList<String>();
    Drawable mStartDrawable;
    private static final String TAG = "TextSwitcherView::";
    Timer mTimer;
    private TimerTask mTimerTask;
    private int mType = 0;

    /**
     * Timer tasks run off the UI thread, so they only send a message and this Handler, bound to
     * the thread that built the view, does the view work.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPDATA_TEXTSWITCHER:
                    updateTextSwitcher();
                    break;
                default:
                    break;
            }
        }
    };

    public KTextSwitcherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    /**
     * The elements are copied, so later changes to the caller's list do not affect what is shown.
     */
    public void setReArrayList(List<String> list, boolean isUserLogin) {
        this.isUserLogin = isUserLogin;
        mReArrayList.clear();
        mReArrayList.addAll(list);
        L.v(TAG + "   setReArrayList:" + mReArrayList.size());
    }

    /**
     * Order matters here: the timer is released before the new drawable is set, and with no timer
     * left the first string is shown at once by resetting index and calling updateTextSwitcher
     * directly.
     */
    public void setReArrayList(List<String> list, int type, int logoId) {
        this.setReArrayList(list);
        mType = type;
        if (mType == SOLID) {
            releaseCountDownTimer();
        }
        this.setDrawable(logoId);
        if (mType == SOLID) {
            index = 0;
            updateTextSwitcher();
        }
    }

    public void setReArrayList(List<String> list) {
        isUserLogin = UserInfoManager.get().isLoginIn();
        mReArrayList.clear();
        mReArrayList.addAll(list);
    }

    /**
     * This constructor runs init like the two-argument one, so the factory, animations and
     * drawable are set.
     */
    public KTextSwitcherView(Context context) {
        super(context, null);
        mContext = context;
        init();
    }

    /**
     * Unlike the setters, this keeps the caller's list object itself, so the caller's later edits
     * show up on the next rotation.
     */
    public void getResource(ArrayList<String> arrayList) {
        mReArrayList = arrayList;
    }

    // 显示列表中的下一条文字
    private void updateTextSwitcher() {
        String text;
        // An empty list, or an index past the end after the list shrank, shows nothing and
        // restarts at 0; e.g. with 3 strings and index 2, entry 2 is shown, index becomes 3, which
        // exceeds 2, so it resets to 0.
        if (mReArrayList != null && mReArrayList.size() > 0 && index < mReArrayList.size()) {
            text = mReArrayList.get(index++);
            L.v(TAG + "   UPDATA_TEXTSWITCHER---text:" + text + "    this:" + this);
            setText(text);
            if (index > mReArrayList.size() - 1) {
                index = 0;
            }
        } else {
            index = 0;
        }
    }

    private void setText(String promotionStr) {
        // The switcher holds two children from makeView; the hidden one is filled and then
        // showNext animates it in, so the visible text never changes mid-animation.
        View nextView = getNextView();
        TextView textView = (TextView) nextView.findViewById(R.id.advert_text);
        textView.setText(promotionStr);
        if (mType == SOLID) {
            textView.setGravity(Gravity.START);
            textView.setCompoundDrawablesRelative(mStartDrawable, null,
                    null, null);
        } else if (!isUserLogin) {
            textView.setCompoundDrawablesRelative(mStartDrawable, null,
                    null, null);
        } else {
            textView.setCompoundDrawablesRelative(null, null, null, null);
        }

        showNext();
    }

    private void init() {

        /*********** 通过设置Factory,自定义ViewSwitcher的Item ************/
        this.setFactory(this);

        /*********** 进入和退出动画 ************/
        this.setInAnimation(this.getContext(),
                R.anim.switch_in_animation);
        this.setOutAnimation(this.getContext(),
                R.anim.out_animation);

        this.setDrawable(R.drawable.advert_no_login);
    }

    public void setDrawable(int resId) {
        // In right-to-left layouts the drawable is rebuilt from the bitmap that
        // PictureUtil.convertBmp returns instead of being loaded directly.
        if (CommonUtil.isRtl(mContext)) {
            Bitmap bitmap = PictureUtil.convertBmp(getContext(), resId);
            mStartDrawable = new BitmapDrawable(bitmap);
        } else {
            mStartDrawable = mContext.getResources().getDrawable(resId);
        }
        int drawableWidth = mContext.getResources()
                .getDimensionPixelSize(R.dimen.px_66);

        int drawableHeigh = mContext.getResources()
                .getDimensionPixelSize(R.dimen.px_33);

        // setCompoundDrawablesRelative draws with the bounds already on the drawable, so they are
        // fixed here to px_66 by px_33.
        mStartDrawable.setBounds(0, 0, drawableWidth, drawableHeigh);
    }

    public synchronized void startCountDownTimer() {
        // Any pending message and old timer are cleared first so a repeated start never leaves two
        // timers posting; delay 0 shows the first string immediately, then every 3000 ms.
        if (mType != SOLID) {
            handler.removeMessages(UPDATA_TEXTSWITCHER);
            releaseCountDownTimer();
            // 每隔3秒发送一个action为UPDATA_TEXTSWITCHER的消息
            mTimerTask = new TimerTask() {
                public void run() {
                    Message message = new Message();
                    message.what = UPDATA_TEXTSWITCHER;
                    handler.sendMessage(message);
                }
            };

            mTimer = new Timer();
            mTimer.schedule(mTimerTask, 0, 3000);
        }
    }

    /**
     * Shares the lock with startCountDownTimer so a start and a release cannot interleave.
     */
    public synchronized void releaseCountDownTimer() {
        handler.removeMessages(UPDATA_TEXTSWITCHER);
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        L.v(TAG + "---onAttachedToWindow:" + this);
        startCountDownTimer();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stopping here keeps the timer thread from posting to a view that is no longer in a
        // window.
        releaseCountDownTimer();
        L.v(TAG + "---onDetachedFromWindow:" + this);
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        L.v(TAG + "---onWindowVisibilityChanged:" + visibility + "   " + this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        L.v(TAG + "---onWindowFocusChanged:" + this);
    }

    /**
     * 当TextSwitche加载最外层View的时候触发,用于创建自定义Item
     */
    public View makeView() {
        // Inflated without a parent; ViewSwitcher adds the returned view with its own layout
        // params.
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View rootView = inflater.inflate(R.layout.advert_item_layout, null);
        TextView textView = (TextView) rootView.findViewById(R.id.advert_text);

        CommonUtil.isRtl(mContext);
        return rootView;
    }
}
