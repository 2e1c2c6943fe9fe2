package com.prirevik.fd.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Multi-line input (reviews, feedback) placed in scrolling pages: while its own text can scroll,
 * a drag on it scrolls the text rather than the page around it.
 */
public class MyEditText extends AppCompatEditText {

    public MyEditText(Context context) {
        super(context);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            // Both directions are checked: text that can scroll either way keeps the drag, and
            // text that fits lets the page scroll.
            boolean canScroll = canScrollVertically(1) || canScrollVertically(-1);
            if (getParent() != null) {
                // Asked again on every move, so the answer follows the text as it reaches its top
                // or bottom.
                getParent().requestDisallowInterceptTouchEvent(canScroll);
            }
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && getParent() != null) {
            // Released at the end of the gesture, so the page can take the next one.
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        return super.onTouchEvent(event);
    }
}
