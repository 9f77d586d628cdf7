/*
 * The whole content is one ProgressBar made in the constructor, and the theme resource styles the
 * window. The back key still cancels the dialog, because only outside touches are turned off.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

/**
 * The loading indicator shown while a screen waits: a spinner in a dialog that the user can't
 * dismiss by tapping outside.
 */
public class LoadingDialog extends Dialog {
    public LoadingDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        setContentView(new ProgressBar(context));
        setCanceledOnTouchOutside(false);
    }
}
