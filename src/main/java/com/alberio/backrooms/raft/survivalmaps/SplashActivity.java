package com.alberio.backrooms.raft.survivalmaps;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SplashActivity extends AppCompatActivity {

    private static final String LOG_TAG = "SplashActivity";
    DilatingDotsProgressBar mDilatingDotsProgressBar;
    /**
     * Kept as a field so the load listener can ask whether the batch is still loading.
     */
    private AdLoader adLoader;
    // list of nativeAds that have been successfully loaded
    public List<NativeAd> adList = new ArrayList<>();
    // builder needed to create instance of adLoader
    public AdLoader.Builder builder;
    private long secondsRemaining;
    //Countdown Timer
    private static final long COUNTER_TIME = 3;
    int SPLASH_TIME = 2000; //This is 2 seconds
    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);


        // Devices whose default country is "RU" skip ad loading entirely and open MainActivity
        // after SPLASH_TIME milliseconds.
        if (Locale.getDefault().getCountry().equals("RU")) {
            mDilatingDotsProgressBar = findViewById(R.id.progress);
            mDilatingDotsProgressBar.showNow();
            Intent intent = new Intent (SplashActivity.this, MainActivity.class);
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            public void run() {
                startActivity(intent);
            }
        }, SPLASH_TIME);
        } else {

            preloadAds();
        }
    }

    /**
     * Shows the progress dots and starts loading the native ads.
     */
    public void preloadAds() {
        String nativeUnitID = getResources().getString(R.string.admob_native);
        builder = new AdLoader.Builder(this, nativeUnitID);
        mDilatingDotsProgressBar = findViewById(R.id.progress);
        mDilatingDotsProgressBar.showNow();
        adLoader = builder.forNativeAd(
                new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd ad) {
                        // A native ad loaded successfully, check if the ad loader has finished loading
                        // add ad to list
                        adList.add(ad);
                        Log.e("ADS", "New ad loaded");
                        // This callback fires once per loaded ad, but isLoading() turns false only
                        // after every requested ad has finished, so the list is published and the
                        // countdown started only once, after the last request ends.
                        if (!adLoader.isLoading()) {
                            // all ads have loaded
                            // publish list to the Application class and start the countdown

                            Application.getInstance().setAdList(adList);
                            createTimer(COUNTER_TIME);
                        }
                    }
                }).withAdListener(new AdListener() {

            // This also covers failed requests within the batch, so the splash still moves on when
            // ads don't load.
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // If this failure ends the batch, publish the list and start the countdown anyway
                if (!adLoader.isLoading()) {
                    Application.getInstance().setAdList(adList);
                    createTimer(COUNTER_TIME);
                }
            }
        }).build();
        // Requests up to four native ads in one call, and both listeners report on that batch.
        adLoader.loadAds(new AdRequest.Builder().build(), 4);



    }

    private void createTimer(long seconds) {
        final TextView counterTextView = findViewById(R.id.timer);

        // With COUNTER_TIME of 3, this runs for 3000 ms and ticks every 1000 ms.
        CountDownTimer countDownTimer =
                new CountDownTimer(seconds * 1000, 1000) {

                    // Display the remaining seconds to app interface
                    // 1 second = 1000 milliseconds
                    @Override
                    public void onTick(long millisUntilFinished) {

                        // Integer division floors the value, so adding 1 shows 3, 2, 1 rather than
                        // 2, 1, 0; for example, 2999 ms gives 2 + 1 = 3.
                        secondsRemaining = ((millisUntilFinished / 1000) + 1);
                        counterTextView.setText(getString(R.string.splash_counter)+" " + secondsRemaining);
                    }

                    // The countdown is over, so the secondsRemaining is 0.
                    // Navigate to the next activity.
                    @Override
                    public void onFinish() {
                        secondsRemaining = 0;

                        counterTextView.setText(getString(R.string.done));

                        // The app open ad is shown only through this app's own Application
                        // subclass.
                        android.app.Application application = getApplication();
                        // If the application is not an instance of Application, log an error message and
                        // start the MainActivity without showing the app open ad.
                        if (!(application instanceof Application)) {
                            Log.e(LOG_TAG, "Failed to cast application to Application.");
                            startMainActivity();
                            return;
                        }
                        // Show the ad (if available) and call startMainActivity when it completes.
                        ((Application) application).showAdIfAvailable(
                                SplashActivity.this,
                                new Application.OnShowAdCompleteListener() {
                                    @Override
                                    public void onShowAdComplete() {
                                        startMainActivity();
                                    }
                                });

                    }
                };
        countDownTimer.start();
    }

    public void startMainActivity() {
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        startActivity(intent);
    }

}
