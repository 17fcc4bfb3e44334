package vn.cybevel.player;

public final class R {
    public static final class anim {
        public static final int rotation_left = 2130968576;
        public static final int rotation_right = 2130968577;
        public static final int slide_in_left = 2130968578;
        public static final int slide_in_right = 2130968579;
        public static final int slide_out_left = 2130968580;
        public static final int slide_out_right = 2130968581;
    }

    public static final class attr {
        public static final int adSize = 2130771968;
        public static final int adSizes = 2130771969;
        public static final int adUnitId = 2130771970;
        public static final int buttonBackground = 2130772015;
        public static final int buttonText = 2130772016;
        public static final int buttonTextColor = 2130772018;
        public static final int buttonTextSize = 2130772017;
        public static final int cameraBearing = 2130771972;
        public static final int cameraTargetLat = 2130771973;
        public static final int cameraTargetLng = 2130771974;
        public static final int cameraTilt = 2130771975;
        public static final int cameraZoom = 2130771976;
        public static final int cornerRadius = 2130771993;
        public static final int effectColor = 2130772007;
        public static final int errorText = 2130772019;
        public static final int errorTextColor = 2130772021;
        public static final int errorTextSize = 2130772020;
        public static final int isResize = 2130772008;
        public static final int isStoreLargeFile = 2130772009;
        public static final int mapType = 2130771971;
        public static final int photoBorder = 2130771998;
        public static final int photoBorderColor = 2130772001;
        public static final int photoBorderStroke = 2130771999;
        public static final int photoBorderStrokeColor = 2130772000;
        public static final int photoSize = 2130771996;
        public static final int photoSpacing = 2130771997;
        public static final int radiusBottomLeft = 2130772004;
        public static final int radiusBottomRight = 2130772005;
        public static final int radiusTopLeft = 2130772002;
        public static final int radiusTopRight = 2130772003;
        public static final int resizeHeight = 2130772013;
        public static final int resizeWidth = 2130772012;
        public static final int roundedCorner = 2130772014;
        public static final int scaleSize = 2130772011;
        public static final int segmentStrokeColor = 2130771991;
        public static final int segmentStrokeWidth = 2130771992;
        public static final int stuckShadowDrawable = 2130772023;
        public static final int stuckShadowHeight = 2130772022;
        public static final int uiCompass = 2130771977;
        public static final int uiRotateGestures = 2130771978;
        public static final int uiScrollGestures = 2130771979;
        public static final int uiTiltGestures = 2130771980;
        public static final int uiZoomControls = 2130771981;
        public static final int uiZoomGestures = 2130771982;
        public static final int useColorInConfig = 2130772006;
        public static final int useViewLifecycle = 2130771983;
        public static final int widthRoundedCorner = 2130772010;
        public static final int zOrderOnTop = 2130771984;
        public static final int gradientColorOnStart = 2130771985;
        public static final int gradientColorOnEnd = 2130771986;
        public static final int gradientColorOffStart = 2130771987;
        public static final int gradientColorOffEnd = 2130771988;
        public static final int gradientColorSelectedStart = 2130771989;
        public static final int gradientColorSelectedEnd = 2130771990;
        public static final int btnPaddingTop = 2130771994;
        public static final int btnPaddingBottom = 2130771995;
    }

    public static final class color {
        public static final int aqua = 2131099670;
        public static final int black = 2131099676;
        public static final int blue = 2131099674;
        public static final int common_action_bar_splitter = 2131099657;
        public static final int common_signin_btn_dark_text_default = 2131099648;
        public static final int common_signin_btn_dark_text_disabled = 2131099650;
        public static final int common_signin_btn_dark_text_focused = 2131099651;
        public static final int common_signin_btn_dark_text_pressed = 2131099649;
        public static final int common_signin_btn_default_background = 2131099656;
        public static final int common_signin_btn_light_text_default = 2131099652;
        public static final int common_signin_btn_light_text_disabled = 2131099654;
        public static final int common_signin_btn_light_text_focused = 2131099655;
        public static final int common_signin_btn_light_text_pressed = 2131099653;
        public static final int common_signin_btn_text_dark = 2131099708;
        public static final int common_signin_btn_text_light = 2131099709;
        public static final int dialog = 2131099678;
        public static final int fuchsia = 2131099661;
        public static final int gray = 2131099664;
        public static final int gray_dark = 2131099665;
        public static final int gray_light = 2131099666;
        public static final int green = 2131099673;
        public static final int lime = 2131099671;
        public static final int main = 2131099677;
        public static final int maroon = 2131099669;
        public static final int navy = 2131099675;
        public static final int olive = 2131099667;
        public static final int orange = 2131099680;
        public static final int purple = 2131099668;
        public static final int red = 2131099662;
        public static final int silver = 2131099663;
        public static final int teal = 2131099672;
        public static final int text = 2131099679;
        public static final int transparent = 2131099658;
        public static final int white = 2131099659;
        public static final int yellow = 2131099660;
    }

