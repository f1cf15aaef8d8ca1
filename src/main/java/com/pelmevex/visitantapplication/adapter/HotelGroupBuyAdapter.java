/*
 * Holds RefundListModel items for the given layout, but convert sets nothing, so each row shows
 * the layout exactly as inflated, whatever the item holds.
 */
package com.pelmevex.visitantapplication.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.model.RefundListModel;

import java.util.List;

public class HotelGroupBuyAdapter extends BaseQuickAdapter<RefundListModel, BaseViewHolder> {
    public HotelGroupBuyAdapter(int layoutResId) {
        super(layoutResId);

    }

    public HotelGroupBuyAdapter(int layoutResId, List<RefundListModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RefundListModel model) {

    }
}
