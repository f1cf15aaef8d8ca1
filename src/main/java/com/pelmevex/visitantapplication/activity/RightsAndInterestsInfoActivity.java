/*
 * Shows the member-center rights as swipeable pages, opening on the one whose id came in the
 * intent. initView reads that id, sets up the ViewPager and the status view, then calls
 * requestUserRightInfo, which shows the loading dialog and asks API.authRightsInfo. A reply for
 * request id 101155 reaches onComplete, which parses the JSON into rightsInfoModels and lets
 * setDataUI build one page per non-null model. onError and onhttpFailed for that id hide the
 * content and show the status view, and tapping it requests again. The start page and every later
 * selected page log an analytics event with that model's id and name.
 */
package com.pelmevex.visitantapplication.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.model.RightsInfoContentModel;
import com.pelmevex.visitantapplication.model.RightsInfoModel;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.CountlyUtil;
import com.pelmevex.visitantapplication.util.ImageUtils;
import com.pelmevex.visitantapplication.util.StatusBarUtil;
import com.pelmevex.visitantapplication.util.ViewUtils;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.luck.picture.lib.tools.ScreenUtils;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 权益详情
 */
public class RightsAndInterestsInfoActivity extends BaseActivity {


    @BindView(R.id.view_bar)
    View view_bar;
    @BindView(R.id.iv_left)
    ImageView iv_left;

