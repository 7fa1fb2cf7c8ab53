/*
 * Shows a short toast centered on screen, with an icon for its kind (error, success or info)
 * beside the text. Each public method only picks the icon and passes it to show. show drops empty
 * or blank text, and does nothing before the application instance exists. Otherwise it builds and
 * shows the toast view on the main looper, so callers on any thread can use it.
 */
package com.jalrevo.common.toast;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.jalrevo.common.R;
import com.jalrevo.common.base.BaseApplication;
import com.jalrevo.common.databinding.ToastTipBinding;
import com.jalrevo.common.utils.StringUtils;

/**
 * A toast with an icon for its kind (toast_tip), shown on the main thread from any thread.
 */
public class CustomedToast {

    public static void error(String msg) {
        show(R.drawable.toast_error, msg);
    }

    public static void success(String msg) {
        show(R.drawable.toast_success, msg);
    }

    public static void info(String msg) {
        show(R.drawable.toast_info, msg);
    }

    private static void show(int icon, String msg) {
        if (StringUtils.isEmptyStr(msg) || BaseApplication.getInstance() == null) {
            return;
        }
        // The view is inflated and shown on the main thread, which has a looper. Posting defers it
        // to a later turn, even when called from the main thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            ToastTipBinding binding = ToastTipBinding.inflate(LayoutInflater.from(BaseApplication.getInstance()));
            binding.toastTipIcon.setImageResource(icon);
            binding.toastTipText.setText(msg);
            Toast toast = new Toast(BaseApplication.getInstance());
            toast.setView(binding.getRoot());
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        });
    }
}
