/*
 * Shows a rate dialog unless a flag in the private preferences file "apprate" is set. Rating and
 * declining both set the flag, but the neutral button sets nothing, so the next show asks again.
 * The flag is read on each call, so one AppRate can be shown many times.
 */
package vn.cybevel.common.apprate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import vn.cybevel.common.CommonResources;
import vn.cybevel.common.menu.AppAction;

/**
 * Asks the user to rate the app. Once the user rates it or declines, it no longer asks; later only
 * closes the dialog.
 */
public class AppRate {

	private static final String PREFERENCES = "apprate";
	private static final String KEY_DONE = "done";

	private Activity activity;

	public AppRate(Activity activity) {
		this.activity = activity;
	}

	public void show() {
		final SharedPreferences preferences = activity.getSharedPreferences(PREFERENCES, Activity.MODE_PRIVATE);
		if (preferences.getBoolean(KEY_DONE, false)) {
			return;
		}

		new AlertDialog.Builder(activity)
				.setTitle(CommonResources.String.dialog_title)
				.setMessage(CommonResources.String.rate_message)
				.setPositiveButton(CommonResources.String.rate, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The flag is written before the store opens, so it stays set even when no
						// store app is installed and openStore only shows a toast.
						preferences.edit().putBoolean(KEY_DONE, true).commit();
						AppAction.rateApp(activity, "market://details?id=" + activity.getPackageName());
					}
				})
				.setNeutralButton(CommonResources.String.later, null)
				.setNegativeButton(CommonResources.String.no_thanks, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						preferences.edit().putBoolean(KEY_DONE, true).commit();
					}
				})
				.show();
	}
}
