/*
 * Runs the same interstitial lifecycle as the image builder, but through the SDK's plain loadAd
 * and showAd pair, with no media listener attached. init builds videoAdParams once. Each load
 * creates a new ad object on the main thread, and requrieLoad reports a needed load whenever the
 * ad field is null. Failure, close and hidden all clear that field, and show does nothing while it
 * is null.
 */
package com.valnetec.ad.vivo.builder;

import android.app.Activity;

import com.valnetec.ad.core.AdCoCoBuilder;
import com.valnetec.ad.core.builder.InterstitialAdType;
import com.valnetec.ad.core.utils.AdLog;
import com.valnetec.common.ApkUtils;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

public class InterstitialNewVideoAdBuilder extends AdCoCoBuilder  implements InterstitialAdType {

    /**
     * Null means a load is needed; load sets it, and failure, close or hidden clear it.
     */
    private UnifiedVivoInterstitialAd unifiedVivoInterstitialAd;
    /**
     * Built once in init from the position ID and reused by every load.
     */
    private AdParams videoAdParams;

    private UnifiedVivoInterstitialAdListener  interstitialAdListener = new UnifiedVivoInterstitialAdListener (){

        @Override
        public void onAdReady(boolean b) {
            AdLog.d(LOG,"onAdReady:"+b);
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            AdLog.e(LOG,"onAdFailed:"+vivoAdError);
            // Clearing the ad after a failure lets requrieLoad ask for another load.
            unifiedVivoInterstitialAd = null;
        }

        @Override
        public void onAdClick() {
            AdLog.d(LOG,"onAdClick");
        }

        @Override
        public void onAdShow() {
            AdLog.d(LOG,"onAdShow");
        }

        @Override
        public void onAdClose() {
            AdLog.d(LOG,"onAdClose");
            // After a close the ad is dropped, so show stays a no-op until the next load.
            unifiedVivoInterstitialAd = null;
        }
    };


    @Override
    public boolean requrieLoad() {
        return unifiedVivoInterstitialAd==null;
    }

    @Override
    public void init(Activity activity) {
        super.init(activity);
        BackUrlInfo info = new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst");
        AdParams.Builder builder = new AdParams.Builder(getAdPosID());
        builder.setBackUrlInfo(info);
        videoAdParams = builder.build();
    }

    @Override
    public void load() {
        // Construction runs on the main thread, so the field may still be null just after load
        // returns.
        ApkUtils.runMainThread(new ApkUtils.RunMain() {
            @Override
            public void run() {

                unifiedVivoInterstitialAd = new UnifiedVivoInterstitialAd(activity, videoAdParams, interstitialAdListener);
                // Plain loadAd here is paired with showAd without an activity in show.
                unifiedVivoInterstitialAd.loadAd();
            }
        });
    }

    @Override
    public void defaultSet() {

    }

    @Override
    public void show() {
        // Skips showing when no ad object exists; readiness from onAdReady is not checked.
        if(unifiedVivoInterstitialAd!=null){
            unifiedVivoInterstitialAd.showAd();
        }
    }

    @Override
    public void hidden() {
        unifiedVivoInterstitialAd = null;
    }

    @Override
    public String setBid() {
        return AdBuilderID.B_ID_INTERSTITIAL_NEW_VIDEO;
    }


}
