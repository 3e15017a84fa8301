package com.valnetec.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class ApkUtils {

    public interface RunMain {
        void run();
    }

    /**
     * Runs at once when called on the main thread, else posts to it.
     */
    public static void runMainThread(final RunMain runMain) {
        // On the main thread, runMain finishes before this returns. From other threads it runs
        // later, so its effects aren't visible yet when this returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runMain.run();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    runMain.run();
                }
            });
        }
    }

    /**
     * The application's label from the manifest.
     */
    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
