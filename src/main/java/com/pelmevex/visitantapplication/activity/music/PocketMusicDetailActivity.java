/*
 * Shows the details of one ticket-folder entry. initView reads the "id" and "shop_id" intent
 * extras, shows a skeleton placeholder and calls API.receiptPocketDetail, and the answer comes
 * back through the BaseActivity callbacks onComplete, onError or onhttpFailed. onComplete parses
 * the JSON into a ReceiptDetailsModel and fills the poster, VIP marks, title, time, address,
 * ticket number, audience name and instructions image, hiding sections whose data is empty. Each
 * callback dismisses the loading dialog and hides the skeleton. Errors and empty results show the
 * status view in a matching mode, and tapping that view requests again.
 */
package com.pelmevex.visitantapplication.activity.music;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.model.ReceiptDetailsModel;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.CountlyUtil;
import com.pelmevex.visitantapplication.util.ImageUtils;
import com.pelmevex.visitantapplication.util.StatusBarUtil;
import com.pelmevex.visitantapplication.util.ViewUtils;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class PocketMusicDetailActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView iv_left;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.view_order_detail_bar)
    View view_order_detail_bar;

    @BindView(R.id.status_page)
    CommonStatusView commonStatusPage;

    @BindView(R.id.iv_music_poster)
    ImageView iv_music_poster;

    @BindView(R.id.tv_pocket_music_title)
    TextView tv_pocket_music_title;

    @BindView(R.id.tv_pocket_music_time)
    TextView tv_pocket_music_time;

    @BindView(R.id.tv_pocket_music_location)
    TextView tv_pocket_music_location;

    @BindView(R.id.tv_pocket_music_name)
    TextView tv_pocket_music_name;

    @BindView(R.id.tv_pocket_music_id)
    TextView tv_pocket_music_id;

    @BindView(R.id.iv_pocket_music_instructions)
    ImageView iv_pocket_music_instructions;

    @BindView(R.id.iv_music_vip_tips)
    ImageView iv_music_vip_tips;

    @BindView(R.id.iv_music_vip_bg)
    ImageView iv_music_vip_bg;

    @BindView(R.id.iv_vip_shuiyin)
    ImageView iv_vip_shuiyin;

    @BindView(R.id.tv_pocket_no)
    TextView tv_pocket_no;

    @BindView(R.id.ll_pocket_music_instructions)
    LinearLayout ll_pocket_music_instructions;

    @BindView(R.id.ll_pocket_music_name)
    LinearLayout ll_pocket_music_name;

    @BindView(R.id.include_skeleton)
    View include_skeleton;

    @BindView(R.id.ll_pocket_music)
    LinearLayout ll_pocket_music;

    /**
     * Read once in initView and reused by every retry from the status view; a missing extra leaves
     * the value null, and it is passed to the API as is.
     */
    private String id,shop_id;
    /**
     * Replaced by each successful response of the detail request; when parsing yields null, the
     * no-data page is shown instead.
     */
    private ReceiptDetailsModel bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override wraps its super call between a pre and a post notification to
        // the lifecycle manager, so the manager sees both edges of every transition.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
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

    @Override
    protected void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    protected void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        // Closes the tracking view opened in initView; both calls must use the same name string
        // for the pair to match.
        CountlyUtil.stopView("票夹详情");
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pocket_music_detail;
    }

    @Override
    protected void initView() {
        // The status bar is made transparent first, then the spacer view is sized to the bar
        // height so the content does not slide under it.
        StatusBarUtil.titleNobackground(getWindow());
        ViewUtils.setLinearViewBarHeight(this, view_order_detail_bar);

        id = getIntent().getStringExtra("id");
        shop_id = getIntent().getStringExtra("shop_id");

        // The mode argument is ignored, so a tap in any status mode (no data, no network, not
        // logged in) simply repeats the request.
        commonStatusPage.setOnRootViewClickListener(new CommonStatusView.OnRootViewClickListener() {
            @Override
            public void onRootClick(int mode) {
                requestData();
            }
        });

        requestData();
        // The skeleton stays visible until one of the three callbacks hides it.
        include_skeleton.setVisibility(View.VISIBLE);
        CountlyUtil.startView("票夹详情");
    }

    private void requestData() {
        // The dialog is shown on every call, including retries, and each of onComplete, onError
        // and onhttpFailed dismisses it.
        loadingDialog.show();
        API api = new API(this);
        api.receiptPocketDetail(id,shop_id);
    }

    @OnClick({R.id.ll_order_detail_left, R.id.iv_left})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.ll_order_detail_left:
            case R.id.iv_left:
                finishAnim();
                break;
        }
    }

    @Override
    public void onComplete(String result, int requestCode) {
        // The dialog and skeleton are cleared before the request code is checked, so any completed
        // request removes them.
        super.onComplete(result, requestCode);
        loadingDialog.dismiss();
        include_skeleton.setVisibility(View.GONE);
        // request code of receiptPocketDetail
        if (requestCode==101148){
            bean = JSON.parseObject(result,ReceiptDetailsModel.class);
            if (bean!=null){
                commonStatusPage.setVisibility(View.GONE);

                // The loading logo serves both as the placeholder and as the fallback image if the
                // poster fails to load.
                ImageUtils.loadImage(App.getInstance(),iv_music_poster,bean.getShow_img(),R.mipmap.loading_logo, R.mipmap.loading_logo);

                // The VIP tip and the watermark are shown or hidden together, and both are set on
                // every response so that a reload reflects a changed flag.
                if (bean.isVip_flag()){
                    iv_music_vip_tips.setVisibility(View.VISIBLE);
                    iv_vip_shuiyin.setVisibility(View.VISIBLE);
                }else {
                    iv_music_vip_tips.setVisibility(View.GONE);
                    iv_vip_shuiyin.setVisibility(View.GONE);
                }
                //标题
                tv_pocket_music_title.setText(bean.getShow_ticket_folder_title());
                //时间
                tv_pocket_music_time.setText(bean.getShow_time());
                //地点
                tv_pocket_music_location.setText(bean.getShow_address());
                //No：

                if (TextUtils.isEmpty(bean.getShow_ticket_no())){
                    // An empty number gives empty text; otherwise the prefix is added, e.g. "A12"
                    // becomes "No：A12".
                    tv_pocket_no.setText("");
                }else {
                    tv_pocket_no.setText("No："+bean.getShow_ticket_no());
                }

                //姓名:身份证号
                if (TextUtils.isEmpty(bean.getAudience_user())){
                    // The identity number is set only in the else branch, so a number that arrives
                    // without an audience user is never displayed.
                    ll_pocket_music_name.setVisibility(View.GONE);
                }else {
                    ll_pocket_music_name.setVisibility(View.VISIBLE);
                    tv_pocket_music_name.setText(bean.getAudience_user());
                    tv_pocket_music_id.setText(bean.getAudience_identity_number());
                }

                //入场须知：
                if (TextUtils.isEmpty(bean.getAttention_img())){
                    ll_pocket_music_instructions.setVisibility(View.GONE);
                }else {
                    ll_pocket_music_instructions.setVisibility(View.VISIBLE);
                    // Zero is passed for both placeholder and error image, unlike the poster,
                    // which uses the loading logo.
                    ImageUtils.loadImage(App.getInstance(),iv_pocket_music_instructions,bean.getAttention_img(),0,0);
                }

                // The outer block is hidden only when both rows are empty. For example, a user "x"
                // with no attention image keeps the block visible while the instructions row alone
                // is hidden.
                if (TextUtils.isEmpty(bean.getAudience_user()) && TextUtils.isEmpty(bean.getAttention_img())){
                    ll_pocket_music.setVisibility(View.GONE);
                }else {
                    ll_pocket_music.setVisibility(View.VISIBLE);
                }



            }else {
                commonStatusPage.setVisibility(View.VISIBLE);
                // A response that parses to null leaves the earlier content as it was and covers
                // it with the no-data status.
                commonStatusPage.showMode(CommonStatusView.MODE_STATUS_NEW_NO_DATA);
            }
        }
    }

    @Override
    public void onError(Exception e, int requestCode) {
        // Unlike onComplete, this callback does not call super; any exception leads to the
        // no-network mode.
        loadingDialog.dismiss();
        commonStatusPage.setVisibility(View.VISIBLE);
        commonStatusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_NET);
        include_skeleton.setVisibility(View.GONE);
    }

    @Override
    public void onhttpFailed(String resultCode, String resultMsg, int requestCode) {
        loadingDialog.dismiss();
        include_skeleton.setVisibility(View.GONE);
        // Only the not-logged-in code gets a status page; other failures hide the status view and
        // show resultMsg as a toast, leaving the page as it was.
        if (Constant.NOT_LOGGED.equals(resultCode)) {
            commonStatusPage.setVisibility(View.VISIBLE);
            commonStatusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_LOGIN);
        } else {
            commonStatusPage.setVisibility(View.GONE);
            showToast(resultMsg);
        }
    }
}
