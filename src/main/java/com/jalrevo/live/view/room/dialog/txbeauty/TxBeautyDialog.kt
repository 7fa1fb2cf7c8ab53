/*
 * Declares a dialog fragment that only forwards onDestroyView to its base class.
 */
package com.jalrevo.live.view.room.dialog.txbeauty

import com.jalrevo.common.base.BaseDialogFragment

class TxBeautyDialog : BaseDialogFragment() {
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
