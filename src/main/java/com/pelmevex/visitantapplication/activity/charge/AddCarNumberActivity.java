/*
 * Lets the user type a licence plate on a pop-up plate keyboard and sends it through the
 * carNumberAdd API call. initView reads the flag extra and sets up the keyboard. A tip text shows
 * while the plate is incomplete, and the keyboard closes once the plate is complete. The plate is
 * copied into carNum when the add button is tapped, and the completion for request code 100077
 * uses that copy. With flag 1 it returns a CarNumberBean holding the plate as the result extra
 * before closing; otherwise it just closes. Each lifecycle override places the monitor's pre hook
 * before its super call and the post hook after it.
 */
package com.pelmevex.visitantapplication.activity.charge;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.model.CarNumberBean;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.ToastUtil;
import com.parkingwang.keyboard.OnInputChangedListener;
import com.parkingwang.keyboard.PopupKeyboard;
import com.parkingwang.keyboard.view.InputView;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class AddCarNumberActivity extends BaseActivity {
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
    /**
     * Built in initView; onViewClicked and the input listener assume it already exists.
     */
    private PopupKeyboard mPopupKeyboard;
    @BindView(R.id.input_view)
    InputView mInputView;
    @BindView(R.id.tips_tv)
    TextView tipsTv;
    @BindView(R.id.add_car_tv)
    TextView addCarTv;
    /**
     * Tapping this view closes the keyboard.
     */
    @BindView(R.id.close_window)
    View closeWindow;
    /**
     * Read once in initView from the flag extra, 0 when it is absent; only the value 1 makes the
     * page return the plate to its caller.
     */
    private int flag = 0;
    /**
     * Set when the add button is tapped and read later in onComplete, so the plate handed back is
     * the one that was sent, even if the input changes in between.
     */
    private String carNum = "";

    @Override
    protected void initView() {
        tvTitle.setText("添加车辆");
        flag = getIntent().getIntExtra("flag", 0);
        mPopupKeyboard = new PopupKeyboard(this);
        mPopupKeyboard.attach(mInputView, this);
        mPopupKeyboard.getKeyboardEngine().setHideOKKey(true);
        mPopupKeyboard.getController().updateNumberLockType("", true);
        mInputView.set8thVisibility(true);
        mPopupKeyboard.getController().addOnInputChangedListener(new OnInputChangedListener() {
            @Override
            public void onChanged(String number, boolean isCompleted) {
                // Runs on every change. For example, typing the last character hides the tip and
                // closes the keyboard, and deleting a character shows the tip again.
                if (isCompleted) {
                    tipsTv.setVisibility(View.GONE);
                    mPopupKeyboard.dismiss(AddCarNumberActivity.this);
                }else{
                    tipsTv.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onCompleted(String number, boolean isAutoCompleted) {
                mPopupKeyboard.dismiss(AddCarNumberActivity.this);
            }
        });

    }

    @Override
    protected void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        // Focuses the first plate field on each resume, including the first one after initView.
        mInputView.performFirstFieldView();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @OnClick({R.id.left_LL,R.id.close_window, R.id.add_car_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.close_window:
                mPopupKeyboard.dismiss(this);
                break;
            case R.id.add_car_tv:
                carNum = mInputView.getNumber();
                // The response is handled in onComplete under request code 100077.
                new API(this).carNumberAdd(carNum);
                break;
        }
    }

    @Override
    public void onComplete(String response, int requestCode) {
        super.onComplete(response, requestCode);
        if (requestCode == 100077) {
            ToastUtil.showToast("新增车牌成功！");
            // With flag 1 the caller gets RESULT_OK and a CarNumberBean under "result"; with any
            // other flag no result is set before finishing.
            if (flag == 1) {
                CarNumberBean result = new CarNumberBean();
                result.setCarNumber(carNum);
                Intent intent = new Intent();
                intent.putExtra("result", result);
                setResult(RESULT_OK, intent);
            }
            finishAnim();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_car_number;
    }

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
    protected String pageName() {
        return "绑定车辆";
    }


}
