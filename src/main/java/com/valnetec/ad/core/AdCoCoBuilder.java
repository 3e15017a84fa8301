package com.valnetec.ad.core;

import android.app.Activity;

import com.valnetec.ad.core.utils.AdConfig;

import org.json.JSONObject;

/**
 * One ad kind of a platform, registered under the ID that setBid() gives.
 */
public abstract class AdCoCoBuilder {
    protected final Class LOG = getClass();
    protected Activity activity;
    /**
     * This builder's section of the ad config, set on registration.
     */
    public JSONObject config;

    public void init(Activity activity) {
        this.activity = activity;
    }

    /**
     * Null when the config has no ad_pos_id, or when the builder has no config section.
     */
    public String getAdPosID() {
        return AdConfig.value(config, "ad_pos_id", null);
    }

    /**
     * This is the registry key; setBid() only returns it.
     */
    public String getBid() {
        return setBid();
    }

    public abstract void defaultSet();

    /**
     * showBuilder shows only while this is false, and loads while it is true.
     */
    public abstract boolean requrieLoad();

    public abstract void load();

    public abstract void show();

    public abstract void hidden();

    public abstract String setBid();
}
