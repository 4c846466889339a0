package com.priderel.ludobank;

public final class R {
  private R() {
  }

  public static final class anim {
    public static int fade_in = 2130771996;

    public static int fade_in_scale = 2130771997;

    public static int fade_out = 2130771998;

    public static int popup_enter = 2130772017;

    public static int popup_exit = 2130772018;

    public static int pulsate = 2130772019;

    public static int pulse_animation = 2130772020;

    public static int pulse_property_animation = 2130772021;

    public static int rotate = 2130772022;

    public static int scale_up = 2130772023;

    public static int shake = 2130772024;

    public static int slide_in_left = 2130772025;

    public static int slide_in_right = 2130772026;

    public static int stay = 2130772027;

    public static int zoom_in = 2130772028;

    private anim() {
    }
  }

  public static final class animator {
    public static int anim_bar1 = 2130837504;

    public static int anim_bar2 = 2130837505;

    public static int anim_bar3 = 2130837506;

    public static int anim_bar4 = 2130837507;

    public static int anim_bar5 = 2130837508;

    private animator() {
    }
  }

  public static final class attr {
    public static int cursorColor = 2130903517;

    public static int cursorWidth = 2130903519;

    public static int hideLineWhenFilled = 2130903738;

    public static int itemCount = 2130903795;

    public static int itemHeight = 2130903798;

    public static int itemRadius = 2130903810;

    public static int itemSpacing = 2130903819;

    public static int itemWidth = 2130903828;

    public static int lineColor = 2130903923;

    public static int lineWidth = 2130903926;

    public static int pinViewStyle = 2130904175;

    public static int viewType = 2130904571;

    private attr() {
    }
  }

  public static final class color {
    public static int accent_color = 2131034137;

    public static int app_background_dark = 2131034143;

    public static int app_primary_red = 2131034144;

    public static int appcolor = 2131034145;

    public static int backgroundColor = 2131034147;

    public static int background_card = 2131034148;

    public static int background_main = 2131034151;

    public static int black = 2131034154;

    public static int blue_500 = 2131034157;

    public static int btnColor = 2131034169;

    public static int button_background = 2131034170;

    public static int button_gradient_end = 2131034171;

    public static int button_gradient_start = 2131034172;

    public static int button_pressed = 2131034175;

    public static int card_background_dark = 2131034178;

    public static int colorAccent = 2131034183;

    public static int colorAccent_Pro = 2131034184;

    public static int colorActive = 2131034185;

    public static int colorError = 2131034186;

    public static int colorGrey = 2131034187;

    public static int colorGrey1 = 2131034188;

    public static int colorGrey2 = 2131034189;

    public static int colorInActive = 2131034190;

    public static int colorPrimary = 2131034191;

    public static int colorPrimaryDark = 2131034192;

    public static int colorPrimaryDark_Pro = 2131034193;

    public static int colorPrimary_Pro = 2131034194;

    public static int colorSeen = 2131034195;

    public static int colorSuccess = 2131034196;

    public static int colorUnread = 2131034197;

    public static int colorWarning = 2131034198;

    public static int darOrange = 2131034224;

    public static int darkGreen = 2131034225;

    public static int darkPurple = 2131034226;

    public static int darkRed = 2131034227;

    public static int darkTextColor = 2131034228;

    public static int dark_blue_header = 2131034229;

    public static int dark_card_background = 2131034230;

    public static int dark_pink_warning_stroke = 2131034231;

    public static int deep_orange_400 = 2131034232;

    public static int divider_color = 2131034277;

    public static int error_color = 2131034279;

    public static int gradient_end_blue = 2131034284;

    public static int gradient_end_green = 2131034285;

    public static int gradient_start_blue = 2131034286;

    public static int gradient_start_green = 2131034287;

    public static int green = 2131034292;

    public static int green_500 = 2131034293;

    public static int green_501 = 2131034294;

    public static int grey_10 = 2131034295;

    public static int grey_20 = 2131034296;

    public static int grey_3 = 2131034297;

    public static int grey_40 = 2131034298;

    public static int grey_5 = 2131034299;

    public static int grey_60 = 2131034300;

    public static int grey_80 = 2131034301;

    public static int grey_90 = 2131034302;

    public static int ic_launcher_background = 2131034305;

    public static int light_card_background = 2131034307;

    public static int light_gray_background = 2131034309;

    public static int light_green_row = 2131034310;

    public static int light_orange_row = 2131034311;

    public static int light_pink_warning = 2131034312;

    public static int light_purple_row = 2131034313;

    public static int light_yellow_row = 2131034314;

    public static int login_bg_gradient_end = 2131034315;

    public static int login_bg_gradient_start = 2131034316;

    public static int login_bk_color = 2131034317;

    public static int login_button_gradient_end = 2131034318;

    public static int login_button_gradient_start = 2131034319;

    public static int login_card_header_gradient_end = 2131034320;

    public static int login_card_header_gradient_start = 2131034321;

    public static int login_link_color = 2131034322;

    public static int login_secured_chip_bg = 2131034323;

    public static int login_text_dark = 2131034324;

    public static int login_text_hint = 2131034325;

    public static int login_text_primary = 2131034326;

    public static int login_text_secondary = 2131034327;

    public static int logout_button_red = 2131034328;

    public static int logout_red = 2131034329;

    public static int main_background_color = 2131034936;

    public static int matches_card_bg = 2131034937;

    public static int matches_icon_bg = 2131034938;

    public static int online_indicator_green = 2131035162;

    public static int orange = 2131035163;

    public static int primary_color = 2131035167;

    public static int primary_red_dark = 2131035172;

    public static int primary_red_light = 2131035173;

    public static int primary_red_main = 2131035174;

    public static int profile_header_end_color = 2131035179;

    public static int profile_header_gradient_end = 2131035180;

    public static int profile_header_gradient_start = 2131035181;

    public static int profile_header_start_color = 2131035182;

    public static int purple = 2131035183;

    public static int purple_200 = 2131035184;

    public static int purple_500 = 2131035185;

    public static int purple_700 = 2131035186;

    public static int purple_gradient_end = 2131035187;

    public static int purple_gradient_start = 2131035188;

    public static int red = 2131035189;

    public static int red_500 = 2131035190;

    public static int referrals_card_bg = 2131035191;

    public static int referrals_icon_bg = 2131035192;

    public static int register_bg_color = 2131035193;

    public static int register_button_disabled = 2131035194;

    public static int register_button_enabled = 2131035195;

    public static int register_card_header_color = 2131035196;

    public static int register_checkbox_color = 2131035197;

    public static int register_header_color = 2131035198;

    public static int register_link_color = 2131035199;

    public static int register_text_primary = 2131035200;

    public static int register_text_secondary = 2131035201;

    public static int screen_background = 2131035204;

    public static int selected_card_background = 2131035209;

    public static int special_background_color = 2131035210;

    public static int special_text_color = 2131035211;

    public static int step_1_bg = 2131035212;

    public static int step_1_icon_bg = 2131035213;

    public static int step_2_bg = 2131035214;

    public static int step_2_icon_bg = 2131035215;

    public static int step_3_bg = 2131035216;

    public static int step_3_icon_bg = 2131035217;

    public static int step_4_bg = 2131035218;

    public static int step_4_icon_bg = 2131035219;

    public static int step_number_bg = 2131035220;

    public static int step_number_text = 2131035221;

    public static int success_color = 2131035223;

    public static int teal_200 = 2131035230;

    public static int teal_700 = 2131035231;

    public static int textColor = 2131035233;

