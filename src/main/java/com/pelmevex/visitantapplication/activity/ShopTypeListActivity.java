/*
 * Shows a paged, pull-to-refresh list of nearby merchants of one shop type, chosen by the from
 * intent extra, and lets the user switch between a single-column list and a two-column grid; the
 * chosen layout is saved in preferences. initView wires the refresh, paging and item-click
 * listeners and sends the first request. Replies tagged 100005 arrive in onComplete, onhttpFailed
 * or onError, which fill or append the adapter and keep the shared page counter in step. The scan
 * button leads through a one-time camera notice, a login check and a camera permission request to
 * a scanner. The scan result is routed by its URL path to a merchant, concert or
 * membership-payment screen.
 */
package com.pelmevex.visitantapplication.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.charge.ChargeHomeActivity;
import com.pelmevex.visitantapplication.activity.concert.ConcertDetailActivity;
import com.pelmevex.visitantapplication.adapter.ShopTypeListAdapter;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.app.UserInfoCache;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.fragment.HomeFragmentNew;
import com.pelmevex.visitantapplication.model.NerbyMerchant;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.DialogUtil;
import com.pelmevex.visitantapplication.util.SPUtil;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.luck.picture.lib.tools.SPUtils;
import com.luck.picture.lib.tools.ScreenUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tbruyelle.rxpermissions3.Permission;
import com.tbruyelle.rxpermissions3.RxPermissions;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description 门店分类列表
 */
public class ShopTypeListActivity extends BaseActivity {

