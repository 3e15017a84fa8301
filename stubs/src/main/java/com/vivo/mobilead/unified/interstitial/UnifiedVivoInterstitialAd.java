// Plain stand-in for the vivo ad SDK's unified interstitial ad: only what this app calls.
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;

import com.vivo.mobilead.AdStub;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class UnifiedVivoInterstitialAd {
    private final AdParams params;
    private final UnifiedVivoInterstitialAdListener listener;
    private MediaListener mediaListener;
    private boolean ready;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
        load(false);
    }

    public void loadVideoAd() {
        load(true);
    }

    private void load(final boolean video) {
        AdStub.load(params.getPositionId(),
                () -> listener.onAdFailed(new VivoAdError(AdStub.EMPTY_ID, AdStub.EMPTY_POSITION)),
                () -> {
                    ready = true;
                    listener.onAdReady(video);
                });
    }

    /** Shows, then closes as a user would; does nothing unless ready. */
    public void showAd() {
        if (ready) {
            ready = false;
            AdStub.post(listener::onAdShow, listener::onAdClose);
        }
    }

    /** Shows, plays the video through to the end, then closes; does nothing unless ready. */
    public void showVideoAd(Activity activity) {
        if (ready) {
            ready = false;
            AdStub.post(listener::onAdShow, () -> {
                if (mediaListener != null) mediaListener.onVideoStart();
            }, () -> {
                if (mediaListener != null) mediaListener.onVideoCompletion();
            }, listener::onAdClose);
        }
    }
}
