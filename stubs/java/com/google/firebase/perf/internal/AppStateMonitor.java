// Stand-in for Firebase Performance's internal AppStateMonitor: the app's frame-metrics aggregator,
// in the private field mFrameMetricsAggregator that the app reaches by reflection. It records the
// frames of every activity that is started while the application is known.
package com.google.firebase.perf.internal;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.core.app.FrameMetricsAggregator;

import com.google.firebase.FirebaseApp;

public class AppStateMonitor implements Application.ActivityLifecycleCallbacks {
    private static AppStateMonitor instance;

    private final FrameMetricsAggregator mFrameMetricsAggregator = new FrameMetricsAggregator();

    private AppStateMonitor() {
    }

    public static synchronized AppStateMonitor getInstance() {
        if (instance == null) {
            instance = new AppStateMonitor();
            try {
                Context app = FirebaseApp.getInstance().getApplicationContext();
                if (app instanceof Application) {
                    ((Application) app).registerActivityLifecycleCallbacks(instance);
                }
            } catch (IllegalStateException ignored) {
                // no application yet: frames are not recorded
            }
        }
        return instance;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        try {
            mFrameMetricsAggregator.add(activity);
        } catch (RuntimeException ignored) {
            // frame metrics need a window with hardware acceleration
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        try {
            mFrameMetricsAggregator.remove(activity);
        } catch (RuntimeException ignored) {
            // the activity was not being recorded
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
