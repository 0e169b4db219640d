/*
 * Runs once when the confirm dialog's confirm button is pressed, and not on cancel.
 */
package com.ixrotra.accounting6.listener;

public interface ConfirmCallback {
    void onConfirm();
}
