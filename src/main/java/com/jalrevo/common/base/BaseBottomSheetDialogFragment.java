/*
 * Common superclass for bottom-sheet dialogs; onStart only defers to BottomSheetDialogFragment.
 */
package com.jalrevo.common.base;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment {

    @Override
    public void onStart() {
        super.onStart();

    }

}
