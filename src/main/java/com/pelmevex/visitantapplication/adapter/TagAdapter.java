/*
 * Shows a list of plain text tags in a layout chosen by the caller.
 */
package com.pelmevex.visitantapplication.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;

import java.util.List;

public class TagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public TagAdapter(int layoutResId) {
        super(layoutResId);
    }

    public TagAdapter( int layoutResId,List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String tag) {
        TextView tgg_tv = holder.getView(R.id.tgg_tv);
        // A null or empty tag is shown as empty text, so a reused row never keeps an earlier tag.
        tgg_tv.setText(TextUtils.isEmpty(tag)?"":tag);
    }
}
