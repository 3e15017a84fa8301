// Plain stand-in for the vivo ad SDK's banner params: only what this app calls. The stand-in makes no ad
// requests, so it keeps the position ID alone; the other settings are taken and not used.
package com.vivo.mobilead.banner;

import com.vivo.mobilead.model.BackUrlInfo;

public class BannerAdParams {
    private final String positionId;

    private BannerAdParams(String positionId) {
        this.positionId = positionId;
    }

    public String getPositionId() {
        return positionId;
    }

    public static class Builder {
        private final String positionId;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public Builder setRefreshIntervalSeconds(int seconds) {
            return this;
        }

        public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            return this;
        }

        public BannerAdParams build() {
            return new BannerAdParams(positionId);
        }
    }
}