    public static final class drawable {
        public static final int common_signin_btn_icon_dark = 2130837616;
        public static final int common_signin_btn_icon_disabled_dark = 2130837617;
        public static final int common_signin_btn_icon_disabled_focus_dark = 2130837618;
        public static final int common_signin_btn_icon_disabled_focus_light = 2130837619;
        public static final int common_signin_btn_icon_disabled_light = 2130837620;
        public static final int common_signin_btn_icon_focus_dark = 2130837621;
        public static final int common_signin_btn_icon_focus_light = 2130837622;
        public static final int common_signin_btn_icon_light = 2130837623;
        public static final int common_signin_btn_icon_normal_dark = 2130837624;
        public static final int common_signin_btn_icon_normal_light = 2130837625;
        public static final int common_signin_btn_icon_pressed_dark = 2130837626;
        public static final int common_signin_btn_icon_pressed_light = 2130837627;
        public static final int common_signin_btn_text_dark = 2130837628;
        public static final int common_signin_btn_text_disabled_dark = 2130837629;
        public static final int common_signin_btn_text_disabled_focus_dark = 2130837630;
        public static final int common_signin_btn_text_disabled_focus_light = 2130837631;
        public static final int common_signin_btn_text_disabled_light = 2130837632;
        public static final int common_signin_btn_text_focus_dark = 2130837633;
        public static final int common_signin_btn_text_focus_light = 2130837634;
        public static final int common_signin_btn_text_light = 2130837635;
        public static final int common_signin_btn_text_normal_dark = 2130837636;
        public static final int common_signin_btn_text_normal_light = 2130837637;
        public static final int common_signin_btn_text_pressed_dark = 2130837638;
        public static final int common_signin_btn_text_pressed_light = 2130837639;
        public static final int i_close = 2130837640;
        public static final int i_menu_more_app = 2130837641;
        public static final int i_menu_rate_app = 2130837642;
        public static final int i_menu_refresh = 2130837643;
        public static final int i_menu_search = 2130837644;
        public static final int i_menu_send_mail = 2130837645;
        public static final int i_menu_share_app = 2130837646;
        public static final int i_mytv_mediacontroller_rotation = 2130837648;
        public static final int i_mytv_mediacontroller_zoom_crop = 2130837649;
        public static final int i_mytv_mediacontroller_zoom_fit = 2130837650;
        public static final int i_mytv_mediacontroller_zoom_origin = 2130837651;
        public static final int i_mytv_mediacontroller_zoom_stretch = 2130837652;
        public static final int ic_plusone_medium_off_client = 2130837655;
        public static final int ic_plusone_small_off_client = 2130837656;
        public static final int ic_plusone_standard_off_client = 2130837657;
        public static final int ic_plusone_tall_off_client = 2130837658;
        public static final int mytv_mediacontroller_bg = 2130837662;
        public static final int mytv_mediacontroller_pause01 = 2130837663;
        public static final int mytv_mediacontroller_pause02 = 2130837664;
        public static final int mytv_mediacontroller_pause_button = 2130837665;
        public static final int mytv_mediacontroller_play01 = 2130837666;
        public static final int mytv_mediacontroller_play02 = 2130837667;
        public static final int mytv_mediacontroller_play_button = 2130837668;
        public static final int mytv_scrubber_control_disabled_holo = 2130837670;
        public static final int mytv_scrubber_control_focused_holo = 2130837671;
        public static final int mytv_scrubber_control_normal_holo = 2130837672;
        public static final int mytv_scrubber_control_pressed_holo = 2130837673;
        public static final int mytv_scrubber_control_selector_holo = 2130837674;
        public static final int mytv_scrubber_primary_holo = 2130837675;
        public static final int mytv_scrubber_progress_horizontal_holo_dark = 2130837676;
        public static final int mytv_scrubber_secondary_holo = 2130837677;
        public static final int mytv_scrubber_track_holo_dark = 2130837678;
    }

