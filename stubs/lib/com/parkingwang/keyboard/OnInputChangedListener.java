// Stand-in for the parkingwang plate-number keyboard (not served by the registry): told each
// change of the plate number typed, and when it is complete.
package com.parkingwang.keyboard;

public interface OnInputChangedListener {

    void onChanged(String number, boolean isCompleted);

    void onCompleted(String number, boolean isAutoCompleted);
}
