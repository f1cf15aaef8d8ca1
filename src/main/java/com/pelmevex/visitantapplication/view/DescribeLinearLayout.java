/*
 * A LinearLayout whose height is capped at half the screen height, which is read once at
 * construction. onMeasure first measures the children with no height limit to learn their natural
 * height. It then clamps that height against the parent's constraint and the cap, and measures
 * again with the clamped value as an exact height.
 */
package com.pelmevex.visitantapplication.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Display;
import android.view.WindowManager;
import android.widget.LinearLayout;

/**
 * 描述：可以限制高度的LinearLayout
 */
public class DescribeLinearLayout extends LinearLayout {

    /**
     * Half the display height in pixels, computed once in init and never recomputed.
     */
    private int maxHeight;

    public DescribeLinearLayout(Context context) {
        super(context);
        init(context);
    }

    public DescribeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DescribeLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int screenHeight = display.getHeight();
        maxHeight = screenHeight / 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int height = 0;
        //测量子view的高度
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        height = getMeasuredHeight();

        // An EXACTLY parent size is still cut down to maxHeight, whatever the content height. For
        // example, a 1920 px screen gives a cap of 960: content of 1200 under AT_MOST 1500 ends at
        // 960, while content of 400 stays at 400.
        if (heightMode == MeasureSpec.EXACTLY) {
            height = Math.min(heightSize, maxHeight);
        } else if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(height, heightSize);
            height = Math.min(height, maxHeight);
        } else {//UNSPECIFIED
            height = Math.min(height, maxHeight);
        }
        // Measures again so the children lay out within the clamped height.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
