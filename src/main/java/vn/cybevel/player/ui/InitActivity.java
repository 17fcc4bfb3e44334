/*
 * Shows a screen-on loading layout that ignores Back; a subclass calls init() to load the Vitamio
 * library off the main thread and continues in onAfterInit.
 */
package vn.cybevel.player.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;

import io.vov.vitamio.Vitamio;

import vn.cybevel.common.async.BaseServiceAsyncTask;
import vn.cybevel.player.R;

public abstract class InitActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a_init);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}
	
    /**
     * onAfterInit runs from the task's onPost callback, not here, so it has not run yet when init
     * returns.
     */
    public void init() {
       new BaseServiceAsyncTask() {

		@Override
		protected void onPost() {
			onAfterInit();
		}
		
		@Override
		protected void inBackground(Object... params) throws Exception {
			Vitamio.initialize(InitActivity.this);
		}
    	}.execute();
    }
    
    public abstract void onAfterInit();
    
    @Override
    public void onBackPressed() {
    	// Ignores back event.
    }
}
