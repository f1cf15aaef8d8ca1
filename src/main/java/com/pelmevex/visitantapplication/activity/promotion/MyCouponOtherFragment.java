/*
 * Shows one list of coupons for the picker, usable or unusable depending on the status argument.
 * It loads them page by page through API.payPayCoupon and draws each coupon type differently.
 * Arguments travel from newInstance through the Bundle into fields in onCreate. initView then
 * builds the adapter, wires pull-to-refresh and load-more, and sends the first request. Results
 * arrive in onComplete, onhttpFailed or onError, which keep the page counter in step and switch
 * between the list and a status page. Tapping a usable coupon toggles a single selection held in
 * selEntity, and the submit button returns that choice through MyCouponOtherActivity.backData.
 */
package com.pelmevex.visitantapplication.activity.promotion;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.base.BaseFragment;
import com.pelmevex.visitantapplication.base.BaseLoadMoreAdapter;
import com.pelmevex.visitantapplication.model.CouponItemBean;
import com.pelmevex.visitantapplication.model.ProfileCouponBean;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.StringUtils;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 其他优惠 - 优惠券 -可用卷 - 非可用券
 */
public class MyCouponOtherFragment extends BaseFragment {

    private BaseLoadMoreAdapter mAdapter;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Sent to the server. initView sets it to 1 for status "0" and 0 otherwise.
     */
    private int is_usable = 1;
    /**
     * One-based page counter. It is raised before a load-more request and lowered again after a
     * failure or an empty later page, so it tracks the last page that actually loaded.
     */
    private int page = 1;
    /**
     * The tab index as a string, "0" or "1" from the activity. It picks the row layout, is_usable,
     * whether the submit bar shows and whether taps select.
     */
    private String status;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private int shop_id = 0;
    private String project_id = "0";
    private String without_coupon_amount = "";
    private CouponItemBean currentBean;
    private String total_amount;

    @BindView(R.id.status_page)
    CommonStatusView statusPage;
    @BindView(R.id.content_layout)
    View content_layout;
    @BindView(R.id.button_ll)
    View button_ll;

    /**
     * The coupon returned on submit. Null means no selection, and null is still sent back.
     */
    private CouponItemBean selEntity = null;

    /**
     * Adapter position of the last tapped row, or -1 until the user taps. While it is -1, loaded
     * results may pre-check the coupon passed in as currentBean.
     */
    private int selIndex = -1;


    public MyCouponOtherFragment() {
    }

