// Stand-in for the Snowplow Android tracker that the app carries repackaged under
// com.prirevik.snowplowanalytics: a small working tracker written from the app's calls.
package com.prirevik.snowplowanalytics.snowplow.tracker.events;

import com.prirevik.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson;
import com.prirevik.snowplowanalytics.snowplow.tracker.utils.Util;

import java.util.ArrayList;
import java.util.List;

/** Fields every event has: contexts, event id and creation time. */
public abstract class AbstractEvent implements Event {

    protected final List<SelfDescribingJson> context;
    protected final String eventId;
    protected final long deviceCreatedTimestamp;

    /** Builds an event; the setters return the concrete builder so calls can be chained. */
    public static abstract class Builder<T extends Builder<T>> {
        private List<SelfDescribingJson> context = new ArrayList<>();
        private String eventId = Util.getEventId();
        private long deviceCreatedTimestamp = System.currentTimeMillis();

        protected abstract T self();

        public T customContext(List<SelfDescribingJson> context) {
            this.context = context == null ? new ArrayList<SelfDescribingJson>() : context;
            return self();
        }

        public T eventId(String eventId) {
            this.eventId = eventId;
            return self();
        }

        public T deviceCreatedTimestamp(long timestamp) {
            this.deviceCreatedTimestamp = timestamp;
            return self();
        }
    }

    protected AbstractEvent(Builder<?> builder) {
        this.context = new ArrayList<>(builder.context);
        this.eventId = builder.eventId;
        this.deviceCreatedTimestamp = builder.deviceCreatedTimestamp;
    }

    @Override
    public List<SelfDescribingJson> getContext() {
        return context;
    }

    @Override
    public String getEventId() {
        return eventId;
    }

    @Override
    public long getDeviceCreatedTimestamp() {
        return deviceCreatedTimestamp;
    }
}
