/*
 * Lists the amount details of a music order, each row showing a sale price label and a count.
 */
package com.pelmevex.visitantapplication.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.model.MusicConfirmOrder;

import java.util.List;

public class TicketAmountDetailAdapter extends BaseQuickAdapter<MusicConfirmOrder.AmountDetail, BaseViewHolder> {
    public TicketAmountDetailAdapter(int layoutResId) {
        super(layoutResId);
    }

    public TicketAmountDetailAdapter(int layoutResId, List<MusicConfirmOrder.AmountDetail> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MusicConfirmOrder.AmountDetail amount_detail) {
        TextView price_one_tv = holder.getView(R.id.price_one_tv);
        TextView count_tv = holder.getView(R.id.count_tv);
        // The views are looked up before this check, and a null entry returns without setting
        // them, leaving whatever the reused row showed before.
        if (amount_detail == null) return;
        // An empty or missing price label falls back to "¥0".
        price_one_tv.setText(TextUtils.isEmpty(amount_detail.getSale_price_label()) ? "¥0" : amount_detail.getSale_price_label());
        count_tv.setText(amount_detail.getCount());
    }
}
