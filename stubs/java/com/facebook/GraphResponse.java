// Stand-in for the Facebook SDK's GraphResponse: a Graph API answer. Without Facebook's servers
// there is no connection and no JSON, only the error.
package com.facebook;

import java.net.HttpURLConnection;

import org.json.JSONObject;

public class GraphResponse {
    private final HttpURLConnection connection;
    private final JSONObject jsonObject;
    private final FacebookException error;

    GraphResponse(HttpURLConnection connection, JSONObject jsonObject, FacebookException error) {
        this.connection = connection;
        this.jsonObject = jsonObject;
        this.error = error;
    }

    public HttpURLConnection getConnection() {
        return connection;
    }

    public JSONObject getJSONObject() {
        return jsonObject;
    }

    public FacebookException getError() {
        return error;
    }
}
