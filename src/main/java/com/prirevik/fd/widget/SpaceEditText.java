/*
 * Formats the field's text into space-separated groups of four characters whenever it changes, and
 * puts the cursor back after the same count of non-space characters. The watcher added in init
 * runs format on the whole text, replaces the text only when the result differs, and then moves
 * the selection. The mFormatting flag is what keeps that replacement from setting the watcher off
 * again.
 */
package com.prirevik.fd.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Card number input that shows the digits in groups of four separated by spaces
 * ("4111 1111 1111 1111") while typing or when text is set; readers strip the spaces.
 */
public class SpaceEditText extends AppCompatEditText {
    private static final int GROUP = 4;
    /**
     * True only while the watcher is rewriting the text itself; the replace call fires
     * afterTextChanged again, and this flag makes that nested call return at once.
     */
    private boolean mFormatting;

    public SpaceEditText(Context context) {
        super(context);
        init();
    }

    public SpaceEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SpaceEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every constructor calls this, so the view gets the watcher however it is created.
     */
    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mFormatting) {
                    return;
                }
                String raw = s.toString();
                String formatted = format(raw);
                // Returning when nothing changed also ends the nested call and leaves a cursor the
                // user placed untouched.
                if (formatted.equals(raw)) {
                    return;
                }
                // Keeps the cursor after the same number of digits as before.
                int cursor = getSelectionEnd();
                int digitsBefore = 0;
                // Counts non-space characters left of the cursor, bounded by the text length; e.g.
                // raw "41111" with the cursor at 5 gives 5.
                for (int i = 0; i < Math.min(cursor, raw.length()); i++) {
                    if (raw.charAt(i) != ' ') {
                        digitsBefore++;
                    }
                }
                mFormatting = true;
                s.replace(0, s.length(), formatted);
                mFormatting = false;
                int newCursor = 0;
                int digits = 0;
                // Walks the formatted text until that many non-space characters are passed: for
                // "4111 1" and 5 it steps over the space and stops at 6, just after the last '1'.
                while (newCursor < formatted.length() && digits < digitsBefore) {
                    if (formatted.charAt(newCursor) != ' ') {
                        digits++;
                    }
                    newCursor++;
                }
                setSelection(Math.min(newCursor, formatted.length()));
            }
        });
    }

    /** text without spaces, a space after every fourth character. */
    static String format(String text) {
        StringBuilder sb = new StringBuilder();
        int count = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == ' ') {
                continue;
            }
            // A space goes only before a fifth, ninth... character, never at the end: "12345"
            // becomes "1234 5" and "1234" stays as it is.
            if (count > 0 && count % GROUP == 0) {
                sb.append(' ');
            }
            sb.append(c);
            count++;
        }
        return sb.toString();
    }
}
