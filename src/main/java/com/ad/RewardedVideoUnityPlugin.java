/*
 * Rewarded-video bridge between the Unity side and the game's ad layer. Each instance registers
 * itself with RewardedVideoUnityPluginManager under its ad unit id, so that callbacks addressed by
 * id can reach it. Showing goes through GameApi with a RewardCall, whose onReward emits the shown,
 * reward and closed events. The manager routes the onRewardedVideo* callbacks back to the matching
 * plugin, which emits the corresponding Unity event.
 */
package com.ad;

import android.location.Location;

import celb.utils.MLog;
import celb.work.AdManager;

import gamelib.GameApi;
import gamelib.api.IRewardCall;

public class RewardedVideoUnityPlugin extends UnityPlugin {
    public RewardedVideoUnityPlugin(String adUnitId) {
        super(adUnitId);
        // Registration happens on construction; a later plugin with the same ad unit id replaces
        // this one in the manager's map.
        RewardedVideoUnityPluginManager.getInstance().register(this);
    }

    public void requestRewardedVideo(final String adUnitId, final String keywords, final String userDataKeywords, final double latitude, final double longitude, final String customerId) {
        runSafelyOnUiThread(new Runnable() {
            public void run() {
                // The loaded event is emitted at once on the UI thread, whatever the ad layer's
                // state; none of the parameters change what is emitted.
                UnityPlugin.UnityEvent.RewardedVideoLoaded.Emit(RewardedVideoUnityPlugin.this.mAdUnitId);
                Location location = new Location("");
                location.setLatitude(latitude);
                location.setLongitude(longitude);
            }
        });
    }

    public boolean hasRewardedVideo() {
        // Readiness comes from AdManager for the fixed placement name "videofreecoin", not from
        // this plugin's ad unit id.
        return AdManager.instance().isVideoReady("videofreecoin");
    }

    public void showRewardedVideo(final String adUnitId) {
        runSafelyOnUiThread(new Runnable() {
            public void run() {
                // Readiness is checked again on the UI thread, so if no video is ready nothing is
                // posted and no Unity event follows.
                if (AdManager.instance().isVideoReady("videofreecoin")) {
                    GameApi.postShowVideo(new RewardCall(RewardedVideoUnityPlugin.this.mAdUnitId,RewardedVideoUnityPluginManager.getInstance()), RewardedVideoUnityPlugin.this.mAdUnitId);
                }
            }
        });
    }

    public void onRewardedVideoLoadSuccess(String adUnitId) {
        // Each callback below emits only when the id matches this plugin's own, so a call meant
        // for another unit is dropped.
        if (this.mAdUnitId.equals(adUnitId)) {
            UnityPlugin.UnityEvent.RewardedVideoLoaded.Emit(adUnitId, "");
        }
    }

    public void onRewardedVideoStarted(String adUnitId) {
        if (this.mAdUnitId.equals(adUnitId)) {
            UnityPlugin.UnityEvent.RewardedVideoShown.Emit(adUnitId);
        }
    }

    public void onRewardedVideoClosed(String adUnitId) {
        if (this.mAdUnitId.equals(adUnitId)) {
            UnityPlugin.UnityEvent.RewardedVideoClosed.Emit("");
        }
    }

    public void onRewardedVideoClicked(String adUnitId) {
        if (this.mAdUnitId.equals(adUnitId)) {
            UnityPlugin.UnityEvent.RewardedVideoClicked.Emit("");
        }
    }

    public boolean isPluginReady() {
        return true;
    }

    static class RewardCall implements IRewardCall {
        RewardedVideoUnityPluginManager mAdListener;
        String mAdUnitId;

        public RewardCall(String adUnitId, RewardedVideoUnityPluginManager adListener) {
            this.mAdListener = adListener;
            this.mAdUnitId = adUnitId;
        }

        private Object getItem() {
            try {
                return Class.forName("com.mopub.common.MoPubReward").getMethod("success", String.class, int.class).invoke(null, "", 0);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public void invokeOnAdEvent(String eventType) {
            try {
                // Looks up a public method named eventType that takes one String on the manager
                // and calls it with this call's ad unit id. For example, eventType
                // "onRewardedVideoClosed" routes through the manager to the registered plugin. A
                // missing method or a failure inside it is caught and logged.
                this.mAdListener.getClass().getMethod(eventType, String.class).invoke(this.mAdListener, this.mAdUnitId);
            } catch (Exception e) {
                e.printStackTrace();
                MLog.error("REW", "error_mop:" + e);
            }
        }

        public void onReward(boolean completed, String rewardItem) {
            // Nothing is emitted when no listener is set. The rewardItem argument is ignored.
            if (this.mAdListener != null) {
                try {
                    // On completion, shown, reward and closed are sent in this order. The reward
                    // amount is always "1". A video closed early sends closed alone.
                    if (completed) {
                        UnityPlugin.UnityEvent.RewardedVideoShown.Emit(this.mAdUnitId);
                        UnityPlugin.UnityEvent.RewardedVideoReceivedReward.Emit(this.mAdUnitId, "", "1");
                    }
                    UnityPlugin.UnityEvent.RewardedVideoClosed.Emit(this.mAdUnitId);
                } catch (Exception e) {
                    e.printStackTrace();
                    MLog.error("REW", "error_mop:" + e);
                }
            }
        }
    }
}
