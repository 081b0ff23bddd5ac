/*
 * Asks the user to confirm an action and reports the answer as an RxJava Observable. Subscribing
 * to createObservable stores the subscriber; OK then emits true, a cancel emits false, and either
 * one completes the stream. Subclasses supply only the message, and the title is fixed.
 */
package com.brabeto.conecto.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.brabeto.conecto.R;

import rx.Observable;
import rx.Subscriber;

public abstract class AreYouSureDialog extends BaseDialog {
    /**
     * Only the latest subscriber is kept, because each new subscription replaces the previous one.
     */
    private Subscriber<? super Boolean> mSubscriber;

    @Override
    @NonNull
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        return createBuilder().setTitle(getString(R.string.dialog_title_lose_data_dialog))
                .setMessage(getMessageRes())
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // With no subscriber yet, the answer is dropped and the dialog just
                        // closes.
                        if (mSubscriber != null) {
                            mSubscriber.onNext(false);
                            mSubscriber.onCompleted();
                        }
                        dismiss();
                    }
                })
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (mSubscriber != null) {
                            mSubscriber.onNext(true);
                            mSubscriber.onCompleted();
                        }
                        dismiss();
                    }
                }).create();
    }

    @StringRes
    protected abstract int getMessageRes();

    public Observable<Boolean> createObservable() {
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                // Nothing is emitted here; values come later from the dialog, so subscribe before
                // the user answers.
                mSubscriber = subscriber;
            }
        });
    }
}
