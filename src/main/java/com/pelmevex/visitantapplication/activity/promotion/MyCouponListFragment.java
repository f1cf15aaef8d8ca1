/*
 * Shows one tab of the user's coupon list, where the "status" argument ("0", "1" or "2") picks
 * which coupons to request and how each row is drawn. getNet maps that status to a request status
 * of 1, 2 or 3 and asks API for the current page; the response comes back through onComplete,
 * which replaces the adapter list, appends to it, or switches to the status page, while
 * onhttpFailed and onError roll the page counter back. The page counter is shared by
 * pull-to-refresh, load-more, the status page retry, menu visibility changes and event messages,
 * each of which resets it to 1 or advances it before calling getNet. Opening and closing the view
 * are reported through CountlyUtil with the tab's label.
 */
package com.pelmevex.visitantapplication.activity.promotion;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.OrderDetailCarActivity;
import com.pelmevex.visitantapplication.activity.OrderExcessiveActivity;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.base.BaseFragment;
import com.pelmevex.visitantapplication.base.BaseLoadMoreAdapter;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.model.CouponItemBean;
import com.pelmevex.visitantapplication.model.ProfileCouponBean;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.CountlyUtil;
import com.pelmevex.visitantapplication.view.BebaseNeueTextView;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.pelmevex.visitantapplication.view.ItemDecoration;
import com.luck.picture.lib.tools.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCouponListFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Tab key read from the first argument; getNet sends no request for any value other than "0",
     * "1" or "2".
     */
    private String status = "";
    @BindView(R.id.order_recycler)
    RecyclerView orderRecycler;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.status_page)
    CommonStatusView statusPage;
    /**
     * Request status sent with each request and derived from status in getNet: "0" gives 1, "1"
     * gives 2, "2" gives 3.
     */
    private Integer requsetStatu = 0;
    /**
     * One-based page number of the current request; it is incremented before a load-more and
     * stepped back when that load returns no rows or fails.
     */
    private int page = 1;
    private BaseLoadMoreAdapter mAdapter;
    private int order_type = 1;
    private String segmentationName = "";
    /**
     * Analytics attributes passed to both startView and stopView, so the start and stop events
     * carry the same tab label.
     */
    private Map<String, Object> segmentation = new HashMap<>();
    public MyCouponListFragment() {
    }

    /**
     * Only param1 is read back, in onCreate, where it becomes the tab status.
     */
    public static MyCouponListFragment newInstance(String param1, String param2) {
        MyCouponListFragment fragment = new MyCouponListFragment();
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
        }
        order_type = SPUtils.getInstance().getInt("ORDERTYPE");
    }

    public void initData() {
        getNet();
    }

    /**
     * Each branch sets the request status and the analytics label together, so segmentationName
     * always matches the last tab requested; page must already hold the wanted page, because this
     * method only reads it.
     */
    public void getNet() {
        if ("0".equals(status)) {
            requsetStatu = 1;
            segmentationName = "待使用";
            new API(this).profileCoupon(15, requsetStatu, page);
        } else if ("1".equals(status)) {
            requsetStatu = 2;
            segmentationName = "已使用";
            new API(this).profileCoupon(15, requsetStatu, page);
        } else if ("2".equals(status)) {
            requsetStatu = 3;
            segmentationName = "已过期";
            new API(this).profileCoupon(15, requsetStatu, page);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_bill_list;
    }

    @Override
    protected void initView() {
        // initData runs first so getNet has filled segmentationName before it is put into the
        // analytics attributes below.
        initData();
        initAdapter();
        initRefreshLayout();

        statusPage.setOnRootViewClickListener(new CommonStatusView.OnRootViewClickListener() {
            @Override
            public void onRootClick(int type) {
                // A retry from the status page always starts again at page 1.
                loadingDialog.show();
                page = 1;
                getNet();
            }
        });
        //埋点，打开页面参数
        segmentation.put("优惠券列表状态",segmentationName);
        CountlyUtil.startView(("优惠券列表"),segmentation);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only hiding is reported; showing the fragment again does not call startView, which is
        // called only from initView.
        if (hidden){
            //埋点，关闭页面参数
            CountlyUtil.stopView(("优惠券列表"),segmentation);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //埋点，关闭页面参数
        CountlyUtil.stopView(("优惠券列表"),segmentation);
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
        // Every menu visibility change reloads the list from page 1.
        page = 1;
        initData();
    }

    private void initAdapter() {
        (mAdapter = new BaseLoadMoreAdapter(R.layout.my_coupon_item_laout_new) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {

                // Created anew on every bind, so a recycled row always starts with its usage
                // instructions collapsed; the click listener below captures this flag for this row
                // only.
                AtomicBoolean ruleTipIsShow = new AtomicBoolean(false);

                final CouponItemBean bean = (CouponItemBean) item;
                LinearLayout llCoupon = helper.getView(R.id.ll_coupon_main);
                ImageView ivStatus = helper.getView(R.id.iv_status);
                //查看订单/去使用
                TextView toUseTv = helper.getView(R.id.to_use_tv);

                TextView tvStatus = helper.getView(R.id.tv_status);
                // Hidden by default and shown again only for tab "0" when expiration_remind is
                // "1", so a recycled row never keeps a stale label.
                tvStatus.setVisibility(View.GONE);

                // Tab "0" rows are fully opaque with an optional use button; tabs "1" and "2" are
                // drawn at half opacity with a stamp image; any other status hides both the stamp
                // and the button.
                switch (status) {
                    case "0":
                        llCoupon.setAlpha(1f);
                        ivStatus.setVisibility(View.GONE);
                        if (bean.isTo_use_show()){
                            toUseTv.setVisibility(View.VISIBLE);
                            toUseTv.setText("去使用");
                            toUseTv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    jumpPage(bean.getClickData());
                                }
                            });
                        }else {
                            toUseTv.setVisibility(View.GONE);
                        }
                        if ("1".equals(bean.getExpiration_remind())){
                            tvStatus.setVisibility(View.VISIBLE);
                        }
                        break;
                    case "1":
                        llCoupon.setAlpha(0.5f);
                        ivStatus.setVisibility(View.VISIBLE);
                        ivStatus.setImageResource(R.mipmap.coupon_yishiyong);
                        toUseTv.setVisibility(View.VISIBLE);
                        toUseTv.setText("查看订单");
                        toUseTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent;
                                // An order whose used_order_type is "special_car" opens
                                // OrderDetailCarActivity, and every other value, including null,
                                // opens OrderExcessiveActivity; both screens get the order number
                                // and a "from" extra of "Coupon".
                                if ("special_car".equals(bean.getUsed_order_type())) {
                                    //跳转至专车订单详情
                                    intent = new Intent(App.getInstance(), OrderDetailCarActivity.class);
                                } else {
                                    //跳转至非专车订单详情页
                                    intent = new Intent(App.getInstance(), OrderExcessiveActivity.class);
                                }
                                intent.putExtra("from", "Coupon");
                                intent.putExtra(Constant.ORDER_SN, bean.getOrder_sn());
                                goActivity(intent);
                            }
                        });

                        break;
                    case "2":
                        llCoupon.setAlpha(0.5f);
                        ivStatus.setVisibility(View.VISIBLE);
                        ivStatus.setImageResource(R.mipmap.coupon_yiguoqi);
                        toUseTv.setVisibility(View.GONE);
                        break;
                    default:
                        ivStatus.setVisibility(View.GONE);
                        toUseTv.setVisibility(View.GONE);
                        break;
                }

                //有效期
                helper.setText(R.id.time_tv, "有效期：" + bean.getValid_date_label());

                //优惠额度
                BebaseNeueTextView priceTv = helper.getView(R.id.price_tv);
                //折，.00小数点后部分
                BebaseNeueTextView unitTv = helper.getView(R.id.unit_tv);
                //价格单位
                TextView priceUnitTv = helper.getView(R.id.price_unit_tv);
                //抵免
                TextView mianIv = helper.getView(R.id.mian_iv);

                //最低消费
                TextView alertTv = helper.getView(R.id.alert_tv);

                TextView timeSlotTv = helper.getView(R.id.time_slot_tv);
                // An empty or null time label hides the row and clears its text, so a recycled
                // view does not show the previous coupon's time range.
                if(TextUtils.isEmpty(bean.getSuit_time_label())){
                    timeSlotTv.setVisibility(View.GONE);
                    timeSlotTv.setText("");
                }else {
                    timeSlotTv.setVisibility(View.VISIBLE);
                    timeSlotTv.setText("时间段：" + bean.getSuit_time_label());
                }

                //使用说明
                LinearLayout llInstructions = helper.getView(R.id.ll_instructions);
                ImageView ivInstructions = helper.getView(R.id.iv_instructions);
                TextView tvRangeTips = helper.getView(R.id.tv_range_tips);
                // Reset to the collapsed arrow and hidden tips on each bind, to match the new
                // flag.
                ivInstructions.setImageResource(R.mipmap.icon_order_confirm_room_tip_down);
                tvRangeTips.setVisibility(View.GONE);

                llInstructions.setOnClickListener(v ->{
                    if (ruleTipIsShow.get()){
                        ruleTipIsShow.set(false);
                        ivInstructions.setImageResource(R.mipmap.icon_order_confirm_room_tip_down);
                        tvRangeTips.setVisibility(View.GONE);
                    }else {
                        ruleTipIsShow.set(true);
                        ivInstructions.setImageResource(R.mipmap.icon_order_confirm_room_tip_up);
                        // When the bean has no instruction text, the arrow still flips up but the
                        // tips view stays hidden.
                        if (!TextUtils.isEmpty(bean.getUse_instruction())){
                            tvRangeTips.setVisibility(View.VISIBLE);
                            tvRangeTips.setText(bean.getUse_instruction());
                        }
                    }
                });

                // Builds the limit text from two labels. A minimum label alone gives one line, and
                // a maximum label alone gives one line. With both, the text is the minimum, a
                // newline, then the maximum. With neither, the view is hidden. For example, labels
                // A and B yield "A\nB".
                String alertStr = "";
                if (TextUtils.isEmpty(bean.getSuit_min_amount_label())) {
                    if (TextUtils.isEmpty(bean.getMax_amount_label())) {
                        alertTv.setVisibility(View.GONE);
                        alertStr = "";
                    } else {
                        alertStr = bean.getMax_amount_label();
                        alertTv.setVisibility(View.VISIBLE);
                    }
                } else {
                    alertTv.setVisibility(View.VISIBLE);
                    alertStr = bean.getSuit_min_amount_label();
                    if (!TextUtils.isEmpty(bean.getMax_amount_label())) {
                        alertStr += "\n";
                        alertStr += bean.getMax_amount_label();
                    }
                }
                alertTv.setText(alertStr);
                // These are the defaults for every coupon type; type 4 then hides the price and
                // shows its label instead.
                priceTv.setVisibility(View.VISIBLE);
                unitTv.setVisibility(View.VISIBLE);
                mianIv.setVisibility(View.GONE);
                if (bean.getCoupon_type() == 2) {//折扣券
                    priceUnitTv.setVisibility(View.GONE);
                    priceTv.setText(bean.getCoupon_con_new());
                    unitTv.setText("折");

                    helper.setText(R.id.coupon_name_tv, (!TextUtils.isEmpty(bean.getCoupon_title())) ? bean.getCoupon_title() : "");

                } else if (bean.getCoupon_type() == 3) {//元券
                    // Splits the amount at the dot so the whole part and the fraction use separate
                    // views; for example "12.5" shows "12" and ".5", while "12" shows "12" and
                    // ".00".
                    if (bean.getCoupon_con_new().contains(".")) {
                        String[] dataArray = bean.getCoupon_con_new().split("\\.");
                        priceTv.setText(dataArray[0]);
                        unitTv.setText("." + dataArray[1]);
                    } else {
                        priceTv.setText(bean.getCoupon_con_new());
                        unitTv.setText(".00");
                    }
                    priceUnitTv.setVisibility(View.VISIBLE);
                    helper.setText(R.id.coupon_name_tv, (!TextUtils.isEmpty(bean.getCoupon_title())) ? bean.getCoupon_title() : "");

                } else if (bean.getCoupon_type() == 4) {//抵扣券
                    priceTv.setVisibility(View.GONE);
                    unitTv.setVisibility(View.GONE);
                    mianIv.setVisibility(View.VISIBLE);
                    mianIv.setText(bean.getCoupon_type_label());
                    priceUnitTv.setVisibility(View.GONE);
                    helper.setText(R.id.coupon_name_tv, (!TextUtils.isEmpty(bean.getCoupon_title())) ? bean.getCoupon_title() : "");
                }
            }
        }).setAnimationEnable(true);
        // A span count of 1 gives a single-column list.
        orderRecycler.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        orderRecycler.setAdapter(mAdapter);
        orderRecycler.addItemDecoration(new ItemDecoration(1, Color.parseColor("#f5f5f5")));
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            }
        });
    }

    public void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads page 1 and also posts event 50000 on the default
                // EventBus for any other subscribers.
                page = 1;
                getNet();
                EventBus.getDefault().post(new EventMessage(50000));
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
        // The page is advanced before the request is sent; onComplete, onhttpFailed and onError
        // step it back when nothing is added.
        page++;
        getNet();
    }

    @Override
    public void onComplete(String result, int requestCode) {//请求成功
        super.onComplete(result, requestCode);
        // Both the refresh and load-more indicators are finished on every response, whichever of
        // them started the request.
        loadingDialog.dismiss();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        switch (requestCode) {
            // Only responses tagged 100504 are handled; the branches below are tested in order on
            // the page number and on whether the returned list is empty.
            case 100504:
                ProfileCouponBean bean = JSON.parseObject(result, ProfileCouponBean.class);
                List<CouponItemBean> couponItemBeanList = bean.getList();
                // Trace of the branches: page 1 with rows replaces the list; page 3 with no rows
                // shows a toast, moves page back to 2 and marks load-more as ended; page 2 with
                // rows appends them; page 1 with no rows reaches the last branch, which clears the
                // adapter and shows the status page.
                if (page == 1&&!couponItemBeanList.isEmpty()) {//刷新
                    refreshLayout.setVisibility(View.VISIBLE);
                    statusPage.setVisibility(View.GONE);
                    mAdapter.setList(couponItemBeanList);
                } else if (page != 1&&couponItemBeanList.isEmpty()) {//加载更多
                    refreshLayout.setVisibility(View.VISIBLE);
                    statusPage.setVisibility(View.GONE);
                    showToast("已经没有更多数据了");
                    this.page -= 1;
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                } else if (page > 1&&!couponItemBeanList.isEmpty()) {
                    refreshLayout.setVisibility(View.VISIBLE);
                    mAdapter.addData(couponItemBeanList);
                    statusPage.setVisibility(View.GONE);
                } else if (couponItemBeanList.isEmpty()) {
                    statusPage.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                    mAdapter.setList(null);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onhttpFailed(String code, String message, int requestCode) {
        loadingDialog.dismiss();
        // A not-logged-in code swaps the list for the status page in its login mode; any other
        // code keeps the list and shows the server message as a toast.
        if (Constant.NOT_LOGGED.equals(code)) {
            statusPage.setVisibility(View.VISIBLE);
            statusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_LOGIN);
            refreshLayout.setVisibility(View.GONE);
        } else {
            statusPage.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            showToast(message);
        }
        // Undoes the increment from loadMore so the next load-more asks for the same page again;
        // for example, a failed request for page 2 leaves page at 1. Page 1 is never decremented.
        if (page > 1) {
            page--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onError(Exception e, int requestCode) {
        loadingDialog.dismiss();
        super.onError(e, requestCode);
        if (page > 1) {
            page--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Any exception replaces the list with the no-network status page, even when it happened
        // during a load-more.
        refreshLayout.setVisibility(View.GONE);
        statusPage.setVisibility(View.VISIBLE);
        statusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_NET);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(EventMessage message) {
        // These codes reload the list from page 1.
        switch (message.getCode()) {
            case 1001:
            case 10101:
            case 1003:
            case 1004:
                page = 1;
                initData();
                break;
            default:
                break;
        }
    }
}