    @BindView(R.id.left_LL)
    LinearLayout left_LL;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_title)
    LinearLayout ll_title;

    @BindView(R.id.status_page)
    CommonStatusView status_page;

    @BindView(R.id.view_pager)
    ViewPager view_pager;
    @BindView(R.id.main)
    FrameLayout main;
    @BindView(R.id.content_layout)
    FrameLayout content_layout;

    /**
     * Set in initView and used by setDataUI to inflate pages, so it must be set before any reply
     * arrives.
     */
    private LayoutInflater inflate;
    /**
     * Null until the first parse succeeds, and left unchanged if a later parse throws.
     */
    private List<RightsInfoModel> rightsInfoModels;
    /**
     * The requested right id from the intent extra "id". It is sent with the request and compared
     * with each model id to pick the start page. If the extra is absent it is null, no model
     * matches, and the first page is shown.
     */
    private String id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rights_interests_info;
    }

    @Override
    protected void initView() {
        inflate = getLayoutInflater();
        StatusBarUtil.titleNobackground(getWindow());
        ViewUtils.setLinearViewBarHeight(this, view_bar);

        id = getIntent().getStringExtra("id");

        // With a limit of 100, pages within 100 positions of the current one stay attached instead
        // of going through destroyItem.
        view_pager.setOffscreenPageLimit(100);
        // Converts 16 dp to pixels for the gap between neighbouring pages.
        view_pager.setPageMargin(ScreenUtils.dip2px(this, 16));

        // The status argument is ignored, so a tap on any status mode sends the request again.
        status_page.setOnRootViewClickListener(new CommonStatusView.OnRootViewClickListener() {
            @Override
            public void onRootClick(int status) {
                requestUserRightInfo();
            }
        });

        requestUserRightInfo();
    }

    /**
     * The reply comes back through the callbacks below, which act only on request id 101155.
     */
    private void requestUserRightInfo() {
        loadingDialog.show();

        new API(this).authRightsInfo(id);
    }

    /**
     * The int parameter id shadows the field of the same name, so within this method id is the
     * request id. The requested right id is read only later, in setDataUI.
     */
    @Override
    public void onComplete(String jsonResult, int id) {
        super.onComplete(jsonResult, id);

        switch (id) {
            case 101155:
                // The content is shown before parsing, so a good reply replaces any status page
                // left from an earlier failure.
                content_layout.setVisibility(View.VISIBLE);
                status_page.setVisibility(View.GONE);

                //会员中心权益详情
                try {
                    // If parsing throws, the list keeps its previous value, so setDataUI shows
                    // nothing new; on a first load the error status is shown instead.
                    rightsInfoModels = JSON.parseObject(jsonResult, RightsInfoContentModel.class).getContent();
                } catch (Exception e) {
                    e.printStackTrace();
                    if (rightsInfoModels == null) {
                        content_layout.setVisibility(View.GONE);
                        status_page.setVisibility(View.VISIBLE);
                        status_page.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_NET);
                        // This break leaves the switch without reaching setDataUI. When an earlier
                        // list exists, control falls out of the catch and setDataUI rebuilds the
                        // pager from that old list.
                        break;
                    }
                }

                // If the parsed content is null or empty, nothing throws: setDataUI builds
                // nothing, and the content layout stays visible with the pager as it was.
                setDataUI();
                break;
        }
    }

    /**
     * Null or empty HTML hides the WebView. Otherwise the fragment is wrapped by getHtmlData and
     * loaded with a null base URL.
     */
    private void setContentUI(WebView webview, String articleContent) {
        if (TextUtils.isEmpty(articleContent)) {
            webview.setVisibility(View.GONE);
            return;
        }

        webview.setVisibility(View.VISIBLE);
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);    //支持与JS交互
        webSettings.setSupportZoom(false);         //不支持缩放
        webSettings.setBuiltInZoomControls(false);   //不使用内置的缩放控件
        webSettings.setDisplayZoomControls(false); //隐藏原生的缩放控件
        // Colour 0 is fully transparent, so the page layout behind the WebView shows through.
        webview.setBackgroundColor(0); // 设置背景色
        webview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        webview.loadDataWithBaseURL(null, getHtmlData(articleContent), "text/html", "utf-8", null);
    }

    /**
     * The viewport pins the width to the device and turns off user scaling. The style stretches
     * images to the container width with auto height, removes every margin, and sets grey 14px
     * text. bodyData is inserted as it is, without escaping.
     */
    private String getHtmlData(String bodyData) {
        return "<html><head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}body{color:#858992;font-size:14px}</style>" +
                "</head><body>" +
                bodyData + "</body></html>";
    }

    /**
     * viewList and modelList are filled in step, so one pager position names the same model in
     * both, and the page-change listener relies on that. index is a position in viewList, not in
     * rightsInfoModels. For example, with models [null, A, B] and the id of B, the match is at i=2
     * but index is 1, because the null entry made no page.
     */
    private void setDataUI() {
        if (rightsInfoModels != null && !rightsInfoModels.isEmpty()) {
            List<View> viewList = new ArrayList<>();
            List<RightsInfoModel> modelList = new ArrayList<>();
            // Only the first model with a matching id sets index; later duplicates are ignored.
            boolean flage = false;
            int index = 0;
            for (int i = 0; i < rightsInfoModels.size(); i++) {
                RightsInfoModel model = rightsInfoModels.get(i);
                if (model != null) {
                    if (!flage && !TextUtils.isEmpty(model.getId()) && model.getId().equals(id)) {
                        flage = true;
                        index = viewList.size();
                    }

                    // Inflated with no parent; the adapter attaches the view to the pager later.
                    View view = inflate.inflate(R.layout.item_rights_info_layout, null);

                    ImageView icon_img = view.findViewById(R.id.icon_img);
                    // loading_logo serves as both the placeholder and the error image, and the
                    // image is loaded with the application context.
                    ImageUtils.loadImage(App.getInstance(), icon_img, model.getIcon(), R.mipmap.loading_logo, R.mipmap.loading_logo);

                    TextView name_tv = view.findViewById(R.id.name_tv);
                    name_tv.setText(TextUtils.isEmpty(model.getName()) ? "" : model.getName());

                    WebView webView =   view.findViewById(R.id.content_webview);
                    setContentUI(webView,model.getContent());

                    viewList.add(view);
                    modelList.add(model);
                }
            }

            // The adapter hands out the prebuilt views. instantiateItem adds the view and returns
            // it as the page key, so isViewFromObject compares by identity. destroyItem detaches
            // the view but keeps it in viewList, so it can be added again with its loaded WebView.
            PagerAdapter adapter = new PagerAdapter() {

                @Override
                public int getCount() {
                    return viewList.size();

                }

                @Override
                public boolean isViewFromObject(View view, Object object) {
                    return view == object;
                }

                @Override
                public void destroyItem(ViewGroup container, int position, Object object) {
                    container.removeView(viewList.get(position));
                }

                @Override
                public Object instantiateItem(ViewGroup container, int position) {
                    container.addView(viewList.get(position));
                    return viewList.get(position);
                }
            };
            view_pager.setAdapter(adapter);
            // The listener is added only after this call, so the start page never reaches
            // onPageSelected and its event is recorded by hand below.
            view_pager.setCurrentItem(index);

            Map<String,Object> tempMap = new HashMap<>();
            // The logged ID is the requested id, while the type is the name of the model shown at
            // index.
            tempMap.put("权益ID", id);
            tempMap.put("权益类型", modelList.get(index).getName());
            CountlyUtil.recordEvent("会员中心权益详情",tempMap);

            view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // position indexes modelList, which runs parallel to viewList, so the id and
                    // name belong to the selected page.
                    Map<String,Object> tempMap = new HashMap<>();
                    tempMap.put("权益ID", modelList.get(position).getId());
                    tempMap.put("权益类型", modelList.get(position).getName());
                    CountlyUtil.recordEvent("会员中心权益详情",tempMap);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }
            });
        }
    }

    /**
     * Only the back icon is bound here; finishAnim closes the activity.
     */
    @OnClick({R.id.iv_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finishAnim();
                break;
        }
    }

    /**
     * A request exception shows the no-network mode, while onhttpFailed below shows the no-data
     * mode. In both, tapping the status view retries.
     */
    @Override
    public void onError(Exception e, int id) {
        super.onError(e, id);
        switch (id) {
            case 101155:

                content_layout.setVisibility(View.GONE);
                status_page.setVisibility(View.VISIBLE);
                status_page.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_NET);
                break;
        }
    }

    @Override
    public void onhttpFailed(String url, String msg, int id) {
        super.onhttpFailed(url, msg, id);
        switch (id) {
            case 101155:
                content_layout.setVisibility(View.GONE);
                status_page.setVisibility(View.VISIBLE);
                status_page.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_DATA);

                break;
        }
    }

    /**
     * Each lifecycle override calls the monitor's pre hook, then super, then the post hook, so the
     * monitor sees both sides of the framework call.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * Same pre/super/post order, for destruction.
     */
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
