/*
 * Builds one wheel for each of year, month, day, hour, minute and second whose Builder.type flag
 * is set, seeded from a clone of the given date. Every wheel change runs updateDays, which
 * rebuilds the picked Calendar to cap the day wheel at that month's length. pickedCalendar starts
 * from the base date, so fields without a wheel keep its values, and getPickedDate clamps the
 * result to the start and end Calendars before onSubmit passes it to the listener. Without start
 * or end, the year wheel runs from 1900 to 2100.
 */
package com.view.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

/**
 * 时间选择器：按setType显示年、月、日、时、分、秒滚轮，确定后回调所选时间；
 * 未显示的字段取setDate的值，结果限制在setRangDate的范围内
 */
public class TimePickerView extends BasePickerView {

    /**
     * Wheel order: index i of Builder.type, min, max and wheels always refers to FIELDS[i].
     */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    /**
     * Slots for fields without a wheel stay null, and the rest of the class tests for that.
     */
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final Builder builder;
    /** The initial date; fields without a wheel keep its values. */
    private final Calendar base;

    private TimePickerView(Builder builder) {
        super(builder.context);
        this.builder = builder;
        setTitleText(builder.title == null ? "" : builder.title);
        // Cloning keeps wheel edits from touching the caller's Calendar; with no date, the current
        // time is used.
        base = builder.date != null ? (Calendar) builder.date.clone() : Calendar.getInstance();
        Calendar date = base;
        int startYear = builder.start != null ? builder.start.get(Calendar.YEAR) : 1900;
        int endYear = builder.end != null ? builder.end.get(Calendar.YEAR) : 2100;
        // Months appear as 1 to 12 while Calendar counts 0 to 11, so the month is shown with +1
        // and read back with -1.
        int[] min = {startYear, 1, 1, 0, 0, 0};
        int[] max = {endYear, 12, 31, 23, 59, 59};
        for (int i = 0; i < 6; i++) {
            if (builder.type[i]) {
                NumberPicker wheel = addWheel();
                wheel.setMinValue(min[i]);
                wheel.setMaxValue(max[i]);
                wheel.setWrapSelectorWheel(builder.cyclic);
                int value = date.get(FIELDS[i]) + (i == 1 ? 1 : 0);
                // The initial value is clamped to the wheel range; for example, a year of 2150
                // with the default range shows 2100.
                wheel.setValue(Math.max(min[i], Math.min(max[i], value)));
                wheel.setOnValueChangedListener((picker, oldVal, newVal) -> updateDays());
                wheels[i] = wheel;
            }
        }
        // The day wheel starts with a maximum of 31; this call lowers it to the real month length,
        // and NumberPicker pulls a higher current value down to the new maximum.
        updateDays();
    }

    /**
     * Keeps the day wheel within the days of the picked month.
     */
    private void updateDays() {
        if (wheels[2] != null) {
            wheels[2].setMaxValue(pickedCalendar().getActualMaximum(Calendar.DAY_OF_MONTH));
        }
    }

    private Calendar pickedCalendar() {
        Calendar calendar = (Calendar) base.clone();
        calendar.set(Calendar.MILLISECOND, 0);
        // The day is read before any field changes and set to 1 while year and month are applied.
        // A lenient Calendar on Jan 31 set to February would otherwise roll over into March.
        int day = wheels[2] != null ? wheels[2].getValue() : base.get(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            if (wheels[i] != null && i != 2) {
                calendar.set(FIELDS[i], wheels[i].getValue() - (i == 1 ? 1 : 0));
            }
        }
        // Restores the day, capped to the month length; for example, a picked 31 in April becomes
        // 30.
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return calendar;
    }

    /**
     * 当前选中的时间（已限制在起止范围内）
     */
    Date getPickedDate() {
        Calendar picked = pickedCalendar();
        // Out-of-range results are replaced by a clone of the whole bound, including fields that
        // have no wheel.
        if (builder.start != null && picked.before(builder.start)) {
            picked = (Calendar) builder.start.clone();
        }
        if (builder.end != null && picked.after(builder.end)) {
            picked = (Calendar) builder.end.clone();
        }
        return picked.getTime();
    }

    @Override
    protected void onSubmit(View v) {
        if (builder.listener != null) {
            builder.listener.onTimeSelect(getPickedDate(), v);
        }
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private String title;
        /**
         * The constructor reads indices 0 to 5, so any array passed to setType needs at least six
         * entries.
         */
        private boolean[] type = {true, true, true, true, true, true};
        private boolean cyclic;
        /**
         * start and end set both the year wheel's range and the clamp in getPickedDate; either may
         * be null.
         */
        private Calendar date, start, end;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        /**
         * 显示哪些滚轮：年、月、日、时、分、秒
         */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder isCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar start, Calendar end) {
            this.start = start;
            this.end = end;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
