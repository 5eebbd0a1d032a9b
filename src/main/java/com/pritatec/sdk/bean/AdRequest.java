/*
 * Mutable set of per-request options that the caller fills before a show call: unit id, size and
 * placement flags, an optional jump target, layout and view style names, and a store URL.
 */
package com.pritatec.sdk.bean;

/**
 * 广告请求配置, filled by the caller. String values other than jumpTarget start empty, since a
 * layout lookup by name refuses null.
 */
public class AdRequest {
    private String unitId = "";
    /**
     * The three flags default to false, so a request changes only what the caller explicitly sets.
     */
    private boolean small;
    private boolean top;
    private boolean pauseScene;
    /**
     * null means the request names no jump target.
     */
    private String jumpTarget;
    private String layoutName = "";
    private String viewStyle = "";
    private String storeUrl = "";

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public boolean isSmall() {
        return small;
    }

    public void setSmall(boolean small) {
        this.small = small;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public boolean isPauseScene() {
        return pauseScene;
    }

    public void setPauseScene(boolean pauseScene) {
        this.pauseScene = pauseScene;
    }

    public String getJumpTarget() {
        return jumpTarget;
    }

    public void setJumpTarget(String jumpTarget) {
        this.jumpTarget = jumpTarget;
    }

    public String getLayoutName() {
        return layoutName;
    }

    public void setLayoutName(String layoutName) {
        this.layoutName = layoutName;
    }

    public String getViewStyle() {
        return viewStyle;
    }

    /**
     * NativeRewardListener.layoutId reads this as a layout resource name; a name with no matching
     * layout falls back to that listener's default layout.
     */
    public void setViewStyle(String viewStyle) {
        this.viewStyle = viewStyle;
    }

    public String getStoreUrl() {
        return storeUrl;
    }

    public void setStoreUrl(String storeUrl) {
        this.storeUrl = storeUrl;
    }
}
