/*
 * Builds three bottom pop-ups in code. The wheel chooser and the coupon list are each a Dialog
 * pinned to the bottom by bottomDialog; the price summary is a PopupWindow shown over an anchor
 * view. The summary and coupon bodies come from column(), which stacks rows made by addRow(): a
 * label taking the spare width beside a value at the end. Choices travel back only through the
 * listener interfaces, after the dialog is dismissed, and no state is kept between calls.
 */
package com.prirevik.fd.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fd.timerpick.adapter.ArrayWheelAdapter;
import com.fd.timerpick.lib.WheelView;
import com.prirevik.fd.R;
import com.prirevik.fd.bean.SummaryInfo;
import com.prirevik.fd.bean.wrapper.UserCouponWrapper;

import java.util.ArrayList;

/**
 * Pop-ups that rise from the bottom of the screen: a one-wheel chooser, the cart's price summary
 * and the cart's coupon choice.
 */
public class PopupUtil {

    /** Hears the position chosen on the wheel. */
    public interface OnWheelViewClick {
        /**
         * view is the apply button that was tapped; position indexes the items list given to
         * alertBottomWheelOption.
         */
        void onClick(View view, int position);
    }

    /** Hears the coupon chosen in the coupon pop-up. */
    public interface OnCouponClickListener {
        /**
         * pos is the coupon's index in the list given to alertBottonUserCoupons.
         */
        void onCouponItemClick(int pos, UserCouponWrapper coupon);
    }

    private PopupUtil() {
    }

    /**
     * One wheel of the items' texts (toString) over cancel and apply; apply hands the wheel's
     * position to the listener. The wheel opens on {@code selectedPos}.
     */
    public static void alertBottomWheelOption(Context context, ArrayList<?> items, OnWheelViewClick listener,
                                              int selectedPos, boolean cyclic) {
        // An empty or null list returns before anything is inflated, so no pop-up shows.
        if (context == null || items == null || items.isEmpty()) {
            return;
        }
        View root = LayoutInflater.from(context).inflate(R.layout.layout_timer_pick_view, null, false);
        ViewGroup container = root.findViewById(R.id.timer_pick_wheels);
        WheelView wheelView = new WheelView(context);
        // The items are copied into a new ArrayList<Object> to fit the adapter's element type, so
        // later changes to items do not reach the wheel.
        wheelView.setAdapter(new ArrayWheelAdapter<>(new ArrayList<Object>(items)));
        wheelView.setCyclic(cyclic);
        // Clamps the start position into range: with 5 items, -2 opens on 0 and 9 opens on 4.
        wheelView.setCurrentItem(Math.max(0, Math.min(selectedPos, items.size() - 1)));
        container.addView(wheelView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        Dialog dialog = bottomDialog(context, root);
        // The inflated layout must contain tv_cancel and tv_apply_btn, since both are looked up
        // here without a null check.
        root.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
        root.findViewById(R.id.tv_apply_btn).setOnClickListener(v -> {
            // The dialog is dismissed before the listener runs; the wheel's current item is still
            // read afterwards.
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(v, wheelView.getCurrentItem());
            }
        });
        dialog.show();
    }

