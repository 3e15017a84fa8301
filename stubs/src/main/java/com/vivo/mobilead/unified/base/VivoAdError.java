// Plain stand-in for the vivo ad SDK's unified ad error: only what this app calls.
package com.vivo.mobilead.unified.base;

import com.vivo.ad.model.AdError;

public class VivoAdError extends AdError {
    public VivoAdError(int code, String msg) {
        super(code, msg);
    }
}
