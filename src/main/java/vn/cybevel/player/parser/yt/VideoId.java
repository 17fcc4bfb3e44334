/*
 * Marks a YouTubeId as naming a single video, as passed to YTParser.
 */
package vn.cybevel.player.parser.yt;

public class VideoId extends YouTubeId {
  
  public VideoId(String videoId) {
    super(videoId);
  }

}
