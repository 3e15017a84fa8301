/*
 * Starts the ad layer from Application.onCreate and keeps its shared state in statics, which the
 * lifecycle callback, the event manager and the debug panel read directly. init reads the asset
 * config and publishes its app section. It then builds the platform's app context and after-show
 * hook, lets the factory register decorators and builders, sets up the hot-run splash throttle and
 * registers the activity callbacks last. The other methods are lookups into that state, the stored
 * consent flag in shared preferences, and two entry points that route the reward video and the
 * privacy page through the app context.
 */
package com.valnetec.ad.core;

import android.app.Application;
import android.content.Context;

import com.valnetec.ad.core.context.AdAppContextInterface;
import com.valnetec.ad.core.context.AdScumbag;
import com.valnetec.ad.core.utils.AdConfig;
import com.valnetec.ad.core.utils.AdLog;
import com.valnetec.common.FastInvoke;

import org.json.JSONObject;

import java.io.InputStream;
import java.util.Scanner;

/**
 * The ad layer's entry: keeps the platform factory, the ad config and the reward callback.
 */
public class AdCoCoManager {
    private static final Class LOG = AdCoCoManager.class;
    private static final String CONFIG_FILE = "coco_config.json";
    private static final String PREFS = "coco_ad";
    private static final String USER_AGREE = "user_agree";

    public static Context context;
    public static RewardVideoCallBack rewardVideoCallBack;
    static String appKey;
    static AdCoCoFactory adCoCoFactory;
    static JSONObject adConfig = new JSONObject();
    static AdAppContextInterface appContext;
    static AdScumbag adScumbag;
    /**
     * Shows the hot-run splash at most once per its delay.
     */
    static FastInvoke hotRunSplash;

    /**
     * Called from Application.onCreate; no SDK is called here.
     */
    public static void init(Application app, String appKey, AdCoCoFactory factory) {
        context = app;
        AdCoCoManager.appKey = appKey;
        adCoCoFactory = factory;
        // The config must be read first, because appConfig, the app context and every
        // registerAdCoCoBuilder take their sections from it.
        adConfig = readConfig(app);
        AdAppContextInterface.appConfig = adConfig.optJSONObject("app");
        appContext = factory.configAdAppContextInterface();
        adScumbag = appContext.initAdScumbag();
        factory.registerAdDecoratorAll();
        factory.registerAllAdBuilder();
        // 30 * 1000 ms: an appOnRestart within 30 seconds of the last hot-run splash that ran is
        // dropped; the app context receives the object and can change the delay.
        hotRunSplash = new FastInvoke(30 * 1000);
        appContext.setHotRunSplashAdInterval(hotRunSplash);
        // Registered last, so the main activity's post-create hook finds the factory, builders and
        // app context already set.
        app.registerActivityLifecycleCallbacks(new AdActivityLifecycle());
    }

    private static JSONObject readConfig(Context ctx) {
        try (InputStream in = ctx.getAssets().open(CONFIG_FILE)) {
            // With the \\A delimiter, next() returns the whole stream as one token; a missing
            // asset, an empty file or bad JSON all give an empty config, so each lookup falls back
            // to its default.
            return new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        } catch (Exception e) {
            AdLog.e(LOG, "ad config " + CONFIG_FILE + " not read:" + e);
            return new JSONObject();
        }
    }

    public static void registerRewardVideoCallBack(RewardVideoCallBack callBack) {
        rewardVideoCallBack = callBack;
    }

    public static AdCoCoFactory getAdCoCoFactory() {
        return adCoCoFactory;
    }

    public static AdCoCoBuilder getAdCoCoBuilder(String bid) {
        return adCoCoFactory != null ? adCoCoFactory.builders.get(bid) : null;
    }

    /**
     * A builder's config value as a string, or null.
     */
    public static String getAdCoCoBuilderConfig(String bid, String key) {
        return AdConfig.value(adConfig.optJSONObject(bid), key, null);
    }

    public static boolean isUserAgree(Context ctx) {
        return ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(USER_AGREE, false);
    }

    public static void userAgree(Context ctx) {
        ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(USER_AGREE, true).apply();
    }

    /**
     * Shows the reward video builder as an event would.
     */
    public static void showRewardVideo() {
        AdEventManager.showBuilder(appContext.getRewardVideoBuilderID());
    }

    /**
     * Shows the privacy policy over the main activity.
     */
    public static void clickPrivacyAgreement() {
        appContext.clickPrivacyAgreement(AdCoCoFactory.mainActivity);
    }
}