    public static int text_color_accent = 2131035234;

    public static int text_color_primary = 2131035235;

    public static int text_color_secondary = 2131035236;

    public static int text_color_white = 2131035237;

    public static int text_primary = 2131035238;

    public static int text_secondary = 2131035239;

    public static int text_white_primary = 2131035240;

    public static int text_white_secondary = 2131035241;

    public static int view_gray = 2131035245;

    public static int warning_background = 2131035259;

    public static int warning_icon = 2131035260;

    public static int warning_stroke = 2131035261;

    public static int warning_text = 2131035262;

    public static int white = 2131035263;

    public static int whiteTextColor = 2131035264;

    public static int winnings_card_bg = 2131035268;

    public static int winnings_icon_bg = 2131035269;

    private color() {
    }
  }

  public static final class dimen {
    public static int actionBarSize = 2131099729;

    public static int activity_horizontal_margin = 2131099730;

    public static int activity_vertical_margin = 2131099731;

    public static int appbar_padding_top = 2131099732;

    public static int custom_tab_layout_height = 2131099766;

    public static int dimen_5dp = 2131099847;

    public static int emoji_icon_size = 2131099859;

    public static int fab_margin = 2131099860;

    public static int headerTextSize = 2131099873;

    public static int loginViewsMargin = 2131099884;

    public static int media_summary_grid = 2131100537;

    public static int media_summary_strip = 2131100538;

    public static int nav_header_height = 2131100738;

    public static int nav_header_vertical_spacing = 2131100739;

    public static int newsMoreTextSize = 2131100740;

    public static int spacing_large = 2131100757;

    public static int spacing_medium = 2131100758;

    public static int spacing_middle = 2131100759;

    public static int spacing_mlarge = 2131100760;

    public static int spacing_mxlarge = 2131100761;

    public static int spacing_small = 2131100762;

    public static int spacing_smlarge = 2131100763;

    public static int spacing_xlarge = 2131100764;

    public static int spacing_xmedium = 2131100765;

    public static int spacing_xmlarge = 2131100766;

    public static int spacing_xsmall = 2131100767;

    public static int spacing_xxlarge = 2131100768;

    public static int spacing_xxxlarge = 2131100769;

    public static int tab_indicator_height = 2131100774;

    public static int viewpager_margin_overlap = 2131100783;

    public static int viewpager_margin_overlap_payment = 2131100784;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int action_round = 2131165312;

    public static int alltime_leaderboard = 2131165313;

    public static int app_icon = 2131165314;

    public static int app_icon5 = 2131165315;

    public static int app_icon_round2 = 2131165316;

    public static int app_iconround = 2131165317;

    public static int avd_live_icon = 2131165320;

    public static int back = 2131165322;

    public static int background_receive_amount = 2131165323;

    public static int background_warning_note = 2131165324;

    public static int bage_square = 2131165325;

    public static int balance_background = 2131165326;

    public static int balance_background_clickable = 2131165327;

    public static int banner_border = 2131165328;

    public static int banner_gradient_background = 2131165329;

    public static int bg = 2131165331;

    public static int bg_badge_counter = 2131165332;

    public static int bg_button_red = 2131165335;

    public static int bg_cancelledround = 2131165336;

    public static int bg_card_header = 2131165337;

    public static int bg_edit_text_dark = 2131165338;

    public static int bg_facebook = 2131165339;

    public static int bg_google = 2131165340;

    public static int bg_green_circle = 2131165341;

    public static int bg_input_field = 2131165342;

    public static int bg_joinbutton = 2131165343;

    public static int bg_login_card = 2131165344;

    public static int bg_login_gradient = 2131165345;

    public static int bg_lostround = 2131165346;

    public static int bg_otp = 2131165347;

    public static int bg_pink_circle_border = 2131165348;

    public static int bg_pink_rounded_border = 2131165349;

    public static int bg_play_now = 2131165350;

    public static int bg_profile = 2131165351;

    public static int bg_register_button_selector = 2131165352;

    public static int bg_register_card = 2131165353;

    public static int bg_secured_chip = 2131165354;

    public static int bg_signin_button = 2131165355;

    public static int bg_wallet_all = 2131165356;

    public static int bg_wallet_dotted = 2131165357;

    public static int bg_wallet_left = 2131165358;

    public static int bg_wallet_right = 2131165359;

    public static int bg_wonround = 2131165360;

    public static int bkash = 2131165361;

    public static int bonus_row_green = 2131165362;

    public static int bonus_row_purple = 2131165363;

    public static int bordered_button_background = 2131165364;

    public static int bottom_bar_background = 2131165365;

    public static int bottom_gradient = 2131165366;

    public static int bottom_rounded_background = 2131165367;

    public static int bottom_sheet_background = 2131165368;

    public static int btn_pay = 2131165374;

    public static int button_background = 2131165380;

    public static int button_background_black = 2131165381;

    public static int button_background_blue = 2131165382;

    public static int button_background_green = 2131165383;

    public static int button_background_red = 2131165384;

    public static int button_background_small = 2131165385;

    public static int button_gradient = 2131165388;

    public static int button_tournament = 2131165390;

    public static int card_summary_matches = 2131165391;

    public static int card_summary_referrals = 2131165392;

    public static int card_summary_winnings = 2131165393;

    public static int chip_background = 2131165397;

    public static int color_state_primary = 2131165399;

    public static int custom_progress_bar = 2131165439;

    public static int default_avatar = 2131165440;

    public static int dialog_header_background = 2131165446;

    public static int dialog_installer_background = 2131165447;

    public static int dialog_prize_background = 2131165448;

    public static int dot_active = 2131165449;

    public static int dot_nonactive = 2131165450;

    public static int dotted_circle = 2131165451;

    public static int drawable_button_sms = 2131165453;

    public static int drawable_button_whatsapp = 2131165454;

    public static int drawable_icon_background = 2131165455;

    public static int drawable_otp_box = 2131165456;

    public static int ffcs4vs4 = 2131165460;

    public static int ffcs6vs6 = 2131165461;

    public static int ffduofullmap = 2131165462;

    public static int fffreematch = 2131165463;

    public static int fflonewolf = 2131165464;

    public static int ffsolo = 2131165465;

    public static int ffsurvival = 2131165466;

    public static int game_task = 2131165714;

    public static int gradient_balance_card = 2131165717;

    public static int gradient_banner_background = 2131165718;

    public static int gradient_button = 2131165719;

    public static int greentikmark = 2131165720;

    public static int ic_about = 2131165721;

    public static int ic_accept = 2131165722;

    public static int ic_action_add = 2131165723;

    public static int ic_action_send = 2131165724;

    public static int ic_add_circle = 2131165725;

    public static int ic_add_img = 2131165726;

    public static int ic_arrow_back = 2131165727;

    public static int ic_arrow_drop_down = 2131165730;

    public static int ic_arrow_forward = 2131165731;

    public static int ic_arrow_right = 2131165732;

    public static int ic_back_img = 2131165735;

    public static int ic_bonus = 2131165737;

    public static int ic_call_white_24dp = 2131165744;

    public static int ic_checkmark = 2131165747;

    public static int ic_checks = 2131165748;

    public static int ic_chevron_right = 2131165749;

    public static int ic_close = 2131165753;

    public static int ic_contact_perm = 2131165757;

    public static int ic_copy = 2131165758;

    public static int ic_copy1 = 2131165759;

    public static int ic_cross_circle = 2131165760;

    public static int ic_crown = 2131165761;

