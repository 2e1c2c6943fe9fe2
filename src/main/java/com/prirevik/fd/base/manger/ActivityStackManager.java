package com.prirevik.fd.base.manger;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's open activities, oldest first, and the one last resumed. Fed by
 * FDActivityLifecycleCallbacks; references are weak so a leaked entry never keeps an activity.
 */
public final class ActivityStackManager {

    private static final ActivityStackManager INSTANCE = new ActivityStackManager();

    private final List<WeakReference<Activity>> mStack = new ArrayList<>();
    private WeakReference<Activity> mCurrentAty;

    private ActivityStackManager() {
    }

    public static ActivityStackManager getInstance() {
        return INSTANCE;
    }

    /**
     * There is no duplicate check; popActivity removes every entry for the activity.
     */
    public synchronized void pushActivity(Activity activity) {
        mStack.add(new WeakReference<>(activity));
    }

    public synchronized void popActivity(Activity activity) {
        // Walks backward so a removal leaves the unvisited indices intact. Collected entries are
        // dropped too.
        for (int i = mStack.size() - 1; i >= 0; i--) {
            Activity a = mStack.get(i).get();
            if (a == null || a == activity) {
                mStack.remove(i);
            }
        }
        // The current activity is cleared only if it is the one popped.
        if (getCurrentAty() == activity) {
            mCurrentAty = null;
        }
    }

    public void setCurrentAty(Activity activity) {
        // Null clears the current activity.
        mCurrentAty = activity == null ? null : new WeakReference<>(activity);
    }

    /** The activity last resumed, or null once it is destroyed. */
    public Activity getCurrentAty() {
        WeakReference<Activity> ref = mCurrentAty;
        return ref == null ? null : ref.get();
    }
}
