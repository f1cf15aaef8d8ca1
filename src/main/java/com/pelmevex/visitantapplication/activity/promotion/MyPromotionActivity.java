/*
 * Shows, page by page, the users promoted in a chosen month, with the month total above the list.
 * initView wires the adapter and the refresh, load-more and retry listeners, then calls
 * setSelectTimeTv with the current time. setSelectTimeTv stores the month, shows it, resets page
 * to 1 and calls initData, which requests one page through API. The answer returns through
 * onComplete, onhttpFailed or onError, each checking id 100502. The page field is shared by all of
 * these: load-more raises it before the request, and an empty or failed later page lowers it
 * again.
 */
package com.pelmevex.visitantapplication.activity.promotion;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.base.BaseLoadMoreAdapter;
import com.pelmevex.visitantapplication.model.PromotionTeamBean;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 我的推广: the people the user promoted in a chosen month (auth/profile/promotion/list), paged,
 * with the way into the team view (MyPromotionTeamActivity).
 */
public class MyPromotionActivity extends BaseActivity {

    @BindView(R.id.left_LL)
    LinearLayout leftLL;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.year_tv)
    TextView yearTv;
    @BindView(R.id.month_tv)
    TextView monthTv;
    @BindView(R.id.count_tv)
    TextView countTv;
    @BindView(R.id.recycler_list)
    RecyclerView recyclerList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.status_page)
    CommonStatusView statusPage;

    private BaseLoadMoreAdapter mAdapter;
    private TimePickerView pvTime;
    private int page = 1;
    /**
     * The chosen month as Unix seconds, as MyPromotionTeamActivity sends it.
     */
    private int rq_date = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_promotion;
    }

    @Override
    protected void initView() {
        tvTitle.setText("我的推广");
        // Rows cast each item to PromotionTeamBean.ListDTO, because onComplete fills the adapter
        // only from bean.getList().
        mAdapter = new BaseLoadMoreAdapter(R.layout.my_promotion_team_item_layout) {
            @Override
            protected void convert(BaseViewHolder holder, Object item) {
                PromotionTeamBean.ListDTO listDTO = (PromotionTeamBean.ListDTO) item;
                holder.setText(R.id.time_tv, listDTO.getDay_time_label());
                holder.setText(R.id.name_tv, listDTO.getUser_name());
                holder.setText(R.id.count_tv, listDTO.getDay_sum() + "");
            }
        };
        // A span count of 1 makes the grid a single vertical column.
        recyclerList.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        recyclerList.setAdapter(mAdapter);
        refreshLayout.setOnRefreshListener(refresh -> {
            // Going back to page 1 makes onComplete replace the list rather than append to it.
            page = 1;
            initData();
        });
        refreshLayout.setOnLoadMoreListener(refresh -> {
            // The page is raised before the request is sent. An empty or failed answer lowers it
            // again, so the next pull asks for the same page.
            page++;
            initData();
        });
        // Tapping the status view retries the current page for the current month.
        statusPage.setOnRootViewClickListener(mode -> initData());
        // This call makes the first load, for the current month.
        setSelectTimeTv(Calendar.getInstance().getTime());
    }

    private void setSelectTimeTv(Date date) {
        // Milliseconds become whole seconds and are cast to int. For example, 1,234,567 ms becomes
        // 1,234. The whole instant is sent; it is not moved to the start of the month.
        rq_date = (int) (date.getTime() / 1000);
        // "yyyy-MM" gives a four-digit year and a two-digit month such as "07", joined by a dash
        // that split separates.
        String[] splitTime = new SimpleDateFormat("yyyy-MM").format(date).split("-");
        yearTv.setText(splitTime[0]);
        monthTv.setText(splitTime[1]);
        // A new month starts again at page 1, so its rows replace the old month's rows.
        page = 1;
        initData();
    }

    public void initData() {
        loadingDialog.show();
        // Asks for 15 rows per page. The callbacks below pick out the answer by id 100502.
        new API(this).promotionList(15, rq_date, page);
    }

    @OnClick({R.id.left_LL, R.id.rl_time, R.id.team_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.rl_time:
                // The picker is built once and then reused, so it opens on the last chosen month.
                if (pvTime == null) {
                    Calendar startTime = Calendar.getInstance();
                    // The earliest month that can be picked; the range ends at the current time.
                    startTime.set(2021, Calendar.JANUARY, 1);
                    // Only the year and month wheels are shown. Confirming calls setSelectTimeTv,
                    // which reloads page 1.
                    pvTime = new TimePickerBuilder(this, (date, v) -> setSelectTimeTv(date))
                            .setType(new boolean[]{true, true, false, false, false, false})
                            .setCancelText("取消")
                            .setSubmitText("确定")
                            .setTitleColor(Color.BLACK)
                            .setSubmitColor(0xFFF03D38)
                            .setCancelColor(0xFF666666)
                            .setDate(Calendar.getInstance())
                            .setRangDate(startTime, Calendar.getInstance())
                            .setLabel("年", "月", "日", "时", "分", "秒")
                            .build();
                }
                pvTime.show();
                break;
            case R.id.team_ll://我的团队
                goActivity(MyPromotionTeamActivity.class);
                break;
        }
    }

    @Override
    public void onComplete(String result, int id) {
        super.onComplete(result, id);
        // The spinner and both refresh indicators stop for every answer, before the id is checked.
        loadingDialog.dismiss();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (id == 100502) {//推广列表
            PromotionTeamBean bean = JSON.parseObject(result, PromotionTeamBean.class);
            // If parsing yields nothing, the list and the count stay as they were.
            if (bean == null) {
                return;
            }
            countTv.setText("本月共推广人数" + bean.getMonth_total() + "位");
            List<PromotionTeamBean.ListDTO> list = bean.getList();
            // Page 1 replaces the rows and swaps in the status view when they are empty. Later
            // pages only append rows.
            if (page == 1) {
                boolean empty = list == null || list.isEmpty();
                statusPage.setVisibility(empty ? View.VISIBLE : View.GONE);
                refreshLayout.setVisibility(empty ? View.GONE : View.VISIBLE);
                mAdapter.setList(list);
            } else if (list == null || list.isEmpty()) {
                showToast("已经没有更多数据了");
                // An empty later page undoes the raise made by load-more.
                page--;
            } else {
                mAdapter.addData(list);
            }
        }
    }

    @Override
    public void onhttpFailed(String errorCode, String msg, int id) {
        // A failed load-more lowers the page again. Page 1 is never lowered.
        if (id == 100502 && page > 1) {
            page--;
        }
        loadingDialog.dismiss();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A lost session swaps the list for the login prompt. Any other error is shown as a toast.
        if (Constant.NOT_LOGGED.equals(errorCode)) {
            statusPage.setVisibility(View.VISIBLE);
            statusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_LOGIN);
            refreshLayout.setVisibility(View.GONE);
        } else {
            showToast(msg);
        }
    }

    @Override
    public void onError(Exception e, int id) {
        // Lowers the page the same way as onhttpFailed, before super.onError handles the error.
        if (id == 100502 && page > 1) {
            page--;
        }
        super.onError(e, id);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    protected String pageName() {
        return "我的推广";
    }
}
