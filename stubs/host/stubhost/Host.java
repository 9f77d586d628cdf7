/*
 * The host's part of a run (not part of the app), shared by the start and the tests: start the
 * app as a user does, and let the main thread and the network threads run.
 */
package stubhost;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public final class Host {
    private Host() {
    }

    /** Lets the main thread run for millis of app time, with real time for network threads. */
    public static void settle(long millis) {
        // Robolectric's paused main looper runs only when idled, so each 50 ms step runs what is
        // due in that much looper time, then sleeps 50 ms of real time so network threads can post
        // back.
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            sleep();
        }
    }

    /** Settles until done holds, for at most millis; returns whether it holds. */
    public static boolean settleUntil(BooleanSupplier done, long millis) {
        for (long t = 0; t < millis && !done.getAsBoolean(); t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            sleep();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return done.getAsBoolean();
    }

    /** The launcher activity that the manifest names, built and resumed with the launcher's intent. */
    @SuppressWarnings("unchecked")
    public static ActivityController<? extends Activity> launchLauncher() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        String name = app.getPackageManager().queryIntentActivities(launcher, 0).get(0).activityInfo.name;
        return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(name), launcher).setup();
    }

    /** The activity that activity started next (waiting up to 5 s for it), built and resumed. */
    @SuppressWarnings("unchecked")
    public static ActivityController<? extends Activity> followStart(Activity activity) throws ClassNotFoundException {
        // Robolectric records startActivity instead of performing it, so the next intent is polled
        // from the shadow and its activity is built here.
        Intent next = null;
        for (int t = 0; t < 5000 && next == null; t += 50) {
            settle(50);
            next = shadowOf(activity).getNextStartedActivity();
        }
        if (next == null) {
            throw new IllegalStateException(activity.getClass().getName() + " started nothing");
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                (Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup();
        settle(100);
        return controller;
    }

    private static void sleep() {
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
