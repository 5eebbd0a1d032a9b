// Plain stand-in for Unity's player (com.unity3d.player.UnityPlayer), the host of com.ad.
// Not the real Unity library: it only holds the current activity and logs what would go to Unity.
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {
    public static Activity currentActivity;

    /**
     * Only logs here, unlike Unity, which calls the named method on the named GameObject with the
     * message.
     */
    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("Unity", gameObject + "." + method + ": " + message);
    }
}
