package com.xinghai.live.robolectric;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import java.util.HashMap;
import java.util.Map;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host's part for the app's own services. Robolectric only records startService and
 * bindService; Android creates the service on the first of them, hands its onBind binder to the
 * connection, delivers each start to onStartCommand and destroys it on stopService or stopSelf
 * (see {@link ShadowServiceSelf}). This does the same, on the main looper, for services the app's
 * manifest declares; other intents go to Robolectric as before.
 */
@Implements(className = "android.app.ContextImpl")
public class ShadowServiceHost extends ShadowContextImpl {
    private static final Map<ComponentName, ServiceController<? extends Service>> running = new HashMap<>();
    private static final Map<ServiceConnection, ComponentName> connections = new HashMap<>();
    private static int startId;

    @Resetter
    public static void reset() {
        running.clear();
        connections.clear();
        startId = 0;
    }

    @Implementation
    @Override
    protected ComponentName startService(Intent intent) {
        ComponentName name = super.startService(intent);
        ComponentName own = own(intent);
        if (own != null) {
            post(() -> service(own, intent).onStartCommand(intent, 0, ++startId));
        }
        return name;
    }

    @Implementation
    @Override
    protected boolean bindService(Intent intent, ServiceConnection connection, int flags) {
        ComponentName own = own(intent);
        if (own == null) {
            return super.bindService(intent, connection, flags);
        }
        connections.put(connection, own);
        post(() -> {
            IBinder binder = service(own, intent).onBind(intent);
            post(() -> {
                if (connections.get(connection) != null) connection.onServiceConnected(own, binder);
            });
        });
        return true;
    }

    @Implementation
    @Override
    protected void unbindService(ServiceConnection connection) {
        if (connections.remove(connection) == null) super.unbindService(connection);
    }

    @Implementation
    @Override
    protected boolean stopService(Intent intent) {
        ComponentName own = own(intent);
        if (own == null) return super.stopService(intent);
        return destroy(own);
    }

    /** stopSelf: the service ends as if stopService had named it. */
    static void stopped(Service service) {
        destroy(new ComponentName(service, service.getClass()));
    }

    private static boolean destroy(ComponentName name) {
        ServiceController<? extends Service> controller = running.remove(name);
        connections.values().removeIf(name::equals);
        if (controller == null) return false;
        controller.get().onDestroy();
        return true;
    }

    private static Service service(ComponentName name, Intent intent) {
        ServiceController<? extends Service> controller = running.get(name);
        if (controller == null) {
            try {
                Class<? extends Service> type = Class.forName(name.getClassName()).asSubclass(Service.class);
                controller = ServiceController.of(Shadow.newInstanceOf(type), intent);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            running.put(name, controller);
            // attach and onCreate only: the controller's create() would also run the main looper
            // inside this step, before the steps queued after it
            ReflectionHelpers.callInstanceMethod(controller, "attach");
            controller.get().onCreate();
        }
        return controller.get();
    }

    private static ComponentName own(Intent intent) {
        Context app = RuntimeEnvironment.getApplication();
        ResolveInfo info = app.getPackageManager().resolveService(intent, 0);
        if (info == null || info.serviceInfo == null || !app.getPackageName().equals(info.serviceInfo.packageName)) {
            return null;
        }
        return new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name);
    }

    private static void post(Runnable job) {
        new Handler(Looper.getMainLooper()).post(job);
    }
}
