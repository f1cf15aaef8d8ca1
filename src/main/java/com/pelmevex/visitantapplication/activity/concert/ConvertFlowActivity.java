/*
 * Shows the logistics tracking for an order whose number arrives in the "sn" intent extra.
 * initView builds the adapter, with a header (recipient, tracking number and copy button) and a
 * footer, and then calls API.orderExpress. The response comes back through onComplete,
 * onhttpFailed or onError. onComplete parses FlowBean from JSON, fills the header, replaces datas
 * with the routes and gives them to the adapter. The two failure callbacks switch the status page
 * to a no-login, no-data or no-network mode, and a tap on that page repeats the request. In the
 * remarks, digit sequences become links that ask for confirmation and then open the dialer.
 */
package com.pelmevex.visitantapplication.activity.concert;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.base.BaseLoadMoreAdapter;
import com.pelmevex.visitantapplication.model.FlowBean;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.ClipboardHelper;
import com.pelmevex.visitantapplication.util.DialogUtil;
import com.pelmevex.visitantapplication.util.StringUtils;
import com.pelmevex.visitantapplication.util.ToastUtil;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ConvertFlowActivity extends BaseActivity {

    @BindView(R.id.status_page)
    CommonStatusView statusPage;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.order_recycler)
    RecyclerView orderRecycler;
    /**
     * Adapter for the route rows; it also holds the header and footer views added in initAdapter.
     */
    private BaseLoadMoreAdapter mAdapter;
    /**
     * Order number sent to orderExpress; initView overwrites it with the intent extra, which is
     * null when the extra is missing.
     */
    private String sn = "";
    /**
     * Header views; they are assigned in initAdapter and written in onComplete, so initAdapter
     * must run before any response arrives.
     */
    TextView nameTv, phoneTv, addressTv, numTv;
    private FlowBean.ReceiveInfoDTO receiveInfo;
    private FlowBean.LogisticsInfoDTO logisticsInfo;
    /**
     * The same list is handed to the adapter through setList; convert looks up each row's position
     * with indexOf on it, so it must match what the adapter shows.
     */
    private List<FlowBean.LogisticsInfoDTO.RoutesDTO> datas = new ArrayList<>();
    private FlowBean flowBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_concert_flow;
    }

    @Override
    protected void initView() {
        tvTitle.setText("查看物流");
        sn = getIntent().getStringExtra("sn");
        // initAdapter comes first because initData's response path writes to the header views and
        // to mAdapter, which initAdapter creates.
        initAdapter();
        initData();
        // Any tap on the status page, whatever mode it shows, simply repeats the request.
        statusPage.setOnRootViewClickListener(new CommonStatusView.OnRootViewClickListener() {
            @Override
            public void onRootClick(int mode) {
                initData();
            }
        });
    }

    @OnClick({R.id.left_LL})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            default:
                break;
        }
    }

    public void initData() {
        // The result is delivered to onComplete, onhttpFailed or onError; onComplete acts only on
        // method code 100706.
        new API(this).orderExpress(sn);
    }

    private void initAdapter() {
        mAdapter = new BaseLoadMoreAdapter(R.layout.item_concert_flow_list) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                FlowBean.LogisticsInfoDTO.RoutesDTO bean = (FlowBean.LogisticsInfoDTO.RoutesDTO) item;
                // The position comes from datas rather than the holder, so it counts from the
                // first route whatever header sits above it; if routes compare equal, indexOf
                // gives the earliest match.
                int pos = datas.indexOf(bean);
                View topFlagView = helper.getView(R.id.top_falg);
                View flowView = helper.getView(R.id.flow_flag_view);
                View bottomFlagView = helper.getView(R.id.bottom_flag);
                TextView statusTV = helper.getView(R.id.status_tv);
                TextView timeTv = helper.getView(R.id.time_tv);
                helper.setText(R.id.status_tv, bean.getOpName());
                helper.setText(R.id.time_tv, bean.getAcceptTime());
                TextView remarkTv = helper.getView(R.id.remark_tv);
                // Example with 3 routes: position 0 is red and hides its top connector, position 2
                // hides its bottom connector, and position 1 shows both. With one route, this
                // branch wins, so its bottom connector stays visible.
                if (pos == 0) {
                    topFlagView.setVisibility(View.INVISIBLE);
                    bottomFlagView.setVisibility(View.VISIBLE);
                    statusTV.setTextColor(getResources().getColor(R.color.text_red));
                    timeTv.setTextColor(getResources().getColor(R.color.text_red));
                    flowView.setBackground(getResources().getDrawable(R.drawable.round_f03d38_cor_shape));
                    remarkTv.setTextColor(getResources().getColor(R.color.text_333));
                } else if (pos == datas.size() - 1) {
                    topFlagView.setVisibility(View.VISIBLE);
                    bottomFlagView.setVisibility(View.INVISIBLE);
                    statusTV.setTextColor(getResources().getColor(R.color.text_999));
                    timeTv.setTextColor(getResources().getColor(R.color.text_999));
                    flowView.setBackground(getResources().getDrawable(R.drawable.round_bebebe_cor_shape));
                    remarkTv.setTextColor(getResources().getColor(R.color.text_999));
                } else {
                    topFlagView.setVisibility(View.VISIBLE);
                    bottomFlagView.setVisibility(View.VISIBLE);
                    statusTV.setTextColor(getResources().getColor(R.color.text_999));
                    timeTv.setTextColor(getResources().getColor(R.color.text_999));
                    flowView.setBackground(getResources().getDrawable(R.drawable.round_bebebe_cor_shape));
                    remarkTv.setTextColor(getResources().getColor(R.color.text_999));
                }
                // A non-empty accept address is put in brackets before the remark, e.g. address
                // "A" and remark "B" give "[A]B"; an empty address adds nothing.
                String remarkStr = (!StringUtils.isEmpty(bean.getAcceptAddress()) ? "[" + bean.getAcceptAddress() + "]" : "") + bean.getRemark();
                setTextLink(remarkTv, remarkStr);
            }
        };
        mAdapter.setAnimationEnable(true);
        // A span count of 1 lays the rows out as a single column.
        orderRecycler.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        orderRecycler.setAdapter(mAdapter);
        //add header
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_concert_flow_list, null);
        nameTv = headerView.findViewById(R.id.name_tv);
        phoneTv = headerView.findViewById(R.id.phone_tv);
        addressTv = headerView.findViewById(R.id.address_tv);
        numTv = headerView.findViewById(R.id.num_tv);
        TextView copyTv = headerView.findViewById(R.id.copy_tv);
        copyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copying does nothing until a successful response has set logisticsInfo.
                if (logisticsInfo != null) {
                    new ClipboardHelper(ConvertFlowActivity.this).copyText(logisticsInfo.getMailNo());
                    ToastUtil.showToast("复制成功");
                }
            }
        });
        // As an adapter header it sits above the first route and scrolls with the list.
        mAdapter.addHeaderView(headerView);

        //add footer
        View footerView = LayoutInflater.from(this).inflate(R.layout.foot_concert_flow_list, null);
        mAdapter.addFooterView(footerView);

    }

    @Override
    public void onComplete(String result, int method) {
        super.onComplete(result, method);
        loadingDialog.dismiss();
        // Results with any other method code get only the super handling and the dialog dismissal.
        if (method == 100706) {
            Gson gson = new Gson();
            // A null result from Gson falls to the else branch and shows the no-data page.
            flowBean = gson.fromJson(result, FlowBean.class);
            if (flowBean != null) {
                receiveInfo = flowBean.getReceive_info();
                if (receiveInfo != null) {
                    nameTv.setText(receiveInfo.getReceive_name());
                    phoneTv.setText(receiveInfo.getReceive_phone());
                    addressTv.setText(receiveInfo.getFull_address());
                }
                if (flowBean.getLogistics_info() != null) {
                    logisticsInfo = flowBean.getLogistics_info();
                    if (logisticsInfo != null) {
                        numTv.setText("顺丰快递：" + logisticsInfo.getMailNo());
                        // Clearing first makes a retry replace the rows instead of appending to
                        // them.
                        datas.clear();
                        datas.addAll(logisticsInfo.getRoutes());
                        mAdapter.setList(datas);
                    }
                }
                // The no-data page depends only on routes. When logistics_info is absent, datas
                // keeps any earlier routes, so those rows stay and the page remains hidden.
                if (datas.size() == 0) {
                    statusPage.setVisibility(View.VISIBLE);
                    statusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_DATA);
                } else {
                    statusPage.setVisibility(View.GONE);
                }
            } else {
                statusPage.setVisibility(View.VISIBLE);
                statusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_DATA);
            }
        }
    }

    @Override
    public void onhttpFailed(String code, String msg, int requestCode) {
        loadingDialog.dismiss();
        statusPage.setVisibility(View.VISIBLE);
        // Only the NOT_LOGGED code gives the login prompt; every other failure code gives the
        // no-data page.
        if (Constant.NOT_LOGGED.equals(code)) {
            statusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_LOGIN);
        } else {
            statusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_DATA);
        }
    }

    @Override
    public void onError(Exception e, int method) {
        loadingDialog.dismiss();
        super.onError(e, method);
        statusPage.setVisibility(View.VISIBLE);
        // Exceptions always show the no-network page, whatever the method code.
        statusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_NET);
    }

    /**
     * Wraps each number found in content in a red, non-underlined clickable span, then puts the
     * result in textView.
     */
    private void setTextLink(TextView textView, String content) {
        SpannableString spannableString = new SpannableString(content);
        // At each position the alternatives are tried left to right: a run of 7–18 digits, a 3–4
        // digit prefix and hyphen, 5–6 and 3–6 digit groups, or three to four hyphenated groups.
        // For "tel 010-12345678", the first alternative fails at "010" and the second matches the
        // whole "010-12345678".
        List<String> list = getAllSatisfyStr(content, "\\d{7,18}|\\d{3,4}-\\d{7,18}|\\d{5,6}-\\d{3,6}|(\\d{3,6}-){2,3}\\d{3,6}");
        if (list != null && list.size() > 0) {
            int searchFrom = 0;
            for (int i = 0; i < list.size(); i++) {
                // searchFrom moves past each match, so a number that appears twice gets a span at
                // each occurrence rather than two spans on the first.
                int startIndex = content.indexOf(list.get(i), searchFrom);
                searchFrom = startIndex + list.get(i).length();
                // Copied into an effectively final local so the anonymous listeners can capture
                // it.
                int index = i;
                spannableString.setSpan(new MyClickableSpan(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog shows the number with cancel and confirm buttons; only
                        // confirm goes on to the dialer.
                        DialogUtil.showLoginDialog(ConvertFlowActivity.this, "",
                                "拨打电话:" + list.get(index),
                                "取消", null, "确认", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // ACTION_DIAL opens the dialer with the number filled in
                                        // but does not place the call.
                                        Intent intent = new Intent(Intent.ACTION_DIAL);
                                        intent.setData(Uri.parse("tel:" + list.get(index)));
                                        startActivity(intent);
                                    }
                                }, true, true, true, 0, R.color.text_333, false).show();
                    }
                }, getResources().getColor(R.color.text_red)), startIndex, startIndex + list.get(i).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        textView.setText(spannableString);
        // Without LinkMovementMethod, taps on the text never reach the ClickableSpans.
        textView.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * Returns null for empty input, the whole string for an empty pattern, and otherwise every
     * non-overlapping match in order; setTextLink checks for null.
     */
    private List<String> getAllSatisfyStr(String str, String regular) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        List<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(regular)) {
            list.add(str);
            return list;
        }
        Pattern pattern = Pattern.compile(regular);
        Matcher matcher = pattern.matcher(str);
        while (matcher.find()) {
            list.add(matcher.group());
        }
        return list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override brackets the super call with pre and post notifications to
        // EnhancedActivityLifeCycleManager.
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

    /**
     * Inner span that delegates taps to a listener and draws its text in a fixed colour.
     */
    class MyClickableSpan extends ClickableSpan {
        View.OnClickListener onClickListener;
        int textColor;

        public MyClickableSpan(View.OnClickListener onClickListener, int textColor) {
            super();
            this.onClickListener = onClickListener;
            this.textColor = textColor;
        }

        @Override
        public void onClick(View view) {
            onClickListener.onClick(view);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // super applies the default link colour and underline; both are then overridden.
            super.updateDrawState(ds);
            ds.setColor(this.textColor);
            ds.setUnderlineText(false);
        }
    }
}
