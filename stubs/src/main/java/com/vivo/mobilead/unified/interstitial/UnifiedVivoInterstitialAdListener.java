// Plain stand-in for the vivo ad SDK's unified interstitial listener: only what this app calls.
package com.vivo.mobilead.unified.interstitial;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoInterstitialAdListener {
    /** video: whether the ad was loaded with loadVideoAd. */
    void onAdReady(boolean video);

    void onAdFailed(VivoAdError error);

    void onAdClick();

    void onAdShow();

    void onAdClose();
}
