// Stand-in for the parkingwang plate-number keyboard's NewInputView (a variant the app names; not
// served by the registry): the same plate-number fields as InputView.
package com.parkingwang.keyboard.view;

import android.content.Context;
import android.util.AttributeSet;

public class NewInputView extends InputView {

    public NewInputView(Context context) {
        super(context);
    }

    public NewInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
