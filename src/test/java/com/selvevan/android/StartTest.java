/*
 * Checks the program's first steps under Robolectric: the test application is CBApplication, and
 * on a first open the splash screen hands on to Guide471Activity.
 */
package com.selvevan.android;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void launcherHandsOnToTheGuideOnAFirstOpen() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof CBApplication);
        // Start.run sets SplashActivity as the intent's class, so the missing launcher category
        // changes nothing; 2 stops the walk after the splash and the one screen it starts.
        List<String> shown = Start.run(new Intent(Intent.ACTION_MAIN), 2);
        assertTrue(shown.get(0), shown.get(0).startsWith("com.prirevik.fd.module.main.SplashActivity"));
        assertEquals(2, shown.size());
        assertTrue(shown.get(1), shown.get(1).startsWith("com.prirevik.fd.module.main.Guide471Activity"));
    }
}
