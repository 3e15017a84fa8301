/*
 * Robolectric tests drive MainActivity through TestApp.startMain, which records consent, runs
 * initYy and sets the activity up, idling the main looper around each step so that ad callbacks
 * posted there have run. Each test then sends key events or lifecycle steps and reads the result
 * from the Robolectric side: the latest AlertDialog, the next started activity, the content view's
 * child count, or lines logged under a tag. Steps that trigger ads are followed by idle(), because
 * their callbacks only arrive as main-looper posts.
 */
package com.valnetec.ad;

import static com.valnetec.ad.TestApp.idle;
import static com.valnetec.ad.TestApp.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.valnetec.ad.core.AdCoCoFactory;
import com.valnetec.ad.core.AdCoCoManager;
import com.valnetec.ad.vivo.R;
import com.valnetec.ad.vivo.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The main activity: exit, return from background, the debug tool and the in-game privacy page.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Both exit tests use this helper, which returns the dialog that the back press raised.
     */
    private static AlertDialog pressBack(MainActivity main) {
        // The back key must be reported as handled. The idle then lets the posted exit ad and the
        // dialog run, so getLatestDialog returns the dialog that press opened.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        idle();
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    @Test
    public void rootViewLiesOverMainAndEveryBuilderIsPreloaded() {
        // AdCoCoFactory keeps the activity and the ad root view as statics, and the ad root view
        // is expected to sit directly in the content frame.
        MainActivity main = startMain().get();
        assertSame(main, AdCoCoFactory.mainActivity);
        assertSame(main.findViewById(android.R.id.content), AdCoCoFactory.adRootView.getParent());
        // All eight builder IDs must already be loaded once setup returns, so requrieLoad is false
        // for each. The ID is the assertion message, so a failure names the builder.
        for (String bid : new String[]{"200", "201", "300", "302", "303", "321", "400", "500"}) {
            assertFalse(bid, AdCoCoManager.getAdCoCoBuilder(bid).requrieLoad());
        }
    }

    /**
     * Back shows the interstitial that the config maps to appOnExit, then the exit dialog.
     */
    @Test
    public void backShowsExitAdAndConfirmFinishes() {
        MainActivity main = startMain().get();
        AlertDialog dialog = pressBack(main);
        // Only the log shows that the ad appeared. Its show callback is a main-looper post, which
        // pressBack's idle has already run.
        assertTrue(TestApp.logged("InterstitialAdBuilder", Log.DEBUG, "onAdShow"));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The idle lets any work posted by the click run before isFinishing is read.
        idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void backThenCancelStays() {
        MainActivity main = startMain().get();
        // The negative button only dismisses, so the activity must not be finishing.
        pressBack(main).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(main.isFinishing());
    }

    /**
     * The hot-run splash shows on return, but not again within hot_run_splash_delay_time.
     */
    @Test
    public void returnFromBackgroundShowsSplashOncePerDelay() {
        ActivityController<MainActivity> main = startMain();
        // A full pause, stop, restart, start and resume cycle stands for leaving the app and
        // coming back. The first return is expected to start SplashActivity.
        main.pause().stop().restart().start().resume();
        assertEquals(SplashActivity.class.getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
        // The second return follows at once, well inside the delay, so no activity may start.
        // getNextStartedActivity also removes the intent it returns, so the first splash cannot
        // satisfy this check.
        main.pause().stop().restart().start().resume();
        assertNull(shadowOf(main.get()).getNextStartedActivity());
    }

    /**
     * Five quick presses of each volume key toggle the tool, with a button per builder.
     */
    @Test
    public void volumeKeysToggleDebugTool() {
        MainActivity main = startMain().get();
        ViewGroup content = main.findViewById(android.R.id.content);
        int before = content.getChildCount();
        // Round 1 expects the tool to be added as one extra content child. Round 2 repeats the
        // same ten presses and expects it removed, bringing the count back to before.
        for (int round = 1; round <= 2; round++) {
            for (int i = 0; i < 5; i++) {
                // Down and up presses alternate, five of each per round. The onKeyDown results are
                // not checked, unlike for back.
                main.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
                main.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
            }
            assertEquals(round == 1 ? before + 1 : before, content.getChildCount());
        }
    }

    /**
     * Before consent the page offers yes and no; after it, only close.
     */
    @Test
    public void privacyPageInGame() {
        MainActivity main = startMain().get();
        // Clearing the coco_ad preferences puts the app back in the not-yet-agreed state that the
        // dialog_yes check expects. This is needed because startMain has already agreed.
        main.getSharedPreferences("coco_ad", 0).edit().clear().commit();
        AdCoCoManager.clickPrivacyAgreement();
        // The privacy page is taken to be the last child of adRootView, that is, the view most
        // recently added.
        View page = AdCoCoFactory.adRootView.getChildAt(AdCoCoFactory.adRootView.getChildCount() - 1);
        assertEquals(View.VISIBLE, page.findViewById(R.id.dialog_yes).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.dialog_close).getVisibility());
        page.findViewById(R.id.dialog_yes).performClick();
        // Either button must remove the page from its parent, and the second half of the test
        // checks this again for close.
        assertNull(page.getParent());

        // Agreeing again before reopening switches the same page to its after-consent form, with
        // yes and no hidden.
        AdCoCoManager.userAgree(main);
        AdCoCoManager.clickPrivacyAgreement();
        page = AdCoCoFactory.adRootView.getChildAt(AdCoCoFactory.adRootView.getChildCount() - 1);
        assertEquals(View.GONE, page.findViewById(R.id.dialog_yes).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.dialog_no).getVisibility());
        page.findViewById(R.id.dialog_close).performClick();
        assertNull(page.getParent());
    }
}
