package com.jalrevo.common;

import android.os.Build;

/**
 * The device, as the DeviceVersion header sends it (serialized to JSON by HttpUtils).
 */
public class SystemUtil {
    public String brand = Build.BRAND;
    public String model = Build.MODEL;
    public String release = Build.VERSION.RELEASE;
    public int sdk = Build.VERSION.SDK_INT;
}
