// Stand-in for the Snowplow Android tracker that the app carries repackaged under
// com.prirevik.snowplowanalytics: a small working tracker written from the app's calls.
package com.prirevik.snowplowanalytics.snowplow.tracker;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import com.prirevik.snowplowanalytics.snowplow.tracker.events.Event;
import com.prirevik.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson;
import com.prirevik.snowplowanalytics.snowplow.tracker.utils.LogLevel;

import org.json.JSONArray;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Turns events into collector payloads (event fields, subject, session and mobile contexts)
 * and hands them to the emitter. One tracker is active at a time (init / instance / close).
 */
public class Tracker {

    private static final String TAG = "SnowplowTracker";
    private static final String TRACKER_VERSION = "andr-fd";
    private static final String CONTEXTS_SCHEMA = "iglu:com.snowplowanalytics.snowplow/contexts/jsonschema/1-0-1";
    private static final String MOBILE_SCHEMA = "iglu:com.snowplowanalytics.snowplow/mobile_context/jsonschema/1-0-1";

    private static Tracker sInstance;

    private final Emitter emitter;
    private final String namespace;
    private final String appId;
    private final boolean base64;
    private final LogLevel level;
    private final DevicePlatforms platform;
    private final Subject subject;
    private final Session session;
    private final boolean sessionContext;
    private final boolean mobileContext;

    public static class TrackerBuilder {
        private final Emitter emitter;
        private final String namespace;
        private final String appId;
        private boolean base64 = true;
        private LogLevel level = LogLevel.OFF;
        private DevicePlatforms platform = DevicePlatforms.Mobile;
        private Subject subject;
        private long foregroundTimeout = 30 * 60 * 1000L;
        private long backgroundTimeout = 30 * 60 * 1000L;
        private boolean sessionContext = false;
        private boolean mobileContext = false;

        public TrackerBuilder(Emitter emitter, String namespace, String appId, Context context) {
            this.emitter = emitter;
            this.namespace = namespace;
            this.appId = appId;
        }

        /** Whether self-describing data and contexts are sent base64 encoded. */
        public TrackerBuilder base64(boolean base64) {
            this.base64 = base64;
            return this;
        }

        public TrackerBuilder level(LogLevel level) {
            this.level = level;
            return this;
        }

        public TrackerBuilder platform(DevicePlatforms platform) {
            this.platform = platform;
            return this;
        }

        public TrackerBuilder subject(Subject subject) {
            this.subject = subject;
            return this;
        }

        /** Sending uses the emitter's own worker, so the thread count is not used. */
        public TrackerBuilder threadCount(int threadCount) {
            return this;
        }

        /** Session timeout while the app is in the background, in milliseconds. */
        public TrackerBuilder backgroundTimeout(long timeout) {
            this.backgroundTimeout = timeout;
            return this;
        }

        /** Session timeout while the app is in the foreground, in milliseconds. */
        public TrackerBuilder foregroundTimeout(long timeout) {
            this.foregroundTimeout = timeout;
            return this;
        }

        /** Sessions are checked when an event is tracked, so no check interval is needed. */
        public TrackerBuilder sessionCheckInterval(long interval) {
            return this;
        }

        public TrackerBuilder sessionContext(boolean sessionContext) {
            this.sessionContext = sessionContext;
            return this;
        }

        public TrackerBuilder mobileContext(boolean mobileContext) {
            this.mobileContext = mobileContext;
            return this;
        }

        /** No location is read: only false is supported. */
        public TrackerBuilder geoLocationContext(boolean geoLocationContext) {
            return this;
        }

        /** Crashes are not tracked: only false is supported. */
        public TrackerBuilder applicationCrash(boolean applicationCrash) {
            return this;
        }

        /** Foreground/background events are not tracked: only false is supported. */
        public TrackerBuilder lifecycleEvents(boolean lifecycleEvents) {
            return this;
        }

        public Tracker build() {
            return new Tracker(this);
        }
    }

