/*
 * Gives BaseQuickAdapter the item_ticker_stall row layout for a list of BalanceList items; the
 * library inflates each row and then calls convert to bind it.
 */
package com.pelmevex.visitantapplication.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.model.BalanceList;

public class TicketStallAdapter extends BaseQuickAdapter<BalanceList, BaseViewHolder> {
    public TicketStallAdapter() {
        super(R.layout.item_ticker_stall);
    }


    @Override
    protected void convert(BaseViewHolder helper, BalanceList item) {

    }
}
