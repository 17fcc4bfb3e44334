/*
 * Holds one video's title, link, type string, optional resolution and an ad flag, and is
 * Serializable so it can be passed whole between components. Its type predicates test the type by
 * substring, so a compound type such as "youtube_hd" still counts as YouTube.
 */
package vn.cybevel.player.model;

import java.io.Serializable;

public class PlayerVideo implements Serializable {

	public static final String EXTRA_PLAYER_VIDEO = "EXTRA_PLAYER_VIDEO";

	private static final long serialVersionUID = 1L;

	/**
	 * Title of the video
	 */
	private String title;

	/**
	 * Link of the video
	 */
	private String link;

	/**
	 * Type of video
	 */
	private String type;

	private String resolution;

	/**
	 * is admob banned.
	 */
	private boolean isAdmobBanned;

	private static final String TYPE_YOUTUBE = "youtube";

	private static final String TYPE_DAILYMOTION = "dailymotion";

	private static final String TYPE_FLASH = "flash";

	private static final String TYPE_MP4 = "mp4";

	/**
	 * Constructor
	 * 
	 * @param title
	 *            Title of the video
	 * @param link
	 *            Link of the video
	 * @param type
	 *            Type of the video
	 * @param isAdmobBanned
	 *            is Admob banned
	 */
	public PlayerVideo(String title, String link, String type, boolean isAdmobBanned) {
		// This constructor leaves resolution null, while the one taking a resolution leaves the ad
		// flag false.
		this.title = title;
		this.link = link;
		this.type = type;
		this.isAdmobBanned = isAdmobBanned;
	}

	public PlayerVideo(String title, String link, String type, String resolution) {
		this.title = title;
		this.link = link;
		this.type = type;
		this.resolution = resolution;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getResolution() {
		return resolution;
	}

	public void setResolution(String resolution) {
		this.resolution = resolution;
	}

	public boolean isAdmobBanned() {
		return isAdmobBanned;
	}

	public void setAdmobBanned(boolean isAdmobBanned) {
		this.isAdmobBanned = isAdmobBanned;
	}

	/**
	 * Precondition: type must be non-null, as each predicate here calls contains on it.
	 */
	public boolean isYoutube() {
		return getType().contains(TYPE_YOUTUBE);
	}

	public boolean isFlash() {
		return getType().contains(TYPE_FLASH);
	}

	/**
	 * True when the type contains none of youtube, dailymotion or mp4, so a "flash" type or an
	 * unknown type such as "hls" both count as live streaming.
	 */
	public boolean isLiveStreaming() {
		return !getType().contains(TYPE_YOUTUBE) && !getType().contains(TYPE_DAILYMOTION) && !getType().contains(TYPE_MP4);
	}
}
