/*
 * Routers sit in two parallel lists kept in descending priority. openUri parses the string once
 * and offers it to each router in that order. Registration and lookup may happen on different
 * threads.
 */
package com.kevin.common.router;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens in-app URIs (such as scheme://changetab?tab=news) through the registered routers, the
 * highest priority first, until one handles it.
 */
public final class UIBusService {

    /**
     * A router for some URIs; returns true when it handled the URI.
     */
    public interface UIRouter {
        boolean openUri(Context context, Uri uri, Bundle bundle);
    }

    private static final UIBusService INSTANCE = new UIBusService();

    private final List<UIRouter> routers = new ArrayList<>();
    private final List<Integer> priorities = new ArrayList<>();

    private UIBusService() {
    }

    public static UIBusService getInstance() {
        return INSTANCE;
    }

    public synchronized void register(UIRouter router, int priority) {
        // Inserts after every entry of equal or higher priority, so ties keep registration order:
        // [10, 5] plus 5 gives [10, 5, 5], and then plus 7 gives [10, 7, 5, 5].
        int index = 0;
        while (index < priorities.size() && priorities.get(index) >= priority) {
            index++;
        }
        routers.add(index, router);
        priorities.add(index, priority);
    }

    public boolean openUri(Context context, String uri, Bundle bundle) {
        if (TextUtils.isEmpty(uri)) {
            return false;
        }
        List<UIRouter> snapshot;
        synchronized (this) {
            // Routers run on a copy outside the lock, so a register during dispatch neither blocks
            // nor disturbs the loop.
            snapshot = new ArrayList<>(routers);
        }
        Uri parsed = Uri.parse(uri);
        for (UIRouter router : snapshot) {
            if (router.openUri(context, parsed, bundle)) {
                return true;
            }
        }
        return false;
    }
}
