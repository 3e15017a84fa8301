package com.valnetec.ad.core;

import android.app.Activity;
import android.widget.FrameLayout;

import com.valnetec.ad.core.context.AdAppContextInterface;
import com.valnetec.ad.core.utils.AdConfig;
import com.valnetec.ad.core.utils.AdLog;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A platform's builders and its SDK start.
 */
public abstract class AdCoCoFactory {
    private static final Class LOG = AdCoCoFactory.class;

    public static Activity mainActivity;
    /**
     * Laid over the main activity's content; builders add their containers to it.
     */
    public static FrameLayout adRootView;

    /**
     * Keeps insertion order, so loads and the debug panel follow registration order. A second
     * builder with the same ID replaces the first.
     */
    final Map<String, AdCoCoBuilder> builders = new LinkedHashMap<>();

    /**
     * The class that app config app_main_activity names, or null.
     */
    public static Class<?> getMainActivity() {
        try {
            // An empty or missing name also ends in ClassNotFoundException, which is logged and
            // gives null.
            return Class.forName(AdConfig.value(AdAppContextInterface.appConfig, "app_main_activity", ""));
        } catch (ClassNotFoundException e) {
            AdLog.e(LOG, "app_main_activity not found:" + e.getMessage());
            return null;
        }
    }

    public void registerAdCoCoBuilder(AdCoCoBuilder builder) {
        builders.put(builder.getBid(), builder);
        // Null when the config has no section for this ID; the AdConfig readers then give their
        // defaults.
        builder.config = AdCoCoManager.adConfig.optJSONObject(builder.getBid());
        // Runs after config is assigned.
        builder.defaultSet();
    }

    public Map<String, AdCoCoBuilder> getAdCoCoBuilders() {
        return builders;
    }

    /**
     * Sends the IDs to the platform's SDKs; nothing reaches them before this.
     */
    public void initYy() {
        platformInit();
    }

    public abstract void registerAdDecoratorAll();

    public abstract AdAppContextInterface configAdAppContextInterface();

    public abstract void registerAllAdBuilder();

    public abstract void platformInit();

    public abstract boolean platformOk();
}
