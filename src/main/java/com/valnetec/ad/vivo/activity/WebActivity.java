/*
 * Shows a web page in a WebView with JavaScript enabled, taking the address from the url extra
 * that PrivacyPolicyHelper.navigationToPP sets.
 */
package com.valnetec.ad.vivo.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.valnetec.ad.vivo.R;

public class WebActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.coco_web_layout);
        Intent intent = getIntent();
        WebView webView = findViewById(R.id.wv_webview);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // A missing url extra falls back to an empty string rather than passing null to loadUrl.
        webView.loadUrl(intent.getStringExtra("url") != null ? intent.getStringExtra("url") : "");
    }
}
