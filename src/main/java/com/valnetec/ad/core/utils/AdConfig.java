/*
 * Static readers over a config section that allow a null section; the builder overload reads from
 * the builder's config.
 */
package com.valnetec.ad.core.utils;

import com.valnetec.ad.core.AdCoCoBuilder;

import org.json.JSONObject;

/**
 * Reads one section of the ad config; a missing section or key gives the default.
 */
public class AdConfig {
    public static String value(JSONObject section, String key, String def) {
        return section != null && section.has(key) ? section.optString(key, def) : def;
    }

    public static int intValue(JSONObject section, String key, int def) {
        // Unlike value, these rely on the opt call to return def for a missing key, so only the
        // null section is checked here.
        return section != null ? section.optInt(key, def) : def;
    }

    public static float floatValue(JSONObject section, String key, float def) {
        return section != null ? (float) section.optDouble(key, def) : def;
    }

    public static boolean booleanValue(JSONObject section, String key, boolean def) {
        return section != null ? section.optBoolean(key, def) : def;
    }

    public static boolean booleanValue(AdCoCoBuilder builder, String key, boolean def) {
        return builder != null ? booleanValue(builder.config, key, def) : def;
    }
}
