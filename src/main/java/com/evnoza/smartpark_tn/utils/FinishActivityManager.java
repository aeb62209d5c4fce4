package com.evnoza.smartpark_tn.utils;

import android.app.Activity;

import java.util.Iterator;
import java.util.Stack;

/**
 * Keeps the activities the app opened, so that leaving or logging out can close them all.
 */
public class FinishActivityManager {

    private static FinishActivityManager instance;
    private final Stack<Activity> activityStack = new Stack<>();

    public static synchronized FinishActivityManager getAppManager() {
        if (instance == null) {
            instance = new FinishActivityManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        Iterator<Activity> iterator = activityStack.iterator();
        while (iterator.hasNext()) {
            Activity kept = iterator.next();
            if (kept == null || kept.isFinishing() || kept.isDestroyed()) {
                iterator.remove();
            }
        }
        activityStack.add(activity);
    }

    /**
     * Finishes every kept activity and forgets them.
     */
    public void exitApp() {
        for (Activity activity : activityStack) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
    }
}
