/*
 * Declares a dialog fragment that only forwards onDestroyView to its base class.
 */
package com.jalrevo.live.view.room.dialog.xcbeauty

import com.jalrevo.common.base.BaseDialogFragment

class XcBeautyDialog : BaseDialogFragment() {

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
