/*
 * Parses the body as a JSON object and passes it to onSuccess. A body that is not an object, such
 * as an array or empty text, goes to onFailure together with the body.
 */
package com.evnoza.smartpark_tn.net;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hands the reply body over as a JSONObject.
 */
public abstract class JsonResponseHandler extends IResponseHandler {

    public abstract void onSuccess(int statusCode, JSONObject response);

    @Override
    void onResponse(int statusCode, String body) {
        JSONObject object;
        try {
            object = new JSONObject(body);
        } catch (JSONException e) {
            onFailure(statusCode, "fail parse jsonobject, body=" + body);
            return;
        }
        onSuccess(statusCode, object);
    }
}
