// Plain stand-in for the vivo ad SDK's manager: only what this app calls.
package com.vivo.mobilead.manager;

import android.content.Context;

import com.vivo.mobilead.AdStub;
import com.vivo.mobilead.unified.base.VivoAdError;

public class VivoAdManager {
    private static final VivoAdManager INSTANCE = new VivoAdManager();

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    /** Succeeds when the media ID is set, fails when it is empty. */
    public void init(Context context, String mediaId, final VInitCallback callback) {
        final boolean ok = !AdStub.isEmpty(mediaId);
        AdStub.post(() -> {
            if (ok) {
                callback.suceess();
            } else {
                callback.failed(new VivoAdError(AdStub.EMPTY_ID, "empty media ID"));
            }
        });
    }
}
