/*
 * A FrameLayout that inflates the service equity layout and shows RightsBean items in a two-column
 * grid. A status code chooses the root background and is also passed to ServiceEquityAdapter. Item
 * clicks go to the listener given at construction. Statuses 1 and 2 get a dark background and 3
 * and 4 a light one. Any other value, such as the default 0, keeps the layout's own background.
 */
package com.pelmevex.visitantapplication.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.adapter.ServiceEquityAdapter;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.model.RightsBean;

import java.util.List;

public class VipServiceEquityLayout  extends FrameLayout {
    private Context context;
    /**
     * These fields are not final. The constructor tests the literals 1 to 4, so changing these
     * values does not change which background is chosen.
     */
    public static int MEMBER_CENTER_JIABIN =1;
    public static int MEMBER_CENTER_GUIBIN =2;
    public static int MEMBER_PAY_JIABIN =3;
    public static int MEMBER_PAY_GUIBIN =4;
    private int status=0;
    private OnItemClickListener onItemClickListener;
    private ServiceEquityAdapter mAdapter;
    private LinearLayout llRoot;
    private RecyclerView rl_service_equity;
    private List<RightsBean> listBean;

    public VipServiceEquityLayout(Context context,int status, List<RightsBean> listBean, OnItemClickListener onItemClickListener) {
        super(context);
        this.context =context;
        this.status =status;
        this.onItemClickListener =onItemClickListener;
        View.inflate(context, R.layout.vip_service_equity_layout, this);
        rl_service_equity = findViewById(R.id.rl_service_equity);
        llRoot = findViewById(R.id.ll_root);
        // Example: MEMBER_PAY_GUIBIN (4) fails this test and takes the next branch, giving
        // color_F5F6F9.
        if (status==1||status==2){
            llRoot.setBackgroundResource(R.color.color_121623);
        }else if (status==3||status==4){
            llRoot.setBackgroundResource(R.color.color_F5F6F9);
        }
        this.listBean = listBean;
            initAdapter();
    }

    private void initAdapter() {
        mAdapter = new ServiceEquityAdapter(context,status);
        // Two spans lay the rights out as two columns, filling row by row.
        GridLayoutManager layoutManager = new GridLayoutManager(App.getInstance(), 2);
        rl_service_equity.setLayoutManager(layoutManager);
        rl_service_equity.setAdapter(mAdapter);
        mAdapter.addData(listBean);
        // The listener is attached after the data is added, and uses the instance given to the
        // constructor.
        mAdapter.setOnItemClickListener(onItemClickListener);
    }
}
