// Stand-in for SplitEditTextView (not served by the registry): a code input drawn as a row of
// boxes, one character each; as many boxes as the view's android:maxLength (6 without one). When
// the last box is filled the listener is told the code.
package com.al.open;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class SplitEditTextView extends AppCompatEditText {

    private final Paint mBoxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnInputListener mOnInputListener;

    public SplitEditTextView(Context context) {
        this(context, null);
    }

    public SplitEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (maxLength() < 0) {
            setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        }
        setCursorVisible(false);
        setBackground(null);
        mBoxPaint.setStyle(Paint.Style.STROKE);
        mBoxPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        mBoxPaint.setColor(Color.GRAY);
        mTextPaint.setColor(Color.BLACK);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                invalidate();
                if (s.length() == contentNumber() && mOnInputListener != null) {
                    mOnInputListener.onInputFinished(s.toString());
                }
            }
        });
    }

    private int maxLength() {
        for (InputFilter filter : getFilters()) {
            if (filter instanceof InputFilter.LengthFilter) {
                return ((InputFilter.LengthFilter) filter).getMax();
            }
        }
        return -1;
    }

    /** How many boxes (characters) the code has. */
    private int contentNumber() {
        int max = maxLength();
        return max > 0 ? max : 6;
    }

    public void setOnInputListener(OnInputListener listener) {
        mOnInputListener = listener;
    }

    public String getPassString() {
        return getText() == null ? "" : getText().toString();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = contentNumber();
        float gap = 8 * getResources().getDisplayMetrics().density;
        float size = Math.min((getWidth() - gap * (count - 1)) / count, getHeight() - mBoxPaint.getStrokeWidth());
        mTextPaint.setTextSize(getTextSize());
        String text = getPassString();
        float top = (getHeight() - size) / 2;
        for (int i = 0; i < count; i++) {
            float left = i * (size + gap);
            canvas.drawRect(left, top, left + size, top + size, mBoxPaint);
            if (i < text.length()) {
                canvas.drawText(text.substring(i, i + 1), left + size / 2,
                        top + size / 2 - (mTextPaint.descent() + mTextPaint.ascent()) / 2, mTextPaint);
            }
        }
    }
}