    @BindView(R.id.header)
    RelativeLayout header;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_right1)
    ImageView iv_right1;
    @BindView(R.id.iv_right2)
    ImageView iv_right2;
    @BindView(R.id.iv_right3)
    ImageView iv_right3;
    @BindView(R.id.left_LL)
    LinearLayout left_LL;
    @BindView(R.id.right_LL)
    LinearLayout right_LL;
    @BindView(R.id.order_recycler)
    RecyclerView order_recycler;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.status_page)
    CommonStatusView status_page;
    @BindView(R.id.content_layout)
    LinearLayout content_layout;
    @BindView(R.id.change_type_img)
    ImageView change_type_img;

    /**
     * Created once in initView and shared by both layout modes; its type flag picks which item
     * layout it uses.
     */
    private ShopTypeListAdapter shopTypeListAdapter;
    /**
     * 1-based page for the next nearby request. Load-more raises it before requesting, and an
     * empty or failed later page steps it back, so the next load-more asks for the same page
     * again.
     */
    private int page = 1;
    /**
     * Copied from HomeFragmentNew in initView and sent with every request; being static, it is
     * shared by every instance of this screen.
     */
    public static double currentLng; //当前经度
    public static double currentLat;
    /**
     * Set equal to the from extra; sent as the type filter in each request and passed on to the
     * search screen.
     */
    private int shop_type; //当前门店类型
    private int from;//从哪个页面跳转进入
    /**
     * Saved under the shop_sub_recy_type key, so the chosen layout is restored the next time this
     * screen opens.
     */
    private int type = 0; //0:列表 1:grid
    /**
     * Both managers and the decoration are built once, so toggling swaps them instead of
     * rebuilding them. The decoration is attached only while the grid manager is active.
     */
    private GridLayoutManager gridLayoutManager;
    private LinearLayoutManager linearLayoutManager;
    private GridSpaceItemDecoration gridSpaceItemDecoration;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_type_list;
    }

    /**
     * Resolves the type and title, then wires the refresh, paging, click and retry listeners. It
     * sends the first page request with the loading dialog shown, then applies the saved layout
     * mode.
     */
    @Override
    protected void initView() {
        // A missing extra gives 0, which sets no title and sends 0 as the shop type.
        from = getIntent().getIntExtra("from", 0);
        shop_type = from;
        if (from == 1) {
            tv_title.setText("餐饮");
        } else if (from == 2) {
            tv_title.setText("住宿");
        } else if (from == 3) {
            tv_title.setText("旅游");
        } else if (from == 4) {
            tv_title.setText("加油");
        } else if (from == 5) {
            tv_title.setText("休闲娱乐");
        }

        // Copied once here; later requests use these copies rather than reading HomeFragmentNew's
        // fields again.
        currentLat = HomeFragmentNew.currentLat;
        currentLng = HomeFragmentNew.currentLng;

        // Two spans, matching the span count given to the spacing decoration; 12dp is converted to
        // pixels for both the row and column gaps.
        gridLayoutManager = new GridLayoutManager(this, 2);
        linearLayoutManager = new LinearLayoutManager(this);
        gridSpaceItemDecoration = new GridSpaceItemDecoration(2, ScreenUtils.dip2px(this, 12), ScreenUtils.dip2px(this, 12));
        shopTypeListAdapter = new ShopTypeListAdapter();
        order_recycler.setAdapter(shopTypeListAdapter);

        refresh_layout.setRefreshHeader(new ClassicsHeader(App.getInstance()).setEnableLastTime(true));
        refresh_layout.setRefreshFooter(new ClassicsFooter(App.getInstance()));
        // Pull-down restarts from page 1 without the blocking dialog, so onComplete replaces the
        // adapter data instead of appending to it.
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                requestData(false);
            }
        });
        // The increment happens before the request; onComplete, onhttpFailed and onError undo it
        // when that page comes back empty or fails.
        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                requestData(false);
            }
        });

        page = 1;
        requestData(true);

        // show_type 1 opens the concert detail screen and any other value opens the merchant
        // detail screen; both receive the item id and name under the same extra keys.
        shopTypeListAdapter.setOnItemClickListener((adapter, view, position) -> {
            List data = adapter.getData();
            Intent intent = null;
            if (((NerbyMerchant) data.get(position)).getShow_type() == 1) {
                //音乐会类型
                intent = new Intent(App.getInstance(), ConcertDetailActivity.class);
            } else {
                //商户类型
                intent = new Intent(App.getInstance(), MerchantDetailsActivity.class);
            }
            intent.putExtra(Constant.MERCHANT_ID, ((NerbyMerchant) data.get(position)).getId());
            intent.putExtra(Constant.MERCHANT_NAME, ((NerbyMerchant) data.get(position)).getName());
            goActivity(intent);
        });

        // Tapping the empty or no-network status page retries page 1 with the loading dialog
        // shown.
        status_page.setOnRootViewClickListener(new CommonStatusView.OnRootViewClickListener() {
            @Override
            public void onRootClick(int status) {
                page = 1;
                requestData(true);
            }
        });

        initRecyStyle();
    }

    /**
     * Reads the saved mode, defaulting to 0 for the list. In list mode the decoration is removed
     * so the grid spacing stays off the single column.
     */
    private void initRecyStyle() {
        type = SPUtil.readInt(this, "recy_style_new", "shop_sub_recy_type", 0);
        if (type == 0) {//列表布局
            order_recycler.removeItemDecoration(gridSpaceItemDecoration);
            change_type_img.setBackgroundResource(R.mipmap.icon_shop_type_liner);
            shopTypeListAdapter.setType(type);
            order_recycler.setLayoutManager(linearLayoutManager);
        } else {//grid布局
            order_recycler.addItemDecoration(gridSpaceItemDecoration);
            change_type_img.setBackgroundResource(R.mipmap.icon_shop_type_grid);
            shopTypeListAdapter.setType(type);
            order_recycler.setLayoutManager(gridLayoutManager);
        }
    }

    @OnClick({R.id.iv_left, R.id.search_layout, R.id.scan_qrcode, R.id.change_type_img})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finishAnim();
                break;
            // Toggling keeps the reading position. The first visible adapter position and its top
            // in pixels are read from the outgoing manager, the mode flips, and the incoming
            // manager scrolls to the same position at that offset. For example, item 7 with its
            // top at -40 px in the list reappears in the grid with item 7 at -40 px.
            case R.id.change_type_img:
                int position;
                int offset;
                if (type == 0) {//需要改为grid布局
                    position = linearLayoutManager.findFirstVisibleItemPosition();
                    View firstView = linearLayoutManager.findViewByPosition(position);
                    // Stays 0 when the first visible view can't be found, so the restore places
                    // that item flush with the top.
                    offset = 0;
                    if (firstView != null) {
                        offset = firstView.getTop();
                    }

                    order_recycler.addItemDecoration(gridSpaceItemDecoration);
                    type = 1;
                    change_type_img.setBackgroundResource(R.mipmap.icon_shop_type_grid);
                    shopTypeListAdapter.setType(type);
                    order_recycler.setLayoutManager(gridLayoutManager);

                    gridLayoutManager.scrollToPositionWithOffset(position, offset);
                } else {//需要改为linear布局
                    position = gridLayoutManager.findFirstVisibleItemPosition();
                    View firstView = gridLayoutManager.findViewByPosition(position);
                    offset = 0;
                    if (firstView != null) {
                        offset = firstView.getTop();
                    }

                    type = 0;
                    order_recycler.removeItemDecoration(gridSpaceItemDecoration);
                    change_type_img.setBackgroundResource(R.mipmap.icon_shop_type_liner);
                    shopTypeListAdapter.setType(type);
                    order_recycler.setLayoutManager(linearLayoutManager);

                    linearLayoutManager.scrollToPositionWithOffset(position, offset);
                }
                // Written after either branch, so the next initRecyStyle starts in the mode chosen
                // last.
                SPUtil.write(this, "recy_style_new", "shop_sub_recy_type", type);
                break;
            case R.id.search_layout:
                Intent intent = new Intent(this, FindMerchantActivity.class);
                intent.putExtra("shop_type", shop_type);
                goActivity(intent);
                break;
            // The camera notice appears only while the camera_shop_type flag is 0. Accepting
            // stores 1, so later taps go straight to the login check. Declining has no listener
            // and leaves the flag at 0, so the notice shows again next time.
            case R.id.scan_qrcode:
                if (SPUtils.getInstance().getInt("camera_shop_type", 0) == 0) {
                    DialogUtil.showLoginDialog(this, "", "扫一扫功能，需要使用手机的相机权限，是否同意继续？", "否", null, "是",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    SPUtils.getInstance().put("camera_shop_type", 1);
                                    // A logged-out user is sent to login instead of the scanner.
                                    if (mUser.getUser() == null) {
                                        goActivity(OneKeyLoginActivity.class);
                                    } else {
                                        startScan(QrcodeScanActivity.class);
                                    }
                                }
                            }, true, true, true, 0, R.color.text_333, false).show();
                } else {
                    if (mUser.getUser() == null) {
                        goActivity(OneKeyLoginActivity.class);
                    } else {
                        startScan(QrcodeScanActivity.class);
                    }
                }
                break;
        }
    }

    /**
     * Requests camera permission; only a granted result launches the given scanner, with request
     * code 1, which onActivityResult checks. A denial, an error or completion does nothing.
     */
    private void startScan(Class mClass) {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEachCombined(Manifest.permission.CAMERA)
                .subscribe(new Observer<Permission>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Permission permission) {
                        if (permission.granted) {// 用户已经同意该权限
                            Intent intent = new Intent(ShopTypeListActivity.this, mClass);
                            startActivityForResult(intent, 1);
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

    /**
     * Acts only on a successful result with request code 1 and a non-null intent; the scanned text
     * comes from the code extra.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && null != data && requestCode == 1) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                // 处理扫描到的内容
                String code = bundle.getString("code");
                Log.d("qrcode", "二维码内容：" + code);
                scanQrcodeHandler(code);
            }
        }
    }

    /**
     * Opens the charging home screen with from set to 1 and the given connector id.
     */
    private void scan_code(String connector_id) {
        Intent intent = new Intent(App.getInstance(), ChargeHomeActivity.class);
        intent.putExtra("from", 1);
        intent.putExtra("connector_id", connector_id);
        goActivity(intent);
    }

    /**
     * Passes the channel code through unchanged; it is null when the scanned URL had no
     * channel_code parameter.
     */
    private void gotoMerchantDetailsPage(int merchant_id, String channel_code) {
        Intent intent = new Intent(App.getInstance(), MerchantDetailsActivity.class);
        intent.putExtra(Constant.MERCHANT_ID, merchant_id);
        intent.putExtra("channel_code", channel_code);
        goActivity(intent);
    }

    /**
     * Same extras as the merchant helper, but opens the concert detail screen.
     */
    private void gotoConcertDetailActivityPage(int merchant_id, String channel_code) {
        Intent intent = new Intent(App.getInstance(), ConcertDetailActivity.class);
        intent.putExtra(Constant.MERCHANT_ID, merchant_id);
        intent.putExtra("channel_code", channel_code);
        goActivity(intent);
    }

    /**
     * Checks a scanned URL and dispatches on its single path segment: shop opens merchant details,
     * live opens concert details, and payvip leads to membership payment. Any other shape, a
     * missing parameter or a non-numeric id shows the same error toast. For example, path /shop
     * with query id=42&channel_code=ab calls gotoMerchantDetailsPage(42, "ab"), while id=4x fails
     * parseInt and shows the toast.
     */
    private void scanQrcodeHandler(String text) {
        //跳转到商户详情页，通过传递的id
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(this, "请扫描贵宾嘉正确的二维码", Toast.LENGTH_SHORT).show();
            return;
        }

        // The prefix check runs before any parsing, so text without the expected prefix is
        // rejected at once.
        if (!text.startsWith("https://vip.qrhost.example")) {
            Toast.makeText(this, "请扫描贵宾嘉正确的二维码", Toast.LENGTH_SHORT).show();
            return;
        }

        //text形如：.../shop/?id=xx&channel_code=xx

        String merchant_id = "";
        String channel_code = "";

        try {
            Uri uri = Uri.parse(text);
            //获取到路径参数
            List<String> pathSegments = uri.getPathSegments();
            if (pathSegments != null && !pathSegments.isEmpty()) {
                //判断scheme,host,path?(id为特殊内容)来判断是否跳转到商户详情页
                if (pathSegments.size() == 1 && "shop".equals(pathSegments.get(0))) {
                    merchant_id = uri.getQueryParameter("id");
                    channel_code = uri.getQueryParameter("channel_code");
                    // TextUtils.isEmpty covers both an absent parameter, which getQueryParameter
                    // returns as null, and an empty value.
                    if (!TextUtils.isEmpty(merchant_id)) {
                        //跳转到商户详情页面
                        try {
                            gotoMerchantDetailsPage(Integer.parseInt(merchant_id), channel_code);
                        } catch (Exception e) {
                            Toast.makeText(this, "请扫描贵宾嘉正确的二维码", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, "请扫描贵宾嘉正确的二维码", Toast.LENGTH_SHORT).show();
                    }
                } else if (pathSegments.size() == 1 && "live".equals(pathSegments.get(0))) {
                    //音乐会类型跳转到详情页
                    merchant_id = uri.getQueryParameter("id");
                    channel_code = uri.getQueryParameter("channel_code");
                    if (!TextUtils.isEmpty(merchant_id)) {
                        //跳转到音乐会详情页面
                        try {
                            gotoConcertDetailActivityPage(Integer.parseInt(merchant_id), channel_code);
                        } catch (Exception e) {
                            Toast.makeText(this, "请扫描贵宾嘉正确的二维码", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, "请扫描贵宾嘉正确的二维码", Toast.LENGTH_SHORT).show();
                    }
                } else if (pathSegments.size() == 1 && "payvip".equals(pathSegments.get(0))) {
                    // For payvip, the user_id parameter is held in merchant_id and forwarded under
                    // the user_id extra.
                    merchant_id = uri.getQueryParameter("user_id"); //user_id存在merchant_id里
                    if (!TextUtils.isEmpty(merchant_id)) {
                        //跳转到充值会员页面
                        if (mUser == null) {
                            mUser = UserInfoCache.init();
                        }
                        // A logged-out user is sent to login, carrying the same user_id extra.
                        if (mUser != null && mUser.getUser() == null) {
                            //账号未登录，弹出登录框
                            Intent intentOneKeyLoginActivity = new Intent(this, OneKeyLoginActivity.class);
                            intentOneKeyLoginActivity.putExtra("user_id", merchant_id);
                            goActivity(intentOneKeyLoginActivity);
                        } else {
                            int vip_level = mUser.getUser().getVip_level();
                            // vip_level 1 stops the purchase with a toast; any other level opens
                            // the payment screen.
                            if (vip_level == 1) {
                                Toast.makeText(this, "您已是贵宾，无需购买", Toast.LENGTH_SHORT).show();
                            } else {
                                Intent intent = new Intent(this, NewMemberPayActivity.class);
                                intent.putExtra("user_id", merchant_id);
                                goActivity(intent);
                            }
                        }
                    } else {
                        Toast.makeText(this, "请扫描贵宾嘉正确的二维码", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "请扫描贵宾嘉正确的二维码", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "请扫描贵宾嘉正确的二维码", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Any exception while parsing or dispatching ends in the same error toast.
            e.printStackTrace();
            Toast.makeText(this, "请扫描贵宾嘉正确的二维码", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends one nearby request for the current page, type and coordinates, with an empty string
     * and false as the second and fifth arguments. Nothing is returned here; the callbacks below
     * handle replies tagged 100005. Only the first load and status-page retries show the dialog.
     */
    private void requestData(boolean isShowDialog) {
        if (isShowDialog) {
            loadingDialog.show();
        }
        API api = new API(this);
        api.nearby(page, "", currentLng, currentLat, false, shop_type);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(EventMessage message) {
        // Event code 1001 reloads from page 1 without the dialog, replacing the current list.
        if (message.getCode() == 1001) {
            page = 1;
            requestData(false);
        }
    }

    /**
     * Every reply closes the dialog and stops both spinners, but only code 100005 is parsed. An
     * empty page 1 shows the no-data page; an empty later page shows a toast and steps back, so
     * page 3 empty returns page to 2. Data for page 1 replaces the adapter list, and later pages
     * append to it.
     */
    @Override
    public void onComplete(String result, int code) {
        super.onComplete(result, code);
        closeLoadingDialog();
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();

        if (code == 100005) {
            List<NerbyMerchant> list = JSON.parseArray(result, NerbyMerchant.class);
            if (list == null || list.isEmpty()) {
                if (page == 1) {
                    content_layout.setVisibility(View.GONE);
                    status_page.setVisibility(View.VISIBLE);
                    status_page.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_DATA);
                } else {
                    content_layout.setVisibility(View.VISIBLE);
                    status_page.setVisibility(View.GONE);
                    showToast("已经没有更多数据了");
                    page--;
                }
            } else {
                if (page == 1) {
                    content_layout.setVisibility(View.VISIBLE);
                    status_page.setVisibility(View.GONE);
                    shopTypeListAdapter.setList(list);
                } else {
                    content_layout.setVisibility(View.VISIBLE);
                    status_page.setVisibility(View.GONE);
                    shopTypeListAdapter.addData(list);
                }
            }
        }
    }

    /**
     * Spinners are stopped only when the bound refresh layout is non-null. For code 100005, a
     * failed first page shows the no-data page, and a failed later page steps page back so
     * load-more retries it.
     */
    @Override
    public void onhttpFailed(String errorCode, String msg, int httpCode) {
        super.onhttpFailed(errorCode, msg, httpCode);
        if (refresh_layout != null) {
            refresh_layout.finishLoadMore();
            refresh_layout.finishRefresh();
        }

        if (httpCode == 100005 && page == 1) {
            content_layout.setVisibility(View.GONE);
            status_page.setVisibility(View.VISIBLE);
            status_page.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_DATA);
        } else if (httpCode == 100005) {
            page--;
        }
    }

    /**
     * Dismisses a showing loading dialog before the superclass handler, then shows the exception
     * message. For code 100005, page 1 shows the no-network page and later pages step back one.
     */
    @Override
    public void onError(Exception error, int code) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onError(error, code);
        showToast(error.getMessage());
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();

        if (code == 100005 && page == 1) {
            content_layout.setVisibility(View.GONE);
            status_page.setVisibility(View.VISIBLE);
            status_page.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_NET);
        } else if (code == 100005) {
            page--;
        }
    }

    //创建间隔类
    public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
        /**
         * Column count; position modulo this gives the item's column, which holds while each item
         * takes one span.
         */
        private int mSpanCount; //总listview的总列数
        private int mRowSpacing; //px单位
        private int mColumnSpacing; //px单位
        private final String TAG = "GridSpaceItemDecoration";

        public GridSpaceItemDecoration(int mSpanCount, int mRowSpacing, int mColumnSpacing) {
            this.mSpanCount = mSpanCount;
            this.mRowSpacing = mRowSpacing;
            this.mColumnSpacing = mColumnSpacing;
        }

        /**
         * Sets per-item pixel margins. The first column gets the full column gap on its left and
         * half on its right, and other columns the reverse. With two columns and a 36 px gap, each
         * outer edge gets 36 px and the middle gets 18 + 18 = 36 px. Items from position
         * mSpanCount on, meaning every row after the first, get the row gap on top; position 5,
         * for example, is column 1 of the third row.
         */
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view); //每个view的位置
            int columnIndex = position % mSpanCount; //每个view在行上的位置
            //设置出左右间距, 从第一个列表项算，column_index为0-mSpanCount-1
            if (columnIndex == 0) {
                outRect.left = mColumnSpacing;
                outRect.right = mColumnSpacing / 2;
            } else {
                outRect.left = mColumnSpacing / 2;
                outRect.right = mColumnSpacing;
            }

            //设置出上间距
            if (position >= mSpanCount) {
                outRect.top = mRowSpacing;
            }

            Log.e(TAG, "position:" + position + "    columnIndex: " + columnIndex + "    left,right ->" + outRect.left + "," + outRect.right + "," + outRect.top);
        }
    }

    /**
     * Each lifecycle override notifies the manager singleton just before and just after the
     * superclass call, so each pair brackets the framework's work for that step.
     */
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
