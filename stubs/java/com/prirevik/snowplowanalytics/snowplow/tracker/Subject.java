// Stand-in for the Snowplow Android tracker that the app carries repackaged under
// com.prirevik.snowplowanalytics: a small working tracker written from the app's calls.
package com.prirevik.snowplowanalytics.snowplow.tracker;

import java.util.HashMap;
import java.util.Map;

/** Who and what device the events are about: user ids, screen size and user agent. */
public class Subject {

    private final Map<String, String> standardPairs = new HashMap<>();

    public static class SubjectBuilder {
        public Subject build() {
            return new Subject();
        }
    }

    public void setUserId(String userId) {
        standardPairs.put("uid", userId);
    }

    public void setDomainUserId(String domainUserId) {
        standardPairs.put("duid", domainUserId);
    }

    public void setUseragent(String userAgent) {
        standardPairs.put("ua", userAgent);
    }

    public void setScreenResolution(int width, int height) {
        standardPairs.put("res", width + "x" + height);
    }

    /** The subject's fields in the collector's parameter names. */
    public Map<String, String> getSubject() {
        return new HashMap<>(standardPairs);
    }
}
