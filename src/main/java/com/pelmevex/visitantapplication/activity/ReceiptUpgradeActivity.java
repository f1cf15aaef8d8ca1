/*
 * Shows the ticket-area upgrade page. On creation it requests page data, and that response decides
 * which layout shows, which images load, whether the agreement row appears and whether the upgrade
 * button looks active. Network results arrive in onComplete, which switches on the request type:
 * page data, an upgrade tip that opens a choice dialog, or an upgrade result that opens a result
 * dialog. A tap on the upgrade button passes checks in a fixed order before it asks for the tip,
 * opens payment or upgrades directly through jump2Upgrade. luckUpgradeBean, needBuy and
 * buttonStatus are written only by the page-data response and read by the click handlers.
 */
package com.pelmevex.visitantapplication.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.WebConstant;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.model.DoUpgradeBean;
import com.pelmevex.visitantapplication.model.LuckUpgradeBean;
import com.pelmevex.visitantapplication.model.UpgradeTipBean;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.ImageUtils;
import com.pelmevex.visitantapplication.util.PopupUtils;
import com.pelmevex.visitantapplication.util.StatusBarUtil;
import com.pelmevex.visitantapplication.util.ToastUtil;
import com.pelmevex.visitantapplication.util.ViewUtils;
import com.pelmevex.visitantapplication.view.GuiKeJiaDialog;
import com.pelmevex.visitantapplication.view.ReceiptUpgradeDialog;
import com.luck.picture.lib.tools.ScreenUtils;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

/**
 * @describe : 票区升级页面
 */
public class ReceiptUpgradeActivity extends BaseActivity {

    @BindView(R.id.view_order_detail_bar)
    View vHeader;
    @BindView(R.id.iv_upgrade)
    ImageView ivUpgrade;
    @BindView(R.id.ll_check_upgrade)
    LinearLayout llCheckUpgrade;
    @BindView(R.id.iv_check_upgrade)
    ImageView ivCheckUpgrade;
    @BindView(R.id.iv_illustrate)
    ImageView ivIllustrate;
    @BindView(R.id.iv_receipt_upgrade_bg)
    ImageView ivMiniBg;
    @BindView(R.id.nsv_receipt_upgrade)
    NestedScrollView nsvReceiptUpgrade;
    @BindView(R.id.tv_upgarde)
    TextView tvUpgrade;
    @BindView(R.id.iv_upgrade_title_bg)
    ImageView ivTitleBg;
    @BindView(R.id.iv_seat_image)
    ImageView ivSeat;
    @BindView(R.id.ll_upgrade)
    RelativeLayout llUpgrade;
    @BindView(R.id.ll_upgrade_null)
    LinearLayout llUpgradeNull;
    private UpgradeTipBean upgradeTipBean;  // 升级提示实体类

    /**
     * Starts true, so the agreement counts as accepted until the user taps the check icon; the
     * upgrade button reads this flag even while the agreement row is hidden.
     */
    private boolean isChecked = true;   // 是否勾选协议
    private LuckUpgradeBean luckUpgradeBean;    // 升级实体类
    /**
     * Stays true until page data with a page_config arrives; jump2Upgrade uses it to choose
     * between the payment page and a direct upgrade.
     */
    private boolean needBuy = true; // 是否需要购买
    /**
     * False until page data says otherwise, so an upgrade tap before the data loads returns
     * without sending any request.
     */
    private boolean buttonStatus = false;   // 是否可升级


