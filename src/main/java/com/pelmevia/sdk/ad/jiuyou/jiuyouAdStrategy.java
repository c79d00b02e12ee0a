/*
 * Connects the AdStrategy interface to the NGA ad SDK, and passes login and exit on to the
 * jiuyouSDKStrategy singleton. init stores the app id that every later ad request passes to the
 * SDK, starts NGASDK, and then sets up jiuyouSDKStrategy. Each load method builds a properties
 * object with a listener that forwards SDK events to the caller's callback, then asks the SDK to
 * load it. Reward videos and full interstitials show themselves as soon as onReadyAd fires. Half
 * interstitials only keep their controller until showHalfInterstitialAd is called. Both insert-ad
 * loads write the same two fields, so the latest load replaces the previous one.
 */
package com.pelmevia.sdk.ad.jiuyou;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import cn.sirius.nga.NGASDK;
import cn.sirius.nga.NGASDKFactory;
import cn.sirius.nga.properties.NGAInsertController;
import cn.sirius.nga.properties.NGAInsertListener;
import cn.sirius.nga.properties.NGAInsertProperties;
import cn.sirius.nga.properties.NGAVideoController;
import cn.sirius.nga.properties.NGAVideoListener;
import cn.sirius.nga.properties.NGAVideoProperties;
import cn.sirius.nga.properties.NGAdController;

import com.pelmevia.sdk.ad.AdStrategy;
import com.pelmevia.sdk.ad.ExitGameCallBack;
import com.pelmevia.sdk.ad.OnHalfInterstitialCallback;
import com.pelmevia.sdk.ad.OnInterstitialCallback;
import com.pelmevia.sdk.ad.OnRewardAdCallback;
import com.pelmevia.sdk.ad.PermissionsCheck;
import com.pelmevia.sdk.callOtherApp.CheckAppCallBack;

import java.util.HashMap;
import java.util.Map;

public class jiuyouAdStrategy implements AdStrategy {
    /**
     * Log tag shared by every log call in this class, including those inside the listeners.
     */
    static String TAG = "测试log";


    /**
     * Set only when a reward video is shown. It stays 0 until then and is read by
     * hasPlayedLongEnough.
     */
    private long lastRewardVideoShowTime;
    /**
     * Replaced on each loadRewardVideoAd call.
     */
    private NGAVideoProperties ngaVideoProperties;
    /**
     * Holds the controller of the latest reward video that reported ready.
     */
    private NGAVideoController ngaVideoController;
    /**
     * Shared by loadInterstitialAd and loadHalfInterstitialAd, so the last call wins.
     */
    private NGAInsertProperties ngaInsertProperties;
    /**
     * Written by both insert-ad listeners' onReadyAd and read by showHalfInterstitialAd.
     */
    private NGAInsertController ngaInsertController;
    /**
     * Set by init and passed to every properties constructor, so it stays null if a load runs
     * before init.
     */
    private String mAppId;

    @Override
    public void init(Activity activity, String appId, String chl) {
        mAppId = appId;
        NGASDK ngasdk= NGASDKFactory.getNGASDK();
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("appId", appId);
        paramMap.put("debugMode", false);
        Log.d(TAG, "init: 初始化九游sdk"+appId);
        // The callback only logs the outcome. Nothing here waits for success before later loads or
        // the jiuyouSDKStrategy setup.
        ngasdk.init(activity, paramMap, new NGASDK.InitCallback() {
            @Override
            public void success() {
                Log.d(TAG, "初始化九游sdk 成功");
            }

            @Override
            public void fail(Throwable throwable) {
                Log.d(TAG, "初始化九游sdk 失败");
                throwable.printStackTrace();
            }
        });

        // Runs right after the NGA init request is issued, without waiting for its callback.
        jiuyouSDKStrategy.getInstance().initSdk(activity, chl);
    }

    @Override
    public boolean exitGame(Activity activity, ExitGameCallBack callBack) {
        // callBack is not passed on, and the method returns true whatever happens in exitGame.
        jiuyouSDKStrategy.getInstance().exitGame(activity);
        return true;
    }



    @Override
    public void login(Activity activity) {
        jiuyouSDKStrategy.getInstance().doLogin(activity);
    }


