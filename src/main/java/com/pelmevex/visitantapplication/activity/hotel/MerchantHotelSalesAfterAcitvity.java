package com.pelmevex.visitantapplication.activity.hotel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.merchant.MerchantSearchActivity;
import com.pelmevex.visitantapplication.adapter.ViewPagerFragmentAdapter;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.model.MerchantHomeUnread;
import com.pelmevex.visitantapplication.net.API;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.util.ArrayList;
import java.util.List;

public class MerchantHotelSalesAfterAcitvity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.left_LL)
    LinearLayout leftLL;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.iv_right3)
    ImageView ivRight3;
    @BindView(R.id.right_LL)
    LinearLayout rightLL;
    @BindView(R.id.top_banner_rl)
    RelativeLayout topBannerRl;
    @BindView(R.id.refund_ll)
    LinearLayout refundLl;
    @BindView(R.id.bill_data_ll)
    LinearLayout billDataLl;
    @BindView(R.id.datas_list_rl)
    RelativeLayout datasListRl;
    @BindView(R.id.order_xtabLayout)
    SlidingTabLayout orderXtabLayout;
    @BindView(R.id.order_fragemt_pager)
    ViewPager orderFragemtPager;
    @BindView(R.id.bill_tv)
    TextView billTv;
    @BindView(R.id.bill_count_tv)
    TextView billCountTv;
    @BindView(R.id.refund_tv)
    TextView refundTv;
    @BindView(R.id.refund_count_tv)
    TextView refundCountTv;
    @BindView(R.id.bill_ll)
    LinearLayout billLl;
    @BindView(R.id.refund_data_ll)
    LinearLayout refundDataLl;
    @BindView(R.id.feng_view_bill)
    View fengViewBill;
    @BindView(R.id.bill_xtabLayout)
    SlidingTabLayout billXtabLayout;
    @BindView(R.id.bill_fragemt_pager)
    ViewPager billFragemtPager;
    @BindView(R.id.bill_datas_list_rl)
    RelativeLayout billDatasListRl;
    private Context context;
    private List<String> listTitle= new ArrayList<>();
    private List<Fragment> fragmentList=new ArrayList<>();
    private List<String> refundListTitle= new ArrayList<>();
    private List<Fragment> refundFragmentList=new ArrayList<>();
    private int searchType = 2;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_hotel_sales_after_list;
    }

    @Override
    protected void initView() {
        context = this;
        tvTitle.setText("售后审核");
        refundListTitle.add("全部");
        refundListTitle.add("待处理");
        refundListTitle.add("已同意");
        refundListTitle.add("已拒绝");
        for (int i = 0; i < refundListTitle.size(); i++) {
            MerchantHotelRefundListFragment instance = MerchantHotelRefundListFragment.newInstance(i + "", "tag");
            refundFragmentList.add(instance);
        }
        orderFragemtPager.setAdapter(new ViewPagerFragmentAdapter(getSupportFragmentManager(),context, refundFragmentList, refundListTitle));
        orderFragemtPager.setOffscreenPageLimit(1);
        orderXtabLayout.setViewPager(orderFragemtPager);

        listTitle.add("全部");
        listTitle.add("待处理");
        listTitle.add("已开票");
        for (int i=0;i<listTitle.size();i++){
            MerchantHotelBillListFragment instance = MerchantHotelBillListFragment.newInstance(i+"", "tag");
            fragmentList.add(instance);
        }
        billFragemtPager.setAdapter(new ViewPagerFragmentAdapter(getSupportFragmentManager(), context,fragmentList, listTitle));
        billFragemtPager.setOffscreenPageLimit(1);
        billXtabLayout.setViewPager(billFragemtPager);


    }

    @OnClick({R.id.refund_ll, R.id.left_LL, R.id.bill_ll,R.id.search_et})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.refund_ll:
                searchType = 2;
                updateUnitAndPesonalTab(true) ;
                break;
            case R.id.bill_ll:
                searchType = 3;
                updateUnitAndPesonalTab(false);
                break;
            case R.id.search_et:
                Intent intent = new Intent(MerchantHotelSalesAfterAcitvity.this, MerchantSearchActivity.class);
                intent.putExtra("search_type", searchType);
                goActivity(intent);
                break;
        }
    }

    public void initData() {
        new API(this).MerchantUnreadNum();
    }

    @Override
    protected void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        initData();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public void onComplete(String result, int requestCode) {
        super.onComplete(result, requestCode);
        if (requestCode == 100051) {
            MerchantHomeUnread unread = JSON.parseObject(result, MerchantHomeUnread.class);
            if (unread != null) {
                if (unread.getRefundExists() != 0) {
                    refundCountTv.setVisibility(View.VISIBLE);
                    refundCountTv.setText(unread.getRefundExists() + "");
                } else {
                    refundCountTv.setVisibility(View.GONE);
                }
                if (unread.getBillExists() != 0) {
                    billCountTv.setVisibility(View.VISIBLE);
                    billCountTv.setText(unread.getBillExists() + "");
                } else {
                    billCountTv.setVisibility(View.GONE);
                }
            }
        }
    }
    private void updateUnitAndPesonalTab(boolean isSelect) {
        if (isSelect) {
            refundTv.setTextColor(getResources().getColor(R.color.color_F03D38));
            refundLl.setBackgroundResource(R.drawable.round_white_12_shape);
            billTv.setTextColor(getResources().getColor(R.color.text_999));
            billLl.setBackgroundResource(R.color.transparent);
            refundCountTv.setTextColor(getResources().getColor(R.color.white));
            refundCountTv.setBackgroundResource(R.drawable.merchant_round_red_shape);
            billCountTv.setTextColor(getResources().getColor(R.color.white));
            billCountTv.setBackgroundResource(R.drawable.merchant_round_red_shape);
            refundDataLl.setVisibility(View.VISIBLE);
            billDataLl.setVisibility(View.GONE);
        } else {
            refundTv.setTextColor(getResources().getColor(R.color.text_999));
            refundLl.setBackgroundResource(R.color.transparent);
            billTv.setTextColor(getResources().getColor(R.color.color_F03D38));
            billLl.setBackgroundResource(R.drawable.round_white_12_shape);
            refundCountTv.setTextColor(getResources().getColor(R.color.white));
            refundCountTv.setBackgroundResource(R.drawable.merchant_round_red_shape);
            billCountTv.setTextColor(getResources().getColor(R.color.white));
            billCountTv.setBackgroundResource(R.drawable.merchant_round_red_shape);
            refundDataLl.setVisibility(View.GONE);
            billDataLl.setVisibility(View.VISIBLE);
        }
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

}
