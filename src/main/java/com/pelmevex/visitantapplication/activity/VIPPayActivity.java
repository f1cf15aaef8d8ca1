/*
 * Runs a membership purchase page with two tiers: a guest tier on the left tab, priced by
 * guestPrice, and a vip tier on the right tab, priced by vipPrice. The chosen offer is passed on
 * to MembershipCardActivity. initView requests page info; onComplete stores it in vipPageUserInfo,
 * and setVipDataUI derives the default price, buy_model, buy_days and background from it. The
 * level group then picks the starting tab, and vipTabSelect repaints the page from these shared
 * fields. Later clicks change the same fields through the select helpers and vipTabSelect, and
 * most handlers return early until vipPageUserInfo exists. When cur_type switches on music mode,
 * each tier shows two term cards drawn by setItemUI.
 */
package com.pelmevex.visitantapplication.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.WebConstant;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.model.VipPageUserInfo;
import com.pelmevex.visitantapplication.model.VipPriceBean;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.ImageUtils;
import com.pelmevex.visitantapplication.util.StatusBarUtil;
import com.pelmevex.visitantapplication.util.ToastUtil;
import com.pelmevex.visitantapplication.util.ViewUtils;
import com.luck.picture.lib.tools.ScreenUtils;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Overrides the BaseActivity hooks getLayoutId, initView, pageName, onComplete and eventMsg, and
 * wraps each lifecycle callback with pre/post notifications.
 */
public class VIPPayActivity extends BaseActivity {

