// Stand-in for com.google.android.gms.ads.AdLoader of the Google Mobile Ads SDK (not served here):
// loads native ads. No ad is ever served: each loadAd reports failure to the AdListener on the
// main thread and the native-ad listener is never called.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

import stubs.ads.NoAds;

public class AdLoader {

    private final AdListener adListener;

    private AdLoader(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        NoAds.failOnMain(error -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(error);
            }
        });
    }

    public static class Builder {

        private AdListener adListener;

        /**
         * The context and ad unit id are ignored; the SDK's builder uses both.
         */
        public Builder(Context context, String adUnitId) {
        }

        /** The listener is not kept: no native ad is ever loaded to hand to it. */
        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener) {
            return this;
        }

        public Builder withAdListener(AdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adListener);
        }
    }
}
