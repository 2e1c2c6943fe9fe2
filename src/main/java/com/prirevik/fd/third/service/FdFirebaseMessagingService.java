/*
 * Receives Firebase push messages and turns those with a notification part into system
 * notifications, and on each new device token logs in again with the stored credentials and posts
 * the token at startup. A message without an "image" data entry goes straight to a plain text
 * notification. For one with an image, the bitmap is fetched on a network IO thread and then
 * passed through a main-looper Handler as a NotificationData with what code 65. The handler uses
 * the custom big-picture layout when the bitmap loaded and the plain notification otherwise. Both
 * notification paths share the notify_id counter and the single channel.
 */
package com.prirevik.fd.third.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.prirevik.common.manager.DispatcherManager;
import com.prirevik.common.util.Utils;
import com.prirevik.fd.R;
import com.prirevik.fd.api.ApiTransformer;
import com.prirevik.fd.base.net.KApi;
import com.prirevik.fd.base.net.MyObserver;
import com.prirevik.fd.bean.BaseResponse;
import com.prirevik.fd.bean.model.Authentication;
import com.prirevik.fd.kotlin.module.push.PushActionActivity;
import com.prirevik.fd.manager.LanguageManager;
import com.prirevik.fd.manager.UserInfoManager;
import com.prirevik.fd.presenter.FdBasePresenter;
import com.prirevik.fd.presenter.FdNetPresenter;
import com.prirevik.fd.utils.CommonUtil;
import com.prirevik.fd.utils.PictureUtil;
import com.prirevik.fd.utils.SPUtils;
import com.prirevik.fd.utils.StringUtils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

/**
 * 消息处理service */
