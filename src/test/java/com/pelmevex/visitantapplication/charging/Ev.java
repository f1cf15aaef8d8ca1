package com.pelmevex.visitantapplication.charging;

import static com.pelmevex.visitantapplication.AppTestSupport.waitUntil;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.hmsscankit.RemoteView;
import com.pelmevex.visitantapplication.activity.QrcodeScanActivity;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/** Shared by the charging tests: what a screen shows, a list's rows, a scan. */
final class Ev {
    private Ev() {
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Every text under the view, one after another. */
    static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder s = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s.append(texts(((ViewGroup) v).getChildAt(i)));
        return s.toString();
    }

    static String texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    /** Lays the list out and returns its row's view. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void tapRow(RecyclerView list, int position) {
        row(list, position).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Types the plate on the plate keyboard, which sits last in the screen's content. */
    static void plate(Activity a, String plate) {
        for (char c : plate.toCharArray()) {
            ViewGroup content = a.findViewById(android.R.id.content);
            key(content.getChildAt(content.getChildCount() - 1), String.valueOf(c)).performClick();
        }
        ShadowLooper.idleMainLooper();
    }

    private static View key(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View k = key(((ViewGroup) v).getChildAt(i), text);
            if (k != null) return k;
        }
        return null;
    }

    /** Hands the finished screen's result to the screen that started it for a result. */
    static void back(Activity from, Activity to) {
        Shadows.shadowOf(from).receiveResult(to.getIntent(), Shadows.shadowOf(to).getResultCode(), Shadows.shadowOf(to).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    /** Runs the scanner the screen asked for with that code and hands its result back. */
    static void scan(Activity from, String code) {
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(from).getNextStartedActivityForResult();
        Shadows.shadowOf(from).getNextStartedActivity();
        RemoteView.setNextResult(code);
        ActivityController<QrcodeScanActivity> scanning = Robolectric.buildActivity(QrcodeScanActivity.class, asked.intent).setup();
        QrcodeScanActivity scanner = scanning.get();
        waitUntil(scanner::isFinishing);
        scanning.pause().stop().destroy();
        Shadows.shadowOf(from).receiveResult(asked.intent, Shadows.shadowOf(scanner).getResultCode(), Shadows.shadowOf(scanner).getResultIntent());
    }
}
