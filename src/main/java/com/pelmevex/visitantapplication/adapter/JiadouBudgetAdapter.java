/*
 * Binds budget entries into rows of a quick adapter that supports load-more, formatting the
 * amount's sign, the optional time and validity ranges, and a divider for each row. Each bind
 * reads only the item itself and its position in the adapter's data.
 */
package com.pelmevex.visitantapplication.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.model.JiadouBudgetBean;

public class JiadouBudgetAdapter extends BaseQuickAdapter<JiadouBudgetBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    public JiadouBudgetAdapter() {
        super(R.layout.item_jiadou_budget);
    }

    @Override
    protected void convert(BaseViewHolder holder, JiadouBudgetBean.ListBean item) {
        holder.setText(R.id.tv_time, item.getTime());
        holder.setText(R.id.tv_msg, item.getTitle());
        // Type 0 puts a plus sign before the number, and any other type puts a minus sign.
        if (item.getType() == 0) {
            holder.setText(R.id.tv_num,"+" + item.getNumber());
        }else {
            holder.setText(R.id.tv_num,"-" + item.getNumber());
        }
        View viewOrderInfo = holder.getView(R.id.view_order_info_tv);
        // The order-info view shows only when relate_type equals "order".
        if (!TextUtils.isEmpty(item.getRelate_type()) && "order".equals(item.getRelate_type())) {
            viewOrderInfo.setVisibility(View.VISIBLE);
        }else{
            viewOrderInfo.setVisibility(View.GONE);
        }
        TextView tvTime = holder.getView(R.id.suit_time);
        // Both the start and end labels must be non-empty; otherwise the whole line is hidden.
        if (!TextUtils.isEmpty(item.getSuit_start_time_label()) && !TextUtils.isEmpty(item.getSuit_end_time_label())) {
            tvTime.setVisibility(View.VISIBLE);
            tvTime.setText(String.format("使用时间段：%s~%s",item.getSuit_start_time_label(), item.getSuit_end_time_label()));
        }else {
            tvTime.setVisibility(View.GONE);
        }
        TextView tvValid = holder.getView(R.id.valid_label);
        // The validity line follows the same rule, needing both labels before it is shown.
        if (!TextUtils.isEmpty(item.getValid_start_label()) && !TextUtils.isEmpty(item.getValid_end_label())) {
            tvValid.setVisibility(View.VISIBLE);
            tvValid.setText(String.format("有效期：%s 至 %s",item.getValid_start_label(), item.getValid_end_label()));
        }else {
            tvValid.setVisibility(View.GONE);
        }

        View view = holder.getView(R.id.view_line);
        // Hides the divider on the last row. With 3 items, the item at index 2 gives 2 + 1 >= 3,
        // so its line is hidden.
        if (getItemPosition(item) + 1 >= getData().size()){
            view.setVisibility(View.GONE);
        }else{
            view.setVisibility(View.VISIBLE);
        }
    }
}
