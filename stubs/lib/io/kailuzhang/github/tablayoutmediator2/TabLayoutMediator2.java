// Stand-in for TabLayoutMediator2 (not served by the registry): ties a TabLayout to sections of
// one RecyclerView. Each tab covers a range of the adapter's item view types (the two ends given
// by onConfigureTab); selecting a tab scrolls to its first item (collapsing the app bar), and
// scrolling the list selects the tab of the first visible item.
package io.kailuzhang.github.tablayoutmediator2;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class TabLayoutMediator2 {

    public interface TabConfigurationStrategy {

        /** Sets up the tab at this position; returns the first and last item view types it covers. */
        int[] onConfigureTab(@NonNull TabLayout.Tab tab, int position);

        void onSelect(TabLayout.Tab tab);
    }

    private final TabLayout mTabLayout;
    private final RecyclerView mRecyclerView;
    private final int mTabCount;
    private final AppBarLayout mAppBarLayout;
    private final int mOffset;
    private final boolean mSmoothScroll;
    private final TabConfigurationStrategy mStrategy;
    private int[][] mTypes;
    private boolean mScrollingFromTab;
    private boolean mScrollingFromList;

    private final TabLayout.OnTabSelectedListener mOnTabSelected = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            mStrategy.onSelect(tab);
            if (!mScrollingFromList) {
                scrollToTab(tab.getPosition());
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
            scrollToTab(tab.getPosition());
        }
    };

    private final RecyclerView.OnScrollListener mOnScroll = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                // The user scrolls now, no longer the tab that was picked.
                mScrollingFromTab = false;
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (mScrollingFromTab || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)
                    || recyclerView.getAdapter() == null) {
                return;
            }
            int first = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
            if (first == RecyclerView.NO_POSITION) {
                return;
            }
            int tab = tabOfType(recyclerView.getAdapter().getItemViewType(first));
            if (tab >= 0 && tab != mTabLayout.getSelectedTabPosition()) {
                mScrollingFromList = true;
                mTabLayout.selectTab(mTabLayout.getTabAt(tab));
                mScrollingFromList = false;
            }
        }
    };

    public TabLayoutMediator2(TabLayout tabLayout, RecyclerView recyclerView, int tabCount, AppBarLayout appBarLayout,
                              int offset, boolean smoothScroll, TabConfigurationStrategy strategy) {
        mTabLayout = tabLayout;
        mRecyclerView = recyclerView;
        mTabCount = tabCount;
        mAppBarLayout = appBarLayout;
        mOffset = offset;
        mSmoothScroll = smoothScroll;
        mStrategy = strategy;
    }

    public void attach() {
        mTabLayout.removeAllTabs();
        mTypes = new int[mTabCount][];
        for (int i = 0; i < mTabCount; i++) {
            TabLayout.Tab tab = mTabLayout.newTab();
            mTypes[i] = mStrategy.onConfigureTab(tab, i);
            mTabLayout.addTab(tab, false);
        }
        mTabLayout.addOnTabSelectedListener(mOnTabSelected);
        mRecyclerView.addOnScrollListener(mOnScroll);
        if (mTabCount > 0) {
            mScrollingFromList = true;
            mTabLayout.selectTab(mTabLayout.getTabAt(0));
            mScrollingFromList = false;
        }
    }

    public void detach() {
        mTabLayout.removeOnTabSelectedListener(mOnTabSelected);
        mRecyclerView.removeOnScrollListener(mOnScroll);
    }

    private int tabOfType(int viewType) {
        for (int i = 0; i < mTypes.length; i++) {
            int[] range = mTypes[i];
            if (range != null && range.length > 0 && viewType >= range[0] && viewType <= range[range.length - 1]) {
                return i;
            }
        }
        return -1;
    }

    private void scrollToTab(int tab) {
        RecyclerView.Adapter<?> adapter = mRecyclerView.getAdapter();
        if (adapter == null) {
            return;
        }
        for (int position = 0; position < adapter.getItemCount(); position++) {
            if (tabOfType(adapter.getItemViewType(position)) == tab) {
                mScrollingFromTab = true;
                if (mAppBarLayout != null) {
                    mAppBarLayout.setExpanded(false, mSmoothScroll);
                }
                if (mRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(position, mOffset);
                } else if (mSmoothScroll) {
                    mRecyclerView.smoothScrollToPosition(position);
                } else {
                    mRecyclerView.scrollToPosition(position);
                }
                return;
            }
        }
    }
}
