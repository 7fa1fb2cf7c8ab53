package com.jalrevo.http.intercepts;

import com.jalrevo.http.api.service.BaseAction;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends every request with the session's current token, whenever its header map was built.
 */
public class SessionIntercept implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request().newBuilder().header("Token", BaseAction.getToken()).build();
        return chain.proceed(request);
    }
}
