package com.valnetec.ad.vivo.activity;

import android.app.Activity;
import android.view.KeyEvent;

import com.valnetec.ad.core.AdEventManager;
import com.valnetec.ad.core.utils.AdDebugTool;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

public abstract class BaseGameMainActivity extends Activity {
    /**
     * uc counts volume-down presses and dc counts volume-up presses, despite the names. Each
     * counter resets when a gap of 1000 ms or more passes between presses.
     */
    private int uc = 0;
    private long uc_time;
    private int dc = 0;
    private long dc_time;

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
                if (System.currentTimeMillis() - uc_time < 1000) {
                    uc++;
                } else {
                    uc = 1;
                }
                uc_time =System.currentTimeMillis();
            } else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
                if (System.currentTimeMillis() - dc_time <1000) {
                    dc ++;
                } else {
                    dc = 1;
                }
                dc_time = System.currentTimeMillis();
            }

            // Both counters must reach 5 before the tool toggles. They are cleared so the next
            // toggle needs a fresh sequence.
            if (dc>=5 && uc>=5){
                dc = 0;
                uc = 0;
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
