/*
 * Native template builder for full-screen interstitials. The container is inflated from
 * coco_interstitial_native_template, and the ad goes into its coco_native_layout. buildAdView
 * hides the close button and mask. missView shows them again and returns true only when both
 * exist. Because this layout has a close button, the base click handler hides the container after
 * a click.
 */
package com.valnetec.ad.vivo.builder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valnetec.ad.core.builder.InterstitialAdType;
import com.valnetec.ad.core.context.AdMissTouch;
import com.valnetec.ad.vivo.R;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

public class InterstitialNativeTemplateAdBuilder extends AbstractNativeTemplateAdBuilder implements InterstitialAdType, AdMissTouch {
    @Override
    public ViewGroup.LayoutParams getLayoutParam() {
        // The container fills the whole root view.
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public ViewGroup createAdContainer() {
        return (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.coco_interstitial_native_template, null);
    }

    @Override
    public void buildAdView(VivoNativeExpressView view) {
        ViewGroup adLayout = mContainer.findViewById(R.id.coco_native_layout);
        // Without coco_native_layout the ad view is not added, but show still makes the container
        // visible.
        if (adLayout != null) {
            adLayout.removeAllViews();
            View close = mContainer.findViewById(R.id.coco_native_close);
            View mask = mContainer.findViewById(R.id.coco_native_mask);
            // Close and mask are toggled only as a pair, when both exist in the layout.
            if (close != null && mask != null) {
                mask.setVisibility(View.GONE);
                close.setVisibility(View.GONE);
            }
            adLayout.addView(view);
        }
    }

    @Override
    public boolean missView() {
        // Reads mContainer, so init must already have run.
        View close = mContainer.findViewById(R.id.coco_native_close);
        View mask = mContainer.findViewById(R.id.coco_native_mask);
        if (close != null && mask != null) {
            mask.setVisibility(View.VISIBLE);
            close.setVisibility(View.VISIBLE);
            return true;
        }
        return false;
    }

    @Override
    public String setBid() {
        return AdBuilderID.B_ID_INTERSTITIAL_NATIVE_TEMPLATE;
    }
}
