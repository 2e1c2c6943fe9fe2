/*
 * Checks the bottom tabs of the main screen and the tab choice that comes back through
 * toHomeActivity. shownTab() names the fragment that is visible in fl_container. Each tab click is
 * checked against the matching entry of two parallel arrays. The return to home is replayed by
 * taking the intent that was started and handing it to the existing MainActivity as a new intent.
 */
package com.selvevan.android;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import com.prirevik.fd.R;
import com.prirevik.fd.module.main.MainActivity;
import com.prirevik.fd.utils.ActivityUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class J3MainShellTest {

    /**
     * Returns the class name of the first fragment in fl_container that is not hidden, or null
     * when there is none. The tabs are switched by hiding and showing fragments, so the hidden
     * flag is what tells them apart.
     */
    private static String shownTab(Activity main) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.fl_container && !f.isHidden()) {
                return f.getClass().getSimpleName();
            }
        }
        return null;
    }

    @Test
    public void tabsSwitchAndSelectTabExtraChoosesTab() throws Exception {
        Activity main = Start.startApp();
        assertTrue(main instanceof MainActivity);
        Start.shot(main, 30);
        assertEquals("HomeFragmentV1", shownTab(main));
        assertEquals("0", ((TextView) main.findViewById(R.id.tv_nav_cart_count)).getText().toString());

        // tabs[i] and names[i] belong together. Screenshot numbers run 31, 32 and 33 for i = 0, 1
        // and 2.
        int[] tabs = {R.id.rb_category, R.id.rb_cart, R.id.rb_account};
        String[] names = {"CategoryFragmentV4", "CartFragment", "AccountFragment"};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            Start.settle();
            Start.shot(main, 31 + i);
            assertEquals(names[i], shownTab(main));
        }

        // The app's way back to a tab: toHomeActivity(activity, tab) delivers select_tab.
        ActivityUtil.toHomeActivity(main, MainActivity.HOME_TAB_CATEGORY);
        // Takes the started intent off Robolectric's queue instead of launching a second activity,
        // so the intent can be delivered to the same main screen.
        Intent back = shadowOf(main).getNextStartedActivity();
        Start.settle(); // the backToHome event is handled before the intent arrives, as on a device
        // Delivering the intent through onNewIntent is how a running MainActivity gets select_tab.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, back);
        Start.settle();
        assertEquals("CategoryFragmentV4", shownTab(main));
    }
}
