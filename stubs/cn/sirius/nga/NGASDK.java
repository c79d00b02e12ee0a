// Stand-in for the 九游 ad SDK, which no registry here serves. It serves no real ads: start-up
// checks the app id, and a load answers from that start-up and the code id alone.
package cn.sirius.nga;

import android.app.Activity;

import cn.sirius.nga.properties.NGAInsertController;
import cn.sirius.nga.properties.NGAInsertListener;
import cn.sirius.nga.properties.NGAInsertProperties;
import cn.sirius.nga.properties.NGAVideoController;
import cn.sirius.nga.properties.NGAVideoProperties;
import cn.sirius.nga.properties.NGAdController;

import java.util.Map;

public class NGASDK {
    public static final int ERROR_NOT_STARTED = 1001;
    public static final int ERROR_NO_CODE_ID = 1002;

    public interface InitCallback {
        void success();

        void fail(Throwable throwable);
    }

    private boolean started;

    NGASDK() {
    }

    public void init(Activity activity, Map<String, Object> params, InitCallback callback) {
        Object appId = params.get("appId");
        started = appId instanceof String && !((String) appId).isEmpty();
        if (started) {
            callback.success();
        } else {
            callback.fail(new IllegalArgumentException("appId is empty"));
        }
    }

    public void loadAd(NGAVideoProperties properties) {
        load(properties.codeId, properties.listener, new NGAVideoController(properties.listener));
    }

    public void loadAd(NGAInsertProperties properties) {
        load(properties.codeId, properties.listener, new NGAInsertController(properties.listener));
    }

    private void load(String codeId, NGAInsertListener listener, NGAdController controller) {
        listener.onRequestAd();
        if (!started) {
            listener.onErrorAd(ERROR_NOT_STARTED, "sdk not started");
        } else if (codeId == null || codeId.isEmpty()) {
            listener.onErrorAd(ERROR_NO_CODE_ID, "codeId is empty");
        } else {
            listener.onReadyAd(controller);
        }
    }
}
