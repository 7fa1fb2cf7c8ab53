package com.jalrevo.live.view.main.square.hang_together;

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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.common.base.BaseDialogFragment;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.live.R;

/**
 * Bottom sheet (fragment_choice_sex) that picks the sex filter of the square's lists: tv1 all,
 * tv2 male, tv3 female. The option opened with is preselected; next confirms through
 * Callback.onIndex and closes, back closes without a choice.
 */
public class ChoiceSexFragment extends BaseDialogFragment implements View.OnClickListener {

    private static final String SEX_INDEX = "sex_index";
    /**
     * Sex value sent to the list APIs for each option: 0 all, 1 male, 2 female (the users' gender
     * codes).
     */
    private static final int[] SEX_VALUES = {0, 1, 2};

    private TextView[] options;
    private int sexIndex;
    private Callback callback;

    /**
     * @param sexIndex option to preselect, 0 to 2
     */
    public static ChoiceSexFragment newInstance(int sexIndex) {
        Bundle bundle = new Bundle();
        bundle.putInt(SEX_INDEX, sexIndex);
        ChoiceSexFragment fragment = new ChoiceSexFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(UiUtil.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initWindow();
        getDialog().getWindow().setWindowAnimations(R.style.ios_alert);
        return inflater.inflate(R.layout.fragment_choice_sex, container, false);
    }

    public final void initWindow() {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams p = getDialog().getWindow().getAttributes();
        p.width = dm.widthPixels;
        p.height = dm.heightPixels;
        p.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(p);
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sexIndex = getArguments() != null ? getArguments().getInt(SEX_INDEX, 0) : 0;
        if (sexIndex < 0 || sexIndex >= SEX_VALUES.length) {
            sexIndex = 0;
        }
        options = new TextView[]{view.findViewById(R.id.tv1), view.findViewById(R.id.tv2), view.findViewById(R.id.tv3)};
        for (TextView option : options) {
            option.setOnClickListener(this);
        }
        view.findViewById(R.id.next_tv).setOnClickListener(this);
        view.findViewById(R.id.back_iv).setOnClickListener(this);
        select(sexIndex);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv1) {
            select(0);
        } else if (id == R.id.tv2) {
            select(1);
        } else if (id == R.id.tv3) {
            select(2);
        } else if (id == R.id.next_tv) {
            if (callback != null) {
                callback.onIndex(SEX_VALUES[sexIndex], sexIndex);
            }
            dismissAllowingStateLoss();
        } else if (id == R.id.back_iv) {
            dismissAllowingStateLoss();
        }
    }

    /**
     * Marks one option selected (its look comes from the layout's selector) and the others not.
     */
    private void select(int index) {
        sexIndex = index;
        for (int i = 0; i < options.length; i++) {
            options[i].setSelected(i == index);
        }
    }

    public interface Callback {
        /**
         * @param number   sex value for the list request (0 all, 1 male, 2 female)
         * @param sexindex chosen option, to preselect next time
         */
        void onIndex(int number, int sexindex);
    }
}
