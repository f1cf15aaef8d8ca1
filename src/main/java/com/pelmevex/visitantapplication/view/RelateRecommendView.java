/*
 * Shows a "related recommendations" list of feed items and collapses it to five entries when there
 * are more. initView inflates the layout, sets up the recycler with a FilterListAdapter and wires
 * item taps to BaseActivity.jumpPage. Child taps also record an analytics event. setData passes
 * the list to setBottomInfoUI, which picks the visible slice and the toggle's label and icon from
 * actionStatus. Tapping the toggle flips actionStatus and re-renders the same list. The host
 * context must be a BaseActivity, because both tap handlers cast it.
 */
package com.pelmevex.visitantapplication.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.adapter.FilterListAdapter;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.model.FeedV2ListModel;
import com.pelmevex.visitantapplication.util.CountlyUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RelateRecommendView extends FrameLayout {
    /**
     * Longest list shown while collapsed; larger lists get the expand/collapse toggle.
     */
    private static final int MAX_SIZE = 5;

    private RecyclerView relate_recommend_recycler_view;
    private View action_layout;
    private TextView action_text;
    private ImageView action_flag;
    /**
     * 1 means collapsed and 0 means expanded; it is not reset by setData, so a new list keeps the
     * last toggle state.
     */
    private int actionStatus = 1;
    private FilterListAdapter filterListAdapter;

    public RelateRecommendView(Context context) {
        super(context);
        initView(context);
    }

    public RelateRecommendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RelateRecommendView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public RelateRecommendView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(final Context context) {
        // The layout is inflated straight into this FrameLayout, which is why findViewById on this
        // view finds its children.
        LayoutInflater.from(context).inflate(R.layout.item_relate_recomment_root_list, this);

        relate_recommend_recycler_view = findViewById(R.id.relate_recommend_recycler_view);

        action_layout = findViewById(R.id.action_layout);
        action_text = findViewById(R.id.action_text);
        action_flag = findViewById(R.id.action_flag);

        FullyLinearLayoutManager layoutManager = new FullyLinearLayoutManager(context);
        relate_recommend_recycler_view.setLayoutManager(layoutManager);
        // Nested scrolling is turned off so a scrolling parent, not this list, handles scroll
        // gestures.
        relate_recommend_recycler_view.setNestedScrollingEnabled(false);
        filterListAdapter = new FilterListAdapter(LayoutInflater.from(context), context, 1);
        relate_recommend_recycler_view.setAdapter(filterListAdapter);

        filterListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Casting the context to BaseActivity throws ClassCastException if the view is
                // hosted anywhere else.
                FeedV2ListModel item = (FeedV2ListModel) adapter.getData().get(position);
                ((BaseActivity)context).jumpPage(item.getClick_data());
            }
        });

        filterListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                FeedV2ListModel item = (FeedV2ListModel) adapter.getData().get(position);
                // The analytics event is recorded only for a non-null item, keyed by the item's
                // id.
                if (item != null) {
                    Map<String, Object> segmentation = new HashMap<>();
                    segmentation.put("点击门店的ID", item.getId());
                    CountlyUtil.recordEvent("门店详情相关推荐", segmentation);
                }
                // Only taps on the ranking label navigate; a missing item or label passes null
                // click data to jumpPage.
                if (view.getId() == R.id.ranking_label_layout) {
                    ((BaseActivity)context).jumpPage(item != null && item.getRanking_label() != null ? item.getRanking_label().getClick_data() : null);
                }
            }
        });
    }

    public void setData(List<FeedV2ListModel> models) {
        setBottomInfoUI(models);
    }

    /**
     * With seven models and actionStatus 1, the adapter gets models 0 to 4 with the expand label;
     * after a toggle tap it gets all seven with the collapse label; with five or fewer models it
     * gets all of them and the toggle stays hidden.
     */
    private void setBottomInfoUI(final List<FeedV2ListModel> models) {
        // A null or empty list only hides the toggle; the adapter keeps whatever list it showed
        // before.
        if (models == null || models.isEmpty()) {
            action_layout.setVisibility(View.GONE);
        } else {
            if (models.size() > MAX_SIZE) {
                action_layout.setVisibility(View.VISIBLE);
                if (actionStatus == 1) {
                    action_text.setText("展开");
                    action_flag.setBackgroundResource(R.mipmap.icon_order_zhankai);
                    filterListAdapter.setList(models.subList(0, MAX_SIZE));
                } else {
                    action_text.setText("收起");
                    action_flag.setBackgroundResource(R.mipmap.icon_order_shouqi);
                    filterListAdapter.setList(models);
                }
                // The listener is replaced on each render and captures this call's models, so a
                // toggle tap always re-renders the list most recently passed in.
                action_layout.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        actionStatus = actionStatus == 1 ? 0 : 1;
                        setBottomInfoUI(models);
                    }
                });
            } else {
                action_layout.setVisibility(View.GONE);
                filterListAdapter.setList(models);
            }
        }
    }
}
