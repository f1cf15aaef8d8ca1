// Stand-in for Android-PickerView (not served by the registry): told each change of the columns
// while the picker is open.
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {

    void onOptionsSelectChanged(int options1, int options2, int options3);
}
