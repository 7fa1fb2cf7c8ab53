/*
 * A full-screen, transparent dialog fragment that shows a short message with an optional spinner
 * or status icon. Its settings travel in the fragment arguments built by getInstance.
 * onViewCreated reads them back to set the text, cancelability, icon and an auto-dismiss timer. A
 * Handler on the main looper performs the timed dismiss. Its pending messages are cleared in
 * onDestroyView and onDestroy, so no dismiss is delivered after teardown.
 */
package com.jalrevo.common.alert;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jalrevo.common.R;
import com.jalrevo.common.base.BaseDialogFragment;

public class HudDialog extends BaseDialogFragment {
    public final static String TEXT = "text";
    public final static String TYPE = "hudType";
    public final static String DURATION = "duration";
    public final static String CANCEL = "cancel";
    public final static String TAG = HudDialog.class.getSimpleName();
    /**
     * Any message that arrives dismisses the dialog; an exception thrown by dismiss is caught and
     * ignored.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                HudDialog.this.dismiss();
            } catch (final Exception e) {
            }
        }
    };

    private TextView content;

    /**
     * All four settings go into the arguments Bundle rather than fields. The duration is in
     * milliseconds, and 0 or less means no timer is started, so the dialog stays until dismissed
     * some other way.
     */
    public static HudDialog getInstance(String hudType, boolean canCancel, String text, long duration) {
        HudDialog dialog = new HudDialog();
        Bundle args = new Bundle();
        args.putString(HudDialog.TEXT, text);
        args.putString(HudDialog.TYPE, hudType);
        args.putLong(HudDialog.DURATION, duration);
        args.putBoolean(HudDialog.CANCEL, canCancel);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.ios_hud_dialog_style);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requestWindowFeature must be called before content is added to the dialog's window, so
        // the window is configured here, before the view is returned.
        initWindow();
        // Inflated with a null parent, so the layout root's own size params are dropped and the
        // full-screen window size from initWindow applies.
        return inflater.inflate(R.layout.fragment_hud,null);
    }

    public final void initWindow() {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        // The window spans the whole display, and the transparent background lets the HUD content
        // appear centered over the screen.
        lp.width = dm.widthPixels;
        lp.height = dm.heightPixels;
        lp.gravity = Gravity.CENTER;
        getDialog().getWindow().setAttributes(lp);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String textString = getArguments().getString(TEXT);
        content =  view.findViewById(R.id.hud_content);
        content.setText(textString);

        Long delayTime = getArguments().getLong(DURATION);
        // getLong yields 0 for a missing key, so a missing or zero duration starts no timer;
        // DEFAULT_DURATION of 2000 posts a dismiss two seconds later.
        if (delayTime != null && delayTime > 0) {
            handler.sendEmptyMessageDelayed(0, delayTime);
        }

        setCancelable(getArguments().getBoolean(CANCEL));

        View waitView = view.findViewById(R.id.hud_flower);
        ImageView contentView = (ImageView) view.findViewById(R.id.hud_icon);

        String hudType = getArguments().getString(HudDialog.TYPE);
        // The type string decides which of the spinner and icon views show. INFO shows text only.
        // The ERROR, SUCCESS and ATTENTION types each show their own icon. An unrecognized type
        // leaves both views as the layout defines them.
        if (IOSHudAlert.WAIT_TYPE.equals(hudType)) {
            waitView.setVisibility(View.VISIBLE);
            contentView.setVisibility(View.GONE);
        } else if (IOSHudAlert.INFO_TYPE.equals(hudType)) {
            waitView.setVisibility(View.GONE);
            contentView.setVisibility(View.GONE);
        } else if (IOSHudAlert.ERROR_TYPE.equals(hudType)) {
            waitView.setVisibility(View.GONE);
            contentView.setVisibility(View.VISIBLE);
            contentView.setImageResource(R.drawable.toast_error);
        } else if (IOSHudAlert.SUCCESS_TYPE.equals(hudType)) {
            waitView.setVisibility(View.GONE);
            contentView.setVisibility(View.VISIBLE);
            contentView.setImageResource(R.drawable.toast_success);
        } else if (IOSHudAlert.ATTENTION_TYPE.equals(hudType)) {
            waitView.setVisibility(View.GONE);
            contentView.setVisibility(View.VISIBLE);
            contentView.setImageResource(R.drawable.toast_info);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The same cleanup runs again in onDestroy; nulling the handler here makes that second
        // pass skip it.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }
}
