/*
 * Lists question titles from MessageTypeQuestion, each row with its arrow mark made visible.
 */
package com.pelmevex.visitantapplication.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.model.MessageTypeQuestion;

public class CustomerMoreQuestionAdapter extends BaseQuickAdapter<MessageTypeQuestion.Question, BaseViewHolder> {
    public CustomerMoreQuestionAdapter() {
        super(R.layout.item_sub_item_customer_received_question);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, MessageTypeQuestion.Question item) {
        baseViewHolder.setText(R.id.title_sub_tv, item.getTitle());
        // The arrow is set visible on every bind, so it shows whatever the layout default is.
        baseViewHolder.getView(R.id.arrow_flag).setVisibility(View.VISIBLE);
    }
}
