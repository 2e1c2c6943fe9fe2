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
        Robolectric.buildService(FdFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(message));
        Start.settle();

        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(nm).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Daily check-in", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("channel_1", shown.get(0).getChannelId());

        Intent tap = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        Activity push = Robolectric.buildActivity(PushActionActivity.class, tap).setup().get();
        Start.settle();
        assertTrue(shadowOf(nm).getAllNotifications().isEmpty());
        Activity next = Start.next(push);
        assertEquals("MyRewardsActivity", next.getClass().getSimpleName());
        Start.shot(next, 0);
        assertTrue(J1StartRoutingTest.serverGot("appPushTrack"));
        assertTrue(J1StartRoutingTest.serverGot("push_click")); // AnalystService, at its https host
    }

    /** A push whose href is a plain web address opens that page over home. */
    @Test
    public void pushWithWebHrefOpensThatPage() throws Exception {
        Start.startApp();
        Bundle message = new Bundle();
        message.putString("href", "https://www.example.com/sale.html");
        Intent tap = new Intent().putExtra("push_jump_extra", new RemoteMessage(message));
        Activity push = Robolectric.buildActivity(PushActionActivity.class, tap).setup().get();
        Start.settle();
        Intent web = shadowOf(push).getNextStartedActivity();
        assertTrue(String.valueOf(web), web != null && web.getComponent().getClassName().endsWith(".WebActivity"));
        assertEquals("https://www.example.com/sale.html", web.getStringExtra("web_url"));
    }
}
