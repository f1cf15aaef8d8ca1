/*
 * Draws a ring whose filled arc follows a stored share. setProgress clamps the value, stores it
 * and asks for a redraw. onDraw sizes the stroke from the view's smaller side, paints the full
 * track, then paints the progress arc over it.
 */
package com.pelmevex.visitantapplication.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The ring of the charging screen: a grey track with the charged share (0 to 1) drawn over it in
 * green, from the top clockwise.
 */
public class ChargeStatusProgress extends View {
    private static final int TRACK_COLOR = 0xFFE5E5E5;
    private static final int PROGRESS_COLOR = 0xFF2BC46B;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * Stays within 0..1 after any setProgress call. It starts at 0, which draws only the track.
     */
    private float progress;

    public ChargeStatusProgress(Context context) {
        super(context);
    }

    public ChargeStatusProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChargeStatusProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The charged share, clamped to 0..1. */
    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is one twelfth of the smaller side; for example, 240 px gives 20 px. The oval
        // is inset by half the stroke so the line stays inside the view bounds.
        float stroke = Math.min(getWidth(), getHeight()) / 12f;
        float half = stroke / 2;
        oval.set(half, half, getWidth() - half, getHeight() - half);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(TRACK_COLOR);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(PROGRESS_COLOR);
        // Starts at -90 degrees, the top, and sweeps clockwise. For example, progress 0.25 sweeps
        // 90 degrees, ending at the right side.
        canvas.drawArc(oval, -90, 360 * progress, false, paint);
    }
}
