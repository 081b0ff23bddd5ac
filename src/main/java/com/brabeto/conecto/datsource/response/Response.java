/*
 * Carries a result type code and an error text, which defaults to an empty string; the callers in
 * this document treat an empty error text as success.
 */
package com.brabeto.conecto.datsource.response;

public class Response {
    private int mType;
    private String mError = "";

    public Response(int type, String error) {
        this.mType = type;
        this.mError = error;
    }

    public Response(int type) {
        this.mType = type;
    }

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        this.mType = type;
    }

    public String getError() {
        return mError;
    }

    public void setError(String error) {
        this.mError = error;
    }
}