    @BindView(R.id.iv_vip_pay_header)
    ImageView ivHeader;
    @BindView(R.id.iv_jia_bin)
    ImageView ivJiaBin;
    @BindView(R.id.iv_lai_bin)
    ImageView ivLaiBin;
    @BindView(R.id.iv_gui_bin)
    ImageView ivGuiBin;
    @BindView(R.id.iv_vip_bg)
    ImageView ivVipBg;
    @BindView(R.id.iv_tab_select_left)
    ImageView ivTabSelectLeft;
    @BindView(R.id.iv_check_pay)
    ImageView ivCheckPay;
    @BindView(R.id.iv_vip_upgrade)
    ImageView ivVipUpgrade;
    @BindView(R.id.tv_vip_pay)
    TextView tvPay;
    @BindView(R.id.tv_vip_pay_name)
    TextView tvName;
    @BindView(R.id.tv_vip_pay_desc)
    TextView tvPayDes;
    @BindView(R.id.tv_vip_pay_policy)
    TextView tvPolicy;
    @BindView(R.id.tv_tab_select_left)
    TextView tvTabLeft;
    @BindView(R.id.tv_tab_select_right)
    TextView tvTabRight;
    @BindView(R.id.ll_vip_pay)
    LinearLayout llVipPay;
    @BindView(R.id.ll_vip_pay_tab_select)
    LinearLayout llTabSelect;
    @BindView(R.id.cl_vip_pay_title_bg)
    LinearLayout llTitleBg;
    @BindView(R.id.ndv_vip_pay)
    NestedScrollView ndvVipPay;
    @BindView(R.id.ll_vip_pay_title)
    LinearLayout llTitle;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.header)
    View header;
    @BindView(R.id.view_bar)
    View viewBar;

    /**
     * Image URL shown in ivVipBg by vipTabSelect; the select helpers and tab clicks replace it
     * with the chosen item's img.
     */
    private String bgUrl = "";

    /**
     * State of the agreement checkbox; it starts ticked, and the pay button only proceeds while it
     * is true.
     */
    boolean isChecked = true;

    /**
     * Selects the tier everything else renders: true is the right-hand vip tier, false the
     * left-hand guest tier. It also picks which price goes on the pay button and the vip_type sent
     * onward.
     */
    boolean isGuiBinSelect = false;
    /**
     * Default prices shown until a price response or an item's cur_money replaces them; eventMsg
     * restores these same literals.
     */
    private String guestPrice = "365";
    private String vipPrice = "1365";
    private String user_id = "";
    /**
     * True only when the page info's cur_type matches the music value checked in setVipDataUI; it
     * enables the two-term cards and relaxes or tightens the tab-click rules.
     */
    private boolean isMusic = false;
    /**
     * Either "normal", when the chosen item's cur_money string equals its price string, or "patch"
     * otherwise. Example: price "1365" with cur_money "1000" gives "patch".
     */
    private String buy_model = "";
    /**
     * Term of the chosen item: 365 for the first item of a tier and 730 for the second; 0 only
     * before page info arrives or after a reset. A value of 730 is what triggers the real-name
     * step on pay.
     */
    private int buy_days = 0;
    private boolean isRealName = false;
    /**
     * In music mode these remember whether the first (true) or second (false) term card was last
     * chosen in each tier, so switching tabs restores that card.
     */
    private boolean jiabinOneSelect = true;
    private boolean guibinOneSelect = true;

    @Override
    protected int getLayoutId() {
        // Applies the status bar mode as a side effect before the layout id is returned; the 0x03
        // flag is passed through as is.
        StatusBarUtil.StatusBarDarkMode(this, 0x03);
        return R.layout.activity_vippay;
    }

    @Override
    protected void initView() {
        App.addActivity(this);
        // May be null when the caller sent no extra; goMembershipCardActivity only forwards it
        // when non-empty.
        user_id = getIntent().getStringExtra("user_id");
        StatusBarUtil.titleNobackground(getWindow());
        ViewUtils.setLinearViewBarHeight(this, viewBar);
        tvTitle.setTextColor(Color.WHITE);
        // The header starts transparent with white title and back icon so it sits over the page's
        // top image; the scroll listener below swaps it to the solid style.
        header.setBackgroundColor(getResources().getColor(R.color.transparent));
        iv_left.setImageResource(R.mipmap.icon_back_white);

        int barHeight = StatusBarUtil.getStatusBarHeight(this);
        // Scroll distance after which the header turns solid. Example: at density 3, 55dp is
        // 165px, and with a 72px status bar the switch happens once scrollY exceeds 93px.
        int compareHeight = ScreenUtils.dip2px(this, 55) - barHeight;
        // The listener calls Context.getColor(int), which exists only from API 23, so older
        // devices keep the transparent header at every scroll position.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ndvVipPay.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                if(scrollY > compareHeight){
                    header.setBackgroundColor(getResources().getColor(R.color.white));
                    iv_left.setImageResource(R.mipmap.back);
                    tvTitle.setTextColor(getColor(R.color.text_333));
                    StatusBarUtil.changeStatusBarTextColor(getWindow(), true);
                    viewBar.setBackgroundResource(R.drawable.white_shape);
                    tvTitle.setText("会员购买");
                } else {
                    header.setBackgroundColor(getResources().getColor(R.color.transparent));
                    iv_left.setImageResource(R.mipmap.icon_back_white);
                    tvTitle.setTextColor(getColor(R.color.white));
                    StatusBarUtil.changeStatusBarTextColor(getWindow(), false);
                    viewBar.setBackgroundResource(R.drawable.transparent_shape);
                    tvTitle.setText("");
                }
            });
        }
        // Runs after the status bar helpers above, because setSystemUiVisibility replaces the
        // decor view's whole flag set with the single flag it passes.
        setStatusBarTextColor();

        API api = new API(this);
        // Nothing on the page is interactive until this info arrives: onComplete's 101129 branch
        // fills vipPageUserInfo, which the tab and item clicks check for null.
        api.vipPageUserInfo();
    }

    @Override
    protected String pageName() {
        return "会员续费";
    }

    /**
     * Lets the layout extend under the status bar on API 23 and above; any exception is printed
     * and ignored, so the page still opens.
     */
    public void setStatusBarTextColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                View decor = getWindow().getDecorView();
                if (decor != null) {
                    decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private VipPageUserInfo vipPageUserInfo;

    /**
     * Handles every click on the page. The four term cards and both tabs are ignored until
     * vipPageUserInfo is loaded, and the tabs also need a buy_rule to decide what may be bought.
     */
    @OnClick({R.id.iv_check_pay, R.id.ll_vip_pay, R.id.ll_vip_pay_left_layout, R.id.ll_vip_pay_right_layout, R.id.tv_vip_pay_policy, R.id.left_LL, R.id.left_ll_white,
            R.id.jiabin_vip_one_layout, R.id.jiabin_vip_two_layout, R.id.guibin_vip_one_layout, R.id.guibin_vip_two_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.jiabin_vip_one_layout:
                // The item click is blocked before the page info arrives, and when the buy rule is
                // loaded and forbids that term.
                if(vipPageUserInfo == null || (vipPageUserInfo.getBuy_rule() != null && !vipPageUserInfo.getBuy_rule().isIs_can_buy_guest())){
                    return;
                }
                jiabinOneSelect();
                break;
            case R.id.jiabin_vip_two_layout:
                if(vipPageUserInfo == null || (vipPageUserInfo.getBuy_rule() != null && !vipPageUserInfo.getBuy_rule().isIs_can_buy_guest_2_year())){
                    return;
                }
                jiabinTwoSelect();
                break;
            case R.id.guibin_vip_one_layout:
                if(vipPageUserInfo == null || (vipPageUserInfo.getBuy_rule() != null && !vipPageUserInfo.getBuy_rule().isIs_can_buy_vip())){
                    return;
                }
                guibinOneSelect();
                break;
            case R.id.guibin_vip_two_layout:
                if(vipPageUserInfo == null || (vipPageUserInfo.getBuy_rule() != null && !vipPageUserInfo.getBuy_rule().isIs_can_buy_vip_2_year())){
                    return;
                }
                guibinTwoSelect();
                break;
            case R.id.iv_check_pay:
                // Flips the agreement state and redraws only the check icon, whose image also
                // depends on the current tier.
                isChecked = !isChecked;
                checkedSelect();
                break;
            case R.id.left_LL:
            case R.id.left_ll_white:
                // Both back controls close the page the same way, since the header swaps between a
                // white and a dark back control as it scrolls.
                finishAnim();
                break;
            case R.id.ll_vip_pay_left_layout:
                // 加宾 游客
                if(vipPageUserInfo == null || vipPageUserInfo.getBuy_rule() == null){
                    return;
                }
                // In music mode the guest tab opens if either guest term is buyable; otherwise
                // only the one-year guest purchase counts.
                if(isMusic){
                    if(!vipPageUserInfo.getBuy_rule().isIs_can_buy_guest() && !vipPageUserInfo.getBuy_rule().isIs_can_buy_guest_2_year()){
                        return;
                    }
                }else {
                    if(!vipPageUserInfo.getBuy_rule().isIs_can_buy_guest()){
                        return;
                    }
                }

                // In music mode the remembered term card is re-selected, which refreshes price,
                // buy_model and buy_days for this tier. That helper paints with the old tab flag,
                // so the vipTabSelect call after clearing isGuiBinSelect is what finally draws the
                // guest tab. Outside music mode only the background changes and the price stays as
                // it was.
                if(vipPageUserInfo.getConfig() != null && !vipPageUserInfo.getConfig().getGuest().isEmpty()){
                    if(isMusic){
                        if(jiabinOneSelect){
                            jiabinOneSelect();
                        } else {
                            jiabinTwoSelect();
                        }
                    } else {
                        bgUrl = vipPageUserInfo.getConfig().getGuest().get(0).getImg();
                    }
                }
                // Must be set before vipTabSelect, since that method reads it to choose colors,
                // price text and checkbox icons.
                isGuiBinSelect = false;
                vipTabSelect();
                break;
            case R.id.ll_vip_pay_right_layout:
                // 贵宾
                if(vipPageUserInfo == null || vipPageUserInfo.getBuy_rule() == null){
                    return;
                }
                // Outside music mode the vip tab has no buy-rule check beyond buy_rule being
                // present.
                if(isMusic){
                    if(!vipPageUserInfo.getBuy_rule().isIs_can_buy_vip() &&
                            !vipPageUserInfo.getBuy_rule().isIs_can_buy_vip_2_year()){
                        return;
                    }
                }
                // Mirrors the guest branch: music mode restores the last vip term card; otherwise
                // the background becomes the first vip item's image.
                if(vipPageUserInfo.getConfig() != null && !vipPageUserInfo.getConfig().getVip().isEmpty()){
                    if(isMusic){
                        if(guibinOneSelect){
                            guibinOneSelect();
                        } else {
                            guibinTwoSelect();
                        }
                    } else {
                        bgUrl = vipPageUserInfo.getConfig().getVip().get(0).getImg();
                    }
                }
                isGuiBinSelect = true;
                vipTabSelect();
                break;
            case R.id.ll_vip_pay:
                if (isChecked) {
                    // Only a 730-day purchase by a user without real-name status detours through
                    // RealNameActivity. Example: buy_days 365 goes straight on, while buy_days 730
                    // with isRealName false opens RealNameActivity with request code 1000, and
                    // onActivityResult continues from there.
                    if (isRealName || buy_days != 730) {
                        goMembershipCardActivity();
                    } else {
                        goActivityForResult(new Intent(VIPPayActivity.this, RealNameActivity.class), 1000);
                    }
                } else {
                    ToastUtil.showToast("请阅读并勾选《会员服务协议》");
                }
                break;
            case R.id.tv_vip_pay_policy:
                // Opens the agreement page in WebActivity, passing the agreement URL and the title
                // string as extras.
                Intent intent = new Intent(App.getInstance(), WebActivity.class);
                intent.putExtra("url", WebConstant.url_vip_agree);
                intent.putExtra("title", "会员服务协议");
                goActivity(intent);
                break;
            default:
        }
    }

    /**
     * Builds the purchase hand-off from the current shared fields, so callers must run the
     * selection logic first. It is reached from the pay click or from a successful real-name
     * result.
     */
    private void goMembershipCardActivity() {
        Intent it = new Intent(VIPPayActivity.this, MembershipCardActivity.class);
        if (!TextUtils.isEmpty(user_id)) {
            it.putExtra("user_id", user_id);
        }
        // The tier is sent as a string code: "1" for the vip tier and "2" for the guest tier.
        it.putExtra("vip_type", isGuiBinSelect ?
                "1" : "2");
        it.putExtra("buy_model", buy_model);
        // buy_days is sent as a string extra, for example "730".
        it.putExtra("buy_days", "" + buy_days);
        it.putExtra("is_buy_vip", 1);
        it.putExtra("vip_from", "vip-page");
        // A ticket is always requested for a 730-day purchase. For any other term it follows the
        // page info's is_have_ticket flag and falls back to 0 when no info is loaded. Example:
        // buy_days 365 with is_have_ticket true gives 1.
        it.putExtra("need_ticket", buy_days == 730 ? 1 : (vipPageUserInfo != null && vipPageUserInfo.isIs_have_ticket()? 1 : 0));
        goActivity(it);
    }

    /**
     * Receives network responses, told apart by tag, after BaseActivity has handled them.
     */
    @Override
    public void onComplete(String response, int tag) {
        super.onComplete(response, tag);
        switch (tag) {
            case 100038:
                // Updates both tier prices at once, then writes only the current tier's price on
                // the pay button; the other price shows on the next tab switch.
                VipPriceBean pric = JSON.parseObject(response, VipPriceBean.class);
                guestPrice = pric.getGuest_price();
                vipPrice = pric.getVip_price();
                if (isGuiBinSelect) {
                    tvPay.setText("￥" + vipPrice + "同意协议并付款");
                } else {
                    tvPay.setText("￥" + guestPrice + "同意协议并付款");
                }
                break;
            case 101129:
                // The whole page state is rebuilt from this response. User info sets avatar, name
                // and real-name status; setVipDataUI sets the defaults; the level info picks the
                // tab; and vipTabSelect paints last.
                vipPageUserInfo = JSON.parseObject(response, VipPageUserInfo.class);
                if(vipPageUserInfo.getUser_info() != null){
                    ImageUtils.loadImage(App.getInstance(), ivHeader, vipPageUserInfo.getUser_info().getAvatar(), R.mipmap.icon_member_default_avatar, R.mipmap.icon_member_default_avatar);
                    tvName.setText(vipPageUserInfo.getUser_info().getNickname());
                    // Stays false when user_info is absent, so a 730-day purchase will then go
                    // through real-name verification.
                    isRealName = vipPageUserInfo.getUser_info().isIs_real_name();
                }


                // Runs before the level switch, because the switch may flip isGuiBinSelect but
                // relies on the price, days and background chosen here.
                setVipDataUI();

                if(vipPageUserInfo.getLevel_info() != null){
                    // The expiry text is the default; group "0" replaces it with the
                    // not-yet-subscribed message.
                    tvPayDes.setText(vipPageUserInfo.getLevel_info().getEnd_time() + "到期,购买后有效期将延长");
                    String group_id = vipPageUserInfo.getLevel_info().getGroup_id();
                    switch (group_id) {
                        case "0": //游客
                            tvPayDes.setText("您还未开通年权益，开通后享受更多服务");
                            ivLaiBin.setVisibility(View.VISIBLE);
                            ivVipUpgrade.setVisibility(View.GONE);
                            break;
                        // A user in group "1" always starts on the vip tab, with no upgrade badge.
                        case "1":
                            isGuiBinSelect = true;
                            ivGuiBin.setVisibility(View.VISIBLE);
                            ivVipUpgrade.setVisibility(View.GONE);
                            break;
                        // Group "2" starts on the guest tab unless no guest purchase is allowed.
                        // The upgrade badge appears when a vip purchase is allowed, judged across
                        // both terms in music mode and by the one-year rule otherwise.
                        case "2":
                            ivJiaBin.setVisibility(View.VISIBLE);
                            if(vipPageUserInfo.getBuy_rule() != null){
                                if(isMusic){
                                    if(!vipPageUserInfo.getBuy_rule().isIs_can_buy_guest() && !vipPageUserInfo.getBuy_rule().isIs_can_buy_guest_2_year()){
                                        isGuiBinSelect = true;
                                    }
                                    if(vipPageUserInfo.getBuy_rule().isIs_can_buy_vip() ||
                                            vipPageUserInfo.getBuy_rule().isIs_can_buy_vip_2_year()){
                                        ivVipUpgrade.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    if(!vipPageUserInfo.getBuy_rule().isIs_can_buy_guest()){
                                        isGuiBinSelect = true;
                                    }
                                    if(vipPageUserInfo.getBuy_rule().isIs_can_buy_vip()){
                                        ivVipUpgrade.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                            break;
                    }
                }

                // Paints the tab chosen above; this is the only place the initial page look is
                // applied.
                vipTabSelect();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000) { // 实名认证回调
            if (resultCode == RESULT_OK) {
                goMembershipCardActivity();
            }
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(EventMessage eventMsg) {
        // Code 90004 resets the purchase state to its defaults and fetches page info again.
        // isChecked, jiabinOneSelect and guibinOneSelect are left as they are, and onComplete then
        // rebuilds everything else.
        switch (eventMsg.getCode()) {
            case 90004:
                isGuiBinSelect = false;
                guestPrice = "365";
                vipPrice = "1365";
                isMusic = false;
                buy_model = "";
                buy_days = 0;
                isRealName = false;
                API api = new API(this);
                api.vipPageUserInfo();
                break;
        }
    }

    /**
     * Derives the default selection from vipPageUserInfo: it shows or hides the music block, fills
     * the term cards and sets bgUrl, the tier price, buy_model and buy_days. The tab itself is
     * chosen later in onComplete.
     */
    private void setVipDataUI() {
        if(vipPageUserInfo != null && vipPageUserInfo.getConfig() != null){
            // Music mode is detected by an exact match on cur_type; any other value, including
            // null, uses the single-offer path.
            if("825music".equals(vipPageUserInfo.getCur_type())){
                isMusic = true;
                ll_vocal_concert.setVisibility(View.VISIBLE);
                VipPageUserInfo.Config config = vipPageUserInfo.getConfig();
                // Music cards are only shown when a buy_rule exists; otherwise the block is hidden
                // and the defaults stay unset.
                if(vipPageUserInfo.getBuy_rule() != null){
                    setItemUIs(config.getGuest(), false);
                    setItemUIs(config.getVip(), true);

                    // The default term is the first buyable one in this order: guest one-year,
                    // guest two-year, vip one-year, then vip two-year as the final fallback. Each
                    // branch sets days to 365 or 730 to match.
                    if(vipPageUserInfo.getBuy_rule().isIs_can_buy_guest()){
                        bgUrl = vipPageUserInfo.getConfig().getGuest().get(0).getImg();
                        guestPrice = vipPageUserInfo.getConfig().getGuest().get(0).getCur_money();
                        buy_model = vipPageUserInfo.getConfig().getGuest().get(0).getCur_money().equals(vipPageUserInfo.getConfig().getGuest().get(0).getPrice())? "normal" : "patch";
                        buy_days = 365;
                    } else if(vipPageUserInfo.getBuy_rule().isIs_can_buy_guest_2_year()){
                        // With only one guest item the price stays as it was and buy_model falls
                        // back to "normal", but buy_days still becomes 730.
                        guestPrice = vipPageUserInfo.getConfig().getGuest().size() > 1 ? vipPageUserInfo.getConfig().getGuest().get(1).getCur_money() : guestPrice;
                        if(vipPageUserInfo.getConfig().getGuest().size() > 1){
                            bgUrl = vipPageUserInfo.getConfig().getGuest().get(1).getImg();
                            buy_model = vipPageUserInfo.getConfig().getGuest().get(1).getCur_money().equals(vipPageUserInfo.getConfig().getGuest().get(1).getPrice())? "normal" : "patch";
                        } else {
                            buy_model = "normal";
                        }
                        buy_days = 730;
                        // Records that the guest tier's remembered card is the second one, so a
                        // later guest-tab click restores the two-year term.
                        jiabinOneSelect = false;
                    } else if(vipPageUserInfo.getBuy_rule().isIs_can_buy_vip()){
                        bgUrl = vipPageUserInfo.getConfig().getVip().get(0).getImg();
                        vipPrice = vipPageUserInfo.getConfig().getVip().get(0).getCur_money();
                        buy_model = vipPageUserInfo.getConfig().getVip().get(0).getCur_money().equals(vipPageUserInfo.getConfig().getVip().get(0).getPrice())? "normal" : "patch";
                        buy_days = 365;
                    } else {
                        vipPrice = vipPageUserInfo.getConfig().getVip().size() > 1 ?
                                vipPageUserInfo.getConfig().getVip().get(1).getCur_money() : vipPrice;
                        if(vipPageUserInfo.getConfig().getVip().size() > 1){
                            bgUrl = vipPageUserInfo.getConfig().getVip().get(1).getImg();
                            buy_model = vipPageUserInfo.getConfig().getVip().get(1).getCur_money().equals(vipPageUserInfo.getConfig().getVip().get(1).getPrice())? "normal" : "patch";
                        } else {
                            buy_model = "normal";
                        }
                        buy_days = 730;
                    }
                } else {
                    ll_vocal_concert.setVisibility(View.GONE);
                }

            } else {
                ll_vocal_concert.setVisibility(View.GONE);

                // Outside music mode the purchase is always a 365-day "normal" one. The background
                // comes from the first guest item when guest buying is allowed or there is no
                // rule, and from the first vip item otherwise.
                buy_days = 365;
                buy_model = "normal";
                if(vipPageUserInfo.getBuy_rule() == null || vipPageUserInfo.getBuy_rule().isIs_can_buy_guest()){
                    bgUrl = vipPageUserInfo.getConfig().getGuest().get(0).getImg();
                } else {
                    bgUrl = vipPageUserInfo.getConfig().getVip().get(0).getImg();
                }
            }
        } else {
            ll_vocal_concert.setVisibility(View.GONE);
        }
    }


    /**
     * Views for the music-mode term cards: each tier has a container plus two cards, and each card
     * has a title, price, currency symbol, subtitle, current-price row, tip row and title
     * background.
     */
    @BindView(R.id.ll_vocal_concert)
    View ll_vocal_concert;
    @BindView(R.id.ll_service_equity)
    LinearLayout ll_service_equity;
    @BindView(R.id.ll_service_equity_item)
    LinearLayout ll_service_equity_item;
    @BindView(R.id.ll_guibin_one_title)
    LinearLayout ll_guibin_one_title;
    @BindView(R.id.ll_guibin_two_title)
    LinearLayout ll_guibin_two_title;
    @BindView(R.id.ll_jiabin_one_title)
    LinearLayout ll_jiabin_one_title;
    @BindView(R.id.ll_jiabin_two_title)
    LinearLayout ll_jiabin_two_title;

    @BindView(R.id.guibin_vip_one_layout)
    View guibin_vip_one_layout;
    @BindView(R.id.guibin_one_title_tv)
    TextView guibin_one_title_tv;
    @BindView(R.id.guibin_one_price_symbol_tv)
    TextView guibin_one_price_symbol_tv;
    @BindView(R.id.guibin_one_price_tv)
    TextView guibin_one_price_tv;
    @BindView(R.id.guibin_one_subtitle_tv)
    TextView guibin_one_subtitle_tv;
    @BindView(R.id.guibin_cur_one_money_layout)
    View guibin_cur_one_money_layout;
    @BindView(R.id.guibin_cur_one_money_tv)
    TextView guibin_cur_one_money_tv;
    @BindView(R.id.guibin_one_tip_layout)
    View guibin_one_tip_layout;
    @BindView(R.id.guibin_one_tip_tv)
    TextView guibin_one_tip_tv;

    @BindView(R.id.guibin_vip_two_layout)
    View guibin_vip_two_layout;

    @BindView(R.id.guibin_two_title_tv)
    TextView guibin_two_title_tv;
    @BindView(R.id.guibin_two_price_symbol_tv)
    TextView guibin_two_price_symbol_tv;
    @BindView(R.id.guibin_two_price_tv)
    TextView guibin_two_price_tv;
    @BindView(R.id.guibin_two_subtitle_tv)
    TextView guibin_two_subtitle_tv;
    @BindView(R.id.guibin_cur_two_money_layout)
    View guibin_cur_two_money_layout;
    @BindView(R.id.guibin_cur_two_money_tv)
    TextView guibin_cur_two_money_tv;
    @BindView(R.id.guibin_two_tip_layout)
    View guibin_two_tip_layout;
    @BindView(R.id.guibin_two_tip_tv)
    TextView guibin_two_tip_tv;

    @BindView(R.id.guibin_vip_layout)
    View guibin_vip_layout;

    @BindView(R.id.jiabin_vip_one_layout)
    View jiabin_vip_one_layout;
    @BindView(R.id.jiabin_one_title_tv)
    TextView jiabin_one_title_tv;
    @BindView(R.id.jiabin_one_price_symbol_tv)
    TextView jiabin_one_price_symbol_tv;
    @BindView(R.id.jiabin_one_price_tv)
    TextView jiabin_one_price_tv;
    @BindView(R.id.jiabin_one_subtitle_tv)
    TextView jiabin_one_subtitle_tv;
    @BindView(R.id.jiabin_cur_one_money_layout)
    View jiabin_cur_one_money_layout;
    @BindView(R.id.jiabin_cur_one_money_tv)
    TextView jiabin_cur_one_money_tv;
    @BindView(R.id.jiabin_one_tip_layout)
    View jiabin_one_tip_layout;
    @BindView(R.id.jiabin_one_tip_tv)
    TextView jiabin_one_tip_tv;

    @BindView(R.id.jiabin_vip_two_layout)
    View jiabin_vip_two_layout;
    @BindView(R.id.jiabin_two_title_tv)
    TextView jiabin_two_title_tv;
    @BindView(R.id.jiabin_two_price_symbol_tv)
    TextView jiabin_two_price_symbol_tv;
    @BindView(R.id.jiabin_two_price_tv)
    TextView jiabin_two_price_tv;
    @BindView(R.id.jiabin_two_subtitle_tv)
    TextView jiabin_two_subtitle_tv;
    @BindView(R.id.jiabin_cur_two_money_layout)
    View jiabin_cur_two_money_layout;
    @BindView(R.id.jiabin_cur_two_money_tv)
    TextView jiabin_cur_two_money_tv;
    @BindView(R.id.jiabin_two_tip_layout)
    View jiabin_two_tip_layout;
    @BindView(R.id.jiabin_two_tip_tv)
    TextView jiabin_two_tip_tv;

    @BindView(R.id.jiabin_vip_layout)
    View jiabin_vip_layout;

    /**
     * Fills both term cards of one tier from its item list and hides the tier container when the
     * list is null or empty. It reads buy_rule without a null check, so callers invoke it only
     * once buy_rule is non-null.
     */
    private void setItemUIs(List<VipPageUserInfo.Config.ItemData> itemDataList, boolean isGuibin){
        boolean isVisibleGone;
        VipPageUserInfo.BuyRule buyRule = vipPageUserInfo.getBuy_rule();
        if(isGuibin){
            if(itemDataList != null && !itemDataList.isEmpty()){
                // The first card is highlighted and enabled when the one-year purchase is allowed.
                isVisibleGone = setItemUI(itemDataList.get(0), guibin_vip_one_layout,
                        guibin_one_title_tv, guibin_one_price_tv, guibin_one_subtitle_tv, guibin_cur_one_money_layout,
                        guibin_cur_one_money_tv, guibin_one_tip_layout, guibin_one_tip_tv, guibin_one_price_symbol_tv,
                        ll_guibin_one_title, buyRule.isIs_can_buy_vip(), buyRule.isIs_can_buy_vip());

                // The second card is highlighted only when the one-year term is blocked but the
                // two-year one is allowed, matching the default chosen in setVipDataUI. The
                // setItemUI call sits left of || so it always runs and draws the card even when
                // the first already made the container visible.
                isVisibleGone = setItemUI(itemDataList.size() > 1 ? itemDataList.get(1) : null, guibin_vip_two_layout,
                        guibin_two_title_tv, guibin_two_price_tv, guibin_two_subtitle_tv, guibin_cur_two_money_layout,
                        guibin_cur_two_money_tv, guibin_two_tip_layout, guibin_two_tip_tv, guibin_two_price_symbol_tv,
                        ll_guibin_two_title, !buyRule.isIs_can_buy_vip() && buyRule.isIs_can_buy_vip_2_year(), buyRule.isIs_can_buy_vip_2_year()) || isVisibleGone;

                // The container stays visible if either card received data.
                guibin_vip_layout.setVisibility(isVisibleGone ? View.VISIBLE : View.GONE);
            } else {
                guibin_vip_layout.setVisibility(View.GONE);
            }
        } else {
            if(itemDataList != null && !itemDataList.isEmpty()){
                isVisibleGone = setItemUI(itemDataList.get(0), jiabin_vip_one_layout,
                        jiabin_one_title_tv, jiabin_one_price_tv, jiabin_one_subtitle_tv, jiabin_cur_one_money_layout,
                        jiabin_cur_one_money_tv, jiabin_one_tip_layout, jiabin_one_tip_tv, jiabin_one_price_symbol_tv,
                        ll_jiabin_one_title, buyRule.isIs_can_buy_guest(), buyRule.isIs_can_buy_guest());

                isVisibleGone = setItemUI(itemDataList.size() > 1 ? itemDataList.get(1) : null, jiabin_vip_two_layout,
                        jiabin_two_title_tv, jiabin_two_price_tv, jiabin_two_subtitle_tv, jiabin_cur_two_money_layout,
                        jiabin_cur_two_money_tv, jiabin_two_tip_layout, jiabin_two_tip_tv, jiabin_two_price_symbol_tv,
                        ll_jiabin_two_title, !buyRule.isIs_can_buy_guest() && buyRule.isIs_can_buy_guest_2_year(), buyRule.isIs_can_buy_guest_2_year()) || isVisibleGone;

                jiabin_vip_layout.setVisibility(isVisibleGone ? View.VISIBLE : View.GONE);
            } else {
                jiabin_vip_layout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Draws one term card. Null data makes the card INVISIBLE, so it keeps its space, and returns
     * false. Otherwise it writes title and price and returns true. isSelect picks highlight or
     * plain colors, and isCanSelect false dims the card to 0.3 alpha with a grey background,
     * whatever isSelect says.
     */
    private boolean setItemUI(VipPageUserInfo.Config.ItemData config, View selectTabLayout,
                              TextView title, TextView price, TextView subtitle, View itemCurPriceLayout,
                              TextView curPrice, View itemTipLayout, TextView itemTip, TextView itemPriceTen, View layoutBg,
                              boolean isSelect, boolean isCanSelect){
        if(config == null){
            selectTabLayout.setVisibility(View.INVISIBLE);
        } else {
            title.setText(TextUtils.isEmpty(config.getTitle()) ? "" : config.getTitle());
            price.setText(TextUtils.isEmpty(config.getPrice()) ? "" : config.getPrice());
            if(isCanSelect){
                Resources resources = getResources();
                // Highlight colors apply only to enabled cards; a selected card's title, price and
                // currency symbol turn red, and unselected ones use the default text color.
                title.setTextColor(isSelect ? resources.getColor(R.color.color_F03E39) : resources.getColor(R.color.text_333));
                title.setAlpha(1);
                price.setTextColor(isSelect ? resources.getColor(R.color.text_red) : resources.getColor(R.color.text_333));
                price.setAlpha(1);
                itemPriceTen.setTextColor(isSelect ? resources.getColor(R.color.text_red) : resources.getColor(R.color.text_333));
                itemPriceTen.setAlpha(1);
                itemCurPriceLayout.setVisibility(View.VISIBLE);
                itemTipLayout.setVisibility(View.VISIBLE);
                layoutBg.setAlpha(1);

                try {
                    // BigDecimal.equals also compares scale, so "365" and "365.00" count as
                    // different and would show the "only ¥" row. A null or non-numeric value
                    // throws, and the catch below hides the row.
                    if(new BigDecimal(config.getPrice()).equals(new BigDecimal(config.getCur_money()))){
                        itemCurPriceLayout.setVisibility(View.INVISIBLE);
                    } else {
                        itemCurPriceLayout.setVisibility(View.VISIBLE);
                        curPrice.setText(String.format("仅需￥%s", config.getCur_money()));
                    }
                } catch (Exception e){
                    e.printStackTrace();
                    itemCurPriceLayout.setVisibility(View.INVISIBLE);
                }

                // The tip row is hidden for an empty or null tip, so no blank badge appears.
                if(TextUtils.isEmpty(config.getTip())){
                    itemTipLayout.setVisibility(View.INVISIBLE);
                } else {
                    itemTipLayout.setVisibility(View.VISIBLE);
                    itemTip.setText(config.getTip());
                }
            } else {
                title.setTextColor(getResources().getColor(R.color.text_333));
                title.setAlpha(0.3f);
                price.setTextColor(getResources().getColor(R.color.text_333));
                price.setAlpha(0.3f);
                itemPriceTen.setAlpha(0.3f);
                itemCurPriceLayout.setVisibility(View.INVISIBLE);
                itemTipLayout.setVisibility(View.INVISIBLE);
                layoutBg.setAlpha(0.3f);

                // This background replaces whatever musicTabSelect set just before, so a blocked
                // card always looks greyed even when it is the selected position.
                layoutBg.setBackgroundResource(R.drawable.round_00000026_12_shape);
            }
            // Runs for both enabled and disabled cards, making visible a card that an earlier null
            // pass had hidden.
            selectTabLayout.setVisibility(View.VISIBLE);
            return true;
        }
        return false;
    }

    /**
     * Picks one of four checkbox images from the agreement state and the current tier, so it must
     * be called again whenever either of them changes.
     */
    private void checkedSelect() {
        if (isChecked) {
            if (isGuiBinSelect) {
                ivCheckPay.setImageResource(R.mipmap.checkguibin);
            } else {
                ivCheckPay.setImageResource(R.mipmap.checkjiabin);
            }
        } else {
            if (isGuiBinSelect) {
                ivCheckPay.setImageResource(R.mipmap.uncheckguibin);
            } else {
                ivCheckPay.setImageResource(R.mipmap.uncheckjiabin);
            }
        }
    }

    /**
     * Repaints the whole page for the current tier: header and tab backgrounds, text colors,
     * background image, pay button price and style, checkbox and policy link. In music mode it
     * also shows only this tier's term cards. It dereferences vipPageUserInfo in the vip branch,
     * so it runs only after page info has loaded.
     */
    private void vipTabSelect() {
        if (isGuiBinSelect) {
            llTitleBg.setBackgroundResource(R.mipmap.icon_user_guibing_bg);
            llTabSelect.setBackgroundResource(R.mipmap.vip_tab_select_right);
            tvName.setTextColor(getResources().getColor(R.color.white));
            tvPayDes.setTextColor(getResources().getColor(R.color.color_B9B7B4));
            tvTabLeft.getPaint().setFakeBoldText(false);
            tvTabLeft.setTextColor(getResources().getColor(R.color.color_848494));
            // When guest one-year buying is blocked, the left tab keeps a greyed icon and
            // translucent text while the vip tab is shown.
            if(vipPageUserInfo.getBuy_rule() != null && !vipPageUserInfo.getBuy_rule().isIs_can_buy_guest()){
                ivTabSelectLeft.setImageResource(R.mipmap.unjiabinivip);
                tvTabLeft.setTextColor(Color.argb(70, 84, 84, 94));
            }
            tvTabRight.getPaint().setFakeBoldText(true);
            tvTabRight.setTextColor(getResources().getColor(R.color.color_000028));
            ImageUtils.loadImage(App.getInstance(), ivVipBg, bgUrl, 0, 0);
            tvPay.setText("￥" + vipPrice + "同意协议并付款");
            tvPay.setTextColor(getResources().getColor(R.color.white));
            llVipPay.setBackgroundResource(R.mipmap.guibin_pay_icon);
            checkedSelect();
            tvPolicy.setTextColor(getResources().getColor(R.color.text_red));
            if(isMusic){
                guibin_vip_layout.setVisibility(View.VISIBLE);
                jiabin_vip_layout.setVisibility(View.GONE);
            }
        } else {
            llTitleBg.setBackgroundResource(R.mipmap.jiabin_top_bg);
            llTabSelect.setBackgroundResource(R.mipmap.vip_tab_select_left);
            tvName.setTextColor(getResources().getColor(R.color.color_732F06));
            tvPayDes.setTextColor(getResources().getColor(R.color.color_9A5825));
            tvTabLeft.getPaint().setFakeBoldText(true);
            tvTabLeft.setTextColor(getResources().getColor(R.color.color_000028));
            // Selecting the guest tab always restores the normal left-tab icon that the vip branch
            // may have greyed.
            ivTabSelectLeft.setImageResource(R.mipmap.jiabinhvip);
            tvTabRight.getPaint().setFakeBoldText(false);
            tvTabRight.setTextColor(getResources().getColor(R.color.color_848494));
            // Loads bgUrl as it stands, so callers set it before calling; an empty URL is passed
            // through to ImageUtils unchanged.
            ImageUtils.loadImage(App.getInstance(), ivVipBg, bgUrl, 0, 0);
            tvPay.setText("￥" + guestPrice + "同意协议并付款");
            tvPay.setTextColor(getResources().getColor(R.color.color_C4591E));
            llVipPay.setBackgroundResource(R.mipmap.jiabin_pay_icon);
            checkedSelect();
            tvPolicy.setTextColor(getResources().getColor(R.color.color_F4AF95));
            if(isMusic){
                guibin_vip_layout.setVisibility(View.GONE);
                jiabin_vip_layout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Moves the highlight in one tier to card 1 or 2 by swapping title backgrounds and redrawing
     * both cards. Positions other than 1 and 2 change nothing. It needs a non-null config with a
     * non-empty list for the tier, since it reads item 0 directly.
     */
    private void musicTabSelect(boolean is_guibin, int position){
        if(vipPageUserInfo != null && vipPageUserInfo.getBuy_rule() != null){
            VipPageUserInfo.BuyRule buyRule = vipPageUserInfo.getBuy_rule();
            List<VipPageUserInfo.Config.ItemData> vipList = vipPageUserInfo.getConfig().getVip();
            List<VipPageUserInfo.Config.ItemData> guestList = vipPageUserInfo.getConfig().getGuest();
            if(is_guibin){
                switch (position) {
                    case 1:
                        ll_guibin_one_title.setBackgroundResource(R.drawable.round_fff2f1_12_shape);
                        ll_guibin_two_title.setBackgroundResource(R.drawable.round_ebeced_12_shape);
                        // Redraws after the backgrounds are set, so setItemUI can still override a
                        // blocked card with the greyed shape.
                        setItemUI(vipList.get(0), guibin_vip_one_layout,
                                guibin_one_title_tv, guibin_one_price_tv, guibin_one_subtitle_tv, guibin_cur_one_money_layout,
                                guibin_cur_one_money_tv, guibin_one_tip_layout, guibin_one_tip_tv, guibin_one_price_symbol_tv,
                                ll_guibin_one_title, true, buyRule.isIs_can_buy_vip());

                        setItemUI(vipList.size() > 1 ? vipList.get(1) : null, guibin_vip_two_layout,
                                guibin_two_title_tv, guibin_two_price_tv, guibin_two_subtitle_tv, guibin_cur_two_money_layout,
                                guibin_cur_two_money_tv, guibin_two_tip_layout, guibin_two_tip_tv, guibin_two_price_symbol_tv,
                                ll_guibin_two_title, false, buyRule.isIs_can_buy_vip_2_year());
                        break;
                    case 2:
                        ll_guibin_one_title.setBackgroundResource(R.drawable.round_ebeced_12_shape);
                        ll_guibin_two_title.setBackgroundResource(R.drawable.round_fff2f1_12_shape);
                        setItemUI(vipList.get(0), guibin_vip_one_layout,
                                guibin_one_title_tv, guibin_one_price_tv, guibin_one_subtitle_tv, guibin_cur_one_money_layout,
                                guibin_cur_one_money_tv, guibin_one_tip_layout, guibin_one_tip_tv, guibin_one_price_symbol_tv,
                                ll_guibin_one_title,false, buyRule.isIs_can_buy_vip());

                        setItemUI(vipList.size() > 1 ? vipList.get(1) : null, guibin_vip_two_layout,
                                guibin_two_title_tv, guibin_two_price_tv, guibin_two_subtitle_tv, guibin_cur_two_money_layout,
                                guibin_cur_two_money_tv, guibin_two_tip_layout, guibin_two_tip_tv, guibin_two_price_symbol_tv,
                                ll_guibin_two_title, true, buyRule.isIs_can_buy_vip_2_year());
                        break;
                }
            } else {
                switch (position) {
                    case 1:
                        ll_jiabin_one_title.setBackgroundResource(R.drawable.round_fef5ec_12_shape);
                        ll_jiabin_two_title.setBackgroundResource(R.drawable.round_ebeced_12_shape);
                        setItemUI(guestList.get(0), jiabin_vip_one_layout,
                                jiabin_one_title_tv, jiabin_one_price_tv, jiabin_one_subtitle_tv, jiabin_cur_one_money_layout,
                                jiabin_cur_one_money_tv, jiabin_one_tip_layout, jiabin_one_tip_tv, jiabin_one_price_symbol_tv,
                                ll_jiabin_one_title, true, buyRule.isIs_can_buy_guest());

                        setItemUI(guestList.size() > 1 ? guestList.get(1) : null, jiabin_vip_two_layout,
                                jiabin_two_title_tv, jiabin_two_price_tv, jiabin_two_subtitle_tv, jiabin_cur_two_money_layout,
                                jiabin_cur_two_money_tv, jiabin_two_tip_layout, jiabin_two_tip_tv, jiabin_two_price_symbol_tv,
                                ll_jiabin_two_title, false, buyRule.isIs_can_buy_guest_2_year());
                        break;
                    case 2:
                        ll_jiabin_one_title.setBackgroundResource(R.drawable.round_ebeced_12_shape);
                        ll_jiabin_two_title.setBackgroundResource(R.drawable.round_fef5ec_12_shape);
                        setItemUI(guestList.get(0), jiabin_vip_one_layout,
                                jiabin_one_title_tv, jiabin_one_price_tv, jiabin_one_subtitle_tv, jiabin_cur_one_money_layout,
                                jiabin_cur_one_money_tv, jiabin_one_tip_layout, jiabin_one_tip_tv, jiabin_one_price_symbol_tv,
                                ll_jiabin_one_title, false, buyRule.isIs_can_buy_guest());

                        setItemUI(guestList.size() > 1 ? guestList.get(1) : null, jiabin_vip_two_layout,
                                jiabin_two_title_tv, jiabin_two_price_tv, jiabin_two_subtitle_tv, jiabin_cur_two_money_layout,
                                jiabin_cur_two_money_tv, jiabin_two_tip_layout, jiabin_two_tip_tv, jiabin_two_price_symbol_tv,
                                ll_jiabin_two_title, true, buyRule.isIs_can_buy_guest_2_year());
                        break;
                }
            }
        }
    }

    /**
     * Selects the guest one-year card: it takes image, price, buy_model and 365 days from the
     * first guest item, remembers the choice and moves the highlight. vipTabSelect runs even when
     * the list is empty, so the page still repaints.
     */
    private void jiabinOneSelect(){
        if(vipPageUserInfo.getConfig() != null && !vipPageUserInfo.getConfig().getGuest().isEmpty()){
            bgUrl = vipPageUserInfo.getConfig().getGuest().get(0).getImg();
            guestPrice = vipPageUserInfo.getConfig().getGuest().get(0).getCur_money();
            // The "normal"/"patch" choice is a plain string comparison of cur_money and price;
            // this throws if cur_money is null.
            buy_model = vipPageUserInfo.getConfig().getGuest().get(0).getCur_money().equals(vipPageUserInfo.getConfig().getGuest().get(0).getPrice())? "normal" : "patch";
            buy_days = 365;
            jiabinOneSelect = true;
            musicTabSelect(false, 1);
        }
        vipTabSelect();
    }

    /**
     * Selects the guest two-year card. With only one guest item, the price and background stay
     * unchanged and buy_model becomes "normal", but buy_days is still set to 730.
     */
    private void jiabinTwoSelect(){
        if(vipPageUserInfo.getConfig() != null && !vipPageUserInfo.getConfig().getGuest().isEmpty()){
            guestPrice = vipPageUserInfo.getConfig().getGuest().size() > 1 ? vipPageUserInfo.getConfig().getGuest().get(1).getCur_money() : guestPrice;
            if(vipPageUserInfo.getConfig().getGuest().size() > 1){
                bgUrl = vipPageUserInfo.getConfig().getGuest().get(1).getImg();
                buy_model = vipPageUserInfo.getConfig().getGuest().get(1).getCur_money().equals(vipPageUserInfo.getConfig().getGuest().get(1).getPrice())? "normal" : "patch";
            } else {
                buy_model = "normal";
            }
            buy_days = 730;
            jiabinOneSelect = false;
            musicTabSelect(false, 2);
        }
        vipTabSelect();
    }

    /**
     * Vip-tier counterpart of jiabinOneSelect, filling vipPrice and the other fields from the
     * first vip item.
     */
    private void guibinOneSelect(){
        if(vipPageUserInfo.getConfig() != null && !vipPageUserInfo.getConfig().getVip().isEmpty()){
            bgUrl = vipPageUserInfo.getConfig().getVip().get(0).getImg();
            vipPrice = vipPageUserInfo.getConfig().getVip().get(0).getCur_money();
            buy_model = vipPageUserInfo.getConfig().getVip().get(0).getCur_money().equals(vipPageUserInfo.getConfig().getVip().get(0).getPrice())? "normal" : "patch";
            buy_days = 365;
            guibinOneSelect = true;
            musicTabSelect(true, 1);
        }
        vipTabSelect();
    }

    /**
     * Vip-tier counterpart of jiabinTwoSelect. It falls back the same way when only one vip item
     * exists and still sets buy_days to 730.
     */
    private void guibinTwoSelect(){
        if(vipPageUserInfo.getConfig() != null && !vipPageUserInfo.getConfig().getVip().isEmpty()){
            vipPrice = vipPageUserInfo.getConfig().getVip().size() > 1 ? vipPageUserInfo.getConfig().getVip().get(1).getCur_money() : vipPrice;
            if(vipPageUserInfo.getConfig().getVip().size() > 1){
                bgUrl = vipPageUserInfo.getConfig().getVip().get(1).getImg();
                buy_model = vipPageUserInfo.getConfig().getVip().get(1).getCur_money().equals(vipPageUserInfo.getConfig().getVip().get(1).getPrice())? "normal" : "patch";
            } else {
                buy_model = "normal";
            }
            buy_days = 730;
            guibinOneSelect = false;
            musicTabSelect(true, 2);
        }
        vipTabSelect();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The lifecycle manager singleton is notified just before and just after the BaseActivity
        // callback, so its hooks bracket the superclass's own work. Each lifecycle override below
        // follows the same order.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // The pre-destroy notice runs before BaseActivity's onDestroy, while the activity is still
        // fully set up.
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
        // This resume pair brackets super.onResume like the other overrides, keeping the manager's
        // pre/post events in step.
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
