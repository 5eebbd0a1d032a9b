/*
 * Values that ad listeners pass to their callbacks as an ad loads, opens, is clicked, closes or
 * fails.
 */
package com.pritatec.sdk;

/**
 * 广告状态
 */
public enum AdResult {
    create, undefined, loaded, open, complete, click, close, error
}
