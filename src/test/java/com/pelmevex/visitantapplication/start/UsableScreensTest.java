package com.pelmevex.visitantapplication.start;

import static com.pelmevex.visitantapplication.AppTestSupport.follow;
import static com.pelmevex.visitantapplication.AppTestSupport.login;
import static com.pelmevex.visitantapplication.AppTestSupport.settle;
import static com.pelmevex.visitantapplication.AppTestSupport.waitUntil;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pelmevex.stub.backend.BackendRule;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.GuideActivity;
import com.pelmevex.visitantapplication.activity.MainActivity;
import com.pelmevex.visitantapplication.activity.OneKeyLoginActivity;
import com.pelmevex.visitantapplication.activity.PhoneLoginActivity;
import com.pelmevex.visitantapplication.activity.StartPageActivity;
import com.pelmevex.visitantapplication.activity.ad.AdActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * On a phone of 360 by 740 dp, from the first launch to each tab (logged out, then
 * signed in) and to the log-in screens, every control that a screen or its dialog shows has a
 * size, lies in the window and takes a touch at its centre; the walk itself goes by touch.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "zh-rCN-w360dp-h740dp")
public class UsableScreensTest {
    @Rule
    public BackendRule rule = new BackendRule();

    @Test
    public void fromTheFirstLaunchToEachTabAndTheLogInEveryControlCanBeTouched() {
        StartPageActivity start = Robolectric.buildActivity(StartPageActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertUsable("FirstDialog", consent.getWindow().getDecorView());
        touch(consent.findViewById(R.id.tv_agree));
        AdActivity ad = next(start, AdActivity.class);
        usable(ad);
        View skip = ad.findViewById(R.id.skip_button);
        while (!skip.isEnabled()) ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the ad's skip waits for its countdown
        touch(skip);
        GuideActivity guide = next(ad, GuideActivity.class);
        usable(guide);
        touch(guide.findViewById(R.id.jump_btn));
        tabs(next(guide, MainActivity.class));
        // signed in, as the log-in screens store it, the tabs show the user's own controls
        login(rule.get(), "13800000001");
        tabs(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    /** Each tab by touch, with the dialogs shown over it; logged out, the order tab's 登录 leads through the one-key log-in to the phone log-in. */
    private static void tabs(MainActivity main) {
        settle(1500);
        int[] tabs = {R.id.linear_home_mainActivity, R.id.linear_order_mainActivity, R.id.linear_member_mainActivity, R.id.linear_my_mainActivity};
        for (int tab : tabs) {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing()) {
                    assertUsable(d.getClass().getSimpleName(), d.getWindow().getDecorView());
                    d.dismiss();
                }
            }
            touch(main.findViewById(tab));
            settle(1000);
            assertUsable(main.getResources().getResourceEntryName(tab), main.getWindow().getDecorView());
            View signIn = shown(main.getWindow().getDecorView(), R.id.btn_action);
            if (tab == R.id.linear_order_mainActivity && signIn != null) {
                touch(signIn);
                OneKeyLoginActivity oneKey = next(main, OneKeyLoginActivity.class);
                usable(oneKey);
                usable(next(oneKey, PhoneLoginActivity.class));
            }
        }
    }

    /** The screen that the last one starts, as Android would start it, once its answers have arrived. */
    private static <T extends Activity> T next(Activity from, Class<T> expected) {
        waitUntil(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null);
        T screen = follow(from, expected);
        settle(500);
        return screen;
    }

    private static void usable(Activity screen) {
        assertUsable(screen.getClass().getSimpleName(), screen.getWindow().getDecorView());
    }

    /** Each shown view that takes clicks and has something to show: not 0 px, on the screen (or in a list that scrolls to it), reached by a touch at its centre. */
    private static void assertUsable(String screen, View root) {
        List<View> controls = new ArrayList<>();
        controls(root, controls);
        for (View c : controls) {
            String name = screen + ": " + (c.getId() == View.NO_ID ? c.getClass().getSimpleName() : c.getResources().getResourceEntryName(c.getId()));
            assertTrue(name + " is 0 px", c.getWidth() > 0 && c.getHeight() > 0);
            Rect shown = new Rect();
            if (!c.getGlobalVisibleRect(shown)) {
                assertTrue(name + " is off the screen", scrolls(c));
                continue;
            }
            assertTrue(name + " is not reached by a touch at its centre", reaches(root, c, shown));
        }
    }

    private static void controls(View v, List<View> into) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v.hasOnClickListeners() && showsSomething(v)) into.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) controls(((ViewGroup) v).getChildAt(i), into);
        }
    }

    /** A background, a word or a picture of its own or in a shown view inside it (a wrapper of hidden views shows nothing). */
    private static boolean showsSomething(View v) {
        if (v.getBackground() != null || v instanceof TextView && ((TextView) v).length() > 0 || v instanceof ImageView && ((ImageView) v).getDrawable() != null) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View child = ((ViewGroup) v).getChildAt(i);
                if (child.getVisibility() == View.VISIBLE && showsSomething(child)) return true;
            }
        }
        return false;
    }

    /** The shown view with that id (hidden tabs hold views with the same ids). */
    private static View shown(View v, int id) {
        if (v.getId() == id && v.isShown()) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = shown(((ViewGroup) v).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    private static boolean scrolls(View v) {
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p instanceof ScrollView || p instanceof NestedScrollView || p instanceof HorizontalScrollView
                    || p instanceof RecyclerView || p instanceof AbsListView || p instanceof ViewPager) return true;
        }
        return false;
    }

    /** A finger down at the point is taken by the view or by a view inside it (then cancelled; a view disabled for now counts). */
    private static boolean reaches(View root, View v, Rect shown) {
        boolean enabled = v.isEnabled();
        v.setEnabled(true);
        float[] at = centre(root, shown);
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        boolean reached = false;
        for (Object target = ReflectionHelpers.getField(root, "mFirstTouchTarget"); target != null && !reached; ) {
            View child = ReflectionHelpers.getField(target, "child");
            reached = child == v;
            target = child instanceof ViewGroup ? ReflectionHelpers.getField(child, "mFirstTouchTarget") : null;
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_CANCEL, at[0], at[1], 0));
        v.setEnabled(enabled);
        return reached;
    }

    /** A tap by a finger at the centre of the view's shown part. */
    private static void touch(View v) {
        View root = v.getRootView();
        Rect shown = new Rect();
        assertTrue(v.getResources().getResourceEntryName(v.getId()) + " is off the screen", v.getGlobalVisibleRect(shown));
        float[] at = centre(root, shown);
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at[0], at[1], 0));
        settle(100);
    }

    /** The centre of the view's shown part, in its window's coordinates. */
    private static float[] centre(View root, Rect shown) {
        int[] at = new int[2];
        root.getLocationOnScreen(at);
        return new float[] {shown.exactCenterX() - at[0], shown.exactCenterY() - at[1]};
    }
}
