/*
 * InputFilter for numeric text fields. It rebuilds the text as it would read after the edit and
 * accepts it only when that text parses as a double within min and max, both inclusive.
 */
package com.lanrivio.hseassessment.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Refuses an edit whose resulting number falls outside min..max.
 */
public class MinMaxFilter implements InputFilter {
    private final double min;
    private final double max;

    /**
     * Throws NumberFormatException when either bound is not a number.
     */
    public MinMaxFilter(String min, String max) {
        this.min = Double.parseDouble(min);
        this.max = Double.parseDouble(max);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Splices the new text into the old. For example, old text "5" plus a typed "0" gives
        // "50", which is refused when max is "10".
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        // An empty result is allowed, so the field can be cleared.
        if (result.isEmpty()) {
            return null;
        }
        try {
            double input = Double.parseDouble(result);
            if (input >= min && input <= max) {
                return null;
            }
        } catch (NumberFormatException e) {
            // not a number: refused below
        }
        // Returning "" drops the typed text, so the field keeps its old value. A lone "-" or "."
        // fails to parse and is refused even when min is negative.
        return "";
    }
}
