package com.prirevik.fd.widget.web.bridge;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One message of the JavaScript bridge, either way: a call (handler name, data and the id its
 * answer should carry) or an answer (the id of the call it answers and its data).
 */
public class BridgeMessage {

    /**
     * These key names are the format the page's script reads and writes. Renaming one breaks both
     * directions.
     */
    private static final String CALLBACK_ID = "callbackId";
    private static final String RESPONSE_ID = "responseId";
    private static final String RESPONSE_DATA = "responseData";
    private static final String DATA = "data";
    private static final String HANDLER_NAME = "handlerName";

    private String callbackId;
    private String respId;
    private String respData;
    private String data;
    private String handlerName;

    public String getCallbackId() {
        return callbackId;
    }

    public void setCallbackId(String callbackId) {
        this.callbackId = callbackId;
    }

    public String getRespId() {
        return respId;
    }

    public void setRespId(String respId) {
        this.respId = respId;
    }

    public String getRespData() {
        return respData;
    }

    public void setRespData(String respData) {
        this.respData = respData;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getHandlerName() {
        return handlerName;
    }

    public void setHandlerName(String handlerName) {
        this.handlerName = handlerName;
    }

    /** This message as the JSON object the page's script reads; null if it cannot be built. */
    public String toJSON() {
        JSONObject json = new JSONObject();
        try {
            // JSONObject.put with a null value removes the key, so null fields are left out of the
            // JSON.
            json.put(CALLBACK_ID, callbackId);
            json.put(DATA, data);
            json.put(HANDLER_NAME, handlerName);
            json.put(RESPONSE_DATA, respData);
            json.put(RESPONSE_ID, respId);
            return json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /** The messages of a JSON array the page's queue returned; empty when it cannot be read. */
    public static List<BridgeMessage> toList(String jsonStr) {
        List<BridgeMessage> list = new ArrayList<>();
        // Null or empty input gives an empty list, not an error.
        if (jsonStr == null || jsonStr.isEmpty()) {
            return list;
        }
        try {
            JSONArray array = new JSONArray(jsonStr);
            for (int i = 0; i < array.length(); i++) {
                JSONObject json = array.getJSONObject(i);
                BridgeMessage m = new BridgeMessage();
                m.setHandlerName(optString(json, HANDLER_NAME));
                m.setCallbackId(optString(json, CALLBACK_ID));
                m.setRespData(optString(json, RESPONSE_DATA));
                m.setRespId(optString(json, RESPONSE_ID));
                m.setData(optString(json, DATA));
                list.add(m);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    private static String optString(JSONObject json, String key) {
        // Absent keys and JSON null both become Java null, rather than the "" or "null" that
        // optString would give.
        return json.has(key) && !json.isNull(key) ? json.optString(key) : null;
    }
}
