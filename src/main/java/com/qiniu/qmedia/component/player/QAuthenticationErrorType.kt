/*
 * Maps player authorization-failure codes to enum values, and the lookup falls back to NONE for
 * any unknown code.
 */
package com.qiniu.qmedia.component.player

/**
 * 无权限错误枚举
 */
enum class QAuthenticationErrorType(val code: Int) {
    NONE(0), NO_BASE_AUTH(1), NO_VR_AUTH(2), NO_BLIND_AUTH(3), NO_SEI_AUTH(4), NO_SRT_AUTH(5);

    companion object {
        fun valueOf(value: Int): QAuthenticationErrorType {
            return values().find {
                it.code == value
            } ?: NONE
        }
    }
}