    public static final class id {
        public static final int channel_root = 2131165214;
        public static final int dmWebVideoView = 2131165213;
        public static final int contentWebView = 2131165256;
        public static final int titleTextView = 2131165255;
        public static final int loadingProgressBar = 2131165217;
        public static final int none = 2131165184;
        public static final int normal = 2131165185;
        public static final int satellite = 2131165186;
        public static final int terrain = 2131165187;
        public static final int hybrid = 2131165188;
        public static final int mediacontroller_rotation_button = 2131165268;
        public static final int mediacontroller_radio_group = 2131165269;
        public static final int mediacontroller_image_switcher = 2131165271;
        public static final int mediacontroller_time_current = 2131165276;
        public static final int mediacontroller_time_total = 2131165277;
        public static final int mediacontroller_seekbar = 2131165278;
        public static final int mediacontroller_file_name = 2131165279;
        public static final int mediacontroller_video_name = 2131165280;
        public static final int mediacontroller_layout_text = 2131165273;
        public static final int mediacontroller_zoom_change = 2131165270;
        public static final int mediacontroller_top = 2131165267;
        public static final int mediacontroller_mid = 2131165272;
        public static final int mediacontroller_bottom = 2131165274;
        public static final int mediacontroller_play_pause = 2131165275;
        public static final int videoView = 2131165220;
        public static final int adView = 2131165210;
        public static final int ads_zone = 2131165209;
        public static final int closeButton = 2131165219;
        public static final int channelVideoView = 2131165215;
        public static final int loadingView = 2131165216;
        public static final int loadingTextView = 2131165218;
    }

    public static final class integer {
        public static final int google_play_services_version = 2131296256;
        public static final int config_animTime = 2131296257;
        public static final int config_delayInitEvent = 2131296258;
    }

    public static final class layout {
        public static final int a_init = 2130903043;
        public static final int a_dm = 2130903042;
        public static final int a_player = 2130903045;
        public static final int v_mediacontroller = 2130903079;
        public static final int a_res_player = 2130903046;
        public static final int d_ads = 2130903068;
    }

    public static final class raw {
        public static final int mytv_libarm = 2131034112;
    }

