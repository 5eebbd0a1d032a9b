/*
 * Interstitial bridge that reports load, show and dismissal to the Unity side without waiting on a
 * real ad request. Readiness checks always return true, a request emits the loaded event at once,
 * and show hands off to GameApi on the UI thread.
 */
package com.ad;

import gamelib.GameApi;

public class InterstitialUnityPlugin extends UnityPlugin {
    public InterstitialUnityPlugin(final String adUnitId) {
        super(adUnitId);
    }

    public void destroy() {
        runSafelyOnUiThread(new Runnable() {
            public void run() {
            }
        });
    }

    public boolean isReady() {
        return true;
    }

    public boolean isPluginReady() {
        return true;
    }

    public void request(final String adUnitId) {
        request(adUnitId, null);
    }

    public void request(final String adUnitId, final String keywords) {
        // The adUnitId argument is not used here; the event carries the id given to the
        // constructor.
        UnityPlugin.UnityEvent.InterstitialLoaded.Emit(this.mAdUnitId);
    }

    public void show() {
        runSafelyOnUiThread(new Runnable() {
            public void run() {
                GameApi.postShowInter();
                UnityPlugin.UnityEvent.InterstitialShown.Emit(InterstitialUnityPlugin.this.mAdUnitId);
                UnityPlugin.UnityEvent.InterstitialDismissed.Emit(InterstitialUnityPlugin.this.mAdUnitId);
            }
        });
    }
}
