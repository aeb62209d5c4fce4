/*
 * Turns a reply body into an object of the type argument given by a subclass, using one shared
 * Gson. Parse errors and null results go to onFailure instead of onSuccess.
 */
package com.evnoza.smartpark_tn.net;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Parses the reply body with Gson into T, the type argument of the (anonymous) subclass.
 */
public abstract class GsonResponseHandler<T> extends IResponseHandler {

    private static final Gson GSON = new Gson();

    private final Type mType;

    public GsonResponseHandler() {
        Type superclass = getClass().getGenericSuperclass();
        // The direct superclass must be written with a concrete type, as in new
        // GsonResponseHandler<YQZTXQBean>() {...}, or this cast fails; Gson yields null for an
        // empty body, which is handled below.
        mType = ((ParameterizedType) superclass).getActualTypeArguments()[0];
    }

    public abstract void onSuccess(int statusCode, T response);

    @Override
    void onResponse(int statusCode, String body) {
        T response;
        try {
            response = GSON.fromJson(body, mType);
        } catch (Exception e) {
            onFailure(statusCode, "fail parse gson, body=" + body);
            return;
        }
        if (response == null) {
            onFailure(statusCode, "fail parse gson, empty body");
            return;
        }
        onSuccess(statusCode, response);
    }
}
