/*
 * Drives the personal account screen, which shows the signed-in user's name, avatar, membership
 * tier and savings, three grids of shortcut tiles, order shortcuts and promotional images, and
 * routes taps to other screens. Requests go out through API objects built with this fragment as
 * the callback target, from initUserData, upateInfo and the event handler. Results come back
 * through onComplete, onhttpFailed and onError, which also stop the pull-to-refresh spinner. The
 * user object held by the inherited mUser is shared state: each user_info response replaces it and
 * the header is redrawn from it. EventBus messages on the main thread react to login, logout,
 * profile changes, delayed refreshes and merchant-session expiry. Many taps are gated on a stored
 * user existing, and signed-out users are sent to OneKeyLoginActivity instead.
 */
package com.pelmevex.visitantapplication.fragment;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.AddConcertPersonActivity;
import com.pelmevex.visitantapplication.activity.FeedBackActivity;
import com.pelmevex.visitantapplication.activity.InvoiceActivity;
import com.pelmevex.visitantapplication.activity.JiadouActivity;
import com.pelmevex.visitantapplication.activity.MainActivity;
import com.pelmevex.visitantapplication.activity.MerchantChooseActivity;
import com.pelmevex.visitantapplication.activity.MyCarListActivity;
import com.pelmevex.visitantapplication.activity.MyCollectActivityNew;
import com.pelmevex.visitantapplication.activity.NewMemberPayActivity;
import com.pelmevex.visitantapplication.activity.OneKeyLoginActivity;
import com.pelmevex.visitantapplication.activity.OrderActivityNew;
import com.pelmevex.visitantapplication.activity.PerformanceActivity;
import com.pelmevex.visitantapplication.activity.RealNameActivity;
import com.pelmevex.visitantapplication.activity.ReceiptPocketActivity;
import com.pelmevex.visitantapplication.activity.SettingActivity;
import com.pelmevex.visitantapplication.activity.UserInfoSettingActivity;
import com.pelmevex.visitantapplication.activity.WebShareActivity;
import com.pelmevex.visitantapplication.activity.charge.MerChargeHomeActivity;
import com.pelmevex.visitantapplication.activity.hotel.MerHotelHomeActivity;
import com.pelmevex.visitantapplication.activity.merchant.MerchantHomeActivity;
import com.pelmevex.visitantapplication.activity.merchant.MerchantLoginActivity;
import com.pelmevex.visitantapplication.activity.message.MessageMainActivity;
import com.pelmevex.visitantapplication.activity.promotion.MyCouponListActivity;
import com.pelmevex.visitantapplication.activity.promotion.MyPromotionActivity;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.base.BaseFragment;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.model.ChatIndexModel;
import com.pelmevex.visitantapplication.model.GridItemModel;
import com.pelmevex.visitantapplication.model.User;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.CountlyUtil;
import com.pelmevex.visitantapplication.util.DialogUtil;
import com.pelmevex.visitantapplication.util.ImageUtils;
import com.pelmevex.visitantapplication.util.MobclickAgentUtils;
import com.pelmevex.visitantapplication.util.StatusBarUtil;
import com.pelmevex.visitantapplication.util.StringUtils;
import com.pelmevex.visitantapplication.util.ToastUtil;
import com.pelmevex.visitantapplication.util.WXShareUtil;
import com.pelmevex.visitantapplication.view.GridViewGroup;
import com.luck.picture.lib.tools.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.LinkedHashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * initView reads the bound views directly, so the view bindings must be in place before it runs;
 * every method below that touches a view has the same need.
 */
public class MyFragment extends BaseFragment {
    @BindView(R.id.user_head) ImageView userHead;
    @BindView(R.id.user_name) TextView userName;
    @BindView(R.id.user_desc) TextView userDesc;
    @BindView(R.id.refresh_layout) SmartRefreshLayout refresh_layout;
    @BindView(R.id.top_root_layout) LinearLayout top_root_layout;
    @BindView(R.id.top_layout) RelativeLayout top_layout;
    @BindView(R.id.notice) ImageView ivNotice;
    @BindView(R.id.login_layout) View loginLayout;
    @BindView(R.id.go_login) TextView loginGo;
    @BindView(R.id.person_service_grid_view_layout) GridViewGroup person_service_grid_view_layout;
    @BindView(R.id.person_setting_grid_view_layout) GridViewGroup person_setting_grid_view_layout;
    @BindView(R.id.person_info_grid_view_layout) GridViewGroup person_info_grid_view_layout;
    @BindView(R.id.line) View line;
    @BindView(R.id.tv_open_vip) TextView tvOpenVip;
    @BindView(R.id.view_bar) View viewBar;
    @BindView(R.id.edit_text) TextView edit_text;
    @BindView(R.id.tv_vip_msg) TextView tvVipMsg;
    @BindView(R.id.vip_icon) ImageView vipIcon;
    @BindView(R.id.vip_category) TextView vipCategory;
    @BindView(R.id.iv_vip_more) ImageView iv_vip_more;