    public static final class string {
        public static final int auth_client_using_bad_version_title = 2131230740;
        public static final int auth_client_needs_enabling_title = 2131230741;
        public static final int auth_client_needs_installation_title = 2131230742;
        public static final int auth_client_needs_update_title = 2131230743;
        public static final int auth_client_play_services_err_notification_msg = 2131230744;
        public static final int auth_client_requested_by_msg = 2131230745;
        public static final int location_client_powered_by_google = 2131230746;
        public static final int ga_id = 2131230747;
        public static final int app_name = 2131230748;
        public static final int sample = 2131230749;
        public static final int app_support_mail = 2131230750;
        public static final int app_report_mail = 2131230751;
        public static final int globalads_title = 2131230752;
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
        public static final int dialog_title = 2131230763;
        public static final int rate_message = 2131230764;
        public static final int rate = 2131230765;
        public static final int later = 2131230766;
        public static final int no_thanks = 2131230767;
        public static final int menu_refresh = 2131230768;
        public static final int menu_rate_app = 2131230769;
        public static final int menu_more_app = 2131230770;
        public static final int menu_share_app = 2131230771;
        public static final int menu_send_mail = 2131230772;
        public static final int menu_search = 2131230773;
        public static final int menu_subscribe = 2131230774;
        public static final int network_error = 2131230775;
        public static final int network_unavailable = 2131230776;
        public static final int mytv_admob_banner_id = 2131230777;
        public static final int mytv_admob_fullscreen_id = 2131230778;
        public static final int mytv_vitamio_library_app_name = 2131230779;
        public static final int mytv_vitamio_init_decoders = 2131230780;
        public static final int mytv_permission_group_tools_label = 2131230781;
        public static final int mytv_permission_group_tools_description = 2131230782;
        public static final int mytv_permission_receive_messages_label = 2131230783;
        public static final int mytv_permission_receive_messages_description = 2131230784;
        public static final int mytv_permission_write_providers_label = 2131230785;
        public static final int mytv_permission_write_providers_description = 2131230786;
        public static final int mytv_VideoView_error_title = 2131230787;
        public static final int mytv_VideoView_error_text_invalid_progressive_playback = 2131230788;
        public static final int mytv_VideoView_error_text_unknown = 2131230789;
        public static final int mytv_VideoView_error_button = 2131230790;
        public static final int mytv_mediacontroller_play_pause = 2131230791;
        public static final int mytv_video_error_channel = 2131230792;
        public static final int mytv_video_buffering_download_rate = 2131230793;
        public static final int common_google_play_services_install_title = 2131230720;
        public static final int common_google_play_services_install_text_phone = 2131230721;
        public static final int common_google_play_services_install_text_tablet = 2131230722;
        public static final int common_google_play_services_install_button = 2131230723;
        public static final int common_google_play_services_enable_title = 2131230724;
        public static final int common_google_play_services_enable_text = 2131230725;
        public static final int common_google_play_services_enable_button = 2131230726;
        public static final int common_google_play_services_update_title = 2131230727;
        public static final int common_google_play_services_update_text = 2131230728;
        public static final int common_google_play_services_network_error_title = 2131230729;
        public static final int common_google_play_services_network_error_text = 2131230730;
        public static final int common_google_play_services_invalid_account_title = 2131230731;
        public static final int common_google_play_services_invalid_account_text = 2131230732;
        public static final int common_google_play_services_unknown_issue = 2131230733;
        public static final int common_google_play_services_unsupported_title = 2131230734;
        public static final int common_google_play_services_unsupported_text = 2131230735;
        public static final int common_google_play_services_unsupported_date_text = 2131230736;
        public static final int common_google_play_services_update_button = 2131230737;
        public static final int common_signin_button_text = 2131230738;
        public static final int common_signin_button_text_long = 2131230739;
    }

    public static final class style {
        public static final int AppTheme = 2131361792;
        public static final int CustomDialogTheme = 2131361793;
        public static final int Ads = 2131361794;
        public static final int Ads_Dialog = 2131361795;
        public static final int Ads_Dialog_Title = 2131361796;
        public static final int Ads_Dialog_Content = 2131361797;
        public static final int Common = 2131361798;
        public static final int Common_TextView = 2131361799;
        public static final int Common_TextView_Title = 2131361800;
        public static final int Common_EditText = 2131361801;
        public static final int Common_Button = 2131361802;
        public static final int Common_ListView = 2131361803;
        public static final int Common_Separator = 2131361804;
        public static final int MediaController_SeekBar = 2131361805;
        public static final int MediaController_Text = 2131361806;
    }

