/*
 * Base for Unity-facing ad plugins. Each plugin holds an ad unit id, runs work on the UI thread of
 * the Unity player's current activity, and reports ad events back to Unity. An event goes out as a
 * JSON array: the enum constant's name first, then any string arguments. It is delivered to the
 * EmitAdEvent method of the AdPluginManager object.
 */
package com.ad;

import android.util.Log;

import com.unity3d.player.UnityPlayer;

import org.json.JSONArray;

public abstract class UnityPlugin {
    private static final String TAG = "UnityPlugin";
    private static final String GAME_OBJECT = "AdPluginManager";
    private static final String EMIT_METHOD = "EmitAdEvent";

    protected String mAdUnitId;

    public UnityPlugin(String adUnitId) {
        this.mAdUnitId = adUnitId;
    }

    /**
     * Exceptions thrown by runner are logged and swallowed, so a failing task never propagates
     * into the UI thread's message loop. UnityPlayer.currentActivity must be non-null when this is
     * called.
     */
    protected void runSafelyOnUiThread(final Runnable runner) {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            public void run() {
                try {
                    runner.run();
                } catch (Exception e) {
                    Log.e(TAG, "Exception while running on the UI thread", e);
                }
            }
        });
    }

    public enum UnityEvent {
        InterstitialLoaded,
        InterstitialShown,
        InterstitialDismissed,
        RewardedVideoLoaded,
        RewardedVideoShown,
        RewardedVideoClosed,
        RewardedVideoClicked,
        RewardedVideoReceivedReward;

        /**
         * With no arguments or a null array the message is only the name, e.g.
         * ["InterstitialLoaded"]. RewardedVideoReceivedReward.Emit("x") sends
         * ["RewardedVideoReceivedReward","x"].
         */
        public void Emit(String... args) {
            JSONArray message = new JSONArray();
            message.put(name());
            if (args != null) {
                for (String arg : args) {
                    message.put(arg);
                }
            }
            UnityPlayer.UnitySendMessage(GAME_OBJECT, EMIT_METHOD, message.toString());
        }
    }
}
