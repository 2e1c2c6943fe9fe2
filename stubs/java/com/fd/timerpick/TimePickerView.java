// Stand-in for com.fd.timerpick's TimePickerView (a fork of Android-PickerView that no registry
// serves): a bottom dialog of date wheels (year / month / day, as its Type says) whose day wheel
// follows the month's length; confirming hands the chosen date to the OnTimeSelectListener.
// With a custom layout, the wheels go into the given container and the caller wires its buttons
// (CustomListener), calling returnData() and dismiss().
package com.fd.timerpick;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import com.fd.timerpick.adapter.NumericWheelAdapter;
import com.fd.timerpick.lib.WheelView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {
    public enum Type {
        YEAR_MONTH_DAY, YEAR_MONTH, MONTH_DAY
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public interface CustomListener {
        void customLayout(View v);
    }

    private final Context context;
    private final Type type;
    private final Dialog dialog;
    private final WheelView yearWheel;
    private final WheelView monthWheel;
    private final WheelView dayWheel;
    private int startYear = 1900;
    private int endYear = 2100;
    private OnTimeSelectListener onTimeSelectListener;
    private TextView titleView;

    public TimePickerView(Context context, Type type) {
        this.context = context;
        this.type = type;
        yearWheel = new WheelView(context);
        monthWheel = new WheelView(context);
        dayWheel = new WheelView(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = button(context.getString(android.R.string.cancel));
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        TextView ok = button(context.getString(android.R.string.ok));
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(ok);
        root.addView(bar);
        LinearLayout wheels = new LinearLayout(context);
        root.addView(wheels);
        addWheels(wheels);
        cancel.setOnClickListener(v -> dismiss());
        ok.setOnClickListener(v -> {
            returnData(v);
            dismiss();
        });
        dialog = makeDialog(root);
        initWheels();
    }

    public TimePickerView(Context context, Type type, @LayoutRes int layoutRes, @IdRes int wheelContainerId, CustomListener listener) {
        this.context = context;
        this.type = type;
        yearWheel = new WheelView(context);
        monthWheel = new WheelView(context);
        dayWheel = new WheelView(context);
        View root = LayoutInflater.from(context).inflate(layoutRes, null, false);
        ViewGroup container = root.findViewById(wheelContainerId);
        LinearLayout wheels = new LinearLayout(context);
        container.addView(wheels, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addWheels(wheels);
        dialog = makeDialog(root);
        initWheels();
        if (listener != null) {
            listener.customLayout(root);
        }
    }

    private TextView button(String text) {
        TextView b = new TextView(context);
        b.setText(text);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        b.setPadding(pad, pad, pad, pad);
        b.setTextColor(0xFF057748);
        return b;
    }

    private void addWheels(LinearLayout wheels) {
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        if (type != Type.MONTH_DAY) {
            wheels.addView(yearWheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        wheels.addView(monthWheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        if (type != Type.YEAR_MONTH) {
            wheels.addView(dayWheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    private Dialog makeDialog(View content) {
        Dialog d = new Dialog(context);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(content);
        Window w = d.getWindow();
        if (w != null) {
            w.setGravity(Gravity.BOTTOM);
            w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return d;
    }

    private void initWheels() {
        yearWheel.setCyclic(false);
        monthWheel.setAdapter(new NumericWheelAdapter(1, 12));
        yearWheel.setOnItemSelectedListener(i -> updateDays());
        monthWheel.setOnItemSelectedListener(i -> updateDays());
        yearWheel.setAdapter(new NumericWheelAdapter(startYear, endYear));
        setTime(new Date());
    }

    private void updateDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(Calendar.YEAR, startYear + yearWheel.getCurrentItem());
        c.set(Calendar.MONTH, monthWheel.getCurrentItem());
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        int day = dayWheel.getCurrentItem();
        if (dayWheel.getAdapter() == null || dayWheel.getAdapter().getItemsCount() != days) {
            dayWheel.setAdapter(new NumericWheelAdapter(1, days));
            dayWheel.setCurrentItem(Math.min(day, days - 1));
        }
    }

    /** The years the year wheel offers. */
    public void setRange(int startYear, int endYear) {
        Date current = getTime();
        this.startYear = startYear;
        this.endYear = Math.max(startYear, endYear);
        yearWheel.setAdapter(new NumericWheelAdapter(this.startYear, this.endYear));
        setTime(current);
    }

    public void setTime(Date date) {
        Calendar c = Calendar.getInstance();
        if (date != null) {
            c.setTime(date);
        }
        yearWheel.setCurrentItem(c.get(Calendar.YEAR) - startYear);
        monthWheel.setCurrentItem(c.get(Calendar.MONTH));
        updateDays();
        dayWheel.setCurrentItem(c.get(Calendar.DAY_OF_MONTH) - 1);
    }

    /** The date the wheels show (the first day for YEAR_MONTH). */
    public Date getTime() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(startYear + yearWheel.getCurrentItem(), monthWheel.getCurrentItem(),
                type == Type.YEAR_MONTH ? 1 : dayWheel.getCurrentItem() + 1);
        return c.getTime();
    }

    public void setCyclic(boolean cyclic) {
        yearWheel.setCyclic(cyclic);
        monthWheel.setCyclic(cyclic);
        dayWheel.setCyclic(cyclic);
    }

    public void setTitle(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public void setTextColorCenter(int color) {
        yearWheel.setTextColorCenter(color);
        monthWheel.setTextColorCenter(color);
        dayWheel.setTextColorCenter(color);
    }

    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.onTimeSelectListener = listener;
    }

    /** Hands the chosen date to the OnTimeSelectListener. */
    public void returnData(View v) {
        if (onTimeSelectListener != null) {
            onTimeSelectListener.onTimeSelect(getTime(), v);
        }
    }

    public void setOnDismissListener(android.content.DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public WheelView getYearWheel() {
        return yearWheel;
    }

    public WheelView getMonthWheel() {
        return monthWheel;
    }

    public WheelView getDayWheel() {
        return dayWheel;
    }
}
