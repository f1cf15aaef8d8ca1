/*
 * Shows a paged, searchable list of comments for one shop and lets the user post a reply to a
 * chosen comment. initView reads the shop id and name from the launching intent, sets up the list,
 * pull-to-refresh and search box, then calls getNet, which sends the page number, page size and
 * search box text through API with this activity as the callback receiver. Results come back
 * through onComplete, onhttpFailed and onError, keyed by an int type. The shared page field is
 * advanced before a request and rolled back when a later page fails or comes back empty. Tapping a
 * comment's reply area stores its id and switches the bottom bar into input mode; after a reply
 * succeeds, the list reloads from page 1.
 */
package com.pelmevex.visitantapplication.activity.catering;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.OneKeyLoginActivity;
import com.pelmevex.visitantapplication.adapter.CommentListAdapter;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.model.CommentListModel;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.ToastUtil;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EvaluateListActivity extends BaseActivity {

    @BindView(R.id.back_layout)
    FrameLayout backLayout;
    @BindView(R.id.serch_word)
    EditText searchWord;
    @BindView(R.id.clear_bt)
    ImageView clearButton;
    @BindView(R.id.thrid)
    LinearLayout thrid;
    @BindView(R.id.iv_cancel)
    TextView ivCancel;

    @BindView(R.id.order_recycler)
    RecyclerView orderRecycler;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.status_page)
    CommonStatusView statusPage;
    @BindView(R.id.button_ll_public)
    View button_ll_public;
    @BindView(R.id.button_ll)
    View button_ll;
    @BindView(R.id.blu_layout)
    View blu_layout;
    @BindView(R.id.person_et)
    EditText person_et;
    @BindView(R.id.public_comment_btn)
    TextView public_comment_btn;
    @BindView(R.id.shop_name_tv)
    TextView shop_name_tv;

    private static final int PAGE_SIZE = 10;

    /**
     * Current page, starting at 1. Refresh, a search, clearing the search, event 4000 and a
     * successful reply all reset it to 1; loadMore increments it before the request is sent.
     */
    int page = 1;
    String keyWord = "";

    private CommentListAdapter mAdapter;
    /**
     * Id of the comment chosen for a reply. It is set when a comment_num_layout child is tapped
     * and is sent with the reply content.
     */
    private int commentId;

    private int shop_id;
    private String shop_name;
    /**
     * Latest parsed list response. The submit_refund click reads its industry, so it stays null
     * until one list request has succeeded.
     */
    private CommentListModel commentListModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_catering_evaluate_list;
    }

    @Override
    protected void initView() {
        // Falls back to 0 when the launching intent carries no shop_id extra.
        shop_id = getIntent().getIntExtra("shop_id", 0);
        shop_name = getIntent().getStringExtra("shop_name");
        shop_name_tv.setText(TextUtils.isEmpty(shop_name) ? "" : shop_name);
        initAdapter();

        initRefreshLayout();
        initSearch();
        // The send button shows only while the reply box has text. INVISIBLE rather than GONE
        // keeps its space, so the bar layout does not shift as the user types.
        person_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String comment = person_et.getText().toString();
                public_comment_btn.setVisibility(TextUtils.isEmpty(comment) ? View.INVISIBLE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // First load, with page 1 and an empty search box.
        getNet();
    }

    public void getNet() {
        // The dialog opened here is dismissed in onComplete, onhttpFailed or onError, whichever
        // answers the request.
        loadingDialog.show();
        // Reads the search box's current text, so a load-more or refresh keeps filtering by
        // whatever is typed, even if it was never submitted.
        String keyword = searchWord.getText().toString();
        requestShopCommentList(shop_id, page, PAGE_SIZE, keyword);
    }

    @OnClick({R.id.back_layout, R.id.submit_refund, R.id.blu_layout, R.id.clear_bt, R.id.public_comment_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finishAnim();
                break;
            case R.id.submit_refund:
                // Writing a review needs a signed-in user; otherwise the login screen opens
                // instead.
                if (mUser.getUser() == null) {
                    goActivity(OneKeyLoginActivity.class);
                    return;
                }
                // No list response has arrived yet, so there is no industry to pass on.
                if (commentListModel == null) {
                    ToastUtil.showToast("数据错误");
                    return;
                }
                Intent intent = new Intent(this, EvaluateActivity.class);
                intent.putExtra("id", shop_id);
                intent.putExtra("type", "" + commentListModel.getIndustry());
                goActivityForResult(intent, 0x3E8);
                break;
            // Tapping the overlay leaves reply mode; this is the inverse of the comment_num_layout
            // branch in initAdapter, and it also hides the keyboard.
            case R.id.blu_layout:
                button_ll_public.setVisibility(View.GONE);
                button_ll.setVisibility(View.VISIBLE);
                blu_layout.setVisibility(View.GONE);
                hideKeyBoard(person_et);
                break;
            case R.id.clear_bt:
                searchWord.setText("");
                clearButton.setVisibility(View.GONE);
                // The search box is already empty here, so this reloads page 1 without a keyword.
                page = 1;
                getNet();
                break;
            case R.id.public_comment_btn:
                String content = person_et.getText().toString();
                // An empty reply is rejected with a toast and no request is made. Otherwise the
                // reply is posted with isBuyShop set to 0.
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showToast("请输入内容");
                    return;
                }
                requestContinueComment(shop_id, commentId, content, 0);
                break;
        }
    }


    private void initAdapter() {
        mAdapter = new CommentListAdapter(R.layout.item_commont_shop_root_list);
        mAdapter.setAnimationEnable(true);

        // A grid with a span count of 1 lays the comments out as a single column.
        orderRecycler.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        orderRecycler.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                CommentListModel.DataList mItem = (CommentListModel.DataList) adapter.getData().get(position);
                // Tapping a row opens that comment's details; gotoCommentDetailInfo sends
                // signed-out users to login first.
                gotoCommentDetailInfo(mItem.getComment_id());
            }
        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                CommentListModel.DataList mItem = (CommentListModel.DataList) adapter.getData().get(position);
                // Only the comment_num_layout child reacts. It records the comment, shows the
                // reply bar and overlay, and hides the normal bottom bar.
                if (view.getId() == R.id.comment_num_layout) {
                    commentId = mItem.getComment_id();
                    button_ll_public.setVisibility(View.VISIBLE);
                    button_ll.setVisibility(View.GONE);
                    blu_layout.setVisibility(View.VISIBLE);
                    // Focus is requested 500 ms later, so it runs after the reply input has been
                    // made visible.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            person_et.requestFocus();
                        }
                    }, 500);
                }
            }
        });
    }

    private void gotoCommentDetailInfo(int commentId) {
        if (mUser.getUser() == null) {
            goActivity(OneKeyLoginActivity.class);
            return;
        }
        Intent intent = new Intent(this, EvaluateDetailActivity.class);
        intent.putExtra("shop_id", shop_id);
        intent.putExtra("commentId", commentId);
        goActivity(intent);
    }

    public void initRefreshLayout() {
        // Pulling down restarts at page 1, and pulling up fetches the next page. Both stop their
        // spinners in the result callbacks.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getNet();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(App.getInstance()).setEnableLastTime(true));
        refreshLayout.setRefreshFooter(new ClassicsFooter(App.getInstance()));
    }


    /**
     * The page number goes up before the request. If that page comes back empty or fails, the
     * callbacks set it back: for example, page 3 returning empty shows the toast and leaves page
     * at 2, so the next pull asks for 3 again.
     */
    public void loadMore() {
        page++;
        getNet();
    }


    //操作成功
    @Override
    public void onComplete(String result, int type) {
        super.onComplete(result, type);
        loadingDialog.dismiss();
        // Both indicators are stopped, whichever one started this request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        switch (type) {
            case 101112:
                // A type 101112 result is parsed as a comment page, and the branches below decide
                // whether to replace the list, append to it or show the status page.
                commentListModel = JSON.parseObject(result, CommentListModel.class);
                List<CommentListModel.DataList> data = commentListModel.getData_list();
                // Because page is always at least 1, the checks page != 1 and page > 1 match the
                // same pages. The last branch is only reached for an empty first page, which shows
                // the status view and clears the adapter.
                if (page == 1 && !data.isEmpty()) {
                    refreshLayout.setVisibility(View.VISIBLE);
                    statusPage.setVisibility(View.GONE);
                    mAdapter.setList(data);
                } else if (page != 1 && data.isEmpty()) {
                    refreshLayout.setVisibility(View.VISIBLE);
                    statusPage.setVisibility(View.GONE);
                    showToast("已经没有更多数据了");
                    page--;
                } else if (page > 1 && !data.isEmpty()) {
                    refreshLayout.setVisibility(View.VISIBLE);
                    mAdapter.addData(data);
                    statusPage.setVisibility(View.GONE);
                } else if (data.isEmpty()) {
                    statusPage.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                    mAdapter.setList(null);
                }
                break;
            case 101113:
                // A type 101113 result leaves reply mode, clears the input and reloads from page
                // 1, so the new reply appears in the list.
                button_ll_public.setVisibility(View.GONE);
                blu_layout.setVisibility(View.GONE);
                button_ll.setVisibility(View.VISIBLE);
                person_et.setText("");
                page = 1;
                getNet();
                break;
        }
    }

    /**
     * 提交评论
     * @param shopId 店铺id
     * @param commentId 评论id
     * @param content 评论内容
     * @param isBuyShop 是否去购物
     */
    private void requestContinueComment(int shopId, int commentId, String content, int isBuyShop) {
        // A reply shows its own loading dialog here, while list requests get theirs from getNet.
        loadingDialog.show();
        new API(this).continueComment(shopId, commentId, content, isBuyShop);
    }


    /**
     * 获取店铺评论列表
     * @param shopId 店铺id
     * @param page 页数
     * @param pageSize 每页条数
     * @param keyword 关键字
     */
    private void requestShopCommentList(int shopId, int page, int pageSize, String keyword) {
        new API(this).shopCommentList(shopId, page, pageSize, keyword);
    }


    //操作失败
    @Override
    public void onhttpFailed(String code, String result, int type) {
        // The page is rolled back only for list requests past page 1, so it never drops below 1. A
        // not-logged-in code replaces the list with the login status page; any other code keeps
        // the list and shows the server's message.
        loadingDialog.dismiss();
        if (type == 101112 && page > 1) page--;
        if (Constant.NOT_LOGGED.equals(code)) {
            statusPage.setVisibility(View.VISIBLE);
            statusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_LOGIN);
            refreshLayout.setVisibility(View.GONE);
        } else {
            statusPage.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            showToast(result);
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onError(Exception e, int type) {
        // Every type dismisses the dialog and spinners, but only a failed list request swaps the
        // list for the no-network page.
        loadingDialog.dismiss();
        super.onError(e, type);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (type == 101112) {
            if (page > 1) page--;
            refreshLayout.setVisibility(View.GONE);
            statusPage.setVisibility(View.VISIBLE);
            statusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_NET);
        }
    }

    /**
     * The clear button tracks whether the search box has text: visible for one or more characters,
     * gone when it is empty.
     */
    private void initSearch() {
        searchWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (s.length() > 0) {
                    clearButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() >= 1) {
                    clearButton.setVisibility(View.VISIBLE);
                }
                if (s.length() <= 0) {
                    clearButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        searchWord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search runs on the keyboard's search action or on an Enter key event.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||        //输入法的“搜索”事件
                        ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {  //键盘的确定（回车）事件
                    // A hardware Enter press sends both a down and an up event. Consuming the
                    // non-down events without acting makes one press run one search.
                    if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) return true;

                    keyWord = searchWord.getText().toString();
                    searchWord.clearFocus();
                    // A new keyword starts over from page 1.
                    page = 1;
                    getNet();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Delivered on the main thread. Code 4000 reloads the list from page 1, and other codes are
     * ignored.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(EventMessage eventBusMsg) {
        switch (eventBusMsg.getCode()) {
            case 4000:
                page = 1;
                getNet();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override below wraps its super call in pre and post notifications to the
        // lifecycle manager singleton, in the same order: pre, super, post.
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

    /*
     * 暂停
     * */
    @Override
    protected void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    protected void onResume() {
        // The same pre/super/post pattern applies to resume, start and stop.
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
