/*
 * Holds fixed int resource constants for the common library, grouped into nested classes by kind:
 * view ids, styleable attribute arrays with their index constants, colours, strings and layouts.
 * Nothing here is computed; each value is a literal that stays correct only while it matches the
 * id of the resource it names.
 */
package vn.cybevel.common;

/*******************************************************************************
 * Generated class
 *******************************************************************************/
public final class CommonResources {
	/**
	 * View ids, one fixed value per name.
	 */
	public static final class Id {
		public static final int closeButton = 2131165219;
		public static final int titleTextView = 2131165255;
		public static final int contentWebView = 2131165256;
		public static final int dmWebVideoView = 2131165213;
	}
	
	/**
	 * Each int array lists the attribute ids of one custom view, and each Name_attr constant is
	 * that attribute's position in its array, as used when reading a TypedArray obtained with the
	 * array. Indexes run from 0 to the array length minus one, so a new attribute needs its id
	 * appended and the next index added.
	 */
	public static final class Styleable {
		/**
		 * Five attribute ids, read by the indexes 0 to 4 below.
		 */
		public static final int[] Semantics = { 2130772002, 2130772003, 2130772004, 2130772005, 2130772006 };
    	public static final int Semantics_radiusTopLeft = 0;
    	public static final int Semantics_radiusTopRight = 1;
    	public static final int Semantics_radiusBottomLeft = 2;
    	public static final int Semantics_radiusBottomRight = 3;
    	public static final int Semantics_useColorInConfig = 4;

    	/**
    	 * A single attribute, so Common_effectColor is 0.
    	 */
    	public static final int[] Common = { 2130772007 };
    	public static final int Common_effectColor = 0;
    	
    	/**
    	 * Eleven attribute ids matched by indexes 0 to 10; for example, index 7,
    	 * segmentStrokeWidth, reads the eighth entry.
    	 */
    	public static final int[] SegmentedButton = { 2130771985, 2130771986, 2130771987, 2130771988, 2130771989, 2130771990, 2130771991, 2130771992, 2130771993, 2130771994, 2130771995 };
    	public static final int SegmentedButton_gradientColorOnStart = 0;
    	public static final int SegmentedButton_gradientColorOnEnd = 1;
    	public static final int SegmentedButton_gradientColorOffStart = 2;
    	public static final int SegmentedButton_gradientColorOffEnd = 3;
    	public static final int SegmentedButton_gradientColorSelectedStart = 4;
    	public static final int SegmentedButton_gradientColorSelectedEnd = 5;
    	public static final int SegmentedButton_segmentStrokeColor = 6;
    	public static final int SegmentedButton_segmentStrokeWidth = 7;
    	public static final int SegmentedButton_cornerRadius = 8;
    	public static final int SegmentedButton_btnPaddingTop = 9;
    	public static final int SegmentedButton_btnPaddingBottom = 10;
    	
    	/**
    	 * Six attribute ids, indexes 0 to 5.
    	 */
    	public static final int[] PhotoStrip = { 2130771996, 2130771997, 2130771998, 2130771999, 2130772000, 2130772001 };
    	public static final int PhotoStrip_photoSize = 0;
    	public static final int PhotoStrip_photoSpacing = 1;
    	public static final int PhotoStrip_photoBorder = 2;
    	public static final int PhotoStrip_photoBorderStroke = 3;
    	public static final int PhotoStrip_photoBorderStrokeColor = 4;
    	public static final int PhotoStrip_photoBorderColor = 5;
    	
    	/**
    	 * Seven attribute ids, indexes 0 to 6; the order of entries in the array, not the order of
    	 * the declarations below, decides which value an index reads.
    	 */
    	public static final int[] LoadingImageView = { 2130772008, 2130772009, 2130772010, 2130772011, 2130772012, 2130772013, 2130772014 };
    	public static final int LoadingImageView_isResize = 0;
    	public static final int LoadingImageView_isStoreLargeFile = 1;
    	public static final int LoadingImageView_widthRoundedCorner = 2;
    	public static final int LoadingImageView_scaleSize = 3;
    	public static final int LoadingImageView_resizeWidth = 4;
    	public static final int LoadingImageView_resizeHeight = 5;
    	public static final int LoadingImageView_roundedCorner = 6;
    	
