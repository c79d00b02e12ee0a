/*
 * Half-screen interstitial events, from load to play completion or failure.
 */
package com.pelmevia.sdk.ad;

public interface OnHalfInterstitialCallback {
    void onAdLoadSuccess();

    void onAdShow();

    void onAdClick();

    void onAdVideoPlayComplete();

    void onAdFail(int code, String msg);
}
