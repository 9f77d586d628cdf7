/*
 * A process-wide singleton, created eagerly, that keeps flow controls in a ConcurrentHashMap so
 * any thread can add or remove them. Callers put entries straight into the map returned by
 * getFlowControlMap, and clearFlowControl removes one.
 */
package registry;

import com.kevin.common.rxjava.FlowControl;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The live flow controls by key. A flow control leaves it when its lifecycle owner is destroyed.
 */
public final class FlowControlRegistry {

    private static final FlowControlRegistry INSTANCE = new FlowControlRegistry();

    private final Map<String, FlowControl> flowControlMap = new ConcurrentHashMap<>();

    private FlowControlRegistry() {
    }

    public static FlowControlRegistry getInstance() {
        return INSTANCE;
    }

    public Map<String, FlowControl> getFlowControlMap() {
        return flowControlMap;
    }

    /**
     * Removes the flow control under key; an unknown key changes nothing.
     */
    public void clearFlowControl(String key) {
        // ConcurrentHashMap throws on a null key, so a null key is skipped instead.
        if (key != null) {
            flowControlMap.remove(key);
        }
    }
}
