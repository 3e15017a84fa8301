package com.valnetec.ad.vivo.activity;

import android.app.Activity;
import android.view.KeyEvent;

import com.valnetec.ad.core.AdEventManager;
import com.valnetec.ad.core.utils.AdDebugTool;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

public abstract class BaseGameMainActivity extends Activity {
    /**
     * Quick presses of each volume key. Each counter resets when a gap of 1000 ms or more passes
     * between presses.
     */
    private int volumeDownCount = 0;
    private long volumeDownTime;
    private int volumeUpCount = 0;
    private long volumeUpTime;

    protected void openDebugMode(){
        AdDebugTool.showOrHideTool(this);
    }

    @Override
    public boolean onKeyDown(final int keyCode, KeyEvent event) {
        // Back is consumed here so the union SDK's exit dialog decides whether to finish.
        // Cancelling leaves the activity open.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            AdEventManager.handlerAd("appOnExit");
            VivoUnionSDK.exit(this, new VivoExitCallback() {
                @Override
                public void onExitConfirm() {
                    finish();
                }

                @Override
                public void onExitCancel() {

                }
            });
            return true;
        } else {
            // Pressing both volume keys five times in quick succession toggles the debug tool
            if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                // The first press after a pause counts 1, so five quick presses of each key reach 5.
                if (System.currentTimeMillis() - volumeDownTime < 1000) {
                    volumeDownCount++;
                } else {
                    volumeDownCount = 1;
                }
                volumeDownTime =System.currentTimeMillis();
            } else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
                if (System.currentTimeMillis() - volumeUpTime <1000) {
                    volumeUpCount ++;
                } else {
                    volumeUpCount = 1;
                }
                volumeUpTime = System.currentTimeMillis();
            }

            // Both counters must reach 5 before the tool toggles. They are cleared so the next
            // toggle needs a fresh sequence.
            if (volumeUpCount>=5 && volumeDownCount>=5){
                volumeUpCount = 0;
                volumeDownCount = 0;
               openDebugMode();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        AdEventManager.handlerAd("appOnRestart");
    }
}
