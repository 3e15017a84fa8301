// Plain stand-in for the vivo ad SDK's ad error (the base of its other error types here).
package com.vivo.ad.model;

public class AdError {
    private final int code;
    private final String msg;

    public AdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{code=" + code + ", msg=" + msg + "}";
    }
}
