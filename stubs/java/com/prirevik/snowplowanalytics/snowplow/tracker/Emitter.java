// Stand-in for the Snowplow Android tracker that the app carries repackaged under
// com.prirevik.snowplowanalytics: a small working tracker written from the app's calls.
package com.prirevik.snowplowanalytics.snowplow.tracker;

import android.content.Context;
import android.util.Log;

import com.prirevik.snowplowanalytics.snowplow.tracker.emitter.HttpMethod;
import com.prirevik.snowplowanalytics.snowplow.tracker.emitter.RequestCallback;
import com.prirevik.snowplowanalytics.snowplow.tracker.emitter.RequestSecurity;
import com.prirevik.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends tracked events to the collector at the configured URI with OkHttp, off the calling
 * thread: POST sends the waiting events in one batch, GET one request per event.
 */
public class Emitter {

    static final String TAG = "SnowplowEmitter";
    private static final String POST_PATH = "com.snowplowanalytics.snowplow/tp2";
    private static final String GET_PATH = "i";
    private static final String PAYLOAD_SCHEMA = "iglu:com.snowplowanalytics.snowplow/payload_data/jsonschema/1-0-4";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final String uri;
    private final HttpMethod method;
    private final RequestSecurity security;
    private final RequestCallback callback;
    private final OkHttpClient client = new OkHttpClient();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final List<Map<String, String>> buffer = new ArrayList<>();

    public static class EmitterBuilder {
        private final String uri;
        private HttpMethod method = HttpMethod.POST;
        private RequestSecurity security = RequestSecurity.HTTP;
        private RequestCallback callback;

        /** uri is the collector's host (and optional path), without scheme. */
        public EmitterBuilder(String uri, Context context) {
            // The context is ignored; the library uses it to open its on-disk event store, while
            // this stub keeps events only in memory.
            this.uri = uri;
        }

        public EmitterBuilder method(HttpMethod method) {
            this.method = method;
            return this;
        }

        public EmitterBuilder security(RequestSecurity security) {
            this.security = security;
            return this;
        }

        public EmitterBuilder callback(RequestCallback callback) {
            this.callback = callback;
            return this;
        }

        public Emitter build() {
            return new Emitter(this);
        }
    }

    private Emitter(EmitterBuilder builder) {
        this.uri = builder.uri;
        this.method = builder.method;
        this.security = builder.security;
        this.callback = builder.callback;
    }

    /** Queues one event payload and sends the queue in the background. */
    public void add(Map<String, String> payload) {
        synchronized (buffer) {
            buffer.add(payload);
        }
        executor.execute(this::flush);
    }

    /** Stops sending; events queued after this are dropped. */
    public void shutdown() {
        executor.shutdown();
    }

    private void flush() {
        List<Map<String, String>> events;
        synchronized (buffer) {
            if (buffer.isEmpty()) {
                return;
            }
            events = new ArrayList<>(buffer);
            // Events that fail to send are dropped here, not kept for a later retry as the library
            // does with its event store.
            buffer.clear();
        }
        int success = 0;
        if (method == HttpMethod.POST) {
            JSONArray data = new JSONArray();
            for (Map<String, String> event : events) {
                data.put(new JSONObject(event));
            }
            String body = new SelfDescribingJson(PAYLOAD_SCHEMA, data).toString();
            Request request = new Request.Builder()
                    .url(baseUrl().addPathSegments(POST_PATH).build())
                    .post(RequestBody.create(JSON, body))
                    .build();
            if (send(request)) {
                success = events.size();
            }
        } else {
            for (Map<String, String> event : events) {
                HttpUrl.Builder url = baseUrl().addPathSegment(GET_PATH);
                for (Map.Entry<String, String> e : event.entrySet()) {
                    url.addQueryParameter(e.getKey(), e.getValue());
                }
                if (send(new Request.Builder().url(url.build()).get().build())) {
                    success++;
                }
            }
        }
        if (callback != null) {
            if (success == events.size()) {
                callback.onSuccess(success);
            } else {
                callback.onFailure(success, events.size() - success);
            }
        }
    }

    private HttpUrl.Builder baseUrl() {
        String scheme = security == RequestSecurity.HTTPS ? "https" : "http";
        return HttpUrl.get(scheme + "://" + uri).newBuilder();
    }

    private boolean send(Request request) {
        try (Response response = client.newCall(request).execute()) {
            return response.isSuccessful();
        } catch (Exception e) {
            Log.d(TAG, "send failed: " + e);
            return false;
        }
    }
}
