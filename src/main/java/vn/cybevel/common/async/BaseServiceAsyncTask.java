package vn.cybevel.common.async;

import android.os.AsyncTask;
import android.util.Log;

/**
 * Runs inBackground off the main thread, then onPost on the main thread. An exception from
 * inBackground is logged, and onPost still runs.
 */
public abstract class BaseServiceAsyncTask extends AsyncTask<Object, Void, Void> {

	@Override
	protected Void doInBackground(Object... params) {
		try {
			inBackground(params);
		} catch (Exception e) {
			Log.e(getClass().getSimpleName(), "Background work failed.", e);
		}
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		onPost();
	}

	protected abstract void inBackground(Object... params) throws Exception;

	protected void onPost() {
	}
}
