// Stand-in for the 九游 ad SDK, which no registry here serves: see NGASDK.
package cn.sirius.nga;

public class NGASDKFactory {
    private static final NGASDK NGA_SDK = new NGASDK();

    public static NGASDK getNGASDK() {
        return NGA_SDK;
    }
}
