/*
 * A view model base that receives its activity's lifecycle calls and collects Rx subscriptions, so
 * they are all cleared when the activity is destroyed.
 */
package com.lannevia.architecture.viewmodel;

import android.os.Bundle;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public abstract class SoftViewModelLifeCycle extends SoftViewModel {

    private CompositeSubscription compositeSubs;

    public void onSaveInstanceState(Bundle outState) {

    }

    public void onCreate(Bundle savedInstanceState) {
        compositeSubs = new CompositeSubscription();
    }

    public void onResume() {

    }

    public void onPause() {

    }

    protected Subscription registerSubscription(Subscription subscription) {
        // Only works after onCreate has created the composite, so subclasses overriding onCreate
        // must call super before registering.
        compositeSubs.add(subscription);
        return subscription;
    }

    public void onDestroy() {
        // The null check covers onDestroy running without a prior onCreate. clear unsubscribes
        // everything registered so far.
        if (compositeSubs != null) compositeSubs.clear();
    }
}
