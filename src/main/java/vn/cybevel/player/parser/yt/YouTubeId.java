/*
 * Base for typed YouTube identifiers, holding the raw id string unchanged.
 */
package vn.cybevel.player.parser.yt;

public abstract class YouTubeId {
  
  protected String mId;

  public YouTubeId(String id) {
    mId = id;
  }
  
  public String getId() {
    return mId;
  }
  
}
