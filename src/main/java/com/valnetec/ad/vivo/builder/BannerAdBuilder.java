/*
 * Shows a vivo banner ad inside a FrameLayout pinned to the top or bottom of
 * AdCoCoFactory.adRootView. init builds the hidden container and the banner params. load creates
 * the VivoBannerAd on the main thread and puts its view, centered, into the emptied container.
 * show only makes the container visible. hidden hides it and destroys the banner, so requrieLoad
 * asks for a full reload.
 */
package com.valnetec.ad.vivo.builder;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.valnetec.ad.core.AdCoCoBuilder;
import com.valnetec.ad.core.AdCoCoFactory;
import com.valnetec.ad.core.builder.BannerAdType;
import com.valnetec.ad.core.extend.DisplayUtil;
import com.valnetec.ad.core.utils.AdConfig;
import com.valnetec.ad.core.utils.AdLog;
import com.valnetec.common.ApkUtils;
import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.model.VivoAdError;

public class BannerAdBuilder extends AdCoCoBuilder implements BannerAdType {

    /**
     * Built once in init and reused by each load.
     */
    protected BannerAdParams adParams;
    protected VivoBannerAd vivoBannerAd;
    private long loadTime = 0;
    private FrameLayout mContainer;
    protected IAdListener adListener=new IAdListener() {
        @Override
        public void onAdShow() {
            AdLog.d(LOG, "onAdShow");
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            AdLog.e(LOG, "onAdFailed:" + vivoAdError.toString());
            // Dropping the banner makes requrieLoad return true, so a new banner gets loaded.
            vivoBannerAd=null;
        }

        @Override
        public void onAdReady() {
            AdLog.d(LOG, "onAdReady");
            loadTime = System.currentTimeMillis();
        }

        @Override
        public void onAdClick() {
            AdLog.d(LOG, "onAdClick");
        }

        @Override
        public void onAdClosed() {
            AdLog.d(LOG, "onAdClosed");
            // hidden changes view visibility, so it is posted to the main thread rather than run
            // from inside the callback.
            ApkUtils.runMainThread(new ApkUtils.RunMain() {
                @Override
                public void run() {
                    BannerAdBuilder.this.hidden();
                }
            });
        }
    };

    @Override
    public void defaultSet() {

    }

    @Override
    public boolean requrieLoad() {
        return vivoBannerAd == null;
    }

    @Override
    public void init(Activity act) {
        super.init(act);

        // Same rule as the other builders: the container is built on the first init, or rebuilt
        // when the activity is not the main one.
        if (mContainer == null || act != AdCoCoFactory.mainActivity) {
            FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);

            // A show_pos of 0 pins the banner to the top, and any other value, including the
            // default 1, pins it to the bottom.
            int showPos = AdConfig.intValue(config, "show_pos", 1);
            if (showPos == 0)
                frameLayoutParams.gravity = Gravity.TOP;
            else
                frameLayoutParams.gravity = Gravity.BOTTOM;


            mContainer = new FrameLayout(act);
            mContainer.setLayoutParams(new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT));
            // The margin applies only on the pinned side; for example, show_pos 0 with show_margin
            // 8 gives a topMargin of 8 dp converted by DisplayUtil.dip2px.
            float margin = AdConfig.floatValue(config, "show_margin", 0.0F);
            int pixelsMargin = DisplayUtil.dip2px(act, margin);
            if (showPos == 0)
                frameLayoutParams.topMargin = pixelsMargin;
            else
                frameLayoutParams.bottomMargin = pixelsMargin;

            // The container stays hidden until show runs.
            mContainer.setVisibility(View.GONE);
            AdCoCoFactory.adRootView.addView(mContainer, frameLayoutParams);
        }

        BannerAdParams.Builder adParamsbuilder = new BannerAdParams.Builder(getAdPosID());
        // SDK refresh interval in seconds, 15 when not configured.
        adParamsbuilder.setRefreshIntervalSeconds(AdConfig.intValue(config, "refresh_interval_seconds", 15));
        adParamsbuilder.setBackUrlInfo(new BackUrlInfo("", "我是 Banner 的 btn_Name"));
        adParams = adParamsbuilder.build();
    }

    @Override
    public void load() {
        ApkUtils.runMainThread(new ApkUtils.RunMain() {
            @Override
            public void run() {
                vivoBannerAd = new VivoBannerAd(activity, adParams, adListener);
                // The container is emptied first, so a reload replaces the previous banner view
                // instead of stacking a second one.
                mContainer.removeAllViews();
                // If getting or adding the ad view throws, the banner is dropped so requrieLoad
                // reports that a load is needed.
                try {
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.gravity = Gravity.CENTER;
                    mContainer.addView(vivoBannerAd.getAdView(), layoutParams);
                } catch (Exception e) {
                    e.printStackTrace();
                    vivoBannerAd=null;
                }
            }
        });
    }

    @Override
    public void show() {
        // The banner view was already added during load, so showing only changes visibility.
        if (mContainer != null)
            mContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidden() {
        if (mContainer != null)
            mContainer.setVisibility(View.GONE);

        // The banner is destroyed and the reference cleared, so after hiding it must be loaded
        // again before it can show.
        if (vivoBannerAd != null)
            vivoBannerAd.destroy();
        vivoBannerAd = null;
    }

    @Override
    public String setBid() {
        return AdBuilderID.B_ID_BANNER;
    }
}
