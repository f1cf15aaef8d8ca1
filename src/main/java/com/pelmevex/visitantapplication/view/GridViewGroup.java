/*
 * Builds and lays out a four-column grid of icon-and-text items from GridItemModel data. The two
 * public addGridItemView overloads clear the group and inflate one item per model. Each item is
 * tagged with its model, and a model's visible value decides whether its item is shown.
 * updateGridItemView later finds an item by that tag to toggle its visibility and read flag.
 * onMeasure and onLayout split the width equally with no column gap, give every cell the tallest
 * child's height, and put a 22dp gap between rows. Gone items take no cell.
 */
package com.pelmevex.visitantapplication.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.model.GridItemModel;
import com.luck.picture.lib.tools.ScreenUtils;

import java.util.LinkedHashMap;
import java.util.Map;

public class GridViewGroup extends FrameLayout {
    private static final int COUNT_PRO_COL = 4;
    private static final int TOP_SPACE = 22;
    private LayoutInflater layoutInflater;
    /**
     * Row gap in pixels, converted from TOP_SPACE in initView.
     */
    private int topHeight = 0;

    public GridViewGroup(Context context) {
        super(context);
        initView(context);
    }

    public GridViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GridViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public GridViewGroup(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        topHeight = ScreenUtils.dip2px(context, TOP_SPACE);
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // FrameLayout's pass sets a measured size for the early returns below, so this call runs
        // first.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int childCount = getChildCount();
        if (childCount == 0) {
            return;
        }
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int h = 0, maxChildHeight = 0;
        // There is no column gap here, so the width is split evenly. For example, w = 1080 gives
        // 270 per cell, and w % 4 pixels stay unused at the right.
        int itemWidth = w / COUNT_PRO_COL;
        int visibleChildCount = 0;
        for (int k = 0; k < childCount; k++) {
            View viewChild = getChildAt(k);
            if (viewChild != null && viewChild.getVisibility() == VISIBLE) {
                visibleChildCount += 1;
                // The first pass uses an unspecified height to find the tallest natural item
                // height.
                viewChild.measure(MeasureSpec.makeMeasureSpec(itemWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                maxChildHeight = Math.max(maxChildHeight, viewChild.getMeasuredHeight());
            }
        }
        if (visibleChildCount == 0) {
            return;
        }
        // Every visible item is forced to the same cell size so the rows line up in onLayout.
        for (int i = 0; i < childCount; i++) {
            View viewChild = getChildAt(i);
            if (viewChild != null && viewChild.getVisibility() == VISIBLE) {
                int heightMeasureSpecChild = MeasureSpec.makeMeasureSpec(maxChildHeight, MeasureSpec.EXACTLY);
                int widthMeasureSpecChild = MeasureSpec.makeMeasureSpec(itemWidth, MeasureSpec.EXACTLY);
                viewChild.measure(widthMeasureSpecChild, heightMeasureSpecChild);
            }
        }
        // This ceiling division gives the row count. For example, 6 visible items give 2 rows, so
        // h = 2 × maxChildHeight + 1 × topHeight.
        int colCount = (visibleChildCount % COUNT_PRO_COL == 0 ? (visibleChildCount / COUNT_PRO_COL) : (visibleChildCount / COUNT_PRO_COL + 1));
        h = colCount * maxChildHeight;
        h += (colCount - 1) * topHeight;
        setMeasuredDimension(w, h);
    }

    @Override
    protected synchronized void onLayout(boolean changed, int l, int t, int r, int b) {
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
            int cc = visibleChildIndex % COUNT_PRO_COL;
            int rc = visibleChildIndex / COUNT_PRO_COL;
            top = rc * measureHeight + rc * topHeight;
            bottom = top + measureHeight;
            // Items sit edge to edge horizontally: left is simply column × cell width.
            left = cc * measureWidth;
            right = left + measureWidth;
            viewChild.layout(left, top, right, bottom);
            visibleChildIndex++;
        }
    }

    public interface GridItemClickListener {
        void onGridItemClick(GridItemModel gridItemModel);
    }

    /**
     * Items are added in the map's insertion order, which LinkedHashMap keeps. Existing children
     * are removed first, so each call replaces the grid rather than appending to it. A null or
     * empty map hides the whole group.
     */
    public synchronized void addGridItemView(LinkedHashMap<String, GridItemModel> gridItemModelLinkedHashMap, GridItemClickListener gridItemClickListener) {
        this.removeAllViews();
        if (gridItemModelLinkedHashMap == null || gridItemModelLinkedHashMap.isEmpty()) {
            this.setVisibility(GONE);
            return;
        }
        int itemCount = 0;
        for (Map.Entry<String, GridItemModel> entry : gridItemModelLinkedHashMap.entrySet()) {
            this.addGridItemView(entry.getValue(), gridItemClickListener);
            itemCount++;
        }
        this.setVisibility(itemCount == 0 ? GONE : VISIBLE);
    }

    /**
     * Inflates one item, fills its image and text, and wires the click. A null model adds nothing.
     */
    private void addGridItemView(final GridItemModel gridItemModel, GridItemClickListener gridItemClickListener) {
        if (gridItemModel == null) {
            return;
        }
        View gridItemView = layoutInflater.inflate(R.layout.grid_item_view, null);
        ImageView itemImg = gridItemView.findViewById(R.id.item_img);
        TextView itemTxt = gridItemView.findViewById(R.id.item_txt);
        itemImg.setBackgroundResource(gridItemModel.getRes());
        itemTxt.setText(gridItemModel.getText());
        gridItemView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != gridItemClickListener) {
                    gridItemClickListener.onGridItemClick(gridItemModel);
                }
            }
        });
        LayoutParams gridItemLp;
        gridItemLp = new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // A model value of 0 shows the item, and any other value makes it GONE. The measure and
        // layout passes count only visible items, so a gone item frees its cell for the next one.
        gridItemView.setVisibility(gridItemModel.getVisible() == 0 ? VISIBLE : GONE);
        // The model reference is stored as the tag so that updateGridItemView can find this item
        // later.
        gridItemView.setTag(gridItemModel);
        addView(gridItemView, gridItemLp);
    }

    /**
     * This is the array form of the map overload: it clears the group, adds items in array order,
     * and hides the group for a null or empty array.
     */
    public synchronized void addGridItemView(GridItemModel[] gridItemArray, GridItemClickListener gridItemClickListener) {
        this.removeAllViews();
        if (gridItemArray == null || gridItemArray.length == 0) {
            this.setVisibility(GONE);
            return;
        }
        int itemCount = 0;
        for (int gridIndex = 0; gridIndex < gridItemArray.length; gridIndex++) {
            this.addGridItemView(gridItemArray[gridIndex], gridItemClickListener);
            itemCount++;
        }
        this.setVisibility(itemCount != 0 ? VISIBLE : GONE);
    }

    /**
     * The item is matched by reference identity of its tag. A different instance with equal
     * content matches nothing, and with no match the call does nothing. Only the first matching
     * item is updated.
     */
    public synchronized void updateGridItemView(GridItemModel gridItemModel) {
        if (gridItemModel == null) {
            return;
        }
        int childCount = this.getChildCount();
        View gridItemViewTemp;
        for (int gridItemViewIndex = 0; gridItemViewIndex < childCount; gridItemViewIndex++) {
            gridItemViewTemp = this.getChildAt(gridItemViewIndex);
            if (gridItemViewTemp == null || gridItemViewTemp.getTag() == null) {
                continue;
            }
            if (gridItemViewTemp.getTag() == gridItemModel) {
                gridItemViewTemp.setVisibility(gridItemModel.getVisible() == 0 ? VISIBLE : GONE);
                gridItemViewTemp.setTag(gridItemModel);
                // The read flag inside the item is shown only when the model's isShowFlag returns
                // true.
                View imgReadFlagView = gridItemViewTemp.findViewById(R.id.img_read_flag);
                imgReadFlagView.setVisibility(gridItemModel.isShowFlag() ? VISIBLE : GONE);
                // A visibility change alters the visible count, which in turn changes the rows and
                // the cell positions, so a new measure and layout pass is requested.
                requestLayout();
                return;
            }
        }
    }
}
