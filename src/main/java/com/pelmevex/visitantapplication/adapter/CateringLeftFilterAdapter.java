/*
 * Applies one-of-many highlighting to a plain list of strings. click stores a position and
 * redraws, and convert gives red text to the string whose first index in the data equals that
 * position. The type passed to the three-argument constructor picks the background pair. The
 * one-argument constructor leaves type at 0, and nothing is preselected in either case.
 */
package com.pelmevex.visitantapplication.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.app.App;

import java.util.List;

public class CateringLeftFilterAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    int selIndex = -1;
    private int type;

    public CateringLeftFilterAdapter(int layoutResId) {
        super(layoutResId);
    }

    public CateringLeftFilterAdapter(int layoutResId, List<String> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tv = helper.getView(R.id.name_tv);
        tv.setText(TextUtils.isEmpty(item) ? "" : item);
        List<String> data = getData();
        // With duplicate strings only the first copy's index can match, so later copies are
        // highlighted or cleared together with it.
        if (selIndex == data.indexOf(item)) {
            tv.setTextColor(App.getInstance().getResources().getColor(R.color.text_red));
            if (type == 0) {
                tv.setBackgroundColor(0xfff9f9f9);
            } else if (type == 1) {
                tv.setBackgroundColor(0xfff4f4f4);
            } else {
                tv.setBackgroundColor(0xfff4f4f4);
            }
        } else {
            tv.setTextColor(App.getInstance().getResources().getColor(R.color.text_333));
            // For types 0 and 1 the unselected background differs from the selected one. Any other
            // type uses a single literal for both states.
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
