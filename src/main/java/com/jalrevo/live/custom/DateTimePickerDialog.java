/*
 * Date picker dialog: newInstance stores the starting date string in the arguments, and
 * onViewCreated parses it and fills the year, month and day wheels of the bound layout with
 * zero-padded number strings, hiding the hour and minute wheels. On confirm the selected strings
 * are parsed back, the day is capped to the chosen month's length, and the listener given through
 * setListener receives the result as year/MM/dd before the dialog dismisses itself. The listener
 * lives only in a field, not in the arguments.
 */
package com.jalrevo.live.custom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.common.base.BaseDialogFragment;
import com.jalrevo.live.custom.time_picker.PickerView;
import com.jalrevo.live.databinding.DialogDateTimePickerBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Picks a date, year/MM/dd, starting from the one given (today where it can't be read).
 */
public class DateTimePickerDialog extends BaseDialogFragment {
    private static final String DATE = "date";
    private DialogDateTimePickerBinding binding;
    private DateTimePickerListener listener;

    /**
     * The date string is kept in the arguments under DATE, so it is still there when the fragment
     * is recreated.
     */
    public static DateTimePickerDialog newInstance(String date) {
        Bundle args = new Bundle();
        args.putString(DATE, date);
        DateTimePickerDialog fragment = new DateTimePickerDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(DateTimePickerListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogDateTimePickerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Calendar date = Calendar.getInstance();
        String given = getArguments() == null ? null : getArguments().getString(DATE);
        // A null string throws inside the try as well, and date.set runs only after all three
        // parts parse, so a partial parse never changes the date.
        try {
            String[] parts = given.split("/");
            date.set(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]) - 1, Integer.parseInt(parts[2]));
        } catch (Exception e) {
            // not a year/MM/dd date: today
        }
        // The year wheel holds 101 entries, from a hundred years back up to this year; its index
        // is the offset from the oldest, e.g. a year 30 years back is index 70.
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        binding.viewDatePicker.dpvYear.setDataList(numbers(thisYear - 100, thisYear), date.get(Calendar.YEAR) - (thisYear - 100));
        // Calendar months are 0-based, matching the index into the 01..12 list, while the day
        // index is the day minus one.
        binding.viewDatePicker.dpvMonth.setDataList(numbers(1, 12), date.get(Calendar.MONTH));
        binding.viewDatePicker.dpvDay.setDataList(numbers(1, 31), date.get(Calendar.DAY_OF_MONTH) - 1);
        binding.viewDatePicker.dpvHour.setVisibility(View.GONE);
        binding.viewDatePicker.dpvMinute.setVisibility(View.GONE);
        binding.viewDatePicker.tvConfirm.setOnClickListener(v -> {
            Calendar picked = Calendar.getInstance();
            // Day 1 is always valid, so the strict calendar only computes the month's real length
            // here.
            picked.setLenient(false);
            picked.clear();
            picked.set(Integer.parseInt(binding.viewDatePicker.dpvYear.getSelectedText()),
                    Integer.parseInt(binding.viewDatePicker.dpvMonth.getSelectedText()) - 1, 1);
            // The day wheel always offers 31, so it is capped, e.g. 31 in month 02 of a non-leap
            // year gives 28.
            int day = Math.min(Integer.parseInt(binding.viewDatePicker.dpvDay.getSelectedText()), picked.getActualMaximum(Calendar.DAY_OF_MONTH));
            // Without a listener the choice is dropped, but the dialog still closes.
            if (listener != null) {
                listener.onDateTimeSelected(String.format(Locale.US, "%d/%02d/%02d", picked.get(Calendar.YEAR), picked.get(Calendar.MONTH) + 1, day));
            }
            dismissAllowingStateLoss();
        });
    }

    private static List<String> numbers(int from, int to) {
        List<String> values = new ArrayList<>();
        // Two digits at least, so months and days read 01..12 and 01..31, while four-digit years
        // are unchanged; Integer.parseInt reads "09" back as 9.
        for (int i = from; i <= to; i++) values.add(String.format(Locale.US, "%02d", i));
        return values;
    }

    public interface DateTimePickerListener {
        void onDateTimeSelected(String date);
    }
}
