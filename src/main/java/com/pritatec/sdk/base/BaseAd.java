/*
 * Base for ad providers: one abstract entry point per ad format, each taking a position id, an
 * AdRequest and a callback for AdResult states, plus init and a permission list. All instances
 * share one static current activity that the app sets. Each instance lazily attaches its own
 * bottom-aligned container to that activity's content view and rebuilds it when the activity
 * changes. destroy detaches the container.
 */
package com.pritatec.sdk.base;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pritatec.base.listener.Callback;
import com.pritatec.sdk.AdResult;
import com.pritatec.sdk.bean.AdRequest;

/**
 * 广告基类: each provider works on the activity that the app made current.
 */
public abstract class BaseAd {
    /**
     * Static, so every provider shares it. It stays null until setCurrentActivity is called, and
     * getActivity, getContext and getAdContainer all depend on it.
     */
    private static Activity currentActivity;

    /**
     * 广告容器, for native and reward banner ads: a view of its own at the bottom of the content
     * view, since providers empty it.
     */
    private ViewGroup adContainer;

    public static void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }

    public Activity getActivity() {
        return currentActivity;
    }

    public Context getContext() {
        return currentActivity;
    }

    public ViewGroup getAdContainer() {
        // A container made for an earlier activity belongs to that activity's context, so a new
        // one is built and attached to the current activity's content view.
        if (adContainer == null || adContainer.getContext() != getActivity()) {
            adContainer = new FrameLayout(getActivity());
            ViewGroup content = getActivity().findViewById(android.R.id.content);
            // MATCH_PARENT width, WRAP_CONTENT height and BOTTOM gravity pin the container to the
            // bottom edge, over the app's content.
            content.addView(adContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        return adContainer;
    }

    /**
     * No-op by default; unlike destroy, it leaves the container in place.
     */
    public void release() {
    }

    /**
     * Takes the ad container off the screen.
     */
    public void destroy() {
        // Repeated calls do nothing further: the field is nulled, and the next getAdContainer
        // builds and attaches a fresh container.
        if (adContainer != null && adContainer.getParent() != null) {
            ((ViewGroup) adContainer.getParent()).removeView(adContainer);
        }
        adContainer = null;
    }

    public abstract void init(Callback<Boolean> cb);

    public abstract void loadSplash(String posId, AdRequest ar, Callback<AdResult> cb);

    public abstract void showBanner(String posId, AdRequest ar, Callback<AdResult> cb);

    public abstract void showNative(String posId, AdRequest ar, Callback<AdResult> cb);

    public abstract void showInsert(String posId, AdRequest ar, Callback<AdResult> cb);

    public abstract void showInsertVideo(String posId, AdRequest ar, Callback<AdResult> cb);

    public abstract void showNativeInsert(String posId, AdRequest ar, Callback<AdResult> cb);

    /**
     * The only format that takes no position id.
     */
    public abstract void showExpressNativeInsert(AdRequest ar, Callback<AdResult> cb);

    public abstract void showNativeReward(String posId, AdRequest ar, Callback<AdResult> cb);

    public abstract String[] getRequiredPermissions();

    public abstract void showNativeRewardBanner(String posId, AdRequest ar, Callback<AdResult> cb);

    public abstract void showNativeRewardTimer(String posId, AdRequest ar, Callback<AdResult> cb);

    public abstract void showVideo(String posId, AdRequest ar, Callback<AdResult> cb);

    public abstract void showCommentDialog(String posId, AdRequest ar, Callback<AdResult> cb);
}
