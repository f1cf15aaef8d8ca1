/*
 * Checks the data behind the home and order tabs and what happens when a token refresh fails, with
 * MainActivity built under Robolectric against the BackendRule's Backend. setUp logs out, writes
 * the flags of a past launch and zeroes SNNetAPI.token_last_time, so every test starts past
 * consent and guide with no refresh recorded. data reads a BaseQuickAdapter's items from a
 * RecyclerView, and listener records each API callback as a string so results can be compared as
 * text.
 */
package com.pelmevex.visitantapplication.start;

import static com.pelmevex.visitantapplication.AppTestSupport.click;
import static com.pelmevex.visitantapplication.AppTestSupport.login;
import static com.pelmevex.visitantapplication.AppTestSupport.logout;
import static com.pelmevex.visitantapplication.AppTestSupport.waitForAnswers;
import static com.pelmevex.visitantapplication.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.pelmevex.stub.backend.Backend;
import com.pelmevex.stub.backend.BackendRule;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.MainActivity;
import com.pelmevex.visitantapplication.activity.OneKeyLoginActivity;
import com.pelmevex.visitantapplication.app.UserInfoCache;
import com.pelmevex.visitantapplication.fragment.HomeFragmentNew;
import com.pelmevex.visitantapplication.fragment.OrderFragmentNew;
import com.pelmevex.visitantapplication.fragment.OrderStatusListFragmentNew;
import com.pelmevex.visitantapplication.intefaces.SNRequestListener;
import com.pelmevex.visitantapplication.model.FeedV2ListModel;
import com.pelmevex.visitantapplication.model.OrderListNewModel;
import com.pelmevex.visitantapplication.model.ShopBannerBean;
import com.pelmevex.visitantapplication.model.User;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.net.SNNetAPI;
import com.pelmevex.visitantapplication.util.SPUtil;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The stand-in's data behind the home and order tabs, and a failed token refresh. (A
 * refresh that succeeds is in net.TokenRefreshTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class TabsDataTest {
    private static final String PHONE = "13800000001";
    @Rule
    public BackendRule rule = new BackendRule();
    private Backend backend;

    @Before
    public void setUp() {
        backend = rule.get();
        logout();
        SPUtil.write("constant", "isAgree", true);
        SPUtil.write("constant", "isFirst", false);
        // Zeroed here so the failed-refresh test can show, by a nonzero value afterwards, that a
        // refresh was attempted.
        SNNetAPI.token_last_time = 0;
    }

    private MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> data(View recycler) {
        // Unchecked: callers must pass a RecyclerView whose adapter is a BaseQuickAdapter with
        // items of type T.
        return ((BaseQuickAdapter<T, ?>) ((RecyclerView) recycler).getAdapter()).getData();
    }

    @Test
    public void homeShowsTheFeedAndBannersAndLoadsTheNextPage() {
        JSONArray shops = backend.state().getJSONArray("shops");
        for (int i = 0; i < 21; i++) {
            // Adds 21 copies of the first shop with ids 1000 to 1020 and titles 分店0 to 分店20.
            // Together with the existing shops, this gives the home feed more than one 20-item
            // page.
            shops.add(shops.getJSONObject(0).clone().fluentPut("id", 1000 + i).fluentPut("title", "分店" + i));
        }
        // The expected feed: titles of shops whose _home is 1, in array order.
        List<String> home = shops.stream().map(s -> (JSONObject) s).filter(s -> s.getIntValue("_home") == 1)
                .map(s -> s.getString("title")).collect(Collectors.toList());
        MainActivity main = main();
        View recycler = main.findViewById(R.id.merchant_recycler);
        // The first page holds 20 items.
        waitUntil(() -> data(recycler).size() == 20);
        waitUntil(() -> main.findViewById(R.id.merchant_banner) != null
                && ((Banner<?, ?>) main.findViewById(R.id.merchant_banner)).getAdapter().getRealCount() == 2);
        // Without the location permission the home asks for page 1 twice as it starts (its first
        // load and the permission check's); each answer is shown by the page the home is on when it
        // comes, so the next page is asked for once both are in.
        waitUntil(() -> backend.requests().stream().filter(r -> r.endsWith(" feed/v2/home")).count() >= 2);
        waitForAnswers();
        List<FeedV2ListModel> feed = data(recycler);
        // The first page must match the first 20 expected titles in order.
        assertEquals(home.subList(0, 20), feed.stream().map(FeedV2ListModel::getTitle).collect(Collectors.toList()));
        BannerAdapter<?, ?> banners = ((Banner<?, ?>) main.findViewById(R.id.merchant_banner)).getAdapter();
        // The first banner's image must be the url of banner id 1.
        assertEquals(backend.find("banners", "id", 1).getString("url"), ((ShopBannerBean) banners.getData(0)).imageUrl);

        HomeFragmentNew fragment = (HomeFragmentNew) main.getSupportFragmentManager().findFragmentById(R.id.main_layout);
        // Calls loadMore directly rather than scrolling, which asks for the next page.
        fragment.loadMore();
        // The list is expected to grow to the full home count, so all remaining shops arrive on
        // the second page.
        waitUntil(() -> data(recycler).size() == home.size());
        assertEquals(home, feed.stream().map(FeedV2ListModel::getTitle).collect(Collectors.toList()));
    }

    @Test
    public void orderTabListsTheUsersOrdersByStatus() {
        login(backend, PHONE);
        MainActivity main = main();
        click(main, R.id.linear_order_mainActivity);
        // Index i holds the shop names expected on tab i, joined by commas; "" means that tab's
        // list is empty, because joining no names gives "".
        String[] byStatus = {"湖畔酒店,老街火锅", "湖畔酒店", "", "老街火锅", ""}; // 全部, 待付款, 待确认, 待使用, 退款
        for (int tab = 0; tab < byStatus.length; tab++) {
            ((SlidingTabLayout) main.findViewById(R.id.stl_order_tab)).setCurrentTab(tab);
            String status = String.valueOf(tab), want = byStatus[tab];
            // Looks through OrderFragmentNew's child pages for the one whose param1 argument
            // equals the tab index as a string, and waits until its list's shop names match.
            waitUntil(() -> main.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof OrderFragmentNew).flatMap(f -> f.getChildFragmentManager().getFragments().stream()) // its pages
                    .filter(f -> f instanceof OrderStatusListFragmentNew && status.equals(f.getArguments().getString("param1")))
                    .map(f -> TabsDataTest.<OrderListNewModel>data(f.getView().findViewById(R.id.order_recycler)).stream()
                            .map(OrderListNewModel::getShop_name).collect(Collectors.joining(",")))
                    .anyMatch(want::equals));
        }
    }

    /** When the refresh fails too, the user is logged out and the log-in screen opens. */
    @Test
    public void failedRefreshLogsOutAndOpensLogIn() {
        User user = login(backend, PHONE);
        // A refresh token the backend does not know makes the refresh fail after expireToken has
        // made the current token stale.
        user.setRefresh_token("unknown");
        UserInfoCache.init().setUser(user);
        backend.expireToken(PHONE);
        List<String> got = new ArrayList<>();
        new API(listener(got)).getUserInfo();
        waitUntil(() -> !got.isEmpty());
        // The failure arrives through onError, whose recorded text has the prefix "error ".
        assertEquals("error 登录过期，请重新登录", got.get(0));
        // The failed refresh clears the cached user.
        assertNull(UserInfoCache.init().getUser());
        // The log-in screen is started from the application context, so it is looked for on the
        // application's shadow.
        waitUntil(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OneKeyLoginActivity.class.getName(), next.getComponent().getClassName());
        // A nonzero value shows the refresh attempt recorded its time after setUp zeroed it.
        assertNotEquals(0, SNNetAPI.token_last_time);
    }

    /**
     * Records every callback into got as text: a success as the raw answer, an exception as "error
     * " plus its message, and an HTTP failure as "failed " plus code and message.
     */
    private static SNRequestListener listener(List<String> got) {
        return new SNRequestListener() {
            @Override
            public void onComplete(String s, int requestCode) {
                got.add(s);
            }

            @Override
            public void onError(Exception e, int requestCode) {
                got.add("error " + e.getMessage());
            }

            @Override
            public void onhttpFailed(String code, String msg, int requestCode) {
                got.add("failed " + code + " " + msg);
            }
        };
    }
}
