/*
 * Lists station space numbers, one per row, with the divider line hidden on the first row only.
 */
package com.pelmevex.visitantapplication.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.model.StationSpaceOption;

public class StationOptionsAdapter extends BaseQuickAdapter<StationSpaceOption, BaseViewHolder> {

    public StationOptionsAdapter() {
        super(R.layout.item_station_options);
    }

    @Override
    protected void convert(BaseViewHolder holder, StationSpaceOption option) {
        holder.setText(R.id.station_space_no_tv,option.getStation_space_no());
        View lineView = holder.getView(R.id.line_view);
        // The position is looked up in the data list because convert is not given it.
        int position = getItemPosition(option);
        if(position==0){
            // INVISIBLE rather than GONE, so the first row keeps the divider's space and lines up
            // with the rest.
            lineView.setVisibility(View.INVISIBLE);
        } else{
            lineView.setVisibility(View.VISIBLE);
        }
    }

}
