package vn.cybevel.player.parser.yt;

import java.io.IOException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

public class YouTubeUtility {

  /**
   * Returns the stream URL of the video in the format asked for, such as "18". With fallback, a
   * missing format gives the best one the video has below it. No such format gives null.
   * get_video_info is read from YTParser's address, or from the system property
   * "youtube.info.url" where it is set, such as to a server on this machine.
   */
  public static String calculateYouTubeUrl(String pYouTubeFmtQuality, boolean pFallback,
      String pYouTubeVideoId) throws IOException {
    Map<String, String> info = new HashMap<String, String>();
    String infoUrl = System.getProperty("youtube.info.url", YTParser.YOUTUBE_VIDEO_INFORMATION_URL);
    for (String pair : read(infoUrl + pYouTubeVideoId).split("&")) {
      String[] keyValue = pair.split("=", 2);
      if (keyValue.length == 2)
        info.put(keyValue[0], URLDecoder.decode(keyValue[1], "UTF-8"));
    }
    String fmtList = info.get("fmt_list");
    String streamMap = info.get("url_encoded_fmt_stream_map");
    if (fmtList == null || streamMap == null)
      return null;

    List<Format> formats = new ArrayList<Format>();
    for (String spec : fmtList.split(","))
      formats.add(new Format(spec));
    List<VideoStream> streams = new ArrayList<VideoStream>();
    for (String stream : streamMap.split(","))
      streams.add(new VideoStream(stream));

    for (int id = Integer.parseInt(pYouTubeFmtQuality); id > 0; id--) {
      int index = formats.indexOf(new Format(id));
      if (index >= 0 && index < streams.size())
        return URLDecoder.decode(streams.get(index).getUrl(), "UTF-8");
      if (!pFallback)
        break;
    }
    return null;
  }

  private static String read(String url) throws IOException {
    Scanner scanner = new Scanner(new URL(url).openStream(), "UTF-8").useDelimiter("\\A");
    try {
      return scanner.hasNext() ? scanner.next() : "";
    } finally {
      scanner.close();
    }
  }
}
