/*
 * Renders a list of strings as tag chips and highlights at most one of them. click stores the
 * chosen position and redraws every chip. convert compares each chip's index in the data with that
 * position, then gives the chip red text on one shape or dark text on another.
 */
package com.pelmevex.visitantapplication.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.app.App;

import java.util.List;

public class CateringFilterAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * The value -1 matches no data index, so no chip is highlighted until click is called.
     */
    int selIndex = -1;

    public CateringFilterAdapter(int layoutResId) {
        super(layoutResId);
    }

    public CateringFilterAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tv = helper.getView(R.id.tgg_tv);
        tv.setText(TextUtils.isEmpty(item) ? "" : item);
        List<String> data = getData();
        // indexOf returns the first match. With duplicate strings such as ["A", "A"], a selection
        // of 0 highlights both chips and a selection of 1 highlights neither.
        if (selIndex == data.indexOf(item)) {
            tv.setTextColor(App.getInstance().getResources().getColor(R.color.text_red));
            tv.setBackgroundResource(R.drawable.round_fceeed_28_shape);
        } else {
            tv.setTextColor(App.getInstance().getResources().getColor(R.color.text_333));
            tv.setBackgroundResource(R.drawable.round_f4f4f4_28_shape);
        }
    }

    public void click(int pos) {
        this.selIndex = pos;
        notifyDataSetChanged();
    }
}
