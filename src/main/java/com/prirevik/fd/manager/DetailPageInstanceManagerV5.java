package com.prirevik.fd.manager;

import android.app.Activity;

import java.util.LinkedList;

/**
 * Keeps the open goods detail pages, oldest first. Going from one goods to the next stacks up
 * detail pages; once more than MAX_INSTANCES are open the oldest one is finished, so the back
 * stack stays short and memory stays bounded.
 */
public class DetailPageInstanceManagerV5 {

    private static final int MAX_INSTANCES = 5;

    /**
     * volatile for the double-checked locking in getInstance.
     */
    private static volatile DetailPageInstanceManagerV5 sInstance;

    private final LinkedList<Activity> mActivities = new LinkedList<>();

    private DetailPageInstanceManagerV5() {
    }

    public static DetailPageInstanceManagerV5 getInstance() {
        if (sInstance == null) {
            synchronized (DetailPageInstanceManagerV5.class) {
                if (sInstance == null) {
                    sInstance = new DetailPageInstanceManagerV5();
                }
            }
        }
        return sInstance;
    }

    public void addGoodsDetailActivity(Activity activity) {
        // A page already held is not added twice, so its place in the order stays.
        if (activity == null || mActivities.contains(activity)) return;
        mActivities.addLast(activity);
        while (mActivities.size() > MAX_INSTANCES) {
            Activity oldest = mActivities.removeFirst();
            // The oldest page leaves the list even if it is already finishing; finish() is called
            // only when it is not.
            if (!oldest.isFinishing()) {
                oldest.finish();
            }
        }
    }

    public void removeGoodsDetailActivity(Activity activity) {
        // Pages must be removed here when they close, or the list keeps holding them.
        mActivities.remove(activity);
    }
}
