// Stand-in for the 九游 ad SDK, which no registry here serves: see cn.sirius.nga.NGASDK.
package cn.sirius.nga.properties;

public interface NGAInsertListener {
    void onRequestAd();

    <T extends NGAdController> void onReadyAd(T adController);

    void onShowAd();

    void onClickAd();

    void onCloseAd();

    void onErrorAd(int code, String reason);
}
