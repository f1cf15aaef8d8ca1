// Stand-in for the Taobao/EMAS APM monitor (not served by the registry): the lifecycle hooks the
// activities call before and after each lifecycle step just record the step, in order.
package com.taobao.monitor.impl.trace;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class EnhancedActivityLifeCycleManager {

    private static final EnhancedActivityLifeCycleManager INSTANCE = new EnhancedActivityLifeCycleManager();

    private final List<String> mEvents = new ArrayList<>();

    public static EnhancedActivityLifeCycleManager getInstance() {
        return INSTANCE;
    }

    private synchronized void record(String step, Activity activity) {
        mEvents.add(step + " " + activity.getClass().getName());
    }

    public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
        record("preCreated", activity);
    }

    public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
        record("postCreated", activity);
    }

    public void onActivityPreStarted(Activity activity) {
        record("preStarted", activity);
    }

    public void onActivityPostStarted(Activity activity) {
        record("postStarted", activity);
    }

    public void onActivityPreResumed(Activity activity) {
        record("preResumed", activity);
    }

    public void onActivityPostResumed(Activity activity) {
        record("postResumed", activity);
    }

    public void onActivityPrePaused(Activity activity) {
        record("prePaused", activity);
    }

    public void onActivityPostPaused(Activity activity) {
        record("postPaused", activity);
    }

    public void onActivityPreStopped(Activity activity) {
        record("preStopped", activity);
    }

    public void onActivityPostStopped(Activity activity) {
        record("postStopped", activity);
    }

    public void onActivityPreDestroyed(Activity activity) {
        record("preDestroyed", activity);
    }

    public void onActivityPostDestroyed(Activity activity) {
        record("postDestroyed", activity);
    }
}
