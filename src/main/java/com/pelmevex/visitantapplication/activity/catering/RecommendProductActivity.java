/*
 * Shows a shop's recommended dishes in a one-column list and lets a signed-in user toggle a like
 * on each dish. initView reads shop_id from the intent, wires the adapter and listeners, and fires
 * the first list request. The reply reaches onComplete, which parses it into
 * recommendProductModel, and setRecommendProductUI then shows either the list or the status page.
 * A like tap sends its own request through an anonymous listener that forwards results to this
 * activity's handlers, posts an EventBus message and reloads the list, so the like state on screen
 * comes from the refetched data rather than a local change.
 */
package com.pelmevex.visitantapplication.activity.catering;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.OneKeyLoginActivity;
import com.pelmevex.visitantapplication.adapter.RecommendProductListAdapter;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.intefaces.SNRequestListener;
import com.pelmevex.visitantapplication.model.RecommendProductModel;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.pelmevex.visitantapplication.view.ItemDecoration;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：全部菜品 推荐菜
 */
public class RecommendProductActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.left_LL)
    LinearLayout leftLL;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.iv_right3)
    ImageView ivRight3;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.right_LL)
    LinearLayout rightLL;
    @BindView(R.id.header)
    RelativeLayout header;
    @BindView(R.id.order_recycler)
    RecyclerView orderRecycler;
    @BindView(R.id.status_page)
    CommonStatusView statusPage;

    /**
     * Shop whose dishes are listed; read once in initView and passed to every list request,
     * including reloads after a like or a retry tap.
     */
    private int shop_id;
    private RecommendProductListAdapter recommendProductListAdapter;
    /**
     * Last parsed list response; null until the first reply arrives and replaced whole on each
     * reload.
     */
    private RecommendProductModel recommendProductModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_catering_recommended_list;
    }

    @Override
    protected void initView() {
        tvTitle.setText("全部菜品");

        // A missing extra yields 0, which is still sent as the shop id.
        shop_id = getIntent().getIntExtra("shop_id", 0);
        recommendProductListAdapter = new RecommendProductListAdapter(R.layout.item_recommended_product_list_layout);
        // A GridLayoutManager with span count 1 lays the items out as a single vertical column.
        orderRecycler.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        orderRecycler.setAdapter(recommendProductListAdapter);
        orderRecycler.addItemDecoration(new ItemDecoration(1, 0xF4F4F4));
        // Whole-row taps are accepted but do nothing; only the child click listener below acts.
        recommendProductListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

            }
        });
        recommendProductListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The row's data is looked up by adapter position; the cast relies on the adapter
                // holding only RecommendProduct items, as setList feeds it.
                RecommendProductModel.RecommendProduct product = (RecommendProductModel.RecommendProduct) adapter.getData().get(position);
                if (view.getId() == R.id.like_layout) {
                    // With no logged-in user the like is not sent and the login screen opens
                    // instead, so the user has to tap again after logging in.
                    if (mUser.getUser() == null) {
                        goActivity(OneKeyLoginActivity.class);
                        return;
                    }
                    setLikeRequest(product);
                }
            }
        });
        // Tapping the status page, in either its empty or its no-network mode, repeats the same
        // list request; the mode argument is not used.
        statusPage.setOnRootViewClickListener(new CommonStatusView.OnRootViewClickListener() {
            @Override
            public void onRootClick(int mode) {
                loadingDialog.show();
                recommendProducts(shop_id, "list");
            }
        });
        loadingDialog.show();
        recommendProducts(shop_id, "list");
    }

    /**
     * Passing this activity as the listener routes the reply to onComplete, onhttpFailed or
     * onError below.
     */
    private void recommendProducts(int recommend_shop_id, String type) {
        new API(this).recommendProducts(recommend_shop_id, type);
    }

    /**
     * Chooses the toggle direction from the current state: is_like 0 sends "set", any other value
     * sends "cancel". For example, a dish with is_like 1 sends "cancel" with its recommend_id.
     */
    private void setLikeRequest(RecommendProductModel.RecommendProduct product) {
        String type = "";
        int recommend_id = product.getRecommend_id();
        if (product.getIs_like() == 0) {
            type = "set";
        } else {
            type = "cancel";
        }
        loadingDialog.show();
        // A separate listener is used so that only a completed like triggers the event post and
        // the list reload; failures go unchanged to this activity's handlers.
        new API(new SNRequestListener() {
            @Override
            public void onComplete(String result, int requestCode) {
                // Forwarding first lets the shared handling run on the like reply before the list
                // is refetched.
                RecommendProductActivity.this.onComplete(result, requestCode);
                // Posts EventMessage 9001 to subscribers of the default EventBus.
                EventBus.getDefault().post(new EventMessage(9001));
                recommendProducts(shop_id, "list");
            }

            @Override
            public void onhttpFailed(String code, String msg, int requestCode) {
                RecommendProductActivity.this.onhttpFailed(code, msg, requestCode);
            }

            @Override
            public void onError(Exception e, int requestCode) {
                RecommendProductActivity.this.onError(e, requestCode);
            }
        }).recommendSetLike(1, recommend_id, type);
    }

    @Override
    public void onComplete(String result, int requestCode) {
        super.onComplete(result, requestCode);
        // Only request code 101108 is handled here; any other code gets just the superclass
        // handling.
        switch (requestCode) {
            case 101108:
                recommendProductModel = JSON.parseObject(result, RecommendProductModel.class);
                setRecommendProductUI();
                break;
        }
    }

    private void setRecommendProductUI() {
        // A null model, a null list and an empty list all count as no data and show the empty
        // status page in place of the list.
        if (recommendProductModel == null || recommendProductModel.getList() == null || recommendProductModel.getList().isEmpty()) {
            statusPage.setVisibility(View.VISIBLE);
            statusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_DATA);
            orderRecycler.setVisibility(View.GONE);
        } else {
            statusPage.setVisibility(View.GONE);
            orderRecycler.setVisibility(View.VISIBLE);
            // BaseQuickAdapter.setList replaces the adapter's data instead of appending, so
            // repeated reloads do not duplicate rows.
            recommendProductListAdapter.setList(recommendProductModel.getList());
        }
    }

    @Override
    public void onhttpFailed(String code, String msg, int requestCode) {
        super.onhttpFailed(code, msg, requestCode);
    }

    /**
     * Any exception, from the list load or from the like request, switches to the no-network
     * status page and hides the list; tapping that page retries the load.
     */
    @Override
    public void onError(Exception e, int requestCode) {
        super.onError(e, requestCode);
        statusPage.setVisibility(View.VISIBLE);
        statusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_NET);
        orderRecycler.setVisibility(View.GONE);
    }

    /**
     * Only the left header area is bound; it closes the screen through finishAnim.
     */
    @OnClick({R.id.left_LL})
    public void onClickedView(@NonNull View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
        }
    }

    /**
     * Each lifecycle override notifies EnhancedActivityLifeCycleManager immediately before and
     * after the superclass call, so its pre and post hooks bracket the base activity's own work
     * for that stage.
     */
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
