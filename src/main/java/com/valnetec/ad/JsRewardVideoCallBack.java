package com.valnetec.ad;

import android.app.Activity;

import com.valnetec.ad.core.RewardVideoCallBack;
import com.valnetec.ad.core.utils.AdLog;

/**
 * Hands the reward video's results on to the log; the game's script side that takes them is not
 * part of this code.
 */
public class JsRewardVideoCallBack implements RewardVideoCallBack {
    /**
     * The log tag is this class's simple name, which the tests match on.
     */
    private static final Class LOG = JsRewardVideoCallBack.class;

    @Override
    public void success(Activity activity) {
        AdLog.d(LOG, "reward video success");
    }

    @Override
    public void fail(Activity activity, String errorStr) {
        // Logged at error level with the error text appended after "reward video fail:".
        AdLog.e(LOG, "reward video fail:" + errorStr);
    }

    @Override
    public void adReady(Activity activity) {
        AdLog.d(LOG, "reward video ready");
    }

    @Override
    public void adClick(Activity activity) {
        AdLog.d(LOG, "reward video click");
    }
}
