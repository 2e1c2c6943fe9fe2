/*
 * Shows a verification code as a row of digit boxes, all fed by one invisible EditText laid over
 * them. The constructor reads XML attributes, then init builds the container and EditText, then
 * setMaxLength fills the container with one box per digit; this order is required because
 * setMaxLength uses both mEditText and mLlContainer. Each text change reaches afterTextChanged,
 * which stores the code, repaints every box through setText and tells the completion listener.
 * onKey takes over the delete key, and showVerifyError and resetVerifyStatus restyle the boxes and
 * separator lines on request.
 */
package com.prirevik.fd.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirevik.fd.R;
import com.prirevik.fd.extensions.ViewExtensionsKt;
import com.prirevik.fd.utils.CommonUtil;
import com.prirevik.fd.utils.KeyboardUtils;

/**
 * Registers itself on its own EditText as both the text watcher and the key listener, so all
 * typing and deleting flow through this class.
 */
public class VerificationCodeInput extends RelativeLayout implements TextWatcher, View.OnKeyListener {

    private LinearLayout mLlContainer; // 水平布局容器
    private EditText mEditText; // 输入框

    // 默认值宽高
    private int mTextSize = (int) CommonUtil.getDimension(R.dimen.px_109);
    /**
     * Width and height of each digit box, used as the LayoutParams of every box FrameLayout; no
     * XML attribute overrides the sizes.
     */
    private int mTvWidth = (int) CommonUtil.getDimension(R.dimen.px_112);
    private int mTvHeight = (int) CommonUtil.getDimension(R.dimen.px_130);
    private int mTvPadding = (int) CommonUtil.getDimension(R.dimen.px_5);
    /**
     * Colour defaults here are replaced in initFromAttributes, which falls back to black when an
     * attribute is absent.
     */
    private int mLineColor = Color.BLACK;
    private int mLineErrorColor = Color.BLACK;
    private int mTextViewColor = Color.BLACK;
    /**
     * Used two ways: as the separator line width when mShowLine is true, or split in half into
     * left and right box margins when it is false.
     */
    private int mTvMargin = (int) CommonUtil.getDimension(R.dimen.px_20);
    private int mMarginLineHeight = (int) CommonUtil.getDimension(R.dimen.px_6);
    private Drawable mNormalDrawable = CommonUtil.getDrawable(R.drawable.shape_cod_verifycode_normal_bg);
    private Drawable mSelectDrawable = CommonUtil.getDrawable(R.drawable.shape_cod_verifycode_select_bg);
    private Drawable mErrorDrawable = CommonUtil.getDrawable(R.drawable.shape_cod_verifycode_error_bg);
    /**
     * Stays null unless the code_cursor_drawable attribute is set; then no cursor views are built
     * and every mCursors entry stays null.
     */
    private Drawable mCodeCursorDrawable;

    private int mCursorWidth = (int) CommonUtil.getDimension(R.dimen.px_6);
    private int mCursorHeight = (int) CommonUtil.getDimension(R.dimen.px_86);
    private int mLineMargin = (int) CommonUtil.getDimension(R.dimen.px_5);

    private TextView[] mTextViews; // 数字显示控件
    private View[] mCursors; // 光标View
    private View[] mLines; // 中间线
    private FrameLayout[] mFrameLayouts; // 装TextView和Cursor的容器

    /**
     * Starts at 0, so the constructor's first setMaxLength(mCodeNumber) call is not skipped by the
     * equality check.
     */
    private int mMaxLength; // 最大可输入长度

    private OnVerifyCodeCompleteListener mCompleteListener; // 完成时的监听器。判断长度是否达到mMaxLength
    private OnVerifyCodeInputFocusChangedListener mFocusChangedListener; // 焦点改变时监听器
    private boolean mShowLine = true;
    private int mCodeNumber = 4; // 验证码位数
    /**
     * Null until the first text change; getVerifyCode maps null to an empty string.
     */
    private String mVerifyCode; // 当前编辑中的验证码

    public VerificationCodeInput(Context context) {
        this(context, null);
    }

    public VerificationCodeInput(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerificationCodeInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFromAttributes(context, attrs);
        init(); // 初始化
        setMaxLength(mCodeNumber); // 设置最大长度
    }

