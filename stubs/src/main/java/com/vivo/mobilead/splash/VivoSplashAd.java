// Plain stand-in for the vivo ad SDK's splash ad: only what this app calls.
package com.vivo.mobilead.splash;

import android.app.Activity;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.AdStub;

public class VivoSplashAd {
    private final SplashAdListener listener;
    private final SplashAdParams params;
    private boolean closed;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.listener = listener;
        this.params = params;
    }

    /** Presents, then dismisses; no ad when the position ID is empty. */
    public void loadAd() {
        if (AdStub.isEmpty(params.getPositionId())) {
            AdStub.post(() -> {
                if (!closed) listener.onNoAD(new AdError(AdStub.EMPTY_ID, AdStub.EMPTY_POSITION));
            });
        } else {
            AdStub.post(() -> {
                if (!closed) listener.onADPresent();
            }, () -> {
                if (!closed) listener.onADDismissed();
            });
        }
    }

    /** Ends the ad: no further callbacks. */
    public void close() {
        closed = true;
    }
}