    /**
     * Stores every value in the arguments Bundle so a recreated fragment gets them back in
     * onCreate. currentBean must be Serializable for putSerializable.
     */
    public static MyCouponOtherFragment newInstance(String param1, int shop_id, String project_id, String without_coupon_amount, CouponItemBean currentBean, String total_amount) {
        MyCouponOtherFragment fragment = new MyCouponOtherFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putInt("shop_id", shop_id);
        args.putString("project_id", project_id);
        args.putString("without_coupon_amount", without_coupon_amount);
        args.putSerializable("current_coupon", currentBean);
        args.putString("total_amount", total_amount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the field defaults remain and status stays null, which makes this
        // fragment behave as the unusable tab.
        if (getArguments() != null) {
            status = getArguments().getString(ARG_PARAM1);
            shop_id = getArguments().getInt("shop_id", 0);
            project_id = getArguments().getString("project_id");
            without_coupon_amount = getArguments().getString("without_coupon_amount");
            currentBean = getArguments().getSerializable("current_coupon") != null ? (CouponItemBean) getArguments().getSerializable("current_coupon") : null;
            total_amount = getArguments().getString("total_amount");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coupon_displace;
    }

    @Override
    protected void initView() {
        // Example: status "0" shows the submit bar and sends is_usable 1; status "1" hides the bar
        // and sends 0.
        button_ll.setVisibility("0".equals(status) ? View.VISIBLE : View.GONE);
        is_usable = "0".equals(status) ? 1 : 0;
        // The adapter and refresh layout are set up before initData because the response handlers
        // use mAdapter and refreshLayout.
        initAdapter();
        initRefreshLayout();
        initData();
    }

    public void initData() {
        // Requests 15 coupons per page. The answer comes back asynchronously to this fragment's
        // onComplete, onhttpFailed or onError.
        new API(this).payPayCoupon(is_usable, shop_id, page, 15, project_id, without_coupon_amount, total_amount);
    }

    @BindView(R.id.order_recycler)
    RecyclerView orderRecycler;

    private void initAdapter() {
        // The usable tab and the unusable tab use different row layouts. Views looked up below
        // that a layout lacks are checked for null only where noted.
        mAdapter = new BaseLoadMoreAdapter("0".equals(status) ? R.layout.my_coupon_other_layout : R.layout.my_coupon_other_no_available_layout) {
            @Override
            protected void convert(BaseViewHolder helper, Object o) {
                CouponItemBean bean = (CouponItemBean) o;
                helper.setText(R.id.time_tv, "有效期：" + bean.getValid_date_label());

                TextView price_tv = helper.getView(R.id.price_tv);
                TextView unit_tv = helper.getView(R.id.unit_tv);
                TextView price_unit_tv = helper.getView(R.id.price_unit_tv);
                View ver_feng = helper.getView(R.id.ver_feng);
                ImageView mian_iv = helper.getView(R.id.mian_iv);
                TextView alert_tv = helper.getView(R.id.alert_tv);

                // Type 2 shows the value as a discount rate with the 折 suffix. The cap label
                // appears only when it is non-empty.
                if (bean.getCoupon_type() == 2) {
                    unit_tv.setTextSize(16);
                    price_tv.setTextSize(34);
                    ver_feng.setVisibility(View.VISIBLE);
                    price_unit_tv.setVisibility(View.GONE);
                    price_tv.setText(bean.getCoupon_con_new());
                    unit_tv.setText("折");
                    helper.setText(R.id.coupon_name_tv, TextUtils.isEmpty(bean.getCoupon_title()) ? "" : bean.getCoupon_title());
                    if (!StringUtils.isEmpty(bean.getMax_amount_label())) {
                        alert_tv.setVisibility(View.VISIBLE);
                        alert_tv.setText(bean.getMax_amount_label());
                    } else {
                        alert_tv.setVisibility(View.GONE);
                    }
                } else if (bean.getCoupon_type() == 3) {
                    alert_tv.setVisibility(View.GONE);
                    unit_tv.setTextSize(16);
                    price_tv.setTextSize(28);
                    // Type 3 splits the amount at the decimal point so the whole part and the
                    // fraction can differ in size: "12.5" gives "12" and ".5", and "12" gives "12"
                    // and ".00".
                    if (bean.getCoupon_con_new().contains(".")) {
                        String[] saArr = bean.getCoupon_con_new().split("\\.");
                        price_tv.setText(saArr[0]);
                        unit_tv.setText("." + saArr[1]);
                    } else {
                        price_tv.setText(bean.getCoupon_con_new());
                        unit_tv.setText(".00");
                    }
                    price_unit_tv.setVisibility(View.VISIBLE);
                    ver_feng.setVisibility(View.VISIBLE);
                    helper.setText(R.id.coupon_name_tv, TextUtils.isEmpty(bean.getCoupon_title()) ? "" : bean.getCoupon_title());
                } else if (bean.getCoupon_type() == 4) {
                    // Type 4 hides the alert, price-unit and separator views; its price and unit
                    // text are hidden further down.
                    alert_tv.setVisibility(View.GONE);
                    price_unit_tv.setVisibility(View.GONE);
                    ver_feng.setVisibility(View.GONE);
                    helper.setText(R.id.coupon_name_tv, TextUtils.isEmpty(bean.getCoupon_title()) ? "" : bean.getCoupon_title());
                }

                // The fields set from here on apply to every type. The checkbox mirrors the check
                // flag, which updateUI or the pre-check in onComplete sets.
                helper.setText(R.id.status_tv, bean.getTips_label());
                helper.setText(R.id.time_slot_tv, "时间段：" + bean.getSuit_time_label());
                ((CheckBox) helper.getView(R.id.check_box)).setChecked(bean.isCheck());
                //价格处理
                if (bean.getCoupon_type() == 4) {
                    // Type 4 shows the mian_iv image instead of a price. Every other type,
                    // including types not matched above, shows the price and unit.
                    price_tv.setVisibility(View.GONE);
                    unit_tv.setVisibility(View.GONE);
                    mian_iv.setVisibility(View.VISIBLE);
                } else {
                    price_tv.setVisibility(View.VISIBLE);
                    unit_tv.setVisibility(View.VISIBLE);
                    mian_iv.setVisibility(View.GONE);
                }
                // Only the unusable tab fills this label. The null check covers a row layout that
                // has no such view.
                if ("1".equals(status)) {
                    //使用限制标签
                    TextView use_limit_label_tv = helper.getView(R.id.use_limit_label_tv);
                    if (use_limit_label_tv != null) {
                        use_limit_label_tv.setText(TextUtils.isEmpty(bean.getUse_limit_label()) ? "" : bean.getUse_limit_label());
                    }
                }
            }
        };

        mAdapter.setAnimationEnable(true);
        // The list uses a vertical LinearLayoutManager built on the application context.
        orderRecycler.setLayoutManager(new LinearLayoutManager(App.getInstance()));
        orderRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Only the usable tab allows selection; taps in the other tab change nothing.
                if ("0".equals(status)) {
                    selIndex = position;
                    updateUI();
                }
            }
        });
    }

    /**
     * Posts the work to the current thread's looper so it runs after the click has been handled.
     * It clears the check flag on every other row and toggles the tapped row, so tapping a
     * selected coupon again deselects it, and then redraws all rows. Example: with row 2 checked,
     * tapping row 0 unchecks row 2, checks row 0 and sets selEntity to it.
     */
    public void updateUI() {
        new Handler().post(new Runnable() {
            @Override
            public void run() {

                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    CouponItemBean bean = (CouponItemBean) mAdapter.getData().get(i);
                    if (selIndex != i) {
                        bean.setCheck(false);
                    }
                }

                CouponItemBean bean = (CouponItemBean) mAdapter.getData().get(selIndex);
                bean.setCheck(!bean.isCheck());

                if (bean.isCheck()) {
                    selEntity = bean;
                } else {
                    selEntity = null;
                }
                mAdapter.notifyDataSetChanged();
            }
        });

    }

    public void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh starts again at page 1; the page-1 response then replaces the list and
                // clears selEntity.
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
        refreshLayout.setRefreshHeader(new ClassicsHeader(App.getInstance()).setEnableLastTime(true));
        refreshLayout.setRefreshFooter(new ClassicsFooter(App.getInstance()));
    }

    public void loadMore() {
        // The page is raised before the request, and the response handlers lower it again if that
        // page brings nothing.
        page++;
        initData();
    }


    @Override
    public void onComplete(String result, int requestCode) {
        super.onComplete(result, requestCode);
        // Both finish calls run on every response because either a refresh or a load-more may be
        // pending.
        loadingDialog.dismiss();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        switch (requestCode) {
            // 代用券列表
            case 100508:
                // The response is parsed as a ProfileCouponBean and only its list is used.
                List<CouponItemBean> list = JSON.parseObject(result, ProfileCouponBean.class).getList();
                // A fresh first page drops the old selection, because the rows it pointed to are
                // being replaced.
                if (page == 1) {
                    selEntity = null;
                }
                // Until the user taps, the coupon whose id matches currentBean is checked in each
                // loaded page and becomes selEntity.
                if ("0".equals(status) && selIndex == -1 && currentBean != null) {
                    for (CouponItemBean cb : list) {
                        if (cb.getCoupon_id() == currentBean.getCoupon_id()) {
                            cb.setCheck(true);
                            selEntity = cb;
                        }
                    }
                }
                // Four outcomes. A non-empty first page replaces the list. An empty later page
                // undoes the page increment and ends load-more. A non-empty later page is
                // appended. An empty first page shows the status page and clears the list.
                // Example: if page 3 comes back empty, page returns to 2 and a toast says there is
                // no more data.
                if (page == 1 && !list.isEmpty()) {
                    content_layout.setVisibility(View.VISIBLE);
                    statusPage.setVisibility(View.GONE);
                    mAdapter.setList(list);
                } else if (page != 1 && list.isEmpty()) {
                    content_layout.setVisibility(View.VISIBLE);
                    statusPage.setVisibility(View.GONE);
                    showToast("已经没有更多数据了");
                    page--;
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                } else if (page > 1 && !list.isEmpty()) {
                    content_layout.setVisibility(View.VISIBLE);
                    mAdapter.addData(list);
                    statusPage.setVisibility(View.GONE);
                } else if (list.isEmpty()) {
                    statusPage.setVisibility(View.VISIBLE);
                    content_layout.setVisibility(View.GONE);
                    mAdapter.setList(null);
                }
                break;
        }
    }


    @Override
    public void onhttpFailed(String code, String errMsg, int requestCode) {
        loadingDialog.dismiss();
        // Undoes the load-more increment so the next pull asks for the same page again. Page 1 is
        // never lowered.
        if (page > 1) {
            page--;
        }
        // A not-logged-in code swaps the list for the login status page. Any other error keeps the
        // list visible and shows the server's message.
        if (Constant.NOT_LOGGED.equals(code)) {
            statusPage.setVisibility(View.VISIBLE);
            statusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_LOGIN);
            content_layout.setVisibility(View.GONE);
        } else {
            statusPage.setVisibility(View.GONE);
            content_layout.setVisibility(View.VISIBLE);
            showToast(errMsg);
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onError(Exception e, int requestCode) {
        loadingDialog.dismiss();
        if (page > 1) {
            page--;
        }
        super.onError(e, requestCode);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Every exception hides the list and shows the no-network status page, whatever
        // super.onError did.
        content_layout.setVisibility(View.GONE);
        statusPage.setVisibility(View.VISIBLE);
        statusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_NET);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
    }

    @OnClick({R.id.submit_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            // Returns selEntity under "data" whether or not a coupon is selected, so a null extra
            // tells the caller that no coupon was chosen. The cast requires the host to be
            // MyCouponOtherActivity.
            case R.id.submit_bt:
                if (selEntity != null) {
                    Intent data = new Intent();
                    data.putExtra("data", selEntity);
                    ((MyCouponOtherActivity) getActivity()).backData(data);
                } else {
                    Intent data = new Intent();
                    data.putExtra("data", selEntity);
                    ((MyCouponOtherActivity) getActivity()).backData(data);
                }
                break;
            default:
                break;
        }
    }
}
