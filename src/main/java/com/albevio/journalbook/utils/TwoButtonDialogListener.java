/*
 * Two callbacks: onOk receives a boolean flag, and onCancel receives nothing.
 */
package com.albevio.journalbook.utils;

public interface TwoButtonDialogListener {
    void onOk(boolean check);

    void onCancel();
}