    /**
     * The price breakdown of the cart above its bottom bar: subtotal, discount, coupon, points
     * when used, shipping and the order total. A touch outside closes it.
     */
    public static void alertBottomSummaryInfo(Context context, View anchor, SummaryInfo info) {
        if (context == null || anchor == null || info == null) {
            return;
        }
        LinearLayout content = column(context);
        addRow(context, content, context.getString(R.string.popup_util_subtotal),
                CommonUtil.getCurrencyValueWithDollar(info.getSubtotal()), false);
        // Discount, coupon and points rows appear only for amounts above 0, each with a leading
        // minus; subtotal, shipping and total are listed every time.
        if (info.getDiscount() > 0) {
            addRow(context, content, context.getString(R.string.app_discount),
                    "-" + CommonUtil.getCurrencyValueWithDollar(info.getDiscount()), false);
        }
        if (info.getBonus() > 0) {
            addRow(context, content, context.getString(R.string.app_acc_coupons),
                    "-" + CommonUtil.getCurrencyValueWithDollar(info.getBonus()), false);
        }
        // Points need both the use flag and a positive amount, so stored points that are not used
        // add no row.
        if (info.isUsePoints() && info.getPoints() > 0) {
            addRow(context, content, context.getString(R.string.app_checkout_summary_points),
                    "-" + CommonUtil.getCurrencyValueWithDollar(info.getPoints()), false);
        }
        addRow(context, content, context.getString(R.string.popup_util_shipping),
                CommonUtil.getCurrencyValueWithDollar(info.getShipping_price()), false);
        // Only the total row is bold.
        addRow(context, content, context.getString(R.string.app_order_total),
                CommonUtil.getCurrencyValueWithDollar(info.getTotal()), true);

        // The last argument makes the window focusable; with setOutsideTouchable and a background
        // drawable set, a touch outside dismisses it.
        PopupWindow window = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setOutsideTouchable(true);
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setAnimationStyle(R.style.pw_bottom_in_out_style);
        // Placed at the bottom of the anchor's window with offsets 0; the anchor only supplies the
        // window.
        window.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    /**
     * The cart's coupons, one row each, the one in use marked; tapping a coupon that can be used
     * hands it and its position to the listener and closes the pop-up.
     */
    public static void alertBottonUserCoupons(Context context, ArrayList<UserCouponWrapper> coupons, int currentIndex,
                                              OnCouponClickListener listener) {
        if (context == null || coupons == null || coupons.isEmpty()) {
            return;
        }
        // The rows sit inside a ScrollView so a long coupon list scrolls within the dialog.
        LinearLayout list = column(context);
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(list);
        // The dialog is built before the loop so each row's click handler can close it.
        Dialog dialog = bottomDialog(context, scrollView);
        for (int i = 0; i < coupons.size(); i++) {
            final int pos = i;
            final UserCouponWrapper coupon = coupons.get(i);
            // The current coupon gets a check-mark value and a bold row; a currentIndex of -1 or
            // past the end marks none.
            TextView row = addRow(context, list, couponText(context, coupon), pos == currentIndex ? "\u2713" : "",
                    pos == currentIndex);
            // A coupon is usable only when enabled and not nosign. addRow returns the label, so
            // its parent is the row, which is dimmed to 40% and left without a click handler when
            // not usable.
            boolean selectable = coupon.isEnable() && !coupon.isNosign();
            ((View) row.getParent()).setAlpha(selectable ? 1f : 0.4f);
            if (selectable) {
                ((View) row.getParent()).setOnClickListener(v -> {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onCouponItemClick(pos, coupon);
                    }
                });
            }
        }
        dialog.show();
    }

    /**
     * Picks the row text in this order: the sign-in prompt for nosign, then a non-empty XyContent,
     * then the no-coupon text when there is no bean, then value and code.
     */
    private static String couponText(Context context, UserCouponWrapper coupon) {
        if (coupon.isNosign()) {
            return context.getString(R.string.popup_util_sign_in_for_coupons);
        }
        if (!TextUtils.isEmpty(coupon.getXyContent())) {
            return coupon.getXyContent();
        }
        if (coupon.getBean() == null) {
            return context.getString(R.string.popup_util_no_coupon);
        }
        String value = coupon.getCouponValue();
        String code = coupon.getCouponCode();
        if (TextUtils.isEmpty(value)) {
            return code == null ? "" : code;
        }
        // For example, value "$5" and code "SAVE" give "$5  SAVE" with two spaces; an empty value
        // gives the code alone, or "" when the code is null.
        return TextUtils.isEmpty(code) ? value : value + "  " + code;
    }

    private static Dialog bottomDialog(Context context, View content) {
        Dialog dialog = new Dialog(context);
        // The title feature must be requested before setContentView, or Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        // Without a window the setup is skipped, and the dialog still shows but without bottom
        // placement.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.pw_bottom_in_out_style);
        }
        return dialog;
    }

    private static LinearLayout column(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        // Gives 8dp of top and bottom padding; at density 2.0 this is 16 px.
        int pad = dp(context, 8);
        layout.setPadding(0, pad, 0, pad);
        return layout;
    }

    /** A row of a label at the start and a value at the end; returns the label. */
    private static TextView addRow(Context context, LinearLayout parent, String label, String value, boolean bold) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        int padH = dp(context, 16);
        int padV = dp(context, 12);
        row.setPadding(padH, padV, padH, padV);
        TextView labelView = text(context, label, bold);
        TextView valueView = text(context, value, bold);
        valueView.setGravity(Gravity.END);
        // A width of 0 with weight 1 makes the label take all the width left after the value,
        // pushing the value to the end.
        row.addView(labelView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        row.addView(valueView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        parent.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Returning the label lets callers reach the whole row through getParent().
        return labelView;
    }

    private static TextView text(Context context, String text, boolean bold) {
        TextView view = new TextView(context);
        view.setText(text);
        // Sized in sp, so the text follows the user's font-size setting.
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
        if (bold) {
            // Keeps the current typeface family and only adds bold.
            view.setTypeface(view.getTypeface(), android.graphics.Typeface.BOLD);
        }
        return view;
    }

    private static int dp(Context context, float dp) {
        // The cast truncates: 12dp at density 1.33 gives 15.96, stored as 15.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }
}
