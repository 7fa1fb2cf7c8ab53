package android.support.v4.app;

/** Stand-in: arouter-api 1.5.2 is pre-AndroidX and calls this support class; it is AndroidX's. */
public class ActivityCompat extends androidx.core.app.ActivityCompat {
    protected ActivityCompat() {
    }
}