    public static int ic_deposit = 2131165762;

    public static int ic_dot = 2131165763;

    public static int ic_edit = 2131165764;

    public static int ic_email = 2131165765;

    public static int ic_error = 2131165766;

    public static int ic_facebook = 2131165769;

    public static int ic_faq = 2131165770;

    public static int ic_faq1 = 2131165771;

    public static int ic_faq2 = 2131165772;

    public static int ic_faqs = 2131165773;

    public static int ic_fine = 2131165774;

    public static int ic_fire = 2131165775;

    public static int ic_game = 2131165776;

    public static int ic_gift = 2131165777;

    public static int ic_google = 2131165778;

    public static int ic_headset = 2131165779;

    public static int ic_help = 2131165780;

    public static int ic_history = 2131165782;

    public static int ic_home = 2131165783;

    public static int ic_image = 2131165784;

    public static int ic_info = 2131165785;

    public static int ic_insert = 2131165786;

    public static int ic_insert_emoticon_gray_40dp = 2131165787;

    public static int ic_key = 2131165788;

    public static int ic_keyboard_arrow_left_white_36dp = 2131165789;

    public static int ic_keyboard_voice_24dp = 2131165791;

    public static int ic_launcher2_background = 2131165792;

    public static int ic_launcher_foreground = 2131165793;

    public static int ic_leaderboard = 2131165794;

    public static int ic_leaderboard1 = 2131165795;

    public static int ic_leaderbordw = 2131165796;

    public static int ic_leaderbordw1 = 2131165797;

    public static int ic_legal = 2131165798;

    public static int ic_list = 2131165799;

    public static int ic_live_chat = 2131165800;

    public static int ic_live_icon_base = 2131165801;

    public static int ic_location = 2131165802;

    public static int ic_lock = 2131165803;

    public static int ic_lock_outline = 2131165804;

    public static int ic_login_hero = 2131165805;

    public static int ic_logout = 2131165806;

    public static int ic_medal_bronze = 2131165810;

    public static int ic_medal_silver = 2131165811;

    public static int ic_method = 2131165812;

    public static int ic_more = 2131165813;

    public static int ic_notification1 = 2131165819;

    public static int ic_pending = 2131165827;

    public static int ic_people = 2131165828;

    public static int ic_person = 2131165829;

    public static int ic_phone = 2131165830;

    public static int ic_play_circle = 2131165831;

    public static int ic_policy = 2131165832;

    public static int ic_popup_arrow = 2131165833;

    public static int ic_popup_button = 2131165834;

    public static int ic_profile = 2131165835;

    public static int ic_push_notification = 2131165836;

    public static int ic_refer = 2131165837;

    public static int ic_refer_earn = 2131165838;

    public static int ic_referral = 2131165839;

    public static int ic_refresh = 2131165840;

    public static int ic_register_hero = 2131165841;

    public static int ic_reject = 2131165842;

    public static int ic_secure_withdrawal = 2131165844;

    public static int ic_share = 2131165845;

    public static int ic_shield_check = 2131165846;

    public static int ic_side_bg = 2131165848;

    public static int ic_sms = 2131165851;

    public static int ic_star = 2131165852;

    public static int ic_statistics = 2131165853;

    public static int ic_success = 2131165854;

    public static int ic_support = 2131165855;

    public static int ic_terms = 2131165856;

    public static int ic_tick_circle = 2131165857;

    public static int ic_time = 2131165858;

    public static int ic_timer = 2131165859;

    public static int ic_tournament = 2131165860;

    public static int ic_trending_up = 2131165861;

    public static int ic_trophy = 2131165862;

    public static int ic_user = 2131165863;

    public static int ic_users = 2131165864;

    public static int ic_video = 2131165865;

    public static int ic_videocam_black_40dp = 2131165866;

    public static int ic_videocam_white_24dp = 2131165867;

    public static int ic_visibility = 2131165868;

    public static int ic_visibility_off = 2131165869;

    public static int ic_warning = 2131165870;

    public static int ic_withdraw = 2131165871;

    public static int icon_bg_circle = 2131165872;

    public static int layout_gradient = 2131165874;

    public static int live = 2131165877;

    public static int loading_image = 2131165878;

    public static int logo1 = 2131165879;

    public static int logo2 = 2131165880;

    public static int logo3 = 2131165881;

    public static int logo4 = 2131165882;

    public static int logo_animation = 2131165883;

    public static int logout_button_background = 2131165884;

    public static int logout_button_bg = 2131165885;

    public static int ludo = 2131165886;

    public static int ludo_adda = 2131165887;

    public static int ludo_king = 2131165888;

    public static int ludo_online = 2131165889;

    public static int ludokingbank = 2131165890;

    public static int ludoonline = 2131165891;

    public static int match_details_warning_background = 2131165904;

    public static int mybutton = 2131165952;

    public static int myrefer = 2131165953;

    public static int nagad = 2131165954;

    public static int new_update = 2131165956;

    public static int onlineicon = 2131165970;

    public static int payment = 2131165972;

    public static int placeholder_post = 2131165976;

    public static int popup_background = 2131165977;

    public static int profile_header_background = 2131165978;

    public static int profile_header_bg = 2131165979;

    public static int rectangle_cure_blue = 2131165981;

    public static int rectangle_cure_gray = 2131165982;

    public static int red_round_border = 2131165983;

    public static int refer_leaderboard = 2131165984;

    public static int refer_leaderboard1 = 2131165985;

    public static int refer_leaderboard11 = 2131165986;

    public static int refer_task = 2131165987;

    public static int refer_task1 = 2131165988;

    public static int referandearn = 2131165989;

    public static int referral_code_background = 2131165990;

    public static int resize_handle_background = 2131165991;

    public static int rocket = 2131165992;

    public static int round_corner = 2131165993;

    public static int round_edit = 2131165994;

    public static int rounded_button_background = 2131165995;

    public static int rounded_card_bg = 2131165996;

    public static int rounded_corners = 2131165997;

    public static int selector_sms_button = 2131166008;

    public static int selector_text_color = 2131166009;

    public static int selector_text_color_whatsapp = 2131166010;

    public static int selector_whatsapp_button = 2131166011;

    public static int share_button_background = 2131166012;

    public static int soft_rounfbg = 2131166013;

    public static int status_bg_completed = 2131166014;

    public static int step_card_background = 2131166015;

    public static int step_number_background = 2131166016;

    public static int support1 = 2131166017;

    public static int support2 = 2131166018;

    public static int support3 = 2131166019;

    public static int support4 = 2131166020;

    public static int support5 = 2131166021;

    public static int support6 = 2131166022;

    public static int support_character_animation = 2131166023;

    public static int table_games = 2131166024;

    public static int tasks_underline = 2131166025;

    public static int telegram = 2131166026;

    public static int telegram1 = 2131166027;

    public static int teligram2 = 2131166028;

    public static int tk = 2131166030;

    public static int top_right_rounded = 2131166033;

    public static int tournament = 2131166035;

    public static int tournament_custom_progress_bar = 2131166036;

    public static int upay = 2131166039;

    public static int upload = 2131166040;

    public static int upload_photo = 2131166041;

    public static int visit_earn = 2131166042;

    public static int wallet_item_background = 2131166043;

    public static int warning_background = 2131166044;

    public static int weekly_leaderboard = 2131166045;

    public static int whatsapp = 2131166046;

    public static int white_rounfbg = 2131166047;

    public static int winner = 2131166048;

    public static int withdraw_not_upload = 2131166049;

    public static int withdraw_to_deposit = 2131166050;

