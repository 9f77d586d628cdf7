/*
 * Robolectric tests of FlowControl. The first sends the same three requests to four recorders and
 * checks which request each strategy lets through, and that doAction ran on the main thread. The
 * second checks that a flow control observing a lifecycle leaves the shared registry when that
 * lifecycle is destroyed. It also checks that destroying MainActivity empties the registry and
 * stops the remaining control from acting. launchMain and settle come from ShellTestSupport.
 */
package com.kevin.common.rxjava;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.kevin.signal.MainActivity;
import com.kevin.signal.ShellTestSupport;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import flowcontrol.FlowControlStrategy;
import registry.FlowControlRegistry;

/** Job 7: FlowControl thins repeated requests by its strategy; it ends with its screen. */
public class FlowControlTest extends ShellTestSupport {

    /** A flow control as the app's code would make one: a key, a strategy and an interval. */
    static final class Recorder extends FlowControl {
        final List<String> done = new ArrayList<>();
        boolean offMainThread;

        Recorder(String key, FlowControlStrategy strategy, int intervalMs) {
            super(key);
            setFlowControlStrategy(strategy);
            setTimeInterval(intervalMs);
        }

        @Override
        public void doAction(String content) {
            // Any call off the main looper sets the flag for good, so a single call on another
            // thread is caught.
            offMainThread |= Looper.myLooper() != Looper.getMainLooper();
            done.add(content);
        }
    }

    @Test
    public void eachStrategyLetsThroughItsOwnRequestOnTheMainThread() {
        Recorder first = new Recorder("first", FlowControlStrategy.throttleFirst, 400);
        Recorder last = new Recorder("last", FlowControlStrategy.throttleLast, 400);
        Recorder debounce = new Recorder("debounce", FlowControlStrategy.debounce, 400);
        // With no strategy the expected output is empty, so nothing passes at all.
        Recorder none = new Recorder("none", null, 400);
        for (String request : new String[] {"a", "b", "c"}) {
            for (Recorder recorder : Arrays.asList(first, last, debounce, none)) {
                recorder.sendRequest(request);
            }
        }
        // Waits well past the 400 ms interval, so the strategies that act late have fired.
        settle(1000);
        // a, b and c arrive within one interval, so throttleFirst keeps a, and throttleLast and
        // debounce keep c.
        assertEquals(Arrays.asList("a"), first.done);
        assertEquals(Arrays.asList("c"), last.done);
        assertEquals(Arrays.asList("c"), debounce.done);
        assertEquals(Arrays.asList(), none.done);
        assertTrue(!first.offMainThread && !last.offMainThread && !debounce.offMainThread);

        // after the interval the next request passes again
        first.sendRequest("d");
        settle(200);
        assertEquals(Arrays.asList("a", "d"), first.done);
    }

    /** A screen of its own, destroyed while MainActivity runs on. */
    static final class Screen implements LifecycleOwner {
        final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }
    }

    @Test
    public void aFlowControlLeavesTheRegistryWithItsScreenAndMainActivityDestroysTheRest() {
        ActivityController<MainActivity> main = launchMain();
        Map<String, FlowControl> registry = FlowControlRegistry.getInstance().getFlowControlMap();
        Recorder onScreen = new Recorder("screen", FlowControlStrategy.throttleFirst, 100);
        Recorder other = new Recorder("other", FlowControlStrategy.throttleFirst, 100);
        // Entries go straight into the shared map, each under its control's own key.
        registry.put("screen", onScreen);
        registry.put("other", other);
        Screen screen = new Screen();
        screen.lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        // Only this control observes the screen, so only it should react to the destroy.
        screen.lifecycle.addObserver(onScreen);

        screen.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        // registry is the live shared map, so the removal shows here directly.
        assertEquals(Arrays.asList("other"), new ArrayList<>(registry.keySet()));

        main.pause().stop().destroy();
        assertTrue(registry.isEmpty());
        other.sendRequest("after");
        settle(200);
        // A control left after MainActivity's destroy must no longer act.
        assertEquals(Arrays.asList(), other.done);
    }
}
