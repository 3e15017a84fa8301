/*
 * Plugs the vivo platform into the ad core: it supplies the vivo app context, registers a builder
 * for each vivo ad format, and starts both vivo SDKs. platformInit starts the ad SDK with the
 * media ID and the union SDK with the app ID, both through AdCoCoManager.context, so that context
 * must be set before it runs. The ad SDK's init callback records the result in adInit, which
 * platformOk reports.
 */
package com.valnetec.ad.vivo;

import com.valnetec.ad.core.AdCoCoFactory;
import com.valnetec.ad.core.AdCoCoManager;
import com.valnetec.ad.core.context.AdAppContextInterface;
import com.valnetec.ad.core.utils.AdLog;
import com.valnetec.ad.vivo.builder.BannerAdBuilder;
import com.valnetec.ad.vivo.builder.BannerNativeTemplateAdBuilder;
import com.valnetec.ad.vivo.builder.FloatIconAdBuilder;
import com.valnetec.ad.vivo.builder.InterstitialAdBuilder;
import com.valnetec.ad.vivo.builder.InterstitialNativeTemplateAdBuilder;
import com.valnetec.ad.vivo.builder.InterstitialNewImageAdBuilder;
import com.valnetec.ad.vivo.builder.InterstitialNewVideoAdBuilder;
import com.valnetec.ad.vivo.builder.RewardVideoAdBuilder;
import com.valnetec.ad.vivo.builder.SplashAdBuilder;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class ViVoAdCoCoFactory extends AdCoCoFactory {

    private static Class LOG = ViVoAdCoCoFactory.class;

    private String mediaID;
    private String appId;

    /**
     * Starts false and changes only in the init callback, so platformOk stays false until the ad
     * SDK reports success and turns false again on a reported failure.
     */
    private boolean adInit = false;

    /**
     * The app ID comes first; MyApplication passes the app ID and then the media ID in that order.
     */
    public ViVoAdCoCoFactory(String appId, String mediaID) {
        this.mediaID = mediaID;
        this.appId = appId;
        AdLog.dd(LOG, "appId:"+appId+",mediaID:" + mediaID);
    }

    @Override
    public void registerAdDecoratorAll() {

    }

    @Override
    public AdAppContextInterface configAdAppContextInterface() {
        return new VivoAppContextInterface();
    }

    @Override
    public void registerAllAdBuilder() {
        registerAdCoCoBuilder(new SplashAdBuilder());
        registerAdCoCoBuilder(new BannerAdBuilder());
        registerAdCoCoBuilder(new RewardVideoAdBuilder());
        registerAdCoCoBuilder(new FloatIconAdBuilder());
        registerAdCoCoBuilder(new InterstitialAdBuilder());
        registerAdCoCoBuilder(new InterstitialNewImageAdBuilder());
        registerAdCoCoBuilder(new InterstitialNewVideoAdBuilder());
        registerAdCoCoBuilder(new BannerNativeTemplateAdBuilder());
        registerAdCoCoBuilder(new InterstitialNativeTemplateAdBuilder());
    }



    @Override
    public void platformInit() {
        VivoAdManager.getInstance().init(AdCoCoManager.context, mediaID, new VInitCallback() {

            @Override
            public void suceess() {
                adInit = true;
                AdLog.d(LOG," ad init success");
            }

            @Override
            public void failed(VivoAdError adError) {
                adInit = false;
                AdLog.e(LOG," ad init failed:"+adError.toString());
            }
        });


        // The union SDK is started right after the ad SDK init call returns, without waiting for
        // its callback.
        VivoUnionSDK.initSdk(AdCoCoManager.context, appId, false);

    }

    @Override
    public boolean platformOk() {
        return adInit;
    }
}
