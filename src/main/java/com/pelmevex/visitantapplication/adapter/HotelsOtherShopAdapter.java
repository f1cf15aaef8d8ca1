/*
 * Adapter over plain strings whose convert sets nothing, so rows show the inflated layout
 * unchanged; setSelIndex records a position and then redraws every row with notifyDataSetChanged.
 */
package com.pelmevex.visitantapplication.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class HotelsOtherShopAdapter  extends BaseQuickAdapter<String, BaseViewHolder> {
    public HotelsOtherShopAdapter(int layoutResId) {
        super(layoutResId);

    }

    public HotelsOtherShopAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }
    int selIndex = -1;
    @Override
    protected void convert(BaseViewHolder helper, String item) {



    }

    public void setSelIndex(int position) {
        selIndex = position;
        notifyDataSetChanged();
    }

}
