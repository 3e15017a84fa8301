package com.valnetec.ad.core.context;

import com.valnetec.ad.core.AdCoCoBuilder;

/**
 * Runs after a builder is shown.
 */
public interface AdScumbag {
    /**
     * Called only after show(); showBuilder ignores the result.
     */
    boolean afterShow(AdCoCoBuilder builder);
}
