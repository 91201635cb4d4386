// Stand-in for vivo's ad SDK: the parameters of an ad request. An empty position id makes a load fail.
package com.vivo.mobilead.unified.base;

import com.vivo.mobilead.model.BackUrlInfo;

public class AdParams {
    private final String positionId;

    private AdParams(String positionId) {
        this.positionId = positionId;
    }

    /** What a load answers: null when it can be served, else the error. */
    public VivoAdError loadError() {
        return positionId.isEmpty() ? new VivoAdError(40001, "position id is empty") : null;
    }

    // The placeholder ads neither refresh, play video nor leave the app, so these settings go unused.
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

        public Builder setVideoPolicy(int videoPolicy) {
            return this;
        }

        public AdParams build() {
            return new AdParams(positionId);
        }
    }
}
