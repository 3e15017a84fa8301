// Plain stand-in for the vivo union SDK: only what this app calls.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class VivoUnionSDK {
    private static String appId;
    private static VivoAccountCallback accountCallback;

    public static void initSdk(Context context, String appId, boolean debug) {
        VivoUnionSDK.appId = appId;
    }

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        accountCallback = callback;
    }

    /** Logs in an account named after the app ID; cancelled when no app ID was given. */
    public static void login(Activity activity) {
        final VivoAccountCallback callback = accountCallback;
        final String id = appId;
        if (callback == null) {
            return;
        }
        post(() -> {
            if (id == null || id.isEmpty()) {
                callback.onVivoAccountLoginCancel();
            } else {
                callback.onVivoAccountLogin("player_" + id, "open_" + id,
                        Integer.toHexString((id + System.currentTimeMillis()).hashCode()));
            }
        });
    }

    /** Asks the user to confirm leaving the game. */
    public static void exit(final Activity activity, final VivoExitCallback callback) {
        post(() -> new AlertDialog.Builder(activity)
                .setMessage("Exit the game?")
                .setPositiveButton("Exit", (d, w) -> callback.onExitConfirm())
                .setNegativeButton("Cancel", (d, w) -> callback.onExitCancel())
                .setOnCancelListener(d -> callback.onExitCancel())
                .show());
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
