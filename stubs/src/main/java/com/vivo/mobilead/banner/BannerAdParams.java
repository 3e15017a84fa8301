// Plain stand-in for the vivo ad SDK's banner params: only what this app calls.
package com.vivo.mobilead.banner;

import com.vivo.mobilead.model.BackUrlInfo;

public class BannerAdParams {
    private final String positionId;
    private final int refreshIntervalSeconds;
    private final BackUrlInfo backUrlInfo;

    private BannerAdParams(Builder b) {
        positionId = b.positionId;
        refreshIntervalSeconds = b.refreshIntervalSeconds;
        backUrlInfo = b.backUrlInfo;
    }

    public String getPositionId() {
        return positionId;
    }

    public static class Builder {
        private final String positionId;
        private int refreshIntervalSeconds;
        private BackUrlInfo backUrlInfo;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public Builder setRefreshIntervalSeconds(int seconds) {
            this.refreshIntervalSeconds = seconds;
            return this;
        }

        public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            this.backUrlInfo = backUrlInfo;
            return this;
        }

        public BannerAdParams build() {
            return new BannerAdParams(this);
        }
    }
}
