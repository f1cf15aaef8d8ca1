/*
 * Clips this FrameLayout and all of its children to a rounded rectangle. The radii are read once
 * from XML attributes. onMeasure keeps the measured size, and draw uses that size to build the
 * clip path before any content is painted. A single corners value above zero rounds all four
 * corners alike. Otherwise each corner uses its own radius.
 */
package com.pelmevex.visitantapplication.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.pelmevex.visitantapplication.R;

public class CornersFrameLayout extends FrameLayout {

    private int mWidth;
    private int mHeight;
    /**
     * The shared radius. Above zero it overrides all four per-corner radii.
     */
    private float mCorners;
    private float mLeftTopCorner;
    private float mRightTopCorner;
    private float mRightBottomCorner;
    private float mLeftBottomCorner;

    public CornersFrameLayout(Context context) {
        super(context);
        initView(context, null);
    }

    public CornersFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public CornersFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public CornersFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    /**
     * Code-only construction passes null attrs, so every radius stays 0 and the clip is a plain
     * rectangle. The attributes come from the CornersLinearLayout styleable, and a missing
     * attribute counts as 0.
     */
    private void initView(Context context, AttributeSet attrs) {
        if(attrs == null)
            return;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CornersLinearLayout);
        mCorners = typedArray.getDimension(R.styleable.CornersLinearLayout_corners, 0);
        mLeftTopCorner = typedArray.getDimension(R.styleable.CornersLinearLayout_left_top_corner, 0);
        mRightTopCorner = typedArray.getDimension(R.styleable.CornersLinearLayout_right_top_corner, 0);
        mRightBottomCorner = typedArray.getDimension(R.styleable.CornersLinearLayout_right_bottom_corner, 0);
        mLeftBottomCorner = typedArray.getDimension(R.styleable.CornersLinearLayout_left_bottom_corner, 0);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measured size is stored so draw can build the clip rectangle at the view's current
        // size.
        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();
        setMeasuredDimension(mWidth, mHeight);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        Path path = new Path();
        RectF rectF = new RectF(0, 0, mWidth, mHeight);
        if(mCorners > 0) {
            path.addRoundRect(rectF, mCorners, mCorners, Path.Direction.CCW);
        } else {
            // Path needs an x and a y radius for each corner, in the order top-left, top-right,
            // bottom-right, bottom-left. Each pair is given the same value, so every corner is a
            // circular arc.
            float[] corners = new float[8];
            corners[0] = corners[1] = mLeftTopCorner;
            corners[2] = corners[3] = mRightTopCorner;
            corners[4] = corners[5] = mRightBottomCorner;
            corners[6] = corners[7] = mLeftBottomCorner;
            path.addRoundRect(rectF, corners, Path.Direction.CCW);
        }
        // The clip is set before super.draw, so the background and every child are cut to the
        // rounded shape. restore then removes it for the rest of the canvas.
        canvas.clipPath(path);
        super.draw(canvas);
        canvas.restore();
    }
}
