/*
 * Keeps a static registry of created services keyed by class simple name. Each instance is added
 * in onCreate and removed in onDestroy, so other code can reach a live instance through
 * getService. Lifecycle calls are logged, and binding returns no binder.
 */
package com.jalrevo.live.view.room;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.socks.library.KLog;

import java.util.HashMap;
import java.util.Map;

public class BaseService extends Service {

    public static BaseService getService(Class clazz){
        // Returns null when no service of that class is currently registered; two classes with the
        // same simple name share one key.
        return map.get(clazz.getSimpleName());
    }

    public static void removeService(Class clazz){
        if (map.containsKey(clazz.getSimpleName()))
            map.remove(clazz.getSimpleName());
    }

    private static  Map<String , BaseService> map =new HashMap<>();
    @Override
    public void onCreate() {
        super.onCreate();
        KLog.e("onCreate");
        // getClass gives the runtime type, so each subclass registers under its own name.
        map.put(this.getClass().getSimpleName() , this);

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        KLog.e("onStartCommand");
        return super.onStartCommand(intent, flags, startId);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        KLog.e("onDestroy");
        removeService(this.getClass());
    }

    @Override
    public IBinder onBind(Intent intent) {
        KLog.e("onBind");
        return null;
    }
}
