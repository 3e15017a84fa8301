/*
 * Launch screen that gates the app on privacy consent and vivo account login before moving on to
 * the splash screen or the main activity. Without prior consent it shows the privacy layout:
 * accepting records consent and asks for permissions, declining quits the process.
 * handlerComplete, this class's override of the base activity's hook, initialises the factory,
 * registers the vivo account callback and either logs in or goes on at once; a successful login is
 * what calls startNext.
 */
package com.valnetec.ad.vivo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.valnetec.ad.core.AdCoCoFactory;
import com.valnetec.ad.core.AdCoCoManager;
import com.valnetec.ad.core.activity.RequestPermissionActivity;
import com.valnetec.ad.core.context.AdAppContextInterface;
import com.valnetec.ad.core.utils.AdConfig;
import com.valnetec.ad.core.utils.AdLog;
import com.valnetec.ad.vivo.R;
import com.valnetec.ad.vivo.builder.AdBuilderID;
import com.valnetec.common.ApkUtils;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class StartActivity extends RequestPermissionActivity {



    private static Class LOG = StartActivity.class;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing factory is only logged; the flow continues regardless.
        if (AdCoCoManager.getAdCoCoFactory() == null) {
            AdLog.e(this.getClass(), "ad sdk not init，广告不可用！");
        }

        // A user who agreed earlier skips the consent screen and the permission request made from
        // the accept button.
        if (AdCoCoManager.isUserAgree(this)) {
           handlerComplete();
        } else {
            ViewGroup.LayoutParams vp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            FrameLayout main = new FrameLayout(this);
            main.setLayoutParams(vp);
            addContentView(main, vp);

            setContentView(R.layout.coco_privacy_policy);
            findViewById(R.id.dialog_yes).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AdCoCoManager.userAgree(StartActivity.this);
                    checkAndRequestPermissions();
                }
            });
            findViewById(R.id.dialog_no).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                    System.exit(0);
                }
            });

            findViewById(R.id.navigationTo).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PrivacyPolicyHelper.navigationToPP(StartActivity.this);
                }
            });

        }
    }


    private void startNext() {
        finish();
        Intent intent;
        // Same splash_ad_switch check, with the same true fallback, as
        // VivoAppContextInterface.showSplashActivity.
        boolean splash_ad = AdConfig.booleanValue(AdCoCoManager.getAdCoCoBuilder(AdBuilderID.B_ID_SPLASH), "splash_ad_switch", true);
        if (splash_ad) {
            intent = new Intent(this, SplashActivity.class);
        } else {
            intent = new Intent(this, AdCoCoFactory.getMainActivity());
        }
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }


    @Override
    public void handlerComplete() {
        try {
            if (AdCoCoManager.getAdCoCoFactory()!=null){
                AdCoCoManager.getAdCoCoFactory().initYy();
            }

            // The callback is registered before login is called so the success result reaches it;
            // only onVivoAccountLogin moves on, so after a logout or a cancelled login this screen
            // stays.
            VivoUnionSDK.registerAccountCallback(StartActivity.this, new VivoAccountCallback() {
                @Override
                public void onVivoAccountLogin(String userName, String openId, String authToken) {
                    AdLog.d(LOG, "vivo union login success:userName=" + userName + ",openId=" + openId);
                    // startNext finishes this activity and starts another, so it is handed to
                    // ApkUtils.runMainThread rather than run on the callback's thread.
                    ApkUtils.runMainThread(new ApkUtils.RunMain() {
                        @Override
                        public void run() {
                            startNext();
                        }
                    });
                }

                @Override
                public void onVivoAccountLogout(int i) {
                    AdLog.e(LOG, "vivo union onVivoAccountLogout:" + i);

                }

                @Override
                public void onVivoAccountLoginCancel() {
                    AdLog.e(LOG, "vivo union onVivoAccountLoginCancel");
                }
            });

            // With app_platform_login off, login is skipped and the flow moves on at once; true is
            // passed as the fallback.
            if (AdConfig.booleanValue(AdAppContextInterface.appConfig, "app_platform_login", true)) {
                VivoUnionSDK.login(StartActivity.this);
            }else {
                startNext();
            }
        }catch (Exception e){
            // Any exception is only printed, so if it comes before login or startNext the user
            // stays on this screen.
            e.printStackTrace();
        }

    }
}
