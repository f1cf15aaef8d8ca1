/*
 * Draws a single-choice list of FilterModel names, with the chosen entry shown in red text.
 * Passing type 0 or 1 to the two-argument constructor preselects the first entry, while the
 * one-argument constructor starts with none. setSelIndex and click both overwrite the stored
 * position and trigger a full redraw. convert highlights the entry whose position in the data
 * equals that stored position.
 */
package com.pelmevex.visitantapplication.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.model.FilterModel;

public class CateringTypeArrFilterAdapter extends BaseQuickAdapter<FilterModel, BaseViewHolder> {
    /**
     * Holds -1 when nothing is chosen, because no adapter position equals it.
     */
    int selIndex = -1;
    private int type;

    public CateringTypeArrFilterAdapter(int layoutResId) {
        super(layoutResId);
    }

    public CateringTypeArrFilterAdapter(int layoutResId, int type) {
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
        // getItemPosition searches the adapter data for the item, so with equal items only the
        // first one's index is returned.
        int pos = getItemPosition(item);
        if (selIndex == pos) {
            tv.setTextColor(App.getInstance().getResources().getColor(R.color.text_red));
            if (type == 0) {
                tv.setBackgroundColor(0xfff9f9f9);
            }
            tv.setBackgroundColor(0xfff9f9f9);
        } else {
            tv.setTextColor(App.getInstance().getResources().getColor(R.color.text_333));
            // Type 0 clears unselected rows to the first literal. Any other type, including 1,
            // uses the second literal.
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