    private drawable() {
    }
  }

  public static final class font {
    public static int kalpurush = 2131230720;

    private font() {
    }
  }

  public static final class id {
    public static int aboutBt = 2131296343;

    public static int accountIdTv = 2131296378;

    public static int accountNameTv = 2131296379;

    public static int action_button = 2131296391;

    public static int alertTv = 2131296409;

    public static int alertTv2 = 2131296410;

    public static int allTimeLeaderboardButton = 2131296414;

    public static int amountEt = 2131296416;

    public static int amountPaidTitle = 2131296417;

    public static int amountTv = 2131296418;

    public static int amountWonTitle = 2131296419;

    public static int amoutId = 2131296420;

    public static int appNameTv = 2131296429;

    public static int app_icon = 2131296430;

    public static int app_name = 2131296431;

    public static int balanceContainer = 2131296443;

    public static int balanceTv = 2131296444;

    public static int balance_text = 2131296445;

    public static int bannerCard = 2131296446;

    public static int bannerDots = 2131296447;

    public static int bannerSubtitle = 2131296448;

    public static int bannerTitle = 2131296449;

    public static int blurOverlay = 2131296461;

    public static int boardIv = 2131296462;

    public static int boardTv = 2131296463;

    public static int bonusLyt = 2131296465;

    public static int bonusTv = 2131296466;

    public static int bottom_action_bar = 2131296469;

    public static int bottom_bar = 2131296470;

    public static int bottom_buttons_container = 2131296471;

    public static int bottom_sheet_number = 2131296472;

    public static int btn1000 = 2131296484;

    public static int btn1500 = 2131296485;

    public static int btn2000 = 2131296486;

    public static int btn500 = 2131296487;

    public static int btnConfirmWithdraw = 2131296488;

    public static int btnFb = 2131296489;

    public static int btnGoogle = 2131296490;

    public static int btnPlay = 2131296491;

    public static int btnPlayNow = 2131296492;

    public static int btnSignInFB = 2131296493;

    public static int btnSignInGoogle = 2131296494;

    public static int btnSms = 2131296495;

    public static int btnSms2 = 2131296496;

    public static int btnVerify = 2131296497;

    public static int btnWhatsapp = 2131296498;

    public static int btnWithdrawCancel = 2131296499;

    public static int btn_close = 2131296500;

    public static int btn_close_dialog = 2131296501;

    public static int btn_create_account = 2131296502;

    public static int btn_decline = 2131296503;

    public static int btn_dialog_ok = 2131296504;

    public static int btn_go = 2131296505;

    public static int btn_join = 2131296506;

    public static int btn_join_now = 2131296507;

    public static int btn_play_classic = 2131296508;

    public static int btn_play_popular = 2131296509;

    public static int btn_play_quick = 2131296510;

    public static int btn_play_unlimitedludoking = 2131296511;

    public static int btn_prize_details = 2131296512;

    public static int btn_refresh_room_details = 2131296513;

    public static int btn_room_details = 2131296514;

    public static int btn_sign_in = 2131296515;

    public static int btn_telegram = 2131296517;

    public static int btn_whatsapp = 2131296518;

    public static int cancelBt = 2131296527;

    public static int cancelCb = 2131296528;

    public static int cardBkash = 2131296531;

    public static int cardNagad = 2131296532;

    public static int cardRocket = 2131296533;

    public static int cardUpay = 2131296534;

    public static int card_root = 2131296537;

    public static int card_submit_number = 2131296538;

    public static int cb_declaration = 2131296540;

    public static int cb_remember_me = 2131296543;

    public static int cb_terms = 2131296545;

    public static int chatWebView = 2131296554;

    public static int chat_add_btn = 2131296555;

    public static int chat_app_bar = 2131296556;

    public static int chat_message_view = 2131296557;

    public static int chat_send_btn = 2131296558;

    public static int chevronLeaderboard = 2131296561;

    public static int chevronMyReferrals = 2131296562;

    public static int cirLoginButton = 2131296564;

    public static int clickToViewOverlay = 2131296570;

    public static int closeBt = 2131296574;

    public static int close_button = 2131296575;

    public static int codeSentToLayout = 2131296577;

    public static int completedRecyclerView = 2131296590;

    public static int content_container = 2131296598;

    public static int continueBt = 2131296600;

    public static int copyButton = 2131296603;

    public static int copyIv = 2131296604;

    public static int counterTv = 2131296606;

    public static int counter_ffSurvival = 2131296607;

    public static int counter_ffcs4vs4 = 2131296608;

    public static int counter_ffcs6vs6 = 2131296609;

    public static int counter_ffduofullmap = 2131296610;

    public static int counter_fffreematch = 2131296611;

    public static int counter_fflonewolf = 2131296612;

    public static int counter_ffsoloFullmap = 2131296613;

    public static int counter_game_task = 2131296614;

    public static int counter_ludo_king = 2131296615;

    public static int counter_online_ludo = 2131296616;

    public static int counter_refer_task = 2131296617;

    public static int counter_tournament = 2131296618;

    public static int counter_withdraw_todeposit = 2131296619;

    public static int countryCodePicker = 2131296622;

    public static int custom_alert_title = 2131296627;

    public static int custom_bar_image = 2131296628;

    public static int custom_bar_seen = 2131296629;

    public static int custom_bar_title = 2131296630;

    public static int cv_apply_coupon_social = 2131296632;

    public static int date = 2131296635;

    public static int dateTv = 2131296636;

    public static int depositBt = 2131296644;

    public static int depositTv = 2131296645;

    public static int descTv = 2131296646;

    public static int details_content_holder = 2131296652;

    public static int details_progress_bar = 2131296653;

    public static int details_section = 2131296654;

    public static int dialog_message = 2131296656;

    public static int dialog_title = 2131296657;

    public static int divider = 2131296666;

    public static int divider1 = 2131296667;

    public static int earnings = 2131296679;

    public static int editTextConfirmPassword = 2131296688;

    public static int editTextEmail = 2131296689;

    public static int editTextMobile = 2131296690;

    public static int editTextName = 2131296691;

    public static int editTextNewPassword = 2131296692;

    public static int editTextPassword = 2131296693;

    public static int editTextReferral = 2131296694;

    public static int editTextWhatsApp = 2131296695;

    public static int emailTv = 2131296701;

    public static int esports_grid_layout = 2131296710;

    public static int etAmount = 2131296711;

    public static int etNumber = 2131296712;

    public static int et_coupon_social = 2131296713;

    public static int et_email = 2131296714;

    public static int et_full_name = 2131296715;

    public static int et_game_id_name = 2131296716;

    public static int et_mobile = 2131296717;

    public static int et_mobile_number = 2131296718;

    public static int et_password = 2131296722;

    public static int et_referral = 2131296723;

    public static int faqBt = 2131296728;

    public static int feesTv = 2131296730;

    public static int ffSurvival = 2131296731;

    public static int ffcs4vs4 = 2131296732;

    public static int ffcs6vs6 = 2131296733;

    public static int ffduofullmap = 2131296734;

    public static int fffreematch = 2131296735;

    public static int fflonewolf = 2131296736;

    public static int ffsoloFullmap = 2131296737;

    public static int flutterWaveRb = 2131296750;

    public static int forceUpdateNote = 2131296751;

    public static int fragment_container = 2131296753;

    public static int full_screen_imageview = 2131296757;

    public static int gameImage = 2131296759;

    public static int gameTask = 2131296760;

    public static int gameTitle = 2131296761;

