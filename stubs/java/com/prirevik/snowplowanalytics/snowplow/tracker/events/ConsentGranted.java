// Stand-in for the Snowplow Android tracker that the app carries repackaged under
// com.prirevik.snowplowanalytics: a small working tracker written from the app's calls.
package com.prirevik.snowplowanalytics.snowplow.tracker.events;

import com.prirevik.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson;

import java.util.HashMap;
import java.util.Map;

/** A consent granted event. */
public class ConsentGranted extends AbstractEvent {

    public static final String SCHEMA = "iglu:com.snowplowanalytics.snowplow/consent_granted/jsonschema/1-0-0";

    public static abstract class Builder<T extends Builder<T>> extends AbstractEvent.Builder<T> {
        public ConsentGranted build() {
            return new ConsentGranted(this);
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

    protected ConsentGranted(Builder<?> builder) {
        super(builder);
    }

    @Override
    public Map<String, Object> getPayload() {
        Map<String, Object> payload = new HashMap<>();
        payload.put("e", "ue");
        // Empty data here; Snowplow's event sends document id, version and expiry.
        payload.put("ue_pr", new SelfDescribingJson(Unstructured.SCHEMA,
                new SelfDescribingJson(SCHEMA, new HashMap<String, Object>())));
        return payload;
    }
}
