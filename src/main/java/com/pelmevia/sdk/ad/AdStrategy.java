/*
 * Declares the calls a game makes on one channel's ad and account SDK. These are start-up with an
 * app id and channel, login, exit, permission checks, and load/show pairs for reward video,
 * interstitial and half-screen interstitial ads. Each ad kind reports back through its own
 * callback interface.
 */
package com.pelmevia.sdk.ad;

import android.app.Activity;
import android.content.Context;

import com.pelmevia.sdk.callOtherApp.CheckAppCallBack;

/**
 * The ad strategy of one channel, as a game calls it.
 */
public interface AdStrategy {
    void init(Activity activity, String appId, String chl);

    boolean exitGame(Activity activity, ExitGameCallBack callBack);

    void login(Activity activity);

    /**
     * Load takes the code id and a callback, while the matching show takes only a callback, so
     * which loaded ad a show plays is left to the implementation.
     */
    void loadRewardVideoAd(Activity activity, String codeId, OnRewardAdCallback onRewardAdCallback);

    void showRewardVideoAd(Activity activity, OnRewardAdCallback onRewardAdCallback);

    void loadInterstitialAd(Activity activity, String codeId, OnInterstitialCallback onInterstitialCallback);

    void showInterstitialAd(Activity activity, OnInterstitialCallback onInterstitialCallback);

    void loadHalfInterstitialAd(Activity activity, String codeId, OnHalfInterstitialCallback onHalfInterstitialCallback);

    void showHalfInterstitialAd(Activity activity, OnHalfInterstitialCallback onHalfInterstitialCallback);

    PermissionsCheck onRequestPermissionsResult(Context context, int requestCode);

    boolean checkAndRequestPermissions(Activity activity);

    String getSDKChannel();

    boolean jumpLeisureSubjectSDK(Activity activity, CheckAppCallBack checkAppCallBack);
}
