/*
 * Binds each search tag string into tag_tv, showing empty text for null or empty strings.
 */
package com.pelmevex.visitantapplication.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;

public class SearchTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SearchTagAdapter() {
        super(R.layout.item_search_tag);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String img) {
        ((TextView)baseViewHolder.getView(R.id.tag_tv)).setText(TextUtils.isEmpty(img) ? "" : img);
    }
}
