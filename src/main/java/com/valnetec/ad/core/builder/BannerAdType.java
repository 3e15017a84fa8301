package com.valnetec.ad.core.builder;

/**
 * Marks a builder that shows a banner.
 */
public interface BannerAdType {
}
