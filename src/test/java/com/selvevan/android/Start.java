package com.selvevan.android;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.prirevik.fd.R;
import com.prirevik.fd.module.main.Guide471Activity;
import com.prirevik.fd.module.main.MainActivity;
import com.prirevik.fd.module.main.OpenScreenAdvertiseActivity;
import com.prirevik.fd.module.main.SplashActivity;
import com.prirevik.fd.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import shopserver.ShopServer;
import shopserver.UploadTunnel;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start under Robolectric: CBApplication and the launcher activity (with an optional
 * deep link, -Dstart.uri=...), then each activity that gets started, in turn. Prints each screen's
 * class and writes a PNG of its window to target/screens. Run it with the README's start command.
 * The shop server stand-in (stubs/server) runs on this machine and the app's API and web host
 * settings point at it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start implements TestEnvironmentLifecyclePlugin {

    @Test
    public void start() throws Exception {
        String uri = System.getProperty("start.uri", "");
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // Either intent goes to SplashActivity, as follow sets its class; a deep link is not
        // resolved to another screen.
        if (!uri.isEmpty()) {
            launch = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        }
        System.out.println("start: application " + RuntimeEnvironment.getApplication().getClass().getName());
        for (String screen : run(launch, Integer.getInteger("start.screens", 4))) {
            System.out.println("start: " + screen);
        }
    }

    /** Starts SplashActivity with the intent, then follows started activities; returns what it showed. */
    static List<String> run(Intent launch, int maxScreens) throws Exception {
        List<String> shown = new ArrayList<>();
        follow(launch, maxScreens, shown);
        return shown;
    }

    /**
     * The program's start for a job's test: the launcher intent through SplashActivity to the
     * screen it hands on to (MainActivity, past a first open's guide or a later start's ad);
     * returns that screen, the shop server still running.
     */
    static Activity startApp() throws Exception {
        // On the first job server is null, and follow starts it on any free port (0).
        if (server != null) {
            int port = server.port(); // each job starts against a fresh shop, where the app looks for it
            server.stop();
            server = ShopServer.start(port);
        }
        // Two screens: SplashActivity and whatever it hands on to.
        Activity activity = follow(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 2, new ArrayList<>());
        if (activity instanceof Guide471Activity) { // a first open: the guide's last page, "No" goes home
            ((ViewPager) activity.findViewById(R.id.mViewPager)).setCurrentItem(1);
            activity.findViewById(R.id.ftv_auth_no).performClick();
            activity = next(activity);
        }
        if (activity instanceof OpenScreenAdvertiseActivity) { // a later start: the shop's ad over home, Skip closes it
            activity.findViewById(R.id.tv_skip).performClick();
            activity = Robolectric.buildActivity(MainActivity.class).setup().get(); // home, started under the ad
            settle();
        }
        return activity;
    }

    /** The screen that the given one started last, built and shown as run() does; null if none. */
    static Activity next(Activity from) throws Exception {
        // Unlike follow, the screen's own starts are checked before the application's; each intent
        // is taken off the queue once read.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        Class<? extends Activity> next = intent == null ? null : resolve(intent);
        if (next == null) {
            return null;
        }
        Activity activity = Robolectric.buildActivity(next, intent).setup().get();
        settle();
        return activity;
    }

    /**
     * Started by the first follow and kept for later calls; startApp restarts it on the same port.
     */
    private static ShopServer server;

    static Activity follow(Intent launch, int maxScreens, List<String> shown) throws Exception {
        if (server == null) {
            server = ShopServer.start(0);
        }
        // Written before SplashActivity is built, so its first requests already go to the shop
        // server.
        SPUtils.putString("debug_config_api_url", server.baseUrl());
        SPUtils.putString("debug_config_web_host", server.baseUrl());
        // Whatever the intent names, the first screen is always SplashActivity.
        launch.setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        Class<? extends Activity> next = SplashActivity.class;
        Intent intent = launch;
        Activity activity = null;
        // Stops after maxScreens or when a screen starts nothing; returns the last screen built,
        // null when maxScreens is 0 or less.
        for (int i = 0; i < maxScreens && next != null; i++) {
            activity = Robolectric.buildActivity(next, intent).setup().get();
            settle();
            shown.add(next.getName() + " -> " + shot(activity, i));
            // Starts made through the application context are taken first, then the screen's own.
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent == null) {
                intent = shadowOf(activity).getNextStartedActivity();
            }
            next = intent == null ? null : resolve(intent);
        }
        return activity;
    }

    /**
     * Robolectric runs this before it creates each test's application (listed in
     * META-INF/services): the app's picture uploads and analytics go over https to hosts it names
     * in full, and the JVM's https proxy is the shop server's UploadTunnel, whose key is trusted.
     * It comes before the app starts, as the app's http client reads the trust store when it is built.
     */
    @Override
    public void onSetupApplicationState() {
        try {
            System.setProperty("javax.net.ssl.trustStore", UploadTunnel.keyStore().getPath());
            System.setProperty("javax.net.ssl.trustStorePassword", UploadTunnel.PASSWORD);
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
            System.setProperty("https.proxyHost", "127.0.0.1");
            System.setProperty("https.proxyPort", String.valueOf(UploadTunnel.start()));
        } catch (Exception e) {
            throw new IllegalStateException("the named hosts could not be pointed here", e);
        }
    }

    /** Lets the screen's requests to the shop server come back and their results be shown. */
    static void settle() throws InterruptedException {
        // About 1.5 s of real time (15 × 100 ms) for replies coming in on other threads, idling
        // the main looper each round; the last idle runs what arrived during the final sleep.
        // Slower replies are missed.
        for (int i = 0; i < 15; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        ShadowLooper.idleMainLooper();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> resolve(Intent intent) throws ClassNotFoundException {
        ComponentName component = intent.getComponent();
        // An explicit component is used as it is; otherwise the package manager picks the
        // activity, and null means nothing handles the intent.
        if (component == null) {
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            if (info == null) {
                System.out.println("start: nothing handles " + intent);
                return null;
            }
            component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
        }
        return (Class<? extends Activity>) Class.forName(component.getClassName());
    }

    static String shot(Activity activity, int index) throws Exception {
        View root = activity.getWindow().getDecorView().getRootView();
        // Before layout the window is 0 by 0: nothing is drawn and no file is written.
        if (root.getWidth() <= 0 || root.getHeight() <= 0) {
            return "(no window drawn)";
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File(System.getProperty("shot.dir", "target/screens"));
        dir.mkdirs();
        // Index 0 and SplashActivity give 0-SplashActivity.png; the same index and class overwrite
        // an earlier shot.
        File out = new File(dir, index + "-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        return out.getPath();
    }
}
