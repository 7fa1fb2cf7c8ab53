package com.jalrevo.live.custom.time_picker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.common.base.BaseDialogFragment;
import com.jalrevo.live.databinding.DialogSingleWheelPickerBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * One wheel of text values (constellation, industry, education ...). It opens on the default value
 * where the list has it, else on the first, and confirm hands the picked value back with the tag
 * the caller set.
 */
public class SingleWheelPickerDialog extends BaseDialogFragment {
    private static final String DATA_LIST = "dataList";
    private static final String DEFAULT_STR = "defaultStr";
    private static final String TAG = "tag";
    private DialogSingleWheelPickerBinding binding;
    private SingleWheelPickerListener listener;

    public static SingleWheelPickerDialog newInstance() {
        SingleWheelPickerDialog fragment = new SingleWheelPickerDialog();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * The values are kept in the arguments, so a recreated dialog shows them again.
     */
    public void setDataList(List<String> dataList) {
        args().putStringArrayList(DATA_LIST, dataList == null ? new ArrayList<>() : new ArrayList<>(dataList));
    }

    public void setDefaultStr(String defaultStr) {
        args().putString(DEFAULT_STR, defaultStr);
    }

    /**
     * Handed back unchanged in onSingleWheelPickerConfirm, so one listener can serve several
     * pickers.
     */
    public void setTag(int tag) {
        args().putInt(TAG, tag);
    }

    public void setListener(SingleWheelPickerListener listener) {
        this.listener = listener;
    }

    private Bundle args() {
        if (getArguments() == null) {
            setArguments(new Bundle());
        }
        return getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogSingleWheelPickerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        List<String> values = args().getStringArrayList(DATA_LIST);
        boolean hasValues = values != null && !values.isEmpty();
        if (hasValues) {
            // indexOf gives -1 for a missing or null default; PickerView then opens on the first
            // value.
            binding.pickerView.setDataList(values, values.indexOf(args().getString(DEFAULT_STR)));
        }
        binding.tvConfirm.setOnClickListener(v -> {
            // An empty list has nothing to pick, so confirm only closes the dialog.
            if (hasValues && listener != null) {
                listener.onSingleWheelPickerConfirm(args().getInt(TAG), binding.pickerView.getSelectedText());
            }
            dismissAllowingStateLoss();
        });
    }

    public interface SingleWheelPickerListener {
        void onSingleWheelPickerConfirm(int tag, String strValue);
    }
}
