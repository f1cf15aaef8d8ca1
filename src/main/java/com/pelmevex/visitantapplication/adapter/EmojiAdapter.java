/*
 * Single-layout adapter that fills each emoji grid or list cell with the EmojiEntity's emoji text;
 * it starts with no data, which is supplied later.
 */
package com.pelmevex.visitantapplication.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.model.EmojiEntity;

/**
 * 表情包
 */
public class EmojiAdapter extends BaseQuickAdapter<EmojiEntity, BaseViewHolder> {
    public EmojiAdapter() {
        super(R.layout.item_emoji);
    }

    @Override
    protected void convert(BaseViewHolder holder, EmojiEntity item) {
        holder.setText(R.id.emoji_tv, item.getEmoji());
    }
}
