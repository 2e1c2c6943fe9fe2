// Stand-in for the Snowplow Android tracker that the app carries repackaged under
// com.prirevik.snowplowanalytics: a small working tracker written from the app's calls.
package com.prirevik.snowplowanalytics.snowplow.tracker.emitter;

/** How the emitter sends events: GET sends one event per request, POST sends them in batches. */
public enum HttpMethod {
    GET,
    POST
}
