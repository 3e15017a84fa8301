/*
 * Native template builder that shows a full-width banner at the bottom of the root view, inside a
 * plain FrameLayout.
 */
package com.valnetec.ad.vivo.builder;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.valnetec.ad.core.builder.BannerAdType;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

public class BannerNativeTemplateAdBuilder extends AbstractNativeTemplateAdBuilder implements BannerAdType {
    @Override
    public ViewGroup.LayoutParams getLayoutParam() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM;
        return layoutParams;
    }

    @Override
    public ViewGroup createAdContainer() {
        return new FrameLayout(activity);
    }

    @Override
    public void buildAdView(VivoNativeExpressView view) {
        // The container is emptied first so that each shown ad replaces the previous one.
        mContainer.removeAllViews();
        mContainer.addView(view);
    }

    @Override
    public String setBid() {
        return AdBuilderID.B_ID_BANNER_NATIVE_TEMPLATE;
    }
}
