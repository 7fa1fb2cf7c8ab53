/*
 * Receives the zero-based index of the tapped option row.
 */
package com.jalrevo.common.alert;

public interface OnSelectDialogListener {
         void select(int position);
    }
