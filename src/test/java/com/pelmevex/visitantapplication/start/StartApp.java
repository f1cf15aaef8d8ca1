/*
 * Walks the app's launch path from StartPageActivity to MainActivity under Robolectric, printing
 * each screen's visible texts to standard output. Each loop step waits for the current screen to
 * start another activity and builds that activity from the recorded intent. It then either idles
 * through the ad's countdown or taps the guide's jump button. After that it clicks the four main
 * tabs in turn, printing after each one. The static set shown makes sure every dialog is printed
 * only once across print calls.
 */
package com.pelmevex.visitantapplication.start;

import static com.pelmevex.visitantapplication.AppTestSupport.settle;
import static com.pelmevex.visitantapplication.AppTestSupport.waitUntil;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmevex.stub.backend.BackendRule;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.StartPageActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

/**
 * The README's start command (mvn test -Pstart): starts the backend stand-in and the app from its
 * launcher as a first launch, agrees to the consent, follows each screen to MainActivity, opens
 * each tab, and prints the texts that each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w400dp-h1400dp")
public class StartApp {
    /**
     * Dialogs already printed; HashSet.add returns false for a dialog seen before, which
     * suppresses the repeat.
     */
    private static final java.util.Set<Dialog> shown = new java.util.HashSet<>();

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void start() {
        Activity screen = Robolectric.buildActivity(StartPageActivity.class).setup().get();
        print(screen);
        // The consent dialog appears on a first launch because BackendRule starts with no stored
        // agreement.
        Dialog consent = ShadowDialog.getLatestDialog();
        consent.findViewById(R.id.tv_agree).performClick();
        // Compared by simple name, so any activity named MainActivity ends the walk.
        while (!screen.getClass().getSimpleName().equals("MainActivity")) {
            Activity from = screen;
            waitUntil(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null);
            // getNextStartedActivity removes the intent from the queue, so the next pass waits for
            // a fresh start.
            Intent next = Shadows.shadowOf(from).getNextStartedActivity();
            screen = (Activity) Robolectric.buildActivity(classOf(next), next).setup().get();
            settle(500);
            print(screen);
            // skip_button marks the ad screen, which moves on by itself when its countdown ends;
            // jump_btn marks the guide, which needs a tap.
            if (screen.findViewById(R.id.skip_button) != null) {
                ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS); // the ad counts down
            } else if (screen.findViewById(R.id.jump_btn) != null) {
                screen.findViewById(R.id.jump_btn).performClick();
            }
        }
        // Home comes last, so the walk ends back on the tab MainActivity opened with.
        int[] tabs = {R.id.linear_order_mainActivity, R.id.linear_my_mainActivity, R.id.linear_member_mainActivity, R.id.linear_home_mainActivity};
        for (int tab : tabs) {
            screen.findViewById(tab).performClick();
            settle(1500);
            print(screen);
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            // Resolves the intent's component class by name so that Robolectric can build it with
            // the same intent and extras.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void print(Activity activity) {
        print(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && shown.add(dialog)) print(dialog.getClass().getSimpleName(), dialog.getWindow().getDecorView());
        }
    }

    private static void print(String name, View root) {
        StringBuilder out = new StringBuilder();
        texts(root, out);
        System.out.println("== " + name + " ==" + out);
    }

    private static void texts(View view, StringBuilder out) {
        // Both INVISIBLE and GONE views are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Continuation lines are indented further: "a\nb" prints as "\n  a\n    b". Empty
            // texts are left out.
            out.append("\n  ").append(((TextView) view).getText().toString().replace("\n", "\n    "));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
