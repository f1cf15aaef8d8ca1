/*
 * Shows a list of car brands fetched from the server, lets the user search it or jump through it
 * by a letter index, and opens SelectBrandActivity for the tapped brand, passing that screen's
 * result back to its own caller. initView asks API for brands with an empty filter. The answer
 * comes back through onComplete, which refills the shared list and builds the adapter.
 * onhttpFailed and onError can swap the list area for a status page, and tapping that page repeats
 * the request. Scrolling moves the letter index, and touching the index scrolls the list, so both
 * directions read the same list.
 */
package com.pelmevex.visitantapplication.activity.charge;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.adapter.CarSelectAdapter;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.model.CarBrandBean;
import com.pelmevex.visitantapplication.model.CarBrandTypeBean;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.pelmevex.visitantapplication.view.WordsNavigation;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SelectCarActivity extends BaseActivity  implements WordsNavigation.onWordsChangeListener, AbsListView.OnScrollListener {
    @BindView(R.id.list_view)
    ListView list_view;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.words)
    WordsNavigation words;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv_word)
    TextView tv_word;
    @BindView(R.id.et_brand_search)
    EditText et_brand_search;
    @BindView(R.id.status_page)
    CommonStatusView status_page;
    @BindView(R.id.rl_list)
    RelativeLayout rl_list;

    /**
     * Brands in the order the response lists them; it backs the adapter and is read by position in
     * the click, scroll and index handlers, so it must always match what the ListView shows.
     */
    private List<CarBrandBean> list;
    private CarSelectAdapter adapter;
    /**
     * Created in initView and used only to hide the centre letter hint after a delay.
     */
    private Handler handler;

    /**
     * The list exists before any view or response, so the handlers that read it never see null.
     */
    public SelectCarActivity() {
        this.list = new ArrayList<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_car;
    }

    @Override
    protected void initView() {
        tvTitle.setText("选择品牌");
        handler = new Handler();
        words.setOnWordsChangeListener(this);
        // The adapter does not exist yet; initAdapter runs only after a response arrives in
        // onComplete.
        requestData();
        // Tapping the status page (no data, not logged in or no network) just repeats the
        // unfiltered request.
        status_page.setOnRootViewClickListener(new CommonStatusView.OnRootViewClickListener() {
            @Override
            public void onRootClick(int flag) {
                requestData();
            }
        });
    }

    /**
     * An empty filter asks for all brands; the search box sends its trimmed text through the same
     * call, and both answers arrive in onComplete.
     */
    private void requestData() {
        new API(this).getCarBrandType("");
    }

    /**
     * Runs on every successful response, so a new adapter and new listeners are set each time; the
     * adapter gets the same list object that onComplete just refilled.
     */
    private void initAdapter() {
        adapter = new CarSelectAdapter(this,list);
        list_view.setAdapter(adapter);
        list_view.setOnScrollListener(this);
        list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes list directly because the adapter is built from it; request
                // code 10001 is matched in onActivityResult.
                Intent intent = new Intent(SelectCarActivity.this,SelectBrandActivity.class);
                intent.putExtra("name",list.get(position).getName());
                intent.putExtra("id",list.get(position).getId());
                goActivityForResult(intent,10001);
            }
        });
        et_brand_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Fires on any editor action, and empty trimmed text loads the full list again;
                // returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                new API(SelectCarActivity.this).getCarBrandType(et_brand_search.getText().toString().trim());
                return false;
            }
        });
    }

    @OnClick(R.id.left_LL)
    public void onClickedView(View view) {
        int id = view.getId();
        if (id == R.id.left_LL) {
            finishAnim();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK answer to the brand request closes this screen; if the user backs out of
        // SelectBrandActivity, this screen stays open. The three extras are copied under the same
        // keys, so the caller reads them as if SelectBrandActivity had answered it.
        if (requestCode == 10001 && resultCode == RESULT_OK){
            String car_brand_type_id = data.getStringExtra("car_brand_type_id");
            String model_name = data.getStringExtra("getVehicle_model_name");
            String brand_name = data.getStringExtra("brand_name");
            Intent intent = new Intent();
            intent.putExtra("car_brand_type_id",car_brand_type_id);
            intent.putExtra("getVehicle_model_name",model_name);
            intent.putExtra("brand_name",brand_name);
            setResult(RESULT_OK,intent);
            finishAnim();
        }
    }

    /**
     * Only responses with request id 101165 are handled here; any other id gets just the base
     * handling.
     */
    @Override
    public void onComplete(String result, int requestId) {
        super.onComplete(result, requestId);
        if (101165 == requestId){
            CarBrandTypeBean carBrandTypeBean = JSON.parseObject(result,CarBrandTypeBean.class);
            // A null parse result shows the no-data status page instead of the list.
            if (carBrandTypeBean != null){
                status_page.setVisibility(View.GONE);
                rl_list.setVisibility(View.VISIBLE);
                // each response replaces the shown brands (initial load, retry or search)
                list.clear();
                // Brands arrive as groups, and the two loops flatten them in order: groups of 3
                // and 2 brands give 5 rows, the first group first.
                List<List<CarBrandTypeBean.ItemArrBean>> itemArr = carBrandTypeBean.getItemArr();
                for (List<CarBrandTypeBean.ItemArrBean> itemArrBeans : itemArr){
                    for (CarBrandTypeBean.ItemArrBean itemArrBean : itemArrBeans){
                        list.add(new CarBrandBean(itemArrBean.getBrand_name(),itemArrBean.getBrand_id()));
                    }
                }
                initAdapter();
            }else {
                rl_list.setVisibility(View.GONE);
                status_page.setVisibility(View.VISIBLE);
                status_page.showMode(CommonStatusView.MODE_STATUS_NEW_NO_DATA);
            }

        }
    }

    @Override
    public void onhttpFailed(String failcode, String failmsg, int requestId) {
        super.onhttpFailed(failcode, failmsg, requestId);
        // Only the not-logged-in code replaces the list with a status page; any other code keeps
        // the list, with any brands already loaded, and shows the server message as a toast.
        if (Constant.NOT_LOGGED.equals(failcode)){
            status_page.setVisibility(View.VISIBLE);
            status_page.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_LOGIN);
            rl_list.setVisibility(View.GONE);
        }else {
            status_page.setVisibility(View.GONE);
            rl_list.setVisibility(View.VISIBLE);
            showToast(failmsg);
        }
    }

    @Override
    public void onError(Exception e, int requestId) {
        super.onError(e, requestId);
        // Any exception shows the no-network page, and tapping it retries through requestData.
        rl_list.setVisibility(View.GONE);
        status_page.setVisibility(View.VISIBLE);
        status_page.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_NET);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    /**
     * Keeps the letter index and the header label in step with the top visible row: with row 7 at
     * the top, both show row 7's header word.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // the list may be empty, e.g. when a search finds no brand
        if (firstVisibleItem < 0 || firstVisibleItem >= list.size()) {
            return;
        }
        words.setTouchIndex(list.get(firstVisibleItem).getHeaderWord());
        tv_word.setText(list.get(firstVisibleItem).getHeaderWord());
    }


    private void initData() {
        Collections.sort(list, new Comparator<CarBrandBean>() {
            @Override
            public int compare(CarBrandBean lhs, CarBrandBean rhs) {
                return lhs.getPinyin().compareTo(rhs.getPinyin());
            }
        });
    }

    /**
     * Called by WordsNavigation when the touched letter changes; shows the hint and then moves the
     * list.
     */
    @Override
    public void wordsChange(String words) {
        updateWord(words);
        updateListView(words);
    }

    /**
     * Linear search for the first brand with a matching header word; because the list keeps
     * response order, that is the first such row the server sent. If no brand has the letter, the
     * list does not move.
     */
    private void updateListView(String words) {
        for (int i=0;i< list.size();i++){
            if (words.equals(list.get(i).getHeaderWord())){
                list_view.setSelection(i);
                return;
            }
        }
    }

    /**
     * 更新中间文字提示
     * @param words
     */
    private void updateWord(String words) {
        tv.setText(words);
        tv.setVisibility(View.VISIBLE);
        // Clearing pending callbacks first means quick letter changes keep the hint visible until
        // 500 ms after the last change, rather than an older timer hiding it early.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tv.setVisibility(View.GONE);
            }
        },500);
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
