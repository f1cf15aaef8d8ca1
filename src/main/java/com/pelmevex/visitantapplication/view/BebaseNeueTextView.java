/*
 * A text view that loads a font file from the app's assets and applies it as its typeface; every
 * constructor runs the same setup after the superclass constructor.
 */
package com.pelmevex.visitantapplication.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 自定义字体View
 */
public class BebaseNeueTextView extends AppCompatTextView {


    public BebaseNeueTextView(Context context) {
        super(context);
        init(context);
    }

    public BebaseNeueTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BebaseNeueTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // The font is read from assets on each construction, so every instance builds its own
        // Typeface.
        Typeface mTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/BebasNeue-1.otf");
        setTypeface(mTypeface);
    }
}
