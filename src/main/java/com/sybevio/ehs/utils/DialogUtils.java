/*
 * Shows a one-button AlertDialog with a message. The two shorter overloads fill in a null listener
 * or the default button label and then delegate, so every path ends in the four-argument method,
 * which builds the dialog and shows it at once.
 */
package com.sybevio.ehs.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;

/**
 * Message dialogs with a single button.
 */
public class DialogUtils {

    private DialogUtils() {
    }

    public static void showDialogMessage(Activity activity, String message) {
        // A null listener means pressing the button only closes the dialog.
        showDialogMessage(activity, message, null);
    }

    public static void showDialogMessage(Activity activity, String message, View.OnClickListener listener) {
        showDialogMessage(activity, message, "确定", listener);
    }

    /**
     * The button dismisses the dialog; with a listener it first runs it, passing the button.
     */
    public static void showDialogMessage(Activity activity, String message, String buttonText,
                                         final View.OnClickListener listener) {
        // Built with the support-library AlertDialog, which is the type the cast in onClick
        // expects.
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(buttonText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            // getButton(which) turns the DialogInterface button index into the
                            // Button view, so the View listener receives the button that was
                            // pressed.
                            listener.onClick(((AlertDialog) dialog).getButton(which));
                        }
                    }
                })
                .show();
    }
}
