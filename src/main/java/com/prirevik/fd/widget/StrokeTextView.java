/*
 * Draws a text view's letters twice when an outline width is set. The first pass draws from the
 * text layout with the paint switched to a round-joined stroke in the outline colour; the normal
 * fill is then drawn on top. The paint is shared with the text view, so its style, width and
 * colour are put back before the normal draw.
 */
package com.prirevik.fd.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view whose letters have an outline: strokeWidth px wide in strokeColor, drawn under the
 * normal fill. No outline until a width above 0 is set.
 */
public class StrokeTextView extends AppCompatTextView {
    private int mStrokeWidth;
    private int mStrokeColor;

    public StrokeTextView(Context context) {
        super(context);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getStrokeWidth() {
        return mStrokeWidth;
    }

    public void setStrokeWidth(int strokeWidth) {
        mStrokeWidth = strokeWidth;
        // The outline exists only in onDraw, so a new value needs a redraw before it shows.
        invalidate();
    }

    public int getStrokeColor() {
        return mStrokeColor;
    }

    public void setStrokeColor(int strokeColor) {
        mStrokeColor = strokeColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        // The layout is null until the view has been measured. A width of 0 or below draws no
        // outline.
        if (mStrokeWidth > 0 && layout != null) {
            // The outline is drawn from the text layout first; the normal draw then fills the
            // letters on top of it.
            Paint paint = getPaint();
            Paint.Style style = paint.getStyle();
            float width = paint.getStrokeWidth();
            int color = paint.getColor();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(mStrokeWidth);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setColor(mStrokeColor);
            int voffset = 0;
            // Repeats the text view's own vertical gravity placement so the outline lines up with
            // the fill. With a box 100 high and a layout 40 high, bottom gravity gives 60 and
            // centre gravity gives 60 >> 1 = 30. A layout as tall as the box or taller gets no
            // offset.
            int gravity = getGravity() & Gravity.VERTICAL_GRAVITY_MASK;
            int boxHeight = getMeasuredHeight() - getExtendedPaddingTop() - getExtendedPaddingBottom();
            if (gravity != Gravity.TOP && layout.getHeight() < boxHeight) {
                voffset = gravity == Gravity.BOTTOM ? boxHeight - layout.getHeight() : (boxHeight - layout.getHeight()) >> 1;
            }
            int save = canvas.save();
            // Moves the origin to where the fill starts, minus the scroll, so the outline moves
            // with scrolled text.
            canvas.translate(getCompoundPaddingLeft() - getScrollX(), getExtendedPaddingTop() + voffset - getScrollY());
            layout.draw(canvas);
            canvas.restoreToCount(save);
            paint.setStyle(style);
            paint.setStrokeWidth(width);
            paint.setColor(color);
        }
        super.onDraw(canvas);
    }
}
