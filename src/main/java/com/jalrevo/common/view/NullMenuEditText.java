package com.jalrevo.common.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Chat input that never shows the text selection / paste toolbar: long press does not select, and
 * neither the selection action mode nor (API 23+) the insertion one is allowed to start. Typing,
 * the cursor and the IME work as in a plain EditText.
 */
public class NullMenuEditText extends AppCompatEditText {

    public NullMenuEditText(Context context) {
        super(context);
        init();
    }

    public NullMenuEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NullMenuEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        ActionMode.Callback noMenu = new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                // false cancels the action mode, so no menu appears.
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        };
        setCustomSelectionActionModeCallback(noMenu);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setCustomInsertionActionModeCallback(noMenu);
        }
        setLongClickable(false);
    }
}
