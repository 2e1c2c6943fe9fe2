// Stand-in for the Snowplow Android tracker that the app carries repackaged under
// com.prirevik.snowplowanalytics: a small working tracker written from the app's calls.
package com.prirevik.snowplowanalytics.snowplow.tracker;

/** Platform a tracker reports its events from (the "p" field). */
public enum DevicePlatforms {
    /**
     * Only Mobile here. Snowplow defines more.
     */
    Mobile("mob");

    private final String value;

    DevicePlatforms(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
