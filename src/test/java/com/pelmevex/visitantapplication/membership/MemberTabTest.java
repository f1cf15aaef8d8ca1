package com.pelmevex.visitantapplication.membership;

import static com.pelmevex.visitantapplication.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pelmevex.stub.backend.BackendRule;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.MainActivity;
import com.pelmevex.visitantapplication.activity.OneKeyLoginActivity;
import com.pelmevex.visitantapplication.activity.RightsAndInterestsInfoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 3: the member tab (card, rights, the services' shops) and one right's detail. */
@RunWith(RobolectricTestRunner.class)
public class MemberTabTest {
    @Rule public BackendRule backend = new BackendRule();

    static MainActivity memberTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.linear_member_mainActivity);
        return main;
    }

    @Test
    public void memberTabShowsTheCardAndOpensARight() {
        login(backend.get(), "13800000001");
        MainActivity main = memberTab();
        TextView name = main.findViewById(R.id.nickname_tv);
        waitUntil(() -> "小王".equals(name.getText().toString()));
        RecyclerView shops = main.findViewById(R.id.recommend_shop_recycler);
        waitUntil(() -> shops.getAdapter().getItemCount() > 0);
        RecyclerView rights = main.findViewById(R.id.rl_service_equity);
        assertEquals(2, rights.getAdapter().getItemCount());
        rights.findViewHolderForAdapterPosition(1).itemView.performClick();
        RightsAndInterestsInfoActivity info = follow(main, RightsAndInterestsInfoActivity.class);
        ViewPager pager = info.findViewById(R.id.view_pager);
        waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        TextView shown = ((ViewGroup) pager.getChildAt(pager.getCurrentItem())).findViewById(R.id.name_tv);
        assertEquals("嘉豆", shown.getText().toString());
    }

    @Test
    public void loggedOutTheCardAsksToLogIn() {
        logout();
        MainActivity main = memberTab();
        TextView name = main.findViewById(R.id.nickname_tv);
        waitUntil(() -> "未登录".equals(name.getText().toString()));
        click(main, R.id.login_tv);
        assertEquals(OneKeyLoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
