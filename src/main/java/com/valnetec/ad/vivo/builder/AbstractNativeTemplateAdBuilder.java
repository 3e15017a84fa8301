/*
 * Shows a vivo native express (template) ad inside a container view that each subclass creates,
 * lays out and fills. init adds a hidden container to AdCoCoFactory.adRootView. load requests an
 * ad on the main thread, and onAdReady stores the returned view in expressView. show passes that
 * view to buildAdView, reveals the container and empties expressView, so requrieLoad asks for a
 * new load. hidden only hides the container; the SDK's close event calls it, and so does a click
 * when the container has a close button.
 */
package com.valnetec.ad.vivo.builder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.valnetec.ad.core.AdCoCoBuilder;
import com.valnetec.ad.core.AdCoCoFactory;
import com.valnetec.ad.core.utils.AdConfig;
import com.valnetec.ad.core.utils.AdLog;
import com.valnetec.ad.vivo.R;
import com.valnetec.common.ApkUtils;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

public abstract class AbstractNativeTemplateAdBuilder extends AdCoCoBuilder {
    private UnifiedVivoNativeExpressAd nativeExpressAd;
    protected UnifiedVivoNativeExpressAdListener expressAdListener = new UnifiedVivoNativeExpressAdListener() {
        @Override
        public void onAdReady(VivoNativeExpressView view) {
            AdLog.d(LOG, "onAdReady");
            // The ready view is held until show consumes it, and requrieLoad stays false while it
            // is held.
            expressView = view;
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            AdLog.e(LOG, "onAdFailed:" + vivoAdError);
            // Clearing the view makes requrieLoad return true, so the next cycle loads again.
            expressView = null;
        }

        @Override
        public void onAdClick(VivoNativeExpressView view) {
            AdLog.d(LOG, "onAdClick");
            // Containers that have a close button are hidden once the ad is clicked
            if (mContainer != null && mContainer.findViewById(R.id.coco_native_close) != null)
                AbstractNativeTemplateAdBuilder.this.hidden();
        }

        @Override
        public void onAdShow(VivoNativeExpressView view) {
            AdLog.d(LOG, "onAdShow");
        }

        @Override
        public void onAdClose(VivoNativeExpressView view) {
            AdLog.d(LOG, "onAdClose");
            AbstractNativeTemplateAdBuilder.this.hidden();
        }
    };
    /**
     * show attaches this listener to every view it displays, and all its callbacks only log.
     */
    protected MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            AdLog.d(LOG, "onVideoStart");
        }

        @Override
        public void onVideoPause() {
            AdLog.d(LOG, "onVideoPause");
        }

        @Override
        public void onVideoPlay() {
            AdLog.d(LOG, "onVideoPlay");
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            AdLog.e(LOG, "onVideoError:" + vivoAdError);
        }

        @Override
        public void onVideoCompletion() {
            AdLog.d(LOG, "onVideoCompletion");
        }

        @Override
        public void onVideoCached() {
            AdLog.d(LOG, "onVideoCached");
        }
    };
    /**
     * Single-use slot: onAdReady sets it, while onAdFailed and every call to show clear it.
     */
    private VivoNativeExpressView expressView;
    protected ViewGroup mContainer;

    @Override
    public void defaultSet() {

    }

    @Override
    public void init(Activity act) {
        super.init(act);
        // The container is built on the first init, or again when the activity is not
        // AdCoCoFactory.mainActivity; otherwise the existing one is reused.
        if (mContainer == null || act != AdCoCoFactory.mainActivity) {
            mContainer = createAdContainer();
            // The container starts as GONE, so nothing appears until show runs.
            mContainer.setVisibility(View.GONE);
            AdCoCoFactory.adRootView.addView(mContainer, getLayoutParam());
        }
    }


    /**
     * Called only when a new container is created, to give the layout params used to add it to the
     * root view.
     */
    public abstract ViewGroup.LayoutParams getLayoutParam();

    /**
     * Called from init after super.init, so subclasses may rely on the activity field being set.
     */
    public abstract ViewGroup createAdContainer();

    /**
     * Receives the ready view on each show before the container becomes visible, and must place
     * the view inside mContainer.
     */
    public abstract void buildAdView(VivoNativeExpressView view);


    @Override
    public boolean requrieLoad() {
        return expressView == null;
    }

    @Override
    public void load() {
        final AdParams.Builder builder = new AdParams.Builder(getAdPosID());
        // Reads the config values, defaulting video_policy to 1 and show_width and show_height to
        // -1 when they are absent.
        builder.setVideoPolicy(AdConfig.intValue(config, "video_policy", 1));
        builder.setNativeExpressWidth(AdConfig.intValue(config, "show_width", -1));
        builder.setNativeExpressHegiht(AdConfig.intValue(config, "show_height", -1));
        // The SDK object is built and loadAd is called inside a main-thread runnable, which is why
        // builder is captured as final.
        ApkUtils.runMainThread(new ApkUtils.RunMain() {
            @Override
            public void run() {
                nativeExpressAd = new UnifiedVivoNativeExpressAd(activity, builder.build(), expressAdListener);
                nativeExpressAd.loadAd();
            }
        });

    }

    @Override
    public void show() {
        // Nothing is displayed unless a view is ready and init has already created the container.
        if (expressView != null && mContainer != null) {
            expressView.setMediaListener(mediaListener);
            buildAdView(expressView);
            mContainer.setVisibility(View.VISIBLE);
        }
        // The view is cleared even when nothing was shown, so each loaded ad is offered to show at
        // most once.
        expressView = null;
    }

    @Override
    public void hidden() {
        if (mContainer != null)
            mContainer.setVisibility(View.GONE);
    }
}
