/*
 * Opens each settings row from the SET tab and follows the intent it starts. follow checks the
 * target class and builds that activity from the same intent, so the screen sees the extras the
 * row sent. FAQ, About and Privacy policy are each closed through their back buttons, and Contact
 * us is checked as a chooser wrapping a mail intent.
 */
package com.kevin.signal.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;

import androidx.fragment.app.Fragment;

import com.kevin.signal.AppTestSupport;
import com.kevin.signal.MainActivity;
import com.kevin.signal.mine.other.AboutActivity;
import com.kevin.signal.mine.other.FaqActivity;
import com.kevin.signal.mine.other.WebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The SET tab: FAQ, About, Privacy policy and Contact us, each screen closed by its back button. */
public class SettingsTest extends AppTestSupport {

    private <T extends Activity> T follow(MainActivity main, Class<T> expected) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // Building from the started intent, not a fresh one, carries extras such as WebActivity's
        // URL into the screen.
        return track(Robolectric.buildActivity(expected, intent).setup()).get();
    }

    @Test
    public void eachRowOpensItsScreenAndBackClosesIt() throws Exception {
        MainActivity main = launch();
        main.mDataBinding.mNavigationView.setSelectedItemId(com.kevin.signal.R.id.nav_set);
        settle(300);
        // The loop keeps the last MineFragment found among the attached fragments.
        MineFragment set = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineFragment) {
                set = (MineFragment) fragment;
            }
        }

        set.mViewBinding.lFAQ.performClick();
        FaqActivity faq = follow(main, FaqActivity.class);
        faq.mDataBinding.btnArrowleft.performClick();
        assertTrue(faq.isFinishing());

        set.mViewBinding.lAbout.performClick();
        AboutActivity about = follow(main, AboutActivity.class);
        // The About text must be a Spanned with exactly one RelativeSizeSpan, from character 2 up
        // to, but not including, 4.
        Spanned text = (Spanned) about.mDataBinding.tvContent.getText();
        assertEquals(main.getString(R.string.res_set_about_des), text.toString());
        RelativeSizeSpan[] enlarged = text.getSpans(0, text.length(), RelativeSizeSpan.class);
        assertEquals(1, enlarged.length);
        assertEquals(2, text.getSpanStart(enlarged[0]));
        assertEquals(4, text.getSpanEnd(enlarged[0]));
        about.mDataBinding.btnArrowleft.performClick();
        assertTrue(about.isFinishing());

        set.mViewBinding.lPP.performClick();
        WebActivity privacy = follow(main, WebActivity.class);
        assertEquals("https://backend.example/privacy-policy/", shadowOf(privacy.mDataBinding.web).getLastLoadedUrl());
        privacy.mDataBinding.btnArrowleft.performClick();
        assertTrue(privacy.isFinishing());

        set.mViewBinding.lContactUs.performClick();
        // Contact us starts a chooser; its EXTRA_INTENT is a SENDTO intent carrying the mailto
        // address.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support@backend.example", mail.getDataString());
    }
}
