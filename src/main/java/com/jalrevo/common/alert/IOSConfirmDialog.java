/*
 * A chainable confirm dialog with a title, a message, an optional text input, an optional row of
 * time choices, and confirm and cancel buttons. Each setter returns the dialog, and show catches
 * exceptions thrown while showing. One onClick handles every button. It first dismisses when
 * clickDismiss is true, then runs the cancel or confirm listener or marks one time button as
 * selected. The selected button's tag is what getTimeNumber returns.
 */
package com.jalrevo.common.alert;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalrevo.common.R;
import com.jalrevo.common.utils.UiUtil;

public class IOSConfirmDialog extends Dialog implements View.OnClickListener {
    private TextView mTitle;
    private TextView mCancel;
    private TextView mConfirm;
    private TextView mContent;
    private TextView mDescribe;
    private EditText edContent;
    private LinearLayout timeLayout;


    private OnConfirmDialogListener mConfirmListener;
    private OnConfirmDialogListener mCancelListener;
    /**
     * When true, every click, a time-button pick included, closes the dialog before the listener
     * runs or the selection changes.
     */
    public boolean clickDismiss = true;

    public IOSConfirmDialog(@NonNull Context context) {
        // The view is built in the constructor, so every setter can be called right after
        // construction.
        super(context, R.style.alert_dialog);
        initView();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getWindow() != null) {
            // Width is the screen width minus 50 dp and height wraps content; setting it in
            // onStart reapplies it each time the dialog starts.
            getWindow().setLayout(UiUtil.getScreenWidth() - UiUtil.dip2Pixel(50), LinearLayout.LayoutParams.WRAP_CONTENT);
        }
    }

    public final void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.new_ios_dialog_confirom, null);
        mTitle = view.findViewById(R.id.tv_title);
        mContent = view.findViewById(R.id.tv_content);
        edContent = view.findViewById(R.id.ed_content);
        timeLayout = view.findViewById(R.id.time_layout);

        mConfirm = view.findViewById(R.id.tv_sure);
        mDescribe = view.findViewById(R.id.tv_describe);

        mConfirm.setOnClickListener(this);
        mCancel = view.findViewById(R.id.tv_cancel);
        mCancel.setOnClickListener(this);
        // The no-title feature has to be requested before setContentView, so this order must be
        // kept.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(view);
        // Back presses and outside touches cannot close the dialog unless setCancel(true) is
        // called afterwards.
        this.setCancel(false);

    }

    @NonNull
    public IOSConfirmDialog setCancel(boolean flag) {
        this.setCancelable(flag);
        return this;
    }

    @NonNull
    public IOSConfirmDialog setEdContent(boolean flag) {
        edContent.setVisibility(flag ? View.VISIBLE : View.GONE);
        return this;
    }

    @NonNull
    public String getEdContentStr(){
        // Surrounding whitespace is trimmed, so input that is only spaces comes back as an empty
        // string.
        return edContent.getText().toString().trim();
    }

    @NonNull
    public IOSConfirmDialog setTimeLayoutVis(boolean flag) {
        // The time buttons are looked up and wired only when the row is shown. Their tags 1, 3, 7
        // and -1 become the values getTimeNumber returns for bt1 to bt4. findViewById works here
        // because initView has already set the content view.
        timeLayout.setVisibility(flag ? View.VISIBLE : View.GONE);
        if (flag){
            bt1 = findViewById(R.id.bt1);
            bt1.setTag(1);
            bt2 = findViewById(R.id.bt2);
            bt2.setTag(3);
            bt3 = findViewById(R.id.bt3);
            bt3.setTag(7);
            bt4 = findViewById(R.id.bt4);
            bt4.setTag(-1);

            bt1.setOnClickListener(this);
            bt2.setOnClickListener(this);
            bt3.setOnClickListener(this);
            bt4.setOnClickListener(this);
        }
        return this;
    }
    /**
     * Returns 0 until a time button is picked, and then the picked button's tag, for example 7
     * after bt3 is tapped.
     */
    public int getTimeNumber(){
        if (selectTv != null){
            return (int) selectTv.getTag();
        }
        return 0;
    }


    @NonNull
    public IOSConfirmDialog setTitle(String title) {
        // A null or empty title hides the title view instead of showing blank text.
        if (TextUtils.isEmpty(title)) {
            mTitle.setVisibility(View.GONE);
        } else {
            mTitle.setText(title);
            mTitle.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public IOSConfirmDialog setClickDismiss(boolean clickDismiss) {
        this.clickDismiss = clickDismiss;
        return this;
    }

    @NonNull
    public IOSConfirmDialog setContent(String message) {
        mContent.setText(message);
        mContent.setVisibility(View.VISIBLE);
        return this;
    }

    @NonNull
    public IOSConfirmDialog setConfirmText(String leftText) {
        mConfirm.setText(leftText);
        return this;
    }

    @NonNull
    public IOSConfirmDialog setCancelText(String rightText) {
        // Empty text leaves the cancel button as the layout has it. Non-empty text shows the
        // button, gives it an 8 dp right margin and switches the confirm button's background.
        if (!TextUtils.isEmpty(rightText)) {
            mCancel.setText(rightText);
            mCancel.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mCancel.getLayoutParams();
            layoutParams.setMargins(0, 0, UiUtil.dip2Pixel(8), 0);
            mCancel.setLayoutParams(layoutParams);
            mConfirm.setBackgroundResource(R.drawable.bg_confirm_sure_btn);
        }
        return this;
    }

    @NonNull
    public IOSConfirmDialog setConfirmListener(OnConfirmDialogListener leftClickListener) {
        this.mConfirmListener = leftClickListener;
        return this;
    }

    @NonNull
    public IOSConfirmDialog setCancelListener(OnConfirmDialogListener rightClickListener) {
        this.mCancelListener = rightClickListener;
        return this;
    }

    @NonNull
    public IOSConfirmDialog setDescribeTextColor(int color) {
        mDescribe.setTextColor(color);
        return this;
    }

    @NonNull
    public IOSConfirmDialog setDescribeText(String text) {
        mDescribe.setText(text);
        mDescribe.setVisibility(View.VISIBLE);
        return this;
    }

    private TextView bt1;
    private TextView bt2;
    private TextView bt3;
    private TextView bt4;
    private TextView selectTv;

    @Override
    public void onClick(@NonNull View v) {
        // Dismissal comes first, and the listener then receives this dialog, so it can still read
        // the typed text or the chosen time.
        if (clickDismiss) {
            dismiss();
        }
        int i = v.getId();
        if (i == R.id.tv_cancel) {
            if (mCancelListener != null) {
                mCancelListener.onDialogClick(this);
            }
        } else if (i == R.id.tv_sure) {
            if (mConfirmListener != null) {
                mConfirmListener.onDialogClick(this);
            }
        } else if (i == R.id.bt1) {
            // Each pick turns the previous choice back to gray and the new one red, so only one
            // time choice is held at a time.
            if (selectTv != null){
                selectTv.setTextColor(Color.parseColor("#333333"));
            }
            bt1.setTextColor(Color.RED);
            selectTv = bt1;
        } else if (i == R.id.bt2) {
            if (selectTv != null){
                selectTv.setTextColor(Color.parseColor("#333333"));
            }
            bt2.setTextColor(Color.RED);
            selectTv = bt2;
        } else if (i == R.id.bt3) {
            if (selectTv != null){
                selectTv.setTextColor(Color.parseColor("#333333"));
            }
            bt3.setTextColor(Color.RED);
            selectTv = bt3;
        } else if (i == R.id.bt4) {
            if (selectTv != null){
                selectTv.setTextColor(Color.parseColor("#333333"));
            }
            bt4.setTextColor(Color.RED);
            selectTv = bt4;
        }
    }

    @Override
    public void show() {
        // An exception thrown while showing is printed rather than passed to the caller.
        try {
            super.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
