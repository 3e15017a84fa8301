// Plain stand-in for the vivo ad SDK's float icon ad: only what this app calls.
package com.vivo.mobilead.unified.icon;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.AdStub;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoFloatIconAd {
    private final AdParams params;
    private final UnifiedVivoFloatIconAdListener listener;
    private boolean ready;
    private View icon;

    public UnifiedVivoFloatIconAd(Activity activity, AdParams params, UnifiedVivoFloatIconAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        AdStub.load(params.getPositionId(),
                () -> listener.onAdFailed(new VivoAdError(AdStub.EMPTY_ID, AdStub.EMPTY_POSITION)),
                () -> {
                    ready = true;
                    listener.onAdReady();
                });
    }

    /** Shows the icon in the top-right corner of the activity's content. */
    public void showAd(Activity activity) {
        show(activity, Gravity.TOP | Gravity.END, 0, 0);
    }

    /** Shows the icon at x, y (pixels) in the activity's content. */
    public void showAd(Activity activity, int x, int y) {
        show(activity, Gravity.TOP | Gravity.START, x, y);
    }

    private void show(Activity activity, int gravity, int x, int y) {
        if (!ready || icon != null) {
            return;
        }
        icon = AdStub.placeholder(activity, 0xFFBF360C, 56, 56);
        icon.setOnClickListener(v -> listener.onAdClick());
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, gravity);
        lp.setMargins(x, y, 0, 0);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(icon, lp);
        AdStub.post(listener::onAdShow);
    }

    public void destroy() {
        ready = false;
        if (icon != null && icon.getParent() instanceof ViewGroup) {
            ((ViewGroup) icon.getParent()).removeView(icon);
        }
        icon = null;
    }
}
