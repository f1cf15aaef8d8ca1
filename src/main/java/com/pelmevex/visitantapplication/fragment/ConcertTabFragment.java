/*
 * Shows one concert detail tab as a vertical list. newInstance stores the ConcertDetailTabModel
 * under "param1", onCreate reads it back, and bindView builds a ConcertTabInfoAdapter from the
 * model's URL list. The list is filled once and is never refetched. scrollToPosition lets a caller
 * jump back to the first item.
 */
package com.pelmevex.visitantapplication.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.adapter.ConcertTabInfoAdapter;
import com.pelmevex.visitantapplication.base.BaseFragment;
import com.pelmevex.visitantapplication.model.ConcertDetailTabModel;

public class ConcertTabFragment extends BaseFragment {


    @BindView(R.id.recycler_list)
    RecyclerView recycler_list;


    private ConcertDetailTabModel concertDetailTabModel;
    private static final String TAG = "OrderStatusListFragment";

    public static ConcertTabFragment newInstance(ConcertDetailTabModel detailTabModel) {
        ConcertTabFragment fragment = new ConcertTabFragment();
        Bundle args = new Bundle();
        args.putSerializable("param1", detailTabModel);
        fragment.setArguments(args);
        return fragment;
    }




    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bindView dereferences concertDetailTabModel, so the fragment must be created through
        // newInstance.
        if (getArguments() != null) {
            concertDetailTabModel = (ConcertDetailTabModel) getArguments().getSerializable("param1");
        }
    }

    @Override
    public void bindView(View v) {
        super.bindView(v);
        LinearLayoutManager layoutManager =new LinearLayoutManager(getActivity());
        recycler_list.setLayoutManager(layoutManager);
        // The adapter gets the model's URL list directly.
        ConcertTabInfoAdapter concertTabInfoAdapter = new ConcertTabInfoAdapter(concertDetailTabModel.getUrls());
        recycler_list.setAdapter(concertTabInfoAdapter);
    }



    public void scrollToPosition(){
        // The null check lets callers use this before the view is bound or after it is cleared.
        if (recycler_list!= null){
            recycler_list.scrollToPosition(0);
        }

    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }




    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Empty because all list setup happens in bindView.
     */
    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_concert_tab_list;
    }




}
