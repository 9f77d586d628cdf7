/*
 * The start (host part, not part of the app): there is no Android runtime on the JVM, so the app
 * starts the way a user starts it, inside Robolectric: the stub server comes up, the launcher
 * activity named in the manifest is built with KApp as the application, the splash hands over to
 * MainActivity, and each bottom-navigation tab is selected in turn. For each tab it prints the
 * texts the screen shows and writes target/screens/<tab>.png.
 * Run: mvn -B test-compile exec:exec@run-app
 */
package stubhost;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.kevin.signal.R;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AppStart {
    private static final String[] TABS = {"home", "news", "bot", "set"};
    private static final int[] TAB_IDS = {R.id.nav_home, R.id.nav_news, R.id.nav_bot, R.id.nav_set};

    @Test
    public void start() throws Exception {
        StubServer.ensureStarted();
        // The launcher activity is found from the manifest's MAIN/LAUNCHER intent filter through
        // Robolectric's package manager; no launcher app is involved.
        Activity splash = Host.launchLauncher().get();
        System.out.println("started " + splash.getClass().getName() + " in "
                + RuntimeEnvironment.getApplication().getClass().getName());
        Activity main = Host.followStart(splash).get();
        System.out.println("splash handed over to " + main.getClass().getName());

        BottomNavigationView navigation = main.findViewById(R.id.mNavigationView);
        File screens = new File("target/screens");
        screens.mkdirs();
        for (int i = 0; i < TABS.length; i++) {
            // Selecting by id runs the same item-selected listener a tap would, but no touch event
            // is sent.
            navigation.setSelectedItemId(TAB_IDS[i]);
            Host.settle(3000);
            View window = main.getWindow().getDecorView();
            System.out.println("== " + TABS[i]);
            printTexts(window);
            Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
            window.draw(new Canvas(bitmap));
            File png = new File(screens, TABS[i] + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("-> " + png.getPath());
        }
    }

    private static void printTexts(View view) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                System.out.println("  " + text.toString().trim().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