    public static int games_grid_layout = 2131296762;

    public static int giftIcon = 2131296765;

    public static int headerLi = 2131296779;

    public static int header_esports = 2131296780;

    public static int header_games = 2131296781;

    public static int header_leaderboard = 2131296782;

    public static int header_task_earn = 2131296783;

    public static int header_tournament_id_tv = 2131296785;

    public static int helpBt = 2131296786;

    public static int historyBt = 2131296790;

    public static int historyFine = 2131296791;

    public static int home_button = 2131296796;

    public static int how_to_play_button = 2131296799;

    public static int icon = 2131296801;

    public static int iconContainer1 = 2131296802;

    public static int iconContainer2 = 2131296803;

    public static int iconContainer3 = 2131296804;

    public static int iconContainer4 = 2131296805;

    public static int iconLeaderboard = 2131296806;

    public static int iconMyReferrals = 2131296807;

    public static int iconTv = 2131296808;

    public static int img_cc = 2131296821;

    public static int img_check_social = 2131296822;

    public static int img_close = 2131296824;

    public static int img_remove_coupon_social = 2131296829;

    public static int importantNotice = 2131296832;

    public static int item = 2131296840;

    public static int item_icon = 2131296841;

    public static int item_title = 2131296842;

    public static int ivDeliveryIcon = 2131296844;

    public static int ivPlayer1 = 2131296845;

    public static int ivPlayer2 = 2131296846;

    public static int ivWinnerProfile = 2131296847;

    public static int iv_close_dialog = 2131296848;

    public static int iv_close_room_dialog = 2131296849;

    public static int iv_copy_id = 2131296850;

    public static int iv_copy_password = 2131296851;

    public static int iv_dialog_icon = 2131296852;

    public static int iv_logo = 2131296853;

    public static int iv_password_toggle = 2131296854;

    public static int iv_password_toggle_register = 2131296855;

    public static int iv_prize_icon = 2131296856;

    public static int iv_screenshot = 2131296857;

    public static int iv_special_banner = 2131296858;

    public static int iv_tournament_banner = 2131296859;

    public static int joinBt = 2131296860;

    public static int join_progress_bar = 2131296861;

    public static int laterButton = 2131296866;

    public static int leaderboardBt = 2131296869;

    public static int leaderboardButton = 2131296870;

    public static int leaderboard_grid_layout = 2131296871;

    public static int line = 2131296877;

    public static int linearLayout = 2131296881;

    public static int linear_layout = 2131296884;

    public static int ll_prize_images_container = 2131296891;

    public static int loading_logo = 2131296892;

    public static int loading_text = 2131296893;

    public static int logoTv = 2131296894;

    public static int logoView = 2131296895;

    public static int logoutBt = 2131296897;

    public static int lossCb = 2131296898;

    public static int ludoKingCard = 2131296900;

    public static int mainCard = 2131296902;

    public static int mainContainer = 2131296903;

    public static int mainRL = 2131296904;

    public static int matchDateTitle = 2131296907;

    public static int matchesCountTv = 2131296910;

    public static int matchesLayout = 2131296911;

    public static int matchesRecyclerView = 2131296912;

    public static int matches_icon = 2131296913;

    public static int message = 2131296937;

    public static int message_image_layout = 2131296939;

    public static int message_image_right_layout = 2131296940;

    public static int message_profile_layout = 2131296941;

    public static int message_profile_right_layout = 2131296942;

    public static int message_single_layout = 2131296943;

    public static int message_swipe_layout = 2131296944;

    public static int message_text_layout = 2131296945;

    public static int message_text_right_layout = 2131296946;

    public static int messages_list = 2131296948;

    public static int myReferralsButton = 2131296984;

    public static int myreferrals = 2131296985;

    public static int nameEt = 2131296986;

    public static int nameTv = 2131296987;

    public static int name_text_layout = 2131296988;

    public static int name_text_right_layout = 2131296989;

    public static int navigationView = 2131296990;

    public static int navigation_home = 2131297000;

    public static int navigation_leaderboard = 2131297001;

    public static int navigation_more = 2131297003;

    public static int navigation_support = 2131297004;

    public static int nestedScrollView = 2131297008;

    public static int nested_scroll_view = 2131297009;

    public static int noDataTv = 2131297014;

    public static int noRefersLL = 2131297015;

    public static int noRefersText = 2131297016;

    public static int noteTv = 2131297022;

    public static int noticeTv = 2131297023;

    public static int notificationFl = 2131297024;

    public static int numberEt = 2131297028;

    public static int okayBt = 2131297030;

    public static int ongoingRecyclerView = 2131297035;

    public static int onlineLudoCard = 2131297036;

    public static int oppMsgRl = 2131297055;

    public static int other_component = 2131297061;

    public static int otpButton = 2131297062;

    public static int otp_edit_text1 = 2131297064;

    public static int otp_edit_text2 = 2131297065;

    public static int otp_edit_text3 = 2131297066;

    public static int otp_edit_text4 = 2131297067;

    public static int otp_edit_text5 = 2131297068;

    public static int otp_edit_text6 = 2131297069;

    public static int otp_layout = 2131297070;

    public static int pName = 2131297074;

    public static int pPosition = 2131297075;

    public static int pWinning = 2131297076;

    public static int participants_container = 2131297084;

    public static int payButton = 2131297088;

    public static int payTmRb = 2131297089;

    public static int payWebView = 2131297090;

    public static int payment_success_image = 2131297091;

    public static int payment_success_message = 2131297092;

    public static int payment_success_message1 = 2131297093;

    public static int paytmTv = 2131297094;

    public static int payuRb = 2131297095;

    public static int payuTv = 2131297096;

    public static int pb_spots = 2131297097;

    public static int phoneTv = 2131297100;

    public static int photoIv = 2131297101;

    public static int photoTv = 2131297102;

    public static int playBt = 2131297104;

    public static int playNow = 2131297105;

    public static int playerName = 2131297106;

    public static int playerPosition = 2131297107;

    public static int playerWinning = 2131297108;

    public static int policyBt = 2131297109;

    public static int popup_arrow = 2131297111;

    public static int popup_button = 2131297112;

    public static int popup_content_container = 2131297113;

    public static int popup_webview = 2131297114;

    public static int posTv = 2131297115;

    public static int privacySwitch = 2131297121;

    public static int prizeIv = 2131297122;

    public static int prizeRecyclerView = 2131297123;

    public static int prizeTv = 2131297124;

    public static int prize_list_container = 2131297125;

    public static int profileBt = 2131297127;

    public static int profileIv = 2131297128;

    public static int profileTv = 2131297129;

    public static int progressBar = 2131297130;

    public static int progress_bar = 2131297131;

    public static int progress_text = 2131297134;

    public static int promo_applied_text_social = 2131297135;

    public static int proofIv = 2131297136;

    public static int radioGroup = 2131297138;

    public static int rectangle = 2131297140;

    public static int recyclerView = 2131297142;

    public static int recyclerView_full_history = 2131297143;

    public static int recyclerView_withdrawals = 2131297144;

    public static int recycler_view_matches = 2131297146;

    public static int referBt = 2131297147;

    public static int referLeaderBord = 2131297148;

    public static int referLeaderboardButton = 2131297149;

    public static int referTask = 2131297150;

    public static int referTv = 2131297151;

    public static int referralLL = 2131297152;

    public static int referralsCount = 2131297153;

    public static int referralsCountTv = 2131297154;

    public static int referralsLayout = 2131297155;

    public static int referrals_icon = 2131297156;

