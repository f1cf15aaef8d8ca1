/*
 * A chart marker that shows the highlighted entry as "<y>人" over "<x+1>月". It is drawn in a white
 * bubble with a red border and a triangular pointer. getOffsetForDrawingAtPoint puts the bubble
 * below the point when the point is near the top, and above it otherwise. It also aligns the
 * bubble left, centred or right so it stays inside the chart. draw repeats those same tests to
 * build an outline whose pointer matches that placement. It fills and strokes the outline, then
 * paints the content at the same offset.
 */
package com.pelmevex.visitantapplication.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.widget.TextView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.pelmevex.visitantapplication.R;

/**
 * 自定义的一个Markerview
 */
public class XYMarkerView extends MarkerView {
    /**
     * This is the border's stroke width. It is also added to the gap when the bubble sits above
     * the point.
     */
    private static final float STOKE_WIDTH =  2.f;
    private static final float CIRCLE_OFFSET =  10.f;

    private final TextView tvContent;

    private final TextView name;

    private int index;

    private int oldIndex =-1;
    /**
     * This is the gap in pixels between the point and the bubble. The pointer tips reach 30 pixels
     * out of the box, so they stop 10 pixels short of the point.
     */
    public static final int ARROW_SIZE =  40;

    public XYMarkerView(Context context) {
        super(context, R.layout.custom_marker_view);
        tvContent = findViewById(R.id.content_tv);
        name = findViewById(R.id.name_tv);
    }


    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        index = highlight.getDataSetIndex();
        tvContent.setTextColor(getResources().getColor(R.color.text_red));
        // x is treated as a zero-based month, and both values are truncated. Example: x = 2.7
        // gives 2 + 1, shown as "3月", and y = 15.9 is shown as "15人".
        int month=new Float(e.getX()).intValue()+1;

        tvContent.setText(new Float(e.getY()).intValue()+"人");
        name.setText(month+"月");

        // The superclass call comes last so it works with the texts just set.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        MPPointF offset = getOffset();
        Chart chart = getChartView();
        float width = getWidth();
        float height = getHeight();
        // 是否超出上下边界
        if (posY <= height + ARROW_SIZE) {
            // Example with height 60: posY 80 is at most 100, so offset.y = 40 and the bubble sits
            // below. posY 150 gives -60 - 40 - 2 = -102, so it sits above.
            offset.y = ARROW_SIZE;
        } else {
            offset.y = -height - ARROW_SIZE - STOKE_WIDTH;
        }
        // 是否超出左右边界
        if (posX > chart.getWidth() - width) {
            // Example with chart width 500 and marker width 120: posX 420 is over 380, so x = -120
            // and the right edge is at the point. posX 200 gives -60, which centres the bubble.
            // posX 40 gives 0, so the left edge is at the point.
            offset.x = -width;
        } else {
            offset.x = 0;
            if (posX > width / 2) {
                offset.x = -width / 2;
            }
        }
        return offset;
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        // 创建画笔对象
        Paint paint = new Paint();
        // Both paints are built again on every draw call.
        paint.setStrokeWidth(STOKE_WIDTH);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // 边框色
        paint.setColor(getResources().getColor(R.color.text_red));
        // 创建填充色
        Paint paintFill = new Paint();
        paintFill.setStyle(Paint.Style.FILL);
        // 填充色
        paintFill.setColor(Color.WHITE);
        // 标记视图的宽、高
        Chart chart = getChartView();
        float width = getWidth();
        float height = getHeight();
        // The offset comes from the same method used for placement, so the outline and the content
        // line up.
        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);
        // 边框路径
        int restoreId = canvas.save();
        Path path = new Path();

        // 指示箭头(实际上是个三角型)
        if (posY < height + ARROW_SIZE) {
            // 上
            path = new Path();

            // The path is drawn in marker-local coordinates with (0,0) at the bubble's top-left,
            // then shifted by the offset plus the point.
            path.moveTo(0, 0);

            // The pointer tip sits at the local x that the horizontal offset maps onto posX:
            // width, width/2 or 0. With offset.y = 40, a tip at -30 lands at posY + 10.
            if (posX > chart.getWidth() - width) {
                path.lineTo(width - ARROW_SIZE, 0);
                path.lineTo(width, -30);
                path.lineTo(width, 0);

            } else if (posX > width / 2) {

                path.lineTo(width / 2 - 20, 0);
                path.lineTo(width / 2, -30);
                path.lineTo(width / 2 + 20, 0);
            } else {

                path.lineTo(0, -30);
                path.lineTo(40, 0);
            }
            // After the pointer, the path finishes the top edge and goes clockwise round the box
            // back to the origin.
            path.lineTo(width + 0, 0);
            path.lineTo(width + 0, height + 0);
            path.lineTo(0, height + 0);
            path.lineTo(0, 0);
            path.offset(offset.x + posX, offset.y + posY);
        } else {
            // 下
            path = new Path();
            // This is the bubble above the point. The path walks the top and right edges first,
            // then the bottom edge with a tip at height + 30. With offset.y = -height - 42, that
            // tip lands at posY - 12.
            path.moveTo(0, 0);

            path.lineTo(width + 0, 0);
            path.lineTo(width + 0, height + 0);
            if (posX > chart.getWidth() - width) {
                path.lineTo(width, height+0 + ARROW_SIZE-10);
                path.lineTo(width - ARROW_SIZE, height + 0);
                path.lineTo(0, height + 0);
            } else if (posX > width / 2) {

                path.lineTo(width / 2 + 20, height + 0);
                path.lineTo(width / 2, height + 0 + ARROW_SIZE-10);
                path.lineTo(width / 2 - 20, height + 0);
                path.lineTo(0, height + 0);
            } else {
                path.lineTo(40, height + 0);
                path.lineTo(0, height + 0 + ARROW_SIZE-10);
                path.lineTo(0, height + 0);
            }

            path.lineTo(0, 0);
            path.offset(offset.x + posX, offset.y + posY);
        }
        // 填充边框线
        canvas.drawPath(path, paintFill);
        // 绘制边框
        canvas.drawPath(path, paint);

        // 绘制Content
        canvas.translate( posX + offset.x, posY + offset.y);
        // The one-argument draw paints this view's inflated texts at the bubble's top-left, on top
        // of the outline drawn just before.
        draw(canvas);
        canvas.restoreToCount(restoreId);
    }
}
