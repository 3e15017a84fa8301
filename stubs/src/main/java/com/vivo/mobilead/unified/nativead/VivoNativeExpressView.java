// Plain stand-in for the vivo ad SDK's native express view: only what this app calls.
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.widget.FrameLayout;

import com.vivo.mobilead.AdStub;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class VivoNativeExpressView extends FrameLayout {
    private final UnifiedVivoNativeExpressAdListener listener;
    private MediaListener mediaListener;

    VivoNativeExpressView(Context context, UnifiedVivoNativeExpressAdListener listener) {
        super(context);
        this.listener = listener;
        addView(AdStub.placeholder(context, 0xFF2E7D32, 0, 100),
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(v -> listener.onAdClick(this));
    }

    /**
     * Never called here; the SDK reports video events to it.
     */
    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    /** Reports the ad as shown each time the view is attached to a window. */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        AdStub.post(() -> listener.onAdShow(this));
    }
}
