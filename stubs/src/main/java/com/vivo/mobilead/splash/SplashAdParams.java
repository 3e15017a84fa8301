// Plain stand-in for the vivo ad SDK's splash params: only what this app calls.
package com.vivo.mobilead.splash;

import com.vivo.mobilead.model.BackUrlInfo;

public class SplashAdParams {
    private final String positionId;
    private final int fetchTimeout;
    private final String appTitle;
    private final String appDesc;
    private final BackUrlInfo backUrlInfo;
    private final int splashOrientation;

    private SplashAdParams(Builder b) {
        positionId = b.positionId;
        fetchTimeout = b.fetchTimeout;
        appTitle = b.appTitle;
        appDesc = b.appDesc;
        backUrlInfo = b.backUrlInfo;
        splashOrientation = b.splashOrientation;
    }

    public String getPositionId() {
        return positionId;
    }

    public int getSplashOrientation() {
        return splashOrientation;
    }

    public static class Builder {
        private final String positionId;
        private int fetchTimeout;
        private String appTitle;
        private String appDesc;
        private BackUrlInfo backUrlInfo;
        private int splashOrientation;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public Builder setFetchTimeout(int fetchTimeout) {
            this.fetchTimeout = fetchTimeout;
            return this;
        }

        public Builder setAppTitle(String appTitle) {
            this.appTitle = appTitle;
            return this;
        }

        public Builder setAppDesc(String appDesc) {
            this.appDesc = appDesc;
            return this;
        }

        public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            this.backUrlInfo = backUrlInfo;
            return this;
        }

        public Builder setSplashOrientation(int splashOrientation) {
            this.splashOrientation = splashOrientation;
            return this;
        }

        public SplashAdParams build() {
            return new SplashAdParams(this);
        }
    }
}
