/*
 * Sends text commands to the SIM number held in the device's main settings, and exposes each send
 * as an RxJava Observable that emits "OK" once the platform reports the SMS as sent. sendSettings,
 * requestLocation and initDevice all go through sendMessage. The last two turn that "OK" into
 * true. The shared Context is used both to register a broadcast receiver for the SENT action fired
 * by mSentPendingIntent and to look up the telephony service that isAbleToSaveConfiguration uses
 * to check SIM readiness. For each subscription, a receiver is registered before the SMS is handed
 * to SmsManager, and the receiver removes itself after its first result.
 */
package com.brabeto.conecto.data.device;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.brabeto.conecto.data.ThomsonDeviceViewModel;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * Use this object to execute the changes to the device by the sms
 */
public class SendBySmsDeviceChange extends BaseOnDeviceChangeListener {

    private static final String TAG = "SendBySmsDeviceChange";
    /**
     * The receiver in sendMessage filters on this same action string, so the sent-status broadcast
     * from mSentPendingIntent reaches the waiting subscriber only while the two match.
     */
    private static final String SENT = "SMS_SENT";
    private static final String DELIVERED = "SMS_DELIVERED";
    /**
     * Both PendingIntents are created once here and reused for every message this instance sends.
     */
    private final PendingIntent mSentPendingIntent;
    private final PendingIntent mDeliveredPendingIntent;
    private final Context mContext;

    public SendBySmsDeviceChange(Context context) {
        mSentPendingIntent = PendingIntent.getBroadcast(context, 0, new Intent(SENT), 0);
        mDeliveredPendingIntent = PendingIntent.getBroadcast(context, 0, new Intent(DELIVERED), 0);
        mContext = context;
    }

    @Override
    protected Observable<? extends String> sendSettings(ThomsonDeviceViewModel deviceViewModel,
                                                     String sms) {
        // The SMS text is passed on unchanged; BaseOnDeviceChangeListener replaces the emitted
        // "OK" with a RESPONSE_CORRECT response.
        return sendMessage(deviceViewModel, sms);
    }

    @Override
    public Observable<Boolean> requestLocation(ThomsonDeviceViewModel deviceViewModel) {
        // A successful send maps "OK" to true; a failed send reaches subscribers as onError, never
        // as false.
        return sendMessage(deviceViewModel, "GET#GPSINFO#").flatMap(new Func1<String, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(String s) {
                return Observable.just(true);
            }
        });
    }

    @Override
    public Observable<Boolean> initDevice(ThomsonDeviceViewModel deviceViewModel) {
        // Same pattern as requestLocation: true after the platform confirms the send, onError on
        // any send failure.
        return sendMessage(deviceViewModel, "Go Conecto").flatMap(new Func1<String, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(String s) {
                return Observable.just(true);
            }
        });
    }

    @Override
    public boolean isAbleToSaveConfiguration() {

        // Only SIM_STATE_READY yields true; every other listed state, and any state the switch
        // does not list, ends in false.
        TelephonyManager telMgr = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        int simState = telMgr.getSimState();
        switch (simState) {
            case TelephonyManager.SIM_STATE_ABSENT:
                return false;
            case TelephonyManager.SIM_STATE_NETWORK_LOCKED:
                return false;
            case TelephonyManager.SIM_STATE_PIN_REQUIRED:
                return false;
            case TelephonyManager.SIM_STATE_PUK_REQUIRED:
                return false;
            case TelephonyManager.SIM_STATE_READY:
                return true;
            case TelephonyManager.SIM_STATE_UNKNOWN:
                return false;
        }
        return false;
    }

    /**
     * Wrapping the send in just(...).flatMap(create(...)) delays it until subscription, so each
     * subscriber triggers its own receiver registration and its own SMS carrying the outer message
     * argument.
     */
    private Observable<String> sendMessage(final ThomsonDeviceViewModel deviceViewModel, final String message) {
        return Observable.just(message).flatMap(new Func1<String, Observable<String>>() {
            @Override
            public Observable<String> call(String s) {
                return Observable.create(new Observable.OnSubscribe<String>() {
                    @Override
                    public void call(final Subscriber<? super String> subscriber) {
                        // If the subscriber has already unsubscribed, neither a receiver is
                        // registered nor an SMS sent.
                        if(subscriber.isUnsubscribed()){
                            return;
                        }
                        sendMessage(subscriber);
                    }

                    // The receiver is registered before sendTextMessage so that the SENT broadcast
                    // cannot arrive before anything is listening for it.
                    private void sendMessage(final Subscriber<? super String> subscriber) {
                        //---when the SMS has been sent---
                        mContext.registerReceiver(new BroadcastReceiver() {
                            @Override
                            public void onReceive(Context context, Intent intent) {
                                // Only RESULT_OK emits a value and completes; any other result
                                // ends the stream with onError carrying the logged text.
                                switch (getResultCode()) {
                                    case Activity.RESULT_OK:
                                        Log.i(TAG,"SMS sent");
                                        subscriber.onNext("OK");
                                        subscriber.onCompleted();
                                        break;
                                    case SmsManager.RESULT_ERROR_GENERIC_FAILURE:
                                        Log.i(TAG,"Generic failure");
                                        subscriber.onError(new Throwable("Generic failure"));
                                        break;
                                    case SmsManager.RESULT_ERROR_NO_SERVICE:
                                        Log.i(TAG,"No service");
                                        subscriber.onError(new Throwable("No service"));
                                        break;
                                    case SmsManager.RESULT_ERROR_NULL_PDU:
                                        Log.i(TAG,"Null PDU");
                                        subscriber.onError(new Throwable("Null PDU"));
                                        break;
                                    case SmsManager.RESULT_ERROR_RADIO_OFF:
                                        Log.i(TAG,"Radio off");
                                        subscriber.onError(new Throwable("Radio off"));
                                        break;
                                    default:
                                        Log.i(TAG,"Not sent");
                                        subscriber.onError(new Throwable("Not sent"));
                                        break;
                                }

                                // The receiver removes itself after handling its first broadcast,
                                // so each send produces exactly one terminal event for its
                                // subscriber.
                                mContext.unregisterReceiver(this);
                            }
                        }, new IntentFilter(SENT));

                        SmsManager sms = SmsManager.getDefault();
                        // A null service-center address makes SmsManager use the default SMSC; the
                        // text goes to the number in mainSettings.simNumber.
                        sms.sendTextMessage(deviceViewModel.mainSettings.simNumber.get(), null, message, mSentPendingIntent, mDeliveredPendingIntent);
                    }
                });

            }
        });
    }

}
