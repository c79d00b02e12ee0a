// Stand-in for the 九游 ad SDK, which no registry here serves: see cn.sirius.nga.NGASDK. An ad
// "plays" for a fixed length on the main looper, then closes.
package cn.sirius.nga.properties;

import android.os.Handler;
import android.os.Looper;

public class NGAdController {
    final NGAInsertListener listener;
    private final long playMillis;

    NGAdController(NGAInsertListener listener, long playMillis) {
        this.listener = listener;
        this.playMillis = playMillis;
    }

    public void showAd() {
        listener.onShowAd();
        new Handler(Looper.getMainLooper()).postDelayed(this::finish, playMillis);
    }

    void finish() {
        listener.onCloseAd();
    }
}
