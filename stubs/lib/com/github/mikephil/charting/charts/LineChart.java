// Stand-in for MPAndroidChart (not served by the registry): a line chart drawn on a Canvas: the
// axes' labels (through their formatters) and grid, each data set's line and circles (and values,
// when on), animated up from the x axis; a tap shows the marker at the nearest entry.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;

public class LineChart extends Chart {

    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    private LineData mData;
    private float mPhaseY = 1f;
    private boolean mDrawGridBackground;
    /**
     * Stored but never read, like mScaleEnabled: this stub offers no dragging or pinch zoom, which
     * MPAndroidChart's line chart allows when these are on.
     */
    private boolean mDragEnabled = true;
    private boolean mScaleEnabled = true;
    private Highlight mHighlight;
    private Entry mHighlightEntry;

    private float mLeft;
    private float mTop;
    private float mRight;
    private float mBottom;
    private float mXMin;
    private float mXMax;
    private float mYMin;
    private float mYMax;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
        mPaint.setTextSize(10 * mDensity);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public LineData getData() {
        return mData;
    }

    public void setData(LineData data) {
        mData = data;
        mHighlight = null;
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        if (mData != null) {
            mData.notifyDataChanged();
        }
        invalidate();
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mPhaseY = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    private float px(float x) {
        return mXMax == mXMin ? (mLeft + mRight) / 2 : mLeft + (x - mXMin) / (mXMax - mXMin) * (mRight - mLeft);
    }

    private float py(float y) {
        return mBottom - (y * mPhaseY - mYMin) / (mYMax - mYMin) * (mBottom - mTop);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Unlike MPAndroidChart, this stub never draws the description or the legend that Chart
        // holds.
        super.onDraw(canvas);
        if (mData == null || mData.isEmpty()) {
            mPaint.setColor(Color.rgb(247, 189, 51));
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mPaint);
            return;
        }
        float textHeight = mPaint.getTextSize();
        mXMin = mXAxis.getAxisMinimum(mData.getXMin());
        mXMax = mXAxis.getAxisMaximum(mData.getXMax());
        mYMin = mAxisLeft.getAxisMinimum(mData.getYMin());
        // Only the top gets the 10% padding here, while MPAndroidChart's y axis by default pads
        // the bottom by 10% of the range as well.
        mYMax = mAxisLeft.getAxisMaximum(mData.getYMax() + Math.abs(mData.getYMax() - mYMin) * 0.1f);
        if (mYMax <= mYMin) {
            mYMax = mYMin + 1;
        }
        float edge = 8 * mDensity;
        mLeft = mAxisLeft.isEnabled() ? mPaint.measureText(mAxisLeft.getFormattedLabel(mYMax)) + 2 * edge : edge;
        mRight = getWidth() - (mAxisRight.isEnabled() ? mPaint.measureText(mAxisRight.getFormattedLabel(mYMax)) + 2 * edge : edge);
        boolean xBottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        mTop = edge + (mXAxis.isEnabled() && !xBottom ? textHeight + edge : 0);
        mBottom = getHeight() - edge - (mXAxis.isEnabled() && xBottom ? textHeight + edge : 0);

        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(mLeft, mTop, mRight, mBottom, mPaint);
        }
        drawXAxis(canvas, xBottom, edge, textHeight);
        drawYAxis(canvas, mAxisLeft, mLeft - edge, Paint.Align.RIGHT);
        drawYAxis(canvas, mAxisRight, mRight + edge, Paint.Align.LEFT);
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            drawDataSet(canvas, mData.getDataSetByIndex(i));
        }
        // Only the marker shows a tapped entry here; MPAndroidChart by default also draws
        // highlight lines through it.
        if (mHighlight != null && mMarker != null) {
            mMarker.draw(canvas, px(mHighlightEntry.getX()), py(mHighlightEntry.getY()));
        }
    }

    private void drawXAxis(Canvas canvas, boolean bottom, float edge, float textHeight) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        int count = Math.max(2, mXAxis.getLabelCount());
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < count; i++) {
            // Labels sit at evenly split points of the span, where MPAndroidChart rounds the label
            // interval to tidy values.
            float value = mXMin + (mXMax - mXMin) * i / (count - 1);
            float x = px(value);
            mPaint.setColor(mXAxis.getTextColor());
            canvas.drawText(mXAxis.getFormattedLabel(value), x, bottom ? mBottom + edge + textHeight : mTop - edge, mPaint);
            if (mXAxis.isDrawGridLinesEnabled()) {
                mPaint.setColor(Color.LTGRAY);
                canvas.drawLine(x, mTop, x, mBottom, mPaint);
            }
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float x, Paint.Align align) {
        if (!axis.isEnabled()) {
            return;
        }
        int count = Math.max(2, axis.getLabelCount());
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextAlign(align);
        for (int i = 0; i < count; i++) {
            float value = mYMin + (mYMax - mYMin) * i / (count - 1);
            float y = mBottom - (mBottom - mTop) * i / (count - 1);
            mPaint.setColor(axis.getTextColor());
            canvas.drawText(axis.getFormattedLabel(value), x, y, mPaint);
            if (axis.isDrawGridLinesEnabled()) {
                mPaint.setColor(Color.LTGRAY);
                canvas.drawLine(mLeft, y, mRight, y, mPaint);
            }
        }
    }

    private void drawDataSet(Canvas canvas, LineDataSet set) {
        Path path = new Path();
        boolean first = true;
        for (Entry e : set.getValues()) {
            if (first) {
                path.moveTo(px(e.getX()), py(e.getY()));
                first = false;
            } else {
                path.lineTo(px(e.getX()), py(e.getY()));
            }
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(set.getLineWidth() * mDensity);
        mPaint.setColor(set.getColor());
        canvas.drawPath(path, mPaint);
        mPaint.setStrokeWidth(0);
        mPaint.setStyle(Paint.Style.FILL);
        float radius = 4 * mDensity;
        for (Entry e : set.getValues()) {
            float x = px(e.getX());
            float y = py(e.getY());
            mPaint.setColor(set.getCircleColor());
            canvas.drawCircle(x, y, radius, mPaint);
            if (set.isDrawCircleHoleEnabled()) {
                mPaint.setColor(Color.WHITE);
                canvas.drawCircle(x, y, radius / 2, mPaint);
            }
            if (set.isDrawValuesEnabled()) {
                mPaint.setColor(set.getValueTextColor());
                mPaint.setTypeface(set.getValueTypeface());
                mPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(mAxisLeft.getFormattedLabel(e.getY()), x, y - radius - 2 * mDensity, mPaint);
                mPaint.setTypeface(null);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null || mData.isEmpty()) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            Entry nearest = null;
            int nearestSet = -1;
            for (int i = 0; i < mData.getDataSetCount(); i++) {
                for (Entry e : mData.getDataSetByIndex(i).getValues()) {
                    // Nearness is measured along x only, and on a tie the earlier data set wins,
                    // whereas MPAndroidChart chooses among entries near the touch by their
                    // distance in both x and y.
                    if (nearest == null || Math.abs(px(e.getX()) - event.getX()) < Math.abs(px(nearest.getX()) - event.getX())) {
                        nearest = e;
                        nearestSet = i;
                    }
                }
            }
            if (nearest == null || nearest == mHighlightEntry) {
                mHighlight = null;
                mHighlightEntry = null;
            } else {
                mHighlight = new Highlight(nearest.getX(), nearest.getY(), nearestSet);
                mHighlightEntry = nearest;
                if (mMarker != null) {
                    mMarker.refreshContent(nearest, mHighlight);
                }
            }
            invalidate();
        }
        return true;
    }
}
