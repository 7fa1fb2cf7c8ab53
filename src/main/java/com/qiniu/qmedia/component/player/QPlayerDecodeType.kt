/*
 * Decode types keyed by number; valueOf(Int) maps any unknown number to NONE.
 */
package com.qiniu.qmedia.component.player

enum class QPlayerDecodeType(val value: Int) {
    NONE(0),
    SOFTWARE(1),
    HARDWARE_SURFACE(10),
    HARDWARE_BUFFER(11),
    FIRST_FRAME_ACCEL(2);

    companion object {
        fun valueOf(value: Int): QPlayerDecodeType {
            // The lookup goes by value, so the declared order does not matter.
            return values().find { it.value == value } ?: NONE
        }
    }
}
