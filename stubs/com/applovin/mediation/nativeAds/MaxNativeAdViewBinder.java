// Stand-in for the AppLovin MAX SDK (not served): ads never fill.
package com.applovin.mediation.nativeAds;

public class MaxNativeAdViewBinder {
    MaxNativeAdViewBinder() {
    }

    /**
     * Each setter ignores its id and build() binds nothing, unlike the MAX SDK, whose builder
     * keeps the view ids.
     */
    public static class Builder {
        public Builder(int layoutResourceId) {
        }

        public Builder setTitleTextViewId(int id) {
            return this;
        }

        public Builder setBodyTextViewId(int id) {
            return this;
        }

        public Builder setIconImageViewId(int id) {
            return this;
        }

        public Builder setMediaContentViewGroupId(int id) {
            return this;
        }

        public Builder setOptionsContentViewGroupId(int id) {
            return this;
        }

        public Builder setCallToActionButtonId(int id) {
            return this;
        }

        public MaxNativeAdViewBinder build() {
            return new MaxNativeAdViewBinder();
        }
    }
}
