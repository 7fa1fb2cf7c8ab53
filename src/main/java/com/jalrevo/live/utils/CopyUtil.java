package com.jalrevo.live.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.jalrevo.common.base.BaseApplication;

/**
 * Puts text on the system clipboard.
 */
public class CopyUtil {

    /**
     * Copies text (null copies ""), labelled with the app's package name. False when the clipboard
     * service can't be had; the callers show their own "复制成功" toast.
     */
    public static boolean copy(String text) {
        Context context = BaseApplication.getInstance();
        if (context == null) {
            return false;
        }
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            return false;
        }
        clipboard.setPrimaryClip(ClipData.newPlainText(context.getPackageName(), text == null ? "" : text));
        return true;
    }

    /**
     * The text now on the clipboard, or null when there is none.
     */
    public static String paste() {
        Context context = BaseApplication.getInstance();
        if (context == null) {
            return null;
        }
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null || !clipboard.hasPrimaryClip()) {
            return null;
        }
        ClipData clip = clipboard.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return null;
        }
        CharSequence text = clip.getItemAt(0).coerceToText(context);
        return text == null ? null : text.toString();
    }
}
