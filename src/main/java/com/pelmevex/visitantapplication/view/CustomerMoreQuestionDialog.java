/*
 * A bottom sheet that lists the questions returned by the keywords request and passes the tapped
 * one back to the caller. onCreate builds the list with pull-to-refresh and load-more both off,
 * then starts a single request. The reply is parsed with fastjson and placed in the adapter.
 * Loading and error handling are handed to the hosting BaseActivity, so the dialog depends on its
 * context being that activity.
 */
package com.pelmevex.visitantapplication.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.adapter.CustomerMoreQuestionAdapter;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.intefaces.SNRequestListener;
import com.pelmevex.visitantapplication.model.KeyWordListModel;
import com.pelmevex.visitantapplication.model.MessageTypeQuestion;
import com.pelmevex.visitantapplication.net.API;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

public class CustomerMoreQuestionDialog extends BottomDialogBase {
    private SmartRefreshLayout refresh_layout;
    private RecyclerView rlv;
    private ImageView close_btn;
    private ClickListener clickListener;
    private CustomerMoreQuestionAdapter customerMoreQuestionAdapter;
    /**
     * The listener may be null; item taps then only close the dialog.
     */
    public CustomerMoreQuestionDialog(BaseActivity activity,ClickListener clickListener) {
        super(activity);
        this.clickListener = clickListener;
    }

    @Override
    protected void onCreate() {
        setContentView(R.layout.customer_service_more_question);
        close_btn = findViewById(R.id.close_btn);
        close_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        refresh_layout = findViewById(R.id.refresh_layout);
        // Both gestures are off because the whole list comes from one request with no paging.
        refresh_layout.setEnableRefresh(false);
        refresh_layout.setEnableLoadMore(false);
        rlv = findViewById(R.id.rlv);
        customerMoreQuestionAdapter = new CustomerMoreQuestionAdapter();
        rlv.setLayoutManager(new LinearLayoutManager(getContext()));
        rlv.setAdapter(customerMoreQuestionAdapter);
        customerMoreQuestionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Items are cast to MessageTypeQuestion.Question, so the adapter must hold only
                // that type.
                MessageTypeQuestion.Question item = (MessageTypeQuestion.Question) adapter.getItem(position);
                // The dialog closes before the listener runs, so the listener can open other UI
                // without this sheet staying on top.
                dismiss();
                if(clickListener != null){
                    clickListener.onItemClick(view,item);
                }
            }
        });
        keywordsListRequest();

    }

    /**
     * Shows the activity's loading dialog and relies on the activity's onComplete, onhttpFailed
     * and onError callbacks, which the listener calls first, for shared handling.
     */
    private void keywordsListRequest(){
        ((BaseActivity)context).loadingDialog.show();
        API api = new API(new SNRequestListener() {
            @Override
            public void onComplete(String response, int requestCode) {
                ((BaseActivity)context).onComplete(response,requestCode);

                // Reads the reply as one object whose list field holds the questions.
                KeyWordListModel keyWordListModel = JSON.parseObject(response, KeyWordListModel.class);

                if(keyWordListModel != null && keyWordListModel.getList() != null){
                    customerMoreQuestionAdapter.setList(keyWordListModel.getList());
                }else{
                    // A null model or a null list sets an empty list, which clears any earlier
                    // rows instead of leaving them shown.
                    customerMoreQuestionAdapter.setList(new ArrayList<>());
                }
            }

            @Override
            public void onhttpFailed(String code, String msg, int requestCode) {
                ((BaseActivity)context).onhttpFailed(code,msg,requestCode);
            }

            @Override
            public void onError(Exception ex, int requestCode) {
                ((BaseActivity)context).onError(ex,requestCode);
            }
        });

        api.keywordsList();

    }

    /**
     * Asks for a height that follows the content, not a fixed pixel size.
     */
    @Override
    protected int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public interface ClickListener{
        void onItemClick(View view, MessageTypeQuestion.Question item);
    }
}
