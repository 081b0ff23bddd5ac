/*
 * Full backend contract: the user and device data-source operations, plus initConfiguration, which
 * the Parse implementation uses to set up the SDK.
 */
package com.brabeto.conecto.backend.communication;

import com.brabeto.conecto.datsource.device.DevicesDataSource;
import com.brabeto.conecto.datsource.user.UserDataSource;

public interface BackendServerCommunication extends UserDataSource, DevicesDataSource {
    void initConfiguration();
}
