/*
 * Binds the sections of a home page, turning each NorthStarIndexPageModel into one row whose
 * layout is chosen by its item type: an image list, a full-width banner carousel, a three-column
 * grid and a two-column grid. The list rows host nested RecyclerViews. Their layout manager,
 * spacing decoration and child adapter are created on first bind and reused afterwards, with only
 * the data swapped in, so recycled rows neither stack decorations nor rebuild adapters. Taps on
 * grid cells and banner pages go back to the owning HomeFragmentNew together with the row's list.
 * That fragment also supplies the Activity for sizing and the lifecycle for banner playback.
 */
package com.pelmevex.visitantapplication.adapter;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.fragment.HomeFragmentNew;
import com.pelmevex.visitantapplication.model.BannersBean;
import com.pelmevex.visitantapplication.model.NorthStarIndexPageModel;
import com.pelmevex.visitantapplication.util.GridItemDecoration;
import com.luck.picture.lib.tools.ScreenUtils;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.List;

public class HomeNorthStarAdapter extends BaseMultiItemQuickAdapter<NorthStarIndexPageModel, BaseViewHolder> {

    /**
     * Owning fragment: supplies the Activity for layout managers, decorations and screen width,
     * receives bannerClick calls and observes banner lifecycle; only the fragment constructor sets
     * it.
     */
    private HomeFragmentNew homeFragmentNew;

    public HomeNorthStarAdapter(HomeFragmentNew homeFragmentNew) {
        super();
        this.homeFragmentNew = homeFragmentNew;
        addItemType();
    }

    /**
     * Starts with the given list and registers the same layouts, without a fragment.
     */
    public HomeNorthStarAdapter(List<NorthStarIndexPageModel> data) {
        super(data);
        addItemType();
    }

    /**
     * Each value here must match what NorthStarIndexPageModel.getItemType returns for its layout
     * to be picked.
     */
    private void addItemType() {
        addItemType(1, R.layout.item_home_north_star_imgs);
        addItemType(2, R.layout.item_home_north_star_banner);
        addItemType(3, R.layout.item_home_north_star_on_site);
        addItemType(4, R.layout.item_home_north_star_recommend);
        addItemType(5, R.layout.item_home_north_star_cuisine);
        addItemType(6, R.layout.item_home_north_star_merchant);

        addItemType(-999, R.layout.item_home_north_star_default);
    }

