/*
 * Robolectric tests of the rules other code rests on. AdConfig's typed getters must fall back to
 * the given default when the section is null or lacks the key. getAdCoCoBuilderConfig must give
 * null for an unknown builder or key. AdEventManager.handlerAd must show each builder that the
 * events section lists for an event, skipping IDs with no builder. Without initYy, nothing may
 * load or show.
 */
package com.valnetec.ad.core;

import static com.valnetec.ad.TestApp.idle;
import static com.valnetec.ad.TestApp.logCount;
import static com.valnetec.ad.TestApp.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.valnetec.ad.MainActivity;
import com.valnetec.ad.core.utils.AdConfig;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules the jobs rest on: config defaults, event mapping and the platform gate.
 */
@RunWith(RobolectricTestRunner.class)
public class CoreRulesTest {

    @Test
    public void adConfigGivesDefaultForMissingSectionBuilderOrKey() throws Exception {
        // Each key holds the type of the getter that reads it, so the first four checks return the
        // stored values rather than the defaults.
        JSONObject section = new JSONObject("{\"n\": 3, \"f\": 1.5, \"b\": false, \"s\": \"x\"}");
        assertEquals(3, AdConfig.intValue(section, "n", 7));
        assertEquals(1.5f, AdConfig.floatValue(section, "f", 0f), 0f);
        assertFalse(AdConfig.booleanValue(section, "b", true));
        assertEquals("x", AdConfig.value(section, "s", "d"));
        assertEquals(7, AdConfig.intValue(section, "missing", 7));
        assertEquals("d", AdConfig.value(section, "missing", "d"));
        // A null section gives the default for every getter, as a missing key does.
        assertEquals(7, AdConfig.intValue(null, "n", 7));
        assertEquals(0.5f, AdConfig.floatValue(null, "f", 0.5f), 0f);
        assertEquals("d", AdConfig.value(null, "s", "d"));
        // The cast selects the booleanValue overload that takes a builder rather than a JSONObject
        // section, and a null builder also yields the default.
        assertTrue(AdConfig.booleanValue((AdCoCoBuilder) null, "b", true));
        // Unknown builder 999 and known builder 300 with a missing key both give null.
        assertNull(AdCoCoManager.getAdCoCoBuilderConfig("999", "ad_pos_id"));
        assertNull(AdCoCoManager.getAdCoCoBuilderConfig("300", "missing"));
    }

    /**
     * An unknown builder ID in an event is skipped and the others still show; an event that the
     * config doesn't map does nothing.
     */
    @Test
    public void eventSkipsUnknownIds() throws Exception {
        startMain();
        // appOnExit is remapped so that 999 comes before 300. A failure on the unknown ID would
        // therefore stop 300 from ever being reached.
        AdCoCoManager.adConfig.put("events", new JSONObject().put("appOnExit", new JSONArray().put("999").put("300")));
        AdEventManager.handlerAd("noSuchEvent");
        AdEventManager.handlerAd("appOnExit");
        idle();
        // Exactly one show is expected: 300 from appOnExit, none from 999, and none from the
        // unmapped noSuchEvent.
        assertEquals(1, logCount("InterstitialAdBuilder", "onAdShow"));
    }

    @Test
    public void nothingLoadsOrShowsBeforePlatformInit() {
        // Consent is given and the activity is set up, but initYy is not called, unlike in
        // startMain.
        AdCoCoManager.userAgree(AdCoCoManager.context);
        Robolectric.buildActivity(MainActivity.class).setup();
        AdEventManager.handlerAd("appOnExit");
        idle();
        // With no init, builder 300 logs no ready and still reports that it needs loading.
        assertEquals(0, logCount("InterstitialAdBuilder", "onAdReady"));
        assertTrue(AdCoCoManager.getAdCoCoBuilder("300").requrieLoad());
    }
}
