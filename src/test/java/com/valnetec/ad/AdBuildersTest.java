/*
 * Robolectric checks that start the main activity, show one registered builder by its ID through
 * AdEventManager.showBuilder, and let queued work run. They then assert that an ad view is showing
 * or that the builder logged the expected callback. Some first edit a builder's live config, such
 * as clearing ad_pos_id or turning miss_touch off, to reach the failure and no-mask paths.
 */
package com.valnetec.ad;

import static com.valnetec.ad.TestApp.adShown;
import static com.valnetec.ad.TestApp.idle;
import static com.valnetec.ad.TestApp.logCount;
import static com.valnetec.ad.TestApp.logged;
import static com.valnetec.ad.TestApp.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Log;
import android.view.View;

import com.valnetec.ad.core.AdCoCoBuilder;
import com.valnetec.ad.core.AdCoCoFactory;
import com.valnetec.ad.core.AdCoCoManager;
import com.valnetec.ad.core.AdEventManager;
import com.valnetec.ad.vivo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Each ad builder shown through the core as a game event shows it, on the preloaded main activity.
 */
@RunWith(RobolectricTestRunner.class)
public class AdBuildersTest {

    private static void show(String bid) {
        AdEventManager.showBuilder(bid);
        // The asserts come after idle, so work posted by the show has already run.
        idle();
    }

    @Test
    public void bannerShowsInRootView() {
        startMain();
        // Nothing is shown before the event, so the later assert proves that the show put the ad
        // into the root view.
        assertFalse(adShown(AdCoCoFactory.adRootView));
        show("200");
        assertTrue(adShown(AdCoCoFactory.adRootView));
    }

    @Test
    public void bannerTemplateShowsInRootView() {
        startMain();
        show("201");
        assertTrue(adShown(AdCoCoFactory.adRootView));
        assertTrue(logged("BannerNativeTemplateAdBuilder", Log.DEBUG, "onAdShow"));
    }

    /**
     * Shown and closed, the interstitial is loaded again for the next event.
     */
    @Test
    public void interstitialShowsAndReloads() {
        startMain();
        show("300");
        assertTrue(logged("InterstitialAdBuilder", Log.DEBUG, "onAdClosed"));
        // A count of two expects one ready from the load at main activity creation and one from
        // the reload that follows the close.
        assertEquals(2, logCount("InterstitialAdBuilder", "onAdReady"));
    }

    @Test
    public void newImageInterstitialPlaysVideo() {
        startMain();
        show("302");
        assertTrue(logged("InterstitialNewImageAdBuilder", Log.DEBUG, "onVideoCompletion"));
        assertTrue(logged("InterstitialNewImageAdBuilder", Log.DEBUG, "onAdClose"));
    }

    @Test
    public void newVideoInterstitialShows() {
        startMain();
        show("303");
        assertTrue(logged("InterstitialNewVideoAdBuilder", Log.DEBUG, "onAdShow"));
        assertTrue(logged("InterstitialNewVideoAdBuilder", Log.DEBUG, "onAdClose"));
    }

    /**
     * With miss_touch on, the shown template interstitial lays out its mask and close.
     */
    @Test
    public void templateInterstitialShowsMaskAndClose() {
        startMain();
        show("321");
        assertTrue(adShown(AdCoCoFactory.adRootView));
        assertTrue(AdCoCoFactory.adRootView.findViewById(R.id.coco_native_mask).isShown());
        assertTrue(AdCoCoFactory.adRootView.findViewById(R.id.coco_native_close).isShown());
    }

    @Test
    public void templateInterstitialWithoutMissTouchHidesMask() throws Exception {
        startMain();
        // config is the builder's live section, so AbstractAdScumbag.afterShow sees the change on
        // the next show.
        AdCoCoManager.getAdCoCoBuilder("321").config.put("miss_touch", false);
        show("321");
        assertTrue(adShown(AdCoCoFactory.adRootView));
        assertEquals(View.GONE, AdCoCoFactory.adRootView.findViewById(R.id.coco_native_mask).getVisibility());
    }

    @Test
    public void rewardVideoReachesCallbackSuccess() {
        startMain();
        // showRewardVideo takes the builder ID from the app context, so this also needs that ID to
        // be registered.
        AdCoCoManager.showRewardVideo();
        idle();
        assertTrue(logged("JsRewardVideoCallBack", Log.DEBUG, "reward video ready"));
        assertTrue(logged("JsRewardVideoCallBack", Log.DEBUG, "reward video success"));
    }

    @Test
    public void rewardVideoFailedLoadReachesCallback() throws Exception {
        startMain();
        // An empty ad_pos_id makes the load fail, and that failure must reach the callback's fail
        // and its error log.
        AdCoCoManager.getAdCoCoBuilder("400").config.put("ad_pos_id", "");
        AdCoCoManager.showRewardVideo();
        idle();
        assertTrue(logged("JsRewardVideoCallBack", Log.ERROR, "reward video fail:"));
    }

    @Test
    public void floatIconShows() {
        MainActivity main = startMain().get();
        show("500");
        // The check looks at the whole content view, which also holds adRootView.
        assertTrue(adShown(main.findViewById(android.R.id.content)));
        assertTrue(logged("FloatIconAdBuilder", Log.DEBUG, "onAdShow"));
    }

    /**
     * An empty position ID fails the load and leaves the builder asking for a load, which the
     * next event makes again.
     */
    @Test
    public void failedLoadLoadsAgain() throws Exception {
        MainActivity main = startMain().get();
        AdCoCoBuilder video = AdCoCoManager.getAdCoCoBuilder("303");
        video.config.put("ad_pos_id", "");
        video.init(main);
        video.load();
        idle();
        assertTrue(video.requrieLoad());
        show("303");
        // Two failures are expected: the direct load above and the load showBuilder makes because
        // requrieLoad is still true; with no ad held, nothing is shown.
        assertEquals(2, logCount("InterstitialNewVideoAdBuilder", "onAdFailed"));
        assertFalse(logged("InterstitialNewVideoAdBuilder", Log.DEBUG, "onAdShow"));
    }
}
