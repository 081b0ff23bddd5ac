/*
 * Binds BackendServer to ParseBackendCommunication, built from the given Context, so callers need
 * only a Context.
 */
package com.brabeto.conecto.backend;

import android.content.Context;

import com.brabeto.conecto.backend.communication.ParseBackendCommunication;

public class BackendServerImp extends BackendServer {

    public BackendServerImp(Context context) {
        super(new ParseBackendCommunication(context));
    }
}