    private void initFromAttributes(Context context, AttributeSet attrs) {
        // Drawables replace the defaults only when the attribute is present; the TypedArray is
        // recycled once all values are read.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VerificationCodeInput);
        mCodeNumber = a.getInt(R.styleable.VerificationCodeInput_code_number, 4);
        Drawable normalDrawable = a.getDrawable(R.styleable.VerificationCodeInput_code_normal_drawable);
        if (null != normalDrawable) {
            mNormalDrawable = normalDrawable;
        }
        Drawable selectDrawable = a.getDrawable(R.styleable.VerificationCodeInput_code_selected_drawable);
        if (null != selectDrawable) {
            mSelectDrawable = selectDrawable;
        }
        Drawable errorDrawable = a.getDrawable(R.styleable.VerificationCodeInput_code_error_drawable);
        if (null != errorDrawable) {
            mErrorDrawable = errorDrawable;
        }
        Drawable cursorDrawable = a.getDrawable(R.styleable.VerificationCodeInput_code_cursor_drawable);
        if (null != cursorDrawable) {
            mCodeCursorDrawable = cursorDrawable;
        }
        mLineColor = a.getColor(R.styleable.VerificationCodeInput_middle_line_normal_color, Color.BLACK);
        mLineErrorColor = a.getColor(R.styleable.VerificationCodeInput_middle_line_error_color, Color.BLACK);
        mTextViewColor = a.getColor(R.styleable.VerificationCodeInput_code_text_color, Color.BLACK);
        a.recycle();
    }

    private void init() {

        mLlContainer = new LinearLayout(getContext());
        mLlContainer.setOrientation(LinearLayout.HORIZONTAL); // 水平方向
        mLlContainer.setGravity(Gravity.CENTER);
        mLlContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);

        // The container fills the widget so the boxes centre within its full area.
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.addRule(CENTER_IN_PARENT); // 居中显示
        addView(mLlContainer, lp);

