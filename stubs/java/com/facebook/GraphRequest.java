// Stand-in for the Facebook SDK's GraphRequest (Graph requests talk to Facebook's service): the "me" request answers the profile of the settings stub.facebook.* (stubs.StubSettings).
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import stubs.StubSettings;

public class GraphRequest {

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    /**
     * Answers from the main thread's queue with {id, first_name, last_name, email,
     * picture: {data: {url}}} of the settings; unset settings are left out.
     */
    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(() -> {
            JSONObject me = new JSONObject();
            try {
                me.put("id", accessToken != null ? accessToken.getUserId() : StubSettings.get("stub.facebook.userId"));
                me.put("first_name", StubSettings.get("stub.facebook.firstName"));
                me.put("last_name", StubSettings.get("stub.facebook.lastName"));
                me.put("email", StubSettings.get("stub.facebook.email"));
                String pictureUrl = StubSettings.get("stub.facebook.pictureUrl");
                if (pictureUrl != null) {
                    me.put("picture", new JSONObject().put("data", new JSONObject().put("url", pictureUrl)));
                }
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            if (callback != null) {
                callback.onCompleted(me, new GraphResponse(me));
            }
        });
    }
}