    private Tracker(TrackerBuilder builder) {
        this.emitter = builder.emitter;
        this.namespace = builder.namespace;
        this.appId = builder.appId;
        this.base64 = builder.base64;
        this.level = builder.level;
        this.platform = builder.platform;
        this.subject = builder.subject != null ? builder.subject : new Subject();
        this.session = new Session(builder.foregroundTimeout, builder.backgroundTimeout);
        this.sessionContext = builder.sessionContext;
        this.mobileContext = builder.mobileContext;
    }

    /** Makes tracker the active one and returns it. */
    public static synchronized Tracker init(Tracker tracker) {
        sInstance = tracker;
        return tracker;
    }

    /** The active tracker; init must have been called. */
    public static synchronized Tracker instance() {
        if (sInstance == null) {
            throw new IllegalStateException("Tracker not initialised");
        }
        return sInstance;
    }

    /** Stops the active tracker, if any. */
    public static synchronized void close() {
        if (sInstance != null) {
            sInstance.emitter.shutdown();
            sInstance = null;
        }
    }

    /** Watches the app's activities so the session uses the background timeout while none is started. */
    public void setLifecycleHandler(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            private int started = 0;

            @Override
            public void onActivityStarted(Activity activity) {
                if (started++ == 0) {
                    session.setBackground(false);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (--started == 0) {
                    session.setBackground(true);
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public Subject getSubject() {
        return subject;
    }

    public Session getSession() {
        return session;
    }

    /** Builds the payload of event and queues it on the emitter. */
    public void track(Event event) {
        session.update();
        Map<String, String> payload = new HashMap<>();
        payload.put("eid", event.getEventId());
        payload.put("dtm", String.valueOf(event.getDeviceCreatedTimestamp()));
        // Set at track time in this stub; the Snowplow emitter sets stm just before sending, so it
        // includes time spent queued.
        payload.put("stm", String.valueOf(System.currentTimeMillis()));
        payload.put("tv", TRACKER_VERSION);
        payload.put("tna", namespace);
        payload.put("aid", appId);
        payload.put("p", platform.getValue());
        payload.putAll(subject.getSubject());
        for (Map.Entry<String, Object> field : event.getPayload().entrySet()) {
            Object value = field.getValue();
            if (value instanceof SelfDescribingJson) {
                putJson(payload, "ue_pr", "ue_px", value.toString());
            } else if (value != null) {
                payload.put(field.getKey(), value.toString());
            }
        }
        List<SelfDescribingJson> contexts = new ArrayList<>(event.getContext());
        if (sessionContext) {
            contexts.add(new SelfDescribingJson(Session.SCHEMA, session.getSessionValues(subject.getSubject().get("uid"))));
        }
        if (mobileContext) {
            // Only OS and device fields here; the Snowplow tracker also adds carrier and network
            // details when it can read them.
            Map<String, Object> mobile = new HashMap<>();
            mobile.put("osType", "android");
            mobile.put("osVersion", Build.VERSION.RELEASE);
            mobile.put("deviceManufacturer", Build.MANUFACTURER);
            mobile.put("deviceModel", Build.MODEL);
            contexts.add(new SelfDescribingJson(MOBILE_SCHEMA, mobile));
        }
        if (!contexts.isEmpty()) {
            JSONArray array = new JSONArray();
            for (SelfDescribingJson context : contexts) {
                array.put(context.toJson());
            }
            putJson(payload, "co", "cx", new SelfDescribingJson(CONTEXTS_SCHEMA, array).toString());
        }
        if (level == LogLevel.DEBUG) {
            Log.d(TAG, "track " + payload);
        }
        emitter.add(payload);
    }

    private void putJson(Map<String, String> payload, String plainKey, String base64Key, String json) {
        if (base64) {
            payload.put(base64Key, Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8),
                    Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP));
        } else {
            payload.put(plainKey, json);
        }
    }
}
