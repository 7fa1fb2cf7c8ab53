/*
 * IOSConfirmDialog passes itself on a click, so listeners can read its input.
 */
package com.jalrevo.common.alert;

public interface OnConfirmDialogListener {

    void onDialogClick(IOSConfirmDialog dialog);
}