    	/**
    	 * Seven attribute ids, indexes 0 to 6, covering both the button attributes and the error
    	 * text attributes.
    	 */
    	public static final int[] RetryButton = { 2130772015, 2130772016, 2130772017, 2130772018, 2130772019, 2130772020, 2130772021 };
    	public static final int RetryButton_buttonBackground = 0;
    	public static final int RetryButton_buttonText = 1;
    	public static final int RetryButton_buttonTextSize = 2;
    	public static final int RetryButton_buttonTextColor = 3;
    	public static final int RetryButton_errorText = 4;
    	public static final int RetryButton_errorTextSize = 5;
    	public static final int RetryButton_errorTextColor = 6;
    	
    	/**
    	 * Two attribute ids, indexes 0 and 1.
    	 */
    	public static final int[] StickyScrollView = { 2130772022, 2130772023 };
    	public static final int StickyScrollView_stuckShadowHeight = 0;
    	public static final int StickyScrollView_stuckShadowDrawable = 1;
	}
	
	/**
	 * Colour resource ids, one per name; the values run without gaps from transparent to dialog,
	 * 21 in all.
	 */
	public static final class Color {
    	public static final int transparent = 2131099658;
    	public static final int white = 2131099659;
    	public static final int yellow = 2131099660;
    	public static final int fuchsia = 2131099661;
    	public static final int red = 2131099662;
    	public static final int silver = 2131099663;
    	public static final int gray = 2131099664;
    	public static final int gray_dark = 2131099665;
    	public static final int gray_light = 2131099666;
    	public static final int olive = 2131099667;
    	public static final int purple = 2131099668;
    	public static final int maroon = 2131099669;
    	public static final int aqua = 2131099670;
    	public static final int lime = 2131099671;
    	public static final int teal = 2131099672;
    	public static final int green = 2131099673;
    	public static final int blue = 2131099674;
    	public static final int navy = 2131099675;
    	public static final int black = 2131099676;
    	public static final int main = 2131099677;
    	public static final int dialog = 2131099678;
	}
	
	/**
	 * String resource ids grouped under the comments below; the values do not follow declaration
	 * order, so each must be kept as given and not renumbered by position.
	 */
	public static final class String {
    	// App utilities
    	public static final int no_thanks = 2131230767;
    	/**
    	 * later is one below no_thanks, and rate, rate_message and dialog_title continue downward
    	 * from it.
    	 */
    	public static final int later = 2131230766;
    	public static final int rate = 2131230765;
    	public static final int rate_message = 2131230764;
    	public static final int dialog_title = 2131230763;
    	
    	// App menu
    	public static final int menu_refresh = 2131230768;
    	/**
    	 * menu_share_app holds the value one above menu_more_app even though it is declared first.
    	 */
    	public static final int menu_rate_app = 2131230769;
    	public static final int menu_share_app = 2131230771;
    	public static final int menu_more_app = 2131230770;
    	public static final int menu_send_mail = 2131230772;
    	public static final int menu_search = 2131230773;
    	public static final int menu_subscribe = 2131230774;
    	
    	// Errors
    	public static final int network_error = 2131230775;
    	public static final int network_unavailable = 2131230776;
    	
    	// App id
    	public static final int app_name = 2131230748;
    	/**
    	 * ga_id, declared after app_name, holds the value one below it.
    	 */
    	public static final int sample = 2131230749;
    	public static final int ga_id = 2131230747;
    	public static final int app_support_mail = 2131230750;
    	public static final int app_report_mail = 2131230751;
    	public static final int globalads_title = 2131230752;
    	
    	// Other app utilities
    	public static final int appaction_no_store_installed = 2131230753;
    	public static final int appaction_error = 2131230754;
    	public static final int appaction_share = 2131230755;
    	public static final int appaction_share_message = 2131230756;
    	public static final int appaction_exit_moreapp_message = 2131230757;
    	public static final int appaction_exit_moreapp_positive = 2131230758;
    	public static final int appaction_exit_moreapp_negative = 2131230759;
    	public static final int appaction_newapp_message = 2131230760;
    	public static final int appaction_newapp_positive = 2131230761;
    	public static final int appaction_newapp_negative = 2131230762;
	}
	
	/**
	 * Layout resource ids.
	 */
	public static final class Layout {
    	public static final int d_ads = 2130903068;
    	public static final int a_dm = 2130903042;
    	
	}
}
