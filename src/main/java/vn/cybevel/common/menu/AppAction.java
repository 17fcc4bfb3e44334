/*
 * Static helpers that start store, share and mail intents, and that build the banned and exit
 * dialogs. Store links go through openStore, which turns a missing store app into a toast.
 * redirectToStore and the two dialogs call back into these helpers, so each button click ends in
 * an intent or a finish.
 */
package vn.cybevel.common.menu;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import vn.cybevel.common.CommonResources;

/**
 * The actions of an app's options menu and of its back button.
 */
public class AppAction {

	public static void rateApp(Activity activity, String marketUrl) {
		openStore(activity, marketUrl);
	}

	public static void openMoreApps(Activity activity, String marketUrl) {
		openStore(activity, marketUrl);
	}

	public static void shareApp(Activity activity, String link) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		// The message string takes link as its format argument, and the send intent is wrapped in
		// a chooser.
		intent.putExtra(Intent.EXTRA_TEXT, activity.getString(CommonResources.String.appaction_share_message, link));
		activity.startActivity(Intent.createChooser(intent, activity.getString(CommonResources.String.appaction_share)));
	}

	public static void sendMail(Activity activity, String address) {
		// The intent's data is mailto: plus address; when no app handles it, a toast shows in
		// place of an error.
		try {
			activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address)));
		} catch (ActivityNotFoundException e) {
			Toast.makeText(activity, CommonResources.String.appaction_error, Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Opens the store listing in place of this activity.
	 */
	public static void redirectToStore(Activity activity, String marketUrl) {
		openStore(activity, marketUrl);
		// finish runs even when openStore could only show its toast, so the screen closes in both
		// cases.
		activity.finish();
	}

	/**
	 * Tells that the app is no longer served; the positive button redirects to the store.
	 */
	public static void showBanned(final Activity activity, final String marketUrl) {
		// The negative button has no listener, so it only closes the dialog and the activity stays
		// open.
		new AlertDialog.Builder(activity)
				.setMessage(CommonResources.String.appaction_newapp_message)
				.setPositiveButton(CommonResources.String.appaction_newapp_positive, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						redirectToStore(activity, marketUrl);
					}
				})
				.setNegativeButton(CommonResources.String.appaction_newapp_negative, null)
				.show();
	}

	/**
	 * Asks before leaving: the positive button finishes the activity, the other runs onMoreApps.
	 */
	public static void confirmExit(final Activity activity, final Runnable onMoreApps) {
		new AlertDialog.Builder(activity)
				.setMessage(CommonResources.String.appaction_exit_moreapp_message)
				.setPositiveButton(CommonResources.String.appaction_exit_moreapp_positive, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						activity.finish();
					}
				})
				.setNegativeButton(CommonResources.String.appaction_exit_moreapp_negative, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The dialog closes and the activity stays; onMoreApps runs on the main
						// thread from the click.
						onMoreApps.run();
					}
				})
				.show();
	}

	private static void openStore(Activity activity, String marketUrl) {
		try {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl)));
		} catch (ActivityNotFoundException e) {
			Toast.makeText(activity, CommonResources.String.appaction_no_store_installed, Toast.LENGTH_LONG).show();
		}
	}
}
