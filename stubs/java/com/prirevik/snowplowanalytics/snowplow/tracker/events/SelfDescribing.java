// Stand-in for the Snowplow Android tracker that the app carries repackaged under
// com.prirevik.snowplowanalytics: a small working tracker written from the app's calls.
package com.prirevik.snowplowanalytics.snowplow.tracker.events;

import com.prirevik.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson;

import java.util.HashMap;
import java.util.Map;

/** An event whose data is described by its own schema. */
public class SelfDescribing extends AbstractEvent {
    private final SelfDescribingJson eventData;

    public static abstract class Builder<T extends Builder<T>> extends AbstractEvent.Builder<T> {
        private SelfDescribingJson eventData;

        public T eventData(SelfDescribingJson eventData) {
            this.eventData = eventData;
            return self();
        }

        public SelfDescribing build() {
            return new SelfDescribing(this);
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

    protected SelfDescribing(Builder<?> builder) {
        super(builder);
        // A null eventData is kept here, unlike the tracker, which throws on build.
        this.eventData = builder.eventData;
    }

    @Override
    public Map<String, Object> getPayload() {
        Map<String, Object> payload = new HashMap<>();
        payload.put("e", "ue");
        payload.put("ue_pr", new SelfDescribingJson(Unstructured.SCHEMA, eventData));
        return payload;
    }
}
