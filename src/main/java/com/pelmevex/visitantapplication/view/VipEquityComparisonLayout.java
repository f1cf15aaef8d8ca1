/*
 * A FrameLayout that inflates the equity comparison layout and lists the given RightsDiffBean
 * items in a single-column grid. The list is taken only at construction. initAdapter runs once,
 * creates an EquityComparisonAdapter and hands it the list through addData, and nothing here
 * refreshes it later.
 */
package com.pelmevex.visitantapplication.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.adapter.EquityComparisonAdapter;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.model.MemberPayModel;

import java.util.List;

public class VipEquityComparisonLayout  extends FrameLayout {
    private Context context;

    private EquityComparisonAdapter mAdapter;
    private RecyclerView rl_service_equity;

    private LinearLayout ll_equity_comparison;


    private List<MemberPayModel.RightsDiffBean> listBean;

    public VipEquityComparisonLayout(Context context,List<MemberPayModel.RightsDiffBean> listBean) {
        super(context);
        this.context =context;
        View.inflate(context, R.layout.vip_equity_comparison_layout, this);
        rl_service_equity = findViewById(R.id.rl_service_equity);
        ll_equity_comparison = findViewById(R.id.ll_equity_comparison);
        // Forces the comparison container to be visible, whatever visibility the layout resource
        // gives it.
        ll_equity_comparison.setVisibility(VISIBLE);
        this.listBean = listBean;
            initAdapter();
    }

    private void initAdapter() {
        mAdapter = new EquityComparisonAdapter(context);
        // A span count of 1 makes the grid act as a plain vertical list. The manager uses the
        // application instance, not this view's context.
        GridLayoutManager layoutManager = new GridLayoutManager(App.getInstance(), 1);
        rl_service_equity.setLayoutManager(layoutManager);
        rl_service_equity.setAdapter(mAdapter);
        mAdapter.addData(listBean);
    }
}
