// Stand-in for whiteelephant's MonthPickerDialog (not served by any registry): a dialog picking a month and a year.
package com.whiteelephant.monthpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Arrays;

public class MonthPickerDialog {
    /** Called with the picked month (zero-based, as Calendar.MONTH) and year. */
    public interface OnDateSetListener {
        void onDateSet(int selectedMonth, int selectedYear);
    }

    private final AlertDialog dialog;

    private MonthPickerDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    public static class Builder {
        private final Context context;
        private final OnDateSetListener listener;
        private int month;
        private int year;
        private int minYear = 1900;
        private int maxYear = 2100;
        private int maxMonth = 11;
        private String title;

        public Builder(Context context, OnDateSetListener listener, int year, int month) {
            this.context = context;
            this.listener = listener;
            this.year = year;
            this.month = month;
        }

        public Builder setActivatedMonth(int month) { this.month = month; return this; }

        public Builder setActivatedYear(int year) { this.year = year; return this; }

        public Builder setMinYear(int minYear) { this.minYear = minYear; return this; }

        public Builder setMaxYear(int maxYear) { this.maxYear = maxYear; return this; }

        /** The last month that can be picked in the maximum year. */
        public Builder setMaxMonth(int maxMonth) { this.maxMonth = maxMonth; return this; }

        public Builder setTitle(String title) { this.title = title; return this; }

        public MonthPickerDialog build() {
            final NumberPicker monthPicker = new NumberPicker(context);
            final NumberPicker yearPicker = new NumberPicker(context);
            monthPicker.setMinValue(0);
            monthPicker.setMaxValue(11);
            monthPicker.setDisplayedValues(Arrays.copyOf(new DateFormatSymbols().getShortMonths(), 12));
            yearPicker.setMinValue(minYear);
            yearPicker.setMaxValue(maxYear);
            yearPicker.setValue(year);
            yearPicker.setOnValueChangedListener((picker, oldVal, newVal) ->
                    monthPicker.setMaxValue(newVal == maxYear ? maxMonth : 11));
            monthPicker.setMaxValue(yearPicker.getValue() == maxYear ? maxMonth : 11);
            monthPicker.setValue(month);

            LinearLayout content = new LinearLayout(context);
            content.addView(monthPicker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            content.addView(yearPicker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));

            return new MonthPickerDialog(new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setView(content)
                    .setPositiveButton("OK", (d, which) ->
                            listener.onDateSet(monthPicker.getValue(), yearPicker.getValue()))
                    .setNegativeButton("Cancel", null)
                    .create());
        }
    }
}
