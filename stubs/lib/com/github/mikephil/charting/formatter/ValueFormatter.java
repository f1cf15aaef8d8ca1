// Stand-in for MPAndroidChart (not served by the registry): turns an axis value into its label.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {

    public abstract String getFormattedValue(float value);
}
