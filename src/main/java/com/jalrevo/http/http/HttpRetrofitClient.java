/*
 * Builds one shared OkHttp client and Retrofit instance and creates the Api and ApiDefinition
 * service proxies from it on first use. Requests pass SessionIntercept first and the body-level
 * logger second, each call gets an HttpEventListener, and host names go to the platform default
 * verifier. After destory, the next getInstance builds a fresh client and getApiDefinition creates
 * a new proxy against it.
 */
package com.jalrevo.http.http;

import com.google.gson.Gson;
import com.jalrevo.common.ReleaseSwitch;
import com.jalrevo.http.api.Domain;
import com.jalrevo.http.api.service.Api;
import com.jalrevo.http.api.service.ApiDefinition;
import com.jalrevo.http.converter.NullOnEmptyConverterFactory;
import com.jalrevo.http.factory.HttpEventListener;
import com.jalrevo.http.factory.RxThreadCallAdapter;
import com.jalrevo.http.intercepts.SessionIntercept;
import com.socks.library.KLog;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpRetrofitClient {
    public static HttpRetrofitClient instance;
    public static ApiDefinition apiDefinition;
    public Api mApi;

    public OkHttpClient okHttpClient;
    public Retrofit mRetrofit;

    public static synchronized HttpRetrofitClient getInstance() {
        if (instance == null) {
            instance = new HttpRetrofitClient();
        }
        return instance;
    }

    /**
     * 获取API定义
     * @return ApiDefinition
     */
    public static synchronized ApiDefinition getApiDefinition() {
        if (apiDefinition == null) {
            // buildApiDefinition reads the Retrofit of getInstance, so this may create the
            // singleton as a side effect.
            buildApiDefinition();
        }
        return apiDefinition;
    }
    public Api getApi() {
        if (mApi == null) {
            buildApi();
        }
        return mApi;
    }

    public HttpRetrofitClient() {
        // Interceptors run in the order added, so the logger sees the request after
        // SessionIntercept has handled it. Connect and read each allow one minute.
        okHttpClient = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .connectTimeout(1, TimeUnit.MINUTES)
                .readTimeout(1, TimeUnit.MINUTES)
                .addInterceptor(new SessionIntercept())
                .addInterceptor(addHttpLog())
                .eventListenerFactory(new HttpEventListener.MFactory(ReleaseSwitch.isDebug()))
                .hostnameVerifier(new MyHostnameVerifier())
                .build();

        mRetrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addCallAdapterFactory(RxThreadCallAdapter.createAsync())
                .addConverterFactory(new NullOnEmptyConverterFactory())
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .baseUrl(Domain.URL)
                .build();

    }

    public static void buildApiDefinition() {
        apiDefinition = HttpRetrofitClient.getInstance().mRetrofit.create(ApiDefinition.class);
    }

    public final void buildApi() {
        mApi = mRetrofit.create(Api.class);
    }

    public static class MyHostnameVerifier implements HostnameVerifier {

        private MyHostnameVerifier() {

        }

        // 使用系统默认的主机名校验
        @Override
        public boolean verify(String s, SSLSession sslSession) {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
        }
    }

    public HttpLoggingInterceptor addHttpLog() {
        // BODY writes headers and full bodies of every request and response, whatever the debug
        // switch, through KLog.e under the tag HttpUtils.
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;
        HttpLoggingInterceptor.Logger logger = new HttpLoggingInterceptor.Logger() {

            @Override
            public void log(String message) {
                KLog.e("HttpUtils", message);
            }
        };
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(logger);
        loggingInterceptor.setLevel(level);
        return loggingInterceptor;

    }

    /**
     * Clears the singleton, this client and the static apiDefinition; mApi and mRetrofit on this
     * object are left as they are.
     */
    public void destory() {
        instance = null;
        okHttpClient = null;
        apiDefinition = null;
    }
}
