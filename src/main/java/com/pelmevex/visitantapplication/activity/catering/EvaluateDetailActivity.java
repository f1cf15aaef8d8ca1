/*
 * Shows one catering comment with its follow-up replies and lets the user post a follow-up.
 * initView reads shop_id and commentId from the launching intent and requests the comment detail
 * through API. The response comes back to onComplete, keyed by request code, which fills the main
 * comment view, the reply count and the reply list. Posting from the input box sends a
 * continue-comment request; its response clears the box, hides the keyboard and fetches the detail
 * again so that the new reply appears. Each lifecycle override wraps the superclass call between
 * pre and post notifications to EnhancedActivityLifeCycleManager.
 */
package com.pelmevex.visitantapplication.activity.catering;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.adapter.CateringEvaluateDetailAdapter;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.model.CommentDetailModel;
import com.pelmevex.visitantapplication.model.CommentListModel;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.ToastUtil;
import com.pelmevex.visitantapplication.view.CommentItemView;
import com.pelmevex.visitantapplication.view.ListViewForScrollView;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.util.List;

/**
 * @Description: 餐饮-点评-详情
 */
public class EvaluateDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.actor_listview)
    ListViewForScrollView actorListview;
    @BindView(R.id.button_ll)
    View buttonLl;
    @BindView(R.id.comment_item_view)
    CommentItemView comment_item_view;
    @BindView(R.id.comment_count_tv)
    TextView comment_count_tv;

    @BindView(R.id.person_et)
    EditText person_et;
    @BindView(R.id.public_comment_btn)
    TextView public_comment_btn;
  

    /**
     * Id of the comment shown, taken from the commentId extra; it is also sent when posting a
     * follow-up.
     */
    private int commentId;
    /**
     * Last parsed detail response, replaced on each 101111 response.
     */
    private CommentDetailModel commentDetailModel;
    private CateringEvaluateDetailAdapter adapter;
    /**
     * Shop id from the shop_id extra, used only when posting.
     */
    private int shop_id;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_catering_evaluate_detail;
    }

    @Override
    protected void initView() {
        tvTitle.setText("评价详情");
        // getIntExtra falls back to 0 when an extra is absent, so a missing commentId requests
        // comment 0 instead of failing.
        shop_id = getIntent().getIntExtra("shop_id", 0);
        commentId = getIntent().getIntExtra("commentId", 0);
        requestCommentDetail();

        person_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String comment = person_et.getText().toString();
                // It reads the field's current text rather than s; INVISIBLE keeps the button's
                // space, so the layout does not shift as the box empties and fills.
                public_comment_btn.setVisibility(TextUtils.isEmpty(comment) ? View.INVISIBLE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 获取详情
     */
    private void requestCommentDetail() {
        // The detail is fetched only here, from initView and after a successful post.
        loadingDialog.show();
        API api = new API(this);
        api.shopCommentDetail(commentId);

    }

    @Override
    public void onComplete(String data, int requestCode) {
        // The superclass handles every response before the request code is checked.
        super.onComplete(data, requestCode);
        /**
         * 获取评论详情
         */
        if (requestCode == 101111) {
            // A null result or a missing main comment returns here, leaving the earlier content
            // and reply list on screen.
            commentDetailModel = JSON.parseObject(data, CommentDetailModel.class);
            if (commentDetailModel == null || commentDetailModel.getMain_comment_info() == null) {
                return;
            }
            CommentDetailModel.MainCommentInfo info = commentDetailModel.getMain_comment_info();
            // The main comment is reshaped into a CommentListModel.DataList, the type
            // CommentItemView.setData takes; fields not copied keep the model's defaults.
            CommentListModel.DataList mainInfo = new CommentListModel.DataList();
            mainInfo.setUser_nickname(info.getMain_comment_user_nickname());
            mainInfo.setUser_level(info.getMain_comment_user_level());
            mainInfo.setComment_score(info.getTotal_score());
            mainInfo.setComment_time(info.getMain_comment_time());
            mainInfo.setComment_text(info.getComment());
            mainInfo.setComment_img(info.getImg_arr());
            mainInfo.setBrowse_num(info.getBrowse_num());
            comment_item_view.setData(mainInfo, 0, false);
            // %s formats whatever getComment_detail_count returns, so a count of 3 shows as (3).
            comment_count_tv.setText(String.format("(%s)", commentDetailModel.getComment_detail_count()));

            List<CommentDetailModel.CommentDetailList> commentDetailLists = commentDetailModel.getComment_detail_list();
            // With no reply list, any adapter set by an earlier response stays in place.
            if(commentDetailLists == null) {
                return;
            }
            // A new adapter is built for each detail response instead of updating the old one.
            adapter = new CateringEvaluateDetailAdapter(commentDetailLists, this);
            actorListview.setAdapter(adapter);
        } else if (requestCode == 101113) {
            // Clearing the text also fires the watcher, which hides the send button again.
            person_et.setText("");
            hideKeyBoard(person_et);
            requestCommentDetail();
        }
    }

    /**
     * 发表追评和回复
     */
    private void requestContinueComment(int shopId, int commentLevelNum, String text, int commentLevelId) {
        loadingDialog.show();
        API api = new API(this);
        api.continueComment(shopId, commentLevelNum, text, commentLevelId);
    }

    @OnClick({R.id.left_LL, R.id.public_comment_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.public_comment_btn: {
                // The watcher already hides the button when the box is empty; this check covers a
                // click that still arrives and shows a toast asking for content.
                String content = person_et.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showToast("请输入内容");
                    return;
                }
                requestContinueComment(shop_id, commentId, content, 1);
            }
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The manager is told before and after the superclass call, and the same pattern repeats
        // for each lifecycle method below.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    protected void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    protected void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    protected void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    protected void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
