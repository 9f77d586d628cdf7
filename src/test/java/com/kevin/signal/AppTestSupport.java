/*
 * Gives every app test the Robolectric runner, a stub server started before each test class,
 * helpers that launch the app or track activities, and clock helpers that pass through to Host.
 * Activities passed through track are collected in started and torn down in resetProcessState
 * after each test, before the static stores and the Koin and ARouter state are cleared, so every
 * test starts its app from nothing.
 */
package com.kevin.signal;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.billingclient.api.StandInStore;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import stubhost.Host;
import stubhost.ShadowMMKV;
import stubhost.StubServer;

/**
 * Base of the tests: the app runs in Robolectric with KApp as its application, against the stub
 * server (started once). Between tests, the app's process-wide state that Robolectric does not
 * reset goes: Koin, ARouter's route tables, the billing stand-in's recorded purchases, MMKV's
 * stores, activities still running.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {
    /**
     * JUnit builds a new instance for each test, so this list only holds the current test's
     * controllers.
     */
    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    @BeforeClass
    public static void startStubServer() throws Exception {
        // Runs once per test class, as a static @BeforeClass method.
        StubServer.ensureStarted();
    }

    /** Starts the app as a user does (launcher, then the splash's hand-over); returns MainActivity. */
    protected MainActivity launch() throws Exception {
        // Both controllers are tracked before the cast, so they are torn down even when the cast
        // throws ClassCastException.
        ActivityController<? extends Activity> splash = track(Host.launchLauncher());
        ActivityController<? extends Activity> main = track(Host.followStart(splash.get()));
        return (MainActivity) main.get();
    }

    /** Keeps controller, so that its activity is destroyed after the test. */
    protected <T extends ActivityController<? extends Activity>> T track(T controller) {
        started.add(controller);
        return controller;
    }

    /**
     * settle moves the app's clock by millis through Host; settleUntil does the same until done
     * turns true and returns whether it did within millis, which callers assert.
     */
    protected static void settle(long millis) {
        Host.settle(millis);
    }

    protected static boolean settleUntil(java.util.function.BooleanSupplier done, long millis) {
        return Host.settleUntil(done, millis);
    }

    @After
    public void resetProcessState() {
        for (ActivityController<? extends Activity> controller : started) {
            // Skips activities a test has already destroyed, so destroy never runs twice on one
            // controller.
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        // Activities are torn down first, so their teardown still finds the stores and the Koin
        // context before those are reset.
        StandInStore.reset();
        ShadowMMKV.reset();
        // The next test's application starts Koin again, and Koin refuses a second start while a
        // context is active.
        GlobalContext.INSTANCE.stopKoin();
        // ARouter keeps its init flags and route tables in static fields of ARouter, _ARouter and
        // Warehouse, which outlive each test's application; clearing both flags and the tables
        // makes the next init register routes again.
        ReflectionHelpers.setStaticField(ARouter.class, "hasInit", false);
        ReflectionHelpers.setStaticField(
                ReflectionHelpers.loadClass(getClass().getClassLoader(), "com.alibaba.android.arouter.launcher._ARouter"),
                "hasInit", false);
        ReflectionHelpers.callStaticMethod(
                ReflectionHelpers.loadClass(getClass().getClassLoader(), "com.alibaba.android.arouter.core.Warehouse"),
                "clear");
    }
}
