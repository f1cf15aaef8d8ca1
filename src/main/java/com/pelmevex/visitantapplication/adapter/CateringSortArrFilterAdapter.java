/*
 * Lists FilterModel names with one highlighted entry. A constructor type of 0 or 1 starts with the
 * first entry selected. setSelIndex and click both store a new position and redraw. convert
 * compares that position with each item's index in the adapter data to choose red or dark text and
 * a background.
 */
package com.pelmevex.visitantapplication.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.model.FilterModel;

public class CateringSortArrFilterAdapter extends BaseQuickAdapter<FilterModel, BaseViewHolder> {
    /**
     * The value -1 matches no position, so nothing is highlighted until a selection is set.
     */
    int selIndex = -1;
    private int type;

    public CateringSortArrFilterAdapter(int layoutResId) {
        super(layoutResId);
    }

    public CateringSortArrFilterAdapter(int layoutResId, int type) {
        super(layoutResId);
        this.type = type;
        if (type == 0 || type == 1) {
            selIndex = 0;
        }
    }

    /**
     * 设置选中位置
     *
     * @param position
     */
    public void setSelIndex(int position) {
        this.selIndex = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, FilterModel item) {
        TextView tv = helper.getView(R.id.name_tv);
        tv.setText(TextUtils.isEmpty(item.getName()) ? "" : item.getName());
        // The index comes from the adapter data, so equal items resolve to the first one's
        // position and share its highlight.
        int pos = getItemPosition(item);
        if (selIndex == pos) {
            tv.setTextColor(App.getInstance().getResources().getColor(R.color.text_red));
            if (type == 0) {
                tv.setBackgroundColor(0xfff9f9f9);
            }
            tv.setBackgroundColor(0xfff9f9f9);
        } else {
            tv.setTextColor(App.getInstance().getResources().getColor(R.color.text_333));
            // Only type 0 gives unselected rows the first literal. Every other type shares the
            // second literal.
            if (type == 0) {
                tv.setBackgroundColor(0xffffffff);
            } else {
                tv.setBackgroundColor(0xfff9f9f9);
            }
        }
    }

    public void click(int pos) {
        this.selIndex = pos;
        notifyDataSetChanged();
    }
}
