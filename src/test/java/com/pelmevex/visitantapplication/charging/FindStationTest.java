/*
 * Runs one logged-in session through the station screens: the home list has to settle on its
 * single station row, that row is checked and tapped into the detail screen, and the gun list and
 * the time-price list are then opened from the detail in turn. Each `follow` takes the activity
 * the previous screen started, so the click order decides which screen is expected next.
 */
package com.pelmevex.visitantapplication.charging;

import static com.pelmevex.visitantapplication.AppTestSupport.*;
import static com.pelmevex.visitantapplication.charging.Ev.*;
import static org.junit.Assert.*;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.stub.backend.BackendRule;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.charge.ChargeDetailActivity;
import com.pelmevex.visitantapplication.activity.charge.ChargeGunActivity;
import com.pelmevex.visitantapplication.activity.charge.ChargeHomeActivity;
import com.pelmevex.visitantapplication.activity.charge.ChargeTimePriceActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The station list, a station's detail, its guns and its prices by time. */
@RunWith(RobolectricTestRunner.class)
public class FindStationTest {
    @Rule
    public BackendRule rule = new BackendRule();

    @Test
    public void stationListDetailGunsAndPrices() {
        login(rule.get(), "13800000001");
        ChargeHomeActivity home = Robolectric.buildActivity(ChargeHomeActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.rlv);
        // The adapter fills after the backend answers, so the test polls for exactly one station
        // before `row` asks for a view holder; one asked for earlier would not exist.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        String row = texts(row(list, 0));
        assertTrue(row, row.contains("国贸充电站") && row.contains("空闲 1 /") && row.contains("共 1"));
        // The floor is 16 dp converted to pixels, so at density 2.0 the icon must be at least 32
        // px wide.
        assertTrue(row(list, 0).findViewById(R.id.speed_img).getWidth() >= 16 * home.getResources().getDisplayMetrics().density); // the fast/slow icon at icon size, not its 8dp art
        tapRow(list, 0);
        ChargeDetailActivity detail = follow(home, ChargeDetailActivity.class);
        waitUntil(() -> "国贸充电站".equals(text(detail, R.id.name_tv)));
        assertEquals("建国门外大街1号", text(detail, R.id.address_tv));

        click(detail, R.id.charge_gun_layout);
        ChargeGunActivity guns = follow(detail, ChargeGunActivity.class);
        RecyclerView gunList = guns.findViewById(R.id.rlv);
        waitUntil(() -> gunList.getAdapter().getItemCount() == 2);
        assertTrue(texts(row(gunList, 0)).contains("1号快充枪|"));
        assertTrue(texts(row(gunList, 1)).contains("空闲"));

        // The click goes to `detail`, not `guns`; the price screen is therefore the next activity
        // the detail started.
        click(detail, R.id.time_price_layout);
        ChargeTimePriceActivity prices = follow(detail, ChargeTimePriceActivity.class);
        RecyclerView slots = prices.findViewById(R.id.rlv);
        // It is checked right away, without polling, so both time slots must already be in the
        // adapter once `setup()` returns.
        assertEquals(2, slots.getAdapter().getItemCount());
        String night = texts(row(slots, 0));
        assertTrue(night, night.contains("00:00") && night.contains("1.00"));
    }
}
