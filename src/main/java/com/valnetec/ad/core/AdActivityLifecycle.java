/*
 * Watches every activity in the app but acts only on instances of the class named by app config
 * app_main_activity. After that activity's own onCreate, it adds a full-size FrameLayout as
 * AdCoCoFactory.adRootView and re-inits each registered builder on the new activity. It then
 * records the activity as mainActivity, notifies the app context and, if the platform reports
 * ready, loads each builder that asks for a load. Resume and stop of that activity are passed on
 * as front and background; the other callbacks do nothing.
 */
package com.valnetec.ad.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Lays the ad root view over the main activity and tells the platform of its lifecycle.
 */
class AdActivityLifecycle implements Application.ActivityLifecycleCallbacks {

    /**
     * getMainActivity resolves the class by name on each call, so a missing or wrong
     * app_main_activity makes every check false and the whole callback does nothing.
     */
    private static boolean isMain(Activity activity) {
        Class<?> main = AdCoCoFactory.getMainActivity();
        return main != null && main.isInstance(activity);
    }

    /**
     * After the activity's own onCreate, so its setContentView can't drop the root view.
     */
    @Override
    public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
        if (!isMain(activity)) {
            return;
        }
        AdCoCoFactory factory = AdCoCoManager.adCoCoFactory;
        AdCoCoFactory.adRootView = new FrameLayout(activity);
        activity.addContentView(AdCoCoFactory.adRootView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Builders see the new activity before mainActivity is set, so they rebuild their containers.
        for (AdCoCoBuilder builder : factory.builders.values()) {
            builder.init(activity);
        }
        AdCoCoFactory.mainActivity = activity;
        AdCoCoManager.appContext.onMainActivityCreate(activity);
        // While the platform is not ready, no builder is loaded here; showBuilder loads it later,
        // when an event asks for it.
        if (factory.platformOk()) {
            for (AdCoCoBuilder builder : factory.builders.values()) {
                if (builder.requrieLoad()) {
                    builder.load();
                }
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (isMain(activity)) {
            AdCoCoManager.appContext.onMainActivityFront(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (isMain(activity)) {
            AdCoCoManager.appContext.onMainActivityBackground(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
