/*
 * Single-layout list adapter that shows each DateTimeSelModel's name in an item_date_time_select
 * row; it starts with no data, so rows are supplied later through the base adapter.
 */
package com.pelmevex.visitantapplication.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.model.DateTimeSelModel;

/**
 * 日期时间选择
 */
public class DateTimeSelectAdapter extends BaseQuickAdapter<DateTimeSelModel, BaseViewHolder> {

    public DateTimeSelectAdapter() {
        super(R.layout.item_date_time_select);
    }

    @Override
    protected void convert(BaseViewHolder holder, DateTimeSelModel item) {
        holder.setText(R.id.content_tv, item.getName());
    }
}
