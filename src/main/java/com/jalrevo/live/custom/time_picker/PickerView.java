/*
 * A NumberPicker that shows a list of strings by their index, 0 to size minus 1; getSelectedText
 * needs setDataList to have run first.
 */
package com.jalrevo.live.custom.time_picker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

/**
 * A wheel of text values to pick one from.
 */
public class PickerView extends NumberPicker {

    public PickerView(Context context) {
        super(context);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDataList(List<String> values, int selected) {
        // Old labels are cleared before the range changes, so a larger range never reads past a
        // shorter previous array.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(values.size() - 1);
        setDisplayedValues(values.toArray(new String[0]));
        // Out-of-range picks are clamped: with 5 values, -1 opens on 0 and 9 on 4.
        setValue(Math.max(0, Math.min(selected, values.size() - 1)));
        setWrapSelectorWheel(false);
    }

    public String getSelectedText() {
        return getDisplayedValues()[getValue()];
    }
}
