/*
 * A text view whose every constructor turns on the horizontal scrollbar and installs a
 * ScrollingMovementMethod, so the user can scroll text that overflows the view by touch.
 */
package com.jalrevo.live.custom;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class HorizontalScrollTextView extends AppCompatTextView {
    public HorizontalScrollTextView(@NonNull Context context) {
        super(context);
        setHorizontalScrollBarEnabled(true);
        // Each constructor repeats these two calls; any added constructor needs them too, or that
        // instance will not scroll.
        setMovementMethod(new ScrollingMovementMethod());
    }

    public HorizontalScrollTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(true);
        setMovementMethod(new ScrollingMovementMethod());

    }

    public HorizontalScrollTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(true);
        setMovementMethod(new ScrollingMovementMethod());    }
}
