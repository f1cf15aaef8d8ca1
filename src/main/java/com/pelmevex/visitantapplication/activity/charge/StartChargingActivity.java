/*
 * Shows the pre-charge screen for one charging connector. initView reads the connector id from the
 * launching Intent and wires the preset-amount grid and the amount field. It then either shows the
 * login status page or calls initData, whose replies come back through onComplete, keyed by
 * request code, to fill the discount, price, station and car views and store the parsed
 * PreChargingBean in bean. A car picked in the car screens returns through onActivityResult into
 * car_number and bean. The start button checks the amount and car before gotoPayPage passes
 * connector_id, price and car_number on, and EventBus messages switch between the logged-in and
 * logged-out layouts or close the screen.
 */
package com.pelmevex.visitantapplication.activity.charge;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.NewMemberPayActivity;
import com.pelmevex.visitantapplication.activity.OneKeyLoginActivity;
import com.pelmevex.visitantapplication.activity.PayModeActivity;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.model.CarNumberBean;
import com.pelmevex.visitantapplication.model.PreChargingBean;
import com.pelmevex.visitantapplication.model.VipPriceBean;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.DialogUtil;
import com.pelmevex.visitantapplication.util.StringUtils;
import com.pelmevex.visitantapplication.util.ToastUtil;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.util.Properties;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StartChargingActivity extends BaseActivity {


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
    @BindView(R.id.discount)
    TextView discount;
    @BindView(R.id.guest_discount)
    TextView guestDiscount;
    @BindView(R.id.vip_discount)
    TextView vipDiscount;
    @BindView(R.id.show_ll)
    LinearLayout showLl;
    @BindView(R.id.guest_discount2)
    TextView guestDiscount2;
    @BindView(R.id.bottom_rl)
    RelativeLayout bottomRl;
    @BindView(R.id.money_grid)
    GridView moneyGrid;
    @BindView(R.id.money_et)
    EditText moneyEt;
    @BindView(R.id.change_car)
    TextView changeCar;
    @BindView(R.id.fast_iv)
    ImageView fastIv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.station_name_tv)
    TextView stationNameTv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.old_price_tv)
    TextView oldPriceTv;
    @BindView(R.id.car_num_tv)
    TextView carNumTv;
    @BindView(R.id.car_info_tv)
    TextView carInfoTv;
    @BindView(R.id.be_guest_show_tv)
    TextView beGuestShowTv;
    @BindView(R.id.guest_price_tv)
    TextView guestPriceTv;
    @BindView(R.id.be_guest_rl)
    RelativeLayout beGuestRl;
    @BindView(R.id.start_charge_bt)
    TextView startChargeBt;
    @BindView(R.id.count_price_tv)
    TextView countPriceTv;
    @BindView(R.id.content_layout)
    View content_layout;
    @BindView(R.id.status_page)
    CommonStatusView status_page;

    /**
     * Preset amounts shown in the grid, kept as strings so a tap can copy one straight into
     * moneyEt; grid positions index this array.
     */
    private String[] money = {"20", "50", "80", "100"};
    /**
     * Position of the highlighted preset. It starts at 1, so "50" is drawn highlighted before any
     * tap, although this code writes nothing into moneyEt until a tap.
     */
    private int now_money_index = 1;

    private MoneyAdapter adapter;
    /**
     * Last pre-charge reply; null until a 100078 reply is parsed, and the change-car and start
     * handlers check it before use.
     */
    private PreChargingBean bean;

    /**
     * Connector id sent with the pre-charge request and to the pay page; initView replaces this
     * default with the Intent extra.
     */
    private String connector_id = "0";

    /**
     * Car number handed to the pay page; only onActivityResult assigns it, from the car chosen
     * there.
     */
    private String car_number = "";
    @Override
    protected void initView() {
        connector_id = getIntent().getStringExtra("connector_id");
        // Sets the status page's not-logged-in mode; it only becomes visible in the logged-out
        // branch below or on event 1002.
        status_page.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_LOGIN);
        tvTitle.setText("启动充电");
        adapter = new MoneyAdapter();
        moneyGrid.setAdapter(adapter);
        // Tapping a preset copies it into the amount field, which also updates the total through
        // the TextWatcher, and records the index for the highlight.
        moneyGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                moneyEt.setText(money[position]);
                now_money_index = position;
                // Rebuilds every cell, because getView decides the highlight from now_money_index.
                adapter.notifyDataSetChanged();
            }
        });
        moneyEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirrors the raw text into the total label with no parsing, e.g. typing 80 shows
                // ￥80. Typing does not change now_money_index, so the highlighted preset can
                // differ from the field.
                countPriceTv.setText("￥" + s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Restricts the keyboard to digits for the whole-number parsing in the start handler.
        moneyEt.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Without a logged-in user the content is hidden and the login screen opens; loading then
        // waits for event 1001 in eventMsg.
        if(mUser.getUser()==null){
            content_layout.setVisibility(View.GONE);
            status_page.setVisibility(View.VISIBLE);
            goActivity(OneKeyLoginActivity.class);
        }else {
            content_layout.setVisibility(View.VISIBLE);
            status_page.setVisibility(View.GONE);
            initData();
        }
    }

    @OnClick({R.id.be_guest_rl, R.id.left_LL, R.id.start_charge_bt,R.id.change_car})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.be_guest_rl:
                Properties user_properties = new Properties();
                if (mUser.getUser() != null) {
                    // Builds user id and nickname properties, putting an empty string in place of
                    // either value when it is null.
                    user_properties.setProperty("user_id", mUser.getUser().getUser_id() != null ? mUser.getUser().getUser_id().toString() : "");
                    user_properties.setProperty("user_name", mUser.getUser().getNickname() != null ? mUser.getUser().getNickname() : "");
                }
                goActivity(NewMemberPayActivity.class);
                break;
            case R.id.change_car://更换车辆
                // Does nothing until pre-charge data has loaded. With a known car number the car
                // list opens, otherwise the add-car screen with flag 1; both use request code
                // 1000, which onActivityResult reads.
                if(bean!=null){
                    if(!StringUtils.isEmpty(bean.getCarNumber())){
                        Intent intent = new Intent(this, ChargingBuildCarListActivity.class);//选择我的车辆
                        startActivityForResult(intent, 1000);
                    }else{
                        Intent intent = new Intent(this, AddCarNumberActivity.class);//添加车辆
                        intent.putExtra("flag", 1);
                        startActivityForResult(intent, 1000);
                    }
                }
                break;
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.start_charge_bt:
                // Checks run in order: non-empty field, then 5 to 999 inclusive, then a car on
                // bean; each failure shows a toast and returns. E.g. 3 fails the range, 500 passes
                // on to the car check.
                String price = moneyEt.getText().toString();
                if(StringUtils.isEmpty(price)){
                    ToastUtil.showToast("请输入金额！");
                    return;
                }
                if(Integer.parseInt(price)<5||Integer.parseInt(price)>999){
                    ToastUtil.showToast("请输入5~999之间的金额！");
                    return;
                }
                // The car number on bean comes either from the server reply or from a car chosen
                // in onActivityResult.
                if(bean==null||StringUtils.isEmpty(bean.getCarNumber())){
                    ToastUtil.showToast("请选择车辆！");
                    return;
                }
                gotoPayPage(price);
                break;
        }
    }

    /**
     * 去充电支付页面
     */
    private void gotoPayPage(String price){
        Intent intent = new Intent(App.getInstance(), PayModeActivity.class);
        // The pay page gets connector_id under the key qr_code; its result returns under request
        // code 11011.
        intent.putExtra("qr_code", connector_id);
        intent.putExtra("price", price);
        // car_number is still empty here unless a car was picked on this screen, even when bean
        // already held one from the server.
        intent.putExtra("car_number", car_number);
        goActivityForResult(intent,11011);
    }
    @Override
    protected void onResume() {
        // Wraps the super call with pre and post notifications to
        // EnhancedActivityLifeCycleManager; start, create, stop, destroy and pause below follow
        // the same pattern.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_charging;
    }

    public void initData() {
        // Sends two separate requests; onComplete tells their replies apart by the what code, in
        // whatever order they arrive.
        new API(this).connectorPreCharging(connector_id);
        new API(this).getVipPrice();
    }

    @Override
    public void onComplete(String data, int what) {
        // Lets the base class handle the reply first.
        super.onComplete(data, what);
        switch (what) {
            case 100038:
                VipPriceBean priceBean = JSON.parseObject(data, VipPriceBean.class);
                // Shows the membership price behind a ￥ sign.
                guestPriceTv.setText("￥" + priceBean.getPrice());
                break;
            case 100078:
                // Keeps the parsed reply in bean so the click handlers and onActivityResult can
                // read and update it.
                bean = JSON.parseObject(data, PreChargingBean.class);
                if (bean != null) {
                    // level picks the labels shown: 0 shows normal and guest discounts plus the
                    // guest upsell row, 1 only the VIP discount, 2 only the guest discount; any
                    // other level leaves visibility as it was.
                    int level = bean.getExtraInfo().getUser().getLevel();
                    // All three labels are filled whatever the level, each with the discount value
                    // followed by 折.
                    discount.setText(bean.getDiscount().getNormalDiscount() + "折");
                    guestDiscount.setText(bean.getDiscount().getGuestDiscount() + "折");
                    vipDiscount.setText(bean.getDiscount().getVipDiscount() + "折");
                    if (level == 0) {
                        discount.setVisibility(View.VISIBLE);
                        guestDiscount.setVisibility(View.VISIBLE);
                        vipDiscount.setVisibility(View.GONE);
                        beGuestRl.setVisibility(View.VISIBLE);
                        // The upsell row and the second guest label repeat the guest discount for
                        // level 0 users only.
                        beGuestShowTv.setText("成为嘉宾会员服务费享" + bean.getDiscount().getGuestDiscount() + "折");
                        guestDiscount2.setText(bean.getDiscount().getGuestDiscount() + "折");
                    } else if (level == 1) {
                        discount.setVisibility(View.GONE);
                        guestDiscount.setVisibility(View.GONE);
                        vipDiscount.setVisibility(View.VISIBLE);
                        beGuestRl.setVisibility(View.GONE);
                    } else if (level == 2) {
                        discount.setVisibility(View.GONE);
                        guestDiscount.setVisibility(View.VISIBLE);
                        vipDiscount.setVisibility(View.GONE);
                        beGuestRl.setVisibility(View.GONE);
                    }

                    // maxKw arrives as a string; 60 or more picks the fast icon, e.g. "120" is
                    // fast and "7" is slow.
                    if (Double.parseDouble(bean.getMaxKw()) >= 60) {
                        fastIv.setBackground(getResources().getDrawable(R.mipmap.icon_charge_fast));
                    } else {
                        fastIv.setBackground(getResources().getDrawable(R.mipmap.icon_charge_slow));
                    }
                    nameTv.setText(bean.getEquipmentName() + "-" + bean.getConnectorName());
                    stationNameTv.setText(bean.getStationName());
                    priceTv.setText(bean.getFee().getActual().getTotal());
                    oldPriceTv.setText("￥" + bean.getFee().getOrigin().getTotal());

                    // OR-ing keeps the existing paint flags while adding the strike-through to the
                    // original price.
                    oldPriceTv.getPaint().setFlags(oldPriceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    // Compares actual and original totals as strings; the struck-out price only
                    // shows when they differ, e.g. "30.00" against "36.00".
                    if (bean.getFee().getActual().getTotal().equals(bean.getFee().getOrigin().getTotal())) {
                        oldPriceTv.setVisibility(View.GONE);
                    } else {
                        oldPriceTv.setVisibility(View.VISIBLE);
                    }

                    // A server-side car number shows the car info and a change label; without one
                    // the label invites binding a car.
                    if (!StringUtils.isEmpty(bean.getCarNumber())) {
                        carNumTv.setText(bean.getCarNumber());
                        carInfoTv.setVisibility(View.VISIBLE);
                        changeCar.setText("更换车辆");
                    } else {
                        carNumTv.setText("无车牌号，去绑定车牌号");
                        carInfoTv.setVisibility(View.GONE);
                        changeCar.setText("立即绑定");

                    }
                }
                break;
        }
    }

    /**
     * 获取充电桩信息失败时弹窗提示，确认后返回
     */
    @Override
    public void onhttpFailed(String code, String msg, int requestCode) {
        super.onhttpFailed(code, msg, requestCode);
        switch (requestCode) {
            case 100078:
                // Only a failed pre-charge request shows this dialog. Its confirm button closes
                // the screen and cancel has no listener.
                DialogUtil.showLoginDialog(this, "", msg, "取消", null,"确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finishAnim();
                    }
                }, false, true, false, 0,R.color.text_red, false).show();
                break;
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(EventMessage message){
        // 1001 shows the content and reloads data, 1002 swaps back to the status page, and 32002
        // and 32003 close the screen.
        switch (message.getCode()){
            case 1001:
                status_page.setVisibility(View.GONE);
                content_layout.setVisibility(View.VISIBLE);
                initData();
                break;
            case 1002:
                status_page.setVisibility(View.VISIBLE);
                content_layout.setVisibility(View.GONE);
                break;
            case 32002:
            case 32003:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reads only successful results from the car screens (request 1000); the chosen car is
        // read as a Serializable CarNumberBean under "result".
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            CarNumberBean carNumberBean = (CarNumberBean) data.getExtras().getSerializable("result");
            if (carNumberBean != null) {
                carNumTv.setText(carNumberBean.getCarNumber());
                car_number=carNumberBean.getCarNumber();
                carInfoTv.setVisibility(View.VISIBLE);
                changeCar.setText("更换车辆");
                // Storing the car on bean lets the start handler's car check pass.
                bean.setCarNumber(car_number);
            }
        }
    }

    @Override
    protected String pageName() {
        return "启动充电";
    }

    /**
     * Grid adapter over money. getView inflates a fresh cell on each call without reusing
     * convertView, then colours it by comparing its position with now_money_index.
     */
    class MoneyAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            return money.length;
        }

        @Override
        public String getItem(int position) {
            return money[position];
        }

        @Override
        public long getItemId(int position) {
            // Every item reports id 0; the click listener works from position instead.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = View.inflate(StartChargingActivity.this, R.layout.item_charging_money_gridview,null);
            TextView moneyTv = view.findViewById(R.id.money_tv);
            LinearLayout moneyLl = view.findViewById(R.id.money_ll);
            moneyTv.setText("￥"+money[position]);
            // The selected cell gets the light red background and red text; all others get grey.
            if(position==now_money_index){
                moneyLl.setBackground(getResources().getDrawable(R.drawable.round_fff1f1_5_shape));
                moneyTv.setTextColor(getResources().getColor(R.color.color_F03D38));
            }else{
                moneyLl.setBackground(getResources().getDrawable(R.drawable.round_f8f7f7_5_shape));
                moneyTv.setTextColor(getResources().getColor(R.color.text_999));
            }
            return view;
        }
    }

    @Override
    protected void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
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
    protected void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }
}
