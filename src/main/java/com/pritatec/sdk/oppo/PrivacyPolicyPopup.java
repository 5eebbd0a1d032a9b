/*
 * Overlays the privacy popup layout on the activity's decor view, above its content, and wires the
 * agree button to PrivacyAgreeListener.
 */
package com.pritatec.sdk.oppo;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pritatec.sdk.oppo.ad.R;

/**
 * 隐私协议弹窗
 */
class PrivacyPolicyPopup {

    /**
     * 所在界面
     */
    final Activity activity;

    /**
     * 视图挂载容器
     */
    final ViewGroup container;

    /**
     * 弹窗视图
     */
    final View popupView;

    PrivacyPolicyPopup(final Activity activity) {
        this.activity = activity;
        this.container = (ViewGroup) activity.getWindow().getDecorView();
        // The decor view is passed only for layout params; the popup is not attached until show.
        // show must run once, since a view that already has a parent cannot be added again.
        this.popupView = LayoutInflater.from(activity).inflate(R.layout.mili_privacy_popup, container, false);
    }

    void show() {
        container.addView(popupView);
        popupView.findViewById(R.id.mili_privacy_agree).setOnClickListener(new PrivacyAgreeListener(this));
    }
}
