// Stand-in for the Snowplow Android tracker that the app carries repackaged under
// com.prirevik.snowplowanalytics: a small working tracker written from the app's calls.
package com.prirevik.snowplowanalytics.snowplow.tracker.events;


import java.util.HashMap;
import java.util.Map;

/** A web page viewed, by URL and title. */
public class PageView extends AbstractEvent {
    private final String pageUrl;
    private final String pageTitle;

    public static abstract class Builder<T extends Builder<T>> extends AbstractEvent.Builder<T> {
        private String pageUrl;
        private String pageTitle;

        public T pageUrl(String pageUrl) {
            this.pageUrl = pageUrl;
            return self();
        }

        public T pageTitle(String pageTitle) {
            this.pageTitle = pageTitle;
            return self();
        }

        public PageView build() {
            return new PageView(this);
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

    protected PageView(Builder<?> builder) {
        super(builder);
        // A missing URL is not rejected here, unlike Snowplow's page view, which throws.
        this.pageUrl = builder.pageUrl;
        this.pageTitle = builder.pageTitle;
    }

    @Override
    public Map<String, Object> getPayload() {
        Map<String, Object> payload = new HashMap<>();
        payload.put("e", "pv");
        payload.put("url", pageUrl);
        payload.put("page", pageTitle);
        return payload;
    }
}
