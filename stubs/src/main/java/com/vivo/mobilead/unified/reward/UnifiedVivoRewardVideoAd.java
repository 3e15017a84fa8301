// Plain stand-in for the vivo ad SDK's reward video ad: only what this app calls.
package com.vivo.mobilead.unified.reward;

import android.app.Activity;

import com.vivo.mobilead.AdStub;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class UnifiedVivoRewardVideoAd {
    private final AdParams params;
    private final UnifiedVivoRewardVideoAdListener listener;
    private MediaListener mediaListener;
    private boolean ready;

    public UnifiedVivoRewardVideoAd(Activity activity, AdParams params, UnifiedVivoRewardVideoAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
        AdStub.load(params.getPositionId(),
                () -> listener.onAdFailed(new VivoAdError(AdStub.EMPTY_ID, AdStub.EMPTY_POSITION)),
                () -> {
                    ready = true;
                    listener.onAdReady();
                });
    }

    /** Shows, plays the video through, grants the reward, then closes; does nothing unless ready. */
    public void showAd(Activity activity) {
        // The activity is ignored here; the real SDK needs it to show the video.
        if (ready) {
            ready = false;
            AdStub.post(listener::onAdShow, () -> {
                if (mediaListener != null) mediaListener.onVideoStart();
            }, () -> {
                if (mediaListener != null) mediaListener.onVideoCompletion();
            }, listener::onRewardVerify, listener::onAdClose);
        }
    }
}
