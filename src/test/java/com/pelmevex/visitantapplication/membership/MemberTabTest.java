/*
 * Robolectric tests of the main activity's member tab, run against the stub backend reached
 * through the rule. memberTab builds the activity and switches to the tab, and each test logs a
 * user in or out first. Because the tab's data arrives asynchronously, the tests wait on shown
 * text before they tap. started drains the activity's queue of started intents to find one screen
 * among others such as the home pop-up. The renewal test moves the backend clock relative to the
 * card's end date to check both sides of the 365-day bound.
 */
package com.pelmevex.visitantapplication.membership;

import static com.pelmevex.visitantapplication.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pelmevex.stub.backend.BackendRule;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.MainActivity;
import com.pelmevex.visitantapplication.activity.NewMemberPayActivity;
import com.pelmevex.visitantapplication.activity.OneKeyLoginActivity;
import com.pelmevex.visitantapplication.activity.RightsAndInterestsInfoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;

/** The member tab (card, rights, the services' shops) and one right's detail. */
@RunWith(RobolectricTestRunner.class)
public class MemberTabTest {
    /**
     * Tests use backend.get() to log in, read a user's record and move the server clock.
     */
    @Rule public BackendRule backend = new BackendRule();

    static MainActivity memberTab() {
        // setup() drives the activity through create, start and resume, so the tab bar is ready to
        // tap.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.linear_member_mainActivity);
        return main;
    }

    @Test
    public void memberTabShowsTheCardAndOpensARight() {
        login(backend.get(), "13800000001");
        MainActivity main = memberTab();
        TextView name = main.findViewById(R.id.nickname_tv);
        // The nickname is filled only once the profile answer lands, so the test waits for it
        // instead of asserting at once.
        waitUntil(() -> "小王".equals(name.getText().toString()));
        RecyclerView shops = main.findViewById(R.id.recommend_shop_recycler);
        waitUntil(() -> shops.getAdapter().getItemCount() > 0);
        RecyclerView rights = main.findViewById(R.id.rl_service_equity);
        assertEquals(2, rights.getAdapter().getItemCount());
        rights.findViewHolderForAdapterPosition(1).itemView.performClick();
        RightsAndInterestsInfoActivity info = follow(main, RightsAndInterestsInfoActivity.class);
        ViewPager pager = info.findViewById(R.id.view_pager);
        // The detail pager gets its adapter only after the detail data arrives; two pages are
        // expected.
        waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        // The name is read from the child at the current item's index, so it shows the right that
        // was tapped at position 1.
        TextView shown = ((ViewGroup) pager.getChildAt(pager.getCurrentItem())).findViewById(R.id.name_tv);
        assertEquals("嘉豆", shown.getText().toString());
    }

    @Test
    public void loggedOutTheCardAsksToLogIn() {
        // Logging out happens before the activity is built, so the card loads in its logged-out
        // state.
        logout();
        MainActivity main = memberTab();
        TextView name = main.findViewById(R.id.nickname_tv);
        waitUntil(() -> "未登录".equals(name.getText().toString()));
        click(main, R.id.login_tv);
        // getNextStartedActivity consumes the intent that the login tap queued.
        assertEquals(OneKeyLoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Of the screens the activity started (the home's pop-up among them), the one of that class, or null. */
    static Intent started(MainActivity main, Class<?> screen) {
        // This consumes intents in order until one matches, and the intents before the match are
        // lost. For a queue of [pop-up, pay], asking for pay drops the pop-up and returns pay. An
        // empty queue gives null.
        for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; )
            if (screen.getName().equals(i.getComponent().getClassName())) return i;
        return null;
    }

    /** A member renews only while 365 days or fewer are left on the card, by the server's clock. */
    @Test
    public void renewalOpensWithin365DaysOfTheCardsEnd() throws Exception {
        login(backend.get(), "13800000001");
        // The end date is parsed at local midnight and turned into epoch milliseconds.
        long end = new SimpleDateFormat("yyyy-MM-dd").parse(backend.get().user("13800000001").getString("vip_end_time")).getTime();
        // This shift leaves 400 days on the card. For a card ending 500 days from now, the shift
        // is 500 − 400 = 100 days. The long literal keeps 400 × 86400000 from overflowing an int.
        backend.get().advance(end - 400 * 86400000L - System.currentTimeMillis());
        MainActivity main = memberTab();
        waitUntil(() -> "续费".equals(((TextView) main.findViewById(R.id.renew_tv)).getText().toString()));
        click(main, R.id.renew_tv);
        // With 400 days left, which is over 365, a toast refuses the renewal.
        assertEquals("会员有效期大于365天，暂时不可续费。", ShadowToast.getTextOfLatestToast());
        assertNull(started(main, NewMemberPayActivity.class));

        backend.get().advance(100 * 86400000L); // 300 days left
        // A fresh activity makes the tab reload under the moved clock.
        MainActivity later = memberTab();
        waitUntil(() -> "续费".equals(((TextView) later.findViewById(R.id.renew_tv)).getText().toString()));
        click(later, R.id.renew_tv);
        // With 300 days left, which is at most 365, the tap starts the pay screen.
        Intent renewal = started(later, NewMemberPayActivity.class);
        assertNotNull(renewal);
        // The pay screen is built from the started intent, so it reads the renewal extras.
        NewMemberPayActivity pay = Robolectric.buildActivity(NewMemberPayActivity.class, renewal).setup().get();
        waitUntil(() -> ((TextView) pay.findViewById(R.id.tv_vip_pay)).getText().toString().endsWith("立即续费"));
    }
}
