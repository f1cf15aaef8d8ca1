/*
 * Lays out visible children in a grid of four columns of equal squares with 6 dp gaps and shows at
 * most eight of them, in two rows. The addGridItemView overloads rebuild the children from a list
 * or from an insertion-ordered map of ImageItemModel. Each one inflates an image_item_view and
 * forwards taps to a GridItemClickListener. onMeasure sizes the cells and the container height
 * from the visible count, and onLayout places the first eight visible children by their order.
 */
package com.pelmevex.visitantapplication.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.util.Log;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.model.ImageItemModel;
import com.luck.picture.lib.tools.ScreenUtils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ImageViewGroup extends FrameLayout {
    private static final String TAG = "ImageViewGroup";

    /**
     * Gap sizes in pixels, converted from dp once in initView.
     */
    private int hoSpaceValue = 0;
    private int veSpaceValue = 0;
    private final static int COUNT_PRO_COL = 4;
    private final static int HO_SPACE = 6;
    private final static int VE_SPACE = 6;
    /**
     * Visible children beyond this count get zero size in onLayout.
     */
    private static final int MAX_CHILD_COUNT = 8;
    private LayoutInflater layoutInflater;

    public ImageViewGroup(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public ImageViewGroup(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ImageViewGroup(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public ImageViewGroup(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr,
                          int defStyleRes) {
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
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int childCount = getChildCount();
        if (childCount == 0) {
            return;
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Three gaps sit between four columns. Example: width 1080 with an 18 px gap gives (1080 -
        // 54) / 4 = 256 px cells.
        int widthSpace = (width - 3 * hoSpaceValue) / COUNT_PRO_COL;
        int realChildCount = 0;
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            if (childView == null || childView.getVisibility() != VISIBLE) {
                continue;
            }
            realChildCount++;
            // Every visible child is measured as an exact widthSpace square, and the width and
            // height specs are identical.
            int widthMeasureSpecChild = MeasureSpec.makeMeasureSpec(widthSpace,
                    MeasureSpec.EXACTLY);
            int heightMeasureSpecChild = MeasureSpec.makeMeasureSpec(widthSpace,
                    MeasureSpec.EXACTLY);
            Log.d(TAG, "heightMeasureSpecChild : " + widthMeasureSpecChild + " widthMeasureSpecChild : " + heightMeasureSpecChild);
            childView.measure(heightMeasureSpecChild, widthMeasureSpecChild);
        }

        int lastRowCount = realChildCount;
        // Capping the count at eight keeps the height at two rows or fewer.
        if (realChildCount > MAX_CHILD_COUNT) {
            lastRowCount = MAX_CHILD_COUNT;
        }
        int rowCount;
        // Rounds the row count up: 5 visible children give 5 / 4 + 1 = 2 rows, so the height is 2
        // * 256 + 1 * 18 = 530 with the cells above.
        if (lastRowCount % COUNT_PRO_COL == 0) {
            rowCount = lastRowCount / COUNT_PRO_COL;
        } else {
            rowCount = lastRowCount / COUNT_PRO_COL + 1;
        }
        setMeasuredDimension(width, rowCount * widthSpace + (rowCount - 1) * veSpaceValue);

    }

    @Override
    protected synchronized void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int childCount = getChildCount();
        if (childCount == 0) {
            return;
        }
        int curChildCount = 0;
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            if (childView == null || childView.getVisibility() != VISIBLE) {
                continue;
            }
            // Extra visible children are laid out with zero size, so they take no space and don't
            // show.
            if (curChildCount >= MAX_CHILD_COUNT) {
                childView.layout(0, 0, 0, 0);
                continue;
            }
            int childMeasureHeight = childView.getMeasuredHeight();
            int childMeasureWidth = childView.getMeasuredWidth();
            // Example: the sixth placed child (index 5) goes to column 1, row 1, so left and top
            // are each 256 + 18 = 274.
            int widthCount = curChildCount % COUNT_PRO_COL;
            int heightCount = curChildCount / COUNT_PRO_COL;
            int childTop = heightCount * childMeasureHeight + heightCount * veSpaceValue;
            int childLeft = widthCount * childMeasureWidth + widthCount * hoSpaceValue;
            int childRight = childLeft + childMeasureWidth;
            int childBottom = childTop + childMeasureHeight;
            childView.layout(childLeft, childTop, childRight, childBottom);
            curChildCount++;
        }
    }

    /**
     * 添加图片Item view
     */
    public synchronized void addGridItemView(LinkedHashMap<String ,ImageItemModel> gridItemModels, GridItemClickListener gridItemClickListener) {
        // Clearing first makes each call replace the grid rather than add to it.
        removeAllViews();
        if (null == gridItemModels || gridItemModels.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        int realChildCount = 0;
        // LinkedHashMap iteration follows insertion order, and that order decides each item's grid
        // position.
        for (Map.Entry<String, ImageItemModel> entry : gridItemModels.entrySet()) {
            addGridItemView(entry.getValue(), gridItemClickListener);
            realChildCount++;
        }
        // The count includes null entries that were skipped, so the group is VISIBLE whenever the
        // input is non-empty.
        setVisibility(realChildCount == 0 ? GONE : VISIBLE);
    }

    /**
     * 添加单个gridItemView
     */
    private void addGridItemView(ImageItemModel gridItemModel, GridItemClickListener gridItemClickListener) {
        if (null == gridItemModel) {
            return;
        }
        // Inflated without a parent, so the WRAP_CONTENT params below apply, and onMeasure sets
        // the real size.
        View gridItemView = layoutInflater.inflate(R.layout.image_item_view, null);
        gridItemView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != gridItemClickListener) {
                    gridItemClickListener.onGridItemClick(gridItemModel);
                }
            }
        });
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        // Only getVisible() == 0 shows the item. Other values add it as GONE, and onMeasure and
        // onLayout skip it, so it doesn't count toward the eight.
        gridItemView.setVisibility(gridItemModel.getVisible() == 0 ? VISIBLE : GONE);
        // The tag holds the model, so the view can be matched back to its item.
        gridItemView.setTag(gridItemModel);
        addView(gridItemView, layoutParams);
    }

    /**
     * 添加图片Item view
     */
    public synchronized void addGridItemView(List<ImageItemModel> gridItemModels, GridItemClickListener gridItemClickListener) {
        removeAllViews();
        // null or empty input hides the group after clearing it.
        if (null == gridItemModels || gridItemModels.size() == 0) {
            setVisibility(GONE);
            return;
        }
        int realChildCount = 0;
        for (int i = 0; i < gridItemModels.size(); i++) {
            ImageItemModel gridItemModel = gridItemModels.get(i);
            addGridItemView(gridItemModel, gridItemClickListener);
            realChildCount++;
        }
        // The count includes null items that were skipped, so any non-empty list makes the group
        // VISIBLE.
        setVisibility(realChildCount == 0 ? GONE : VISIBLE);
    }

    /**
     * Receives the model of the tapped item, as captured when its view was added.
     */
    public interface GridItemClickListener {
        void onGridItemClick(ImageItemModel gridItemModel);
    }
}
