// Stand-in for the Snowplow Android tracker that the app carries repackaged under
// com.prirevik.snowplowanalytics: a small working tracker written from the app's calls.
package com.prirevik.snowplowanalytics.snowplow.tracker.events;

import com.prirevik.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson;

import java.util.HashMap;
import java.util.Map;

/** A screen shown in the app, by name and id. */
public class ScreenView extends AbstractEvent {
    public static final String SCHEMA = "iglu:com.snowplowanalytics.snowplow/screen_view/jsonschema/1-0-0";

    private final String name;
    private final String id;

    public static abstract class Builder<T extends Builder<T>> extends AbstractEvent.Builder<T> {
        private String name;
        private String id;

        public T name(String name) {
            this.name = name;
            return self();
        }

        public T id(String id) {
            this.id = id;
            return self();
        }

        public ScreenView build() {
            return new ScreenView(this);
        }
    }

    private static class Builder2 extends Builder<Builder2> {
        @Override
        protected Builder2 self() {
            return this;
        }
    }

    public static Builder<?> builder() {
        return new Builder2();
    }

    protected ScreenView(Builder<?> builder) {
        super(builder);
        this.name = builder.name;
        this.id = builder.id;
    }

    @Override
    public Map<String, Object> getPayload() {
        Map<String, Object> payload = new HashMap<>();
        Map<String, Object> data = new HashMap<>();
        data.put("name", name);
        data.put("id", id);
        payload.put("e", "ue");
        payload.put("ue_pr", new SelfDescribingJson(Unstructured.SCHEMA, new SelfDescribingJson(SCHEMA, data)));
        return payload;
    }
}
