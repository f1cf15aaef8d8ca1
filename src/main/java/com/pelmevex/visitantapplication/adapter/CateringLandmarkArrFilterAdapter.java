/*
 * Shows a list of FilterModel names with one highlighted entry, whose colours depend on a type
 * code. The two-argument constructor records the type and, for type 0 or 1, starts with the first
 * entry selected. setSelIndex and click both store a new position and redraw. convert highlights
 * the entry whose data position equals that stored position.
 */
package com.pelmevex.visitantapplication.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.model.FilterModel;

public class CateringLandmarkArrFilterAdapter extends BaseQuickAdapter<FilterModel, BaseViewHolder> {
    /**
     * Stays -1, which matches no position, unless the constructor or a later call sets it.
     */
    int selIndex = -1;
    private int type;

    public CateringLandmarkArrFilterAdapter(int layoutResId) {
        super(layoutResId);
    }

    public CateringLandmarkArrFilterAdapter(int layoutResId, int type) {
        super(layoutResId);
        this.type = type;
        //默认选中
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
        // getItemPosition looks the item up in the adapter data, so two equal items share the
        // first one's index and are highlighted together.
        int pos = getItemPosition(item);
        if (selIndex == pos) {
            tv.setTextColor(App.getInstance().getResources().getColor(R.color.text_red));
            // Type 0 and type 1 each use a different background from the unselected state. For any
            // other type the selected and unselected backgrounds are the same literal, so only the
            // text colour marks the selection.
            if (type == 0) {
                tv.setBackgroundColor(0xfff9f9f9);
            } else if (type == 1) {
                tv.setBackgroundColor(0xfff4f4f4);
            } else {
                tv.setBackgroundColor(0xfff4f4f4);
            }
        } else {
            tv.setTextColor(App.getInstance().getResources().getColor(R.color.text_333));
            if (type == 0) {
                tv.setBackgroundColor(0xffffffff);
            } else if (type == 1) {
                tv.setBackgroundColor(0xfff9f9f9);
            } else {
                tv.setBackgroundColor(0xfff4f4f4);
            }
        }
    }

    public void click(int pos) {
        this.selIndex = pos;
        notifyDataSetChanged();
    }
}
