/*
 * Tracks the lifecycle of every activity in the app. On creation it pushes the activity onto
 * ActivityStackManager and registers a fragment-lifecycle callback for FragmentActivity instances.
 * Activities whose class name contains "com.prirevik.fd" also get screen adaptation and a
 * global-layout listener that posts keyboard open and close events on EventBus. Start and stop
 * counts drive FDApplication's foreground flag, and destroy undoes the stack entry, the fragment
 * callback and the layout listener. wasOpened is one field shared by every listener, so keyboard
 * state is tracked across activities, not per activity.
 */
package com.prirevik.fd.base;

import android.app.Activity;
import android.app.Application;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.prirevik.common.util.L;
import com.prirevik.fd.base.manger.ActivityStackManager;
import com.prirevik.fd.bean.model.EventType;
import com.prirevik.fd.bean.model.MessageEvent;
import com.prirevik.fd.manager.ScreenAdapterManager;
import com.prirevik.fd.utils.CommonUtil;
import com.prirevik.fd.utils.KlogScreenUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述： 全局监听 activity 的创建及销毁 堆栈管理 并监听所有Activity的Fragment
 */

public class FDActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    private static final String TAG = "FDApplication";
    /**
     * Keyed by activity instance so onActivityDestroyed can unregister the exact callback object
     * that was registered for it.
     */
    private Map<Activity, FDFragmentLifecycleCallbacks> mFragmentCallbacks = new HashMap<>();
    private static final int KEYBOARD_VISIBLE_THRESHOLD_DP = 100;
    /**
     * Last keyboard state that was posted; an event goes out only when a layout pass finds a
     * different state.
     */
    private boolean wasOpened = false;
    /**
     * Only counted when the application is an FDApplication; reaching 0 in onActivityStopped means
     * no activity is started.
     */
    private int activityAccount = 0;//进程中Activity的数量
    /**
     * Keyed by class name, not instance: a second live instance of the same activity class
     * replaces the first one's entry.
     */
    private Map<String, ViewTreeObserver.OnGlobalLayoutListener> layoutListenerMap = new HashMap<>();

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        if (activity instanceof FragmentActivity) {
            // Anonymous subclass with no overrides, so its behaviour is entirely
            // FDFragmentLifecycleCallbacks'; registered with recursive true so fragments nested in
            // fragments are reported too.
            FDFragmentLifecycleCallbacks callbacks = new FDFragmentLifecycleCallbacks() {

            };
            mFragmentCallbacks.put(activity, callbacks);
            ((FragmentActivity) activity)
                    .getSupportFragmentManager().registerFragmentLifecycleCallbacks(callbacks, true);
        }
        // Pushed for every activity, whatever its package.
        ActivityStackManager.getInstance().pushActivity(activity);
        // Only activities whose class name contains "com.prirevik.fd" get screen adaptation and
        // keyboard tracking; activities from other libraries are skipped.
        if (activity.getClass().getName().contains("com.prirevik.fd")){
            L.v(TAG,"onActivityCreated: " + activity.getClass().getSimpleName());
            ScreenAdapterManager.getInstance().adapter(activity);
            try {
                final View activityRoot = getActivityRoot(activity);
                ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

                    private final Rect r = new Rect();

                    // Computed once per listener: 100 dp converted to pixels for this activity and
                    // rounded.
                    private final int visibleThreshold = Math.round(CommonUtil.dip2px(activity, KEYBOARD_VISIBLE_THRESHOLD_DP));


                    // Compares the decor view's root height with the visible window frame. For
                    // example, a root height of 2400 px and a visible frame of 1500 px differ by
                    // 900, which is above a 300 px threshold, so the keyboard counts as open.
                    @Override
                    public void onGlobalLayout() {
                        // 获取可见区域的位置
                        activityRoot.getWindowVisibleDisplayFrame(r);

                        // 根视图高度与可见区高度之差
                        int heightDiff = activityRoot.getRootView().getHeight() - (r.height());

                        // 判断是否显示键盘
                        boolean isOpen = heightDiff > visibleThreshold;

                        if (isOpen == wasOpened) {
                            // 显示/隐藏键盘，状态未变直接跳出
                            return;
                        }

                        wasOpened = isOpen;
                        // Only the event type carries meaning; both string arguments are empty.
                        EventBus.getDefault().post(new MessageEvent(wasOpened ? EventType.keyBoardOpen : EventType.keyBordClose, "", ""));
                    }
                };

                activityRoot.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
                // Stored so onActivityDestroyed can find and remove this listener.
                layoutListenerMap.put(activity.getClass().getName(), layoutListener);
            } catch (Exception e) {
                // If setup fails, keyboard tracking is off for this activity, but creation still
                // completes.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (activity.getApplication() instanceof FDApplication) {
            // Every start sets the flag to true; the matching decrement is in onActivityStopped.
            activityAccount++;
            ((FDApplication) activity.getApplication()).setForeground(true);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if(activity != null){
            // setCurrentAty below still runs when activity is null; only the screen log is
            // skipped.
            KlogScreenUtils.INSTANCE.logScreen(activity,null);
        }
        ActivityStackManager.getInstance().setCurrentAty(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (activity.getApplication() instanceof FDApplication) {
            activityAccount--;
            // Android starts the next activity before stopping the previous one, so moving between
            // screens never drops the count to 0; only the last stop marks the app as background.
            if (activityAccount == 0) {
                ((FDApplication) activity.getApplication()).setForeground(false);
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // 移除 activity
        ActivityStackManager.getInstance().popActivity(activity);
        // remove returns null for activities that never got a callback, which skips unregistering.
        FragmentManager.FragmentLifecycleCallbacks callbacks = mFragmentCallbacks.remove(activity);
        if (callbacks != null && activity instanceof FragmentActivity) {
            ((FragmentActivity) activity)
                    .getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(callbacks);
        }
        if (activity.getClass().getName().contains("com.prirevik.fd")) {
            try {
                ViewTreeObserver.OnGlobalLayoutListener listener = layoutListenerMap.get(activity.getClass().getName());
                if (listener != null) {
                    // If the keyboard was last seen open, a close event is posted before the
                    // listener goes; wasOpened itself keeps its value.
                    if (wasOpened) {
                        EventBus.getDefault().post(new MessageEvent(EventType.keyBordClose, "", ""));
                    }
                    getActivityRoot(activity).getViewTreeObserver().removeOnGlobalLayoutListener(listener);
                    // Removal is by class name, so this also clears the entry that another live
                    // instance of the same class may have written.
                    layoutListenerMap.remove(activity.getClass().getName());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private View getActivityRoot(Activity activity) {
        // The same decor view is used to add and to remove the listener, so removal targets the
        // observer the listener was added to.
        return activity.getWindow().getDecorView();
    }

}
