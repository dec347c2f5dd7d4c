/*
 * Holds a process-wide instance of the app, starts loading one app-open ad in onCreate, and stores
 * the native ads that are set on it. The ad field stays null until the load callback succeeds.
 * showAdIfAvailable calls the listener at once when no ad is ready. Otherwise it shows the ad and
 * calls the listener only after the ad is dismissed, clearing the field so that the same ad is not
 * shown twice.
 */
package com.alberio.backrooms.raft.survivalmaps;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.List;

public class Application extends android.app.Application {

    private static Application instance;
    /**
     * Null until setAdList is called; package-private, so the tests read its size directly.
     */
    List<NativeAd> adList;
    private AppOpenAd appOpenAd;

    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    public static Application getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppOpenAd.load(this, getString(R.string.admob_app_open), new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                    }
                });
    }

    public void setAdList(List<NativeAd> adList) {
        this.adList = adList;
    }

    public void showAdIfAvailable(Activity activity, OnShowAdCompleteListener onShowAdCompleteListener) {
        if (appOpenAd == null) {
            onShowAdCompleteListener.onShowAdComplete();
            return;
        }
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                appOpenAd = null;
                onShowAdCompleteListener.onShowAdComplete();
            }
        });
        appOpenAd.show(activity);
    }
}
