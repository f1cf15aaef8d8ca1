package com.pelmevex.visitantapplication.util;

import android.app.Activity;
import android.content.Context;

import com.pelmevex.visitantapplication.app.App;

import java.util.Iterator;
import java.util.Stack;

/**
 * The stack of open screens: BaseActivity adds itself when created; finishActivity closes the top
 * one; isExist tells whether a screen of a class is still open. Screens that are finished or
 * belong to an earlier start of the application drop out of the stack.
 */
public class ActivityManager {
    private static Stack<Activity> activityStack;
    private static ActivityManager instance;

    private ActivityManager() {
    }

    public static synchronized ActivityManager getAppManager() {
        if (instance == null) {
            instance = new ActivityManager();
        }
        return instance;
    }

    public static Stack<Activity> getActivityStack() {
        return activityStack;
    }

    public synchronized void addActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        removeGone();
        activityStack.add(activity);
    }

    /** The top open screen, or the application when none is open. */
    public synchronized Context currentApp() {
        removeGone();
        if (activityStack == null || activityStack.isEmpty()) {
            return App.getInstance();
        }
        return activityStack.lastElement();
    }

    /** Finishes the top screen. */
    public synchronized void finishActivity() {
        removeGone();
        if (activityStack == null || activityStack.isEmpty()) {
            return;
        }
        finishActivityFind(activityStack.lastElement());
    }

    /** Finishes the given screen and takes it off the stack. */
    public synchronized void finishActivityFind(Activity activity) {
        if (activity == null) {
            return;
        }
        if (activityStack != null) {
            activityStack.remove(activity);
        }
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    public synchronized boolean isExist(Class<?> cls) {
        removeGone();
        if (activityStack == null) {
            return false;
        }
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(cls)) {
                return true;
            }
        }
        return false;
    }

    private void removeGone() {
        if (activityStack == null) {
            return;
        }
        Iterator<Activity> it = activityStack.iterator();
        while (it.hasNext()) {
            Activity activity = it.next();
            if (activity.isFinishing() || activity.isDestroyed() || activity.getApplication() != App.getInstance()) {
                it.remove();
            }
        }
    }
}
