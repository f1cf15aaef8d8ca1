/*
 * Lists withdrawal records, showing the transaction time, the amount prefixed with ¥, and a line
 * naming the account holder and the payout channel.
 */
package com.pelmevex.visitantapplication.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.model.DrawMoneyListBean;

import java.util.List;

/**
 * 提现记录
 */
public class DrawMoneyListAdapter extends BaseQuickAdapter<DrawMoneyListBean.ListBean, BaseViewHolder> {

    public DrawMoneyListAdapter(List<DrawMoneyListBean.ListBean> data) {
        super(R.layout.item_draw_money_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DrawMoneyListBean.ListBean item) {
        holder.setText(R.id.tv_time, item.getTrans_time());
        holder.setText(R.id.tv_num, "¥" + item.getAmount());

        // Only the exact type string "ALIPAY" picks the Alipay wording; every other value is shown
        // with the WeChat wording.
        if (item.getType().equals("ALIPAY")) {
            holder.setText(R.id.tv_msg, "提现到" + item.getReal_name() + "的支付宝");
        } else {
            holder.setText(R.id.tv_msg, "提现到" + item.getReal_name() + "的微信");
        }
    }
}
