package com.valnetec.ad.core.builder;

/**
 * Marks a builder that shows an interstitial.
 */
public interface InterstitialAdType {
}
