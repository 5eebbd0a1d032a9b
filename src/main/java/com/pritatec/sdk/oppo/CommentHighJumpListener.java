/*
 * Jump button of the high-score popup. It asks AppUtils to open the market listing for the
 * activity's own package, passing "com.oppo.market" and the store URL from the ad config. It then
 * reports close and removes popupView.
 */
package com.pritatec.sdk.oppo;

import android.view.View;
import android.view.ViewGroup;

import com.pritatec.sdk.AdResult;
import com.pritatec.sdk.AppUtils;

/**
 * 点击跳转商店评价
 */
class CommentHighJumpListener implements View.OnClickListener {

    /**
     * 上级评分监听器
     */
    final CommentRatingListener parent;

    /**
     * 关闭显示的弹窗
     */
    final ViewGroup popupView;

    CommentHighJumpListener(final CommentRatingListener parent, final ViewGroup popupView) {
        this.parent = parent;
        this.popupView = popupView;
    }

    @Override
    public void onClick(View v) {
        // 跳转OPPO安卓市场
        AppUtils.openMarket(parent.adHolder.getActivity(), parent.adHolder.getActivity().getPackageName(), "com.oppo.market", parent.adConfig.getStoreUrl());
        parent.statusListener.onResult(AdResult.close);
        parent.container.removeView(popupView);
    }
}
