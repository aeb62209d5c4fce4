package com.evnoza.smartpark_tn.net;

/**
 * Common base of the reply handlers MyOkHttp takes. MyOkHttp calls onResponse and onFailure on the
 * main thread; each handler turns the body into what its onSuccess receives.
 */
public abstract class IResponseHandler {

    public void onFailure(int statusCode, String error_msg) {
    }

    abstract void onResponse(int statusCode, String body);
}
