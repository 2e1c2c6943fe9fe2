package com.prirevik.fd.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Coupon background image (one asset with its notch on the left): mirrored with the layout
 * direction like {@link RtlImageView}, so in right-to-left layouts the notch sits on the start
 * side as well.
 */
public class MirrorImageView extends RtlImageView {

    /**
     * Adds nothing to RtlImageView; overriding isMirrored in this class would change only the
     * coupon backgrounds.
     */
    public MirrorImageView(Context context) {
        super(context);
    }

    public MirrorImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MirrorImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
