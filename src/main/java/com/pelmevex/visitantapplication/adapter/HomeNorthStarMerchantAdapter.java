/*
 * Binds each CooperMerchModel to a row that shows its name above a nested four-column grid of its
 * items. The nested RecyclerView keeps its setup across recycles: a GridLayoutManager and a
 * HomeNorthStarMerchantItemAdapter are created only the first time a row view is bound. Later
 * binds swap in the new item list with setNewData. The click listener passed to the constructor
 * goes to every inner adapter, so taps in any row reach one handler. The fragment supplies the
 * Activity used for the grid and for screen measurements.
 */
package com.pelmevex.visitantapplication.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.fragment.HomeFragmentNew;
import com.pelmevex.visitantapplication.model.CooperMerchModel;
import com.pelmevex.visitantapplication.util.ScreenUtil;

import java.util.List;

public class HomeNorthStarMerchantAdapter extends BaseQuickAdapter<CooperMerchModel,BaseViewHolder> {
    private HomeFragmentNew homeFragmentNew;
    private OnItemClickListener onItemClickListener;
    private int imgHeight = 0;

    public HomeNorthStarMerchantAdapter(int layoutResId) {
        super(layoutResId);

    }

    /**
     * The fragment must be attached to an Activity here, because getActivity() is read for screen
     * width now and again in convert to build the grid.
     */
    public HomeNorthStarMerchantAdapter(HomeFragmentNew homeFragmentNew,int layoutResId, List<CooperMerchModel> data,OnItemClickListener _onItemClickListener) {
        super(layoutResId, data);
        this.homeFragmentNew=homeFragmentNew;
        // Half of the screen width minus dip2px(46); with a width of 1080 and 138 from dip2px this
        // gives (1080 - 138) / 2 = 471, and the trailing "* 1.0D" leaves the value unchanged.
        imgHeight = (int)(((double) ScreenUtil. getScreenWidth(homeFragmentNew.getActivity()) - ScreenUtil. dip2px(homeFragmentNew.getActivity(), 46)) / 2D * 1.0D);
        this.onItemClickListener=_onItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CooperMerchModel keruModel) {
        baseViewHolder.setText(R.id.name_tv,keruModel.getName());
        List<CooperMerchModel.CooperMerchItem> cooperMerchItemList=keruModel.getList();
        RecyclerView recyclerView=baseViewHolder.getView(R.id.recycler_layout);

        // A recycled row already has its layout manager, so one is created only when none is set,
        // and an existing grid is never replaced on rebind.
        if(recyclerView.getLayoutManager()==null) {
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(homeFragmentNew.getActivity(), 4);
                    recyclerView.setLayoutManager(gridLayoutManager);
        }
        RecyclerView.Adapter adapter=recyclerView.getAdapter();
        HomeNorthStarMerchantItemAdapter halfScreenTypeAdapter;
        // A recycled row still holds the inner adapter from an earlier bind, so it is cast back
        // and reused; the cast requires that no other adapter type was ever set on
        // recycler_layout.
        if(adapter==null){
            halfScreenTypeAdapter= new HomeNorthStarMerchantItemAdapter(homeFragmentNew,R.layout.item_home_north_star_merchant_item,cooperMerchItemList);
            recyclerView.setAdapter(halfScreenTypeAdapter);
        }
        else{
            halfScreenTypeAdapter=(HomeNorthStarMerchantItemAdapter)adapter;
        }

        // Runs on both paths; for a newly created adapter it sets the same list the constructor
        // just received.
        halfScreenTypeAdapter.setNewData(cooperMerchItemList);

        // Set on every bind, so each row's inner adapter, new or reused, carries the listener from
        // this adapter's constructor.
        halfScreenTypeAdapter.setOnItemClickListener(onItemClickListener);
    }
}
