/*
 * Plays the current PlayerVideo of a ResPlayerVideo (a list with a current index, saved position
 * and title) in a Vitamio VideoView. YouTube links are resolved through YTParser, and Flash links
 * through FlashLinkResolver on a background task, before the two-argument playVideo loads them.
 * The controller's radio group switches the current index and reloads. Orientation changes are
 * stored in the default SharedPreferences and requested on the next onCreate. The position is
 * saved in onPause and the object in onStop.
 */
package vn.cybevel.player.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import io.vov.vitamio.MediaPlayer;
import io.vov.vitamio.widget.MediaController;
import io.vov.vitamio.widget.VideoView;

import vn.cybevel.common.async.BaseServiceAsyncTask;
import vn.cybevel.common.services.FlashLinkResolver;
import vn.cybevel.player.R;
import vn.cybevel.player.model.PlayerVideo;
import vn.cybevel.player.model.ResPlayerVideo;
import vn.cybevel.player.parser.yt.YTParser;

public class ResPlayerActivity extends Activity
{
	private ResPlayerVideo mResPlayerVideo;
	private VideoView mVideoView;
	private MediaController mMediaController;

	private View mLoadingView;
	private TextView mLoadingTextView;
	private View mCloseButton;
	private RelativeLayout mAdsZone;
	/**
	 * Last buffer percent and download rate; both zero blanks the overlay text, and onPause resets
	 * both.
	 */
	private int mVideoBuffering = 0;
	private int mVideoDownloadRate = 0;
	/**
	 * Set in onPause and cleared in onResume; it stops BUFFERING_END from restarting playback
	 * while the activity is paused.
	 */
	private boolean mIsActivityPaused = false;
	private AdView mAdView;
	
