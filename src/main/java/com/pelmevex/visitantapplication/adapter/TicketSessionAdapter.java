/*
 * Lists sessions with a fixed layout, but convert binds nothing from the item, so every row shows
 * the layout as inflated.
 */
package com.pelmevex.visitantapplication.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.model.BalanceList;

public class TicketSessionAdapter  extends BaseQuickAdapter<BalanceList ,BaseViewHolder>{
    public TicketSessionAdapter() {
        super(R.layout.item_ticker_session);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BalanceList balanceList) {

    }
}
