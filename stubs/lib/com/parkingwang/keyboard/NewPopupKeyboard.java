// Stand-in for the parkingwang plate-number keyboard's NewPopupKeyboard (a variant the app names;
// not served by the registry): the same keyboard as PopupKeyboard.
package com.parkingwang.keyboard;

import android.content.Context;

public class NewPopupKeyboard extends PopupKeyboard {

    public NewPopupKeyboard(Context context) {
        super(context);
    }
}
