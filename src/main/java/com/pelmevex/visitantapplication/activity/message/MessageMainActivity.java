package com.pelmevex.visitantapplication.activity.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.base.BaseLoadMoreAdapter;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.model.MessageClassBean;
import com.pelmevex.visitantapplication.model.SubStatusBean;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.luck.picture.lib.tools.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lists message classes, one row each. msgType picks the API family: messageClass/subStatus when
 * 1, the shop calls otherwise. Every request and mark-read call branches on it.
 */
public class MessageMainActivity  extends BaseActivity {
    @BindView(R.id.left_LL)
    LinearLayout leftLL;
    @BindView(R.id.all_read_ll)
    LinearLayout allReadLl;
    @BindView(R.id.set_ll)
    LinearLayout setLl;
    @BindView(R.id.tip_tv)
    TextView tipTv;
    @BindView(R.id.close_tip_iv)
    ImageView closeTipIv;
    @BindView(R.id.follow_tv)
    TextView followTv;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.status_page)
    CommonStatusView statusPage;
    @BindView(R.id.tip_rl)
    RelativeLayout tipRl;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private BaseLoadMoreAdapter mAdapter;
    MessageClassBean messageClassBean;
    SubStatusBean subStatusBean;
    /**
     * Loaded from the "MSG_TYPE" preference in initView, default 1.
     */
    int msgType = 1;//消息类型


    /**
     * Becomes false only on the close_rl tap. After that, initData no longer asks for subscription
     * status for the rest of this activity's life.
     */
    private boolean showTip = true;  //是否展示还是关闭

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_main;
    }

    @Override
    protected void initView() {
        // Read only when the view is built, so a later change to "MSG_TYPE" applies only once this
        // screen is recreated.
        msgType = SPUtils.getInstance().getInt("MSG_TYPE", 1);
        initAdapter();
        // Type 1 shows the tip row at once. A 100911 reply then decides whether it stays.
        if(msgType==1){
            tipRl.setVisibility(View.VISIBLE);
        }
        initRefreshLayout();
    }

    public void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initData();
            }
        });
        // Only pull-to-refresh is used, because the list arrives in one response. Both manual and
        // automatic load-more are off.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableLoadMore(false);

        ClassicsHeader header = new ClassicsHeader(App.getInstance()).setEnableLastTime(true);
        refreshLayout.setRefreshHeader(header);
    }

    /**
     * 获取信息
     */
    public void initData() {
        // One dialog covers one or two requests. The first reply, failure or error dismisses it.
        loadingDialog.show();
        if(msgType==1){
            if(showTip){
                // Asked only while the tip may still be shown. The reply comes back as code
                // 100911.
                new API(this).subStatus();
            }
            new API(this).messageClass();
        }else{
            new API(this).shopMessageClass();
        }
    }

    @OnClick({R.id.all_read_ll, R.id.close_rl, R.id.follow_tv, R.id.set_ll, R.id.left_LL})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.all_read_ll:
                if(msgType==1){
                    // Marks all as read. Type 1 passes 0 as the id and shop passes an empty
                    // string. onComplete handles the reply by its code.
                    new API(this).messageReadStatus(0, 1, 0);
                }else{
                    new API(this).shopMessageReadStatus("", 1, 0);
                }
                break;
            case R.id.close_rl:
                tipRl.setVisibility(View.GONE);
                // Stops initData from asking for subStatus again, so the tip stays hidden across
                // refreshes and resumes.
                showTip = false;
                break;
            case R.id.follow_tv:
                // subStatusBean is set only by a 100911 reply. Before that, this tap does nothing.
                if(subStatusBean!=null){
                    // The appid, scene, template id and reserved value all come from the
                    // subscription-status reply.
                    IWXAPI api = WXAPIFactory.createWXAPI(this, subStatusBean.getAppid());
                    SubscribeMessage.Req req = new SubscribeMessage.Req();
                    req.scene = subStatusBean.getScene();//订阅消息scene
                    req.templateID = subStatusBean.getTemplate_id();//消息模板id
                    req.reserved = subStatusBean.getReserved();
                    api.sendReq(req);
                    App.exitActivity();
                }
                break;
            case R.id.set_ll:
                goActivity(MessageSetActivity.class);
                break;
            case R.id.left_LL:
                finishAnim();
                break;

        }
    }

    /**
     * 填充适配器
     */
    private void initAdapter() {
        mAdapter = new BaseLoadMoreAdapter(R.layout.item_message_main_list) {
            @Override
            protected void convert(BaseViewHolder holder, Object item) {
                // Items always come from messageClassBean.getList(), set in onComplete.
                MessageClassBean.ListDTO bean = (MessageClassBean.ListDTO)item;
                ImageView logoIv = holder.getView(R.id.logo_iv);
                Glide.with( MessageMainActivity.this).load(bean.getImage()).into(logoIv);

                holder.setText(R.id.status_tv, bean.getName());
                // A class can have no info. Both texts are then blanked so a reused row doesn't
                // keep the last row's title and time.
                if(bean.getInfo()!=null){
                    holder.setText(R.id.message_tv, bean.getInfo().getTitle());
                    holder.setText(R.id.time_tv, bean.getInfo().getCreated_at_label());
                }else{
                    holder.setText(R.id.message_tv, "");
                    holder.setText(R.id.time_tv,"");
                }
                TextView numTv = holder.getView(R.id.num_tv);
                TextView dotTv = holder.getView(R.id.dot_tv);
                ImageView flagIv = holder.getView(R.id.flag_iv);
                // status 为 1 时显示未读数，否则显示红点和标记
                int unread = bean.getUnread();
                if(bean.getStatus()==1){
                    if(unread>0){
                        numTv.setVisibility(View.VISIBLE);
                        // Caps the count, e.g. 7 shows "7", 99 shows "99", 120 shows "99+".
                        numTv.setText(unread>99?"99+":""+unread);
                    }else{
                        numTv.setVisibility(View.GONE);
                    }
                    // Every badge view is set in both branches, because rows are reused.
                    dotTv.setVisibility(View.GONE);
                    flagIv.setVisibility(View.GONE);
                }else{
                    if(unread>0){
                        dotTv.setVisibility(View.VISIBLE);
                    }else{
                        dotTv.setVisibility(View.GONE);
                    }
                    numTv.setVisibility(View.GONE);
                    flagIv.setVisibility(View.VISIBLE);
                }
            }
        };
        mAdapter.setAnimationEnable(true);
        // One span, so this lays out as a plain vertical list.
        recycler.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        recycler.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(MessageMainActivity.this, MessageListActivity.class);
                // Indexes messageClassBean, not the adapter. The two match because setList is
                // always given this same list.
                intent.putExtra("type", messageClassBean.getList().get(position).getId());
                intent.putExtra("name", messageClassBean.getList().get(position).getName());
                goActivity(intent);
            }
        });
    }

    @Override
    public void onComplete(String response, int code) {
        super.onComplete(response, code);
        loadingDialog.dismiss();
        // Both are finished for every reply code, so the header never stays spinning.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        switch (code) {
            // These replies reload everything by running initData again, which shows the dialog
            // again.
            case 100903:
            case 100907:
                initData();
                break;
            case 100906:
            case 100910:
                // Either list reply replaces the bean that row clicks index into.
                messageClassBean = JSON.parseObject(response, MessageClassBean.class);
                if(messageClassBean.getList().size()>0){
                    statusPage.setVisibility(View.GONE);
                    recycler.setVisibility(View.VISIBLE);
                    mAdapter.setList(messageClassBean.getList());
                }else{
                    recycler.setVisibility(View.GONE);
                    statusPage.setVisibility(View.VISIBLE);
                    // Clears old rows and shows the empty status page in place of the list.
                    mAdapter.setList(null);
                }
                break;
            case 100911:
                subStatusBean = JSON.parseObject(response, SubStatusBean.class);
                // Status 1 hides the tip row and anything else shows it. showTip is not checked
                // here.
                if(subStatusBean.getStatus()==1){
                    tipRl.setVisibility(View.GONE);
                }else{
                    tipRl.setVisibility(View.VISIBLE);
                }
                break;
            case 100914:
                // Asks for subscription status again no matter what showTip or msgType is.
                new API(this).subStatus();
                break;

        }
    }

    @Override
    public void onhttpFailed(String response, String error, int code) {
        loadingDialog.dismiss();
        statusPage.setVisibility(View.VISIBLE);
        if (Constant.NOT_LOGGED.equals(response)) {
            statusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_LOGIN);
        }else{
            statusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_DATA);
        }
    }

    @Override
    public void onError(Exception e, int code) {
        loadingDialog.dismiss();
        super.onError(e,code);
        statusPage.setVisibility(View.VISIBLE);
        // Mode 4 marks an exception, as opposed to a server failure.
        statusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_NET);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(EventMessage em) {
        // Event 8001 carries a message id in getMsg, which goes straight to the subscribe call.
        if (em.getCode() == 8001) {
            String msgId = em.getMsg();
            new API(this).subscribe(msgId);
        }
    }

    @Override
    protected void onStart() {
        // The monitor hooks wrap each super lifecycle call, pre before and post after. Keep that
        // order.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    protected void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        // Reloads on every resume, including the first show and the return from
        // MessageListActivity or MessageSetActivity. This keeps unread counts current.
        initData();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    protected void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    protected void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    @Override
    protected void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this,savedInstanceState);
        super.onCreate(savedInstanceState);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this,savedInstanceState);
    }
}
