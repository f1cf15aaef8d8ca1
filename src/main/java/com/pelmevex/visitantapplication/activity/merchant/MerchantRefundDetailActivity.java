/*
 * Backs a merchant refund detail screen whose views are injected into the annotated fields by the
 * matching binding class. Only the cancel button has a handler. It opens a bottom popup, and that
 * popup's "other" entry swaps it for a centred dialog that will not close until a reason is typed.
 * Every lifecycle callback is wrapped so that a lifecycle manager singleton hears about it both
 * before and after the base class handles it.
 */
package com.pelmevex.visitantapplication.activity.merchant;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.util.DialogUtil;
import com.pelmevex.visitantapplication.util.PopupUtils;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

/**
 * description：退款详情
 */

public class MerchantRefundDetailActivity extends BaseActivity {
    /**
     * The binding constructor fills each field from the view with the matching id, and unbind sets
     * it back to null, so these fields are only usable between those two calls.
     */
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.left_LL)
    LinearLayout leftLL;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.iv_right3)
    ImageView ivRight3;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.right_LL)
    LinearLayout rightLL;
    @BindView(R.id.order_status_icon)
    ImageView orderStatusIcon;
    @BindView(R.id.order_status_tv)
    TextView orderStatusTv;
    @BindView(R.id.order_list_im)
    ImageView orderListIm;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.phone_iv)
    ImageView phoneIv;
    @BindView(R.id.shop_name_tv)
    TextView shopNameTv;
    @BindView(R.id.user_name_tv)
    TextView userNameTv;
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.order_sn_tv)
    TextView orderSnTv;
    @BindView(R.id.buy_time_tv)
    TextView buyTimeTv;
    @BindView(R.id.pay_time_tv)
    TextView payTimeTv;
    @BindView(R.id.pay_type_tv)
    TextView payTypeTv;
    @BindView(R.id.pay_price_tv)
    TextView payPriceTv;
    @BindView(R.id.order_ll)
    LinearLayout orderLl;
    @BindView(R.id.refund_num_tv)
    TextView refundNumTv;
    @BindView(R.id.refund_apply_time_tv)
    TextView refundApplyTimeTv;
    @BindView(R.id.refund_reason_tv)
    TextView refundReasonTv;
    @BindView(R.id.refund_jiadou_flag)
    TextView refundJiadouFlag;
    @BindView(R.id.refund_jiadou_tv)
    TextView refundJiadouTv;
    @BindView(R.id.refund_price_tv)
    TextView refundPriceTv;
    @BindView(R.id.refund_type_tv)
    TextView refundTypeTv;
    @BindView(R.id.refund_ll)
    LinearLayout refundLl;
    @BindView(R.id.gv_home)
    GridView gvHome;
    @BindView(R.id.refund_images_ll)
    LinearLayout refundImagesLl;
    @BindView(R.id.cancel_bt)
    TextView cancelBt;
    @BindView(R.id.agree_bt)
    TextView agreeBt;
    @BindView(R.id.button_ll)
    LinearLayout buttonLl;

    /**
     * The binding looks up every annotated id among the window's views and throws on any miss, so
     * this layout must contain all of them.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.merchant_refund_detial;
    }

    @Override
    protected void initView() {

    }

    /**
     * The binding routes both cancel_bt and agree_bt here through debounced listeners; only the
     * cancel id has a branch in this method.
     */
    @OnClick({R.id.cancel_bt, R.id.agree_bt})
    public void onClickedView(final View view) {
        if (view.getId() == R.id.cancel_bt) {
            // The view is inflated with the application context and a null parent, so its root
            // layout params are dropped; the popup call below supplies width and height explicitly
            // instead.
            View refundView = LayoutInflater.from(App.getInstance()).inflate(R.layout.merchant_refund_pop_layout, null);
            // Full width, content height, anchored to the bottom of the decor view with zero x and
            // y offsets, using the fade-from-bottom animation style.
            final PopupWindow refundPopwindow = PopupUtils.createPopup2(refundView, getWindow().getDecorView(),
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    0, 0, Gravity.BOTTOM, getWindow(), R.style.AnimationFadeBottom);
            TextView other = refundView.findViewById(R.id.other_tv);
            // The popup is captured as a final local so this listener can close it before building
            // the dialog; that way the popup is gone when the dialog appears.
            other.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cancelPop(refundPopwindow);
                    //弹出取消订单显示的dialog
                    View otherView = LayoutInflater.from(App.getInstance()).inflate(R.layout.other_layout, null);
                    final EditText reasonEt = otherView.findViewById(R.id.other_reson);
                    final TextView otherBt = otherView.findViewById(R.id.other_bt);
                    // The activity, not the application, is passed as context, because an Android
                    // dialog needs an activity window token to be shown.
                    final Dialog dialog = DialogUtil.showDialogCenter(MerchantRefundDetailActivity.this, otherView, 0);
                    dialog.show();

                    otherBt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // TextUtils.isEmpty only checks for null or length zero, so a reason
                            // of a single space counts as filled in and closes the dialog.
                            if (TextUtils.isEmpty(reasonEt.getText().toString())) {
                                showToast("请您填写原因");
                            } else {
                                // Reached only with non-empty text, so the dialog stays open until
                                // the user has entered a reason.
                                dialog.dismiss();
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Tolerates a null popup, so callers do not need to check first.
     */
    public void cancelPop(PopupWindow popupWindow) {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * In every lifecycle override, the pre call runs before super and the post call after it, so
     * the manager sees the state on both sides of the base class's handling; keep that order when
     * adding logic.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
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
