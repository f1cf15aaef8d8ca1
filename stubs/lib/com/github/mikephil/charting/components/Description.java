// Stand-in for MPAndroidChart (not served by the registry): the chart's description text.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
