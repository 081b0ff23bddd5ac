/*
 * Gives callers access to whichever UserDataSource the implementer holds.
 */
package com.brabeto.conecto.datsource.user;

public interface UserDataSourceListener {
    UserDataSource getUserDataSource();
}
