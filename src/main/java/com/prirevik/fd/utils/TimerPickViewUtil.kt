package com.prirevik.fd.utils

import android.content.Context
import android.view.View
import com.fd.timerpick.TimePickerView
import com.prirevik.fd.R
import com.prirevik.fd.manager.LanguageManager
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale

/**
 * Bottom date pickers (layout_timer_pick_view: cancel and apply over the wheels) and the month
 * names dates are shown with.
 */
class TimerPickViewUtil {

    /** Hears the outcome of the day / month / year picker. */
    interface OnBirthdayViewClick {
        /**
         * [data] is the date as shown to the user, "dd / month name / yyyy"; [month] is 1-based.
         */
        fun onApplyBirthday(data: String, year: Int, month: Int, day: Int)

        /** The picker was closed with cancel: nothing was chosen. */
        fun onClear()
    }

    /**
     * Day / month / year picker for birthdays, from 1900 to this year, opening on [calendar]'s
     * date (today when null). Returned unshown.
     */
    fun showDMYPickView(context: Context, calendar: Calendar?, listener: OnBirthdayViewClick?): TimePickerView {
        // picker is still null while the constructor lambda runs; the buttons read it only when
        // clicked, and by then it is set.
        var picker: TimePickerView? = null
        picker = TimePickerView(context, TimePickerView.Type.YEAR_MONTH_DAY, R.layout.layout_timer_pick_view,
                R.id.timer_pick_wheels) { root ->
            root.findViewById<View>(R.id.tv_cancel)?.setOnClickListener {
                picker?.dismiss()
                // Dismisses first, then tells the listener that nothing was chosen.
                listener?.onClear()
            }
            root.findViewById<View>(R.id.tv_apply_btn)?.setOnClickListener { v ->
                picker?.returnData(v)
                picker?.dismiss()
            }
        }
        // No year after the current one can be picked.
        picker.setRange(1900, Calendar.getInstance().get(Calendar.YEAR))
        picker.setCyclic(false)
        picker.setTime((calendar ?: Calendar.getInstance()).time)
        picker.setOnTimeSelectListener { date, _ ->
            val c = Calendar.getInstance()
            c.time = date
            val year = c.get(Calendar.YEAR)
            // Calendar.MONTH counts from 0, so adding 1 makes March 3.
            val month = c.get(Calendar.MONTH) + 1
            val day = c.get(Calendar.DAY_OF_MONTH)
            // Locale.US keeps the day in ASCII digits in every app language; day 5 of month 3
            // gives "05 / " + the month name.
            val data = String.format(Locale.US, "%02d", day) + " / " + getMonthLanguage(month) + " / " + year
            listener?.onApplyBirthday(data, year, month, day)
        }
        return picker
    }

    /**
     * Month / year picker for a card's expiry date, from this month up to 20 years ahead. Both
     * buttons reach [listener] with the clicked view; apply first puts the chosen date (a Date, on
     * the first of the month) on it as tag R.id.picker_date. Returned unshown.
     */
    fun showMYTimerPickViewNew(context: Context, listener: View.OnClickListener?): TimePickerView {
        var picker: TimePickerView? = null
        picker = TimePickerView(context, TimePickerView.Type.YEAR_MONTH, R.layout.layout_timer_pick_view,
                R.id.timer_pick_wheels) { root ->
            root.findViewById<View>(R.id.tv_cancel)?.setOnClickListener { v ->
                picker?.dismiss()
                listener?.onClick(v)
            }
            root.findViewById<View>(R.id.tv_apply_btn)?.setOnClickListener { v ->
                v.setTag(R.id.picker_date, picker?.time)
                // The tag is set before dismiss and the callback, so the listener can read it from
                // v; the cancel view gets no such tag here.
                picker?.dismiss()
                listener?.onClick(v)
            }
        }
        val thisYear = Calendar.getInstance().get(Calendar.YEAR)
        // The card expiry range runs from the current year to thisYear + 20 inclusive.
        picker.setRange(thisYear, thisYear + 20)
        picker.setCyclic(false)
        picker.setTime(Calendar.getInstance().time)
        return picker
    }

    /**
     * Name of the 1-based [month] in the app's chosen language; a number outside 1..12 is
     * returned as it is.
     */
    fun getMonthLanguage(month: Int): String {
        // Looked up on each call, so a change of language shows at once; months holds 13 entries
        // and the last is empty, so only 1..12 index it.
        val months = DateFormatSymbols(Locale(LanguageManager.get().selectedLanguageValue)).months
        return if (month in 1..12) months[month - 1] else month.toString()
    }
}
