/*
 * Runs SplashActivity under Robolectric and advances the main looper's clock to check when it
 * launches MainActivity and what it leaves in Application.adList. Online, four native ads are
 * expected. With no active network, zero are expected. With the ru-RU locale, no list is expected
 * at all, and the launch comes after two seconds with the progress view shown.
 */
package com.alberio.backrooms.raft.survivalmaps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private SplashActivity activity;

    private void start() {
        activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /**
     * Idles virtual time forward by millis and returns the next started intent, or null. Calls add
     * up, so the times in a test are cumulative.
     */
    private Intent startedAfter(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * If the timer reads the label, a space and 3, first is 3 and must drop to 2 after 1000 ms.
     * Nothing may start by 2900 ms. MainActivity must start by 3100 ms, the text must become the
     * done string, and no second launch may follow in the next 5000 ms.
     */
    private void assertCountdownOpensMainOnce() {
        TextView timer = activity.findViewById(R.id.timer);
        String counter = activity.getString(R.string.splash_counter) + " ";
        int first = Integer.parseInt(timer.getText().toString().substring(counter.length()));
        assertNull(startedAfter(1000));
        assertEquals(counter + (first - 1), timer.getText().toString());
        assertNull(startedAfter(1900));
        assertEquals(MainActivity.class.getName(), startedAfter(200).getComponent().getClassName());
        assertEquals(activity.getString(R.string.done), timer.getText().toString());
        assertNull(startedAfter(5000));
    }

    @Test
    public void onlineAdsReachApplicationThenCountdownOpensMain() {
        start();
        assertEquals(4, Application.getInstance().adList.size());
        assertCountdownOpensMainOnce();
    }

    @Test
    public void offlineFailedAdsStillCountDownToMain() {
        // With no active network, the stubbed isOnline returns false, so every ad load fails.
        shadowOf(Application.getInstance().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        start();
        assertEquals(0, Application.getInstance().adList.size());
        assertCountdownOpensMainOnce();
    }

    @Test
    @Config(qualifiers = "ru-rRU")
    public void russiaSkipsAdsAndOpensMainAfterTwoSeconds() {
        start();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progress).getVisibility());
        assertNull(startedAfter(1900));
        assertEquals(MainActivity.class.getName(), startedAfter(100).getComponent().getClassName());
        assertNull(Application.getInstance().adList);
        assertNull(startedAfter(5000));
    }
}
