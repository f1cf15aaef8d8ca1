// Stand-in for MPAndroidChart (not served by the registry): what every chart view has: a
// description, a legend, the text shown without data, touch, and the marker shown at a tapped
// entry.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;

public abstract class Chart extends View {

    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    protected String mNoDataText = "No chart data available.";
    protected boolean mTouchEnabled = true;
    protected MarkerView mMarker;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
        invalidate();
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setMarker(MarkerView marker) {
        mMarker = marker;
    }
}
