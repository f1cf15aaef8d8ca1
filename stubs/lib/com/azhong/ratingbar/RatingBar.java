// Stand-in for the azhong RatingBar (not served by the registry): a row of five stars; a tap on
// a star lights it and those before it and tells the listener how many are lit.
package com.azhong.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class RatingBar extends LinearLayout {

    private static final int STAR_COUNT = 5;

    private OnChangeListener mListener;
    private int mNum;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < STAR_COUNT; i++) {
            final int num = i + 1;
            ImageView star = new ImageView(context);
            star.setImageResource(android.R.drawable.btn_star_big_off);
            star.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setNum(num);
                }
            });
            addView(star);
        }
    }

    private void setNum(int num) {
        mNum = num;
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageResource(i < num ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
        }
        if (mListener != null) {
            mListener.onChange(num);
        }
    }

    public void setOnStarChangeListener(OnChangeListener listener) {
        mListener = listener;
    }
}
