/*
 * Builds splash-ad parameters in load, then creates and loads the SDK splash ad in show, both
 * against the SplashActivity given through initActivity. initActivity must be called before show.
 * It must also come before load when AdCoCoFactory.mainActivity is null, because orientation is
 * then read from the splash activity. requrieLoad always returns false. hidden closes the ad only
 * if show created one.
 */
package com.valnetec.ad.vivo.builder;

import android.content.res.Configuration;

import com.valnetec.ad.core.AdCoCoBuilder;
import com.valnetec.ad.core.AdCoCoFactory;
import com.valnetec.ad.core.AdCoCoManager;
import com.valnetec.ad.core.utils.AdConfig;
import com.valnetec.ad.vivo.activity.SplashActivity;
import com.valnetec.common.ApkUtils;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;

public class SplashAdBuilder extends AdCoCoBuilder {

    private VivoSplashAd splashAd;
    /**
     * Declaring activity here hides the inherited field of the same name, so every use in this
     * class refers to the SplashActivity set by initActivity.
     */
    private SplashActivity activity;
    private SplashAdParams adParams;

    public void initActivity(SplashActivity activity){
        this.activity = activity;
    }

    @Override
    public boolean requrieLoad() {
        return false;
    }

    @Override
    public void load() {
        SplashAdParams.Builder builder = new SplashAdParams.Builder(getAdPosID());
        builder.setFetchTimeout(5000);
        // Title and description both pass the app name as AdConfig.value's third argument,
        // alongside the app_title and app_desc config keys.
        builder.setAppTitle(AdConfig.value(config,"app_title", ApkUtils.getAppName(AdCoCoManager.context)));
        builder.setAppDesc(AdConfig.value(config,"app_desc",ApkUtils.getAppName(AdCoCoManager.context)));
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "test"));
        // 横屏开关
        builder.setSplashOrientation((AdCoCoFactory.mainActivity != null ? AdCoCoFactory.mainActivity.getResources().getConfiguration().orientation : activity.getResources().getConfiguration().orientation) == Configuration.ORIENTATION_LANDSCAPE ? 2 : 1);
        // Orientation comes from the main activity when one exists, else from the splash activity;
        // landscape (2) maps to 2, anything else to 1.
        adParams = builder.build();

    }

    @Override
    public void show() {
        // adParams must come from an earlier load, or the ad is built with null params; the splash
        // activity fills both of the first two arguments.
        splashAd = new VivoSplashAd(activity,activity,adParams);
        splashAd.loadAd();
    }

    @Override
    public void hidden() {
        // Hidden does nothing before show has created an ad.
        if(splashAd!=null){
            try{
                // Exceptions from close are swallowed, so hidden can be called in any state
                // without throwing.
                splashAd.close();
            }catch (Exception e){

            }

        }

    }

    @Override
    public void defaultSet() {

    }

    @Override
    public String setBid() {
        return AdBuilderID.B_ID_SPLASH;
    }

}
