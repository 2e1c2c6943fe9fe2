/*
 * EditText that draws its compound drawable and hint shifted toward the centre while unfocused,
 * then slides them back to the start and widens itself when focused. onDraw translates the canvas
 * by leftTran, which the first draw sets to the centring offset from translate and an
 * OffsetWrapper later animates on focus changes. A ViewWrapper animates width and start margin
 * through RelativeLayout params, keeping the end edge fixed. The search IME action hides the
 * keyboard, clears focus and passes the typed text to the listener.
 */
package com.prirevik.fd.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirevik.common.util.L;
import com.prirevik.fd.utils.CommonUtil;

public class IconCenterEditText extends EditText implements View.OnFocusChangeListener, TextView.OnEditorActionListener {
    /**
     * Static, so shared by every instance; ViewWrapper sets mEnd to start margin plus width, and
     * mWidth to the layout width read when the animation starts.
     */
    private static int mEnd;
    private static int mWidth;
    private boolean isFirstInit = true;
    private boolean pressSearch  =false;
    /**
     * Centring offset in pixels computed on the first draw; also the target of the slide when
     * focus is lost.
     */
    private float mIconCenterTranValue = 0;
    private boolean isRtl =false;//是否从右到左布局
    public boolean isViewWrapperAnimate =false;
    /**
     * Current horizontal canvas shift applied in onDraw, written by OffsetWrapper during
     * animations.
     */
    public float leftTran=0.0f;
    public int rigthTran =0;
    public IconCenterEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()){
            init();
        }
    }

    public IconCenterEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()){
            init();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    private void init(){
        setOnFocusChangeListener(this);
        setOnEditorActionListener(this);
        isRtl = CommonUtil.isRtl(getContext());
        L.v("Icon text rtl---"+isRtl);
    }


    /**
     * 回车键监听
     */
    public interface OnSearchClickListener{
        void onSearchClick(String s);
    }

    private OnSearchClickListener listener;

    public void setOnSearchClickListener(OnSearchClickListener listener){
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The offset is computed only once, at the first draw, so later hint or size changes do
        // not recompute it.
        if (isFirstInit){
            translateToCenter(canvas);
            leftTran=mIconCenterTranValue;
            isFirstInit = false;
        }
        // In RTL the content starts at the right edge, so the shift goes left.
        if (isRtl){
            canvas.translate(-leftTran,0);
        }else {
            canvas.translate(leftTran,0);
        }
        super.onDraw(canvas);
    }

    /**
     * 居中
     */
    private void translateToCenter(Canvas canvas) {
        /**
         * getCompoundDrawables获得一个Drawable数组
         * leftDrawable 左 0，topDrawable 上 1，drawableRight 右 2，drawableBottom 下 3
         */
        Drawable[] drawables = getCompoundDrawables();
        // Index 0 is the left drawable and 2 the right; when both exist, the right one's result
        // replaces the left's.
        Drawable draw0 = drawables[0];
        Drawable draw1 = drawables[2];

        translate(draw0,canvas);
        translate(draw1,canvas);
    }

    public void translate(Drawable drawable,Canvas canvas){
        if (drawable == null) {
            return ;
        }
        float hintWidth = getPaint().measureText(getHint().toString());
        // A hint as wide as the view leaves the offset unchanged, which is 0 before any draw has
        // set it.
        if (hintWidth >= getWidth()){
            return;
        }
        int padding = getCompoundDrawablePadding();
        // 提示文字与图片的总宽度
        float bodyWidth = hintWidth + drawable.getIntrinsicWidth() + padding;
        if (drawable == getCompoundDrawables()[0]){
            // Example: width 600, hint 200, icon 40, padding 10, start and end padding 20 each
            // gives (600-250-40)/2 = 155.
            mIconCenterTranValue = (getWidth() - bodyWidth - getPaddingStart() - getPaddingEnd()) / 2;
        }else {
            // With a right drawable only the start padding is subtracted.
            mIconCenterTranValue = (getWidth() - bodyWidth - getPaddingStart()) / 2;
        }
    }
    public void setViewWrapperAnimate(boolean viewWrapperAnimate) {
        isViewWrapperAnimate = viewWrapperAnimate;
    }

    /**
     * 外层view控制icon edit text焦点
     */
    public interface IconEditTextFocusChange{
        void onIconFocusChange(boolean hasFocus);
    }

    IconEditTextFocusChange mIconEditTextFocusChangeListener;

    public void setmIconEditTextFocusChange(IconEditTextFocusChange iconEditTextFocusChange) {
        mIconEditTextFocusChangeListener = iconEditTextFocusChange;
    }

    public  static int dip2px(Context context,float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds half up: 10 dp at density 2.75 is 27.5 px, and adding 0.5 truncates to 28.
        return (int) (dpValue * scale + 0.5f);
    }
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The focus listener must be set before focus can change, as it is called without a null
        // check.
        mIconEditTextFocusChangeListener.onIconFocusChange(hasFocus);
        if (hasFocus) {
            //获取焦点的动画
            ViewWrapper viewWrapper = new ViewWrapper(this);
            OffsetWrapper offsetWrapper = new OffsetWrapper(this);
            // With one target value ObjectAnimator reads the start from getWidth, which records
            // mWidth and drops horizontal centring; zero duration makes the width jump to mEnd
            // minus 10 dp.
            ObjectAnimator.ofInt(viewWrapper, "width", mEnd - dip2px(getContext(),10)).setDuration(0).start(); // setDuration --- 设置动画播放时长
            // The content then slides from the centring offset to 10 px over 300 ms.
            ObjectAnimator.ofFloat(offsetWrapper, "width", 10).setDuration(300).start(); // setDuration --- 设置动画播放时长

        } else {

            //失去焦点清除输入内容
            ViewWrapper viewWrapper = new ViewWrapper(this);
            // Text is cleared on every focus loss; the width snaps back to the saved mWidth and
            // the content slides from 0 back to the centring offset.
            setText("");
            ObjectAnimator.ofInt(viewWrapper, "width", mWidth).setDuration(0).start();
            //恢复
            OffsetWrapper offsetWrapper = new OffsetWrapper(this);
            ObjectAnimator.ofFloat(offsetWrapper, "width", 0,mIconCenterTranValue).setDuration(300).start();
        }
    }

    /**
     * 键盘搜索键处理
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH){
            // Text is read before clearFocus, since losing focus clears the field.
            String s = v.getText().toString();
            //隐藏键盘
            InputMethodManager inputMethodManager = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager.isActive()){
                inputMethodManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
            }
            clearFocus();
            if (listener!=null){
                listener.onSearchClick(s);
            }
            // Returning true consumes the search action; other actions fall through to default
            // handling.
            return true;
        }
        return false;
    }

    private static class ViewWrapper {

        private View mTarget;
        private int right = 0;

        public ViewWrapper(View target) {
            this.mTarget = target;
            right = mTarget.getRight();//控件最右侧
            // Recorded end edge, start margin plus width; setWidth keeps it fixed.
            mEnd = ((ViewGroup.MarginLayoutParams) mTarget.getLayoutParams()).getMarginStart() + mTarget.getWidth();//控件起始边距加宽度
            right = mEnd;
            right = mEnd;
        }

        public int getWidth() {
            RelativeLayout.LayoutParams lp = ((RelativeLayout.LayoutParams) mTarget.getLayoutParams()); // 获取当前控件的布局对象
            mWidth = lp.width;
            lp.addRule(RelativeLayout.CENTER_HORIZONTAL,0);
            mTarget.setLayoutParams(lp); // 取消水平居中
            return lp.width;
        }

        /**
         * getWidth调用获取初始化长度
         * setWidth开始动画调用
         */
        public void setWidth(int width) {
            ViewGroup.MarginLayoutParams pp = (ViewGroup.MarginLayoutParams) mTarget.getLayoutParams();
            RelativeLayout.LayoutParams lp = ((RelativeLayout.LayoutParams) mTarget.getLayoutParams()); // 获取当前控件的布局对象
            lp.width = width;
            // Setting the start margin to right minus width keeps the end edge at mEnd: with mEnd
            // 700 and width 500 the margin becomes 200.
            lp.setMarginStart(right - width);
            mTarget.setLayoutParams(lp); // 设置当前控件布局的宽度
        }
    }


    private static class OffsetWrapper {

        private IconCenterEditText mTarget;
        private int right = 0;

        public OffsetWrapper(IconCenterEditText target) {
            this.mTarget = target;
        }

        public float getWidth() {
            // ObjectAnimator calls this for the start value only when a single target is given, so
            // the flag is set on focus gain and not on focus loss.
            mTarget.isViewWrapperAnimate = true;
            return mTarget.mIconCenterTranValue;
        }

        public void setWidth(float width) {
            // postInvalidate schedules a redraw, and onDraw applies the new leftTran.
            mTarget.leftTran = width;
            mTarget.postInvalidate();
        }
    }


}
