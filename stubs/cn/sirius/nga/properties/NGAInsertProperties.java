// Stand-in for the 九游 ad SDK, which no registry here serves: see cn.sirius.nga.NGASDK.
package cn.sirius.nga.properties;

import android.app.Activity;
import android.view.ViewGroup;

public class NGAInsertProperties {
    public final String codeId;
    public NGAInsertListener listener;

    public NGAInsertProperties(Activity activity, String appId, String codeId, ViewGroup container) {
        this.codeId = codeId;
    }

    public void setListener(NGAInsertListener listener) {
        this.listener = listener;
    }
}
