/*
 * Loads an SDK reward video and forwards its ready, click, failure and reward events to the
 * app-wide callback in AdCoCoManager.rewardVideoCallBack, passing AdCoCoFactory.mainActivity. The
 * loadOk flag is the only readiness state: onAdReady sets it, requrieLoad returns its negation,
 * and show clears it whether or not anything was shown. Unlike the interstitial builders, load
 * runs on the caller's thread and needs the inherited activity to be set. Each forwarding helper
 * logs an error instead of calling when no callback is registered.
 */
package com.valnetec.ad.vivo.builder;

import com.valnetec.ad.core.AdCoCoBuilder;
import com.valnetec.ad.core.AdCoCoFactory;
import com.valnetec.ad.core.AdCoCoManager;
import com.valnetec.ad.core.utils.AdLog;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

public class RewardVideoAdBuilder extends AdCoCoBuilder {

    private UnifiedVivoRewardVideoAd rewardVideoAd;
    /**
     * Set by onAdReady and cleared by show; a failed load leaves it unchanged.
     */
    private boolean loadOk = false;
    /**
     * Attached to each new ad in load; every callback only logs.
     */
    private MediaListener loadListener = new MediaListener() {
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
            AdLog.e(LOG,"VivoAdError:"+vivoAdError.toString());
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

    /**
     * Ready, click, failure and reward-verify events are forwarded to the app callback; show and
     * close are only logged.
     */
    private UnifiedVivoRewardVideoAdListener rewardVideoAdListener = new UnifiedVivoRewardVideoAdListener(){

        @Override
        public void onAdReady() {
            AdLog.d(LOG,"onAdReady");
            // The flag is set before forwarding, so a callback that calls show from adReady finds
            // the ad ready.
            loadOk = true;
            videoLoad();
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            // The message stays null when the SDK passes no error object, and that null is what
            // reaches fail.
            String msg = null;
            if (null != vivoAdError) {
                msg = vivoAdError.toString();
            }
            AdLog.e(LOG,"onAdFailed:"+msg);
            videoFail(msg);

        }

        @Override
        public void onAdClick() {
            AdLog.d(LOG,"onAdClick");
            videoClick();
        }

        @Override
        public void onAdShow() {
            AdLog.d(LOG,"onAdShow");
        }

        @Override
        public void onAdClose() {
            AdLog.d(LOG,"onAdClose");
        }

        @Override
        public void onRewardVerify() {
            AdLog.d(LOG,"onRewardVerify");
            // The reward is granted on reward verification, not on close or on video completion.
            videoSuccess();
        }


    };

    @Override
    public boolean requrieLoad() {
        return !loadOk;
    }

    @Override
    public void load() {
        // Each load builds new params and a new ad object, replacing any unshown one. loadOk is
        // not reset here, so an earlier ready state keeps requrieLoad false until show.
        final AdParams.Builder builder = new AdParams.Builder(getAdPosID());
        BackUrlInfo backUrlInfo = new BackUrlInfo("vivobrowser://browser.vivo.com", "s");
        builder.setBackUrlInfo(backUrlInfo);
        rewardVideoAd = new UnifiedVivoRewardVideoAd(activity, builder.build(), rewardVideoAdListener);
        rewardVideoAd.setMediaListener(loadListener);
        rewardVideoAd.loadAd();
    }

    @Override
    public void show() {
        // Example: show called before onAdReady finds loadOk false and shows nothing, then the
        // flag is still cleared.
        if(loadOk && rewardVideoAd!=null){
            rewardVideoAd.showAd(activity);
        }
        // Clearing the flag unconditionally means any show call makes requrieLoad return true.
        loadOk = false;
    }

    @Override
    public void defaultSet() {

    }
    /**
     * Reached from onRewardVerify; this is the only path that reports success to the app.
     */
    protected void videoSuccess(){
        if(AdCoCoManager.rewardVideoCallBack!=null){
            AdCoCoManager.rewardVideoCallBack.success(AdCoCoFactory.mainActivity);
        }else{
            AdLog.e(LOG,"激励视频未注册回调接口!请使用AdCoCoMananager.registerRewardVideoCallBack()注册回调！");
        }
    }

    /**
     * A failed load reaches the callback through here.
     */
    protected void videoFail(String errorStr){
        if(AdCoCoManager.rewardVideoCallBack!=null){
            AdCoCoManager.rewardVideoCallBack.fail(AdCoCoFactory.mainActivity,errorStr);
        }else{
            AdLog.e(LOG,"激励视频未注册回调接口!请使用AdCoCoMananager.registerRewardVideoCallBack()注册回调！");
        }
    }

    /**
     * Reached from onAdReady after loadOk has been set.
     */
    protected void videoLoad(){
        if(AdCoCoManager.rewardVideoCallBack!=null){
            AdCoCoManager.rewardVideoCallBack.adReady(AdCoCoFactory.mainActivity);
        }else{
            AdLog.e(LOG,"激励视频未注册回调接口!请使用AdCoCoMananager.registerRewardVideoCallBack()注册回调！");
        }
    }

    /**
     * Reached from onAdClick; only the click is forwarded, while show and close stay local.
     */
    protected void videoClick(){
        if(AdCoCoManager.rewardVideoCallBack!=null){
            AdCoCoManager.rewardVideoCallBack.adClick(AdCoCoFactory.mainActivity);
        }else{
            AdLog.e(LOG,"激励视频未注册回调接口!请使用AdCoCoMananager.registerRewardVideoCallBack()注册回调！");
        }
    }

    @Override
    public void hidden() {

    }

    @Override
    public String setBid() {
        return AdBuilderID.B_ID_REWARD_VIDEO;
    }


}
