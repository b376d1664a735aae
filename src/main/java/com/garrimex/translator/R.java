package com.garrimex.translator;

public final class R {

  private R() {}

  public static final class anim {

    private anim() {}

    public static int blink = 2130837516;

    public static int slide_in = 2130837553;

    public static int slide_out = 2130837554;
  }

  public static final class array {

    private array() {}

    public static int reply_entries = 2130903040;

    public static int reply_values = 2130903041;
  }

  public static final class attr {

    private attr() {}

    public static int active_color = 2130968616;

    public static int in_active_color = 2130969240;

    public static int reverse_color = 2130969655;

    public static int theme_color = 2130969889;
  }

  public static final class color {

    private color() {}

    public static int active_dark = 2131099675;

    public static int active_light = 2131099676;

    public static int black = 2131099683;

    public static int btn_color = 2131099694;

    public static int dark_gray = 2131099714;

    public static int ic_launcher_background = 2131099773;

    public static int in_active_dark = 2131099774;

    public static int in_active_light = 2131099775;

    public static int light_gray = 2131099776;

    public static int nav_menu_color = 2131100431;

    public static int progress_bg = 2131100443;

    public static int purple_200 = 2131100444;

    public static int purple_500 = 2131100445;

    public static int purple_700 = 2131100446;

    public static int secondary_color = 2131100449;

    public static int secondary_color2 = 2131100450;

    public static int src_mic = 2131100455;

    public static int switch_thumb_color = 2131100456;

    public static int switch_track_color = 2131100463;

    public static int tabs_icons_color = 2131100464;

    public static int teal_200 = 2131100465;

    public static int teal_700 = 2131100466;

    public static int text_color = 2131100467;

    public static int transparent = 2131100470;

    public static int white = 2131100471;
  }

  public static final class dimen {

    private dimen() {}

    public static int activity_horizontal_margin = 2131165925;

    public static int activity_vertical_margin = 2131165926;

    public static int fab_margin = 2131165992;

    public static int nav_header_height = 2131166647;

    public static int nav_header_vertical_spacing = 2131166648;

    public static int nav_item_height = 2131166649;
  }

  public static final class drawable {

    private drawable() {}

    public static int backinapp = 2131230845;

    public static int baseline_arrow_back_24 = 2131230846;

    public static int baseline_logout_24 = 2131230847;

    public static int baseline_search_24 = 2131230848;

    public static int baseline_settings_24 = 2131230849;

    public static int bottom_nav_bg = 2131230850;

    public static int bottom_rounded = 2131230851;

    public static int btn_bg = 2131230852;

    public static int card_back = 2131230861;

    public static int card_background = 2131230862;

    public static int circle_shape = 2131230863;

    public static int circle_white = 2131230864;

    public static int circular_background = 2131230865;

    public static int cruved_with_stroke = 2131230885;

    public static int custom_card_background = 2131230886;

    public static int custom_progress_bar = 2131230887;

    public static int home = 2131230897;

    public static int ic_about = 2131230898;

    public static int ic_active = 2131230899;

    public static int ic_app_share = 2131230900;

    public static int ic_arrow = 2131230901;

    public static int ic_arrow_forward = 2131230905;

    public static int ic_bar = 2131230906;

    public static int ic_button_bg = 2131230907;

    public static int ic_close = 2131230916;

    public static int ic_copy = 2131230917;

    public static int ic_delete = 2131230918;

    public static int ic_dictionary = 2131230919;

    public static int ic_download = 2131230920;

    public static int ic_essential = 2131230921;

    public static int ic_health = 2131230923;

    public static int ic_history = 2131230924;

    public static int ic_hotel = 2131230925;

    public static int ic_in_active = 2131230926;

    public static int ic_launcher_background = 2131230928;

    public static int ic_launcher_foreground = 2131230929;

    public static int ic_logo = 2131230930;

    public static int ic_meeting = 2131230934;

    public static int ic_menu_camera = 2131230935;

    public static int ic_menu_gallery = 2131230936;

    public static int ic_menu_slideshow = 2131230937;

    public static int ic_mic = 2131230938;

    public static int ic_more_apps = 2131230939;

    public static int ic_nav_camera = 2131230944;

    public static int ic_nav_home = 2131230945;

