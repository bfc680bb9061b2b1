// Replacement for the unserved XPopupExt library: a popup picking a date (year, month, day wheels)
// within a range.
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.lxj.xpopupext.listener.TimePickerListener;

import java.util.Calendar;

public class TimePickerPopup extends PickerPopup {
    private final NumberPicker year;
    private final NumberPicker month;
    private final NumberPicker day;
    private final Calendar date = Calendar.getInstance();
    private Calendar start;
    private Calendar end;
    private TimePickerListener listener;

    public TimePickerPopup(Context context) {
        super(context);
        // This stub has only year, month and day wheels. XPopupExt's TimePickerPopup can also show
        // hour, minute and second wheels, chosen by its mode.
        year = addWheel();
        month = addWheel();
        day = addWheel();
        NumberPicker.OnValueChangeListener change = (picker, oldValue, newValue) -> {
            date.set(year.getValue(), month.getValue() - 1, 1);
            date.set(Calendar.DAY_OF_MONTH, Math.min(day.getValue(), date.getActualMaximum(Calendar.DAY_OF_MONTH)));
            updateWheels();
            if (listener != null) {
                listener.onTimeChanged(date.getTime());
            }
        };
        year.setOnValueChangedListener(change);
        month.setOnValueChangedListener(change);
        day.setOnValueChangedListener(change);
    }

    public TimePickerPopup setDefaultDate(Calendar defaultDate) {
        date.setTimeInMillis(defaultDate.getTimeInMillis());
        return this;
    }

    public TimePickerPopup setDateRange(Calendar start, Calendar end) {
        this.start = start;
        this.end = end;
        return this;
    }

    public TimePickerPopup setTimePickerListener(TimePickerListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onCreate() {
        updateWheels();
    }

    /** Clamps the date into the range and sets each wheel's bounds from the wheels before it. */
    private void updateWheels() {
        if (start != null && date.before(start)) {
            date.setTimeInMillis(start.getTimeInMillis());
        }
        if (end != null && date.after(end)) {
            date.setTimeInMillis(end.getTimeInMillis());
        }
        int y = date.get(Calendar.YEAR);
        int m = date.get(Calendar.MONTH) + 1;
        boolean firstYear = start != null && y == start.get(Calendar.YEAR);
        boolean lastYear = end != null && y == end.get(Calendar.YEAR);
        boolean firstMonth = firstYear && m == start.get(Calendar.MONTH) + 1;
        boolean lastMonth = lastYear && m == end.get(Calendar.MONTH) + 1;
        setBounds(year, start == null ? y - 100 : start.get(Calendar.YEAR), end == null ? y + 100 : end.get(Calendar.YEAR), y);
        setBounds(month, firstYear ? start.get(Calendar.MONTH) + 1 : 1, lastYear ? end.get(Calendar.MONTH) + 1 : 12, m);
        setBounds(day, firstMonth ? start.get(Calendar.DAY_OF_MONTH) : 1,
                lastMonth ? end.get(Calendar.DAY_OF_MONTH) : date.getActualMaximum(Calendar.DAY_OF_MONTH),
                date.get(Calendar.DAY_OF_MONTH));
    }

    private static void setBounds(NumberPicker wheel, int min, int max, int value) {
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setValue(value);
    }

    @Override
    protected void onConfirm(View view) {
        if (listener != null) {
            listener.onTimeConfirm(date.getTime(), view);
        }
    }

    @Override
    protected void onCancel() {
        if (listener != null) {
            listener.onCancel();
        }
    }
}
