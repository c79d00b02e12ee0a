/*
 * Wraps the 九游 game SDK behind one shared instance. Start-up and login only log their callback's
 * result under jiuyouAdStrategy's tag and hand nothing back to the caller, while exit finishes the
 * activity when the SDK reports success.
 */
package com.pelmevia.sdk.ad.jiuyou;

import android.app.Activity;
import android.util.Log;

import cn.jiuyou.gamesdk.JiuyouGameSDK;

/**
 * The 九游 channel's game SDK: start-up, login and exit.
 */
public class jiuyouSDKStrategy {
    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static final jiuyouSDKStrategy instance = new jiuyouSDKStrategy();

    public static jiuyouSDKStrategy getInstance() {
        return instance;
    }

    public void initSdk(Activity activity, String chl) {
        // On failure the log line ends with the SDK's detail; on success the detail is dropped.
        JiuyouGameSDK.init(activity, chl, (success, detail) ->
                Log.d(jiuyouAdStrategy.TAG, "initSdk: " + chl + (success ? " 成功" : " 失败: " + detail)));
    }

    public void doLogin(Activity activity) {
        JiuyouGameSDK.login(activity, (success, detail) ->
                Log.d(jiuyouAdStrategy.TAG, (success ? "doLogin: 账号 " : "doLogin 失败: ") + detail));
    }

    /**
     * Finishes the activity once the channel confirms the exit.
     */
    public void exitGame(Activity activity) {
        JiuyouGameSDK.exit(activity, (success, detail) -> {
            // A refused exit leaves the activity open and reports nothing to the caller.
            if (success) {
                activity.finish();
            }
        });
    }
}