    @BindView(R.id.statu_vip_tv) TextView statuVipTv;
    @BindView(R.id.ll_vip_bg) LinearLayout ll_vip_bg;
    @BindView(R.id.information_view) View informationView;
    @BindView(R.id.iv_jiadou_activity) ImageView iv_jiadou_activity;
    @BindView(R.id.iv_save_money) ImageView iv_save_money;
    /**
     * Placeholder shown while a logged-in user's profile is loading; the user_info success path
     * hides it, and failures or errors on any request also hide it.
     */
    @BindView(R.id.include_skeleton) View include_skeleton;

    @BindView(R.id.discount_status) FrameLayout discount_status;
    /**
     * These three labels are switched by updateDiscount, and every level branch in updateVipColor
     * turns exactly one of them on.
     */
    @BindView(R.id.discount) TextView discountLaibin;
    @BindView(R.id.guest_discount) TextView discountJiabin;
    @BindView(R.id.vip_discount) TextView discountGuibin;

    @BindView(R.id.discount_img) ImageView discount_img;

    /**
     * Each map is keyed by the tile's tag, the same string gridItemClickHandle compares against,
     * so later updates can look a tile up by key. LinkedHashMap keeps insertion order for the
     * grid.
     */
    private LinkedHashMap<String, GridItemModel> gridItemModelLinkedHashMapPersonInfo;
    private LinkedHashMap<String, GridItemModel> gridItemModelLinkedHashMapPersonSetting;
    /**
     * Service tiles; updatePromotion, updateChannel and updateCustomerService change entries in
     * this map after creation and push them to person_service_grid_view_layout.
     */
    private LinkedHashMap<String, GridItemModel> gridItemModelLinkedHashMapPersonSservice;
    /**
     * Stays null until the first chat_index response arrives, so an early tap on the
     * customer-service tile takes the fallback branch.
     */
    private ChatIndexModel chatIndexModel;
    /**
     * Local copy of the stored user, refreshed from mUser at several points and set to null on
     * logout; the information_view click reads its VIP level.
     */
    private User userInfo;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initView() {
        // The refresh header is built with the application context and shows the last refresh
        // time. Auto load-more is off, so only pull-down refresh is active.
        refresh_layout.setRefreshHeader(new ClassicsHeader(App.getInstance()).setEnableLastTime(true));
        refresh_layout.setEnableAutoLoadMore(false);
        refresh_layout.setEnableRefresh(true);
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pulling down reruns the same refresh as resume and unhide. The spinner stops in
                // onComplete, onhttpFailed or onError, or right away in upateInfo when no user is
                // stored.
                upateInfo();
            }
        });
        // Tiles are created before any data loads. updatePromotion, updateChannel and
        // updateCustomerService look tiles up in these maps, so their responses must arrive after
        // this call.
        initGridItemViews();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) top_layout.getLayoutParams();
        // Pushes the top bar down by the status bar height so its content starts below the system
        // status bar.
        layoutParams.topMargin = StatusBarUtil.getStatusBarHeight(getActivity());
        top_layout.setLayoutParams(layoutParams);
        // Draws the header from whatever user is already stored, then starts view tracking for
        // this page; onHiddenChanged stops and restarts that tracking.
        initUserData();
        CountlyUtil.startView("我的页面");
    }

    @Override
    protected String pageName() {
        return "我的";
    }

    //功能选项
    private void initGridItemViews() {
        gridItemModelLinkedHashMapPersonInfo = new LinkedHashMap<>();
        gridItemModelLinkedHashMapPersonInfo.put("my_jiadou", new GridItemModel(R.mipmap.icon_my_order_jiadou, "我的嘉豆", 0, "my_jiadou", true));
        gridItemModelLinkedHashMapPersonInfo.put("my_coupon", new GridItemModel(R.mipmap.icon_my_coupon, "我的券包", 0, "my_coupon", true));
        gridItemModelLinkedHashMapPersonInfo.put("my_piaojia", new GridItemModel(R.mipmap.icon_my_order_piaojia, "我的票夹", 0, "my_piaojia", true));
        gridItemModelLinkedHashMapPersonInfo.put("my_invoice", new GridItemModel(R.mipmap.icon_my_order_fapiao, "我的发票", 0, "my_invoice", true));
        gridItemModelLinkedHashMapPersonInfo.put("my_car_list", new GridItemModel(R.mipmap.icon_my_car_list, "我的车辆", 0, "my_car_list", true));

        gridItemModelLinkedHashMapPersonSetting = new LinkedHashMap<>();
        gridItemModelLinkedHashMapPersonSetting.put("my_collect", new GridItemModel(R.mipmap.icon_my_order_shoucang, "我的收藏", 0, "my_collect", true));
        gridItemModelLinkedHashMapPersonSetting.put("my_realname", new GridItemModel(R.mipmap.icon_my_real_name, "实名认证", 0, "my_realname", true));
        gridItemModelLinkedHashMapPersonSetting.put("audience_person", new GridItemModel(R.mipmap.icon_audience_person, "观演人", 0, "audience_person", true));
        gridItemModelLinkedHashMapPersonSetting.put("my_system_setting", new GridItemModel(R.mipmap.icon_my_order_settings, "账户设置", 0, "my_system_setting", true));

        gridItemModelLinkedHashMapPersonSservice = new LinkedHashMap<>();
        gridItemModelLinkedHashMapPersonSservice.put("my_customer", new GridItemModel(R.mipmap.icon_weixin_customer_new, "在线客服", 0, "my_customer", true));
        gridItemModelLinkedHashMapPersonSservice.put("my_suggest", new GridItemModel(R.mipmap.icon_my_order_jianyi, "提交建议", 0, "my_suggest", true));
        gridItemModelLinkedHashMapPersonSservice.put("my_login_service", new GridItemModel(R.mipmap.icon_adapter_shop_flag, "商家认证", 0, "my_login_service", true));
        // my_promotion and my_channel start with the same visibility value that updatePromotion(0)
        // and updateChannel(0) assign for an ordinary user, so they keep that state until a
        // user_info response says otherwise.
        gridItemModelLinkedHashMapPersonSservice.put("my_promotion", new GridItemModel(R.mipmap.icon_my_promotion, "我的推广", 1, "my_promotion", true));
        gridItemModelLinkedHashMapPersonSservice.put("my_channel", new GridItemModel(R.mipmap.icon_channel_page, "渠道商", 1, "my_channel", true));

        person_info_grid_view_layout.addGridItemView(gridItemModelLinkedHashMapPersonInfo, new GridViewGroup.GridItemClickListener() {
            @Override
            public void onGridItemClick(GridItemModel gridItemModel) {
                gridItemClickHandle(gridItemModel);
            }
        });
        person_setting_grid_view_layout.addGridItemView(gridItemModelLinkedHashMapPersonSetting, new GridViewGroup.GridItemClickListener() {
            @Override
            public void onGridItemClick(GridItemModel gridItemModel) {
                gridItemClickHandle(gridItemModel);
            }
        });
        person_service_grid_view_layout.addGridItemView(gridItemModelLinkedHashMapPersonSservice, new GridViewGroup.GridItemClickListener() {
            @Override
            public void onGridItemClick(GridItemModel gridItemModel) {
                gridItemClickHandle(gridItemModel);
            }
        });
    }


    /**
     * Dispatches a tile tap by its tag string. Tiles that require login redirect to
     * OneKeyLoginActivity when no user is stored, before any tag is checked. A tag that matches no
     * branch does nothing.
     */
    private void gridItemClickHandle(GridItemModel gridItemModel) {
        if (gridItemModel == null) {
            return;
        }
        if (gridItemModel.isNeedLogin() && mUser.getUser() == null) {
            goActivity(OneKeyLoginActivity.class);
            return;
        }
        String tag = gridItemModel.getTag();
        if ("my_jiadou".equals(tag)) {
            //我的嘉豆
            goActivity(JiadouActivity.class);
            MobclickAgentUtils.gkj_my_myjd(getActivity());
        } else if ("my_invoice".equals(tag)) {
            //发票管理
            Intent intent = new Intent(getActivity(), InvoiceActivity.class);
            // The invoice screen receives a mode value under Constant.CONFUSE plus a "from" marker
            // naming this fragment.
            intent.putExtra(Constant.CONFUSE, "only_see_invoice");
            intent.putExtra("from", "MyFragment");
            goActivity(intent);
            MobclickAgentUtils.gkj_my_myinvoice(getActivity());
        } else if ("my_collect".equals(tag)) {
            //我的收藏
            goActivity(MyCollectActivityNew.class);
            MobclickAgentUtils.gkj_my_mycollect(getActivity());
        } else if ("my_suggest".equals(tag)) {
            //意见反馈
            goActivity(FeedBackActivity.class);
            MobclickAgentUtils.gkj_my_recommendation(getActivity());
        } else if ("my_system_setting".equals(tag)) {
            //系统设置
            goActivity(SettingActivity.class);
        } else if ("my_login_service".equals(tag)) {
            //商家认证
            if (StringUtils.isEmpty(SPUtils.getInstance().getString("SHOPTOKNE"))) {
                goActivity(MerchantLoginActivity.class);
            } else {
                int type = SPUtils.getInstance().getInt("SHOPTYPE");
                if (type == 1) {//商家
                    int size = SPUtils.getInstance().getInt("SHOPLISTSIZE");
                    // More than one shop goes to a chooser; zero or one falls through to routing
                    // by the single SHOPLIST value.
                    if (size > 1) {
                        goActivity(MerchantChooseActivity.class);
                    } else {
                        String shoplist = SPUtils.getInstance().getString("SHOPLIST");
                        if ("feed".equals(shoplist)) {
                            // ORDERTYPE is written to SPUtils before the merchant screen is
                            // launched, so the value is already stored when that screen starts.
                            SPUtils.getInstance().put("ORDERTYPE", 1);
                            goActivity(MerchantHomeActivity.class);
                        } else if ("charge".equals(shoplist)) {
                            goActivity(MerChargeHomeActivity.class);
                        } else if ("hotel".equals(shoplist)) {
                            SPUtils.getInstance().put("ORDERTYPE", 3);
                            goActivity(MerHotelHomeActivity.class);
                        } else {
                            SPUtils.getInstance().put("ORDERTYPE", 1);
                            goActivity(MerchantHomeActivity.class);
                        }
                    }
                } else if (type == 3) {//充电
                    goActivity(MerChargeHomeActivity.class);
                } else if (type == 4) {//酒店
                    SPUtils.getInstance().put("ORDERTYPE", 3);
                    goActivity(MerHotelHomeActivity.class);
                } else {//点餐
                    SPUtils.getInstance().put("ORDERTYPE", 1);
                    goActivity(MerchantHomeActivity.class);
                }
            }
        } else if ("my_coupon".equals(tag)) {
            //我的券包
            goActivity(MyCouponListActivity.class);
            MobclickAgentUtils.gkj_my_mywrap(getActivity());
        } else if ("my_promotion".equals(tag)) {
            //我的推广
            goActivity(MyPromotionActivity.class);
        } else if ("my_channel".equals(tag)) {
            //渠道商业绩中心
            goActivity(PerformanceActivity.class);
        } else if ("my_customer".equals(tag)) {
            //在线客服：有H5地址时打开网页，否则进入微信客服
            if (chatIndexModel != null && chatIndexModel.getTo_page() == 1 && !TextUtils.isEmpty(chatIndexModel.getH5_url())) {
                String jiadouSokuH5 = chatIndexModel.getH5_url();
                if (TextUtils.isEmpty(jiadouSokuH5)) {
                    return;
                }
                Intent intent = new Intent(getContext(), WebShareActivity.class);
                intent.putExtra("url", jiadouSokuH5);
                intent.putExtra("tag", "banner");
                intent.putExtra("flag", 1);
                goActivity(intent);
            } else {
                WXShareUtil.goCustomerServiceChat(getActivity());
            }
        } else if ("my_piaojia".equals(tag)) {
            //我的票夹
            goActivity(ReceiptPocketActivity.class);
        } else if ("my_realname".equals(tag)) {
            //实名认证
            goActivity(RealNameActivity.class);
        } else if ("audience_person".equals(tag)) {
            //观演人
            goActivity(AddConcertPersonActivity.class);
        } else if ("my_car_list".equals(tag)) {
            //我的车辆
            goActivity(MyCarListActivity.class);
        }
    }


    /**
     * Logged out, the discount frame is removed from layout while the description is only made
     * INVISIBLE, so its space is kept; the name label becomes the login prompt.
     */
    private void updateLoginStatus(boolean isLogin) {
        if(isLogin){//登录
            discount_status.setVisibility(View.VISIBLE);
            userDesc.setVisibility(View.VISIBLE);
        }else {//未登录
            discount_status.setVisibility(View.GONE);
            userName.setText("点击登录");
            userDesc.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Shown/hidden toggling pairs the page tracker's stop and start calls. Becoming visible again
     * also refreshes the user data, just as onResume does.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            CountlyUtil.stopView("我的页面");
        } else {
            Log.d("MyFragment", "-------onHiddenChanged------");
            CountlyUtil.startView("我的页面");
            upateInfo();
        }
    }

    /**
     * Hides the savings banner first; a later user_info response shows it again through
     * updateJiadou if the banner has a URL. With a stored user it requests both profile and chat
     * info. Without one nothing is requested, so the spinner is stopped here because no callback
     * will arrive.
     */
    private void upateInfo() {
        iv_save_money.setVisibility(View.GONE);
        //已登录时获取用户信息
        if (mUser != null){
            userInfo = mUser.getUser();
            if (userInfo != null) {
                new API(this).getUserInfo();
                new API(this).chatIndex();
            } else {
                if (refresh_layout != null) {
                    refresh_layout.finishRefresh();
                }
            }
        } else {
            if (refresh_layout != null) {
                refresh_layout.finishRefresh();
            }
        }

    }


    /**
     * One-time header setup at view creation. A stored user gets savings "0", shown as zero saved
     * at that user's level until the real value arrives, along with the loading skeleton and a
     * profile request. With no user the login prompt is shown instead.
     */
    private void initUserData() {
        userInfo = mUser.getUser();
        if (userInfo != null) {
            // Level 1 and 2 branches of updateVipColor read the level name from mUser's user,
            // which is the user just checked non-null here.
            updateVipColor("0", userInfo.getVip_level());
            new API(this).getUserInfo();
            loginGo.setVisibility(View.GONE);
            loginLayout.setVisibility(View.VISIBLE);
            updateLoginStatus(true);
            include_skeleton.setVisibility(View.VISIBLE);
        } else {
            loginGo.setVisibility(View.VISIBLE);
            loginLayout.setVisibility(View.GONE);
            updateLoginStatus(false);
            include_skeleton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume triggers a fresh profile and chat-info request while a user is stored.
        upateInfo();
    }

    /**
     * Sets each of the three discount labels to VISIBLE or GONE from its own flag. The flags are
     * independent, but updateVipColor always passes exactly one true.
     */
    private void updateDiscount(boolean islaibin, boolean isJiabin, boolean isGuibin) {
        if(islaibin){
            discountLaibin.setVisibility(View.VISIBLE);
        }else {
            discountLaibin.setVisibility(View.GONE);
        }

        if(isJiabin){
            discountJiabin.setVisibility(View.VISIBLE);
        }else {
            discountJiabin.setVisibility(View.GONE);
        }

        if(isGuibin){
            discountGuibin.setVisibility(View.VISIBLE);
        }else {
            discountGuibin.setVisibility(View.GONE);
        }

    }

    /**
     * Styles the membership card from the VIP level and writes the savings text from save. Level
     * -1 is the logged-out style and leaves the description, category badge and button colours
     * unchanged. Levels 0 and any unlisted value show the upgrade prompt. Level 1 shows the invite
     * button and the guibin label, and level 2 hides the button and shows the jiabin label. For
     * example, save "12.5" at level 1 gives "已累计为您节省12.5元", the button text "去邀请", and only
     * discountGuibin visible.
     */
    private void updateVipColor(String save, int level) {
        switch (level) {
            // Used on logout with an empty save string; it sets its own status text, which the
            // 0/default branch does not do.
            case -1:
                statuVipTv.setText("嘉宾会员");
                statuVipTv.setTextColor(getContext().getResources().getColor(R.color.color_my_bg));
                tvVipMsg.setTextColor(getContext().getResources().getColor(R.color.color_my_bg));
                tvVipMsg.setText(R.string.mine_normal_msg);
                vipIcon.setImageResource(R.mipmap.huiyuan2);
                line.setBackgroundResource(R.color.color_my_bg);
                tvOpenVip.setVisibility(View.VISIBLE);

                tvOpenVip.setText("去开通");
                updateDiscount(true, false,false);
                break;
            case 0:
            // Unknown levels fall into this branch with 0, so a level outside -1..2 shows the
            // upgrade prompt.
            default:
                userDesc.setText("预计将为您节省258元");
                vipCategory.setVisibility(View.GONE);
                userDesc.setText("已累计为您节省"+save+"元");
                statuVipTv.setTextColor(getContext().getResources().getColor(R.color.color_my_bg));
                tvVipMsg.setTextColor(getContext().getResources().getColor(R.color.color_my_bg));
                tvVipMsg.setText(R.string.mine_normal_msg);
                vipIcon.setImageResource(R.mipmap.huiyuan2);
                line.setBackgroundResource(R.color.color_my_bg);
                tvOpenVip.setVisibility(View.VISIBLE);
                tvOpenVip.setText("去开通");
                tvOpenVip.setTextColor(getContext().getResources().getColor(R.color.text_333));
                tvOpenVip.setBackgroundResource(R.mipmap.an);
                iv_vip_more.setVisibility(View.GONE);
                updateDiscount(true, false,false);
                break;
            case 1:
                userDesc.setText("已累计为您节省"+save+"元");
                statuVipTv.setText("嘉宾会员");
                statuVipTv.setTextColor(getContext().getResources().getColor(R.color.color_my_bg));
                tvVipMsg.setTextColor(getContext().getResources().getColor(R.color.color_my_bg));
                tvVipMsg.setText(R.string.mine_vip1_msg);
                vipIcon.setImageResource(R.mipmap.huiyuan2);
                line.setBackgroundResource(R.color.color_my_bg);
                tvOpenVip.setVisibility(View.VISIBLE);
                tvOpenVip.setText("去邀请");
                tvOpenVip.setTextColor(getContext().getResources().getColor(R.color.text_333));
                tvOpenVip.setBackgroundResource(R.mipmap.an);

                vipCategory.setVisibility(View.VISIBLE);
                // Reads the level name from mUser's user rather than from a parameter, so that
                // user must be present when level 1 or 2 is drawn.
                vipCategory.setText(mUser.getUser().getVip_level_name());
                vipCategory.setTextColor(getContext().getResources().getColor(R.color.color_my_bg));
                vipCategory.setBackgroundResource(R.mipmap.guibin11);
                iv_vip_more.setVisibility(View.GONE);
                updateDiscount(false, false,true);
                break;
            case 2:
                userDesc.setText("已累计为您节省"+save+"元");
                statuVipTv.setText("嘉宾会员");
                statuVipTv.setTextColor(getContext().getResources().getColor(R.color.text_333));
                tvVipMsg.setTextColor(getContext().getResources().getColor(R.color.text_333));
                tvVipMsg.setText(R.string.mine_vip2_msg);
                vipIcon.setImageResource(R.mipmap.huiyuan);
                line.setBackgroundResource(R.color.text_333);
                tvOpenVip.setVisibility(View.GONE);

                vipCategory.setVisibility(View.VISIBLE);
                vipCategory.setBackgroundResource(R.mipmap.jiabin11);
                iv_vip_more.setVisibility(View.VISIBLE);
                vipCategory.setTextColor(getContext().getResources().getColor(R.color.text_333));
                vipCategory.setText(mUser.getUser().getVip_level_name());
                updateDiscount(false, true,false);
                break;
        }
    }

    @OnClick({R.id.user_head, R.id.order_use_layout, R.id.wait_payment, R.id.all_order, R.id.order_ok_layout,
            R.id.refunded, R.id.login_set, R.id.customer_btn, R.id.info_layout,
            R.id.information_view, R.id.discount_layout, R.id.iv_jiadou_activity, R.id.notice})
    public void onClickedView(View view) {
        // Order shortcuts open OrderActivityNew with a status code: all orders 0, awaiting payment
        // 1, completed 2, to be used 3, refunds 4. Every branch except the phone button first
        // redirects signed-out users to OneKeyLoginActivity.
        switch (view.getId()) {
            case R.id.wait_payment:
                // 待付款
                if (mUser.getUser() == null) {
                    goActivity(OneKeyLoginActivity.class);
                } else {
                    jumpOrder(1);
                }
                break;
            case R.id.order_use_layout:
                //待使用
                if (mUser.getUser() == null) {
                    goActivity(OneKeyLoginActivity.class);
                } else {
                    jumpOrder(3);
                }
                break;
            case R.id.order_ok_layout:
                //已完成
                if (mUser.getUser() == null) {
                    goActivity(OneKeyLoginActivity.class);
                } else {
                    jumpOrder(2);
                }
                break;
            case R.id.all_order:
                //全部订单
                if (mUser.getUser() == null) {
                    goActivity(OneKeyLoginActivity.class);
                } else {
                    jumpOrder(0);
                }
                break;
            case R.id.refunded:
                //退款
                if (mUser.getUser() == null) {
                    goActivity(OneKeyLoginActivity.class);
                } else {
                    jumpOrder(4);
                }
                break;
            case R.id.customer_btn:
                //拨打客服电话
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + "4000000000");
                intent.setData(data);
                startActivity(intent);
                break;
            case R.id.notice:
                //   消息通知
                if (mUser.getUser() == null) {
                    goActivity(OneKeyLoginActivity.class);
                } else {
                    // MSG_TYPE 1 is stored before the message screen opens.
                    SPUtils.getInstance().put("MSG_TYPE", 1);
                    goActivity(MessageMainActivity.class);
                }
                break;
            case R.id.info_layout:
            case R.id.user_head:
            case R.id.login_set:
                //  个人中心
                if (mUser.getUser() == null) {
                    goActivity(OneKeyLoginActivity.class);
                } else {
                    goActivity(UserInfoSettingActivity.class);
                }
                break;
            case R.id.information_view:
                //为我省钱
                if (mUser.getUser() == null) {
                    goActivity(OneKeyLoginActivity.class);
                } else {
                    // Any non-zero level switches the host activity to its member page, which
                    // requires the host to be MainActivity. Level 0 opens the membership payment
                    // screen.
                    if (userInfo.getVip_level() != 0) {
                        ((MainActivity) getActivity()).jumpToMember();
                        return;
                    }
                    goActivity(NewMemberPayActivity.class);
                }
                break;
            case R.id.iv_jiadou_activity:
                //动态活动
                if (mUser.getUser() == null) {
                    goActivity(OneKeyLoginActivity.class);
                } else {
                    // Opens the corner-mark's click target through jumpPage only when both the
                    // mark and its click data exist; otherwise the tap does nothing.
                    if (mUser.getUser().getCoin_mall_corner_mark() != null && mUser.getUser().getCoin_mall_corner_mark().getClick_data() != null) {
                        jumpPage(mUser.getUser().getCoin_mall_corner_mark().getClick_data());
                    }
                }
                break;
            case R.id.discount_layout:
            //卡的信息
                if (mUser.getUser() == null) {
                    goActivity(OneKeyLoginActivity.class);
                } else {
                    // Same rule for the banner: it navigates only when the banner and its click
                    // data are both present.
                    if (mUser.getUser().getBanner() != null && mUser.getUser().getBanner().getClick_data() != null) {
                        jumpPage(mUser.getUser().getBanner().getClick_data());
                    }
                }
                break;
        }
    }

    /**
     * Builds the order-list intent with the application context and passes the status code under
     * Constant.ORDER_STATU.
     */
    private void jumpOrder(int type) {
        Intent intent = new Intent(App.getInstance(), OrderActivityNew.class);
        intent.putExtra(Constant.ORDER_STATU, type);
        goActivity(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(EventMessage eventMessage) {
        // Codes handled: 1001 login, 1002 logout, 1003 delayed profile reload, 1005 redraw from
        // the stored user without a request, 20000 merchant login expired, 900023 and 900024 enter
        // and leave the customer homepage. Any other code is ignored.
        switch (eventMessage.getCode()) {
            case 1001:
                //登录成功
                loginGo.setVisibility(View.GONE);
                loginLayout.setVisibility(View.VISIBLE);
                updateLoginStatus(true);
                new API(this).getUserInfo();
                new API(this).chatIndex();
                break;
            case 1002:
                //退出登录
                Glide.with(App.getInstance()).load(R.mipmap.my_head_top).apply(RequestOptions.circleCropTransform()).placeholder(R.mipmap.my_head_top).error(R.mipmap.my_head_top).into(userHead);
                loginGo.setVisibility(View.VISIBLE);
                loginLayout.setVisibility(View.GONE);
                updateVipColor("", -1);
                updateLoginStatus(false);
                // Passing 0 restores the same tile visibility the promotion and channel tiles were
                // created with.
                updatePromotion(0);
                updateChannel(0);
                updateCustomerService(false);
                userInfo = null;
                // If a merchant token is still stored, the user is asked whether to sign out of it
                // as well. Only the confirm button clears the token; the cancel button has no
                // listener.
                if (!StringUtils.isEmpty(SPUtils.getInstance().getString("SHOPTOKNE"))) {
                    DialogUtil.showLoginDialog(getActivity(), "", "是否同步退出商家账号", "否", null, "是", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //同时退出商家账号
                            SPUtils.getInstance().put("SHOPTOKNE", "");
                            ToastUtil.showToast("商家账号退出成功");
                        }
                    }, true, true, true, 0, R.color.text_333, false).show();
                }
                break;
            case 1003:
                // Waits 1000 ms on a new background thread before issuing the profile request, so
                // the request starts off the main thread after a delay.
                new Thread(new Runnable() {
                    public void run() {
                        try {
                            Thread.currentThread().sleep(1000);
                            //更新个人信息
                            new API(MyFragment.this).getUserInfo();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
                break;
            case 1005:
                // Redraws name, avatar and card from the stored user without any network call; it
                // expects a user to be stored.
                userInfo = mUser.getUser();
                userName.setText(userInfo.getNickname());
                Glide.with(App.getInstance()).load(userInfo.getAvatar()).apply(RequestOptions.circleCropTransform()).placeholder(R.mipmap.my_head_top).error(R.mipmap.my_head_top).into(userHead);
                updateVipColor(userInfo.getSave(), userInfo.getVip_level());
                break;
            case 20000:
                // The merchant token is cleared before the dialog appears, so even if the user
                // cancels, the next merchant tile tap goes to merchant login.
                SPUtils.getInstance().put("SHOPTOKNE", "");
                DialogUtil.showLoginDialog(getActivity(), "", "您的商家登录已过期 请重新登录", "取消", null, "去登录", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(App.getInstance(), MerchantLoginActivity.class);
                        MyFragment.this.startActivity(intent);
                    }
                }, true, true, true, 0, R.color.text_red, false).show();
                break;
            case 900023://进入客服首页
                enterCustomerHomepage();
                break;
            case 900024://离开客服首页
                leaveCustomerHomepage();
                break;
        }
    }

    /**
     * Forwards entry into the customer homepage to the API; any response comes back through the
     * shared callbacks.
     */
    private void enterCustomerHomepage() {
        new API(this).enterCustomerHomepage();

    }

    private void leaveCustomerHomepage() {
        new API(this).leaveCustomerHomepage();
    }

    /**
     * Stops the spinner for every completed request, then applies the payload by request code.
     * Codes other than user_info and chat_index only stop the spinner.
     */
    @Override
    public void onComplete(String data, int request_code) {
        super.onComplete(data, request_code);
        if (refresh_layout != null) {
            refresh_layout.finishRefresh();
        }
        switch (request_code) {
            case API.whichAPI.user_info://用户信息
                include_skeleton.setVisibility(View.GONE);
                userInfo = mUser.getUser();
                // The fresh user is parsed from the response and given the tokens of the currently
                // stored user before it replaces that user, so stored tokens survive the swap.
                User _user = JSON.parseObject(data, User.class);
                userName.setText(_user.getNickname());
                _user.setAccess_token(userInfo.getAccess_token());
                _user.setRefresh_token(userInfo.getRefresh_token());
                mUser.setUser(_user);
                userInfo = mUser.getUser();
                Glide.with(App.getInstance()).load(userInfo.getAvatar()).apply(RequestOptions.circleCropTransform()).placeholder(R.mipmap.my_head_top).error(R.mipmap.my_head_top).into(userHead);
                // Redraws the card from the new user's savings and level, then updates the
                // promotion tile, channel tile and promotional images from the same response.
                updateVipColor(userInfo.getSave(), userInfo.getVip_level());
                int promotion_type = _user.getPromotion_type();
                int is_channel = _user.getIs_channel();
                updatePromotion(promotion_type);//推广员模块
                updateChannel(is_channel);//是否是渠道商
                updateJiadou(_user);
                break;
            case API.whichAPI.chat_index://在线客服信息
                chatIndexModel = JSON.parseObject(data, ChatIndexModel.class);
                // The badge shows only when new_message equals 1; a null parse result clears it.
                updateCustomerService(chatIndexModel != null && chatIndexModel.getNew_message() == 1);//在线客服
                break;
        }
    }


    @Override
    public void onhttpFailed(String code, String msg, int requestCode) {
        super.onhttpFailed(code, msg, requestCode);
        if (refresh_layout != null) {
            refresh_layout.finishRefresh();
        }
        include_skeleton.setVisibility(View.GONE);
    }

    //推广员模块显示
    private void updatePromotion(int type) {
        GridItemModel gridItemModel = null;
        if (gridItemModelLinkedHashMapPersonSservice != null && person_service_grid_view_layout != null) {
            if (gridItemModelLinkedHashMapPersonSservice.containsKey("my_promotion")) {
                gridItemModel = gridItemModelLinkedHashMapPersonSservice.get("my_promotion");
            }
            if (gridItemModel != null) {
                // 0 不是推广大使 1 是推广大使
                gridItemModel.setVisible(type == 0 ? 1 : 0);
            }
            person_service_grid_view_layout.updateGridItemView(gridItemModel);
        }
    }

    //在线客服新消息标记
    private void updateCustomerService(boolean isShow) {
        GridItemModel gridItemModel = null;
        if (gridItemModelLinkedHashMapPersonSservice.containsKey("my_customer")) {
            gridItemModel = gridItemModelLinkedHashMapPersonSservice.get("my_customer");
        }
        if (gridItemModel != null) {
            gridItemModel.setShowFlag(isShow);
        }
        person_service_grid_view_layout.updateGridItemView(gridItemModel);
    }

    //渠道商模块显示
    private void updateChannel(int type) {
        GridItemModel gridItemModel = null;
        if (gridItemModelLinkedHashMapPersonSservice != null && person_service_grid_view_layout != null) {
            if (gridItemModelLinkedHashMapPersonSservice.containsKey("my_channel")) {
                gridItemModel = gridItemModelLinkedHashMapPersonSservice.get("my_channel");
            }
            if (gridItemModel != null) {
                //1 是渠道商  0不是
                gridItemModel.setVisible(type == 1 ? 0 : 1);
            }
            person_service_grid_view_layout.updateGridItemView(gridItemModel);
        }
    }


    /**
     * Hides both promotional images first, then shows and loads each one only if its object exists
     * and its URL is non-empty. A null user leaves both hidden.
     */
    private void updateJiadou(User data) {
        iv_jiadou_activity.setVisibility(View.GONE);
        iv_save_money.setVisibility(View.GONE);
        // 嘉豆动态图片
        if (data != null) {
            if (data.getCoin_mall_corner_mark() != null && !TextUtils.isEmpty(data.getCoin_mall_corner_mark().getUrl())) {
                iv_jiadou_activity.setVisibility(View.VISIBLE);
                ImageUtils.loadImage(getActivity(), iv_jiadou_activity, data.getCoin_mall_corner_mark().getUrl(), 0, 0);
            }
            if (data.getBanner() != null && !TextUtils.isEmpty(data.getBanner().getUrl())) {
                iv_save_money.setVisibility(View.VISIBLE);
                ImageUtils.loadImage(getActivity(), iv_save_money, data.getBanner().getUrl(), 0, 0);
            }
        }
    }

    @Override
    public void onError(Exception e, int request_code) {
        super.onError(e, request_code);
        include_skeleton.setVisibility(View.GONE);
        if (refresh_layout != null) {
            refresh_layout.finishRefresh();
        }
        if (request_code == API.whichAPI.user_info) {
            showToast(e.getMessage());
        }
    }
}