public class FdFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Notification id shared by both paths; it is incremented before each post and reset to 0 once
     * it passes 10, so ids cycle 1..10, 0, 1 and a later post replaces whichever notification
     * still holds the same id.
     */
    private int notify_id = 0;
    private final String channelId = "channel_1";
    private final String name = "prirevik_channel";
    /**
     * Created lazily by initHandler from the IO callback and bound to the main looper, so
     * notifications are built on the main thread.
     */
    private Handler mHandler;

    /**
     * Carries the message text and fetched image from the IO thread to the main-thread handler;
     * bigBitmap staying null selects the standard notification there.
     */
    private class NotificationData {
        String title;
        String content;
        Bitmap bigBitmap;
        RemoteMessage remoteMessage;
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Map<String, String> dataMap = message.getData();
        // Data-only messages, with no notification part, are dropped here; width and height arrive
        // as strings in the data map and are converted before the size calculation.
        if (message.getNotification() != null) {
            sendNotification(
                    message.getNotification().getTitle(),
                    message.getNotification().getBody(),
                    dataMap.get("image"),
                    StringUtils.toInt(dataMap.get("width")),
                    StringUtils.toInt(dataMap.get("height")),
                    message);
        }
    }

    private void sendNotification(String title, String content, String imageUrl, int width,
                                  int height, RemoteMessage message) {
        if (TextUtils.isEmpty(imageUrl)) {
            sendStandardNotification(title, content, message);
        } else {
            // The image is always requested at this target width, whatever width the message sent.
            int maxWidth = (int) CommonUtil.getDimension(R.dimen.px_979);
            // A missing or non-positive width falls back to maxWidth, so the scale factor becomes
            // 1 and the sent height is used as is.
            if (width <= 0) {
                width = maxWidth;
            }
            NotificationData obj = new NotificationData();
            obj.title = title;
            obj.content = content;
            obj.remoteMessage = message;
            obj.bigBitmap = null;
            int w = maxWidth;
            // Keeps the aspect ratio by dividing the height by the same factor that maps width to
            // maxWidth: with maxWidth 979, width 1080 and height 540, 1080/979 ≈ 1.103 and h =
            // (int)(540/1.103) = 489.
            int h = (int) (height / (width / (maxWidth * 1.0f)));
            // The download runs off the main thread; initHandler is called here, before
            // sendTargetMessage, because mHandler is still null until the first image message
            // arrives.
            DispatcherManager.get().executeOnNetIO(() -> {
                obj.bigBitmap = PictureUtil.getBitmapWithWidHeight(Utils.getApp(), imageUrl, w, h);
                initHandler();
                sendTargetMessage(obj);
            });
        }
    }

    private void sendTargetMessage(NotificationData obj) {
        // The code 65 must match the check in handleMessage, otherwise the message is silently
        // ignored.
        Message msg = mHandler.obtainMessage(65);
        msg.what = 65;
        msg.obj = obj;
        mHandler.sendMessage(msg);
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        // Every token refresh repeats the login with the stored email, the MD5 of the stored
        // password and the new token, and separately posts the token through postStartup.
        sendRegistrationToServer(s);
    }

    private void sendRegistrationToServer(String deviceToken) {
        String user_email = SPUtils.getString("user_email");
        String user_password = SPUtils.getString("user_password");
        String passMd5 = CommonUtil.md5(user_password);
        KApi.Companion
                .getInstance()
                .getNetPageService()
                .login(LanguageManager.get().getSelectedLanguageValueForWeb(), user_email, passMd5, deviceToken)
                .compose(ApiTransformer.defaultSchedulers())
                .subscribe(new MyObserver<BaseResponse<Authentication>>() {
                               @Override
                               public void onNext1(BaseResponse<Authentication> response) {
                                   // Only code 0 with a body updates the stored user; any other
                                   // result, and every error, leaves the existing user data
                                   // unchanged.
                                   if (response.getCode() == 0) {
                                       if (response.getData() != null) {
                                           saveAuthentication(user_email, user_password, response.getData());
                                       }
                                   }
                               }

                               @Override
                               public void onError1(int errorCode, String errorMsg) {
                                   //ignore
                               }
                           }
                );

        FdNetPresenter netPresenter = new FdNetPresenter();
        netPresenter.postStartup(deviceToken, new FdBasePresenter.OnRrefreshListener() {

            @Override
            public void onRrefresh(Object object) {
                //ignore
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                //ignore
            }
        });
    }

    /**
     * Stores the credentials with the authentication first, then the uid converted to a string as
     * the user id.
     */
    private void saveAuthentication(String email, String passwd, Authentication authentication) {
        UserInfoManager.get().updateUserInfo(email, passwd, authentication);
        UserInfoManager.get().saveUserId(String.valueOf(authentication.getUid()));
    }

    private void sendCustomNotification(String title, String content, Bitmap bitmap, RemoteMessage remoteMessage) {
        Intent intent = new Intent(this, PushActionActivity.class);
        intent.putExtra("push_jump_extra", remoteMessage);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The request code comes from the current time truncated to int, so each notification
        // usually gets its own PendingIntent; with a shared code, FLAG_UPDATE_CURRENT would
        // overwrite the extras of earlier notifications still showing.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Without a manager nothing is posted and notify_id is not advanced.
        if (notificationManager == null) {
            return;
        }

        notify_id++;
        // 消息ID不超过10
        if (notify_id > 10) {
            notify_id = 0;
        }

        Notification.Builder notificationBuilder;
        // 支持Android O及以上可以使用channelId
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Runs on every post with the same channelId, so all notifications go to one
            // high-importance channel.
            NotificationChannel channel = new NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
            notificationBuilder = new Notification.Builder(this, channelId);
        } else {
            notificationBuilder = new Notification.Builder(this);
        }

        // 基本设置
        notificationBuilder.setSmallIcon(R.drawable.notify_icon)
                .setContentTitle(title)
                .setWhen(System.currentTimeMillis())
                .setStyle(new Notification.BigTextStyle().bigText(content))
                .setShowWhen(true)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);

        //可展开的大图和展开方式设置
        Notification.BigPictureStyle b = new Notification.BigPictureStyle();
        // Replaces the BigTextStyle set just above, since the builder keeps only the last style;
        // no picture is set on it, because the image goes into the custom layout instead.
        notificationBuilder.setStyle(b);

        //自定义通知栏，设置大图、标题和内容
        RemoteViews customNotification = new RemoteViews(Utils.getApp().getPackageName(), R.layout.notification_bigimage_layout);
        // bitmap is non-null here, because the handler sends null bitmaps to the standard path.
        customNotification.setImageViewBitmap(R.id.iv_image, bitmap);
        customNotification.setTextViewText(R.id.tv_title, title);
        customNotification.setTextViewText(R.id.tv_content, content);

        // 小于7.0的展开和折叠是同一个，大于7.0的才分开设置
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On N and later the collapsed view keeps the builder's own title, and the custom
            // layout appears only when the notification is expanded.
            notificationBuilder.setCustomBigContentView(customNotification);
        } else {
            notificationBuilder.setContent(customNotification);
        }

        // An empty title or content hides its row in the layout rather than leaving a blank line.
        customNotification.setViewVisibility(R.id.tv_title, TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        customNotification.setViewVisibility(R.id.tv_content, TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);

        // 最终生成通知
        notificationManager.notify(notify_id, notificationBuilder.build());
    }

    /**
     * Unlike the custom path, this also sets the content text, so the collapsed notification shows
     * the body.
     */
    private void sendStandardNotification(String title, String content, RemoteMessage remoteMessage) {
        Intent intent = new Intent(this, PushActionActivity.class);
        intent.putExtra("push_jump_extra", remoteMessage);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            return;
        }
        notify_id++;
        // 消息ID不超过10
        if (notify_id > 10) {
            notify_id = 0;
        }
        Notification.Builder notificationBuilder;
        // 支持Android O及以上可以使用channelId
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
            notificationBuilder = new Notification.Builder(this, channelId);
        } else {
            notificationBuilder = new Notification.Builder(this);
        }

        // 基本设置
        notificationBuilder.setSmallIcon(R.drawable.notify_icon)
                .setContentTitle(title)
                .setContentText(content)
                .setWhen(System.currentTimeMillis())
                .setStyle(new Notification.BigTextStyle().bigText(content))
                .setShowWhen(true)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);

        // 最终生成通知
        notificationManager.notify(notify_id, notificationBuilder.build());
    }

    private void initHandler() {
        // The handler is created once and reused by later image messages.
        if (mHandler == null) {
            mHandler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    if (msg.what == 65 && msg.obj instanceof NotificationData) {
                        // A failed image download still produces a notification, just without the
                        // picture.
                        if (((NotificationData) msg.obj).bigBitmap != null) {
                            sendCustomNotification(
                                    ((NotificationData) msg.obj).title,
                                    ((NotificationData) msg.obj).content,
                                    ((NotificationData) msg.obj).bigBitmap,
                                    ((NotificationData) msg.obj).remoteMessage);
                        } else {
                            sendStandardNotification(
                                    ((NotificationData) msg.obj).title,
                                    ((NotificationData) msg.obj).content,
                                    ((NotificationData) msg.obj).remoteMessage);
                        }
                    }
                }
            };
        }
    }

}
