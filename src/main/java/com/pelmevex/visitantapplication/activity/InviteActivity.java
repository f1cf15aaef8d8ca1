/*
 * Runs the member-center invite page: setup sends two API requests, one for page data and one for
 * the invited-friends list, and both answers come back through onComplete, where the result code
 * picks which bean is parsed and which section is rebuilt. The parsed page bean sits in a field
 * that the rule list, the rotating tips, the rules popup and both invite buttons read. The click
 * handlers check it for null, and the list and tips builders run only after onComplete has checked
 * the response. The tips rotate on a Handler loop that shares the count index and is cancelled in
 * onDestroy. Each lifecycle callback is wrapped in pre and post calls to
 * EnhancedActivityLifeCycleManager around super.
 */
package com.pelmevex.visitantapplication.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.model.InviteInfoBean;
import com.pelmevex.visitantapplication.model.InvitePageBean;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.CountlyUtil;
import com.pelmevex.visitantapplication.util.ImageUtils;
import com.pelmevex.visitantapplication.util.PopupUtils;
import com.pelmevex.visitantapplication.util.WXShareUtil;
import com.pelmevex.visitantapplication.view.AutoTextView;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.util.List;

public class InviteActivity extends BaseActivity {
    /**
     * Null until a result with code 101192 has been parsed in onComplete; every later read depends
     * on that response.
     */
    private InvitePageBean invitePageBean;
    /**
     * Index of the next tip to show, shared by autoTextUI and the repeating runnable; it wraps
     * back to 0 when it reaches the tips list size.
     */
    private int count = 0;
    /**
     * Created with the activity on the main thread, so posted runnables can touch views; onDestroy
     * clears all of its pending callbacks.
     */
    private Handler handler=new Handler();
    @BindView(R.id.left_LL)
    LinearLayout leftLL;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_invite_rule)
    LinearLayout ll_invite_rule;
    @BindView(R.id.ll_rule_list)
    LinearLayout ll_rule_list;
    @BindView(R.id.ll_friends_list)
    LinearLayout ll_friends_list;
    @BindView(R.id.ll_tips)
    LinearLayout ll_tips;
    @BindView(R.id.atv_invite_tips)
    AutoTextView atv_invite_tips;
    @BindView(R.id.tv_friends_none)
    TextView tv_friends_none;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite;
    }

    @Override
    protected void initView() {
        tvTitle.setText("邀请活动");
        requestData();
        CountlyUtil.startView("会员中心邀请活动详情页");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    protected void onStart() {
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
        // stop the rotating tips once the page is gone
        handler.removeCallbacksAndMessages(null);
        CountlyUtil.stopView("会员中心邀请活动详情页");
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    private void requestData(){
        //获取邀请页信息
        new API(this).getInvitePage();
        //获取邀请好友信息
        new API(this).getInviteInfo("");
    }

    /**
     * 设置邀请规则列表
     */
    private void setRuleListUI(){
        for (InvitePageBean.InviteRulesBean inviteRule:invitePageBean.getInvite_rules()){
            View rule_View = LayoutInflater.from(InviteActivity.this).inflate(R.layout.invite_rule_layout, null, false);
            TextView tv_invite_title = rule_View.findViewById(R.id.tv_invite_title);
            LinearLayout linear_rule = rule_View.findViewById(R.id.ll_invite_item);
            tv_invite_title.setText(inviteRule.getActivity_name());
            for(InvitePageBean.InviteRulesBean.ActivityInfoBean item:inviteRule.getActivity_info()){
                View item_view = LayoutInflater.from(this).inflate(R.layout.invite_rule_item_view, null, false);
                TextView tv_item_amount_label = item_view.findViewById(R.id.tv_item_amount_label);
                TextView tv_item_amount_name = item_view.findViewById(R.id.tv_item_amount_name);
                TextView tv_item_amount_unit = item_view.findViewById(R.id.tv_item_amount_unit);
                TextView tv_label_up = item_view.findViewById(R.id.tv_label_up);
                TextView tv_label_down = item_view.findViewById(R.id.tv_label_down);
                TextView tv_item_title = item_view.findViewById(R.id.tv_title);
                TextView tv_time = item_view.findViewById(R.id.tv_time);
                tv_item_amount_name.setText(item.getPrize_amount());
                // The prize type chooses which decorations sit beside the amount: 1 shows the unit
                // "个", 2 shows "折", 3 shows the label and hides the unit, 4 hides both; any other
                // value leaves the layout's default visibility.
                switch (item.getPrize_type()){
                    case 1:
                        tv_item_amount_label.setVisibility(View.GONE);
                        tv_item_amount_unit.setVisibility(View.VISIBLE);
                        tv_item_amount_unit.setText("个");
                        break;
                    case 2:
                        tv_item_amount_label.setVisibility(View.GONE);
                        tv_item_amount_unit.setVisibility(View.VISIBLE);
                        tv_item_amount_unit.setText("折");
                        break;
                    case 3:
                        tv_item_amount_label.setVisibility(View.VISIBLE);
                        tv_item_amount_unit.setVisibility(View.GONE);
                        break;
                    case 4:
                        tv_item_amount_label.setVisibility(View.GONE);
                        tv_item_amount_unit.setVisibility(View.GONE);
                        break;
                }
                // Each optional label row is hidden when its text is empty or null, so a rule with
                // neither label shows only the amount, title and valid date.
                if (TextUtils.isEmpty(item.getSuit_min_amount_label())){
                    tv_label_up.setVisibility(View.GONE);
                }else{
                    tv_label_up.setVisibility(View.VISIBLE);
                    tv_label_up.setText(item.getSuit_min_amount_label());
                }
                if (TextUtils.isEmpty(item.getMax_amount_label())){
                    tv_label_down.setVisibility(View.GONE);
                }else{
                    tv_label_down.setVisibility(View.VISIBLE);
                    tv_label_down.setText(item.getMax_amount_label());
                }
                tv_item_title.setText(item.getPrize_name());
                tv_time.setText(item.getValid_date_label());
                linear_rule.addView(item_view);
            }
            //添加view
            ll_rule_list.addView(rule_View);
        }
    }
    /**
     * 邀请朋友列表
     *
     * @param inviteFriendsBeanList
     */
    private void setInviteListUI(List<InviteInfoBean.ListBean> inviteFriendsBeanList) {
        // This local count shadows the tips index field and caps the rows at three: with five
        // friends, only the first three get rows.
        int count=0;
        for (InviteInfoBean.ListBean inviteFriendsBean : inviteFriendsBeanList) {
            if (count>=3){
                break;
            }
            View view = LayoutInflater.from(InviteActivity.this).inflate(R.layout.invite_friends_layout, null, false);
            ImageView iv_user = view.findViewById(R.id.iv_user);
            TextView tv_user = view.findViewById(R.id.tv_user);
            ImageView iv_vip = view.findViewById(R.id.iv_vip);
            TextView tv_time = view.findViewById(R.id.tv_time);
            ImageUtils.loadImage(this,iv_user,inviteFriendsBean.getAvatar(),R.mipmap.default_avatar,R.mipmap.default_avatar);
            tv_user.setText(inviteFriendsBean.getUser_name());
            tv_time.setText(inviteFriendsBean.getTime());
            // The group id string chooses one of three flag images; an unmatched id hides the flag
            // entirely.
            switch (inviteFriendsBean.getGroup_id()){
                case "0":
                    iv_vip.setVisibility(View.VISIBLE);
                    iv_vip.setImageResource(R.mipmap.my_discount_flag);
                    break;
                case "1":
                    iv_vip.setVisibility(View.VISIBLE);
                    iv_vip.setImageResource(R.mipmap.my_discount_vip_flag);
                    break;
                case "2":
                    iv_vip.setVisibility(View.VISIBLE);
                    iv_vip.setImageResource(R.mipmap.my_discount_guest_flag);
                    break;
                default:
                    iv_vip.setVisibility(View.GONE);
                    break;
            }
            ll_friends_list.addView(view);
            count++;
        }
    }

    /**
     * 自动更新text
     */
    private void autoTextUI(){
        // Shows the tip at count at once, advances the index, then starts the 3-second loop. With
        // three tips it shows index 0 now, then 1, 2, 0 and so on, every 3 seconds.
        atv_invite_tips.next();
        atv_invite_tips.setText(invitePageBean.getInvite_tips().get(count));
        count++;
        if (count>=invitePageBean.getInvite_tips().size()){
            count=0;
        }
        autoTextPost();
    }
    private void autoTextPost(){
        // The runnable posts itself again before updating the text, so it keeps firing every 3
        // seconds until onDestroy removes it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                handler.postDelayed(this, 3 * 1000);
                atv_invite_tips.next();
                atv_invite_tips.setText(invitePageBean.getInvite_tips().get(count));
                count++;
                if (count>=invitePageBean.getInvite_tips().size()){
                    count=0;
                }

            }
        }, 3 * 1000);
    }
    /**
     * Each listed id is routed to one branch; the binding class attaches this method to the five
     * views.
     */
    @OnClick({R.id.left_LL, R.id.tv_rule, R.id.tv_now_invite, R.id.tv_face_invite, R.id.tv_invite_search})
    public void onClickedView(final View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.tv_rule:
                //规则说明
                describeClick();
                break;
            case R.id.tv_now_invite:
                //立即邀请-接口
                share2WX();
                break;
            case R.id.tv_face_invite:
                //面对面邀请
                Intent intent = new Intent(App.getInstance(), InviteCodeActivity.class).putExtra("userId", "" + mUser.getUserId())
                        .putExtra("inviteNumber", "" + mUser.getUser().getPhone());
                if (invitePageBean != null) {
                    intent.putExtra("inviteBitmap", invitePageBean.getImage_url())
                            .putExtra("inviteTitle", invitePageBean.getTitle());
                }
                goActivity(intent);
                break;
            case R.id.tv_invite_search:
                //邀请好友查询
                goActivity(InviteDetailActivity.class);
                break;
        }
    }

    @Override
    public void onComplete(final String result, final int code) {
        super.onComplete(result, code);
        switch (code) {
            case 101192:
                invitePageBean= JSON.parseObject(result,InvitePageBean.class);
                if (invitePageBean!=null){
                    // The tips bar is shown and the rotation started only when there is at least
                    // one tip, because autoTextUI reads index 0 straight away.
                    if (invitePageBean.getInvite_tips()!=null&&!invitePageBean.getInvite_tips().isEmpty()){
                        ll_tips.setVisibility(View.VISIBLE);
                        autoTextUI();
                    }else{
                        ll_tips.setVisibility(View.GONE);
                    }
                    // Cleared before rebuilding, so a repeated page response replaces the rule
                    // rows instead of stacking a second copy.
                    ll_rule_list.removeAllViews();
                    if (invitePageBean.getInvite_rules()!=null&&!invitePageBean.getInvite_rules().isEmpty()){
                        ll_invite_rule.setVisibility(View.VISIBLE);
                        setRuleListUI();
                    }else{
                        ll_invite_rule.setVisibility(View.GONE);
                    }
                }
                break;
            case 100027:
                InviteInfoBean inviteInfoBean=JSON.parseObject(result,InviteInfoBean.class);
                // Cleared on every friends response; a null bean, a null list or an empty list all
                // show the "no friends" text instead.
                ll_friends_list.removeAllViews();
                if (inviteInfoBean!=null&&inviteInfoBean.getList()!=null&&inviteInfoBean.getList().size()>0){
                    tv_friends_none.setVisibility(View.GONE);
                    setInviteListUI(inviteInfoBean.getList());
                }else{
                    tv_friends_none.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * 规则说明
     */
    private void describeClick(){
        // Opens a bottom popup with a WebView holding the rule description. The view timing
        // started here is stopped only when the close icon is tapped.
        CountlyUtil.startView("邀请好友规则说明");
        View describeView = LayoutInflater.from(this).inflate(R.layout.view_describe_layout, null);
        PopupWindow popupWindow = PopupUtils.createPopup2(describeView,//setContentView(view)
                getWindow().getDecorView(),//anchor,
                WindowManager.LayoutParams.MATCH_PARENT,//width,
                WindowManager.LayoutParams.WRAP_CONTENT,//height,
                0,//x,
                0,//y,
                Gravity.BOTTOM,//gravity,
                getWindow(),
                R.style.AnimationFadeBottom);//animaStyle
        ImageView iv_describe_cancel = describeView.findViewById(R.id.iv_describe_cancel);
        WebView wv_describe = describeView.findViewById(R.id.wb_describe);
        WebSettings settings = wv_describe.getSettings();
        settings.setJavaScriptEnabled(true);// 设置 javascript 支持
        // 设置是否支持缩放、放大
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        // Without page data the WebView gets an empty document; with a null base URL, relative
        // links in the description have no base to resolve against.
        wv_describe.loadDataWithBaseURL(null, invitePageBean!=null?getHtmlData(invitePageBean.getInvite_rule_description()):"", "text/html", "UTF-8", null);
        iv_describe_cancel.setOnClickListener(view -> {
            popupWindow.dismiss();
            CountlyUtil.stopView("邀请好友规则说明");
        });
    }
    /**
     * html 自适应手机端
     *
     * @param bodyHTML
     * @return
     */
    private String getHtmlData(String bodyHTML) {
        // Wraps the body in a page whose viewport meta tag matches the device width and turns off
        // user scaling, whose CSS makes images fill the width at their own aspect ratio, and which
        // zeroes all margins. A null body is appended as the text "null".
        return new StringBuilder().append("<html><head>")
                .append("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> ")
                .append("<style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style>")
                .append("</head><body>")
                .append(bodyHTML)
                .append("</body></html>")
                .toString();
    }

    /**
     * 点击立即邀请
     */
    private void share2WX(){
        // Nothing happens until page data has loaded. The page image is tried first, and a missing
        // URL or a failed load falls back to the bundled icon.
        if (invitePageBean==null){
            return;
        }
        if (TextUtils.isEmpty(invitePageBean.getImage_url())){
            shareLoadNormalBitmap();
        }else{
            Glide.with(this)
                    .asBitmap()
                    .load(invitePageBean.getImage_url())
                    .into(new SimpleTarget<Bitmap>() {

                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            CountlyUtil.recordEvent("邀请好友按钮");
                            // The mini-program path is invite_Path with the user id appended, and
                            // the page title becomes the share title; the event is recorded only
                            // once a bitmap is ready.
                            WXShareUtil.shareWxMiNi(InviteActivity.this, resource, WXShareUtil.invite_Path + mUser.getUserId(), invitePageBean.getTitle(), "");
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            shareLoadNormalBitmap();
                        }
                    });
        }
    }
    /**
     * Shares the bundled icon with a fixed title. If even this load fails, nothing is shared and
     * no event is recorded.
     */
    private void shareLoadNormalBitmap(){
        Glide.with(this)//立即邀请
                .asBitmap()
                .load(R.mipmap.icon_invite_share)
                .into(new SimpleTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        CountlyUtil.recordEvent("邀请好友按钮");
                        WXShareUtil.shareWxMiNi(InviteActivity.this, resource, WXShareUtil.invite_Path + mUser.getUserId(), "开通嘉宾会员,尊享更低折扣", "");
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                    }
                });
    }

}
