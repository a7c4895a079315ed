/*
 * Builds and shows the app's two-button CommonDialog in one call, configured with the
 * cancel-default type, and returns it so the caller can dismiss it or keep a reference.
 */
package com.lanlador.gongcheng.utils;

import androidx.fragment.app.FragmentManager;

import com.lanlador.gongcheng.ui.dialog.CommonDialog;

/** Shows the app's two-button {@link CommonDialog}. */
public class DialogUtils {

    /**
     * Fragment tag passed to show(), so the dialog can be looked up in the FragmentManager.
     */
    private static final String TAG = "CommonDialog";

    private DialogUtils() {
    }

    /** Dialog without a title. */
    public static CommonDialog showDialog(FragmentManager manager, String message, String leftText,
                                          String rightText, CommonDialog.OnButtonsItemClickListener listener) {
        // Passes a null title, which hides the title area.
        return showDialog(manager, null, message, leftText, rightText, listener);
    }

    /**
     * Dialog with a title (null or "" hides it), a message and a grey left / blue right button.
     * The listener is told which button was tapped; the dialog then closes.
     */
    public static CommonDialog showDialog(FragmentManager manager, String title, String message, String leftText,
                                          String rightText, CommonDialog.OnButtonsItemClickListener listener) {
        CommonDialog dialog = new CommonDialog();
        dialog.setDialogType(CommonDialog.DIALOG_TYPE_CANCEL_DEFAULT);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setLeftButtonText(leftText);
        dialog.setRightButtonText(rightText);
        dialog.setOnButtonsItemClickListener(listener);
        // Called after every setter so the dialog is configured before the fragment transaction
        // shows it.
        dialog.show(manager, TAG);
        return dialog;
    }
}