    private boolean hasPlayedLongEnough() {
        // Integer division truncates the elapsed time to whole seconds. For example, shown at
        // 1,000,000 ms and completed at 1,009,500 ms gives 9, which is false. Completing at
        // 1,010,000 ms gives 10, which is true. If onShowAd never fired, the field is still 0, so
        // the difference is the full current time and the result is true.
        return (System.currentTimeMillis() - lastRewardVideoShowTime) / 1000 >= 10;
    }

    /**
     * Empty body, so no application-level setup happens here.
     */
    public static void initApplication(Application application, String jiaMi, String appID) {
    }

    @Override
    public void loadRewardVideoAd(Activity activity, String codeId, OnRewardAdCallback onRewardAdCallback) {
        // A new properties object with a fresh listener is built on every call. The callback
        // captured by this listener is the one events are reported to.
        ngaVideoProperties = new NGAVideoProperties(activity, mAppId, codeId);
        ngaVideoProperties.setListener(new NGAVideoListener() {
            @Override
            public void onCompletedAd() {
                Log.d(TAG, "onCompletedAd: ");
                // Only a video that completes at least ten seconds after onShowAd triggers
                // onReward and onAdVideoPlayComplete.
                if (hasPlayedLongEnough()) {
                    if (onRewardAdCallback != null) {
                        onRewardAdCallback.onReward();
                    }
                    // 视频播放完成
                    if (onRewardAdCallback != null) {
                        onRewardAdCallback.onAdVideoPlayComplete();
                    }
                } else {
                    // A short play does not grant the reward. It is reported to the caller as a
                    // click instead.
                    Log.d(TAG, "onClickAd: ");
                    if (onRewardAdCallback != null) {
                        onRewardAdCallback.onAdClick();
                    }
                }
            }

            @Override
            public void onShowAd() {
                Log.d(TAG, "onShowAd: ");
                // Marks the start time that hasPlayedLongEnough measures against when the video
                // completes.
                lastRewardVideoShowTime = System.currentTimeMillis();
                if (onRewardAdCallback != null) {
                    onRewardAdCallback.onAdShow();
                }
            }

            @Override
            public void onClickAd() {
                Log.d(TAG, "onClickAd: ");
                if (onRewardAdCallback != null) {
                    onRewardAdCallback.onAdClick();
                }
            }


            @Override
            public void onCloseAd() {
                Log.d(TAG, "onCloseAd: ");
                if (onRewardAdCallback != null) {
                    onRewardAdCallback.onAdClose();
                }
            }


            @Override
            public void onErrorAd(int code, String reason) {
                Log.d(TAG, "onErrorAd: "+code+"  msg: "+reason);
                if (onRewardAdCallback != null) {
                    onRewardAdCallback.onAdFail(code,reason);
                }
            }

            @Override
            public void onRequestAd() {
                Log.d(TAG, "onRequestAd: ");
            }

            @Override
            public <T extends NGAdController> void onReadyAd(T adController) {
                Log.d(TAG, "onReadyAd: ");
                if (onRewardAdCallback != null) {
                    onRewardAdCallback.onAdLoadSuccess();
                }
                // The ad is shown as soon as it is ready, so loading a reward video also displays
                // it.
                ngaVideoController = (NGAVideoController) adController;
                ngaVideoController.showAd();
            }
        });
        // Loading is asynchronous. Every result, including failure, arrives through the listener
        // above.
        NGASDKFactory.getNGASDK().loadAd(ngaVideoProperties);

    }


    /**
     * Empty, because display already happens in the load listener's onReadyAd.
     */
    @Override
    public void showRewardVideoAd(Activity activity, OnRewardAdCallback onRewardAdCallback) {

    }

