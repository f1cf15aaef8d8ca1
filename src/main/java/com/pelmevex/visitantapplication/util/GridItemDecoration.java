/*
 * Item decoration for a grid RecyclerView that spaces cells by a dp gap, converted to pixels once
 * in the constructor. Each item's column comes from its adapter position modulo the span count.
 * Edge columns get the gap only on their inner side and middle columns get it on both sides. Every
 * row after the first gets twice the gap above it.
 */
package com.pelmevex.visitantapplication.util;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

//局部设置decoration
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private final int space4Px;
    private final int spanCount;

    public GridItemDecoration(Context context, int spanCount, float divider) {
        this.spanCount = spanCount;
        space4Px = dp2px(context, divider);

    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        //当前View在列表中的position
        int position = parent.getChildAdapterPosition(view);
        //设置view的offset
        int column = position % spanCount;
        // Example with spanCount 3: position 4 is column 1, so left and right both get the gap,
        // and because it is past the first row, top gets double. With spanCount 1 the first branch
        // always wins.
        if (column == 0) {
            outRect.left = 0;
            outRect.right = space4Px;
        } else if (column == (spanCount - 1)) {
            outRect.left = space4Px;
            outRect.right = 0;
        } else {
            outRect.left = space4Px;
            outRect.right = space4Px;
        }
        if (position >= spanCount) {
            outRect.top = space4Px * 2;
        } else {
            outRect.top = 0;
        }
    }

    /**
     * dp转px
     *
     * @param context context
     * @param dpValue dp值
     * @return px值
     */
    private int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adds 0.5 before truncating so the result rounds to the nearest pixel: 8 dp at density
        // 2.75 is 22.0 + 0.5, which truncates to 22.
        return (int) (dpValue * scale + 0.5f);
    }
}
