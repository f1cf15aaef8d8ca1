/*
 * Shows string tags as chips and highlights the one whose index matches selIndex in red with a
 * red-outlined background. Every other chip is drawn in the normal style. click changes the
 * selection and redraws all rows. Empty or null tags show as blank text.
 */
package com.pelmevex.visitantapplication.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.app.App;

import java.util.List;

public class CateringBannerTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public CateringBannerTagAdapter(int layoutId) {

        super(layoutId);

    }
    public CateringBannerTagAdapter(int layoutId, List<String> data) {

        super(layoutId, data);


    }
    /**
     * -1 matches no index, so no tag is highlighted until click is called.
     */
    int selIndex = -1;
    @Override
    protected void convert(BaseViewHolder helper, String item) {

        TextView tv = helper.getView(R.id.tgg_tv);
        tv.setText(TextUtils.isEmpty(item) ? "" : item);
        List<String> d = getData();
        // Matching uses indexOf, so duplicate tags all map to the first copy's index: selecting
        // that index highlights every copy, and selecting a later copy's index highlights none.
        if (selIndex == d.indexOf(item)) {
            tv.setTextColor(App.getInstance().getResources().getColor(R.color.text_red));
            tv.setBackgroundResource(R.drawable.round_f03d38_white_24_shape);
        } else {
            tv.setTextColor(App.getInstance().getResources().getColor(R.color.text_333));
            tv.setBackgroundResource(R.drawable.round_white_24_shape);
        }
    }


    public void click(int index) {
        selIndex = index;
        // A full refresh redraws every row, so the previously highlighted tag goes back to the
        // normal style.
        notifyDataSetChanged();
    }
}
