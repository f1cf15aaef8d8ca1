/*
 * Shows one merchant statement passed in the "order" extra and lets the user either reject it or
 * confirm that the balance matches. Rejecting opens StatementCheckReasonActivity with the bill
 * number. Confirming goes through a bottom popup and then the confirm request, and on success
 * onComplete shows a toast, posts EventMessage 50002 and closes the screen.
 * MerchantStateMentHomeListFragment reloads its list on that same message, and this activity
 * finishes when it receives one. Each lifecycle method places its super call between a pre hook
 * and a post hook of EnhancedActivityLifeCycleManager.
 */
package com.pelmevex.visitantapplication.activity.statement;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.model.FinanceOrderListModel;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.PopupUtils;
import com.pelmevex.visitantapplication.util.ToastUtil;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StatementCheckActivity extends BaseActivity {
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


    @BindView(R.id.month_tv)
    TextView monthTv;
    @BindView(R.id.last_price_tv)
    TextView lastPriceTv;
    @BindView(R.id.now_price_tv)
    TextView nowPriceTv;
    @BindView(R.id.content_ll)
    LinearLayout contentLl;
    @BindView(R.id.check_no_bt)
    TextView checkNoBt;
    @BindView(R.id.check_yes_bt)
    TextView checkYesBt;
    @BindView(R.id.button_ll)
    LinearLayout buttonLl;
    /**
     * Statement entry taken from the intent in initView; the reject button and the popup's confirm
     * button read its bill number.
     */
    private FinanceOrderListModel.ListDTO entity;


    @Override
    protected void initView() {

        tvTitle.setText("核对");

        // Read under "order", the key the list fragment's check row uses; when the extra is absent
        // the header texts keep their layout values.
        entity = (FinanceOrderListModel.ListDTO) getIntent().getSerializableExtra("order");

        if (entity != null) {
            monthTv.setText(entity.getAccountDate() + "对账单");
            lastPriceTv.setText("￥" + entity.getLastBalanceLabel());
            nowPriceTv.setText("￥" + entity.getCurrentBalanceLabel());
        }
    }

    /**
     * Clicks on leftLL, check_no_bt and check_yes_bt reach this method through the view binding,
     * which attaches one listener per id.
     */
    @OnClick({R.id.left_LL, R.id.check_no_bt, R.id.check_yes_bt})
    public void onClickedView(View v) {
        switch (v.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.check_no_bt:
                Intent intent = new Intent(StatementCheckActivity.this, StatementCheckReasonActivity.class);
                // The reason screen gets only the bill number under "bill_no", not the whole
                // entry.
                intent.putExtra("bill_no", entity.getBillNo());
                goActivity(intent);
                break;
            case R.id.check_yes_bt:
                showTrueReview("确定本期余额相符吗？");
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_statement_check;
    }

    @Override
    public void onComplete(String response, int requestCode) {
        super.onComplete(response, requestCode);

        // Only request code 100403, the confirm request sent from showTrueReview, is handled here;
        // all other codes go only to the base class.
        if (requestCode == 100403) {//核对

            ToastUtil.showToast("核对完成");
            // The 50002 message makes the statement list reload from page 1; it is posted before
            // this screen closes.
            EventBus.getDefault().post(new EventMessage(50002));
            finishAnim();
        }
    }


    private void showTrueReview(String text) {
        // Inflating with a null parent drops the layout root's layout params, so the popup sets
        // the size itself: full width, wrap content, anchored at the bottom of the decor view.
        View view = LayoutInflater.from(this).inflate(R.layout.choose_hotel_review_layout, null);
        TextView cancelTv = view.findViewById(R.id.cancel_tv);
        TextView sureTv = view.findViewById(R.id.sure_tv);
        TextView showTv = view.findViewById(R.id.show_tv);

        showTv.setText(text);

        PopupWindow navigationpop = PopupUtils.createPopup2(view, getWindow().getDecorView(),
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                0, 0, Gravity.BOTTOM, getWindow(), R.style.AnimationFadeBottom);
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigationpop.dismiss();
            }
        });
        // Confirm closes the popup, shows the loading dialog and sends the bill number with 1 and
        // an empty string; the answer arrives in onComplete under 100403.
        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigationpop.dismiss();
                loadingDialog.show();
                new API(StatementCheckActivity.this).getMerchantFinanceConfirmBill(entity.getBillNo(), 1, "");
            }
        });
    }


    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(EventMessage eventMessage) {
        int code = eventMessage.getCode();
        // Any 50002 event closes this screen, whichever screen posted it.
        if (code == 50002) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The pre and post hooks surround super.onCreate so the lifecycle manager sees both edges
        // of the step; the other lifecycle overrides below follow the same pattern.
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
