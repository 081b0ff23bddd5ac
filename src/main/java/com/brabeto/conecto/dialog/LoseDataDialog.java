/*
 * Warns that unsaved settings will be lost. Cancelling only closes the dialog, while OK tells the
 * host activity to discard its changes and then either navigates to the stored destination or
 * performs a back press. The destination id travels in the arguments, and the activity takes part
 * in each step only if it implements the matching listener interface.
 */
package com.brabeto.conecto.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.brabeto.conecto.R;
import com.brabeto.conecto.activity.navigation.SettingNavigation;
import com.brabeto.conecto.fragment.settings.listener.OnSaveConfigurationListener;

public class LoseDataDialog extends BaseDialog {
    private static final String NAVIGATION_INDEX = "NAVIGATION_INDEX";

    public static LoseDataDialog newInstance(final int navigationId) {
        Bundle bundle = new Bundle();
        bundle.putInt(NAVIGATION_INDEX, navigationId);
        LoseDataDialog dialog = new LoseDataDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        return createBuilder().setTitle(getString(R.string.dialog_title_lose_data_dialog))
                .setMessage(R.string.dialog_message_lose_data_dialog)
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        dismiss();
                    }
                })
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        cancelChanges();
                        // The value -1 means "no destination": it is the default when the key is
                        // absent and it triggers a back press in doAction.
                        int navigationId = getArguments().getInt(NAVIGATION_INDEX, -1);
                        doAction(navigationId);
                    }
                }).create();
    }

    private void cancelChanges() {
        if (getActivity() instanceof OnSaveConfigurationListener) {
            ((OnSaveConfigurationListener) getActivity()).cancelChanges();
        }
    }

    /**
     * For example, a real id given to newInstance is handed to navigateTo, while -1 falls through
     * to onBackPressed. An activity that lacks NavigationListener just sees the dialog close.
     */
    private void doAction(int navigationId) {
        dismiss();
        if (navigationId != -1) {
            if (getActivity() instanceof SettingNavigation.NavigationListener) {
                ((SettingNavigation.NavigationListener) getActivity()).navigateTo(navigationId);
            }
        } else {
            getActivity().onBackPressed();
        }
    }
}
