/*
 * Covers push messages from start to finish. The messaging service turns a message into a
 * notification, and PushActionActivity routes the notification's tap, or a tap intent built by
 * hand, to the target page. Messages are Bundles of FCM keys wrapped in RemoteMessage. The
 * notification's PendingIntent is unwrapped with Robolectric's saved intent and launched as the
 * activity. The tests also check that the tap clears the notification, that tracking calls reach
 * the test server, and that a later push does not take over an earlier one's target.
 */
package com.selvevan.android;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.prirevik.fd.kotlin.module.push.PushActionActivity;
import com.prirevik.fd.third.service.FdFirebaseMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class J35PushTest {

    @Test
    public void pushShowsNotificationThatOpensItsEventPage() throws Exception {
        Start.startApp();
        Bundle message = new Bundle();
        message.putString("gcm.notification.title", "Daily check-in");
        message.putString("gcm.notification.body", "Your points are waiting");
        message.putString("event_type", "110");
        message.putString("message_id", "m1");
        // The service is built and created by Robolectric, then given the message directly through
        // onMessageReceived.
        Robolectric.buildService(FdFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(message));
        Start.settle();

        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(nm).getAllNotifications();
        // Exactly one notification is posted, with the message's title, on channel_1.
        assertEquals(1, shown.size());
        assertEquals("Daily check-in", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("channel_1", shown.get(0).getChannelId());

        // getSavedIntent returns the intent held in the PendingIntent, so starting the activity
        // with it replays the tap.
        Intent tap = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        Activity push = Robolectric.buildActivity(PushActionActivity.class, tap).setup().get();
        Start.settle();
        // Opening from the tap has removed the notification.
        assertTrue(shadowOf(nm).getAllNotifications().isEmpty());
        ShadowChoreographer.setPaused(true); // the rewards page's coupon carousel loops for ever: its frames run only as the clock is moved on
        Activity next = Start.next(push);
        assertEquals("MyRewardsActivity", next.getClass().getSimpleName());
        Start.shot(next, 0);
        // The tap leads to both tracking calls, appPushTrack and push_click, reaching the server.
        assertTrue(J1StartRoutingTest.serverGot("appPushTrack"));
        assertTrue(J1StartRoutingTest.serverGot("push_click")); // AnalystService, at its https host
    }

    /** A push whose href is a plain web address opens that page over home. */
    @Test
    public void pushWithWebHrefOpensThatPage() throws Exception {
        Start.startApp();
        Bundle message = new Bundle();
        message.putString("href", "https://www.example.com/sale.html");
        // This builds the tap intent directly, with the message under push_jump_extra, and no
        // notification is involved.
        Intent tap = new Intent().putExtra("push_jump_extra", new RemoteMessage(message));
        Activity push = Robolectric.buildActivity(PushActionActivity.class, tap).setup().get();
        Start.settle();
        // getNextStartedActivity gives null if nothing was started, which the check handles before
        // reading the component.
        Intent web = shadowOf(push).getNextStartedActivity();
        assertTrue(String.valueOf(web), web != null && web.getComponent().getClassName().endsWith(".WebActivity"));
        // The href reaches the web page unchanged as web_url.
        assertEquals("https://www.example.com/sale.html", web.getStringExtra("web_url"));
    }

    /** Two pushes in a row: tapping the earlier one opens its own page, not the later one's. */
    @Test
    public void earlierNotificationKeepsItsOwnTarget() throws Exception {
        Start.startApp();
        FdFirebaseMessagingService service = Robolectric.buildService(FdFirebaseMessagingService.class).create().get();
        Bundle first = new Bundle();
        first.putString("gcm.notification.title", "Daily check-in");
        first.putString("gcm.notification.body", "Your points are waiting");
        first.putString("event_type", "110");
        first.putString("message_id", "m21");
        service.onMessageReceived(new RemoteMessage(first));
        // Moving the clock on by 5 s makes the second message arrive at a later time than the
        // first.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        Bundle second = new Bundle();
        second.putString("gcm.notification.title", "Flash sale");
        second.putString("gcm.notification.body", "Deals end soon");
        second.putString("event_type", "122");
        second.putString("message_id", "m22");
        service.onMessageReceived(new RemoteMessage(second));
        Start.settle();

        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification checkIn = null;
        // Finds the check-in notification by its title; if there is none, checkIn stays null and
        // reading contentIntent throws NullPointerException.
        for (Notification n : shadowOf(nm).getAllNotifications()) {
            if ("Daily check-in".equals(n.extras.getString(Notification.EXTRA_TITLE))) {
                checkIn = n;
            }
        }
        Intent tap = shadowOf(checkIn.contentIntent).getSavedIntent();
        Activity push = Robolectric.buildActivity(PushActionActivity.class, tap).setup().get();
        Start.settle();
        ShadowChoreographer.setPaused(true); // the rewards page's coupon carousel loops for ever
        // The earlier tap still opens the rewards page rather than the flash sale's target.
        assertEquals("MyRewardsActivity", Start.next(push).getClass().getSimpleName());
    }
}
