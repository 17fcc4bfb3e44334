package vn.cybevel.common.services;

import java.io.IOException;
import java.net.URL;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Finds the stream behind a Flash player page.
 */
public class FlashLinkResolver {

	private static final Pattern STREAM = Pattern.compile("rtmp://[^\\s\"'<>?&]+(?:\\?[^\\s\"'<>]*)?"
			+ "|https?://[^\\s\"'<>?&]+?\\.(?:m3u8|flv|mp4)\\b[^\\s\"'<>?&]*(?:\\?[^\\s\"'<>]*)?"
			+ "|https?://[^\\s\"'<>?&]*\\?[^\\s\"'<>]*?\\.(?:m3u8|flv|mp4)\\b[^\\s\"'<>]*");

	/**
	 * Reads the page at link and returns the first stream address it names: an rtmp:// address, or
	 * an http(s) address of an .m3u8, .flv or .mp4 file. An address ends at a '&' that no '?' comes
	 * before, as a value in a flashvars string does. A page that names none gives "".
	 */
	public static String resolve(String link) throws IOException {
		Scanner scanner = new Scanner(new URL(link).openStream(), "UTF-8").useDelimiter("\\A");
		try {
			Matcher matcher = STREAM.matcher(scanner.hasNext() ? scanner.next() : "");
			return matcher.find() ? matcher.group() : "";
		} finally {
			scanner.close();
		}
	}
}
