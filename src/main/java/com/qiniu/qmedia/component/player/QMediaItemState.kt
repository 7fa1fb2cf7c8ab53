/*
 * Media item states that native code reports by number; any number not listed maps to NONE.
 */
package com.qiniu.qmedia.component.player

enum class QMediaItemState(val value: Int) {
    NONE(100),
    PREPARE(101),
    LOADING(102),
    PAUSED(103),
    STOPED(104),
    ERROR(105),
    PREPARE_USE(106),
    USED(107),
    DISCARD(108);

    companion object {
        fun valueOf(value: Int): QMediaItemState {
            // For example, 0 returns NONE, the same as 100.
            return values().find { it.value == value } ?: NONE
        }
    }
}