    public static int refersListLL = 2131297157;

    public static int refresh_button = 2131297158;

    public static int registerButton = 2131297159;

    public static int remarkTv = 2131297160;

    public static int remarkTv1 = 2131297161;

    public static int resendLayout = 2131297163;

    public static int resultCv = 2131297165;

    public static int retryButton = 2131297167;

    public static int rl_password = 2131297177;

    public static int roomSizeTv = 2131297185;

    public static int roomStatusTv = 2131297186;

    public static int room_details_content = 2131297187;

    public static int room_details_progress = 2131297188;

    public static int rowAmount = 2131297190;

    public static int rowFee = 2131297191;

    public static int rowMethod = 2131297192;

    public static int rowNumber = 2131297193;

    public static int rulesWv = 2131297195;

    public static int rules_button = 2131297196;

    public static int rules_webView = 2131297197;

    public static int rv_participants = 2131297198;

    public static int saveButton = 2131297205;

    public static int section_withdraw = 2131297227;

    public static int selectNewImageBt = 2131297228;

    public static int shareBt = 2131297234;

    public static int signTv = 2131297241;

    public static int srNo = 2131297261;

    public static int srNoTitle = 2131297262;

    public static int statisticsBt = 2131297274;

    public static int status = 2131297275;

    public static int statusBt = 2131297276;

    public static int statusIv = 2131297277;

    public static int statusLi = 2131297278;

    public static int statusTv = 2131297279;

    public static int status_container = 2131297281;

    public static int status_icon = 2131297282;

    public static int status_progress = 2131297283;

    public static int status_text = 2131297284;

    public static int stepNumber1 = 2131297285;

    public static int stepNumber2 = 2131297286;

    public static int stepNumber3 = 2131297287;

    public static int stepNumber4 = 2131297288;

    public static int submitBt = 2131297293;

    public static int submitButton = 2131297294;

    public static int summaryCard = 2131297296;

    public static int support_animation_view = 2131297298;

    public static int swipeRefreshLayout = 2131297299;

    public static int switchNotification = 2131297300;

    public static int tabLayout = 2131297301;

    public static int tabLayout_static = 2131297302;

    public static int tab_layout = 2131297304;

    public static int task_earn_grid_layout = 2131297318;

    public static int termsBt = 2131297319;

    public static int test_popup_button = 2131297322;

    public static int textCouponSocial = 2131297325;

    public static int textInputConfirmPassword = 2131297327;

    public static int textInputEmail = 2131297328;

    public static int textInputMobile = 2131297329;

    public static int textInputName = 2131297330;

    public static int textInputNewPassword = 2131297331;

    public static int textInputPassword = 2131297332;

    public static int textInputReferral = 2131297333;

    public static int textInputWhatsApp = 2131297334;

    public static int timeTv = 2131297355;

    public static int time_text_layout = 2131297356;

    public static int time_text_right_layout = 2131297357;

    public static int timerTv = 2131297358;

    public static int title = 2131297359;

    public static int titleTV = 2131297361;

    public static int titleTv = 2131297362;

    public static int toolbar = 2131297365;

    public static int toolbar_join_match = 2131297366;

    public static int toolbar_match_details = 2131297367;

    public static int toolbar_onlinegame = 2131297368;

    public static int topHeader1 = 2131297370;

    public static int totalAmountWon = 2131297374;

    public static int tournamentCard = 2131297376;

    public static int transactionEt = 2131297377;

    public static int tvAlreadyPlayed = 2131297389;

    public static int tvAvailableBalance = 2131297390;

    public static int tvBackToLogin = 2131297391;

    public static int tvCodeSentTo = 2131297392;

    public static int tvInfoText = 2131297393;

    public static int tvLabel = 2131297394;

    public static int tvMatchStatus = 2131297395;

    public static int tvMatchesTitle = 2131297396;

    public static int tvNoMatches = 2131297397;

    public static int tvNumberLabel = 2131297398;

    public static int tvPlayer1Name = 2131297399;

    public static int tvPlayer2Name = 2131297400;

    public static int tvPrizeAmount = 2131297401;

    public static int tvPrizesTitle = 2131297402;

    public static int tvRank = 2131297403;

    public static int tvResend = 2131297404;

    public static int tvRound = 2131297405;

    public static int tvSummaryReceive = 2131297406;

    public static int tvTimer = 2131297407;

    public static int tvValue = 2131297408;

    public static int tvVs = 2131297409;

    public static int tvWarningNote = 2131297410;

    public static int tvWhatsappButtonText = 2131297411;

    public static int tvWinner1 = 2131297412;

    public static int tvWinner2 = 2131297413;

    public static int tvWinnerUsername = 2131297414;

    public static int tv_amount = 2131297419;

    public static int tv_call_message = 2131297422;

    public static int tv_call_title = 2131297423;

    public static int tv_complete_time = 2131297426;

    public static int tv_countdown = 2131297427;

    public static int tv_create_account = 2131297428;

    public static int tv_dialog_message = 2131297430;

    public static int tv_dialog_title = 2131297431;

    public static int tv_entry_fee = 2131297433;

    public static int tv_entry_type = 2131297434;

    public static int tv_forgot_password = 2131297435;

    public static int tv_game_id_name = 2131297436;

    public static int tv_header_rules = 2131297437;

    public static int tv_instructions = 2131297438;

    public static int tv_map = 2131297443;

    public static int tv_match_type = 2131297444;

    public static int tv_message_no_details = 2131297445;

    public static int tv_method_number = 2131297446;

    public static int tv_need_support = 2131297448;

    public static int tv_no_access_participants = 2131297449;

    public static int tv_no_matches = 2131297450;

    public static int tv_per_kill = 2131297453;

    public static int tv_per_kill_prize = 2131297454;

    public static int tv_position = 2131297455;

    public static int tv_prize_rules = 2131297456;

    public static int tv_prize_text = 2131297457;

    public static int tv_request_time = 2131297459;

    public static int tv_room_id = 2131297460;

    public static int tv_room_password = 2131297461;

    public static int tv_round = 2131297462;

    public static int tv_rules_text = 2131297463;

    public static int tv_schedule = 2131297464;

    public static int tv_see_all = 2131297465;

    public static int tv_sign_in_link = 2131297467;

    public static int tv_spots_count = 2131297469;

    public static int tv_spots_left_text = 2131297470;

    public static int tv_start_time = 2131297471;

    public static int tv_status = 2131297472;

    public static int tv_subtitle = 2131297474;

    public static int tv_terms = 2131297476;

    public static int tv_title = 2131297477;

    public static int tv_tournament_rules = 2131297478;

    public static int tv_tournament_title = 2131297479;

    public static int tv_type = 2131297480;

    public static int tv_user_name = 2131297484;

    public static int tv_verification_info = 2131297485;

    public static int tv_version = 2131297486;

    public static int tv_win_prize = 2131297487;

    public static int tv_winning_prize = 2131297488;

    public static int txt_apply_social = 2131297489;

    public static int txt_submit_for_verification = 2131297490;

    public static int typeTv = 2131297491;

    public static int uilayout = 2131297492;

    public static int upcomingRecyclerView = 2131297498;

    public static int updateButton = 2131297499;

    public static int upiTv = 2131297500;

    public static int uploadBt = 2131297501;

    public static int uploadCv = 2131297502;

    public static int uploadEt = 2131297503;

    public static int username = 2131297505;

    public static int version = 2131297506;

    public static int viewPager = 2131297509;

    public static int view_pager = 2131297512;

