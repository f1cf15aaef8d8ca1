/*
 * Shows a list of tag strings, one per row in item_order_detail_tag, with "--" shown in place of
 * an empty or null tag.
 */
package com.pelmevex.visitantapplication.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;

import org.jetbrains.annotations.NotNull;

public class OrderDetailTagListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public OrderDetailTagListAdapter() {
        super(R.layout.item_order_detail_tag);
    }

    @Override
    protected void convert(@NonNull @NotNull BaseViewHolder baseViewHolder, String s) {
        TextView tagNameTv=baseViewHolder.getView(R.id.tag_name_tv);
        tagNameTv.setText((TextUtils.isEmpty(s)?"--":s));
    }
}
