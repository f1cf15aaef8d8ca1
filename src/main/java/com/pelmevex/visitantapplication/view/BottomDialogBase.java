package com.pelmevex.visitantapplication.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.pelmevex.visitantapplication.R;

/**
 * Base of the bottom sheets: a full-width dialog at the bottom of the screen whose content a
 * subclass builds in onCreate() (run on the first show) and whose height it may give in
 * getHeight() (default: as tall as its content).
 */
public abstract class BottomDialogBase extends Dialog {
    protected Context context;

    public BottomDialogBase(Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreate();
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = getHeight();
            window.setAttributes(lp);
        }
    }

    /** Builds the content: setContentView and the view look-ups. */
    protected abstract void onCreate();

    /** Height of the sheet in pixels, or a WindowManager.LayoutParams size constant. */
    protected int getHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }
}
