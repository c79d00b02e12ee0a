// Stand-in for the 九游 ad SDK, which no registry here serves: see cn.sirius.nga.NGASDK.
package cn.sirius.nga.properties;

import android.app.Activity;

public class NGAVideoProperties {
    public final String codeId;
    public NGAVideoListener listener;

    public NGAVideoProperties(Activity activity, String appId, String codeId) {
        this.codeId = codeId;
    }

    public void setListener(NGAVideoListener listener) {
        this.listener = listener;
    }
}
