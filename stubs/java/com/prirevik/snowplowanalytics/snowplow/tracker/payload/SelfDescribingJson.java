// Stand-in for the Snowplow Android tracker that the app carries repackaged under
// com.prirevik.snowplowanalytics: a small working tracker written from the app's calls.
package com.prirevik.snowplowanalytics.snowplow.tracker.payload;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collection;
import java.util.Map;

/** Data together with the Iglu schema that describes it: {"schema": ..., "data": ...}. */
public class SelfDescribingJson {

    private final String schema;
    private final Object data;

    /** data may be a JSONObject, JSONArray, Map, Collection, another SelfDescribingJson or a value. */
    public SelfDescribingJson(String schema, Object data) {
        this.schema = schema;
        this.data = data;
    }

    public String getSchema() {
        return schema;
    }

    public Object getData() {
        return data;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("schema", schema);
            json.put("data", wrap(data));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    static Object wrap(Object value) {
        if (value instanceof SelfDescribingJson) {
            return ((SelfDescribingJson) value).toJson();
        }
        if (value instanceof JSONObject || value instanceof JSONArray) {
            return value;
        }
        if (value instanceof Map) {
            return new JSONObject((Map<?, ?>) value);
        }
        if (value instanceof Collection) {
            return new JSONArray((Collection<?>) value);
        }
        Object wrapped = JSONObject.wrap(value);
        return wrapped == null ? JSONObject.NULL : wrapped;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}
