package com.evnoza.smartpark_tn.net;

/**
 * Hands the reply body over as a String.
 */
public abstract class StringResponseHandler extends IResponseHandler {

    public abstract void onSuccess(int statusCode, String response);

    @Override
    void onResponse(int statusCode, String body) {
        onSuccess(statusCode, body);
    }
}
