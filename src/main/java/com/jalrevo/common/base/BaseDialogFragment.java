package com.jalrevo.common.base;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's dialogs. Each subclass builds its own window (its own initWindow()) in
 * onCreateView, so this class adds none.
 */
public class BaseDialogFragment extends DialogFragment {
}
