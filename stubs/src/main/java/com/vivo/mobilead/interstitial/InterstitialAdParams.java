// Plain stand-in for the vivo ad SDK's interstitial params: only what this app calls.
package com.vivo.mobilead.interstitial;

import com.vivo.mobilead.model.BackUrlInfo;

public class InterstitialAdParams {
    private final String positionId;
    private final BackUrlInfo backUrlInfo;

    private InterstitialAdParams(Builder b) {
        positionId = b.positionId;
        backUrlInfo = b.backUrlInfo;
    }

    public String getPositionId() {
        return positionId;
    }

    public static class Builder {
        private final String positionId;
        private BackUrlInfo backUrlInfo;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            this.backUrlInfo = backUrlInfo;
            return this;
        }

        public InterstitialAdParams build() {
            return new InterstitialAdParams(this);
        }
    }
}
