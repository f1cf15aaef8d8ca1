/*
 * Lays out filter groups as a label plus a wrapping row of option chips. The choices are stored
 * outside the chips, in statusMore, as one list of 0 and 1 flags per group position. Each bind
 * wipes a group's chips and recreates them from its flags. A tap changes the flags directly and
 * calls notifyDataSetChanged, so every group is redrawn from the new state. getStatusMore returns
 * that same list object, and setStatusMore replaces it and redraws.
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

public class CateringPriceStarArrFilterAdapter extends BaseQuickAdapter<FilterModel, BaseViewHolder> {
    /**
     * Indexed first by the group's adapter position and then by option index. The sizes must cover
     * every group and every option, or the lookups in convert throw.
     */
    private List<List<Integer>> statusMore;
    private LayoutInflater layoutInflater;

    public CateringPriceStarArrFilterAdapter(int layoutResId) {
        super(layoutResId);
    }

    public CateringPriceStarArrFilterAdapter(int layoutResId, List<List<Integer>> statusMore, LayoutInflater layoutInflater) {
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

        // getItemPosition gives the item's index in the adapter data, and that index selects the
        // group's flag list.
        int pos = getItemPosition(item);

        final List<Integer> datas = statusMore.get(pos);

        final GridFiterMoreViewGroup viewGroup = helper.getView(R.id.more_layout);
        List<FilterModel> posItems = item.getSub_list();
        viewGroup.removeAllViews();
        if (posItems != null && !posItems.isEmpty()) {
            for (int i = 0; i < posItems.size(); i++) {
                final FilterModel filterModel = posItems.get(i);
                if (filterModel == null) continue;
                View itemView = layoutInflater.inflate(R.layout.pos_item_view, null);
                // The tag stores the option index so the click handler knows which flag to change.
                itemView.setTag(i);
                final TextView nameTv = itemView.findViewById(R.id.name_tv);
                nameTv.setText(TextUtils.isEmpty(filterModel.getName()) ? "" : filterModel.getName());
                viewGroup.addView(itemView);
                // Each chip's colours come straight from its flag: 1 gives the chosen look and any
                // other value gives the plain look.
                int status = datas.get(i);
                updateStatus(status, nameTv);
                nameTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // choiceType 0 allows one chosen option per group. Tapping an unchosen
                        // chip clears the group's flags before setting its own, and tapping a
                        // chosen chip clears only that chip. Any other value toggles each chip on
                        // its own. For example, with flags [1,0], tapping index 1 gives [0,1]
                        // under type 0 and [1,1] otherwise.
                        int choiceType = item.getChoiceType();
                        int pos = (int) itemView.getTag();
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
                        // The redraw rebinds the group, so its chips are rebuilt with the new
                        // flags and their listeners capture fresh status values.
                        notifyDataSetChanged();
                    }
                });
            }
        }
    }

    public List<List<Integer>> getStatusMore() {
        return statusMore;
    }

    public void setStatusMore(List<List<Integer>> statusMore) {
        this.statusMore = statusMore;
        notifyDataSetChanged();
    }
}
