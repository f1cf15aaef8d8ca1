/*
 * Runs the hotel merchant's home screen: a pager of five order-list fragments, one per order
 * status, under a sliding tab strip, plus a header and tool row whose clicks open other screens.
 * On every onResume, and on events 20001 or 50000, it sends two API requests. Their replies come
 * back through onComplete, keyed by request code: 100049 fills the shop name and amount, and
 * 100051 adds the two unread counts into the review badge. A scan first asks for the camera, then
 * starts the scanner with request 1 and passes a non-empty code on to the order detail screen.
 * Event 50001 closes the screen.
 */
package com.pelmevex.visitantapplication.activity.hotel;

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
import com.pelmevex.visitantapplication.activity.merchant.MerchantCodeListAcitvity;
import com.pelmevex.visitantapplication.activity.merchant.MerchantExportActivity;
import com.pelmevex.visitantapplication.activity.merchant.MerchantLoginActivity;
import com.pelmevex.visitantapplication.activity.merchant.MerchantSearchActivity;
import com.pelmevex.visitantapplication.activity.message.MessageMainActivity;
import com.pelmevex.visitantapplication.activity.promotion.VerificationListActivity;
import com.pelmevex.visitantapplication.activity.statement.StatementHomeActivity;
import com.pelmevex.visitantapplication.adapter.ViewPagerFragmentAdapter;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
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
 * 酒店商家首页 (ORDERTYPE 3): shop name and takings, the hotel orders by status, the after-sales
 * review with its unread count, and the shop tools (scan a booking code, codes, statements,
 * write-offs, export, search, messages).
 */
