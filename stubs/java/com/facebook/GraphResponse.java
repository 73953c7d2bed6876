// Stand-in for the Facebook SDK's GraphResponse (Graph requests talk to Facebook's service): a successful response carrying a JSON object.
package com.facebook;

import org.json.JSONObject;

public class GraphResponse {

    private final JSONObject jsonObject;

    GraphResponse(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    /** Always null: the stand-in's requests don't fail. */
    public FacebookRequestError getError() {
        return null;
    }

    public JSONObject getJSONObject() {
        return jsonObject;
    }
}
