/*
 * Starts the popup flow that follows a rating and holds the state every later step reads through
 * its parent chain: the callback, adHolder, the inflater, the container, the first popupView and
 * the ad config. A user rating saves the commented flag, reports complete, inflates either the
 * low-score or the high-score popup showing the same rating, and wires its buttons to the next
 * listeners. It then posts a task that removes the original rating popup.
 */
package com.pritatec.sdk.oppo;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.pritatec.base.listener.Callback;
import com.pritatec.sdk.AdResult;
import com.pritatec.sdk.AppUtils;
import com.pritatec.sdk.bean.AdRequest;
import com.pritatec.sdk.oppo.ad.R;

/**
 * 应用评价评分监听器
 */
class CommentRatingListener implements RatingBar.OnRatingBarChangeListener {

    /**
     * 广告监听器
     */
    final Callback statusListener;

    /**
     * 广告管理器
     */
    final OppoAdProvider adHolder;

    /**
     * 布局填充器
     */
    final LayoutInflater inflater;

    /**
     * 视图容器
     */
    final ViewGroup container;

    /**
     * 弹窗视图
     */
    final ViewGroup popupView;

    /**
     * 广告配置
     */
    final AdRequest adConfig;

    CommentRatingListener(final OppoAdProvider adHolder, final Callback statusListener, final LayoutInflater inflater, final ViewGroup container, final ViewGroup popupView, final AdRequest adConfig) {
        this.adHolder = adHolder;
        this.statusListener = statusListener;
        this.inflater = inflater;
        this.container = container;
        this.popupView = popupView;
        this.adConfig = adConfig;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Only user-made changes (fromUser true) act; ratings set from code are ignored. 3 or less
        // takes the low path, above 3 the high path.
        if (fromUser && rating <= 3) {
            // A shared static on OppoAdProvider, set true and saved under "hadCommented" for the
            // activity before any popup is shown.
            OppoAdProvider.initialized = true;
            AppUtils.putBoolean(adHolder.getActivity(), "hadCommented", OppoAdProvider.initialized);
            /// 评价完成状态
            statusListener.onResult(AdResult.complete);
            /// 评分不满意
            inflater.inflate(R.layout.activity_debunk_03, container);
            // These lookups go through the whole activity, so the ids must resolve to the layout
            // inflated just above.
            ViewGroup lowView = adHolder.getActivity().findViewById(R.id.mili_comment_03_root);
            RatingBar middleRatingBar = adHolder.getActivity().findViewById(R.id.mili_comment_03_ratingBar);
            // Copies the chosen rating onto the new popup's own bar, so a rating of 2.5 shows as
            // 2.5 there.
            middleRatingBar.setRating(rating);
            Button closeBtn = adHolder.getActivity().findViewById(R.id.mili_comment_03_close);
            Button debunkBtn = adHolder.getActivity().findViewById(R.id.mili_comment_03_debunk);
            closeBtn.setOnClickListener(new CommentLowCloseListener(this, lowView));
            debunkBtn.setOnClickListener(new CommentEditListener(this, lowView));
            /// 移除评分弹窗
            new Handler().post(new CommentLowRemoveTask(this));
        } else if (fromUser && rating > 3) {
            OppoAdProvider.initialized = true;
            AppUtils.putBoolean(adHolder.getActivity(), "hadCommented", OppoAdProvider.initialized);
            /// 评价完成状态
            statusListener.onResult(AdResult.complete);
            /// 评分满意
            inflater.inflate(R.layout.activity_debunk_35, container);
            ViewGroup highView = adHolder.getActivity().findViewById(R.id.mili_comment_35_root);
            RatingBar middleRatingBar = adHolder.getActivity().findViewById(R.id.mili_comment_35_ratingBar);
            middleRatingBar.setRating(rating);
            ImageView closeBtn = adHolder.getActivity().findViewById(R.id.mili_comment_35_close);
            Button jumpBtn = adHolder.getActivity().findViewById(R.id.mili_comment_35_jump);
            jumpBtn.setOnClickListener(new CommentHighJumpListener(this, highView));
            closeBtn.setOnClickListener(new CommentHighCloseListener(this, highView));
            new Handler().post(new CommentHighRemoveTask(this));
        }
    }
}
