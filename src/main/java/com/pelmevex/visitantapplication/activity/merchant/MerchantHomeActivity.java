package com.pelmevex.visitantapplication.activity.merchant;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.flyco.tablayout.SlidingTabLayout;
import com.luck.picture.lib.tools.SPUtils;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.BalanceDetailActivity;
import com.pelmevex.visitantapplication.activity.QrcodeScanActivity;
import com.pelmevex.visitantapplication.activity.hotel.MerScheduledReviewListActivity;
import com.pelmevex.visitantapplication.activity.hotel.MerchantHotelSalesAfterAcitvity;
import com.pelmevex.visitantapplication.activity.message.MessageMainActivity;
import com.pelmevex.visitantapplication.activity.promotion.VerificationListActivity;
import com.pelmevex.visitantapplication.activity.statement.StatementHomeActivity;
import com.pelmevex.visitantapplication.adapter.ViewPagerFragmentAdapter;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.fragment.MerchantHomeListFragment;
import com.pelmevex.visitantapplication.model.MerchantHomeUnread;
import com.pelmevex.visitantapplication.model.MerchantInfo;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.tbruyelle.rxpermissions3.Permission;
import com.tbruyelle.rxpermissions3.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商家首页 for food shops (ORDERTYPE 1): shop name and balance, the order list by status, the
 * after-sales and booking reviews with their unread counts, and the shop tools (scan a voucher,
 * codes, statements, write-offs, export, search, messages).
 */
