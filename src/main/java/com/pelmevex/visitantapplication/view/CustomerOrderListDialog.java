/*
 * A bottom sheet that lets the user search, page through and pick from two kinds of orders, normal
 * and charge. The tabs, the search box, pull-to-refresh and the status page's retry all end in
 * requestData, which restarts from page 1. Load-more moves the shared page field forward, and the
 * reply handler moves it back when nothing new arrives. Which request is sent depends on orderType
 * and keyWord, both of which persist between calls. A tapped order closes the sheet and goes to
 * the ClickListener.
 */
package com.pelmevex.visitantapplication.view;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.adapter.CustomerOrderListAdapter;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.intefaces.SNRequestListener;
import com.pelmevex.visitantapplication.model.CustomerOrderListModel;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.AppUtils;
import com.pelmevex.visitantapplication.util.ScreenUtil;
import com.pelmevex.visitantapplication.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class CustomerOrderListDialog extends BottomDialogBase {

    private ImageView close_btn;
    private EditText searchWord_edit;
    private ImageView clear_bt;
    private SmartRefreshLayout refresh_layout;
    private CustomerOrderListAdapter customerOrderListAdapter;
    private RecyclerView rlv;
    private CommonStatusView status_page;
    /**
     * The next page number to request, starting at 1. It is changed by load-more, reset by
     * requestData(), and rolled back in the reply handlers.
     */
    private int page = 1;
    private final int PAGE_SIZE = 15;
    /**
     * The keyword last submitted from the search box. Typing alone does not change it.
     */
    private String keyWord = "";

    private View order_tab_layout;

    private TextView order_tab_tv;

    private View order_tab_line_view;

    private View charge_order_tab_layout;

    private TextView charge_order_tab_tv;

    private View charge_order_tab_line_view;

    private final int ORDER_TYPE_ORDER = 1;
    private final int ORDER_TYPE_CHARGE = 2;

    /**
     * Chooses which of the two list requests requestData(int) sends.
     */
    private int orderType = ORDER_TYPE_ORDER;

    public interface ClickListener{
        void onItemClick(View view, CustomerOrderListModel model);
    }

    private ClickListener clickListener;


    public CustomerOrderListDialog(BaseActivity activity,ClickListener listener) {
        super(activity);
        this.clickListener = listener;
    }

    @Override
    protected int getHeight() {
        // The sheet fills 78% of the screen height; for example, a 2000 px screen gives
        // (int)1560.0 = 1560 px.
        return (int) (ScreenUtil.getScreenHeight(context) * 0.78);
    }

    @Override
    protected void onCreate() {
        setContentView(R.layout.customer_service_order_list);
        order_tab_layout = findViewById(R.id.order_tab_layout);
        order_tab_tv = findViewById(R.id.order_tab_tv);
        order_tab_line_view = findViewById(R.id.order_tab_line_view);
        charge_order_tab_layout = findViewById(R.id.charge_order_tab_layout);
        charge_order_tab_tv = findViewById(R.id.charge_order_tab_tv);
        charge_order_tab_line_view = findViewById(R.id.charge_order_tab_line_view);
        status_page = findViewById(R.id.status_page);
        close_btn = findViewById(R.id.close_btn);
        clear_bt = findViewById(R.id.clear_bt);
        searchWord_edit = findViewById(R.id.searchWord_edit);
        close_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        refresh_layout = findViewById(R.id.refresh_layout);
        // The header and footer are built from the application instance rather than the dialog's
        // context.
        refresh_layout.setRefreshHeader(new ClassicsHeader(App.getInstance()).setEnableLastTime(true));
        refresh_layout.setRefreshFooter(new ClassicsFooter(App.getInstance()));
        rlv = findViewById(R.id.rlv);
        customerOrderListAdapter = new CustomerOrderListAdapter(context);
        rlv.setLayoutManager(new LinearLayoutManager(getContext()));
        rlv.setAdapter(customerOrderListAdapter);
        // The list is cast to CustomerOrderListModel; the sheet closes before the listener runs,
        // and a null listener means a tap only closes it.
        customerOrderListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                CustomerOrderListModel customerOrderListModel = (CustomerOrderListModel) adapter.getItem(position);
                dismiss();
                if(clickListener != null){
                    clickListener.onItemClick(view,customerOrderListModel);
                }
            }
        });

        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestData();
            }
        });
        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request. An empty or failed reply rolls it
                // back.
                page ++;
                requestData(page);
            }
        });

        clear_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the box does not reset keyWord, so a later refresh or load-more still
                // uses the last submitted keyword until a new search or a tab switch.
                searchWord_edit.setText("");
                clear_bt.setVisibility(View.GONE);
            }
        });

        status_page.setOnRootViewClickListener(new CommonStatusView.OnRootViewClickListener() {
            @Override
            public void onRootClick(int mode) {
                // Retry from either the no-data or the no-network page reloads from page 1.
                requestData();
            }
        });
        initSearch();
        order_tab_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderType = ORDER_TYPE_ORDER;
                chageTab(orderType);
            }
        });

        charge_order_tab_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderType = ORDER_TYPE_CHARGE;
                chageTab(orderType);
            }
        });
    }

    /**
     * Styles one tab: when selected it gets dark, bold 16 sp text and a visible underline;
     * otherwise grey, normal 14 sp text and an invisible underline, which still keeps its space.
     */
    private void setTabUI(TextView textView,View lineView,boolean selected){
        if(selected){
            textView.setTextColor(Color.parseColor("#ff3d3d3d"));
            textView.setTextSize(16);
            textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
            lineView.setVisibility(View.VISIBLE);
        }else{
            textView.setTextColor(Color.parseColor("#ff999999"));
            textView.setTextSize(14);
            textView.setTypeface(textView.getTypeface(), Typeface.NORMAL);
            lineView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Any value other than ORDER_TYPE_ORDER selects the charge tab. Switching tabs drops the
     * keyword, empties and unfocuses the search box, hides the keyboard and reloads from page 1,
     * even when the same tab is tapped again.
     */
    private void chageTab(int orderType){
        if(orderType == ORDER_TYPE_ORDER){
            setTabUI(order_tab_tv,order_tab_line_view,true);
            setTabUI(charge_order_tab_tv,charge_order_tab_line_view,false);
        }else{
            setTabUI(order_tab_tv,order_tab_line_view,false);
            setTabUI(charge_order_tab_tv,charge_order_tab_line_view,true);
        }


        keyWord = "";
        searchWord_edit.setText("");
        searchWord_edit.clearFocus();
        AppUtils.hideSoftKeyboard(searchWord_edit, App.getInstance());

        requestData();
    }

    private void initSearch() {

        searchWord_edit.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // This checks the text before the change, so the button shows as soon as a
                // non-empty box is edited; onTextChanged then sets the final state from the new
                // length.
                if (s.length() > 0) {
                    clear_bt.setVisibility(View.VISIBLE);
                }
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() >= 1) {
                    clear_bt.setVisibility(View.VISIBLE);
                }
                if (s.length() <= 0) {
                    clear_bt.setVisibility(View.GONE);
                }
            }

            public void afterTextChanged(Editable s) {

            }
        });

        searchWord_edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView arg0, int actionId, KeyEvent arg2) {
                // The search fires on the IME send action or on an Enter key-down event. Returning
                // true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEND || (arg2 != null && (arg2.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
                    // A key event that is not a key-down, such as the matching Enter key-up, is
                    // consumed without searching, so one Enter press triggers a single search.
                    if (arg2 != null && arg2.getAction() != KeyEvent.ACTION_DOWN) return true;

                    keyWord = searchWord_edit.getText().toString();
                    searchWord_edit.clearFocus();
                    AppUtils.hideSoftKeyboard(searchWord_edit, App.getInstance());
                    requestData();


                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Public entry point for a fresh load; it resets paging, and the reply then replaces the
     * adapter's list instead of appending to it.
     */
    public void requestData() {
        page = 1;
        requestData(page);
    }

    private void backTop(){
        RecyclerView.LayoutManager layoutManager = rlv.getLayoutManager();
        if (layoutManager != null) {
            // Returns the list to its first row after a fresh page 1 load.
            layoutManager.scrollToPosition(0);
        }
    }

    /**
     * The parameter hides the field: the listener checks this captured page value, but rolls back
     * the field through CustomerOrderListDialog.this.page.
     */
    private void requestData(int page){
        ((BaseActivity)context).loadingDialog.show();
        API api = new API(new SNRequestListener() {
            @Override
            public void onComplete(String response, int requestCode) {
                ((BaseActivity)context).onComplete(response,requestCode);
                // Both finish calls run on every reply, since this handler does not know whether a
                // refresh or a load-more started it.
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();

                // Reads the reply as a JSON array of orders.
                List<CustomerOrderListModel> list = JSON.parseArray(response, CustomerOrderListModel.class);

                if(page == 1){
                    // An empty first page hides the list and shows the no-data page instead of an
                    // empty list.
                    if(list == null || list.isEmpty()){
                        refresh_layout.setVisibility(View.GONE);
                        status_page.setVisibility(View.VISIBLE);
                        status_page.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_DATA);
                    }else{
                        refresh_layout.setVisibility(View.VISIBLE);
                        status_page.setVisibility(View.GONE);
                        customerOrderListAdapter.setList(list);
                        backTop();
                    }
                }else{
                    refresh_layout.setVisibility(View.VISIBLE);
                    status_page.setVisibility(View.GONE);
                    if(list == null || list.isEmpty()){
                        // Undoes the increment from load-more; for example, if the field went from
                        // 2 to 3 and page 3 was empty, it returns to 2 so the next load-more asks
                        // for 3 again. A toast is also shown.
                        CustomerOrderListDialog.this.page --;
                        ToastUtil.showToast("已经没有更多数据了");
                    }else{
                        customerOrderListAdapter.addData(list);
                    }
                }
            }

            @Override
            public void onhttpFailed(String code, String msg, int requestCode) {
                ((BaseActivity)context).onhttpFailed(code,msg,requestCode);
                // A failed first page leaves page at 1, and only later pages are stepped back.
                if (page > 1) CustomerOrderListDialog.this.page --;

                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
            }

            @Override
            public void onError(Exception ex, int requestCode) {
                ((BaseActivity)context).onError(ex,requestCode);
                if (page > 1) CustomerOrderListDialog.this.page --;

                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();

                // Shows the no-network page, whose tap retries from page 1.
                status_page.setVisibility(View.VISIBLE);
                status_page.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_NET);
            }
        });

        // Sends the same page, size (15) and keyword to whichever list orderType selects.
        if(orderType == ORDER_TYPE_ORDER){
            api.chatOrderList(page,PAGE_SIZE,keyWord);
        }else{
            api.chargeOrderList(page,PAGE_SIZE,keyWord);
        }

    }
}
