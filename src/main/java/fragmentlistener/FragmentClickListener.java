/*
 * One instance is made for each row, built with its own kind. onClick reads the kind and starts
 * the matching activity from the fragment's activity.
 */
package fragmentlistener;

import android.view.View;

import com.kevin.signal.mine.MineFragment;
import com.kevin.signal.mine.R;
import com.kevin.signal.mine.other.AboutActivity;
import com.kevin.signal.mine.other.FaqActivity;
import com.kevin.signal.mine.other.WebActivity;

/**
 * Row clicks of {@link MineFragment}; {@code kind} selects the screen opened.
 */
public final class FragmentClickListener implements View.OnClickListener {
    /**
     * kind 0 opens the FAQ, 1 About, and 2 (or any other value) the privacy policy in the web
     * screen.
     */
    public final int kind;
    public final MineFragment fragment;

    public FragmentClickListener(MineFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                // requireActivity throws IllegalStateException if the fragment is not attached
                // when the row is tapped.
                FaqActivity.start(this.fragment.requireActivity());
                return;
            case 1:
                AboutActivity.start(this.fragment.requireActivity());
                return;
            default:
                // The page address comes from a string resource, so it can change without touching
                // this class.
                WebActivity.start(this.fragment.requireActivity(), this.fragment.getString(R.string.res_privacy_policy_url));
        }
    }
}
