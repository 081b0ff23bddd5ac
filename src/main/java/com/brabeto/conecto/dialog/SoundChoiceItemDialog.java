/*
 * A ChoiceItemDialog that plays a short sound for each option the user picks. The sound player is
 * created each time the dialog is built, used on every pick and released when the dialog is
 * dismissed.
 */
package com.brabeto.conecto.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.databinding.ObservableInt;

import com.brabeto.conecto.untils.SoundPoolPlayer;

public class SoundChoiceItemDialog extends ChoiceItemDialog {
    private SoundPoolPlayer mSoundPoolPlayer;

    public static SoundChoiceItemDialog newInstance(@StringRes int nameRes,
                                                    @NonNull ObservableInt value,
                                                    @NonNull String[] values) {
        Bundle bundle = createBundle(nameRes, values);
        SoundChoiceItemDialog dialog = new SoundChoiceItemDialog();
        dialog.setValue(value);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // Created before super builds the view, so the player exists before any pick can reach
        // onChoiceButtonPress.
        mSoundPoolPlayer = new SoundPoolPlayer(getContext());
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Freed on each dismissal; a later onCreateDialog makes a new one.
        mSoundPoolPlayer.release();
        super.onDismiss(dialog);
    }

    @Override
    protected void onChoiceButtonPress(int value) {
        super.onChoiceButtonPress(value);
        mSoundPoolPlayer.playShort(value);
    }
}
