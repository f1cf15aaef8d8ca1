package com.pelmevex.visitantapplication.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter of an amount field: digits with one point and at most two decimals, and no more
 * than the maximum value when one is set.
 */
public class MoneyInputFilter implements InputFilter {
    private double maxValue = Double.MAX_VALUE;

    public void setMaxValue(double maxValue) {
        this.maxValue = maxValue;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length()).toString();
        if (result.isEmpty()) {
            return null;
        }
        if (!result.matches("[0-9]*(\\.[0-9]{0,2})?") || result.startsWith(".")) {
            return "";
        }
        try {
            if (Double.parseDouble(result) > maxValue) {
                return "";
            }
        } catch (NumberFormatException e) {
            return "";
        }
        return null;
    }
}
