/*
 * Loads a native express ad sized 360 by 200 and keeps the view the SDK hands back in onAdReady.
 * Two fields track state: load sets nativeExpressAd, the ready callback sets nativeExpressView,
 * and requrieLoad stays true until both are set. Closing the ad or a video error clears only the
 * view, so the next requrieLoad asks for a new load. show, hidden and defaultSet are empty, so
 * this class keeps the ready view but does not display it.
 */
package com.valnetec.ad.vivo.builder;

import com.valnetec.ad.core.AdCoCoBuilder;
import com.valnetec.ad.core.utils.AdLog;
import com.valnetec.common.ApkUtils;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

public class NativeExpressAdBuilder extends AdCoCoBuilder {

    private UnifiedVivoNativeExpressAd nativeExpressAd;
    /**
     * Set only from onAdReady, because the view exists only once the ad is ready.
     */
    private VivoNativeExpressView nativeExpressView;

    private UnifiedVivoNativeExpressAdListener expressListener = new  UnifiedVivoNativeExpressAdListener(){
        @Override
        public void onAdReady(VivoNativeExpressView view) {
            AdLog.d(LOG,"onAdReady");

            nativeExpressView = view;
            // The media listener can only be attached here, once the view has been handed over.
            nativeExpressView.setMediaListener(mediaListener);
        }

        // A failure changes neither field. After a first failed load the view is still null, so
        // requrieLoad keeps returning true.
        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            AdLog.e(LOG,"onAdFailed:"+vivoAdError);

        }

        @Override
        public void onAdClick(VivoNativeExpressView view) {
            AdLog.d(LOG,"onAdClick:");
        }

        @Override
        public void onAdShow(VivoNativeExpressView view) {
            AdLog.d(LOG,"onAdShow:");
        }

        @Override
        public void onAdClose(VivoNativeExpressView view) {
            AdLog.d(LOG,"onAdClose:");
            // Dropping the view makes requrieLoad true while nativeExpressAd is still set.
            nativeExpressView = null;
        }
    };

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
            AdLog.e(LOG,"onVideoPlay:"+vivoAdError);
            // A video error also drops the view, which forces a fresh load.
            nativeExpressView = null;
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
        // Example: after load assigns the ad but before onAdReady, the view is null, so this
        // returns true. Once ready, both are set and it returns false.
        return nativeExpressAd == null || nativeExpressView == null;
    }

    @Override
    public void load() {
        // Fresh params are made on each load; the builder is filled on the caller's thread and
        // built inside the main-thread task.
        final AdParams.Builder builder = new AdParams.Builder(getAdPosID());
        //视频播放策略
        builder.setVideoPolicy(1);
        //信息流广告宽高
        builder.setNativeExpressWidth(360);
        builder.setNativeExpressHegiht(200);
        //创建AD对象
        ApkUtils.runMainThread(new ApkUtils.RunMain() {
            @Override
            public void run() {
                // Each load replaces nativeExpressAd, and any earlier view stays until a new
                // onAdReady or a close replaces it.
                nativeExpressAd = new UnifiedVivoNativeExpressAd(activity, builder.build(), expressListener);
                nativeExpressAd.loadAd();
            }
        });
    }

    @Override
    public void defaultSet() {

    }

    @Override
    public void show() {

    }

    @Override
    public void hidden() {

    }

    @Override
    public String setBid() {
        // Unlike the other builders, this one supplies no AdBuilderID constant.
        return null;
    }


}
