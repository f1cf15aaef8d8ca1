/*
 * Checks the home pop-up and the ad dialog against the backend's request log. count() tallies
 * logged requests ending in a path, which lets a test wait for a repeat fetch and then assert
 * nothing new was shown. ads() picks the ADDialog instances out of every dialog Robolectric has
 * recorded. homePopUpOnceADay and adDialogOnceADay each show once, follow the tap, fetch again and
 * expect no second showing. aSecondPopUpReplacesTheShownOne builds the pop-up screen from a
 * hand-made HomePopUpModel and then sends it a new intent.
 */
package com.pelmevex.visitantapplication.discovery;

import static com.pelmevex.visitantapplication.AppTestSupport.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.Intent;

import com.pelmevex.stub.backend.BackendRule;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.GlobalHomePopUpDialogActivity;
import com.pelmevex.visitantapplication.activity.MainActivity;
import com.pelmevex.visitantapplication.activity.NewMemberPayActivity;
import com.pelmevex.visitantapplication.activity.WebADActivity;
import com.pelmevex.visitantapplication.activity.music.MusicListActivity;
import com.pelmevex.visitantapplication.model.ClickData;
import com.pelmevex.visitantapplication.model.HomePopUpModel;
import com.pelmevex.visitantapplication.view.ADDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.pelmevex.visitantapplication.util.ActivityManager;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The home pop-up and the ad dialog, each shown once a day. */
@RunWith(RobolectricTestRunner.class)
public class PopUpTest {
    /**
     * Backend whose request log count() reads.
     */
    @Rule public BackendRule backend = new BackendRule();

    /** Logged out, and no screen of this test left for the next one's ActivityManager (a process-wide stack). */
    @After
    public void leave() {
        logout();
        while (ActivityManager.getActivityStack() != null && !ActivityManager.getActivityStack().isEmpty()) ActivityManager.getAppManager().finishActivity();
    }

    /**
     * Matching a space before the path means a path that merely ends in the same letters, such as
     * one ending xfeed/ad, is not counted as feed/ad.
     */
    private int count(String path) {
        return (int) backend.get().requests().stream().filter(r -> r.endsWith(" " + path)).count();
    }

    /** The ad dialogs shown so far (the screens' loading dialogs come and go around them). */
    private static List<Dialog> ads() {
        // distinct() keeps one entry per dialog, since the recorded list may hold the same dialog
        // again if it is shown more than once.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof ADDialog).distinct().collect(Collectors.toList());
    }

    @Test
    public void homePopUpOnceADay() {
        login(backend.get(), "13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The pop-up request must have been sent before the screen it opens is followed.
        waitUntil(() -> count("feed/v2/home/popUp") > 0);
        settle(300);
        GlobalHomePopUpDialogActivity popUp = follow(main, GlobalHomePopUpDialogActivity.class);
        // The pop-up screen draws its content in a dialog, the latest one shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Tapping the image must open the member pay screen.
        dialog.findViewById(R.id.iv_ad).performClick();
        follow(popUp, NewMemberPayActivity.class);

        // The count before the refresh, so the wait below sees the refresh's own pop-up request.
        int asked = count("feed/v2/home/popUp");
        ((SmartRefreshLayout) main.findViewById(R.id.refresh_layout)).autoRefresh();
        waitUntil(() -> count("feed/v2/home/popUp") > asked);
        settle(300);
        // After the second answer no screen starts: the pop-up already shown is not shown again.
        assertNull(Shadows.shadowOf(main).getNextStartedActivity());
    }

    /** A pop-up whose tap opens the page of that click type, with the id given. */
    private static Intent popUpIntent(int type, String id) {
        // The click type and its params id decide where the pop-up's tap leads; the image URL
        // gives the dialog something to load.
        ClickData click = new ClickData();
        click.setType(type);
        ClickData.Params params = new ClickData.Params();
        params.setId(id);
        click.setParams(params);
        HomePopUpModel model = new HomePopUpModel();
        model.setClick_data(click);
        model.setUrl("https://api.service.example/files/popup-300x400.png");
        // The model is passed under the homePopUpModel key.
        return new Intent(RuntimeEnvironment.getApplication(), GlobalHomePopUpDialogActivity.class).putExtra("homePopUpModel", model);
    }

    @Test
    public void aSecondPopUpReplacesTheShownOne() {
        // The first pop-up has type 2 and id 1.
        ActivityController<GlobalHomePopUpDialogActivity> ctl = Robolectric.buildActivity(GlobalHomePopUpDialogActivity.class, popUpIntent(2, "1")).setup();
        // newIntent delivers a second pop-up, type 7 with id 8, to the screen already running.
        ctl.newIntent(popUpIntent(7, "8"));
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_ad).performClick();
        // The music list opening shows the tap follows the second pop-up's type, not the first
        // one's.
        assertEquals(MusicListActivity.class.getName(), Shadows.shadowOf(ctl.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void adDialogOnceADay() {
        login(backend.get(), "13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> ads().size() == 1 && ads().get(0).isShowing());
        Dialog ad = ads().get(0);
        ad.findViewById(R.id.iv_ad).performClick();
        // The started intent is read from the shadow so its url extra can be checked.
        Intent web = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(WebADActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://h5.activity.example/splash.html", web.getStringExtra("url"));

        // A second main screen is built so the ad is asked for again.
        Robolectric.buildActivity(MainActivity.class).setup();
        // Two ad requests, one per main screen; the ad list must then still hold one dialog, so
        // the second answer showed none.
        waitUntil(() -> count("feed/ad") == 2);
        settle(300);
        assertEquals(1, ads().size());
    }
}
