/*
 * Marks its background and relative compound drawables as auto-mirrored, so the platform draws
 * them flipped when the layout direction is right-to-left. Drawables present after construction
 * are marked by mirrorDrawables; later ones are marked by the two overridden setters.
 */
package com.prirevik.fd.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view whose background and compound drawables (flag shapes pointing one way) are mirrored
 * in right-to-left layouts; the text itself is laid out as usual.
 */
public class RtlTextView extends AppCompatTextView {

    public RtlTextView(Context context) {
        super(context);
        // Covers drawables that the superclass constructor already set, such as those from XML
        // attributes.
        mirrorDrawables();
    }

    public RtlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mirrorDrawables();
    }

    public RtlTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mirrorDrawables();
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        // A null background clears the background and needs no marking.
        if (background != null) {
            background.setAutoMirrored(true);
        }
        super.setBackgroundDrawable(background);
    }

    @Override
    public void setCompoundDrawablesRelative(Drawable start, Drawable top, Drawable end, Drawable bottom) {
        // Null slots are skipped; each drawable is marked before it is handed to the superclass.
        for (Drawable d : new Drawable[]{start, top, end, bottom}) {
            if (d != null) {
                d.setAutoMirrored(true);
            }
        }
        super.setCompoundDrawablesRelative(start, top, end, bottom);
    }

    private void mirrorDrawables() {
        if (getBackground() != null) {
            getBackground().setAutoMirrored(true);
        }
        // The array holds start, top, end and bottom, and any of them may be null.
        for (Drawable d : getCompoundDrawablesRelative()) {
            if (d != null) {
                d.setAutoMirrored(true);
            }
        }
    }
}
