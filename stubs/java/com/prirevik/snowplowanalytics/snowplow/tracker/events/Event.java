// Stand-in for the Snowplow Android tracker that the app carries repackaged under
// com.prirevik.snowplowanalytics: a small working tracker written from the app's calls.
package com.prirevik.snowplowanalytics.snowplow.tracker.events;

import com.prirevik.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson;

import java.util.List;
import java.util.Map;

/** One event the tracker sends. */
public interface Event {
    /** The contexts sent with the event. */
    List<SelfDescribingJson> getContext();

    String getEventId();

    long getDeviceCreatedTimestamp();

    /** The event's own fields, in the collector's parameter names ("e", "ue_pr", "url"...). */
    Map<String, Object> getPayload();
}
