// Stand-in for the 九游 game SDK (account sign-in and exit), a sign-in service that no registry
// here serves: no server and no user, each call answers its callback at once.
package cn.jiuyou.gamesdk;

import android.app.Activity;

public class JiuyouGameSDK {
    public interface Callback {
        void onResult(boolean success, String detail);
    }

    public static void init(Activity activity, String channel, Callback callback) {
        callback.onResult(true, channel);
    }

    public static void login(Activity activity, Callback callback) {
        callback.onResult(true, "guest");
    }

    public static void exit(Activity activity, Callback callback) {
        callback.onResult(true, "confirmed");
    }
}
