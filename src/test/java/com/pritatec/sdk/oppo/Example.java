package com.pritatec.sdk.oppo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ad.InterstitialUnityPlugin;
import com.ad.RewardedVideoUnityPlugin;
import com.pritatec.sdk.Logger;
import com.pritatec.sdk.oppo.ad.R;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The README's start: the app's first launch, then Unity's part for the two plug-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("privacy popup shown: " + (first.findViewById(R.id.mili_privacy_agree) != null) + "; agreeing");
        first.findViewById(R.id.mili_privacy_agree).performClick();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(first).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(Logger.TAG)) {
            if (item.msg.startsWith("init =>")) {
                System.out.println(item.msg);
            }
        }

        UnityPlayer.currentActivity = main;
        InterstitialUnityPlugin interstitial = new InterstitialUnityPlugin("interstitial-1");
        interstitial.request("interstitial-1");
        interstitial.show();
        RewardedVideoUnityPlugin rewarded = new RewardedVideoUnityPlugin("rewarded-1");
        rewarded.requestRewardedVideo("rewarded-1", "", "", 0, 0, "");
        rewarded.showRewardedVideo("rewarded-1");
        shadowOf(Looper.getMainLooper()).idle();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            System.out.println("to Unity: " + item.msg);
        }
    }
}
