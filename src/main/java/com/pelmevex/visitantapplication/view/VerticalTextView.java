/*
 * Draws its text rotated a quarter turn counterclockwise, in grey at 8 dp. setText stores the
 * string and invalidates, so onDraw repaints with the new value. A null or empty string draws
 * nothing.
 */
package com.pelmevex.visitantapplication.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.pelmevex.visitantapplication.util.AppUtils;

public class VerticalTextView  extends View {

    private Paint paint;
    private String text = "";
    private Context context;

    public VerticalTextView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public VerticalTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    public void init() {
        paint = new Paint();
        paint.setColor(0xFF999999);
        // The size is converted from 8 dp to pixels once, at construction. Only setText changes
        // what is drawn afterwards.
        paint.setTextSize(AppUtils.dp2px(context,8));
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (text != null && !text.isEmpty()) {
            float viewWidth = getWidth() / 2.0f;
            float viewHeight = getHeight() / 2.0f;
            canvas.save();
            // The rotation is about the view's centre. Example: width 40 and height 200 give a
            // pivot of (20, 100), and text drawn at x = -100 + 40 = -60, y = 110.
            canvas.rotate(-90, viewWidth, viewHeight);
            canvas.drawText(text, -viewHeight + getWidth(), viewHeight + 10, paint);
            canvas.restore();
        }
    }
}
