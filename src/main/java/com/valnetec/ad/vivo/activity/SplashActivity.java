/*
 * Shows the vivo splash ad and then forwards to the app's main activity, which
 * AdCoCoFactory.getMainActivity names. It fetches the splash builder, falls straight through to
 * the main activity when there is none or its position ID is empty, and otherwise loads and shows
 * the ad and receives SplashAdListener callbacks. hasBack, firstBackTime and adClick track whether
 * a clicked ad took the user away, so that either the dismiss callback or the return to this
 * screen triggers startMain.
 */
package com.valnetec.ad.vivo.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;

import com.valnetec.ad.core.AdCoCoFactory;
import com.valnetec.ad.core.AdCoCoManager;
import com.valnetec.ad.core.context.AdAppContextInterface;
import com.valnetec.ad.core.utils.AdConfig;
import com.valnetec.ad.core.utils.AdLog;
import com.valnetec.ad.vivo.R;
import com.valnetec.ad.vivo.builder.AdBuilderID;
import com.valnetec.ad.vivo.builder.SplashAdBuilder;
import com.valnetec.common.StringUtils;
import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;

public class SplashActivity extends Activity implements SplashAdListener {

    private static final Class LOG = SplashActivity.class;

    private boolean hasBack = false;
    /**
     * Time the screen last began leaving the foreground; onPause and onStop set it only while
     * hasBack is false, so the earlier of the two calls wins.
     */
    private long firstBackTime = 0;

    private SplashAdBuilder splashAdBuilder;
    private boolean adClick = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.coco_splash);
        fetchSplashAd();
    }


    private void fetchSplashAd() {
        splashAdBuilder = (SplashAdBuilder) AdCoCoManager.getAdCoCoBuilder(AdBuilderID.B_ID_SPLASH);
        if (splashAdBuilder == null || StringUtils.isEmpty(splashAdBuilder.getAdPosID())) {
            startMain();
            return;
        }
        // Orientation comes from the app config, with portrait as the default.
        setRequestedOrientation(AdConfig.intValue(AdAppContextInterface.appConfig, "app_screen_orientation", ActivityInfo.SCREEN_ORIENTATION_PORTRAIT));
        splashAdBuilder.initActivity(this);
        splashAdBuilder.load();
        splashAdBuilder.show();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
       AdLog.d(LOG,"onRestart");
    }

    @Override
    protected void onResume() {
        super.onResume();
        long dis = System.currentTimeMillis() - firstBackTime;
        AdLog.d(LOG,"onResume:"+dis);
        // Returning from a clicked ad after a while goes on to the main activity
        if (adClick && hasBack &&dis > 1900) {
            // Example: the ad is clicked, onPause fires at 10000 ms and onStop at 10300 ms,
            // leaving firstBackTime at 10000; resuming at 13000 gives dis 3000, over 1900, so the
            // main activity opens, while resuming at 11000 gives 1000 and the splash stays.
            startMain();
        }
        hasBack = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        AdLog.d(LOG,"onStop");
        if (!hasBack){
            firstBackTime = System.currentTimeMillis();
        }
        hasBack = true;
    }


    @Override
    protected void onPause() {
        super.onPause();
        AdLog.d(LOG,"onPause");
        if (!hasBack){
            firstBackTime = System.currentTimeMillis();
        }
        hasBack = true;
    }


    public void startMain() {
        AdLog.d(LOG,"forward " + AdCoCoFactory.getMainActivity().getSimpleName());
        finish();
        startActivity(new Intent(this, AdCoCoFactory.getMainActivity()));
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onADDismissed() {
        AdLog.d(LOG,"onADDismissed");
        // With no click the dismiss always leads on; after a click it leads on only while the
        // screen is still in front, otherwise onResume does it on return.
        if (!adClick) {
            startMain();
        } else if (!hasBack){
            startMain();
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        AdLog.e(LOG,"onNoAD:"+adError);
        if (splashAdBuilder != null) {
            splashAdBuilder.hidden();
        }
        startMain();
    }

    @Override
    public void onADPresent() {
        AdLog.d(LOG,"onADPresent");
    }

    @Override
    public void onADClicked() {
        AdLog.d(LOG,"onADClicked");
        adClick = true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


}