public class MerchantHomeActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.left_LL)
    LinearLayout left_LL;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_right1)
    ImageView iv_right1;
    @BindView(R.id.iv_right2)
    ImageView iv_right2;
    @BindView(R.id.iv_right3)
    ImageView iv_right3;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.right_LL)
    LinearLayout right_LL;
    @BindView(R.id.balance_tv)
    TextView balance_tv;
    @BindView(R.id.change_user_rl)
    LinearLayout change_user_rl;
    @BindView(R.id.top_banner_rl)
    LinearLayout top_banner_rl;
    @BindView(R.id.order_xtabLayout)
    SlidingTabLayout order_xtabLayout;
    @BindView(R.id.feng_view)
    View feng_view;
    @BindView(R.id.order_fragemt_pager)
    ViewPager order_fragemt_pager;
    @BindView(R.id.datas_list_rl)
    RelativeLayout datas_list_rl;
    @BindView(R.id.feng_two_view)
    View feng_two_view;
    @BindView(R.id.export_rl)
    LinearLayout export_rl;
    @BindView(R.id.review_show_tv)
    TextView review_show_tv;
    @BindView(R.id.review_count_tv)
    TextView review_count_tv;
    @BindView(R.id.review_rl)
    RelativeLayout review_rl;
    @BindView(R.id.botoom_ll)
    LinearLayout botoom_ll;
    @BindView(R.id.balance_list_tv)
    LinearLayout balanceListTv;
    @BindView(R.id.status_page)
    CommonStatusView statusPage;
    @BindView(R.id.code_list_tv)
    LinearLayout codeListTv;
    @BindView(R.id.yu_show_tv)
    TextView yuShowTv;
    @BindView(R.id.yu_count_tv)
    TextView yuCountTv;
    @BindView(R.id.yu_rl)
    RelativeLayout yuRl;
    @BindView(R.id.statement_ll)
    LinearLayout statementLl;
    @BindView(R.id.search_et)
    TextView searchEt;
    @BindView(R.id.scan_ll)
    LinearLayout scanLl;

    private List<String> listTitle = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_home;
    }

    @Override
    protected void initView() {
        listTitle.add("全部");
        listTitle.add("已完成");
        listTitle.add("已关闭");
        // MerchantHomeListFragment reads "0" all, "1" finished and "2" closed.
        for (int i = 0; i < listTitle.size(); i++) {
            fragmentList.add(MerchantHomeListFragment.newInstance(i + "", "tag"));
        }
        order_fragemt_pager.setAdapter(new ViewPagerFragmentAdapter(getSupportFragmentManager(), this, fragmentList, listTitle));
        order_fragemt_pager.setOffscreenPageLimit(1);
        order_xtabLayout.setViewPager(order_fragemt_pager);
    }

    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    public void initData() {
        new API(this).merchantInfo();
        new API(this).MerchantUnreadNum();
    }

    @OnClick({R.id.left_LL, R.id.iv_right3, R.id.change_user_rl, R.id.export_rl, R.id.review_rl, R.id.balance_list_tv, R.id.code_list_tv, R.id.yu_rl, R.id.statement_ll, R.id.search_et, R.id.scan_ll, R.id.verification_ll})
    public void onClickedView(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.iv_right3://消息
                SPUtils.getInstance().put("MSG_TYPE", 2);
                goActivity(MessageMainActivity.class);
                break;
            case R.id.change_user_rl:
                goActivity(MerchantLoginActivity.class);
                break;
            case R.id.export_rl:
                intent = new Intent(this, MerchantExportActivity.class);
                intent.putExtra("type", SPUtils.getInstance().getInt("ORDERTYPE"));
                goActivity(intent);
                break;
            case R.id.review_rl://售后审核
                goActivity(MerchantHotelSalesAfterAcitvity.class);
                break;
            case R.id.yu_rl://预约审核
                goActivity(MerScheduledReviewListActivity.class);
                break;
            case R.id.balance_list_tv:
                goActivity(BalanceDetailActivity.class);
                break;
            case R.id.code_list_tv:
                goActivity(MerchantCodeListAcitvity.class);
                break;
            case R.id.statement_ll:
                goActivity(StatementHomeActivity.class);
                break;
            case R.id.verification_ll:
                goActivity(VerificationListActivity.class);
                break;
            case R.id.search_et:
                intent = new Intent(this, MerchantSearchActivity.class);
                intent.putExtra("search_type", 1);
                goActivity(intent);
                break;
            case R.id.scan_ll:
                startScan();
                break;
        }
    }

    /**
     * Asks for the camera as ChargeHomeActivity does; the scan comes back in onActivityResult.
     */
    private void startScan() {
        new RxPermissions(this).requestEachCombined(Manifest.permission.CAMERA)
                .subscribe(new Observer<Permission>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Permission permission) {
                        if (permission.granted) {
                            startActivityForResult(new Intent(MerchantHomeActivity.this, QrcodeScanActivity.class), 1);
                        } else {
                            showToast("请打开相机权限");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            String code = data.getStringExtra("code");
            if (!TextUtils.isEmpty(code)) {
                // flag 3 makes the detail screen confirm the scanned voucher.
                Intent intent = new Intent(this, MerchantOrderDetailActivity.class);
                intent.putExtra("flag", 3);
                intent.putExtra("SCANCODE", code);
                goActivity(intent);
            }
        }
    }

    @Override
    public void onComplete(String result, int requestCode) {
        super.onComplete(result, requestCode);
        switch (requestCode) {
            case 100049://商家信息
                MerchantInfo info = JSON.parseObject(result, MerchantInfo.class);
                if (info != null) {
                    tv_title.setText(info.getName());
                    balance_tv.setText(info.getAmount());
                }
                break;
            case 100051://未读数量
                MerchantHomeUnread unread = JSON.parseObject(result, MerchantHomeUnread.class);
                if (unread != null) {
                    int review = (unread.getRefundExists() == null ? 0 : unread.getRefundExists())
                            + (unread.getBillExists() == null ? 0 : unread.getBillExists());
                    showCount(review_count_tv, review);
                    showCount(yuCountTv, unread.getBookExists() == null ? 0 : unread.getBookExists());
                }
                break;
        }
    }

    private void showCount(TextView countTv, int count) {
        countTv.setVisibility(count != 0 ? View.VISIBLE : View.GONE);
        countTv.setText(count + "");
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(EventMessage msg) {
        // 50001: another merchant signed in, whose home replaces this one. 20001 and 50000 follow
        // a refund, booking or order change, so the counts are reloaded.
        if (msg.getCode() == 50001) {
            finish();
        } else if (msg.getCode() == 20001 || msg.getCode() == 50000) {
            initData();
        }
    }

    @Override
    protected String pageName() {
        return "商户端首页";
    }
}
