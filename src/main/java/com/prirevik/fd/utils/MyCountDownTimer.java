/*
 * Counts down to a fixed point on the elapsedRealtime clock, calling onTick at each interval and
 * then onFinish with the id given at construction. A Handler bound to the Looper of the thread
 * that creates the timer drives each step. Every step, as well as start and cancel, locks the
 * timer instance, so after cancel returns no further tick or finish runs.
 */
package com.prirevik.fd.utils;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

public abstract class MyCountDownTimer {
    private int id;
    private final long mMillisInFuture;
    private final long mCountdownInterval;
    private long mStopTimeInFuture;
    private boolean mCancelled = false;
    private static final int MSG = 1;

    public MyCountDownTimer(long millisInFuture, long countDownInterval, int id) {
        mMillisInFuture = millisInFuture;
        mCountdownInterval = countDownInterval;
        this.id = id;
    }

    public synchronized final void cancel() {
        mCancelled = true;
        mHandler.removeMessages(MSG);
    }

    public synchronized final MyCountDownTimer start() {
        mCancelled = false;
        if (mMillisInFuture <= 0) {
            onFinish(id);
            return this;
        }
        // elapsedRealtime is not affected by changes to the wall clock.
        mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisInFuture;
        // The first message is sent without delay, so onTick runs right after start.
        mHandler.sendMessage(mHandler.obtainMessage(MSG));
        return this;
    }


    public abstract void onTick(long millisUntilFinished);


    public abstract void onFinish(int id);

    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            synchronized (MyCountDownTimer.this) {
                if (mCancelled) {
                    return;
                }

                final long millisLeft = mStopTimeInFuture - SystemClock.elapsedRealtime();

                if (millisLeft <= 0) {
                    onFinish(id);
                } else {
                    long lastTickStart = SystemClock.elapsedRealtime();
                    onTick(millisLeft);

                    // time spent inside onTick
                    long lastTickDuration = SystemClock.elapsedRealtime() - lastTickStart;
                    // Time spent inside onTick is subtracted so that ticks stay on schedule.
                    long delay;

                    // Near the end, the next message is timed for the finish point so onFinish
                    // fires on time.
                    if (millisLeft < mCountdownInterval) {
                        delay = millisLeft - lastTickDuration;
                        if (delay < 0) delay = 0;
                    } else {
                        // If onTick overran, whole intervals are added to skip missed ticks. With
                        // an interval of 1000 and a 2500 ms tick, -1500 becomes -500 and then 500.
                        delay = mCountdownInterval - lastTickDuration;

                        while (delay < 0) delay += mCountdownInterval;
                    }

                    sendMessageDelayed(obtainMessage(MSG), delay);
                }
            }
        }
    };
}
