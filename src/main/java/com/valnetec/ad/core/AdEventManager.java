/*
 * Turns a named game event into ad shows: it looks the name up in the config's events object and
 * shows each builder ID in that array, in order. Nothing happens until a factory exists and its
 * platform reports ready. showBuilder is also the path taken by the reward video call and the
 * debug panel.
 */
package com.valnetec.ad.core;

import com.valnetec.ad.core.utils.AdLog;

import org.json.JSONArray;

/**
 * Shows the builders that the config's events section maps to a game event.
 */
public class AdEventManager {
    private static final Class LOG = AdEventManager.class;

    public static void handlerAd(String event) {
        AdLog.d(LOG, "handlerAd:" + event);
        AdCoCoFactory factory = AdCoCoManager.adCoCoFactory;
        if (factory == null || !factory.platformOk()) {
            AdLog.e(LOG, "platform not ready, " + event + " skipped");
            return;
        }
        // appOnRestart also runs the throttled hot-run splash, then still goes on to its own
        // events list.
        if ("appOnRestart".equals(event)) {
            AdCoCoManager.hotRunSplash.invoke(new Runnable() {
                @Override
                public void run() {
                    AdCoCoManager.appContext.showSplashActivity(AdCoCoFactory.mainActivity);
                }
            });
        }
        JSONArray ids = AdCoCoManager.adConfig.optJSONObject("events") != null
                ? AdCoCoManager.adConfig.optJSONObject("events").optJSONArray(event) : null;
        for (int i = 0; ids != null && i < ids.length(); i++) {
            showBuilder(ids.optString(i));
        }
    }

    /**
     * Shows the builder when it holds a loaded ad, then loads it when it needs a load.
     */
    public static void showBuilder(String bid) {
        AdCoCoBuilder builder = AdCoCoManager.getAdCoCoBuilder(bid);
        if (builder == null || !AdCoCoManager.adCoCoFactory.platformOk()) {
            AdLog.e(LOG, "builder " + bid + " not registered or platform not ready");
            return;
        }
        if (!builder.requrieLoad()) {
            builder.show();
            AdCoCoManager.adScumbag.afterShow(builder);
        }
        // Checked again after the show, so a builder that has just used up its ad is reloaded at
        // once; a builder with no loaded ad is only loaded, not shown.
        if (builder.requrieLoad()) {
            builder.load();
        }
    }
}
