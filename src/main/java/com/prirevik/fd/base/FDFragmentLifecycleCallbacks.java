/*
 * Writes a verbose log line under one tag at five fragment lifecycle steps, naming each fragment
 * by its class's simple name. It holds no state, so a single instance can be registered with any
 * number of fragment managers.
 */
package com.prirevik.fd.base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.prirevik.common.util.L;

/**
 * Registered on every FragmentActivity of the app (with nested fragments): logs when the
 * activity's fragments are attached, shown, hidden and destroyed.
 */
public class FDFragmentLifecycleCallbacks extends FragmentManager.FragmentLifecycleCallbacks {

    /**
     * One fixed tag lets a log filter pick out just these lines.
     */
    private static final String TAG = "FDFragmentLifecycle";

    @Override
    public void onFragmentAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
        L.v(TAG, "onFragmentAttached: " + f.getClass().getSimpleName());
    }

    @Override
    public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
        // savedInstanceState is not logged, so a recreated fragment and a new one print the same
        // line.
        L.v(TAG, "onFragmentCreated: " + f.getClass().getSimpleName());
    }

    @Override
    public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        L.v(TAG, "onFragmentResumed: " + f.getClass().getSimpleName());
    }

    @Override
    public void onFragmentPaused(@NonNull FragmentManager fm, @NonNull Fragment f) {
        L.v(TAG, "onFragmentPaused: " + f.getClass().getSimpleName());
    }

    @Override
    public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        L.v(TAG, "onFragmentDestroyed: " + f.getClass().getSimpleName());
    }
}