    public static int ic_nav_phrase = 2131230946;

    public static int ic_plane = 2131230947;

    public static int ic_privacy_policy = 2131230948;

    public static int ic_rate_us = 2131230949;

    public static int ic_remove_ad = 2131230950;

    public static int ic_restaurant = 2131230951;

    public static int ic_restaurent = 2131230952;

    public static int ic_settings = 2131230956;

    public static int ic_share = 2131230957;

    public static int ic_speaker = 2131230958;

    public static int ic_store = 2131230959;

    public static int ic_stroke = 2131230960;

    public static int ic_success = 2131230961;

    public static int ic_swap = 2131230962;

    public static int ic_terms = 2131230963;

    public static int ic_translate = 2131230964;

    public static int ic_translator = 2131230965;

    public static int ic_travelling = 2131230966;

    public static int ic_work = 2131230967;

    public static int img_welcome = 2131230968;

    public static int intro_icon = 2131230970;

    public static int introbackground = 2131230971;

    public static int left_bottom_round = 2131230972;

    public static int rect_back = 2131231048;

    public static int remove_ad_card = 2131231049;

    public static int remove_ads_bg = 2131231050;

    public static int remove_icon = 2131231051;

    public static int rename = 2131231052;

    public static int right_bottom_round = 2131231053;

    public static int ripple_round_effect = 2131231054;

    public static int rounded_image_background = 2131231055;

    public static int script = 2131231056;

    public static int side_nav_bar = 2131231057;

    public static int source_bg = 2131231058;

    public static int splash_screen_background = 2131231059;

    public static int tab_indicator_selector = 2131231060;

    public static int target_bg = 2131231061;

    public static int textimage = 2131231063;

    public static int translate_txt = 2131231066;

    public static int voice = 2131231067;
  }

  public static final class font {

    private font() {}

    public static int lostya = 2131296256;

    public static int winkysans_bold = 2131296257;

    public static int winkysans_mediumitalic = 2131296258;

    public static int winkysans_regular = 2131296259;
  }

  public static final class id {

    private id() {}

    public static int action_nav_home_to_nav_settings = 2131361863;

    public static int action_nav_phrase_to_nav_phrase_detail = 2131361864;

    public static int ad_view = 2131361869;

    public static int app_bar = 2131361883;

    public static int app_bar_main = 2131361884;

    public static int back = 2131361894;

    public static int back1 = 2131361895;

    public static int backImage = 2131361896;

    public static int bottom_nav_view = 2131361907;

    public static int btn_cancel = 2131361917;

    public static int btn_crop = 2131361918;

    public static int btn_ok = 2131361919;

    public static int btn_take_picture = 2131361920;

    public static int btn_yes = 2131361921;

    public static int cardView = 2131361926;

    public static int centerCircle = 2131361929;

    public static int centerImage = 2131361931;

    public static int cl_camera_view = 2131361942;

    public static int cl_crop_cont = 2131361943;

    public static int cl_header = 2131361944;

    public static int cl_header_2 = 2131361945;

    public static int cl_lang = 2131361946;

    public static int cl_root = 2131361947;

    public static int cl_tranlate = 2131361948;

    public static int cl_translator_cont = 2131361949;

    public static int cl_voice = 2131361950;

    public static int close = 2131361955;

    public static int content = 2131361963;

    public static int continueButton = 2131361966;

    public static int crop_image_view = 2131361974;

    public static int cv_continue = 2131361980;

    public static int cv_default_lang = 2131361981;

    public static int cv_next = 2131361982;

    public static int cv_no_thanks = 2131361983;

    public static int cv_re_capturing = 2131361984;

    public static int cv_remove_ad = 2131361985;

    public static int cv_select_lang = 2131361986;

    public static int cv_source = 2131361987;

    public static int cv_source_cont = 2131361988;

    public static int cv_start_capturing = 2131361989;

    public static int cv_target = 2131361990;

    public static int cv_target_cont = 2131361991;

    public static int cv_translate = 2131361992;

    public static int defaulttext = 2131361999;

    public static int descriptionText = 2131362002;

    public static int drawer_layout = 2131362025;

    public static int et_search = 2131362042;

    public static int et_source = 2131362043;

    public static int fab_delete = 2131362047;

