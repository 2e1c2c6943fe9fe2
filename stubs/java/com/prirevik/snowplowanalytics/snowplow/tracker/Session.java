// Stand-in for the Snowplow Android tracker that the app carries repackaged under
// com.prirevik.snowplowanalytics: a small working tracker written from the app's calls.
package com.prirevik.snowplowanalytics.snowplow.tracker;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The user's visit: a new session id starts when no event was tracked for longer than the
 * timeout (the foreground or the background one, depending on where the app is).
 */
public class Session {

    public static final String SCHEMA = "iglu:com.snowplowanalytics.snowplow/client_session/jsonschema/1-0-1";

    private final long foregroundTimeout;
    private final long backgroundTimeout;
    private volatile boolean background = false;
    private String currentSessionId = UUID.randomUUID().toString();
    private String previousSessionId;
    /**
     * Kept in memory only here, so each launch restarts at 1; the Snowplow tracker saves session
     * state on the device.
     */
    private int sessionIndex = 1;
    private long lastAccess = System.currentTimeMillis();

    Session(long foregroundTimeout, long backgroundTimeout) {
        this.foregroundTimeout = foregroundTimeout;
        this.backgroundTimeout = backgroundTimeout;
    }

    public synchronized String getCurrentSessionId() {
        return currentSessionId;
    }

    synchronized void setBackground(boolean background) {
        this.background = background;
    }

    /** Starts a new session if the last one timed out, then marks it used now. */
    synchronized void update() {
        long now = System.currentTimeMillis();
        long timeout = background ? backgroundTimeout : foregroundTimeout;
        if (now - lastAccess > timeout) {
            previousSessionId = currentSessionId;
            currentSessionId = UUID.randomUUID().toString();
            sessionIndex++;
        }
        lastAccess = now;
    }

    synchronized Map<String, Object> getSessionValues(String userId) {
        Map<String, Object> values = new HashMap<>();
        values.put("userId", userId);
        values.put("sessionId", currentSessionId);
        values.put("previousSessionId", previousSessionId);
        values.put("sessionIndex", sessionIndex);
        values.put("storageMechanism", "LOCAL_STORAGE");
        return values;
    }
}
