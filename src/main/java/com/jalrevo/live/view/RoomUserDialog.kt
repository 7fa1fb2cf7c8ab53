/*
 * A Dialog subclass that declares a room-user binding and adds no behaviour.
 */
package com.jalrevo.live.view

import android.app.Dialog
import com.jalrevo.live.databinding.DialogRoomUserBinding

class RoomUserDialog protected constructor() : Dialog(null) {
    private lateinit var mBinding: DialogRoomUserBinding
}
