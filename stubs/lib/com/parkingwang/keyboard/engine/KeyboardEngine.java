// Stand-in for the parkingwang plate-number keyboard (not served by the registry): which keys the
// keyboard has. The first field of a plate takes a province, the others letters and digits.
package com.parkingwang.keyboard.engine;

public class KeyboardEngine {

    public static final String PROVINCES = "京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼";
    public static final String LETTERS_AND_DIGITS = "1234567890QWERTYUPASDFGHJKLZXCVBNM";

    private boolean mHideOKKey;

    public void setHideOKKey(boolean hide) {
        mHideOKKey = hide;
    }

    public boolean isHideOKKey() {
        return mHideOKKey;
    }

    /** The keys for typing into the field at this index. */
    public String keysFor(int fieldIndex) {
        return fieldIndex == 0 ? PROVINCES : LETTERS_AND_DIGITS;
    }
}
