/*
 * Reward video events; unlike the interstitial callbacks it also reports close and reward.
 */
package com.pelmevia.sdk.ad;

public interface OnRewardAdCallback {
    void onAdLoadSuccess();

    void onAdShow();

    void onAdClick();

    void onAdClose();

    void onAdVideoPlayComplete();

    void onReward();

    void onAdFail(int code, String msg);
}
