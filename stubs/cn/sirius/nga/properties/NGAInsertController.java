// Stand-in for the 九游 ad SDK, which no registry here serves: see cn.sirius.nga.NGASDK.
package cn.sirius.nga.properties;

public class NGAInsertController extends NGAdController {
    public NGAInsertController(NGAInsertListener listener) {
        super(listener, 5_000);
    }
}
