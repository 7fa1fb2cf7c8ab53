/*
 * Process-wide relay: ApiCallback forwards failed responses and transport errors here, and
 * whichever OnHttpErrorCallback was set last receives them; if none is set, both are dropped
 * silently.
 */
package com.jalrevo.http.api.callback;

import com.jalrevo.http.api.exception.ApiException;
import com.jalrevo.http.enums.BaseData;

public class BaseApiCallback {

    public static BaseApiCallback instance;

    /**
     * Creates the single instance lazily, checking again inside the class lock so concurrent first
     * callers share one object.
     */
    public static BaseApiCallback getInstance() {
        if (null == instance) {
            synchronized (BaseApiCallback.class) {
                if (null == instance) {
                    instance = new BaseApiCallback();
                }
            }
        }
        return instance;
    }

    public interface OnHttpErrorCallback {
        void onHttpError(ApiException value);

        void onError(BaseData data);
    }

    public OnHttpErrorCallback onHttpErrorCallback;

    public void setOnHttpErrorCallback(OnHttpErrorCallback onHttpErrorCallback) {
        this.onHttpErrorCallback = onHttpErrorCallback;
    }

    public void onErrer(BaseData data) {
        // Reads the field once into a local so a concurrent setter cannot clear it between the
        // null check and the call.
        OnHttpErrorCallback onHttpErrorCallback = this.onHttpErrorCallback;
        if (onHttpErrorCallback != null) {
            onHttpErrorCallback.onError(data);
        }
    }

    public void onHttpError(ApiException value) {
        OnHttpErrorCallback onHttpErrorCallback = this.onHttpErrorCallback;
        if (onHttpErrorCallback != null) {
            onHttpErrorCallback.onHttpError(value);
        }
    }
}