    @Override
    public void loadInterstitialAd(Activity activity, String codeId, OnInterstitialCallback onInterstitialCallback) {
        // Same construction as the half-interstitial load. Calling either method replaces the
        // other's pending properties.
        ngaInsertProperties = new NGAInsertProperties(activity, mAppId, codeId, null);
        ngaInsertProperties.setListener(new NGAInsertListener() {
            @Override
            public void onShowAd() {
                if (onInterstitialCallback != null) {
                    onInterstitialCallback.onAdShow();
                }
            }

            @Override
            public void onClickAd() {
                if (onInterstitialCallback != null) {
                    onInterstitialCallback.onAdClick();
                }
            }

            @Override
            public void onCloseAd() {
                if (onInterstitialCallback != null) {
                    // Closing the ad is reported as onAdVideoPlayComplete, because this listener
                    // makes no onAdClose call.
                    onInterstitialCallback.onAdVideoPlayComplete();
                }
            }

            @Override
            public void onErrorAd(int code, String reason) {
                if (onInterstitialCallback != null) {
                    onInterstitialCallback.onAdFail(code, reason);
                }
            }

            @Override
            public void onRequestAd() {
                Log.d(TAG, "onRequestAd: 请求广告");
            }

            @Override
            public <T extends NGAdController> void onReadyAd(T adController) {
                if (onInterstitialCallback != null) {
                    onInterstitialCallback.onAdLoadSuccess();
                }
                ngaInsertController = (NGAInsertController) adController;
                // Like the reward video, the interstitial is shown immediately on ready. Its
                // controller still overwrites the shared field.
                ngaInsertController.showAd();
            }
        });
        NGASDKFactory.getNGASDK().loadAd(ngaInsertProperties);
    }

    /**
     * Empty, because the interstitial shows itself in onReadyAd.
     */
    @Override
    public void showInterstitialAd(Activity activity, OnInterstitialCallback onInterstitialCallback) {

    }

    @Override
    public void loadHalfInterstitialAd(Activity activity, String codeId, OnHalfInterstitialCallback onHalfInterstitialCallback) {
        ngaInsertProperties = new NGAInsertProperties(activity, mAppId, codeId, null);
        ngaInsertProperties.setListener(new NGAInsertListener() {
            @Override
            public void onShowAd() {
                if (onHalfInterstitialCallback != null) {
                    onHalfInterstitialCallback.onAdShow();
                }
            }

            @Override
            public void onClickAd() {
                if (onHalfInterstitialCallback != null) {
                    onHalfInterstitialCallback.onAdClick();
                }
            }

            @Override
            public void onCloseAd() {
                if (onHalfInterstitialCallback != null) {
                    // Closing the ad is reported as onAdVideoPlayComplete, the same mapping as the
                    // full interstitial uses.
                    onHalfInterstitialCallback.onAdVideoPlayComplete();
                }
            }

            @Override
            public void onErrorAd(int code, String reason) {
                if (onHalfInterstitialCallback != null) {
                    onHalfInterstitialCallback.onAdFail(code, reason);
                }
            }

            @Override
            public void onRequestAd() {
                Log.d(TAG, "onRequestAd: 请求广告");
            }

            @Override
            public <T extends NGAdController> void onReadyAd(T adController) {
                if (onHalfInterstitialCallback != null) {
                    onHalfInterstitialCallback.onAdLoadSuccess();
                }
                // Stored without being shown, so the caller must later call showHalfInterstitialAd
                // to display it.
                ngaInsertController = (NGAInsertController) adController;
            }
        });
        NGASDKFactory.getNGASDK().loadAd(ngaInsertProperties);
    }

    @Override
    public PermissionsCheck onRequestPermissionsResult(Context context, int requestCode) {
        // Always returns null, so callers get no PermissionsCheck from this strategy.
        return null;
    }

    @Override
    public boolean checkAndRequestPermissions(Activity activity) {
        // Always returns false.
        return false;
    }

    @Override
    public String getSDKChannel() {
        // Fixed channel label for this strategy.
        return "九游";
    }

    @Override
    public boolean jumpLeisureSubjectSDK(Activity activity, CheckAppCallBack checkAppCallBack) {
        // Always returns false, and checkAppCallBack is not used.
        return false;
    }


    @Override
    public void showHalfInterstitialAd(Activity activity, OnHalfInterstitialCallback onHalfInterstitialCallback) {
        // If no insert ad has reached onReadyAd yet, nothing happens. Otherwise the stored
        // controller is shown, which may come from whichever insert-ad load reported ready last.
        if (ngaInsertController != null) {
            ngaInsertController.showAd();
        }
    }
}