      @Override
    protected void initView() {
        App.addActivity(this);
          StatusBarUtil.titleNobackground(getWindow());
          ViewUtils.setLinearViewBarHeight(this, vHeader);

          // set is the scroll distance at which the small header background appears: 55dp in
          // pixels minus the status bar height, e.g. about 165px at density 3 minus a 72px bar
          // gives 93px.
          int status = StatusBarUtil.getStatusBarHeight(this);
          int set = ScreenUtils.dip2px(ReceiptUpgradeActivity.this, 55) - status;
          // The listener is registered only on API 23 and above; on older versions ivMiniBg keeps
          // whatever visibility the layout gives it.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
              nsvReceiptUpgrade.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                  if (scrollY > set) {
                      ivMiniBg.setVisibility(View.VISIBLE);
                  } else {
                      ivMiniBg.setVisibility(View.GONE);
                  }
              });
          }

        // The loading dialog is closed in each of onComplete, onError and onhttpFailed.
        loadingDialog.show();
        new API(ReceiptUpgradeActivity.this).luckUpgrade();
        // Until page data arrives, the button looks disabled and the agreement row is hidden;
        // onComplete restores both when the data allows it.
        tvUpgrade.setAlpha(0.5f);
        llCheckUpgrade.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_receipt_upgrade;
    }

    @Override
    protected String pageName() {
        return "票区升级";
    }

    @OnClick({R.id.ll_order_detail_left, R.id.tv_check_grade, R.id.iv_check_upgrade, R.id.tv_upgarde, R.id.iv_seat_image})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ll_order_detail_left:// 返回
                finishAnim();
                break;
            case R.id.tv_check_grade: // 查看会员服务协议
                Intent intent = new Intent(App.getInstance(), WebActivity.class);
                intent.putExtra("url", WebConstant.url_vip_agree);
                intent.putExtra("title", "会员服务协议");
                goActivity(intent);
                break;
            case R.id.iv_check_upgrade: // 勾选
                // Only the icon changes here; the flag is read when the upgrade button is tapped.
                isChecked = !isChecked;
                if (isChecked) {
                    ivCheckUpgrade.setImageResource(R.mipmap.checkguibin);
                } else {
                    ivCheckUpgrade.setImageResource(R.mipmap.icon_collect_select_nor);
                }
                break;
            case R.id.tv_upgarde:   // 立即升级
                // The checks run in this order: first an upgrade the server marks unavailable
                // shows its button_msg, or nothing if no data has loaded; then an unchecked
                // agreement shows a toast; only after both is a request made.
                if(!buttonStatus) {
                    // 不可升级时提示原因
                    if(null!=luckUpgradeBean && luckUpgradeBean.getPage_config()!=null) {
                        GuiKeJiaDialog dialog = new GuiKeJiaDialog(ReceiptUpgradeActivity.this, R.style.ActionSheetDialogStyle);
                        dialog.setData(luckUpgradeBean.getPage_config().getButton_msg(), "知道了", view -> {
                            dialog.dismiss();
                        });
                        dialog.show();
                    }
                    return;
                }
                if(!isChecked) {
                    ToastUtil.showToast("请阅读并勾选《会员服务协议》");
                    return;
                }
                if(null!=luckUpgradeBean && luckUpgradeBean.getPage_config()!=null){
                    // 幸运码升级
                    if("LUCKY".equals(luckUpgradeBean.getPage_config().getTicket_type())){
                        loadingDialog.show();
                        new API(ReceiptUpgradeActivity.this).upgradeTip(luckUpgradeBean.getLuck_ticket_id());
                    }else {
                        jump2Upgrade();
                    }
                }

                break;
            case R.id.iv_seat_image:    // 查看票区座位图
                // The popup opens only for a non-empty seat URL; onComplete also hides ivSeat when
                // the URL is empty.
                if(null!=luckUpgradeBean && null!=luckUpgradeBean.getPage_config()&&!TextUtils.isEmpty(luckUpgradeBean.getPage_config().getSeat())) {
                    View view = LayoutInflater.from(ReceiptUpgradeActivity.this).inflate(R.layout.layout_seat_image, null);
                    ImageView ivSeatImage = view.findViewById(R.id.iv_seat_image);
                    ImageUtils.loadImage(App.getInstance(), ivSeatImage, luckUpgradeBean.getPage_config().getSeat(), 0, 0);
                    PopupWindow popupWindow = PopupUtils.createPopup2(view, getWindow().getDecorView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0, Gravity.CENTER, getWindow(), R.style.AnimationFadeBottom);
                    // Tapping the seat image inside the popup dismisses it.
                    ivSeatImage.setOnClickListener(view1 -> popupWindow.dismiss());
                }
                break;
        }
    }

    @Override
    public void onComplete(String result, int type) {
        super.onComplete(result, type);
        // Each of the three request paths shows the loading dialog before sending, so every
        // response type closes it here.
        loadingDialog.dismiss();
        if (type == 101140) {
            // Content is shown before parsing; the check below switches back to the empty layout
            // when parsing yields no bean or no page_config.
            llUpgradeNull.setVisibility(View.GONE);
            llUpgrade.setVisibility(View.VISIBLE);
            // 升级
            luckUpgradeBean = JSON.parseObject(result, LuckUpgradeBean.class);
            if(null!=luckUpgradeBean && luckUpgradeBean.getPage_config()!=null) {
                // A need_buy of 1 means payment is required; any other value, e.g. 0, hides the
                // agreement row and makes jump2Upgrade call doUpgrade directly.
                needBuy = luckUpgradeBean.getPage_config().getNeed_buy() == 1;
                if(needBuy){
                    llCheckUpgrade.setVisibility(View.VISIBLE);
                }else {
                    llCheckUpgrade.setVisibility(View.GONE);
                }
                ImageUtils.loadImage(App.getInstance(), ivTitleBg, luckUpgradeBean.getPage_config().getHead_img(), R.mipmap.receipt_upgrade_bg, R.mipmap.receipt_upgrade_bg);
                ImageUtils.loadImage(App.getInstance(), ivUpgrade, luckUpgradeBean.getPage_config().getInfo_img(), R.mipmap.icon_laibin2guibin, R.mipmap.icon_laibin2guibin);
                ImageUtils.loadImage(App.getInstance(), ivIllustrate, luckUpgradeBean.getPage_config().getIntro(), R.mipmap.receipt_upgrade_illustrate_bg, R.mipmap.receipt_upgrade_illustrate_bg);
                // 票区有没有座位
                if(TextUtils.isEmpty(luckUpgradeBean.getPage_config().getSeat())) {
                    ivSeat.setVisibility(View.GONE);
                }

                // Only the alpha changes and the button stays clickable; a tap while buttonStatus
                // is false shows button_msg instead of upgrading.
                buttonStatus = luckUpgradeBean.getPage_config().isButton_status();
                if(buttonStatus){
                    tvUpgrade.setAlpha(1f);
                }else {
                    tvUpgrade.setAlpha(0.5f);
                }
            }else {
                llUpgradeNull.setVisibility(View.VISIBLE);
                llUpgrade.setVisibility(View.GONE);
            }
        } else if (type == 101141) {    // 升级提示，用户选择升级方式
            // The tip goes to ReceiptUpgradeDialog; tv_group opens seat selection, while tv_self
            // and tv_commit take the same jump2Upgrade path as a non-LUCKY ticket.
            upgradeTipBean = JSON.parseObject(result, UpgradeTipBean.class);
            new ReceiptUpgradeDialog(ReceiptUpgradeActivity.this, upgradeTipBean, view -> {
                switch (view.getId()) {
                    case R.id.tv_group:
                        goActivity(AddSelectSeatActivity.class);
                        break;
                    case R.id.tv_self:
                    case R.id.tv_commit:
                        jump2Upgrade();
                        break;
                }
            }).show();
        } else if(type == 101142){  // 升级结果
            DoUpgradeBean doUpgradeBean = JSON.parseObject(result, DoUpgradeBean.class);
            if(null!=doUpgradeBean){
                // Only the exact status string "1" counts as success; any other value, including
                // null, shows the failure dialog, and a null bean shows nothing.
                upgradeDialog("1".equals(doUpgradeBean.getStatus()), doUpgradeBean.getMsg());
            }
        }
    }

    /**
     * 跳转到购买页面或直接升级
     */
    private void jump2Upgrade() {
        // With needBuy, the payment page opens only when buy_params is present, and its intent
        // carries no extras; otherwise doUpgrade is sent with luck_ticket_id, which expects
        // luckUpgradeBean to be set.
        if(needBuy) {// 需要购买的进入确认购买页面
            if(null!=luckUpgradeBean && null!=luckUpgradeBean.getBuy_params()) {
                Intent intent = new Intent(ReceiptUpgradeActivity.this, NewMemberPayActivity.class);
                goActivity(intent);
            }
        }else {   // 无需购买，直接升级
            loadingDialog.show();
            new API(ReceiptUpgradeActivity.this).doUpgrade(luckUpgradeBean.getLuck_ticket_id());
        }
    }

    /**
     * @describe 升级结果提示
     */
    private void upgradeDialog(boolean isSuccess, String msg) {
        GuiKeJiaDialog guiKeJiaDialog = new GuiKeJiaDialog(ReceiptUpgradeActivity.this, R.style.ActionSheetDialogStyle);
        guiKeJiaDialog.setData(isSuccess ? "升级成功" : "升级失败", msg, isSuccess ? "查看票务信息" : "知道了", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isSuccess) { // 升级成功
                    Intent intent = new Intent(ReceiptUpgradeActivity.this, ReceiptPocketActivity.class);
                    intent.putExtra("fromUpgrade", true);
                    goActivity(intent);
                }else { // 升级失败重新刷新界面
                    // Reloading re-runs the page-data branch of onComplete, which rebuilds
                    // needBuy, buttonStatus and the layout from the new response.
                    loadingDialog.show();
                    new API(ReceiptUpgradeActivity.this).luckUpgrade();
                }
                // Dismissed after either action, so the dialog does not stay over the next page or
                // the reloaded one.
                guiKeJiaDialog.dismiss();
            }
        });
        guiKeJiaDialog.show();
    }

    @Override
    public void onError(Exception exception, int type) {
        super.onError(exception, type);
        // Errors only close the loading dialog; the page keeps its current layout and state.
        loadingDialog.dismiss();
    }

    @Override
    public void onhttpFailed(String code, String msg, int type) {
        super.onhttpFailed(code, msg, type);
        // Only the type parsed as page data in onComplete switches to the empty layout; failed tip
        // or upgrade requests leave the page as it is.
        if (type == 101140) {
            llUpgradeNull.setVisibility(View.VISIBLE);
            llUpgrade.setVisibility(View.GONE);
        }
        loadingDialog.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override places the super call between the monitor's Pre and Post hooks,
        // so the monitor records both sides of every callback; keep that order when editing.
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
