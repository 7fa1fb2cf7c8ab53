/*
 * Wraps Retrofit's RxJava 2 adapter factory so each reactive type it builds also hands its results
 * to the Android main thread. get asks the wrapped factory first. When that factory accepts the
 * return type, its adapter is wrapped: the response type stays the same, and observeOn is added to
 * whatever adapt produces.
 */
package com.jalrevo.http.factory;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * RxJava 2 calls that run on OkHttp's threads and answer on the main thread, so the callbacks may
 * touch views.
 */
public class RxThreadCallAdapter extends CallAdapter.Factory {
    private final RxJava2CallAdapterFactory delegate;

    /**
     * Private, so instances come only from createAsync, which picks the asynchronous delegate.
     */
    private RxThreadCallAdapter(RxJava2CallAdapterFactory delegate) {
        this.delegate = delegate;
    }

    public static RxThreadCallAdapter createAsync() {
        // createAsync makes the delegate enqueue each call rather than run it on the subscribing
        // thread, so callers need no subscribeOn.
        return new RxThreadCallAdapter(RxJava2CallAdapterFactory.createAsync());
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        final CallAdapter<Object, Object> adapter = (CallAdapter<Object, Object>) delegate.get(returnType, annotations, retrofit);
        // Null tells Retrofit this factory cannot handle the return type, so Retrofit tries the
        // next registered factory.
        if (adapter == null) {
            return null;
        }
        return new CallAdapter<Object, Object>() {
            @Override
            public Type responseType() {
                return adapter.responseType();
            }

            @Override
            public Object adapt(Call<Object> call) {
                Object adapted = adapter.adapt(call);
                // Each reactive type has its own observeOn, hence one branch per type; any other
                // object passes through unchanged.
                if (adapted instanceof Observable) {
                    return ((Observable<?>) adapted).observeOn(AndroidSchedulers.mainThread());
                } else if (adapted instanceof Single) {
                    return ((Single<?>) adapted).observeOn(AndroidSchedulers.mainThread());
                } else if (adapted instanceof Maybe) {
                    return ((Maybe<?>) adapted).observeOn(AndroidSchedulers.mainThread());
                } else if (adapted instanceof Flowable) {
                    return ((Flowable<?>) adapted).observeOn(AndroidSchedulers.mainThread());
                } else if (adapted instanceof Completable) {
                    return ((Completable) adapted).observeOn(AndroidSchedulers.mainThread());
                }
                return adapted;
            }
        };
    }
}
