// Stand-in for the Snowplow Android tracker that the app carries repackaged under
// com.prirevik.snowplowanalytics: a small working tracker written from the app's calls.
package com.prirevik.snowplowanalytics.snowplow.tracker.utils;

/** How much the tracker writes to the log. */
public enum LogLevel {
    OFF,
    ERROR,
    DEBUG
}
