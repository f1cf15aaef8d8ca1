/*
 * Shows a list of bookable products passed in through the launching intent and routes taps either
 * to an order confirmation screen or to a product details screen. initView reads the intent extras
 * into fields, builds the adapter with a click listener that reads those fields at tap time, and
 * then either fills the list or shows the no-data status page. The same ConfirmOrderParamModel
 * instance is updated with the shop and product ids on each tap before it is passed on. Every
 * lifecycle callback is wrapped with pre and post notifications to a monitoring manager.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.OneKeyLoginActivity;
import com.pelmevex.visitantapplication.adapter.BookItemTypeTAdapter;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.model.ConfirmOrderParamModel;
import com.pelmevex.visitantapplication.model.ProductData;
import com.pelmevex.visitantapplication.view.BookItemView;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.luck.picture.lib.tools.ScreenUtils;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.io.Serializable;
import java.util.List;

public class BookItemListActivity extends BaseActivity {

    /**
     * Populated by the binding class; initView uses these views directly, so they must be bound
     * before it runs.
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
     * Null when the intent carries no List under "booking_product"; only the List type of the
     * extra is checked, not its elements.
     */
    private List<ProductData.Products.Product> booking_product;
    private BookItemTypeTAdapter mAdapter;
    /**
     * Stays null if the extra is absent or of another class; both tap paths then launch their
     * screen without it. One instance serves every tap, so its shop and product ids hold the
     * values of the last tapped item.
     */
    private ConfirmOrderParamModel confirmOrderParamModel;
    /**
     * Defaults to 0 when the intent has no "shop_id"; passed unchanged to both follow-up screens.
     */
    private int shop_id;

    @Override
    protected void initView() {
        // Only a ConfirmOrderParamModel is accepted; anything else, or no extra, leaves the field
        // null.
        Serializable serializableExtra = getIntent().getSerializableExtra("confirmOrderParamModel");
        if (serializableExtra != null && serializableExtra instanceof ConfirmOrderParamModel) {
            confirmOrderParamModel = (ConfirmOrderParamModel) serializableExtra;
        }
        Serializable bookingExtra = getIntent().getSerializableExtra("booking_product");
        if (bookingExtra != null && bookingExtra instanceof List) {
            this.booking_product = (List<ProductData.Products.Product>) bookingExtra;
        }
        shop_id = getIntent().getIntExtra("shop_id", 0);

        // Fixed screen title, written as Unicode escapes.
        tv_title.setText("\u5168\u90e8\u623f\u578b");

        // The listener reads confirmOrderParamModel and shop_id when a tap happens, which is after
        // the assignments above have run.
        mAdapter = new BookItemTypeTAdapter(R.layout.item_book_root_list, new BookItemView.OnItemClickListener() {
            @Override
            public void bookClick(ProductData.Products.Product product, int position) {
                // A tap on a product whose getVendor_num is 0 is ignored, with no message shown.
                if (product.getVendor_num() == 0) return;
                // Without a logged-in user the tap opens the login screen instead of the order
                // screen.
                if (mUser.getUser() == null) {
                    goActivity(OneKeyLoginActivity.class);
                } else {
                    Intent intent = new Intent(BookItemListActivity.this, ConfirmOrderNewActivity.class);
                    // The ids are written into the shared model before it goes into the intent, so
                    // the next screen sees the tapped product; tapping product 12 and then product
                    // 15 leaves the model holding 15.
                    if (confirmOrderParamModel != null) {
                        confirmOrderParamModel.setShop_id(shop_id);
                        confirmOrderParamModel.setProduct_id(product.getProduct_id());
                        intent.putExtra("confirmOrderParamModel", confirmOrderParamModel);
                    }
                    goActivity(intent);

                }
            }

            @Override
            public void itemDetailClick(ProductData.Products.Product product, int position) {
                // The details screen always receives product_id and shop_id as separate extras,
                // whether or not the model exists.
                Intent intent = new Intent(BookItemListActivity.this, BookItemDetailsActivity.class);
                intent.putExtra("product_id", product.getProduct_id());
                intent.putExtra("shop_id", shop_id);

                if (confirmOrderParamModel != null) {
                    confirmOrderParamModel.setShop_id(shop_id);
                    confirmOrderParamModel.setProduct_id(product.getProduct_id());
                    intent.putExtra("confirmOrderParamModel", confirmOrderParamModel);
                }

                goActivity(intent);

            }
        });
        mAdapter.setAnimationEnable(true);
        final LinearLayoutManager manager = new LinearLayoutManager(this);
        group_buy_recycler.setLayoutManager(manager);
        group_buy_recycler.setAdapter(mAdapter);
        // Adds a 24dp gap below every row, including the last, converted to pixels for the device
        // density; at a density of 2 that is about 48 pixels.
        group_buy_recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.set(0, 0, 0, ScreenUtils.dip2px(BookItemListActivity.this, 24f));
            }
        });

        // A null or empty list shows the no-data status page and hides the content; only a
        // non-empty list is handed to the adapter.
        if (booking_product != null && !booking_product.isEmpty()) {
            status_page.setVisibility(View.GONE);
            content_layout.setVisibility(View.VISIBLE);
            mAdapter.setList(booking_product);
        } else {
            status_page.setVisibility(View.VISIBLE);
            status_page.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_DATA);
            content_layout.setVisibility(View.GONE);
        }
    }


    /**
     * Reached through the binding's debounced listener; the id check means any other view routed
     * here does nothing.
     */
    @OnClick(R.id.left_LL)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.left_LL) {
            finishAnim();
        }
    }

    @Override
    protected int getLayoutId() {
        // The inflated layout must contain every id the binding class looks up, or binding throws.
        return R.layout.activity_hotels_room_type_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override notifies the monitoring manager before and after calling super,
        // so its pre and post hooks bracket the framework work. Moving either call across super
        // would change what the manager observes.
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