    public static final class styleable {
        public static final int[] AdsAttrs = { R.attr.adSize, R.attr.adSizes,
                R.attr.adUnitId };
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] Common = { R.attr.effectColor };
        public static final int Common_effectColor = 0;
        public static final int[] LoadingImageView = {
                R.attr.isResize,
                R.attr.isStoreLargeFile,
                R.attr.widthRoundedCorner,
                R.attr.scaleSize,
                R.attr.resizeWidth,
                R.attr.resizeHeight,
                R.attr.roundedCorner
        };
        public static final int LoadingImageView_isResize = 0;
        public static final int LoadingImageView_isStoreLargeFile = 1;
        public static final int LoadingImageView_resizeHeight = 5;
        public static final int LoadingImageView_resizeWidth = 4;
        public static final int LoadingImageView_roundedCorner = 6;
        public static final int LoadingImageView_scaleSize = 3;
        public static final int LoadingImageView_widthRoundedCorner = 2;
        public static final int[] MapAttrs = { R.attr.mapType,
                R.attr.cameraBearing,
                R.attr.cameraTargetLat,
                R.attr.cameraTargetLng,
                R.attr.cameraTilt,
                R.attr.cameraZoom,
                R.attr.uiCompass,
                R.attr.uiRotateGestures,
                R.attr.uiScrollGestures,
                R.attr.uiTiltGestures,
                R.attr.uiZoomControls,
                R.attr.uiZoomGestures,
                R.attr.useViewLifecycle,
                R.attr.zOrderOnTop
        };
        public static final int MapAttrs_mapType = 0;
        public static final int MapAttrs_cameraBearing = 1;
        public static final int MapAttrs_cameraTargetLat = 2;
        public static final int MapAttrs_cameraTargetLng = 3;
        public static final int MapAttrs_cameraTilt = 4;
        public static final int MapAttrs_cameraZoom = 5;
        public static final int MapAttrs_uiCompass = 6;
        public static final int MapAttrs_uiRotateGestures = 7;
        public static final int MapAttrs_uiScrollGestures = 8;
        public static final int MapAttrs_uiTiltGestures = 9;
        public static final int MapAttrs_uiZoomControls = 10;
        public static final int MapAttrs_uiZoomGestures = 11;
        public static final int MapAttrs_useViewLifecycle = 12;
        public static final int MapAttrs_zOrderOnTop = 13;
        public static final int[] PhotoStrip = { R.attr.photoSize,
                R.attr.photoSpacing,
                R.attr.photoBorder,
                R.attr.photoBorderStroke,
                R.attr.photoBorderStrokeColor,
                R.attr.photoBorderColor
        };
        public static final int PhotoStrip_photoSize = 0;
        public static final int PhotoStrip_photoSpacing = 1;
        public static final int PhotoStrip_photoBorder = 2;
        public static final int PhotoStrip_photoBorderStroke = 3;
        public static final int PhotoStrip_photoBorderStrokeColor = 4;
        public static final int PhotoStrip_photoBorderColor = 5;
        public static final int[] RetryButton = { R.attr.buttonBackground,
                R.attr.buttonText,
                R.attr.buttonTextSize,
                R.attr.buttonTextColor,
                R.attr.errorText,
                R.attr.errorTextSize,
                R.attr.errorTextColor
        };
        public static final int RetryButton_buttonBackground = 0;
        public static final int RetryButton_buttonText = 1;
        public static final int RetryButton_buttonTextSize = 2;
        public static final int RetryButton_buttonTextColor = 3;
        public static final int RetryButton_errorText = 4;
        public static final int RetryButton_errorTextSize = 5;
        public static final int RetryButton_errorTextColor = 6;
        public static final int[] SegmentedButton = { R.attr.gradientColorOnStart,
                R.attr.gradientColorOnEnd,
                R.attr.gradientColorOffStart,
                R.attr.gradientColorOffEnd,
                R.attr.gradientColorSelectedStart,
                R.attr.gradientColorSelectedEnd,
                R.attr.segmentStrokeColor,
                R.attr.segmentStrokeWidth,
                R.attr.cornerRadius,
                R.attr.btnPaddingTop,
                R.attr.btnPaddingBottom
        };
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
        public static final int[] Semantics = { R.attr.radiusTopLeft,
                R.attr.radiusTopRight,
                R.attr.radiusBottomLeft,
                R.attr.radiusBottomRight,
                R.attr.useColorInConfig
        };
        public static final int Semantics_radiusTopLeft = 0;
        public static final int Semantics_radiusTopRight = 1;
        public static final int Semantics_radiusBottomLeft = 2;
        public static final int Semantics_radiusBottomRight = 3;
        public static final int Semantics_useColorInConfig = 4;
        public static final int[] StickyScrollView = { R.attr.stuckShadowHeight,
                R.attr.stuckShadowDrawable
        };
        public static final int StickyScrollView_stuckShadowHeight = 0;
        public static final int StickyScrollView_stuckShadowDrawable = 1;
    }
}
