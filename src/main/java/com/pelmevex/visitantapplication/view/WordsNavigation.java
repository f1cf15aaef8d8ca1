package com.pelmevex.visitantapplication.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The A–Z letter bar beside the car-brand list: touching a letter tells the listener, and the
 * letter of the list's top entry is shown highlighted (setTouchIndex).
 */
public class WordsNavigation extends View {
    private static final String[] WORDS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int touchIndex = -1;
    private onWordsChangeListener listener;

    public WordsNavigation(Context context) {
        super(context);
    }

    public WordsNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WordsNavigation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = getHeight() / (float) WORDS.length;
        paint.setTextSize(Math.min(cell * 0.7f, getWidth() * 0.7f));
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < WORDS.length; i++) {
            paint.setColor(i == touchIndex ? 0xFFF03D38 : Color.GRAY);
            float y = cell * i + cell / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(WORDS[i], getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                int index = (int) (event.getY() / getHeight() * WORDS.length);
                if (index >= 0 && index < WORDS.length && index != touchIndex) {
                    touchIndex = index;
                    invalidate();
                    if (listener != null) {
                        listener.wordsChange(WORDS[index]);
                    }
                }
                return true;
            default:
                return true;
        }
    }

    /** Highlights word (a letter of the bar); other text clears the highlight. */
    public void setTouchIndex(String word) {
        int index = -1;
        for (int i = 0; i < WORDS.length; i++) {
            if (WORDS[i].equals(word)) {
                index = i;
            }
        }
        if (index != touchIndex) {
            touchIndex = index;
            invalidate();
        }
    }

    public void setOnWordsChangeListener(onWordsChangeListener listener) {
        this.listener = listener;
    }

    public interface onWordsChangeListener {
        void wordsChange(String words);
    }
}
