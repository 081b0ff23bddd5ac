/*
 * Dialog requests a view model can make without touching fragments: the two removal prompts return
 * an Observable<Boolean>, while the rest return nothing and take a message, a string resource id,
 * or an ObservableInt with a string array.
 */
package com.brabeto.conecto.activity.viewmodel.dialog;

import androidx.databinding.ObservableInt;

import rx.Observable;

public interface DialogController {
    void onShowDialogAreYouSureToMakeAction(int navigationId);
    void onShowErrorMessage(String message);

    Observable<Boolean> onShowDialogRemoveDevice();
    Observable<Boolean> onShowDialogRemoveAccount();

    void onShowChoiceDialog(int stringRsId, ObservableInt observableChoice, String[] listChoice);
    void onShowSimpleDialog(String message);



    void onShowMusicValuesDialog(int stringRsId, ObservableInt value
            , String[] listValues);
}
