/*
 * Base adapter for list items, built on BaseQuickAdapter with the load-more module. It registers
 * click tracking for two child view ids, leaves item binding and item clicks to subclasses, and
 * carries a clickable text span that shows a toast and draws its text yellow and underlined.
 */
package com.pelmevex.visitantapplication.base;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.util.ToastUtil;

public abstract class BaseLoadMoreAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> implements LoadMoreModule, OnItemClickListener {
    public BaseLoadMoreAdapter(int layoutResId) {
        super(layoutResId);
        // Child clicks on item_parent and merchant_name are reported through the adapter's child
        // click listener for every subclass layout.
        addChildClickViewIds(R.id.item_parent, R.id.merchant_name);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, T item) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

    }

    /**
     * Package-private so subclasses can attach it to spanned text. updateDrawState sets the link
     * colour from main_yellow through the adapter's context.
     */
    ClickableSpan clickableSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            /**
             * 添加点击事件
             */
            ToastUtil.showToast("事件触发了 landscapes and nedes");
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(getContext().getResources().getColor(R.color.main_yellow));
            ds.setUnderlineText(true);
        }
    };
}
