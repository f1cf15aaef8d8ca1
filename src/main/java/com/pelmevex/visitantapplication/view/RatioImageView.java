/*
 * Keeps an image view square, with each side equal to the width it would get by default divided by
 * a ratio read from XML. The ratio defaults to 1 and is set once, from the view's styled
 * attributes, when the view is inflated from a layout.
 */
package com.pelmevex.visitantapplication.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.pelmevex.visitantapplication.R;

public class RatioImageView extends AppCompatImageView {

    /**
     * Width divisor used in onMeasure; it stays 1 when the context-only constructor is used, since
     * that path never calls init.
     */
    private float ratio = 1f;

    public RatioImageView(Context context) {
        super(context);
    }

    public RatioImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RatioImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attributeSet) {
        if (context == null || attributeSet == null)
            return;
        // Index 0 is the first attribute declared in the RatioImageView styleable; the TypedArray
        // is recycled right after reading, as the framework requires.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.RatioImageView);
        if (typedArray != null) {
            ratio = typedArray.getFloat(0, 1f);
            typedArray.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default sizes are set first only so getMeasuredWidth can report the width the parent
        // offers before the ratio is applied.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                getDefaultSize(0, heightMeasureSpec));
        int childWidthSize = getMeasuredWidth();
        // With width 300 and ratio 1.5 this builds an exact spec of 200; a ratio of 0 gives float
        // infinity, which the int cast turns into Integer.MAX_VALUE.
        widthMeasureSpec = MeasureSpec.makeMeasureSpec((int)(childWidthSize / ratio), MeasureSpec.EXACTLY);
        // The same exact spec is passed for both axes, so the view ends up square: 200 by 200 in
        // the example above.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
