/*
 * Walks from the launcher through the guide, a category list, the add-to-cart sheet, the tabs and
 * sign-in by sending real touch events, so a control that is covered, off the screen or not
 * pressable fails the walk. Before each tap, controlsOnScreen checks every visible clickable or
 * editable view that has an id and lies outside scrolling containers against the display size. The
 * tap then sends a down, waits the tap timeout, and checks that the control is pressed. It then
 * sends an up, draws two frames and settles.
 */
package com.selvevan.android;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.prirevik.fd.R;
import com.prirevik.fd.module.main.Guide471Activity;
import com.prirevik.fd.module.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The first screens on a phone of 360 by 740 dp, walked by touch from the start: each control that
 * the walk meets is shown with a size, lies on the screen and takes a touch at its centre.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class J3PhoneScreenWalkTest {

    @Test
    public void firstScreensByTouch() throws Exception {
        // Follows the launcher intent for two screens, and the screen it ends on must be the
        // guide.
        Activity guide = Start.follow(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 2, new ArrayList<>());
        assertTrue(guide instanceof Guide471Activity);
        ((ViewPager) guide.findViewById(R.id.mViewPager)).setCurrentItem(1, false);
        Start.settle();
        // The guide is on page 1 before the test touches its ftv_auth_no button.
        touch(guide, guide.findViewById(R.id.ftv_auth_no));
        Activity main = Start.next(guide);
        assertTrue(main instanceof MainActivity);

        touch(main, main.findViewById(R.id.rb_category)); // a list and its add-to-cart sheet
        touch(main, J6ProductListTest.clickable(J6ProductListTest.withText(main.getWindow().getDecorView(), "Maxi Dresses")));
        Activity list = Start.next(main);
        touch(list, list.findViewById(R.id.iv_goods_add_to_cart));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet != null && sheet.isShowing());
        // The sheet lives in its own window, so it is touched through that window's decor view and
        // not the activity's.
        touch(sheet.getWindow().getDecorView(), sheet.findViewById(R.id.iv_close));
        assertFalse(sheet.isShowing());

        touch(main, main.findViewById(R.id.rb_cart)); // the other tabs, and sign-in from the account tab
        touch(main, main.findViewById(R.id.rb_account));
        touch(main, main.findViewById(R.id.user_name_tv));
        Activity login = Start.next(main);
        // Tab 1 holds the sign-in page that signPage returns.
        touch(login, ((TabLayout) login.findViewById(R.id.tl_tab)).getTabAt(1).view);
        touch(login, J14LoginTest.signPage(login).findViewById(R.id.ftv_sign_in));
    }

    /** A tap at the control's centre through the window, after checking that the screen's controls lie on it. */
    private static void touch(Activity activity, View control) throws Exception {
        touch(activity.getWindow().getDecorView(), control);
    }

    private static void touch(View root, View control) throws Exception {
        controlsOnScreen(root);
        int[] at = new int[2];
        control.getLocationInWindow(at);
        // The centre is in window coordinates, matching the decor view's events: a control at
        // 40,600 sized 80x48 is touched at 80,624.
        float x = at[0] + control.getWidth() / 2f;
        float y = at[1] + control.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Idling for the tap timeout lets a delayed press state appear, so isPressed holds only if
        // the down reached this control.
        ShadowLooper.idleMainLooper(ViewConfiguration.getTapTimeout(), TimeUnit.MILLISECONDS);
        assertTrue(name(control) + " does not take the touch at " + x + "," + y, control.isPressed());
        // The up comes at the same point with a later time, and the looper has moved on only by
        // the tap timeout, so it completes a click.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, x, y, 0));
        for (int frame = 0; frame < 2; frame++) { // what the touch set moving (a pager's page) comes to rest
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            // Drawing into a bitmap the size of root runs a real draw pass; a root of zero size
            // makes createBitmap throw IllegalArgumentException.
            root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        }
        Start.settle();
    }

    /** Each shown control (a clickable or editable view with an id) outside lists has a size and lies on the screen. */
    private static void controlsOnScreen(View view) {
        // Scrolling and list containers are skipped along with all their children, since their
        // rows may lie beyond the screen while scrolled.
        if (view.getVisibility() != View.VISIBLE || view instanceof RecyclerView || view instanceof AbsListView
                || view instanceof ScrollView || view instanceof NestedScrollView || view instanceof HorizontalScrollView
                || view instanceof ViewPager) {
            return;
        }
        // An id above 0 leaves out views without one (NO_ID is -1), and an EditText counts even
        // when it is not clickable.
        if (view.getId() > 0 && (view.isClickable() || view instanceof EditText)) {
            int[] at = new int[2];
            // Screen coordinates are compared with the display in pixels: on a 1080-px display, a
            // 200-px control at x 900 ends at 1100 and fails.
            view.getLocationOnScreen(at);
            int width = view.getResources().getDisplayMetrics().widthPixels;
            int height = view.getResources().getDisplayMetrics().heightPixels;
            assertTrue(name(view) + " is " + view.getWidth() + "x" + view.getHeight() + " at " + at[0] + "," + at[1]
                            + " on " + view.getRootView().getContext().getClass().getSimpleName(),
                    view.getWidth() > 0 && view.getHeight() > 0 && at[0] >= 0 && at[1] >= 0
                            && at[0] + view.getWidth() <= width && at[1] + view.getHeight() <= height);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                controlsOnScreen(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static String name(View view) {
        // Views with an id are named by their resource entry name, and all others by toString.
        return view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : view.toString();
    }
}
