/*
 * Offers a builder for subscription-offer dialogs. Each setter stores one field and returns the
 * builder for chaining, and showDialog builds and shows a platform AlertDialog from them. The
 * setters may be called in any order, but showDialog must come last, because it reads the fields
 * at that moment. Button taps are passed to the ConfirmDialogListener only if one was set.
 */
package helper;

import android.app.AlertDialog;
import android.content.Context;

import dialog.ConfirmDialogListener;

/**
 * The app's dialogs.
 */
public final class DialogUtils {
    /**
     * Not instantiable; the static factory is the only way in.
     */
    private DialogUtils() {
    }

    /**
     * A subscription offer: a title with a subtitle (the price line), a message, and two buttons
     * whose taps go to the listener.
     */
    public static SubInfoDialogBuilder getSubInfoDialogBuilder(Context context) {
        // Each call gives a new builder, so no field carries over from one dialog to the next.
        return new SubInfoDialogBuilder(context);
    }

    public static final class SubInfoDialogBuilder {
        private final Context context;
        private String title;
        private String subtitle;
        private String message;
        private String negativeButton;
        private String positiveButton;
        /**
         * Optional; when it stays null, a tap only closes the dialog.
         */
        private ConfirmDialogListener listener;

        SubInfoDialogBuilder(Context context) {
            this.context = context;
        }

        public SubInfoDialogBuilder setTitle(String title, String subtitle) {
            this.title = title;
            this.subtitle = subtitle;
            return this;
        }

        public SubInfoDialogBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public SubInfoDialogBuilder setNegativeButton(String text) {
            this.negativeButton = text;
            return this;
        }

        public SubInfoDialogBuilder setPositiveButton(String text) {
            this.positiveButton = text;
            return this;
        }

        public SubInfoDialogBuilder setListener(ConfirmDialogListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * The body is the subtitle, an empty line, then the message; for subtitle S and message M
         * it reads S, a blank line, M.
         */
        public AlertDialog showDialog() {
            // The subtitle opens the message, above the text.
            return new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(subtitle + "\n\n" + message)
                    .setNegativeButton(negativeButton, (dialog, which) -> {
                        // AlertDialog closes itself after any button tap, so the listener only
                        // adds to that.
                        if (listener != null) {
                            listener.clickNegative();
                        }
                    })
                    .setPositiveButton(positiveButton, (dialog, which) -> {
                        if (listener != null) {
                            listener.clickPositive();
                        }
                    })
                    .show();
        }
    }
}
