// Stand-in for the 九游 ad SDK, which no registry here serves: see cn.sirius.nga.NGASDK.
package cn.sirius.nga.properties;

public class NGAVideoController extends NGAdController {
    public NGAVideoController(NGAVideoListener listener) {
        super(listener, 15_000);
    }

    @Override
    void finish() {
        ((NGAVideoListener) listener).onCompletedAd();
        super.finish();
    }
}
