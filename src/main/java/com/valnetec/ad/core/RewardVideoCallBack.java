package com.valnetec.ad.core;

import android.app.Activity;

/**
 * Where the reward video's results go.
 */
public interface RewardVideoCallBack {
    void success(Activity activity);

    /**
     * errorStr carries the failure text that goes to the log.
     */
    void fail(Activity activity, String errorStr);

    void adReady(Activity activity);

    void adClick(Activity activity);
}
