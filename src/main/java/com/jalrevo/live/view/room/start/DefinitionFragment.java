/*
 * Shows a bottom dialog with three video definition choices and reports the one picked. The caller
 * passes the current definition as a 1-based value through newInstance. intiView converts it to a
 * 0-based index, and setIndex restyles the three buttons so the chosen one gets the theme
 * background and white text. A click converts the button back to a 1-based value, hands it to the
 * registered Callback and dismisses the dialog, so setCallback must be called before the user
 * taps.
 */
package com.jalrevo.live.view.room.start;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.common.base.BaseDialogFragment;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.live.R;
import com.socks.library.KLog;

public class DefinitionFragment extends BaseDialogFragment implements View.OnClickListener {
    private Callback callback;
    private TextView standardTv;
    private TextView highTv;
    private TextView ultraTv;
    /**
     * Starts at -1 so the first setIndex call always differs from it and paints the buttons, even
     * for index 0.
     */
    private int index = -1;

    /**
     * The definition goes into the arguments bundle so it survives the system recreating the
     * fragment.
     */
    public static DefinitionFragment newInstance(int definition) {
        Bundle bundle = new Bundle();
        DefinitionFragment f = new DefinitionFragment();
        bundle.putInt("definition", definition);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs after onCreateView, so this screen-wide width and wrap-content height
        // replace the full-screen size set in initWindow; the null checks cover a fragment that
        // has no dialog or window.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(UiUtil.getScreenWidth(), LinearLayout.LayoutParams.WRAP_CONTENT);
        }
    }

    public final void initWindow() {
        // The title feature must be requested before the inflated content is attached, which is
        // why this runs from onCreateView.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x0000000));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = dm.widthPixels;
        params.height = dm.heightPixels;
        params.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(params);
        getDialog().getWindow().setDimAmount(0);
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initWindow();
        getDialog().getWindow().setWindowAnimations(R.style.ios_alert);
        return inflater.inflate(R.layout.fragment_definition, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        intiView(view);
    }

    public final void intiView(View view) {
        standardTv = view.findViewById(R.id.standard_tv);
        highTv = view.findViewById(R.id.high_tv);
        ultraTv = view.findViewById(R.id.ultra_tv);
        standardTv.setOnClickListener(this);
        highTv.setOnClickListener(this);
        ultraTv.setOnClickListener(this);
        // Stored values are 1-based, so subtracting 1 gives the button index; anything below 1 is
        // clamped to the first button. For example, 0 becomes -1 and then 0, while 3 becomes 2 for
        // the third button.
        int definition = getArguments().getInt("definition") - 1;
        if (definition < 0) {
            definition = 0;
        }
        setIndex(definition);
        KLog.e("------------------->" + definition);
    }

    @Override
    public void onClick(View v) {
        // Defaults to 0, so a click from a view that matches no case still reports 1 to the
        // callback.
        int index = 0;
        switch (v.getId()) {
            case R.id.standard_tv:
                index = 0;
                setIndex(index);
                break;
            case R.id.high_tv:
                index = 1;
                setIndex(index);
                break;
            case R.id.ultra_tv:
                index = 2;
                setIndex(index);
                break;
        }
        if (callback != null) {
            // Converts back to the 1-based value the caller stores; for example, the third button
            // sends 3.
            callback.setIndex(index + 1);
        }
        dismissAllowingStateLoss();
    }

    public void setIndex(int index) {
        // Skipping an unchanged index avoids resetting the colours and backgrounds on every call.
        if (this.index == index) {
            return;
        }
        this.index = index;
        switch (index) {
            case 0:
                standardTv.setTextColor(Color.parseColor("#FFFFFF"));
                highTv.setTextColor(Color.parseColor("#333333"));
                ultraTv.setTextColor(Color.parseColor("#333333"));
                standardTv.setBackgroundResource(R.drawable.bg_theme_round_8dp);
                highTv.setBackgroundResource(R.drawable.bg_white_8dp_stroke_ddd);
                ultraTv.setBackgroundResource(R.drawable.bg_white_8dp_stroke_ddd);
                break;
            case 1:
                standardTv.setTextColor(Color.parseColor("#333333"));
                highTv.setTextColor(Color.parseColor("#FFFFFF"));
                ultraTv.setTextColor(Color.parseColor("#333333"));
                standardTv.setBackgroundResource(R.drawable.bg_white_8dp_stroke_ddd);
                highTv.setBackgroundResource(R.drawable.bg_theme_round_8dp);
                ultraTv.setBackgroundResource(R.drawable.bg_white_8dp_stroke_ddd);
                break;
            case 2:
                standardTv.setTextColor(Color.parseColor("#333333"));
                highTv.setTextColor(Color.parseColor("#333333"));
                ultraTv.setTextColor(Color.parseColor("#FFFFFF"));
                standardTv.setBackgroundResource(R.drawable.bg_white_8dp_stroke_ddd);
                highTv.setBackgroundResource(R.drawable.bg_white_8dp_stroke_ddd);
                ultraTv.setBackgroundResource(R.drawable.bg_theme_round_8dp);
                break;
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void setIndex(int index);
    }
}
