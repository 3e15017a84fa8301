// Plain stand-in for the vivo ad SDK's native express ad: only what this app calls.
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;

import com.vivo.mobilead.AdStub;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoNativeExpressAd {
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoNativeExpressAdListener listener;

    public UnifiedVivoNativeExpressAd(Activity activity, AdParams params, UnifiedVivoNativeExpressAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    /** Hands a placeholder view to onAdReady; fails when the position ID is empty. */
    public void loadAd() {
        AdStub.load(params.getPositionId(),
                () -> listener.onAdFailed(new VivoAdError(AdStub.EMPTY_ID, AdStub.EMPTY_POSITION)),
                () -> listener.onAdReady(new VivoNativeExpressView(activity, listener)));
    }
}
