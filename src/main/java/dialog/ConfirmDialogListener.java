/*
 * DialogUtils calls one of these after the matching button is tapped.
 */
package dialog;

/**
 * The two buttons of a confirm dialog (see helper.DialogUtils).
 */
public interface ConfirmDialogListener {
    void clickPositive();

    void clickNegative();
}
