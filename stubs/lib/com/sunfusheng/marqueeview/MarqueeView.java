// Stand-in for MarqueeView (not served by the registry): flips through a list of lines of text,
// one at a time.
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

public class MarqueeView extends ViewFlipper {

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Unlike the real MarqueeView, no XML attributes are read here: the interval and the fade
        // animations are fixed.
        setFlipInterval(3000);
        setInAnimation(context, android.R.anim.fade_in);
        setOutAnimation(context, android.R.anim.fade_out);
    }

    public void startWithList(List<? extends CharSequence> notices) {
        stopFlipping();
        removeAllViews();
        for (CharSequence notice : notices) {
            TextView line = new TextView(getContext());
            line.setText(notice);
            line.setSingleLine(true);
            line.setGravity(Gravity.CENTER_VERTICAL);
            addView(line);
        }
        if (notices.size() > 1) {
            startFlipping();
        }
    }
}
