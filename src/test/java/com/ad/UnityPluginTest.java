package com.ad;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UnityPluginTest {
    private static final String PREFIX = "AdPluginManager.EmitAdEvent: ";

    @Before
    public void setUp() {
        ShadowLog.reset();
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static List<String> sent() {
        List<String> out = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            out.add(item.msg);
        }
        return out;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void interstitialEmitsLoadedThenShownAndDismissed() {
        InterstitialUnityPlugin plugin = new InterstitialUnityPlugin("inter-1");
        plugin.request("inter-1");
        plugin.show();
        idle();
        List<String> expected = new ArrayList<String>();
        expected.add(PREFIX + "[\"InterstitialLoaded\",\"inter-1\"]");
        expected.add(PREFIX + "[\"InterstitialShown\",\"inter-1\"]");
        expected.add(PREFIX + "[\"InterstitialDismissed\",\"inter-1\"]");
        assertEquals(expected, sent());
    }

    @Test
    public void rewardedEmitsLoadedThenShownRewardAndClosed() {
        RewardedVideoUnityPlugin plugin = new RewardedVideoUnityPlugin("rew-1");
        plugin.requestRewardedVideo("rew-1", null, null, 1.0, 2.0, null);
        idle();
        plugin.showRewardedVideo("rew-1");
        idle();
        List<String> expected = new ArrayList<String>();
        expected.add(PREFIX + "[\"RewardedVideoLoaded\",\"rew-1\"]");
        expected.add(PREFIX + "[\"RewardedVideoShown\",\"rew-1\"]");
        expected.add(PREFIX + "[\"RewardedVideoReceivedReward\",\"rew-1\",\"\",\"1\"]");
        expected.add(PREFIX + "[\"RewardedVideoClosed\",\"rew-1\"]");
        assertEquals(expected, sent());
    }

    @Test
    public void managerDispatchesEventsByName() {
        new RewardedVideoUnityPlugin("rew-2");
        RewardedVideoUnityPlugin.RewardCall call =
                new RewardedVideoUnityPlugin.RewardCall("rew-2", RewardedVideoUnityPluginManager.getInstance());
        call.invokeOnAdEvent("onRewardedVideoClicked");
        call.invokeOnAdEvent("noSuchEvent");
        List<String> expected = new ArrayList<String>();
        expected.add(PREFIX + "[\"RewardedVideoClicked\",\"\"]");
        assertEquals(expected, sent());
    }

    @Test
    public void rewardedEmitsClosedWhenVideoIsNotCompleted() {
        new RewardedVideoUnityPlugin.RewardCall("rew-3", RewardedVideoUnityPluginManager.getInstance()).onReward(false, "");
        List<String> expected = new ArrayList<String>();
        expected.add(PREFIX + "[\"RewardedVideoClosed\",\"rew-3\"]");
        assertEquals(expected, sent());
    }
}
