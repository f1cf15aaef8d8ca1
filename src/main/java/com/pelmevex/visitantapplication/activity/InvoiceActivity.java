/*
 * Shows the user's saved invoices from the server and lets them pick, edit, delete or add one,
 * then forwards the chosen invoice with the order detail to ConfirmInvoiceActivity. initView reads
 * the intent extras, requests the list and builds the adapter. onComplete then fills the adapter
 * on result code 100018 and requests the list again on code 100023. Every trip to
 * AddInvoiceActivity uses request code reCode, and a RESULT_OK return reloads the list. The
 * adapter calls back through DeleteInvoice for delete, edit and row taps, and the tapped row is
 * kept in invoice until the next list result clears it.
 */
package com.pelmevex.visitantapplication.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.adapter.InvoiceListAdapter;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.model.InvoiceList;
import com.pelmevex.visitantapplication.model.OrderDetialModel;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.CountlyUtil;
import com.pelmevex.visitantapplication.util.PopupUtils;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InvoiceActivity extends BaseActivity implements InvoiceListAdapter.DeleteInvoice {

    @BindView(R.id.tv_title)
    TextView                title;
    @BindView(R.id.invoice_recycler)
    ListView      invoiceRecycler;
    @BindView(R.id.hint_text)
    TextView      hintText;
    @BindView(R.id.no_invoice)
    View          noInvoice;
    @BindView(R.id.next_invoice)
    TextView nextInvoice;
    /**
     * A non-empty CONFUSE extra switches to list-only mode: the next button is hidden, the adapter
     * hides selection, and an empty list does not open the add screen automatically.
     */
    private String  onlyInvoice;
    /**
     * Read only when the adapter is built in initiAdapter, so changing it later has no effect on
     * the list.
     */
    boolean         hideSelect      = false;
    private int             previous        = -1;
    private InvoiceListAdapter mAdapter;
    private int                invoiceID;
    private InvoiceList        invoice;
    private OrderDetialModel   orderdetail;
    private List<InvoiceList>  listInvoice;
    /**
     * Request code for every AddInvoiceActivity launch; onActivityResult reloads the list only
     * when this code comes back with RESULT_OK.
     */
    private int                reCode          = 10001;
    /**
     * The adapter starts on this empty list; real rows arrive later through setListAdapter in
     * onComplete.
     */
    private List<InvoiceList>  empty           = new ArrayList<>();
    /**
     * Cleared after the first list result, so an empty list redirects to AddInvoiceActivity at
     * most once per screen.
     */
    private boolean            isFirst         = true;
    /**
     * Defaults to 1 when the extra is absent and is passed unchanged to ConfirmInvoiceActivity.
     */
    private int                flag            = 1;

    @Override
    protected void initView() {
        title.setText("发票信息");
        App.addActivity(this);
        onlyInvoice = getIntent().getStringExtra(Constant.CONFUSE);
        flag = getIntent().getIntExtra("flag", 1);
        if (!TextUtils.isEmpty(onlyInvoice)) {
            nextInvoice.setVisibility(View.GONE);
            hideSelect=true;
        } else {
            nextInvoice.setVisibility(View.VISIBLE);
            hideSelect=false;
        }
        // Forwarded unchanged to ConfirmInvoiceActivity and not read anywhere else here.
        orderdetail = (OrderDetialModel) getIntent().getSerializableExtra(Constant.COMMON_USE_BEAN_KEY);
        hintText.setText(Html.fromHtml("暂无发票信息<br />点击右上角<font color= '#FFBF29'>新增</font>添加发票信息"));
        // The dialog stays up until onComplete dismisses it.
        loadingDialog.show();
        new API(this).getInvoiceList();
        // onComplete calls mAdapter, so the adapter has to be in place before a list result is
        // handled.
        initiAdapter();
        // The "from" extra picks the reported page name; onDestroy repeats the same test so each
        // start has a matching stop.
        if ("MyFragment".equals(getIntent().getStringExtra("from"))){
            CountlyUtil.startView("我的发票列表页");
        }else {
            CountlyUtil.startView("申请发票页面");
        }

    }

    @Override
    protected void onDestroy() {
        // The lifecycle manager hooks bracket the superclass call here, just as in every other
        // lifecycle override below.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        if ("MyFragment".equals(getIntent().getStringExtra("from"))){
            CountlyUtil.stopView("我的发票列表页");
        }else {
            CountlyUtil.stopView("申请发票页面");
        }
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    private void initiAdapter() {
        mAdapter = new InvoiceListAdapter(App.getInstance(), empty, this,hideSelect);
        // The footer sits after the last row, so the add button stays reachable even when the list
        // is empty.
        ViewGroup footView = (ViewGroup) getLayoutInflater().inflate(R.layout.item_invoice_add_footer, null, false);
        TextView addV = footView.findViewById(R.id.add_invoice_tv);
        addV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(App.getInstance(), AddInvoiceActivity.class);

                // The new invoice is not added here; the RESULT_OK return triggers a full list
                // reload in onActivityResult.
                goActivityForResult(intent, reCode);
                if ("MyFragment".equals(getIntent().getStringExtra("from"))){
                    CountlyUtil.recordEvent("我的发票新增按钮");
                }
            }
        });
        // The footer is added before setAdapter, which older ListView versions require.
        invoiceRecycler.addFooterView(footView);
        invoiceRecycler.setAdapter(mAdapter);
    }

    @OnClick({R.id.iv_left, R.id.next_invoice})
    public void onClikedView(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finishAnim();
                break;
            case R.id.next_invoice:
                // Does nothing until a list result has arrived and holds at least one invoice.
                if (listInvoice != null && !listInvoice.isEmpty()) {
                    Intent intent = new Intent(App.getInstance(), ConfirmInvoiceActivity.class);
                    intent.putExtra(Constant.ORDER_DETIAL, orderdetail);
                    intent.putExtra("flag", flag);
                    intent.putExtra("from",getIntent().getStringExtra("from"));
                    // With no row tapped since the last reload, the first row the adapter marks
                    // with is_check 1 is used; for is_check values [0, 1, 1] that is index 1.
                    if (invoice==null){
                        List<InvoiceList> data = mAdapter.getListInvoice();
                        for (int i = 0; i < data.size(); i++) {
                            if (1==data.get(i).getIs_check()){
                                invoice=data.get(i);
                                intent.putExtra(Constant.COMMON_USE_BEAN_KEY, invoice);
                                break;
                            }
                        }
                    }else{
                        intent.putExtra(Constant.COMMON_USE_BEAN_KEY, invoice);
                    }
                    // invoice is still null only when no row was tapped and none is checked, so
                    // the user is asked to choose.
                    if (invoice != null) {
                        goActivity(intent);
                    } else {
                        showToast("您还未选择发票信息，请选择发票信息");
                    }
                }
                break;
            case R.id.tv_right:
                goActivityForResult(new Intent(App.getInstance(), AddInvoiceActivity.class), reCode);
                break;
        }
    }

    @Override
    public void onComplete(String result, int code) {
        super.onComplete(result, code);
        loadingDialog.dismiss();
        switch (code) {
            case 100018:
                // Any earlier pick may refer to an object from the old list, so the selection is
                // reset on each reload.
                invoice = null;
                listInvoice = JSON.parseArray(result, InvoiceList.class);
                if (listInvoice.isEmpty()) {
                    noInvoice.setVisibility(View.VISIBLE);
                    // With no invoices, the next button is made unclickable and greyed out.
                    nextInvoice.setClickable(false);
                    nextInvoice.setBackgroundResource(R.drawable.tv10_999_shape);
                    // Only in select mode and only on the first result does an empty list jump
                    // straight to the add screen.
                    if (TextUtils.isEmpty(onlyInvoice) && isFirst) {
                        Intent intent = new Intent(App.getInstance(), AddInvoiceActivity.class);
                        goActivityForResult(intent, reCode);
                    }
                } else {
                    noInvoice.setVisibility(View.GONE);
                    nextInvoice.setClickable(true);
                    nextInvoice.setBackgroundResource(R.drawable.tv10_red_shape);
                }
                isFirst = false;
                // Clears the adapter's highlighted row so it matches the cleared invoice field.
                mAdapter.setCurrentPostion(-1);
                mAdapter.setListAdapter(listInvoice);
                break;
            case 100023:
                loadingDialog.dismiss();
                // The list is fetched again instead of being changed locally, so the display
                // always reflects the server.
                new API(this).getInvoiceList();
                loadingDialog.show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result from any other request code, or a cancelled add or edit, leaves the list as it
        // is.
        if (requestCode == reCode && resultCode == Activity.RESULT_OK) {
            new API(this).getInvoiceList();
            loadingDialog.show();
        }
    }

    @Override
    public void deleteOne(int id) {
        // Nothing is deleted until the user confirms in the popup.
        showTrueReview("您是否要删除该条\n发票信息", id);
    }

    private void showTrueReview(String text, int id) {
        View layout = LayoutInflater.from(this).inflate(R.layout.logout_layout, null);
        TextView cancel = layout.findViewById(R.id.cancel_tv);
        TextView sure = layout.findViewById(R.id.sure_tv);
        TextView textV = layout.findViewById(R.id.show_tv);
        textV.setText(text);
        // The popup is anchored to the window's decor view and slides in at the bottom at full
        // width.
        PopupWindow navigationpop = PopupUtils.createPopup2(layout, getWindow().getDecorView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0, Gravity.BOTTOM,
                getWindow(), R.style.AnimationFadeBottom);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigationpop.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigationpop.dismiss();
                loadingDialog.show();
                // The loading dialog stays up until the server response reaches onComplete.
                new API(InvoiceActivity.this).deleteInvoice(id);
            }
        });
    }

    @Override
    public void editInvoice(int id) {
        Intent intent = new Intent(App.getInstance(), AddInvoiceActivity.class);
        List<InvoiceList> listInvoice = mAdapter.getListInvoice();
        // id is a position in the adapter's current list, not the server id, and the whole row is
        // passed on for editing.
        intent.putExtra(Constant.COMMON_USE_BEAN_KEY, listInvoice.get(id));
        goActivityForResult(intent, reCode);
    }

    @Override
    public void itemCliked(int id) {
        // id is a row position; the row becomes the invoice that the next button sends on.
        List<InvoiceList> listInvoice = mAdapter.getListInvoice();
        mAdapter.setCurrentPostion(id);
        invoiceID = listInvoice.get(id).getId();
        invoice = listInvoice.get(id);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(EventMessage event) {
        // Event code 11111 closes this screen.
        if (event.getCode() == 11111) {
            finishAnim();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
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

    @Override
    protected String pageName() {
        return "申请发票";
    }


}
