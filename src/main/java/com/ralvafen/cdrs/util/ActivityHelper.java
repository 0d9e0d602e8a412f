package com.ralvafen.cdrs.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stack of the open activities: BaseActivity pushes itself on create and removes itself on destroy.
 */
public class ActivityHelper {

    private static final ActivityHelper INSTANCE = new ActivityHelper();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityHelper getInstance() {
        return INSTANCE;
    }

    public void pushActivity(Activity activity) {
        activities.add(activity);
    }

    /**
     * Finishes the top activity.
     */
    public void popActivity() {
        if (!activities.isEmpty()) {
            activities.remove(activities.size() - 1).finish();
        }
    }

    /**
     * Whether the activity is the last one pushed that is still open.
     */
    public boolean isTop(Activity activity) {
        return !activities.isEmpty() && activities.get(activities.size() - 1) == activity;
    }

    public void popActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes every activity except those of the given class.
     */
    public void popAllActivityExceptOne(Class<?> clazz) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.getClass().equals(clazz)) {
                activities.remove(activity);
                activity.finish();
            }
        }
    }
}
