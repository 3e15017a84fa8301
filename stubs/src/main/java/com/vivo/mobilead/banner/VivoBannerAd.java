// Plain stand-in for the vivo ad SDK's banner ad: only what this app calls.
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.mobilead.AdStub;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class VivoBannerAd {
    private final View view;
    private boolean destroyed;

    /** Starts loading at once: ready and shown when the position ID is set, failed when empty. */
    public VivoBannerAd(Activity activity, BannerAdParams params, final IAdListener listener) {
        view = AdStub.placeholder(activity, 0xFF1565C0, 320, 50);
        view.setOnClickListener(v -> listener.onAdClick());
        if (AdStub.isEmpty(params.getPositionId())) {
            view.setVisibility(View.GONE);
            AdStub.post(() -> {
                if (!destroyed) listener.onAdFailed(new VivoAdError(AdStub.EMPTY_ID, AdStub.EMPTY_POSITION));
            });
        } else {
            AdStub.post(() -> {
                if (!destroyed) listener.onAdReady();
            }, () -> {
                if (!destroyed) listener.onAdShow();
            });
        }
    }

    public View getAdView() {
        return view;
    }

    public void destroy() {
        destroyed = true;
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
