// Stand-in for the Google Mobile Ads SDK.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    private Context context;
    private NativeAd.OnNativeAdLoadedListener nativeAdListener;
    private AdListener adListener;
    private int pending;

    /**
     * Calls the listeners synchronously, once per requested ad, before returning, unlike the SDK,
     * which loads asynchronously.
     */
    public void loadAds(AdRequest request, int maxNumberOfAds) {
        pending = maxNumberOfAds;
        while (pending > 0) {
            pending--;
            if (request.isOnline(context)) {
                nativeAdListener.onNativeAdLoaded(new NativeAd());
            } else {
                adListener.onAdFailedToLoad(new LoadAdError());
            }
        }
    }

    public boolean isLoading() {
        return pending > 0;
    }

    public static class Builder {
        private final AdLoader adLoader = new AdLoader();

        public Builder(Context context, String adUnitId) {
            adLoader.context = context;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            adLoader.nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adLoader.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return adLoader;
        }
    }
}
