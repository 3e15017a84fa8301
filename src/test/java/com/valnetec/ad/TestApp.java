package com.valnetec.ad;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valnetec.ad.core.AdCoCoManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * What the tests share: the app as the launcher leaves it after consent.
 */
public class TestApp {

    public static void idle() {
        // Runs every task queued on the main looper, including stub callbacks that queue their
        // next step; tasks queued while it runs are run too.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Consent given, the IDs sent to the SDKs, and the main activity created (builders preloaded).
     */
    public static ActivityController<MainActivity> startMain() {
        // Consent first, then the SDK init. The idle() lets the init callback run before the
        // activity is built, or the builders would find the platform not ready and skip
        // preloading.
        AdCoCoManager.userAgree(RuntimeEnvironment.getApplication());
        AdCoCoManager.getAdCoCoFactory().initYy();
        idle();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Lets the preload callbacks finish, so the returned activity has its builders loaded.
        idle();
        return main;
    }

    /**
     * Whether a placeholder ad ("AD") shows anywhere under the view.
     */
    public static boolean adShown(View view) {
        // Matches the placeholder text exactly. isShown() also needs every ancestor visible and
        // attached, so a hidden ad counts as not shown.
        if (view instanceof TextView && "AD".contentEquals(((TextView) view).getText())) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (adShown(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Counts the log lines of a tag that contain the text.
     */
    public static long logCount(String tag, String text) {
        // Counts matching lines, not occurrences: a line holding the text twice counts once.
        return ShadowLog.getLogsForTag(tag).stream().filter(l -> l.msg.contains(text)).count();
    }

    public static boolean logged(String tag, int type, String text) {
        // Unlike logCount, this also requires the log level to match.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.type == type && l.msg.contains(text));
    }
}
