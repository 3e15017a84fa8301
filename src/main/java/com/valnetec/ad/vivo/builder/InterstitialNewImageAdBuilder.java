/*
 * Wraps an SDK interstitial ad that loads and shows through the SDK's video-ad calls. Its
 * parameters are built once in init and reused by every load. init must run before load, because
 * load reads imageAdParams and the inherited activity field. Load builds a fresh ad object on the
 * main thread, and show displays it only when one exists. The ad field doubles as state:
 * requrieLoad reports true while it is null, and failure, close and hidden all null it. Both
 * listeners only log, apart from those resets.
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
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

public class InterstitialNewImageAdBuilder extends AdCoCoBuilder  implements InterstitialAdType {

    /**
     * Null means there is no usable ad; load sets it, and failure, close or hidden clear it.
     */
    private UnifiedVivoInterstitialAd unifiedVivoInterstitialAd;
    /**
     * Built in init and shared by every later load, so a new position ID only takes effect after
     * another init call.
     */
    private AdParams imageAdParams;

    private UnifiedVivoInterstitialAdListener  interstitialAdListener = new UnifiedVivoInterstitialAdListener (){

        @Override
        public void onAdReady(boolean b) {
            AdLog.d(LOG,"onAdReady:"+b);
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            AdLog.e(LOG,"onAdFailed:"+vivoAdError);
            // Clearing the ad here makes requrieLoad return true, so the caller can start a retry.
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
            // Nulling the closed ad makes requrieLoad true again and turns show into a no-op until
            // the next load.
            unifiedVivoInterstitialAd = null;
        }
    };

    /**
     * Attached in load before loadVideoAd. A video error only logs and does not clear the ad, so
     * requrieLoad still returns false afterwards.
     */
    private MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            AdLog.d(LOG,"onVideoStart");

        }

        @Override
        public void onVideoPause() {
            AdLog.d(LOG,"onVideoPause");

        }

        @Override
        public void onVideoPlay() {
            AdLog.d(LOG,"onVideoPlay");

        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            AdLog.e(LOG,"onVideoError:"+vivoAdError);
        }

        @Override
        public void onVideoCompletion() {
            AdLog.d(LOG,"onVideoCompletion");
        }

        @Override
        public void onVideoCached() {
            AdLog.d(LOG,"onVideoCached");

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
        imageAdParams = builder.build();
    }

    @Override
    public void load() {
        // The ad is created inside a main-thread task, so a requrieLoad check made right after
        // load may still see null.
        ApkUtils.runMainThread(new ApkUtils.RunMain() {
            @Override
            public void run() {
                unifiedVivoInterstitialAd = new UnifiedVivoInterstitialAd(activity, imageAdParams, interstitialAdListener);
                unifiedVivoInterstitialAd.setMediaListener(mediaListener);
                // Uses the video-ad load entry point, which pairs with showVideoAd in show.
                unifiedVivoInterstitialAd.loadVideoAd();
            }
        });
    }

    @Override
    public void defaultSet() {

    }

    @Override
    public void show() {
        // Show is a no-op when nothing was loaded or the ad was cleared; it does not wait for
        // onAdReady.
        if(unifiedVivoInterstitialAd!=null){
            unifiedVivoInterstitialAd.showVideoAd(activity);
        }
    }

    @Override
    public void hidden() {
        // Drops the reference only; the SDK object is not closed here.
        unifiedVivoInterstitialAd = null;
    }

    @Override
    public String setBid() {
        return AdBuilderID.B_ID_INTERSTITIAL_NEW_IMAGE;
    }


}
