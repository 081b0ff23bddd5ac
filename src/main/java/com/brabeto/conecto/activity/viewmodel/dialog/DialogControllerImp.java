/*
 * Implements DialogController by turning each request into a DialogFragment from the app's dialog
 * package and passing it to OnDialogControllerListener.showInformationDialog, which does the
 * actual display. Requests that return nothing stop there. The two removal requests show their
 * dialog first and then return that same dialog's createObservable, so the caller's Boolean stream
 * belongs to the instance just shown. Error messages and simple messages both produce a
 * SimpleDialog built the same way.
 */
package com.brabeto.conecto.activity.viewmodel.dialog;

import androidx.databinding.ObservableInt;
import androidx.fragment.app.DialogFragment;

import com.brabeto.conecto.dialog.ChoiceItemDialog;
import com.brabeto.conecto.dialog.LoseDataDialog;
import com.brabeto.conecto.dialog.RemoveAccountDialog;
import com.brabeto.conecto.dialog.RemoveDeviceDialog;
import com.brabeto.conecto.dialog.SimpleDialog;
import com.brabeto.conecto.dialog.SoundChoiceItemDialog;

import rx.Observable;

public class DialogControllerImp implements DialogController {
    /**
     * Set by the constructor and used by every method; a null listener throws on the first dialog
     * request.
     */
    OnDialogControllerListener mListener;

    /**
     * Host side of the controller: it receives each built dialog to show, and can hand back its
     * DialogController.
     */
    public interface OnDialogControllerListener {
        void showInformationDialog(DialogFragment dialog);
        DialogController getDialogController();
    }

    public DialogControllerImp(OnDialogControllerListener listener) {
        mListener = listener;
    }

    @Override
    public void onShowDialogAreYouSureToMakeAction(int navigationId) {
        DialogFragment dialog = LoseDataDialog.newInstance(navigationId);
        mListener.showInformationDialog(dialog);
    }

    @Override
    public Observable<Boolean> onShowDialogRemoveDevice() {
        RemoveDeviceDialog dialog = new RemoveDeviceDialog();
        mListener.showInformationDialog(dialog);
        return dialog.createObservable();
    }

    @Override
    public Observable<Boolean> onShowDialogRemoveAccount() {
        RemoveAccountDialog dialog = new RemoveAccountDialog();
        mListener.showInformationDialog(dialog);
        return dialog.createObservable();
    }

    @Override
    public void onShowChoiceDialog(int stringRsId, ObservableInt observableChoice, String[] listChoice) {
        DialogFragment dialog = ChoiceItemDialog.newInstance(stringRsId, observableChoice, listChoice);
        mListener.showInformationDialog(dialog);
    }

    @Override
    public void onShowSimpleDialog(String message) {
        DialogFragment dialog = SimpleDialog.newInstance(message);
        mListener.showInformationDialog(dialog);
    }

    @Override
    public void onShowErrorMessage(String message) {
        DialogFragment dialog = SimpleDialog.newInstance(message);
        mListener.showInformationDialog(dialog);
    }

    @Override
    public void onShowMusicValuesDialog(int stringRsId, ObservableInt value, String[] listValues) {
        DialogFragment dialog = SoundChoiceItemDialog.newInstance(stringRsId, value, listValues);
        mListener.showInformationDialog(dialog);
    }

}
