/*
 * Lets the user enter a licence plate on a pop-up plate keyboard and pick a vehicle brand, then
 * sends both through the bindCar API call. initView attaches the keyboard to the input view and
 * closes it once the plate is complete. The brand is filled in from the result of
 * SelectCarActivity, started with request code 10001, and that result sets car_brand_type_id. The
 * add button checks the plate and that id before calling the API. The completion for request code
 * 101167 shows a toast, sets RESULT_OK and closes the page. Each lifecycle override places the
 * monitor's pre hook before its super call and the post hook after it.
 */
package com.pelmevex.visitantapplication.activity.charge;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.ToastUtil;
import com.parkingwang.keyboard.NewPopupKeyboard;
import com.parkingwang.keyboard.OnInputChangedListener;
import com.parkingwang.keyboard.view.NewInputView;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class AddCarNumActivity extends BaseActivity {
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
     * Created and attached in initView; onViewClicked, onActivityResult and the listener all rely
     * on that having run first.
     */
    private NewPopupKeyboard mPopupKeyboard;
    @BindView(R.id.input_view)
    NewInputView mInputView;

    @BindView(R.id.add_car_tv)
    TextView addCarTv;
    @BindView(R.id.tv_car_brand)
    TextView tv_car_brand;
    /**
     * Read from the input view only when the add button is tapped, so it does not follow what the
     * user types.
     */
    private String carNum = "";
    /**
     * Null until SelectCarActivity returns RESULT_OK; the add button will not submit while it is
     * empty.
     */
    private String car_brand_type_id;

    @Override
    protected void initView() {
        tvTitle.setText("我的车辆");

        mPopupKeyboard = new NewPopupKeyboard(this);
        mPopupKeyboard.attach(mInputView, this);
        // With the OK key hidden, the keyboard closes through the listener below or by tapping the
        // main view, not through a confirm key.
        mPopupKeyboard.getKeyboardEngine().setHideOKKey(true);
        mPopupKeyboard.getController().updateNumberLockType("", true);
        mInputView.set8thVisibility(true);
        mPopupKeyboard.getController().addOnInputChangedListener(new OnInputChangedListener() {
            @Override
            public void onChanged(String number, boolean isCompleted) {
                // Dismisses as soon as the controller reports the plate complete, so the user need
                // not close the keyboard by hand.
                if (isCompleted) {
                    mPopupKeyboard.dismiss(AddCarNumActivity.this);
                }
            }

            @Override
            public void onCompleted(String number, boolean isAutoCompleted) {
                mPopupKeyboard.dismiss(AddCarNumActivity.this);
            }
        });

    }

    @Override
    protected void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        // Runs on every resume, including the return from SelectCarActivity, which is why
        // onActivityResult dismisses the keyboard again after a delay.
        mInputView.performFirstFieldView();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @OnClick({R.id.left_LL, R.id.add_car_tv,R.id.main,R.id.ll_car_brand})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            // Tapping the background view closes the keyboard.
            case R.id.main:
                mPopupKeyboard.dismiss(this);
                break;
            case R.id.ll_car_brand:
                Intent intent = new Intent(this, SelectCarActivity.class);
                // The request code 10001 must match the check in onActivityResult, or the chosen
                // brand is never read.
                goActivityForResult(intent, 10001);
                break;
            case R.id.add_car_tv:
                carNum = mInputView.getNumber();
                // The checks run in order and stop at the first failure. An empty plate with no
                // brand gives the complete-the-information toast. A five-character plate such as
                // "AB123" gives the plate toast even when a brand is chosen. A seven-character
                // plate with no brand gives the choose-brand toast.
                if (TextUtils.isEmpty(carNum) && TextUtils.isEmpty(car_brand_type_id)) {
                    ToastUtil.showToast("请完善信息");
                    return;
                }
                if (TextUtils.isEmpty(carNum) || carNum.length() < 6) {
                    ToastUtil.showToast("请输入正确车牌");
                    return;
                }
                if (TextUtils.isEmpty(car_brand_type_id)) {
                    ToastUtil.showToast("请选择品牌");
                    return;
                }
                // The page stays open until the response reaches onComplete.
                new API(this).bindCar(carNum,car_brand_type_id);
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10001 && resultCode == RESULT_OK) {
            // onActivityResult is delivered before onResume, so the dismiss is posted 50 ms later
            // and runs after onResume has called performFirstFieldView.
            new Handler().postDelayed(() -> mPopupKeyboard.dismiss(AddCarNumActivity.this), 50);

            car_brand_type_id = data.getStringExtra("car_brand_type_id");
            String vehicle_model_name = data.getStringExtra("getVehicle_model_name");
            String brand_name = data.getStringExtra("brand_name");
            // Shows the brand and model joined by a space for display; only the id is submitted.
            tv_car_brand.setText(brand_name +" "+ vehicle_model_name);
        }
    }

    @Override
    public void onComplete(String response, int requestCode) {
        super.onComplete(response, requestCode);
        // Only request code 101167 is handled here, and the caller receives RESULT_OK with no
        // data.
        if (requestCode == 101167) {
            ToastUtil.showToast("添加成功");
            setResult(RESULT_OK);
            finishAnim();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_car_num;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The pre and post monitor events surround the superclass call; every other lifecycle
        // override below follows the same order.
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
        // Same text as the title set in initView.
        return "我的车辆";
    }


}
