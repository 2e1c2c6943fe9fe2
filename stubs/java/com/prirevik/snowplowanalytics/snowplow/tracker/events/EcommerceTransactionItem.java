// Stand-in for the Snowplow Android tracker that the app carries repackaged under
// com.prirevik.snowplowanalytics: a small working tracker written from the app's calls.
package com.prirevik.snowplowanalytics.snowplow.tracker.events;


import java.util.HashMap;
import java.util.Map;

/** An item of an e-commerce transaction. */
public class EcommerceTransactionItem extends AbstractEvent {

    public static abstract class Builder<T extends Builder<T>> extends AbstractEvent.Builder<T> {

        public EcommerceTransactionItem build() {
            return new EcommerceTransactionItem(this);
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

    protected EcommerceTransactionItem(Builder<?> builder) {
        super(builder);

    }

    @Override
    public Map<String, Object> getPayload() {
        Map<String, Object> payload = new HashMap<>();
        // Only the type here; Snowplow's adds sku, price and quantity.
        payload.put("e", "ti");
        return payload;
    }
}
