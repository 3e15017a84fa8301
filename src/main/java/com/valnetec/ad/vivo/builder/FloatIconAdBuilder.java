/*
 * Shows a vivo floating icon ad. The ready flag, set by onAdReady, decides both requrieLoad and
 * whether show can display the ad. hidden destroys the ad and clears the flag. Failure, click and
 * close all call hidden, so a fresh load follows any of them.
 */
package com.valnetec.ad.vivo.builder;

import android.app.Activity;

import com.valnetec.ad.core.AdCoCoBuilder;
import com.valnetec.ad.core.utils.AdConfig;
import com.valnetec.ad.core.utils.AdLog;
import com.valnetec.common.ApkUtils;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;

public class FloatIconAdBuilder extends AdCoCoBuilder {
    private boolean ready;
    private UnifiedVivoFloatIconAd vivoFloatIconAd;
    private AdParams adParams;
    protected UnifiedVivoFloatIconAdListener floatIconAdListener=new UnifiedVivoFloatIconAdListener() {
        @Override
        public void onAdShow() {
            AdLog.d(LOG,"onAdShow");
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) { AdLog.e(LOG,"onAdFailed:"+vivoAdError);
            // Resetting through hidden makes requrieLoad return true after a failure.
            hidden();
        }

        @Override
        public void onAdReady() {
            AdLog.d(LOG,"onAdReady");
            ready=true;
        }

        @Override
        public void onAdClick() {
            AdLog.d(LOG,"onAdClick");
            hidden();
        }

        @Override
        public void onAdClose() {
            AdLog.d(LOG,"onAdClose");
            hidden();
        }
    };

    @Override
    public void defaultSet() {

    }

    @Override
    public boolean requrieLoad() {
        return !ready;
    }

    @Override
    public void init(Activity act) {
        super.init(act);
        AdParams.Builder paramBuilder = new AdParams.Builder(getAdPosID());
        // The params carry only the position id and are built once for each init.
        adParams = paramBuilder.build();
    }

    @Override
    public void load() {
        ApkUtils.runMainThread(new ApkUtils.RunMain() {
            @Override
            public void run() {
                vivoFloatIconAd = new UnifiedVivoFloatIconAd(activity, adParams, floatIconAdListener);
                vivoFloatIconAd.loadAd();
            }
        });
    }

    @Override
    public void show() {
        // Both a ready signal and an existing ad object are required; otherwise show only logs an
        // error.
        if(ready&&vivoFloatIconAd!=null){
            int showX=AdConfig.intValue(config,"show_x",0);
            int showY=AdConfig.intValue(config,"show_y",0);
            // Either coordinate being positive selects the positioned call: show_x 100 with show_y
            // 0 places the icon at (100, 0), while the defaults of 0 and 0 leave placement to the
            // SDK.
            if(showX>0||showY>0)
                vivoFloatIconAd.showAd(activity,showX,showY );
            else
                vivoFloatIconAd.showAd(activity);
        }else{
            AdLog.e(LOG,"显示失败，广告未准备好！");
        }

    }

    @Override
    public void hidden() {
        if(vivoFloatIconAd!=null)
            vivoFloatIconAd.destroy();
        // Clearing both the reference and the flag makes requrieLoad return true.
        vivoFloatIconAd=null;
        ready=false;
    }

    @Override
    public String setBid() {
        return AdBuilderID.B_ID_FLOAT_ICON;
    }
}
