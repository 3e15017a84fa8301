/*
 * Robolectric checks of the start-up path: what Application start leaves registered, the start
 * activity's consent dialog, the permission request and its answer, the privacy page, the direct
 * path to the main activity, and the splash activity. They build activities, click views by
 * resource ID and read the next started intent to see where each step leads. Some change config
 * sections in place before building an activity, so the activity reads the changed values.
 */
package com.valnetec.ad;

import static com.valnetec.ad.TestApp.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.view.View;
import android.webkit.WebView;

import com.valnetec.ad.core.AdCoCoManager;
import com.valnetec.ad.core.context.AdAppContextInterface;
import com.valnetec.ad.vivo.R;
import com.valnetec.ad.vivo.ViVoAdCoCoFactory;
import com.valnetec.ad.vivo.activity.SplashActivity;
import com.valnetec.ad.vivo.activity.StartActivity;
import com.valnetec.ad.vivo.activity.WebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Cold start, consent, launch after consent, the splash ad and the web page.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /**
     * The platform's own permission definitions, which Robolectric's package manager lacks.
     */
    @Before
    public void definePlatformPermissions() {
        // INTERNET is given normal protection and READ_PHONE_STATE dangerous, so only the latter
        // is asked for at run time, in a request of length one.
        for (String name : new String[]{Manifest.permission.INTERNET, Manifest.permission.READ_PHONE_STATE}) {
            PermissionInfo info = new PermissionInfo();
            info.name = name;
            info.protectionLevel = name.equals(Manifest.permission.INTERNET)
                    ? PermissionInfo.PROTECTION_NORMAL : PermissionInfo.PROTECTION_DANGEROUS;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addPermissionInfo(info);
        }
    }

    @Test
    public void coldStartRegistersEverythingAndCallsNoSdk() {
        // Only the Application has run here; no activity has been built.
        idle();
        assertTrue(AdCoCoManager.context instanceof MyApplication);
        assertTrue(AdCoCoManager.getAdCoCoFactory() instanceof ViVoAdCoCoFactory);
        // Nine builders are registered at cold start; adding or removing one changes this count.
        assertEquals(9, AdCoCoManager.getAdCoCoFactory().getAdCoCoBuilders().size());
        assertEquals("YOUR_VIVO_SPLASH_POS_ID", AdCoCoManager.getAdCoCoBuilder("100").getAdPosID());
        assertEquals("com.valnetec.ad.MainActivity", AdAppContextInterface.appConfig.optString("app_main_activity"));
        assertTrue(AdCoCoManager.rewardVideoCallBack instanceof JsRewardVideoCallBack);
        // platformOk stays false because initYy has not run, so no SDK has been called before
        // consent.
        assertFalse(AdCoCoManager.getAdCoCoFactory().platformOk());
    }

    /**
     * Yes records consent and asks for the dangerous permission; the answer leads through
     * platform init and login to the splash screen.
     */
    @Test
    public void consentYesAsksPermissionThenLogsInToSplash() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.findViewById(R.id.dialog_yes).performClick();
        assertTrue(AdCoCoManager.isUserAgree(start));
        ShadowActivity.PermissionsRequest request = shadowOf(start).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_PHONE_STATE, request.requestedPermissions[0]);
        assertEquals(1, request.requestedPermissions.length);
        // The permission dialog is itself a started activity, so it must be taken off the queue
        // before the next started intent can be the splash.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(start).getNextStartedActivity().getAction());

        // The granted answer is passed in by hand, since no real dialog appears.
        start.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        // Runs the work posted after the grant before readiness and the next activity are checked.
        idle();
        assertTrue(AdCoCoManager.getAdCoCoFactory().platformOk());
        assertEquals(SplashActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        assertTrue(start.isFinishing());
    }

    /**
     * With the permission already granted, consent goes on at once.
     */
    @Test
    public void grantedPermissionIsNotAskedAgain() {
        // Granted before the activity is built, so the yes click skips the request and goes on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.findViewById(R.id.dialog_yes).performClick();
        idle();
        // Null means no permission was requested at all.
        assertNull(shadowOf(start).getLastRequestedPermission());
        assertEquals(SplashActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void policyLinkOpensWebPageWithPrivacyUrl() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.findViewById(R.id.navigationTo).performClick();
        Intent web = shadowOf(start).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());

        WebActivity page = Robolectric.buildActivity(WebActivity.class, web).setup().get();
        WebView view = page.findViewById(R.id.wv_webview);
        // The page must load exactly the url extra that the start activity put in the intent.
        assertEquals(web.getStringExtra("url"), shadowOf(view).getLastLoadedUrl());
        assertTrue(web.getStringExtra("url").startsWith("http"));
    }

    /**
     * After consent, with login and the splash switched off, the main activity comes at once.
     */
    @Test
    public void launchWithLoginAndSplashOffGoesToMain() throws Exception {
        AdCoCoManager.userAgree(RuntimeEnvironment.getApplication());
        // Both switches are set in the live config before the start activity is built, because
        // consent is already stored and the start activity goes on during its own set-up.
        AdAppContextInterface.appConfig.put("app_platform_login", false);
        AdCoCoManager.getAdCoCoBuilder("100").config.put("splash_ad_switch", false);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        assertTrue(start.isFinishing());
    }

    @Test
    public void splashAdDismissedGoesToMain() {
        // initYy runs platform init directly, without consent or login, so the splash can request
        // its ad.
        AdCoCoManager.getAdCoCoFactory().initYy();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(View.VISIBLE, splash.findViewById(android.R.id.content).getVisibility());
        // The splash ad is presented, then the next started activity is the main activity.
        assertTrue(TestApp.logged("SplashActivity", android.util.Log.DEBUG, "onADPresent"));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashWithoutPositionIdGoesToMainAtOnce() {
        // With no ad_pos_id, the splash goes to the main activity at once.
        AdCoCoManager.getAdCoCoBuilder("100").config.remove("ad_pos_id");
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