    @Override
    protected void convert(BaseViewHolder helper, NorthStarIndexPageModel item) {

        int itemType = item.getItemType();
        if (itemType == 1) {

//            北极星图集区
            TextView name_tv = helper.getView(R.id.name_tv);
            name_tv.setText(item.getName());

            RecyclerView imgs_layout = helper.getView(R.id.imgs_layout);
            // With nested scrolling off, the inner list does not scroll on its own and moves with
            // the outer list's scrolling.
            imgs_layout.setNestedScrollingEnabled(false);
            List<String> img_arr = item.getImg_arr();
            if (img_arr == null || img_arr.isEmpty()) {
                imgs_layout.setVisibility(View.GONE);
            } else {
                imgs_layout.setVisibility(View.VISIBLE);

                // The manager is attached only once, and a recycled row keeps the one it already
                // has; LinearLayoutManager defaults to vertical, so the images stack in a column.
                if (imgs_layout.getLayoutManager() == null) {
                    LinearLayoutManager layoutManager = new LinearLayoutManager(homeFragmentNew.getActivity());
                    imgs_layout.setLayoutManager(layoutManager);
                }

                HomeNorthStarImgsAdapter homeNorthStarImgsAdapter = null;
                // The child adapter is built once with an empty list and then reused, so each bind
                // only replaces its data through setNewData.
                if (imgs_layout.getAdapter() == null) {
                    homeNorthStarImgsAdapter = new HomeNorthStarImgsAdapter(R.layout.item_home_north_star_img, new ArrayList<String>());
                    imgs_layout.setAdapter(homeNorthStarImgsAdapter);
                } else {
                    homeNorthStarImgsAdapter = (HomeNorthStarImgsAdapter) imgs_layout.getAdapter();
                }
                homeNorthStarImgsAdapter.setNewData(img_arr);
            }
        } else if (itemType == 2) {
//            横向轮播图区

            TextView name_tv = helper.getView(R.id.name_tv);
            name_tv.setText(item.getName());

            LinearLayout banner_layout = helper.getView(R.id.banner_layout);

            Banner banner_vew = helper.getView(R.id.banner_vew);
            List<BannersBean> bannerList = item.getAd_arr();

            if (bannerList == null || bannerList.isEmpty()) {
                banner_layout.setVisibility(View.GONE);
            } else {
                banner_layout.setVisibility(View.VISIBLE);

                // Reuses the banner layout's existing LinearLayout params when present, else
                // starts fresh; either way only the height is overwritten below.
                LinearLayout.LayoutParams vParams = null;
                ViewGroup.LayoutParams layoutParams = banner_layout.getLayoutParams();
                if (layoutParams == null || !(layoutParams instanceof LinearLayout.LayoutParams)) {
                    vParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                } else {
                    vParams = (LinearLayout.LayoutParams) layoutParams;
                }
                // The height follows a 339:120 ratio of the width left after 18 dp on each side.
                // Example: a 1080 px screen at density 3.0 leaves 1080 - 108 = 972 px, and 972 *
                // 120 / 339 = 344 px by integer division. Multiplying before dividing keeps the
                // precision.
                int width = ScreenUtils.getScreenWidth(homeFragmentNew.getActivity());
                int margin = 2 * 18;
                int availableWidth = width - ScreenUtils.dip2px(homeFragmentNew.getActivity(), margin);
                int  availableHeight = availableWidth * 120 / 339;
                vParams.height = availableHeight;
                banner_layout.setLayoutParams(vParams);

                setBannerUIData(banner_vew, banner_layout, bannerList);
            }

        } else if (itemType == 3) {
//            店内好物

            TextView name_tv = helper.getView(R.id.name_tv);
            name_tv.setText(item.getName());

            RecyclerView sits_layout = helper.getView(R.id.sits_layout);
            sits_layout.setNestedScrollingEnabled(false);
            List<BannersBean> bannerList = item.getAd_arr();

            if (bannerList == null || bannerList.isEmpty()) {
                sits_layout.setVisibility(View.GONE);
            } else {

                Log.d("HomeNorthStarAdapter", "setList: " + bannerList.size());

                sits_layout.setVisibility(View.VISIBLE);

                if (sits_layout.getLayoutManager() == null) {
                    GridLayoutManager layoutManager = new GridLayoutManager(homeFragmentNew.getActivity(), 3);
                    sits_layout.setLayoutManager(layoutManager);
                }
                // The count check stops a fresh GridItemDecoration from being added on every
                // rebind, which would add the spacing again each time.
                if (sits_layout.getItemDecorationCount() == 0) {
                    sits_layout.addItemDecoration(new GridItemDecoration(homeFragmentNew.getActivity(), 3, 4));
                }

                HomeNorthStarSiteAdapter homeNorthStarSiteAdapter = null;
                if (sits_layout.getAdapter() == null) {
                    homeNorthStarSiteAdapter = new HomeNorthStarSiteAdapter(homeFragmentNew, R.layout.item_home_north_star_site, new ArrayList<BannersBean>());
                    sits_layout.setAdapter(homeNorthStarSiteAdapter);
                } else {
                    homeNorthStarSiteAdapter = (HomeNorthStarSiteAdapter) sits_layout.getAdapter();
                }
                homeNorthStarSiteAdapter.setNewData(bannerList);
                // The listener is replaced on each bind, so its lambda captures this row's current
                // bannerList, and the tapped position indexes that list in bannerClick.
                homeNorthStarSiteAdapter.setOnItemClickListener((adapter, view, position) -> homeFragmentNew.bannerClick(position, bannerList));
            }

        } else if (itemType == 4) {
//            店内宣传位

            TextView name_tv = helper.getView(R.id.name_tv);
            name_tv.setText(item.getName());

            RecyclerView recomment_layout = helper.getView(R.id.recomment_layout);
            recomment_layout.setNestedScrollingEnabled(false);
            List<BannersBean> bannerList = item.getAd_arr();

            if (bannerList == null || bannerList.isEmpty()) {
                recomment_layout.setVisibility(View.GONE);
            } else {

                Log.d("HomeNorthStarAdapter", "setList: " + bannerList.size());

                recomment_layout.setVisibility(View.VISIBLE);

                if (recomment_layout.getLayoutManager() == null) {
                    // Same reuse pattern as the three-column grid above, here with two columns.
                    GridLayoutManager layoutManager = new GridLayoutManager(homeFragmentNew.getActivity(), 2);
                    recomment_layout.setLayoutManager(layoutManager);
                }
                if (recomment_layout.getItemDecorationCount() == 0) {
                    recomment_layout.addItemDecoration(new GridItemDecoration(homeFragmentNew.getActivity(), 2, 5));
                }

                HomeNorthStarRecommendAdapter homeNorthStarRecommendAdapter = null;
                if (recomment_layout.getAdapter() == null) {
                    homeNorthStarRecommendAdapter = new HomeNorthStarRecommendAdapter(homeFragmentNew, R.layout.item_home_north_star_re, new ArrayList<BannersBean>());
                    recomment_layout.setAdapter(homeNorthStarRecommendAdapter);
                } else {
                    homeNorthStarRecommendAdapter = (HomeNorthStarRecommendAdapter) recomment_layout.getAdapter();
                }
                homeNorthStarRecommendAdapter.setNewData(bannerList);
                homeNorthStarRecommendAdapter.setOnItemClickListener((adapter, view, position) -> homeFragmentNew.bannerClick(position, bannerList));
            }

        }
    }

    /**
     * Sets up the carousel each time the banner row binds: a new BannnerImageAdapter over the
     * list, a rectangle indicator on the right, auto-looping, and taps routed to bannerClick. A
     * null or empty list hides the layout instead.
     */
    private void setBannerUIData(Banner banner, View view_banner_layout, List<BannersBean> bannerList) {

        if (bannerList == null || bannerList.isEmpty()) {
            view_banner_layout.setVisibility(View.GONE);
        } else {
            view_banner_layout.setVisibility(View.VISIBLE);

            // Ties the banner's playback to the fragment's lifecycle, once per banner view.
            if (banner.getTag(R.id.banner_vew) == null) {
                banner.addBannerLifecycleObserver(homeFragmentNew);
                banner.setTag(R.id.banner_vew, Boolean.TRUE);
            }
            // A new adapter on each bind makes the carousel show this row's current list, built
            // with the HOME_HOME_BANNER_BIG constant.
            BannnerImageAdapter bannnerImageAdapter = new BannnerImageAdapter(homeFragmentNew.getActivity(), bannerList, BannnerImageAdapter.HOME_HOME_BANNER_BIG);

            banner.setAdapter(bannnerImageAdapter);
            banner.setIndicator(new RectangleIndicator(homeFragmentNew.getActivity()), true);
            banner.setIndicatorGravity(IndicatorConfig.Direction.RIGHT);
            banner.setOnBannerListener((data, position) -> homeFragmentNew.bannerClick(position, bannerList));
            banner.setIndicatorPageChange();
            banner.isAutoLoop(true);
            banner.start();
        }
    }
}
