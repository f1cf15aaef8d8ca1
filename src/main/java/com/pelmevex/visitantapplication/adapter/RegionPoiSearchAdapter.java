/*
 * Lists POI search results as one visual card split across rows. The first row gets the rounded
 * top shape and a top margin, the last row the rounded bottom shape and a bottom margin, and
 * middle rows a square shape with no margins. A single result gets the fully rounded shape with
 * both margins. The divider above each row is hidden only on the first one.
 */
package com.pelmevex.visitantapplication.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.model.RegionPoiSearchModel;
import com.luck.picture.lib.tools.ScreenUtils;

public class RegionPoiSearchAdapter extends BaseQuickAdapter<RegionPoiSearchModel.PoiSearch, BaseViewHolder> {

    /**
     * Holds the margin in pixels, converted once from 12dp using the activity passed to the
     * constructor.
     */
    private int space = 0;

    public RegionPoiSearchAdapter(Activity context) {
        super(R.layout.item_region_poi_search);
        space = ScreenUtils.dip2px(context, 12);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RegionPoiSearchModel.PoiSearch poiSearch) {
        baseViewHolder.setText(R.id.name_tv, poiSearch.getName());
        baseViewHolder.setText(R.id.address_tv, poiSearch.getAddress());
        View spline_view = baseViewHolder.getView(R.id.spline_view);
        View root_layout = baseViewHolder.getView(R.id.root_layout);
        int dataCount = getData().size();
        // Position and list size are read at bind time. For example, with 3 results, positions 0,
        // 1 and 2 get the top, plain and bottom shapes respectively.
        int position = getItemPosition(poiSearch);
        // INVISIBLE keeps the divider's space in the layout, unlike GONE, so the first row keeps
        // the same height as the others.
        if (position == 0) {
            spline_view.setVisibility(View.INVISIBLE);
        } else {
            spline_view.setVisibility(View.VISIBLE);
        }
        // The cast requires root_layout's parent to give it FrameLayout.LayoutParams; any other
        // type throws ClassCastException.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) root_layout.getLayoutParams();
        if (dataCount == 1) {
            root_layout.setBackgroundResource(R.drawable.round_white_12_shape);
            layoutParams.topMargin = space;
            layoutParams.bottomMargin = space;
        } else if (position == 0) {
            root_layout.setBackgroundResource(R.drawable.round_white_12_top_shape);
            layoutParams.topMargin = space;
            layoutParams.bottomMargin = 0;
        } else if (position == dataCount - 1) {
            root_layout.setBackgroundResource(R.drawable.round_white_12_bottom_shape);
            layoutParams.topMargin = 0;
            layoutParams.bottomMargin = space;
        } else {
            root_layout.setBackgroundResource(R.drawable.round_white_bg_shape);
            layoutParams.topMargin = 0;
            layoutParams.bottomMargin = 0;
        }
        // The modified params are set back on the view so the new margins take effect.
        root_layout.setLayoutParams(layoutParams);
    }
}
