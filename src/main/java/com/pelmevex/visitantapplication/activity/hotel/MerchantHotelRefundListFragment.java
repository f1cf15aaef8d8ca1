package com.pelmevex.visitantapplication.activity.hotel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.merchant.MerchantOrderDetailActivity;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.base.BaseFragment;
import com.pelmevex.visitantapplication.base.BaseLoadMoreAdapter;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.model.MerchantOrderListV2Model;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.ImageUtils;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.pelmevex.visitantapplication.view.ItemDecoration;
import com.luck.picture.lib.tools.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A simple {@link androidx.fragment.app.Fragment} subclass.
 * Use the {@link MerchantHotelRefundListFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MerchantHotelRefundListFragment extends BaseFragment {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.order_recycler)
    RecyclerView orderRecycler;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.status_page)
    CommonStatusView statusPage;
    private int page = 1;
    private boolean isLoadingMore = false;
    private Integer requsetStatu = 0;
    private String status;
    private String mParam2;
    private int order_type = 1;
    private BaseLoadMoreAdapter mAdapter;
    public static MerchantHotelRefundListFragment newInstance(String param1, String param2) {
        MerchantHotelRefundListFragment fragment = new MerchantHotelRefundListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            status = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_bill_list;
    }

    @Override
    protected void initView() {
        initData();
        initAdapter();
        initRefreshLayout();
        statusPage.setOnRootViewClickListener(new CommonStatusView.OnRootViewClickListener() {
            @Override
            public void onRootClick(int mode) {
                loadingDialog.show();
                page = 1;
                initData();
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void initData() {
        if ("0".equals(status)) {
            new API(this).getMerchantOrderListV2(page, 0, order_type, 0,"");
        } else if ("1".equals(status)) {
            new API(this).getMerchantOrderListV2(page, 1, order_type, 1,"");
        } else if ("2".equals(status)) {
            new API(this).getMerchantOrderListV2(page, 2, order_type, 5,"");
        } else if ("3".equals(status)) {
            //退款审核状态 8：已拒绝
            new API(this).getMerchantOrderListV2(page, 3, order_type, 8,"");
        }
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (menuVisible) {
            page = 1;
            initData();
        }
    }


    private void initAdapter() {
        mAdapter = new BaseLoadMoreAdapter(R.layout.merchant_sales_after_item_layout) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                MerchantOrderListV2Model.ListDTO listDTO = (MerchantOrderListV2Model.ListDTO) item;
                ImageView im = helper.getView(R.id.order_list_im);
                ImageUtils.loadImage(App.getInstance(), im, listDTO.getAvatar(), R.mipmap.loading_logo, R.mipmap.loading_logo);
                helper.setText(R.id.refund_apply_time_tv, listDTO.getCreatedAt() + "");
                helper.setText(R.id.price_tv, "￥" + listDTO.getAmount());
                //判断是否是连锁店
                int shop_type = SPUtils.getInstance().getInt("SHOPTYPE");
                helper.setText(R.id.mobile_tv, listDTO.getMobile() + "");
                helper.setText(R.id.shop_name_tv, "（" + listDTO.getShopName() + "）");
                helper.setText(R.id.name_tv, listDTO.getUserNickname() + (shop_type == 1 ? "（" + listDTO.getShopName() + "）" : ""));
                helper.setText(R.id.price_type_tv, "退款金额:");
                TextView statu = helper.getView(R.id.statu_tv);
                statu.setText(listDTO.getRefundAuditName());
                TextView tv_shop_name = helper.getView(R.id.shop_name_tv);
                tv_shop_name.setVisibility(View.GONE);
            }
        };
        mAdapter.setAnimationEnable(true);
        orderRecycler.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        orderRecycler.setAdapter(mAdapter);
        orderRecycler.addItemDecoration(new ItemDecoration(1, 0XFFF5F5F5));
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                List<?> data = adapter.getData();
                Intent intent = new Intent(App.getInstance(), MerchantOrderDetailActivity.class);
                intent.putExtra("flag", 0);
                intent.putExtra(Constant.ORDER_SN, ((MerchantOrderListV2Model.ListDTO)data.get(position)).getOrderNo());
                goActivity(intent);
            }
        });

    }

    public void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                initData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(App.getInstance())
                .setEnableLastTime(true));
        refreshLayout.setRefreshFooter((new ClassicsFooter(App.getInstance())));
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new com.chad.library.adapter.base.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    public void loadMore() {
        if (isLoadingMore) {
            return;
        }
        isLoadingMore = true;
        page++;
        initData();
    }

    @Override
    public void onComplete(String result, int requestCode) {
        super.onComplete(result, requestCode);
        loadingDialog.dismiss();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        isLoadingMore = false;
        if (requestCode == 100050) {
            MerchantOrderListV2Model listModel = JSON.parseObject(result, MerchantOrderListV2Model.class);
            List<MerchantOrderListV2Model.ListDTO> list = listModel.getList();
            if ((page == 1) && (!list.isEmpty())) {
                refreshLayout.setVisibility(View.VISIBLE);
                statusPage.setVisibility(View.GONE);
                mAdapter.setList(list);
            } else if ((page != 1) && (list.isEmpty())) {
                refreshLayout.setVisibility(View.VISIBLE);
                statusPage.setVisibility(View.GONE);
                showToast("已经没有更多数据了");
                page--;
                mAdapter.getLoadMoreModule().loadMoreEnd();
            } else if ((page > 1) && (!list.isEmpty())) {
                refreshLayout.setVisibility(View.VISIBLE);
                mAdapter.addData(list);
                mAdapter.getLoadMoreModule().loadMoreComplete();
                statusPage.setVisibility(View.GONE);
            } else if (list.isEmpty()) {
                statusPage.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
                mAdapter.setList(null);
            }

        }
    }

    @Override
    public void onhttpFailed(String code, String mErrorMsg, int requestCode) {
        loadingDialog.dismiss();
        isLoadingMore = false;
        if (requestCode == 100050 && page > 1) {
            page--;
        }
        if (Constant.NOT_LOGGED.equals(code)) {
            statusPage.setVisibility(View.VISIBLE);
            statusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_LOGIN);
            refreshLayout.setVisibility(View.GONE);
        } else {
            statusPage.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            showToast(mErrorMsg);
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onError(Exception e, int requestCode) {
        loadingDialog.dismiss();
        isLoadingMore = false;
        if (requestCode == 100050 && page > 1) {
            page--;
        }
        super.onError(e, requestCode);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        statusPage.setVisibility(View.VISIBLE);
        statusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_NET);
    }


    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(EventMessage eventMsg) {
        switch (eventMsg.getCode()) {
            case 20001:
                page = 1;
                initData();
                break;
        }
    }
}
