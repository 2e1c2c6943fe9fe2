// Stand-in for com.fd.timerpick's lib.WheelView: a vertical wheel of rows from a WheelAdapter. A
// drag or fling turns it, it settles on the row nearest the centre line, and its listener is told
// the row; a tap on an outer row turns that row to the centre.
package com.fd.timerpick.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import com.fd.timerpick.adapter.WheelAdapter;
import com.fd.timerpick.listener.OnItemSelectedListener;
import com.fd.timerpick.model.IPickerViewData;

public class WheelView extends View {
    private WheelAdapter<?> adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private int currentItem;
    private boolean cyclic = true;
    private int visibleCount = 7;
    private float lineSpacingMultiplier = 2.2f;
    private boolean showSeparatLine = true;
    private boolean centerTextBold;
    private boolean outerTextBold;
    private float textSize;
    private float outerTextSize;
    private Typeface typeface = Typeface.DEFAULT;
    private int textColorCenter = 0xFF2A2A2A;
    private int textColorOut = 0xFFA8A8A8;
    private int dividerColor = 0xFFD5D5D5;
    private String label;

    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private VelocityTracker velocityTracker;
    private final int touchSlop;
    private final int minFling;
    private float scrollY; // px; row i is centred when scrollY == i * itemHeight
    private float lastY;
    private float downY;
    private boolean dragging;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        outerTextSize = textSize;
        scroller = new OverScroller(context);
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
        minFling = vc.getScaledMinimumFlingVelocity();
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        updatePaints();
    }

    private void updatePaints() {
        centerPaint.setTextSize(textSize);
        centerPaint.setColor(textColorCenter);
        centerPaint.setTypeface(Typeface.create(typeface, centerTextBold ? Typeface.BOLD : Typeface.NORMAL));
        outerPaint.setTextSize(outerTextSize);
        outerPaint.setColor(textColorOut);
        outerPaint.setTypeface(Typeface.create(typeface, outerTextBold ? Typeface.BOLD : Typeface.NORMAL));
        dividerPaint.setColor(dividerColor);
        requestLayout();
        invalidate();
    }

    private float itemHeight() {
        return Math.max(textSize, outerTextSize) * lineSpacingMultiplier;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    // ------------------------------------------------------------------ settings

    public WheelAdapter<?> getAdapter() {
        return adapter;
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        scroller.forceFinished(true);
        setCurrentItem(0);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        int n = count();
        currentItem = n == 0 ? 0 : Math.max(0, Math.min(n - 1, index));
        scrollY = currentItem * itemHeight();
        invalidate();
    }

    public boolean isCyclic() {
        return cyclic;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface == null ? Typeface.DEFAULT : typeface;
        updatePaints();
    }

    /** The centre row's text size, in px. */
    public float getTextSize() {
        return textSize;
    }

    /** Sets the centre row's text size in sp (the outer rows follow unless set apart). */
    public void setTextSize(float size) {
        boolean follow = outerTextSize == textSize;
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        if (follow) {
            outerTextSize = textSize;
        }
        scrollY = currentItem * itemHeight();
        updatePaints();
    }

    public float getOuterTextSize() {
        return outerTextSize;
    }

    /** Sets the outer rows' text size in sp. */
    public void setOuterTextSize(float size) {
        outerTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        scrollY = currentItem * itemHeight();
        updatePaints();
    }

    public boolean isCenterTextBold() {
        return centerTextBold;
    }

    public boolean getCenterTextBold() {
        return centerTextBold;
    }

    public void setCenterTextBold(boolean bold) {
        centerTextBold = bold;
        updatePaints();
    }

    public boolean isOuterTextBold() {
        return outerTextBold;
    }

    public boolean getOuterTextBold() {
        return outerTextBold;
    }

    public void setOuterTextBold(boolean bold) {
        outerTextBold = bold;
        updatePaints();
    }

    public boolean isShowSeparatLine() {
        return showSeparatLine;
    }

    public void setShowSeparatLine(boolean show) {
        showSeparatLine = show;
        invalidate();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        updatePaints();
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
        updatePaints();
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        updatePaints();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        if (multiplier > 1f) {
            lineSpacingMultiplier = multiplier;
            scrollY = currentItem * itemHeight();
            updatePaints();
        }
    }

    public void setItemsVisibleCount(int visibleCount) {
        this.visibleCount = visibleCount % 2 == 0 ? visibleCount + 1 : visibleCount;
        requestLayout();
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    // ------------------------------------------------------------------ layout and drawing

    private String textAt(int index) {
        Object item = adapter.getItem(index);
        String text = item == null ? "" : item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : item.toString();
        return label == null ? text : text + label;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float maxWidth = 0;
        for (int i = 0; i < count(); i++) {
            maxWidth = Math.max(maxWidth, centerPaint.measureText(textAt(i)));
        }
        int w = resolveSize((int) maxWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int h = resolveSize((int) (itemHeight() * visibleCount) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float ih = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        if (showSeparatLine) {
            canvas.drawLine(0, centerY - ih / 2, getWidth(), centerY - ih / 2, dividerPaint);
            canvas.drawLine(0, centerY + ih / 2, getWidth(), centerY + ih / 2, dividerPaint);
        }
        int n = count();
        if (n == 0) {
            return;
        }
        int first = (int) Math.floor(scrollY / ih) - visibleCount / 2 - 1;
        int last = (int) Math.ceil(scrollY / ih) + visibleCount / 2 + 1;
        for (int i = first; i <= last; i++) {
            int index = i;
            if (cyclic) {
                index = ((i % n) + n) % n;
            } else if (i < 0 || i >= n) {
                continue;
            }
            float y = centerY + i * ih - scrollY;
            boolean center = Math.abs(y - centerY) < ih / 2;
            Paint paint = center ? centerPaint : outerPaint;
            Paint.FontMetrics fm = paint.getFontMetrics();
            canvas.drawText(textAt(index), centerX, y - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    // ------------------------------------------------------------------ touch and settling

    private float minScroll() {
        return cyclic ? Float.NEGATIVE_INFINITY : 0;
    }

    private float maxScroll() {
        return cyclic ? Float.POSITIVE_INFINITY : Math.max(0, (count() - 1) * itemHeight());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastY = downY = event.getY();
                dragging = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE: {
                float y = event.getY();
                if (!dragging && Math.abs(y - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    scrollY = Math.max(minScroll(), Math.min(maxScroll(), scrollY - (y - lastY)));
                    invalidate();
                }
                lastY = y;
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    velocityTracker.computeCurrentVelocity(1000);
                    float vy = velocityTracker.getYVelocity();
                    if (Math.abs(vy) > minFling) {
                        float target = snap(scrollY - vy * 0.3f);
                        smoothScrollTo(target);
                    } else {
                        smoothScrollTo(snap(scrollY));
                    }
                } else {
                    // a tap: turn the tapped row to the centre
                    int rows = Math.round((event.getY() - getHeight() / 2f) / itemHeight());
                    smoothScrollTo(snap(scrollY + rows * itemHeight()));
                    performClick();
                }
                recycleTracker();
                return true;
            case MotionEvent.ACTION_CANCEL:
                smoothScrollTo(snap(scrollY));
                recycleTracker();
                return true;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void recycleTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
        dragging = false;
    }

    private float snap(float y) {
        float ih = itemHeight();
        float snapped = Math.round(y / ih) * ih;
        return Math.max(minScroll(), Math.min(maxScroll(), snapped));
    }

    private void smoothScrollTo(float target) {
        int start = Math.round(scrollY);
        int dy = Math.round(target) - start;
        if (dy == 0) {
            scrollY = target;
            settle();
            return;
        }
        scroller.startScroll(0, start, 0, dy, Math.min(600, 150 + Math.abs(dy)));
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollY = scroller.getCurrY();
            invalidate();
            if (scroller.isFinished()) {
                settle();
            }
        }
    }

    private void settle() {
        int n = count();
        if (n == 0) {
            return;
        }
        int row = Math.round(scrollY / itemHeight());
        int index = cyclic ? ((row % n) + n) % n : Math.max(0, Math.min(n - 1, row));
        scrollY = (cyclic ? row : index) * itemHeight();
        if (cyclic) {
            // keep the offset small: move to the same row in the first turn
            scrollY = index * itemHeight();
        }
        invalidate();
        currentItem = index;
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(index);
        }
    }
}
