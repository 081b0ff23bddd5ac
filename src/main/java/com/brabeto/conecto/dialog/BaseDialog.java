/*
 * Base for the app's dialogs: every subclass is dismissed whenever it pauses and builds its
 * AlertDialog with the app's alert style.
 */
package com.brabeto.conecto.dialog;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.brabeto.conecto.R;

public class BaseDialog extends DialogFragment {
    @Override
    public void onPause() {
        super.onPause();
        dismiss();
    }

    @NonNull
    protected AlertDialog.Builder createBuilder() {
        return new AlertDialog.Builder(getContext(), R.style.AppCompatAlertDialogStyle);
    }
}
