/*
 * Requests ads of many kinds through the SDK under com.heytap.msp.mobad.api and places them in the
 * host activity. It also shows a star-rating dialog. Every show method follows the same steps. It
 * checks a static per-kind "next allowed" timestamp and answers undefined while inside the window.
 * Otherwise it answers create, pushes the timestamp THROTTLE_MS ahead, releases the ad objects of
 * the same placement group, and builds a new SDK object whose listener class receives the caller's
 * callback. Banner-group objects are freed by releaseBannerAd and insert-group objects by
 * releaseInsertAds. The timestamps are static, so they are shared by every instance of the
 * provider.
 */
package com.pritatec.sdk.oppo;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.pritatec.base.listener.Callback;
import com.pritatec.sdk.AdResult;
import com.pritatec.sdk.AppUtils;
import com.pritatec.sdk.Logger;
import com.pritatec.sdk.bean.AdRequest;
import com.pritatec.sdk.base.BaseAd;
import com.pritatec.sdk.base.ConfigStore;
import com.pritatec.sdk.oppo.ad.R;
import com.opos.mobad.biz.ui.data.MaterialData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class OppoAdProvider extends BaseAd {
    /**
     * Window added to the current time after each accepted request; e.g. a banner accepted at
     * t=1000 sets lastBannerTime to 11000, so any showBanner before 11000 returns undefined
     * without touching the SDK.
     */
    public static final long THROTTLE_MS = 10000L;

    public static boolean initialized = false;

    /**
     * Filled once in the constructor from AppUtils.getPermissionList using this provider's
     * context.
     */
    protected ArrayList permissionList;

    protected boolean ready;
    private boolean enabled;
    // earliest time at which the next request of each kind is allowed
    protected static long lastBannerTime; // banner
    protected static long lastInsertTime; // interstitial
    /**
     * Shared by showNative, showNativeInsert, showExpressNativeInsert, showNativeReward,
     * showNativeRewardBanner and showNativeRewardTimer, so an accepted call to any one of them
     * blocks all six for THROTTLE_MS.
     */
    protected static long lastNativeTime;
    protected static long lastVideoTime;
    /**
     * Read and written only by showInsertVideo, so interstitial video is throttled independently
     * of the plain interstitial in lastInsertTime.
     */
    protected static long lastInsertVideoTime;
    /**
     * Built in showBanner and cleared only by releaseBannerAd.
     */
    com.heytap.msp.mobad.api.b.a_2 bannerAd;
    /**
     * Built in showInsert and cleared by releaseInsertAds.
     */
    com.heytap.msp.mobad.api.b.g insertAd;
    /**
     * Kept from loadSplash so destroy can pass the splash object to its cleanup call before the
     * SDK-wide call.
     */
    com.heytap.msp.mobad.api.b.i splashAd;
    com.heytap.msp.mobad.api.b.m videoAd;
    com.heytap.msp.mobad.api.b.h insertVideoAd;
    private com.heytap.msp.mobad.api.b.j nativeAd; // 原生广告
    private com.heytap.msp.mobad.api.b.j nativeInsertAd; // 插屏原生广告
    private com.heytap.msp.mobad.api.b.l expressInsertAd; //   模板渲染插屏广告
    private com.heytap.msp.mobad.api.b.n unifiedAd;
    private com.heytap.msp.mobad.api.b.j rewardAd; // 激励广告
    private com.heytap.msp.mobad.api.b.j rewardBannerAd; // 激励广告
    private com.heytap.msp.mobad.api.b.j rewardTimerAd; // 激励广告


    /**
     * The no-argument Handler binds to the Looper of the constructing thread, so the provider must
     * be created on a thread that has one; toggleSafetyMonitor posts safetyTask here.
     */
    Handler mainHandler = new Handler();
    /**
     * Created lazily by toggleSafetyMonitor and kept until the monitor is switched off, so a later
     * enable reuses the task together with the callback it was first built with.
     */
    Runnable safetyTask = null;
    /**
     * Replaced with a fresh InsertVideoTask on every accepted showInsertVideo call.
     */
    Runnable insertVideoTask;
    /**
     * Absolute time in ms, set to 5000 ms after each enable of the safety monitor.
     */
    long safetyDeadline = 0;
    Handler taskHandler;
    com.heytap.msp.mobad.api.g.e adData = null;

    /**
     * Static and shared by all providers; filled by initErrorMessages, which init calls only when
     * an app id is configured, so the map stays empty otherwise.
     */
    private static Map<Integer, String> errorMessages = new HashMap();

    /**
     * Builds a pulse on both axes together, going from 1.0 to 1.2 and back to 1.0, with each cycle
     * lasting 600 ms because AnimatorSet.setDuration applies to every child. Both children repeat
     * INFINITE times, so the pulse keeps running and the set is not kept for cancelling.
     */
    private void pulseScale(ImageView imageView) {
        AnimatorSet pulse = new AnimatorSet();
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(imageView, "scaleX", 1.0f, 1.2f, 1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(imageView, "scaleY", 1.0f, 1.2f, 1.0f);
        scaleX.setRepeatCount(ValueAnimator.INFINITE);//设置动画重复次数
        scaleY.setRepeatCount(ValueAnimator.INFINITE);//设置动画重复次数
        pulse.play(scaleX).with(scaleY);
        pulse.setDuration(600).start();
    }


    /**
     * The enabled argument is unboxed, so a null Boolean throws. Enabling sets the deadline and
     * posts the task after 1000 ms: at t=0 the first run comes at 1000 with the deadline at 5000.
     * Disabling removes pending posts and drops the task, so the next enable builds one bound to
     * the new callback.
     */
    void toggleSafetyMonitor(Boolean enabled, Callback<AdResult> cb) {
        if (enabled) {
            if (safetyTask == null) {
                safetyTask = new InsertSafetyTask(this, cb);
            }
            Logger.info("[start]启动 插屏安全监控 ...");
            safetyDeadline = System.currentTimeMillis() + 5000;
            mainHandler.postDelayed(safetyTask, 1000);
        } else {
            if (safetyTask != null) {
                mainHandler.removeCallbacks(safetyTask);
                safetyTask = null;
                Logger.info("[end]结束 插屏安全监控 ...");
            }
        }
    }

    /**
     * Throttled by lastVideoTime the same way as the show methods. eventId and ar are not read.
     * The callback gets create before the SDK object exists, so a caller can see create followed
     * by a listener result. The previous videoAd is handed to its cleanup call and dropped before
     * the replacement is built.
     */
    private void loadVideoAd(String eventId, String unitId, AdRequest ar, Callback<AdResult> cb) {
        long currentTime = System.currentTimeMillis();
        if (lastVideoTime > currentTime) {
            Logger.warn("video,invoke too often.");
            cb.onResult(AdResult.undefined);
            return;
        }
        cb.onResult(AdResult.create);
        lastVideoTime = currentTime + THROTTLE_MS;

        if (videoAd != null) {
            videoAd.c();
            videoAd = null;
        }

        videoAd = new com.heytap.msp.mobad.api.b.m(getActivity(), unitId, new VideoAdListener(this, cb));
        // The built parameter object is passed to the new video object right after construction,
        // so each request starts with its own parameters.
        com.heytap.msp.mobad.api.g.n vp = new com.heytap.msp.mobad.api.g.n.a_2()
                .a(3000)
                .a();
        videoAd.a(vp);

    }

    /**
     * Returns the live static map rather than a copy, so a caller's changes affect every provider.
     */
    public static Map<Integer, String> getErrorMessages() {
        return errorMessages;
    }

    /**
     * Uses put, so calling it again on each init overwrites the same keys without growing the map.
     */
    public static void initErrorMessages() {
        errorMessages.put(-1, "未知错误");
        errorMessages.put(1, "未知异常");
        errorMessages.put(1001, "参数异常");
        errorMessages.put(1002, "对象不存在");
        errorMessages.put(1003, "无广告返回");
        errorMessages.put(1004, "请求广告错误");
        errorMessages.put(1014, "应用 ID【appId】无效或者不存在");
        errorMessages.put(1015, "应用 ID【appId】和应用包名【pkgName】不匹配");
        errorMessages.put(1016, "广告位 ID【posId】无效或者不存在、或者审核未通过");
        errorMessages.put(1029, "广告位与请求的广告类型不匹配");
        errorMessages.put(1031, "横、竖屏与广告类型不符");
        errorMessages.put(1032, "非指定手机品牌");
        errorMessages.put(10000, "正常");
        errorMessages.put(10001, "网络无响应");
        errorMessages.put(10002, "广告列表为空");
        errorMessages.put(10003, "广告过期");
        errorMessages.put(10004, "返回数据为空");
        errorMessages.put(10005, "原生模板广告 View 列表为空");
        errorMessages.put(10008, "广告重复播放");
        errorMessages.put(10009, "广告 posId 类型错误");
        errorMessages.put(10100, "无网络");
        errorMessages.put(10101, "请求广告网络异常");
        errorMessages.put(10102, "解析广告数据异常");
        errorMessages.put(10200, "原生广告重复曝光");
        errorMessages.put(10201, "原生广告曝光过期");
        errorMessages.put(10202, "原生广告在未调用曝光情况下调用点击");
        errorMessages.put(10203, "重复点击");
        errorMessages.put(10204, "点击过期");
        errorMessages.put(10205, "闪屏广告不允许横屏显示");
        errorMessages.put(10206, "闪屏广告必须全屏展示");
        errorMessages.put(10207, "本地没有已缓存的视频广告");
        errorMessages.put(11000, "SDK 初始化失败");
        errorMessages.put(11001, "广告已经销毁");
        errorMessages.put(11002, "不能在非 OPPO 手机上展示广告");
        errorMessages.put(11003, "请求广告太频繁");
        errorMessages.put(11004, "Banner 广告不能展示在异形屏【刘海屏】");
        errorMessages.put(10300, "原生模板广告渲染失败、广告过期");
        errorMessages.put(10301, "原生模板渲染失败，广告信息为空");
        errorMessages.put(10302, "原生模板渲染失败，广告物料为空");
        errorMessages.put(10303, "原生模板渲染失败，未知的创意类型");
        errorMessages.put(10400, "没有在线播放视频广告");
        errorMessages.put(10401, "没有缓存播放视频广告");
        errorMessages.put(10402, "没有视频广告");
        errorMessages.put(10403, "无网络，不能播放广告");
        errorMessages.put(10404, "视频过期");
        errorMessages.put(10405, "手机系统版本太低，无法播放视频广告");
        errorMessages.put(10406, "不是 Wifi 网络、无法播放在线视频广告");
        errorMessages.put(10407, "不支持的播放模式");
        errorMessages.put(10408, "视频广告未缓存，无法播放");
        errorMessages.put(10409, "未知的创意类型");
        errorMessages.put(10410, "视频播放源异常、无法播放视频");
        errorMessages.put(10411, "视频渲染失败");
        errorMessages.put(10412, "视频播放发生未知异常");
    }


 
    /**
     * Only sets up state; no SDK call happens until init, and bannerAd and insertAd start null so
     * the first release calls skip them.
     */
    public OppoAdProvider() {
        ready = false;
        taskHandler = new Handler();

        permissionList = AppUtils.getPermissionList(getContext());
        enabled = true;
        bannerAd = null;
        insertAd = null;
    }

    /**
     * Clears nativeAd and rewardBannerAd as well as bannerAd because all are placed through the
     * banner path.
     */
    private void releaseBannerAd() {
        // Each block checks for null and then clears its field, so repeated calls are harmless and
        // the next show method starts from empty fields.
        if (nativeAd != null) {
            nativeAd.b();
            nativeAd = null;
        }
        if (rewardBannerAd != null) {
            rewardBannerAd.b();
            rewardBannerAd = null;
        }
        if (bannerAd != null) {
            // The banner first receives a null through a, then its cleanup call runs, and only
            // then is the reference dropped.
            bannerAd.a(null);
            bannerAd.c();
            bannerAd = null;
        }
    }

    /**
     * Clears getAdContainer, which is the container that showNative and showNativeRewardBanner
     * hand to their listeners, not necessarily the one returned by getBannerContainer.
     */
    final void clearBannerContainer() {
        getAdContainer().removeAllViews();
    }

    /**
     * Frees the objects used by showInsert, showNativeInsert, showNativeReward and
     * showNativeRewardTimer. videoAd and insertVideoAd are replaced inside their own methods
     * instead.
     */
    final void releaseInsertAds() {
        if (insertAd != null) {
            insertAd.e();
            insertAd = null;
        }
        if (nativeInsertAd != null) {
            nativeInsertAd.b();
            nativeInsertAd = null;
        }

        if (rewardAd != null) {
            rewardAd.b();
            rewardAd = null;
        }
        if (rewardTimerAd != null) {
            rewardTimerAd.b();
            rewardTimerAd = null;
        }

        // nativeAdData gets its cleanup call but keeps its reference, so the call repeats on every
        // later release while the field is set.
        if (nativeAdData != null) {
            nativeAdData.c();
        }
    }


 
    /**
     * Set by showNativeReward to 2 for a pause scene and 1 otherwise, and passed to the SDK
     * constructor.
     */
    int rewardScene = 0;

    /**
     * toString only delegates to MaterialData, so the holder behaves like its parent; one instance
     * is created with the provider.
     */
    class MaterialHolder extends MaterialData {
        @Override
        public String toString() {
            return super.toString();
        }
    }

    MaterialHolder materialHolder = new MaterialHolder();


    com.heytap.msp.mobad.api.g.h nativeAdData;

    ViewGroup adRoot;

 
    View rewardView;

 
    View rewardBannerView;
 

 
    /**
     * Same 2/1 encoding as rewardScene, set by showNativeRewardBanner and showNativeRewardTimer
     * respectively.
     */
    int bannerRewardScene = 0;
    int timerRewardScene = 0;

    View timerAdView;

 
    View nativeInsertView;

    /**
     * Picks one of four container ids from isSmall and isTop; e.g. small=false, top=true looks up
     * mili_banner_container_top. When the activity lacks it, the matching root layout is inflated
     * into android.R.id.content and searched. Later calls then find the existing container instead
     * of inflating again.
     */
    protected ViewGroup getBannerContainer(AdRequest ar) {
        ViewGroup bannerContainer = null;
        if (!ar.isSmall()) {
            Logger.info("#############11");
            bannerContainer = ar.isTop() ? getActivity().findViewById(R.id.mili_banner_container_top) : getActivity().findViewById(R.id.mili_banner_container);
            Logger.info("big banner");

            if (bannerContainer == null) {
                ViewGroup adBanner = getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
                LayoutInflater inflater = LayoutInflater.from(getActivity());
                if (ar.isTop()) {
                    // inflate with a non-null root attaches the layout and returns that root, so
                    // innerView is the content view and the lookup searches the whole content
                    // tree.
                    ViewGroup innerView = (ViewGroup) inflater.inflate(R.layout.mili_layout_banner_root_top, adBanner);
                    bannerContainer = innerView.findViewById(R.id.mili_banner_container_top);
                } else {
                    ViewGroup innerView = (ViewGroup) inflater.inflate(R.layout.mili_layout_banner_root, adBanner);
                    bannerContainer = innerView.findViewById(R.id.mili_banner_container);
                }
            }
        } else {
            Logger.info("#############11");
            bannerContainer = ar.isTop() ? getActivity().findViewById(R.id.mili_banner_container_small_top) : getActivity().findViewById(R.id.mili_banner_container_small);
            Logger.info("small banner");
            if (bannerContainer == null) {
                ViewGroup adBanner = getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
                LayoutInflater inflater = LayoutInflater.from(getActivity());
                if (ar.isTop()) {
                    ViewGroup topLayoutBanner = (ViewGroup) inflater.inflate(R.layout.mili_layout_banner_root_small_top, adBanner);
                    bannerContainer = topLayoutBanner.findViewById(R.id.mili_banner_container_small_top);
                } else {
                    inflater.inflate(R.layout.mili_layout_banner_root_small, adBanner);
                    // This branch searches through the activity rather than the inflated result;
                    // both reach the same newly attached layout.
                    bannerContainer = getActivity().findViewById(R.id.mili_banner_container_small);
                }
            }
        }
        return bannerContainer;
    }

    /**
     * With an empty or missing app id the callback gets true at once and no SDK call is made.
     * Otherwise the callback goes to InitListener instead of being answered here, and the error
     * table is filled as soon as the SDK call returns, without waiting for that listener.
     */
    @Override
    public void init(final Callback<Boolean> cb) {
        String appId = ConfigStore.getInstance(getActivity()).getString("oppo.ad_app_id", "");
        if (appId != null && appId.length() > 0) {
            com.heytap.msp.mobad.api.b_2.a().a(getActivity(), appId, new InitListener(this, cb));
            initErrorMessages();
        } else {
            cb.onResult(true);
        }
    }

    /**
     * Reports create before building the request, so a constructor exception makes the callback
     * see create followed by error. The main app id and secret from AppUtils go into the splash
     * parameters, and posId is not read.
     */
    @Override
    public void loadSplash(String posId, AdRequest ar, Callback<AdResult> cb) {
        String unitId = ar.getUnitId();
        cb.onResult(AdResult.create);
        String mainAppId = AppUtils.getMainAppId(getContext());
        String mainAppSecret = AppUtils.getMainAppSecret(getContext());
        com.heytap.msp.mobad.api.g.o adParams = new com.heytap.msp.mobad.api.g.o.a_2()
                .a(3000)
                .a(mainAppId)
                .b(mainAppSecret)
                .a();
        try {
            splashAd = new com.heytap.msp.mobad.api.b.i(getActivity(), unitId, new SplashAdListener(this, cb), adParams);
        } catch (Exception e) {
            Logger.exception("splash", e);
            cb.onResult(AdResult.error);
        }
    }

    /**
     * The old banner group is released and the container cleared before the new banner exists. The
     * listener is attached before the request call and before the view is fetched. A null view
     * reports error after create has already been sent.
     */
    @Override
    public void showBanner(String posId, final AdRequest ar, Callback<AdResult> cb) {
        String unitId = ar.getUnitId();

        long currentTime = System.currentTimeMillis();
        if (lastBannerTime > currentTime) {
            Logger.warn("banner,invoke too often.");
            cb.onResult(AdResult.undefined);
            return;
        }
        cb.onResult(AdResult.create);
        lastBannerTime = currentTime + THROTTLE_MS;

        releaseBannerAd();
        clearBannerContainer();
        bannerAd = new com.heytap.msp.mobad.api.b.a_2(getActivity(), unitId);
        bannerAd.a(new BannerAdListener(this, cb));
        bannerAd.a();
        View adView = bannerAd.b();
        if (adView != null) {
            ViewGroup adBanner = getBannerContainer(ar);
            adBanner.addView(adView);
        } else {
            Logger.error("adview is null");
            cb.onResult(AdResult.error);
        }
    }

    /**
     * Releases the banner group but, unlike showBanner, does not clear the container.
     * getAdContainer is handed to NativeAdListener along with the request and callback.
     */
    @Override
    public void showNative(String posId, final AdRequest ar, final Callback<AdResult> cb) {
        String unitId = ar.getUnitId();
        long currentTime = System.currentTimeMillis();
        if (lastNativeTime > currentTime) {
            Logger.warn("native,invoke too often.");
            cb.onResult(AdResult.undefined);
            return;
        }
        cb.onResult(AdResult.create);
        lastNativeTime = currentTime + THROTTLE_MS;
        releaseBannerAd();

        ViewGroup adNative = getAdContainer();

        nativeAd = new com.heytap.msp.mobad.api.b.j(getActivity(), unitId, new NativeAdListener(this, cb, ar, adNative));
        nativeAd.a();
        Logger.info("showAdBanner");
    }

    /**
     * releaseInsertAds runs first, so a pending native insert, reward or timer ad is dropped when
     * a plain interstitial is requested.
     */
    @Override
    public void showInsert(String posId, final AdRequest ar, final Callback<AdResult> cb) {
        Logger.info("====eventAdInsert=====");
        String unitId = ar.getUnitId();
        Logger.info("====eventAdInsert=2====");
        long currentTime = System.currentTimeMillis();
        if (lastInsertTime > currentTime) {
            Logger.warn("insert,invoke too often.");
            cb.onResult(AdResult.undefined);
            return;
        }
        cb.onResult(AdResult.create);
        lastInsertTime = currentTime + THROTTLE_MS;
        releaseInsertAds();
        insertAd = new com.heytap.msp.mobad.api.b.g(getActivity(), unitId);
        insertAd.a(new InsertListener(this, cb));
        insertAd.a();
    }

    /**
     * super.destroy runs first, then the splash object is released. The SDK-wide call with the
     * activity comes last, after the provider's own splash object is gone.
     */
    @Override
    public void destroy() {
        super.destroy();

        if (splashAd != null) {
            splashAd.a();
            splashAd = null;
        }
        com.heytap.msp.mobad.api.b_2.a().a(getActivity());

    }

    /**
     * Has its own throttle in lastInsertVideoTime and does not call releaseInsertAds. Only the
     * previous insertVideoAd is cleaned up before the new one is built and requested.
     */
    @Override
    public void showInsertVideo(String posId, final AdRequest ar, final Callback<AdResult> cb) {
        Logger.info("eventAdInsertVideo----->>>>");
        String unitId = ar.getUnitId();
        long currentTime = System.currentTimeMillis();
        if (lastInsertVideoTime > currentTime) {
            Logger.warn("native,invoke too often.");
            cb.onResult(AdResult.undefined);
            return;
        }
        cb.onResult(AdResult.create);
        lastInsertVideoTime = currentTime + THROTTLE_MS;
        if (insertVideoAd != null) {
            insertVideoAd.c();
            insertVideoAd = null;
        }
        insertVideoAd = new com.heytap.msp.mobad.api.b.h(getActivity(), unitId, new InsertVideoListener(this, cb));
        insertVideoAd.a();
        Logger.info("showInsertVideo");
        insertVideoTask = new InsertVideoTask(this);


    }

    /**
     * Shares lastNativeTime with the other native kinds and passes the window's decor view as the
     * container. The decor view is the window root rather than the banner container.
     */
    @Override
    public void showNativeInsert(String posId, final AdRequest ar, final Callback<AdResult> cb) {
        String unitId = ar.getUnitId();
        long currentTime = System.currentTimeMillis();
        if (lastNativeTime > currentTime) {
            Logger.warn("native,invoke too often.");
            cb.onResult(AdResult.undefined);
            return;
        }
        cb.onResult(AdResult.create);
        lastNativeTime = currentTime + THROTTLE_MS;
        releaseInsertAds();

        ViewGroup adNative = (ViewGroup) getActivity().getWindow().getDecorView();
        nativeInsertAd = new com.heytap.msp.mobad.api.b.j(getActivity(), unitId, new NativeInsertListener(this, cb, ar, adNative));
        nativeInsertAd.a();
        Logger.info("showAdNativeInsert");
    }

    /**
     * Counts against lastNativeTime and passes the decor view to ExpressInsertListener. The 360
     * and 320 values are fixed on every request.
     */
    @Override
    public void showExpressNativeInsert(final AdRequest ar, final Callback<AdResult> cb) {
        Logger.info("eventAdExpressNativeInsert");
        String unitId = ar.getUnitId();
        long currentTime = System.currentTimeMillis();
        if (lastNativeTime > currentTime) {
            Logger.warn("Expressnative,invoke too often.");
            cb.onResult(AdResult.undefined);
            return;
        }
        cb.onResult(AdResult.create);
        lastNativeTime = currentTime + THROTTLE_MS;

        releaseInsertAds();

        // Parameters are built before the decor view is fetched and go into the express
        // constructor alongside the listener.
        com.heytap.msp.mobad.api.g.l insertParams = new com.heytap.msp.mobad.api.g.l.a_2()
                .a(360)
                .b(320)
                .a();

        ViewGroup adNativeInsert = (ViewGroup) getActivity().getWindow().getDecorView();
        expressInsertAd = new com.heytap.msp.mobad.api.b.l(getActivity(), unitId, insertParams, new ExpressInsertListener(this, cb, ar, adNativeInsert));
        expressInsertAd.a();

        Logger.info("showAdInsert");
    }

    /**
     * Scene is 2 when the request is a pause scene and 1 otherwise. It is stored in rewardScene
     * before the SDK object is built with it.
     */
    @Override
    public void showNativeReward(String posId, final AdRequest ar, final Callback<AdResult> cb) {
        String unitId = ar.getUnitId();
        long currentTime = System.currentTimeMillis();
        if (lastNativeTime > currentTime) {
            Logger.warn("native,invoke too often.");
            cb.onResult(AdResult.undefined);
            return;
        }
        cb.onResult(AdResult.create);
        lastNativeTime = currentTime + THROTTLE_MS;
        releaseInsertAds();
        rewardScene = ar.isPauseScene() ? 2 : 1;
        Logger.info("rewardScene => " + rewardScene);

        ViewGroup adNativeReward = (ViewGroup) getActivity().getWindow().getDecorView();
        rewardAd = new com.heytap.msp.mobad.api.b.j(getActivity(), unitId, rewardScene, new NativeRewardListener(this, cb, ar, adNativeReward));
        rewardAd.a();

        Logger.info("showAdNativeReward");
    }

    /**
     * Returns exactly one permission, fine location.
     */
    @Override
    public String[] getRequiredPermissions() {
        return new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION
        };
    }

    /**
     * Placed through the banner path, so it releases the banner group and clears getAdContainer
     * while being throttled by lastNativeTime. The scene value goes into bannerRewardScene.
     */
    @Override
    public void showNativeRewardBanner(String posId, final AdRequest ar, final Callback<AdResult> cb) {
        String unitId = ar.getUnitId();

        long currentTime = System.currentTimeMillis();
        if (lastNativeTime > currentTime) {
            Logger.warn("native,invoke too often.");
            cb.onResult(AdResult.undefined);
            return;
        }
        cb.onResult(AdResult.create);
        lastNativeTime = currentTime + THROTTLE_MS;

        releaseBannerAd();
        clearBannerContainer();
        bannerRewardScene = ar.isPauseScene() ? 2 : 1;
        Logger.info("rewardSceneBanner => " + bannerRewardScene);

        ViewGroup adNative = getAdContainer();
        rewardBannerAd = new com.heytap.msp.mobad.api.b.j(getActivity(), unitId, bannerRewardScene, new RewardBannerAdListener(this, cb, ar, adNative));
        rewardBannerAd.a();

        Logger.info("showAdNativeRewardBanner");
    }

    /**
     * super.release runs first; only banner-group objects and the container are freed here, and
     * insert-group objects stay until releaseInsertAds.
     */
    @Override
    public void release() {
        super.release();

        releaseBannerAd();
        clearBannerContainer();
    }

    /**
     * Throttled by lastNativeTime and releases insert-group objects. The scene is stored in
     * timerRewardScene, and the decor view is handed to RewardTimerAdListener.
     */
    @Override
    public void showNativeRewardTimer(String posId, final AdRequest ar, final Callback<AdResult> cb) {
        String unitId = ar.getUnitId();

        long currentTime = System.currentTimeMillis();
        if (lastNativeTime > currentTime) {
            Logger.warn("native,invoke too often.");
            cb.onResult(AdResult.undefined);
            return;
        }
        cb.onResult(AdResult.create);
        lastNativeTime = currentTime + THROTTLE_MS;

        releaseInsertAds();
        timerRewardScene = ar.isPauseScene() ? 2 : 1;
        Logger.info("rewardSceneTimer => " + timerRewardScene);

        ViewGroup adNativeRewardTimer = (ViewGroup) getActivity().getWindow().getDecorView();

        rewardTimerAd = new com.heytap.msp.mobad.api.b.j(getActivity(), unitId, timerRewardScene, new RewardTimerAdListener(this, cb, ar, adNativeRewardTimer));
        rewardTimerAd.a();

        Logger.info("showAdNativeRewardTimer");
    }

    /**
     * The caller's callback is wrapped in VideoListener before loadVideoAd. Throttle and create
     * results therefore reach the caller through that wrapper, and the SDK listener wraps it
     * again.
     */
    @Override
    public void showVideo(String posId, final AdRequest ar, final Callback<AdResult> cb) {
        String unitId = ar.getUnitId();
        loadVideoAd(posId, unitId, ar, new VideoListener(this, cb));
    }

    /**
     * Exits with undefined when the request has no jump target or the stored "hadCommented" flag
     * is true, checked in that order. Only then is create reported and insert-group ads released.
     */
    @Override
    public void showCommentDialog(String posId, final AdRequest ar, Callback<AdResult> cb) {
        if (ar.getJumpTarget() == null) {
            Logger.notice("没有跳转标识******");
            cb.onResult(AdResult.undefined);
            return;
        }
        if (AppUtils.getBoolean(getActivity(), "hadCommented", false)) {
            Logger.notice("用户已给出过评价******");
            cb.onResult(AdResult.undefined);
            return;
        }
        cb.onResult(AdResult.create);
        releaseInsertAds();
        ViewGroup rootLayout = (ViewGroup) getActivity().getWindow().getDecorView();

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        String layoutName = ar.getLayoutName();
        // getIdentifier returns 0 for a name it cannot resolve, so an unknown layout name falls
        // back to activity_comment_star.
        int layoutId = getActivity().getResources().getIdentifier(layoutName, "layout", getActivity().getPackageName());
        if (layoutId <= 0) {
            layoutId = R.layout.activity_comment_star;
        }
        // With the decor view as root, inflate returns the decor view itself, so the close-button
        // and rating-bar lookups on commentView search the whole window.
        View commentView = inflater.inflate(layoutId, rootLayout);

        // The new vertical LinearLayout is added under mili_comment_root. Both listeners receive
        // adView so they can work on that root after the dialog is shown.
        ViewGroup adView = getActivity().findViewById(R.id.mili_comment_root);

        LinearLayout containerLayout = new LinearLayout(getActivity());
        containerLayout.setOrientation(LinearLayout.VERTICAL);
        adView.addView(containerLayout);

        ImageView closeBt = commentView.findViewById(R.id.im_close);
        RatingBar ratingBar = commentView.findViewById(R.id.mili_comment_ratingBar);
        // Closing and rating are wired to separate listeners that share the callback. The rating
        // listener also gets the inflater, the root and the request so it can act on the chosen
        // rating.
        closeBt.setOnClickListener(new CommentAgainListener(this, cb, rootLayout, adView));
        ratingBar.setOnRatingBarChangeListener(new CommentRatingListener(this, cb, inflater, rootLayout, adView, ar));
    }
}
