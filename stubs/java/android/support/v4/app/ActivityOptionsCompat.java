package android.support.v4.app;

/** Stand-in: arouter-api 1.5.2 (pre-AndroidX) names this support class in Postcard; it is AndroidX's. */
public class ActivityOptionsCompat extends androidx.core.app.ActivityOptionsCompat {
    protected ActivityOptionsCompat() {
    }
}
