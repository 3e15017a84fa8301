package com.valnetec.ad.core.context;

import android.app.Activity;

import com.valnetec.common.FastInvoke;

import org.json.JSONObject;

/**
 * Platform hooks that the core calls around the app's lifecycle.
 */
public abstract class AdAppContextInterface {
    /**
     * The app section of the ad config.
     */
    public static JSONObject appConfig;

    public abstract void showSplashActivity(Activity activity);

    /**
     * Receives the manager's 30-second FastInvoke.
     */
    public abstract void setHotRunSplashAdInterval(FastInvoke fastInvoke);

    public abstract void onMainActivityCreate(Activity activity);

    public abstract void onMainActivityFront(Activity activity);

    public abstract void onMainActivityBackground(Activity activity);

    public abstract void clickPrivacyAgreement(Activity activity);

    public abstract AdScumbag initAdScumbag();

    /**
     * showRewardVideo passes this ID to showBuilder. An unregistered ID is logged and skipped.
     */
    public abstract String getRewardVideoBuilderID();
}
