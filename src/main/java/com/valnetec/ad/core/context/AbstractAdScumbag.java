package com.valnetec.ad.core.context;

import com.valnetec.ad.core.AdCoCoBuilder;
import com.valnetec.ad.core.utils.AdConfig;

/**
 * The miss-touch rule: a shown AdMissTouch builder whose config sets miss_touch gets missView().
 */
public abstract class AbstractAdScumbag implements AdScumbag {
    @Override
    public boolean afterShow(AdCoCoBuilder builder) {
        // Off unless the builder's config sets miss_touch true; builders without AdMissTouch
        // return false.
        if (builder instanceof AdMissTouch && AdConfig.booleanValue(builder, "miss_touch", false)) {
            return ((AdMissTouch) builder).missView();
        }
        return false;
    }
}
