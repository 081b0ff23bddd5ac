/*
 * Turns errors from a device-configuration stream into messages shown through the settings router.
 * A ThrowableResource becomes a localized text, and any other error is handed to the subclass's
 * showNativeError. Responses passed to onNext are ignored, so concrete subclasses supply
 * onCompleted and showNativeError.
 */
package com.brabeto.conecto.untils.observable;

import android.content.res.Resources;

import com.brabeto.conecto.datsource.response.ThomsonDeviceResponse;
import com.brabeto.conecto.router.SettingsRouter;
import com.brabeto.conecto.untils.trawable.ThrowableResource;

import rx.Subscriber;

public abstract class ConfigurationSubscriber extends Subscriber<ThomsonDeviceResponse> {
    private static final String TAG = "ConfigurationSubscriber";
    private final Resources mResource;
    private final SettingsRouter mSettingsRouter;

    public ConfigurationSubscriber(Resources resources, SettingsRouter settingsRouter) {
        mResource = resources;
        mSettingsRouter = settingsRouter;
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof ThrowableResource) {
            ThrowableResource throwableResource = ((ThrowableResource) e);
            // The error text is formatted with the field-name text as its one argument, then shown
            // as information.
            mSettingsRouter.onShowInformation(mResource.getString(throwableResource.getErrorRes(), mResource.getString(throwableResource.getFieldNameRes())));
        } else {
            showNativeError(e, mSettingsRouter);
        }
        // The trace is printed after either branch.
        e.printStackTrace();
    }

    protected abstract void showNativeError(Throwable e, SettingsRouter settingsRouter);

    @Override
    public void onNext(ThomsonDeviceResponse thomsonDeviceResponse) {
    }


}