	private static final String KEY_ORIENTATION = "KEY_ORIENTATION";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Applies the stored orientation before super.onCreate and the layout; portrait is used
		// until a value has been saved.
		setRequestedOrientation(getOrientation());
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a_res_player);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		hideSystemNavigationBar();
		
		// The intent must carry this extra; playVideo, the radio group and the lifecycle saves all
		// read it.
		mResPlayerVideo = (ResPlayerVideo) getIntent().getSerializableExtra(
				ResPlayerVideo.EXTRA_RES_PLAYER_VIDEO);
		
		initWidget();
		
		loadAdmobAds();
		
		playVideo();
	}
	
	/**
	 * These timers start at onCreate whether or not an ad loads: the close button appears at 15 s,
	 * and the zone and button are hidden at 35 s, 20 s later.
	 */
	private void loadAdmobAds() {
		mAdsZone = (RelativeLayout) findViewById(R.id.ads_zone);
		mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		mAdView.setVisibility(View.VISIBLE);
		mCloseButton = findViewById(R.id.closeButton);
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				mCloseButton.setVisibility(View.VISIBLE);
				mCloseButton.bringToFront();
			} 
		}, 15000);
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				mAdsZone.setVisibility(View.GONE);
				mCloseButton.setVisibility(View.GONE);
			}
		}, 35000);
	}
	
	/**
	 * Fills the radio group with all entries and checks the current index; a choice stores the new
	 * index and calls playVideo, which builds a new controller.
	 */
	private void buildResRadioGroup()
	{
		mMediaController.buildRadioGroup(mResPlayerVideo.getPlayerVideos(), mResPlayerVideo.getCurrentIndex());
		mMediaController.setOnRadioCheckedChange(new MediaController.OnRadioCheckedChange()
		{
			@Override
			public void onChange(int currentIndex)
			{
				mResPlayerVideo.setCurrentIndex(currentIndex);
				playVideo();
			}
		});
		
	}

	@TargetApi(14)
	private void hideSystemNavigationBar()
	{
		try
		{

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
			{
				View decorView = getWindow().getDecorView();
				// Hide navigation bar.
				int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
				decorView.setSystemUiVisibility(uiOptions);
			}
		} catch (Exception e)
		{
		}

	}

	private void initWidget()
	{
		mVideoView = (VideoView) findViewById(R.id.videoView);
		mLoadingView = findViewById(R.id.loadingView);
		mLoadingTextView = (TextView) findViewById(R.id.loadingTextView);
	}
	
	/**
	 * YouTube and Flash links are resolved asynchronously and reach the two-argument playVideo
	 * from a callback; other links go to it directly.
	 */
	private void playVideo()
	{
		final PlayerVideo playerVideo = mResPlayerVideo.getPlayerVideo();
		if (playerVideo.isYoutube())
		{
			new YTParser().extract(this, playerVideo.getLink(), new YTParser.YTParserCallback() {
				
				@Override
				public void done(String link)
				{
					playVideo(playerVideo, link);
				}
			});
		} else if (playerVideo.isFlash())
		{
			new BaseServiceAsyncTask() {
				// Written on the background thread in inBackground and read in onPost.
				String link = "";
				@Override
				protected void inBackground(Object... params) throws Exception
				{
					link = FlashLinkResolver.resolve(playerVideo.getLink());
				}
				
				@Override
				protected void onPost()
				{
					super.onPost();
					playVideo(playerVideo, link);
				}
			}.execute();
		} else
		{
			playVideo(playerVideo, playerVideo.getLink());
		}
		
	}

	/**
	 * Each call builds a new MediaController whose setAnchorView override rebuilds the radio group
	 * whenever it is anchored, so the group reflects the current index.
	 */
	private void playVideo(PlayerVideo playerVideo, String link)
	{
		
		// The user may have left the screen while the YouTube or Flash link was resolved.
		if (isFinishing())
			return;

		mVideoView.setLiveStreaming(playerVideo.isLiveStreaming());
		mVideoView.setVideoPath(link);
		mMediaController = new MediaController(this)
		{
			/**
			 * Sets media controller parent and builds radio group for menu.
			 */
			@Override
			public void setAnchorView(View view)
			{
				super.setAnchorView(view);
				buildResRadioGroup();
			}
		};
		mVideoView.setMediaController(mMediaController);
		mVideoView.setFileName(mResPlayerVideo.getTitle());
		mVideoView.requestFocus();
		// The position is only updated in onPause, so a resolution switch seeks to the position
		// saved at the last pause; zero or less plays from the start.
		if (mResPlayerVideo.getCurrentPosition() > 0)
		{
			mVideoView.seekTo(mResPlayerVideo.getCurrentPosition());
		}
		
		mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener()
		{
			@Override
			public void onPrepared(MediaPlayer mediaPlayer)
			{
				mediaPlayer.setPlaybackSpeed(1.0f);
				hideLoadingView();
			}
		});

		mVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener()
		{
			@Override
			public boolean onError(MediaPlayer mediaPlayer, int what, int extra)
			{
				Toast.makeText(ResPlayerActivity.this,
						getString(R.string.mytv_video_error_channel),
						Toast.LENGTH_LONG).show();
				ResPlayerActivity.this.onBackPressed();
				return true;
			}
		});

		mVideoView.setOnInfoListener(new MediaPlayer.OnInfoListener()
		{

			@Override
			public boolean onInfo(MediaPlayer mp, int what, int extra)
			{
				switch (what)
				{

				case MediaPlayer.MEDIA_INFO_BUFFERING_START:
					mVideoView.pause();
					showLoadingView();
					break;
				// Playback restarts only while the activity is not paused; the overlay is hidden
				// either way.
				case MediaPlayer.MEDIA_INFO_BUFFERING_END:
					if (!mIsActivityPaused)
					{
						mVideoView.start();
					}
					hideLoadingView();
					break;
				case MediaPlayer.MEDIA_INFO_DOWNLOAD_RATE_CHANGED:
					mVideoDownloadRate = extra;
					updateLoadTextView();
					break;
				}
				return true;
			}
		});

		mVideoView
				.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener()
				{
					@Override
					public void onBufferingUpdate(MediaPlayer mediaPlayer,
							int percent)
					{
						// Any update below 100 percent while playing pauses playback and shows the
						// overlay. For example, 40 pauses, while 100 only updates the text;
						// BUFFERING_END restarts playback.
						if (percent < 100 && mVideoView.isPlaying())
						{ // Video buffered not enough.
							mVideoView.pause();
							showLoadingView();
						}

						mVideoBuffering = percent;
						updateLoadTextView();
					}
				});
		
		// Each orientation the view reports is persisted, so the next onCreate requests it.
		mVideoView.setOnOrientationChanged(new MediaPlayer.OnOrientationChanged()
		{
			@Override
			public void onChanged(int orientation)
			{
				saveOrientation(orientation);
			}
		});

	}
	
	private void saveOrientation(int orientation)
	{
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
		editor.putInt(KEY_ORIENTATION, orientation);
		// commit writes synchronously, so the value is stored before getOrientation can read it
		// again.
		editor.commit();
		
	}

	private int getOrientation()
	{
		return PreferenceManager.getDefaultSharedPreferences(this).getInt(KEY_ORIENTATION, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

	private void showLoadingView()
	{
		mLoadingView.setVisibility(View.VISIBLE);
		mLoadingView.bringToFront();
	}

	private void hideLoadingView()
	{
		mLoadingView.setVisibility(View.GONE);
	}

	/**
	 * Updates load text view.
	 */
	private void updateLoadTextView()
	{
		// Both zero clears the text; otherwise, for example, 45 and 120 are passed as "45%" and
		// 120 into the string resource.
		if (mVideoBuffering == 0 && mVideoDownloadRate == 0)
		{
			mLoadingTextView.setText("");
		} else
		{
			String loadText = getString(
					R.string.mytv_video_buffering_download_rate,
					mVideoBuffering + "%", mVideoDownloadRate);
			mLoadingTextView.setText(loadText);
		}

	}
	
	/**
	 * Hides the clicked view and the banner; the ad zone is left for the 35 s timer.
	 */
	public void closeAds(View view) {
		view.setVisibility(View.GONE);
		
		if (mAdView != null) {
			mAdView.setVisibility(View.GONE);
		}
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
		mIsActivityPaused = false;
		if (mVideoView != null)
		{
			mVideoView.onResume();
		}
		
		if (mAdView != null) {
			mAdView.resume();
		}
	}

	@Override
	protected void onPause()
	{
		// The position is read before the view is paused and released; then the counters are reset
		// and the overlay is hidden.
		mIsActivityPaused = true;
		if (mVideoView != null)
		{
			if (mResPlayerVideo != null)
			{
				mResPlayerVideo.setCurrentPosition(mVideoView
						.getCurrentPosition());
			}
			mVideoView.pause();
			mVideoView.onPause();
			mVideoBuffering = 0;
			mVideoDownloadRate = 0;
			
			updateLoadTextView();
			hideLoadingView();
		}
		
		if (mAdView != null) {
			mAdView.pause();
		}

		super.onPause();
	}

	@Override
	protected void onStop()
	{
		// Saves the ResPlayerVideo through its own save method once the screen stops; onPause has
		// already stored the position.
		if (mResPlayerVideo != null)
		{
			mResPlayerVideo.save(this);
		}

		super.onStop();
	}

	
	@Override
	protected void onDestroy()
	{
		if (mVideoView != null)
		{
			mVideoView.onDestroy();
		}

		if (mAdView != null) {
			mAdView.destroy();
		}
		
		super.onDestroy();
	}

	@Override
	public void onBackPressed()
	{
		finish();
	}
}
