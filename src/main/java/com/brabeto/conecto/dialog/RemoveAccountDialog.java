/*
 * Confirmation dialog that only supplies its own message resource to AreYouSureDialog's flow.
 */
package com.brabeto.conecto.dialog;

import com.brabeto.conecto.R;

public class RemoveAccountDialog extends AreYouSureDialog {
    @Override
    protected int getMessageRes() {
        return R.string.dialog_message_lose_conecto_dialog;
    }
}
