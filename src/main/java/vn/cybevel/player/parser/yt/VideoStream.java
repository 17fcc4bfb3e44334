/*
 * Reads an ampersand-separated key=value string and builds a stream address by appending its sig
 * value to its url value as a signature parameter.
 */
package vn.cybevel.player.parser.yt;

import java.util.HashMap;
import java.util.Map;

public class VideoStream {
  protected String mUrl;

  public VideoStream(String videoURL) {
    Map<String, String> map = new HashMap<String, String>();
    String[] pairs = videoURL.split("&");
    for (int i = 0; i < pairs.length; i++) {

      // Pairs with no '=' are skipped, and only the text between the first and second '=' is kept
      // as the value.
      String[] keyValue = pairs[i].split("=");
      if (keyValue != null && keyValue.length >= 2)
        map.put(keyValue[0], keyValue[1]);
    }
    mUrl = map.get("url") + "&signature=" + map.get("sig");
  }

  public String getUrl() {
    return mUrl;
  }
}