    public static int fl_ad_cont = 2131362062;

    public static int fl_native_ads = 2131362063;

    public static int image = 2131362105;

    public static int imageIcon = 2131362106;

    public static int info = 2131362110;

    public static int iv_about = 2131362115;

    public static int iv_active = 2131362116;

    public static int iv_back = 2131362117;

    public static int iv_close = 2131362118;

    public static int iv_del = 2131362119;

    public static int iv_delete = 2131362120;

    public static int iv_in_active = 2131362121;

    public static int iv_lang = 2131362122;

    public static int iv_log = 2131362123;

    public static int iv_logo = 2131362124;

    public static int iv_mic = 2131362125;

    public static int iv_play_phonetic = 2131362126;

    public static int iv_privacy = 2131362127;

    public static int iv_search = 2131362128;

    public static int iv_settings = 2131362129;

    public static int iv_share = 2131362130;

    public static int iv_source = 2131362131;

    public static int iv_source_arrow = 2131362132;

    public static int iv_source_copy = 2131362133;

    public static int iv_source_del = 2131362134;

    public static int iv_source_play = 2131362135;

    public static int iv_source_speak = 2131362136;

    public static int iv_source_voice = 2131362137;

    public static int iv_speak = 2131362138;

    public static int iv_swap = 2131362139;

    public static int iv_swap_voice = 2131362140;

    public static int iv_target = 2131362141;

    public static int iv_target_arrow = 2131362142;

    public static int iv_target_copy = 2131362143;

    public static int iv_target_del = 2131362144;

    public static int iv_target_play = 2131362145;

    public static int iv_target_voice = 2131362146;

    public static int iv_toggle = 2131362147;

    public static int iv_translate = 2131362148;

    public static int lav_loader = 2131362152;

    public static int line = 2131362158;

    public static int listView = 2131362163;

    public static int ll_btn_cont1 = 2131362165;

    public static int ll_btn_cont2 = 2131362166;

    public static int ll_yes_no = 2131362167;

    public static int loading_cont = 2131362168;

    public static int main = 2131362173;

    public static int menu_remove_ad = 2131362200;

    public static int mobile_navigation = 2131362204;

    public static int more_apps = 2131362211;

    public static int my_template = 2131362237;

    public static int nav_dictionary = 2131362240;

    public static int nav_history = 2131362241;

    public static int nav_home = 2131362242;

    public static int nav_host_fragment_content_main = 2131362244;

    public static int nav_ocr = 2131362245;

    public static int nav_phrase = 2131362246;

    public static int nav_phrase_detail = 2131362247;

    public static int nav_remove_ad = 2131362248;

    public static int nav_settings = 2131362249;

    public static int nav_view = 2131362250;

    public static int nav_voice = 2131362251;

    public static int pb = 2131362304;

    public static int pb_cont = 2131362305;

    public static int pb_loading = 2131362306;

    public static int privacy = 2131362318;

    public static int progressBar = 2131362319;

    public static int progress_bar = 2131362320;

    public static int rate_us = 2131362324;

    public static int recycler_view = 2131362331;

    public static int rl_1 = 2131362340;

    public static int rl_ads_container = 2131362341;

    public static int rl_downloaded_models = 2131362342;

    public static int rl_header = 2131362343;

    public static int rl_loading_cont = 2131362344;

    public static int rl_source = 2131362345;

    public static int rl_source_lang = 2131362346;

    public static int rl_source_voice = 2131362347;

    public static int rl_target = 2131362348;

    public static int rl_target_lang = 2131362349;

    public static int rl_target_voice = 2131362350;

    public static int rv_dicts = 2131362355;

    public static int rv_history = 2131362356;

    public static int rv_indicator = 2131362357;

    public static int rv_phrase = 2131362358;

    public static int rv_voice = 2131362359;

    public static int search_view = 2131362379;

    public static int share = 2131362387;

    public static int skipText = 2131362396;

    public static int source_container = 2131362406;

    public static int sw_save = 2131362432;

    public static int tabs = 2131362435;

    public static int target_container = 2131362449;

    public static int textDescription = 2131362452;

    public static int textLabel = 2131362454;

    public static int textlang = 2131362468;

    public static int textmore = 2131362469;

    public static int titleText = 2131362473;

