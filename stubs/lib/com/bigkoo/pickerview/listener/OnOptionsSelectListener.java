// Stand-in for Android-PickerView (not served by the registry): told the index picked in each
// column.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}
