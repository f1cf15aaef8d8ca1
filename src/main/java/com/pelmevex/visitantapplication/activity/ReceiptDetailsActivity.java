/*
 * Shows the details of one record. initView reads the "id" extra and sends a detail request
 * through API. The reply arrives in onComplete, onError or onhttpFailed, and each of them
 * dismisses the loading dialog. A parsed model fills the image and text views and is kept in bean.
 * A null parse, a thrown error or a not-logged-in code instead shows CommonStatusView in a
 * matching mode, and tapping that view sends the request again. Once bean holds both coordinates,
 * the location row opens a bottom popup with two map choices, each launched by a URI or, when its
 * app is absent, sent to its store page.
 */
package com.pelmevex.visitantapplication.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.model.ReceiptDetailsModel;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.AppUtil;
import com.pelmevex.visitantapplication.util.ImageUtils;
import com.pelmevex.visitantapplication.util.PopupUtils;
import com.pelmevex.visitantapplication.util.StatusBarUtil;
import com.pelmevex.visitantapplication.util.ToastUtil;
import com.pelmevex.visitantapplication.util.ViewUtils;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class ReceiptDetailsActivity extends BaseActivity {

    @BindView(R.id.view_bar)
    View viewBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.status_page)
    CommonStatusView commonStatusPage;
    @BindView(R.id.iv_receipt_detail_im)
    ImageView ivIm;
    @BindView(R.id.tv_receipt_detail)
    TextView tvReceipt;
    @BindView(R.id.tv_receipt_detail_time)
    TextView tvTime;
    @BindView(R.id.tv_receipt_name)
    TextView tvName;
    @BindView(R.id.tv_receipt_id)
    TextView tvId;
    @BindView(R.id.tv_receipt_location)
    TextView tvLocation;
    @BindView(R.id.iv_into_bg)
    ImageView ivInto;

    /**
     * Stays null until a detail response parses. The location click and both map handlers read it,
     * so navigation is only offered after it is set.
     */
    private ReceiptDetailsModel bean;
    /**
     * Read from the launching intent in initView and reused by the retry listener; it is null when
     * the extra is absent.
     */
    private String id;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_receipt_details;
    }

    @Override
    protected void initView() {
        StatusBarUtil.titleNobackground(getWindow());
        ViewUtils.setLinearViewBarHeight(this, viewBar);
        StatusBarUtil.changeStatusBarTextColor(getWindow(), false);
        tvTitle.setText("详情");
        id = getIntent().getStringExtra("id");

        // The status view's root click re-sends the request with the stored id, which acts as the
        // retry from the no-network, no-login and no-data states; the code argument is not used.
        commonStatusPage.setOnRootViewClickListener(new CommonStatusView.OnRootViewClickListener() {
            @Override
            public void onRootClick(int code) {
                request(id);
            }
        });
        // A missing or empty extra is sent as an empty string.
        request(TextUtils.isEmpty(id) ? "" : id);
    }

    private void request(String id) {
        // Shown before every request, because onComplete, onError and onhttpFailed each dismiss
        // it.
        loadingDialog.show();
        API api = new API(this);
        api.receiptPocketDetail(id);
    }

    @OnClick({R.id.left_LL, R.id.rl_location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.rl_location:
                // Navigation needs both coordinates as non-empty strings. Before the detail loads,
                // or when either one is empty, the tap does nothing.
                if (bean != null && !TextUtils.isEmpty(bean.getLongitude()) && !TextUtils.isEmpty(bean.getLatitude())) {
                    navigation();
                }
                break;
        }
    }

    @Override
    public void onComplete(String json, int requestId) {
        // The base class handles the response first; this override then closes the dialog and
        // fills the page.
        super.onComplete(json, requestId);
        loadingDialog.dismiss();

        // Only the response with request id 101148 is handled; any other id only closes the
        // dialog.
        if (requestId == 101148) {
            //详情
            bean = JSON.parseObject(json, ReceiptDetailsModel.class);
            if (bean != null) {
                // Hides any status state left over from an earlier failed attempt, so a successful
                // retry shows the content.
                commonStatusPage.setVisibility(View.GONE);
                // loading_logo serves as both the placeholder and the error image; the second
                // image passes 0 for both.
                ImageUtils.loadImage(App.getInstance(), ivIm, bean.getShow_img(), R.mipmap.loading_logo, R.mipmap.loading_logo);
                tvReceipt.setText(bean.getShow_ticket_folder_title());
                tvTime.setText(bean.getShow_time());
                tvName.setText(bean.getAudience_user());
                tvId.setText(bean.getIdentity_number());
                tvLocation.setText(bean.getShow_address());
                ImageUtils.loadImage(App.getInstance(), ivInto, bean.getAttention_img(), 0, 0);
            } else {
                commonStatusPage.setVisibility(View.VISIBLE);
                commonStatusPage.showMode(CommonStatusView.MODE_STATUS_NEW_NO_DATA);
            }
        }
    }

    @Override
    public void onError(Exception e, int requestId) {
        // Every thrown error shows the no-network state, whatever the requestId, and the base
        // handler is not called.
        loadingDialog.dismiss();
        commonStatusPage.setVisibility(View.VISIBLE);
        commonStatusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_NET);
    }

    @Override
    public void onhttpFailed(String code, String msg, int requestId) {
        loadingDialog.dismiss();
        // The constant is on the left, so a null code goes to the else branch instead of throwing.
        if (Constant.NOT_LOGGED.equals(code)) {
            commonStatusPage.setVisibility(View.VISIBLE);
            commonStatusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_LOGIN);
        } else {
            // Other server failures hide the status page, leaving any content already shown
            // visible, and show the server's message as a toast.
            commonStatusPage.setVisibility(View.GONE);
            showToast(msg);
        }
    }

    @Override
    protected String pageName() {
        return "票夹详情";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override wraps the super call with the manager's matching pre and post
        // notifications, so it sees the step both before and after the base class runs.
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

    public void navigation() {
        // Inflated without a parent because the popup window supplies its own container.
        View navigationpopView = LayoutInflater.from(this).inflate(R.layout.choose_map_layout, null);
        final TextView cancal_pop = navigationpopView.findViewById(R.id.cancel_pop);
        final TextView baidumap = navigationpopView.findViewById(R.id.baidu_map);
        final TextView amap = navigationpopView.findViewById(R.id.Amap);
        // The arguments ask for full width, content height and bottom gravity over the decor view,
        // with the fade-from-bottom animation style.
        final PopupWindow navigationpop = PopupUtils.createPopup2(navigationpopView, getWindow().getDecorView(), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0, Gravity.BOTTOM, getWindow(), R.style.AnimationFadeBottom);
        cancal_pop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (navigationpop != null) {
                    navigationpop.dismiss();
                }
            }
        });
        baidumap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (AppUtil.isAvilible(ReceiptDetailsActivity.this, "com.baidu.BaiduMap")) {
                        // The coordinates are converted with gaoDeToBaidu before use. parseDouble
                        // throws NumberFormatException on non-numeric text, and the outer catch
                        // turns that into the failure toast.
                        double[] ll = gaoDeToBaidu(Double.parseDouble(bean.getLatitude()), Double.parseDouble(bean.getLongitude()));
                        // The converted pair goes in as destination=ll[0],ll[1]; for an input of
                        // (0, 0) that gives destination=0.006,0.0065.
                        String url = "baidumap://map/direction?destination=" + ll[0] + "," + ll[1] + "&src=andr.baidu.openAPIdemo";
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    } else {
                        showToast("您尚未安装百度地图");
                        // A separate try, so a failed store launch is only logged and does not
                        // also raise the failure toast after the not-installed one.
                        try {
                            Uri uri = Uri.parse("market://details?id=com.baidu.BaiduMap");
                            Intent it = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(it);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.showToast("导航失败");
                }
            }
        });

        amap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (AppUtil.isAvilible(ReceiptDetailsActivity.this, "com.autonavi.minimap")) {
                        // This app gets the stored latitude and longitude strings unconverted and
                        // unparsed. The address is passed through Uri.encode, so spaces, non-ASCII
                        // text or '&' in it cannot break the query.
                        Uri uri = Uri.parse("amapuri://route/plan/?dlat=" + bean.getLatitude() + "&dlon=" + bean.getLongitude() + "&dname=" + Uri.encode(bean.getShow_address()) + "&dev=0&t=0");
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    } else {
                        showToast("您尚未安装高德地图");
                        try {
                            // Same fallback as the first choice: a not-installed toast, then the
                            // store page, with store failures only logged.
                            Uri uri = Uri.parse("market://details?id=com.autonavi.minimap");
                            Intent it = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(it);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.showToast("导航失败");
                }

            }
        });


    }

    /**
     * Shifts a point into polar form, nudges the radius and angle by small sine and cosine terms,
     * then adds fixed offsets. For (0, 0) the result is {0.006, 0.0065}, which is just the
     * offsets.
     */
    private static double[] gaoDeToBaidu(double gd_lat, double gd_lon) {
        double[] bd_lat_lon = new double[2];
        // Despite its name, PI holds pi scaled by 3000/180, about 52.36, so the sine and cosine
        // terms below swing many times per degree of input.
        double PI = 3.14159265358979324 * 3000.0 / 180.0;
        double x = gd_lon, y = gd_lat;
        // The radius moves by at most 0.00002, and the angle below by at most 0.000003 radians.
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * PI);
        // Index 0 takes the sine (latitude-side) component and index 1 the cosine (longitude-side)
        // component, matching the argument order.
        bd_lat_lon[0] = z * Math.sin(theta) + 0.006;
        bd_lat_lon[1] = z * Math.cos(theta) + 0.0065;
        return bd_lat_lon;
    }
}