    public static int toolbar = 2131362476;

    public static int topPanel = 2131362478;

    public static int tvNoResults = 2131362491;

    public static int tv_antonyms = 2131362492;

    public static int tv_app_name = 2131362493;

    public static int tv_caption = 2131362494;

    public static int tv_capturing = 2131362495;

    public static int tv_def = 2131362496;

    public static int tv_empty = 2131362497;

    public static int tv_header = 2131362498;

    public static int tv_header_title = 2131362499;

    public static int tv_item = 2131362500;

    public static int tv_item_2 = 2131362501;

    public static int tv_lang_desc = 2131362502;

    public static int tv_lang_title = 2131362503;

    public static int tv_loading = 2131362504;

    public static int tv_message = 2131362505;

    public static int tv_msg_loader = 2131362506;

    public static int tv_name = 2131362507;

    public static int tv_name_local = 2131362508;

    public static int tv_percent = 2131362509;

    public static int tv_phonetics = 2131362510;

    public static int tv_phonetics_title = 2131362511;

    public static int tv_pos = 2131362512;

    public static int tv_select_lang = 2131362513;

    public static int tv_select_lang_instruction = 2131362514;

    public static int tv_source = 2131362515;

    public static int tv_source_cap = 2131362516;

    public static int tv_source_lang = 2131362517;

    public static int tv_specs = 2131362518;

    public static int tv_spinner = 2131362519;

    public static int tv_synonyms = 2131362520;

    public static int tv_target = 2131362521;

    public static int tv_target_cap = 2131362522;

    public static int tv_target_lang = 2131362523;

    public static int tv_time = 2131362524;

    public static int tv_title = 2131362525;

    public static int tv_title_antonyms = 2131362526;

    public static int tv_title_def = 2131362527;

    public static int tv_title_pos = 2131362528;

    public static int tv_title_source = 2131362529;

    public static int tv_title_synonyms = 2131362530;

    public static int tv_title_target = 2131362531;

    public static int tv_translate = 2131362532;

    public static int tv_version = 2131362533;

    public static int tv_welcome = 2131362534;

    public static int txt_loading = 2131362535;

    public static int txt_pb_loading = 2131362536;

    public static int txt_source_lang = 2131362537;

    public static int txt_source_voice = 2131362538;

    public static int txt_target_lang = 2131362539;

    public static int txt_target_voice = 2131362540;

    public static int viewFinder = 2131362548;

    public static int view_pager = 2131362550;
  }

  public static final class layout {

    private layout() {}

    public static int about_us_dialog = 2131558428;

    public static int activity_app_starter = 2131558429;

    public static int activity_intro = 2131558430;

    public static int activity_main = 2131558431;

    public static int activity_open_ads = 2131558432;

    public static int ad_loading_dialog = 2131558433;

    public static int app_bar_main = 2131558435;

    public static int banner_ad_view = 2131558436;

    public static int content_main = 2131558439;

    public static int dictionary_item = 2131558458;

    public static int downloaded_models_dialog = 2131558459;

    public static int downloaded_models_item = 2131558460;

    public static int exit_dialog = 2131558462;

    public static int fragment_dictionary = 2131558464;

    public static int fragment_history = 2131558465;

    public static int fragment_home = 2131558466;

    public static int fragment_image_to_text = 2131558467;

    public static int fragment_intro_ocr = 2131558468;

    public static int fragment_intro_text = 2131558469;

    public static int fragment_intro_voice = 2131558470;

    public static int fragment_lang_selector = 2131558471;

    public static int fragment_phrase = 2131558472;

    public static int fragment_phrase_detail = 2131558473;

    public static int fragment_settings = 2131558474;

    public static int fragment_voice = 2131558475;

    public static int fragment_voice2 = 2131558476;

    public static int history_item = 2131558479;

    public static int inapp_dialog = 2131558483;

    public static int indicator_item = 2131558484;

    public static int item_category = 2131558485;

    public static int language_dialog = 2131558486;

    public static int language_item = 2131558487;

    public static int loader = 2131558488;

    public static int message_dialog = 2131558508;

    public static int native_medium_ad_layout = 2131558541;

    public static int native_small_ad_layout = 2131558542;

    public static int nav_header_main = 2131558543;

    public static int phrase_heading = 2131558551;

