/*
 * Shows a plain message with an OK button and closes itself after ten seconds if the user has not
 * closed it. A Handler scheduled when the dialog is built runs the dismiss. onDismiss cancels that
 * pending run so it cannot fire after the dialog is already gone.
 */
package com.brabeto.conecto.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;

public class SimpleDialog extends BaseDialog {
    /**
     * Auto-dismiss delay in milliseconds; 10000 ms is ten seconds.
     */
    private static final long TIME_TO_DISMISS = 10000;

    private static final String MESSAGE = "MESSAGE";

    private DismissRunnable mDismissRunnable;
    private Handler mHandler;

    public static SimpleDialog newInstance(String message) {
        Bundle bundle = new Bundle();
        bundle.putString(MESSAGE, message);
        SimpleDialog dialog = new SimpleDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // The Handler attaches to the looper of the calling thread, which is the main thread here,
        // so the delayed dismiss runs on the UI thread.
        mHandler = new Handler();
        mDismissRunnable = new DismissRunnable();
        mHandler.postDelayed(mDismissRunnable, TIME_TO_DISMISS);
        return createBuilder().setMessage(getArguments().getString(MESSAGE))
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dismiss();
                    }
                }).create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (mDismissRunnable != null) {
            mHandler.removeCallbacks(mDismissRunnable);
        }
        super.onDismiss(dialog);
    }

    class DismissRunnable implements Runnable {
        @Override
        public void run() {
            SimpleDialog.this.dismiss();
        }
    }
}
