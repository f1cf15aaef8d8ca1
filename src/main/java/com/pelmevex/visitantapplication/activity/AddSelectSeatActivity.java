/*
 * Shows the user's music-festival group in a one-column grid and offers a button to add a friend.
 * initView sets the title and attaches an empty SelectSeatAdapter. Each onResume sends the
 * my-friends request, and onComplete fills the adapter when that request's code comes back. The
 * back control finishes the screen; the add button opens AddFriendActivity.
 */
package com.pelmevex.visitantapplication.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.adapter.SelectSeatAdapter;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.model.MusicMyFriendsModel;
import com.pelmevex.visitantapplication.net.API;

/**
 * 组队选座: the group the user sits with at the music festival (feed/music_carnival/my-friends),
 * listed with SelectSeatAdapter; friends join it through AddFriendActivity.
 */
public class AddSelectSeatActivity extends BaseActivity {

    @BindView(R.id.left_LL)
    LinearLayout leftLL;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler_list)
    RecyclerView recyclerList;

    /**
     * Created in initView. onComplete writes into it, so a result may only arrive after initView
     * has run.
     */
    private SelectSeatAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_select_seat;
    }

    @Override
    protected void initView() {
        tvTitle.setText("组队选座");
        mAdapter = new SelectSeatAdapter();
        // A grid with a span count of 1 puts one item per row, so the list looks like a plain
        // vertical list.
        recyclerList.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        recyclerList.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every return, so a friend added in AddFriendActivity shows at once.
        new API(this).myFriends();
    }

    @OnClick({R.id.left_LL, R.id.add_btn})
    public void onViewClicked(View view) {
        // Only the two ids listed in @OnClick reach this switch; any other id would fall through
        // with no effect.
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.add_btn:
                goActivity(AddFriendActivity.class);
                break;
        }
    }

    /**
     * Called for the results of requests this screen sends. super runs first so the base class
     * still sees every result.
     */
    @Override
    public void onComplete(String result, int requestCode) {
        super.onComplete(result, requestCode);
        if (requestCode == 101130) {//我的朋友
            // Parses the whole response as a JSON array of Group objects and hands it to the
            // adapter in one call.
            mAdapter.setList(JSON.parseArray(result, MusicMyFriendsModel.Group.class));
        }
    }
}
