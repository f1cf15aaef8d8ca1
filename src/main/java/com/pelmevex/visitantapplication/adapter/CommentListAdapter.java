/*
 * Binds each comment entry by handing it to the CommentItemView inside the row layout given at
 * construction.
 */
package com.pelmevex.visitantapplication.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.model.CommentListModel;
import com.pelmevex.visitantapplication.view.CommentItemView;

import java.util.List;

public class CommentListAdapter extends BaseQuickAdapter<CommentListModel.DataList, BaseViewHolder> {
    public CommentListAdapter(int layoutResId) {
        super(layoutResId);
        // Taps on the comment count area are reported through the child-click listener, but only
        // when the adapter is built with this constructor.
        addChildClickViewIds(R.id.comment_num_layout);
    }

    public CommentListAdapter(int layoutResId, List<CommentListModel.DataList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommentListModel.DataList model) {
        CommentItemView commentItemView = holder.getView(R.id.comment_item_layout);
        // All the drawing is left to the custom view, so this adapter only passes the model along
        // with two fixed arguments.
        commentItemView.setData(model, 0, true);
    }

}
