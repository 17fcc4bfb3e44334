/*
 * Marks a YouTubeId as naming a playlist; it adds no behaviour.
 */
package vn.cybevel.player.parser.yt;

public class PlaylistId extends YouTubeId {
  
  public PlaylistId(String playlistId) {
    super(playlistId);
  }

}
