package com.prirevik.fd.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * One item of the bottom navigation bar: a checkable button with an icon above its title and no
 * radio circle. Checked and unchecked states may get their own icon and text colour from the
 * server's tab bar style ({@link #bindNavContent}).
 */
public class NavItemButton extends AppCompatRadioButton {
    private Drawable mIcon;
    private Drawable mIconActive;

    public NavItemButton(Context context) {
        super(context);
        init();
    }

    public NavItemButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NavItemButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Removes the radio circle; the top compound drawable set by applyIcons takes its place.
        setButtonDrawable(null);
        setGravity(Gravity.CENTER);
        setCompoundDrawablePadding(dp(2));
    }

    /**
     * Shows title, the text colours (unchecked colour, checked colour; "#rrggbb" strings) and the
     * icons loaded from picture and pictureActive. A colour that cannot be parsed keeps the
     * current one; icons replace the current ones once both have loaded.
     */
    public void bindNavContent(String title, String color, String colorActive, String picture, String pictureActive) {
        if (title != null) {
            setText(title);
        }
        Integer normal = parseColor(color);
        Integer active = parseColor(colorActive);
        // If both colours are empty or unparsable, the text colours stay as they are. If only one
        // parses, the other state keeps the current colour.
        if (normal != null || active != null) {
            int current = getCurrentTextColor();
            int normalColor = normal != null ? normal : current;
            int activeColor = active != null ? active : current;
            // The checked state comes first because a ColorStateList uses the first state set that
            // matches, and the empty set matches every state.
            setTextColor(new ColorStateList(
                    new int[][]{new int[]{android.R.attr.state_checked}, new int[]{}},
                    new int[]{activeColor, normalColor}));
        }
        // Cleared before loading, so icons from an earlier bind are never paired with new ones.
        // The old icon stays drawn until both new ones arrive.
        mIcon = null;
        mIconActive = null;
        // Both addresses are required; with either empty nothing is loaded and the current icon
        // stays.
        if (!TextUtils.isEmpty(picture) && !TextUtils.isEmpty(pictureActive)) {
            loadIcon(picture, false);
            loadIcon(pictureActive, true);
        }
    }

    private void loadIcon(String url, final boolean active) {
        Glide.with(this).load(url).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                if (active) {
                    mIconActive = resource;
                } else {
                    mIcon = resource;
                }
                applyIcons();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    private void applyIcons() {
        if (mIcon == null || mIconActive == null) {
            return;
        }
        StateListDrawable icon = new StateListDrawable();
        icon.addState(new int[]{android.R.attr.state_checked}, mIconActive);
        // Added after the checked state, so the empty set only catches the unchecked case.
        icon.addState(new int[]{}, mIcon);
        int size = dp(24);
        // Bounds are set here because setCompoundDrawablesRelative draws a drawable with the
        // bounds it already has.
        icon.setBounds(0, 0, size, size);
        setCompoundDrawablesRelative(null, icon, null, null);
    }

    @Nullable
    private static Integer parseColor(String color) {
        if (TextUtils.isEmpty(color)) {
            return null;
        }
        try {
            // Adds '#' when it is missing, so "ff0000" and "#ff0000" both parse.
            return Color.parseColor(color.startsWith("#") ? color : "#" + color);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
