/*
 * An eager singleton over ARouter. build returns a Postcard for the path, and nothing opens until
 * the caller calls navigation on it.
 */
package router;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Opens the ARouter pages (such as /mine/WebActivity) by their route path.
 */
public final class RouteLauncher {

    private static final RouteLauncher INSTANCE = new RouteLauncher();

    private RouteLauncher() {
    }

    public static RouteLauncher getInstance() {
        return INSTANCE;
    }

    public Postcard build(String path) {
        return ARouter.getInstance().build(path);
    }
}