public class MerHotelHomeActivity extends BaseActivity {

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
    @BindView(R.id.change_ll)
    LinearLayout changeLl;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.top_rl)
    LinearLayout topRl;
    @BindView(R.id.order_fragemt_pager)
    ViewPager orderFragemtPager;
    @BindView(R.id.datas_list_rl)
    RelativeLayout datasListRl;
    @BindView(R.id.export_rl)
    RelativeLayout exportRl;
    @BindView(R.id.review_show_tv)
    TextView reviewShowTv;
    @BindView(R.id.review_count_tv)
    TextView reviewCountTv;
    @BindView(R.id.review_rl)
    RelativeLayout reviewRl;
    @BindView(R.id.botoom_ll)
    LinearLayout botoomLl;
    @BindView(R.id.status_page)
    CommonStatusView statusPage;
    @BindView(R.id.sale_count_tv)
    TextView saleCountTv;
    @BindView(R.id.balance_ll)
    LinearLayout balanceLl;
    @BindView(R.id.code_ll)
    LinearLayout codeLl;
    @BindView(R.id.scan_ll)
    LinearLayout scanLl;
    @BindView(R.id.exprot_ll)
    LinearLayout exprotLl;
    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.statement_ll)
    LinearLayout statementLl;

    /**
     * Titles and fragments are index-aligned: fragment i shows the list for the tab titled
     * listTitle.get(i). Both lists are filled once in initView and handed to the pager adapter.
     */
    private List<String> listTitle = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mer_hotel_home;
    }

    @Override
    protected void initView() {
        // MerchantHotelHomeListFragment sends the tab position "0" to "4" as the order status.
        listTitle.add("全部");
        listTitle.add("待确认");
        listTitle.add("待入住");
        listTitle.add("已完成");
        listTitle.add("已关闭");
        // Walks the titles, so adding or removing a title changes the number of fragments and of
        // status values passed to them.
        for (int i = 0; i < listTitle.size(); i++) {
            fragmentList.add(MerchantHotelHomeListFragment.newInstance(i + "", "tag"));
        }
        orderFragemtPager.setAdapter(new ViewPagerFragmentAdapter(getSupportFragmentManager(), this, fragmentList, listTitle));
        // With a limit of 1 the pager keeps one page on each side of the current tab; pages
        // further away can be destroyed and recreated when the user swipes back.
        orderFragemtPager.setOffscreenPageLimit(1);
        // Comes after setAdapter because the tab strip takes its tab titles from the pager's
        // adapter.
        tab.setViewPager(orderFragemtPager);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every return means the amount and the badge reflect actions taken in the
        // screens opened from here.
        initData();
    }

    public void initData() {
        // Each reply updates its own views in onComplete, so neither request depends on the other.
        new API(this).merchantInfo();
        new API(this).MerchantUnreadNum();
    }

    @OnClick({R.id.left_LL, R.id.iv_right3, R.id.change_ll, R.id.export_rl, R.id.review_rl, R.id.balance_ll, R.id.code_ll, R.id.scan_ll, R.id.exprot_ll, R.id.statement_ll, R.id.verification_ll, R.id.search_et})
    public void onViewClicked(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.iv_right3://消息
                // The message type is stored under MSG_TYPE in preferences before the message
                // screen opens; nothing is put on the intent.
                SPUtils.getInstance().put("MSG_TYPE", 2);
                goActivity(MessageMainActivity.class);
                break;
            case R.id.change_ll:
                goActivity(MerchantLoginActivity.class);
                break;
            case R.id.export_rl:
            // Both export entries share one branch, and the export screen gets the stored
            // ORDERTYPE as its type extra.
            case R.id.exprot_ll:
                intent = new Intent(this, MerchantExportActivity.class);
                intent.putExtra("type", SPUtils.getInstance().getInt("ORDERTYPE"));
                goActivity(intent);
                break;
            case R.id.review_rl://售后审核
                goActivity(MerchantHotelSalesAfterAcitvity.class);
                break;
            case R.id.balance_ll:
                goActivity(BalanceDetailActivity.class);
                break;
            case R.id.code_ll:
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
                            // Request code 1 is what onActivityResult matches to recognise the
                            // scanner's reply.
                            startActivityForResult(new Intent(MerHotelHomeActivity.this, QrcodeScanActivity.class), 1);
                        } else {
                            // A denial only shows a toast; the user has to tap scan again after
                            // granting the permission.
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
        // Skips cancelled scans, other request codes and a null intent; an empty code is dropped
        // too.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            String code = data.getStringExtra("code");
            if (!TextUtils.isEmpty(code)) {
                // flag 3 makes the detail screen confirm the scanned booking code.
                Intent intent = new Intent(this, MerchantHotelOrderDetailActivity.class);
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
                // If parsing yields null, the header keeps its previous name and amount.
                MerchantInfo info = JSON.parseObject(result, MerchantInfo.class);
                if (info != null) {
                    tvTitle.setText(info.getName());
                    priceTv.setText(info.getAmount());
                }
                break;
            case 100051://未读数量
                MerchantHomeUnread unread = JSON.parseObject(result, MerchantHomeUnread.class);
                if (unread != null) {
                    // A null count is taken as 0. For example, refund 2 and bill null give 2,
                    // which shows the badge; refund 0 and bill null give 0, which hides it.
                    int count = (unread.getRefundExists() == null ? 0 : unread.getRefundExists())
                            + (unread.getBillExists() == null ? 0 : unread.getBillExists());
                    reviewCountTv.setVisibility(count != 0 ? View.VISIBLE : View.GONE);
                    // The text is set even when the badge is hidden, so it is already current the
                    // next time it shows.
                    reviewCountTv.setText(count + "");
                }
                break;
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(EventMessage msg) {
        // 50001: another merchant signed in, whose home replaces this one. 50000 comes from a
        // pull-to-refresh of the order list and 20001 after a refund or booking action.
        if (msg.getCode() == 50001) {
            finish();
        } else if (msg.getCode() == 20001 || msg.getCode() == 50000) {
            initData();
        }
    }

    @Override
    protected String pageName() {
        return "酒店商户端首页";
    }
}
