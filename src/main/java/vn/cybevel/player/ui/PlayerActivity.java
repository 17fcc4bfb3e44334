/*
 * Plays the PlayerVideo from the launch intent full screen in a Vitamio VideoView, first resolving
 * YouTube links through YTParser. Listeners pause playback behind a loading overlay while
 * buffering and restart it when buffering ends unless the activity is paused. They also show the
 * buffer percent and download rate in the overlay. Once the banner ad loads, timers reveal a close
 * button and later hide the ad zone. A playback error shows a toast and closes the screen.
 */
package vn.cybevel.player.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import io.vov.vitamio.MediaPlayer;
import io.vov.vitamio.widget.MediaController;
import io.vov.vitamio.widget.VideoView;

import vn.cybevel.player.R;
import vn.cybevel.player.model.PlayerVideo;
import vn.cybevel.player.parser.yt.YTParser;

public class PlayerActivity extends Activity
{
	private VideoView mChannelVideoView;
	private PlayerVideo mPlayerVideo;
	private RelativeLayout mAdsZone;

	private View mLoadingView;
	private View mCloseButton;
	private TextView mLoadingTextView;
	/**
	 * Last buffer percent and download rate; both zero means the overlay text is blank, and
	 * onPause resets both.
	 */
	private int mVideoBuffering = 0;
	private int mVideoDownloadRate = 0;
	/**
	 * Set in onPause and cleared in onResume, so a late BUFFERING_END does not restart playback in
	 * the background.
	 */
	private boolean mIsActivityPaused = false;
	private AdView mAdView;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a_player);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		hideSystemNavigationBar();

		// Views must be looked up before loadVideo, which runs synchronously below for non-YouTube
		// links.
		initWidget();

		// The intent must carry this extra; loadVideo also reads it for the live-streaming flag.
		mPlayerVideo = (PlayerVideo) getIntent().getSerializableExtra(
				PlayerVideo.EXTRA_PLAYER_VIDEO);

		if (mPlayerVideo.isYoutube())
		{
			new YTParser().extract(this, mPlayerVideo.getLink(),
					new YTParser.YTParserCallback() {

						@Override
						public void done(String url) {
							// The user may have left the screen while the link was resolved.
							if (!isFinishing())
								loadVideo(url);
						}
					});
		} else
			loadVideo(mPlayerVideo.getLink());
		
		loadAdmobAds();

	}

	/**
	 * The timers start only once an ad has loaded: the close button appears 10 s after load, and
	 * at 30 s the ad zone and button are hidden, so the button shows for 20 s.
	 */
	private void loadAdmobAds() {
		mCloseButton = findViewById(R.id.closeButton);
		mAdsZone = (RelativeLayout) findViewById(R.id.ads_zone);
		mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		mAdView.setVisibility(View.VISIBLE);
		mAdView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						mCloseButton.setVisibility(View.VISIBLE);
						mCloseButton.bringToFront();
					} 
				}, 10000);
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						mAdsZone.setVisibility(View.GONE);
						mCloseButton.setVisibility(View.GONE);
					}
				}, 30000);
			}
		});
	}

	@TargetApi(14)
	private void hideSystemNavigationBar()
	{
		try
		{

			// SYSTEM_UI_FLAG_HIDE_NAVIGATION exists only from API 14; older devices skip it, and
			// any exception is ignored.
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
		mChannelVideoView = (VideoView) findViewById(R.id.channelVideoView);
		mLoadingView = findViewById(R.id.loadingView);
		mLoadingTextView = (TextView) findViewById(R.id.loadingTextView);

	}

	private void loadVideo(String link)
	{
		mChannelVideoView.setLiveStreaming(mPlayerVideo.isLiveStreaming());
		mChannelVideoView.setVideoPath(link);
		mChannelVideoView.setMediaController(new MediaController(this));
		mChannelVideoView.requestFocus();
		mChannelVideoView
				.setOnPreparedListener(new MediaPlayer.OnPreparedListener()
				{
					@Override
					public void onPrepared(MediaPlayer mediaPlayer)
					{
						mediaPlayer.setPlaybackSpeed(1.0f);
						hideLoadingView();
					}
				});

		mChannelVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener()
		{
			@Override
			public boolean onError(MediaPlayer mediaPlayer, int what, int extra)
			{
				// Returning true marks the error handled; onBackPressed then finishes the screen
				// with the slide transition.
				Toast.makeText(PlayerActivity.this,
						getString(R.string.mytv_video_error_channel),
						Toast.LENGTH_LONG).show();
				PlayerActivity.this.onBackPressed();
				return true;
			}
		});

		mChannelVideoView
				.setOnInfoListener(new MediaPlayer.OnInfoListener()
				{

					@Override
					public boolean onInfo(MediaPlayer mp, int what, int extra)
					{
						switch (what)
						{

						case MediaPlayer.MEDIA_INFO_BUFFERING_START:
							mChannelVideoView.pause();
							showLoadingView();
							break;
						case MediaPlayer.MEDIA_INFO_BUFFERING_END:
							// Playback is not restarted while the activity is paused; the overlay
							// is hidden either way.
							if (!mIsActivityPaused)
							{
								mChannelVideoView.start();
							}
							hideLoadingView();
							break;
						case MediaPlayer.MEDIA_INFO_DOWNLOAD_RATE_CHANGED:
							// For this event, extra carries the download rate shown next to the
							// buffer percent.
							mVideoDownloadRate = extra;
							updateLoadTextView();
							break;
						}
						
						return true;
					}
				});

		mChannelVideoView
				.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener()
				{
					@Override
					public void onBufferingUpdate(MediaPlayer mediaPlayer,
							int percent)
					{
						// Any update below 100 percent while playing pauses playback. For example,
						// 40 shows the overlay, while 100 only updates the text; BUFFERING_END
						// restarts playback.
						if (percent < 100 && mChannelVideoView.isPlaying())
						{ // Video buffered not enough.
							mChannelVideoView.pause();
							showLoadingView();
						}

						mVideoBuffering = percent;
						updateLoadTextView();
					}
				});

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
	 * Hides the clicked view and the banner; the ad zone itself is left as it is.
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
		if (mChannelVideoView != null)
		{
			mChannelVideoView.onResume();
		}
		
		if (mAdView != null) {
			mAdView.resume();
		}
		
	}

	@Override
	protected void onPause()
	{
		// The flag is set before pausing so buffering callbacks cannot restart playback; the
		// counters are reset and the overlay is hidden.
		mIsActivityPaused = true;
		if (mChannelVideoView != null)
		{
			mChannelVideoView.pause();
			mChannelVideoView.onPause();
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
	protected void onDestroy()
	{
		if (mChannelVideoView != null)
		{

			mChannelVideoView.onDestroy();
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

	@Override
	public void finish()
	{
		// The slide animation is applied after finish so it replaces the default exit transition.
		super.finish();
		overridePendingTransition(R.anim.slide_in_left,
				R.anim.slide_out_right);
	}

}
