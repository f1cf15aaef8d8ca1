/*
 * Draws a list of strings as a vertical ticker: each frame paints the current string at half the
 * view height and the next one a full view height lower, then moves both up by SCROLL_SPEED
 * pixels. When the offset reaches a full view height, the next string takes the current slot and
 * the index wraps around. The loop schedules itself: init and each onDraw post another redraw
 * DELAY_MILLIS later, and onDraw stops posting while the list is empty.
 */
package com.pelmevex.visitantapplication.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.luck.picture.lib.tools.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class ScrollingTextView extends View {
    private Paint textPaint;
    private List<String> textList = new ArrayList<>(); // 文字列表
    private int currentIndex = 0; // 当前显示的文字索引
    private float scrollY = 0; // 上下滚动距离
    private static final float SCROLL_SPEED = 2.0f; // 滚动速度
    private static final int DELAY_MILLIS = 100; // 延迟毫秒数

    // 文字大小
    private int textSize = 12;
    // 文字颜色
    private int textColor = 0xFF999999;

    public ScrollingTextView(Context context) {
        super(context);
        init(context);
    }

    public ScrollingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ScrollingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        textPaint = new Paint();
        int newSize = ScreenUtils.dip2px(context,textSize);
        textPaint.setTextSize(newSize);
        textPaint.setColor(textColor);
        textPaint.setTextAlign(Paint.Align.LEFT);

        setWillNotDraw(false); // 不要跳过onDraw()

        postInvalidateDelayed(DELAY_MILLIS); // 延迟重绘
    }

    public void setTextList(List<String> textList) {
        // An empty list stopped the redraw loop in onDraw, so a draw is asked for to start it again.
        if (this.textList.isEmpty()) invalidate();
        // The caller's list is kept by reference, so later changes to it show up on the next
        // frame.
        this.textList = textList;
        currentIndex = 0; // 重置索引
        scrollY = 0; // 重置滚动位置
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (textList.isEmpty()) return; // 如果文字列表为空则返回

        // 文字在垂直方向居中显示
        int x = 0; // 左对齐不需要在水平方向上居中
        int y = getHeight() / 2;
        String currentText = textList.get(currentIndex);
        // With a single string the modulo gives index 0 again, so the same text follows itself.
        String nextText = textList.get((currentIndex + 1) % textList.size()); // 获取下一句文字
        canvas.drawText(currentText, x, y + scrollY, textPaint); // 绘制当前文字
        canvas.drawText(nextText, x, y + getHeight() + scrollY, textPaint); // 绘制下一句文字
        scrollY -= SCROLL_SPEED; // 垂直向上滚动文字

        // Example: a 40 px tall view moves 2 px per frame, so after 20 frames about 100 ms apart
        // the next string sits where the current one began, and the swap is seamless.
        if (scrollY <= -getHeight()) { // 如果当前文字已经滚出视图顶部，则切换到下一句文字
            scrollY = 0; // 重置滚动位置
            currentIndex = (currentIndex + 1) % textList.size(); // 循环切换索引
        }

        postInvalidateDelayed(DELAY_MILLIS); // 延迟重绘
    }
}
