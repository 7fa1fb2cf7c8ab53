package android.support.v4.app;

/** Stand-in: arouter-compiler and arouter-api 1.5.2 (pre-AndroidX) look this support class up; it is AndroidX's. */
public class Fragment extends androidx.fragment.app.Fragment {
}
