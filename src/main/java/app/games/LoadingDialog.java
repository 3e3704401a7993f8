/*
 * Wraps a single progress-spinner Dialog that callers show and dismiss by hand. A static isShowing
 * flag, shared by all instances, stops a second dialog from being built while one is up. dismiss
 * only acts when that flag is set.
 */
package app.games;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;

import com.alsatia.animecolletion.R;

public class LoadingDialog {

    public static LoadingDialog instance;
    public static boolean isShowing;
    public ProgressBar progressBar;

    public Dialog dialog = null;

    public static LoadingDialog getInstance() {

        if (instance == null) {
            instance = new LoadingDialog();
        }

        // Clears the flag on every call, so the next show builds a new dialog even if one is still
        // on screen.
        isShowing = false;
        return instance;
    }

    public void dismiss() {
        if (isShowing) {

            try {
                dialog.dismiss();
                isShowing = false;
                // Dropping the reference lets show create a fresh Dialog with the next context.
                dialog = null;
            } catch (Exception e) {
            }
        }
    }

    public void show(Context mContext, boolean isCancelable) {

        if (!isShowing) {// check if already showing then no need to show again
            isShowing = true;

            dialog = new Dialog(mContext);

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.process_dialog);
            dialog.getWindow().setBackgroundDrawableResource(
                    R.color.colorTransparent);

            progressBar = dialog.findViewById(R.id.progress_dialog_progress);

            progressBar.setVisibility(View.VISIBLE);
            progressBar.setIndeterminate(true);

            dialog.setCancelable(isCancelable);
            dialog.setCanceledOnTouchOutside(isCancelable);

            dialog.show();
        }
    }
}
