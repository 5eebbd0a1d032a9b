/*
 * Generic one-method callback; the ad listeners call it once for each state they report.
 */
package com.pritatec.base.listener;

/**
 * 结果回调
 */
public interface Callback<T> {
    void onResult(T result);
}
