/*
 * Launch activity. Until the isPrivacyShown preference is true it shows the privacy popup and
 * stops there. Afterwards it registers itself as the current ad activity and initialises an
 * OppoAdProvider, logging the boolean init result.
 */
package com.pritatec.sdk.oppo;

import android.app.Activity;
import android.os.Bundle;

import com.pritatec.base.listener.Callback;
import com.pritatec.sdk.AppUtils;
import com.pritatec.sdk.Logger;
import com.pritatec.sdk.base.BaseAd;

/**
 * 应用入口: the privacy popup until it is agreed to, then the ad provider's init.
 */
public class MainActivity extends Activity {

    /**
     * 广告适配层
     */
    OppoAdProvider adProvider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!AppUtils.getBoolean(this, "isPrivacyShown", false)) {
            new PrivacyPolicyPopup(this).show();
            return;
        }
        // Set first so that the provider's getActivity is non-null during init.
        BaseAd.setCurrentActivity(this);
        adProvider = new OppoAdProvider();
        adProvider.init(new Callback<Boolean>() {
            @Override
            public void onResult(Boolean result) {
                Logger.info("init => " + result);
            }
        });
    }
}
