/*
 * Groups a list of PlayerVideo items with a playback cursor (an index into the list and a position
 * in the current video), keyed by objectId. save serialises the whole object to JSON in the
 * default SharedPreferences under objectId. retreive reads that entry back but restores only the
 * cursor, so the caller must set the title and list itself. getPlayerVideo resolves the cursor
 * against the list.
 */
package vn.cybevel.player.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class ResPlayerVideo implements Serializable {

  public static final String EXTRA_RES_PLAYER_VIDEO = "EXTRA_RES_PLAYER_VIDEO";

  private static final long serialVersionUID = 1L;

  private String title;

  private List<PlayerVideo> playerVideos;

  /**
   * Used as the SharedPreferences key, so two objects with the same id overwrite each other's
   * saved state.
   */
  private String objectId = "";

  private long currentPosition = 0;

  private int currentIndex = 0;

  public ResPlayerVideo(String objectId) {
    this.objectId = objectId;
  }

  /**
   * Stores the whole object under objectId, using Gson. commit() writes synchronously
   * and blocks the caller.
   */
  public void save(Context context) {
    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
    SharedPreferences.Editor editor = preferences.edit();
    editor.putString(objectId, new Gson().toJson(this));
    editor.commit();
  }

  public void retreive(Context context) {
    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
    // A null read means nothing was saved under this key, and the fields keep their current
    // values.
    String jsonPlayerVideo = preferences.getString(objectId, null);
    if (jsonPlayerVideo != null) {
      ResPlayerVideo resPlayerVideo = new Gson().fromJson(jsonPlayerVideo, ResPlayerVideo.class);
      setCurrentIndex(resPlayerVideo.getCurrentIndex());
      setCurrentPosition(resPlayerVideo.getCurrentPosition());
    }
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public int getCurrentIndex() {
    return currentIndex;
  }

  public long getCurrentPosition() {
    return currentPosition;
  }

  public PlayerVideo getPlayerVideo() {
    return getPlayerVideo(currentIndex);
  }

  private PlayerVideo getPlayerVideo(int index) {
    PlayerVideo pv;
    List<PlayerVideo> playerVideos = getPlayerVideos();
    // If the index is past the end, steps back by one and retries, writing each smaller index to
    // currentIndex; with three videos and index 5 it tries 4, then 3, then 2, returns the third
    // video and leaves currentIndex at 2.
    if (index < playerVideos.size()) {
      pv = playerVideos.get(index);
    } else {
      setCurrentIndex(index - 1);
      pv = getPlayerVideo();
    }
    return pv;
  }

  public List<PlayerVideo> getPlayerVideos() {
    return playerVideos;
  }

  public void setCurrentPosition(long currentPosition) {
    this.currentPosition = currentPosition;
  }

  public void setCurrentIndex(int currentIndex) {
    this.currentIndex = currentIndex;
  }

  public void setPlayerVideos(List<PlayerVideo> playerVideos) {
    this.playerVideos = playerVideos;
  }
}
