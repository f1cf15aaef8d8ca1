/*
 * Shows a vertical list of ticket rows in a RecyclerView, using HotelGroupBuyAdapter with the
 * item_travel_ticket_list layout. initView sets a fixed title, attaches the adapter and a linear
 * layout manager, and adds a bottom gap under each item. It then calls setData, which supplies ten
 * blank RefundListModel entries. The adapter must be created before setData runs, because setData
 * writes its list into mAdapter.
 */
package com.pelmevex.visitantapplication.activity.catering;

import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.adapter.HotelGroupBuyAdapter;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.model.RefundListModel;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.luck.picture.lib.tools.ScreenUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class TravelTicketsListActivity extends BaseActivity {
    @BindView(R.id.status_page)
    CommonStatusView status_page;
    @BindView(R.id.group_buy_recycler)
    RecyclerView group_buy_recycler;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.content_layout)
    LinearLayout content_layout;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.left_LL)
    LinearLayout left_LL;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_right1)
    ImageView iv_right1;
    @BindView(R.id.iv_right2)
    ImageView iv_right2;
    @BindView(R.id.iv_right3)
    ImageView iv_right3;
    @BindView(R.id.right_LL)
    LinearLayout right_LL;
    @BindView(R.id.header)
    RelativeLayout header;

    private HotelGroupBuyAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_travel_tickets_list;
    }

    @Override
    protected void initView() {
        tv_title.setText("全部门票");
        mAdapter = new HotelGroupBuyAdapter(R.layout.item_travel_ticket_list);
        // Turns on the adapter's item appearance animation before any data is set.
        mAdapter.setAnimationEnable(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        group_buy_recycler.setLayoutManager(linearLayoutManager);
        group_buy_recycler.setAdapter(mAdapter);
        // Every item, including the last, gets 24dp of empty space below it and no other offset.
        // super first sets the rectangle to zero, and outRect.set then overwrites it.
        group_buy_recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The conversion runs on each call and follows the screen density; for example,
                // 24dp is about 72px at density 3.0.
                outRect.set(0, 0, 0, ScreenUtils.dip2px(TravelTicketsListActivity.this, 24));
            }
        });
        setData();
    }
    // Fills the list with ten empty placeholder entries.
    private void setData() {
        List<RefundListModel> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            RefundListModel buyModel = new RefundListModel();
            list.add(buyModel);
        }
        // Hands the ten models to the adapter, which shows one ticket row for each model.
        mAdapter.setList(list);

    }
}
