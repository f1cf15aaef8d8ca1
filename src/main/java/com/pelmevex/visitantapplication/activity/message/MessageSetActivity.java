/*
 * Shows a single-column list of message types, each with an icon, a name and an on/off switch, and
 * sends each switch change to the server. A stored MSG_TYPE preference chooses between two sets of
 * endpoints, one pair for loading the list and one pair for saving a toggle. The same field is
 * read both when loading and when a switch is flipped. Results arrive through the BaseActivity
 * callbacks: onComplete fills or empties the list, while onhttpFailed and onError reveal the
 * status page in a mode that matches the failure. The loading dialog is shown before every request
 * and dismissed in each of those callbacks.
 */
package com.pelmevex.visitantapplication.activity.message;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.base.BaseLoadMoreAdapter;
import com.pelmevex.visitantapplication.model.MessageConfigInfoBean;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.pelmevex.visitantapplication.view.Seniorswitch;
import com.luck.picture.lib.tools.SPUtils;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class MessageSetActivity extends BaseActivity {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.status_page)
    CommonStatusView statusPage;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private BaseLoadMoreAdapter mAdapter;
    /**
     * 1 selects the messageConfig endpoints; any other value selects the shop variants.
     */
    int msgType = 1;//消息类型


    @Override
    protected void initView() {
        tvTitle.setText("消息设置");
        // Read before initAdapter and initData so the first request goes to the right endpoint; it
        // defaults to 1 when the preference was never stored.
        msgType = SPUtils.getInstance().getInt("MSG_TYPE", 1);
        initAdapter();
        initData();
    }

    @OnClick({R.id.left_LL})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
        }
    }

    /**
     * Shows the loading dialog first; the matching dismiss happens in onComplete, onhttpFailed or
     * onError.
     */
    public void initData() {
        loadingDialog.show();
        if(msgType==1){
            new API(this).messageConfigInfo();
        }else{
            new API(this).shopMessageConfigInfo();
        }
    }

    private void initAdapter() {
        mAdapter = new BaseLoadMoreAdapter(R.layout.item_message_set_list) {
            @Override
            protected void convert(BaseViewHolder holder, Object item) {
                MessageConfigInfoBean.ListDTO bean = (MessageConfigInfoBean.ListDTO)item;
                ImageView logoIv = holder.getView(R.id.logo_iv);
                Glide.with( MessageSetActivity.this).load(bean.getImage()).into(logoIv);

                holder.setText(R.id.status_tv, bean.getName());

                Seniorswitch switchBt = holder.getView(R.id.swithc_bt);
                // The old listener is removed before setChecked because holders are recycled.
                // Without this, setting the state of a reused switch would fire the previous
                // item's listener and send an unintended config request.
                switchBt.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) null);
                // A status of "0" shows the switch on; any other value, including null, shows it
                // off.
                switchBt.setChecked("0".equals(bean.getStatus()));

                // Saving inverts the mapping above: checking sends 0 and unchecking sends 1, so a
                // switch loaded from status "0" and then turned off sends 1.
                switchBt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        loadingDialog.show();
                        if(msgType==1){
                            new API(MessageSetActivity.this).messageConfig(bean.getType_id(),isChecked?0:1);
                        }else{
                            new API(MessageSetActivity.this).shopMessageConfig(bean.getType_id(),isChecked?0:1);
                        }
                    }
                });
            }
        };
        mAdapter.setAnimationEnable(true);
        // A grid with one span lays the items out as a plain vertical list.
        recycler.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        recycler.setAdapter(mAdapter);

    }

    @Override
    public void onComplete(String response, int code) {
        super.onComplete(response, code);
        loadingDialog.dismiss();
        // Only codes 100901 and 100912 are parsed into a list, one for each load endpoint; any
        // other code only dismisses the dialog.
        switch (code) {
            case 100901:
            case 100912:
                MessageConfigInfoBean bean = JSON.parseObject(response, MessageConfigInfoBean.class);
                // An empty list shows the status page and clears the adapter, so rows from an
                // earlier load do not stay visible.
                if(bean.getList().size()>0){
                    statusPage.setVisibility(View.GONE);
                    mAdapter.setList(bean.getList());
                }else{
                    statusPage.setVisibility(View.VISIBLE);
                    mAdapter.setList(null);
                }
                break;
        }
    }

    @Override
    public void onhttpFailed(String response, String error, int code) {
        loadingDialog.dismiss();
        statusPage.setVisibility(View.VISIBLE);
        // The response body is compared with the not-logged-in constant to choose the login
        // prompt; every other failure shows the no-data mode.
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
        // Any exception shows the no-network mode, whatever request raised it.
        statusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_NET);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_set;
    }

    @Override
    protected void onStart() {
        // The monitor is told before and after each super lifecycle call, so its hooks bracket the
        // base class's work for the same stage; every other lifecycle override below follows the
        // same pattern.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    protected void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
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
