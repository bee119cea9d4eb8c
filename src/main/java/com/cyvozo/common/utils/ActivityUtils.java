package com.cyvozo.common.utils;

import android.app.Activity;

import java.util.Stack;

/**
 * The stack of open screens, in the order they were opened.
 */
public class ActivityUtils {
    private static final ActivityUtils instance = new ActivityUtils();
    private final Stack<Activity> activityStack = new Stack<>();

    public static ActivityUtils getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.push(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }
}
