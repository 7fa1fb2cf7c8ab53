package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Stand-in for RxPermissions (not served): Android's own permission checks, and requests made
 * through a headless fragment whose result is emitted, one Permission per name.
 */
public class RxPermissions {
    private static final String TAG = "RxPermissionsFragment";
    private final FragmentActivity activity;

    public RxPermissions(@NonNull FragmentActivity activity) {
        this.activity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Observable<Permission> requestEach(final String... permissions) {
        List<String> missing = new ArrayList<>();
        List<Permission> granted = new ArrayList<>();
        for (String p : permissions) {
            if (isGranted(p)) granted.add(new Permission(p, true, false));
            else missing.add(p);
        }
        if (missing.isEmpty()) return Observable.fromIterable(granted);
        RequestFragment fragment = requestFragment();
        PublishSubject<Permission> answers = PublishSubject.create();
        fragment.subject = answers;
        // This asks at once, while RxPermissions asks only on subscription; a second call before
        // the answers arrive replaces the subject, so those answers reach that call instead.
        fragment.requestPermissions(missing.toArray(new String[0]), 42);
        return Observable.concat(Observable.fromIterable(granted), answers.take(missing.size()));
    }

    private RequestFragment requestFragment() {
        FragmentManager fm = activity.getSupportFragmentManager();
        Fragment found = fm.findFragmentByTag(TAG);
        if (found instanceof RequestFragment) return (RequestFragment) found;
        RequestFragment fragment = new RequestFragment();
        fm.beginTransaction().add(fragment, TAG).commitNow();
        return fragment;
    }

    public static class RequestFragment extends Fragment {
        PublishSubject<Permission> subject;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            // The request code is ignored here, while RxPermissions drops results of other codes.
            if (subject == null) return;
            for (int i = 0; i < permissions.length; i++) {
                boolean ok = grantResults[i] == PackageManager.PERMISSION_GRANTED;
                subject.onNext(new Permission(permissions[i], ok, !ok && shouldShowRequestPermissionRationale(permissions[i])));
            }
        }
    }
}
