/*
 * Binds each TicketRecordModel to an item_upgrade_record row, filling the time, inventory label,
 * type label and trade number views on every convert call.
 */
package com.pelmevex.visitantapplication.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.model.TicketRecordModel;

public class UpgradeRecordAdapter extends BaseQuickAdapter<TicketRecordModel, BaseViewHolder> {
    public UpgradeRecordAdapter() {
        super(R.layout.item_upgrade_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, TicketRecordModel item) {
        TextView tvTime = helper.getView(R.id.tv_upgrade_time);
        // With no creation time the row keeps just the "时间：" prefix instead of formatting an empty
        // value.
        tvTime.setText(TextUtils.isEmpty(item.getCreated_at())? "时间：":String.format("时间：%s", item.getCreated_at()));

        TextView tvLabel = helper.getView(R.id.tv_upgrade_stand);
        // Null or empty labels become "", so a reused row never shows text left over from the item
        // it held before.
        tvLabel.setText(TextUtils.isEmpty(item.getInventory_label())?"":item.getInventory_label());


        TextView tvStatus = helper.getView(R.id.tv_upgrade_status);
        tvStatus.setText(TextUtils.isEmpty(item.getType_label())?"":item.getType_label());


        TextView tvRecordNo = helper.getView(R.id.tv_upgrade_order);
        tvRecordNo.setText(TextUtils.isEmpty(item.getOut_trade_no())?"":item.getOut_trade_no());
    }
}
