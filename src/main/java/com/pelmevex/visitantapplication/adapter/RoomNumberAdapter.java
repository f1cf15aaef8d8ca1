/*
 * Shows room number choices and highlights the row whose position equals posSel with the ee473e
 * shape and text colour. All other rows get the white shape and 0xff3d3d3d text.
 */
package com.pelmevex.visitantapplication.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;

public class RoomNumberAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    /**
     * Holds the selected index. It starts at 0, so the first row is highlighted before any call to
     * setPosSel.
     */
    private int posSel;
    public RoomNumberAdapter(){
        super(R.layout.item_room_num);
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, Integer num) {
        TextView room_number_view = baseViewHolder.getView(R.id.room_number_view);
        room_number_view.setText(num +"");
        View item_root = baseViewHolder.getView(R.id.item_root);
        // Looks up the row's position by the Integer value.
        int position = getItemPosition(num);

        if(position == posSel){
            item_root.setBackgroundResource(R.drawable.round_ee473e_6_new_shape);
            room_number_view.setTextColor(0xffee473e);
        }else{
            item_root.setBackgroundResource(R.drawable.round_white_6_shape);
            room_number_view.setTextColor(0xff3d3d3d);
        }
    }

    public void setPosSel(int posSel) {
        this.posSel = posSel;
        // Refreshes every row, so the previously selected row is also redrawn with the unselected
        // style.
        notifyDataSetChanged();
    }
}
