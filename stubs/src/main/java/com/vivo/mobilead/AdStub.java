// Plain stand-in for the vivo ad SDK: shared main-thread posting and placeholder views for the ad stand-ins.
package com.vivo.mobilead;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public final class AdStub {
    public static final int EMPTY_ID = 1;
    public static final String EMPTY_POSITION = "empty position ID";

    private AdStub() {
    }

    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    /** Posts ready when the position ID is set, else failed. */
    public static void load(String positionId, Runnable failed, Runnable ready) {
        post(isEmpty(positionId) ? failed : ready);
    }

    /** Posts each step to the main looper, the next one only after the previous one ran. */
    public static void post(Runnable... steps) {
        post(steps, 0);
    }

    private static void post(final Runnable[] steps, final int i) {
        if (i < steps.length) {
            new Handler(Looper.getMainLooper()).post(() -> {
                steps[i].run();
                post(steps, i + 1);
            });
        }
    }

    /** A solid-colour box with the word "AD" in white, at least the given size in dp. */
    public static TextView placeholder(Context context, int colour, int widthDp, int heightDp) {
        float dp = context.getResources().getDisplayMetrics().density;
        TextView view = new TextView(context);
        view.setText("AD");
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(colour);
        view.setMinWidth((int) (widthDp * dp));
        view.setMinHeight((int) (heightDp * dp));
        return view;
    }
}
