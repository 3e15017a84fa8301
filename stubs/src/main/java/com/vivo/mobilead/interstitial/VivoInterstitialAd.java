// Plain stand-in for the vivo ad SDK's interstitial ad: only what this app calls.
package com.vivo.mobilead.interstitial;

import android.app.Activity;

import com.vivo.mobilead.AdStub;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class VivoInterstitialAd {
    private final InterstitialAdParams params;
    private final IAdListener listener;
    private boolean ready;

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void load() {
        AdStub.load(params.getPositionId(),
                () -> listener.onAdFailed(new VivoAdError(AdStub.EMPTY_ID, AdStub.EMPTY_POSITION)),
                () -> {
                    ready = true;
                    listener.onAdReady();
                });
    }

    /** Shows, then closes as a user would; does nothing unless ready. */
    public void showAd() {
        if (ready) {
            ready = false;
            AdStub.post(listener::onAdShow, listener::onAdClosed);
        }
    }
}
