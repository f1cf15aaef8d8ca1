/*
 * Renders saving records, each with a name, creation time and saved amount label, and supports
 * paging through LoadMoreModule. A frozen-status label appears only when it is non-empty. The
 * divider view below each row is hidden on the last item.
 */
package com.pelmevex.visitantapplication.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.model.SaveAmountListBean;

public class SaveMoneyAdapter extends BaseQuickAdapter<SaveAmountListBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    public SaveMoneyAdapter() {
        super(R.layout.save_money_adapter);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SaveAmountListBean.ListBean list) {
        baseViewHolder.setText(R.id.tv_save_money_title, list.getName());
        baseViewHolder.setText(R.id.tv_save_money_time, list.getCreated_at());
        baseViewHolder.setText(R.id.tv_sve_money, list.getSave_amount_label());
        TextView tv = baseViewHolder.getView(R.id.tv_sve_money_status);
        View view = baseViewHolder.getView(R.id.view_save_money);
        // The status view is hidden first and shown again only when a label exists, so recycled
        // rows without a label stay hidden.
        tv.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(list.getFrozen_status_label())) {
            tv.setText(list.getFrozen_status_label());
            tv.setVisibility(View.VISIBLE);
        }
        // The condition position + 1 >= size is true only for the last item. For example, with 5
        // items, position 4 gives 5 >= 5, so its divider is hidden while positions 0 to 3 keep
        // theirs.
        if (getItemPosition(list) + 1 >= getData().size()) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

}
