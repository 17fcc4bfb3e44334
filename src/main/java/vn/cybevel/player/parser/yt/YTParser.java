/*
 * Resolves a YouTube video id to a playable address off the main thread and hands it to a
 * callback. extract stores the context and callback in fields and starts a QueryYouTubeTask. The
 * task chooses a quality code from the current network, asks YouTubeUtility for the address and
 * returns it. onPostExecute then calls finish, which cancels the task and invokes the callback. A
 * failed lookup reaches the callback as a single space instead of an address. Each extract call
 * replaces the stored context, callback and task.
 */
package vn.cybevel.player.parser.yt;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.telephony.TelephonyManager;
import android.util.Log;

public class YTParser {

  private class QueryYouTubeTask extends AsyncTask<YouTubeId, String, String> {
    @Override
    protected String doInBackground(YouTubeId... params) {
      // Cancellation is checked before and after each slow step, so a cancelled task returns null
      // without doing further work.
      if (isCancelled())
        return null;

      String videoUrl = null;

      try {
        WifiManager wifiManager = (WifiManager) mContext
            .getSystemService(Context.WIFI_SERVICE);

        TelephonyManager telephonyManager = (TelephonyManager) mContext
            .getSystemService(Context.TELEPHONY_SERVICE);

        int networkType = telephonyManager.getNetworkType();
        int dataState = telephonyManager.getDataState();

        // Format "18" on Wi-Fi or a fast mobile connection, "17" otherwise
        String videoQuality = "";
        if ((wifiManager.isWifiEnabled() && wifiManager.getConnectionInfo() != null
            && wifiManager.getConnectionInfo().getIpAddress() != 0)
            || ((networkType == TelephonyManager.NETWORK_TYPE_UMTS
                || networkType == TelephonyManager.NETWORK_TYPE_HSUPA
                || networkType == TelephonyManager.NETWORK_TYPE_HSPA
                || networkType == TelephonyManager.NETWORK_TYPE_HSDPA
                || networkType == TelephonyManager.NETWORK_TYPE_EVDO_0
                || networkType == TelephonyManager.NETWORK_TYPE_EVDO_A)
                && dataState == TelephonyManager.DATA_CONNECTED)) {

          videoQuality = "18";

        } else {
          videoQuality = "17";

        }

        String videoId = params[0].getId();

        if (isCancelled())
          return null;

        // Extract
        videoUrl = YouTubeUtility.calculateYouTubeUrl(videoQuality, true,
            videoId);

        if (isCancelled())
          return null;

      } catch (Exception e) {
        // Any failure is logged and leaves videoUrl null, which onPostExecute turns into the
        // failure callback.
        Log.e(getClass().getSimpleName(), "Error occurred while retrieving information.", e);
      }

      return videoUrl;
    }

    @Override
    protected void onPostExecute(String videoUrl) {
      super.onPostExecute(videoUrl);

      try {
        // Runs on the main thread; a null address is thrown here only so the catch block below
        // reports it through finish(" ").
        if (!isCancelled()) {
          if (videoUrl != null) {
            if (!isCancelled()) {
              finish(videoUrl);
            }

          } else {
            throw new RuntimeException("Invalid NULL Url.");
          }

        }
      } catch (Exception e) {
        e.printStackTrace();
        Log.e(getClass().getSimpleName(), "Error playing video!", e);
        finish(" ");

      }
    }
  }

  static final String YOUTUBE_VIDEO_INFORMATION_URL = "http://www.youtube.com/get_video_info?video_id=";
  static final String YOUTUBE_PLAYLIST_ATOM_FEED_URL = "http://gdata.youtube.com/feeds/api/playlists/";

  private Context mContext;
  private YTParserCallback mCallback;
  private QueryYouTubeTask mQueryYouTubeTask;

  /**
   * Must be called on the main thread, as AsyncTask.execute requires.
   */
  public void extract(final Context context, final String videoId, final YTParserCallback callback) {
    mContext = context;
    mCallback = callback;
    VideoId id = new VideoId(videoId);
    mQueryYouTubeTask = (QueryYouTubeTask) new QueryYouTubeTask()
        .execute(id);
    
  }

  public interface YTParserCallback {
    public void done(String url);
  }

  private void finish(String url) {
    if (mQueryYouTubeTask != null) {
      mQueryYouTubeTask.cancel(true);
    }

    mCallback.done(url);
  }
}