    public static int view_shadow = 2131297513;

    public static int wallet_icon = 2131297522;

    public static int webView = 2131297523;

    public static int webView1 = 2131297524;

    public static int weblayout = 2131297525;

    public static int webview = 2131297526;

    public static int webview1 = 2131297527;

    public static int weeklyLeaderBoard = 2131297528;

    public static int weeklyLeaderboardButton = 2131297529;

    public static int whatsappIv = 2131297531;

    public static int whatsappTv = 2131297532;

    public static int whatsnew = 2131297533;

    public static int winCb = 2131297535;

    public static int winnerTv = 2131297536;

    public static int winningsAmountTv = 2131297537;

    public static int winningsLayout = 2131297538;

    public static int winnings_icon = 2131297539;

    public static int withdrawBt = 2131297542;

    public static int withdrawHistory = 2131297543;

    public static int withdrawTodeposit = 2131297544;

    public static int withdrawTv = 2131297545;

    public static int yourContentViewId = 2131297552;

    public static int youtube_player_view = 2131297553;

    private id() {
    }
  }

  public static final class layout {
    public static int activity_chat = 2131492893;

    public static int activity_chat1 = 2131492894;

    public static int activity_deposit = 2131492895;

    public static int activity_ffsolo_match_details = 2131492896;

    public static int activity_ffsolofullmap = 2131492897;

    public static int activity_forgot = 2131492898;

    public static int activity_game = 2131492899;

    public static int activity_history = 2131492900;

    public static int activity_history1 = 2131492901;

    public static int activity_history2 = 2131492902;

    public static int activity_history3 = 2131492903;

    public static int activity_how_to_play_online = 2131492904;

    public static int activity_incoming_call = 2131492905;

    public static int activity_join_match = 2131492906;

    public static int activity_leader_board = 2131492907;

    public static int activity_leader_board1 = 2131492908;

    public static int activity_leaderboard_refer = 2131492909;

    public static int activity_live_support = 2131492910;

    public static int activity_login = 2131492911;

    public static int activity_ludo_kinggame = 2131492912;

    public static int activity_main = 2131492913;

    public static int activity_match_detail = 2131492914;

    public static int activity_my_referrals = 2131492915;

    public static int activity_notification = 2131492916;

    public static int activity_notification_details = 2131492917;

    public static int activity_offline_pay = 2131492918;

    public static int activity_offline_payment = 2131492919;

    public static int activity_onlinegame = 2131492920;

    public static int activity_otp = 2131492921;

    public static int activity_payment_complete = 2131492922;

    public static int activity_popup_test = 2131492923;

    public static int activity_profile = 2131492924;

    public static int activity_referral = 2131492925;

    public static int activity_register = 2131492926;

    public static int activity_reset = 2131492927;

    public static int activity_splash = 2131492928;

    public static int activity_statistics = 2131492929;

    public static int activity_tournament_details = 2131492930;

    public static int activity_uddokta_payment = 2131492931;

    public static int activity_update_app = 2131492932;

    public static int activity_webview = 2131492933;

    public static int activity_webview1 = 2131492934;

    public static int activity_webview2 = 2131492935;

    public static int activity_webview3 = 2131492936;

    public static int activity_withdraw = 2131492937;

    public static int activity_withdraw_history = 2131492938;

    public static int allleaderboard = 2131492939;

    public static int bottom_sheet_prize_details = 2131492941;

    public static int chat_custom_bar = 2131492947;

    public static int custom_title_alerts = 2131492955;

    public static int dialoag_whatsapp = 2131492971;

    public static int dialog_app_installer = 2131492972;

    public static int dialog_custom_message = 2131492973;

    public static int dialog_full_screen_image = 2131492974;

    public static int dialog_fullscreen = 2131492975;

    public static int dialog_payment_mode = 2131492976;

    public static int dialog_prize_details = 2131492977;

    public static int ffsolofullmap_match_list = 2131492981;

    public static int ffsolorules = 2131492982;

    public static int ffsurvival_match_list = 2131492983;

    public static int fragment_completed = 2131492984;

    public static int fragment_ffsolofullmap = 2131492985;

    public static int fragment_home = 2131492986;

    public static int fragment_match = 2131492987;

    public static int fragment_ongoing = 2131492988;

    public static int fragment_room_details = 2131492989;

    public static int fragment_setting = 2131492990;

    public static int fragment_tournament = 2131492991;

    public static int fragment_tournament_completed = 2131492992;

    public static int fragment_tournament_details = 2131492993;

    public static int fragment_tournament_ongoing = 2131492994;

    public static int fragment_tournament_upcoming = 2131492995;

    public static int fragment_upcoming = 2131492996;

    public static int gametask = 2131492997;

    public static int header_tournament_details = 2131492998;

    public static int item_ffcs4vs4 = 2131493002;

    public static int item_ffcs6vs6 = 2131493003;

    public static int item_ffduofullmap = 2131493004;

    public static int item_fffree = 2131493005;

    public static int item_ffsolo_participant = 2131493006;

    public static int item_ffsolofullmap = 2131493007;

    public static int item_ffsurvival = 2131493008;

    public static int item_lonewolf = 2131493009;

    public static int item_match = 2131493010;

    public static int item_prize_row = 2131493011;

    public static int item_prize_winner = 2131493012;

    public static int item_row_completed = 2131493013;

    public static int item_row_leaderboard = 2131493014;

    public static int item_row_leaderboard1 = 2131493015;

    public static int item_row_notification = 2131493016;

    public static int item_row_ongoing = 2131493017;

    public static int item_row_statistics = 2131493018;

    public static int item_row_top_participant = 2131493019;

    public static int item_row_transactions = 2131493020;

    public static int item_row_upcoming = 2131493021;

    public static int item_tournament = 2131493022;

    public static int layout_phone_number = 2131493026;

    public static int layout_sign_in = 2131493029;

    public static int layout_sign_up = 2131493030;

    public static int list_item_image_slider = 2131493031;

    public static int list_item_myreferrals = 2131493032;

    public static int list_item_refer_leaderboard = 2131493033;

    public static int list_item_withdrawal = 2131493034;

    public static int loading_overlay = 2131493035;

    public static int message_single_layout = 2131493057;

    public static int notification = 2131493093;

    public static int popup_how_to_play_ludo_kinggame = 2131493110;

    public static int popup_layout = 2131493111;

    public static int popup_social_media = 2131493112;

    public static int popup_webview = 2131493113;

    public static int referleaderboard = 2131493116;

    public static int refertask = 2131493117;

    public static int setting_item_layout = 2131493123;

    public static int status_line_item = 2131493124;

    public static int summary_row = 2131493125;

    public static int toolbar_onlinegame = 2131493127;

    public static int visitearn = 2131493128;

    public static int weeklyleaderboard = 2131493130;

    private layout() {
    }
  }

  public static final class menu {
    public static int menu_bottom_navigation_main = 2131623936;

    public static int refer_options = 2131623937;

    private menu() {
    }
  }

  public static final class mipmap {
    public static int ic_launcher = 2131689472;

    public static int ic_launcher2 = 2131689473;

    public static int ic_launcher2_foreground = 2131689474;

    public static int ic_launcher2_round = 2131689475;

    public static int ic_launcher_foreground = 2131689476;

    public static int ic_launcher_round = 2131689477;

    private mipmap() {
    }
  }

  public static final class raw {
    public static int myserver_cert = 2131820593;

    private raw() {
    }
  }

  public static final class string {
    public static int account_login = 2131886107;

    public static int already_have_account = 2131886108;

