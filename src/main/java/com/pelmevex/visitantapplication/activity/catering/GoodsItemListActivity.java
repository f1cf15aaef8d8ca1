/*
 * Shows a list of products passed in by the caller, or a no-data status page when none arrive.
 * initView reads the "product", "shop_id" and "type" extras, builds the adapter with a click
 * listener, and fills the recycler. The listener then uses shop_id and the tapped product's id
 * either to open a detail screen or to start an order. Buying needs a logged-in user and a
 * non-zero vendor number; otherwise the tap goes to login or does nothing. Every lifecycle
 * override wraps its super call in pre and post calls to the lifecycle manager singleton.
 */
package com.pelmevex.visitantapplication.activity.catering;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.OneKeyLoginActivity;
import com.pelmevex.visitantapplication.adapter.GoodsItemTypeTAdapter;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.model.ConfirmOrderParamModel;
import com.pelmevex.visitantapplication.model.ProductData;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.pelmevex.visitantapplication.view.GoodsItemView;
import com.luck.picture.lib.tools.ScreenUtils;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.io.Serializable;
import java.util.List;

public class GoodsItemListActivity extends BaseActivity {

    /**
     * These view fields are package-private because GoodsItemListActivity_ViewBinding, in the same
     * package, assigns and clears them directly.
     */
    @BindView(R.id.status_page)
    CommonStatusView status_page;
    @BindView(R.id.group_buy_recycler)
    RecyclerView group_buy_recycler;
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
    /**
     * Built once in initView, and given data only when product is non-empty.
     */
    private GoodsItemTypeTAdapter mAdapter;
    /**
     * Shop id from the "shop_id" extra, passed both to the detail screen and into the order
     * parameters.
     */
    private int shop_id;
    /**
     * Products received through the intent; this stays null when the extra is missing or is not a
     * List.
     */
    private List<ProductData.Products.Product> product;

    /**
     * This layout must contain every id that GoodsItemListActivity_ViewBinding looks up, or
     * binding fails.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_hotels_room_type_list;
    }

    /**
     * Each lifecycle override sends a pre notification, runs the base implementation, then sends a
     * post notification, so the manager sees both edges of every phase.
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

    @Override
    protected void initView() {
        // The cast only checks that the extra is a List. If the extra is absent or of another
        // type, product stays null and the no-data page is shown below.
        Serializable serializable = getIntent().getSerializableExtra("product");
        if (null!=serializable && serializable instanceof List) {
            product = (List<ProductData.Products.Product>) serializable;
        }
        // Passing the field as the default means a missing extra leaves shop_id at its current
        // value, which is 0 on a fresh activity.
        shop_id = getIntent().getIntExtra("shop_id",shop_id);
        // A missing "type" counts as 0. Value 0 selects the all-products title and any other value
        // selects the all-packages title.
        int product_type = getIntent().getIntExtra("type",0);
        if (product_type==0) {
            tv_title.setText("全部商品");
        } else {
            tv_title.setText("全部套餐");
        }
        mAdapter = new GoodsItemTypeTAdapter(R.layout.item_group_buy_root_list, new GoodsItemView.OnItemClickListener() {
            @Override
            public void buyClick(ProductData.Products.Product item, int position) {
                // A vendor number of 0 makes the buy tap a no-op, with no message shown.
                if(item.getVendor_num()==0){return;}
                // Without a logged-in user the tap opens one-key login instead of the order
                // screen.
                if(mUser.getUser()==null){
                    goActivity(OneKeyLoginActivity.class);
                }else{
                    Intent intent =new Intent(GoodsItemListActivity.this,ConfirmOrderNewActivity.class);
                    // The order screen receives a model holding only shop_id and this product's
                    // id, built by buildParamOrderGoodsItem.
                    intent.putExtra("confirmOrderParamModel",buildParamOrderGoodsItem(item.getProduct_id()));
                    goActivity(intent);
                }
            }

            @Override
            public void itemDetailClick(ProductData.Products.Product item, int position) {
                // The detail screen opens for any product, whatever its vendor number or the login
                // state.
                Intent intent = new Intent(GoodsItemListActivity.this, ProjectDetailActivity.class);
                intent.putExtra("product_id",item.getProduct_id());
                intent.putExtra("shop_id",shop_id);
                goActivity(intent);
            }
        });
        mAdapter.setAnimationEnable(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        group_buy_recycler.setLayoutManager(layoutManager);
        group_buy_recycler.setAdapter(mAdapter);

        // Adds a 24 dp bottom gap, converted to pixels for this screen, under every row including
        // the last; top and sides stay 0.
        group_buy_recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.set(0, 0, 0, ScreenUtils.dip2px(GoodsItemListActivity.this,24));
            }
        });
        // Exactly one of status_page and content_layout is made visible: the list when there is at
        // least one product, otherwise the no-data mode of the status view.
        if(product !=null && !product.isEmpty() ){
            status_page.setVisibility(View.GONE);
            content_layout.setVisibility(View.VISIBLE);
            mAdapter.setList(product);
        }else{
            status_page.setVisibility(View.VISIBLE);
            status_page.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_DATA);
            content_layout.setVisibility(View.GONE);
        }
    }
    /**
     * Builds the order parameters from the activity's shop_id and the given product id; no other
     * field of the model is set here.
     */
    private ConfirmOrderParamModel buildParamOrderGoodsItem(int product_id){
    ConfirmOrderParamModel paramModel = new ConfirmOrderParamModel();
    paramModel.setShop_id(shop_id);
    paramModel.setProduct_id(product_id);
    return paramModel;
}
    /**
     * A tap on left_LL closes the screen through finishAnim; any other id falls through and does
     * nothing.
     */
    @OnClick({R.id.left_LL})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.left_LL) {
            finishAnim();
            return;
        }
        
    }

}
