/*
 * A process-wide singleton that shows HudDialog instances on the current top activity. hud
 * dismisses the HUD it still refers to, builds a new one from the given settings and shows it
 * through a fragment transaction. showWait shows a spinner with a fixed wait message, and hide
 * dismisses the HUD it holds. The HUD is held through a WeakReference, so this singleton does not
 * keep the fragment alive by itself.
 */
package com.jalrevo.common.alert;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.jalrevo.common.base.ActivitiesManager;
import com.jalrevo.common.base.BaseDialogFragment;

import java.lang.ref.WeakReference;

public class IOSHudAlert {

    /**
     * Two seconds in milliseconds, the unit HudDialog uses for its timer.
     */
    public final static long DEFAULT_DURATION = 2 * 1000;
    public final static String INFO_TYPE = "INFO";
    public final static String WAIT_TYPE = "WAIT";
    public final static String ERROR_TYPE = "ERROR";
    public final static String SUCCESS_TYPE = "SUCCESS";
    public final static String ATTENTION_TYPE = "ATTENTION";

    public final static String DONW_LOAD_TYPE = "DONW_LOAD";

    public final static String TAG = "IOSHudAlert";

    private WeakReference<BaseDialogFragment> dialog;
    private HudDialog downloadDialog;

    private static IOSHudAlert instance;

    /**
     * Created lazily on first use, with the class lock taken only while the instance is still
     * null.
     */
    public static IOSHudAlert getInstance() {
        if (instance == null) {
            synchronized (IOSHudAlert.class) {
                if (instance == null) {
                    instance = new IOSHudAlert();
                }
            }
        }
        return instance;
    }

    public final void hud(String hudType, boolean canCancel, final String text, long duration) {
        if (dialog != null) {
            try {
                // If the reference has been cleared, get returns null and the resulting exception
                // is caught, so a collected HUD is skipped.
                dialog.get().dismiss();
            } catch (final Exception e) {

            }
        }
        FragmentActivity activity = ActivitiesManager.getTopActivityInstance();
        // With no top activity, the old HUD has still been dismissed but nothing new is shown.
        if (activity == null) {
            return;
        }
        HudDialog hudDialog = HudDialog.getInstance(hudType, canCancel, text, duration);
        dialog = new WeakReference<BaseDialogFragment>(hudDialog);
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();

        try {
            dialog.get().show(ft, TAG);
        } catch (final Exception e) {
        }
    }

    public void showWait(boolean cancelable) {
        // A duration of 0 starts no timer, so this spinner stays until hide runs or, when
        // cancelable, the user cancels it.
        hud(IOSHudAlert.WAIT_TYPE, cancelable, "请稍候...", 0);
    }

    public void showWait(boolean cancelable, long duration) {
        hud(IOSHudAlert.WAIT_TYPE, cancelable, "请稍候...", duration);
    }

    public void hide() {
        try {
            if (dialog != null) {
                BaseDialogFragment current = dialog.get();
                // The reference is dropped before dismissing, so an exception from dismiss still
                // leaves no stale HUD held.
                dialog = null;
                if (current != null) {
                    current.dismiss();
                }
            }
            if (downloadDialog != null) {
                downloadDialog.dismiss();
                downloadDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
