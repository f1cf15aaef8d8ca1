/*
 * Placeholder view that fills its bounds with a rounded rectangle in a flat background color.
 * Colors, corner radius and duration are read from the SkeletonView styleable in init, and onDraw
 * uses only the paint color and the radius.
 */
package com.pelmevex.visitantapplication.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import com.pelmevex.visitantapplication.R;

/**
 * 功    能：加载骨 架View
 * 备    注：加载骨 架View
 */
public class SkeletonView extends View {
    private Paint mPaint;

    //背景默认色
    private int mBackgroundColor;
    //高亮色
    private int mHighlightColor;
    private int mGradientWidth;
    //圆角度
    private float mCornerRadius;
    private Matrix mGradientMatrix;
    private LinearGradient mLinearGradient;
    private float mTranslate;

    //动画时长
    private long mAnimationDuration = 1500;
    private float mAnimationProgress;
    private long mLastFrameTime;
    private boolean mAnimating;
    private ViewTreeObserver.OnPreDrawListener mVisibilityListener;

    private RectF mRectF;

    private Runnable mAnimator;

    public SkeletonView(Context context) {
        this(context, null);
    }

    public SkeletonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkeletonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        try {
            // Attributes are read by position in R.styleable.SkeletonView (0 duration, 1
            // background color, 2 corner radius, 3 highlight color), so reordering that styleable
            // changes which value lands where.
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SkeletonView);
            mBackgroundColor = array.getColor(1, 0xffe0e0e0);
            mHighlightColor = array.getColor(3, 0xfff5f5f5);
            mCornerRadius = array.getDimension(2, 0);
            // The fallback of 500 replaces the 1500 set on the field, so without the attribute the
            // duration is 500.
            mAnimationDuration = array.getInt(0, 500);
            array.recycle();

            mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            mPaint.setColor(mBackgroundColor);

            mRectF = new RectF();
            mGradientMatrix = new Matrix();

            // One third of the display width in pixels, for example 360 on a screen 1080 px wide.
            mGradientWidth = getResources().getDisplayMetrics().widthPixels / 3;

        } catch (Exception e) {
            // The exception is printed and swallowed, so construction finishes even if some fields
            // were not set.
            e.printStackTrace();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The rectangle is rebuilt from the measured size on every draw, so size changes after
        // layout are picked up.
        mRectF.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
        canvas.drawRoundRect(mRectF, mCornerRadius, mCornerRadius, mPaint);
    }

}