        // Added after the container, so it draws above it and receives the touches and key input;
        // its transparent text and background leave only the boxes visible.
        mEditText = new DelEditText(getContext());
        mEditText.setBackgroundColor(Color.TRANSPARENT);
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        mEditText.setCursorVisible(false);
        mEditText.addTextChangedListener(this);
        mEditText.setOnKeyListener(this);
        mEditText.setTextColor(Color.TRANSPARENT); //  设置输入的字不可见
        mEditText.setFocusable(true);
        mEditText.setFocusableInTouchMode(true);
        // Forwards focus changes to the optional listener; a null listener means they are ignored.
        mEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (null != mFocusChangedListener) {
                mFocusChangedListener.onFocusChanged(hasFocus);
            }
        });
        LayoutParams et = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(mEditText, et);
    }

    /**
     * Rebuilds the whole row for a new length: it caps the EditText, removes the old boxes and
     * lines, then creates new arrays and views. Calling it with the current length does nothing.
     */
    public void setMaxLength(int length) {
        if (this.mMaxLength == length) { // 与以前一致，不进行操作。
            return;
        }
        this.mMaxLength = length;
        // 限制编辑长度
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mMaxLength)});
        // 容错处理，移除已经添加过的view
        if (null != mFrameLayouts) {
            // Old views must leave the container before the arrays are replaced, or the row would
            // hold boxes from both lengths.
            for (FrameLayout frameLayout : mFrameLayouts) {
                if (null != frameLayout) {
                    mLlContainer.removeView(frameLayout);
                }
            }
        }
        if (null != mLines) {
            for (View line : mLines) { // 移除线
                if (null != line) {
                    mLlContainer.removeView(line);
                }
            }
        }

        mTextViews = new TextView[length]; // 初始化符合长度的length的TextView的对象
        mLines = new View[length]; // 设置分割线
        mCursors = new View[length]; // 设置光标
        mFrameLayouts = new FrameLayout[length];

        // One LayoutParams object is shared by all boxes, so margins set on it later in the loop
        // apply to every box.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(mTvWidth, mTvHeight);
        for (int i = 0; i < length; i++) {
            TextView textView = new TextView(getContext());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
            textView.setTextColor(mTextViewColor);
            textView.setGravity(Gravity.CENTER);
            textView.setFocusable(false);
            textView.setBackground(mNormalDrawable);
            textView.setIncludeFontPadding(false); // 取消字体的头部间距
            ViewExtensionsKt.setTypeface(textView, "font/arial.ttf");

            mTextViews[i] = textView;

            FrameLayout itemFrameLayout = new FrameLayout(getContext()); // 字符和光标相对于位置作准备
            itemFrameLayout.setFocusable(false);
            itemFrameLayout.addView(textView);

            // The cursor sits centred over the digit inside the same FrameLayout and stays hidden
            // until setText shows it.
            if (null != mCodeCursorDrawable) {
                View cursor = new View(getContext());
                cursor.setFocusable(false);
                cursor.setBackground(mCodeCursorDrawable);
                cursor.setVisibility(GONE);

                mCursors[i] = cursor;
                FrameLayout.LayoutParams cursorParams = new FrameLayout.LayoutParams(mCursorWidth, mCursorHeight);
                cursorParams.gravity = Gravity.CENTER; // 光标居中
                itemFrameLayout.addView(cursor, cursorParams);
            }
            mFrameLayouts[i] = itemFrameLayout;
            mLlContainer.addView(itemFrameLayout, lp); // 添加字符和光标的容器
            if (mShowLine) { // 显示横线
                // 设置“-”号
                if (i != (mMaxLength - 1)) { // 不是长度的最后一位才去添加
                    View line = new View(getContext());
                    line.setFocusable(false);
                    line.setBackgroundColor(mLineColor);

                    LinearLayout.LayoutParams lineParam = new LinearLayout.LayoutParams(mTvMargin, mMarginLineHeight);
                    mLlContainer.addView(line, lineParam);
                    mLines[i] = line;
                    // Set after addView; this still takes effect because the container keeps this
                    // same params object.
                    lineParam.rightMargin = lineParam.leftMargin = mLineMargin;
                }
            } else {
                lp.leftMargin = mTvMargin / 2;
                lp.rightMargin = mTvMargin / 2;
            }
        }
        // With no input yet, the first box starts in the selected style.
        if (mTextViews.length > 0){
            mTextViews[0].setBackground(mSelectDrawable);
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every edit, including setInputText and the delete key handling, so the boxes
        // always mirror the EditText.
        mVerifyCode = s.toString();
        setText(s.toString());
        if (null != mCompleteListener) {
            // Called on every change, so after a delete from a full code the listener receives
            // false again.
            mCompleteListener.onCodeComplete(mVerifyCode.length() >= mMaxLength);
        }
        // Below Lollipop it re-takes focus, moves the selection to the end and asks for the soft
        // keyboard after each change.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            mEditText.requestFocus();
            mEditText.setSelection(s.toString().length());

            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (null != imm) {
                imm.showSoftInputFromInputMethod(mEditText.getWindowToken(), InputMethodManager.SHOW_FORCED);
            }
        }

    }

    /**
     * Repaints from scratch: digits fill the leading boxes, the rest are cleared, all lines return
     * to the normal colour and all cursors stop. Then the first empty box is selected. Example
     * with 4 boxes and "12": boxes 0 and 1 show digits, box 2 gets the selected background and its
     * cursor blinks. With "1234" no box is selected and no cursor shows.
     */
    private void setText(String content) {
        if (null == mTextViews) { // 不合法
            return;
        }
        // Assumes content is no longer than mTextViews, which the length filter keeps for text
        // that arrives through the EditText.
        char[] chars = content.toCharArray();
        for (int i = 0; i < chars.length; i++) { // 设置显示的文字
            mTextViews[i].setText(chars[i] + "");
            mTextViews[i].setBackground(mNormalDrawable); // 恢复正常状态
        }
        // 处理上面输入几位之后剩下的位置，清空并将背景恢复即可
        for (int i = chars.length; i < mTextViews.length; i++) {
            mTextViews[i].setText("");
            mTextViews[i].setBackground(mNormalDrawable);
        }
        // 将分界线恢复原色
        if (null != mLines && mLines.length > 0) {
            for (View view : mLines) {
                if (null != view) {
                    view.setBackgroundColor(mLineColor);
                }
            }
        }
        // 取消光标的闪烁
        if (null != mCursors && mCursors.length > 0) {
            for (View cursor : mCursors) {
                if (null != cursor) {
                    cursor.clearAnimation();
                    cursor.setVisibility(GONE);
                }
            }
        }
        // chars.length is the index of the next empty box, valid only while it is below the box
        // count.
        if (chars.length < mTextViews.length) { // 输入的长度小于最大长度,那么显示选择的背景样式
            mTextViews[chars.length].setBackground(mSelectDrawable);
            if (null != mCursors && mCursors.length > 0 && chars.length >= 0 && chars.length < mCursors.length) {
                View nowCursor = mCursors[chars.length];
                if (null != nowCursor) { // 正在输入的光标
                    nowCursor.setVisibility(VISIBLE);
                    showCursorAnim(nowCursor);
                }
            }
        }
    }

    /**
     * 光标的闪烁动画
     *
     * @param view view 光标的View
     */
    private void showCursorAnim(View view) {
        // Fades from fully visible to invisible over 1000 ms and repeats forever; it runs until
        // setText or clearInputFocus calls clearAnimation.
        AlphaAnimation AlphaAnimation = new AlphaAnimation(1, 0);
        AlphaAnimation.setRepeatCount(Animation.INFINITE); // 无限重复
        AlphaAnimation.setDuration(1000); // 一次持续1秒
        AlphaAnimation.setFillAfter(false);
        view.startAnimation(AlphaAnimation);
    }

    /**
     * 设置输入文本
     *
     * @param content 编辑文字
     */
    public void setInputText(String content) {
        // Goes through the EditText so the length filter and all watchers run, which repaints the
        // boxes.
        mEditText.setText(content);
    }

    /**
     * 获取当前输入的验证码，未输入时返回空字符串
     */
    public String getVerifyCode() {
        return mVerifyCode == null ? "" : mVerifyCode;
    }

    public void requestInputFocus() {
        // Focus alone does not raise the keyboard, so KeyboardUtils is asked to show it.
        mEditText.requestFocus();
        KeyboardUtils.showSoftInput(mEditText);// 弹出键盘
    }

    /**
     * 验证码验证失败，显示错误样式
     */
    public void showVerifyError() {
        // 设置错误背景
        if (mTextViews.length > 0) {
            // Error backgrounds stay until the next text change or resetVerifyStatus.
            for (TextView tv : mTextViews) {
                if (null != tv) {
                    tv.setBackground(mErrorDrawable);
                }
            }
        }
        // 改变横线颜色
        if (mLines.length > 0) {
            for (View line : mLines) {
                if (null != line) {
                    line.setBackgroundColor(mLineErrorColor);
                }
            }
        }
    }

    /**
     * 重置验证码状态的样式
     */
    public void resetVerifyStatus() {
        // Gives every box the normal background, including the one setText marked selected, so no
        // box looks selected until the next change.
        if (mTextViews.length > 0) {
            for (int i = 0; i < mTextViews.length; i++) {
                mTextViews[i].setBackground(mNormalDrawable); // 恢复正常颜色
            }
        }
        // 将分界线恢复
        if (mLines.length > 0) {
            for (View view : mLines) {
                if (null != view) {
                    view.setBackgroundColor(mLineColor);
                }
            }
        }
    }

    /**
     * 清理输入框的焦点
     */
    public void clearInputFocus() {
        // Does nothing when the EditText is not focused; otherwise it also stops and hides every
        // cursor.
        if (mEditText.hasFocus()) {
            mEditText.clearFocus();
            // 取消光标的闪烁
            if (null != mCursors && mCursors.length > 0) {
                for (View cursor : mCursors) {
                    if (null != cursor) {
                        cursor.clearAnimation();
                        cursor.setVisibility(GONE);
                    }
                }
            }
        }
    }

    public void addTextWatcher(TextWatcher textWatcher) {
        // Extra watchers run on the inner EditText alongside this widget's own; null watchers are
        // ignored.
        if (null != mEditText && null != textWatcher) {
            mEditText.addTextChangedListener(textWatcher);
        }
    }


    public void removeTextWatcher(TextWatcher textWatcher) {
        if (null != mEditText && null != textWatcher) {
            mEditText.removeTextChangedListener(textWatcher);
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Consumes both down and up events for the delete key but acts only on key up, and
        // returning true keeps the EditText from deleting a second character. Example: "123"
        // becomes "12" with the selection at 2.
        if (keyCode == KeyEvent.KEYCODE_DEL) { // 监听删除键

            if (event.getAction() == KeyEvent.ACTION_UP) { // 删除键抬起时处理
                String text = mEditText.getText().toString();
                if (text.length() > 0) { // 删除最后一位
                    mEditText.setText(text.substring(0, text.length() - 1));
                    mEditText.setSelection(text.length() - 1);
                } else {
                    // With empty text, setting an empty string still fires afterTextChanged, which
                    // repaints the boxes.
                    mEditText.setText(""); // 全部清空
                }
            }
            return true;
        }
        // Every other key falls through to the EditText's default handling.
        return false;
    }

    public void setCompleteListener(OnVerifyCodeCompleteListener mCompleteListener) {
        // Replaces any earlier listener; null turns completion reporting off.
        this.mCompleteListener = mCompleteListener;
    }

    public void setOnVerifyCodeInputFocusChangedListener(OnVerifyCodeInputFocusChangedListener l) {
        this.mFocusChangedListener = l;
    }

    /**
     * Returns the focus listener set through setOnVerifyCodeInputFocusChangedListener, or null
     * when none is set.
     */
    public OnVerifyCodeInputFocusChangedListener getmFocusChangedListener() {
        return mFocusChangedListener;
    }

    /**
     * done is true when the entered code has reached the full length.
     */
    public interface OnVerifyCodeCompleteListener {
        void onCodeComplete(boolean done);
    }

    public interface OnVerifyCodeInputFocusChangedListener {
        void onFocusChanged(boolean focused);
    }
}
