/*
 * Sets up the ad layer at app start by initialising AdCoCoManager with a key and the vivo factory,
 * then registering the reward video callback.
 */
package com.valnetec.ad;

import android.app.Application;

import com.valnetec.ad.core.AdCoCoManager;
import com.valnetec.ad.vivo.ViVoAdCoCoFactory;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AdCoCoManager.init(this, "YOUR_COCO_APP_KEY", new ViVoAdCoCoFactory("YOUR_VIVO_APP_ID","YOUR_VIVO_MEDIA_ID"));
        AdCoCoManager.registerRewardVideoCallBack(new JsRewardVideoCallBack());
    }
}
