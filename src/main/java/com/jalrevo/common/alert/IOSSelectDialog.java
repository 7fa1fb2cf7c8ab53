/*
 * A bottom-anchored option picker. The dialog fills the screen width, sits at the bottom of the
 * screen, uses window animations from a style and holds a title, a column of option rows and a
 * cancel row. Each addOptions call appends one inflated row per string and reports the tapped
 * row's index to its listener. A second call adds rows below the earlier ones, and its indexes
 * start again at 0.
 */
package com.jalrevo.common.alert;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.common.R;

import java.util.List;

public class IOSSelectDialog extends Dialog {

    private boolean isClickDismiss = true;//点击后是否消失
    private LinearLayout optionLayout;
    private TextView mTitle;

    public IOSSelectDialog(@NonNull Context context) {
        super(context);
        initView();
    }

    public final void initView() {

        // Clearing the decor view's padding lets the MATCH_PARENT width reach the screen edges.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        //设置宽度为屏幕的宽度
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        //设置从屏幕底部开始显示
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
        getWindow().setWindowAnimations(R.style.ios_alert);
        getWindow().setBackgroundDrawableResource(R.drawable.transparent_bg);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_select, null);

        optionLayout = view.findViewById(R.id.dialog_select_option_layout);
        mTitle = view.findViewById(R.id.dialog_title_tv);
        // The cancel row only dismisses; no option listener is told about it.
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        setContentView(view);
    }


    @NonNull
    public IOSSelectDialog setTitle(String title){
        // The title is made visible even when the text is empty.
        mTitle.setText(title);
        mTitle.setVisibility(View.VISIBLE);
        return this;
    }

    public IOSSelectDialog isClickDismiss(boolean isClickDismiss) {
        this.isClickDismiss = isClickDismiss;
        return this;
    }

    @NonNull
    public IOSSelectDialog addOptions(@NonNull final String[] options, @Nullable final OnSelectDialogListener optionListener) {
        // Each row's tag is its index in this call's array, and the click handler reads it back;
        // tapping the third of three options passes 2.
        for (int i = 0; i < options.length; i++) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_select_item, null);
            TextView optionTV = view.findViewById(R.id.dialog_item_select_tv);
            optionTV.setText(options[i]);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(@NonNull View view) {

                    // Dismissal happens before the listener runs. With isClickDismiss false the
                    // dialog stays open, so several picks can be reported in a row.
                    if (isClickDismiss) {
                        dismiss();
                    }
                    if (optionListener != null) {
                        optionListener.select((int) view.getTag());
                    }
                }
            });
            // The tag is set before the row is added and can first be clicked, so the Integer cast
            // in the handler finds it.
            view.setTag(i);
            optionLayout.addView(view);
        }
        return this;
    }

    /**
     * Same as the array version, but reads the strings from a List; indexes follow the list order
     * from 0.
     */
    public IOSSelectDialog addOptions(@NonNull final List<String> options, @Nullable final OnSelectDialogListener optionListener) {
        for (int i = 0; i < options.size(); i++) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_select_item, null);
            TextView optionTV = view.findViewById(R.id.dialog_item_select_tv);
            optionTV.setText(options.get(i));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(@NonNull View view) {
                    if (isClickDismiss) {
                        dismiss();
                    }
                    if (optionListener != null) {
                        optionListener.select((int) view.getTag());
                    }
                }
            });
            view.setTag(i);
            optionLayout.addView(view);
        }
        return this;
    }
}
