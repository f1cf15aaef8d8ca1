/*
 * Shows string tags as selectable chips: the tag whose position equals selIndex gets red text on
 * one rounded background, and every other tag gets gray text on another. The selection starts at
 * index 0, and setSelIndex moves it and redraws the list.
 */
package com.pelmevex.visitantapplication.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;

import java.util.List;

public class HotelsOtherTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HotelsOtherTagAdapter(int layoutResId) {
        super(layoutResId);

    }

    public HotelsOtherTagAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }
    int selIndex = 0;
    @Override
    protected void convert(BaseViewHolder baseViewHolder, String item) {
        TextView textView = baseViewHolder.getView(R.id.name_tv);
        textView.setText(TextUtils.isEmpty(item) ? "" : item);
        // indexOf returns the first match, so with duplicate strings only the first copy can be
        // selected; for ["A","B","A"] with selIndex 2, both A chips get position 0 and neither is
        // highlighted.
        int position = getData().indexOf(item);
        if (selIndex == position) {
            textView.setTextColor(0xFFEE473E);
            textView.setBackgroundResource(R.drawable.round_ffeeed_4_shape);
        }
        else{
            textView.setTextColor(0xFF3D3D3D);
            textView.setBackgroundResource(R.drawable.round_f7f7f7_4_shape);
        }
        // Registers name_tv for child clicks, so the list's child-click listener receives taps on
        // the tag text.
        addChildClickViewIds(R.id.name_tv);

    }

    public void setSelIndex(int position) {
        selIndex = position;
        notifyDataSetChanged();
    }

}
