/*
 * Builds the pre-send reminder with no title bar and a transparent window, and sets its title,
 * text and checkbox label in code. The tick is kept as the checkbox view's selected flag, and only
 * the confirm handler reads it. Cancel only dismisses. Confirm writes the date only when the flag
 * is set. Nothing is passed back to the caller either way.
 */
package com.jalrevo.live.view.room.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.common.base.BaseDialogFragment;
import com.jalrevo.common.utils.MemoryModel;
import com.jalrevo.live.databinding.DialogSendGiftHintBinding;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The reminder shown before a gift is sent. Ticking "don't remind today" and confirming keeps
 * today's date under IS_ROOM_SEND_GIFT_GUIDE, in RoomGiftDialog's format, so sends go straight
 * through for the rest of the day.
 */
public class SendGiftHintDialogFragment extends BaseDialogFragment {
    private DialogSendGiftHintBinding binding;

    public static SendGiftHintDialogFragment newInstance() {
        return new SendGiftHintDialogFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getDialog() can be null when the fragment is not shown as a dialog, and the window setup
        // is skipped then.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        binding = DialogSendGiftHintBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tvTitle.setText("温馨提示");
        binding.tvContent.setText("礼物赠送后将扣除相应星币，且不可撤回，请理性消费。");
        binding.agreementText.setText("今日不再提醒");
        // The selected flag stands for the tick and flips on each tap, so the checkbox drawable
        // has to follow the selected state.
        binding.checkBox.setOnClickListener(v -> binding.checkBox.setSelected(!binding.checkBox.isSelected()));
        binding.tvCancel.setOnClickListener(v -> dismissAllowingStateLoss());
        binding.tvSure.setOnClickListener(v -> {
            if (binding.checkBox.isSelected()) {
                // The pattern pads month and day with zeros, so a plain string equality tells
                // whether the saved day is today. The default time zone applies, so the day
                // changes at local midnight.
                String today = new SimpleDateFormat("yyyy年MM月dd日").format(new Date(System.currentTimeMillis()));
                MemoryModel.getInstance().saveStringValue("IS_ROOM_SEND_GIFT_GUIDE", today);
            }
            dismissAllowingStateLoss();
        });
    }
}
