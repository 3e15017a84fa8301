/*
 * Answers the ad core's app-level hooks for vivo: opening the splash screen, setting the hot-run
 * splash delay, showing the privacy overlay and naming the reward video builder. Both splash
 * settings are read from the splash builder's config. The three main activity lifecycle hooks do
 * nothing.
 */
package com.valnetec.ad.vivo;

import android.app.Activity;
import android.content.Intent;

import com.valnetec.ad.core.AdCoCoFactory;
import com.valnetec.ad.core.AdCoCoManager;
import com.valnetec.ad.core.context.AdAppContextInterface;
import com.valnetec.ad.core.context.AdScumbag;
import com.valnetec.ad.core.utils.AdConfig;
import com.valnetec.ad.vivo.activity.PrivacyPolicyHelper;
import com.valnetec.ad.vivo.activity.SplashActivity;
import com.valnetec.ad.vivo.builder.AdBuilderID;
import com.valnetec.common.FastInvoke;
import com.valnetec.common.StringUtils;

public class VivoAppContextInterface extends AdAppContextInterface {

    protected static final Class LOG = VivoAppContextInterface.class;

    @Override
    public void showSplashActivity(Activity activity) {
        // The splash screen opens only when the splash builder's splash_ad_switch is on, with true
        // passed as the fallback; StartActivity.startNext reads the same switch.
        if (AdConfig.booleanValue(AdCoCoManager.getAdCoCoBuilder(AdBuilderID.B_ID_SPLASH), "splash_ad_switch", true)) {

            Intent splash_intent = new Intent(activity.getApplicationContext(), SplashActivity.class);
            activity.startActivity(splash_intent);
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    @Override
    public void setHotRunSplashAdInterval(FastInvoke fastInvoke) {
        String delay = AdCoCoManager.getAdCoCoBuilderConfig(AdBuilderID.B_ID_SPLASH, "hot_run_splash_delay_time");
        // An empty or absent value leaves the FastInvoke delay as it was.
        if (StringUtils.isNotEmpty(delay)) {
            // Integer.parseInt throws NumberFormatException on non-numeric text such as "3s".
            fastInvoke.setDelayTime(Integer.parseInt(delay));
        }
    }

    @Override
    public void onMainActivityCreate(Activity activity) {

    }

    @Override
    public void onMainActivityFront(Activity activity) {

    }

    @Override
    public void onMainActivityBackground(Activity activity) {

    }

    @Override
    public void clickPrivacyAgreement(Activity activity) {
        // The overlay is added to the factory's shared root view, not to the given activity's own
        // content.
        PrivacyPolicyHelper.show(activity, AdCoCoFactory.adRootView);
    }

    @Override
    public AdScumbag initAdScumbag() {
        return new VivoAdScumbag();
    }


    @Override
    public String getRewardVideoBuilderID() {
        return AdBuilderID.B_ID_REWARD_VIDEO;
    }
}
