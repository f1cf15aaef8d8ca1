/*
 * Callback for a long press on a RecyclerView item, with its holder, position and view.
 */
package com.pelmevex.visitantapplication.intefaces;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemLongClickListener {
    //设置点击事件
    void onItemLongClick(RecyclerView.ViewHolder viewHolder, int position, View view);
}