    public static int phrase_item = 2131558552;

    public static int simple_spinner_item = 2131558573;

    public static int voice_list_item = 2131558575;
  }

  public static final class menu {

    private menu() {}

    public static int activity_main_drawer = 2131689472;

    public static int bottom_nav = 2131689473;

    public static int main = 2131689475;
  }

  public static final class mipmap {

    private mipmap() {}

    public static int ic_launcher = 2131755008;

    public static int ic_launcher_foreground = 2131755009;

    public static int ic_launcher_round = 2131755010;
  }

  public static final class navigation {

    private navigation() {}

    public static int mobile_navigation = 2131820544;
  }

  public static final class raw {

    private raw() {}

    public static int loader = 2131951619;

    public static int loader_dialog = 2131951620;

    public static int ocr = 2131951621;

    public static int traslation = 2131951623;

    public static int voice = 2131951624;
  }

  public static final class string {

    private string() {}

    public static int action_settings = 2132017179;

    public static int admob_interstitial_id = 2132017180;

    public static int admob_interstitial_id2 = 2132017181;

    public static int admob_native_id = 2132017182;

    public static int admob_reward_id = 2132017183;

    public static int admob_reward_interstitial_id = 2132017184;

    public static int antonyms = 2132017186;

    public static int app_id = 2132017187;

    public static int app_name = 2132017188;

    public static int app_open = 2132017189;

    public static int banner_id = 2132017191;

    public static int channel_id = 2132017205;

    public static int close = 2132017210;

    public static int default_web_client_id = 2132017232;

    public static int developer_account_link = 2132017234;

    public static int dictionary = 2132017235;

    public static int english = 2132017236;

    public static int gcm_defaultSenderId = 2132017247;

    public static int general = 2132017248;

    public static int google_api_key = 2132017249;

    public static int google_app_id = 2132017250;

    public static int google_crash_reporting_api_key = 2132017251;

    public static int google_storage_bucket = 2132017252;

    public static int history = 2132017254;

    public static int loading_please_wait = 2132017262;

    public static int meanings = 2132017301;

    public static int menu_gallery = 2132017302;

    public static int menu_home = 2132017303;

    public static int menu_slideshow = 2132017304;

    public static int more_apps = 2132017305;

    public static int nav_header_desc = 2132017373;

    public static int nav_header_subtitle = 2132017374;

    public static int nav_header_title = 2132017375;

    public static int navigation_drawer_close = 2132017376;

    public static int navigation_drawer_open = 2132017377;

    public static int next = 2132017378;

    public static int ocr = 2132017383;

    public static int phonetics = 2132017397;

    public static int phrase = 2132017398;

    public static int policy_url = 2132017402;

    public static int previous = 2132017404;

    public static int privacy_policy = 2132017405;

    public static int privacy_settings = 2132017406;

    public static int project_id = 2132017407;

    public static int rate_us = 2132017408;

    public static int remove_ad = 2132017409;

    public static int remove_ad_in_app = 2132017410;

    public static int select_language = 2132017422;

    public static int select_language_script = 2132017423;

    public static int share = 2132017424;

    public static int synonyms = 2132017429;

    public static int translator = 2132017430;

    public static int urdu = 2132017431;

    public static int voice = 2132017434;

    public static int voice_chat = 2132017435;
  }

  public static final class style {

    private style() {}

    public static int CustomSlideDialogAnimation = 2132082979;

    public static int Theme_Splash = 2132083351;

    public static int Theme_Translator = 2132083352;

    public static int Theme_Translator_AppBarOverlay = 2132083353;

    public static int Theme_Translator_NoActionBar = 2132083354;

    public static int Theme_Translator_PopupOverlay = 2132083355;

    public static int Toolbar_TitleText = 2132083470;

    public static int bg = 2132083855;

    public static int card_bg = 2132083856;

    public static int fullScreenDialogTheme = 2132083857;

    public static int fullScreenDialogTheme2 = 2132083858;

    public static int icon_color = 2132083859;
  }

  public static final class xml {

    private xml() {}

    public static int backup_rules = 2132213760;

    public static int data_extraction_rules = 2132213762;

    public static int provider_paths = 2132213766;

    public static int remote_config_banner_defaults = 2132213768;
  }
}
