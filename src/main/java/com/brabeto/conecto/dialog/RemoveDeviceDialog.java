/*
 * Confirmation dialog that differs from AreYouSureDialog only in the message resource it returns.
 */
package com.brabeto.conecto.dialog;

import com.brabeto.conecto.R;

public class RemoveDeviceDialog extends AreYouSureDialog {
    @Override
    protected int getMessageRes() {
        return R.string.dialog_message_lose_device_dialog;
    }
}
