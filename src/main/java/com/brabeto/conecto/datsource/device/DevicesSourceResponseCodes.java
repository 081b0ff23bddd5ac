/*
 * Result codes for device operations: 1 means success and each negative value names one failure.
 */
package com.brabeto.conecto.datsource.device;

public class DevicesSourceResponseCodes {

    public static final int RESPONSE_CORRECT = 1;
    public static final int NOT_REMOVE_DEVICE_NOT_ABLE_FOR_USER = -1;
    public static final int NOT_DEVICES = -2;
    public static final int NOT_ADD_DEVICE = -3;
    public static final int NOT_UPDATE_DEVICE = -4;
    public static final int NOT_REMOVE_DEVICE = -5;
}
