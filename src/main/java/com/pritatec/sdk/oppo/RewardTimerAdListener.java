/*
 * Receives the ad SDK's native-ad callbacks for the timed reward ad and builds its view. A
 * successful load stores the first ad as adHolder.adData and inflates either the layout named by
 * the config's view style or the default one into container. It fills in the icon, title and
 * description, wires the close and setup buttons to RewardTimerCloseListener and
 * RewardTimerClickListener, and passes the view to adData.a. Later callbacks read
 * adHolder.timerRewardScene and report results to the callback.
 */
package com.pritatec.sdk.oppo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.heytap.msp.mobad.api.f.n;
import com.heytap.msp.mobad.api.g.e;
import com.heytap.msp.mobad.api.g.f;
import com.heytap.msp.mobad.api.g.j;
import com.pritatec.base.listener.Callback;
import com.pritatec.sdk.AdResult;
import com.pritatec.sdk.Logger;
import com.pritatec.sdk.bean.AdRequest;
import com.pritatec.sdk.oppo.ad.R;

import java.util.List;

/**
 * 计时奖励监听器
 */
class RewardTimerAdListener implements n {

    /**
     * 广告管理器
     */
    final OppoAdProvider adHolder;
    /**
     * 状态监听器
     */
    final Callback statusListener;
    /**
     * 广告配置
     */
    final AdRequest adConfig;
    /**
     * 渲染视图容器
     */
    final ViewGroup container;

    RewardTimerAdListener(final OppoAdProvider adHolder, final Callback statusListener, final AdRequest adConfig, final ViewGroup container) {
        this.adHolder = adHolder;
        this.statusListener = statusListener;
        this.adConfig = adConfig;
        this.container = container;
    }

    @Override
    public void a(List list) {
        Logger.info("n_reward_timer-onAdSuccess");
        /// 无广告
        if (list.size() <= 0) {
            Logger.error("gg-error:no ad");
            statusListener.onResult(AdResult.error);
            return;
        }
        statusListener.onResult(AdResult.loaded);
        adHolder.adData = (e) list.get(0);
        // Logs the sizes of the c() and d() lists, or -1 for a null list; for example, two icons
        // and a null d() list log icon:2 and poster:-1.
        Logger.info(String.format("reward-icon:%s,title:%s,desc:%s,poster:%s", adHolder.adData.c() == null ? -1 : adHolder.adData.c().size(), adHolder.adData.a(), adHolder.adData.b(), adHolder.adData.d() != null ? adHolder.adData.d().size() : -1));
        /// 广告类型未定义时报错
        int adType = adHolder.adData.f();
        // An adType of 0 stops here with error, after loaded has already been reported and adData
        // already set.
        if (adType == 0) {
            Logger.error("gg-reward-error:" + "undefined ad type:" + adHolder.adData.f());
            statusListener.onResult(AdResult.error);
            return;
        }
        /// 准备视图容器
        LayoutInflater inflater = LayoutInflater.from(adHolder.getActivity());
        String viewStyle = adConfig.getViewStyle();
        // getIdentifier returns 0 when the app package has no layout of that name, so a missing
        // style falls back to mili_ad_reward_timer. A custom layout still needs the
        // mili_reward_timer_* ids that are looked up below.
        int viewId = adHolder.getActivity().getResources().getIdentifier(viewStyle, "layout", adHolder.getActivity().getPackageName());
        int layoutId = viewId <= 0 ? R.layout.mili_ad_reward_timer : viewId;
        inflater.inflate(layoutId, container);
        adHolder.timerAdView = adHolder.getActivity().findViewById(R.id.mili_reward_timer_root);

        /// 关闭按钮
        View closeView = adHolder.timerAdView.findViewById(R.id.mili_reward_timer_close);
        // The close listener uses this instance for container and adHolder, and it sets
        // timerAdView to null when tapped.
        closeView.setOnClickListener(new RewardTimerCloseListener(this));
        /// 图标
        List<f> icons = adHolder.adData.c();
        // Only the first icon is loaded; with a null or empty list, the image view keeps its
        // layout default.
        if (icons != null && icons.size() > 0) {
            Glide.with(adHolder.getActivity()).load(icons.get(0).a()).into(((ImageView) (adHolder.timerAdView.findViewById(R.id.mili_reward_timer_icon))));
        }
        /// 标题
        ((TextView) (adHolder.timerAdView.findViewById(R.id.mili_reward_timer_title))).setText(adHolder.adData.a());
        /// 描述
        ((TextView) (adHolder.timerAdView.findViewById(R.id.mili_reward_timer_desc))).setText(adHolder.adData.b());
        /// 按钮
        adHolder.timerAdView.findViewById(R.id.mili_reward_timer_click_setup).setOnClickListener(new RewardTimerClickListener(this));
        /// 触发曝光
        adHolder.adData.a(adHolder.timerAdView);
        Logger.info("reward_banner-open");
        statusListener.onResult(AdResult.open);
    }

    /**
     * Both failure callbacks report error before logging the code and message from error.
     */
    @Override
    public void a(j error, e ad) {
        statusListener.onResult(AdResult.error);
        Logger.error(String.format("n_reward-code:%d, msg:%s", error.a(), error.b()));
    }

    @Override
    public void a(j error) {
        statusListener.onResult(AdResult.error);
        Logger.error(String.format("n_reward-code:%d, msg:%s", error.a(), error.b()));
    }

    /**
     * Does nothing unless adData.a(s) is true. Scene 1 reports complete then close. Scene 2
     * hides the setup button and reports complete. Other scene values have no effect.
     */
    @Override
    public void a(String s) {
        Logger.info("n_reward_timer-onInstallCompleted");
        if (!adHolder.adData.a(s)) {
            return;
        }
        /// 场景1:直接关闭弹窗
        if (adHolder.timerRewardScene == 1) {
            Logger.info("rewardScene == 1");
            statusListener.onResult(AdResult.complete);
            statusListener.onResult(AdResult.close);
        }
        /// 场景2:切换按钮样式
        else if (adHolder.timerRewardScene == 2) {
            Logger.info("rewardScene == 2");
            adHolder.timerAdView.findViewById(R.id.mili_reward_timer_click_setup).setVisibility(View.GONE);
            statusListener.onResult(AdResult.complete);
            // Switching to scene 1 means a later accepted call reports complete and then close.
            adHolder.timerRewardScene = 1;
        }
    }

    @Override
    public void a(Object... objects) {
        // The reward and reward-fail callbacks both report only close; neither reports complete.
        Logger.info("n_reward_timer-onReward");
        statusListener.onResult(AdResult.close);
    }

    @Override
    public void b(Object... objects) {
        Logger.info("n_reward_timer-onRewardFail");
        statusListener.onResult(AdResult.close);
    }
}
