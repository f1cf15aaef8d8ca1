/*
 * Tests the promoter screens. The test makes a user a promoter and marks a second user as invited
 * now. It then opens the Mine tab, the promotion entry and the team screen. It checks that the
 * year chart has 12 monthly points with the current month at 1 and that the month's list shows the
 * invitee. It adds 15 invitees and checks paging, then uses the dialog's number picker to choose a
 * year earlier and checks that the list and chart reset. views flattens a view tree depth-first so
 * the picker dialog's views can be searched.
 */
package com.pelmevex.visitantapplication.membership;

import static com.pelmevex.visitantapplication.AppTestSupport.*;
import static com.pelmevex.visitantapplication.membership.CoinsTest.text;
import static org.junit.Assert.*;

import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.github.mikephil.charting.charts.LineChart;
import com.pelmevex.stub.backend.BackendRule;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.MainActivity;
import com.pelmevex.visitantapplication.activity.promotion.MyPromotionActivity;
import com.pelmevex.visitantapplication.activity.promotion.MyPromotionTeamActivity;
import com.pelmevex.visitantapplication.merchant.Merchant;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import com.github.mikephil.charting.data.Entry;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** A promoter's team: the year's chart and the team of a chosen month. */
@RunWith(RobolectricTestRunner.class)
public class PromotionTest {
    @Rule public BackendRule backend = new BackendRule();

    /**
     * Each parent is added before its children, in child order, and out accumulates across the
     * recursion.
     */
    static void views(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) views(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp") // room for the list under the chart, as on a phone
    public void teamChartAndTheTeamOfAMonth() {
        login(backend.get(), "13800000001");
        // This is set before the tab loads, so the profile the tab fetches carries it.
        backend.get().user("13800000001").put("promotion_type", 1);
        // 小李 joins through the user this month
        Calendar now = Calendar.getInstance();
        // The invite time is formatted from the current moment, so it falls in this month and
        // year.
        backend.get().user("13800000002").put("_invited_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now.getTime()));
        MainActivity main = MineTabTest.mineTab();
        // The test waits for the profile request and then settles, so the grid reflects the
        // promoter flag.
        waitUntil(() -> backend.get().requests().contains("api.app-server.example auth/profile"));
        settle(200);
        MyPromotionActivity mine = CoinsTest.openEntry(main, "我的推广", MyPromotionActivity.class);
        waitUntil(() -> text(mine, R.id.count_tv).startsWith("本月共推广人数"));
        click(mine, R.id.team_ll);
        MyPromotionTeamActivity team = follow(mine, MyPromotionTeamActivity.class);
        LineChart chart = team.findViewById(R.id.lineChart);
        waitUntil(() -> chart.getData() != null);
        // Index matches Calendar.MONTH, which starts at 0: for example, March is at index 2.
        List<Entry> year = chart.getData().getDataSetByIndex(0).getValues();
        assertEquals(12, year.size());
        assertEquals(1f, year.get(now.get(Calendar.MONTH)).getY(), 0);
        waitUntil(() -> text(team, R.id.count_tv).equals("本月共推广人数1位"));
        RecyclerView list = team.findViewById(R.id.recycler_list);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("小李", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.name_tv)).getText().toString());
        // 15 more join: a drag loads page 2 (the 16th)
        for (int i = 0; i < 15; i++) backend.get().state().getJSONArray("users").add(new JSONObject().fluentPut("_inviter", "10001").fluentPut("nickname", "友" + i).fluentPut("_invited_at", backend.get().user("13800000002").get("_invited_at")));
        Merchant.swipeToEnd(list);
        // The one row already loaded is kept and page 2 brings only the 16th, so the count goes
        // from 1 to 2, not to 16.
        assertEquals(2, list.getAdapter().getItemCount());

        // the same month a year before: nobody, and that year's chart is flat
        click(team, R.id.rl_time);
        List<View> picker = new ArrayList<>();
        // The picker dialog's decor view is flattened so its controls can be found by type and
        // text.
        views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), picker);
        // Only the first NumberPicker in tree order is lowered by one, and break stops any other
        // picker from changing.
        for (View v : picker) if (v instanceof NumberPicker) {
            ((NumberPicker) v).setValue(((NumberPicker) v).getValue() - 1);
            break;
        }
        // Every TextView whose text is the confirm label gets tapped.
        for (View v : picker) if (v instanceof TextView && "确定".equals(((TextView) v).getText().toString())) v.performClick();
        waitUntil(() -> text(team, R.id.count_tv).equals("本月共推广人数0位"));
        assertEquals(0, list.getAdapter().getItemCount()); // that month from its first page, not the earlier month's rows
        // The chart redraws asynchronously, so the test waits until all its points are zero.
        waitUntil(() -> chart.getData().getDataSetByIndex(0).getValues().stream().allMatch(e -> e.getY() == 0));
    }
}
