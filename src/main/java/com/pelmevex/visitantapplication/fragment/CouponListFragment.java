/*
 * Shows a list of coupons passed in as fragment arguments and, in selection mode, lets the user
 * mark at most one of them and confirm it. newInstance packs the list and a mode flag into a
 * Bundle, and onCreate reads them back into couponModelList and type. initAdapter fills the
 * adapter, switches between the no-data page and the list, and remembers the coupon already
 * flagged as selected. Item taps keep selectDefault and the models' selected flags in step, and
 * the confirm button posts selectDefault, which may be null, as event 90002 on the default
 * EventBus.
 */
package com.pelmevex.visitantapplication.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.adapter.CouponListAdapter;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.base.BaseFragment;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.model.CouponModel;
import com.pelmevex.visitantapplication.view.CommonStatusView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CouponListFragment extends BaseFragment {

    private static final String TAG = "OrderStatusListFragment";

    @BindView(R.id.coupon_recycler)
    RecyclerView coupon_recycler;
    @BindView(R.id.status_page)
    CommonStatusView status_page;
    @BindView(R.id.content_layout)
    View content_layout;
    @BindView(R.id.bottom_layout)
    FrameLayout bottom_layout;


    /**
     * Only 0 and 1 are tested: 0 enables picking and shows the confirm bar, and 1 makes item taps
     * do nothing; any other value still allows picking but hides the bar.
     */
    private int type;
    private List<CouponModel> couponModelList;
    private CouponListAdapter mAdapter;

    /**
     * The one coupon currently marked selected, or null when none is; taps compare candidates
     * against it by id and user_coupon_id.
     */
    private CouponModel selectDefault;


    /**
     * The keys written here must match the ones onCreate reads; the list goes in as a
     * Serializable.
     */
    public static CouponListFragment newInstance(ArrayList<CouponModel> couponModelList,int type) {
        CouponListFragment fragment = new CouponListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("couponModelList", couponModelList);
        bundle.putInt("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Serializable serializable = getArguments().getSerializable("couponModelList");
            // Anything that is not an ArrayList is ignored, leaving couponModelList null so
            // initAdapter shows the no-data page.
            if(serializable != null && serializable instanceof ArrayList){
                couponModelList = (List<CouponModel>)serializable;
            }
            // Bundle.getInt returns 0 for a missing key, so an absent type falls into selection
            // mode.
            type = getArguments().getInt("type");
            Log.d("CouponListFragment","----"+type);

        }
    }

    @Override
    public void bindView(View v) {
        super.bindView(v);
    }

    @Override
    protected void initView() {
        status_page.setOnRootViewClickListener(new CommonStatusView.OnRootViewClickListener() {
            @Override
            public void onRootClick(int mode) {

            }
        });
        initAdapter();
    }

    private void initAdapter(){
        mAdapter = new CouponListAdapter(R.layout.item_coupon_item_list,type);
        mAdapter.setAnimationEnable(true);
        coupon_recycler.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        coupon_recycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {


            }
        });

        // A null list and an empty list are treated alike: the status page shows the no-data mode
        // and the list area is hidden.
        if(couponModelList == null || couponModelList.isEmpty()){
            status_page.setVisibility(View.VISIBLE);
            status_page.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_DATA);
            content_layout.setVisibility(View.GONE);
        }else{
            status_page.setVisibility(View.GONE);
            content_layout.setVisibility(View.VISIBLE);
            mAdapter.setList(couponModelList);

            // Picks the first non-null coupon already flagged selected as the starting selection,
            // and only when type is 0; for example, flags false, true, true make the second coupon
            // selectDefault.
            for(int i =0;i<couponModelList.size();i++){
                CouponModel couponModel = couponModelList.get(i);
                if(couponModel == null){
                    continue;
                }
                if(type == 0 && couponModel.isSelected()){
                    selectDefault = couponModel;
                    break;
                }
            }
        }

        bottom_layout.setVisibility(type == 0?View.VISIBLE:View.GONE);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Position indexes the adapter's data, which setList filled from couponModelList.
                CouponModel couponModel = (CouponModel)adapter.getData().get(position);
                if(type == 1){
                    return;
                }

                // Tapping the selected coupon again clears it; for example, with A selected,
                // tapping B unflags A and selects B, and tapping B once more leaves nothing
                // selected.
                if(selectDefault != null && selectDefault.getId() == couponModel.getId()
                        && selectDefault.getUser_coupon_id() == couponModel.getUser_coupon_id()){
                    couponModel.setSelected(false);
                    selectDefault = null;
                }else{
                    if(selectDefault != null) {
                        selectDefault.setSelected(false);
                    }
                    couponModel.setSelected(true);
                    selectDefault = couponModel;
                }

                // A full refresh is used so both the old and the new selection are redrawn.
                adapter.notifyDataSetChanged();
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coupon_list;
    }

    @OnClick({R.id.ok_layout})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.ok_layout:
                // selectDefault is null here when nothing was picked, so receivers of event 90002
                // see a null payload in that case.
                EventBus.getDefault().post(new EventMessage(90002,selectDefault));
                break;
            default:
                break;
        }
    }
}
