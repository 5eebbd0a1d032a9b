/*
 * Agree button of the privacy popup. It removes the popup at once, saves isPrivacyShown as true
 * for the activity, starts MainActivity from the application context, and then finishes the
 * current activity.
 */
package com.pritatec.sdk.oppo;

import android.content.Intent;
import android.view.View;

import com.pritatec.sdk.AppUtils;

/**
 * 隐私协议同意点击
 */
class PrivacyAgreeListener implements View.OnClickListener {

    /**
     * 隐私协议弹窗
     */
    final PrivacyPolicyPopup dialogHolder;

    PrivacyAgreeListener(final PrivacyPolicyPopup dialogHolder) {
        this.dialogHolder = dialogHolder;
    }

    @Override
    public void onClick(View v) {
        /// 立即移除弹窗
        dialogHolder.container.removeView(dialogHolder.popupView);
        /// 更新隐私协议展示
        AppUtils.putBoolean(dialogHolder.activity, "isPrivacyShown", true);
        /// 进入主界面
        Intent intent = new Intent(dialogHolder.activity.getApplicationContext(), MainActivity.class);
        dialogHolder.activity.startActivity(intent);
        dialogHolder.activity.finish();
    }
}
