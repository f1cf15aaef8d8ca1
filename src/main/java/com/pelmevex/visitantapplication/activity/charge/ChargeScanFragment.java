/*
 * Gives BaseFragment the fragment_charge_scan layout through getLayoutId; initView adds nothing,
 * so no data, requests or listeners are set up here.
 */
package com.pelmevex.visitantapplication.activity.charge;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.base.BaseFragment;

public class ChargeScanFragment extends BaseFragment {


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_charge_scan;
    }

    @Override
    protected void initView() {

    }

}
