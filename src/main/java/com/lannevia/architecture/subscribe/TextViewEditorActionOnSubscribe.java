/*
 * Turns text changes of an EditText into an RxJava stream of the current text. setView must be
 * called before subscribing. Each subscription adds its own TextWatcher to that view, emits the
 * text on every change, and removes the watcher again on unsubscribe.
 */
package com.lannevia.architecture.subscribe;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;

import rx.Observable;
import rx.Subscriber;
import rx.android.MainThreadSubscription;

public class TextViewEditorActionOnSubscribe implements Observable.OnSubscribe<CharSequence> {

    private static final String TAG = "TextViewEditorActionOnSubscribe";

    EditText view;

    public void setView(EditText view) {
        Log.d(TAG, "TextViewEditorActionOnSubscribe-setView"+view);
        this.view = view;
    }

    @Override
    public void call(final Subscriber<? super CharSequence> subscriber) {
        Log.d(TAG, "TextViewEditorActionOnSubscribe-call" + view);

        // Without a view, the subscriber receives nothing and is never completed, so the stream
        // simply stays silent.
        if (view == null) return;

        final TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Log.d(TAG, "TextViewEditorActionOnSubscribe-onTextChanged" + charSequence);
                // Stops delivering once the subscriber has unsubscribed, in case a change arrives
                // before the watcher is removed.
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(charSequence);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        // Each subscription keeps its own watcher and view pair, so two subscribers add two
        // watchers and each change is emitted to both.
        final EditText watched = view;
        watched.addTextChangedListener(watcher);

        // Make sure not to leak the listener when unsubscribed
        subscriber.add(new MainThreadSubscription() {
            // Removes the watcher from the view it was added to, even if setView ran in between.
            @Override protected void onUnsubscribe() {
                watched.removeTextChangedListener(watcher);
                // Logs the current view field, which may be a different view than the one the
                // watcher was just removed from.
                Log.d(TAG, "TextViewEditorActionOnSubscribe-onUnsubscribe"+view);

            }
        });
    }



}
