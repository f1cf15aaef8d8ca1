/*
 * Lays out its visible children as a fixed five-column grid with 10dp gaps between columns and
 * between rows. onMeasure gives every visible child the same column width and the height of the
 * tallest child, then sets its own height from the number of rows. onLayout depends on that
 * uniform measurement and places visible children in child order, filling each row left to right.
 * Children that are not VISIBLE are ignored in both passes and take no cell.
 */
package com.pelmevex.visitantapplication.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.util.Log;
import com.pelmevex.visitantapplication.model.ImageItemModel;
import com.luck.picture.lib.tools.ScreenUtils;

public class GridFiterViewGroup extends FrameLayout {
    private static final String TAG = "ImageViewGroup";
    private static final int COUNT_PRO_COL = 5;
    private static final int HO_SPACE = 10;
    private static final int VE_SPACE = 10;
    /**
     * Pixel values of the 10dp gaps, computed once in initView.
     */
    private int hoSpaceValue = 0;
    private int veSpaceValue = 0;
    private LayoutInflater layoutInflater;

    public GridFiterViewGroup(Context context) {
        super(context);
        initView(context);
    }

    public GridFiterViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GridFiterViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public GridFiterViewGroup(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        hoSpaceValue = ScreenUtils.dip2px(context, HO_SPACE);
        veSpaceValue = ScreenUtils.dip2px(context, VE_SPACE);
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // FrameLayout's pass comes first: an empty or fully hidden group keeps the size set
        // here.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int childCount = getChildCount();
        if (childCount == 0) {
            return;
        }
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int h = 0, maxChildHeight = 0;
        // Four gaps are removed before dividing. For example, w = 1080 with 30px gaps gives (1080
        // − 120) / 5 = 192, and any remainder is left at the right edge.
        int itemWidth = (w - hoSpaceValue * (COUNT_PRO_COL - 1)) / COUNT_PRO_COL;
        int visibleChildCount = 0;
        for (int k = 0; k < childCount; k++) {
            View viewChild = getChildAt(k);
            if (viewChild != null && viewChild.getVisibility() == VISIBLE) {
                visibleChildCount += 1;
                // Measured first with an unspecified height to find the tallest natural height
                // among visible children.
                viewChild.measure(MeasureSpec.makeMeasureSpec(itemWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                maxChildHeight = Math.max(maxChildHeight, viewChild.getMeasuredHeight());
            }
        }
        if (visibleChildCount == 0) {
            return;
        }
        // Re-measuring at exactly itemWidth × maxChildHeight gives every cell the same size.
        // onLayout derives each position from the child's own measured size, so equal sizes keep
        // the grid aligned.
        for (int i = 0; i < childCount; i++) {
            View viewChild = getChildAt(i);
            if (viewChild != null && viewChild.getVisibility() == VISIBLE) {
                int heightMeasureSpecChild = MeasureSpec.makeMeasureSpec(maxChildHeight, MeasureSpec.EXACTLY);
                int widthMeasureSpecChild = MeasureSpec.makeMeasureSpec(itemWidth, MeasureSpec.EXACTLY);
                Log.d(TAG, "heightMeasureSpecChild : " + heightMeasureSpecChild + " widthMeasureSpecChild : " + widthMeasureSpecChild);
                viewChild.measure(widthMeasureSpecChild, heightMeasureSpecChild);
            }
        }
        // This is a ceiling division giving the row count. For example, 7 visible children give 2
        // rows, so h = 2 × maxChildHeight + 1 × the vertical gap.
        int colCount = (visibleChildCount % COUNT_PRO_COL == 0 ? (visibleChildCount / COUNT_PRO_COL) : (visibleChildCount / COUNT_PRO_COL + 1));
        h = colCount * maxChildHeight;
        h += (colCount - 1) * veSpaceValue;
        setMeasuredDimension(w, h);
    }

    @Override
    protected synchronized void onLayout(boolean changed, int l, int t, int r, int b) {
        // The FrameLayout placement is overwritten below for every visible child. Coordinates
        // start at this view's top-left corner.
        super.onLayout(changed, l, t, r, b);
        int childCount = getChildCount();
        if (childCount == 0) {
            return;
        }
        int left, top, right, bottom;
        int visibleChildIndex = 0;
        for (int viewChildIndex = 0; viewChildIndex < childCount; viewChildIndex++) {
            View viewChild = getChildAt(viewChildIndex);
            if (viewChild == null || viewChild.getVisibility() != VISIBLE) {
                continue;
            }
            int measureHeight = viewChild.getMeasuredHeight();
            int measureWidth = viewChild.getMeasuredWidth();
            // Column and row come from the count of visible children placed so far. For example,
            // visible index 6 maps to column 1, row 1.
            int cc = visibleChildIndex % COUNT_PRO_COL;
            int rc = visibleChildIndex / COUNT_PRO_COL;
            top = rc * measureHeight + rc * veSpaceValue;
            bottom = top + measureHeight;
            left = cc * measureWidth + cc * hoSpaceValue;
            right = left + measureWidth;
            viewChild.layout(left, top, right, bottom);
            visibleChildIndex++;
        }
    }

    public interface GridItemClickListener {
        void onGridItemClick(ImageItemModel imageItemModel);
    }
}
