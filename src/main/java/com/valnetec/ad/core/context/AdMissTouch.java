package com.valnetec.ad.core.context;

/**
 * A builder whose shown ad can lay out its mask and close button; true when it did.
 */
public interface AdMissTouch {
    /**
     * Called only after show, and only when miss_touch is set.
     */
    boolean missView();
}
