/*
 * Shows at most one blocking, indeterminate progress dialog for an activity and takes it down
 * again. showProgress first calls dismissProgress, so repeated calls replace the earlier dialog
 * instead of stacking a new one on top. dismissProgress clears the reference afterwards, so it can
 * be called at any time, even when nothing is showing.
 */
package mytv.pakistan.tv.channels.online.manager;

import android.app.Activity;
import android.app.ProgressDialog;

public class DialogManager {

    private ProgressDialog progressDialog;
    private Activity activity;

    public DialogManager(Activity activity) {
        this.activity = activity;
    }

    public void showProgress(int resId) {
        dismissProgress();
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(activity.getString(resId));
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public void dismissProgress() {
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