    public static int already_have_an_account = 2131886109;

    public static int app_name = 2131886113;

    public static int appbar_scrolling_view_behavior = 2131886114;

    public static int audio = 2131886117;

    public static int back_to_login = 2131886118;

    public static int bottom_sheet_behavior = 2131886119;

    public static int card_game_image = 2131886132;

    public static int chess_game_image = 2131886136;

    public static int choose_one = 2131886137;

    public static int com_google_firebase_crashlytics_mapping_file_id = 2131886140;

    public static int com_google_firebase_crashlytics_version_control_info = 2131886141;

    public static int contact = 2131886183;

    public static int copy_board_number = 2131886184;

    public static int copyright_text = 2131886186;

    public static int create_account = 2131886187;

    public static int create_account_button = 2131886188;

    public static int create_account_header = 2131886189;

    public static int create_secure_password = 2131886190;

    public static int create_your_account = 2131886191;

    public static int default_notification_channel_id = 2131886192;

    public static int default_web_client_id = 2131886193;

    public static int dice_game_image = 2131886194;

    public static int document = 2131886197;

    public static int dont_have_account = 2131886198;

    public static int email_address = 2131886207;

    public static int enter_credentials = 2131886208;

    public static int enter_email = 2131886209;

    public static int enter_full_name = 2131886210;

    public static int enter_mobile = 2131886211;

    public static int enter_mobile_number = 2131886212;

    public static int enter_password = 2131886215;

    public static int enter_referral_code = 2131886216;

    public static int existing_user_login = 2131886219;

    public static int facebook_app_id = 2131886223;

    public static int facebook_client_token = 2131886224;

    public static int fb_login_protocol_scheme = 2131886229;

    public static int fill_details = 2131886231;

    public static int firebase_database_url = 2131886232;

    public static int flutterwave = 2131886233;

    public static int forgot_password_link = 2131886234;

    public static int full_name = 2131886235;

    public static int gcm_defaultSenderId = 2131886236;

    public static int google_api_key = 2131886237;

    public static int google_app_id = 2131886238;

    public static int google_crash_reporting_api_key = 2131886239;

    public static int google_storage_bucket = 2131886240;

    public static int hello_blank_fragment = 2131886241;

    public static int image = 2131886245;

    public static int join_community = 2131886247;

    public static int kendrick = 2131886248;

    public static int live_games_title = 2131886249;

    public static int location = 2131886250;

    public static int login_email_hint = 2131886255;

    public static int login_password_hint = 2131886256;

    public static int login_username_hint = 2131886257;

    public static int ludo_game_image = 2131886258;

    public static int mobile_login_example = 2131886300;

    public static int mobile_number = 2131886301;

    public static int next = 2131886373;

    public static int order_cancel = 2131886379;

    public static int order_error = 2131886380;

    public static int order_placed = 2131886381;

    public static int otp_verification = 2131886384;

    public static int password = 2131886385;

    public static int privecy_policy = 2131886396;

    public static int project_id = 2131886398;

    public static int razorpay_api_key = 2131886399;

    public static int referral_code = 2131886401;

    public static int register_mobile_number = 2131886402;

    public static int register_password = 2131886403;

    public static int remember_me = 2131886405;

    public static int roulette_image = 2131886407;

    public static int secure_registration = 2131886414;

    public static int secured_with_ssl = 2131886415;

    public static int shopping = 2131886419;

    public static int sign_in = 2131886423;

    public static int sign_in_link = 2131886424;

    public static int sign_in_to_your_account = 2131886425;

    public static int slot_machine_image = 2131886426;

    public static int terms_and_conditions = 2131886436;

    public static int terms_and_policy = 2131886437;

    public static int title_ludo_feature = 2131886438;

    public static int type_your_message = 2131886439;

    public static int video = 2131886443;

    public static int welcome_back = 2131886447;

    public static int x_x_x_x_x_x = 2131886448;

    public static int your_web_client_id = 2131886449;

    private string() {
    }
  }

  public static final class style {
    public static int AppTheme = 2131951628;

    public static int AppTheme1 = 2131951631;

    public static int AppTheme_MaterialWithdraw = 2131951629;

    public static int AppTheme_NoActionBar = 2131951630;

    public static int CustomAlertDialog = 2131951917;

    public static int CustomBottomSheet = 2131951918;

    public static int CustomBottomSheetDialog = 2131951919;

    public static int CustomButtonStyle = 2131951920;

    public static int DialogAnimation = 2131951921;

    public static int GameCard_LinearLayout = 2131951937;

    public static int PaymentCard = 2131951965;

    public static int PaymentCardContainer = 2131951966;

    public static int PaymentCardIcon = 2131951967;

    public static int PaymentCardText = 2131951968;

    public static int PinWidget = 2131951969;

    public static int PinWidget_PinView = 2131951970;

    public static int PopupAnimation = 2131951985;

    public static int ResponsiveOtpEditText = 2131951987;

    public static int SectionHeaderAction = 2131952005;

    public static int SectionHeaderTitle = 2131952006;

    public static int Theme_MaterialComponents_ForJoinActivity = 2131952341;

    public static int ToolbarTheme = 2131952481;

    public static int ToolbarTheme1 = 2131952482;

    public static int ToolbarTitleText = 2131952483;

    public static int TournamentLabel = 2131952484;

    public static int TournamentValue = 2131952485;

    public static int loginButton = 2131952911;

    public static int modifiedEditText = 2131952912;

    public static int parent = 2131952913;

    public static int personal_collapsed_title = 2131952914;

    public static int personal_expanded_title = 2131952915;

    public static int spinnerHintText = 2131952916;

    public static int viewParent = 2131952918;

    public static int viewParent_headerText = 2131952919;

    public static int viewParent_headerText_NoMode = 2131952920;

    private style() {
    }
  }

  public static final class styleable {
    public static int[] PinView = new int[] {
        16842901,
        16842903,
        16842904,
        16842964,
        16843087,
        16843090,
        16843296,
        16843692,
        2130903517,
        2130903519,
        2130903738,
        2130903795,
        2130903798,
        2130903810,
        2130903819,
        2130903828,
        2130903923,
        2130903926,
        2130904571
    };

    public static int PinView_android_background = 0x00000003;

    public static int PinView_android_cursorVisible = 0x00000005;

    public static int PinView_android_fontFamily = 0x00000007;

    public static int PinView_android_inputType = 0x00000006;

    public static int PinView_android_text = 0x00000004;

    public static int PinView_android_textColor = 0x00000002;

    public static int PinView_android_textSize = 0x00000000;

    public static int PinView_android_textStyle = 0x00000001;

    public static int PinView_cursorColor = 0x00000008;

    public static int PinView_cursorWidth = 0x00000009;

    public static int PinView_hideLineWhenFilled = 0x0000000a;

    public static int PinView_itemCount = 0x0000000b;

    public static int PinView_itemHeight = 0x0000000c;

    public static int PinView_itemRadius = 0x0000000d;

    public static int PinView_itemSpacing = 0x0000000e;

    public static int PinView_itemWidth = 0x0000000f;

    public static int PinView_lineColor = 0x00000010;

    public static int PinView_lineWidth = 0x00000011;

    public static int PinView_viewType = 0x00000012;

    private styleable() {
    }
  }

  public static final class xml {
    public static int data_extraction_rules = 2132082688;

    public static int file_provider_paths = 2132082690;

    public static int network_security_config = 2132082696;

    public static int provider_paths = 2132082697;

    private xml() {
    }
  }
}
