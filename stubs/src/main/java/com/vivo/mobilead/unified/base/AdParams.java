// Plain stand-in for the vivo ad SDK's unified ad params: only what this app calls.
package com.vivo.mobilead.unified.base;

import com.vivo.mobilead.model.BackUrlInfo;

public class AdParams {
    private final String positionId;
    private final int videoPolicy;
    private final int nativeExpressWidth;
    private final int nativeExpressHeight;
    private final BackUrlInfo backUrlInfo;

    private AdParams(Builder b) {
        positionId = b.positionId;
        videoPolicy = b.videoPolicy;
        nativeExpressWidth = b.nativeExpressWidth;
        nativeExpressHeight = b.nativeExpressHeight;
        backUrlInfo = b.backUrlInfo;
    }

    public String getPositionId() {
        return positionId;
    }

    public static class Builder {
        private final String positionId;
        private int videoPolicy;
        private int nativeExpressWidth;
        private int nativeExpressHeight;
        private BackUrlInfo backUrlInfo;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public Builder setVideoPolicy(int videoPolicy) {
            this.videoPolicy = videoPolicy;
            return this;
        }

        public Builder setNativeExpressWidth(int width) {
            this.nativeExpressWidth = width;
            return this;
        }

        public Builder setNativeExpressHegiht(int height) {
            this.nativeExpressHeight = height;
            return this;
        }

        public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            this.backUrlInfo = backUrlInfo;
            return this;
        }

        public AdParams build() {
            return new AdParams(this);
        }
    }
}
