/*
 * ButterKnife binds the fragment_home views into the annotated fields and routes taps on the
 * listed ids to onViewClicked. The location prompts open the system location settings. The message
 * bell sends a visitor with no user in mUser, inherited from BaseFragment, to OneKeyLoginActivity.
 * Otherwise it stores MSG_TYPE and opens MessageMainActivity.
 */
package com.pelmevex.visitantapplication.fragment;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.tools.SPUtils;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.OneKeyLoginActivity;
import com.pelmevex.visitantapplication.activity.message.MessageMainActivity;
import com.pelmevex.visitantapplication.base.BaseFragment;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The earlier home tab, replaced by HomeFragmentNew in MainActivity. It keeps the views its
 * binding sets and answers the taps on the location prompt and the message bell.
 */
public class HomeFragment extends BaseFragment {

    @BindView(R.id.merchant_recycler)
    RecyclerView merchantRecy;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.view_bar)
    View viewBar;
    @BindView(R.id.location_yes)
    View locationyes;
    @BindView(R.id.city_name)
    TextView cityName;
    @BindView(R.id.image_coupon_permanent)
    ImageView image_coupon_permanent;
    @BindView(R.id.open_location_service)
    View localService;
    @BindView(R.id.iv_ad)
    ImageView ivAd;
    @BindView(R.id.citys_show)
    View citysShow;
    @BindView(R.id.content_layout)
    View content_layout;
    @BindView(R.id.default_layout)
    View default_layout;
    @BindView(R.id.content_container)
    View content_container;
    @BindView(R.id.image_default_merchant_grid)
    View image_default_merchant_grid;
    @BindView(R.id.image_default_merchant_list)
    View image_default_merchant_list;
    @BindView(R.id.status_page)
    CommonStatusView status_page;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * Left empty, so the bound views keep their layout defaults.
     */
    @Override
    protected void initView() {
    }

    @OnClick({R.id.location_yes, R.id.image_coupon_permanent, R.id.open_location_service, R.id.iv_ad, R.id.citys_show, R.id.msg_notification, R.id.scan_qrcode_img})
    public void onViewClicked(View view) {
        // Ids from the @OnClick list that have no case here do nothing when tapped.
        switch (view.getId()) {
            // Both location views share one action through the fall-through.
            case R.id.location_yes:
            case R.id.open_location_service:
                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                break;
            case R.id.msg_notification:
                // mUser having no user decides between the login screen and the message screen.
                if (mUser.getUser() == null) {
                    goActivity(OneKeyLoginActivity.class);
                } else {
                    // MSG_TYPE is written as 1 before MessageMainActivity starts, so it is already
                    // stored when that screen opens.
                    SPUtils.getInstance().put("MSG_TYPE", 1);
                    goActivity(MessageMainActivity.class);
                }
                break;
        }
    }
}
