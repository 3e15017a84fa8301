/*
 * Shows a vivo interstitial ad through the SDK's own showAd, without placing anything in the
 * builder's layout. A non-null interstitialAd means a request exists: load sets it on the main
 * thread, and both a failure and show clear it. hidden has no body.
 */
package com.valnetec.ad.vivo.builder;

import android.app.Activity;

import com.valnetec.ad.core.AdCoCoBuilder;
import com.valnetec.ad.core.builder.InterstitialAdType;
import com.valnetec.ad.core.utils.AdLog;
import com.valnetec.common.ApkUtils;
import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.model.VivoAdError;

public class InterstitialAdBuilder extends AdCoCoBuilder implements InterstitialAdType  {
    private VivoInterstitialAd interstitialAd;
    private InterstitialAdParams adParams;

    private IAdListener adListener = new IAdListener() {
        @Override
        public void onAdShow() {
            AdLog.d(LOG, "onAdShow");
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            AdLog.e(LOG, "onAdFailed:" + vivoAdError);
            // Dropping the ad makes requrieLoad return true, so the next cycle retries.
            interstitialAd = null;
        }

        @Override
        public void onAdReady() {
            AdLog.d(LOG, "onAdReady");
        }

        @Override
        public void onAdClick() {
            AdLog.d(LOG, "onAdClick");
        }

        @Override
        public void onAdClosed() {
            AdLog.d(LOG, "onAdClosed");
        }
    };

    @Override
    public void defaultSet() {

    }

    @Override
    public boolean requrieLoad() {
        // Returns false as soon as load's runnable has created the ad, even before onAdReady
        // fires.
        return interstitialAd == null;
    }

    @Override
    public void hidden() {

    }

    @Override
    public void init(Activity act) {
        super.init(act);
        InterstitialAdParams.Builder builder = new InterstitialAdParams.Builder(getAdPosID());
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
        adParams = builder.build();
    }

    @Override
    public void load() {
        ApkUtils.runMainThread(new ApkUtils.RunMain() {
            @Override
            public void run() {
                interstitialAd = new VivoInterstitialAd(activity, adParams, adListener);
                interstitialAd.load();
            }
        });
    }

    @Override
    public void show() {
        if (interstitialAd != null)
            interstitialAd.showAd();
        // The reference is cleared whether or not showAd ran, so each loaded ad is shown at most
        // once.
        interstitialAd = null;
    }

    @Override
    public String setBid() {
        return AdBuilderID.B_ID_INTERSTITIAL;
    }
}
