/*
 * Shows filter groups, each made of a label over a wrapping set of option chips. Which options are
 * chosen is kept in statusMore, a list of 0/1 flag lists indexed first by group position and then
 * by option index. convert rebuilds a group's chips from its flags on every bind. A chip's click
 * edits those flags in place and then redraws the whole adapter, which is how the new state
 * appears. Callers read the choices back through getStatusMore.
 */
package com.pelmevex.visitantapplication.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.model.FilterModel;
import com.pelmevex.visitantapplication.view.GridFiterMoreViewGroup;

import java.util.List;

public class CateringMoreArrFilterAdapter extends BaseQuickAdapter<FilterModel, BaseViewHolder> {
    /**
     * Must hold one flag list per group, and each flag list must have at least as many entries as
     * that group's sub_list, or the get calls throw.
     */
    private List<List<Integer>> statusMore;
    private LayoutInflater layoutInflater;

    public CateringMoreArrFilterAdapter(int layoutResId) {
        super(layoutResId);
    }

    public CateringMoreArrFilterAdapter(int layoutResId, List<List<Integer>> statusMore, LayoutInflater layoutInflater) {
        super(layoutResId);
        this.statusMore = statusMore;
        this.layoutInflater = layoutInflater;
    }

    private void updateStatus(int status, TextView textView) {
        if (status == 1) {
            textView.setBackgroundResource(R.drawable.item_fceedd_100_bg);
            textView.setTextColor(0xfff03d38);
        } else {
            textView.setBackgroundResource(R.drawable.item_f4f4f4_100_bg);
            textView.setTextColor(0xff333333);
        }
    }

    private void resetAllItem(List<Integer> data) {
        for (int i = 0; i < data.size(); i++) {
            data.set(i, 0);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, final FilterModel item) {
        TextView tv = helper.getView(R.id.label_tv);
        tv.setText(TextUtils.isEmpty(item.getName()) ? "" : item.getName());

        int pos = getItemPosition(item);

        final List<Integer> datas = statusMore.get(pos);

        final GridFiterMoreViewGroup viewGroup = helper.getView(R.id.more_layout);
        List<FilterModel> posItems = item.getSub_list();
        // The chips are cleared first because a recycled holder would otherwise keep the previous
        // group's chips alongside the new ones.
        viewGroup.removeAllViews();
        if (posItems != null && !posItems.isEmpty()) {
            for (int i = 0; i < posItems.size(); i++) {
                final FilterModel filterModel = posItems.get(i);
                // A null option is skipped, but its index still counts. The flags therefore stay
                // aligned with sub_list positions rather than with the chips actually drawn.
                if (filterModel == null) continue;
                View itemView = layoutInflater.inflate(R.layout.pos_item_view, null);
                itemView.setTag(i);
                final TextView nameTv = itemView.findViewById(R.id.name_tv);
                nameTv.setText(TextUtils.isEmpty(filterModel.getName()) ? "" : filterModel.getName());
                viewGroup.addView(itemView);
                // status is captured per chip at bind time. Because each click ends in a full
                // redraw, the captured value matches the stored flag as long as every flag change
                // is followed by a redraw.
                int status = datas.get(i);
                updateStatus(status, nameTv);
                nameTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int choiceType = item.getChoiceType();
                        int pos = (int) itemView.getTag();
                        // Example with flags [0,1,0]. Under single choice, tapping index 2 clears
                        // the group and gives [0,0,1], while tapping index 1 gives [0,0,0]. Under
                        // any other choiceType, tapping index 2 only sets that flag, giving
                        // [0,1,1].
                        if (choiceType == 0) { //单选
                            if (status == 0) {
                                resetAllItem(datas);
                                datas.set(pos, 1);
                            } else {
                                datas.set(pos, 0);
                            }
                        } else {
                            if (status == 0) {
                                datas.set(pos, 1);
                            } else {
                                datas.set(pos, 0);
                            }
                        }
                        notifyDataSetChanged();
                    }
                });
            }
        }
    }

    public List<List<Integer>> getStatusMore() {
        return statusMore;
    }

    /**
     * Swapping the list discards the chips' current flags. The redraw then rebuilds every group
     * from the new lists, which must follow the same size rules.
     */
    public void setStatusMore(List<List<Integer>> statusMore) {
        this.statusMore = statusMore;
        notifyDataSetChanged();
    }
}
