/*
 * Holds integer result codes for account and device responses. Values repeat across groups, such
 * as -1 and -100, so a code has meaning only alongside the operation that returned it.
 */
package com.brabeto.conecto.datsource.user;

public class UserDataSourceResponseCodes {
    public static final int NOT_LOGIN_INVALID_USERNAME = -1;
    public static final int RESPONSE_CORRECT = 1;
    public static final int NOT_LOGIN_UNKNOWN = -100;
    public static final int NOT_SESSION = -101;
    public static final int NOT_REGISTER_USER_NAME_REGISTER = -1;
    public static final int NOT_REGISTER_DATA_INCORRECT =-2;
    public static final int NOT_REGISTER_ADDRESS_USE =-3;

    public static final int NOT_REGISTER_UNKNOWN =-100;
    public static final int NOT_FORGOT_PASSWORD_NO_EMAIL = -2;
    public static final int NOT_FORGOT_PASSWORD_INVALID_EMAIL = -1;

}
