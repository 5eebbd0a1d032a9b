package com.pritatec.sdk.oppo;

import static com.pritatec.sdk.AdResult.click;
import static com.pritatec.sdk.AdResult.close;
import static com.pritatec.sdk.AdResult.complete;
import static com.pritatec.sdk.AdResult.create;
import static com.pritatec.sdk.AdResult.error;
import static com.pritatec.sdk.AdResult.loaded;
import static com.pritatec.sdk.AdResult.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.View;

import com.pritatec.sdk.bean.AdRequest;
import com.pritatec.sdk.oppo.ad.R;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

public class RewardAdsTest extends AppTestBase {
    static AdRequest pauseScene(String unitId) {
        AdRequest ar = request(unitId);
        ar.setPauseScene(true);
        return ar;
    }

    @Test
    public void timerSceneTwoHidesTheButtonOnInstall() {
        provider.showNativeRewardTimer("t", pauseScene("timer1"), cb);
        idle();
        assertEquals(Arrays.asList(create, loaded, open), results);
        View button = provider.timerAdView.findViewById(R.id.mili_reward_timer_click_setup);
        click(R.id.mili_reward_timer_click_setup);
        assertEquals(Arrays.asList(create, loaded, open, click, complete), results);
        assertEquals(View.GONE, button.getVisibility());
        assertEquals(1, provider.timerRewardScene);
        View popup = provider.timerAdView;
        click(R.id.mili_reward_timer_close);
        assertNull(popup.getParent());
        assertEquals(close, results.get(5));
    }

    @Test
    public void rewardSceneOneCompletesAndCloses() {
        provider.showNativeReward("r", request("reward1"), cb);
        idle();
        assertEquals(Arrays.asList(create, loaded, open), results);
        assertSame(decor(), provider.rewardView.getParent());
        click(R.id.mili_reward_click_setup);
        assertEquals(Arrays.asList(create, loaded, open, click, complete, close), results);
        assertNull(provider.rewardView.getParent());
    }

    @Test
    public void rewardBannerSceneTwoThenClose() {
        provider.showNativeRewardBanner("rb", pauseScene("rewardBanner1"), cb);
        idle();
        assertEquals(Arrays.asList(create, loaded, open), results);
        assertSame(provider.getAdContainer(), provider.rewardBannerView.getParent());
        View button = provider.rewardBannerView.findViewById(R.id.mili_reward_banner_click_setup);
        click(R.id.mili_reward_banner_click_setup);
        assertEquals(View.GONE, button.getVisibility());
        assertEquals(Arrays.asList(create, loaded, open, click, complete), results);
        click(R.id.mili_native_close);
        assertEquals(close, results.get(5));
        assertNull(provider.rewardBannerView.getParent());
    }

    @Test
    public void installOfAnotherPackageAndAnEmptyListAreNoReward() {
        provider.showNativeReward("r", request("reward2"), cb);
        idle();
        NativeRewardListener listener = new NativeRewardListener(provider, cb, request("reward2"), decor());
        listener.a("com.other.app");
        listener.a(Collections.emptyList());
        assertEquals(Arrays.asList(create, loaded, open, error), results);
    }
}
