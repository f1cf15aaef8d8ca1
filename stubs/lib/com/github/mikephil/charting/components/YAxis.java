// Stand-in for MPAndroidChart (not served by the registry): a y axis, left or right of the chart.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
